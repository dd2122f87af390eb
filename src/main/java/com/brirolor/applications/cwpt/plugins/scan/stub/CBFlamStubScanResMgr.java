package com.brirolor.applications.cwpt.plugins.scan.stub;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

/**
*	Simple resource manager for the stub scan plugin
**/
public class CBFlamStubScanResMgr extends EFSimpleResMgr
{
    // Images ids for the plugin images
    public static final int GROUP_IMG_PLUGINS		= 0;
	/**
	 * Group ids are row indexes into m_tStrings_EN, as getStringGroup shows. Their values must
	 * match the row order of that table.
	 */
	public static final int RESID_IMG_IMAGE1		= 0;

	// String related group ids
    public static final int GROUP_STR_PLUGINS		= 1;

	// String resource ids
	public static final int RESID_STR_NAME			= 0;
	public static final int RESID_STR_DESCRIPTION	= 1;

	// Error information resources
	public static final int GROUP_STR_ERRORS		= 2;
	public static final int RESID_ERR_BLAHBLAH		= 0;

    /**
     * Rows must follow the GROUP_ ids: row 0 holds images, row 1 plugin strings, row 2 errors.
     */
    private static String[][] m_tStrings_EN	=
	{
		// Image resources
		{ "plugins/scan/stub/images/cm_flamstubscan.jpg" },

		// String resources for this plugin
		{ "????", "Flamingo STUB Scan v1" },

		// Error information resources
		{ "Blah, Blah!" }
	};

    public CBFlamStubScanResMgr(Locale tLocale)
    {	super(tLocale);
    }

	/**
	*	Get the localized strings for the Locale in effect.
	*
	*	@return String[][]	The string array for the current locale
	**/
	public String[][] getLocaleStrings()
	{	Locale tLocale = getLocale();

		// Every locale, English or not, gets the English table.
		if (tLocale == Locale.ENGLISH)
		{	return m_tStrings_EN;
		}

		return m_tStrings_EN;
	}

	/**
	*	Get the localized strings for the Locale in effect and the group
	*	the caller requested.
	*
	*	@param	iGroup	The Group index
	*
	*	@return String[] The array of strings for the current locale and group
	**/
	public String[] getStringGroup(int iGroup)
	{	String		tLocStr[][] = getLocaleStrings();

		if (tLocStr == null)
		{	return null;
		}

		// A group id past the last row returns null instead of throwing. A negative id is not
		// checked and throws ArrayIndexOutOfBoundsException.
		if (iGroup >= tLocStr.length)
		{	return null;
		}

		return tLocStr[iGroup];
	}
}
