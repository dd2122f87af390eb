/*
 * Maps the plug-in's integer error codes to readable message strings. Each component owns a block
 * of codes, and each code is an offset from the start of its block. ERRCODE_TABLE pairs each code
 * with a (group, index) resource key. initialize wraps that table and a CBErrorResMgr for the
 * chosen locale in an EFCodedStringTable held in static state. getErrorString builds an English
 * table on first use if initialize was never called, asks the table for the string, and falls back
 * to EFGlobalErrors when the table gives null; calling initialize again replaces the table for
 * later lookups.
 */
package com.brirolor.applications.cwpt.plugins.clrmgr;

import com.brirolor.applications.cwpt.util.misc.EFCodedStringTable;
import com.brirolor.applications.cwpt.util.misc.EFGlobalErrors;
import com.brirolor.applications.cwpt.util.misc.EFResourceMgrIntf;

import java.util.Locale;

/**
 * Class that manages the error strings for the plug-in color managers.
 * Codes not found in the plug-in table fall back to the core error strings.
 */
public class CBErrors
{
	/**
	 * Stays null until initialize runs; getErrorString tests it for null to decide whether to
	 * initialize lazily, so it must only be set to a fully built table.
	 */
	private static EFCodedStringTable m_Table			= null;
	/**
	 * Resource manager passed to the coded table; it is replaced, together with the table, on
	 * every call to initialize.
	 */
	private static EFResourceMgrIntf m_ResMgr;

	//
	// Default error ranges for each component.
	//
	public static final int E_COLRMGR_BEGIN				= 20000;
	/**
	 * Bounds are inclusive, so this block holds 20000 to 20199, 200 codes, and each END plus one
	 * equals the next BEGIN, leaving no gaps or overlaps between blocks.
	 */
	public static final int E_COLRMGR_END				= 20199;
	/**
	 * Session codes run from 20200 to 20399.
	 */
	public static final int E_SESSION_BEGIN				= 20200;
	public static final int E_SESSION_END				= 20399;
	public static final int E_SCAN_BEGIN				= 20400;
	public static final int E_SCAN_END					= 20599;
	/**
	 * Server codes run from 20600 to 20799.
	 */
	public static final int E_SERVER_BEGIN				= 20600;
	public static final int E_SERVER_END				= 20799;
	public static final int E_UISERVICE_BEGIN			= 20800;
	public static final int E_UISERVICE_END				= 20999;
	/**
	 * Common Flamingo API codes run from 21000 to 21199, and the Flamingo sub-blocks that follow
	 * are only 100 codes wide.
	 */
	public static final int E_FLAMAPI_BEGIN				= 21000;
	public static final int E_FLAMAPI_END				= 21199;
	/**
	 * Flamingo color codes run from 21200 to 21299.
	 */
	public static final int E_FLAMAPI_COLR_BEGIN		= 21200;
	public static final int E_FLAMAPI_COLR_END			= 21299;
	/**
	 * Flamingo L10N codes run from 21300 to 21399.
	 */
	public static final int E_FLAMAPI_L10N_BEGIN		= 21300;
	public static final int E_FLAMAPI_L10N_END			= 21399;
	/**
	 * Flamingo auth codes would fall in 21400 to 21499.
	 */
	public static final int E_FLAMAPI_AUTH_BEGIN		= 21400;
	public static final int E_FLAMAPI_AUTH_END			= 21499;

	//
	// Color Manager error codes
	//
	public static final int E_COLRMGR_NO_SESSION		= (E_COLRMGR_BEGIN + 0);
	/**
	 * Worked example: 20000 + 1 gives 20001, whose table row is { 20001, 0, 1 }, so the lookup
	 * uses resource group 0, index 1.
	 */
	public static final int E_COLRMGR_NOT_CONNECTED		= (E_COLRMGR_BEGIN + 1);
	public static final int E_COLRMGR_ALREADY_CONNECTED	= (E_COLRMGR_BEGIN + 2);
	public static final int E_COLRMGR_CONNECT_FAILED	= (E_COLRMGR_BEGIN + 3);
	public static final int E_COLRMGR_ACTIVATE_FAILED	= (E_COLRMGR_BEGIN + 4);
	/**
	 * 20000 + 5 gives 20005, the last Color Manager row, which maps to (0, 5).
	 */
	public static final int E_COLRMGR_ACTIVATE_SERVICE_FAILED	= (E_COLRMGR_BEGIN +5);

