/*
 * Defines the index constants and the shared two-group string table that the per-language
 * subclasses fill. The base constructor allocates the table, each subclass constructor then writes
 * its texts into it, and getLocalizedStrings hands out one group for lookup by the STR_ or ERR_
 * constants. The table is a single static field, so only the most recently constructed language is
 * visible through it.
 */
package com.brirolor.applications.cwpt.plugins.scan.mt;

/**
 * Localized string helper class.
 */

public abstract class CBMTString {
    final public static int NUM_GROUPS = 2;
    final public static int GROUP_STR_MTDLOG = 0;
    final public static int GROUP_STR_ERR = 1;
    /**
     * Size of group 0; valid dialog indices run 0 to 31, with STR_STRIP placed last at 31.
     */
    final public static int NUM_STR_MTDLOG = 32;
    final public static int STR_MTMEAS =  0;
    final public static int STR_START = 1;
    final public static int STR_PORT = 2;
    final public static int STR_PRINTERPORT =3;
    final public static int STR_MODEMPORT = 4;
    final public static int STR_COM1 = 5;
    final public static int STR_COM2 = 6;
    final public static int STR_COM3 = 7;
    final public static int STR_COM4 = 8;
    final public static int STR_ACCEPT = 9;
    final public static int STR_STATUS = 10;
    final public static int STR_CONN = 11;
    final public static int STR_SCAN_CMPT = 12;
    /**
     * Strip letters occupy 13 to 20 in order, so STR_STRIP_A + k gives the k-th letter, for
     * example 13 + 7 = 20 for H.
     */
    final public static int STR_STRIP_A = 13;
    final public static int STR_STRIP_B = 14;
    final public static int STR_STRIP_C = 15;
    final public static int STR_STRIP_D = 16;
    final public static int STR_STRIP_E = 17;
    final public static int STR_STRIP_F = 18;
    final public static int STR_STRIP_G = 19;
    final public static int STR_STRIP_H = 20;
    final public static int STR_AUDIO = 21;
    final public static int STR_CLICKS = 22;
    final public static int STR_MEAS_OPTIONS = 23;
    final public static int STR_HELP = 24;
    final public static int STR_HELP_MESSAGE = 25;
    final public static int STR_LOST_DATA = 26;
    final public static int STR_WAIT_ACCEPT = 27;
    final public static int STR_PLEASE_MEASURE = 28;
    final public static int STR_PATCH = 29;
    final public static int STR_PROCESS_SUCCESS = 30;
    final public static int STR_STRIP = 31;
    //Indices for text that are used on Error Dialog ( for few cases )
    final public static int NUM_STR_ERR =13;
    /**
     * Error indices run 0 to 12, matching NUM_STR_ERR of 13.
     */
    final public static int ERR_MEAS_FAIL = 0;
    final public static int ERR_INIT_SERIAL_FAIL = 1;
    final public static int ERR_BATTERY_FAIL = 2;
    final public static int ERR_BAD_DATA = 3;
    final public static int ERR_NO_RESPONSE = 4;
    final public static int ERR_ILLEGAL_CHAR = 5;
    final public static int ERR_WAIT = 6;
    final public static int ERR_INCORRECT_BANKNUM = 7;
    final public static int ERR_CHECKSUM_MISMATCH = 8;
    final public static int ERR_NOT_CALIB = 9;
    final public static int ERR_BAD_CALIBDATA = 10;
    final public static int ERR_BAD_MEAS = 11;
    final public static int ERR_PROCESS_UNSUCCESS = 12;
    
    /**
     * Null until the first subclass is constructed; every construction replaces it with new arrays
     * whose slots start as null until the subclass sets them.
     */
    protected static String[ ][ ] m_tStrings = null;
    
    //contructor
    public CBMTString()
    {
        //2 types of text 
        // 0: for dialog log; 
        // 1: for error dialog -- few cases
        
        m_tStrings = new String[NUM_GROUPS][0]; //String[2][0];
        m_tStrings[GROUP_STR_MTDLOG] = new String[NUM_STR_MTDLOG];
		m_tStrings[GROUP_STR_ERR] = new String[NUM_STR_ERR];
    }
    
    /**
     * Returns the group's live array, not a copy, so changes made through it show up for every
     * holder of that array.
     */
    public static String[] getLocalizedStrings(int iGroup)
    {
    	// Returns null when no language has been loaded yet or when iGroup is 2 or more; a
    	// negative iGroup passes this check and the indexing throws
    	// ArrayIndexOutOfBoundsException.
    	if( m_tStrings == null || iGroup >= m_tStrings.length )
    		return null;
    	else
    		return m_tStrings[iGroup];
    }
}
