package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 *  This is the base class to load the locale dependent strings.
 *  All the other globalization-ready usages should be via this class.
 */ 
public abstract class CBCalibString { 
    // The Definition of Groups
    public final static int NUM_GROUPS                 = 11;
    // Image members in plug-ins
    public final static int GROUP_IMG_PLUGINS          = 0;
    // String members in plug-ins
    public final static int GROUP_STR_PLUGINS          = 1;
    // String members in MainFrame
    public final static int GROUP_STR_MAINFRAME        = 2;
    // String members in CBStdCalib
    public final static int GROUP_STR_CBSTDCALIB       = 3;
    // String members in CBStdCalibDoc
    public final static int GROUP_STR_CBSTDCALIBDOC    = 4;
    // String members in CBStdCalibPrintDlg
    public final static int GROUP_STR_CBSTDCALIBPRINTDLG = 5;
    // String members in the Page Display Window dialog
    public final static int GROUP_STR_CBSTDCALIBVIEWMEAS = 6;
    // String in the action of save variants of CB
    public final static int GROUP_STR_CBSAVEAS           = 7;
    // String in the action of save measurement or profile as the File submenu item
    public final static int GROUP_STR_CBSAVE2FILE        = 8;
    // String in the wrapper of resolving UI conflict behavior
    public final static int GROUP_STR_UICONFLICT         = 9;  
    // Strings of the shading correction
    public final static int GROUP_STR_SHADING_CORRECTION = 10;     
    
    // The definition of image strings in the plug-ins
    public final static int NUM_IMG_PLUGINS     = 2;
    /**
     * Each id below indexes the array of its own group and must be less than that group's NUM_
     * constant. Ids start again from 0 in every group, so an id only has meaning together with its
     * group.
     */
    public final static int RESID_IMG_IMAGE0    = 0;
    public final static int RESID_IMG_IMAGE1    = 1;
    
    // The definition of string members in the plug-ins
    public final static int NUM_STR_PLUGINS     = 1;
    public final static int RESID_STR_DESCRIPTION = 0;
    
    // The definition of string members in the mainFrame class
    public final static int NUM_STR_MAINFRAME   = 37; 
    /**
     * Ids here are not in step order: STR_MEAS_METHOD_2 is 2, but STR_GEN_MEAS_PAGE_2 is 31. A new
     * id takes the next free value, 37, and NUM_STR_MAINFRAME must rise to 38 with it. Otherwise
     * the assignment in a locale constructor throws ArrayIndexOutOfBoundsException.
     */
    public final static int STR_MAINFRAME_TITLE = 0;
    public final static int STR_MEAS_METHOD_1   = 1;
    public final static int STR_MEAS_METHOD_2   = 2;
    public final static int STR_MEAS_METHOD_3   = 3;
    public final static int STR_MEAS_METHOD_4   = 4;
    public final static int STR_MEAS_METHOD_5   = 5;
    public final static int STR_MEAS_METHOD_6   = 6;
    public final static int STR_CALIBRATED      = 7;
    public final static int STR_BYUSER          = 8;
    public final static int STR_METHOD          = 9;
    public final static int STR_CALIBRATION_SET = 10;
    public final static int STR_FROMFILE        = 11;
    public final static int STR_RESTOREDEVICE   = 12;
    public final static int STR_STANDARD        = 13;
    public final static int STR_EXPERT          = 14;
    public final static int STR_CALIB_SUCCESS   = 15;
    public final static int STR_RESTORE_DEFAULT = 16;
    public final static int STR_SAVEASMEA       = 17;
    public final static int STR_SAVEASPROFILE   = 18;
    public final static int STR_SAVE2FILE       = 19;
    public final static int STR_ALL_CALIBSETS   = 20;
    public final static int STR_FILESAVE        = 21;
    public final static int STR_APPLY_CHANGES_FOR= 22;
    public final static int STR_MEASUREMENT     = 23;
    public final static int STR_GOAL            = 24;
    public final static int STR_SIMULATION      = 25;
    public final static int STR_SAVEASMEAS      = 26;
    public final static int STR_SAVEASGOAL      = 27;
    public final static int STR_SAVEASSIMU      = 28;
    public final static int STR_CURRENT_SET     = 29;
    public final static int STR_PRINT_MODE = 30;
    public final static int STR_GEN_MEAS_PAGE_2      = 31;
	public final static int STR_GET_MEAS_3      = 32; 
	public final static int STR_VIEW_MEAS_4      = 33;
	public final static int STR_SHADING_CORRECTION  = 34;
	public final static int STR_CALIBRATION     = 35;
	/**
	 * STR_COMPLETE_SC is the highest id in this group, 36, which is one less than
	 * NUM_STR_MAINFRAME (37).
	 */
	public final static int STR_COMPLETE_SC     = 36;
    
