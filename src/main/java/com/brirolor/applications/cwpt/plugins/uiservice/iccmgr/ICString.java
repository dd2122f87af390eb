package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

/**
 * Holds one shared table of localized strings, indexed first by a GROUP_ constant and then by that
 * group's STR_ or RESID_ index. A concrete subclass fills the slots after this constructor has
 * allocated them.
 */
public abstract class ICString
{
	/** constructor */
	public ICString()
	{
		// Every group starts as an empty array and is then given its own length, so a group left
		// out below would stay at length zero. The table is static, so each new instance replaces
		// the one every caller sees.
		m_tStrings = new String[NUM_GROUPS][0];
		// Slots stay null until a subclass fills them. Outer indices run from GROUP_IMG_PLUGINS
		// (0) to GROUP_STR_ICC4 (23).
		m_tStrings[GROUP_IMG_PLUGINS] = new String[NUM_IMG_PLUGINS];
		m_tStrings[GROUP_STR_PLUGINS] = new String[NUM_STR_PLUGINS];
		m_tStrings[GROUP_STR_BOTTOMPANE] = new String[NUM_STR_BOTTOMPANE];
		m_tStrings[GROUP_STR_BUTTONPANE] = new String[NUM_STR_BUTTONPANE];
		m_tStrings[GROUP_STR_GROBALSETTING] = new String[NUM_STR_GROBALSETTING];
		m_tStrings[GROUP_STR_LOCALFILE] = new String[NUM_STR_LOCALFILE];
		m_tStrings[GROUP_STR_LOCALFILEPANE] = new String[NUM_STR_LOCALFILEPANE];
		m_tStrings[GROUP_STR_MAINFRAME] = new String[NUM_STR_MAINFRAME];
		m_tStrings[GROUP_STR_MODIFYSETTINGDLG] = new String[NUM_STR_MODIFYSETTINGDLG];
		m_tStrings[GROUP_STR_ICOUTPUTFILE] = new String[NUM_STR_ICOUTPUTFILE];
		m_tStrings[GROUP_STR_ICOUTPUTPROFMODEL] = new String[NUM_STR_ICOUTPUTPROFMODEL];
		m_tStrings[GROUP_STR_ICOUTPUTSETTINGDLG] = new String[NUM_STR_ICOUTPUTSETTINGDLG];
		m_tStrings[GROUP_STR_ICSIMFILE] = new String[NUM_STR_ICSIMFILE];
		m_tStrings[GROUP_STR_SIMPROFMODEL] = new String[NUM_STR_SIMPROFMODEL];
		m_tStrings[GROUP_STR_SIMSETTINGDLG] = new String[NUM_STR_SIMSETTINGDLG];
		m_tStrings[GROUP_STR_ICSOURCEFILE] = new String[NUM_STR_ICSOURCEFILE];
		m_tStrings[GROUP_STR_SOURCESETTINGDLG] = new String[NUM_STR_SOURCESETTINGDLG];
		m_tStrings[GROUP_STR_SRCPROFMODEL] = new String[NUM_STR_SRCPROFMODEL];
		m_tStrings[GROUP_STR_SERVERPANE] = new String[NUM_STR_SERVERPANE];
		m_tStrings[GROUP_STR_PROF_DESC]=new String[NUM_STR_PROF_DESC];
		m_tStrings[GROUP_STR_BROWSE_DIR]=new String[NUM_STR_BROWSE_DIR];
		m_tStrings[GROUP_STR_HELP_DLG]=new String[NUM_STR_HELP_DLG];
		m_tStrings[GROUP_STR_DEVLINK]=new String[NUM_STR_DEVLINK];
		m_tStrings[GROUP_STR_ICC4]=new String[NUM_STR_ICC4];
	}

