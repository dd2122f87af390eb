package com.brirolor.applications.cwpt.util.misc;

/**
 * Common strings that need to be localized: row 0 holds labels and short texts, row 1 error
 * messages and row 2 the directory selection texts. Each language pack extends this class and
 * fills the rows in its constructor.
 */
public abstract class EFString
{
	/**
	 * Shared by every instance and subclass; each construction replaces it, so the most recently
	 * built language pack gives the strings for every caller.
	 */
	protected static String[][] m_tStrings = null;

	public EFString()
	{
		m_tStrings = new String[NUM_GROUPS][];
		m_tStrings[GROUP_STR_COMMON] = new String[NUM_STR_COMMON];
		m_tStrings[GROUP_STR_ERROR] = new String[NUM_STR_ERROR];
		m_tStrings[GROUP_STR_DIRECTORY] = new String[NUM_STR_DIRECTORY];
	}

	/**
	 * Returns the shared group array itself, not a copy. Gives null before any instance exists or
	 * when iGroup is NUM_GROUPS or more.
	 */
	public static String[] getLocalizedStrings(int iGroup)
	{
		if ((m_tStrings != null) && (iGroup >= 0) && (iGroup < m_tStrings.length))
			return m_tStrings[iGroup];
		return null;
	}

	/* Total number of string groups */
	public static final int NUM_GROUPS = 3;
	public static final int GROUP_STR_COMMON = 0;
	public static final int GROUP_STR_ERROR = 1;
	public static final int GROUP_STR_DIRECTORY = 2;

	public static final int NUM_STR_COMMON = 59;
	public static final int NUM_STR_ERROR = 64;
	public static final int NUM_STR_DIRECTORY = 3;
}