	//
	// Session error codes
	//
	public static final int E_SESSION_PLUGIN_ERROR		= (E_SESSION_BEGIN + 0);
	/**
	 * 20200 + 1 gives 20201, which maps to resource group 1, index 1.
	 */
	public static final int E_SESSION_NO_SERVER			= (E_SESSION_BEGIN + 1);
	public static final int E_SESSION_NOT_CONNECTED		= (E_SESSION_BEGIN + 2);
	public static final int E_SESSION_ALREADY_CONNECTED	= (E_SESSION_BEGIN + 3);
	public static final int E_SESSION_OPERATION_VETOED	= (E_SESSION_BEGIN + 4);
	/**
	 * 20200 + 5 gives 20205, which maps to (1, 5), the last Session row.
	 */
	public static final int E_SESSION_ACTIVATE_FAILED	= (E_SESSION_BEGIN + 5);

	//
	// Scan error codes
	//
	public static final int E_SCAN_READFILE_FAILED		= (E_SCAN_BEGIN + 0);
	/**
	 * 20400 + 1 gives 20401, which maps to resource group 2, index 1.
	 */
	public static final int E_SCAN_SERVER_SCAN_FAILED	= (E_SCAN_BEGIN + 1);
	public static final int E_SCAN_MODE_NOT_SUPPORTED	= (E_SCAN_BEGIN + 2);
	public static final int E_SCAN_INVALID_ARGUMENT		= (E_SCAN_BEGIN + 3);
	public static final int E_SCAN_FILE_INVALID			= (E_SCAN_BEGIN + 4);
	public static final int E_SCAN_INVALID_DATASERVER	= (E_SCAN_BEGIN + 5);
	public static final int E_SCAN_USER_CANCELED		= (E_SCAN_BEGIN + 6);
	public static final int E_SCAN_DEVICE_ERROR			= (E_SCAN_BEGIN + 7);

	//
	// Server error codes
	//
	public static final int E_SERVER_NOT_CONNECTED		= (E_SERVER_BEGIN + 0);
	/**
	 * 20600 + 1 gives 20601, which maps to resource group 3, index 1.
	 */
	public static final int E_SERVER_INVALID_PROTO		= (E_SERVER_BEGIN + 1);
	public static final int E_SERVER_INVALID_CLASS		= (E_SERVER_BEGIN + 2);
	public static final int E_SERVER_INIT_FAILED		= (E_SERVER_BEGIN + 3);
	public static final int E_SERVER_CONNECT_ERROR		= (E_SERVER_BEGIN + 4);
	public static final int E_SERVER_USER_CANCEL		= (E_SERVER_BEGIN + 5);
	public static final int E_SERVER_TIMEOUT_ERROR		= (E_SERVER_BEGIN + 6);
	public static final int E_SERVER_READ_ERROR			= (E_SERVER_BEGIN + 7);
	public static final int E_SERVER_WRITE_ERROR		= (E_SERVER_BEGIN + 8);
	/**
	 * 20600 + 9 gives 20609, which maps to (3, 9), the last Server row.
	 */
	public static final int E_SERVER_SERVICE_ERROR		= (E_SERVER_BEGIN + 9);

	//
	// Common Flamingo API codes
	//
	public static final int E_FLAMAPI_NOT_CONNECTED		= (E_FLAMAPI_BEGIN + 0);
	/**
	 * 21000 + 1 gives 21001, which maps to resource group 4, index 1.
	 */
	public static final int E_FLAMAPI_NO_SESSION		= (E_FLAMAPI_BEGIN + 1);
	public static final int E_FLAMAPI_INVALID_KEY		= (E_FLAMAPI_BEGIN + 2);
	public static final int E_FLAMAPI_NOT_FOUND			= (E_FLAMAPI_BEGIN + 3);
	public static final int E_FLAMAPI_NOT_AVAILABLE		= (E_FLAMAPI_BEGIN + 4);
	public static final int E_FLAMAPI_ACCESS_ERROR		= (E_FLAMAPI_BEGIN + 5);
	public static final int E_FLAMAPI_PERMISSIONS_ERROR	= (E_FLAMAPI_BEGIN + 6);
	public static final int E_FLAMAPI_DEVICE_ERROR      = (E_FLAMAPI_BEGIN + 7);
	public static final int E_FLAMAPI_COMMAND_FAILED	= (E_FLAMAPI_BEGIN + 8);
	public static final int E_FLAMAPI_UNSUPPORTED_API	= (E_FLAMAPI_BEGIN + 9);
	public static final int E_FLAMAPI_INTERNAL_ERROR	= (E_FLAMAPI_BEGIN + 10);
	/**
	 * 21000 + 11 gives 21011, which maps to (4, 11), the highest common Flamingo index.
	 */
	public static final int E_FLAMAPI_SERVER_UNKNOWN_ERROR = (E_FLAMAPI_BEGIN + 11);

