package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**
 * Localized string table base of the DTP-41 plug-in. The language classes fill the slots of the
 * shared table by [group][entry]; the group sizes below are the slots they fill.
 */
public abstract class CBDTP41String
{
    /**
     * Number of entries of each group, in group order.
     */
    private static final int[] GROUP_SIZES = { 22, 7, 18, 12, 8, 4, 5, 4, 39 };

    /**
     * Static, so there is one table for the whole process; constructing any language subclass
     * replaces it for every later getLocalizedStrings caller.
     */
    protected static String[][] m_tStrings = null;

    public CBDTP41String()
    {
        m_tStrings = new String[GROUP_SIZES.length][];
        for (int i = 0; i < GROUP_SIZES.length; i++)
        {
            m_tStrings[i] = new String[GROUP_SIZES[i]];
        }
    }

    public static String[] getLocalizedStrings(int iGroup)
    {
        if ((m_tStrings == null) || (iGroup >= m_tStrings.length))
        {
            return(null);
        }
        return(m_tStrings[iGroup]);
    }
}
