/*
 * Keeps one table of display strings, shared by the whole class hierarchy, and the integer
 * constants that address it. The table is split into groups, one per dialog or pane, and each
 * group has numbered slots. Constructing any subclass instance allocates a fresh static table
 * sized by the NUM_ constants, with every slot null; this class itself never fills a slot. Callers
 * pass a GROUP_ constant to getLocalizedStrings to get a whole group, then pick an entry with that
 * group's STR_ constant. Because the table is static, every instance shares it, and each new
 * construction replaces it.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * This class is subclassed by all String classes. It serves
 * as an accessor for all Strings that are to be displayed in UIUX.
 *
 */
public abstract class DICalibString {

    /**
     * Number of rows in the table. It must equal the highest GROUP_ index plus one (10 + 1 = 11),
     * so adding a group means raising this count and allocating the new row in the constructor.
     */
    public static final int NUM_GROUPS                      = 11;
    /**
     * Group indices select a row of m_tStrings and run without gaps from 0 to 10. Each row's
     * length comes from the matching NUM_ constant used in the constructor.
     */
    public static final int GROUP_CALIBRATE_MAINFRAME       = 0;
    public static final int GROUP_LNR_CONDITIONS_DLG        = 1;
    public static final int GROUP_PRINT_OPTIONS_DLG         = 2;
    public static final int GROUP_CALIB_CONDITIONS_DLG      = 3;
    public static final int GROUP_GOAL_MEAS_PANE            = 4;
    public static final int GROUP_GOAL_MEAS_VERIFY_DLG      = 5;
    public static final int GROUP_LNR_MEAS_DLG              = 6;
    public static final int GROUP_KEY_MAGIC_DLG             = 7;
    public static final int GROUP_KEY_SCREEN_METHOD         = 8;
    public static final int GROUP_STR_PRINTRECORD           = 9;
    public static final int GROUP_STR_APPLYTO               = 10;

    /**
     * Static, so all subclasses and instances see one table. It stays null until the first
     * constructor call, and each later constructor call swaps in a new all-null table, so strings
     * placed through an earlier instance stop being visible through getLocalizedStrings.
     */
    protected static String[][] m_tStrings = null;


    /**
    * Default constructor.
    */
    public DICalibString() {

        // The outer array gets 11 rows. Each zero-length placeholder row is replaced by a sized
        // row below, so a [0] length never reaches callers.
        m_tStrings = new String[NUM_GROUPS][0];

        // Row sizes use the NUM_ constants declared further down; as compile-time constants they
        // already hold their values here. Group 0, for example, gets 46 slots, addressed by STR_
        // indices 0 to 45, all starting as null.
        m_tStrings[GROUP_CALIBRATE_MAINFRAME]        = new String[NUM_CALIBRATE_MAINFRAME];
        m_tStrings[GROUP_LNR_CONDITIONS_DLG]         = new String[NUM_LNR_CONDITIONS];
        m_tStrings[GROUP_PRINT_OPTIONS_DLG]          = new String[NUM_PRINT_OPTIONS];
        m_tStrings[GROUP_CALIB_CONDITIONS_DLG]       = new String[NUM_CALIB_CONDITIONS_DLG];
        m_tStrings[GROUP_GOAL_MEAS_PANE]             = new String[NUM_GOAL_MEAS_PANE];
        m_tStrings[GROUP_GOAL_MEAS_VERIFY_DLG]       = new String[NUM_GOAL_MEAS_DIALOG];
        m_tStrings[GROUP_LNR_MEAS_DLG]               = new String[NUM_LNR_MEAS_DIALOG];
        m_tStrings[GROUP_KEY_MAGIC_DLG]              = new String[NUM_KEY_MAGIC];
        m_tStrings[GROUP_KEY_SCREEN_METHOD]          = new String[NUM_SCREEN_METHOD];
        m_tStrings[GROUP_STR_PRINTRECORD]   		 = new String[NUM_STR_PRINTRECORD];
        m_tStrings[GROUP_STR_APPLYTO]		         = new String[NUM_STR_APPLYTO];

    }


