/*
 * Holds localized strings in one static two-dimensional array indexed by group and resource id.
 * Each subclass constructor runs this constructor first, which replaces the array, so lookups see
 * the most recently built table.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

/////////////////////////////////////////////
// SCString Class - String Class for the SpotON
/////////////////////////////////////////////

public abstract class SCString
{
	public static final int NUM_GROUPS = 14;

	public static final int GROUP_IMG_PLUGINS = 0;
	public static final int NUM_IMG_PLUGINS = 2;
	public static final int RESID_IMG_IMAGE0 = 0;
	public static final int RESID_IMG_IMAGE1 = 1;

	public static final int GROUP_STR_PLUGINS = 1;
	public static final int NUM_STR_PLUGINS = 1;
	public static final int RESID_STR_DESCRIPTION = 0;

	public static final int GROUP_STR_FRAME1 = 2;
	public static final int NUM_STR_FRAME1 = 37;
	public static final int STR_FRAME1_TITLE = 0;
	public static final int STR_FRAME1_SPOTCOLOR = 1;

	public static final int GROUP_STR_FRAME2 = 3;
	public static final int NUM_STR_FRAME2 = 37;
	public static final int STR_FRAME2_TITLE = 0;
	public static final int STR_FRAME2_ = 1;

	protected static String[][] m_tStrings = null;

	public SCString()
	{
		// Creates NUM_GROUPS (14) empty rows; only groups 0 to 3 are then given slots (2, 1, 37
		// and 37), so getLocalizedStrings(5) returns an empty array.
		m_tStrings = new String[NUM_GROUPS][0];

		m_tStrings[GROUP_IMG_PLUGINS] = new String[NUM_IMG_PLUGINS];
		m_tStrings[GROUP_STR_PLUGINS] = new String[NUM_STR_PLUGINS];
		m_tStrings[GROUP_STR_FRAME1] = new String[NUM_STR_FRAME1];
		m_tStrings[GROUP_STR_FRAME2] = new String[NUM_STR_FRAME2];
	}

	public static String[] getLocalizedStrings(int iGroup)
	{
		// Returns null before any table has been built, or when iGroup is 14 or more.
		if (m_tStrings != null && iGroup < m_tStrings.length)
			return m_tStrings[iGroup];
		return null;
	}
}
