package com.brirolor.applications.cwpt.plugins.scan.reader;

/**
 * Base class for the locale string tables.
 */

public abstract class CBReaderString
{
    /** number of groups */
    public static final int NUM_GROUPS              = 2;

    /* group of strings */
    // group id for error strings
    public static final int GROUP_STR_READER_ERRORS    = 0;
    // group id for dialog strings
    public static final int GROUP_STR_READERDLOG       = 1;

    // number of error strings
    public static final int NUM_STR_READER_ERRORS   = 1;

    // error ID's
    public static final int ERR_READER_SCANNING         = 0; 

    // number of dialog strings
    public static final int NUM_STR_READERDLOG          = 11;

    // string ID's
    public static final int STR_READERCAL_INSTR         = 0;
    public static final int STR_SCAN_SUBMITTED          = 1;
    public static final int STR_READERCAL_PROCESSING    = 2;
    public static final int STR_SAVING_READERCAL        = 3;
    public static final int STR_WAITING                 = 4;
    public static final int STR_CANCELLED               = 5;
    public static final int STR_CANCELLING              = 6;
    public static final int STR_CANT_CANCEL             = 7;
    public static final int STR_ASK_TO_EXIT             = 8;
    public static final int STR_STARTING                = 9;
    /**
     * The highest id must stay one below NUM_STR_READERDLOG. Adding a string means raising that
     * count, otherwise subclass constructors throw ArrayIndexOutOfBoundsException.
     */
    public static final int STR_SERVER_TIMEOUT          = 10;

    /**
     * The table is static and shared by the whole JVM. Each new subclass instance replaces it, so
     * the last one built decides the language.
     */
    protected static String[][] m_tStrings = null;
    /**
     * constructor
     */
    public CBReaderString()
    {
     // This runs before the subclass constructor body, so the arrays exist when the subclass fills
     // them.
     m_tStrings = new String[NUM_GROUPS][];
     // for error
     m_tStrings[GROUP_STR_READER_ERRORS] = new String[NUM_STR_READER_ERRORS];

        // for dialog
     m_tStrings[GROUP_STR_READERDLOG] = new String[NUM_STR_READERDLOG];
    }

    /**
     * get localized string for certain group
     *
     * @param iGroup id of the group
     */
    public static String[] getLocalizedStrings(int iGroup)
    {
        // The table is null until some subclass has been constructed. A group id at or above
        // NUM_GROUPS gives null, and a negative id throws.
        if (m_tStrings != null) {
         if (iGroup < m_tStrings.length) {
          return m_tStrings[iGroup];
         }
        }
        return null;
    }
}