	//
	// Flamingo Color API codes
	//
	public static final int E_FLAMAPI_COLR_PARAMERR		= (E_FLAMAPI_COLR_BEGIN + 0);
	/**
	 * The color rows reuse resource group 4 and continue its indices after the common ones. For
	 * example, 21200 + 1 gives 21201, which maps to (4, 13), not (5, 1), so a table index does not
	 * equal the code's offset.
	 */
	public static final int E_FLAMAPI_COLR_DIRERR		= (E_FLAMAPI_COLR_BEGIN + 1);
	public static final int E_FLAMAPI_COLR_MISCERR		= (E_FLAMAPI_COLR_BEGIN + 2);
	public static final int E_FLAMAPI_COLR_CALLERR		= (E_FLAMAPI_COLR_BEGIN + 3);
	public static final int E_FLAMAPI_COLR_NOMEMERR		= (E_FLAMAPI_COLR_BEGIN + 4);
	public static final int E_FLAMAPI_COLR_ACCESSERR	= (E_FLAMAPI_COLR_BEGIN + 5);
	public static final int E_FLAMAPI_COLR_OBJECTERR	= (E_FLAMAPI_COLR_BEGIN + 6);
	public static final int E_FLAMAPI_COLR_PASSWORDERR	= (E_FLAMAPI_COLR_BEGIN + 7);
	public static final int E_FLAMAPI_COLR_INVALID_CLASS = (E_FLAMAPI_COLR_BEGIN + 8);
	public static final int E_FLAMAPI_COLR_INVALID_HANDLE = (E_FLAMAPI_COLR_BEGIN + 9);
	public static final int E_FLAMAPI_COLR_INVALID_ID	= (E_FLAMAPI_COLR_BEGIN + 10);
	public static final int E_FLAMAPI_COLR_INVALID_PROFILE = (E_FLAMAPI_COLR_BEGIN + 11);
	public static final int E_FLAMAPI_COLR_IN_USE		= (E_FLAMAPI_COLR_BEGIN + 12);
	public static final int E_FLAMAPI_COLR_JOB_NOTFOUND	= (E_FLAMAPI_COLR_BEGIN + 13);
	public static final int E_FLAMAPI_COLR_SCAN_WAITING = (E_FLAMAPI_COLR_BEGIN + 14);
	public static final int E_FLAMAPI_COLR_SCAN_IN_PROCESS = (E_FLAMAPI_COLR_BEGIN + 15);
	public static final int E_FLAMAPI_COLR_ACAL_PROCESSING = (E_FLAMAPI_COLR_BEGIN + 16);
	public static final int E_FLAMAPI_COLR_SAVING_ACAL_DATA = (E_FLAMAPI_COLR_BEGIN + 17);
	public static final int E_FLAMAPI_COLR_CANT_CANCEL	= (E_FLAMAPI_COLR_BEGIN + 18);
	public static final int E_FLAMAPI_COLR_SCAN_CANCELLING = (E_FLAMAPI_COLR_BEGIN + 19);
	public static final int E_FLAMAPI_COLR_SCAN_CANCELLED = (E_FLAMAPI_COLR_BEGIN + 20);
	public static final int E_FLAMAPI_COLR_SCANERR		= (E_FLAMAPI_COLR_BEGIN + 21);
	public static final int E_FLAMAPI_COLR_INTERNAL_ERROR = (E_FLAMAPI_COLR_BEGIN + 22);
	/**
	 * 21200 + 23 gives 21223, which maps to (4, 34), the last color index.
	 */
	public static final int E_FLAMAPI_COLR_UNSUPPORTED = (E_FLAMAPI_COLR_BEGIN + 23);

