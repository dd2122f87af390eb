/*
 * Holds the static AutoCal string table: row 0 has error text and row 1 has dialog text. Locale
 * subclasses fill it in their constructors, after this base constructor has sized the rows.
 * Because the table is static, building any subclass replaces it for every reader of
 * getLocalizedStrings. Entries a subclass never assigns stay null.
 */
package com.brirolor.applications.cwpt.plugins.scan.auto;

/**
 * Base of the localized AutoCal string tables.
 */
public abstract class CBAutoString
{
    //~ ===========================================================================================
    //~ Static constants...
    //~ ===========================================================================================
    public static final int NUM_GROUPS              = 3;
    /**
     * These group ids are the first index into m_tStrings. NUM_GROUPS is 3, but only groups 0 and
     * 1 get sized rows here.
     */
    public static final int GROUP_STR_AUTO_ERRORS   = 0;
    public static final int GROUP_STR_AUTODLOG      = 1;

    public static final int NUM_STR_AUTO_ERRORS     = 1;
    public static final int ERR_AUTO_SCANNING       = 0;

    /**
     * The dialog indexes 0 to 12 must stay below NUM_STR_AUTODLOG. If a new STR_ id is added
     * without raising this count, a subclass assignment to it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int NUM_STR_AUTODLOG            = 13;
    public static final int STR_AUTOCAL1_INSTR          = 0;
    public static final int STR_AUTOCAL2_INSTR          = 1;
    public static final int STR_SCAN_SUBMITTED          = 2;
    public static final int STR_AUTOCAL_PROCESSING      = 3;
    public static final int STR_SAVING_AUTOCAL          = 4;
    public static final int STR_WAITING                 = 5;
    public static final int STR_CANCELLED               = 6;
    public static final int STR_CANCELLING              = 7;
    public static final int STR_CANT_CANCEL             = 8;
    public static final int STR_ASK_TO_EXIT             = 9;
    public static final int STR_STARTING                = 10;
    public static final int STR_SERVER_TIMEOUT          = 11;
    public static final int STR_AUTOCALCENTER_INSTR     = 12;

    //~ ===========================================================================================
    //~ Static data...
    //~ ===========================================================================================
    protected static String[][] m_tStrings = null;

    //~ ===========================================================================================
    //~ Static methods...
    //~ ===========================================================================================
    public static String[] getLocalizedStrings(int iGroup)
    {
        // Returns null before any subclass has been built, or when iGroup is 3 or more. Group 2
        // returns an empty array, and a negative iGroup throws.
        if((m_tStrings != null) && (iGroup < (m_tStrings.length)))
            return m_tStrings[iGroup];
        else
            return null;
    }

    //~ ===========================================================================================
    //~ Public constructors and methods...
    //~ ===========================================================================================
    /**
     * Constructor that loads string table with correct size of array.
     */
    public CBAutoString()
    {
        // The [0] creates three empty rows. Row 2 stays empty, so only the two rows below are
        // resized to their string counts.
        m_tStrings = new String[NUM_GROUPS][0];

        m_tStrings[GROUP_STR_AUTO_ERRORS] = new String[NUM_STR_AUTO_ERRORS];
        m_tStrings[GROUP_STR_AUTODLOG]    = new String[NUM_STR_AUTODLOG];
    }

}
