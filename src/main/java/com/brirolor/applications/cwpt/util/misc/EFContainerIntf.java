/*
 * The host that plug-ins talk to. It combines component management and preference management, and
 * exposes the main thread group, the application frame and the user spec. It also offers a status
 * line, a notice when a plug-in closes, and a check on whether the service of a given plug-in spec
 * is available.
 */
package com.brirolor.applications.cwpt.util.misc;

import com.brirolor.applications.cwpt.util.compmgr.EFComponentMgrIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;

import javax.swing.JFrame;

public interface EFContainerIntf extends EFComponentMgrIntf, EFPrefManagerIntf
{
	public ThreadGroup getMainThreadGroup ();
	public JFrame      getFrame           ();

	public NLUserSpec  getUserSpec        ();
	
	/** Sets the status line. */
	public void showStatus(String sMsg);

	/** Notifies the container that the given plug-in is closing. */
	public void closing (EFPlugInIntf tIntf);

	public boolean isServiceAvailable(EFPlugInSpec tComp);

}
