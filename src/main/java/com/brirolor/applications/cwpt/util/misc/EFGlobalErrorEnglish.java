/*
 * Fills the m_tStrings table inherited from EFGlobalErrorString with symbolic error keys inside
 * the constructor: eleven groups, 0 to 10, selected by the first index. The values are upper-case
 * identifiers rather than readable sentences, and most carry a prefix naming their group.
 * EFGlobalErrorResMgr.getStringTable builds this class whatever locale it receives. Its lookups go
 * through the static EFGlobalErrorString.getLocalizedStrings(group).
 */
package com.brirolor.applications.cwpt.util.misc;

/**
 * Declares only a constructor; storage and lookup come from EFGlobalErrorString.
 */
public class EFGlobalErrorEnglish extends EFGlobalErrorString {
  /**
   * The superclass constructor runs first, so m_tStrings must already have at least 11 rows, and
   * row 6 at least 14 slots. Each row is filled densely from index 0 with no gaps.
   */
  public EFGlobalErrorEnglish() {

	// English Global Error String Values
	m_tStrings[0][0] = "STR_MISC_UNKNOWN_ERROR_CODE";
	m_tStrings[0][1] = "STR_MISC_NO_MEMORY";

	m_tStrings[1][0] = "STR_COMPMGR_INVALID_SPEC";
	m_tStrings[1][1] = "STR_COMPMGR_NOT_FOUND";
	m_tStrings[1][2] = "STR_LOAD_FAILED";

	m_tStrings[2][0] = "STR_PLUGIN_NOT_FOUND";
	m_tStrings[2][1] = "STR_PLUGIN_OPERATION_VETOED";

	m_tStrings[3][0] = "STR_DATACONV_MISSING_DATA";
	m_tStrings[3][1] = "STR_DATACONV_MISSING_SPEC";
	m_tStrings[3][2] = "STR_DATACONV_INVALID_DATA_TYPE";
	m_tStrings[3][3] = "STR_DATACONV_FAILED";

	m_tStrings[4][0] = "STR_DATAFILE_INVALID_SPEC";
	m_tStrings[4][1] = "STR_DATAFILE_INVALID_CLASS";
	m_tStrings[4][2] = "STR_DATAFILE_NOT_FOUND";
	m_tStrings[4][3] = "STR_DATAFILE_READ_ERROR";
	m_tStrings[4][4] = "STR_DATAFILE_WRITE_ERROR";
	m_tStrings[4][5] = "STR_DATAFILE_PERMISSIONS_ERROR";
	m_tStrings[4][6] = "STR_DATAFILE_INVALID_DATA_TYPE";
	m_tStrings[4][7] = "STR_DATAFILE_BAD_FILE_DATA";
	m_tStrings[4][8] = "STR_DATAFILE_END_OF_DATA";
	m_tStrings[4][9] = "STR_DATAFILE_USER_CANCEL";

	m_tStrings[5][0] = "STR_DATAPART_MISSING_DATA";
	m_tStrings[5][1] = "STR_DATAPART_NO_SPLINEPOINT";
	
	m_tStrings[6][0] = "STR_DATASRV_INVALID_SPEC";
	m_tStrings[6][1] = "STR_DATASRV_NOT_FOUND";
	m_tStrings[6][2] = "STR_DATASRV_NOT_AVAILABLE";
	m_tStrings[6][3] = "STR_DATASRV_ACCESS_ERROR";
	m_tStrings[6][4] = "STR_DATASRV_PERMISSIONS_ERROR";
	m_tStrings[6][5] = "STR_DATASRV_INVALID_COMMAND";
	m_tStrings[6][6] = "STR_DATASRV_COMMAND_FAILED";
	m_tStrings[6][7] = "STR_DATASRV_INVALID_DATA_TYPE";
	m_tStrings[6][8] = "STR_DATASRV_INVALID_CMD_PARAMS";
	m_tStrings[6][9] = "STR_DATASRV_BAD_SERVER_DATA";
	m_tStrings[6][10] = "STR_DATASRV_OPERATION_NOT_ALLOWED";
	m_tStrings[6][11] = "STR_DATASRV_UNSUPPORTED_DATA_COMMAND";
	m_tStrings[6][12] = "STR_DATASRV_NOT_CONNECTED";
	m_tStrings[6][13] = "STR_DATASRV_NO_LOCALIZED_VALUE";

	m_tStrings[7][0] = "STR_CONTAINER_PART_NOTFOUND";

	m_tStrings[8][0] = "STR_SERVICE_OPERATION_VETOED";
	m_tStrings[8][1] = "STR_SERVICE_INTERNAL_ERROR";
	m_tStrings[8][2] = "STR_SERVICE_ACTIVATE_FAILED";

	m_tStrings[9][0] = "STR_PUBLISHER_INVALID_SUBSCRIBER";
	m_tStrings[9][1] = "STR_PUBLISHER_NOT_FOUND";
	
	// Group 10 ends at index 2. A new key must take the next free index of its row and still fit
	// the array allocated by the superclass.
	m_tStrings[10][0] = "STR_SRVNOTIFY_CONNECT_ERROR";
	m_tStrings[10][1] = "STR_SRVNOTIFY_ACCESS_ERROR";
	m_tStrings[10][2] = "STR_SRVNOTIFY_INVALID_EVENT";
  }

}
