/*
 * Resource manager for the color manager that serves each resource group as one row of a single
 * string table, one row per GROUP_ constant, with entries indexed by the matching RESID_
 * constants.
 */
package com.brirolor.applications.cwpt.plugins.clrmgr;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

/**
 * CBClrMgr resource manager.
 */
public class CBClrMgrResMgr extends EFSimpleResMgr {

	//-------------------------------------------------------------------------
	// resource group and resource identifiers

	public static final int	GROUP_IMG_PLUGINS		= 0;
	public static final int	GROUP_STR_PLUGINS		= 1;
	public static final int	GROUP_STR_ERRORS		= 2;


	// images
	public static final int RESID_IMG_IMAGE1					= 0;

	// strings
	public static final int RESID_STR_NAME					= 0;
	public static final int RESID_STR_DESCRIPTION			= 1;
	
	// error strings
 	public static final int RESID_ERR_CANTRECONNECT			= 0;

	//-------------------------------------------------------------------------
	// non-localized resources

    private static String[][] m_tStrings_EN =
    {
		{ "plugins/clrmgr/images/cm_clrmgr.jpg", ""
 		},

		{ "CLRM", "Color Manager v1",""
		},

		{ "RESID_ERR_CANTRECONNECT","" } };
		


	/**
	 * Both branches return the English table, so every locale gets the same strings.
	 */
	public String[][] getLocaleStrings()
	{
		Locale tLocale = getLocale();

		if (tLocale == Locale.ENGLISH)
			return m_tStrings_EN;
		return m_tStrings_EN;
	}

	//-------------------------------------------------------------------------
	// methods

	/**
	 * Constructor.
	 */
	public CBClrMgrResMgr(Locale tLocale)
	{
		super(tLocale);
	}
	
	/**
	 * Returns a group of resource strings.
	 */
	public String[] getStringGroup(int iGroup)
	{
		// Example: GROUP_STR_PLUGINS (1) gives the row whose RESID_STR_NAME (0) entry is "CLRM"
		// and whose RESID_STR_DESCRIPTION (1) entry is "Color Manager v1".
		String[][] tLocStr = getLocaleStrings();
		if (tLocStr == null)
			return null;

		// Groups at or past the table length yield null; a negative group reaches the array access
		// and throws ArrayIndexOutOfBoundsException.
		if (iGroup >= tLocStr.length)
			return null;

		return tLocStr[iGroup];
	}		//end of getStringGroup
	

}
