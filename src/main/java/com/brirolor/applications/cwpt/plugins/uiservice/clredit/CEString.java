/*
 * Defines the index constants for a two-level table of localized strings: a group index picks a
 * row, and a per-group slot index picks an entry within that row. The constructor sizes every row
 * from the matching NUM_ constant and leaves every entry null. The class is abstract and the table
 * is protected, so subclasses can reach the slots directly. Callers fetch a whole row with
 * getLocalizedStrings and then index it with that group's slot constants. Because the table is
 * static, all instances and callers share one copy.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

/**
 * The CEString class provides an indexing mechanism for localized resources of
 * this plugin.  The basic design of this class is a two-dimentional
 * array, with the first dimension specifying the resource group, and the second
 * dimension specifying the index of a particular string within that group.<p>
 *
 */
public abstract class CEString
{
	// Index constants for the first dimension (specifies the resource group)
	public static final int NUM_GROUPS						= 16;
	/**
	 * Group indices run from 0 to 15 without gaps, one below NUM_GROUPS. Adding a group needs
	 * three things: a new index, a larger NUM_GROUPS, and a row allocation in the constructor.
	 * Without the allocation the row stays null.
	 */
	public static final int GROUP_IMG_PLUGINS				= 0;
	public static final int GROUP_STR_PLUGINS				= 1;
	public static final int GROUP_STR_COLORTABLE			= 2;
	public static final int GROUP_STR_CURVEBOTTOMPANE		= 3;
	public static final int GROUP_STR_CURVETOPPANE			= 4;
	public static final int GROUP_STR_DOC					= 5;
	public static final int GROUP_STR_DOTGAINDLG			= 6;
	public static final int GROUP_STR_EDITCURVECANVAS		= 7;
	public static final int GROUP_STR_MAINFRAME				= 8;
	public static final int GROUP_STR_SELECTPROFILE			= 9;
	public static final int GROUP_STR_TESTPRINT				= 10;
	public static final int GROUP_STR_TOUCANIMPORTDLG		= 11;
	public static final int GROUP_STR_CURVERIGHTPANE		= 12;
	public static final int GROUP_PROFILELINKS				= 13;
	public static final int GROUP_STR_AUTOGRAYSCAN			= 14;
	public static final int GROUP_STR_AUTOGRAYDLOG			= 15;
	
	
	
	///////////////////////////////////////
	// GROUP_IMG_PLUGINS
	///////////////////////////////////////
	
	public static final int NUM_IMG_PLUGINS					= 2;
	/**
	 * Each group's NUM_ constant is one more than its highest slot index. So this row has length 2
	 * and holds slots 0 and 1, even though it lives in the same String table as the text groups.
	 */
	public static final int RESID_IMG_IMAGE0				= 0;
	public static final int RESID_IMG_IMAGE1				= 1;
	
	
	///////////////////////////////////////
	// GROUP_STR_PLUGINS
	///////////////////////////////////////
	
	public static final int NUM_STR_PLUGINS					= 1;
	/**
	 * A one-slot group: its row has length 1 and the only valid index is 0.
	 */
	public static final int RESID_STR_DESCRIPTION			= 0;
	
	
	///////////////////////////////////////
	// GROUP_STR_COLORTABLE
	///////////////////////////////////////
	
	public static final int NUM_STR_COLORTABLE				= 10;
	/**
	 * Slot indices restart at 0 in every group, so STR_RED here and STR_SCALE in the next group
	 * both equal 0. Applying a constant to another group's row reads an unrelated entry, or runs
	 * past the end of a shorter row.
	 */
	public static final int STR_RED							= 0;
	public static final int STR_GREEN						= 1;
	public static final int STR_CYAN						= 2;
	public static final int STR_MAGENTA						= 3;
	public static final int STR_YELLOW						= 4;
	public static final int STR_BLACK						= 5;
	public static final int STR_WHITE						= 6;
	public static final int STR_ORANGE						= 7;
	public static final int STR_PINK						= 8;
	public static final int STR_BLUE						= 9;
	
	
	///////////////////////////////////////
	// GROUP_STR_CURVEBOTTOMPANE
	///////////////////////////////////////
	
