/*
 * Defines the numeric error codes of the framework and turns them into localized text. Codes are
 * carved into fixed ranges, one block of 100 per subsystem, and the private ERRCODE_TABLE pairs
 * each listed code with a string group and an index from EFGlobalErrorString. initialize builds a
 * resource manager for a locale and wraps it, together with that table, in a coded string table.
 * getErrorString then looks codes up through that table, building an English one on first use if
 * initialize has not run, and falls back to the unknown-code string when the lookup yields null.
 */
package com.brirolor.applications.cwpt.util.misc;

import java.util.Locale;

public class EFGlobalErrors
{
   // the following provide local instances of classes used in converting
   // local language IDs to error strings.
   private static EFCodedStringTable m_Table = null;
   /**
    * Replaced in the same initialize call as m_Table, and before it, because the table is built
    * around this manager; getErrorString also reads it directly for the unknown-code fallback.
    */
   private static EFResourceMgrIntf m_ResMgr;

   
   /*
    * Error code values for types: int
    */
   public static final int E_NO_ERROR                 = 0x0000;
   /**
    * Shares the value 1 with E_GLOBAL1_RESERVED_BEGIN, so the first global range starts at the
    * no-memory code; ERRCODE_TABLE maps it to GROUP_STR_MISC, index 1.
    */
   public static final int E_NO_MEMORY                = 0x0001;

   // Reserved space for other "global" errors.
   public static final int E_GLOBAL1_RESERVED_BEGIN   = 0x0001;
   /**
    * The first global range runs from 1 to 9999 decimal, and the subsystem blocks start right
    * after it at 10000.
    */
   public static final int E_GLOBAL1_RESERVED_END     = 0x270F;

   public static final int E_COMPMGR_BEGIN            = 0x2710;
   /**
    * Each subsystem block spans 100 codes and the blocks begin 200 apart, e.g. COMPMGR is 10000 to
    * 10099 and PLUGIN starts at 10200, leaving 10100 to 10199 unassigned between them.
    */
   public static final int E_COMPMGR_END              = 0x2773; // = Begin +99

   public static final int E_PLUGIN_BEGIN             = 0x27d8;
   public static final int E_PLUGIN_END               = 0x283b; // = Begin +99

   public static final int E_DATACONV_BEGIN           = 0x28a0;
   public static final int E_DATACONV_END             = 0x2903; // = Begin +99

   public static final int E_DATAFILE_BEGIN           = 0x2968;
   public static final int E_DATAFILE_END             = 0x29cb; // = Begin +99

   public static final int E_DATAPART_BEGIN           = 0x2a30;
   public static final int E_DATAPART_END             = 0x2a93; // = Begin +99

   public static final int E_DATASRV_BEGIN            = 0x2af8;
   /**
    * DATASRV spans 11000 to 11099, and its codes below reach BEGIN plus 15, the highest offset
    * used in any block.
    */
   public static final int E_DATASRV_END              = 0x2b5b; // = Begin +99

   public static final int E_CONTAINER_BEGIN          = 0x2bc0;
   public static final int E_CONTAINER_END            = 0x2c23; // = Begin +99

   public static final int E_SERVICE_BEGIN            = 0x2c88;
   public static final int E_SERVICE_END              = 0x2ceb; // = Begin +99

   public static final int E_PUBLISHER_BEGIN          = 0x2d50;
   public static final int E_PUBLISHER_END            = 0x2db3; // = Begin +99

   public static final int E_SRVNOTIFY_BEGIN          = 0x2e18;
   /**
    * SRVNOTIFY is the last subsystem block, 11800 to 11899; the second global range follows at
    * 12000.
    */
   public static final int E_SRVNOTIFY_END            = 0x2e7b; // = Begin +99

   // Reserved space for other "global" errors.
   public static final int E_GLOBAL2_RESERVED_BEGIN   = 0x2ee0;
   /**
    * The second global range covers 12000 to 19999 decimal.
    */
   public static final int E_GLOBAL2_RESERVED_END     = 0x4E1F;
  
   // Reserved space for each applications specific errors.
   public static final int E_APP_RESERVED_BEGIN       = 0x4E20;
   /**
    * Application-specific codes occupy 20000 to 39999 decimal, above every framework range defined
    * here.
    */
   public static final int E_APP_RESERVED_END         = 0x9C3F;

