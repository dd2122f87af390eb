/*
 * Builds and drives a calibration window that shows the same controls in two layouts: a one-column
 * quick layout and a two-column expert layout. When the document reports shading correction data,
 * each layout is wrapped in a two-tab pane whose second tab holds the shading correction controls.
 * Selection state lives in fields; updateData(true) copies the active layout's widgets into them,
 * and updateData(false) copies them back, fills empty lists from CBSTDCalibDoc and refreshes
 * button states. Button and combo events reach the handlers through SymAction and SymItem. A
 * handler typically reads state, calls the document under a wait cursor, shows a message or error
 * dialog, then writes state back. The first setVisible(true) positions and lays out both modes,
 * and reLayout swaps the visible layout on each mode change; preferences are read once in the
 * constructor and written on Apply and on close.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFErrorDlg;
import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.awt.EIPictureButton;
import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.scan.CBScanIntf;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSetGrpPanel;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.compmgr.EFComponentMgrException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFDateTimeUtil;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 標準校正画面
 */
public class CBSTDCalibFrame extends JFrame {

    /**
     * Index of the measurement method in the document's method name list. updateData(true)
     * refreshes it from the active combo and updateData(false) selects it in both combos, so it
     * must stay within that list.
     */
    private int m_methIndex = 0;

    /**
     * Method index restored from the "MeasurementMethod" preference. While the loadSettings flag
     * is set, updateData(true) uses it instead of the combo selection.
     */
    private int m_methIndexFromServer = 0;

    /**
     * Calibration set that most document calls act on. It stays null until a "MeasurementSet"
     * preference is loaded or a set panel is read, and updateDateTimeUserLbls does nothing while
     * it is null.
     */
    private CBSettingGroupComboSpec m_setGrp;

    //View meas DI
    private int m_viewMeasIndex = 0;

    /**
     * Extra horizontal pixels added to the x position of the expert-mode label in both layouts: 7
     * for Portuguese, otherwise 0.
     */
    private int width_br = 0;

    /**
     * True until the first setVisible(true), which uses it to position the window and lay out both
     * modes exactly once; initStandardUI also checks it.
     */
    boolean m_firstTime = true;

    /**
     * Containers with a null layout for the quick and expert layouts. Only one of them is in the
     * content pane, or in the tabbed pane that holds it, at a time; reLayout swaps them.
     */
    private JPanel standardPanel, ExpertPanel;

    /**
     * Flag to check Shading Correction is supported or not
     */
    private boolean bIsShadingCorrectionSupported;

    /**
     * Set while the shading correction tab, index 1, is selected. It routes Apply, Remove, Save,
     * View and Measure to the shading variants of the document calls and picks which need-apply
     * flag enables Apply.
     */
    private boolean bIsShadingCorrectionSelected;

    //Modification for apply to all support by UI.
    private boolean bNeedToShowApplyToAll;

    //Common Panel for Quick and Expert mode 
    private JPanel m_ShadingPanel, m_eShadingPanel;
    /**
     * Created only when shading correction is supported. Once reLayout adds the tabs, tab 0 holds
     * the mode panel and tab 1 the shading panel.
     */
    private JTabbedPane m_ShadingCalibPane, m_eShadingCalibPane;

    //Select measurement method
    private CBSTDPane m_SCSelMeasMethPnl, m_eSCSelMeasMethPnl;
    /**
     * Shading instrument lists, filled together from getSCInstrumentList when the quick one is
     * empty. getSCMeasIndex maps the selected entry back to a measurement method index.
     */
    private SteppedComboBox m_SCMeasMethCombo, m_eSCMeasMethCombo;

    //Generate measurement page
    private CBSTDPane m_SCGenMeasPagePnl, m_eSCGenMeasPagePnl;

    //Get Measurement
    private CBSTDPane m_SCGetMeasPnl, m_eSCGetMeasPnl;
    /**
     * Measure and from-file buttons of the shading tabs. SymAction sends them to the same handlers
     * as the ordinary buttons, which branch on bIsShadingCorrectionSelected.
     */
    private CustomJButton m_SCMeasureBtn, m_eSCMeasureBtn;
    private CustomJButton m_SCFromFileBtn, m_eSCFromFileBtn;

    //View meas DI
    private CBSTDPane m_eSCViewMeasPnl;
    /**
     * Expert-only view controls for shading measurements. Their selection is read into
     * m_SCViewMeasIndex and used by mView_ActionPerformed while the shading tab is selected.
     */
    private CustomJButton m_eSCViewBtn;
    private SteppedComboBox m_eSCViewMeasCombo;

    //Heights of the raised rectangles
    private int m_rect1Height, m_erect1Height, m_rect2Height;

    //View meas
    private int m_SCViewMeasIndex = 0;

    //Shading correction data from the server
    private Vector m_vecSCServerData; 

    //Extra height of the shading tabs on Mac OS X
    private int m_macSCHeight;

    // settings from the frame
    private CBSTDCalibDoc m_doc;

    /**
     * Panel that fills the frame with a null layout. Every top-level widget is placed on it by
     * explicit bounds, and it paints the separator above the button row.
     */
    private CBSTDCalibFrameContentPane contentpane;

    /**
     * Current layout: false for quick, true for expert. Most handlers read the e-prefixed widgets
     * when it is true and the unprefixed ones otherwise. It is restored from the "CalibUIMode"
     * preference and saved on close.
     */
    private boolean m_bExpertMode = false;

    // string from rc files
    private String[] locString = null;

    /**
     * Like locString, the common, error and DI text tables are read at fixed positions, so each
     * table must contain every index this class uses.
     */
    private String[] commonString = null;

    private String[] errorString = null;

    private String[] diString = null;

    // Common Fonts
    private Font m_font;

    /**
     * Method combos of the quick layout (MeasMeth) and the expert layout (eMeasMeth).
     * updateData(false) keeps both at the same index, and their item events run
     * MeasMeth_ItemStateChanged.
     */
    SteppedComboBox MeasMeth;

    SteppedComboBox eMeasMeth;

    /**
     * Calibration set selectors of the quick and expert layouts. getSettings on the active one
     * yields m_setGrp, and their item events run SetGrp_ItemStateChanged.
     */
    ICSetGrpPanel SetGrp;

    ICSetGrpPanel eSetGrp;

    JLabel TimeLbl, eTimeLbl;

    /**
     * Value labels filled by updateDateTimeUserLbls from the data part of the current set. Time
     * and eTime are visible only when the document enables date display.
     */
    JLabel Time, eTime;

    JLabel UserLbl, eUserLbl;

    JLabel UserName, eUserName;

    /**
     * Each quick/expert pair of buttons shares one handler; MeasMeth_ItemStateChanged enables or
     * disables only the member of the active layout.
     */
    CustomJButton PrintMeasPage, ePrintMeasPage;

    CustomJButton Measure, eMeasure;

    CustomJButton FromFile, eFromFile;

    /**
     * Apply, Cancel and RemoveCalib are shared by both layouts and moved by reLayout. customizeBtn
     * exists only when apply-to-all is configured.
     */
    CustomJButton Apply, Cancel, RemoveCalib, customizeBtn;

    /**
     * Created only when apply-to-all is configured and null otherwise, so reads of it must stay
     * behind isApplyToAllConfigured or paths reached only in that case.
     */
    JCheckBox applyToAllCB;

    JLabel m_stdLbl, em_stdLbl, m_expLbl, em_expLbl;

    /**
     * m_View shows measurement data for the entry selected in ViewMeasList. SaveToFile is made
     * visible only in the expert layout.
     */
    CustomJButton m_View, SaveToFile;

    JLabel MethodNameLbl, eMethodNameLbl, MethodName, eMethodName;

    /**
     * Printable pages from getPrintPages, shown next to PrintCompPage in the expert layout.
     */
    SteppedComboBox PageList;

    CustomJButton PrintCompPage;

    /**
     * Measurement list filled from getMeasList. Its index is kept in m_viewMeasIndex and stored as
     * the "VIEWMWEASUREMENT" preference on close.
     */
    SteppedComboBox ViewMeasList;

    /**
     * Quick step panels m_p1 to m_p4 and expert panels em_p1 to em_p6 are placed by initStandardUI
     * and initExpertUI.
     */
    private CBSTDPane m_p1;

    CBSTDPane em_p1;

    private CBSTDPane m_p2, em_p2, m_p3, em_p3, m_p4, em_p4, m_p5, em_p5, m_p6, em_p6;

    /**
     * True only from inside loadSettings() until the constructor clears it, so updateData(true)
     * calls made in that span keep the restored method index.
     */
    private boolean loadSettings = false;

    /**
     * Set in the constructor from the document unless its apply-to-all status is "UNAVAILABLE". It
     * decides whether the apply-to-all check box and the customize button exist at all.
     */
    private boolean isApplyToAllConfigured;

    /**
     * Passed to each new CBApplyToAllDlg. It is true after the user clears the apply-to-all box,
     * or when the document status is "DISABLED" and no saved status exists.
     */
    private boolean m_bDeselectAll;

    /**
     * Chooses the three-group selection method: true uses the upper and lower table models with
     * leastChoiceIndex, false uses the tableModels hashtable.
     */
    private boolean isMultiTable = false;

    // table model used for apply to all
    CalSetTableModel applyToAllModel = null;

    /**
     * Lower table for the three-group multi-table case. It, applyToAllModel, tableModels,
     * isMultiTable and leastChoiceIndex are set through the public setters and read when applying
     * to or removing from a subset of sets.
     */
    CalSetTableModel applyToAllBelowModel = null;

    private Hashtable tableModels = null;

    /**
     * Extra index passed, together with the table models, to both three-group selection methods.
     */
    private int leastChoiceIndex = 0;

    /**
     * Left x of the quick panels: 17 or 19 on Mac and 13 or 14 elsewhere, the smaller value when
     * shading correction is supported.
     */
    private final int m_StartX;
    /**
     * Left column x of the expert panels: 19 on Mac, otherwise 14 with shading support or 16
     * without.
     */
    private final int m_eStartX1;
    /**
     * Right column x of the expert panels: 348 or 351 on Mac and 345 or 347 elsewhere, the smaller
     * value with shading support.
     */
    private final int m_eStartX2;

    /**
     * Window position from the "Windowlocation" preference; null makes the first setVisible center
     * the window.
     */
    private Point mLocation;

    /**
     * Raised frames drawn behind the panels. m_rect1 frames the quick panels or the left expert
     * column, m_rect2 the right expert column, and both are resized on tab changes.
     */
    private CBRaisedRect m_rect1;

    private CBRaisedRect m_rect2;

    /**
     * Mode selector buttons. The m_ pair sits in the quick layout and the em_ pair in the expert
     * layout, and each one toggles the mode.
     */
    private EIPictureButton m_std;
    private EIPictureButton em_std;

    private EIPictureButton m_exp;
    private EIPictureButton em_exp;

    /**
     * True until reLayout first builds the quick layout (stdFirst) or the expert layout
     * (expFirst). Panel bounds and the tabs are created only on that first pass, so later switches
     * reuse them.
     */
    private boolean stdFirst = true;

    private boolean expFirst = true;

    /**
     * Builds every widget of both layouts up front, wires the listeners and loads preferences.
     * With shading support it also adds the quick tab pane. Nothing is positioned until the first
     * setVisible(true), which calls initStandardUI, initExpertUI and reLayout.
     */
    public CBSTDCalibFrame(CBSTDCalibDoc aDoc) {

        m_doc = aDoc;
        // The text tables are loaded first because almost every widget below takes its label from
        // them by index.
        locString = CBCalibResMgr.getLocalizedStrings(2);
        commonString = EFStringResMgr.getLocalizedStrings(0);
        errorString = EFStringResMgr.getLocalizedStrings(1);
        diString = DICalibResMgr.getLocalizedStrings(0);

        m_df = EFDateTimeUtil.getDateFormat();
        // On Mac m_font stays null, so the setFont calls below pass null and the components keep
        // the font inherited from their parent.
        if (!SystemConfiguration.isMacOS()) {
            m_font = new Font("Dialog", Font.PLAIN, 12);
        }

        String applyToAllStatus = m_doc.getApplyToAllStatus();
        // Apply-to-all stays off when the status is "UNAVAILABLE" in any letter case; a null
        // status still asks the document.
        if (null == applyToAllStatus || !applyToAllStatus.equalsIgnoreCase("UNAVAILABLE")) {
            isApplyToAllConfigured = aDoc.isApplyToAllConfig();
        }

        m_vecSCServerData = aDoc.getShadingCorrectionData();
        // An empty shading data vector turns off every shading tab and control. The vector must
        // not be null, since isEmpty is called on it.
        bIsShadingCorrectionSupported = (!m_vecSCServerData.isEmpty()) ? true : false;

        m_StartX = (SystemConfiguration.isMacOS()) 
                ? ((bIsShadingCorrectionSupported) ? 17 : 19) 
                : ((bIsShadingCorrectionSupported) ? 13 : 14);

        m_eStartX1 = (SystemConfiguration.isMacOS()) 
                ? 19 
                : ((bIsShadingCorrectionSupported) ? 14 : 16);

        m_eStartX2 = (SystemConfiguration.isMacOS()) 
                ? ((bIsShadingCorrectionSupported) ? 348 : 351) 
                : ((bIsShadingCorrectionSupported) ? 345 : 347);

        // Every widget goes on this panel with a null layout, so each one needs explicit bounds
        // from the init methods or from reLayout.
        contentpane = new CBSTDCalibFrameContentPane(this);
        contentpane.setLayout(null);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(contentpane, BorderLayout.CENTER);

        if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("pt")) // Just for increasing
        // the border for
        // Portuguese Quick mode
        {
            width_br = 7;
        }
        setVisible(false);
        // Initial size, used for centering on the first show; reLayout then sets the real size for
        // the chosen mode.
        setSize(371, 550);

        standardPanel = new JPanel();
        standardPanel.setLayout(null);
        ExpertPanel = new JPanel();
        ExpertPanel.setLayout(null);

