/*
 * Holds shared string constants used as named keys; the class has no state or methods, so only the
 * string values matter. EFPrefMgr finds entries by equals on the key text, so if these constants
 * are passed to it, two constants with the same text would share one stored entry, and changing a
 * value's text would leave anything already saved under the old text in the preference file
 * unreachable.
 */
package com.brirolor.applications.cwpt.util.misc;

/**
 * A class for global signature.
 *
 */
public class EFSigniture
{
	/**
	 * Keys for paths, measurement settings, the calibration UI mode and a window location; each
	 * value is matched exactly as written, letter case included.
	 */
	public final static String COM_EXPORTPATH				= "CommonExportPath";
	public final static String DISAVEFILEPATH               = "DIDataSavedPath";
	public final static String MEASSET                      = "MeasurementSet";
	public final static String MEASMETH                     = "MeasurementMethod";
	public final static String VIEWMEAS = "VIEWMWEASUREMENT";
	public final static String CALIBUIMODE = "CalibUIMode";
	public final static String WINLOCATION = "Windowlocation";

	/**
	 * Print dialog keys, each value starting with PrintDlg.
	 */
	public final static String	PRINTDLG_PAGETYPE = "PrintDlgPageType";
	public final static String	PRINTDLG_PAPERSIZE = "PrintDlgPaperSize";
	public final static String	PRINTDLG_INPUTTRAY = "PrintDlgInputTray";
	public final static String	PRINTDLG_ADVOPTTRAYS = "PrintDlgAdvOptTrays";
	public final static String	PRINTDLG_PATCHES = "PrintDlgPatches";

	public final static String	DTP32DLG_PORT = "DTP32DlgPort";
	public final static String	DTP41DLG_PORT = "DTP41DlgPort";

	public final static String	APPLYTOALLSTATUS = "ApplyToAllStatus";
	
	/**
	 * Table keys come in pairs, one for the main table and one for the table below it, covering
	 * the model, the default row and the default column.
	 */
	public final static String  TABLEMODEL = "TableModel";
	public final static String  TABLEBELOWMODEL = "TableBelowModel";
	public final static String  DEFAULTROW = "DafaultRow";
	public final static String  DEFAULTCOLUMN = "DefalutColumn";
	public final static String  DEFAULTBELOWROW = "DafaultBelowRow";
	public final static String  DEFAULTBELOWCOLUMN = "DefalutBelowColumn";
	
	public final static String	CHKBOX_SCANCALIBPAGE = "IsPrintScanCalibPageSelected";
	public final static String	CHKBOX_CCINSTRUCTPAGE = "IsCCPrintInstPageSelected";
	public final static String	CHKBOX_AGINSTRUCTPAGE = "IsAGPrintInstPageSelected";

	public final static String	LOCALFILE_PATH = "LocalFilePath";
	public final static String	LOCALFILE_VIEWAS = "LocalFileViewAs";

	/**
	 * ICC manager keys for bounds, upload path, column width, sort column, sort order and server
	 * pane size.
	 */
	public final static String	ICCMGR_BOUNDS = "ICCManagerBounds";
	public final static String	ICCMGR_UPLOADPATH = "ICCManagerUploadPath";
	public final static String	ICCMGR_TABLECOL_WIDTH = "ICCManagerTableColWidth";
	public final static String	ICCMGR_SORTING_COL = "ICCManagerSortingCol";
	public final static String	ICCMGR_SORTING_ORDER = "ICCManagerSortingOrder";
	public final static String	ICCMGR_SRVRPANESIZE	= "ICCManagerSrvrPaneSize";

	public final static String	CEPROFILE_GROUPCHOICE	= "ProfileGroupChoice";

	public final static String	TESTPRINT_COMPARISONPAGE = "TestPrintComparisonPage";
	public final static String	TESTPRINT_SIMPLEIMAGEPAGE = "TestPrintSimpleImagePage";
	public final static String	TESTPRINT_PAPERSIZE = "TestPrintPaperSize";
	public final static String	TESTPRINT_INPUTTRAY = "TestPrintInputTray";
	public final static String	TESTPRINT_ORIENTATION = "TestPrintOrientation";

	public final static String	CUREDITOR_BOUNDS = "CurveEditorBounds";

	public final static String	TESTPRINT_ADVPRINTOPTS = "TestPrintAdvancePrintOpts";
	
	/**
	 * These values keep the kSC prefix in their text, except the spot UI dimension key, which
	 * starts with an upper-case K.
	 */
	public final static String	kSCMonitorProfile	= "kSCMonitorProfile";	
	public final static String	kSCPortChooserDlg	= "kSCPortChooserDlg";
	public final static String	kSCSpotUIDimension	= "KSCSpotUIDim";
	public final static String	kSCSelectedFolder	= "kSCSelectedFolder";

	public final static String	GLOBALSET_BOUNDS    = "GlobalSettingBounds";
}