	/**
	 * gets a reference to given strings
	 * Will return a usable reference upon successful return
	 */
	public static String[] getLocalizedStrings( int iGroup )
	{
		// Returns null before any instance has been built and for a group index at or past the
		// table length. A negative index is not checked and throws ArrayIndexOutOfBoundsException.
		if (m_tStrings != null && iGroup < m_tStrings.length)
		{
			// The shared array itself is returned, so a caller writing into it changes that string
			// for every other caller.
			return m_tStrings[iGroup];
		}
		return null;
	}

	/**
	 * Stays null until the first subclass instance is constructed.
	 */
	protected static String[][] m_tStrings = null;

	/**
	 * Sets the outer array length, so it must equal the number of GROUP_ constants below (0
	 * through 23).
	 */
	public static final int NUM_GROUPS = 24;				// number of ICStringGroups

	/**
	 * Group indices are the first subscript of m_tStrings and the argument to getLocalizedStrings.
	 */
	public static final int GROUP_IMG_PLUGINS = 0;			// ICImagePlugins.java
	public static final int GROUP_STR_PLUGINS = 1;			// ICStringPlugins.java
	public static final int GROUP_STR_BOTTOMPANE = 2;		// ICBottomPane.java
	public static final int GROUP_STR_BUTTONPANE = 3;		// ICButtonPane.java
	public static final int GROUP_STR_GROBALSETTING = 4;	// ICGlobalSetting.java
	public static final int GROUP_STR_LOCALFILE = 5;		// ICLocalFile.java
	public static final int GROUP_STR_LOCALFILEPANE = 6;	// ICLocalFilePane.java
	public static final int GROUP_STR_MAINFRAME = 7;		// ICMainFrame.java
	public static final int GROUP_STR_MODIFYSETTINGDLG = 8;	// ICModifySettingDialog.java
	public static final int GROUP_STR_ICOUTPUTFILE = 9;		// ICOutputFile.java
	public static final int GROUP_STR_ICOUTPUTPROFMODEL = 10;	// ICOutputProfileSettingModel.java
	public static final int GROUP_STR_ICOUTPUTSETTINGDLG = 11;// ICOutputSettingDialog.java
	public static final int GROUP_STR_ICSIMFILE = 12;			// ICSimulationFile.java
	public static final int GROUP_STR_SIMPROFMODEL = 13;		// ICSimulationProfileSettingModel.java
	public static final int GROUP_STR_SIMSETTINGDLG = 14;		// ICSimulationSettingDialog.java
	public static final int GROUP_STR_ICSOURCEFILE = 15;		// ICSourceFile.java
	public static final int GROUP_STR_SOURCESETTINGDLG = 16;	// ICSourceSettingDialog.java
	public static final int GROUP_STR_SRCPROFMODEL = 17;       // ICSourceProfileSettingModel.java
	public static final int GROUP_STR_SERVERPANE = 18;         // ICServerPane.java
	public static final int GROUP_STR_PROF_DESC = 19;          // ICDuplicateProfileDialog.java
	public static final int GROUP_STR_BROWSE_DIR = 20;         // New profile dialog.java
	public static final int GROUP_STR_HELP_DLG = 21;			// ICICCHelp.java
	public static final int GROUP_STR_DEVLINK = 22;				// ICClassObjDevLinkDialog.java
	public static final int GROUP_STR_ICC4 = 23;				// ICIccFile.java

	/**
	 * Each group size sets the length of the matching group array, and every index listed after it
	 * must stay below it. Here the indices are 0 and 1.
	 */
	public static final int NUM_IMG_PLUGINS = 2;			// number of images in ICImagePlugins
	public static final int RESID_IMG_IMAGE0 = 0;
	public static final int RESID_IMG_IMAGE1 = 1;

	/**
	 * STR_ and RESID_ indices only mean something within their own group. Equal numbers in
	 * different groups, such as STR_ICOUTPUTFILE and STR_ICSIMFILE, name different strings.
	 */
	public static final int NUM_STR_PLUGINS = 1;			// number of external strings in ICStringPlugins
	public static final int RESID_STR_DESCRIPTION = 0;