        //Shading correction panels are shown in tabs only
        //if Shading correction is supported
        if (bIsShadingCorrectionSupported) {
            // On Mac OS X the tab pane stays out of focus traversal and paints no focus ring;
            // elsewhere both stay on.
            m_ShadingCalibPane = new JTabbedPane(){
                    public boolean isFocusTraversable() {
                        if (SystemConfiguration.isMacOSX())
                            return false;
                        else
                            return true;
                    }
                    public boolean isFocusPainted(){ 
                        if (SystemConfiguration.isMacOSX())
                            return false;
                        else
                            return true;
                    }

                };

            m_eShadingCalibPane = new JTabbedPane(){
                    public boolean isFocusTraversable() {
                        if (SystemConfiguration.isMacOSX())
                            return false;
                        else
                            return true;
                    }
                    public boolean isFocusPainted(){ 
                        if (SystemConfiguration.isMacOSX())
                            return false;
                        else
                            return true;
                    }

                };

            m_ShadingPanel = new JPanel();
            m_ShadingPanel.setLayout(null);
            m_eShadingPanel = new JPanel();
            m_eShadingPanel.setLayout(null);
            // Adds 20 pixels on Mac OS X for the tab strip. reLayout adds it to the quick layout
            // heights and to the expert tab pane height.
            if (SystemConfiguration.isMacOSX())
                m_macSCHeight = 20;
        }

        //UI components for Quick and Expert modes whether Shading
        //Correction is supported or not
        em_stdLbl = new JLabel(locString[13], SwingConstants.LEFT);
        em_stdLbl.setFont(m_font);

        m_stdLbl = new JLabel(locString[13], SwingConstants.LEFT);
        m_stdLbl.setFont(m_font);
        em_expLbl = new JLabel(locString[14], SwingConstants.CENTER);
        em_expLbl.setFont(m_font);
        m_expLbl = new JLabel(locString[14], SwingConstants.CENTER);
        m_expLbl.setFont(m_font);

        // Tracks the four mode-button images so the constructor can wait for all of them with
        // waitForAll later.
        MediaTracker tracker = new MediaTracker(this);

        Image imUp = getImage("images/modeu1.jpg");

        Image imDown = getImage("images/moded1.jpg");

        tracker.addImage(imUp, 1);
        tracker.addImage(imDown, 2);

        em_std = new EIPictureButton(imUp, imDown, "", 16, 17, false);
        em_std.setState(false);
        m_std = new EIPictureButton(imUp, imDown, "", 16, 17, false);
        m_std.setState(false);
        imUp = getImage("images/modeu2.jpg");
        imDown = getImage("images/moded2.jpg");
        tracker.addImage(imUp, 3);
        tracker.addImage(imDown, 4);
        em_exp = new EIPictureButton(imUp, imDown, "", 15, 17, false);
        em_exp.setState(false);
        m_exp = new EIPictureButton(imUp, imDown, "", 15, 17, false);
        m_exp.setState(false);

        // With shading support the mode selectors sit on the content pane above the tabs, so they
        // stay visible whichever tab is open; without it they live inside each layout panel.
        if (bIsShadingCorrectionSupported) {
            contentpane.add(em_stdLbl);
            contentpane.add(m_stdLbl);
            contentpane.add(em_expLbl);
            contentpane.add(m_expLbl);

            contentpane.add(em_std);
            contentpane.add(m_std);
            contentpane.add(em_exp);
            contentpane.add(m_exp);
        } else {
            ExpertPanel.add(em_stdLbl);
            standardPanel.add(m_stdLbl);
            ExpertPanel.add(em_expLbl);
            standardPanel.add(m_expLbl);

            ExpertPanel.add(em_std);
            standardPanel.add(m_std);
            ExpertPanel.add(em_exp);
            standardPanel.add(m_exp);
        }

        m_rect1 = new CBRaisedRect();

        contentpane.add(m_rect1);
        m_rect2 = new CBRaisedRect();

        contentpane.add(m_rect2);

        MeasMeth = new SteppedComboBox();
        eMeasMeth = new SteppedComboBox();

        // Quick and expert step panels are built in matching pairs, so the same settings can be
        // shown in either layout.
        m_p1 = new CBCalibSelMeasMethod(locString[1], MeasMeth);

        standardPanel.add(m_p1);

        em_p1 = new CBCalibSelMeasMethod(locString[1], eMeasMeth);

        ExpertPanel.add(em_p1);

        if (bIsShadingCorrectionSupported) {
            m_SCMeasMethCombo = new SteppedComboBox();
            m_SCSelMeasMethPnl = new CBCalibSelMeasMethod(locString[1], m_SCMeasMethCombo);
            m_ShadingPanel.add(m_SCSelMeasMethPnl);

            m_eSCMeasMethCombo = new SteppedComboBox();
            m_eSCSelMeasMethPnl = new CBCalibSelMeasMethod(locString[1], m_eSCMeasMethCombo);
            m_eShadingPanel.add(m_eSCSelMeasMethPnl);
        }

        // Both set panels are built from the same settings groups object; only the active one is
        // read or written at a time.
        SetGrp = new ICSetGrpPanel(this, m_doc.getSettingsGroups());
        eSetGrp = new ICSetGrpPanel(this, m_doc.getSettingsGroups());

        TimeLbl = new JLabel(locString[7]);
        Time = new JLabel("");
        Time.setVisible(m_doc.isShowDateTime());
        eTimeLbl = new JLabel(locString[7]);
        eTime = new JLabel("");
        eTime.setVisible(m_doc.isShowDateTime());
        UserLbl = new JLabel(locString[8]);
        eUserLbl = new JLabel(locString[8]);
        UserName = new JLabel("");
        eUserName = new JLabel("");

        MethodNameLbl = new JLabel(locString[9]);
        eMethodNameLbl = new JLabel(locString[9]);
        MethodName = new JLabel("");
        eMethodName = new JLabel("");

		// The title of the panel depends on the print mode
		String groupTitle = null;

		if (m_doc.isUsePrintMode())
			groupTitle = locString[30];
		else
			groupTitle = locString[10];

        em_p2 = new CBCalibCheckPrint(locString[2], eSetGrp, eTimeLbl, eTime, eUserLbl, eUserName, eMethodNameLbl, eMethodName, groupTitle);

        ExpertPanel.add(em_p2);

        m_p2 = new CBCalibCheckPrint(locString[2], SetGrp, TimeLbl, Time, UserLbl, UserName, MethodNameLbl, MethodName, groupTitle);

        standardPanel.add(m_p2);

        PrintMeasPage = new CustomJButton();
        PrintMeasPage.setLabel(commonString[8] + commonString[37]);
        PrintMeasPage.setFont(m_font);
        ePrintMeasPage = new CustomJButton();
        ePrintMeasPage.setLabel(commonString[8] + commonString[37]);
        ePrintMeasPage.setFont(m_font);

        em_p3 = new CBCalibPrint(locString[3], ePrintMeasPage);

        ExpertPanel.add(em_p3);
        m_p3 = new CBCalibPrint(locString[3], PrintMeasPage);

        standardPanel.add(m_p3);

        if (bIsShadingCorrectionSupported) {
            m_SCGenMeasPagePnl = new CBCalibPrint(true, locString[31], true);
            m_ShadingPanel.add(m_SCGenMeasPagePnl);

            m_eSCGenMeasPagePnl = new CBCalibPrint(true, locString[31], false);
            m_eShadingPanel.add(m_eSCGenMeasPagePnl);
        }

        Measure = new CustomJButton();
        Measure.setLabel(commonString[35] + commonString[37]);
        Measure.setFont(m_font);

        eMeasure = new CustomJButton();
        eMeasure.setLabel(commonString[35] + commonString[37]);
        eMeasure.setFont(m_font);

        FromFile = new CustomJButton();
        FromFile.setLabel(locString[11] + commonString[37]);
        FromFile.setFont(m_font);
        eFromFile = new CustomJButton();
        eFromFile.setLabel(locString[11] + commonString[37]);
        eFromFile.setFont(m_font);

        // When no method's plugin can measure, this step offers only the from-file button. The
        // check loads each scan plugin and runs once per layout.
        if (isMeasureNotSupported()) {
            em_p4 = new CBCalibFromFile(locString[4], eFromFile);
        } else {
            em_p4 = new CBCalibMeasure(locString[4], eMeasure, eFromFile);
        }
        ExpertPanel.add(em_p4);

        if (isMeasureNotSupported()) {
            m_p4 = new CBCalibFromFile(locString[4], FromFile);
        } else {
            m_p4 = new CBCalibMeasure(locString[4], Measure, FromFile);
        }
        standardPanel.add(m_p4);

        if (bIsShadingCorrectionSupported) {
            m_SCMeasureBtn = new CustomJButton();
            m_SCMeasureBtn.setLabel(commonString[35] + commonString[37]);
            m_SCMeasureBtn.setFont(m_font);

            m_SCFromFileBtn = new CustomJButton();
            m_SCFromFileBtn.setLabel(locString[11] + commonString[37]);
            m_SCFromFileBtn.setFont(m_font);
            m_SCGetMeasPnl = new CBCalibMeasure(locString[32], m_SCMeasureBtn,
                    m_SCFromFileBtn);

            m_ShadingPanel.add(m_SCGetMeasPnl);

            //Expert UI
            m_eSCMeasureBtn = new CustomJButton();
            m_eSCMeasureBtn.setLabel(commonString[35] + commonString[37]);
            m_eSCMeasureBtn.setFont(m_font);

            m_eSCFromFileBtn = new CustomJButton();
            m_eSCFromFileBtn.setLabel(locString[11] + commonString[37]);
            m_eSCFromFileBtn.setFont(m_font);
            m_eSCGetMeasPnl = new CBCalibMeasure(locString[32], m_eSCMeasureBtn,
                    m_eSCFromFileBtn);

            m_eShadingPanel.add(m_eSCGetMeasPnl);

        }

        PageList = new SteppedComboBox();

        // Comp page print is disabled for CTP plates
        PrintCompPage = new CustomJButton(commonString[8] + commonString[37]);
        PrintCompPage.setEnabled(m_doc.isCompPagePrintSupported() && !m_doc.isCTPPlate());

        PrintCompPage.setFont(m_font);
        em_p5 = new CBCalibPrintPages(locString[5], PageList, PrintCompPage);
        ExpertPanel.add(em_p5);

        ViewMeasList = new SteppedComboBox();

        m_View = new CustomJButton();
        m_View.setLabel(commonString[40] + commonString[37]);
        m_View.setFont(m_font);

        em_p6 = new CBCalibPrintPages(locString[6], ViewMeasList, m_View);
        ExpertPanel.add(em_p6);

        if (bIsShadingCorrectionSupported) {
            m_eSCViewBtn = new CustomJButton();
            m_eSCViewBtn.setLabel(commonString[40] + commonString[37]);
            m_eSCViewBtn.setFont(m_font);

            m_eSCViewMeasCombo = new SteppedComboBox();

            m_eSCViewMeasPnl = new CBCalibPrintPages(locString[33], m_eSCViewMeasCombo,
                m_eSCViewBtn);
            m_eShadingPanel.add(m_eSCViewMeasPnl);
        }

        if (isApplyToAllConfigured) {
            customizeBtn = new CustomJButton(diString[45] + "...");
            applyToAllCB = new JCheckBox(diString[44]);
            if (SystemConfiguration.isMacOS()) {
                applyToAllCB.setFocusPainted(false);
            }
            customizeBtn.setFont(m_font);
            applyToAllCB.setFont(m_font);
            contentpane.add(customizeBtn);
            contentpane.add(applyToAllCB);

            // The apply-to-all controls are shown only when there is more than one group or the
            // first group has more than one set. For example, one group with three sets shows them
            // and one group with one set hides them.
            boolean multiGroups = (m_doc.getSettingsGroups().getNumGroups() > 1);
            boolean multiSets = (m_doc.getSettingsGroups().getSetGrp(0)
                    .getNumItems() > 1);
            boolean condition = multiSets | multiGroups;

            if (condition) {
                applyToAllCB.setVisible(true);
                customizeBtn.setVisible(true);
                bNeedToShowApplyToAll = true;
            } else {
                applyToAllCB.setVisible(false);
                customizeBtn.setVisible(false);
            }

            // The height is fixed at 23 to match the other buttons, and the width follows the
            // localized text.
            customizeBtn.setSize(customizeBtn.getPreferredSize().width, 23);
            applyToAllCB.setSize(applyToAllCB.getPreferredSize().width, 23);
        }

        RemoveCalib = new CustomJButton() {
            public Insets getInsets() {
                Insets inset = super.getInsets();
                return inset;
            }
        };

