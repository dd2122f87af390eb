/*
 * Modal dialog for adjusting a white point as hue, saturation and brightness. The constructor
 * converts the document's XYZ into a baseline HSL and takes the starting slider values from the
 * document's stored HSL when present. It then builds the panels, makes this dialog the listener of
 * its buttons and checkbox, and registers every widget, the monitor profile and the document with
 * WPDlgMediator, which keeps sliders, graphs and preview in step. In actionPerformed, command
 * components execute themselves while OK and Cancel are handled directly, with Cancel and Print
 * writing values back through doSave. Preferences are stored in the document under the key
 * PAPERSIM_UI_PREF.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEDoc;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The dialog for the structure 4x4 editor, use the mediator design pattern
 *
 */

public class PaperSimWPDialog extends JDialog implements ActionListener {

//resource
    private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager(
            "com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint.WPResources");

    /**
     * Supplies the shared Print, OK and Cancel labels.
     */
    private EFIResourceManager mComResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");
    //mediators

    private WPDlgMediator mMediator;

    //the document
    private CEDoc mDoc;

    //consturct the dialog
    private JPanel mSliderPanel;  //panel that container slider and graph combo

    private JPanel mButtonPanel;

    private JPanel mPreviewPanel;

    private SliderCombo mBrightnessSliderCombo;

    private SliderCombo mHueSliderCombo;

    private SliderCombo mSatSliderCombo;

    private JButton mMonitorButton;

    private JButton mPrintButton;

    private CustomJButton mOKButton;

    private CustomJButton mCancelButton;

    private JCheckBox mMonitorBox;

    /**
     * Uneditable text field showing the monitor profile file name; when it is empty, checking
     * monitor compensation first asks for a profile.
     */
    private JTextField mProfileNameLabel;

    private PreviewImage mPreview;
    /**
     * Loaded from the document in the constructor and written back only on OK.
     */
    private PaperSimPreferences mPreferences;

    //whether user clicked ok button
    private boolean mOKClicked = false;
    //the XYZ and hsl values
    private float[] mXYZ;

    /**
     * Baseline HSL converted from the document's XYZ at construction; isDataModified compares the
     * slider values against it, and the mediator and preview start from it.
     */
    private float[] mHSL;

    /**
     * Starting slider values, index 0 hue, 1 saturation, 2 brightness; taken from the document's
     * stored HSL, otherwise mHSL, and written back by doSave(false).
     */
    private float[] mHSLToShow;
// string array, holds the strings from EFCommonStrings
    private String[] commonString = null;

    //holds string needed from error bundle
    private String[] errorString = null;

    /**
     * Creates a new instance of PaperSimWPDialog
     */
    public PaperSimWPDialog(CEDoc doc) {
        // Modal and owned by the document's frame, so showing it blocks the caller until dispose.
        super(doc.getFrame(), true);
        // Indexes 0 and 1 select the string arrays that doSave uses for its message and error
        // boxes.
        commonString = EFStringResMgr.getLocalizedStrings(0);
        errorString = EFStringResMgr.getLocalizedStrings(1);
        mDoc = doc;
        mXYZ = mDoc.getS4x4XYZ();
        mHSL = ColorProcessor.fromXYZtoHSL(mXYZ, null);
        // A null result or any exception when reading the stored HSL falls back to the baseline,
        // so the sliders still start at the document's XYZ.
        try{
            mHSLToShow = mDoc.getS4x4HSL();
            if (mHSLToShow == null)
                mHSLToShow = mHSL; 
        }
        catch (Exception e){
            mHSLToShow = mHSL;
        }
        // Created before layoutUI because every slider combo, the checkbox and the command buttons
        // receive the mediator in their constructors.
        mMediator = new WPDlgMediator(mHSL);
        // Loaded before layoutUI because initPreviewPanel reads the monitor profile path to fill
        // the profile field.
        mPreferences = loadPreferences();
        layoutUI();
        registerListeners();
        // Must follow layoutUI, since the widgets registered here exist only once the panels are
        // built.
        registerWithMediator();

        // The box starts checked only if compensation was on last time and the mediator holds a
        // profile, which registerWithMediator took from the preferences.
        mMonitorBox.setSelected(mPreferences.getMonitorCompensationState() && mMediator.
                                getMonitorProfile() != null);

        // Compensation state is pushed through the mediator only when a profile exists.
        if (mMediator.getMonitorProfile() != null){
            mMediator.updateMonitorCompState();
        }
        
    }