	/**
	 * Indices 0 to 4 below belong to GROUP_STR_BOTTOMPANE. Adding a string there means raising
	 * this count as well.
	 */
	public static final int NUM_STR_BOTTOMPANE = 5;			// number of strings in ICBottomPane
	public static final int STR_DEVICECLASS = 0;			// Device Class
	public static final int STR_CREATIONDATE = 1;			// date of profile creation
	public static final int STR_LASTMODIFIED = 2;			// date profile last modified
	public static final int STR_COPYRIGHT = 3;				// ICC profile attribute
	public static final int STR_VERSION = 4;				// ICC profile version

	public static final int NUM_STR_BUTTONPANE = 5;			// number of strings in ICButtonPane
	public static final int STR_SAVEPROFILE = 0;			// tooltip for save profile to contoller buttons
	public static final int STR_DOWNLOADFINISHED = 1;		// used while user has downloaded files from local system
	public static final int STR_UPLOADFINISHED = 2;			// used when user has uploaded files to server
	public static final int STR_INVALID_ICCFILE = 3;		// used when ICC profile is invalid
	public static final int STR_ICC_EXT_WARNING = 4;		// used when file extension is not icc
	
										
	/**
	 * Five strings for GROUP_STR_GROBALSETTING, indices 0 to 4.
	 */
	public static final int NUM_STR_GROBALSETTING = 5;		// srings in ICGlobalSetting
	public static final int STR_CMYKSIM = 0;				// "CMYK Simulation" title
	public static final int STR_RGBSIM = 1;					// "source intent"
	public static final int STR_RGBSIM_TITLE = 2;			// "RGB Simulation" title
	public static final int STR_SEP_RGB_CMYKSIMPROF=3;				// string for rgb/cmyk  simulation profile when seperate
	public static final int STR_QUESTION=4;				// question string for rgb when same as CMYK

	/**
	 * Eight strings for GROUP_STR_LOCALFILE, indices 0 to 7.
	 */
	public static final int NUM_STR_LOCALFILE = 8;			// strings in ICLocalFile
	public static final int STR_SCANNER = 0;				// configuration file
	public static final int STR_MONITOR = 1;				// configuration file
	public static final int STR_PRINTER = 2;				// configuration file
	public static final int STR_LINK  = 3;					// configuration file
	public static final int STR_COLORSPACE = 4;				// configuration file
	public static final int STR_NAMEDCOLOR = 5;				// configuration file
	public static final int STR_ABSTRACT = 6;				// configuration file
	public static final int STR_ICLOCALFILE = 7;			// title of the dialog

	public static final int NUM_STR_LOCALFILEPANE = 4;		// strings in ICLocalFilePane
	public static final int STR_NAME_DATE = 0;				// augmentation of file name
	public static final int STR_ALL = 1;					// file extension strings
	public static final int STR_BROWSE = 2;					// dialog title
	public static final int STR_LOOKIN = 3;					// label for current drive

	public static final int NUM_STR_MAINFRAME = 3;			// strings in ICMainFrame
	public static final int STR_MYCOMPUTER = 0;				// local window title string
	public static final int STR_MYFIERY = 1;				// server window title string
	public static final int STR_PROFILEMGR = 2;				// target window title string
										
	/**
	 * Six strings for GROUP_STR_MODIFYSETTINGDLG, indices 0 to 5.
	 */
	public static final int NUM_STR_MODIFYSETTINGDLG = 6;	// strings in ICModifySettingDialog
	public static final int STR_PROFILE_DESC = 0;			// strings read from file
	public static final int STR_VISIBLE = 1;                // Attribute of Setting
	public static final int STR_SETTINGS_CONFLICT = 2;      // dialog title
	public static final int STR_DUPLICATE_SETTING = 3;      // duplicate setting message	
	public static final int STR_DUPLICATE_APPEAR_IN_ONEWAY_COMM_AS=4;  // duplicate profile message
	public static final int STR_DUPLICATE_APPEAR_IN_DRIVER_AS=5;  // duplicate profile message

