/*
 * Holds a process-wide table of localizable error strings, with one row per error group, indexed
 * by the group and string constants declared below. Constructing any subclass replaces the shared
 * static table with fresh rows sized by the NUM_STR_ counts, and every slot stays null until
 * something stores text into it. getLocalizedStrings hands back a whole row for a group. The group
 * numbers 0 to 10 and the per-group indices are the same values that EFGlobalErrors pairs with its
 * numeric error codes, so the counts here and the rows there must stay in step.
 */
package com.brirolor.applications.cwpt.util.misc;

/**
 * Error strings that need to be localized.
 * To add a new group for a class of errors, have the new group
 * extend this class.
 */
public abstract class EFGlobalErrorString
{
   /**
    * Static, so every instance and subclass shares one table; it stays null until the first
    * constructor runs, and each later construction discards whatever strings were held before.
    */
   protected static String[][] m_tStrings = null;

   public EFGlobalErrorString()
   {
      // Allocates NUM_GROUPS empty rows first, then gives each of the eleven groups a row whose
      // length is its NUM_STR_ count, so adding a group means raising NUM_GROUPS and adding a line
      // here.
      m_tStrings = new String[NUM_GROUPS][0];
      m_tStrings[GROUP_STR_MISC] = new String[NUM_STR_MISC];
      m_tStrings[GROUP_STR_COMPMGR] = new String[NUM_STR_COMPMGR];
      m_tStrings[GROUP_STR_PLUGINS] = new String[NUM_STR_PLUGINS];
      m_tStrings[GROUP_STR_DATACONV] = new String[NUM_STR_DATACONV];
      m_tStrings[GROUP_STR_DATAFILE] = new String[NUM_STR_DATAFILE];
      m_tStrings[GROUP_STR_DATAPART] = new String[NUM_STR_DATAPART];
      m_tStrings[GROUP_STR_DATASRV] = new String[NUM_STR_DATASRV];
      m_tStrings[GROUP_STR_CONTAINER] = new String[NUM_STR_CONTAINER];
      m_tStrings[GROUP_STR_SERVICE] = new String[NUM_STR_SERVICE];
      m_tStrings[GROUP_STR_PUBLISHER] = new String[NUM_STR_PUBLISHER];
      m_tStrings[GROUP_STR_SRVNOTIFY] = new String[NUM_STR_SRVNOTIFY];
   }

   /**
    * Returns the live row for the group rather than a copy, so writes into it change what later
    * callers see; yields null before any instance has been constructed, or when iGroup is not
    * below the number of rows, e.g. 11 or more.
    */
   public static String[] getLocalizedStrings (int iGroup)
   {
      if ((m_tStrings != null) && (iGroup < m_tStrings.length))
         return m_tStrings[iGroup];
      return null;
   }

   /* Total number of errorstring groups */
   public static final int NUM_GROUPS = 11;
   /* Groups of string */
   public static final int  GROUP_STR_MISC           = 0;
   public static final int  GROUP_STR_COMPMGR        = 1;
   public static final int  GROUP_STR_PLUGINS        = 2;
   public static final int  GROUP_STR_DATACONV       = 3;
   public static final int  GROUP_STR_DATAFILE       = 4;
   public static final int  GROUP_STR_DATAPART       = 5;
   public static final int  GROUP_STR_DATASRV        = 6;
   public static final int  GROUP_STR_CONTAINER      = 7;
   public static final int  GROUP_STR_SERVICE        = 8;
   public static final int  GROUP_STR_PUBLISHER      = 9;
   public static final int  GROUP_STR_SRVNOTIFY      = 10;

   /**
    * Each NUM_STR_ value is the row length for its group, and the STR_ constants after it are
    * indices into that row, so they must run from 0 to one less than the count; MISC has 2
    * entries, at indices 0 and 1.
    */
   public static final int NUM_STR_MISC              = 2;
   public static final int STR_MISC_UNKNOWN_ERROR_CODE    = 0;
   public static final int STR_MISC_NO_MEMORY             = 1;

