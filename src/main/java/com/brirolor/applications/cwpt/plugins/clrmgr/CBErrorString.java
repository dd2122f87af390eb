package com.brirolor.applications.cwpt.plugins.clrmgr;

/**
 * Error strings of the color bridge that need to be localized, one row per error group
 * (color manager, session, scan, server, server API). A language table extends this class
 * and fills the rows.
 */
public abstract class CBErrorString
{
   /** Shared by every instance; each construction replaces it. */
   protected static String[][] m_tStrings = null;

   public CBErrorString()
   {
      m_tStrings = new String[NUM_GROUPS][];
      m_tStrings[0] = new String[6];
      m_tStrings[1] = new String[6];
      m_tStrings[2] = new String[7];
      m_tStrings[3] = new String[10];
      m_tStrings[4] = new String[43];
   }

   /**
    * Returns the shared group array itself, or null before any instance exists or when iGroup is
    * out of range.
    */
   public static String[] getLocalizedStrings (int iGroup)
   {
      if ((m_tStrings != null) && (iGroup >= 0) && (iGroup < m_tStrings.length))
         return m_tStrings[iGroup];
      return null;
   }

   /* Total number of error string groups */
   public static final int NUM_GROUPS = 5;
}