    // The definition of string members in the CBStdCalib class
    public final static int NUM_STR_CBSTDCALIB  = 1;
    public final static int STR_DONTSAVE_EXIT   = 0;
    
    // The definition of string members in the CBStdCalibDoc class
    public final static int NUM_STR_CBSTDCALIBDOC   = 8;
    public final static int STR_FROMFILE_TITLE      = 0;
    public final static int STR_READ_MEAS           = 1;
    public final static int STR_SCAN                = 2;
    public final static int STR_SCAN_FINISHED       = 3;
    public final static int STR_COMP_PAGES          = 4;
    public final static int STR_MEAS_TABLE          = 5;
    public final static int STR_MEAS_VS_TARGET      = 6;
    /**
     * WARN_CALIB_ASSOC, 7, is the last slot allowed by NUM_STR_CBSTDCALIBDOC = 8.
     */
    public final static int WARN_CALIB_ASSOC        = 7;
    
    // The definition of string members in the UI dialog file
    public final static int NUM_STR_CBSTDCALIBPRINTDLG = 20;
    /**
     * NUM_STR_CBSTDCALIBPRINTDLG = 20 covers ids 0 through 19, so STR_LOADMEDIATYPE is the last
     * slot.
     */
    public final static int STR_PAPERSIZE              = 0;
    public final static int STR_INPUTTRAY              = 1;
    public final static int STR_PAGETYPE               = 2;
    public final static int STR_SCATTERED_PATCHES      = 3;
    public final static int STR_GET_PRINT_OPT          = 4;
    public final static int STR_GET_MEASURE_OPT        = 5;
    public final static int STR_IMG_SETTER             = 6;
    public final static int STR_OUTPUT_SIZE            = 7;
    public final static int STR_OUTPUT_DEVICE          = 8;
    public final static int STR_UNCALIBRATED           = 9;
    public final static int STR_CALIBRATED_RB          = 10;
    public final static int STR_UNCALIBRATED_INFO      = 11;
    public final static int STR_CALIBRATED_INFO        = 12;
    public final static int STR_PRINT_PATTERN          = 13;
    public final static int STR_HALFTONESCREEN         = 14;
    public final static int STR_PRINTSCANPAGE          = 15;
    public final static int STR_PRINTINSTRUCTPAGE      = 16;
    public final static int STR_SHOWADVOPTIONS         = 17;
    public final static int STR_HIDEADVOPTIONS         = 18;
    public final static int STR_LOADMEDIATYPE          = 19;
  
    
    // The definition of string members in the Page Display Window dialog
    public final static int NUM_STR_CBSTDCALIBVIEWMEAS  = 1;
    public final static int VIEWMEAS_TITLE              = 0;
    
    // String in the action of save variants of CB
    public final static int NUM_STR_CBSAVEAS              = 1;
    public final static int STR_COPY                = 0;
    
    // The definition of string members in the save data to IQ menu item's display text from "Save As" menu
    public final static int NUM_STR_CBSAVE2FILE  = 2;
    public final static int STR_SAVEASLOCALMEAS       = 0;
    public final static int STR_SAVEMEASONSERVER      = 1;
    