   /**
    * Within every block, the offset from BEGIN equals the string index that ERRCODE_TABLE pairs
    * with the code, e.g. E_COMPMGR_LOAD_FAILED is 10002 and maps to index 2 of the COMPMGR row.
    */
   public static final int E_COMPMGR_INVALID_SPEC    = E_COMPMGR_BEGIN;
   public static final int E_COMPMGR_NOT_FOUND       = E_COMPMGR_BEGIN +1;
   public static final int E_COMPMGR_LOAD_FAILED     = E_COMPMGR_BEGIN +2;

   /**
    * Plugin codes start at 10200; E_PLUGIN_OPERATION_VETOED is 10201 and maps to index 1 of the
    * PLUGINS row.
    */
   public static final int E_PLUGIN_NOT_FOUND         = E_PLUGIN_BEGIN;
   public static final int E_PLUGIN_OPERATION_VETOED  = E_PLUGIN_BEGIN +1;

   public static final int E_DATACONV_MISSING_DATA       = E_DATACONV_BEGIN;
   public static final int E_DATACONV_MISSING_SPEC       = E_DATACONV_BEGIN +1;
   public static final int E_DATACONV_INVALID_DATA_TYPE  = E_DATACONV_BEGIN +2;
   public static final int E_DATACONV_FAILED             = E_DATACONV_BEGIN +3;

   public static final int E_DATAFILE_INVALID_SPEC       = E_DATAFILE_BEGIN;
   public static final int E_DATAFILE_INVALID_CLASS      = E_DATAFILE_BEGIN +1;
   public static final int E_DATAFILE_NOT_FOUND          = E_DATAFILE_BEGIN +2;
   public static final int E_DATAFILE_READ_ERROR         = E_DATAFILE_BEGIN +3;
   public static final int E_DATAFILE_WRITE_ERROR        = E_DATAFILE_BEGIN +4;
   public static final int E_DATAFILE_PERMISSIONS_ERROR  = E_DATAFILE_BEGIN +5;
   public static final int E_DATAFILE_INVALID_DATA_TYPE  = E_DATAFILE_BEGIN +6;
   public static final int E_DATAFILE_BAD_FILE_DATA      = E_DATAFILE_BEGIN +7;
   public static final int E_DATAFILE_END_OF_DATA        = E_DATAFILE_BEGIN +8;
   /**
    * This code is 0x2968 plus 9, i.e. 10609, and maps to GROUP_STR_DATAFILE (4), index 9, the last
    * slot of that ten-entry row.
    */
   public static final int E_DATAFILE_USER_CANCEL        = E_DATAFILE_BEGIN +9;

   public static final int E_DATAPART_MISSING_DATA       = E_DATAPART_BEGIN;
   public static final int E_DATAPART_NO_SPLINEPOINT     = E_DATAPART_BEGIN +1;

   /**
    * DATASRV codes 11000 to 11013 map in order to indices 0 to 13 of the DATASRV row.
    */
   public static final int E_DATASRV_INVALID_SPEC        = E_DATASRV_BEGIN;
   public static final int E_DATASRV_NOT_FOUND           = E_DATASRV_BEGIN +1;
   public static final int E_DATASRV_NOT_AVAILABLE       = E_DATASRV_BEGIN +2;
   public static final int E_DATASRV_ACCESS_ERROR        = E_DATASRV_BEGIN +3;
   public static final int E_DATASRV_PERMISSIONS_ERROR   = E_DATASRV_BEGIN +4;
   public static final int E_DATASRV_INVALID_COMMAND     = E_DATASRV_BEGIN +5;
   public static final int E_DATASRV_COMMAND_FAILED      = E_DATASRV_BEGIN +6;
   public static final int E_DATASRV_INVALID_DATA_TYPE   = E_DATASRV_BEGIN +7;
   public static final int E_DATASRV_INVALID_CMD_PARAMS  = E_DATASRV_BEGIN +8;
   public static final int E_DATASRV_BAD_SERVER_DATA     = E_DATASRV_BEGIN +9;
   public static final int E_DATASRV_OPERATION_NOT_ALLOWED   
                                                         = E_DATASRV_BEGIN +10;
   public static final int E_DATASRV_UNSUPPORTED_DATA_COMMAND   
                                                         = E_DATASRV_BEGIN +11;
   public static final int E_DATASRV_NOT_CONNECTED       = E_DATASRV_BEGIN +12;
   public static final int E_DATASRV_NO_LOCALIZED_VALUE  = E_DATASRV_BEGIN +13;
   /**
    * This code and the next, offsets 14 and 15, have no row in ERRCODE_TABLE and no matching
    * STR_DATASRV index, since that group holds 14 strings; their text depends on what
    * getCodedString returns for a code it does not list.
    */
   public static final int E_DATASRV_SERVICE_INUSE       = E_DATASRV_BEGIN +14;
   public static final int E_DATASRV_NO_ACSSOCIATED_OUTPUTFILE = E_DATASRV_BEGIN +15;