	//
	// Flamingo L10N API codes
	//
	public static final int E_FLAMAPI_L10N_PARAMERR		= (E_FLAMAPI_L10N_BEGIN + 0);
	/**
	 * The L10N rows also live in group 4, starting at index 35. For example, 21300 + 1 gives
	 * 21301, which maps to (4, 36).
	 */
	public static final int E_FLAMAPI_L10N_NOMEMERR		= (E_FLAMAPI_L10N_BEGIN + 1);
	public static final int E_FLAMAPI_L10N_INVALID_HANDLE = (E_FLAMAPI_L10N_BEGIN + 2);
	public static final int E_FLAMAPI_L10N_UNKNOWN_KEY	= (E_FLAMAPI_L10N_BEGIN + 3);
	public static final int E_FLAMAPI_L10N_INVALID_LOCALE = (E_FLAMAPI_L10N_BEGIN + 4);
	public static final int E_FLAMAPI_L10N_INVALID_ENCODING = (E_FLAMAPI_L10N_BEGIN + 5);
	public static final int E_FLAMAPI_L10N_INTERNAL_ERROR = (E_FLAMAPI_L10N_BEGIN + 6);
	/**
	 * 21300 + 7 gives 21307, which maps to (4, 42), the final row of ERRCODE_TABLE.
	 */
	public static final int E_FLAMAPI_L10N_UNSUPPORTED	= (E_FLAMAPI_L10N_BEGIN + 7);


	/**
	 * Table which maps error codes to resources.
	 */
	private static final int[][] ERRCODE_TABLE	=
	{
		//
		// Color Manager
		//
		{ E_COLRMGR_NO_SESSION,			0,	 0 },
		{ E_COLRMGR_NOT_CONNECTED,		0,	 1 },
		{ E_COLRMGR_ALREADY_CONNECTED,	0,	 2 },
		{ E_COLRMGR_CONNECT_FAILED,		0,	 3 },
		{ E_COLRMGR_ACTIVATE_FAILED,	0,	 4 },
		{ E_COLRMGR_ACTIVATE_SERVICE_FAILED, 0, 5 },

		//
		// Session
		//
		{ E_SESSION_PLUGIN_ERROR,		1,	 0 },
		{ E_SESSION_NO_SERVER,			1,   1 },
		{ E_SESSION_NOT_CONNECTED,		1,   2 },
		{ E_SESSION_ALREADY_CONNECTED,	1,   3 },
		{ E_SESSION_OPERATION_VETOED,	1,   4 },
		{ E_SESSION_ACTIVATE_FAILED,	1,   5 },

		//
		// Scan
		//
		{ E_SCAN_READFILE_FAILED,		2,	 0 },
		{ E_SCAN_SERVER_SCAN_FAILED,	2,	 1 },
		{ E_SCAN_MODE_NOT_SUPPORTED,	2,   2 },
		{ E_SCAN_INVALID_ARGUMENT,		2,   3 },
		{ E_SCAN_FILE_INVALID,			2,   4 },
		{ E_SCAN_INVALID_DATASERVER,	2,   5 },
		{ E_SCAN_USER_CANCELED,			2,   6 },

		//
		// Server
		//
		{ E_SERVER_NOT_CONNECTED,		3,	 0 },
		{ E_SERVER_INVALID_PROTO,		3,	 1 },
		{ E_SERVER_INVALID_CLASS,		3,	 2 },
		{ E_SERVER_INIT_FAILED,			3,	 3 },
		{ E_SERVER_CONNECT_ERROR,		3,	 4 },
		{ E_SERVER_USER_CANCEL,			3,	 5 },
		{ E_SERVER_TIMEOUT_ERROR,		3,	 6 },
		{ E_SERVER_READ_ERROR,			3,	 7 },
		{ E_SERVER_WRITE_ERROR,			3,	 8 },
		{ E_SERVER_SERVICE_ERROR,		3,	 9 },

		//
		// Common Flamingo API
		//
		{ E_FLAMAPI_NOT_CONNECTED,		4,	 0 },
		{ E_FLAMAPI_NO_SESSION,			4,	 1 },
		{ E_FLAMAPI_INVALID_KEY,		4,	 2 },
		{ E_FLAMAPI_NOT_FOUND,			4,	 3 },
		{ E_FLAMAPI_NOT_AVAILABLE,		4,   4 },
		{ E_FLAMAPI_ACCESS_ERROR,		4,   5 },
		{ E_FLAMAPI_PERMISSIONS_ERROR,	4,   6 },
		{ E_FLAMAPI_DEVICE_ERROR,		4,   7 },
		{ E_FLAMAPI_COMMAND_FAILED,		4,   8 },
		{ E_FLAMAPI_UNSUPPORTED_API,	4,   9 },
		{ E_FLAMAPI_INTERNAL_ERROR,		4,  10 },
		{ E_FLAMAPI_SERVER_UNKNOWN_ERROR, 4, 11 },

		//
		// Flamingo Color
		//
		{ E_FLAMAPI_COLR_PARAMERR,	4,	12 },
		{ E_FLAMAPI_COLR_DIRERR,		4,	13 },
		{ E_FLAMAPI_COLR_MISCERR,	4,	14 },
		{ E_FLAMAPI_COLR_NOMEMERR,	4,	15 },
		{ E_FLAMAPI_COLR_ACCESSERR,	4,	16 },
		{ E_FLAMAPI_COLR_OBJECTERR,	4,	17 },
		{ E_FLAMAPI_COLR_PASSWORDERR,	4,	18 },
		{ E_FLAMAPI_COLR_INVALID_CLASS,	4,	19 },
		{ E_FLAMAPI_COLR_INVALID_HANDLE,	4,	20 },
		{ E_FLAMAPI_COLR_INVALID_ID,	4,	21 },
		{ E_FLAMAPI_COLR_INVALID_PROFILE,	4,	22 },
		{ E_FLAMAPI_COLR_IN_USE,		4,	23 },
		{ E_FLAMAPI_COLR_JOB_NOTFOUND,	4,	24 },
		{ E_FLAMAPI_COLR_SCAN_WAITING,	4,	25 },
		{ E_FLAMAPI_COLR_SCAN_IN_PROCESS,	4,	26 },
		{ E_FLAMAPI_COLR_ACAL_PROCESSING,	4,	27 },
		{ E_FLAMAPI_COLR_SAVING_ACAL_DATA,	4,	28 },
		{ E_FLAMAPI_COLR_CANT_CANCEL,	4,	29 },
		{ E_FLAMAPI_COLR_SCAN_CANCELLING, 4,	30 },
		{ E_FLAMAPI_COLR_SCAN_CANCELLED,	4,	31 },
		{ E_FLAMAPI_COLR_SCANERR,	4,	32 },
		{ E_FLAMAPI_COLR_INTERNAL_ERROR, 4,	33 },
		{ E_FLAMAPI_COLR_UNSUPPORTED, 4,	34 },

		//
		// Flamingo L10N
		//
		{ E_FLAMAPI_L10N_PARAMERR,	4,	35 },
		{ E_FLAMAPI_L10N_NOMEMERR,	4,	36 },
		{ E_FLAMAPI_L10N_INVALID_HANDLE,	4,	37 },
		{ E_FLAMAPI_L10N_UNKNOWN_KEY,	4,	38 },
		{ E_FLAMAPI_L10N_INVALID_LOCALE,	4,	39 },
		{ E_FLAMAPI_L10N_INVALID_ENCODING,	4,	40 },
		{ E_FLAMAPI_L10N_INTERNAL_ERROR, 4,	41 },
		{ E_FLAMAPI_L10N_UNSUPPORTED, 4,	42 }

	};


