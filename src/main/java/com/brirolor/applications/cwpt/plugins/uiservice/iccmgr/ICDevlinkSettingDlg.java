/*
 * Modal dialog that edits a device link's description and its source and output profiles, either
 * for a local profile file or for a link already held as a server file. Construction runs initData
 * first, which fills both combo boxes from server-side lists and picks the first selections, then
 * lays out the panels, and only then attaches the item listeners, so setWarningMsg always runs
 * against a built panel. OK and Apply go through isModified, then doSetData, which may offer to
 * reset a clashing link, then doSaveLink, which sends a local file to m_doc.downloadFile or sends
 * only the changed ids for a server link. m_prevDesc and the m_Prev* ids hold the last saved state
 * that isModified and doSaveLink compare against, and a successful save refreshes them.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICDevlinkFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.swing.MaxLengthDocument;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerIntf;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.utility.swing.EFOKCancelJDialog;
import com.brirolor.color.icc.CWICC_Profile;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

// This version of the ICDevlinkSettingDlg modal dialog handles
// the UI for the ICCManager plug-in.
public class ICDevlinkSettingDlg extends ICModifySettingDlg {

    private JLabel m_LblSource;
    private JLabel m_LblOutput;

    /**
     * Label text for the source row, set in initData to the RGB or simulation caption; it stays
     * null if the profile kind is neither.
     */
    private String m_SourceLabel;
    private SteppedComboBox m_SourceProfile;
    private SteppedComboBox m_OutputProfile;

    /**
     * Shown under the description while either combo sits on the none entry; setWarningMsg adds
     * and removes it.
     */
    private EIMultiLineLabel m_LblDevunused;

    /**
     * Sends each of the three buttons to its handler with a wait cursor up; the finally block
     * restores the cursor even when a handler throws.
     */
    class SymAction implements ActionListener {

        public void actionPerformed(ActionEvent event) {

            Object object = event.getSource();

            EFWaitCursor cur = new EFWaitCursor(ICDevlinkSettingDlg.this);

            try {
                if (object == m_OK) {

                    mOK_ActionPerformed(event);

                } else if (object == m_Cancel) {

                    mCancel_ActionPerformed(event);

                } else if (object == m_Apply) {

                    mApply_ActionPerformed(event);
                }
            } finally {
                cur.restore();
            }
        }
    }

    /**
     * Runs on every selection change of either combo, which includes both the deselect and the
     * select event of one change; setWarningMsg can run twice because it only adds or removes the
     * same label.
     */
    class comboListener implements ItemListener {

        public void itemStateChanged(ItemEvent e) {
            setWarningMsg();
        }

    }

    // Class for Showing Messages
    static class conformationDialog extends EFOKCancelJDialog {

        private final ICDevlinkSettingDlg owner;

        /**
         * Builds the message panel before sizing. With the warning icon the dialog is 430x200, or
         * 460x220 for Japanese on Mac; without the icon it is 340x160. Callers read the answer
         * through isOKPressed after show returns.
         */
        public conformationDialog(ICDevlinkSettingDlg owner, JFrame parent, String ok, String cancel, String title,
                String message, boolean bIconRqd) {
            super(parent, ok, cancel, title);

            this.owner = owner;

            initUserPanel(message, bIconRqd);

            if (bIconRqd) {
                if (SystemConfiguration.isMacOS()
                        && EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.JAPANESE.getLanguage()))
                    setSize(460, 220);
                else
                    setSize(430, 200);
            } else
                setSize(340, 160);

            setLocationRelativeTo(this);
        }

        /**
         * When the icon is wanted, it sits in a panel 10 pixels wider and 15 taller than the icon.
         * That panel is placed west of the text with the icon on its east edge, so the icon sits
         * against the message.
         */
        public void initUserPanel(String message, boolean bIconRqd) {

            mUserPanel.setLayout(new BorderLayout());

            EIMultiLineLabel label = new EIMultiLineLabel();

            label.setText(message);

            if (bIconRqd) {
                JPanel panel = new JPanel();
                panel.setLayout(new BorderLayout());

                JLabel icon = new JLabel(UIManager.getIcon("OptionPane.warningIcon"));

                panel.setPreferredSize(new Dimension(icon.getPreferredSize().width + 10, icon.getPreferredSize().height + 15));

                panel.setMinimumSize(new Dimension(icon.getMinimumSize().width + 10, icon.getMinimumSize().height + 15));

                panel.add(icon, BorderLayout.EAST);

                mUserPanel.add(panel, BorderLayout.WEST);
            }
            mUserPanel.add(label, BorderLayout.CENTER);
        }

        /**
         * Used for info-only messages, where the second button label is empty and only OK matters.
         */
        public void hideCancel() {
            mCancel.setVisible(false);
        }
    }

    /**
     * Text of the unassigned warning, chosen in initData by source kind; it must be set before the
     * constructor creates m_LblDevunused, which takes the text at creation.
     */
    private String m_strDevunused = "";
    private JPanel m_DevunusedPanel;
    private JPanel profDescPanel;
    private ICFile m_File;
    /**
     * Both maps go from a profile id, as listed by the server, to its localized description, plus
     * NONE to the none entry. The combos show only descriptions, so getProfkey reverses the
     * lookup.
     */
    private HashMap m_srcMap;
    private HashMap m_outMap;
    /**
     * True when the source is an RGB source rather than a simulation; this picks the wording of
     * the conflict and missing-profile messages.
     */
    private boolean m_bIsRGBSource = false;
    /**
     * Id of an existing link with the same source and output. isLinkConflict writes it, and
     * doSetData reads it when the user agrees to reset that link.
     */
    private String m_prevDevlinkid;
    /**
     * Server key of the link being edited; for a local file it stays null until a save succeeds.
     * isLinkConflict uses it to tell the link itself apart from a clash.
     */
    private String m_serverKey;
    private String m_prevDesc;
    /**
     * Ids selected at the last load or save. isModified compares the current selection with these,
     * and both being null means nothing has been saved yet.
     */
    private String m_Prevsource;
    private String m_Prevoutput;
    private comboListener m_CmbListener;

    private JPanel m_PnlBtnSrcInfo;
    private CustomJButton m_BtnSrcInfo;
    private JPanel m_PnlBtnOutputInfo;
    private CustomJButton m_BtnOutputInfo;
    private JPanel m_Pnlsrcmissed;
    private EIMultiLineLabel m_Lblsrcmissed;
    private JPanel m_Pnloutputmissed;
    private EIMultiLineLabel m_Lbloutputmissed;

    /**
     * Text for the missing-source label, chosen in initData; initMissinfocomp reads it, so it must
     * run after initData.
     */
    private String m_strsourcemissed = "";
    /**
     * Source and output names stored with the link. They are checked against map values, which are
     * descriptions, and not against ids.
     */
    private String m_Originalsource;
    private String m_Originaloutput;

    /**
     * Map key for the none entry. getProfkey returns this very object, which isLinkConflict relies
     * on when it compares with !=.
     */
    public static final String NONE = "UNASSIGNED";

    /**
     * Set by checkOriginalprofilesmissed; the constructor reads them to add the missing-profile
     * rows and to grow the height.
     */
    private boolean bIsSrcmissed = false;
    private boolean bIsoutputmissed = false;

    /**
     * Extra dialog height in pixels, added for missing-profile rows and for some Mac locales.
     */
    private int hieghtincr = 0;
    /**
     * Dialog mode from the last constructor argument. NEW changes how the first selections are
     * made and what processInternalEvent prepares.
     */
    private static final int NEW = 0, MODIFY = 1;
    private int iMode = MODIFY;

    /**
     * Order matters here. initData fills the combos and sets the label texts and missing flags
     * before any component that reads them is made. Listeners are added last, so the selections
     * made during setup do not call setWarningMsg before profDescPanel exists. Failures while
     * reading the server lists escape as EFDataServerException.
     */
    public ICDevlinkSettingDlg(ICCManager aparent, ICDocument aDoc, ICFile aFile, int aType, int aIndex, int mode)
            throws EFDataServerException {
        super(aparent, aDoc, aType, aIndex);

        iMode = mode;

        locString1 = ICICCMgrResMgr.getLocalizedStrings(8);
        locString2 = ICICCMgrResMgr.getLocalizedStrings(22);

        commonString = EFStringResMgr.getLocalizedStrings(0);
        errorString = EFStringResMgr.getLocalizedStrings(1);

        m_type = aType;
        m_index = aIndex;
        m_File = aFile;

        m_SourceProfile = new SteppedComboBox();
        m_OutputProfile = new SteppedComboBox();
        m_srcMap = new HashMap();
        m_outMap = new HashMap();

        profDescTextField = new JTextField();
        profDescTextField.setDocument(new MaxLengthDocument());

        initData(aFile);

        container = getContentPane();

        JPanel parentBox = new JPanel();
        parentBox.setLayout(new BoxLayout(parentBox, BoxLayout.Y_AXIS));
        parentBox.add(Box.createRigidArea(new Dimension(0, 10)));

        profDescPanel = new JPanel();
        profDescPanel.setLayout(new BoxLayout(profDescPanel, BoxLayout.Y_AXIS));

        TitledBorder profDescBorder = new TitledBorder(BorderFactory.createEtchedBorder(), locString1[0]);
        profDescBorder.setTitleColor(Color.black);
        profDescPanel.setBorder(profDescBorder);

        // A null file gives an empty description.
        m_prevDesc = getLinkDescription(m_File);
        profDescTextField.setText(m_prevDesc);

        // Width trace: off Mac it is 290, or 345 for Japanese; on Mac it is set to 325 whatever it
        // was before. German, Dutch, Spanish or Italian then add 15, and Japanese adds 60 more, so
        // Japanese on Mac ends at 385 and German on Windows at 305.
        int iTxtSize = 290;

        if (EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.JAPANESE.getLanguage()))
            iTxtSize = 345;

        if (SystemConfiguration.isMacOS())
            iTxtSize += 40;

        if (SystemConfiguration.isMacOS())
            iTxtSize = 325;

        if (EFStringResMgr.getDefaultLocale().getLanguage().equals("de") || EFStringResMgr.getDefaultLocale().getLanguage().equals("nl")
                || EFStringResMgr.getDefaultLocale().getLanguage().equals("es")
                || EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.ITALIAN.getLanguage()))
            iTxtSize += 15;

        if (EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.JAPANESE.getLanguage()))
            iTxtSize += 60;

        // The field is pinned to one size, 5 pixels wider than iTxtSize, so BoxLayout neither
        // stretches nor shrinks it.
        profDescTextField.setMinimumSize(new Dimension(iTxtSize + 5, 20));
        profDescTextField.setPreferredSize(new Dimension(iTxtSize + 5, 20));
        profDescTextField.setMaximumSize(new Dimension(iTxtSize + 5, 20));
        profDescTextField.requestFocus();

        // Message shown while source or output is unassigned

        m_DevunusedPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        m_LblDevunused = new EIMultiLineLabel();
        m_LblDevunused.setText(m_strDevunused);
        m_LblDevunused.setAlignment(0);
        
        // Must follow initData, since the missing-source label takes m_strsourcemissed when it is
        // created.
        initMissinfocomp();

        JPanel decrPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        decrPanel.add(profDescTextField);
        // The description row is child 0 of profDescPanel; setWarningMsg inserts its label at
        // index 1, right after it.
        profDescPanel.add(decrPanel);

        JPanel sourcePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        m_LblSource = new JLabel(m_SourceLabel);
        // Label width is 135, or 175 on Mac, plus 15 for German, Dutch, Spanish or Italian and 60
        // for Japanese. Each combo gets iTxtSize minus this: 290-135 = 155 for English on Windows,
        // and 385-235 = 150 for Japanese on Mac.
        int iLblWidth = 135;

        if (SystemConfiguration.isMacOS())
            iLblWidth = 175;

        if (EFStringResMgr.getDefaultLocale().getLanguage().equals("de") || EFStringResMgr.getDefaultLocale().getLanguage().equals("nl")
                || EFStringResMgr.getDefaultLocale().getLanguage().equals("es")
                || EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.ITALIAN.getLanguage()))
            iLblWidth += 15;

        if (EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.JAPANESE.getLanguage()))
            iLblWidth += 60;

        m_LblSource.setMinimumSize(new Dimension(iLblWidth, 20));
        m_LblSource.setPreferredSize(new Dimension(iLblWidth, 20));
        m_LblSource.setMaximumSize(new Dimension(iLblWidth, 20));

        // Combos are 24 pixels high on Mac OS X and 20 elsewhere.
        int cbHeight = 20;

        if (SystemConfiguration.isMacOSX())
            cbHeight = 24;

        m_SourceProfile.setMinimumSize(new Dimension((iTxtSize - iLblWidth), cbHeight));
        m_SourceProfile.setPreferredSize(new Dimension((iTxtSize - iLblWidth), cbHeight));
        m_SourceProfile.setMaximumSize(new Dimension((iTxtSize - iLblWidth), cbHeight));

        sourcePanel.add(m_LblSource);
        sourcePanel.add(m_SourceProfile);

        JPanel outputPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        m_LblOutput = new JLabel(locString2[4]);
        m_LblOutput.setMinimumSize(new Dimension(iLblWidth, 20));
        m_LblOutput.setPreferredSize(new Dimension(iLblWidth, 20));
        m_LblOutput.setMaximumSize(new Dimension(iLblWidth, 20));

        m_OutputProfile.setMinimumSize(new Dimension((iTxtSize - iLblWidth), cbHeight));
        m_OutputProfile.setPreferredSize(new Dimension((iTxtSize - iLblWidth), cbHeight));
        m_OutputProfile.setMaximumSize(new Dimension((iTxtSize - iLblWidth), cbHeight));

        outputPanel.add(m_LblOutput);
        outputPanel.add(m_OutputProfile);

        // show or hide the unassigned message
        setWarningMsg();

        // Added after setWarningMsg has run, so the warning label, when shown, stays between the
        // description and the source row.
        profDescPanel.add(sourcePanel);
        
        // Missing-source rows are a label, an info button and a 5 pixel gap. The height grows 60,
        // or 90 on Mac, plus 30 for German or Dutch and 40 for Portuguese or Italian, so German on
        // Windows adds 90.
        if( bIsSrcmissed ){
        	profDescPanel.add( m_Lblsrcmissed );
        	profDescPanel.add( m_PnlBtnSrcInfo );
        	profDescPanel.add(Box.createRigidArea(new Dimension(0, 5)));
        	
        	if( SystemConfiguration.isMacOS() )
        		hieghtincr+=90;
        	else
        		hieghtincr+=60;
        	
        	if( EFStringResMgr.getDefaultLocale().getLanguage().equals("de") 
        			|| EFStringResMgr.getDefaultLocale().getLanguage().equals("nl") )
    				hieghtincr += 30;
        	
        	if( EFStringResMgr.getDefaultLocale().getLanguage().equals("pt") 
        			|| EFStringResMgr.getDefaultLocale().getLanguage().equals( Locale.ITALIAN.getLanguage() ) )
				hieghtincr += 40;
        }
        
        profDescPanel.add(outputPanel);
        
        // Same rows and height steps for a missing output profile; with both profiles missing in
        // Italian on Windows, the height grows by 200.
        if( bIsoutputmissed ){
        	profDescPanel.add( m_Lbloutputmissed );
        	profDescPanel.add( m_PnlBtnOutputInfo );
        	profDescPanel.add(Box.createRigidArea(new Dimension(0, 5)));
        	
        	if( SystemConfiguration.isMacOS() )
        		hieghtincr+=90;
        	else
        		hieghtincr+=60;
        	
        	if( EFStringResMgr.getDefaultLocale().getLanguage().equals("de") 
        			|| EFStringResMgr.getDefaultLocale().getLanguage().equals("nl") )
    				hieghtincr += 30;
        	
        	if( EFStringResMgr.getDefaultLocale().getLanguage().equals("pt") 
        			|| EFStringResMgr.getDefaultLocale().getLanguage().equals( Locale.ITALIAN.getLanguage() ) )
				hieghtincr += 40;
        }
        
        // Mac adds 40 more for Dutch or French and 65 for German, whether or not any rows are
        // missing.
        if (SystemConfiguration.isMacOS() && ( EFStringResMgr.getDefaultLocale().getLanguage().equals("nl") 
            	|| EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.FRENCH.getLanguage())) )
				hieghtincr += 40;
		
        if( SystemConfiguration.isMacOS() && EFStringResMgr.getDefaultLocale().getLanguage().equals("de") )
        	hieghtincr += 65;
		
        // makebuttons panel
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));

        // OK reports itself as focus-traversable, so keyboard focus can reach it.
        m_OK = new CustomJButton(commonString[0]) {
            public boolean isFocusTraversable() {
                return true;
            }
        };

        m_Cancel = new CustomJButton(commonString[1]);

        m_Apply = new CustomJButton(commonString[3]);

        // All three buttons take the widest preferred width, so they come out the same size.
        int x = Math.max(m_OK.getPreferredSize().width, Math.max(m_Cancel.getPreferredSize().width, m_Apply.getPreferredSize().width));

        m_OK.setPreferredSize(new Dimension(x, m_OK.getPreferredSize().height));

        m_Cancel.setPreferredSize(new Dimension(x, m_Cancel.getPreferredSize().height));

        m_Apply.setPreferredSize(new Dimension(x, m_Apply.getPreferredSize().height));

        // Pressing Enter in the dialog triggers OK.
        getRootPane().setDefaultButton(m_OK);

        buttonPanel.add(Box.createHorizontalGlue());

        // The Mac order is Apply, Cancel, OK, with OK last; elsewhere it is OK, Cancel, Apply.
        if (SystemConfiguration.isMacOS()) {
            buttonPanel.add(m_Apply);
            buttonPanel.add(Box.createHorizontalGlue());
            buttonPanel.add(Box.createHorizontalGlue());
            buttonPanel.add(Box.createHorizontalGlue());
            buttonPanel.add(Box.createHorizontalGlue());
            buttonPanel.add(m_Cancel);
            buttonPanel.add(Box.createHorizontalGlue());
            buttonPanel.add(m_OK);
            buttonPanel.add(Box.createHorizontalGlue());
        } else {
            buttonPanel.add(m_OK);
            buttonPanel.add(Box.createHorizontalGlue());
            buttonPanel.add(m_Cancel);
            buttonPanel.add(Box.createHorizontalGlue());
            buttonPanel.add(m_Apply);
            buttonPanel.add(Box.createHorizontalGlue());
        }

        parentBox.add(profDescPanel);
        parentBox.add(Box.createRigidArea(new Dimension(0, 10)));
        parentBox.add(buttonPanel);
        if (SystemConfiguration.isMacOS()) {
            parentBox.add(Box.createRigidArea(new Dimension(0, 15)));
        } else
            parentBox.add(Box.createRigidArea(new Dimension(0, 30)));
        container.add(parentBox);

        SymAction lSymAction = new SymAction();
        m_OK.addActionListener(lSymAction);
        m_Cancel.addActionListener(lSymAction);
        m_Apply.addActionListener(lSymAction);

        (this).new SymItem();

        m_CmbListener = new comboListener();
        addItemListeners();

        // Width is iTxtSize + 40. Height is 290 on Windows XP and 270 elsewhere, plus hieghtincr,
        // so English on Mac with nothing missing gives 365 by 270.
        if (SystemConfiguration.isWinXP()) {
            setSize(iTxtSize + 40, 290 + hieghtincr);
        } else {
            setSize(iTxtSize + 40, 270 + hieghtincr);
        }
        setTitle(locString2[0]);
        setResizable(false);
    }

    /**
     * Error code 11010 gets a plain message box with a fixed text; every other code gets an error
     * box with the formatted exception.
     */
    public void handleError(EFDataServerException e) {

        if (e.getErrorCode() == 11010) {
            m_parent.MessageBox(commonString[5], errorString[22], commonString[0], null, null);

        } else {
            m_parent.ErrorBox(commonString[5], errorString[0], EFErrorMgr.format(e));
        }
    }

    private String getLinkDescription(ICFile aFile) {

        if (aFile != null)
            return aFile.getDescription();
        else
            return "";
    }

    /**
     * Fills the output combo first in every case. For a local file the source kind comes from the
     * profile's color space. For a server file it comes from the stored source type, and the
     * selections and missing flags come from the stored ids. Any other kind of file leaves the
     * source combo empty.
     */
    private void initData(ICFile aFile) throws EFDataServerException {

        fillSourceCombo("OUTPUT", m_outMap, m_OutputProfile);

        if (aFile instanceof ICLocalFile) {
            // The pending flag on the document is cleared in the finally block, even if reading
            // the profile or filling the combo throws.
            m_doc.setNewProfilePending(true);
            try {
            CWICC_Profile icc_Profile = null;
            String filePath = m_parent.getLocalPane().m_path.getPath();

            try {
                // A read failure only prints the trace. The profile stays null and the color space
                // falls to 0, so neither branch runs, the source combo stays empty and
                // m_SourceLabel stays null.
                icc_Profile = CWICC_Profile.getInstance(filePath + File.separator + aFile.getName());
            } catch (IOException exp) {

                exp.printStackTrace();
            }
            int sourceSpace = (icc_Profile != null) ? icc_Profile.getColorSpaceType() : 0;
            if (icc_Profile != null)
                icc_Profile.getPCSType();

            // The two color-space values the code labels RGB and CMYK pick the RGBSOURCE or the
            // SIMULATION list and the matching message texts.
            if (sourceSpace == 0x52474220 /* RGB */
            ) {
                m_SourceLabel = locString2[2] + " : ";
                m_strDevunused = locString2[11];
                m_strsourcemissed = locString2[13];
                m_bIsRGBSource = true;
                fillSourceCombo("RGBSOURCE", m_srcMap, m_SourceProfile);
            } else if (sourceSpace == 0x434D594B /* CMYK */
            ) {
                m_SourceLabel = locString2[3] + " : ";
                m_strDevunused = locString2[12];
                m_strsourcemissed = locString2[14];
                fillSourceCombo("SIMULATION", m_srcMap, m_SourceProfile);
            }
            } finally {
                m_doc.setNewProfilePending(false);
            }

        } else if (aFile instanceof ICServerFile) {
            ICServerFile serverFile = (ICServerFile) aFile;

            // The server file must also be an ICDevlinkFile, or this cast throws
            // ClassCastException.
            m_Originalsource = ((ICDevlinkFile)serverFile).getOriginalSource();

            m_Originaloutput = ((ICDevlinkFile)serverFile).getOriginalOutput();

            m_serverKey = serverFile.getDataSpec().getServerKey();
            String sourceId = serverFile.getSettingsPart().getSource();
            String outId = serverFile.getSettingsPart().getOutput();

            CBICCSettingPart settingspart = serverFile.getSettingsPart();

            // A source type other than these two leaves the source combo empty and m_SourceLabel
            // null.
            if (settingspart.getSourceType().equals("RGBSOURCE")) {
                m_SourceLabel = locString2[2] + " : ";
                m_bIsRGBSource = true;
                fillSourceCombo("RGBSOURCE", m_srcMap, m_SourceProfile);
                m_strDevunused = locString2[11];
                m_strsourcemissed = locString2[13];
            } else if (settingspart.getSourceType().equals("SIMULATION")) {
                m_SourceLabel = locString2[3] + " : ";
                fillSourceCombo("SIMULATION", m_srcMap, m_SourceProfile);
                m_strsourcemissed = locString2[14];
                m_strDevunused = locString2[12];
            }

            // Modify mode selects by stored id through the map; an id that is not in the list
            // falls back to index 0, the none entry.
            if (iMode == MODIFY) {
                if (m_srcMap.get(sourceId) == null)
                    m_SourceProfile.setSelectedIndex(0);
                else
                    m_SourceProfile.setSelectedItem(m_srcMap.get(sourceId));

                if (m_outMap.get(outId) == null)
                    m_OutputProfile.setSelectedIndex(0);
                else
                    m_OutputProfile.setSelectedItem(m_outMap.get(outId));
            } else {
                // New mode selects by the stored original name, which is a description. If that
                // name is null, is NONE or is not offered now, the none entry is used.
                if ( (m_Originalsource != null) && !m_Originalsource.equalsIgnoreCase(
                        NONE) && m_srcMap.containsValue(m_Originalsource) )
                    m_SourceProfile.setSelectedItem(m_Originalsource);
                else
                    m_SourceProfile.setSelectedIndex(0);
                
                if ( (m_Originaloutput != null) && !m_Originaloutput.equalsIgnoreCase(
                        NONE) && m_outMap.containsValue(m_Originaloutput) )
                    m_OutputProfile.setSelectedItem(m_Originaloutput);
                else
                    m_OutputProfile.setSelectedIndex(0);
            }
            
            // The snapshot is taken from the stored ids, not from the selections, so a fallback to
            // none already counts as a change in isModified.
            m_Prevsource = sourceId;
            m_Prevoutput = outId;

            enableComponents((ICServerFile) aFile);
            
            // Only this branch sets the missing flags, so local files never show missing-profile
            // rows.
            checkOriginalprofilesmissed( sourceId, outId );
        }
    }

    /**
     * When the list exists, the none entry goes first so index 0 means none, followed by one
     * description per listed key. Each description is read from the property ICC.<name>.<key>.DESC
     * and then localized; for example, key abc in RGBSOURCE reads ICC.RGBSOURCE.abc.DESC. A null
     * list adds nothing, not even the none entry.
     */
    private void fillSourceCombo(String sourceName, HashMap map, SteppedComboBox combo) throws EFDataServerException {

        String grpId = "ICC." + sourceName;

        Vector sourceList = null;

        try {
            EFDataServerIntf tServer = m_doc.getChannelIntf();

            sourceList = (m_doc.getFlamingoAPIIntf()).getList(grpId);
            if (sourceList != null) {
                String sNone = locString2[9];

                combo.addItem(sNone);
                map.put(NONE, sNone);
                for (int iIndex = 0; iIndex < sourceList.size(); iIndex++) {
                    String key = (String) sourceList.elementAt(iIndex);

                    // TEMPLATE is skipped in any letter case.
                    if (!key.equalsIgnoreCase("TEMPLATE")) {

                        key = key + ".DESC";

                        String absKey = grpId + "." + key;
                        String val = (m_doc.getFlamingoAPIIntf()).getProperty(absKey);
                        val = tServer.localize(val);
                        map.put(sourceList.elementAt(iIndex), val);
                        combo.addItem(val);
                    }

                }
            }

        } catch (CBFlamingoAPIException exp) {
            // Flamingo errors are wrapped again with their code and text, so callers handle one
            // exception type.
            throw new EFDataServerException(this, exp.getErrorCode(), exp, exp.getErrorString());

        }

    }

    /**
     * Checks run in this order: blank description, unassign conflict, unchanged, then save. A
     * blank description is reset to the last saved one and the dialog stays open. When nothing
     * changed, the dialog closes without setting m_result.
     */
    public void mOK_ActionPerformed(ActionEvent event) {

        try {
            String curDesc = profDescTextField.getText().trim();
            if (curDesc == null || curDesc.trim().equals("")) {
                profDescTextField.setText(m_prevDesc);
                return;
            }

            // When both combos are on none and both original profiles are missing, a warning is
            // shown. Pressing its OK button returns here with nothing saved and the dialog still
            // open; otherwise saving goes on.
            if (checkunassignconflict()) {
                conformationDialog dlg = new conformationDialog(this, m_parent.getICMainFrame(), commonString[20],
                        commonString[21], locString2[21], locString2[22], true);

                dlg.show();

                if (dlg.isOKPressed())
                	return;
            }

            if (!isModified()) {
                setVisible(false);
                dispose();
                return;
            }

            // The dialog closes only when doSetData returns true; a declined reset or a save that
            // sends nothing keeps it open.
            if (doSetData()) {

                m_result = OK;
                setVisible(false);
                dispose();
            }

        } catch (EFDataServerException e) {
            e.printStackTrace();
            onError(e);
        }

    }

    /**
     * Runs the same description and change checks as OK, but with no unassign warning, and the
     * dialog stays open.
     */
    public void mApply_ActionPerformed(ActionEvent event) {

        try {
            String curDesc = profDescTextField.getText().trim();

            if (curDesc == null || curDesc.trim().equals("")) {
                profDescTextField.setText(m_prevDesc);
                return;
            }

            if (!isModified())
                return;
            doSetData();

            m_result = APPLY;
        } catch (EFDataServerException e) {

            onError(e);
        }
    }

    /**
     * If another link already joins the chosen source and output, the user is asked, with RGB or
     * simulation wording. Declining returns false with nothing saved; agreeing resets that link
     * first and then saves.
     */
    public boolean doSetData() throws EFDataServerException {
        if (isLinkConflict()) {

            String msg = null;

            if (m_bIsRGBSource)
                msg = locString2[7];
            else
                msg = locString2[8];

            conformationDialog dlg = new conformationDialog(this, m_parent.getICMainFrame(), commonString[20], commonString[21],
                    locString2[6], msg, false);

            dlg.show();

            if (!dlg.isOKPressed()) {
                return false;
            }

            m_doc.resetDeviceLink(m_prevDevlinkid);

        }
        return doSaveLink();
    }

    /**
     * With bSave false and a server file, the previous ids are taken from m_inputFile and m_File
     * is replaced by a fresh instance of it. With bSave true nothing changes. It always returns
     * true.
     */
    public boolean updateData(boolean bSave) throws EFDataServerException {

        if ( ! bSave && (m_File instanceof ICServerFile) ) {
			m_Prevsource = m_inputFile.getSource();
			m_Prevoutput = m_inputFile.getOutput();

            m_File = (ICServerFile) ( m_inputFile.newInstance() );
        }

        return true;
    }

    /**
     * Always false here; link clashes are found by isLinkConflict instead.
     */
    public boolean isConflict() {
        return false;

    }

    /**
     * The document is asked about an existing link only when both sides name a real profile. A
     * null answer, or an answer equal to this link's own server key, means there is no clash.
     */
    public boolean isLinkConflict() throws EFDataServerException {
        String srcId = getProfkey(m_SourceProfile, m_srcMap);
        String outId = getProfkey(m_OutputProfile, m_outMap);

        if ( (srcId != NONE) && (outId != NONE)) {

            m_prevDevlinkid = m_doc.doesDeviceLinkProfileExist(srcId, outId);

            if (m_prevDevlinkid == null) {
                return false;
            }
            // We could be modifying the same device Link
            if (m_serverKey != null && m_serverKey.equals(m_prevDevlinkid))
                return false;
            else
                return true;
        } else {

            return false;
        }
    }

    /**
     * For a local file, the ids are set on the document and the file goes to downloadFile; the
     * server file it returns replaces m_File and supplies the new server key. For a server file,
     * an unchanged id is sent as null. If the description and both ids are unchanged, nothing is
     * sent and false is returned. The description is set on m_File before either branch runs.
     */
    private boolean doSaveLink() throws EFDataServerException {
        String curDescr = profDescTextField.getText().trim();
        String srcId = getProfkey(m_SourceProfile, m_srcMap);
        String outId = getProfkey(m_OutputProfile, m_outMap);

        if (curDescr == null || curDescr.trim().equals(""))
            return false;

            try {
                m_File.setDescription(curDescr);

                if (m_File instanceof ICLocalFile) {
                    m_doc.setDeviceLinkIds(srcId, outId);

                    m_File = m_doc.downloadFile((ICLocalFile) m_File, m_index);
                    m_serverKey = ((ICServerFile) m_File).getDataSpec().getServerKey();
                    enableComponents((ICServerFile) m_File);

                } else if (m_File instanceof ICServerFile) {

                    // Compared with the file's own ids; for example, changing only the output
                    // gives srcId null and outId the new id.
                    if ( ( ( (ICServerFile) m_File).getSource()).equals(srcId) )
                        srcId = null;

                    if ( ( ( (ICServerFile) m_File).getOutput()).equals(outId) )
                        outId = null;

                    if (curDescr.equals(m_prevDesc) && srcId == null && outId == null)

                        return false;

                    m_doc.modifyDeviceLink( (ICServerFile) m_File, m_prevDesc, srcId, outId, m_type, m_index);
                }

            } catch (FileNotFoundException e) {
                // File errors end the save with false and no message.
                return false;
            } catch (IOException e) {
                return false;
            } catch (EFDataServerException exp) {
                // A server error puts the last saved description back in the field before it is
                // thrown again.
                profDescTextField.setText(m_prevDesc);
                throw exp;
            }

        // Refreshed only after a save gets through, so the next isModified compares against what
        // was saved.
        m_prevDesc = profDescTextField.getText().trim();
        m_Prevsource = getProfkey( m_SourceProfile, m_srcMap ) ;
        m_Prevoutput = getProfkey( m_OutputProfile, m_outMap ) ;
        
        return true;
    }

    /**
     * Reverse lookup from the shown description to its id. If two ids share a description,
     * whichever the HashMap yields first wins. No selection or no match gives NONE.
     */
    private String getProfkey(SteppedComboBox combo, Map map) {
        if (combo.getSelectedItem() == null)
            return NONE;
        String selItem = combo.getSelectedItem().toString();
        for (Iterator iter = map.keySet().iterator(); iter.hasNext();) {
            Object key = iter.next();

            if (map.get(key).toString().equals(selItem)) {
                return (key.toString());
            }

        }
        return NONE;

    }

    /**
     * Both snapshots being null, as for a local file that was never saved, always counts as
     * modified. Otherwise any change of source id, output id or trimmed description counts.
     */
    private boolean isModified() {

        String srcId = getProfkey(m_SourceProfile, m_srcMap);
        String outId = getProfkey(m_OutputProfile, m_outMap);

        if (m_Prevsource == null && m_Prevoutput == null)
            return true;

        if (srcId.equals(m_Prevsource) && outId.equals(m_Prevoutput) && profDescTextField.getText().trim().equals(m_prevDesc))
            return false;
        else
            return true;
    }

    private void enableComponents( ICServerFile serFile ) {

        boolean block = false;

        // unlocked files cannot be edited
        if (serFile.getLocked() == ICServerFile.LOCKED_FACTORY) block = true;

        // LOCKED_FACTORY disables the description and both combos. LOCKED_YES disables only the
        // description and leaves the combos editable. Any other state enables all three.
        profDescTextField.setEnabled( !block );
        m_SourceProfile.setEnabled( !block );
        m_OutputProfile.setEnabled( !block );
        
        if ( serFile.getLocked() == ICServerFile.LOCKED_YES ) profDescTextField.setEnabled( false );
    }

    /**
     * Both combos share one listener object, so removeItemListeners silences both at once.
     */
    private void addItemListeners() {
        m_SourceProfile.addItemListener(m_CmbListener);
        m_OutputProfile.addItemListener(m_CmbListener);
    }

    private void removeItemListeners() {
        m_SourceProfile.removeItemListener(m_CmbListener);
        m_OutputProfile.removeItemListener(m_CmbListener);
    }

    /**
     * Hides the warning only when both combos have a selection and neither shows the none text;
     * otherwise it puts the label at index 1. Adding a component already in the panel moves it
     * instead of doubling it, and removing one that is absent does nothing, so repeated calls are
     * harmless.
     */
    private void setWarningMsg() {
        if ( m_SourceProfile.getSelectedItem() != null && !m_SourceProfile.getSelectedItem().toString().equals(locString2[9])
                && m_OutputProfile.getSelectedItem() != null
                && !m_OutputProfile.getSelectedItem().toString().equals(locString2[9])) {
            profDescPanel.remove(m_LblDevunused);
        } else {
            profDescPanel.add(m_LblDevunused, 1);
        }
        profDescPanel.revalidate();
    }
    
    /**
     * Builds the info buttons and the missing-profile labels. They are added to the panel only
     * when checkOriginalprofilesmissed has set its flags. The button handlers read
     * m_Originalsource and m_Originaloutput at click time.
     */
    private void initMissinfocomp(){

    	m_PnlBtnSrcInfo = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    	m_BtnSrcInfo = new CustomJButton( locString2[16] );
    	
    	m_BtnSrcInfo.addActionListener( new ActionListener(){
    		public void actionPerformed( ActionEvent event ){
    			conformationDialog dlg = null;
    			
    			// The wording depends on source kind, with the original name in quotes between two
    			// fixed texts. The second button has an empty label and is hidden.
    			if( m_bIsRGBSource )
    				dlg = new conformationDialog(	ICDevlinkSettingDlg.this, m_parent.getICMainFrame(), 
    											commonString[0], "", commonString[7],  
    											(locString2[17] + " \"" + m_Originalsource + "\"  " + locString2[20] ), true);
    			else
    				dlg = new conformationDialog(	ICDevlinkSettingDlg.this, m_parent.getICMainFrame(), 
							  						commonString[0], "", commonString[7], 
							  						(locString2[18] + "  \"" + m_Originalsource + "\"  " + locString2[20] ), true);
    			dlg.hideCancel();
    			dlg.show();
    		}
    	});
	    m_PnlBtnSrcInfo.add( m_BtnSrcInfo );
	 	m_PnlBtnSrcInfo.add( new JLabel(" ") );
	 	
	 	m_PnlBtnOutputInfo = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	 	m_BtnOutputInfo = new CustomJButton( locString2[16] );
	 	
	 	m_BtnOutputInfo.addActionListener( new ActionListener(){
    		public void actionPerformed( ActionEvent event ){
    			conformationDialog dlg = new conformationDialog(	ICDevlinkSettingDlg.this, m_parent.getICMainFrame(),
    															commonString[0], "", commonString[7],  
    															(locString2[19] + " \"" + m_Originaloutput + "\"  " + locString2[20] ), true);
    			dlg.hideCancel();
    			dlg.show();
    		}
    	});
	 	m_PnlBtnOutputInfo.add( m_BtnOutputInfo );
        m_PnlBtnOutputInfo.add( new JLabel(" ") );
	 	
	 	m_Lblsrcmissed = new EIMultiLineLabel( m_strsourcemissed );
	 	
	 	// The output label uses one fixed text, unlike the source label, whose text depends on
	 	// source kind.
	 	m_Lbloutputmissed = new EIMultiLineLabel( locString2[15] );
    }
    
    /**
     * A flag is set only when the stored id is NONE and the original name is set, is not NONE and
     * is not among the descriptions offered now.
     */
    private void checkOriginalprofilesmissed(String sourceId, String outId){
   
    	if ( sourceId.equalsIgnoreCase( NONE ) )
    		if ( ( m_Originalsource != null ) && ! m_Originalsource.equalsIgnoreCase( NONE )
    				&& !m_srcMap.containsValue( m_Originalsource ) )
    			bIsSrcmissed = true;
    	
    	if ( outId.equalsIgnoreCase( NONE ) )
        	if ( ( m_Originaloutput != null ) && ! m_Originaloutput.equalsIgnoreCase( NONE )
        			 && !m_outMap.containsValue( m_Originaloutput ) )
        		bIsoutputmissed = true;
    }
    
    /**
     * True only when both combos sit at index 0, both original profiles are missing in the same
     * sense as in checkOriginalprofilesmissed, and the document, given m_serverKey and both
     * original names, reports that such a link exists.
     */
    private boolean checkunassignconflict() throws EFDataServerException{
       
    	if ( (m_SourceProfile.getSelectedIndex() == 0) )
    		if ( ( m_Originalsource != null ) && ! m_Originalsource.equalsIgnoreCase( NONE ) 
    				&& !m_srcMap.containsValue( m_Originalsource ) ){
    			if ( (m_OutputProfile.getSelectedIndex() == 0) )
    		    	if ( ( m_Originaloutput != null ) && ! m_Originaloutput.equalsIgnoreCase( NONE ) 
    		    			 && !m_outMap.containsValue( m_Originaloutput ) ){
    		    		boolean isdevLinkExists  = m_doc.doesDeviceLinkwithMissedProfilesExist( m_serverKey, m_Originalsource, m_Originaloutput );
    		    		 return isdevLinkExists;
    		    	}
    	}
    	return false;
    }
    
    /**
     * In new mode the input and output files are prepared from m_File before the base class
     * handles the event; m_File must then be an ICServerFile, or the cast throws.
     */
    protected void processInternalEvent(EFEvent tEvent) {
    
    	if( iMode == NEW ){
    		m_inputFile = (ICServerFile)m_File;
    		m_outputFile = (ICServerFile)( m_inputFile.newInstance() );
    	}
    		
    	super.processInternalEvent(tEvent);
    	
    }
	

}