   /**
    * The container block uses only its first code, 11200.
    */
   public static final int E_CONTAINER_PART_NOTFOUND     = E_CONTAINER_BEGIN;

   /**
    * Service codes begin at 11400 and map to indices 0 to 2 of group 8.
    */
   public static final int E_SERVICE_OPERATION_VETOED    = E_SERVICE_BEGIN;
   public static final int E_SERVICE_INTERNAL_ERROR      = E_SERVICE_BEGIN +1;
   public static final int E_SERVICE_ACTIVATE_FAILED     = E_SERVICE_BEGIN +2;

   public static final int E_PUBLISHER_INVALID_SUBSCRIBER = E_PUBLISHER_BEGIN;
   public static final int E_PUBLISHER_NOT_FOUND         = E_PUBLISHER_BEGIN +1;

   /**
    * SRVNOTIFY codes 11800 to 11802 form the last rows of ERRCODE_TABLE.
    */
   public static final int E_SRVNOTIFY_CONNECT_ERROR     = E_SRVNOTIFY_BEGIN;
   public static final int E_SRVNOTIFY_ACCESS_ERROR      = E_SRVNOTIFY_BEGIN +1;
   public static final int E_SRVNOTIFY_INVALID_EVENT     = E_SRVNOTIFY_BEGIN +2;