   /**
    * Returns the strings of the given group, or null if there are none.
    */
    public static String[] getLocalizedStrings(int iGroup) {


	// The table is null until a subclass has been constructed, so calls made before then return
	// null rather than throwing.
	if (m_tStrings != null) {
    	// Only the upper bound is checked. GROUP_STR_APPLYTO (10) returns its row and 11 or more
    	// returns null, while a negative group reaches the array access and throws
    	// ArrayIndexOutOfBoundsException. The returned row is the table's own array, so a caller
    	// writing into it changes what later calls see.
    	if (iGroup < m_tStrings.length)
	    	return m_tStrings[iGroup];
		else
			return null;
    }
    else
    	return null;

    } // end getLocalizedStrings()


    //--------------------------------------------
    //   Calibrate Mainframe Strings
    //--------------------------------------------
    public static final int NUM_CALIBRATE_MAINFRAME          	= 46;
    /**
     * Indices for group 0 (GROUP_CALIBRATE_MAINFRAME). STR_ values are positions within one group
     * only, and the same numbers recur in every group, so each must be paired with its own group.
     * For example, getLocalizedStrings(GROUP_CALIBRATE_MAINFRAME)[STR_PRINT] reads slot 15 of the
     * 46-slot row.
     */
    public static final int STR_IDMAINFRAME_TITLE            	= 0;
    public static final int STR_LNR_PLATES                		= 1;
    public static final int STR_LNR             				= 2;
    public static final int STR_NEW_BTN             			= 3;
    public static final int STR_MODIFY_BTN             			= 4;
    public static final int STR_DUPLICATE_BTN             		= 5;
    public static final int STR_DELETE_BTN             			= 6;
    public static final int STR_LAST_LNR             			= 7;
    public static final int STR_BYUSER             				= 8;
    public static final int STR_INSTRUMENT             			= 9;

    public static final int STR_LNRPLATE_BTN                 = 10;
    public static final int STR_CALIB_SET                    = 11;
    public static final int STR_SETDEFAULT_BTN               = 12;
    public static final int STR_MEAS_METHOD                  = 13;
    public static final int STR_GNR_MEAS_PAGE                = 14;
    public static final int STR_PRINT                        = 15;
    public static final int STR_MEASURE                      = 16;
    public static final int STR_LAST_MEAS                    = 17;
    public static final int STR_VERIFY                       = 18;
    public static final int STR_MAKE_ADJUST                  = 19;
    public static final int STR_COLOR_EDITOR                 = 20;

    public static final int STR_LNR_SET                 	 = 21;
    public static final int STR_MEASURE_DOT                  = 22;
    public static final int STR_DEFINE_CALIB_SET             = 23;

    public static final int STR_LNR_DELETE_INFO              = 24;
    public static final int STR_DELETE_TITLE             	 = 25;

    public static final int STR_CALIB_DELETE_INFO            = 26;

    public static final int STR_LNR_SET_LIMIT_INFO           = 27;
    public static final int STR_WARNING                      = 28;

    public static final int STR_CALIB_SET_LIMIT_INFO         = 29;
    public static final int STR_LNR_DELETE_CONFIRM           = 30;
    public static final int STR_CANT_DELETE_CALIBSET         = 31;
    public static final int STR_BACKUP_BTN                   = 32;
    public static final int STR_RESTORE_BTN              	 = 33;
    public static final int STR_PRINTRECORDS_BTN         	 = 34;
    public static final int STR_OVERWRITECALSET_CONFMDLG     = 35;
    public static final int STR_OVERWRITELNRSET_CONFMDLG     = 36;
    public static final int STR_VERIFY_DOT					 = 37;
    public static final int STR_CUSTOMPAGE_MISSING     		 = 38;
    public static final int STR_CUSTOMPAGE_MISSING_INFO		 = 39;
    public static final int STR_YES_TO_ALL					 = 40;
    public static final int STR_INVALIDFORMAT_TITLE			 = 41;
    public static final int STR_INVALIDFORMAT_MES			 = 42;
    public static final int STR_LIN_DELETE_INFO			 	 = 43;
    public static final int STR_APPLYALLCALIB			     = 44;
    
