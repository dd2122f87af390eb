package com.brirolor.applications.cwpt.plugins.scan.cm1000;

/**
 * Base string class for the localized CM1000 plugin strings.
 */
public abstract class CM1000String
{
	/** Number of String Groups */
	public static final int NUM_GROUPS = 1;
	/** Group of dialog strings */
	public static final int GROUP_STR_DLG = 0;
	/** Number of dialog strings */
	public static final int NUM_STR_DLG = 1;
	/** String id for the title */
	public static final int STR_CM1000_TITLE = 0;

	/** Protected string array to be loaded with strings */
	protected static String[][] m_tStrings = null;
	
	/** Allocates the string table shared by all locales. */
	public CM1000String()
	{
		// We only have one string, the title
		m_tStrings = new String[NUM_GROUPS][0];
		// Runs before the subclass body, so each subclass writes into this new table; the most
		// recently built locale wins.
		m_tStrings[GROUP_STR_DLG] = new String[NUM_STR_DLG];
		
		// Note that in this base class, strings are not initialized.
	}
	
    /**
     * Return the strings within a strings group in the desired locale.
     * 
     * <p>This is a static version so we don't have to create instances
     * of the class in order to get locale strings.</p>
     * 
     * @param iGroup  The string group
     */
    public static String[] getLocalizedStrings(int iGroup)
    {
    	// Returns null before any subclass is built, or when iGroup is NUM_GROUPS or higher.
    	if (m_tStrings != null)
    	{
    		if (iGroup < m_tStrings.length)
    		{
    			return m_tStrings[iGroup];
    		}
    	}
    	return null;
    }

}