   // error code, string group, string index within the group
   private final static int ERRCODE_TABLE[][]  =
   {
      {  E_NO_MEMORY,               EFGlobalErrorString.GROUP_STR_MISC,  EFGlobalErrorString.STR_MISC_NO_MEMORY },

      {  E_COMPMGR_INVALID_SPEC,    EFGlobalErrorString.GROUP_STR_COMPMGR, EFGlobalErrorString.STR_COMPMGR_INVALID_SPEC },
      {  E_COMPMGR_NOT_FOUND,       EFGlobalErrorString.GROUP_STR_COMPMGR, EFGlobalErrorString.STR_COMPMGR_NOT_FOUND },
      {  E_COMPMGR_LOAD_FAILED,     EFGlobalErrorString.GROUP_STR_COMPMGR, EFGlobalErrorString.STR_LOAD_FAILED },

      {  E_PLUGIN_NOT_FOUND,        EFGlobalErrorString.GROUP_STR_PLUGINS,  EFGlobalErrorString.STR_PLUGIN_NOT_FOUND },
      {  E_PLUGIN_OPERATION_VETOED, EFGlobalErrorString.GROUP_STR_PLUGINS,  EFGlobalErrorString.STR_PLUGIN_OPERATION_VETOED },

      {  E_DATACONV_MISSING_DATA,       EFGlobalErrorString.GROUP_STR_DATACONV,  EFGlobalErrorString.STR_DATACONV_MISSING_DATA },
      {  E_DATACONV_MISSING_SPEC,       EFGlobalErrorString.GROUP_STR_DATACONV,  EFGlobalErrorString.STR_DATACONV_MISSING_SPEC },
      {  E_DATACONV_INVALID_DATA_TYPE,  EFGlobalErrorString.GROUP_STR_DATACONV,  EFGlobalErrorString.STR_DATACONV_INVALID_DATA_TYPE },
      {  E_DATACONV_FAILED,             EFGlobalErrorString.GROUP_STR_DATACONV,  EFGlobalErrorString.STR_DATACONV_FAILED },

      {  E_DATAFILE_INVALID_SPEC,       EFGlobalErrorString.GROUP_STR_DATAFILE,  EFGlobalErrorString.STR_DATAFILE_INVALID_SPEC },
      {  E_DATAFILE_INVALID_CLASS,      EFGlobalErrorString.GROUP_STR_DATAFILE,  EFGlobalErrorString.STR_DATAFILE_INVALID_CLASS },
      {  E_DATAFILE_NOT_FOUND,          EFGlobalErrorString.GROUP_STR_DATAFILE,  EFGlobalErrorString.STR_DATAFILE_NOT_FOUND },
      {  E_DATAFILE_READ_ERROR,         EFGlobalErrorString.GROUP_STR_DATAFILE,  EFGlobalErrorString.STR_DATAFILE_READ_ERROR },
      {  E_DATAFILE_WRITE_ERROR,        EFGlobalErrorString.GROUP_STR_DATAFILE,  EFGlobalErrorString.STR_DATAFILE_WRITE_ERROR },
      {  E_DATAFILE_PERMISSIONS_ERROR,  EFGlobalErrorString.GROUP_STR_DATAFILE,  EFGlobalErrorString.STR_DATAFILE_PERMISSIONS_ERROR },
      {  E_DATAFILE_INVALID_DATA_TYPE,  EFGlobalErrorString.GROUP_STR_DATAFILE,  EFGlobalErrorString.STR_DATAFILE_INVALID_DATA_TYPE },
      {  E_DATAFILE_BAD_FILE_DATA,      EFGlobalErrorString.GROUP_STR_DATAFILE,  EFGlobalErrorString.STR_DATAFILE_BAD_FILE_DATA },
      {  E_DATAFILE_END_OF_DATA,        EFGlobalErrorString.GROUP_STR_DATAFILE,  EFGlobalErrorString.STR_DATAFILE_END_OF_DATA },
      {  E_DATAFILE_USER_CANCEL,        EFGlobalErrorString.GROUP_STR_DATAFILE,  EFGlobalErrorString.STR_DATAFILE_USER_CANCEL },

      {  E_DATAPART_MISSING_DATA,       EFGlobalErrorString.GROUP_STR_DATAPART,  EFGlobalErrorString.STR_DATAPART_MISSING_DATA },
      {  E_DATAPART_NO_SPLINEPOINT,     EFGlobalErrorString.GROUP_STR_DATAPART,  EFGlobalErrorString.STR_DATAPART_NO_SPLINEPOINT },

      {  E_DATASRV_INVALID_SPEC,            EFGlobalErrorString.GROUP_STR_DATASRV,  EFGlobalErrorString.STR_DATASRV_INVALID_SPEC },
      {  E_DATASRV_NOT_FOUND,               EFGlobalErrorString.GROUP_STR_DATASRV,  EFGlobalErrorString.STR_DATASRV_NOT_FOUND },
      {  E_DATASRV_NOT_AVAILABLE,           EFGlobalErrorString.GROUP_STR_DATASRV,  EFGlobalErrorString.STR_DATASRV_NOT_AVAILABLE },
      {  E_DATASRV_ACCESS_ERROR,            EFGlobalErrorString.GROUP_STR_DATASRV,  EFGlobalErrorString.STR_DATASRV_ACCESS_ERROR },
      {  E_DATASRV_PERMISSIONS_ERROR,       EFGlobalErrorString.GROUP_STR_DATASRV,  EFGlobalErrorString.STR_DATASRV_PERMISSIONS_ERROR },
      {  E_DATASRV_INVALID_COMMAND,         EFGlobalErrorString.GROUP_STR_DATASRV,  EFGlobalErrorString.STR_DATASRV_INVALID_COMMAND },
      {  E_DATASRV_COMMAND_FAILED,          EFGlobalErrorString.GROUP_STR_DATASRV,  EFGlobalErrorString.STR_DATASRV_COMMAND_FAILED },
      {  E_DATASRV_INVALID_DATA_TYPE,       EFGlobalErrorString.GROUP_STR_DATASRV,  EFGlobalErrorString.STR_DATASRV_INVALID_DATA_TYPE },
      {  E_DATASRV_INVALID_CMD_PARAMS,      EFGlobalErrorString.GROUP_STR_DATASRV,  EFGlobalErrorString.STR_DATASRV_INVALID_CMD_PARAMS },
      {  E_DATASRV_BAD_SERVER_DATA,         EFGlobalErrorString.GROUP_STR_DATASRV,  EFGlobalErrorString.STR_DATASRV_BAD_SERVER_DATA },
      {  E_DATASRV_OPERATION_NOT_ALLOWED,   EFGlobalErrorString.GROUP_STR_DATASRV,  EFGlobalErrorString.STR_DATASRV_OPERATION_NOT_ALLOWED },
      {  E_DATASRV_UNSUPPORTED_DATA_COMMAND,   EFGlobalErrorString.GROUP_STR_DATASRV,  EFGlobalErrorString.STR_DATASRV_UNSUPPORTED_DATA_COMMAND },
      {  E_DATASRV_NOT_CONNECTED,           EFGlobalErrorString.GROUP_STR_DATASRV,  EFGlobalErrorString.STR_DATASRV_NOT_CONNECTED },
      {  E_DATASRV_NO_LOCALIZED_VALUE,      EFGlobalErrorString.GROUP_STR_DATASRV,  EFGlobalErrorString.STR_DATASRV_NO_LOCALIZED_VALUE },


      {  E_CONTAINER_PART_NOTFOUND,         EFGlobalErrorString.GROUP_STR_CONTAINER,   EFGlobalErrorString.STR_CONTAINER_PART_NOTFOUND },

      {  E_SERVICE_OPERATION_VETOED,        EFGlobalErrorString.GROUP_STR_SERVICE,   EFGlobalErrorString.STR_SERVICE_OPERATION_VETOED },
      {  E_SERVICE_INTERNAL_ERROR,          EFGlobalErrorString.GROUP_STR_SERVICE,   EFGlobalErrorString.STR_SERVICE_INTERNAL_ERROR },
      {  E_SERVICE_ACTIVATE_FAILED,         EFGlobalErrorString.GROUP_STR_SERVICE,   EFGlobalErrorString.STR_SERVICE_ACTIVATE_FAILED },

      {  E_PUBLISHER_INVALID_SUBSCRIBER,    EFGlobalErrorString.GROUP_STR_PUBLISHER,   EFGlobalErrorString.STR_PUBLISHER_INVALID_SUBSCRIBER },
      {  E_PUBLISHER_NOT_FOUND,             EFGlobalErrorString.GROUP_STR_PUBLISHER,   EFGlobalErrorString.STR_PUBLISHER_NOT_FOUND },

      {  E_SRVNOTIFY_CONNECT_ERROR,         EFGlobalErrorString.GROUP_STR_SRVNOTIFY,   EFGlobalErrorString.STR_SRVNOTIFY_CONNECT_ERROR },
      {  E_SRVNOTIFY_ACCESS_ERROR,          EFGlobalErrorString.GROUP_STR_SRVNOTIFY,   EFGlobalErrorString.STR_SRVNOTIFY_ACCESS_ERROR },
      {  E_SRVNOTIFY_INVALID_EVENT,         EFGlobalErrorString.GROUP_STR_SRVNOTIFY,   EFGlobalErrorString.STR_SRVNOTIFY_INVALID_EVENT }
   };