    //UI conflicts
    public final static int NUM_STR_UICONFLICT   = 6;
    /**
     * The six ids 0 through 5 fill NUM_STR_UICONFLICT = 6 exactly.
     */
    public final static int STR_CAUSE_CONFLICT       = 0;
    public final static int STR_RESOLVE_INFO         = 1;
    public final static int STR_ITEM                 = 2;
    public final static int STR_CURRENT_SELECTION    = 3;
    public final static int STR_NEW_SELECTION        = 4;
    public final static int STR_CONFLICT             = 5;
    
     // The definition of string for shading correction group
    public final static int NUM_SHADING_CORRECTION_STR  = 8;
	/**
	 * SC_MSG1 through SC_MSG7 take ids 0 through 6, one less than the step number in their names.
	 * STR_SC_GRAPH takes the eighth slot.
	 */
	public final static int SC_MSG1                         = 0;
	public final static int SC_MSG2                         = 1;
	public final static int SC_MSG3                         = 2;
	public final static int SC_MSG4                         = 3;
	public final static int SC_MSG5                         = 4;
	public final static int SC_MSG6                         = 5;
	public final static int SC_MSG7                         = 6;
	public final static int STR_SC_GRAPH                    = 7;
    
    // The definition of the 2D strings
    // String keys are { GROUP_ID, STR_ID }
    protected static String [][] m_tStrings = null;
    
    /**
     *  Constructor for globalization
     */
    public CBCalibString() {        
        // Initializes the string array
        m_tStrings = new String [NUM_GROUPS][];
        
        // Number of members in the plug-ins
        m_tStrings[GROUP_IMG_PLUGINS] = new String [NUM_IMG_PLUGINS];
        // The rows must be allocated here because a locale subclass writes into them in its own
        // constructor, which runs after this one. m_tStrings is static, so every construction
        // replaces the whole table, including the one built by an earlier instance of any locale
        // class.
        m_tStrings[GROUP_STR_PLUGINS] = new String [NUM_STR_PLUGINS];
        
        // Number of members in the mainFrame class
        m_tStrings[GROUP_STR_MAINFRAME] = new String [NUM_STR_MAINFRAME];
        
        // Number of members in the CBStdCalib class
        m_tStrings[GROUP_STR_CBSTDCALIB] = new String [NUM_STR_CBSTDCALIB];
        
        // Number of members in the CBStdCalibDoc class
        m_tStrings[GROUP_STR_CBSTDCALIBDOC] = new String [NUM_STR_CBSTDCALIBDOC];
        
        // Number of members in the UI dialog file
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG] = new String [NUM_STR_CBSTDCALIBPRINTDLG];
        
        // Number of members in the Page Display Window dialog
        m_tStrings[GROUP_STR_CBSTDCALIBVIEWMEAS] = new String [NUM_STR_CBSTDCALIBVIEWMEAS];
        
        // Number of members in String in the action of save variants of CB
        m_tStrings[GROUP_STR_CBSAVEAS] = new String [NUM_STR_CBSAVEAS];
        
        // Number of members in the save data to IQ menu item's display text from "Save As" menu item
        m_tStrings[GROUP_STR_CBSAVE2FILE] = new String [NUM_STR_CBSAVE2FILE];
        
        // This row is group 9 and holds the six UI conflict strings.
        m_tStrings[GROUP_STR_UICONFLICT] = new String [NUM_STR_UICONFLICT];
        
        // Number of members in CBShadingCorrection class
        m_tStrings[GROUP_STR_SHADING_CORRECTION] = new String [NUM_SHADING_CORRECTION_STR];
        
        
    }
    
    /***
     *  Accessor method to get the localized strings
     *  @param iGroup The group id of the strings
     *  @return The String array that corresponds to the group id
     */
     public static String [] getLocalizedStrings(int iGroup) {
        // This returns null when no locale class has been constructed yet, and null for a group id
        // of NUM_GROUPS (11) or more. Otherwise it returns the row of whichever locale class was
        // constructed last.
        if ((null != m_tStrings) && (iGroup < m_tStrings.length)) {
            // This returns the shared row itself, not a copy, so writes into it change the strings
            // for every caller. Any slot the locale constructor did not assign is null.
            return m_tStrings[iGroup];
        }
        // Callers get null here, not an empty array, so they must check before indexing.
        return null;
     }
}
