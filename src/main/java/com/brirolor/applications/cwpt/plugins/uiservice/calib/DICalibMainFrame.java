/*
 * Builds and runs the calibrator's main window and routes every button and combo event to the data
 * manager, the document object or a follow-up dialog. The constructor loads the localized string
 * tables and a label config file from the working directory, creates the data manager and stores
 * it in a static field, then lays out the panes by absolute bounds, wires the listeners and fills
 * the user, time and instrument labels. ActionEventHandler sends edit-button clicks by action
 * command and all other clicks by event source; ItemEventHandler refreshes the info labels when a
 * set combo changes. Measuring and printing go through the document; the measured container and
 * measOrVerify are kept so getMeasData and getMeasDMaxData can hand the results to later dialogs.
 * Several static fields carry the current selection, operating mode and label configuration to
 * other classes, so the order of the constructor steps matters.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFErrorDlg;
import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSetGrpPanel;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.compmgr.EFComponentMgrException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFDateTimeUtil;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class DICalibMainFrame extends JFrame {

    /**
     * Localized text tables filled once in the constructor; every label, title and message in this
     * frame is an index into one of these arrays, so reordering a table changes the visible text.
     */
    private String[] locString = null;
    private String[] keyMagicString = null;
    private String[] commonString = null;

    private String[] errorString = null;
    private Font m_font;
    /*
     * UI components for Linearize plate group
     */
    private CBSTDPane m_LnrPlateGroupPane;
    private JLabel m_LnrLbl;
    private SteppedComboBox m_LnrSetCombo;
    private JLabel m_LnrTimeLbl;
    private JLabel m_LnrTimeDateLbl;
    private JLabel m_CalibTimeDateLbl;
    /**
     * m_LnrTimeLbl, m_ByUserLbl and m_InstrLbl are created again on each buildTimeUserInstrLabels
     * call. The linearization pane keeps the first instances, and after initUI these fields point
     * at the instances held by the measure pane.
     */
    private JLabel m_ByUserLbl;
    private JLabel m_LnrUserNameLbl;
    private JLabel m_CalibUserNameLbl;
    private JLabel m_InstrLbl;
    private JLabel m_LnrInstrNameLbl;
    private JLabel m_CalibInstrNameLbl;
    /**
     * These four edit-button fields are overwritten by the second buildEditBtns call. After initUI
     * they hold the calibration group's buttons, which getPrefWidth measures; the linearization
     * pane keeps its own instances.
     */
    private CustomJButton m_NewBtn;
    private CustomJButton m_ModifyBtn;
    private CustomJButton m_DuplicateBtn;
    private CustomJButton m_DeleteBtn;
    private CustomJButton m_LinearizePlateBtn;
    private CBSTDPane m_CalibSettingsPane;
    private JLabel m_CalibSetLbl;
    private SteppedComboBox m_CalibSetCombo;
    private CustomJButton m_SetDefaultBtn;
    private CustomJButton m_BackupBtn;
    private CustomJButton m_RestoreBtn;
    private CBSTDPane m_MeasMethodPane;
    private SteppedComboBox m_MeasMethodCombo;
    private CBSTDPane m_GenerateMeasPane;
    private CustomJButton m_VerifyMeasBtn;
    private CustomJButton m_MeasPrintBtn;
    private CBSTDPane m_MeasPane;
    private CustomJButton m_MeasBtn;
    private CustomJButton m_VerifyPrintBtn;
    private CBSTDPane m_MakeAdjustPane;
    private CustomJButton m_ColorEditorBtn;
    private CustomJButton m_PrintRecordsBtn;
    private CustomJButton m_OKBtn;
    private CustomJButton m_CancelBtn;
    /**
     * Raised rectangles framing the left and right columns; setBoundsToAllComponents sizes them
     * from their border insets.
     */
    private CBRaisedRect m_rect1, m_rect2;
    private Container contentpane;
    /**
     * Read by setVisible so that the frame is centered only the first time it is shown.
     */
    private boolean m_firstTime = true;
    private CBSTDCalibDoc m_Doc;
    private EFContainerIntf m_Container = null;
    private EFServerIntf m_Server = null;
    private EFChannelIntf m_Channel = null;
    /**
     * Static so other classes can reach the manager; each new frame replaces it in its
     * constructor.
     */
    public static DICalibDataManager m_DataMgr;
    /**
     * m_LinId is written by linearizePlate and PrintMeasPage_ActionPerformed. m_CalibLinId and
     * m_SelectedProfId are written by performPrintAction just before printing.
     */
    public static String m_LinId = null;
    public static String m_CalibLinId = null;
    public static String m_SelectedProfId = null;
    private DateFormat m_df;
    private CBSettingGroupComboSpec m_setGrp;
    //Store the instrument that was used for measuring
    private static String instrument = "";
    /**
     * Container returned by the last successful doMeasure; getMeasData and getMeasDMaxData prefer
     * it over stored data, depending on measOrVerify.
     */
    private EFDataContainer m_MeasuredDataCont = null;

    /**
     * Records the last linearization-set action: 0 new, 1 modify, 2 duplicate, 3 delete, as set in
     * the matching methods.
     */
    private static int mOperatingMode;

    /**
     * Image device of the selected linearization set, captured each time
     * PrintMeasPage_ActionPerformed runs.
     */
    private static String mSelectedCTPDevice;

    /**
     * Lazy cache built by getLabelValues. Once non-null it is never rebuilt, even if
     * loadConfigFile runs again for a later frame.
     */
    static String[] labelValues = null;
    /**
     * Replaced by loadConfigFile on every construction. It stays an empty Properties object when
     * the config file cannot be read.
     */
    private static Properties m_LableInfoProps;

    /**
     * Copied from the device combo by performMeasureAction and PrintMeasPage_ActionPerformed;
     * isDotInstrument tests it. It stays "" until one of those runs.
     */
    public static String selectedMeasDevice = "";
    /**
     * 0 until a measure or verify starts, then 1 for measure or 2 for verify; getMeasData and
     * getMeasDMaxData use it to decide whether m_MeasuredDataCont applies.
     */
    private int measOrVerify = 0;
    private boolean isUpdateInfoLabels = true;

    /**
     * Created at the end of the constructor; the backup, restore and print-records handlers
     * recreate it if it is null.
     */
    private DICalibDataStorageHandler m_DataStorangeHdlr;
    /**
     * Assigned at the end of initUI, so until then it still refers to any earlier frame or is
     * null.
     */
    public static DICalibMainFrame m_DIMainFrame = null;

    /**
     * Main frame of the calibrator dialog
     *
     * @param aDoc CBSTDCalibDoc
     * @param tContainer EFContainerIntf
     * @param tServer EFServerIntf
     * @param tChannel EFChannelIntf
     */
    public DICalibMainFrame(CBSTDCalibDoc aDoc, EFContainerIntf tContainer, EFServerIntf tServer, EFChannelIntf tChannel) {
        // The string tables must be in place first, because loadConfigFile, initUI and setTitle
        // all index into them.
        locString = DICalibResMgr.getLocalizedStrings(0);
        keyMagicString = DICalibResMgr.getLocalizedStrings(7);
        commonString = EFStringResMgr.getLocalizedStrings(0);
        errorString = EFStringResMgr.getLocalizedStrings(1);
        m_font = new Font("Dialog", Font.PLAIN, 12);

        m_Doc = aDoc;
        m_Container = tContainer;
        m_Server = tServer;
        m_Channel = tChannel;

        // Runs before initUI so the label properties exist. Its warning dialog is parented to this
        // frame even though the frame is not yet visible.
        loadConfigFile();
        // The panel is built only to read the current setting-group spec. The measure and print
        // paths build fresh panels so they get the settings current at that moment.
        ICSetGrpPanel SetGrp = new ICSetGrpPanel(this, m_Doc.getSettingsGroups());
        m_setGrp = SetGrp.getSettings();
        m_df = EFDateTimeUtil.getDateFormat();
        // The manager must exist before initUI, because the set combos and the device combo are
        // filled from it.
        m_DataMgr = new DICalibDataManager(m_Doc, m_Container, m_Server, m_Channel);

        contentpane = getContentPane();
        // With no layout manager, every child must be positioned explicitly, which
        // setBoundsToAllComponents does.
        contentpane.setLayout(null);
        initUI();
        this.setResizable(false);
        this.setIconImage(getImage("images/stdcalib.jpg"));
        this.setTitle(locString[0]);

        m_DataStorangeHdlr = new DICalibDataStorageHandler(this, m_DataMgr);
        // Goes through the overridden setVisible, which centers the frame on its first display.
        this.setVisible(true);
    }

    /**
     * Initialize the Main frame of the calibrator
     *
     */
    private void initUI() {
        /*
         *
         * Build UI components
         */

        m_rect1 = new CBRaisedRect();
        contentpane.add(m_rect1);
        m_rect2 = new CBRaisedRect();
        contentpane.add(m_rect2);
        // The build order matters. Each group build calls buildEditBtns, which replaces the shared
        // button fields, and fills its combo before any item listener is attached, so the initial
        // fill does not trigger label refreshes.
        buildLinearizePlateGrpUI();

        buildCalibSettingsUI();

        // The combo positions follow the vector order. doMeasure and printMeasPage receive the
        // selected position as a method index, so the order of this list is significant.
        Vector deviceList = m_DataMgr.getAllDevices();
        m_MeasMethodCombo = new SteppedComboBox(deviceList);
        m_MeasMethodCombo.setFont(m_font);
        m_MeasMethodPane = new DIMeasCommonPane(locString[13], m_MeasMethodCombo, 4);
        contentpane.add(m_MeasMethodPane);

        m_VerifyMeasBtn = new CustomJButton();
        m_VerifyMeasBtn.setLabel(locString[18]);
        m_VerifyMeasBtn.setFont(m_font);

        m_VerifyPrintBtn = new CustomJButton();
        m_VerifyPrintBtn.setLabel(locString[15]);
        m_VerifyPrintBtn.setFont(m_font);

        m_GenerateMeasPane = new DIMeasCommonPane(locString[37], m_VerifyPrintBtn, m_VerifyMeasBtn, 2);
        contentpane.add(m_GenerateMeasPane);

        // Must follow buildLinearizePlateGrpUI. It creates the calibration-side value labels and
        // replaces the shared caption-label fields again.
        buildMeasUI();

        m_ColorEditorBtn = new CustomJButton();
        m_ColorEditorBtn.setLabel(locString[20]);
        m_ColorEditorBtn.setFont(m_font);

        m_MakeAdjustPane = new DIMeasCommonPane(locString[19], m_ColorEditorBtn, 1);
        contentpane.add(m_MakeAdjustPane);

        m_PrintRecordsBtn = new CustomJButton();
        m_PrintRecordsBtn.setLabel(locString[34]);
        m_PrintRecordsBtn.setFont(m_font);

        contentpane.add(m_PrintRecordsBtn);
        m_BackupBtn = new CustomJButton();
        m_BackupBtn.setLabel(locString[32]);
        m_BackupBtn.setFont(m_font);

        m_RestoreBtn = new CustomJButton();
        m_RestoreBtn.setLabel(locString[33]);
        m_RestoreBtn.setFont(m_font);
        contentpane.add(m_BackupBtn);
        contentpane.add(m_RestoreBtn);

        m_OKBtn = new CustomJButton();
        m_OKBtn.setLabel(commonString[0]);
        m_OKBtn.setFont(m_font);
        contentpane.add(m_OKBtn);
        m_CancelBtn = new CustomJButton();
        m_CancelBtn.setLabel(commonString[1]);
        m_CancelBtn.setFont(m_font);
        contentpane.add(m_CancelBtn);

        /*
         * Set the bounds of all components
         */
        setBoundsToAllComponents();

        // Wires the combos and the remaining buttons; the edit buttons were already wired inside
        // buildEditBtns. The two label refreshes that follow fill the info labels explicitly,
        // because the initial combo fills happened before any listener existed.
        addEventListeners(false);

        // show the user name, time and instrument of the selected
        // linearization set
        setTimeUserInstLblsText(true);

        // show the user name, time and instrument of the selected
        // calibration set
        setTimeUserInstLblsText(false);
        // Published only after the whole UI exists, so other classes reading this static handle
        // find a frame whose components are built.
        m_DIMainFrame = this;
    }

    /**
     * Build the UI components of Linearize plate group
     *
     */
    private void buildLinearizePlateGrpUI() {

        m_LnrLbl = new JLabel(locString[2]);
        m_LnrLbl.setFont(m_font);

        m_LnrSetCombo = new SteppedComboBox();
        // With null, the first name is selected when the list is not empty.
        fillLnrSetList(null);
        m_LnrSetCombo.setFont(m_font);
        // Creates the linearization value labels together with a set of caption labels that the
        // pane below captures.
        buildTimeUserInstrLabels(true);

        // build the new,modify,duplicate,delete buttons
        buildEditBtns(true);

        m_LinearizePlateBtn = new CustomJButton();
        m_LinearizePlateBtn.setLabel(locString[10]);
        m_LinearizePlateBtn.setFont(m_font);
        // The pane receives the current instances. Later reassignment of the shared fields does
        // not change what this pane shows.
        m_LnrPlateGroupPane = new DICalibLnrPlatePane(locString[1], m_LnrLbl, m_LnrSetCombo, m_NewBtn, m_ModifyBtn, m_DuplicateBtn, m_DeleteBtn, m_LnrTimeLbl, m_LnrTimeDateLbl, m_ByUserLbl, m_LnrUserNameLbl, m_InstrLbl, m_LnrInstrNameLbl, m_LinearizePlateBtn);
        contentpane.add(m_LnrPlateGroupPane);

    }

    /**
     * Loads an image from the calibrator plugin resources.
     *
     * @param aStr String
     * @return Image
     */
    public Image getImage(String aStr) {
        // Every image path is resolved under the plugin's resource folder inside the core jar
        // resources.
        return JarResources.mCoreJarResources.getImage("plugins/uiservice/calib/" + aStr);
    }

    /**
     * fill Linearization name set combo with the configured set names
     *
     * @param selectedSet String
     */
    void fillLnrSetList(String selectedSet) {
        // The combo takes the names in the order getNameList returns them. Selection: the given
        // name if non-null, otherwise the first entry, otherwise nothing; for example names [A, B,
        // C] with null select A. Any exception is only printed, which can leave the combo partly
        // filled.
        try {
            m_LnrSetCombo.removeAllItems();
            isUpdateInfoLabels = false;
            ArrayList lnrSetList = m_DataMgr.getNameList();

            for (int i = 0; i < lnrSetList.size(); i++) {
                m_LnrSetCombo.addItem((String) lnrSetList.get(i));
            }

            if (selectedSet != null) {
                m_LnrSetCombo.setSelectedItem(selectedSet);
            } else if (lnrSetList.size() > 0) {
                m_LnrSetCombo.setSelectedIndex(0);
            }
            isUpdateInfoLabels = true;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Exception in getting lnr set list data");
        }
    }

    public SteppedComboBox getCalibSetCombo() {
        return m_CalibSetCombo;
    }

    /**
     * fill Calibration name set combo, selecting the default profile if
     * requested
     *
     * @param selectedSet String
     * @param isSetDefault boolean
     */
    public void fillCalibSetList(String selectedSet, boolean isSetDefault) {
        // The map is read as id to display name, and only its values are added. Because it is a
        // HashMap, the combo order follows hash iteration, not creation order.
        try {
            m_CalibSetCombo.removeAllItems();
            isUpdateInfoLabels = false;
            HashMap calSetList = m_DataMgr.getCalibKeyValueList();

            for (Iterator iter = calSetList.values().iterator(); iter.hasNext();) {
                String key = (String) iter.next();
                m_CalibSetCombo.addItem(key);
            }
            // Selection priority: the default profile when isSetDefault is true and a default
            // exists, otherwise selectedSet, otherwise index 0. For example, (null, true) with
            // default "P2" selects P2, and (null, false) selects the first entry.
            String defaultProfName = m_DataMgr.getDefaultProfileName();

            if (isSetDefault && defaultProfName != null) {
                m_CalibSetCombo.setSelectedItem(defaultProfName);
            } else if (selectedSet != null) {
                m_CalibSetCombo.setSelectedItem(selectedSet);
            } else if (calSetList.size() > 0) {
                m_CalibSetCombo.setSelectedIndex(0);
            }
            isUpdateInfoLabels = true;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Exception in getting lnr set list data");
        }
    }

    /**
     * Sets the User name and time information for all the combo boxes selected.
     * @param isLinear boolean
     */
    void setTimeUserInstLblsText(boolean isLinear) {
        // Refreshes one of the two label groups from the selected set's measurement info. A set
        // whose user is FACTORY_USER shows a blank user and date, and instrument codes are turned
        // into short display names.
        try {
            if (!isLinear) {
                String caliProfId = getProfileId();
                if (caliProfId != null) {
                    CBMeasInfoDataPart calibDataPart = m_DataMgr.getCalibMeasInfoDataPart(caliProfId);
                    // getUser must not be null here; otherwise the exception falls through to the
                    // catch below and the labels keep their earlier text.
                    if (!calibDataPart.getUser().equalsIgnoreCase("FACTORY_USER")) {
                        m_CalibUserNameLbl.setText(calibDataPart.getUser());
                        m_CalibTimeDateLbl.setText(m_df.format(calibDataPart.getCreateDate()));
                    } else {
                        m_CalibUserNameLbl.setText("");
                        m_CalibTimeDateLbl.setText("");
                    }
                    // These comparisons are case-sensitive and untrimmed, unlike the linearization
                    // branch below. The static instrument field is updated here as a side effect.
                    instrument = m_DataMgr.getMeasuredInstrument(caliProfId);
                    if (instrument.equals("Default") || instrument.equals("INSTR_DEFAULT")) {
                        instrument = getSelectedDevice();
                        m_CalibInstrNameLbl.setText("");
                    } else if (instrument.equals("INSTR_GR_CCDOT4_MEAS")) {
                        m_CalibInstrNameLbl.setText("CCDot4");
                    } else if (instrument.equals("INSTR_CUSTOM")) {
                        m_CalibInstrNameLbl.setText("Custom");
                    } else {
                        m_CalibInstrNameLbl.setText(instrument);
                    }
                } else {
                    m_CalibUserNameLbl.setText("");
                    m_CalibTimeDateLbl.setText("");
                    m_CalibInstrNameLbl.setText("");
                }
            } else {
                // Linearization branch: the id comes from the name selected in the linearization
                // combo. With no selection, all three labels are cleared.
                String linId = getLinId();
                if (linId != null) {
                    CBMeasInfoDataPart linDataPart = m_DataMgr.getLinearMeasInfoDataPart(linId);
                    if (!linDataPart.getUser().equalsIgnoreCase("FACTORY_USER")) {
                        m_LnrUserNameLbl.setText(linDataPart.getUser());
                        m_LnrTimeDateLbl.setText(m_df.format(linDataPart.getCreateDate()));
                    } else {
                        m_LnrUserNameLbl.setText("");
                        m_LnrTimeDateLbl.setText("");
                    }
                    if (linDataPart.getInstr().equalsIgnoreCase("INSTR_DEFAULT")) {
                        m_LnrInstrNameLbl.setText("");
                    } else if (linDataPart.getInstr().trim().equalsIgnoreCase("INSTR_GR_CCDOT4_MEAS")) {
                        m_LnrInstrNameLbl.setText("CCDot4");
                    } else if (linDataPart.getInstr().trim().equalsIgnoreCase("INSTR_CUSTOM")) {
                        m_LnrInstrNameLbl.setText("Custom");
                    } else {
                        m_LnrInstrNameLbl.setText(linDataPart.getInstr());
                    }
                } else {
                    m_LnrInstrNameLbl.setText("");
                    m_LnrTimeDateLbl.setText("");
                    m_LnrUserNameLbl.setText("");
                }
            }
        } catch (Exception e) {
            // Any failure is only logged, so some labels may already hold new text while others
            // keep the old text.
            System.out.println("Exception in setTimeUserInstText");
        }
    }

    public static boolean isDotInstrument() {
        // Matches both the display names and the internal instrument codes, ignoring case.
        // selectedMeasDevice starts as "", which gives false until a measure or print has run.
        if (selectedMeasDevice.equalsIgnoreCase("CCDot4")
                || selectedMeasDevice.equalsIgnoreCase("Custom")
                || selectedMeasDevice.equalsIgnoreCase("INSTR_GR_CCDOT4_MEAS")
                || selectedMeasDevice.equalsIgnoreCase("INSTR_CUSTOM")) {
            return true;
        }
        return false;

    }

    /**
     * Gets the copy incremented by one when the selected name already exists
     * i.e. create copy from a copy
     *
     * @param name String
     * @param nameList HashMap
     * @return String
     */
    static public String getIncremetValue(String name, HashMap nameList) {
        // Builds the next free copy name from the text after the first "Copy". For example, "Set
        // Copy" gives "Set Copy 1"; if that key is in nameList, recursing on it gives "Set Copy
        // 2". The tail must be blank or an integer after trimming, otherwise new Integer throws
        // NumberFormatException. Names are checked with containsKey, so nameList must be keyed by
        // name.
        int copyIndex = name.indexOf("Copy");
        String withoutDigit = name.substring(0, copyIndex + 4);
        String digit = name.substring(copyIndex + 4, name.length());
        int value = 1;
        if (digit.length() != 0) {
            value = (new Integer(digit.trim())).intValue();
            value = value + 1;
        }
        String newName = withoutDigit + " " + value;
        if (nameList.containsKey(newName)) {
            return getIncremetValue(newName, nameList);
        } else {
            return newName;
        }

    }

    /**
     * Retrieves the Id corresponding to the Calibration set. It retrieves it by
     * looking through all HashMap for the selected profile.
     *
     * @return String
     */
    public String getProfileId() {
        // Reverse lookup: returns the id of the first entry whose name equals the selected item,
        // ignoring case, in hash iteration order. It returns null when nothing is selected or no
        // name matches, and every calibration action that uses the id depends on this.
        try {
            HashMap calSetList = m_DataMgr.getCalibKeyValueList();
            for (Iterator iter = calSetList.entrySet().iterator(); iter.hasNext();) {
                Map.Entry e = (Map.Entry) iter.next();
                if (((String) e.getValue()).equalsIgnoreCase((String) m_CalibSetCombo.getSelectedItem())) {
                    return (String) e.getKey();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Exception in getting lnr set list data");
        }
        return null;
    }

    /**
     * gets linearization id of the set selected in the linearization set combo
     *
     * @return String
     */
    public String getLinId() {
        String lnrId = null;

        try {
            String selectedLnrSet = (String) m_LnrSetCombo.getSelectedItem();

            // Forward lookup from name to id. The result is null when nothing is selected or the
            // name is missing from the map.
            lnrId = (String) m_DataMgr.getLinearizationNameIDList().get(selectedLnrSet);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Exception in getLinId");
        }

        return lnrId;

    }

    /**
     * returns the selected device item in the devices combo box
     *
     * @return String
     */
    String getSelectedDevice() {
        return (String) m_MeasMethodCombo.getSelectedItem();
    }

    /**
     * Method to return operating mode
     *
     * @return int
     */
    public static int getOperatingMode() {
        // Static, so other classes can read which linearization action ran last; see
        // mOperatingMode.
        return mOperatingMode;
    }

    /**
     * load diCalibLabelinfo.config from the user directory. based on config file
     * value, number of fields appear in linearization dlg will change.
     */
    private void loadConfigFile() {
        // The file is read from the current working directory. If it is missing, the exception is
        // only printed and m_LableInfoProps stays empty, so later label lookups return null.
        try {
            m_LableInfoProps = new Properties();
            FileInputStream in = new FileInputStream(System.getProperty("user.dir")
                    + "/diCalibLabelinfo.config");

            m_LableInfoProps.load(in);
            in.close();
            String fieldCount = (String) m_LableInfoProps.get("TOTAL_FIELDS");
            // A missing TOTAL_FIELDS value triggers a warning. getLabelValues below then fails on
            // parsing unless the cache is already built, and that exception is caught here too.
            if ((fieldCount == null) || fieldCount.equals("")) {
                String message = "Error in reading config file"
                        + ",Total number of \n fileds not configured.";
                JOptionPane pane = new JOptionPane(message,
                        JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION,
                        null, new String[]{commonString[0]});
                pane.setFont(m_font);
                Dialog dlg = pane.createDialog(this, locString[28]);
                dlg.setResizable(false);
                // The option pane's dialog is modal, so construction pauses here until the user
                // dismisses the warning.
                dlg.show();
                dlg.dispose();
            }
            // Builds the static label cache while the properties are known to be loaded.
            getLabelValues();
        } catch (Exception e) {
            System.out.println("Exception in loading diCalibLabelinfo.config file");
        }
    }

    /**
     * gets the value for the key given as parameter in the config file.
     *
     * @param key String
     * @return String
     */
    static String getValueFromConfigFile(String key) {
        // A plain Properties lookup; null when the key is absent.
        return (String) m_LableInfoProps.get(key);
    }

    /**
     * gets the field labels configured in the config file.
     *
     * @return String []
     */
    static String[] getLabelValues() {
        // Maps keys LABEL1 to LABELn onto indices 0 to n-1, where n is TOTAL_FIELDS. A missing key
        // leaves a null element; for example, n=3 with only LABEL1 and LABEL3 gives [L1, null,
        // L3].
        if (labelValues == null) {
            labelValues = new String[getNumberOfFields()];
            for (int k = 0; k < getNumberOfFields(); k++) {
                String tfTitle =
                        getValueFromConfigFile("LABEL" + (k + 1));

                if (tfTitle != null) {
                    labelValues[k] = tfTitle;
                }
            }
        }
        return labelValues;
    }

    /**
     * gets the number of fields to be filled in Linearization dialog set in
     * diCalibLabelinfo.config file.
     *
     * @return int
     */
    static int getNumberOfFields() {
        String fieldCount = (String) m_LableInfoProps.get("TOTAL_FIELDS");
        // Integer.parseInt throws NumberFormatException when TOTAL_FIELDS is missing or not a
        // number.
        return (Integer.parseInt(fieldCount));

    }

    /**
     * gets Number of rows to be created for textfields, nine fields per row
     *
     * @return int
     */
    static int getTFRowCount() {
        String fieldCount = (String) m_LableInfoProps.get("TOTAL_FIELDS");
        // Rounds up to whole rows of nine fields: 9 gives 1, 10 gives 2, 18 gives 2, 19 gives 3,
        // and 0 gives 0.
        double noOfRows = Math.ceil(Integer.parseInt(fieldCount) / (double) 9);
        return ((int) noOfRows);
    }

    /**
     * Build the UI components of Calibration settings group
     *
     */
    private void buildCalibSettingsUI() {

        m_CalibSetLbl = new JLabel(locString[11]);
        m_CalibSetLbl.setFont(m_font);

        m_CalibSetCombo = new SteppedComboBox();
        // At startup the default calibration profile is selected, if the manager reports one.
        fillCalibSetList(null, true);
        m_CalibSetCombo.setFont(m_font);

        // The second buildEditBtns call: the shared button fields now hold new buttons with "C"
        // action commands, and the pane below captures them.
        buildEditBtns(false);
        m_SetDefaultBtn = new CustomJButton();
        m_SetDefaultBtn.setLabel(locString[12]);
        m_SetDefaultBtn.setFont(m_font);
        m_CalibSettingsPane = new DICalibSettingsPane(locString[23], m_CalibSetLbl, m_CalibSetCombo, m_NewBtn, m_ModifyBtn, m_DuplicateBtn, m_DeleteBtn, m_SetDefaultBtn);
        contentpane.add(m_CalibSettingsPane);

    }

    /**
     * Build UI for measure group
     *
     */
    private void buildMeasUI() {
        m_MeasBtn = new CustomJButton();
        m_MeasBtn.setLabel(locString[22]);
        m_MeasBtn.setFont(m_font);

        // Creates the calibration date, user and instrument value labels plus another set of
        // caption labels used by the measure pane.
        buildTimeUserInstrLabels(false);
        m_MeasPrintBtn = new CustomJButton();
        m_MeasPrintBtn.setLabel(locString[15]);
        m_MeasPrintBtn.setFont(m_font);
        m_MeasPane = new DIMeasCommonPane(locString[16], m_MeasPrintBtn, m_LnrTimeLbl, m_CalibTimeDateLbl, m_ByUserLbl, m_CalibUserNameLbl, m_InstrLbl, m_CalibInstrNameLbl, m_MeasBtn, 3);

        contentpane.add(m_MeasPane);
    }

    /**
     * Build Image device, User and instrument name labels from linearization and
     * calibration set
     *
     */
    private void buildTimeUserInstrLabels(boolean isLinearization) {
        // The caption text differs by group (locString[7] or [17]). The value labels start empty
        // and are filled by setTimeUserInstLblsText.
        m_LnrTimeLbl = new JLabel();
        m_LnrTimeLbl.setFont(m_font);
        if (isLinearization) {
            m_LnrTimeLbl.setText(locString[7]);
        } else {
            m_LnrTimeLbl.setText(locString[17]);
        }
        if (isLinearization) {
            m_LnrTimeDateLbl = new JLabel("");
            m_LnrTimeDateLbl.setFont(m_font);
        } else {
            m_CalibTimeDateLbl = new JLabel("");
            m_CalibTimeDateLbl.setFont(m_font);
        }
        m_ByUserLbl = new JLabel(locString[8]);
        m_ByUserLbl.setFont(m_font);
        if (isLinearization) {
            m_LnrUserNameLbl = new JLabel("");
            m_LnrUserNameLbl.setFont(m_font);
        } else {
            m_CalibUserNameLbl = new JLabel("");
            m_CalibUserNameLbl.setFont(m_font);
        }
        m_InstrLbl = new JLabel(locString[9]);
        m_InstrLbl.setFont(m_font);
        if (isLinearization) {
            m_LnrInstrNameLbl = new JLabel("");
            m_LnrInstrNameLbl.setFont(m_font);
        } else {
            m_CalibInstrNameLbl = new JLabel("");
            m_CalibInstrNameLbl.setFont(m_font);
        }
    }

    /**
     * Build new ,delete ,modify, buttons for linearization and calibration
     */
    private void buildEditBtns(boolean isLinearMode) {
        // Each call creates four new buttons and overwrites the fields. The caller must hand them
        // to its pane before the next call.
        m_NewBtn = new CustomJButton();
        m_NewBtn.setLabel(locString[3]);
        m_NewBtn.setFont(m_font);
        m_ModifyBtn = new CustomJButton();
        m_ModifyBtn.setLabel(locString[4]);
        m_ModifyBtn.setFont(m_font);

        m_DuplicateBtn = new CustomJButton();
        m_DuplicateBtn.setLabel(locString[5]);
        m_DuplicateBtn.setFont(m_font);
        m_DeleteBtn = new CustomJButton();
        m_DeleteBtn.setLabel(locString[6]);
        m_DeleteBtn.setFont(m_font);
        // The listener is attached before the commands are set. This works because the handler
        // reads the command only when an event arrives.
        addEventListeners(true);

        // The "L" or "C" prefix is what lets one ActionEventHandler tell the two groups'
        // identically labelled buttons apart.
        if (isLinearMode) {
            m_NewBtn.setActionCommand("LNew");
            m_ModifyBtn.setActionCommand("LModify");
            m_DuplicateBtn.setActionCommand("LDuplicate");
            m_DeleteBtn.setActionCommand("LDelete");

        } else {
            m_NewBtn.setActionCommand("CNew");
            m_ModifyBtn.setActionCommand("CModify");
            m_DuplicateBtn.setActionCommand("CDuplicate");
            m_DeleteBtn.setActionCommand("CDelete");
        }

    }

    /**
     * true wires only the four current edit buttons; false wires the combos, every other button
     * and the window listener. Each call creates its own handler instance.
     */
    private void addEventListeners(boolean isModifyBtns) {
        ActionEventHandler actionHandler = this.new ActionEventHandler();
        if (isModifyBtns) {
            m_NewBtn.addActionListener(actionHandler);
            m_ModifyBtn.addActionListener(actionHandler);
            m_DuplicateBtn.addActionListener(actionHandler);
            m_DeleteBtn.addActionListener(actionHandler);
        } else {
            ItemEventHandler itemHandler = this.new ItemEventHandler();
            m_LnrSetCombo.addItemListener(itemHandler);
            m_CalibSetCombo.addItemListener(itemHandler);
            m_MeasMethodCombo.addItemListener(itemHandler);
            m_LinearizePlateBtn.addActionListener(actionHandler);
            m_SetDefaultBtn.addActionListener(actionHandler);
            m_VerifyMeasBtn.addActionListener(actionHandler);
            m_MeasPrintBtn.addActionListener(actionHandler);
            m_VerifyPrintBtn.addActionListener(actionHandler);
            m_MeasBtn.addActionListener(actionHandler);
            m_ColorEditorBtn.addActionListener(actionHandler);
            m_BackupBtn.addActionListener(actionHandler);
            m_RestoreBtn.addActionListener(actionHandler);
            m_PrintRecordsBtn.addActionListener(actionHandler);
            m_OKBtn.addActionListener(actionHandler);
            m_CancelBtn.addActionListener(actionHandler);
            this.addWindowListener(new WindowEventHandler(this));
        }

    }

    /**
     * Dispatch runs in two stages. Edit buttons are matched by their explicit action command
     * first, and all other buttons by event source identity; the wait cursor covers the whole
     * action.
     */
    class ActionEventHandler implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            String actionCommand = event.getActionCommand();
            EFWaitCursor cur = new EFWaitCursor(DICalibMainFrame.this);
            Object object = event.getSource();
            if (actionCommand.equals("LNew")) {
                createNewLinearizationSet();
            } else if (actionCommand.equals("LModify")) {
                modifyLinearizationSet();
            } else if (actionCommand.equals("LDelete")) {
                deleteLinearizationSet();
            } else if (actionCommand.equals("LDuplicate")) {
                duplicateLinearizationSet();
            } else if (actionCommand.equals("CNew")) {
                createNewCalibrationSet();
            } else if (actionCommand.equals("CModify")) {
                modifyCalibrationSet();
            } else if (actionCommand.equals("CDelete")) {
                deleteCalibrationSet();
            } else if (actionCommand.equals("CDuplicate")) {
                duplicateCalibrationSet();
            } else if (object == m_LinearizePlateBtn) {
                linearizePlate(event);
            } else if (object == m_SetDefaultBtn) {
                setDefaultCalibSet(event);
            } else if (object == m_VerifyMeasBtn) {
                // The mode argument is 2 for verify and 1 for measure. The print buttons below use
                // the same numbering for their type argument.
                performMeasureAction(event, 2);
            } else if (object == m_MeasBtn) {
                performMeasureAction(event, 1);
            } else if (object == m_VerifyPrintBtn) {
                performPrintAction(event, 2);
            } else if (object == m_MeasPrintBtn) {
                performPrintAction(event, 1);
            } else if (object == m_ColorEditorBtn) {
                performColorEditorAction(event);
            } else if (object == m_OKBtn) {
                performOkAction(event);
            } else if (object == m_BackupBtn) {
                performBackupData(event);
            } else if (object == m_RestoreBtn) {
                performRestoreData(event);
            } else if (object == m_PrintRecordsBtn) {
                performPrintRecords(event);
            } else if (object == m_CancelBtn) {
                performCancelAction(event);
            }
            // Reached only if the called action returns normally.
            cur.setDefault();

        }
    }

    class ItemEventHandler implements ItemListener {

        /**
         * Swing sends separate item events for the deselected and the selected item, so a single
         * combo change refreshes the labels twice. The refresh only reads data.
         */
        public void itemStateChanged(ItemEvent event) {
            Object object = event.getSource();

            if (object == m_LnrSetCombo) {
                handleLinearSet(event);
            } else if (object == m_CalibSetCombo) {
                handleCalibSet(event);
            } else if (object == m_MeasMethodCombo) {
                handleMeasMethod(event);
            }

        }

        private void handleLinearSet(ItemEvent ie) {
            setTimeUserInstLblsText(true);
        }

        private void handleCalibSet(ItemEvent ie) {
            setTimeUserInstLblsText(false);
        }

        /**
         * The device choice is read directly from the combo by the measure and print paths, so a
         * change needs no handling here.
         */
        private void handleMeasMethod(ItemEvent ie) {
        }
    }

    /**
     * Closing the window hands shutdown to the document, the same as the OK and Cancel buttons.
     */
    static class WindowEventHandler extends WindowAdapter {
        private final DICalibMainFrame mainFrame;

        WindowEventHandler(DICalibMainFrame mainFrame) {
            this.mainFrame = mainFrame;
        }

        @Override
        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();
            
            try{
                mainFrame.m_Doc.closing();
            }catch(Exception e){
               System.out.println("Exception in closing di calib main frame");
            }

        }
    }
   /**
    * creates a brand new linearization set
    */
    private void createNewLinearizationSet() {
        // The limit check comes first. The new set gets the manager's next free id and a defaults
        // object, and mOperatingMode becomes 0 once the dialog constructor returns.
        if(isLnrSetsCountInLimit()){
        try {
            String lnrId = m_DataMgr.getNextAvailableLinID();
            displayLnrConditionsDlg(1, createLnrDataObject(), lnrId);
            mOperatingMode = 0;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Exception in get lnr data");
        }
        }
    }

    /**
     * init the lnr data creating a data object
     *
     * @return DINewLinearizationData
     */
    private DINewLinearizationData createLnrDataObject() {

        // Default values for a new linearization set: config YES, charge NEGATIVE and solid colors
        // forced YES, with the image device, LPI, plate type, resolution and spot shape empty.
        DINewLinearizationData linData = new DINewLinearizationData();
        linData.setConfig("YES");

        linData.setImageDevice("");
        linData.setLPI("");
        linData.setPlateType("");
        linData.setResolution("");
        linData.setSpotSahpe("");
        linData.setCharge("NEGATIVE");
        linData.setForceSolidColors("YES");
        return linData;
    }

    /**
     * check if the Linearization set count is not beyound 99
     *
     * @return boolean
     */
    private boolean isLnrSetsCountInLimit() {
        // Blocks only when more than 99 sets exist: 99 passes and allows a 100th, while 100 shows
        // the limit dialog. If the count cannot be read, the method returns true.
        try {
            int lnrSetCount = m_DataMgr.getCofiguredLinSetCount();
            if (lnrSetCount > 99) {
                displayLimitInfoDlg(0);
                return false;
            }
        } catch (Exception e) {
            System.out.println("Exception in Delete lnr set");
        }
        return true;
    }


    /**
     * check if the calibration set count is not beyond 99 which is the limit
     *
     * @return boolean
     */
    private boolean isCalibSetsCountInLimit() {
        try {
            // Counts entries in the id-to-name map; the same more-than-99 rule applies, and a
            // failure also counts as within the limit.
            int calibSetCount = m_DataMgr.getCalibKeyValueList().size();
            if (calibSetCount > 99) {
                displayLimitInfoDlg(1);
                return false;
            }
        } catch (Exception e) {
            System.out.println("Exception in Delete lnr set");
        }
        return true;
    }

    /**
     * displays the information dialog based on the option type passed
     *
     * @param optionType int
     */
    private void displayLimitInfoDlg(int optionType) {
       String message;
        // 0 selects the linearization-limit message and 1 the calibration-limit message. Any other
        // value, such as the 2 passed by deleteCalibrationSet on failure, selects locString[31].
        if(optionType == 0){
         message =locString[27];
       }
        else if(optionType == 1){
          message =locString[29];
         }
        else{
           message =locString[31];
        }
        JOptionPane pane = new JOptionPane(message,
                JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION,
                null, new String[]{commonString[0]});
        pane.setFont(m_font);
        Dialog dlg = pane.createDialog(this, locString[28]);
        dlg.setResizable(false);
        dlg.show();
        dlg.dispose();

    }

    /**
     * modify an existing linearization set
     */
    private void modifyLinearizationSet() {
        try {
            // This local variable hides the static m_LinId, so modifying a set leaves the static
            // untouched. mOperatingMode becomes 1 even when no set is selected.
            String m_LinId = getLinId();
            if(m_LinId !=null){
               displayLnrConditionsDlg(2,
                        m_DataMgr.getLinearizationData(getLinId()), getLinId());
              }
            mOperatingMode = 1;
        } catch (Exception e) {
            System.out.println("Exception in get lnr data");
        }
    }

    /**
     * duplicate an existing linearization set
     */
    private void duplicateLinearizationSet() {
      // Duplication needs a selection and room under the limit. Action mode 3 passes the source
      // set's data and id to the conditions dialog.
      String m_LinId = getLinId();
     if(m_LinId !=null){
        if(isLnrSetsCountInLimit()){
         try {
            displayLnrConditionsDlg(3,
                                    m_DataMgr.getLinearizationData(getLinId()), getLinId());
              mOperatingMode = 2;
          }
         catch(Exception e){
           System.out.println("Exception in get lnr data");
         }
       }
     }
    }

    /**
     * deletes an existing linearization  set
     */
    private void deleteLinearizationSet() {
        // The index is captured before the delete, because refilling the combo resets the
        // selection.
        int selectedIndex = m_LnrSetCombo.getSelectedIndex();
        String selectedName = (String) m_LnrSetCombo.getSelectedItem();
        if(selectedName !=null){
          int selectedOption = showDeleteConfirmDlg(0);
          // 0 means the first option of the confirmation dialog was chosen. Closing the dialog
          // returns 2 and does nothing.
          if(selectedOption == 0){
              try {
                   String lnrId = (String)m_DataMgr.getLinearizationNameIDList().get((String) m_LnrSetCombo.getSelectedItem());
                   m_DataMgr.deleteData(lnrId);
                   // The refill selects the first entry and the label refresh shows it. Then the
                   // entry before the deleted one is selected: deleting index 3 selects 2, and
                   // deleting index 0 selects 0.
                   fillLnrSetList(null);
                   setTimeUserInstLblsText(true);
                   mOperatingMode = 3;
                   if(selectedIndex==0){
                           selectedIndex =1;
                       }
                   m_LnrSetCombo.setSelectedIndex(selectedIndex - 1);
                } catch (Exception e) {

                   System.out.println("Exception in get lnr data");
                }
          }
           else if(selectedOption ==1){
             System.out.println("No Delete action");
            }
        }
    }

    /**
     * creates a brand new calibration set
     */
    private void createNewCalibrationSet() {
        if(isCalibSetsCountInLimit()){
        // Mode 1 with a null profile id and an empty name opens the conditions dialog for a
        // brand-new calibration set.
        new DICalibConditionsDlg(this, 1, m_DataMgr, null, "");
        }
    }

    /**
     * modify an existing calibration set
     */
    private void modifyCalibrationSet() {
        // Mode 2 edits the selected profile; the id comes from the name lookup in getProfileId.
        new DICalibConditionsDlg(this, 2,
                               m_DataMgr, getProfileId(), (String) m_CalibSetCombo.getSelectedItem());
    }

    /**
     * duplicate an existing calibration set
     */
    private void duplicateCalibrationSet() {
       if(isCalibSetsCountInLimit()){
        // Mode 3 copies the selected profile after the calibration limit check.
        new DICalibConditionsDlg(this, 3,
                                 m_DataMgr, getProfileId(), (String) m_CalibSetCombo.getSelectedItem());
      }
    }

    /**
     * deletes an existing calibration set
     */
    private void deleteCalibrationSet() {
        int selectedIndex = m_CalibSetCombo.getSelectedIndex();
        int selectedOption = showDeleteConfirmDlg(1);
        if(selectedOption == 0){
            try{
               // After the delete the list is refilled without choosing the default, then the
               // previous neighbor is selected as for linearization sets, but only when the combo
               // is not empty. Any failure shows the third message of displayLimitInfoDlg.
               m_DataMgr.deleteCalibrationSet(getProfileId());
               fillCalibSetList(null,false);
                if(selectedIndex==0){
                  selectedIndex =1;
                 }
                if (m_CalibSetCombo.getItemCount() > 0) {
                    m_CalibSetCombo.setSelectedIndex(selectedIndex -1);
                }

             }catch(Exception e){
                displayLimitInfoDlg(2);
                }
         }
    }
    /**
    * based on dialog type param passes the opens appropriate dialog asking
    * confirmation from user before deleting
    *
    * @param type int
    * @return int
    */
    private int showDeleteConfirmDlg(int type){
        // Type 0 lists the calibration sets tied to the selected linearization, each on its own
        // indented line between locString[24] and locString[30]; with none, locString[43] is
        // shown. Type 1 uses a fixed message, and any other type shows an empty message.
        String infoMsg = "" ;
        String titleText = locString[25];

       if(type == 0){
         Vector list =m_DataMgr.getAssociatedCalibList(getLinId());
         if(list.isEmpty()){
           infoMsg =locString[43];
         }
         else{
           infoMsg =locString[24];
           if(list.size() >0){
              for(int i = 0; i<list.size(); i++){
                 String name=(String)list.elementAt(i);
                 infoMsg = infoMsg +"\n                "+name ;
              }
           }
        infoMsg = infoMsg + locString[30];
        }
       }
       else if(type == 1){
          infoMsg =locString[26];
       }

        String[] options = new String[] { commonString[20],
                                          commonString[21] };

        JOptionPane pane =
                new JOptionPane(
                infoMsg, JOptionPane.WARNING_MESSAGE,
                JOptionPane.DEFAULT_OPTION, null, options);

        pane.setFont(m_font);
        JDialog dlg = pane.createDialog(this, titleText);
        dlg.setResizable(false);
        dlg.show();
        dlg.dispose();
        // Returns the index of the chosen option string, for example 0 for commonString[20]. It
        // stays 2 when the dialog is closed without a choice.
        int selectedOption = 2; // cancel
        if (pane.getValue() != null) {
            int maxCounter = options.length;
            for (int counter = 0; counter < maxCounter; counter++) {
                if (options[counter].equals(pane.getValue())) {
                    selectedOption = counter;
                }
            }
            return selectedOption;
        } else {
            return selectedOption;
        }
    }

    /**
     * Shows the key magic information dialog.
     */
    void launchKeyMagicSoftware(){
            String infoText = keyMagicString[1];
            String titleText = keyMagicString[0];
            JOptionPane pane =
                    new JOptionPane(
                    infoText, JOptionPane.WARNING_MESSAGE,
                    JOptionPane.DEFAULT_OPTION, null,
                    new String[]{commonString[0]});

            pane.setFont(m_font);
            Dialog dlg = pane.createDialog(this, titleText);

            // The dialog is modal, so the caller's next dialog opens only after this one is
            // dismissed.
            dlg.show();
            dlg.dispose();

    }
    CBSTDCalibDoc getCalibDoc() {
        return m_Doc;
    }

    /*
     * Method called when the linearize plate button is pushed
     */
    private void linearizePlate(ActionEvent ae) {
        try {
            // Writes the static m_LinId. With no linearization selected nothing happens; the type
            // argument is not used on the linearization path.
            m_LinId = getLinId();
            if(m_LinId !=null){
              PrintMeasPage_ActionPerformed(ae, true, 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Exception in linearizePlate");
        }
    }

    /**
     * Holds the image device captured at the last print, or null before any print.
     */
    public static String getSelectedCTPDevice() {
        return mSelectedCTPDevice;
    }
    /**
     * Method to print measurement page
     *
     * @param ae ActionEvent
     */
    void PrintMeasPage_ActionPerformed(ActionEvent ae, boolean isLnr,int type) {
       // Inner handlers deal with four exception types. Anything else, checked or unchecked, is
       // caught as Throwable by the outer try and rethrown unchanged through sneakyRethrow.
       try{
         try {
              String linId = getLinId();
              // Captures the image device and the measuring device for static readers. A failure
              // here is only logged, and printing still goes ahead.
              if(linId !=null){
                mSelectedCTPDevice = m_DataMgr.getLinearizationData(linId).getImageDevice();
              }
              selectedMeasDevice = (String) m_MeasMethodCombo.getSelectedItem();
          }
          catch (Exception e) {
               System.out.println("Exception in getting selected ctp device");
          }

          // The print dialog mode is 2 for linearization, 3 for type 1 and 4 for type 2; any other
          // type leaves it unchanged. It is set before printMeasPage and reset to 1 in the finally
          // block.
          if(isLnr){
            CBSTDCalib.PRINT_DLG_MODE = 2;
          }
          else if(type == 1){
            CBSTDCalib.PRINT_DLG_MODE = 3;
          } else if (type == 2) {
            CBSTDCalib.PRINT_DLG_MODE = 4;
          }
          EFWaitCursor cur = new EFWaitCursor(this);

          try {
              m_LinId = getLinId();
              CBSettingGroupComboSpec m_setGrp = new CBSettingGroupComboSpec();
              // A fresh panel, so the settings used are those current at print time.
              ICSetGrpPanel SetGrp = new ICSetGrpPanel(this, m_Doc.getSettingsGroups());

              m_Doc.setLinearizeRequest(isLnr);
              if (isLnr) {

                try {
                    DINewLinearizationData currentSelectedLinData =
                            m_DataMgr.getLinearizationData(m_LinId);
                    DINewScreeningData screenData =
                            currentSelectedLinData.getScreeningData();
                    // Each entry has the form KEY=value, for example "LINEARIZATION=" plus the id.
                    // Screen angles are flattened as process indices 0 to 3 (cyan, magenta,
                    // yellow, black), then spots 1 to 16 taken from four four-element arrays; the
                    // hybrid spot settings follow the same layout.
                    Vector myLinData = new Vector();
                    if (currentSelectedLinData != null) {
                      myLinData.addElement("LINEARIZATION=" + m_LinId);
                      myLinData.addElement("PLATETYPE=" +
                       currentSelectedLinData.getPlateType());
                       myLinData.addElement("IMAGEDEVICE=" +
                                    currentSelectedLinData.getImageDevice());
                       myLinData.addElement("FORCESOLIDCOLORS=" +
                           currentSelectedLinData.getForceSolidColors());
                       myLinData.addElement("CHARGE=" +
                                    currentSelectedLinData.getCharge());

                      // The screening entries are added only when the set has screening data;
                      // otherwise only the five base entries are sent.
                      if (screenData != null) {

                       myLinData.addElement("RESOLUTION=" + screenData.getResolution());
                       myLinData.addElement("LPI=" + screenData.getFrequency());
                       myLinData.addElement("SCREENMETHOD=" + screenData.getScreeningMethod());
                       myLinData.addElement("HYBRIDSETTING=" + screenData.getHybrid());
                       myLinData.addElement("SPOTSHAPE=" + screenData.getDotType());
                       myLinData.addElement("TEXTLINEART=" + screenData.getTextLineArt());
                       myLinData.addElement("SCREENANGLECYAN=" + screenData.getScreenAngle_Process()[0]);
                       myLinData.addElement("SCREENANGLEMAGENTA=" + screenData.getScreenAngle_Process()[1]);
                       myLinData.addElement("SCREENANGLEYELLOW=" + screenData.getScreenAngle_Process()[2]);
                       myLinData.addElement("SCREENANGLEBLACK=" + screenData.getScreenAngle_Process()[3]);
                       myLinData.addElement("SCREENANGLESPOT1=" + screenData.getScreenAngle_Spot1to4()[0]);
                       myLinData.addElement("SCREENANGLESPOT2=" + screenData.getScreenAngle_Spot1to4()[1]);
                       myLinData.addElement("SCREENANGLESPOT3=" + screenData.getScreenAngle_Spot1to4()[2]);
                       myLinData.addElement("SCREENANGLESPOT4=" + screenData.getScreenAngle_Spot1to4()[3]);
                       myLinData.addElement("SCREENANGLESPOT5=" + screenData.getScreenAngle_Spot5to8()[0]);
                       myLinData.addElement("SCREENANGLESPOT6=" + screenData.getScreenAngle_Spot5to8()[1]);
                       myLinData.addElement("SCREENANGLESPOT7=" + screenData.getScreenAngle_Spot5to8()[2]);
                       myLinData.addElement("SCREENANGLESPOT8=" + screenData.getScreenAngle_Spot5to8()[3]);
                       myLinData.addElement("SCREENANGLESPOT9=" + screenData.getScreenAngle_Spot9to12()[0]);
                       myLinData.addElement("SCREENANGLESPOT10=" + screenData.getScreenAngle_Spot9to12()[1]);
                       myLinData.addElement("SCREENANGLESPOT11=" + screenData.getScreenAngle_Spot9to12()[2]);
                       myLinData.addElement("SCREENANGLESPOT12=" + screenData.getScreenAngle_Spot9to12()[3]);
                       myLinData.addElement("SCREENANGLESPOT13=" + screenData.getScreenAngle_Spot13to16()[0]);
                       myLinData.addElement("SCREENANGLESPOT14=" + screenData.getScreenAngle_Spot13to16()[1]);
                       myLinData.addElement("SCREENANGLESPOT15=" + screenData.getScreenAngle_Spot13to16()[2]);
                       myLinData.addElement("SCREENANGLESPOT16=" + screenData.getScreenAngle_Spot13to16()[3]);
                       myLinData.addElement("MINDOTSIZE=" + screenData.getDotSize());
                       myLinData.addElement("SLOPE=" + screenData.getCustomSlopeValue());
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT1=" + screenData.getHybrid_Spot1to4()[0]);
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT2=" + screenData.getHybrid_Spot1to4()[1]);
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT3=" + screenData.getHybrid_Spot1to4()[2]);
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT4=" + screenData.getHybrid_Spot1to4()[3]);
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT5=" + screenData.getHybrid_Spot5to8()[0]);
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT6=" + screenData.getHybrid_Spot5to8()[1]);
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT7=" + screenData.getHybrid_Spot5to8()[2]);
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT8=" + screenData.getHybrid_Spot5to8()[3]);
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT9=" + screenData.getHybrid_Spot9to12()[0]);
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT10=" + screenData.getHybrid_Spot9to12()[1]);
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT11=" + screenData.getHybrid_Spot9to12()[2]);
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT12=" + screenData.getHybrid_Spot9to12()[3]);
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT13=" + screenData.getHybrid_Spot13to16()[0]);
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT14=" + screenData.getHybrid_Spot13to16()[1]);
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT15=" + screenData.getHybrid_Spot13to16()[2]);
                       myLinData.addElement("HYBRIDSPOTSETTINGSPOT16=" + screenData.getHybrid_Spot13to16()[3]);
                       myLinData.addElement("LPIN="+screenData.getLPIForDpi());
                       myLinData.addElement("COARSE="+screenData.getCoarseness());


                     }
                     // The document receives the list only when linearization data was found for
                     // the id.
                     m_Doc.setLinearizeData(myLinData);

                   }
                } catch (Exception e) {
                    // A failure while building the list is only logged; printing still proceeds.
                    System.out.println("Exception in get lnr data");
                }
                   // The linearization path passes the position of "CCDot4" in the device model,
                   // not the user's selection; getIndexOf gives -1 if it is absent. Only a true
                   // result opens the linearization measure dialog.
                   if (m_Doc.printMeasPage(((DefaultComboBoxModel)m_MeasMethodCombo.getModel()).getIndexOf("CCDot4"),
                                           SetGrp.getSettings())) {
                        new DILnrMeasureDlg(m_DataMgr, m_LinId, this);
                }

              } else {
                   // The calibration path uses the selected device position, and the boolean
                   // result is not used.
                   m_Doc.printMeasPage(m_MeasMethodCombo.getSelectedIndex(),
                        SetGrp.getSettings());
              }
          } catch (EFComponentMgrException mgrEx) {
              processException(mgrEx, errorString[30]);
          } catch (EFPlugInException plugInEx) {
            processException(plugInEx, errorString[30]);
          } catch (CBScanException pe) {
              processException(pe, errorString[30]);
          } catch (EFDataServerException de){
             // Error code 20406 is dropped silently, as in processException; any other data-server
             // error shows the custom-page-missing dialog.
             if(de.getErrorCode()!= 20406){
                 displayCustomPageMissingDlg();
              }

            } finally {
              // Runs on every exit, so the mode and the cursor are restored even when an exception
              // propagates.
              CBSTDCalib.PRINT_DLG_MODE = 1;
              cur.restore();
          }
       } catch(Throwable thrown){
           throw sneakyRethrow(thrown);
       }
    }

    /**
     * Rethrows the given throwable unchanged, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at runtime, so any throwable passes
        // through while the compiler treats T as unchecked. The RuntimeException return type lets
        // callers write "throw sneakyRethrow(...)" so the branch counts as terminating.
        throw (T) thrown;
    }

    /**
    * when  custom page is missing it displays the appropriate dialog
     */
    void displayCustomPageMissingDlg(){
      // A modal error dialog with a single OK button, using locString[39] as the message and
      // locString[38] as the title.
      JOptionPane pane = new JOptionPane(locString[39],
                JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                null, new String[]{commonString[0]});
        pane.setFont(m_font);
        Dialog dlg=pane.createDialog(this, locString[38]);
        dlg.show();
        dlg.dispose();
    }
    private void setDefaultCalibSet(ActionEvent ae) {
        try{
            // Stores the default through the manager using the selected profile id. The combo and
            // the labels are not refreshed, and failures are only logged.
            m_DataMgr.setDefaultCalibrationSet(getProfileId());

        }catch(Exception e){
           System.out.println("Exception in setDefaultCalibSet");
        }

    }

    private void performPrintAction(ActionEvent ae, int type) {
         // The selected profile and its linearization id are published in static fields before
         // printing, so code running during the print sees the current selection.
         m_SelectedProfId = getProfileId();
         m_CalibLinId = m_DataMgr.getCalibLinId(m_SelectedProfId);
         PrintMeasPage_ActionPerformed(ae, false,type);
    }

    private void performMeasureAction(ActionEvent ae, int mode) {

        // Dot-type devices ("CCDot4" or "Custom", matched exactly and case-sensitively here) skip
        // the measurement and open the measure or verify dialog directly; CCDot4 first shows the
        // key magic dialog. m_MeasuredDataCont is not updated on that path.
        selectedMeasDevice = (String) m_MeasMethodCombo.getSelectedItem();

        if (!getSelectedDevice().equals("CCDot4") && !getSelectedDevice().equals("Custom")) {
            try {
                doMeasure(mode);
            } catch (Exception e) {
                System.out.println("exception in measure");
            }
        } else {
            if(getSelectedDevice().equals("CCDot4")){
                launchKeyMagicSoftware();
            }
            measOrVerify = mode;
            new DICalibMeasOrVerifyDlg(this, m_DataMgr, getProfileId(), mode);
        }

    }

    float[][] getMeasData() {
        // Uses the container from the last doMeasure when one exists and a measure or verify was
        // recorded; otherwise it loads the stored data for the selected profile. Any failure
        // returns an empty 0x0 array.
        try {
            if (m_MeasuredDataCont != null &&
                (measOrVerify == 1 ||
                 measOrVerify == 2)) {
              return m_DataMgr.convertEFContainerIntoDataSet(m_MeasuredDataCont);
            }
            return m_DataMgr.getCalibrationMeasData(getProfileId());
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Exception in convertEFContainerIntoDataSet");
            return new float[0][0];
        }

    }

    float[] getMeasDMaxData() {
        // Uses the container only for mode 1: after a verify it falls back to the stored Dmax of
        // the selected profile. Failure returns an empty array.
        try {
            if (m_MeasuredDataCont != null &&
                (measOrVerify == 1)) {
                return m_DataMgr.getDMAXPart(m_MeasuredDataCont);
            }
            return m_DataMgr.getCalibrationMeasDmax(getProfileId());

        } catch (Exception e) {
            System.out.println("Exception in convertEFContainerIntoDataSet");
            return new float[0];
        }

    }

    /**
     * Method to perform measure
     */
    private void doMeasure(int mode) throws CBScanException {
        // The method index is the combo position, and the settings are read fresh. Only when
        // measure returns true are the mode and container stored and the dialog opened.
        // CBScanException is not caught here and reaches performMeasureAction, which only logs it.
        ICSetGrpPanel SetGrp = new ICSetGrpPanel(this, m_Doc.getSettingsGroups());
        int m_methIndex = m_MeasMethodCombo.getSelectedIndex();
        CBSettingGroupComboSpec m_setGrp = SetGrp.getSettings();
        EFWaitCursor cur = new EFWaitCursor(this);
        try {
            if (m_Doc.measure(m_methIndex, m_setGrp, false, false)) {
                measOrVerify = mode;
                m_MeasuredDataCont = m_Doc.getMeasData(m_setGrp, false, false);
                new DICalibMeasOrVerifyDlg(this, m_DataMgr, getProfileId(), mode);

            }
        } catch (EFComponentMgrException mgrEx) {
            mgrEx.printStackTraceRecursively();
            processException(mgrEx, errorString[30]);
        } catch (EFPlugInException plugInEx) {
            plugInEx.printStackTraceRecursively();
            processException(plugInEx, errorString[30]);
        } catch (EFDataServerException dsEx) {
            dsEx.printStackTraceRecursively();
            // Data-server errors use errorString[0], while component and plugin errors use
            // errorString[30].
            processException(dsEx, errorString[0]);
        } finally {
            cur.restore();
        }
    }

    private void processException(EFException ex, String aStr) {

        // Error code 20406 never produces a dialog, both here and in the printing path.
        if (ex.getErrorCode() == 20406) {
            return;
        }

        // Shows an EFErrorDlg built from commonString[5], the caller's message and the exception
        // formatted by EFErrorMgr.
        EFErrorDlg dlg = new EFErrorDlg(this, commonString[5], aStr, EFErrorMgr.format(ex));
        dlg.setVisible(true);

    }

    private void performVerifyAction(ActionEvent ae) {
          // Opens the verify dialog without measuring, leaving m_MeasuredDataCont as it is;
          // getMeasData will still use an earlier container if one exists.
          measOrVerify = 2;
          new DICalibMeasOrVerifyDlg(this,m_DataMgr,getProfileId(),2);
    }

    private void performColorEditorAction(ActionEvent ae) {
        try{
          m_DataMgr.launchColorEditor();
       }catch(Exception e){
            e.printStackTrace();
            System.out.println("Exception in performColorEditorAction");

       }

    }

    private void performBackupData(ActionEvent ae) {
        // Recreates the handler when it is null; the restore and print-records actions do the same
        // before use.
        if (m_DataStorangeHdlr == null) {
               m_DataStorangeHdlr = new DICalibDataStorageHandler(this, m_DataMgr);
        }
        m_DataStorangeHdlr.performBackupData();

    }

    private void performRestoreData(ActionEvent ae) {
        if (m_DataStorangeHdlr == null) {
               m_DataStorangeHdlr = new DICalibDataStorageHandler(this, m_DataMgr);
        }
        m_DataStorangeHdlr.performRestoreData();
    }

    private void performPrintRecords(ActionEvent ae) {
        if (m_DataStorangeHdlr == null) {
               m_DataStorangeHdlr = new DICalibDataStorageHandler(this, m_DataMgr);
        }
       // The choice dialog shares this frame's storage handler.
       DICalibSaveFileORPrintChoiceDlg dlg = new  DICalibSaveFileORPrintChoiceDlg(this,m_DataStorangeHdlr);
       dlg.setVisible(true);

    }

    private void performOkAction(ActionEvent ae) {
        // OK makes no separate commit; it closes the document exactly as Cancel does.
        performCancelAction(ae);
    }

    private void performCancelAction(ActionEvent ae) {
      try{
         // Closing is delegated to the document, and a failure is only logged.
         m_Doc.closing();
      }catch(Exception e) {
            System.out.println("Exception in closing di calib main frame");
      }
    }
    /**
     * creates a new Conditions dialog with the parameters passed.
     *
     * @param actionMode int
     * @param lnrData DINewLinearizationData
     * @param lnrId String
     */
    private void displayLnrConditionsDlg(int actionMode,
            DINewLinearizationData lnrData, String lnrId) {
        // Callers pass action mode 1 for new, 2 for modify and 3 for duplicate.
        new DILnrConditionsDlg(this, actionMode, lnrData, m_DataMgr, lnrId);
    }

    public void setVisible(boolean b) {
        // Centers a fixed 800x510 box rather than the frame's real size; on a 1920x1080 screen the
        // frame is placed at (560, 285). The single & evaluates both operands but gives the same
        // result as &&.
        if (b & m_firstTime) {
            Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension dim2 = new Dimension(800, 510);
            this.setLocation((dim1.width - dim2.width) / 2, (dim1.height - dim2.height) / 2);
        }
        super.setVisible(b);
        // The flag is cleared only after a successful first show, so calls with false never
        // consume the centering.
        if (b & m_firstTime) {
            m_firstTime = false;

        }
    }

    public DICalibDataStorageHandler getStorageHandler(){
        return m_DataStorangeHdlr;
    }

    /**
     * Set the rectangular group's bounds and the ok,cancel buttons
     */
    public void setBoundsToAllComponents() {
        // The left column is as wide as the four edit buttons plus 70, and the right column is a
        // fixed 365. With buttons 80 px wide, the left column is 390, the right column starts at
        // x=410 and the frame width is 390+365+35=790. yPos lifts every group by 50, and ySetGrp
        // adds 60 to the settings pane and moves the bottom row down.
        int yPos = 50, ySetGrp = 60;
        int firstRowWidth = getPrefWidth() + 70;
        int secondRowWidth = 365;

        Insets ins = m_rect1.getBorderSettings();
        // Each rectangle grows outward by its border insets, so the panes placed below sit inside
        // the border.
        m_rect1.setBounds(10 - ins.left, 60 - ins.top - yPos, firstRowWidth + ins.left + ins.right, 350 + ins.top + ins.bottom + ySetGrp);

        ins = m_rect2.getBorderSettings();
        m_rect2.setBounds(firstRowWidth + 20 - ins.left, 60 - ins.top - yPos, secondRowWidth + ins.left + ins.right, 350 + ins.top + ins.bottom + ySetGrp);

        m_LnrPlateGroupPane.setBounds(10, 60 - yPos, firstRowWidth, 200);
        m_CalibSettingsPane.setBounds(10, 210, firstRowWidth, 150 + ySetGrp);
        m_MeasMethodPane.setBounds(firstRowWidth + 20, 60 - yPos, secondRowWidth, 90);
        m_MeasPane.setBounds(firstRowWidth + 20, 150 - yPos, secondRowWidth, 200);
        m_GenerateMeasPane.setBounds(firstRowWidth + 20, 290 - yPos, secondRowWidth, 110);
        m_MakeAdjustPane.setBounds(firstRowWidth + 20, 400 - yPos, secondRowWidth, 70);
        m_rect2.setVisible(true);

        int width = getPrefWidth() + 70 + secondRowWidth + 35;

        // The bottom row sits at y=432-50+60=442. The three left buttons are laid out left to
        // right at their preferred widths with 10 px gaps.
        m_PrintRecordsBtn.setBounds(10, 432 - yPos + ySetGrp, m_PrintRecordsBtn.getPreferredSize().width, 23);

        int backupX = 10 + m_PrintRecordsBtn.getPreferredSize().width + 10;
        m_BackupBtn.setBounds(backupX, 432 - yPos + ySetGrp, m_BackupBtn.getPreferredSize().width, 23);
        int restoreX = backupX + m_BackupBtn.getPreferredSize().width + 10;
        m_RestoreBtn.setBounds(restoreX, 432 - yPos + ySetGrp, m_RestoreBtn.getPreferredSize().width, 23);

        // The rightmost button ends 18 px before the frame width, and the gap between the two
        // buttons is 8 px.
        if (SystemConfiguration.isMacOS()) {
            // on Mac OS the cancel button is placed left of the ok button
                m_CancelBtn.setBounds(width - m_CancelBtn.getPreferredSize().width - m_OKBtn.getPreferredSize().width - 26, 432 - yPos + ySetGrp, m_CancelBtn.getPreferredSize().width, 23);
                m_OKBtn.setBounds(width - m_OKBtn.getPreferredSize().width - 18, 432 - yPos + ySetGrp, m_OKBtn.getPreferredSize().width, 23);
        } else {
                    m_OKBtn.setBounds(width - m_CancelBtn.getPreferredSize().width - m_OKBtn.getPreferredSize().width - 26, 432 - yPos + ySetGrp, m_OKBtn.getPreferredSize().width, 23);
                    m_CancelBtn.setBounds(width - m_CancelBtn.getPreferredSize().width - 18, 432 - yPos + ySetGrp, m_CancelBtn.getPreferredSize().width, 23);
        }
        // The frame height is 500, plus 10 when os.name contains "Windows XP".
        int HEIGHT = 500;
        if (System.getProperty("os.name").indexOf("Windows XP") != -1) {
            HEIGHT += 10;
        }
        setSize(width, HEIGHT);
    }

    public int getPrefWidth() {
        // Measures the four edit-button fields, which after initUI hold the calibration group's
        // buttons. Both groups use the labels locString[3] to locString[6], so either group gives
        // the same width.
        return m_NewBtn.getPreferredSize().width + m_ModifyBtn.getPreferredSize().width + m_DuplicateBtn.getPreferredSize().width + m_DeleteBtn.getPreferredSize().width;
    }

    // pass-through preference accessors of the container
    public Object getPref(String keyName) {
            // Preferences are read from and written to the container passed to the constructor;
            // this frame stores none itself.
            return m_Container.getPref(keyName);
    }

    public void setPref(String keyName, Object value) {
            m_Container.setPref(keyName, value);
    }
}