    private void registerWithMediator() {
        mMediator.registerHueSliderCombo(mHueSliderCombo);
        mMediator.registerBrightnessSliderCombo(mBrightnessSliderCombo);
        mMediator.registerSatSliderCombo(mSatSliderCombo);
        mMediator.registerPreviewImage(mPreview);
        mMediator.registerMonitorCheckBox(mMonitorBox);
        mMediator.registerProfileLabel(mProfileNameLabel);
        mMediator.registerMonitorProfile(mPreferences.getMonitorProfilePathName());
        mMediator.registerOwnerDialog(this);
        mMediator.registerDoc(mDoc);
        
    }

    /**
     * A missing entry or an object of another type fails the instanceof test and yields fresh
     * default preferences.
     */
    private PaperSimPreferences loadPreferences() {
        PaperSimPreferences preferences;
        Object prefObj = mDoc.getPref("PAPERSIM_UI_PREF");
        if (prefObj instanceof PaperSimPreferences) {
            preferences = (PaperSimPreferences) prefObj;
        }
        else {
            preferences = new PaperSimPreferences();
        }
        return preferences;
    }

    private void savePreferences() {
        // The profile comes from the mediator rather than the field, so a profile chosen with the
        // Monitor button in this session is kept.
        mPreferences.setMonitorCompensationState(mMonitorBox.isSelected());
        mPreferences.setMonitorProfilePathName(mMediator.getMonitorProfile());
        mDoc.setPref("PAPERSIM_UI_PREF", mPreferences);
    }

    private void initSliderPanel() {
        mSliderPanel = new JPanel();
        mSliderPanel.setLayout(new BoxLayout(mSliderPanel, BoxLayout.Y_AXIS));
        // The hue range is centred on the starting hue and spans 180 either way, so a hue of 30
        // gives -150 to 210; brightness is limited to 60..100 and saturation to 0..100.
        mHueSliderCombo = new HueSliderCombo(mResMgr.getString("Hue"), mHSLToShow[0],
                                             mHSLToShow[0] - 180f,
                                             mHSLToShow[0] + 180f,
                                             new HueGraphics(mHSLToShow), mMediator);
        mBrightnessSliderCombo = new LumSliderCombo(mResMgr.getString(
                "Brightness"),
                                                    mHSLToShow[2], 60f, 100f,
                                                    new LuminanceGraphics(
                                                            mHSLToShow),
                                                    mMediator);
        mSatSliderCombo = new SliderCombo(mResMgr.getString("Saturation"),
                                          mHSLToShow[1], 0f, 100f,
                                          new
                                          SaturationGraphics(mHSLToShow),
                                          mMediator);
        mSliderPanel.add(mHueSliderCombo);
        mSliderPanel.add(Box.createRigidArea(new Dimension(0, 20)));
        mSliderPanel.add(mBrightnessSliderCombo);
        mSliderPanel.add(Box.createRigidArea(new Dimension(0, 20)));
        mSliderPanel.add(mSatSliderCombo);
    }

    private void initPreviewPanel() {
        mPreviewPanel = new JPanel();
        mPreviewPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridheight = 2;
        mPreview = new PreviewImage(mHSL);
        mPreviewPanel.add(mPreview, gbc);
        gbc.gridx = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.anchor = gbc.WEST;
        // On macOS the checkbox inset is 8+12=20 pixels, otherwise 8; after the later subtraction
        // of 10, the label inset becomes 4+2=6 on macOS and 4 elsewhere.
        int offset = 0;
        if (SystemConfiguration.isMacOS())
            offset = 12;
        gbc.insets = new Insets(0, 8 + offset, 0, 0);
        mMonitorBox = new MonitorCheckBox(mResMgr.getString(
                "Monitor Compensation"), mMediator);
        mPreviewPanel.add(mMonitorBox, gbc);

        JPanel labelPanel = new JPanel();
        labelPanel.setLayout(new GridBagLayout());
        //offset is to make the UI look nicer
        if (SystemConfiguration.isMacOS())
            offset -= 10;
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.gridx = 0;
        gbc1.gridy = 0;
        gbc1.anchor = gbc1.WEST;
        gbc1.insets = new Insets(0, 4 + offset, 0, 0);
        labelPanel.add(new JLabel(mResMgr.getString(
                "Current Monitor Profile") + ": "), gbc1);

        String temp = null;
        gbc1.gridx = 0;
        gbc1.gridy = 1;
        gbc1.insets = new Insets(0, 4 + offset, 0, 0);

    // Only the arrow, Home and End keys reach the field, so the name cannot be edited but can be
    // scrolled with the caret; dropping mouse-motion events prevents drag selection.
    mProfileNameLabel = new JTextField()
          {
            public void processKeyEvent (KeyEvent ke){
                int key = ke.getKeyCode();
                if (key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT ||
                    key == KeyEvent.VK_HOME ||key == KeyEvent.VK_END){
                    super.processKeyEvent (ke);
                }
            }
            public void processMouseMotionEvent (MouseEvent me){
                //ignore mouse motion events
            }
        };

        // Only the file-name part of the stored path is shown. A null path makes the File
        // constructor throw NullPointerException, which is swallowed and leaves the field empty,
        // the state actionPerformed treats as no profile.
        try {
            String profileName = new File(mPreferences.
                                          getMonitorProfilePathName()).
                                 getName();
            if (profileName != null)
                mProfileNameLabel.setText(profileName);
        }
        catch (Exception e) {}
        // Selection colours that match the background keep selected text looking unselected.
        mProfileNameLabel.setSelectedTextColor(Color.black);
        mProfileNameLabel.setSelectionColor(getBackground());

        labelPanel.add(mProfileNameLabel, gbc1);
        // The tooltip is taken once, from the initial text.
        mProfileNameLabel.setToolTipText(mProfileNameLabel.getText());
        mProfileNameLabel.setBackground(getBackground());
        mProfileNameLabel.setBorder(null);
        mProfileNameLabel.setPreferredSize(new Dimension(240, 20));
        // The label panel sits in column 1, row 1, below the checkbox and beside the two-row
        // preview.
        gbc.gridy = 1;
        mPreviewPanel.add(labelPanel, gbc);
    }