	public static final int NUM_STR_ICOUTPUTFILE = 1;		// strings in ICOutputFile
	public static final int STR_ICOUTPUTFILE = 0;			// external string loaded from file

	public static final int NUM_STR_ICOUTPUTPROFMODEL = 3;	// strings in ICOutputProfileSettingModel
	public static final int STR_OUTPUT_PROFILE = 0;			// default output profile
	public static final int STR_CALIBSET = 1;				// calibration set
	public static final int STR_PRINTMODE = 2;				// print mode

	public static final int NUM_STR_ICOUTPUTSETTINGDLG = 3;	// strings in ICOutputSettingDialog
	public static final int STR_OUTPUTPROFILESETTINGS = 0;	// dialog title
	public static final int STR_OUTPUT_USE_CALIBSET = 1;	// shows default O/P profile of calib set
	public static final int STR_OUTPUT_USE_PRINTMODE = 2;	// shows default O/P profile of print mode

	public static final int NUM_STR_ICSIMFILE = 1;			// strings in ICSimulationFile
	public static final int STR_ICSIMFILE = 0;				// external string loaded from file

	/**
	 * Four strings for GROUP_STR_SIMPROFMODEL. STR_ON and STR_OFF are separate slots, indices 2
	 * and 3.
	 */
	public static final int NUM_STR_SIMPROFMODEL = 4;			// strings in ICSimulationProfileSettingModel
	public static final int STR_SIM_PROFILE = 0;				// default sim profile
	public static final int STR_PAPERSIM = 1;					// default paper sim
	public static final int STR_ON = 2;							// default status of paper sim
	public static final int STR_OFF = 3;						// default status of paper sim

	public static final int NUM_STR_SIMSETTINGDLG = 6;			// strings in ICSimulationSettingDialog
	public static final int STR_DEFAULTFOR = 0;					// used to construct dialog title
	public static final int STR_RGBINPUT = 1;					// used to construct dialog title
	public static final int STR_CMYKINPUT = 2;					// used to construct dialog title
	public static final int STR_BOTH = 3;						// used to construct dialog title
	public static final int STR_SIMPAPERCOLOR = 4;				// used to construct dialog title
	public static final int STR_SIMPROFSETTINGS = 5;			// used to construct dialog title

	public static final int NUM_STR_ICSOURCEFILE = 1;			// strings in ICSourceFile
	public static final int STR_ICSOURCEFILE = 0;				// external string loaded from file

	public static final int NUM_STR_SOURCESETTINGDLG = 1;		// strings in ICSourceSettingDialog
	public static final int STR_SOURCEPROFSETTINGS = 0;			// dialog title

	public static final int NUM_STR_SRCPROFMODEL = 1;			// strings in ICSourceProfileSettingModel
	public static final int STR_SOURCEPROFILES = 0;			// dialog title

	public static final int NUM_STR_SERVERPANE = 8;            // strings in ICServerPane;
	public static final int STR_DELETE = 0;                    // delete profile tooltip
	public static final int STR_EDIT = 1;  // edit profile tooltip
	public static final int STR_PROFILESETTINGS = 2;            // string for menu Item 
	public static final int STR_DELETEPROFILE=3;                // string for delete profile confirmation dialog
	public static final int STR_EDITICCFILE=4;					//string for edit Profile
		
	public static final int NUM_STR_PROF_DESC=3;                // string in Duplicate Profile dialog
	public static final int STR_ENTER_NEW_FILEDESC=0;        // string for new profile desc
	public static final int STR_CHOOSE_NEW_DESC=1;           //string for choose new profile desc dialog 
	public static final int STR_ICC=2; //ic file name 

	public static final int NUM_STR_BROWSE_DIR=1;             // string in new Profile dialog
	public static final int STR_ENTER_DIRNAME=0;             // string for browse directory

