package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

/**
 * Manager for resources defined in the Flamingo Server Plug-in package.
 * <p>
 * All resources are grouped into one of the groups defined below. The constants
 * defined form the group and resource IDs.
 */
public class CBFlamSvrResMgr extends EFSimpleResMgr
	{

	// ========================================================================
	//
	// CONSTANTS
	//
	// ========================================================================

	public static final int GROUP_IMG_PLUGINS = 0;
	/**
	 * Group ids index the outer array of m_tStrings_EN and resource ids index within a group. The
	 * constants must stay in step with the order of that table.
	 */
	public static final int GROUP_STR_PLUGINS = 1;
	public static final int GROUP_STR_ERRORS = 2;

	public static final int RESID_IMG_IMAGE1 = 0;
	public static final int RESID_STR_NAME = 0;
	public static final int RESID_STR_DESCRIPTION = 1;
	public static final int RESID_ERR_BLAHBLAH = 0;


	// ========================================================================
	//
	// STATIC PROPERTIES
	//
	// ========================================================================

	/**
	 * Static storage for the image paths and strings, by group
	 */
	private static String[][] m_tStrings_EN =
		{

		// GROUP_IMG_PLUGINS
		{
		"plugins/server/flamingo/images/cm_flamsvr.jpg"  	//$NON-NLS-1$

		},

		// GROUP_STR_PLUGINS
		{
		"FLMG", //$NON-NLS-1$
		"Flamingo Server v1"  	 	//$NON-NLS-1$

		},

		// GROUP_STR_ERRORS
		{
		"Blah, Blah!"             //$NON-NLS-1$
		}

		};


	// ========================================================================
	//
	// CONSTRUCTOR
	//
	// ========================================================================

	/**
	 * Constructor.
	 *
	 * @param tLocale the desired locale
	 */
	public CBFlamSvrResMgr(Locale tLocale)
		{
		super(tLocale);
	}



	// ========================================================================
	//
	// PUBLIC METHODS
	//
	// ========================================================================

	/**
	 * Return all locale-specific strings necessary for other Plug-in parts.
	 * <p>
	 *
	 * @return all strings defined in the package.
	 */
	public String[][] getLocaleStrings()
		{
		Locale tLocale = getLocale();

		// The locale is compared by identity. Both branches return the English table, so every
		// locale gets the English strings.
		if(tLocale == Locale.ENGLISH)
			{
			return m_tStrings_EN;
			}
		else
			{
			// Fall back on the English string table
			return m_tStrings_EN;
			}
		}


	/**
	 * Return a string group of this manager
	 *
	 * @param iGroup string group id.
	 * @return a group of strings associated with this manager
	 */
	public String[] getStringGroup(int iGroup)
		{
		String[][] tLocStr = getLocaleStrings();

		if(tLocStr == null)
			{
			return null;
			}
		else if(iGroup >= tLocStr.length)
			{
			return null;
			}
		else
			{
			return tLocStr[iGroup];
			}
		}

	}
