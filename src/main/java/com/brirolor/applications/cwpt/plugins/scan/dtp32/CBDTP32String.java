/*
 * Holds the index constants and the single static table of localized dialog strings that language
 * subclasses fill in their constructors. Constructing any subclass allocates a fresh table and
 * then fills it, and getLocalizedStrings reads from whichever table was built last.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

public abstract class CBDTP32String
{
    public static final int NUM_GROUPS = 1; 

    // CBDTP32Dialog data
    public static final int GROUP_STR_DTP32DLOG = 0;
    /**
     * This count must stay one greater than the highest STR_ index (26 → 27), or the highest entry
     * throws ArrayIndexOutOfBoundsException when it is assigned.
     */
    public static final int NUM_STR_DTP32DLOG = 27;
    public static final int STR_DTP32MEAS = 0;
    public static final int STR_START = 1;
    public static final int STR_PORT = 2;
    public static final int STR_SELECTPORT = 3;
    public static final int STR_PRINTERPORT = 4;
    public static final int STR_MODEMPORT = 5;
    public static final int STR_COM1 = 6;
    public static final int STR_COM2 = 7;
    public static final int STR_COM3 = 8;
    public static final int STR_COM4 = 9;
    public static final int STR_ACCEPT = 10;
    public static final int STR_DTP32IIMEAS = 11;
    public static final int STR_MEAS_SUCCESS = 12;
    public static final int STR_MEAS_FAIL = 13;
    public static final int STR_INIT_SERIAL_FAIL = 14;
    public static final int STR_INITING = 15;
    public static final int STR_SCAN_STIRIP_FAIL = 16;
    public static final int STR_STATUS = 17;
    public static final int STR_INIT_DENS = 18;
    public static final int STR_SET_STRIP = 19;
    public static final int STR_PROCESSING_DATA = 20;
    public static final int STR_CYAN = 21;
    public static final int STR_MAGENTA = 22;
    public static final int STR_YELLOW = 23;
    public static final int STR_BLACK = 24;
    public static final int STR_NEEDS_CALIB = 25;
    public static final int STR_ALIGN_STRIP = 26;

    /**
     * Because this field is static, every language subclass writes into the same table.
     */
    protected static String[][] m_tStrings = null;

    public CBDTP32String()
    {
        // This line replaces any previous table, so only the last constructed language is kept.
        m_tStrings = new String[NUM_GROUPS][];
        m_tStrings[GROUP_STR_DTP32DLOG] = new String[NUM_STR_DTP32DLOG];
    }

    /**
     * Returns null if no subclass has been constructed yet or if the group is at or past the table
     * length. A negative group index passes the check and throws ArrayIndexOutOfBoundsException.
     */
    public static String[] getLocalizedStrings(int iGroup)
    {
        if ((m_tStrings == null) || (iGroup >= m_tStrings.length))
        {
            return(null);
        }
        // Returns the table row itself rather than a copy. An array obtained earlier keeps the old
        // strings after a new language replaces the table.
        return(m_tStrings[iGroup]);
    }

}
