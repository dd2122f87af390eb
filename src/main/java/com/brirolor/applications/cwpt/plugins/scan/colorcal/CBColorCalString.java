/*
 * Declares the group and slot indices of the ColorCal message table and holds the table itself in
 * one static field. Each language subclass constructor first runs this constructor, which replaces
 * the table with empty rows, then fills the rows. Lookups through getLocalizedStrings therefore
 * see the texts of the most recently constructed subclass.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

public abstract class CBColorCalString
{

   /**
    * The NUM_* sizes match the row lengths allocated in the constructor (5 groups; rows of 1, 13,
    * 3, 3 and 2), but the constructor uses literals. Both must change together.
    */
   public static final int NUM_GROUPS = 5;
   public static final int GROUP_STR_COLORCAL_ERRORS = 0;
   public static final int GROUP_STR_COLORCAL_DLOG = 1;
   public static final int GROUP_STR_COLORCAL_CALIB = 2;
   public static final int GROUP_STR_COLORCAL_SETUP = 3;
   public static final int GROUP_STR_COLORCAL_CALIBRATED = 4;
   public static final int NUM_STR_COLORCAL_ERRORS = 1;
   public static final int ERR_COLORCAL_SCANNING = 0;
   public static final int NUM_STR_COLORCAL_DLOG = 13;
   public static final int STR_COLORCAL_TITLE = 0;
   public static final int STR_COLORCAL_INSTR = 1;
   public static final int STR_COLORCAL_PRINTED_INSTR = 2;
   public static final int STR_COLORCAL_RETRIEVEDATA = 3;
   public static final int STR_COLORCAL_PROCESSING = 4;
   public static final int STR_COLORCAL_SAVING = 5;
   public static final int STR_COLORCAL_WAITING = 6;
   public static final int STR_COLORCAL_CANCELLED = 7;
   public static final int STR_COLORCAL_CANCELLING = 8;
   public static final int STR_COLORCAL_CANT_CANCEL = 9;
   public static final int STR_COLORCAL_PROMPT_EXIT = 10;
   public static final int STR_COLORCAL_STARTING = 11;
   public static final int STR_COLORCAL_TIMEOUT = 12;
   public static final int NUM_STR_COLORCAL_CALIB = 3;
   /**
    * Index 2 of the calibration group. It has the same value as STR_COLORCAL_PRINTED_INSTR, which
    * names index 2 in the other groups.
    */
   public static final int STR_CAL_PROMPT = 2;
   public static final int NUM_STR_COLORCAL_SETUP = 3;
   public static final int NUM_STR_COLORCAL_CALIBRATED = 2;
   /**
    * The field is static, so one table is shared by every instance and subclass. It stays null
    * until some subclass is constructed.
    */
   protected static String m_tStrings[][] = (String[][])null;

   public CBColorCalString()
   {
      // Each construction discards the previous table, including any texts another language
      // subclass wrote into it.
      m_tStrings = new String[5][];
      m_tStrings[GROUP_STR_COLORCAL_ERRORS] = new String[1];
      m_tStrings[GROUP_STR_COLORCAL_DLOG] = new String[13];
      m_tStrings[GROUP_STR_COLORCAL_CALIB] = new String[3];
      m_tStrings[GROUP_STR_COLORCAL_SETUP] = new String[3];
      m_tStrings[GROUP_STR_COLORCAL_CALIBRATED] = new String[2];
   }

   /**
    * Returns the live row array rather than a copy, so a caller's writes change what later callers
    * see. It returns null before any construction or when iGroup is at least 5. A negative iGroup
    * passes the check and throws ArrayIndexOutOfBoundsException.
    */
   public static String[] getLocalizedStrings(int iGroup)
   {
      if(m_tStrings!=null && iGroup<m_tStrings.length)
        return m_tStrings[iGroup];
      else
        return (String[])null;
   }
}
