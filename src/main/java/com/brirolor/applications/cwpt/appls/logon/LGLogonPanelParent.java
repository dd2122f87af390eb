/*
 * Declares what a logon panel's owner supplies: logging on to or out of a server with a user,
 * loading images by name, and reporting its locale.
 */
package com.brirolor.applications.cwpt.appls.logon;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;

import java.awt.Image;
import java.util.Locale;

/**
 * LGLogonPanelParent object.
 * 
 * @see       LGDoc
 * @see 	  NLUserSpec
 */
public interface LGLogonPanelParent 
{
	boolean logon(NLServerSpec aServ, NLUserSpec aUser);
	boolean logout(NLServerSpec aServ);
	Image getImage(String name);
	Locale getLocale();
}