    /**
     * The highest index in group 0 is 45, which is why NUM_CALIBRATE_MAINFRAME is 46. A new entry
     * would take index 46 and needs the count raised to 47; otherwise the row is one slot short
     * and indexing it throws.
     */
    public static final int STR_CUSTOMIZE			     	 = 45;
    


//--------------------------------------------
    //   Linearize Condition Strings
    //--------------------------------------------
    public static final int NUM_LNR_CONDITIONS                  = 21;

    /**
     * Indices for group 1 (GROUP_LNR_CONDITIONS_DLG), running 0 to 20 for 21 slots. STR_NAME here
     * is slot 1 of this row only; the calibration-conditions row uses its own STR_CALIB_NAME for
     * its slot 1.
     */
    public static final int STR_LNRDLG_TITLE                 = 0;
    public static final int STR_NAME                         = 1;
    public static final int STR_PLT_TYPE                     = 2;
    public static final int STR_NEGATIVE                     = 3;
    public static final int STR_POSITIVE                    = 4;
    public static final int STR_IMG_DEVICE                   = 5;
    public static final int STR_RESOLUTION_DPI                  = 6;
    public static final int STR_LPI                     = 7;
    public static final int STR_SPOTSHAPE               = 8;
    public static final int STR_FORCESLDCLRS             = 9;
    public static final int STR_LINEARIZE_BTN                 = 10;

    public static final int STR_MISSING_NAME_INFO                 = 11;
    public static final int STR_MISSING_NAME_TITLE                 = 12;

    public static final int STR_DUPLICATE_NAME_INFO                 = 13;
    public static final int STR_DUPLICATE_NAME_TITLE                 = 14;

    public static final int STR_USE_DEVICE_SETS  = 15;
    public static final int STR_BEST_OUTPUT_INFO = 16;
    public static final int STR_BEST_OUTPUT_TITLE= 17;
    public static final int STR_NAME_LENGTH_EXCEEDS = 18;
    public static final int STR_PLTTYPE_LENGTH_EXCEEDS = 19;
    /**
     * The last index of this group. STR_RESOLUTION (20) is a separate slot from STR_RESOLUTION_DPI
     * (6).
     */
    public static final int STR_RESOLUTION = 20;


    /**
     * Size of group 2 (GROUP_PRINT_OPTIONS_DLG); the indices that follow run from 0 to 10.
     */
    public static final int NUM_PRINT_OPTIONS                 = 11;

    public static final int STR_PRINTOPTS_TITLE                 = 0;
    public static final int STR_PAGE_TYPE                 = 1;
    public static final int STR_IMAGE_SETTER                 = 2;
    public static final int STR_PRINT_BTN                  = 3;
    public static final int STR_OUTPUT_SIZE                     = 4;
    public static final int STR_OUTPUT_DEVICE                     = 5;
    public static final int STR_UNCALIBRATED                     = 6;
    public static final int STR_CALIBRATED                     = 7;
    public static final int STR_UNCALIBRATED_INFO                     = 8;
    public static final int STR_CALIBRATED_INFO               = 9;
    public static final int STR_NUM_COPIES               = 10;


    //--------------------------------------------
    //   Calibrate Condition Strings
    //--------------------------------------------
    public static final int NUM_CALIB_CONDITIONS_DLG                  = 11;

