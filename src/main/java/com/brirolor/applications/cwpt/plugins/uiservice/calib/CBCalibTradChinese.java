/*
 * Fills the shared static string table from CBCalibString with the Traditional Chinese texts for
 * the calibrator plug-in, using the same group and index constants as the other locale classes.
 * The base constructor allocates a new table before this body runs, so creating this object
 * discards any strings another locale class wrote, and later getLocalizedStrings calls return
 * these arrays. Any slot this constructor does not assign keeps the null from that allocation. An
 * index outside a group's allocated size would throw ArrayIndexOutOfBoundsException while the
 * object is built.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 *  The locale dependent string definitions for Traditional Chinese are put here
 */
public class CBCalibTradChinese extends CBCalibString {
    /**
     *  Constructor for Traditional Chinese strings
     */
    public CBCalibTradChinese() {
        // Initializes the strings (Traditional Chinese)
        m_tStrings[GROUP_IMG_PLUGINS][RESID_IMG_IMAGE0] = "plugins/uiservice/calib/images/cm_calib_u.jpg";
        // These are the same relative image paths as in the Spanish class, stored in the two-slot
        // image group.
        m_tStrings[GROUP_IMG_PLUGINS][RESID_IMG_IMAGE1] = "plugins/uiservice/calib/images/cm_calib_d.jpg";

        // Group 1: strings of the plugins
        m_tStrings[GROUP_STR_PLUGINS][RESID_STR_DESCRIPTION] = "Calibrator";

        // Group 2: strings in the mainFrame class
        m_tStrings[GROUP_STR_MAINFRAME][STR_MAINFRAME_TITLE] = "Calibrator";
        m_tStrings[GROUP_STR_MAINFRAME][STR_MEAS_METHOD_1] = "1. \u9078\u53D6\u6E2C\u91CF\u65B9\u5F0F";
        m_tStrings[GROUP_STR_MAINFRAME][STR_MEAS_METHOD_2] = "2. \u6AA2\u67E5\u5217\u5370\u8A2D\u5B9A";
        // This has the same text as STR_MEAS_METHOD_3 but is a separate slot (index 31 against 3),
        // so the two step lists can change independently.
        m_tStrings[GROUP_STR_MAINFRAME][STR_GEN_MEAS_PAGE_2] = "2. \u7522\u751F\u6E2C\u91CF\u9801";
        m_tStrings[GROUP_STR_MAINFRAME][STR_MEAS_METHOD_3] = "3. \u7522\u751F\u6E2C\u91CF\u9801";
        m_tStrings[GROUP_STR_MAINFRAME][STR_GET_MEAS_3] = "3. \u53D6\u5F97\u6E2C\u91CF\u503C";
        m_tStrings[GROUP_STR_MAINFRAME][STR_MEAS_METHOD_4] = "4. \u53D6\u5F97\u6E2C\u91CF\u503C";
        m_tStrings[GROUP_STR_MAINFRAME][STR_VIEW_MEAS_4] = "4. \u6AA2\u8996\u6E2C\u91CF\u503C (\u9078\u64C7\u6027)";
        m_tStrings[GROUP_STR_MAINFRAME][STR_MEAS_METHOD_5] = "5. \u5217\u5370\u9801 (\u9078\u64C7\u6027)";
        m_tStrings[GROUP_STR_MAINFRAME][STR_MEAS_METHOD_6] = "6. \u6AA2\u8996\u6E2C\u91CF\u503C (\u9078\u64C7\u6027)";
        m_tStrings[GROUP_STR_MAINFRAME][STR_CALIBRATED] = "Measured:";
        m_tStrings[GROUP_STR_MAINFRAME][STR_BYUSER] = "\u4F9D\u4F7F\u7528\u8005\uFF1A";
        m_tStrings[GROUP_STR_MAINFRAME][STR_METHOD] = "\u65B9\u5F0F\uFF1A";
        m_tStrings[GROUP_STR_MAINFRAME][STR_CALIBRATION_SET] = "\u6821\u6E96\u8A2D\u5B9A";
        m_tStrings[GROUP_STR_MAINFRAME][STR_FROMFILE] = "\u81EA\u6A94\u6848";
        m_tStrings[GROUP_STR_MAINFRAME][STR_RESTOREDEVICE] = "\u9084\u539F\u88DD\u7F6E";
        m_tStrings[GROUP_STR_MAINFRAME][STR_STANDARD] = "\u6A19\u6E96";
        m_tStrings[GROUP_STR_MAINFRAME][STR_EXPERT] = "\u5C08\u696D";
        // STR_COMPLETE_SC is index 36, the last of the 37 main-frame slots that NUM_STR_MAINFRAME
        // allocates.
        m_tStrings[GROUP_STR_MAINFRAME][STR_COMPLETE_SC] = "\u5728\u590D\u5370\u673A\u64CD\u4F5C\u9762\u677F\u4E0A\u5B8C\u6210\u8272\u9636\u6821\u6B63\u8FC7\u7A0B\u3002";
        m_tStrings[GROUP_STR_MAINFRAME][STR_CALIB_SUCCESS] = "\u6821\u6E96\u9806\u5229\u5B8C\u6210\u3002";
        // The text ends with a line break, so anything placed after it begins on a new line.
        m_tStrings[GROUP_STR_MAINFRAME][STR_RESTORE_DEFAULT] = "\u60A8\u8981\u9084\u539F\u9810\u8A2D\u6821\u6E96\uFF1A\n";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SAVEASMEA] = "\u53E6\u5B58\u6E2C\u91CF\u503C";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SAVEASPROFILE] = "\u53E6\u5B58\u8A2D\u5B9A\u6A94";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SAVE2FILE] = "\u5132\u5B58\u81F3\u6A94\u6848";
        m_tStrings[GROUP_STR_MAINFRAME][STR_ALL_CALIBSETS] = "\u6240\u6709\u6821\u6E96\u8A2D\u5B9A\u3002";
        m_tStrings[GROUP_STR_MAINFRAME][STR_FILESAVE] = "\u5132\u5B58\u6A94\u6848";
        // The trailing space separates this text from whatever follows it when the two are joined.
        m_tStrings[GROUP_STR_MAINFRAME][STR_APPLY_CHANGES_FOR] = "\u5957\u7528\u8B8A\u66F4 ";
        m_tStrings[GROUP_STR_MAINFRAME][STR_MEASUREMENT] = "\u6E2C\u91CF\u503C";
        m_tStrings[GROUP_STR_MAINFRAME][STR_GOAL] = "\u76EE\u6A19";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SIMULATION] = "\u6A21\u64EC";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SAVEASMEAS] = "\u53E6\u5B58\u6E2C\u91CF\u503C";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SAVEASGOAL] = "\u53E6\u5B58\u76EE\u6A19";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SAVEASSIMU] = "\u53E6\u5B58\u6A21\u64EC";
        m_tStrings[GROUP_STR_MAINFRAME][STR_CURRENT_SET] = "Current Calibration Set";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SHADING_CORRECTION] = "\u8272\u9636\u6821\u6B63";
        m_tStrings[GROUP_STR_MAINFRAME][STR_CALIBRATION] = "Calibration";
        // Group 3: Strings in the CBStdCalib class
        m_tStrings[GROUP_STR_CBSTDCALIB][STR_DONTSAVE_EXIT] = "\u78BA\u5B9A\u7D50\u675F\u524D\u4E0D\u5132\u5B58\u6240\u505A\u7684\u8B8A\u66F4\uFF1F";

        // Group 4: Strings in the CBStdCalibDoc class
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][STR_FROMFILE_TITLE] = "\u81EA\u6A94\u6848";
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][STR_READ_MEAS] = "\u6210\u529F\u8B80\u53D6\u6E2C\u91CF\u8CC7\u6599\u3002";
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][STR_SCAN] = "\u6383\u63CF";
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][STR_SCAN_FINISHED] = "\u6E2C\u91CF\u904E\u7A0B\u6210\u529F\u3002";
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][STR_COMP_PAGES] = "\u6BD4\u8F03\u9801";
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][STR_MEAS_TABLE] = "\u6E2C\u91CF\u8868";
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][STR_MEAS_VS_TARGET] = "\u6E2C\u91CF\u8207\u76EE\u6A19";

        // WARN_CALIB_ASSOC is index 7, the last of the eight slots in this group.
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][WARN_CALIB_ASSOC] = "You have selected a calibration set that is not associated with any output profile.";

        // Group 5: Strings in the UI file
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_PAPERSIZE] = "\u7D19\u5F35\u5927\u5C0F";
        // The print-dialog group holds twenty slots, and only the indices written below are filled
        // by this constructor.
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_INPUTTRAY] = "\u8F38\u5165\u5323";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_PAGETYPE] = "\u9801\u9762\u985E\u578B";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_SCATTERED_PATCHES] = "\u5206\u6563\u7684\u90E8\u5206";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_GET_PRINT_OPT] = "\u5217\u5370\u9078\u9805";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_GET_MEASURE_OPT] = "\u6E2C\u91CF\u9078\u9805";

        // STR_HALFTONESCREEN is index 14. Index 13 is not written in this constructor, so that
        // slot keeps its null.
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_HALFTONESCREEN] = "\u534A\u8272\u8C03\u7F51\u5C4F";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_PRINTSCANPAGE] = "\u6253\u5370\u626b\u63cf\u5668\u6821\u51c6\u9875";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_PRINTINSTRUCTPAGE] = "\u6253\u5370\u626b\u63cf\u6307\u793a";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_SHOWADVOPTIONS] = "Show Advanced Options";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_HIDEADVOPTIONS] = "Hide Advanced Options";        
        // The {0} and {1} placeholders must survive any retranslation, because the caller supplies
        // the two values.
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_LOADMEDIATYPE] = "\u6ce8\u610f\uff1a\u8bf7\u9a8c\u8bc1{0}\u662f\u5426\u5df2\u88ab\u52a0\u8f7d\u5230{1}\u4e2d\u3002";

        // Group 6: Strings in the Page Display Window dialog
        m_tStrings[GROUP_STR_CBSTDCALIBVIEWMEAS][VIEWMEAS_TITLE] = "\u6AA2\u8996\u6E2C\u91CF\u503C";
        
        // Group 7: String in the action of save variants of CB
        m_tStrings[GROUP_STR_CBSAVEAS][STR_COPY] = "\u8907\u88FD";

        // Group 8: Strings in the save data to IQ menu item's display text from "Save As" menu
        m_tStrings[GROUP_STR_CBSAVE2FILE][STR_SAVEASLOCALMEAS] = "\u53E6\u5B58\u672C\u7AEF\u6E2C\u91CF\u503C";
        // These are the two slots of the save-to-file group, sized by NUM_STR_CBSAVE2FILE.
        m_tStrings[GROUP_STR_CBSAVE2FILE][STR_SAVEMEASONSERVER] = "\u5728\u4F3A\u670D\u5668\u4E0A\u53E6\u5B58\u8A2D\u5B9A\u6A94";

         // Group 9:  string in the wrapper of resolving UI conflict behavior
        m_tStrings[GROUP_STR_UICONFLICT][STR_CAUSE_CONFLICT] = "Your current selections have caused the following items to conflict with each other.";
        // The embedded \n splits the OK instruction and the Cancel instruction onto separate
        // lines.
        m_tStrings[GROUP_STR_UICONFLICT][STR_RESOLVE_INFO] = "To automatically resolve the conflicts as shown in the table below, click OK.\nTo return to the previous selection, click Cancel.";
        m_tStrings[GROUP_STR_UICONFLICT][STR_ITEM] = "Item";       
        m_tStrings[GROUP_STR_UICONFLICT][STR_CURRENT_SELECTION] = "Current selection";
        m_tStrings[GROUP_STR_UICONFLICT][STR_NEW_SELECTION] = "New selection"; 
        // STR_CONFLICT is index 5, the last of the six UI-conflict slots.
        m_tStrings[GROUP_STR_UICONFLICT][STR_CONFLICT] = "Conflict";        
    }
}