	public static final int NUM_STR_CURVEBOTTOMPANE			= 9;
	/**
	 * Nine slots, 0 through 8. NUM_STR_CURVEBOTTOMPANE must stay at 9 for STR_AND to fit in the
	 * row.
	 */
	public static final int STR_SCALE						= 0;
	public static final int STR_OUTPUTDENSITY				= 1;
	public static final int STR_INVALID_IN_VALUE			= 2;
	public static final int STR_INVALID_OUT_VALUE			= 3;
	public static final int STR_INVALID_DMAX_VALUE			= 4;
	public static final int STR_IN_VALUE_BETWEEN			= 5;
	public static final int STR_OUT_VALUE_BETWEEN			= 6;
	public static final int STR_DMAX_VALUE_BETWEEN			= 7;
	public static final int STR_AND							= 8;
	
	
	///////////////////////////////////////
	// GROUP_STR_CURVETOPPANE
	///////////////////////////////////////
	
	public static final int NUM_STR_CURVETOPPANE			= 7;
	/**
	 * Seven slots, 0 through 6, with STR_TARGET_FILE as the last valid index.
	 */
	public static final int STR_CUSTOM						= 0;
	public static final int STR_DENSITY						= 1;
	public static final int STR_MEASUREMENTS				= 2;
	public static final int STR_TARGET						= 3;
	public static final int STR_PLOT_AGAINST				= 4;
	public static final int STR_CALIB_SET					= 5;
	public static final int STR_TARGET_FILE					= 6;
	
	
	///////////////////////////////////////
	// GROUP_STR_DOC
	///////////////////////////////////////
	
	public static final int NUM_STR_DOC						= 3;
	/**
	 * Three slots; a fourth string here would also need NUM_STR_DOC raised to 4.
	 */
	public static final int STR_SAVECHANGE					= 0;
	public static final int STR_PROF_MODIFY					= 1;
	public static final int STR_PROF_MODIFYSAVE				= 2;
	
	
	///////////////////////////////////////
	// GROUP_STR_DOTGAINDLG
	///////////////////////////////////////
	
	public static final int NUM_STR_DOTGAINDLG				= 9;
	/**
	 * Nine slots, 0 through 8, ending at STR_MEASURED_DOT_GAIN.
	 */
	public static final int STR_NORTHAMERICAN				= 0;
	public static final int STR_EUROPEAN					= 1;
	public static final int STR_GAINAT50					= 2;
	public static final int STR_GAINAT40					= 3;
	public static final int STR_GAINAT80					= 4;
	public static final int STR_MAX							= 5;
	public static final int STR_MIN							= 6;
	public static final int STR_TARGET_DOT_GAIN				= 7;
	public static final int STR_MEASURED_DOT_GAIN			= 8;
	
	
	///////////////////////////////////////
	// GROUP_STR_EDITCURVECANVAS
	///////////////////////////////////////
	
	public static final int NUM_STR_EDITCURVECANVAS			= 2;
	/**
	 * Two slots, so only 0 and 1 are valid in this row.
	 */
	public static final int STR_ACTIONS						= 0;
	public static final int STR_DELETE						= 1;
	
	
	///////////////////////////////////////
	// GROUP_STR_MAINFRAME
	///////////////////////////////////////
	
	public static final int NUM_STR_MAINFRAME				= 4;
	/**
	 * Four slots, 0 through 3, sized by NUM_STR_MAINFRAME.
	 */
	public static final int STR_CURVILINEAR					= 0;
	public static final int STR_COLOREDITOR					= 1;
	public static final int STR_MEAS_VS_TARGET				= 2;
	public static final int STR_SC_GRAPH					= 3;
	
	
	///////////////////////////////////////
	// GROUP_STR_SELECTPROFILE
	///////////////////////////////////////
	
	public static final int NUM_STR_SELECTPROFILE			= 1;
	/**
	 * A one-slot group, like GROUP_STR_PLUGINS.
	 */
	public static final int STR_SELECT						= 0;
	
	
	///////////////////////////////////////
	// GROUP_STR_TESTPRINT
	///////////////////////////////////////
	