    private void initButtonPanel() {
        mButtonPanel = new JPanel();
        // The isMacOSX check picks the alignment, while the isMacOS check below picks the button
        // order: on macOS a 70-pixel spacer comes first, then Cancel before OK, and elsewhere OK
        // comes before Cancel.
        if (SystemConfiguration.isMacOSX()) {
            mButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        }
        else{
          mButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 0));  
        }
        mMonitorButton = new MonitorButton(mResMgr.getString("Monitor") +
                                           "...", mMediator);
        mButtonPanel.add(mMonitorButton);
        mPrintButton = new WPPrintButton(mComResMgr.getString("Print") +
                                         "...", mMediator);
        // The enabled state comes from the document at construction; registerListeners attaches a
        // listener only if the button is enabled at that point.
        mPrintButton.setEnabled(mDoc.getPaperSimPrintButtonEnabled());
        mButtonPanel.add(mPrintButton);
        JPanel dummyPnl = new JPanel();
        dummyPnl.setPreferredSize(new Dimension(70, 0));
        mOKButton = new CustomJButton(mComResMgr.getString("OK"));
        mCancelButton = new CustomJButton(mComResMgr.getString("Cancel"));
        if (SystemConfiguration.isMacOS()) {
            mButtonPanel.add(dummyPnl);
            mButtonPanel.add(mCancelButton);
            mButtonPanel.add(mOKButton);
        }
        else {
            mButtonPanel.add(mOKButton);
            mButtonPanel.add(mCancelButton);
        }
    }

    /**
     * The three init methods must run before their panels are added to the content pane; pack
     * precedes setLocationRelativeTo so that the final size is known when centring on the frame.
     */
    private void layoutUI() {
        initSliderPanel();
        initPreviewPanel();
        initButtonPanel();
        setTitle(mResMgr.getString("dialog.title"));
        //pack it
        JPanel cp = new JPanel();
        cp.setLayout(new BoxLayout(cp, BoxLayout.Y_AXIS));
        cp.setBorder(BorderFactory.createEmptyBorder(20, 20, 10, 20));
        cp.add(mSliderPanel);
        cp.add(Box.createRigidArea(new Dimension(0, 20)));
        cp.add(mPreviewPanel);
        cp.add(Box.createRigidArea(new Dimension(0, 20)));
        cp.add(mButtonPanel);
        setContentPane(cp);
        pack();
        setLocationRelativeTo(mDoc.getFrame());
        setResizable(false);
    }

    private void registerListeners() {
        mMonitorButton.addActionListener(this);
        // A print button that is disabled at construction gets no listener, so enabling it later
        // would not reach actionPerformed.
        if (mPrintButton.isEnabled())
            mPrintButton.addActionListener(this);
        mOKButton.addActionListener(this);
        mCancelButton.addActionListener(this);
        mMonitorBox.addActionListener(this);
    }

    /**
     * Absolute tolerance of 0.001: 50.0 and 50.0005 count as equal, but 50.0 and 50.002 do not.
     */
    private boolean floatEqual(float n1, float n2) {
        return (Math.abs(n1 - n2) < 0.001f);
    }

    /**
     * return whether the dialog data has been modified
     */
    public boolean isDataModified() {
        // Compares against the baseline mHSL, not the starting mHSLToShow, in the order hue,
        // saturation, brightness.
        return !(floatEqual(mHSL[0], mHueSliderCombo.getValue())
                 &&
                 floatEqual(mHSL[1], mSatSliderCombo.getValue()) &&
                 floatEqual(mHSL[2], mBrightnessSliderCombo.getValue()));
    }

    /**
     * return whether the user clicked ok.
     */

    public boolean isOKButtonClicked() {
        return mOKClicked;
    }

    /**
     * get the XYZ values
     */
    public float[] getXYZValues() {
        // Built fresh from the current slider values on each call, in the order hue, saturation,
        // brightness.
        return ColorProcessor.fromHSLtoXYZ(new float[] {
                                           mHueSliderCombo.getValue(),
                                           mSatSliderCombo.getValue(),
                                           mBrightnessSliderCombo.getValue()});
    }

    /**
     * get the HSL values
     */
    public float[] getHSLValues() {
        return new float[] 
          {mHueSliderCombo.getValue(), mSatSliderCombo.getValue(),
          mBrightnessSliderCombo.getValue()};
    }

    public PaperSimPreferences getPreferences() {
        return mPreferences;
    }

    /**
     * The button event handling code
     */
    public void actionPerformed(ActionEvent e) {
        // Components implementing WPCommandIntf carry their own action in execute; the branches
        // before that call only prepare it or veto it.
        Object src = e.getSource();
        if (src instanceof WPCommandIntf) {
            //save data when print button pressed. 
            if (src instanceof WPPrintButton){
                // A failed save vetoes the print command; an unmodified dialog saves nothing and
                // returns true, so printing goes ahead.
                if (!doSave(true))
                    return;
            }
            if (src instanceof MonitorCheckBox){
                // Checking compensation while no profile is shown first runs the Monitor button's
                // command to choose one; if the field is still empty afterwards, the box is
                // unchecked before the checkbox command executes.
                if (mProfileNameLabel.getText().trim().length() == 0 && 
                    ((MonitorCheckBox)src).isSelected()){
                    ((MonitorButton)mMonitorButton).execute();
                    if (mProfileNameLabel.getText().trim().length() == 0){
                        ((MonitorCheckBox)src).setSelected(false);
                    }
                }
            }
            ((WPCommandIntf)src).execute();
        }
        else if (src == mOKButton) {
            // OK writes nothing to the document here; the chosen values stay readable through
            // getXYZValues and getHSLValues after dispose, and only the preferences are saved.
            mOKClicked = true;
            dispose();
            savePreferences();
        }
        else if (src == mCancelButton) {
            // Cancel calls doSave(false), which writes the values captured at opening back to the
            // document when the sliders differ from the baseline, replacing any values a Print
            // wrote; preferences are not saved.
            mOKClicked = false;
            doSave(false);
            dispose();
        }
    }

    /**
     * Returns false when saveSplineData throws EFDataServerException or any other throwable.
     * Nothing is written when the data is unmodified.
     */
    private boolean doSave(boolean isPrintBtn){
        // Starts as true, so unmodified data returns true without touching the document.
        boolean bStatus = true; 
        if (isDataModified()) {
            // The wait cursor covers the write and the save; both handlers catch, so restore is
            // reached after any failure.
            EFWaitCursor cur = new EFWaitCursor(mDoc.getFrame());

            // Print stores the current slider values, while Cancel stores mXYZ and mHSLToShow as
            // read when the dialog opened.
            if (isPrintBtn){
                mDoc.setS4x4XYZ(getXYZValues(), false);
                mDoc.setS4x4HSL(getHSLValues(), false);    
            }
            else{
                mDoc.setS4x4XYZ(mXYZ, false);
                mDoc.setS4x4HSL(mHSLToShow, false);
            }
            try {
                //save the spline information
                try {
                    mDoc.getCEData().saveSplineData(false);
                }
                catch (EFDataServerException e) {
                    EFException exp = e.getRootException();
                    // One specific root error code gets a plain localized message box; every other
                    // data-server error shows an error box with the formatted exception.
                    if (exp.getErrorCode() == 21206) {
                        mDoc.MessageBox(commonString[5],
                                        errorString[48],
                                        commonString[0], null, null);
                    }
                    else {
                        mDoc.ErrorBox(commonString[5],
                                      errorString[0],
                                      EFErrorMgr.format(e));
                    }
                    bStatus = false;
                }
            }
            catch (Throwable e) {
                // Any other throwable fails the save silently, with no box shown.
                bStatus = false;
            }
            cur.restore();
        }
        return bStatus;  
        }   
}