    /**
     * Indices for group 3 (GROUP_CALIB_CONDITIONS_DLG), running 0 to 10 to match the 11 slots of
     * NUM_CALIB_CONDITIONS_DLG.
     */
    public static final int STR_CALIBCOND_TITLE                 = 0;
    public static final int STR_CALIB_NAME                         = 1;
    public static final int STR_PRESS_TYPE                     = 2;
    public static final int STR_MEDIA_TYPE                     = 3;
    public static final int STR_CALIB_LNR_SET                     = 4;
    public static final int STR_CALIB_LNR                     = 5;

    public static final int STR_LNRSET                   = 6;
    public static final int STR_NAME_MISSING                   = 7;
    public static final int STR_DUPLICATE_CALNAME                   = 8;
    public static final int STR_CALIB_NAME_LENGTH_EXCEEDS                   = 9;
    public static final int STR_CALIB_PLTTYPE_LENGTH_EXCEEDS                   = 10;


    //--------------------------------------------
    //   Goal Measurement Strings
    //--------------------------------------------
    public static final int NUM_GOAL_MEAS_PANE                  = 15;

    /**
     * Indices for group 4 (GROUP_GOAL_MEAS_PANE), running 0 to 14 for 15 slots.
     */
    public static final int STR_GOAL_TITLE                 = 0;
    public static final int STR_DENSITY                     = 1;
    public static final int STR_DOT                         = 2;
    public static final int STR_CHANNEL                     = 3;
    public static final int STR_DMAX  = 4;
    public static final int STR_MEAS_TITLE= 5;
    public static final int STR_LNR_WARNING= 6;
    public static final int STR_INCOMPLETE_DATA= 7;
    public static final int STR_DENSITY_INVALIDDATA= 8;
    public static final int STR_DMAX_EMPTY_WARNING= 9;
    public static final int STR_DMAX_EMPTY_WARNING_TITLE= 10;
    public static final int STR_RESET_MESSAGE= 11;
    public static final int STR_DOT_OUTOFRANGE= 12;
    public static final int STR_DOT_OUTOFRANGE_TITLE= 13;
    public static final int STR_ZERO_FIELD_VALUE_ERROR= 14;

    //--------------------------------------------
    //   Goal Measurement Dialog Strings
    //--------------------------------------------
    public static final int NUM_GOAL_MEAS_DIALOG                  = 6;

    /**
     * Indices for group 5 (GROUP_GOAL_MEAS_VERIFY_DLG). Its row is sized by NUM_GOAL_MEAS_DIALOG
     * (6), whose name differs from the group constant's, so both must be found and changed
     * together.
     */
    public static final int STR_DESCRIPTION                         = 0;
    public static final int STR_TITLE                         = 1;
    public static final int STR_SAVE_DOT                         = 2;
    public static final int STR_VERIFY_DESCRIPTION                         = 3;
    public static final int STR_VERIFICATION_TITLE                         = 4;
    public static final int STR_GOAL_RB                         = 5;

    //--------------------------------------------
    //   Linearize Measurement Dialog Strings
    //--------------------------------------------
    public static final int NUM_LNR_MEAS_DIALOG                  = 6;

    /**
     * Indices for group 6 (GROUP_LNR_MEAS_DLG), sized by NUM_LNR_MEAS_DIALOG and running 0 to 5.
     */
    public static final int STR_LNR_DESCRIPTION                         = 0;
    public static final int STR_LNR_TITLE                         = 1;
    public static final int STR_LNR_APPLY_DOT                         = 2;
    public static final int STR_RESET_DOT                         = 3;
    public static final int STR_CONFIRM_TITLE                         = 4;
    public static final int STR_CONFIRM_MESSAGE                         = 5;


    //--------------------------------------------
    //   Keypress Magic Strings
    //--------------------------------------------
    public static final int NUM_KEY_MAGIC                  = 2;

    /**
     * Indices for group 7 (GROUP_KEY_MAGIC_DLG), which holds only two slots.
     */
    public static final int STR_KEYMAIC_TITLE                         = 0;
    public static final int STR_KEYMAIC_INFO                         = 1;