	public static final int NUM_STR_TESTPRINT				= 13;
	/**
	 * Thirteen slots, so STR_LOADMEDIATYPE at 12 is the last valid index of this row.
	 */
	public static final int STR_COMPARISONPAGE				= 0;
	public static final int STR_SAMPLEIMAGEPAGE				= 1;
	public static final int STR_PAPERSIZE					= 2;
	public static final int STR_INPUTTRAY					= 3;
	public static final int STR_ORIENTATION					= 4;
	public static final int STR_SAMPLE_IMG_PG				= 5;
	public static final int STR_CALIBPS_HOLDQ				= 6;
	public static final int STR_USE_OUT_PROF				= 7;
	public static final int STR_IMPORT_SUCCESS				= 8;
	public static final int STR_HALFTONESCREEN				= 9;
	public static final int STR_SHOWADVOPTIONS				= 10;
	public static final int STR_HIDEADVOPTIONS				= 11;
	public static final int STR_LOADMEDIATYPE				= 12;
	
	
	///////////////////////////////////////
	// GROUP_STR_TOUCANIMPORTDLG
	///////////////////////////////////////
	
	public static final int NUM_STR_TOUCANIMPORTDLG			= 1;
	/**
	 * Another one-slot group whose only index is 0.
	 */
	public static final int STR_IMPORTCURVE					= 0;
	
	
	///////////////////////////////////////
	// GROUP_STR_CURVERIGHTPANE
	///////////////////////////////////////
	
	public static final int NUM_STR_CURVERIGHTPANE			= 6;
	/**
	 * Six slots, 0 through 5, ending at STR_PAPERSIM.
	 */
	public static final int STR_REMOVEPOINTS				= 0;
	public static final int STR_DMAX						= 1;
	public static final int STR_BRIGHTNESS					= 2;
	public static final int STR_MEAS						= 3;
	public static final int STR_TARG						= 4;
	public static final int STR_PAPERSIM					= 5;
	
	
	///////////////////////////////////////
	// GROUP_PROFILELINKS
	///////////////////////////////////////
	
	public static final int NUM_STR_PROFILELINKS			= 8;
	/**
	 * This group's size constant is NUM_STR_PROFILELINKS, not the NUM_GROUP_ form, and the
	 * constructor uses it for row 13. It has eight slots, 0 through 7.
	 */
	public static final int STR_MASTER						= 0;
	public static final int STR_REVERT2MASTER				= 1;
	public static final int STR_REVERT_ONE_LINK				= 2;
	public static final int STR_REVERT_ALL_LINKS			= 3;
	public static final int STR_LINK_WITH					= 4;
	public static final int STR_EDIT_MODE					= 5;
	public static final int STR_REVERT_WARNING				= 6;
	public static final int STR_MASTER_MODE_WARNING			= 7;
	

	///////////////////////////////////////
	// GROUP_STR_AUTOGRAYSCAN
	///////////////////////////////////////
	
	public static final int NUM_STR_AUTOGRAYSCAN			= 17;
	/**
	 * The largest group, with seventeen slots from 0 to 16. Appending a string means raising
	 * NUM_STR_AUTOGRAYSCAN too; otherwise the new index falls outside the row the constructor
	 * allocates.
	 */
	public static final int STR_AUTOGRAY_SCAN_MSG			= 0;
	public static final int	STR_AUTOGRAY_MEASURE			= 1;
	public static final int	STR_AUTOGRAY_COMPLETE			= 2;
	public static final int STR_AUTOGRAY_COMPLETE_MSG		= 3;
	public static final int STR_AUTOGRAY_SCANERROR1			= 4;
	public static final int STR_AUTOGRAY_SCANERROR2			= 5;
	public static final int STR_AUTOGRAY_SCANERROR1_MSG		= 6;
	public static final int STR_AUTOGRAY_SCANERROR2_MSG		= 7;
	public static final int STR_USER_POINTS 				= 8;
	public static final int STR_USER_POINTS1 				= 9;
	public static final int STR_USER_POINTS2 				= 10;
	public static final int STR_AUTOGRAY_POINTS 			= 11;
	public static final int STR_AUTOGRAY_POINTS1			= 12;
	public static final int STR_AUTOGRAY_POINTS2			= 13;
	public static final int STR_AUTOGRAY_POINTS3			= 14;
	public static final int	STR_PRINT_JOB					= 15;
	public static final int	STR_AUTOGRAY_MEAS_MSG			= 16;
	
	///////////////////////////////////////
	// GROUP_STR_AUTOGRAYDLOG
	///////////////////////////////////////
	
