package com.brirolor.applications.cwpt.appls.shellapp;

/**
 * This is the general container class for all of local strings of Shell  App.
 *
 */
public abstract class SHString {
    /**
     *  resource string groups
     */
    public static final int NUM_GROUPS = 4;
    /**
     * Group indices are the first index into m_tStrings and must stay below NUM_GROUPS (4).
     */
    public static final int GROUP_STR_SHAPPLET = 0;
    public static final int GROUP_STR_SHMAINFRAME = 1;
    public static final int GROUP_STR_SHABOUTBOX  = 2;
    public static final int GROUP_STR_SERVERSTATUS  = 3;

    /**
     * resource strings in localization object for SHShellApp's substrings
     * in the substrings array, the resource strings follow the sequence as below
     */
    public static final int NUM_STR_SHAPPLET = 1;
    /**
     * String indices restart at 0 in every group, so each STR_ constant is only meaningful
     * together with its own group.
     */
    public static final int STR_COLORMANAGER = 0;

    /**
     * This count sizes the main frame array: STR_ indices 0..18 must stay below it, so adding a
     * string means raising it.
     */
    public static final int NUM_STR_SHMAINFRAME = 19;
    public static final int STR_TITLE = 0;
    public static final int STR_ABOUT = 1;
    public static final int STR_COPYRIGHT = 2;
    public static final int STR_ALLRIGHTRESERVED = 3;
    public static final int STR_THE_SERVICE = 4;
    public static final int STR_IS_IN_USE_BY = 5;
    public static final int STR_IS_IN_USE = 6;
    public static final int STR_LOSE_DATA = 7;
    public static final int STR_INCR_VR = 8;

    /** menu strings */
    public static final int STR_MENU_FILE = 9;
    public static final int STR_MENU_TOOLS = 10;
    public static final int STR_MENU_HELP = 11;
    public static final int STR_MENU_SERVER = 12;
    public static final int STR_MENU_SERVER_LOGIN = 13;
    public static final int STR_MENU_PROFILER = 14;
    public static final int STR_MENU_SPOTON = 15;
    public static final int STR_MENU_COLORSETUP = 16;
    public static final int STR_MENU_HELP_HELP = 17;
    public static final int STR_MENU_HELP_ABOUT = 18;
    /**
     * resource strings in localization object for SHAboutBox's substrings
     * in the substrings array, the resource strings follow the sequence as below
     */
    public static final int NUM_STR_SHABOUTBOX = 5;
    public static final int STR_ABOUT_SUBTITLE = 0;
    public static final int STR_ABOUT_COPYRIGHT = 1;
    public static final int STR_ABOUT_USPATENTS = 2;
    public static final int STR_ABOUT_LEGAL = 3;
    public static final int STR_ABOUT_OSEDITION = 4;


    /**
     * resource strings in localization object for ServerStauts's substrings
     * in the substrings array, the resource strings follow the sequence as below
     */
    public static final int NUM_STR_SERVERSTATUS = 7;
    public static final int STR_SERVER = 0;
    public static final int STR_STATUS = 1;
    public static final int STR_SERVERSTATUS = 2;
    public static final int STR_SERVER_DOWN_INFO = 3;
    public static final int STR_TERMINATE = 4;
    public static final int STR_NOT_RESPONDING	= 5;
    public static final int STR_CONNECTION_LOST	= 6;
    // Members

    /**
     *  the buffer holding all localized strings
     */
    protected static String[][] m_tStrings	= null;

    /**
     * the constructor
     */
    public SHString() {
        // The buffer is static but rebuilt on each construction, so the most recently constructed
        // subclass supplies the strings for all callers. Slots a subclass never assigns stay null.
        m_tStrings = new String[NUM_GROUPS][];
        m_tStrings[GROUP_STR_SHAPPLET] = new String[NUM_STR_SHAPPLET];
        m_tStrings[GROUP_STR_SHMAINFRAME] = new String[NUM_STR_SHMAINFRAME];
        m_tStrings[GROUP_STR_SHABOUTBOX] = new String[NUM_STR_SHABOUTBOX];
        m_tStrings[GROUP_STR_SERVERSTATUS] = new String[NUM_STR_SERVERSTATUS];
    }

    /**
     * Looks up the local strings by group index
     *
     * @param aGroup		the zero-base index of group in categories
     * @return the strings of the group, or null if there is no such group
     */
    public static String[] getLocalizedStrings(int aGroup) {
        // Null is returned only before any construction or for a group past the end. Callers must
        // pass a non-negative group, since a negative one is not checked.
        if (m_tStrings!=null && aGroup<m_tStrings.length)
            return m_tStrings[aGroup];
        return null;
    }
}