	/**
	 * Twelve strings for GROUP_STR_HELP_DLG, indices 0 to 11.
	 */
	public static final int NUM_STR_HELP_DLG=12;			// strings in HELP Dlg
	public static final int STR_PURE_BLACK=0;				// Heading
	public static final int STR_SOURCE_PROFILE=1;			// String for ColorSeg Panel
	public static final int STR_SIMULATION_PROFILE=2;		// String for SimSeg Panel
	public static final int STR_OUTPUT_PRIFILE=3;			// String for Output Panel 
	public static final int STR_SPORT_COLORMATCHING=4;		// String for Color Matching Portion of Output Panel
	public static final int STR_RENDERING=5;					// String for rendering Portion of Spot channels in Output Panel
	public static final int STR_RGB_SEPARATION=6;			// String for RGB/LAB Separation Portion of Output Panel
	public static final int STR_SPOT=7;					// para to spot color which order's the spot in output panel
	public static final int STR_CMYK=8;					// para to cmyk output which order's the cmyk in output panel
	public static final int STR_RGB=9;					// para to rgb output which order's the rgb in output panel
	public static final int STR_BLACK=10;					// para to BlacktoBlack output which order's the black in output panel
	public static final int STR_COLOR_SETTINGS=11;		// Heading 

	/**
	 * Twenty-three strings for GROUP_STR_DEVLINK, indices 0 to 22; the last is
	 * STR_PROFILE_BOTH_MISSED.
	 */
	public static final int NUM_STR_DEVLINK=23;	// strings in ICClassObjDevLinkDialog
	public static final int STR_DEVLINK_TITLE=0;			// Dialog Title
	public static final int STR_PRFL_DESC=1;				// string for Profile Description
	public static final int STR_RGB_SOURCE=2;			// string for Profile type RGB Source
	public static final int STR_CMYK_SIMULATION=3;		// string for Profile type CMYK Source
	public static final int STR_OUTPUT=4;				// string for Profile type Output
	public static final int STR_USE_CUSTOM_OUT_PRFLE=5;   // Use custom Output Profile string
	public static final int STR_DUP_HEADING=6;			// string for Duplicate Profile Opening
	public static final int STR_RGB_DUP_MESSAGE=7;		// string for RGB duplication
	public static final int STR_CMYK_DUP_MESSAGE=8;		// string for CMYK duplication
	public static final int STR_UNASSIGNED=9;				// string for Unassigned 
	public static final int STR_DEVLINK_TAB_TITLE=10;		// Tab Title for "Device Profile Links
	public static final int STR_DEVLINK_SRCOUTUNUSED=11;		//string for source/output settings is unused by print manager
	public static final int STR_DEVLINK_CMYKOUTUNUSED=12;	//string for cmyk/output settings is unused by print manager
	public static final int STR_RGBSRC_MISSED=13;			//String for RGBSrc missed
	public static final int STR_CMYKSRC_MISSED=14;			//String for CMYKSrc missed
	public static final int STR_OUTPUT_MISSED=15;			//String for Output missed
	public static final int STR_INFORMATION=16;				//String for Information in Warning Dialog 
	public static final int STR_PROFILE_MISS_INFO_RGBSRC=17;	//string  for profile missed information for RGB SRC
	public static final int STR_PROFILE_MISS_INFO_CMYKSRC=18;	//string  for profile missed information for CMYK SRC
	public static final int STR_PROFILE_MISS_INFO_OUT=19;	    //string  for profile missed information for Output
	public static final int STR_PROFILE_MISS_INFO=20;	        //string  for user prefered  profile missed information 
	public static final int STR_DEVLINK_ASSOC=21;				// string for ICC profile Association while loading
	public static final int STR_PROFILE_BOTH_MISSED=22;         //string for both profiles missed
    
	/**
	 * Four strings for GROUP_STR_ICC4, indices 0 to 3.
	 */
	public static final int NUM_STR_ICC4=4;						//strings in ICIccFile
	public static final int STR_IGNORE=0;						//ignore
	public static final int STR_COUNTRY=1;						//Country
	public static final int STR_LANGUAGE=2;						//Language
	public static final int STR_ICC4DESCRIPTION=3;				//ICC4 decription
}