   /**
    *  <B>initialize</B><I>( Locale )</I><BR>
    *  Creates the resource manager for the given locale and the coded
    *  string table that maps error codes to its strings.
    *<BR><B>Input</B>
    *  tDefaultLocale:  locale to use.
    *<BR><B>Exceptions</B>
    *  None.
    *<BR><BR>
    **/
   public static void initialize ( Locale tDefaultLocale )
   {
      // The manager is created first because the coded string table is built around it; the table
      // receives the rows of code, group and index and is the object getErrorString queries.
      // Calling initialize again replaces both, so later lookups use the new locale.
      m_ResMgr = new EFGlobalErrorResMgr( tDefaultLocale );
      m_Table = new EFCodedStringTable( ERRCODE_TABLE, m_ResMgr );
   }

   /**
    *  <B>getErrorString</B><I>(int)</I><BR>
    *  Returns the error string associated with a particular error code.
    *<BR><B>Input</B>
    *  iCode:  constant value for error code.
    *<BR><B>Output</B>
    *  Error string is set to the unknown error code string if not found.
    *<BR><BR>
    **/
   public static String getErrorString( int iCode )
   {
      // If the EFGlobalErrorCodedStringTable has not been created, create
      // it with English.
      if ( null == m_Table )
      {
         // Lazy default: only a call that finds m_Table null reaches this line, so once a locale
         // has been set through initialize, this method does not override it.
         initialize ( Locale.ENGLISH );
      }
      
      // The code is resolved through the ERRCODE_TABLE rows, e.g. E_DATAFILE_READ_ERROR, 10603,
      // gives group 4, index 3 in the manager's strings; E_NO_ERROR has no row there.
      String sErrMsg = m_Table.getCodedString( iCode );
      if ( sErrMsg == null )
      {
         // this should be the string associated with STR_MISC_UNKNOWN_ERROR_CODE.
         sErrMsg = m_ResMgr.getString( 0,0 );
      }
      return sErrMsg;
   }
}