   public static final int NUM_STR_COMPMGR           = 3;
   public static final int STR_COMPMGR_INVALID_SPEC   = 0;
   public static final int STR_COMPMGR_NOT_FOUND      = 1;
   /**
    * Lacks the COMPMGR prefix but is index 2 of the COMPMGR row, and EFGlobalErrors pairs it with
    * E_COMPMGR_LOAD_FAILED.
    */
   public static final int STR_LOAD_FAILED            = 2;

   public static final int NUM_STR_PLUGINS           = 2;
   public static final int STR_PLUGIN_NOT_FOUND      = 0;
   public static final int STR_PLUGIN_OPERATION_VETOED    = 1;

   public static final int NUM_STR_DATACONV          = 4;
   public static final int STR_DATACONV_MISSING_DATA      = 0;
   public static final int STR_DATACONV_MISSING_SPEC      = 1;
   public static final int STR_DATACONV_INVALID_DATA_TYPE = 2;
   public static final int STR_DATACONV_FAILED            = 3;

   public static final int NUM_STR_DATAFILE          = 10;
   public static final int STR_DATAFILE_INVALID_SPEC      = 0;
   public static final int STR_DATAFILE_INVALID_CLASS     = 1;
   public static final int STR_DATAFILE_NOT_FOUND         = 2;
   public static final int STR_DATAFILE_READ_ERROR        = 3;
   public static final int STR_DATAFILE_WRITE_ERROR       = 4;
   public static final int STR_DATAFILE_PERMISSIONS_ERROR = 5;
   public static final int STR_DATAFILE_INVALID_DATA_TYPE = 6;
   public static final int STR_DATAFILE_BAD_FILE_DATA     = 7;
   public static final int STR_DATAFILE_END_OF_DATA       = 8;
   public static final int STR_DATAFILE_USER_CANCEL       = 9;

   public static final int NUM_STR_DATAPART          = 2;
   public static final int STR_DATAPART_MISSING_DATA      = 0;
   public static final int STR_DATAPART_NO_SPLINEPOINT    = 1;

   /**
    * The largest group has fourteen slots, indices 0 through 13, matching E_DATASRV_BEGIN plus 0
    * to 13 in EFGlobalErrors.
    */
   public static final int NUM_STR_DATASRV           = 14;
   public static final int STR_DATASRV_INVALID_SPEC       = 0;
   public static final int STR_DATASRV_NOT_FOUND          = 1;
   public static final int STR_DATASRV_NOT_AVAILABLE      = 2;
   public static final int STR_DATASRV_ACCESS_ERROR       = 3;
   public static final int STR_DATASRV_PERMISSIONS_ERROR  = 4;
   public static final int STR_DATASRV_INVALID_COMMAND    = 5;
   public static final int STR_DATASRV_COMMAND_FAILED     = 6;
   public static final int STR_DATASRV_INVALID_DATA_TYPE  = 7;
   public static final int STR_DATASRV_INVALID_CMD_PARAMS = 8;
   public static final int STR_DATASRV_BAD_SERVER_DATA    = 9;
   public static final int STR_DATASRV_OPERATION_NOT_ALLOWED   = 10;
   public static final int STR_DATASRV_UNSUPPORTED_DATA_COMMAND   = 11;
   public static final int STR_DATASRV_NOT_CONNECTED   = 12;
   public static final int STR_DATASRV_NO_LOCALIZED_VALUE = 13;

   public static final int NUM_STR_CONTAINER        = 1;
   public static final int STR_CONTAINER_PART_NOTFOUND  = 0;

   public static final int NUM_STR_SERVICE           = 3;
   public static final int STR_SERVICE_OPERATION_VETOED   = 0;
   public static final int STR_SERVICE_INTERNAL_ERROR     = 1;
   public static final int STR_SERVICE_ACTIVATE_FAILED    = 2;

   public static final int NUM_STR_PUBLISHER         = 2;
   public static final int STR_PUBLISHER_INVALID_SUBSCRIBER = 0;
   public static final int STR_PUBLISHER_NOT_FOUND          = 1;

   public static final int NUM_STR_SRVNOTIFY         = 3;
   public static final int STR_SRVNOTIFY_CONNECT_ERROR    = 0;
   public static final int STR_SRVNOTIFY_ACCESS_ERROR     = 1;
   public static final int STR_SRVNOTIFY_INVALID_EVENT    = 2;
}
