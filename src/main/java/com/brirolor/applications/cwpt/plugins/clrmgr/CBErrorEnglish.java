/*
 * Fills the two-dimensional string table inherited from CBErrorString with STR_ names. The first
 * index selects a group of error codes (colour manager, session, scan, server, Flamingo API), and
 * the second index selects an entry in that group. No array is allocated here, so every write
 * depends on the superclass having already created m_tStrings with at least five rows and enough
 * columns in each. If it has not, the constructor fails with an ArrayIndexOutOfBoundsException, or
 * a NullPointerException if the table is null.
 */
package com.brirolor.applications.cwpt.plugins.clrmgr;

/**
 * This class is a Translatable String set for the Color Bridge Error codes
 */
public class CBErrorEnglish extends CBErrorString
{
  ///////////////////////////////////////////////////////////////////////////
  // Constructor
  ///////////////////////////////////////////////////////////////////////////

  public CBErrorEnglish ()
  {
    // set the translations
    m_tStrings[0][0] = "STR_COLRMGR_NO_SESSION";
    m_tStrings[0][1] = "STR_COLRMGR_NOT_CONNECTED";
    m_tStrings[0][2] = "STR_COLRMGR_ALREADY_CONNECTED";
    m_tStrings[0][3] = "STR_COLRMGR_CONNECT_FAILED";
    m_tStrings[0][4] = "STR_COLRMGR_ACTIVATE_FAILED";
    m_tStrings[0][5] = "STR_COLRMGR_ACTIVATE_SERVICE_FAILED";

    // Row 1 holds six session entries at indexes 0 to 5, the same width as row 0.
    m_tStrings[1][0] = "STR_SESSION_PLUGIN_ERROR";
    m_tStrings[1][1] = "STR_SESSION_NO_SERVER";
    m_tStrings[1][2] = "STR_SESSION_NOT_CONNECTED";
    m_tStrings[1][3] = "STR_SESSION_ALREADY_CONNECTED";
    m_tStrings[1][4] = "STR_SESSION_OPERATION_VETOED";
    m_tStrings[1][5] = "STR_SESSION_ACTIVATE_FAILED";

    // Row 2 holds seven scan entries at indexes 0 to 6, so its row needs at least seven slots.
    m_tStrings[2][0] = "STR_SCAN_READFILE_FAILED";
    m_tStrings[2][1] = "STR_SCAN_ERVER_SCAN_FAILED";
    m_tStrings[2][2] = "STR_SCAN_MODE_NOT_SUPPORTED";
    m_tStrings[2][3] = "STR_SCAN_INVALID_ARGUMENT";
    m_tStrings[2][4] = "STR_SCAN_FILE_INVALID";
    m_tStrings[2][5] = "STR_SCAN_INVALID_DATASERVER";
    m_tStrings[2][6] = "STR_SCAN_USER_CANCELED";

    // Row 3 holds ten server entries at indexes 0 to 9.
    m_tStrings[3][0] = "STR_SERVER_NOT_CONNECTED";
    m_tStrings[3][1] = "STR_SERVER_INVALID_PROTO";
    m_tStrings[3][2] = "STR_SERVER_INVALID_CLASS";
    m_tStrings[3][3] = "STR_SERVER_INIT_FAILED";
    m_tStrings[3][4] = "STR_SERVER_CONNECT_ERROR";
    m_tStrings[3][5] = "STR_SERVER_USER_CANCEL";
    m_tStrings[3][6] = "STR_SERVER_TIMEOUT_ERROR";
    m_tStrings[3][7] = "STR_SERVER_READ_ERROR";
    m_tStrings[3][8] = "STR_SERVER_WRITE_ERROR";
    m_tStrings[3][9] = "STR_SERVER_SERVICE_ERROR";

    // Row 4 holds all 43 Flamingo API entries at indexes 0 to 42, split into three runs: general
    // entries 0 to 11, COLR entries 12 to 34, and L10N entries 35 to 42.
    m_tStrings[4][0] = "STR_FLAMAPI_NOT_CONNECTED";
    m_tStrings[4][1] = "STR_FLAMAPI_NO_SESSION";
    m_tStrings[4][2] = "STR_FLAMAPI_INVALID_KEY";
    m_tStrings[4][3] = "STR_FLAMAPI_NOT_FOUND";
    m_tStrings[4][4] = "STR_FLAMAPI_NOT_AVAILABLE";
    m_tStrings[4][5] = "STR_FLAMAPI_ACCESS_ERROR";
    m_tStrings[4][6] = "STR_FLAMAPI_PERMISSIONS_ERROR";
    m_tStrings[4][7] = "STR_FLAMAPI_DEVICE_ERROR";
    m_tStrings[4][8] = "STR_FLAMAPI_COMMAND_FAILED";
    m_tStrings[4][9] = "STR_FLAMAPI_UNSUPPORTED_API";
    m_tStrings[4][10] = "STR_FLAMAPI_INTERNAL_ERROR";
    m_tStrings[4][11] = "STR_FLAMAPI_SERVER_UNKNOWN_ERROR";

    // The COLR run keeps counting from 12 instead of restarting at 0, so a COLR lookup has to use
    // its position within the whole of row 4.
    m_tStrings[4][12] = "STR_FLAMAPI_COLR_PARAMERR";
    m_tStrings[4][13] = "STR_FLAMAPI_COLR_DIRERR";
    m_tStrings[4][14] = "STR_FLAMAPI_COLR_MISCERR";
    m_tStrings[4][15] = "STR_FLAMAPI_COLR_NOMEMERR";
    m_tStrings[4][16] = "STR_FLAMAPI_COLR_ACCESSERR";
    m_tStrings[4][17] = "STR_FLAMAPI_COLR_OBJECTERR";
    m_tStrings[4][18] = "STR_FLAMAPI_COLR_PASSWORDERR";
    m_tStrings[4][19] = "STR_FLAMAPI_COLR_INVALID_CLASS";
    m_tStrings[4][20] = "STR_FLAMAPI_COLR_INVALID_HANDLE";
    m_tStrings[4][21] = "STR_FLAMAPI_COLR_INVALID_ID";
    m_tStrings[4][22] = "STR_FLAMAPI_COLR_INVALID_PROFILE";
    m_tStrings[4][23] = "STR_FLAMAPI_COLR_IN_USE";
    m_tStrings[4][24] = "STR_FLAMAPI_COLR_JOB_NOTFOUND";
    m_tStrings[4][25] = "STR_FLAMAPI_COLR_SCAN_WAITING";
    m_tStrings[4][26] = "STR_FLAMAPI_COLR_SCAN_IN_PROCESS";
    m_tStrings[4][27] = "STR_FLAMAPI_COLR_COLR_ACAL_PROCESSING";
    m_tStrings[4][28] = "STR_FLAMAPI_COLR_COLR_SAVING_ACAL_DATA";
    m_tStrings[4][29] = "STR_FLAMAPI_COLR_CANT_CANCEL";
    m_tStrings[4][30] = "STR_FLAMAPI_COLR_SCAN_CANCELLING";
    m_tStrings[4][31] = "STR_FLAMAPI_COLR_SCAN_CANCELLED";
    m_tStrings[4][32] = "STR_FLAMAPI_COLR_SCANERR";
    m_tStrings[4][33] = "STR_FLAMAPI_COLR_INTERNAL_ERROR";
    m_tStrings[4][34] = "STR_FLAMAPI_COLR_UNSUPPORTED";

    // The L10N run starts at 35, which is one past the last COLR index of 34.
    m_tStrings[4][35] = "STR_FLAMAPI_L10N_PARAMERR";
    m_tStrings[4][36] = "STR_FLAMAPI_L10N_NOMEMERR";
    m_tStrings[4][37] = "STR_FLAMAPI_L10N_INVALID_HANDLE";
    m_tStrings[4][38] = "STR_FLAMAPI_L10N_UNKNOWN_KEY";
    m_tStrings[4][39] = "STR_FLAMAPI_L10N_INVALID_LOCALE";
    m_tStrings[4][40] = "STR_FLAMAPI_L10N_INVALID_ENCODING";
    m_tStrings[4][41] = "STR_FLAMAPI_L10N_INTERNAL_ERROR";
    m_tStrings[4][42] = "STR_FLAMAPI_L10N_UNSUPPORTED";
  }
}