	/**
	 * Creates the internal resource string table for the given locale.
	 * Called lazily with English if no table exists yet.
	 */
	public static void initialize(Locale tLocale)
	{
		//
		// Create our resource manager (which maps (group,id) -> string)
		//
		m_ResMgr = new CBErrorResMgr(tLocale);
		// Built only after m_ResMgr is set, because the table resolves its (group, index) keys
		// through that manager. Once assigned, later getErrorString calls skip lazy
		// initialization; calling initialize again with another locale replaces both fields.
		m_Table = new EFCodedStringTable(ERRCODE_TABLE, m_ResMgr);
	}


	/**
	 * Returns an error string for the given code which will describe the
	 * error.  Plug-in codes are looked up first, then the core error codes.
	 */
	public static String getErrorString(int iCode)
	{
		//
		// Lazy initialization
		//
		if (m_Table == null)
			initialize(Locale.ENGLISH);

		//
		// See if its a plug-in module error code
		//
		String sErrMsg = m_Table.getCodedString(iCode);
		//
		// No, check if its a core error code
		//
		if (sErrMsg == null)
			sErrMsg = EFGlobalErrors.getErrorString(iCode);
		// The result is the plug-in string when the coded table has one; otherwise it is whatever
		// EFGlobalErrors.getErrorString returns for the same code. For example, 20201 is answered
		// by the plug-in table, while a code with no row in ERRCODE_TABLE goes to the core error
		// strings.
		return(sErrMsg);
	}

}; // CBErrors
