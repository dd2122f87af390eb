package com.brirolor.applications.cwpt.plugins.clrmgr;

import com.brirolor.applications.cwpt.util.misc.EFResourceMgrIntf;

import java.awt.Image;
import java.net.URL;

/**
 * Resource manager for the built-in plug-ins.
 *
 */
public class CBResourceMgr implements EFResourceMgrIntf
{
	private boolean m_bIsApp = true;
	private URL m_tCodeBase = null;


	//
	// Group ids for our resources.
	//
	public static final int GROUP_IMG_PLUGINS = 0;
	/**
	 * Group ids are row indexes into the locale string array, so their order must match the rows
	 * of m_tStringsEN.
	 */
	public static final int GROUP_STR_PLUGINS = 1;
	public static final int GROUP_STR_ERRORS = 2;

	//
	// Image resource ids
	//
	public static final int RESID_IMG_COMPCLRMGR = 0;
	/**
	 * Image ids index the path list of group 0 and follow the same order as the description ids
	 * below.
	 */
	public static final int RESID_IMG_COMPCHOOSER = 1;
	public static final int RESID_IMG_COMPSTDCAL = 2;
	public static final int RESID_IMG_COMPEXPCAL = 3;
	public static final int RESID_IMG_COMPICCINS = 4;
	public static final int RESID_IMG_COMPDEFSCAN = 5;
	public static final int RESID_IMG_COMPDTP32 = 6;
	public static final int RESID_IMG_COMPFLAMINGO = 7;
	public static final int RESID_IMG_COMPTCPPROTO = 8;

	//
	// String resource ids for plugins
	//
	public static final int RESID_STR_DESCCLRMGR = 0;
	public static final int RESID_STR_DESCCHOOSER = 1;
	public static final int RESID_STR_DESCSTDCAL = 2;
	public static final int RESID_STR_DESCEXPCAL = 3;
	public static final int RESID_STR_DESCICCINS = 4;
	public static final int RESID_STR_DESCDEFSCAN = 5;
	public static final int RESID_STR_DESCDTP32 = 6;
	public static final int RESID_STR_DESCFLAMINGO = 7;
	public static final int RESID_STR_DESCTCPPROTO = 8;

	//
	// String resource ids for errors
	//
	public static final int RESID_STR_ERR_UNKNOWNEXCEPTION = 0;
	/**
	 * Error ids index group 2, which holds exactly ids 0 to 5. An id past the end yields null from
	 * getString.
	 */
	public static final int RESID_STR_ERR_NOMEMORY = 1;
	public static final int RESID_STR_ERR_NOSERVER = 2;
	public static final int RESID_STR_ERR_NOTCONNECTED = 3;
	public static final int RESID_STR_ERR_ALREADYCONNECTED = 4;
	public static final int RESID_STR_ERR_OPERATIONVETOED = 5;


	//
	// English resource strings, indexed by group id.
	//
	private static String[][] m_tStringsEN =
	{
		//
		// GROUP_IMG_PLUGINS
		//
		{
			"plugins/clrmgr/images/cm_clrmgr.jpg",
			"plugins/chooser/images/cm_chooser.jpg",
			"plugins/uiservice/calib/images/cm_stdcal.jpg",
			"plugins/uiservice/calib/images/cm_expcal.jpg",
			"plugins/uiservice/iccmgr/images/cm_iccmgr.jpg",
			"plugins/scan/stub/images/cm_defsacn.jpg",
			"plugins/scan/dtp32/images/cm_dtp32sacn.jpg",
			"plugins/server/flamingo/images/cm_flamsvr.jpg",
			"plugins/network/tcp/images/cm_tcpproto.jpg"
		},
		//
		// GROUP_STR_PLUGINS
		//
		{
			"Color Manager",
			"Chooser v1",
			"Standard Calibration",
			"Expert Calibration",
			"ICC Manager",
			"Default Scan",
			"X-Rite DTP-32 Scan",
			"Flamingo Server",
			"TCP/IP Protocol"
		},
		//
		// GROUP_STR_ERRORS table (2, 0..5)
		//
		{
			"An unexpected internal application error has occurred.",
			"The is not sufficient application memory to complete the operation.",
			"The server %1 can not be found on the network.",
			"The connection to the server %1 has been lost.",
			"The server %1 is already connected.",
			"The operation has been terminated by one of the plug-in modules."
		}
	};


	/**
	 * Indicate whether this plug-in has been loaded by an application
	 * or an applet.
	 */
	public void setApplication(boolean bIsApp)
	{
		m_bIsApp = bIsApp;
	}


	/**
	 * Indicate the URL of the directory in which class/jar files reside.
	 */
	public void setCodeBase(URL tCodeBase)
	{
		m_tCodeBase = tCodeBase;
	}


	/**
	 * Return a localized string of the given group/id.
	 */
	public String getString(int iGroup, int iIndex)
	{
		String[] tGroup = getStringGroup(iGroup);
		if (tGroup == null)
			return(null);
		// Only indexes that are too large return null. A negative index is not checked and throws
		// ArrayIndexOutOfBoundsException.
		if (iIndex >= tGroup.length)
			return(null);
		return(tGroup[iIndex]);
	}


	/**
	 * Return the image of the given group/id.
	 */
	public Image getImage(int iGroup, int iIndex)
	{
		return(null);
	}


	/**
	 * Returns the locale-specific strings in English.
	 */
	public String[][] getLocaleStrings()
	{
		// The shared static array itself is returned, so a caller that changes it changes the
		// strings for every instance.
		return(m_tStringsEN);
	}


	/**
	 * Returns a group of strings given an index.
	 */
	public String[] getStringGroup(int iGroup)
	{
		// Going through getLocaleStrings lets a subclass that overrides it supply strings for
		// another locale.
		String[][] tLocStr = getLocaleStrings();
		if (tLocStr == null)
			return(null);
		// As in getString, a negative group is not checked and throws.
		if (iGroup >= tLocStr.length)
			return(null);
		return(tLocStr[iGroup]);
	}

}; // CBResourceMgr