    //--------------------------------------------
    //   Screen Method Strings
    //--------------------------------------------
    public static final int NUM_SCREEN_METHOD                  = 32;

    /**
     * Indices for group 8 (GROUP_KEY_SCREEN_METHOD). No constant names index 4, yet
     * NUM_SCREEN_METHOD is 32, one more than the highest index 31, so the row still has a slot 4
     * that no name here addresses.
     */
    public static final int STR_SCREEN_METHODS                   = 0;
    public static final int STR_SCREEN_AM                         = 1;
    public static final int STR_SCREEN_FREQUENCY                        = 2;
    public static final int STR_SCREEN_ANGLE                         = 3;
    public static final int STR_SCREEN_PROCESS                         = 5;
    public static final int STR_SCREEN_DOT_TYPE		                  = 6;
    public static final int STR_SCREEN_MIN_DOT_SIZE		                  = 7;
    public static final int STR_SCREEN_TEXT_LINE_ART		                  = 8;
    public static final int STR_SCREEN_SLOPE		                  = 9;
    public static final int STR_SCREEN_DEFAULT		                  = 10;
    public static final int STR_SCREEN_CUSTOM		                  = 11;
    public static final int STR_SCREEN_HYBRID		                  = 12;
    public static final int STR_SCREEN_SPOT		                  = 13;
    public static final int STR_SCREEN_RESET		                  = 14;
    public static final int STR_SCREEN_ENHANCED		                  = 15;
    public static final int STR_SCREEN_NORMAL		                  = 16;
    public static final int STR_SCREEN_ON		                  =17;
    public static final int STR_SCREEN_OFF		                  = 18;
    /**
     * STR_C through STR_K take indices 19 to 22 within this group only; in another group's row
     * those numbers mean other slots.
     */
    public static final int STR_C		                  = 19;
    public static final int STR_M		                  = 20;
    public static final int STR_Y		                  = 21;
    public static final int STR_K		                  = 22;
    public static final int STR_SCREEN_HYBRIDAM	                  =23;
    public static final int STR_SCREEN_HYBRIDFM	                  =24;
    public static final int STR_SCREEN_LPIFOR	                  =25;
    public static final int STR_SCREEN_DPI	                  =26;
    public static final int STR_SCREEN_COARSE	                  =27;
    public static final int STR_SCREEN_COARSEVALUE	                  =28;
    public static final int STR_SCREEN_FINE	                  =29;
    public static final int STR_SCREEN_MEDIUM	                  =30;
    public static final int STR_SCREEN_FM	                  =31;



    //--------------------------------------------
    //   Strings for PrintRecords
    //--------------------------------------------
    public static final int NUM_STR_PRINTRECORD     =4;
    /**
     * Indices for group 9 (GROUP_STR_PRINTRECORD), running 0 to 3 for the 4 slots of
     * NUM_STR_PRINTRECORD.
     */
    public static final int STR_PRINT_RECORDS       =0;
    public static final int STR_PRINT_HEADING       =1;
    public static final int STR_PRINT_DEFUALT       =2;
    public static final int STR_PRINT_FILE       	=3;

    //--------------------------------------------
    //   Strings for Apply to
    //--------------------------------------------
    public static final int NUM_STR_APPLYTO     =4;
    /**
     * Indices for group 10 (GROUP_STR_APPLYTO), the last row, running 0 to 3. STR_APPLYTO (3) is a
     * slot index and GROUP_STR_APPLYTO (10) is a row index; passing one where the other is
     * expected selects a different group or slot.
     */
    public static final int STR_APPLYMEAS       =0;
    public static final int STR_RECENTMEAS      =1;
    public static final int STR_ASSOC_ERRMSG      =2;
    public static final int STR_APPLYTO       	=3;

} // end class DICalibString