        // Remove button width per language. Dutch gets 135 plus 21 on Mac OS X or 16 elsewhere
        // (156 or 151), and Spanish gets 135 plus 34 on Mac or 24 elsewhere (169 or 159).
        int btnWidth = 138;
        if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("fr"))
        {
            btnWidth = 160;
        }
        else if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("de"))
        {
            btnWidth = 150;
        }
        else if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("nl"))
        {
            int macOffset = 0;
            if(SystemConfiguration.isMacOSX())
                macOffset = 21;
            else
                macOffset = 16;
            btnWidth = 135 + macOffset;
        }
        else if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("pt"))
        {
            btnWidth = 146;
        }
        else 
        if((EFStringResMgr.getDefaultLocale().getLanguage()).equals("es"))
		{
			int macOffset = 0;
            if(SystemConfiguration.isMacOS())
                macOffset = 34;
            else
                macOffset = 24;
            btnWidth = 135 + macOffset;
		}

        RemoveCalib.setFont(m_font);
        RemoveCalib.setSize(btnWidth, 23);
        RemoveCalib.setLabel(locString[12]);

        // This is a WorkAround for resizing the buttons(Remove Calibration,Apply,Cancel) for
        // Spanish and Dutch languages
        if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("nl") || 
            (EFStringResMgr.getDefaultLocale().getLanguage()).equals("es"))
        {
            RemoveCalib.setHorizontalAlignment(SwingConstants.LEFT);
        }
        contentpane.add(RemoveCalib);

        // This is a WorkAround for resizing the buttons(SaveToFile) for
        // German, Dutch, French and Spanish languages
        SaveToFile = new CustomJButton();
        // The save button widens from 138 to 163 for German, Dutch, French and Spanish.
        int saveBtnWidth = 138;
        if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("de") 
            || (EFStringResMgr.getDefaultLocale().getLanguage()).equals("nl")
            || (EFStringResMgr.getDefaultLocale().getLanguage()).equals("fr")
            || (EFStringResMgr.getDefaultLocale().getLanguage()).equals("es"))
            saveBtnWidth = 163;
        SaveToFile.setFont(m_font);
        SaveToFile.setSize(saveBtnWidth, 23);
        SaveToFile.setLabel(locString[19] + commonString[37]);
        contentpane.add(SaveToFile);
        Apply = new CustomJButton() {
            public Insets getInsets() {
                Insets inset = super.getInsets();
                return inset;
            }
        };
        Apply.setLabel(commonString[3]);
        Apply.setFont(m_font);

        if (((EFStringResMgr.getDefaultLocale().getLanguage()).equals("nl")) || 
            ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("es")))
        {
            if (SystemConfiguration.isMacOS()) 
            {
                Apply.setHorizontalAlignment(SwingConstants.CENTER);
            }
        }
        contentpane.add(Apply);

        Cancel = new CustomJButton();
        Cancel.setLabel(commonString[4]);
        Cancel.setFont(m_font);
        contentpane.add(Cancel);

        setResizable(false);

        setIconImage(getImage("images/stdcalib.jpg"));
        
            // If the server name can't be read, the title falls back to the plain localized
            // caption.
            try {
                String srvName = m_doc.getServerNameDispString();
                setTitle(locString[0] + commonString[38] + srvName);

            } catch (EFDataServerException efex) {
                setTitle(locString[0]);
            }
        

        new SymWindow(this);

        // One SymAction and one SymItem instance serve every widget and dispatch on the event
        // source.
        SymAction lSymAction = new SymAction();
        FromFile.addActionListener(lSymAction);
        eFromFile.addActionListener(lSymAction);
        Measure.addActionListener(lSymAction);
        eMeasure.addActionListener(lSymAction);

        SymItem lSymItem = new SymItem();
        MeasMeth.addItemListener(lSymItem);
        eMeasMeth.addItemListener(lSymItem);
        SetGrp.addItemListener(lSymItem);
        eSetGrp.addItemListener(lSymItem);

        Apply.addActionListener(lSymAction);
        Cancel.addActionListener(lSymAction);
        RemoveCalib.addActionListener(lSymAction);

        if (bIsShadingCorrectionSupported) {
            m_SCMeasureBtn.addActionListener(lSymAction);
            m_eSCMeasureBtn.addActionListener(lSymAction);
            m_SCFromFileBtn.addActionListener(lSymAction);
            m_eSCFromFileBtn.addActionListener(lSymAction);
            m_eSCViewBtn.addActionListener(lSymAction);
        }

        if (isApplyToAllConfigured) {
            customizeBtn.addActionListener(lSymAction);
        }
        PrintMeasPage.addActionListener(lSymAction);
        ePrintMeasPage.addActionListener(lSymAction);
        m_View.addActionListener(lSymAction);
        SaveToFile.addActionListener(lSymAction);
        PrintCompPage.addActionListener(lSymAction);

        m_std.addActionListener(lSymAction);
        em_std.addActionListener(lSymAction);
        m_exp.addActionListener(lSymAction);
        em_exp.addActionListener(lSymAction);

        // Blocks until the mode images are loaded; an interrupt just ends the wait.
        try {
            tracker.waitForAll();
        } catch (InterruptedException ie) {
        }

        // Preferences are read after all widgets exist and before the first layout. They set the
        // mode, method index, set and window position that setVisible and reLayout use.
        loadSettings();

        // Focus goes to the print button of the restored mode.
        if (m_bExpertMode) {
            ePrintMeasPage.requestFocus();
        } else {
            PrintMeasPage.requestFocus();
        }
        // Clearing the flag here makes later updateData(true) calls read the method from the combo
        // again.
        loadSettings = false;

        // Each shading panel takes the size of its layout panel, and the quick tab pane is added
        // now; reLayout later swaps in the expert pane when needed.
        if (bIsShadingCorrectionSupported) {
            m_ShadingPanel.setSize(standardPanel.getSize());
            m_eShadingPanel.setSize(ExpertPanel.getSize());
            contentpane.add(m_ShadingCalibPane);
            // A tab change resizes the frames and toggles controls through TabChangeEvent.
            // Returning to tab 0 also refreshes the date, user and method labels.
            m_ShadingCalibPane.addChangeListener(new ChangeListener() {
                    public void stateChanged(ChangeEvent evt) {
                        TabChangeEvent();
                        JTabbedPane pane = (JTabbedPane)evt.getSource();
                        int sel = pane.getSelectedIndex();

                        if (sel == 0)                
                            updateDateTimeUserLbls();
                    }
                });

            m_eShadingCalibPane.addChangeListener(new ChangeListener() {
                    public void stateChanged(ChangeEvent evt) {
                        eTabChangeEvent();
                        JTabbedPane pane = (JTabbedPane)evt.getSource();
                        int sel = pane.getSelectedIndex();

                        if (sel == 0)                
                            updateDateTimeUserLbls();
                    }
                });
        } else
            contentpane.add(standardPanel);

        //Apply to all related settings save change in status are initilize here.
        if (isApplyToAllConfigured) {
            // A saved "ApplyToAllStatus" string wins over the document status: "true" ticks the
            // box, and anything else clears it, writes state back and rebuilds the table. Without
            // a saved string, "ENABLED" ticks the box, "DISABLED" clears it and marks
            // deselect-all, and any other status ticks it.
            Object obj = m_doc.getPref("ApplyToAllStatus");
            if (obj != null && obj instanceof String) {
                if (obj.toString().equals("true")) {
                    applyToAllCB.setSelected(true);
                } else {
                    applyToAllCB.setSelected(false);
                    updateData(false);
                    UpdateCustomizeTable();
                }
            } else if (null != applyToAllStatus && applyToAllStatus.equalsIgnoreCase("ENABLED")) {
                applyToAllCB.setSelected(true);
            } else if (null != applyToAllStatus && applyToAllStatus.equalsIgnoreCase("DISABLED")) {
                m_bDeselectAll = true;
                applyToAllCB.setSelected(false);
                UpdateCustomizeTable();
            } else
                applyToAllCB.setSelected(true);
            // Toggling the box records whether everything is deselected and refreshes the table
            // model through a dialog that stays hidden.
            applyToAllCB.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        m_bDeselectAll = !applyToAllCB.isSelected();
                        UpdateCustomizeTable();
                    }
                });
        }
    } // end of constructor

    /**
     * Builds a CBApplyToAllDlg for the active set panel only to call updateModel, then hides it,
     * so the table models refresh without the dialog appearing.
     */
    private void UpdateCustomizeTable() {
        ICSetGrpPanel setGrpPanel = null;

        if (m_bExpertMode)
            setGrpPanel = eSetGrp;
        else
            setGrpPanel = SetGrp;
        CBApplyToAllDlg dlg = getUpdatedTable(setGrpPanel);
        dlg.updateModel();
        dlg.setVisible(false);
    }

    /**
     * Quick-mode tab handler. Tab 1 gives m_rect1 a fixed height of 384, hides the apply-to-all
     * controls and enables Apply from isSCNeedApply. Tab 0 restores the height saved in
     * m_rect1Height and enables Apply from isNeedApply. It also sets bIsShadingCorrectionSelected,
     * which the other handlers read.
     */
    public void TabChangeEvent() {
        if (m_ShadingCalibPane.getSelectedIndex() == 1) {
            if ((m_rect1Height < 384) || (m_rect1Height > 384))
                m_rect1.setSize(m_rect1.getSize().width, 384);
            if (bNeedToShowApplyToAll) {
                applyToAllCB.setVisible(false);
                customizeBtn.setVisible(false);
            }
            bIsShadingCorrectionSelected = true;
            Apply.setEnabled(m_doc.isSCNeedApply());
        } else {
            m_rect1.setSize(m_rect1.getSize().width, m_rect1Height);
            if (bNeedToShowApplyToAll) {
                applyToAllCB.setVisible(true);
                customizeBtn.setVisible(true);
            }
            bIsShadingCorrectionSelected = false;
            Apply.setEnabled(m_doc.isNeedApply());
        }
    }

    /**
     * Expert-mode counterpart. On tab 1 the left frame grows by 45 and the right frame shrinks by
     * 210 from the heights saved by reLayout, for example 284 becomes 329 and 74. Tab 0 restores
     * the saved heights.
     */
    public void eTabChangeEvent() {
        if (m_eShadingCalibPane.getSelectedIndex() == 1) {
            m_rect1.setSize(m_rect1.getSize().width, m_erect1Height + 45);
            m_rect2.setSize(m_rect2.getSize().width, m_rect2Height - 210);
            if (bNeedToShowApplyToAll) {
                applyToAllCB.setVisible(false);
                customizeBtn.setVisible(false);
            }
            bIsShadingCorrectionSelected = true;
            Apply.setEnabled(m_doc.isSCNeedApply());
        } else {
            m_rect1.setSize(m_rect1.getSize().width, m_erect1Height);
            m_rect2.setSize(m_rect1.getSize().width, m_rect2Height);
            if (bNeedToShowApplyToAll) {
                applyToAllCB.setVisible(true);
                customizeBtn.setVisible(true);
            }
            bIsShadingCorrectionSelected = false;
            Apply.setEnabled(m_doc.isNeedApply());
        }
    }

    /**
     * Two-way sync between widgets and fields. With true it reads the method index, set and view
     * indices from the active layout. With false it writes the set back, fills any empty combo
     * from the document and restores selections. It then calls MeasMeth_ItemStateChanged, which
     * reads back with true and refreshes the button states. It always returns true.
     */
    public boolean updateData(boolean bSaveAndValidate) {
        if (bSaveAndValidate) {
            if (!m_bExpertMode) {
                m_methIndex = MeasMeth.getSelectedIndex();
            } else {
                m_methIndex = eMeasMeth.getSelectedIndex();
            }
            // while loading the settings, keep the method index
            // read from the preferences
            if (loadSettings) {
                m_methIndex = m_methIndexFromServer;
            }

            if (m_bExpertMode) {
                m_setGrp = eSetGrp.getSettings();
            } else {
                m_setGrp = SetGrp.getSettings();
            }

            // ViewMeasList lives only in the expert layout, so this index is read whatever the
            // mode.
            m_viewMeasIndex = ViewMeasList.getSelectedIndex();

            if (bIsShadingCorrectionSupported) {
                //To find the Shading correction data
                m_SCViewMeasIndex = m_eSCViewMeasCombo.getSelectedIndex();
            }

        } else {
            // A null set leaves the panel's current selection untouched.
            if (m_bExpertMode) {
                if (m_setGrp != null) {
                    eSetGrp.setSettings(m_setGrp);
                }
            } else {
                if (m_setGrp != null) {
                    SetGrp.setSettings(m_setGrp);
                }
            }
            int indexToSelect = m_methIndex;
            // Each combo is filled only while empty; later calls just change the selection, so
            // changes to the document's lists after the first fill are not loaded here.
            if (eMeasMeth.getItemCount() == 0) {
                Vector methods = m_doc.getMeasMethodNames();
                for (int ii = 0; ii < methods.size(); ii++) {
                    eMeasMeth.addItem(methods.elementAt(ii));
                }
            }
            if (MeasMeth.getItemCount() == 0) {
                Vector methods = m_doc.getMeasMethodNames();
                for (int ii = 0; ii < methods.size(); ii++) {
                    MeasMeth.addItem(methods.elementAt(ii));
                }
            }

            // Both shading instrument combos are filled from one list, so they hold the same items
            // in the same order.
            if (bIsShadingCorrectionSupported) {
                if (m_SCMeasMethCombo.getItemCount() == 0) {
                    Vector instruments = m_doc.getSCInstrumentList();

                    for (int indx = 0; indx < instruments.size(); indx++) {
                        m_SCMeasMethCombo.addItem(instruments.elementAt(indx));
                        m_eSCMeasMethCombo.addItem(instruments.elementAt(indx));
                    }
                }

                if (m_eSCViewMeasCombo.getItemCount() == 0) {
                    Vector viewMeasList = m_doc.getSCMeasList();
                    for (int indx = 0; indx < viewMeasList.size(); indx++) {
                        m_eSCViewMeasCombo.addItem(viewMeasList.elementAt(indx));
                    }
                }

                // Out-of-range indices, such as -1 from an empty combo, are skipped instead of
                // selected.
                if ((m_SCViewMeasIndex >= 0)
                        && (m_SCViewMeasIndex < (m_eSCViewMeasCombo.getItemCount()))) {
                    m_eSCViewMeasCombo.setSelectedIndex(m_SCViewMeasIndex);
                }
            }

            if (PageList.getItemCount() == 0) {
                Vector pages = m_doc.getPrintPages();
                for (int ii = 0; ii < pages.size(); ii++) {
                    PageList.addItem(pages.elementAt(ii));
                }
            }

            // meas rp DI
            if (ViewMeasList.getItemCount() == 0) {
                Vector meas = m_doc.getMeasList();
                for (int ii = 0; ii < meas.size(); ii++) {
                    ViewMeasList.addItem(meas.elementAt(ii));
                }
            }

            //View measurement selected on EXPERT mode should be a default selected view on QUICK mode.
            if ((m_viewMeasIndex >= 0)
                    && (m_viewMeasIndex < (ViewMeasList.getItemCount()))) {
                ViewMeasList.setSelectedIndex(m_viewMeasIndex);
            }

            // The same index goes to both combos, so a mode switch shows the same method.
            eMeasMeth.setSelectedIndex(indexToSelect);
            MeasMeth.setSelectedIndex(indexToSelect);

            // Called directly with a null event, so the measure, import, print and save buttons
            // refresh even when the selection did not change.
            MeasMeth_ItemStateChanged(null);

            updateDateTimeUserLbls();

            //Enable/disable Apply button based on scan or non-scan mode
            if (bIsShadingCorrectionSelected)
                Apply.setEnabled(m_doc.isSCNeedApply());
            else
                Apply.setEnabled(m_doc.isNeedApply());
        }
        return true;
    }

    /**
     * Date format from EFDateTimeUtil, used for the time labels except on Simple Chinese systems,
     * which use getDateFormat.
     */
    private DateFormat m_df;

    /**
     * Builds a date-time string from the default-locale date text. The first '-' becomes one fixed
     * character and the second another, later '-' characters are dropped, and a third fixed
     * character, a space and the default-locale time are appended. For date text "A-B-C" the
     * result is A, first character, B, second character, C, third character, space, time.
     */
    private String getDateFormat(Date date) 
    {
        String s = java.text.DateFormat.getDateInstance().format(date);
        String timeformat=java.text.DateFormat.getTimeInstance().format(date);
        String newformat="";
        int count=0;
        for(int i=0;i<s.length();i++)
        {
            char ch=s.charAt(i);
            if(ch == '-')
            {
                count++;
                if(count==1)
                {
                    newformat+='\u5e74';//year
                }
                else if(count==2)
                {
                    newformat+='\u6708';//month
                }
            }
            else
                newformat+=ch;
        }
        newformat+='\u65e5';//day
        newformat+=' ';
        newformat+=timeformat;
        return newformat;
    }
    
    /**
     * Fills the date, user and method labels of the active layout from the current set's data
     * part, and only when the shading tab is not selected. It also enables the view controls by
     * instrument. Nothing changes when no set is selected or the data part is null.
     */
    private void updateDateTimeUserLbls() {
        try {
            if (m_setGrp == null) {
                return;
            }
            
            CBMeasInfoDataPart tPart = m_doc.getMeasInfoDataPart(m_setGrp,
                    bIsShadingCorrectionSelected);

            if ((tPart != null) && (!bIsShadingCorrectionSelected)) {
                Date date = tPart.getCreateDate();
                String userName = m_doc.localize(tPart.getUser());

                if (m_bExpertMode) 
                {
                    // Simple Chinese systems get the text built by getDateFormat; the others use
                    // m_df.
                    if(SystemConfiguration.isSimpleChinese()){
                        eTime.setText(getDateFormat(date));
                    }else{
                        eTime.setText(m_df.format(date));
                    }
                } else 
                {
                    if(SystemConfiguration.isSimpleChinese()){
                        Time.setText(getDateFormat(date));
                    }else{
                       Time.setText(m_df.format(date)); 
                    }
                        
                }

                if (m_bExpertMode) {
                    eUserName.setText(userName);
                } else {
                    UserName.setText(userName);
                }
                String instr = tPart.getInstr();
                if (m_bExpertMode) {
                    eMethodName.setText(m_doc.localize(instr));
                } else {
                    MethodName.setText(m_doc.localize(instr));
                }

                // no view measurements for a VisualSpectro calibration
                boolean bool = (!instr.equals("INSTR_VS_VCAL1")) ? true : false;
                // The enabled state is written only when it differs, and m_View always follows the
                // list.
                if (bool != ViewMeasList.isEnabled()) {
                    ViewMeasList.setEnabled(bool);
                    m_View.setEnabled(bool);
                }
            }
        } catch (EFDataServerException ee) {
            // A data server error clears the three value labels of the active layout.
            if (m_bExpertMode) {
                eTime.setText("");
                eMethodName.setText("");
                eUserName.setText("");
            } else {
                MethodName.setText("");
                Time.setText("");
                UserName.setText("");
            }
        } catch (NullPointerException npe) // sometimes there is a null
        // pointer exception which can be
        // produced by the connectionserver
        {
            return;
        }
    }

    /**
     * Handles a method change in either combo and is also called from updateData. Unless the
     * shading tab is selected, it looks up the scan plugin for m_methIndex and enables measure,
     * import and print in the active layout by what the plugin allows; a failed lookup leaves the
     * plugin null and disables all three. Save to file is enabled only when the set's data part
     * has an instrument other than INSTR_VS_VCAL1 and the plugin can export.
     */
    void MeasMeth_ItemStateChanged(ItemEvent event) {
        // check whether can measure/export/print
        updateData(true);

        if (bIsShadingCorrectionSelected == false) {
            CBScanIntf scanIntf = null;
            // Loading the plugin can take time, so the wait cursor covers it and is restored in
            // finally even when loading fails.
            EFWaitCursor cur = new EFWaitCursor(this);
            try {
                scanIntf = m_doc.getScanPlugin(m_methIndex);
            } catch (EFComponentMgrException ce) {
                System.out.println("EFComponentMgrException");
            } catch (EFPlugInException pe) {
                System.out.println("EFPlugInException");
            } finally {
                cur.restore();
            }
            if (m_bExpertMode) {
                eMeasure.setEnabled(scanIntf != null && (scanIntf.canMeasure() == true));
            } else {
                Measure.setEnabled(scanIntf != null && (scanIntf.canMeasure() == true));
            }
            if (m_bExpertMode) {
                eFromFile.setEnabled(scanIntf != null && (scanIntf.canImport() == true));
            } else {
                FromFile.setEnabled(scanIntf != null && (scanIntf.canImport() == true));
            }
            if (m_bExpertMode) {
                ePrintMeasPage.setEnabled(scanIntf != null && (scanIntf.canPrint() == true));
            } else {
                PrintMeasPage.setEnabled(scanIntf != null && (scanIntf.canPrint() == true));
            }

            try {
                CBMeasInfoDataPart tPart = m_doc.getMeasInfoDataPart(m_setGrp,
                        bIsShadingCorrectionSelected);

                // Without a data part the save button keeps its previous state.
                if (tPart != null) {
                    String instr = tPart.getInstr();
                    // no saving for VisualSpectro calibration data
                    boolean bool = ((!instr.equals("INSTR_VS_VCAL1")) && scanIntf != null && (scanIntf.canExport() == true)) ? true : false;
                    if (bool != SaveToFile.isEnabled())
                        SaveToFile.setEnabled(bool);
                }

            } catch (EFDataServerException exc) {
            } // the data part was checked before

        }

    }

    /**
     * Runs when either set panel changes. The new set is checked with the document first. The
     * switch is accepted when no set was current, the set is unchanged or askToSaveData allows it;
     * then state is read, the data part queried and state written back. The finally block always
     * writes m_setGrp into the panel, so a cancelled or failed switch shows the old set again.
     */
    void SetGrp_ItemStateChanged(ItemEvent event) {
        EFWaitCursor cur = new EFWaitCursor(this);

        ICSetGrpPanel setGrpPanel;
        try {
            CBSettingGroupComboSpec newSpec = null;

            if (m_bExpertMode) {
                newSpec = eSetGrp.getSettings();
            } else {
                newSpec = SetGrp.getSettings();
            }

            // A data server error here skips the switch and shows the error dialog; the panel
            // still reverts in finally.
            m_doc.checkCalibSetAssociation(newSpec);

            if ((m_setGrp == null) || m_setGrp.equals(newSpec) || askToSaveData(m_setGrp)) {
                updateData(true);

                // check for existing data will be done according to current data part
                m_doc.getMeasInfoDataPart(m_setGrp,
                                bIsShadingCorrectionSelected);

                updateData(false);
            }
        } catch (EFDataServerException ee) {
            processException(ee, errorString[28]);
        } finally {
            if (m_bExpertMode) {
                eSetGrp.setSettings(m_setGrp);
            } else {
                SetGrp.setSettings(m_setGrp);
            }

            setGrpPanel = null;
            if (m_bExpertMode)
                setGrpPanel = eSetGrp;
            else
                setGrpPanel = SetGrp;

            // After every set change the apply-to-all table is rebuilt for the new selection
            // through a dialog that is never shown.
            if (isApplyToAllConfigured) {
                CBApplyToAllDlg dlg = getUpdatedTable(setGrpPanel);
                dlg.updateModel();
            }
            cur.restore();
        }
    }

    /**
     * Prints the measurement page for the current method and set. On success it shows one of two
     * messages, depending on whether several print jobs were submitted, and writes state back. It
     * then moves focus to Measure in the active layout, or to From File when Measure is disabled.
     */
    void PrintMeasPage_ActionPerformed(ActionEvent event) {
        updateData(true);
        EFWaitCursor cur = new EFWaitCursor(this);
        try {
            if (m_doc.printMeasPage(m_methIndex, m_setGrp)) {
                if (m_doc.isMultipleMeasPrintJobsSubmitted())
                    optionBox(commonString[7], commonString[52]);
                else
                    optionBox(commonString[7], commonString[44]);
                updateData(false);

                if (m_bExpertMode) {
                    if (eMeasure.isEnabled()) {
                        eMeasure.requestFocus();
                    } else if (eFromFile.isEnabled()) {
                        eFromFile.requestFocus();
                    }
                } else {
                    if (Measure.isEnabled()) {
                        Measure.requestFocus();
                    } else if (FromFile.isEnabled()) {
                        FromFile.requestFocus();
                    }
                }
            }
        } catch (EFComponentMgrException ce) {
            processException(ce, errorString[30]);
        } catch (EFPlugInException pe) {
            processException(pe, errorString[30]);
        } catch (CBScanException ce1) {
            processException(ce1, errorString[30]);
        } catch (EFDataServerException ee) {
            // Data server errors: non-DI servers show the print error, and DI servers run
            // displayCustomPageMissingDlg for every error code except 20406.
            if (!m_doc.isDIServer())
                processException(ee, errorString[29]);
            else if (ee.getErrorCode() != 20406)
                displayCustomPageMissingDlg();
            // Silently ignore choice outdated error
        } finally {
            cur.restore();
        }
    }

    /**
     * Shows a warning with one button captioned from the common table and a title from the DI
     * table.
     */
    void displayCustomPageMissingDlg() {
        JOptionPane pane = new JOptionPane(diString[38],
                JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION,
                null, new String[] { commonString[0] });
        pane.setFont(m_font);
        Dialog dlg = pane.createDialog(this, diString[39]);
        dlg.show();
    }

    /**
     * Prints through printCompPage with the current method and set. Error code 11015 opens a
     * message box. Otherwise, a root exception with code 21206 gets an error confirm dialog, and
     * anything else gets the generic print error.
     */
    void PrintCompPage_ActionPerformed(ActionEvent event) {
        updateData(true);
        EFWaitCursor cur = new EFWaitCursor(this);
        try {
            if (m_doc.printCompPage(m_methIndex, m_setGrp)) {
                optionBox(commonString[7], commonString[44]);
            }
        } catch (EFDataServerException ee) {
            if (ee.getErrorCode() == 11015) {
                MessageBox(commonString[5], errorString[47], commonString[0],
                        null, null);
            } else {
                EFException exp = ee.getRootException();
                if (exp.getErrorCode() == 21206) {
                    JOptionPane.showConfirmDialog(this, errorString[56],
                            commonString[5], JOptionPane.DEFAULT_OPTION,
                            JOptionPane.ERROR_MESSAGE);
                }
                else {
                    processException(ee, errorString[57]);
                }
            }
        } finally {
            cur.restore();
        }
    }

    /**
     * Runs a measurement through doMeasure. A CBScanException shows an error dialog. Any other
     * exception writes its stack trace to exceptionTrace.txt in the working directory, replacing
     * the file's earlier content, and shows no dialog.
     */
    void Measure_ActionPerformed(ActionEvent event) {
        try
        {
            doMeasure(false);
        }
        catch (CBScanException ex)
        {
            processException(ex, errorString[31]);
        }
        /* spool the stacktrace */
        catch (Exception e)
        {
            try
            {
            PrintWriter writer = new PrintWriter (new FileOutputStream("exceptionTrace.txt")); //$NON-NLS-1$
            e.printStackTrace(writer);
            writer.close();
            }
            catch(IOException ie)
            {
            	System.out.println("Can't write to exceptionTrace.txt");//$NON-NLS-1$
            }
        }
    }

    /**
     * Imports measurement data through doMeasure(true). Only CBScanException is caught here; other
     * exceptions go on to the event dispatcher.
     */
    void FromFile_ActionPerformed(ActionEvent event) {
        try
        {
            doMeasure(true);
        }
        catch (CBScanException ex)
        {
            processException (ex, errorString[61]);
        }
    }

    /**
     * Shows measurement data for the current set. With the shading tab selected it passes the
     * shading view index, otherwise the ordinary one; for example, entry 2 chosen in the shading
     * view combo passes 2. The cursor is restored after the call or its error dialog.
     */
    void mView_ActionPerformed(ActionEvent event) {
        updateData(true);

        EFWaitCursor cur = new EFWaitCursor(this);

        int viewSelIndx = m_viewMeasIndex;
        if (bIsShadingCorrectionSelected) {
            viewSelIndx = m_SCViewMeasIndex;
        }
        try {
            m_doc.doViewMeasData(this, m_setGrp, viewSelIndx,
                bIsShadingCorrectionSelected);
        } catch (EFDataServerException ee) {
            EFErrorDlg dlg = new EFErrorDlg(this, commonString[5],
                    errorString[0], EFErrorMgr.format(ee));
            dlg.setVisible(true);
        }
        cur.restore();
    }

    /**
     * Returns the sets an apply or remove should cover. A ticked box gives every set. Otherwise
     * the group count picks the selection: 1 or 2 groups read applyToAllModel, and 3 groups use
     * the two-table or hashtable variant per isMultiTable. Any other group count gives null. It
     * needs the apply-to-all box, which exists only when configured.
     */
    Vector getSelectedSettings() {

        // Apply all selected
        if (applyToAllCB.isSelected()) {
            if (m_bExpertMode)
                return eSetGrp.getAllSettings();
            return SetGrp.getAllSettings();

        } // not applied to all

        //  single selection
        if (m_doc.getSettingsGroups().getNumGroups() == 1) {
            if (m_bExpertMode)
                return eSetGrp.getSelectedOneDimSettings(applyToAllModel);
            return SetGrp.getSelectedOneDimSettings(applyToAllModel);

            // two selecetion
        } else if (m_doc.getSettingsGroups().getNumGroups() == 2) {
            if (m_bExpertMode)
                return eSetGrp.getSelectedTwoDimSettings(applyToAllModel);
            return SetGrp.getSelectedTwoDimSettings(applyToAllModel);

            // three selecetion
        } else if (m_doc.getSettingsGroups().getNumGroups() == 3) {
            if (isMultiTable) {
                if (m_bExpertMode)
                    return eSetGrp.getSelectedThreeDimSettings(applyToAllModel,
                            applyToAllBelowModel, leastChoiceIndex);
                return SetGrp.getSelectedThreeDimSettings(applyToAllModel,
                        applyToAllBelowModel, leastChoiceIndex);
            }
            if (m_bExpertMode)
                return eSetGrp.getSelectedThreeDimOptsSettings(tableModels,
                        leastChoiceIndex);
            return SetGrp.getSelectedThreeDimOptsSettings(tableModels,
                    leastChoiceIndex);

        }
        return null;
    }

    /**
     * Applies changes, then always writes state back and stores the method and set preferences.
     * The shading tab applies to every set with the shading flag. Apply-to-all with a table model
     * uses every set when ticked, or the table selection otherwise. The remaining cases apply to
     * every set when configured and ticked, or else only to the current set.
     */
    void Apply_ActionPerformed(ActionEvent event) {
        updateData(true);
        EFWaitCursor cur = new EFWaitCursor(this);

        ICSetGrpPanel setGrpPanel = null;
        if (m_bExpertMode)
            setGrpPanel = eSetGrp;
        else
            setGrpPanel = SetGrp;

        //If Shading Correction is selected
        if (bIsShadingCorrectionSelected) {
            try {
                // Success here shows two messages in turn before focusing Cancel.
                if (m_doc.applyToAll(setGrpPanel.getAllSettings(), m_setGrp, true)) {
                    optionBox(commonString[7], locString[36]);

                    optionBox(commonString[7], locString[15]);
                    Cancel.requestFocus();
                }
            } catch (EFDataServerException ee) {
                EFErrorDlg dlg = new EFErrorDlg(this, commonString[5],
                    errorString[33], EFErrorMgr.format(ee));
                dlg.setVisible(true);
            } catch (Exception e) {
                cur.restore();
            } finally {
                cur.restore();
            }
        } else if (isApplyToAllConfigured && applyToAllModel != null) {
            // This branch needs a table model; when apply-to-all is configured but no model has
            // been set, control falls through to the final else.
            if (applyToAllCB.isSelected()) {
                try {
                    if (m_doc.applyToAll(setGrpPanel.getAllSettings(), m_setGrp, false)) {
                        optionBox(commonString[7], locString[15]);
                        Cancel.requestFocus();
                    }
                } catch (EFDataServerException ee) {
                    EFErrorDlg dlg = new EFErrorDlg(this, commonString[5],
                        errorString[33], EFErrorMgr.format(ee));
                    dlg.setVisible(true);
                } finally {
                    cur.restore();
                }

                // Apply to all in not selected
            } else if (applyToAllModel != null) {
                try {
                    // One group reads a one-dimensional table and two groups a two-dimensional
                    // one. Three or more groups use the three-group variant chosen by
                    // isMultiTable.
                    if (m_doc.getSettingsGroups().getNumGroups() == 1) {
                        if (m_doc.applyToAll(setGrpPanel.getSelectedOneDimSettings(applyToAllModel),
                                m_setGrp, false)) {
                            optionBox(commonString[7], locString[15]);
                            Cancel.requestFocus();
                        }
                    } else if (m_doc.getSettingsGroups().getNumGroups() == 2) {
                        if (m_doc.applyToAll(setGrpPanel.getSelectedTwoDimSettings(applyToAllModel),
                                m_setGrp, false)) {
                            optionBox(commonString[7], locString[15]);
                            Cancel.requestFocus();
                        }
                    } else {
                        if (isMultiTable) {
                            if (m_doc.applyToAll(setGrpPanel.getSelectedThreeDimSettings(applyToAllModel,
                                            applyToAllBelowModel, leastChoiceIndex),
                                    m_setGrp, false)) {
                                optionBox(commonString[7], locString[15]);
                                Cancel.requestFocus();
                            }
                        } else {
                            if (m_doc.applyToAll(setGrpPanel.getSelectedThreeDimOptsSettings(tableModels,
                                            leastChoiceIndex),
                                    m_setGrp, false)) {
                                optionBox(commonString[7], locString[15]);
                                Cancel.requestFocus();
                            }
                        }
                    }

                } catch (EFDataServerException ee) {
                    EFErrorDlg dlg = new EFErrorDlg(this, commonString[5],
                        errorString[33], EFErrorMgr.format(ee));
                    dlg.setVisible(true);
                    System.out.println("");
                } finally {
                    cur.restore();
                }
            }
        } else {
            try {
                if (isApplyToAllConfigured && applyToAllCB.isSelected()) {
                    if (m_doc.applyToAll(setGrpPanel.getAllSettings(), m_setGrp, false)) {
                        optionBox(commonString[7], locString[15]);
                        Cancel.requestFocus();
                    }
                } else {
                    if (m_doc.apply(m_setGrp)) {
                        optionBox(commonString[7], locString[15]);
                        Cancel.requestFocus();
                    }
                }
            } catch (EFDataServerException ee) {
                EFErrorDlg dlg = new EFErrorDlg(this, commonString[5],
                    errorString[33], EFErrorMgr.format(ee));
                dlg.setVisible(true);
            } finally {
                cur.restore();
            }
        }
        // Runs after every branch, so the widgets refresh and the preferences are stored even when
        // the apply failed.
        updateData(false);
        saveSettings();
    }

    /**
     * Closes the window. It stores the view index, the apply-to-all status when configured, the
     * mode and the window location as preferences, then asks the document to close. Plugin errors
     * from closing are ignored. processWindowEvent also routes the window close here.
     */
    void Cancel_ActionPerformed(ActionEvent event) {
        try {

            // save what should be restored
            saveViewMeasurementIndex();

            if (isApplyToAllConfigured) {
                saveApplyToAllStatus();
            }
            m_doc.setPref("CalibUIMode", new Boolean(m_bExpertMode));
            m_doc.setPref("Windowlocation", getLocation());
            m_doc.closing();
        } catch (EFPlugInException ee) {
        } finally {
            System.gc();
        }
    }

    /**
     * Opens the apply-to-all table dialog for the active set panel's current selection.
     */
    public void customize_ActionPerformed(ActionEvent event) {
        ICSetGrpPanel setGrpPanel = null;
        if (m_bExpertMode)
            setGrpPanel = eSetGrp;
        else
            setGrpPanel = SetGrp;

        CBApplyToAllDlg dlgg = getUpdatedTable(setGrpPanel);

        dlgg.setVisible(true);
    }

    /**
     * Each call builds a new dialog from the panel's selected sub-index, the settings groups, the
     * apply-to-all box and the deselect-all flag; the caller decides whether to show it.
     */
    public CBApplyToAllDlg getUpdatedTable(ICSetGrpPanel setGrp) {
        Vector index = setGrp.getSelectedSubIndex();
        CBApplyToAllDlg dlgg = new CBApplyToAllDlg(this, m_doc,
                m_doc.getSettingsGroups(), index, applyToAllCB, m_bDeselectAll);

        return dlgg;
    }

    /**
     * Sets the flag given to the next CBApplyToAllDlg built by getUpdatedTable.
     */
    public void setDeSelectStatus(boolean bDeSelectAll) {
        m_bDeselectAll = bDeSelectAll;
    }

    /**
     * These accessors hold the table state that getSelectedSettings, Apply_ActionPerformed and
     * RemoveCalib_ActionPerformed read.
     */
    public void setApplyToAllTableModel(CalSetTableModel tableModel) {
        applyToAllModel = tableModel;
    }

    public CalSetTableModel getApplyToAllTableModel() {
        return applyToAllModel;
    }

    public void setApplyToAllBelowTableModel(CalSetTableModel tableModel) {
        applyToAllBelowModel = tableModel;
    }

    public int getLeastChoiceIndex() {
        return leastChoiceIndex;
    }

    public void setLeastChoiceIndex(int index) {
        leastChoiceIndex = index;
    }

    /**
     * @return CalSetTableModel
     */
    public CalSetTableModel getApplyToAllBelowTableModel() {
        return applyToAllBelowModel;
    }

    /**
     * Chooses between the two three-group selection methods used by apply and remove.
     */
    public void setMultiTable(boolean multi) {
        isMultiTable = multi;
    }

    public boolean isMultiTable() {
        return isMultiTable;
    }

    public Hashtable getTableModels() {
        return tableModels;
    }

    /**
     * Table models used with three groups when isMultiTable is false.
     */
    public void setTableModels(Hashtable models) {
        tableModels = models;
    }

    /**
     * Removes calibration after confirmation. The prompt names the data by restoredAll, or uses
     * the fixed shading name. The shading tab removes the current set's shading data. Apply-to-all
     * removes the chosen subset or every set, and otherwise only the current set is removed; a
     * state refresh follows in most paths.
     */
    public void RemoveCalib_ActionPerformed(ActionEvent event) {
        updateData(true);
        String dataSetName;

        dataSetName = m_doc.restoredAll() ? locString[20] : locString[29];

        if (bIsShadingCorrectionSelected) {
            dataSetName = "Shading Correction";
        }

        EIMessageBox box = new EIMessageBox(this, commonString[2],
                locString[16] + dataSetName + ".", 2, 2);

        // Any result other than 0 leaves everything unchanged.
        if (box.getResult() != 0) {
            return;
        }
        box = null;
        EFWaitCursor cur = new EFWaitCursor(this);

        ICSetGrpPanel setGrpPanel = null;
        if (m_bExpertMode)
            setGrpPanel = eSetGrp;
        else
            setGrpPanel = SetGrp;

        //if Shading Correction is selected
        if (bIsShadingCorrectionSelected) {
            try {
                m_doc.removeCalib(m_setGrp, true);
                // check for changes in data
                Apply.setEnabled(m_doc.isSCNeedApply());
            } catch (EFDataServerException ee) {
                ee.printStackTraceRecursively();
                EFErrorDlg dlg = new EFErrorDlg(this, commonString[5],
                    errorString[34], EFErrorMgr.format(ee));
                dlg.setVisible(true);

            } finally {
                cur.restore();
            }
        } else if (isApplyToAllConfigured) {

            // Apply to all in not selected
            if (!applyToAllCB.isSelected() && (applyToAllModel != null)) {
                // Reached with the box clear and a table model present. For one or two groups the
                // table selection is removed first, then the current set is removed for every
                // group count.
                if (applyToAllModel != null) {
                    try {
                        if (m_doc.getSettingsGroups().getNumGroups() == 1) {
                            m_doc.removeAllCalib(setGrpPanel.getSelectedOneDimSettings(applyToAllModel));
                            updateData(false);
                        } else if (m_doc.getSettingsGroups().getNumGroups() == 2) {
                            m_doc.removeAllCalib(setGrpPanel.getSelectedTwoDimSettings(applyToAllModel));
                            updateData(false);
                        }
                        m_doc.removeCalib(m_setGrp, false);
                        updateData(false);
                    } catch (EFDataServerException ee) {
                        EFErrorDlg dlg = new EFErrorDlg(this, commonString[5],
                            errorString[33], EFErrorMgr.format(ee));
                        dlg.setVisible(true);
                    } finally {
                        cur.restore();
                    }
                }
                // With three groups the selection chosen by isMultiTable is also removed, after
                // the current set.
                if (m_doc.getSettingsGroups().getNumGroups() == 3) {
                    try {
                        if (isMultiTable) {
                            m_doc.removeAllCalib(setGrpPanel.getSelectedThreeDimSettings(applyToAllModel,
                                    applyToAllBelowModel, leastChoiceIndex));
                        } else
                            m_doc.removeAllCalib(setGrpPanel.getSelectedThreeDimOptsSettings(tableModels,
                                    leastChoiceIndex));
                        updateData(false);
                    } catch (EFDataServerException ee) {
                        EFErrorDlg dlg = new EFErrorDlg(this, commonString[5],
                            errorString[33], EFErrorMgr.format(ee));
                        dlg.setVisible(true);
                    } finally {
                        cur.restore();
                    }
                }
            } else {
                // apply to all selected
                try {
                    // Reached when the box is ticked or no table model exists; every set is
                    // removed and the box ends up ticked.
                    m_doc.removeAllCalib(setGrpPanel.getAllSettings());
                    updateData(false);

                    if (!applyToAllCB.isSelected()) {
                        applyToAllCB.setSelected(true);
                    }
                } catch (EFDataServerException ee) {
                    EFErrorDlg dlg = new EFErrorDlg(this, commonString[5],
                        errorString[33], EFErrorMgr.format(ee));
                    dlg.setVisible(true);
                } finally {
                    cur.restore();
                }
            }
        } else {
            try {
                m_doc.removeCalib(m_setGrp, false);
                updateData(false);
            } catch (EFDataServerException ee) {
                ee.printStackTraceRecursively();
                EFErrorDlg dlg = new EFErrorDlg(this, commonString[5],
                    errorString[34], EFErrorMgr.format(ee));
                dlg.setVisible(true);
            } finally {
                cur.restore();
            }
        }
        System.out.println("apply to allllll:dfd");
    }

    /**
     * Saves the current set's data to file. The shading tab uses class id 300 without asking.
     * Otherwise a choice dialog picks the id class, with setSimuOption(false) for CTP data, and
     * its Cancel ends the handler. Errors from the save open an error dialog.
     */
    void SaveToFile_ActionPerformed(ActionEvent event) {
        updateData(true);

        int idClass = 0;
        CBSaveFileChoiceDlg dlg = new CBSaveFileChoiceDlg(this);

        if (bIsShadingCorrectionSelected) {
            idClass = 300;
        } else {
            // no SimuProof option for CTP data
            boolean temp = m_doc.isCTPData(m_setGrp, bIsShadingCorrectionSelected);

            if (temp) {
                dlg.setSimuOption(false);
            }
            dlg.setVisible(true);

            if (dlg.isOKPressed() == false) {
                dlg.setVisible(false);
                dlg.dispose();
                return;
            }

            idClass = dlg.getIDClass();
            dlg.setVisible(false);
        }

        try {
            m_doc.saveDataToFile(m_setGrp, idClass, bIsShadingCorrectionSelected);
            dlg.dispose();
        } catch (EFDataFileException fe) {
            EFErrorDlg errorDlg = new EFErrorDlg(this, commonString[5],
                    errorString[52], EFErrorMgr.format(fe));
            errorDlg.setVisible(true);
        } catch (EFDataServerException ee) {
            EFErrorDlg errorDlg = new EFErrorDlg(this, commonString[5],
                    errorString[0], EFErrorMgr.format(ee));
            errorDlg.setVisible(true);
        }
    }

    /**
     * Toggles between quick and expert and lays out the new mode. With shading support and
     * apply-to-all controls in use, whichever shading page is showing decides whether those
     * controls are hidden and whether the shading flag is set.
     */
    void m_exp_ActionPerformed(ActionEvent event) {
        m_bExpertMode = !m_bExpertMode;
        System.gc();
        reLayout(m_bExpertMode);

        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        this.repaint();

        setModeButtonStatus(m_bExpertMode);

        if ((bNeedToShowApplyToAll) && (bIsShadingCorrectionSupported)) {
            if ((m_SCGenMeasPagePnl.isShowing())
                    || (m_eSCGenMeasPagePnl.isShowing())) {
                applyToAllCB.setVisible(false);
                customizeBtn.setVisible(false);
                bIsShadingCorrectionSelected = true;
            } else {
                applyToAllCB.setVisible(true);
                customizeBtn.setVisible(true);
                bIsShadingCorrectionSelected = false;

            }
        }
    }

    /**
     * Delegates to the toggle, so both mode buttons switch to the other mode; neither sets a fixed
     * mode.
     */
    void m_std_ActionPerformed(ActionEvent event) {
        m_exp_ActionPerformed(event);

    }

    /**
     * On the first call with true, places the window at the saved location or centers it, and lays
     * out both modes once. Then it shows or hides as asked. For example, a 1280x1024 screen and
     * the initial 371x550 size give (454, 237).
     */
    public void setVisible(boolean b) {

        java.awt.Toolkit toolkit;

        java.awt.Dimension dim;

        // on the first show, center the window or restore its location
        // and lay out both modes
        if (b & m_firstTime) {
            toolkit = Toolkit.getDefaultToolkit();
            dim = toolkit.getScreenSize();

            java.awt.Dimension dim2 = getSize();
            if (mLocation == null) {
                setLocation((dim.width - dim2.width) / 2,
                        (dim.height - dim2.height) / 2);
            } else {
                setLocation(mLocation.x, mLocation.y);
            }
        }
        if (b & m_firstTime) {
            initStandardUI();
            initExpertUI();
            // Expert is laid out only when both the restored mode and supportExpertCal agree;
            // otherwise the quick layout is used, while m_bExpertMode keeps its value.
            reLayout((m_bExpertMode && m_doc.supportExpertCal()));

            m_firstTime = false;
        }

        super.setVisible(b);
    }

    /**
     * Shifts each direct child of the frame by the frame's left and top insets; each call shifts
     * again, so repeated calls add up.
     */
    public void adjustPosition() {
        getSize();

        // adjust position of all components except the button bar
        Component[] superContainer;

        superContainer = getComponents();

        for (int i = 0; i < superContainer.length; i++) {
            Point p = superContainer[i].getLocation();

            p.translate(getInsets().left, getInsets().top);
            superContainer[i].setLocation(p);
        }
    }

    /**
     * Loads images from the core jar resources under the plugins/uiservice/calib/ folder.
     */
    public Image getImage(String aStr) {
        return JarResources.mCoreJarResources.getImage("plugins/uiservice/calib/"
                + aStr);

    }

    /**
     * Places the quick panels once. They stack at 70-pixel steps, and the set panel grows by
     * ySetGrp. Without shading support, off Mac and with two set rows: yPos 27 and ySetGrp 33, so
     * m_p1 is at y 33, m_p2 at 103 with height 170, m_p3 at 273 and m_p4 at 343.
     */
    public void initStandardUI() {
        if (m_firstTime) {
            int ySetGrp = 60;
            int yPos = 27; // Set the boundaries for the region except OK cancel
            // buttons
            int offset = 0;
            int macOffset = 0;
            if (bIsShadingCorrectionSupported) {
                yPos += 5;
                offset += 25;
            }
            if (m_bExpertMode) {
                // Extra set panel height: rows times 27, capped at 81, minus 21. Two rows give 33;
                // three or more give 60.
                ySetGrp = Math.min(81, (eSetGrp.getMinRows() * 27)) - 21;
            } else {
                ySetGrp = Math.min(81, (SetGrp.getMinRows() * 27)) - 21;
            }

            m_rect1.getBorderSettings();

            m_stdLbl.setBounds(221 + offset
                    - m_stdLbl.getPreferredSize().width, 35 - yPos, 80, 16);
            m_expLbl.setBounds(247 + offset + width_br, 35 - yPos, 80, 16);
            m_std.setBounds(231 + offset, 35 - yPos, 16, 16);
            m_exp.setBounds(247 + offset, 35 - yPos, 15, 16);

            // Japanese text gets its own selector positions, packed closer when shading is
            // supported.
            if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("ja")) {
                if (bIsShadingCorrectionSupported) {
                    m_stdLbl.setBounds(200 + offset
                            - m_stdLbl.getPreferredSize().width,
                            35 - yPos, 80, 16);
                    m_expLbl.setBounds(236 + offset, 35 - yPos, 80, 16);
                    m_std.setBounds(207 + offset, 35 - yPos, 16, 16);
                    m_exp.setBounds(223 + offset, 35 - yPos, 15, 16);
                } else {
                    m_expLbl.setBounds(261 + offset, 35 - yPos, 80, 16);
                }
            }
            // With shading tabs every panel moves 18 more pixels up, plus 1 more and a 9-pixel
            // inset on Mac OS X.
            if (bIsShadingCorrectionSupported) {
                yPos += 18;
                if (SystemConfiguration.isMacOSX()) {
                    macOffset = 9;
                    yPos += 1;
                }
            }
            int m_p2extHt = 0;
            if (SystemConfiguration.isMacOS()) {
                if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("ja")) {
                    m_p2extHt = 10;
                }
            }
            m_p1.setBounds(m_StartX - macOffset, 60 - yPos - macOffset, 313,
                70);
            m_p2.setBounds(m_StartX - macOffset, 130 - yPos - macOffset, 313,
                137 + ySetGrp + m_p2extHt);
            m_p2.setVisible(true);

            m_p3.setBounds(m_StartX - macOffset,
                    267 - yPos + ySetGrp + m_p2extHt - macOffset, 313, 70);
            m_p4.setBounds(m_StartX - macOffset,
                    337 - yPos + ySetGrp + m_p2extHt - macOffset, 313, 70);
            m_p4.setVisible(true);

            // The shading panels share the quick column: instrument at the top, page generation
            // 240 tall, and measurement starting at 370.
            if (bIsShadingCorrectionSupported) {
                m_SCSelMeasMethPnl.setBounds(m_StartX - macOffset, 60 - yPos
                        - macOffset, 313, 70);
                m_SCGenMeasPagePnl.setBounds(m_StartX - macOffset, 130 - yPos
                        - macOffset, 313, 240);
                m_SCGetMeasPnl.setBounds(m_StartX - macOffset, 370 - yPos
                        - macOffset, 313, 70);
            }
        }
    }

    /**
     * Places the expert panels in two columns. Method and set panels go left at m_eStartX1; print,
     * measure, page and view panels go right at m_eStartX2, 70 pixels apart. Without shading and
     * off Mac, yPos 27 puts the left panels at y 33 and 103 (height 210) and the right panels at
     * 33, 103, 173 and 243.
     */
    public void initExpertUI() {

        int yPos = 27; // Set the boundaries for the region except OK cancel
        // buttons
        int ySetGrp = 60;
        int offset = 0;
        int macOffset = 0;
        int lblHgt = 0;
        if (bIsShadingCorrectionSupported) {

            yPos += 5;
            lblHgt = (SystemConfiguration.isMacOSX()) ? 3 : 0;
        }

        // The expert standard label is placed by the quick label's preferred width, ending 10
        // pixels left of em_std at 563.
        em_stdLbl.setBounds(563 - m_stdLbl.getPreferredSize().width - 10,
                35 - yPos - lblHgt, 80, 16);
        em_expLbl.setBounds(579 + width_br, 35 - yPos - lblHgt,
                80, 16);
        if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("ja")) {
            em_expLbl.setBounds(593, 35 - yPos - lblHgt, 80, 16);
        }
        em_std.setBounds(563, 35 - yPos - lblHgt, 16, 16);
        em_exp.setBounds(579, 35 - yPos - lblHgt, 15, 16);
        if (bIsShadingCorrectionSupported) {
            yPos += 18;
            if (SystemConfiguration.isMacOSX()) {
                macOffset = 9;
                yPos += 1;
            }

        }

        em_p1.setBounds(m_eStartX1 - macOffset, 60 - yPos - macOffset,
            313, 70);

        em_p2.setBounds(m_eStartX1 - macOffset, 130 - yPos - macOffset,
            313, 150 + ySetGrp);

        em_p3.setBounds(m_eStartX2 - macOffset, 60 - yPos - macOffset, 313,
            70);

        em_p4.setBounds(m_eStartX2 - macOffset, 130 - yPos - macOffset, 313,
            70);
        em_p5.setBounds(m_eStartX2 - macOffset, 200 - yPos - macOffset, 313,
            70);
        em_p6.setBounds(m_eStartX2 - macOffset, 270 - yPos - macOffset, 313,
            70);
        em_p5.setVisible(true);
        em_p6.setVisible(true);

        ExpertPanel.setBounds(0, 0, getSize().width, getSize().height);

        // Shading expert panels: instrument, page generation and measure in the left column, view
        // in the right column.
        if (bIsShadingCorrectionSupported) {
            m_eSCSelMeasMethPnl.setBounds(m_eStartX1 - macOffset, 60 - yPos
                    - macOffset, 313, 70);
            m_eSCGenMeasPagePnl.setBounds(m_eStartX1 - macOffset,
                    130 - yPos - macOffset, 313, 185);
            m_eSCGetMeasPnl.setBounds(m_eStartX1 - macOffset,
                    315 - yPos - macOffset, 313, 70);

            m_eSCViewMeasPnl.setBounds(m_eStartX2 - macOffset, 60 - yPos
                    - macOffset, 313, 70);
        }

    }

    /**
     * Sizes the frame and moves the shared buttons and frames for one mode. It then puts that
     * mode's panel or tab pane into the content pane and removes the other one. Panel bounds and
     * tabs are created only on the first pass for each mode. It ends with updateData(false), so
     * the newly shown widgets get the current state.
     */
    public void reLayout(boolean bExpert) {
        int yPos = 27; // Set the boundaries for the region except OK cancel
        // buttons
        int ySetGrp = 60;
        int offset = 0;
        Insets ins = m_rect1.getBorderSettings();
        int rectStrtSpce;

        // With shading tabs the frames start 2 pixels further right.
        rectStrtSpce = (bIsShadingCorrectionSupported) ? 2 : 0;

        // The version string is compared as text against "1.5". When it sorts at or after that, on
        // systems other than Mac OS X and with shading support, yPos drops to 26 and ySetGrp rises
        // to 61.
        if (System.getProperty("java.version").compareTo("1.5") >= 0)
        {
            if (!SystemConfiguration.isMacOSX())
            {
                if(bIsShadingCorrectionSupported)
                {
                    yPos=26;
                    ySetGrp = 61;
                }
            }
        }

        int applyoffset = 0;
        Dimension dim = null;

        setModeButtonStatus(bExpert);
        if (bExpert) {
            if (!isApplyToAllConfigured && !bIsShadingCorrectionSupported) {
                // Expert frame size is 680 wide. For example, without apply-to-all or shading it
                // is 372 - 27 + 60 = 405 high, and the panel gets 405 - 103 = 302.
                dim = new Dimension(680, 372 - yPos + ySetGrp);
            } else {
                if (SystemConfiguration.isWinXP()) {
                    dim = new Dimension(680, 402 - yPos + ySetGrp);
                } else {
                    dim = new Dimension(680, 392 - yPos + ySetGrp);
                }
            }

            if (expFirst) {
                if (!isApplyToAllConfigured && !bIsShadingCorrectionSupported) {
                    ExpertPanel.setBounds(contentpane.getX(),
                            contentpane.getY(), dim.width, dim.height - 103);
                } else {
                    ExpertPanel.setBounds(contentpane.getX(),
                            contentpane.getY(), dim.width, dim.height - 123);
                }
            }

            ins = m_rect2.getBorderSettings();

            // Saved so eTabChangeEvent can restore or adjust the frame; for example, top and
            // bottom insets of 2 with ySetGrp 60 give 284.
            m_rect2Height = 220 + ins.top + ins.bottom + ySetGrp;

            m_rect2.setBounds(m_eStartX2 - ins.left + rectStrtSpce, 60 - ins.top - yPos,
                313 + ins.left + ins.right, m_rect2Height);

            ins = m_rect1.getBorderSettings();

            m_erect1Height = 220 + ins.top + ins.bottom + ySetGrp;
            m_rect1.setBounds(m_eStartX1 - ins.left + rectStrtSpce,
                    60 - ins.top - yPos, 313 + ins.left + ins.right, 220
                    + ins.top + ins.bottom + ySetGrp);
            // If the shading tab is already selected, the same resize as eTabChangeEvent applies.
            if (bIsShadingCorrectionSupported) {
                if (m_eShadingCalibPane.getSelectedIndex() == 1) {
                    m_rect1.setSize(m_rect1.getSize().width, m_erect1Height + 45);
                    m_rect2.setSize(m_rect2.getSize().width, m_rect2Height - 210);
                }
            }

            // On Windows XP the button rows use yPos 32 and the larger base offsets 297 and 343
            // instead of 292 and 335.
            if (SystemConfiguration.isWinXP()) {
                yPos = 32;
            }
            // Japanese locales move the apply-to-all box 17 pixels left, or 22 on Mac.
            if ((Locale.getDefault().getLanguage()).indexOf("ja") != -1) {
                applyoffset = 17;
                if (SystemConfiguration.isMacOS()) {
                    applyoffset = 22;
                }
            }

            // For example, with apply-to-all, no shading and no Windows XP, the box lands at y 292
            // - 27 + 60 = 325 and Remove at 335 - 27 + 60 = 368.
            if (isApplyToAllConfigured) {
                if (SystemConfiguration.isWinXP()) {
                    applyToAllCB.setLocation(350 - applyoffset, 297 - yPos + ySetGrp - offset);
                    customizeBtn.setLocation(applyToAllCB.getLocation().x
                        + applyToAllCB.getPreferredSize().width + 2,
                        297 - yPos + ySetGrp - offset);
                    RemoveCalib.setLocation(11, 343 - yPos + ySetGrp - offset);
                } else {
                    applyToAllCB.setLocation(350 - applyoffset, 292 - yPos + ySetGrp - offset);
                    if (SystemConfiguration.isMacOSX()) {
                        if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("ja")) {
                            customizeBtn.setLocation(applyToAllCB.getLocation().x
                                              + applyToAllCB.getPreferredSize().width, 292 - yPos + ySetGrp - offset);
                        } else {
                            customizeBtn.setLocation(applyToAllCB.getLocation().x
                                    + applyToAllCB.getPreferredSize().width + 3,
                                    292 - yPos + ySetGrp - offset);
                        }
                    } else {
                        customizeBtn.setLocation(applyToAllCB.getLocation().x
                                + applyToAllCB.getPreferredSize().width + 3,
                                292 - yPos + ySetGrp - offset);
                    }
                    RemoveCalib.setLocation(11, 335 - yPos + ySetGrp - offset);
                }
            } else if (bIsShadingCorrectionSupported) {
                if (SystemConfiguration.isWinXP()) {
                    RemoveCalib.setLocation(11, 343 - yPos + ySetGrp - offset);
                } else
                    RemoveCalib.setLocation(11, 335 - yPos + ySetGrp - offset);
            } else {
                RemoveCalib.setLocation(11, 314 - yPos + ySetGrp - offset);
            }

            // Apply starts at x 505 with width 75, or at 486 with width 98 for German, Dutch,
            // French and Spanish, so it ends at 580 or 584, before Cancel at 589.
            int btnWidth = 75;
            //Increasing the width of the buttons Apply and Cancel
            int xLocation = 505;

            if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("de")
                    || (EFStringResMgr.getDefaultLocale().getLanguage()).equals("nl")
                    || (EFStringResMgr.getDefaultLocale().getLanguage()).equals("fr")
                    || (EFStringResMgr.getDefaultLocale().getLanguage()).equals("es")) {
              btnWidth = 98;
              xLocation = 486;
            }

            // Apply and Cancel buttons are put into the same line
            // with remove calibration

            if (!isApplyToAllConfigured && !bIsShadingCorrectionSupported) {
                Apply.setBounds(xLocation, 314 - yPos + ySetGrp - offset, btnWidth, 23);
            } else {
                if (SystemConfiguration.isWinXP()) {
                    Apply.setBounds(xLocation, 343 - yPos + ySetGrp - offset, btnWidth,
                            23);
                } else {
                    Apply.setBounds(xLocation, 335 - yPos + ySetGrp - offset,
                        btnWidth, 23);
                }
            }

            int cancelBtnWidth = 75;
            if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("nl")
                || (EFStringResMgr.getDefaultLocale().getLanguage()).equals("fr")) {
              if (SystemConfiguration.isMacOSX()) {
                cancelBtnWidth = 85;
              } else {
                cancelBtnWidth = 80;
              }
            }

            if (!isApplyToAllConfigured && !bIsShadingCorrectionSupported) {
                Cancel.setBounds(589, 314 - yPos + ySetGrp - offset, cancelBtnWidth, 23);
            } else {
                if (SystemConfiguration.isWinXP()) {
                    Cancel.setBounds(589, 343 - yPos + ySetGrp - offset,
                            cancelBtnWidth, 23);
                } else {
                    Cancel.setBounds(589, 335 - yPos + ySetGrp - offset, cancelBtnWidth, 23);
                }
            }
            SaveToFile.setVisible(true);
            // Save to file is placed only on the first expert pass, 15 pixels (9 with extra
            // controls) left of Apply on the same row.
            if (expFirst) {
                if (!isApplyToAllConfigured && !bIsShadingCorrectionSupported) {
                    SaveToFile.setLocation(Apply.getLocation().x
                            - 15
                            - SaveToFile.getSize().width, 314 - yPos + ySetGrp
                            - offset);
                } else {
                    if (SystemConfiguration.isWinXP()) {
                        SaveToFile.setLocation(Apply.getLocation().x
                                - 9
                                - SaveToFile.getSize().width, 343 - yPos + ySetGrp
                                - offset);
                    } else {
                        SaveToFile.setLocation(Apply.getLocation().x - 9
                            - SaveToFile.getSize().width, 335 - yPos + ySetGrp
                            - offset);
                    }
                }
            }
              try 
              { 
                Thread.currentThread()  ;
                Thread.sleep (5);
              } 
              catch (Exception ee) 
              {
                System.out.println ("Exception in sleep");
              }

              setSize (dim) ;
              // Switching to expert takes the quick tab pane off the content pane. The expert pane
              // gets its two tabs and bounds only on first use, 50 pixels taller than the expert
              // panel plus the Mac extra.
              if (bIsShadingCorrectionSupported)
              {
                  contentpane.remove (m_ShadingCalibPane);
                  if (expFirst)
                  {
                      m_eShadingCalibPane.addTab (locString[35], ExpertPanel);
                      m_eShadingCalibPane.addTab (locString[34], m_eShadingPanel);
                      m_eShadingCalibPane.setBounds (ExpertPanel.getBounds ().x, ExpertPanel
                              .getBounds ().y, ExpertPanel.getSize ().width, ExpertPanel
                              .getSize ().height + 50 + m_macSCHeight);
                    }

                contentpane.add (m_eShadingCalibPane);
                // With shading support this shows the expert selectors and hides the quick ones.
                setModeButtonVisible (false);
              }
              else
              {
                  contentpane.remove (standardPanel);
                  contentpane.add (ExpertPanel);
              }

              expFirst = false;
              ExpertPanel.revalidate ();
              this.repaint ();

        } // if bExpert
        else {
            // Quick set height, computed as in initStandardUI: min(81, rows * 27) - 21.
            if (m_bExpertMode) {
              ySetGrp = Math.min (81, (eSetGrp.getMinRows () * 27)) - 21;
            } else {
              ySetGrp = Math.min (81, (SetGrp.getMinRows () * 27)) - 21;
            }

            // Quick frame size is 348 wide. For example, without apply-to-all or shading, with two
            // rows and no Mac extra, it is 499 - 27 + 33 = 505 high.
            if (!isApplyToAllConfigured && !bIsShadingCorrectionSupported) {
              dim = new Dimension (348, 499 - yPos + ySetGrp
                +  m_macSCHeight);
            } else {
              dim = new Dimension (348, 552 - yPos + ySetGrp
                + m_macSCHeight);
            }

            if (!isApplyToAllConfigured && !bIsShadingCorrectionSupported) {
              setSize (348, 499 - yPos + ySetGrp + m_macSCHeight);
            } else {
              if (SystemConfiguration.isWinXP ()) {
                setSize (348, 554 - yPos + ySetGrp);
              } else {
                setSize (348, 519 - yPos + ySetGrp + m_macSCHeight);
              }
            }
            if (SystemConfiguration.isMacOS ()) {
              try {
                Thread.currentThread () ;
                Thread.sleep (20);
              } catch (Exception ex) {
              }
            }

            // On the first quick pass the panel height is the frame height less 80, or less 120
            // with extra controls.
            if (stdFirst) {
                if (!isApplyToAllConfigured && !bIsShadingCorrectionSupported) {
                  standardPanel.setBounds (contentpane.getX(),
                    contentpane.getY(), dim.width, dim.height - 80);
                } else {
                  standardPanel.setBounds (contentpane.getX(),
                    contentpane.getY(), dim.width, dim.height - 120);
                  }
            }

            int extHt = 0;
            if (SystemConfiguration.isMacOS ())
                if ((EFStringResMgr.getDefaultLocale ().getLanguage ())
                        .equals ("ja"))
                    extHt = 10;

            // Quick frame height, saved for TabChangeEvent. With insets of 2 and 2, ySetGrp 33 and
            // no extra it is 347 + 4 + 33 = 384.
            m_rect1Height = 347 + ins.top + ins.bottom + ySetGrp + extHt;
            
            m_rect1.setBounds(m_StartX - ins.left + rectStrtSpce,
                    (60 - ins.top - yPos) + m_macSCHeight, 313 + ins.left
                    + ins.right, m_rect1Height);
                    
            if (bIsShadingCorrectionSupported) {
                if (m_ShadingCalibPane.getSelectedIndex() == 1) {
                    if ((m_rect1Height < 384) || (m_rect1Height > 384))
                        m_rect1.setSize(m_rect1.getSize().width, 384);
                }
            }

            // Windows XP uses yPos 55 for the button rows and base offset 522 instead of 462.
            if (SystemConfiguration.isWinXP ())
              yPos = 55;

            if (isApplyToAllConfigured)
            {
              if (SystemConfiguration.isWinXP ()) {
                applyToAllCB.setLocation (15, 475 - yPos + ySetGrp - offset);
                customizeBtn.setLocation (25 + applyToAllCB
                        .getPreferredSize ().width, 475 - yPos + ySetGrp - offset);
                RemoveCalib.setLocation(11, 522 - yPos + ySetGrp - offset);
              } else {
                applyToAllCB.setLocation(15, 420 - yPos + ySetGrp - offset + m_macSCHeight);
                if (SystemConfiguration.isMacOS ()) {
                  customizeBtn.setLocation (30 + applyToAllCB
                    .getPreferredSize ().width, 420 - yPos + ySetGrp - offset + m_macSCHeight);
                } else {
                  customizeBtn.setLocation (25 + applyToAllCB
                    .getPreferredSize ().width, 420 - yPos + ySetGrp - offset + m_macSCHeight);
                }
                RemoveCalib.setLocation (11, 462 - yPos + ySetGrp - offset + m_macSCHeight);
              }
            } else if (bIsShadingCorrectionSupported) {
                  if (SystemConfiguration.isWinXP()) {
                    RemoveCalib.setLocation(11, 522 - yPos + ySetGrp - offset);
                  } else {
                    RemoveCalib.setLocation(11, 462 - yPos + ySetGrp - offset + m_macSCHeight);
                  }
            } else {
                    if (SystemConfiguration.isMacOSX ()) {
                      RemoveCalib.setLocation (11, 441 - yPos + ySetGrp - offset);
                    } else {
                      RemoveCalib.setLocation (11, 461 - yPos + ySetGrp - offset);
                    }
            }

            // The French Remove button becomes 140 wide in quick mode.
            if (EFStringResMgr.getDefaultLocale().getLanguage().equals ("fr"))
              RemoveCalib.setSize (140, 23);

            // Save to file is an expert-only control.
            SaveToFile.setVisible(false);

            int btnWidth = 75;
            int xLocation = 177;
            //Increasing the width of the buttons Apply and Cancel
            if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("nl")
                    || (EFStringResMgr.getDefaultLocale().getLanguage()).equals("fr"))
            {
              xLocation = 156;
              btnWidth = 100;
            } 
            else if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("de"))
            {
              xLocation = 158;
              btnWidth = 98;
            }
            else
            if((EFStringResMgr.getDefaultLocale().getLanguage()).equals("es"))
            {
                xLocation = 171;
                btnWidth = 85;
            }

            
            // For Dutch, and for Spanish on Mac, Apply becomes one pixel narrower and moves 6
            // pixels right.
            int applyBtnWidth = btnWidth;
            if((EFStringResMgr.getDefaultLocale().getLanguage()).equals("nl")||
                    ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("es") && SystemConfiguration.isMacOS()))
            {
              applyBtnWidth = btnWidth-1;
              xLocation = xLocation+6;
            }
            
            // Apply and Cancel buttons are put into the same line
            // with remove calibration

            if (!isApplyToAllConfigured && !bIsShadingCorrectionSupported) {
                if (SystemConfiguration.isMacOSX ()) {
                  Apply.setBounds (xLocation, 441 - yPos + ySetGrp - offset,
                    applyBtnWidth, 23);
                } else {
                  Apply.setBounds (xLocation, 461 - yPos + ySetGrp - offset,
                    applyBtnWidth, 23);
                }
            } else {
                if (SystemConfiguration.isWinXP()) {
                    Apply.setBounds(xLocation, 522 - yPos + ySetGrp - offset,
                            applyBtnWidth, 23);
                } else {
                    Apply.setBounds(xLocation, 462 - yPos + ySetGrp - offset + m_macSCHeight,
                            applyBtnWidth, 23);
                }
            }

            int cancelBtnWidth = 75;
            if ((EFStringResMgr.getDefaultLocale().getLanguage()).equals("nl")
                || (EFStringResMgr.getDefaultLocale().getLanguage()).equals("fr")) {
              if (SystemConfiguration.isMacOSX()) {
                cancelBtnWidth = 85;
              } else {
                cancelBtnWidth = 80;
              }
            }

            // Cancel sits at x 260 on the same row as Apply and Remove.
            if (!isApplyToAllConfigured && !bIsShadingCorrectionSupported) {
                if (SystemConfiguration.isMacOSX ()) {
                  Cancel.setBounds (260, 441 - yPos + ySetGrp - offset, cancelBtnWidth, 23);
                } else {
                  Cancel.setBounds (260, 461 - yPos + ySetGrp - offset, cancelBtnWidth, 23);
                }
            } else {
                if (SystemConfiguration.isWinXP()) {
                  Cancel.setBounds(260, 522 - yPos + ySetGrp - offset,
                    cancelBtnWidth, 23);
                } else {
                  Cancel.setBounds(260, 462 - yPos + ySetGrp - offset + m_macSCHeight,
                    cancelBtnWidth, 23);
                }
            }
            // Mirror of the expert branch: the expert pane leaves, the quick pane is added (its
            // tabs built only on first use), and the quick selectors are shown.
            if (bIsShadingCorrectionSupported) {
                contentpane.remove(m_eShadingCalibPane);
                if (stdFirst) {
                    m_ShadingCalibPane.addTab(locString[35], standardPanel);
                    m_ShadingCalibPane.addTab(locString[34], m_ShadingPanel);
                    m_ShadingCalibPane.setBounds(
                            standardPanel.getBounds().x, standardPanel
                                    .getBounds().y
                                    + m_macSCHeight, standardPanel.getSize().width,
                            standardPanel.getSize().height + 50);
                }
                contentpane.add(m_ShadingCalibPane);
                setModeButtonVisible(true);
            } else {

                contentpane.remove(ExpertPanel);
                contentpane.add(standardPanel);
            }
            stdFirst = false;
        } // not expert mode

        // Writes the current state into the newly visible widgets and refreshes the button states.
        updateData(false);
    } // reLayout

    /**
     * Returns true when no measurement method's plugin can measure, including when the method list
     * is empty; plugin load failures count as not measuring. It stops at the first method that can
     * measure.
     */
    public boolean isMeasureNotSupported() {
        // check whether any method can measure

        Vector methods = m_doc.getMeasMethodNames();
        for (int ii = 0; ii < methods.size(); ii++) {
            CBScanIntf scanIntf = null;

            try {
                scanIntf = m_doc.getScanPlugin(ii);
            } catch (EFComponentMgrException ce) {
            } catch (EFPlugInException pe) {
            }

            if (scanIntf != null && scanIntf.canMeasure()) {
                return false;
            }
        }
        return true;
    }

    /**
     * With true the quick selector labels and buttons show and the expert ones hide; with false it
     * is the reverse.
     */
    public void setModeButtonVisible(boolean aBool) {
        m_stdLbl.setVisible(aBool);
        m_expLbl.setVisible(aBool);
        em_stdLbl.setVisible(!aBool);
        em_expLbl.setVisible(!aBool);
        m_std.setVisible(aBool);
        m_exp.setVisible(aBool);
        em_std.setVisible(!aBool);
        em_exp.setVisible(!aBool);
    }

    /**
     * In expert mode the standard buttons of both layouts get state 2 and the expert buttons state
     * 0; in quick mode it is the reverse.
     */
    public void setModeButtonStatus(boolean aBool) {
        m_std.updateButton(((aBool) ? 2
                : 0));
        m_exp.updateButton(((aBool) ? 0
                : 2));
        em_std.updateButton(((aBool) ? 2
                : 0));
        em_exp.updateButton(((aBool) ? 0
                : 2));
    }

    /**
     * Shows a message box with up to three buttons and returns its result; askToSaveData acts on
     * 1, 0 and -1. On Mac the calling thread's priority is raised first.
     */
    private int MessageBox(String aCaption, String aMsg, String yes,
            String no, String cancel) {
        if (SystemConfiguration.isMacOS ()) {
            try {
                Thread.currentThread ().setPriority (Thread.MAX_PRIORITY) ;
            } catch (Exception ex) {
            }
        }

        EIMessageBox box = new EIMessageBox(this, aCaption, aMsg, yes, no,
                cancel);
        box.setVisible(true);
        return box.getResult();
    }

    /**
     * Shows an information message in a non-resizable dialog built by EFPlatformUtils.
     */
    private void optionBox(String tittle, String msg) {
        JOptionPane pane = new JOptionPane(msg, JOptionPane.INFORMATION_MESSAGE) {
            public boolean isFocusTraversable() {
                return true;
            }
        };

        JDialog dialog = EFPlatformUtils.createAndCustomizeJDialog(pane, this,
                tittle);
        dialog.setResizable(false);
        dialog.show();
    }

    /**
     * Error dialogs for EFException go through here; code 20406 is dropped without a dialog.
     */
    private void processException(EFException e, String aStr) {
        if (e.getErrorCode() == 20406)
            return;
        EFErrorDlg dlg = new EFErrorDlg(this, commonString[5], aStr,
                EFErrorMgr.format(e));
        dlg.setVisible(true);
    }

    /**
     * Restores state from document preferences. A set is taken only if it is a
     * CBSettingGroupComboSpec. The method name is looked up in the current method list and ignored
     * when missing, which leaves m_methIndex at 0. View index, mode and location are cast
     * directly, so those preferences must be absent or hold an Integer, Boolean and Point.
     */
    private void loadSettings() 
    {
        Object obj;
        obj = m_doc.getPref("MeasurementSet");
        if (obj instanceof CBSettingGroupComboSpec) 
        {
            m_setGrp = (CBSettingGroupComboSpec)obj;
        }
        String sMeasMethPrev = (String)m_doc.getPref("MeasurementMethod");
        // Set here and cleared by the constructor once this method returns.
        loadSettings = true;
        if (sMeasMethPrev != null) 
        {
            Vector methods = m_doc.getMeasMethodNames();

            int index = methods.indexOf(sMeasMethPrev);
            /* if meas meth not available,
             * the 1st in the list is chosen */
            if (index != -1) 
            {
                m_methIndex = index;
                m_methIndexFromServer = index;
            }
        }

        Integer ViewMeasurememt = (Integer)m_doc.getPref("VIEWMWEASUREMENT");
        if (ViewMeasurememt != null) 
        {
            m_viewMeasIndex = ViewMeasurememt.intValue();
        }

        Boolean uiMode = (Boolean)m_doc.getPref("CalibUIMode");
        if (uiMode != null) 
        {
            m_bExpertMode = uiMode.booleanValue();
        }

        mLocation = (Point)m_doc.getPref("Windowlocation");
    }

    /**
     * Stores the active layout's set and method name, skipping either one when it is null. Called
     * after every Apply.
     */
    private void saveSettings() 
    {
        String sMeasMethCurr = null;
        CBSettingGroupComboSpec combo = null;

        if (m_bExpertMode) 
        {
            combo = eSetGrp.getSettings();
        } 
        else 
        {
            combo = SetGrp.getSettings();
        }

        if (combo != null) 
        {
            m_doc.setPref("MeasurementSet", combo);
        }

        if (m_bExpertMode) 
        {
            sMeasMethCurr = (String)eMeasMeth.getSelectedItem();
        } 
        else 
        {
            sMeasMethCurr = (String)MeasMeth.getSelectedItem();
        }

        if (sMeasMethCurr != null) 
        {
            m_doc.setPref("MeasurementMethod", sMeasMethCurr);
        }
    }

    /*DI- save combo box settings*/
    private void saveViewMeasurementIndex() 
    {
        // The stored index may be -1 when the list is empty; updateData ignores out-of-range
        // values on restore.
        Integer ViewMeasurememt = new Integer(ViewMeasList.getSelectedIndex());
        m_doc.setPref("VIEWMWEASUREMENT", ViewMeasurememt);
    }

    private void saveApplyToAllStatus() 
    {
        // Stored as the text "true" or "false", which the constructor reads back in preference to
        // the document status.
        if (applyToAllCB.isSelected()) 
        {
            m_doc.setPref("ApplyToAllStatus", "true");
        } 
        else 
        {
            m_doc.setPref("ApplyToAllStatus", "false");
        }
    }

    // index of the selected shading correction instrument
    // in the list of measurement methods
    public int getSCMeasIndex() 
    {
        // Matches the selected shading instrument against the method names, ignoring case, and
        // returns its position, or 0 when none matches. For example, "abc" among methods ["x",
        // "ABC"] gives 1. The active shading combo must have a selection.
        int count;
        Vector methods = m_doc.getMeasMethodNames();
        String selectedSCComp = "";
        if (m_bExpertMode) 
        {
            selectedSCComp = m_eSCMeasMethCombo.getSelectedItem().toString();
        } 
        else 
        {
            selectedSCComp = m_SCMeasMethCombo.getSelectedItem().toString();
        }
        for (count = 0; count < methods.size(); count++) 
        {
            if (methods.elementAt(count).toString().equalsIgnoreCase(selectedSCComp)) 
            {
                break;
            }
        }
        if (count < methods.size()) 
        {
            return count;
        } 
        else 
        {
            return 0;
        }

    }

    /**
     * Shared by measure and import; it reads state first. For shading it replaces m_methIndex with
     * the method matching the selected instrument and tells the document the instrument index. A
     * successful measure writes state back and focuses Apply. Component, plugin and server errors
     * are printed and shown, while CBScanException goes to the caller.
     */
    private void doMeasure(boolean bIsFromFile) throws CBScanException
    {
        updateData(true);
        EFWaitCursor cur = new EFWaitCursor(this);

        if (bIsShadingCorrectionSelected) 
        {
            m_methIndex = getSCMeasIndex();
            if (m_bExpertMode) 
                m_doc.setSCSelectedIndex(m_eSCMeasMethCombo.getSelectedIndex());
            else 
                m_doc.setSCSelectedIndex(m_SCMeasMethCombo.getSelectedIndex());
        }

        try {
            if (m_doc.measure(m_methIndex, m_setGrp, bIsFromFile,
                    bIsShadingCorrectionSelected)) {
                updateData(false);
                Apply.requestFocus();
            }
        } catch (EFComponentMgrException ce) {
            ce.printStackTraceRecursively();
            processException(ce, errorString[30]);
        } catch (EFPlugInException pe) {
            pe.printStackTraceRecursively();
            processException(pe, errorString[30]);
        } catch (EFDataServerException ee) {
            ee.printStackTraceRecursively();
            processException(ee, errorString[0]);
        } finally {
            cur.restore();
        }
    }

    /**
     * Asks only when the document reports unsaved changes. Result 1 applies m_setGrp, the same set
     * the caller passes, and 0 reverts it. Result -1 returns false, which cancels the switch.
     * Apply or revert errors show a dialog but still allow the switch.
     */
    private boolean askToSaveData(CBSettingGroupComboSpec aCombo) {
        EFWaitCursor cur = new EFWaitCursor(this);
        try 
        {
            // check if calibration set changed
            if (m_doc.isNeedApply()) {
                int result;
                String dataSetName = locString[29];

                result = MessageBox(commonString[2], locString[22]
                        + dataSetName + "?", commonString[3],
                        commonString[21], commonString[1]
                ); // save restore cancel
                if (result == 1) {
                    try {
                        m_doc.apply(m_setGrp);
                    } catch (EFDataServerException ee) {
                        EFErrorDlg dlg = new EFErrorDlg(this, commonString[5],
                                errorString[33], EFErrorMgr.format(ee));
                        dlg.setVisible(true);
                    }
                } else if (result == 0) {
                    try {
                        m_doc.revertCalib(m_setGrp);
                    } catch (EFDataServerException ee) {
                        EFErrorDlg dlg = new EFErrorDlg(this, commonString[5],
                                errorString[58], EFErrorMgr.format(ee));
                        dlg.setVisible(true);
                    }
                } else if (result == -1) {
                    return false;
                }
            }
        } finally {
            cur.restore();
        }
        return true;
    }

    /**
     * A window close is handled as Cancel; returning early skips the default JFrame close handling
     * and the window listeners.
     */
    protected void processWindowEvent(WindowEvent event) {
        if (event.getID() == 201) // WINDOW_CLOSING
        {
            Cancel_ActionPerformed(null);
            return;
        }

        super.processWindowEvent(event);
    }

    static class SymWindow extends WindowAdapter {
        private final CBSTDCalibFrame frame;

        SymWindow(CBSTDCalibFrame framein) {
            frame = framein;
        }
    }

    /**
     * Routes item events from both set panels and both method combos to their handlers, comparing
     * the source by identity.
     */
    class SymItem implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            Object object = event.getSource();
            if (object == SetGrp) 
            {
                SetGrp_ItemStateChanged(event);
            }
            if (object == eSetGrp) 
            {
                SetGrp_ItemStateChanged(event);
            }
            if (object == MeasMeth) 
            {
                MeasMeth_ItemStateChanged(event);
            }
            if (object == eMeasMeth) 
            {
                MeasMeth_ItemStateChanged(event);
            }
        }
    }

    /**
     * Routes each button event by its source. Shading buttons reuse the ordinary handlers, which
     * check bIsShadingCorrectionSelected.
     */
    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if (object == FromFile) 
            {
                FromFile_ActionPerformed(event);
            }
            if (object == eFromFile) 
            {
                FromFile_ActionPerformed(event);
            }
            // A mode button toggles the mode, then copies its pane's tab index to the other
            // layout's tab pane and runs that pane's tab handler. The newly shown layout then
            // opens on the same tab, with matching frames and Apply state.
            if (object == m_std) 
            {
                m_std_ActionPerformed(event);

                if (bIsShadingCorrectionSupported) 
                {
                    m_eShadingCalibPane.setSelectedIndex(m_ShadingCalibPane.getSelectedIndex());
                    eTabChangeEvent();
                }
            }
            if (object == m_exp) 
            {
                m_exp_ActionPerformed(event);
                if (bIsShadingCorrectionSupported) 
                {
                    m_eShadingCalibPane.setSelectedIndex(m_ShadingCalibPane
                            .getSelectedIndex());
                    eTabChangeEvent();
                }
            }
            if (object == em_std) 
            {
                m_std_ActionPerformed(event);
                if (bIsShadingCorrectionSupported) 
                {
                    m_ShadingCalibPane.setSelectedIndex(m_eShadingCalibPane.getSelectedIndex());
                    TabChangeEvent();
                }
            }
            if (object == em_exp) 
            {
                m_exp_ActionPerformed(event);
                if (bIsShadingCorrectionSupported) 
                {
                    m_ShadingCalibPane.setSelectedIndex(m_eShadingCalibPane.getSelectedIndex());
                    TabChangeEvent();
                }
            }

            if (bIsShadingCorrectionSupported) 
            {
                if (object == m_SCMeasureBtn) 
                {
                    Measure_ActionPerformed(event);
                }
                if (object == m_eSCMeasureBtn) 
                {
                    Measure_ActionPerformed(event);
                }
                if (object == m_SCFromFileBtn) 
                {
                    FromFile_ActionPerformed(event);
                }
                if (object == m_eSCFromFileBtn) 
                {
                    FromFile_ActionPerformed(event);
                }
                if (object == m_eSCViewBtn) 
                {
                    mView_ActionPerformed(event);
                }
            }
            // The remaining sources are distinct components, so one else-if chain covers them.
            if (object == Measure) 
            {
                Measure_ActionPerformed(event);
            } 
            else if (object == eMeasure) 
            {
                Measure_ActionPerformed(event);
            } 
            else if (object == Apply) 
            {
                Apply_ActionPerformed(event);
            } 
            else if (object == Cancel) 
            {
                Cancel_ActionPerformed(event);
            } 
            else if (object == RemoveCalib) 
            {
                RemoveCalib_ActionPerformed(event);
            } 
            else if (object == PrintMeasPage) 
            {
                PrintMeasPage_ActionPerformed(event);
            } 
            else if (object == ePrintMeasPage) 
            {
                PrintMeasPage_ActionPerformed(event);
            } 
            else if (object == m_View) 
            {
                mView_ActionPerformed(event);
            } 
            else if (object == SaveToFile) 
            {
                SaveToFile_ActionPerformed(event);
            } 
            else if (object == PrintCompPage) 
            {
                PrintCompPage_ActionPerformed(event);
            } 
            else if (object == customizeBtn) 
            {
                customize_ActionPerformed(event);
            }

        }
    }

    /**
     * Content pane that paints a raised separator of three lines across its width above the button
     * row.
     */
    private static class CBSTDCalibFrameContentPane extends JPanel
    {
        private final CBSTDCalibFrame frame;

        int  w, h;

        public CBSTDCalibFrameContentPane(CBSTDCalibFrame framein)
        {
            frame = framein;
            w = h = 0;
        }

        public void paintComponent (Graphics g)
        {
            super.paintComponent (g);
            Color bkColor = this.getBackground();

            w = getSize ().width;
            // The separator's y is the height minus 48 and the bottom inset, 5 lower with extra
            // controls. For example, height 500 with no inset and shading support gives 457, so
            // the lines fall at 457, 458 and 460.
            h = getSize ().height - 48 - getInsets ().bottom;
            if(frame.isApplyToAllConfigured || frame.bIsShadingCorrectionSupported)
               h = h + 5;
            g.setColor (bkColor.darker ());
            g.drawLine (0, h, w, h);
            g.setColor (bkColor.darker ().darker ());
            g.drawLine (0, h + 1, w, h + 1);
            g.setColor (bkColor.brighter ());
            g.drawLine (0, h + 3, w, h + 3);
        }

    }

}