	public static final int NUM_STR_AUTOGRAYDLOG			= 13;
	/**
	 * Thirteen slots, with STR_AUTOGRAYCENTER_INSTR last at 12.
	 */
	public static final int STR_AUTOGRAY1_INSTR				= 0;
	public static final int STR_AUTOGRAY2_INSTR				= 1;
	public static final int STR_SCAN_SUBMITTED				= 2;
	public static final int STR_AUTOGRAY_PROCESSING			= 3;
	public static final int STR_SAVING_AUTOGRAY				= 4;
	public static final int STR_WAITING						= 5;
	public static final int STR_CANCELLED					= 6;
	public static final int STR_CANCELLING					= 7;
	public static final int	STR_CANT_CANCEL					= 8;
	public static final int STR_ASK_TO_EXIT					= 9;
	public static final int STR_STARTING					= 10;
	public static final int STR_SERVER_TIMEOUT				= 11;
	public static final int STR_AUTOGRAYCENTER_INSTR		= 12;
	
	
	/**
	 * The string table, indexed first by group and then by string index.  It is
	 * allocated by the constructor.<p>
	 */
	protected static String [][] m_tStrings = null;
	
	
	/**
	 * Constructor, which must be extended, as this is an abstract class.
	 */
	public CEString()
	{
		// allocate the string table
		m_tStrings = new String [ NUM_GROUPS ] [];
		// Each row is sized by its group's NUM_ constant; for example, row 10
		// (GROUP_STR_TESTPRINT) gets 13 elements. Because m_tStrings is static, each construction
		// replaces the shared table with fresh rows of nulls, and strings stored by an earlier
		// instance are no longer reachable. A row left unallocated here makes getLocalizedStrings
		// return null for that group.
		m_tStrings[ GROUP_IMG_PLUGINS ] = new String [ NUM_IMG_PLUGINS ];
		m_tStrings[ GROUP_STR_PLUGINS ] = new String [ NUM_STR_PLUGINS ];
		m_tStrings[ GROUP_STR_COLORTABLE ] = new String [ NUM_STR_COLORTABLE ];
		m_tStrings[ GROUP_STR_CURVEBOTTOMPANE ] = new String [ NUM_STR_CURVEBOTTOMPANE ];
		m_tStrings[ GROUP_STR_CURVETOPPANE ] = new String [ NUM_STR_CURVETOPPANE ];
		m_tStrings[ GROUP_STR_DOC ] = new String [ NUM_STR_DOC ];
		m_tStrings[ GROUP_STR_DOTGAINDLG ] = new String [ NUM_STR_DOTGAINDLG ];
		m_tStrings[ GROUP_STR_EDITCURVECANVAS ] = new String [ NUM_STR_EDITCURVECANVAS ];
		m_tStrings[ GROUP_STR_MAINFRAME ] = new String [ NUM_STR_MAINFRAME ];
		m_tStrings[ GROUP_STR_SELECTPROFILE ] = new String [ NUM_STR_SELECTPROFILE ];
		m_tStrings[ GROUP_STR_TESTPRINT ] = new String [ NUM_STR_TESTPRINT ];
		m_tStrings[ GROUP_STR_TOUCANIMPORTDLG ] = new String [ NUM_STR_TOUCANIMPORTDLG ];
		m_tStrings[ GROUP_STR_CURVERIGHTPANE ] = new String [ NUM_STR_CURVERIGHTPANE ];
		m_tStrings[ GROUP_PROFILELINKS ] = new String [ NUM_STR_PROFILELINKS ];
		m_tStrings[ GROUP_STR_AUTOGRAYSCAN ] = new String [ NUM_STR_AUTOGRAYSCAN ];
		m_tStrings[ GROUP_STR_AUTOGRAYDLOG ] = new String [ NUM_STR_AUTOGRAYDLOG ];
	}
	
	
	
	
	/**
	 * @param iGroup	the resource group index
	 * @return	the strings of that group, or null if the table is not allocated
	 * 			or the index is beyond the last group
	 */
	public static String [] getLocalizedStrings( int iGroup )
	{
		// first check for a valid group index
		if ( ( m_tStrings != null ) && ( iGroup < m_tStrings.length ) )
		{
			// Returns the shared row itself, so a write into it changes what every later caller
			// sees. The check bounds the index only from above, so callers must pass a group of 0
			// or more.
			return m_tStrings[ iGroup ];
		}
		
		// if we are here, then either the table was not allocated, or the group
		// index was invalid - return null
		return null;
	}
}
