package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Implements ActionListener only so the panel itself can watch the resolution combo when Hybrid FM
 * is configured; all other controls report to the inner ItemEventHandler and ActionEventHandler,
 * which tell sources apart by identity.
 */
public class DIScreenMethodPnl extends JPanel implements ActionListener
{	
	private JPanel m_ScreenPnl;
	private JLabel m_LblResolution;
	private SteppedComboBox m_combodpi;
	private JLabel m_LblTextLineAlrt;
	private JRadioButton m_RdEnhanced;
	private JRadioButton m_RdNormal;
	private JLabel m_LblFrequency;
	private SteppedComboBox m_CmbFrequency;
	private JLabel m_lblScnAngle;
	private JRadioButton m_RdProcess;
	private JRadioButton m_rdspot14;
	private JRadioButton m_Rdspot58;
	private JRadioButton m_Rdspot912;
	private JRadioButton m_RdSpot1216;
	private JLabel m_LblC;
	private JLabel m_LblM;
	private JLabel m_LblY;
	private JLabel m_LblK;
	private JTextField m_TxtC;
	private JTextField m_TxtM;
	private JTextField m_TxtY;
	private JTextField m_TxtK;
	private JButton m_BtnReset;
	private JLabel m_LblDotType;
	private SteppedComboBox m_cmbDottype;
	private JLabel m_LblSlope;
	private JRadioButton m_RdDefualt;
	private JTextField m_TxtDefualt;
	private JRadioButton m_RdCustom;
	private DoubleSpinner m_SpnCustom;
	private JLabel m_Lblmindotsize;
	private JLabel m_LblHybridMinDotSize;
	private SteppedComboBox m_Cmbdotsize;
	private JPanel m_HybridPnl;
	private JPanel m_HybridFMPnl ;
	private TitledBorder titledBorder;
	private JRadioButton m_Rdhybspot14;
	private JRadioButton m_Rdhybspot58;
	private JRadioButton m_Rdhybspot912;
	private JRadioButton m_RdhybSpot1216;
	private JLabel m_lbl1;
	private JLabel m_lbl2;
	private JLabel m_lbl3;
	private JLabel m_lbl4;
	private SteppedComboBox m_CmbC;
	private SteppedComboBox m_CmbM;
	private SteppedComboBox m_CmbY;
	private SteppedComboBox m_CmbK;
	private SteppedComboBox m_Cmbhybrid;
	private SteppedComboBox m_RdHybridMinDotSizeCombo;
	private JCheckBox m_chkforcesolidcolors;
	private Font m_Font;
	private JRadioButton m_RdAM;
	private JRadioButton m_RdHybrid;
	private JLabel m_ScreenMethodLbl ;
	private JRadioButton m_RdHybridFM ;
	/**
	 * Labels m_newCoarsenessCombo, which the constructor places directly to its right in the
	 * Hybrid FM row.
	 */
	JLabel m_LPILbl ;
	SteppedComboBox m_LPICombo ;
	/**
	 * Holds the distinct coarseness labels for the currently selected resolution;
	 * updateHybridFMData empties and refills it on every resolution change.
	 */
	SteppedComboBox m_newCoarsenessCombo;
	/**
	 * Carries the same minimum dot size text as the other dot size labels and sits to the left of
	 * m_MinDotSizeCombo.
	 */
	JLabel m_CoarsenessLbl ;
	/**
	 * Its model is built from the data manager's coarseness list in fillData, and its selection is
	 * what getScreeningData stores as the coarseness value.
	 */
	SteppedComboBox m_MinDotSizeCombo;
	/**
	 * Built by updateHybridFMData with one slot per hybrid LPI entry, so position i here always
	 * corresponds to position i of the LPI list; null marks an LPI that produced no label.
	 */
	private ArrayList tempLPIList = null ;

	/**
	 * Loaded once when the class is initialised and shared by every instance, which lets the
	 * static getCoarsenessString use the same localized words.
	 */
	private static String[] locString = DICalibResMgr.getLocalizedStrings(8);
	private String[] locString1 = null ;
	private DICalibDataManager m_DataMgr;
	/**
	 * Names the set the four angle text fields currently show: "Process", "Spot14", "Spot58",
	 * "Spot912" or "Spot1216"; storeSpotData, setSpotData, resetScreenAngleSpotData and the focus
	 * range check all branch on it.
	 */
	private String selectedScreenAngle = "Process";
	/**
	 * Names the hybrid set the four hybrid combos show, one of "HybridSpot14" to "HybridSpot1216";
	 * storeHybridSpotData and setStoredHybridSpotData branch on it.
	 */
	private String selectedHybridSpot = "HybridSpot14";
	/**
	 * Each angle array keeps four strings in field order, so index 0 belongs to the first text
	 * field and index 3 to the last; for Process those fields are labelled C, M, Y, K, for spot
	 * sets with the spot numbers.
	 */
	private String[] processCMYKData = new String[4];
	private String[] spot14CMYKData = new String[4];
	private String[] spot58CMYKData = new String[4];
	private String[] spot912CMYKData = new String[4];
	private String[] spot1216CMYKData = new String[4];
	/**
	 * Each hybrid array keeps the letter chosen in each of the four hybrid combos for one spot
	 * set; a null slot is shown as the letter of that position.
	 */
	private String[] spot14HybridCMYKData = new String[4];
	private String[] spot58HybridCMYKData = new String[4];
	private String[] spot912HybridCMYKData = new String[4];
	private String[] spot1216HybridCMYKData = new String[4];
	/**
	 * Left inset from which paint derives the x of every frame's left edge (this value minus 6).
	 */
	int RdAM_x = 15;
	/**
	 * "NONE" (or null in some checks) means no stored settings, which keeps the method controls
	 * editable in setConfiguredData and the slope text editable in updateSlopValue.
	 */
	private String m_LnrId;
	/**
	 * Dot type to default slope text, and dot type to a two-entry [min, max] list of strings; both
	 * come from fillData and are read by updateSlopValue.
	 */
	private HashMap m_DefaultSlopValues;
	private HashMap m_DefaultSlopRangeValues ;
	private boolean m_IsLnrDlg = false ;
	/**
	 * 1 starts from defaults; 2 and 3 make fillData load stored settings through
	 * setConfiguredData.
	 */
	private int actionMode = 1;
	/**
	 * False while the current dot type's slope range has equal ends, which keeps the Custom radio
	 * from making the spinner text editable.
	 */
	private boolean isSpinEnabled = true;
	/**
	 * Read once in the constructor; when false the Hybrid FM controls are never created, so code
	 * touching them is guarded by this flag or by a null check.
	 */
	private boolean isHybridFMConfigured = false;
	private boolean isHybridAMConfigured = false;
	/**
	 * Index of the last resolution accepted by actionPerformed, used to undo a choice that leaves
	 * Hybrid FM without coarseness entries.
	 */
	int itemSelected;
	/**
	 * Resolution text to Boolean, true when that resolution yields no coarseness label; filled by
	 * mapResolutionVsCoarseness and read by MyCellRenderer.
	 */
	HashMap mapResolutionVsCoarsenes = new HashMap();

	/**
	 * Mode 1 applies defaults, modes 2 and 3 load the settings stored for linId; isLnrDlg selects
	 * the layout and frame variant and keeps controls editable when stored settings are applied.
	 */
	public DIScreenMethodPnl(int mode, DICalibDataManager a_DataMgr,String linId, boolean isLnrDlg)
	{
		locString1 = DICalibResMgr.getLocalizedStrings(1);
		m_Font = new Font( "Dialog", Font.PLAIN, 12);
		titledBorder = new TitledBorder(BorderFactory.createEtchedBorder( Color.white, new Color( 134, 134, 134)), locString[0] );
		titledBorder.setTitleFont(m_Font);
		// With a null layout every child's position comes only from setBounds, so any control
		// added later must be given explicit bounds.
		setLayout(null);		
		m_DataMgr = a_DataMgr;
		
		// A query that throws leaves its flag, and any flag not yet read, at false, so the panel
		// is then built without the Hybrid FM group or with the Hybrid radio disabled.
		try{
			isHybridFMConfigured = m_DataMgr.isHybridFMConfigured();
			isHybridAMConfigured = m_DataMgr.isHybridAMConfigured();
		}catch (Exception e) {
			System.out.println("Exception in isHybridFMConfigured");
		}
		
		// With Hybrid FM configured the titled border is set only when isLnrDlg is true; in the
		// other case paint draws its own outer frame in its place.
		if(isHybridFMConfigured){	
			if(isLnrDlg){
				setBorder(titledBorder);
			}
		}else{
			setBorder(titledBorder);
		}

		m_LnrId = linId;
		m_ScreenPnl = new JPanel();
		m_HybridPnl = new JPanel();
		m_HybridFMPnl = new JPanel();
		m_ScreenPnl.setLayout(null);
		m_HybridPnl.setLayout(null);
		m_HybridFMPnl.setLayout(null);
		
		m_IsLnrDlg = isLnrDlg;	
		// The resolution map needs only the data manager, so it is built before any control exists
		// and is ready when the resolution combo first renders.
		if(isHybridFMConfigured)
			mapResolutionVsCoarseness();
		
		// The init methods must run before setBoundsToAllComponents and addComponents, which size
		// and attach the controls they create, and before fillData, which fills those combos.
		initScrMethodUI();
		initHybridUI();
		if(isHybridFMConfigured)
			initHybridFMUI();
		
		setBoundsToAllComponents();
		addComponents();
		
		// Makes the method radios mutually exclusive; the Hybrid FM radio joins only when it
		// exists.
		ButtonGroup scrORhbdGroup = new ButtonGroup();
		scrORhbdGroup.add(m_RdAM);
		scrORhbdGroup.add(m_RdHybrid);
		if(isHybridFMConfigured)
			scrORhbdGroup.add(m_RdHybridFM);	//Hybrid FM added
	
		actionMode = mode;
		// Mode 1 starts on AM, Normal text/line art, Process angles and Default slope with the
		// spinner and the other groups disabled; other modes leave these selections to
		// setConfiguredData.
		if (actionMode == 1)
		{
			m_RdAM.setSelected(true);
			m_RdDefualt.setSelected(true);
			m_SpnCustom.setEnabled(false);
			m_RdNormal.setSelected(true);
			m_RdProcess.setSelected(true);
			enableOrdisableHybridComps(false);
			if(isHybridFMConfigured)
				enableOrdisableHybridFMComps(false);
		}
		fillData();		//To fill combos and other data.
		if(actionMode == 1)
		{
			// Loads all five angle sets from the data manager's defaults and gives every hybrid
			// set the C, M, Y, K assignment, then shows the Process and hybrid 1-4 sets, which are
			// the initial values of the two selection names.
			initDefaultScreenAngles(true,0);
			spot14HybridCMYKData[0] = "C";
			spot14HybridCMYKData[1] = "M";
			spot14HybridCMYKData[2] = "Y";
			spot14HybridCMYKData[3] = "K";
			spot58HybridCMYKData[0] = "C";
			spot58HybridCMYKData[1] = "M";
			spot58HybridCMYKData[2] = "Y";
			spot58HybridCMYKData[3] = "K";
			spot912HybridCMYKData[0] = "C";
			spot912HybridCMYKData[1] = "M";
			spot912HybridCMYKData[2] = "Y";
			spot912HybridCMYKData[3] = "K";
			spot1216HybridCMYKData[0] = "C";
			spot1216HybridCMYKData[1] = "M";
			spot1216HybridCMYKData[2] = "Y";
			spot1216HybridCMYKData[3] = "K";
			setDefaultValues();
			setSpotData();
			setStoredHybridSpotData();
			if(isHybridFMConfigured)
				updateHybridFMData();
		}				
		// The default slope field only displays the dot type's default; custom values go through
		// the spinner.
		m_TxtDefualt.setEditable(false);		
		// The item and action handlers are attached after all programmatic selections above, so
		// those selections do not trigger slope, coarseness or set-switch handling.
		addEventListeners();
		// Repositions the Hybrid FM row after fillData, so preferred sizes are taken with the
		// lists loaded. Outside isLnrDlg the LPI label gets 15 extra pixels; on other platforms a
		// 40-pixel label outside isLnrDlg puts the 85-wide coarseness combo at x 90 and the next
		// label at 90 + 85 + 4 = 179.
		if(isHybridFMConfigured && (m_LPILbl != null)){
			int extraSpace = 0;
			if(!m_IsLnrDlg)
				extraSpace = 15;
			m_LPILbl.setBounds(new Rectangle(30,35,m_LPILbl.getPreferredSize().width+extraSpace,20));
			// On macOS the coarseness combo is 125 wide and starts 10 px after the label's right
			// edge, which is x 30 plus the label's preferred width.
			if(SystemConfiguration.isMacOS())
			{
				int coarseX = m_LPILbl.getPreferredSize().width+m_newCoarsenessCombo.getPreferredSize().width;
				m_newCoarsenessCombo.setBounds(new Rectangle(m_LPILbl.getPreferredSize().width+m_LPILbl.getLocation().x + 10,35,125,20));
				m_CoarsenessLbl.setBounds(new Rectangle(m_newCoarsenessCombo.getLocation().x+m_newCoarsenessCombo.getSize().width + 10, 35, m_CoarsenessLbl.getPreferredSize().width, 20));
				m_MinDotSizeCombo.setBounds(new Rectangle(m_CoarsenessLbl.getLocation().x+m_CoarsenessLbl.getSize().width, 35, m_MinDotSizeCombo.getPreferredSize().width + 5, 20));
			}
			else
			{
				int coarseX = m_LPILbl.getPreferredSize().width+m_newCoarsenessCombo.getPreferredSize().width;
				m_newCoarsenessCombo.setBounds(new Rectangle(m_LPILbl.getPreferredSize().width+extraSpace+35,35,85,20));
				m_CoarsenessLbl.setBounds(new Rectangle(m_newCoarsenessCombo.getLocation().x+m_newCoarsenessCombo.getSize().width + 4, 35, m_CoarsenessLbl.getPreferredSize().width, 20));
				m_MinDotSizeCombo.setBounds(new Rectangle(m_CoarsenessLbl.getLocation().x+m_CoarsenessLbl.getSize().width + 4, 35, 65, 20));
			}
			m_LPILbl.repaint();
		}	
		// Applied last so nothing above can leave the Hybrid radio active when Hybrid AM is not
		// configured.
		if(!isHybridAMConfigured)
			m_RdHybrid.setEnabled(false);		
	}
	
	/**
	 * Copies default angles in reverse order: data[19] down to data[16] fill Process C to K,
	 * data[15] to data[12] spot 1-4, and so on down to data[3] to data[0] for spot 13-16, so the
	 * array needs at least 20 entries. With initAll the loop index picks each set in turn (0-3
	 * Process, 4-7 spot 1-4, 8-11 spot 5-8, 12-15 spot 9-12, 16 and above spot 13-16); otherwise
	 * angleType 1-5 picks the same set on every pass and 0 changes nothing.
	 */
	private void initDefaultScreenAngles(boolean initAll,int angleType) {
		String[] data = m_DataMgr.getDefaultScreenAngleSettings();
		for(int i=0;i<data.length;i++) {
			if( (initAll && i<4) || (angleType == 1) ) {
				processCMYKData[0] = data[19];
				processCMYKData[1] = data[18];
				processCMYKData[2] = data[17];
				processCMYKData[3] = data[16];
			}
			else if ( (initAll && i>=4 && i<8) || (angleType == 2) ) {
				spot14CMYKData[0] = data[15];
				spot14CMYKData[1] = data[14];
				spot14CMYKData[2] = data[13];
				spot14CMYKData[3] = data[12];
			}
			else if( (initAll && i>=8 && i<12) || (angleType == 3) ) {
				spot58CMYKData[0] = data[11];
				spot58CMYKData[1] = data[10];
				spot58CMYKData[2] = data[9];
				spot58CMYKData[3] = data[8];
			}
			else if( (initAll && i>=12 && i<16) || (angleType == 4) ) {
				spot912CMYKData[0] = data[7];
				spot912CMYKData[1] = data[6];
				spot912CMYKData[2] = data[5];
				spot912CMYKData[3] = data[4];
			}
			else if( (initAll || angleType == 5) ) {
				spot1216CMYKData[0] = data[3];
				spot1216CMYKData[1] = data[2];
				spot1216CMYKData[2] = data[1];
				spot1216CMYKData[3] = data[0];
			}
		}
	}
	 
	/**
	 * Selection is by item text, so it depends on fillData having loaded matching entries.
	 */
	void setDefaultValues()
	{
		m_combodpi.setSelectedItem("1200X1200");
		m_CmbFrequency.setSelectedItem("150");
		m_Cmbhybrid.setSelectedItem("300");
	}
	
	/**
	 * Indexes 0 to 3 mean C, M, Y, K because fillData adds the letters in that order to every
	 * hybrid combo.
	 */
	void setDefaultHybridSpotData()
	{
		m_CmbC.setSelectedIndex(0);
		m_CmbM.setSelectedIndex(1);
		m_CmbY.setSelectedIndex(2);
		m_CmbK.setSelectedIndex(3);	
	}
	
	/**
	 * Creates the screen-group controls, groups their radios and wires the angle fields' key
	 * filter and range check; placement happens later in setBoundsToAllComponents.
	 */
	private void initScrMethodUI()
	{
		if(isHybridFMConfigured) {
			m_ScreenMethodLbl = new JLabel();
			m_ScreenMethodLbl.setText( locString[0]);
			m_ScreenMethodLbl.setFont( m_Font);
		}
		
		m_RdAM = new JRadioButton();
		m_RdAM.setText( locString[1]);
		m_RdAM.setFont( m_Font);
		
		m_LblResolution = new JLabel();
		m_LblResolution.setText( locString1[20]);
		m_LblResolution.setFont( m_Font);
		
		m_combodpi = new SteppedComboBox();
		if(isHybridFMConfigured)
		{	
			// With Hybrid FM, this renderer greys out resolutions that yield no coarseness entry,
			// and the panel's actionPerformed undoes the choice of such a resolution while Hybrid
			// FM is selected.
			MyCellRenderer renderer = new MyCellRenderer();
			m_combodpi.setRenderer(renderer);
		}
		if(isHybridFMConfigured)
			m_combodpi.addActionListener(this);
		
		m_LblTextLineAlrt = new JLabel();
		m_LblTextLineAlrt.setText( locString[8]);
		m_LblTextLineAlrt.setFont( m_Font);
		
		m_RdEnhanced = new JRadioButton();
		m_RdEnhanced.setText( locString[15]);
		m_RdEnhanced.setFont( m_Font);
		
		m_RdNormal = new JRadioButton();
		m_RdNormal.setText( locString[16]);
		m_RdNormal.setFont( m_Font);
		
		ButtonGroup enhAndDeflt = new ButtonGroup();
		enhAndDeflt.add(m_RdEnhanced);
		enhAndDeflt.add(m_RdNormal);
		
		m_LblFrequency = new JLabel();
		m_LblFrequency.setText( locString[2]);
		m_LblFrequency.setFont( m_Font);
		
		m_CmbFrequency = new SteppedComboBox();
		
		m_lblScnAngle = new JLabel();
		m_lblScnAngle.setText( locString[3]);
		m_lblScnAngle.setFont( m_Font);
		
		m_RdProcess = new JRadioButton();
		m_RdProcess.setText( locString[5]);
		m_RdProcess.setFont( m_Font);
		
		m_rdspot14 = new JRadioButton();
		m_rdspot14.setText( locString[13] + "1-4");
		m_rdspot14.setFont( m_Font);
		
		m_Rdspot58 = new JRadioButton();
		m_Rdspot58.setText( locString[13] + "5-8");
		m_Rdspot58.setFont( m_Font);
		
		m_Rdspot912 = new JRadioButton();
		m_Rdspot912.setText( locString[13] + "9-12");
		m_Rdspot912.setFont( m_Font);
		
		m_RdSpot1216 = new JRadioButton();
		m_RdSpot1216.setText( locString[13] + "13-16");
		m_RdSpot1216.setFont( m_Font);
		
		ButtonGroup spotGroup = new ButtonGroup();
		spotGroup.add(m_RdProcess);
		spotGroup.add(m_rdspot14);
		spotGroup.add(m_Rdspot58);
		spotGroup.add(m_Rdspot912);
		spotGroup.add(m_RdSpot1216);
		
		m_LblC = new JLabel();
		m_LblC.setText( locString[19]);
		m_LblC.setFont( m_Font);
		
		m_LblM = new JLabel();
		m_LblM.setText( locString[20]);
		m_LblM.setFont( m_Font);
		
		m_LblY = new JLabel();
		m_LblY.setText( locString[21]);
		m_LblY.setFont( m_Font);
		
		m_LblK = new JLabel();
		m_LblK.setText( locString[22]);
		m_LblK.setFont( m_Font);
		
		m_TxtC = new JTextField();
		
		m_TxtM = new JTextField();
		
		m_TxtY = new JTextField();
		
		m_TxtK = new JTextField();
		
		// SymKey's filtering reads only the key event, so the field given to it does not change
		// which keys are rejected; SymFocus's letter selects which angle range focusLost clamps
		// to.
		m_TxtC.addKeyListener( new SymKey( this, m_TxtC));
		m_TxtC.addFocusListener( new SymFocus( this, m_TxtC, "C"));
		m_TxtM.addKeyListener( new SymKey( this, m_TxtY));
		m_TxtM.addFocusListener( new SymFocus( this, m_TxtM, "M"));
		m_TxtY.addKeyListener( new SymKey( this, m_TxtM));
		m_TxtY.addFocusListener( new SymFocus( this, m_TxtY, "Y"));
		m_TxtK.addKeyListener( new SymKey( this, m_TxtK));
		m_TxtK.addFocusListener( new SymFocus( this, m_TxtK, "K"));
		
		m_BtnReset = new JButton();
		m_BtnReset.setText( locString[14]);
		m_BtnReset.setFont( m_Font);
		
		m_LblDotType = new JLabel();
		m_LblDotType.setText( locString[6]);
		m_LblDotType.setFont( m_Font);
		
		m_cmbDottype = new SteppedComboBox();
		
		m_LblSlope = new JLabel();
		m_LblSlope.setText( locString[9]);
		m_LblSlope.setFont( m_Font);
		
		m_RdDefualt = new JRadioButton();
		m_RdDefualt.setText(locString[10]);
		m_RdDefualt.setFont( m_Font);
		
		m_RdCustom = new JRadioButton();
		m_RdCustom.setText( locString[11]);
		m_RdCustom.setFont( m_Font);
		
		ButtonGroup custdefltGroup = new ButtonGroup();
		custdefltGroup.add(m_RdDefualt);
		custdefltGroup.add(m_RdCustom);
		
		m_TxtDefualt = new JTextField();
		
		m_SpnCustom = new DoubleSpinner();
		
		m_Lblmindotsize = new JLabel();
		m_Lblmindotsize.setText( locString[7]);
		m_Lblmindotsize.setFont( m_Font);
		
		m_Cmbdotsize = new SteppedComboBox();		
	}
	
	/**
	 * Runs on resolution changes and is registered only with Hybrid FM. It reads the coarseness
	 * combo as updateHybridFMData last left it: when that combo is empty while Hybrid FM is
	 * selected, the previously accepted index is restored.
	 */
	public void actionPerformed(ActionEvent ae)
    {
    		if((m_newCoarsenessCombo.getItemCount() <= 0) && m_RdHybridFM.isSelected())
    		{
    			// A remembered index of 0 is not restored. Restoring goes through
    			// setSelectedIndex, so the combo's listeners run again for the old resolution.
    			if(itemSelected != 0)
	    			m_combodpi.setSelectedIndex(itemSelected);
    		}
    		itemSelected = m_combodpi.getSelectedIndex();
    }
	
	/**
	 * Loads every combo from the data manager's screening list, then with Hybrid FM installs the
	 * min dot size model, and finally either applies stored settings (modes 2 and 3) or selects
	 * hybrid set 1-4 and shows the current dot type's default slope.
	 */
	private void fillData()
	{
		DINewScreeningData screenData = null;
		try{
			screenData = m_DataMgr.getScreeningDataList();
			ArrayList resList = screenData.getResolutionList();
			
			for(int i=0; i<resList.size(); i++)
			m_combodpi.addItem((String)resList.get(i));
			
			ArrayList freList = screenData.getFrequencyList();
			
			for(int i=0; i<freList.size(); i++)
			m_CmbFrequency.addItem((String)freList.get(i));
			
			ArrayList dotList = screenData.getDotTypeList();
			
			for(int i=0; i<dotList.size(); i++)
			m_cmbDottype.addItem((String)dotList.get(i));
			
			ArrayList dotSizeList = screenData.getDotSizeList();
			
			// The same dot size list feeds both the screen and the hybrid minimum dot size combos,
			// so a stored dot size can be selected in either.
			for(int i=0; i<dotSizeList.size(); i++) {
				m_Cmbdotsize.addItem((String) dotSizeList.get(i));
				m_RdHybridMinDotSizeCombo.addItem((String) dotSizeList.get(i));
			}
			
			ArrayList hybridList = screenData.getHybridList();
			
			for(int i=0; i<hybridList.size(); i++)
			m_Cmbhybrid.addItem((String)hybridList.get(i));	 
			
			// Both maps are keyed by dot type text as it appears in the dot type combo;
			// updateSlopValue looks them up with the selected item.
			m_DefaultSlopValues = screenData.mDotType_SlopeMap;
	
			m_DefaultSlopRangeValues = screenData.mDotType_SlopeRangeMap ;
			
			// Every hybrid combo lists C, M, Y, K in this order, which setDefaultHybridSpotData
			// and the position defaults in setStoredHybridSpotData rely on.
			m_CmbC.addItem("C");
			m_CmbC.addItem("M");
			m_CmbC.addItem("Y");
			m_CmbC.addItem("K");
			m_CmbM.addItem("C");
			m_CmbM.addItem("M");
			m_CmbM.addItem("Y");
			m_CmbM.addItem("K");
			m_CmbY.addItem("C");
			m_CmbY.addItem("M");
			m_CmbY.addItem("Y");
			m_CmbY.addItem("K");
			m_CmbK.addItem("C");
			m_CmbK.addItem("M");
			m_CmbK.addItem("Y");	
			m_CmbK.addItem("K");
		}catch (Exception e) {
			// On failure only a trace is printed; combos keep whatever items were added before the
			// exception.
			e.printStackTrace();
			System.out.println("Exception in screen fillData");
		}
		if(isHybridFMConfigured)
		{	
			// The min dot size combo is filled from the coarseness list, not from the dot size
			// list.
			Object[] coarsenessList = screenData.getCoarsenessList().toArray();
			// a value missing from the list falls back to an index derived from the list order
			DefaultComboBoxModel minDotSizeComboModel = new DefaultComboBoxModel(coarsenessList) {
				// When obj is absent, the last pair of entries decides: size-2 if those two are in
				// ascending String order, otherwise size-1. For example ["2","3","5"] looking up
				// "4" gives 1; an empty or one-entry list still gives -1. The comparison is
				// textual, so "10" sorts before "9".
				public int getIndexOf(Object obj) {
				     int index = super.getIndexOf(obj);
				     if (index == -1)
				     {
				    	 for (int ii = 0; ii < getSize() - 1; ++ii) {
				        	if (((String)getElementAt(ii)).compareTo((String)getElementAt(ii + 1)) < 0)
				        	{
				        		index = ii;
				        	}
				        	else
				        	{
				        		index = ii + 1;
				        	}
				        		
				         }
				         return index;
				     }
				     return index;
				 }
			};
			m_MinDotSizeCombo.setModel(minDotSizeComboModel);
			// Preselects "4", or getIndexOf's fallback index when the list has no "4".
			m_MinDotSizeCombo.setSelectedIndex(((DefaultComboBoxModel)m_MinDotSizeCombo.getModel()).getIndexOf("4"));
		}
		// Modes 2 and 3 take every selection from the stored settings; the other modes get hybrid
		// set 1-4 and the default slope with no custom value.
		if((actionMode == 2) || (actionMode == 3) )
		{
			setConfiguredData(m_LnrId,null);
		}
		else
		{
			m_Rdhybspot14.setSelected(true);
			updateSlopValue((String)m_cmbDottype.getSelectedItem(), null);
		}
	}
	/**
	 * Maps a step from 1 to 9 to one of three localized words with the step appended, e.g. 5 gives
	 * locString[30] + " - 5"; anything outside 1 to 9 gives an empty string.
	 */
	private String getCoarsenessText(int coarseValue) {
		
		String itemText = "";
		if(coarseValue >= 1 && coarseValue <= 3)
		{
			itemText = locString[29] + " - " + coarseValue;
		}
		else if(coarseValue >= 4 && coarseValue <= 6)
		{
			itemText = locString[30] + " - " + coarseValue;
		}
		else if(coarseValue >= 7 && coarseValue <= 9)
		{
			itemText = locString[28] + " - " + coarseValue;
		}
		return itemText;
	}
	/**
	 * Classifies the ratio resolution / LPI from getConvertedLPIValue. For example 2400 with LPI 8
	 * gives 300, which falls in [270, 320) and yields locString[28] + " - 2"; LPI 5 gives 480 and
	 * locString[29] + " - 2". A ratio of exactly 270 lands in the first band. Ratios below 220,
	 * the -1 marker and NaN all give an empty string, which callers treat as no entry.
	 */
	public static String getCoarsenessString(double coarseValue)
	{
		String itemText  = "";
		
		if(coarseValue >= 220.0 && coarseValue <= 270.0)
		{
			itemText = locString[28] + " - " + 3;
		}
		else if(coarseValue >= 270.0 && coarseValue < 320.0)
		{
			itemText = locString[28]  + " - " + 2;
		}
		else if(coarseValue >= 320.0 && coarseValue < 370.0)
		{
			itemText = locString[28]  + " - " + 1;
		}
		else if(coarseValue >= 370.0 && coarseValue < 420.0)
		{
			itemText = locString[30];
		}
		else if(coarseValue >= 420.0 && coarseValue < 460.0)
		{
			itemText = locString[29] + " - " + 1;
		}
		else if(coarseValue >= 460.0 && coarseValue < 510.0)
		{
			itemText = locString[29] + " - " + 2;
		}
		else if(coarseValue >= 510.0 && coarseValue < 1000.0)
		{
			itemText = locString[29] + " - " + 3;
		}
		else if(coarseValue >= 1000.0)
			itemText = "Pure FM";
		
		return itemText;
	}
	
	/**
	 * The parameter m_LnrId shadows the field. A value other than null or "NONE" (any case) loads
	 * settings from the data manager, otherwise screenData is used, and a null result leaves the
	 * panel unchanged. The stored method's controls stay enabled only when the parameter is
	 * exactly "NONE" or isLnrDlg is true.
	 */
	public void setConfiguredData(String m_LnrId,DINewScreeningData screenData)
	{
		try{	
			
			DINewScreeningData screeningData = null;
			if( (m_LnrId != null) && !m_LnrId.equalsIgnoreCase("NONE") )
				screeningData = m_DataMgr.getScreeningData(m_LnrId);
			else
				screeningData = screenData;
			if(screeningData == null)
				return;
			
			// Exactly one method radio ends up selected and only its group can be enabled; any
			// method other than "AM" and "HYBRID" is treated as Hybrid FM.
			if (screeningData.getScreeningMethod().equals("AM"))
	  		{
				m_RdAM.setSelected(true);
			  	m_RdHybrid.setSelected(false);
			  	if(isHybridFMConfigured)m_RdHybridFM.setSelected(false);
			  	enableOrdisableHybridComps(false);
			  	if(isHybridFMConfigured)enableOrdisableHybridFMComps(false);
			  	if( "NONE".equals(m_LnrId) || m_IsLnrDlg )
			  		enableOrdisableAMComps(true);
			  	else
			  		enableOrdisableAMComps(false);
	  		}
			else if (screeningData.getScreeningMethod().equals("HYBRID"))
			{
				m_RdAM.setSelected(false);
		  		m_RdHybrid.setSelected(true);
		  		if(isHybridFMConfigured)m_RdHybridFM.setSelected(false);
		  		if(isHybridFMConfigured)enableOrdisableHybridFMComps(false);
		  		enableOrdisableAMComps(false);
		  		if( "NONE".equals(m_LnrId) || m_IsLnrDlg )
		  			enableOrdisableHybridComps(true);
		  		else
		  			enableOrdisableHybridComps(false);
			}
			else
			{
				m_RdAM.setSelected(false);
				m_RdHybridFM.setSelected(true);
				m_RdHybrid.setSelected(false);
				if( "NONE".equals(m_LnrId) || m_IsLnrDlg )
		  			enableOrdisableHybridFMComps(true);
		  		else
		  			enableOrdisableHybridFMComps(false);
		  		enableOrdisableHybridComps(false);
		  		enableOrdisableAMComps(false);
				
			}
			m_combodpi.setSelectedItem(screeningData.getResolution());
			m_CmbFrequency.setSelectedItem(screeningData.getFrequency());
			
			if((screeningData.getTextLineArt()).equalsIgnoreCase("ENHANCED"))
				m_RdEnhanced.setSelected(true);
			else
				m_RdNormal.setSelected(true);
			processCMYKData = screeningData.getScreenAngle_Process();
			spot14CMYKData = screeningData.getScreenAngle_Spot1to4();
			spot58CMYKData = screeningData.getScreenAngle_Spot5to8();
			spot912CMYKData = screeningData.getScreenAngle_Spot9to12();
			spot1216CMYKData = screeningData.getScreenAngle_Spot13to16();
			setSpotData();
			// If the item handler is attached, this selection runs updateSlopValue without a
			// custom value; the call further down then applies the stored custom slope last.
			m_cmbDottype.setSelectedItem(screeningData.getDotType());
			m_Cmbdotsize.setSelectedItem(screeningData.getDotSize());

			// The stored dot size is applied to both dot size combos; getScreeningData later reads
			// whichever belongs to the selected method.
			m_RdHybridMinDotSizeCombo.setSelectedItem(screeningData.getDotSize());

			m_Cmbhybrid.setSelectedItem(screeningData.getHybrid());
			spot14HybridCMYKData = screeningData.getHybrid_Spot1to4();
			spot58HybridCMYKData = screeningData.getHybrid_Spot5to8();
			spot912HybridCMYKData = screeningData.getHybrid_Spot9to12();
			spot1216HybridCMYKData = screeningData.getHybrid_Spot13to16();
			setStoredHybridSpotData();
			// setSelected changes the radio selection only and fires no ActionEvent, so
			// selectedScreenAngle, selectedHybridSpot and the field labels are not updated by
			// these calls.
			m_RdProcess.setSelected(true);
			m_Rdhybspot14.setSelected(true);
			m_RdDefualt.setSelected(true);
			m_SpnCustom.setEnabled(false);
			// Runs after Default was selected, so a stored custom slope that differs from the
			// default switches to Custom again, but only while AM is selected.
			updateSlopValue((String)m_cmbDottype.getSelectedItem(), screeningData.getCustomSlopeValue());
			
			// A missing force-solid value leaves the checkbox as it was.
			if(screeningData.getForceSolidColors() != null) {
				if(screeningData.getForceSolidColors().equals("YES")) {
					m_chkforcesolidcolors.setSelected(true);
				}
				else {
					m_chkforcesolidcolors.setSelected(false);
				}
			}
			if(isHybridFMConfigured)
			{
				updateHybridFMData();
				// Selects the label for the stored LPI: the horizontal part of e.g. "2400X1200" is
				// 2400, and LPI "8" gives 300 and therefore locString[28] + " - 2". This must
				// follow updateHybridFMData, which loads the labels for the stored resolution.
				if(screeningData.getLPIForDpi() != null && !screeningData.getLPIForDpi().equalsIgnoreCase("NONE"))
				{
					String lpi = (String)m_combodpi.getSelectedItem();
					String subLpi = lpi.substring(0,lpi.indexOf('X'));
					int lpiValue = Integer.parseInt(subLpi);
					double round = getConvertedLPIValue(screeningData.getLPIForDpi(), lpiValue);
					String coarseString = getCoarsenessString(round);
					if(round != -1 && coarseString != null)
					 m_newCoarsenessCombo.setSelectedItem(coarseString);
				}
				// A stored coarseness selects that min dot size entry; otherwise "4", or
				// getIndexOf's fallback, is chosen as in fillData.
				if(screeningData.getCoarseness() != null)
				{				
					String itemText = screeningData.getCoarseness();
					m_MinDotSizeCombo.setSelectedItem(itemText);
				}
				else
				{
					m_MinDotSizeCombo.setSelectedIndex(((DefaultComboBoxModel)m_MinDotSizeCombo.getModel()).getIndexOf("4"));
				}
			}
			if(!isHybridAMConfigured)
				m_RdHybrid.setEnabled(false);
		}catch (Exception e) {
			// Any failure is printed and skips the remaining steps, leaving the controls partly
			// updated.
			e.printStackTrace();
			System.out.println("Exception in setConfiguredData");
		}	
	}
	
	private void initHybridUI()
	{
		m_RdHybrid = new JRadioButton();
		if(isHybridFMConfigured)
			m_RdHybrid.setText( locString[23]);
		else
			m_RdHybrid.setText( locString[23]);
		m_RdHybrid.setFont( m_Font);
	
		m_Rdhybspot14 = new JRadioButton();
		m_Rdhybspot14.setText( locString[13] + "1-4");
		m_Rdhybspot14.setFont( m_Font);
		
		m_Rdhybspot58 = new JRadioButton();
		m_Rdhybspot58.setText( locString[13] + "5-8");
		m_Rdhybspot58.setFont( m_Font);
		
		m_Rdhybspot912 = new JRadioButton();
		m_Rdhybspot912.setText( locString[13] + "9-12");
		m_Rdhybspot912.setFont( m_Font);
		
		m_RdhybSpot1216 = new JRadioButton();
		m_RdhybSpot1216.setText( locString[13] + "13-16");
		m_RdhybSpot1216.setFont( m_Font);
		
		m_RdHybridMinDotSizeCombo = new SteppedComboBox();
		m_RdHybridMinDotSizeCombo.setFont(m_Font);
		
		m_LblHybridMinDotSize = new JLabel(locString[7]);
		m_LblHybridMinDotSize.setFont(m_Font);
		
		ButtonGroup spotGroup = new ButtonGroup();
		spotGroup.add(m_Rdhybspot14);
		spotGroup.add(m_Rdhybspot58);
		spotGroup.add(m_Rdhybspot912);
		spotGroup.add(m_RdhybSpot1216);
		
		m_lbl1 = new JLabel();
		m_lbl1.setText("1");
		m_lbl1.setFont( m_Font);
		
		m_lbl2 = new JLabel();
		m_lbl2.setText("2");
		m_lbl2.setFont( m_Font);
		
		m_lbl3 = new JLabel();
		m_lbl3.setText("3");
		m_lbl3.setFont( m_Font);
		
		m_lbl4 = new JLabel();
		m_lbl4.setText("4");
		m_lbl4.setFont( m_Font);
		
		m_CmbC = new SteppedComboBox();
		m_CmbM = new SteppedComboBox();
		m_CmbY = new SteppedComboBox();
		m_CmbK = new SteppedComboBox();
		
		m_Cmbhybrid = new SteppedComboBox();
		// The hybrid combo's preferred width also sets where paint resumes the hybrid frame's top
		// edge; its on-screen bounds are set separately in setBoundsToAllComponents.
		if(isHybridFMConfigured)
			m_Cmbhybrid.setPreferredSize(new Dimension(70,23));
		else
			m_Cmbhybrid.setPreferredSize(new Dimension(87,23));	
		
		m_chkforcesolidcolors = new JCheckBox();
		m_chkforcesolidcolors.setText( locString1[9]);
		m_chkforcesolidcolors.setFont( m_Font);
	}
	
	/**
	 * Created only with Hybrid FM. The constructor's final layout step places all four controls in
	 * one row, with m_LPILbl before m_newCoarsenessCombo and m_CoarsenessLbl before
	 * m_MinDotSizeCombo.
	 */
	private void initHybridFMUI()
	{
		m_RdHybridFM = new JRadioButton();
		m_RdHybridFM.setText( locString[31]);
		m_RdHybridFM.setFont( m_Font);
		
		m_LPILbl = new JLabel(locString[27]);
		m_LPILbl.setFont( m_Font);
		
		m_LPICombo = new SteppedComboBox();
		
		m_newCoarsenessCombo = new SteppedComboBox();
		m_CoarsenessLbl = new JLabel(locString[7]);		
		m_CoarsenessLbl.setFont( m_Font);
		
		m_MinDotSizeCombo = new SteppedComboBox();
	}
		
	/**
	* add event listeners
	*/
	private void addEventListeners() {
		
		// One item handler serves the dot type combo and, with Hybrid FM, the resolution combo;
		// one action handler serves all radios and the reset button.
		ItemEventHandler itemHandler = new ItemEventHandler();
		m_cmbDottype.addItemListener( itemHandler);
		if(isHybridFMConfigured)
			m_combodpi.addItemListener(itemHandler);
		
		ActionEventHandler actionHandler = new ActionEventHandler();				
		m_RdAM.addActionListener(actionHandler);
		m_RdEnhanced.addActionListener(actionHandler);
		m_RdNormal.addActionListener(actionHandler);
		m_RdProcess.addActionListener( actionHandler);
		m_rdspot14.addActionListener(actionHandler);
		m_Rdspot58.addActionListener(actionHandler);
		m_Rdspot912.addActionListener(actionHandler);
		m_RdSpot1216.addActionListener(actionHandler);
		m_BtnReset.addActionListener(actionHandler);
		m_RdDefualt.addActionListener(actionHandler);
		m_RdCustom.addActionListener(actionHandler);
		m_RdDefualt.addActionListener(actionHandler);
		m_RdHybrid.addActionListener(actionHandler);
		m_Rdhybspot14.addActionListener(actionHandler);
		m_Rdhybspot58.addActionListener(actionHandler);
		m_Rdhybspot912.addActionListener(actionHandler);
		m_RdhybSpot1216.addActionListener(actionHandler);	
		if(isHybridFMConfigured)
			m_RdHybridFM.addActionListener(actionHandler);
	}
	
	/**
	 * Saves the four text fields, as typed and unvalidated, into the array named by
	 * selectedScreenAngle; it must run before that name changes, or the shown values land in the
	 * newly chosen set.
	 */
	void storeSpotData()
	{
		if(selectedScreenAngle.equalsIgnoreCase("Process")) {
			processCMYKData[0] = m_TxtC.getText();
			processCMYKData[1] = m_TxtM.getText();
			processCMYKData[2] = m_TxtY.getText();
			processCMYKData[3] = m_TxtK.getText();
			
		}
		else if(selectedScreenAngle.equalsIgnoreCase("Spot14")) {
			spot14CMYKData[0] = m_TxtC.getText();
			spot14CMYKData[1] = m_TxtM.getText();
			spot14CMYKData[2] = m_TxtY.getText();
			spot14CMYKData[3] = m_TxtK.getText();
		}
		else if(selectedScreenAngle.equalsIgnoreCase("Spot58")) {
			spot58CMYKData[0] = m_TxtC.getText();
			spot58CMYKData[1] = m_TxtM.getText();
			spot58CMYKData[2] = m_TxtY.getText();
			spot58CMYKData[3] = m_TxtK.getText();
		}
		else if(selectedScreenAngle.equalsIgnoreCase("Spot912")) {
			spot912CMYKData[0] = m_TxtC.getText();
			spot912CMYKData[1] = m_TxtM.getText();
			spot912CMYKData[2] = m_TxtY.getText();
			spot912CMYKData[3] = m_TxtK.getText();
		}
		else if(selectedScreenAngle.equalsIgnoreCase("Spot1216")) {
			spot1216CMYKData[0] = m_TxtC.getText();
			spot1216CMYKData[1] = m_TxtM.getText();
			spot1216CMYKData[2] = m_TxtY.getText();
			spot1216CMYKData[3] = m_TxtK.getText();
		}
	}
	
	/**
	 * Shows the array for selectedScreenAngle. Missing Process values fall back to 15.0, 75.0, 0.0
	 * and 45.0 for the four fields, missing spot values to 45.0. For Process an empty string also
	 * counts as missing; for spot sets only null and "NONE" do.
	 */
	private void setSpotData() {
		try
		{
		if(selectedScreenAngle.equalsIgnoreCase("Process")) 
		{
			if( ((processCMYKData[0]) != null) && (!processCMYKData[0].equals("NONE")) && !(processCMYKData[0].equals("")) ) 
				m_TxtC.setText(processCMYKData[0]);
			else
			m_TxtC.setText("15.0");
			
			if( ((processCMYKData[1]) != null) && (!processCMYKData[1].equals("NONE")) && !(processCMYKData[1].equals("")) ) 
				m_TxtM.setText(processCMYKData[1]);
			else
			m_TxtM.setText("75.0");
			
			if( ((processCMYKData[2]) != null) && (!processCMYKData[2].equals("NONE")) && !(processCMYKData[2].equals("")) ) 
				m_TxtY.setText(processCMYKData[2]);
			else
			m_TxtY.setText("0.0");
		
			if( ((processCMYKData[3]) != null) && (!processCMYKData[3].equals("NONE")) && !(processCMYKData[3].equals("")) ) 
				m_TxtK.setText(processCMYKData[3]);
			else
			m_TxtK.setText("45.0");
		}
		else if(selectedScreenAngle.equalsIgnoreCase("Spot14")) {
			if((spot14CMYKData[0] != null) && (!spot14CMYKData[0].equals("NONE")))
				m_TxtC.setText(spot14CMYKData[0]);
			else
				m_TxtC.setText("45.0");
			
			if((spot14CMYKData[1] != null) && (!spot14CMYKData[1].equals("NONE")))
				m_TxtM.setText(spot14CMYKData[1]);
			else
				m_TxtM.setText("45.0");
			
			if((spot14CMYKData[2] != null) && (!spot14CMYKData[2].equals("NONE")))
				m_TxtY.setText(spot14CMYKData[2]);
			else
				m_TxtY.setText("45.0");
			
			if((spot14CMYKData[3] != null) && (!spot14CMYKData[3].equals("NONE")))
				m_TxtK.setText(spot14CMYKData[3]);
			else
				m_TxtK.setText("45.0");
		}
		else if(selectedScreenAngle.equalsIgnoreCase("Spot58")) {
			if((spot58CMYKData[0] != null) && (!spot58CMYKData[0].equals("NONE")))
				m_TxtC.setText(spot58CMYKData[0]);
			else
				m_TxtC.setText("45.0");
			
			if((spot58CMYKData[1] != null) && (!spot58CMYKData[1].equals("NONE")))
				m_TxtM.setText(spot58CMYKData[1]);
			else
				m_TxtM.setText("45.0");
			
			if((spot58CMYKData[2] != null) && (!spot58CMYKData[2].equals("NONE")))
				m_TxtY.setText(spot58CMYKData[2]);
			else
				m_TxtY.setText("45.0");
			
			if((spot58CMYKData[3] != null) && (!spot58CMYKData[3].equals("NONE")))
				m_TxtK.setText(spot58CMYKData[3]);
			else
				m_TxtK.setText("45.0");
		}
		else if(selectedScreenAngle.equalsIgnoreCase("Spot912")) {
			if((spot912CMYKData[0] != null) && (!spot912CMYKData[0].equals("NONE")))
				m_TxtC.setText(spot912CMYKData[0]);
			else
				m_TxtC.setText("45.0");
			
			if((spot912CMYKData[1] != null) && (!spot912CMYKData[1].equals("NONE")))
				m_TxtM.setText(spot912CMYKData[1]);
			else
				m_TxtM.setText("45.0");
			
			if((spot912CMYKData[2] != null) && (!spot912CMYKData[2].equals("NONE")))
				m_TxtY.setText(spot912CMYKData[2]);
			else
				m_TxtY.setText("45.0");
			
			if((spot912CMYKData[3] != null) && (!spot912CMYKData[3].equals("NONE")))
				m_TxtK.setText(spot912CMYKData[3]);
			else
				m_TxtK.setText("45.0");
		}
		else if(selectedScreenAngle.equalsIgnoreCase("Spot1216")) {
			if((spot1216CMYKData[0] != null) && (!spot1216CMYKData[0].equals("NONE")))
				m_TxtC.setText(spot1216CMYKData[0]);
			else
				m_TxtC.setText("45.0");
			
			if((spot1216CMYKData[1] != null) && (!spot1216CMYKData[1].equals("NONE")))
				m_TxtM.setText(spot1216CMYKData[1]);
			else
				m_TxtM.setText("45.0");
			
			if((spot1216CMYKData[2] != null) && (!spot1216CMYKData[2].equals("NONE")))
				m_TxtY.setText(spot1216CMYKData[2]);
			else
				m_TxtY.setText("45.0");
			
			if((spot1216CMYKData[3] != null) && (!spot1216CMYKData[3].equals("NONE")))
				m_TxtK.setText(spot1216CMYKData[3]);
			else
				m_TxtK.setText("45.0");
		}	
		}
		catch(Exception e)
		{
			// Any exception, such as a null array, is printed and leaves the remaining fields as
			// they were.
			e.printStackTrace();
		}
	}
	
	/**
	 * Saves the four hybrid combo selections into the array named by selectedHybridSpot; like
	 * storeSpotData, it must run before that name changes.
	 */
	void storeHybridSpotData()
	{
		if(selectedHybridSpot.equalsIgnoreCase("HybridSpot14"))
		{
			spot14HybridCMYKData[0] = (String)m_CmbC.getSelectedItem();
			spot14HybridCMYKData[1] = (String)m_CmbM.getSelectedItem();
			spot14HybridCMYKData[2] = (String)m_CmbY.getSelectedItem();
			spot14HybridCMYKData[3] = (String)m_CmbK.getSelectedItem();
		}
		else if(selectedHybridSpot.equalsIgnoreCase("HybridSpot58"))
		{
			spot58HybridCMYKData[0] = (String)m_CmbC.getSelectedItem();
			spot58HybridCMYKData[1] = (String)m_CmbM.getSelectedItem();
			spot58HybridCMYKData[2] = (String)m_CmbY.getSelectedItem();
			spot58HybridCMYKData[3] = (String)m_CmbK.getSelectedItem();
		}
		else if(selectedHybridSpot.equalsIgnoreCase("HybridSpot912"))
		{
			spot912HybridCMYKData[0] = (String)m_CmbC.getSelectedItem();
			spot912HybridCMYKData[1] = (String)m_CmbM.getSelectedItem();
			spot912HybridCMYKData[2] = (String)m_CmbY.getSelectedItem();
			spot912HybridCMYKData[3] = (String)m_CmbK.getSelectedItem();
		}
		else if(selectedHybridSpot.equalsIgnoreCase("HybridSpot1216"))
		{
			spot1216HybridCMYKData[0] = (String)m_CmbC.getSelectedItem();
			spot1216HybridCMYKData[1] = (String)m_CmbM.getSelectedItem();
			spot1216HybridCMYKData[2] = (String)m_CmbY.getSelectedItem();
			spot1216HybridCMYKData[3] = (String)m_CmbK.getSelectedItem();
		}
	}
	/**
	 * Shows the array for selectedHybridSpot; a null slot shows the letter of its position, so an
	 * unset set displays C, M, Y, K.
	 */
	private void setStoredHybridSpotData() {
		
		if(selectedHybridSpot.equalsIgnoreCase("HybridSpot14")) {
			if((spot14HybridCMYKData[0] == null))
				m_CmbC.setSelectedItem("C");
			else		
				m_CmbC.setSelectedItem(spot14HybridCMYKData[0]);
			if((spot14HybridCMYKData[1] == null))
				m_CmbM.setSelectedItem("M");
			else		
				m_CmbM.setSelectedItem(spot14HybridCMYKData[1]);
			if((spot14HybridCMYKData[2] == null))
				m_CmbY.setSelectedItem("Y");
			else		
				m_CmbY.setSelectedItem(spot14HybridCMYKData[2]);
			if((spot14HybridCMYKData[3] == null))
				m_CmbK.setSelectedItem("K");
			else		
				m_CmbK.setSelectedItem(spot14HybridCMYKData[3]);		
		}
		else if(selectedHybridSpot.equalsIgnoreCase("HybridSpot58")) {
			if((spot58HybridCMYKData[0] == null))
				m_CmbC.setSelectedItem("C");
			else		
				m_CmbC.setSelectedItem(spot58HybridCMYKData[0]);
			if((spot58HybridCMYKData[1] == null))
				m_CmbM.setSelectedItem("M");
			else		
				m_CmbM.setSelectedItem(spot58HybridCMYKData[1]);
			if((spot58HybridCMYKData[2] == null))
				m_CmbY.setSelectedItem("Y");
			else		
				m_CmbY.setSelectedItem(spot58HybridCMYKData[2]);
			if((spot58HybridCMYKData[3] == null))
				m_CmbK.setSelectedItem("K");
			else		
				m_CmbK.setSelectedItem(spot58HybridCMYKData[3]);		
		}
		else if(selectedHybridSpot.equalsIgnoreCase("HybridSpot912")) {
			if((spot912HybridCMYKData[0] == null))
				m_CmbC.setSelectedItem("C");
			else		
				m_CmbC.setSelectedItem(spot912HybridCMYKData[0]);
			if((spot912HybridCMYKData[1] == null))
				m_CmbM.setSelectedItem("M");
			else		
				m_CmbM.setSelectedItem(spot912HybridCMYKData[1]);
			if((spot912HybridCMYKData[2] == null))
				m_CmbY.setSelectedItem("Y");
			else		
				m_CmbY.setSelectedItem(spot912HybridCMYKData[2]);
			if((spot912HybridCMYKData[3] == null))
				m_CmbK.setSelectedItem("K");
			else		
				m_CmbK.setSelectedItem(spot912HybridCMYKData[3]);		
		}
		else if(selectedHybridSpot.equalsIgnoreCase("HybridSpot1216")) {
			if((spot1216HybridCMYKData[0] == null))
				m_CmbC.setSelectedItem("C");
			else		
				m_CmbC.setSelectedItem(spot1216HybridCMYKData[0]);
			if((spot1216HybridCMYKData[1] == null))
				m_CmbM.setSelectedItem("M");
			else		
				m_CmbM.setSelectedItem(spot1216HybridCMYKData[1]);
			if((spot1216HybridCMYKData[2] == null))
				m_CmbY.setSelectedItem("Y");
			else		
				m_CmbY.setSelectedItem(spot1216HybridCMYKData[2]);
			if((spot1216HybridCMYKData[3] == null))
				m_CmbK.setSelectedItem("K");
			else		
				m_CmbK.setSelectedItem(spot1216HybridCMYKData[3]);		
		}
	}

	/**
	 * Reloads defaults for the shown set only: "Spot58" maps to type 3, which refills
	 * spot58CMYKData from data[11] down to data[8]. An unknown name maps to 0 and only redisplays
	 * the current values, and all other sets keep their edits.
	 */
	private void resetScreenAngleSpotData() {
		int type = 0;
		if(selectedScreenAngle.equalsIgnoreCase("Process")) {
			type = 1;
		}
		else if(selectedScreenAngle.equalsIgnoreCase("Spot14")) {
			type = 2;
		}
		else if(selectedScreenAngle.equalsIgnoreCase("Spot58")) {
			type = 3;
		}
		else if(selectedScreenAngle.equalsIgnoreCase("Spot912")) {
			type = 4;
		}
		else if(selectedScreenAngle.equalsIgnoreCase("Spot1216")) {
			type = 5;
		}
		initDefaultScreenAngles(false,type);
		setSpotData();
	}
	
	/**
	 * Builds a new DINewScreeningData from the controls. It also updates panel state: it resyncs
	 * selectedScreenAngle and selectedHybridSpot from the radios and saves the shown fields and
	 * combos into their arrays first.
	 */
	public DINewScreeningData getScreeningData()
  	{	  			
  		DINewScreeningData screeningData = new DINewScreeningData();
  		  			
		// Hybrid FM and the case with no method radio selected both report "EXTERNAL".
		if(m_RdAM.isSelected())
			screeningData.setScreeningMethod("AM");
		else if(m_RdHybrid.isSelected())
			screeningData.setScreeningMethod("HYBRID");
		else
			screeningData.setScreeningMethod("EXTERNAL");
		
		screeningData.setResolution((String)m_combodpi.getSelectedItem());
  		screeningData.setFrequency((String)m_CmbFrequency.getSelectedItem());
  		if(m_RdEnhanced.isSelected())
  			screeningData.setTextLineArt("ENHANCED");
  		else	  			
  			screeningData.setTextLineArt("NORMAL");
  		  		
  		// The spot radios below are checked whatever the method, and storeSpotData and the five
  		// setters after them run unconditionally; only the assignment of selectedScreenAngle
  		// depends on the radios. If AM is not selected and no spot radio is, the previous name is
  		// kept.
  		if(m_RdAM.isSelected())
  		{
  			if(m_RdProcess.isSelected())
  				selectedScreenAngle = "Process";
  		}
  		if(m_rdspot14.isSelected())
			selectedScreenAngle = "Spot14";
		else if(m_Rdspot58.isSelected())
			selectedScreenAngle = "Spot58";
		else if(m_Rdspot912.isSelected())
			selectedScreenAngle = "Spot912";
		else if(m_RdSpot1216.isSelected())
			selectedScreenAngle = "Spot1216";		
  			storeSpotData();
  			screeningData.setScreenAngle_Process(processCMYKData);
  			screeningData.setScreenAngle_Spot1to4(spot14CMYKData);
  			screeningData.setScreenAngle_Spot5to8(spot58CMYKData);
  			screeningData.setScreenAngle_Spot9to12(spot912CMYKData);
  			screeningData.setScreenAngle_Spot13to16(spot1216CMYKData);
  		
  		screeningData.setDotType((String)m_cmbDottype.getSelectedItem());
  		// Dot size comes from the screen combo unless Hybrid is selected, in which case the hybrid
  		// minimum dot size combo overrides it.
  		screeningData.setDotSize((String)m_Cmbdotsize.getSelectedItem() );

  		if(m_RdHybrid.isSelected())
			screeningData.setDotSize((String)m_RdHybridMinDotSizeCombo.getSelectedItem());
  		
		// Custom sends the spinner's current value as text; otherwise the dot type's default slope
		// text is sent.
		if(m_RdCustom.isSelected())
			screeningData.setCustomSlopeValue(String.valueOf(m_SpnCustom.getCurrent()));
		else
			screeningData.setCustomSlopeValue( m_TxtDefualt.getText());
	
		screeningData.setHybrid((String)m_Cmbhybrid.getSelectedItem());
		if(isHybridFMConfigured)
		{
			try
			{
				// Maps the chosen label back to an LPI through tempLPIList. LPIs ["8", "null",
				// "10"] at 2400 give [locString[28] + " - 2", null, locString[28] + " - 3"], so
				// choosing the second label finds position 2 and stores "10". When several LPIs
				// share a label the first one is used, and an unmatched label falls back to
				// position 0.
				if(m_newCoarsenessCombo.getItemCount() > 0)
				{	
					String item = (String)m_newCoarsenessCombo.getSelectedItem();
					int index = 0;
					for(int i = 0; i < tempLPIList.size(); i++)
					{
						if(item.equalsIgnoreCase((String)tempLPIList.get(i)))
						{
							index = i;
							break;
						}
					}
					ArrayList lpiList = m_DataMgr.getScreeningDataList().getHybridLPIList();
					screeningData.setLPIForDpi((String) lpiList.get(index));
				}
				// The min dot size combo's selection is stored as the coarseness, which is the
				// value setConfiguredData selects in the same combo.
				if(m_MinDotSizeCombo.getItemCount() > 0)
					screeningData.setCoarseness((String)m_MinDotSizeCombo.getSelectedItem());
			}
			catch (Exception e) {
				// A failure leaves the LPI and coarseness values unset on the result.
				System.out.println("Exception in " + e.getMessage());
			}
		}
		
		if(m_Rdhybspot14.isSelected())
			selectedHybridSpot = "HybridSpot14";
		else if(m_Rdhybspot58.isSelected())
			selectedHybridSpot = "HybridSpot58";
		else if(m_Rdhybspot912.isSelected())
			selectedHybridSpot = "HybridSpot912";
		else if(m_RdhybSpot1216.isSelected())
			selectedHybridSpot = "HybridSpot1216";
			// As with the angle sets, storing and the four setters run regardless of the if-else
			// chain above.
			storeHybridSpotData();
			screeningData.setHybrid_Spot1to4(spot14HybridCMYKData);
			screeningData.setHybrid_Spot5to8(spot58HybridCMYKData);
			screeningData.setHybrid_Spot9to12(spot912HybridCMYKData);
			screeningData.setHybrid_Spot13to16(spot1216HybridCMYKData);

		if(m_chkforcesolidcolors.isSelected()) {
			screeningData.setForceSolidColors("YES");
		}
		else {
			screeningData.setForceSolidColors("NO");
		}
  		return screeningData;
  	}
	
	/**
	 * customValue replaces the default unless it is null, "NONE", "" or "null". If the result
	 * differs from the default, AM mode selects Custom and enables the spinner while other modes
	 * only disable it; otherwise Default is selected. Example: default "1.0", range ["0.5", "2.0"]
	 * and custom "1.5" with AM selected give Custom with the spinner at 1.5 and bounds 0.5 to 2.0.
	 */
	private void updateSlopValue(String selectedItem, String customValue)
	{
		String defaultValue = (String) m_DefaultSlopValues.get(selectedItem);
		m_TxtDefualt.setText(defaultValue);
		
		ArrayList rangeValue = (ArrayList) m_DefaultSlopRangeValues.get(selectedItem);
		// With no range for the dot type only the default text changes; the radios and spinner
		// keep their state.
		if(rangeValue == null)
		   return;
		// The default is parsed before the try below, so a dot type with a range must also have a
		// parsable default.
		float startRange = new Float((String) rangeValue.get(0)).floatValue();
	   	float endRange = new Float((String) rangeValue.get(1)).floatValue();
	   	float currentValue = new Float(defaultValue).floatValue();
	   	if ( (customValue != null) && !customValue.equals("NONE") && 
			    !customValue.equals("") && !customValue.equals("null") ) {
			float customVal = new Float(customValue).floatValue();
				   			   
			if(customVal != currentValue)
				currentValue = customVal;	
			
		}
	   	float dValue = new Float(defaultValue).floatValue();
	   	
	   	// Compared as floats, so "1.0" and "1.00" count as equal.
	   	if(currentValue != dValue)
	   	{
	   		if(m_RdAM.isSelected())
	   		{	
	   			m_RdCustom.setSelected(true);
    			m_SpnCustom.setEnabled(true);  
	   		}
	   		else
	   			m_SpnCustom.setEnabled(false);
	    		
		}
	   	else
	   	{	
	   		m_RdDefualt.setSelected(true);
	   		m_SpnCustom.setEnabled(false);
	   	}
	   			
		try{
			m_SpnCustom.setMax(endRange);
			m_SpnCustom.setCurrent(currentValue);
			m_SpnCustom.setMin(startRange);
			// Equal range ends leave a single allowed value, so the spinner text becomes read-only
			// and isSpinEnabled stops the Custom radio from making it editable later.
			if( startRange == endRange ) {
				isSpinEnabled = false;
				m_SpnCustom.getTextField().setEditable(false);
			}
			else {
				isSpinEnabled = true;
				// With Default selected, the text is made editable only for "NONE" or isLnrDlg;
				// otherwise its editability is left as it was.
				if(m_RdCustom.isSelected())
				{	
					if(m_RdAM.isSelected())
						m_SpnCustom.getTextField().setEditable(true);
					else
						m_SpnCustom.getTextField().setEditable(false);
				}
				else if( (m_LnrId != null && m_LnrId.equals("NONE")) || m_IsLnrDlg )
					m_SpnCustom.getTextField().setEditable(true);	
			}
		}catch (Exception exp) {
			exp.printStackTrace();
		}				
	}
	
	/**
	 * For each resolution such as "1200X1200", parses the part before 'X' and stores true when
	 * duplicateUpdateHybridFMData finds no coarseness label for it. The whole loop shares one try,
	 * so a resolution without 'X' or with a non-numeric prefix stops the mapping of that and every
	 * later resolution.
	 */
	public void  mapResolutionVsCoarseness()
	{
		DINewScreeningData screenData = null;
				
		try{
			screenData = m_DataMgr.getScreeningDataList();
			ArrayList resList = screenData.getResolutionList();
			
			for(int i=0; i<resList.size(); i++)
			{	
				String lpi = (String)resList.get(i);
				String subLpi = lpi.substring(0,lpi.indexOf('X'));
				int lpiValue = Integer.parseInt(subLpi);
				boolean recorder = duplicateUpdateHybridFMData(lpiValue) <= 0? true : false;	
				mapResolutionVsCoarsenes.put(lpi,new Boolean(recorder));
			}
		}catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception in screen fillData");
		}
	}
	
	/**
	 * Counts the distinct non-empty labels the hybrid LPI list yields at this resolution, without
	 * touching any control. At 2400 the LPIs "8", "10" and "12" give 300, 240 and 200, so two
	 * labels and a count of 2, since 200 is below 220 and yields none. An exception returns the
	 * count reached so far.
	 */
	private int duplicateUpdateHybridFMData(int lpiValue) 
	{
		int counter = 0;		
		try
		{
			ArrayList lpiList = m_DataMgr.getScreeningDataList().getHybridLPIList();
			ArrayList lTempLPIList = new ArrayList();
			for(int i=0; i<lpiList.size(); i++)
			{
				String value = (String) lpiList.get(i);	
				double round = getConvertedLPIValue(value, lpiValue);
				if(round != -1)
				{	
					String text = getCoarsenessString(round);
					if(text != null && !text.equals(""))
					{
						if(!lTempLPIList.contains(text))
							counter++;
						lTempLPIList.add(text);
					}					
				} 
  			}
		}
		catch (Exception e) {
			System.out.println("Exception in updateHybridFMData");
		}
		return counter;
	}
	/**
	 * Refills m_newCoarsenessCombo for the selected resolution, adding each distinct label once.
	 * tempLPIList keeps one entry per hybrid LPI, duplicates included and null where no label
	 * results, so its positions match the LPI list.
	 * getScreeningData uses that list to find the LPI for the chosen label.
	 */
	private void updateHybridFMData() 
	{
		try
		{
			// The horizontal resolution is the number before 'X' in the selected item; an item
			// without 'X' throws, and the catch below only prints a message.
			String lpi = (String)m_combodpi.getSelectedItem();
			String subLpi = lpi.substring(0,lpi.indexOf('X'));
			int lpiValue = Integer.parseInt(subLpi);
			ArrayList lpiList = m_DataMgr.getScreeningDataList().getHybridLPIList();
			m_newCoarsenessCombo.removeAllItems();
			tempLPIList = new ArrayList();
			for(int i=0; i<lpiList.size(); i++)
			{
				String value = (String) lpiList.get(i);	
				double round = getConvertedLPIValue(value, lpiValue);
				if(round != -1)
				{	
					String text = getCoarsenessString(round);
					if(text != null && !text.equals(""))
					{
						if(!tempLPIList.contains(text))
						m_newCoarsenessCombo.addItem(text);
						tempLPIList.add(text);
					}
					else
						tempLPIList.add(null);
				}
				else
					tempLPIList.add(null);
			}
			
			// With at least one label the Hybrid FM radio is enabled and both combos follow its
			// selection; with none all three are disabled, even if the radio is currently
			// selected.
			if(m_newCoarsenessCombo.getItemCount() > 0)
			{
				m_RdHybridFM.setEnabled(true);
				m_newCoarsenessCombo.setEnabled(m_RdHybridFM.isSelected());
				m_MinDotSizeCombo.setEnabled(m_RdHybridFM.isSelected());
			}
			else
			{
				m_RdHybridFM.setEnabled(false);
				m_newCoarsenessCombo.setEnabled(false);
				m_MinDotSizeCombo.setEnabled(false);
			}
		}
		catch (Exception e) {
			System.out.println("Exception in updateHybridFMData");
		}
	}
	
	private void reloadCoarsenessCombo(String[] lpiList) {
		ArrayList coarsenessList = new ArrayList();
		for(int ii = 0; ii < lpiList.length; ++ii)
		{
			int lpi = Integer.parseInt(lpiList[ii]);
		    String coarseString = getCoarsenessString(lpi);
		}
	}
	/**
	 * Returns resolution / LPI, or -1 when value is "null" in any case. Values without '.' parse
	 * as int, others as double, and the division is done in double either way, so "8" at 2400
	 * gives 300.0 and an LPI of 0 gives infinity instead of an exception. A non-numeric value
	 * throws NumberFormatException to the caller.
	 */
	public static double getConvertedLPIValue(String value,int lpiValue)
	{
		double result = -1;
		if(!value.equalsIgnoreCase("null"))
		{
			if(value.indexOf('.') == -1)
			{
				int data = Integer.parseInt(value);
				result = (double)lpiValue / data;	
			}
			else
			{
				double data = new Double(value).doubleValue();
				result = (double)lpiValue / data;
			}
		}
		return result;
	}
	/**
	 * Enabling also enables the shared top-row controls (method label, resolution, text/line art,
	 * force solid colors) and turns the border title black; disabling leaves those shared controls
	 * unchanged. The custom spinner follows isEnable whichever slope radio is selected.
	 */
	public void enableOrdisableAMComps(boolean isEnable)
  	{
		if(isEnable)
		{
			if(isHybridFMConfigured)
				m_ScreenMethodLbl.setEnabled(isEnable);
			m_LblResolution.setEnabled(isEnable);	
			m_combodpi.setEnabled(isEnable);
			m_LblTextLineAlrt.setEnabled(isEnable);
			m_RdEnhanced.setEnabled(isEnable);
			m_RdNormal.setEnabled(isEnable);
			m_chkforcesolidcolors.setEnabled(isEnable);	
			if(isEnable)
				titledBorder.setTitleColor(Color.black);
			else
				titledBorder.setTitleColor(Color.gray);
		}
		
		m_LblFrequency.setEnabled(isEnable);	
		m_CmbFrequency.setEnabled(isEnable);
		m_lblScnAngle.setEnabled(isEnable);
		m_RdProcess.setEnabled(isEnable);
		m_rdspot14.setEnabled(isEnable);
		m_Rdspot58.setEnabled(isEnable);
		m_Rdspot912.setEnabled(isEnable);
		m_RdSpot1216.setEnabled(isEnable);
		m_LblC.setEnabled(isEnable);
		m_LblM.setEnabled(isEnable);
		m_LblY.setEnabled(isEnable);
		m_LblK.setEnabled(isEnable);
		m_TxtC.setEnabled(isEnable);
		m_TxtM.setEnabled(isEnable);
		m_TxtY.setEnabled(isEnable);
		m_TxtK.setEnabled(isEnable);
		m_BtnReset.setEnabled(isEnable);	
		m_LblDotType.setEnabled(isEnable);
		m_cmbDottype.setEnabled(isEnable);
		m_LblSlope.setEnabled(isEnable);
		m_RdDefualt.setEnabled(isEnable);
		m_TxtDefualt.setEnabled(isEnable);
		m_RdCustom.setEnabled(isEnable);
		m_SpnCustom.setEnabled(isEnable);
		m_SpnCustom.getTextField().setEnabled(isEnable);
		m_Lblmindotsize.setEnabled(isEnable);
		m_Cmbdotsize.setEnabled(isEnable);
	}
	
	/**
	 * Covers every hybrid control except the Hybrid radio itself, whose state is handled by the
	 * method-level code.
	 */
	public void enableOrdisableHybridComps(boolean isEnable) {
		m_Rdhybspot14.setEnabled(isEnable);
		m_Rdhybspot58.setEnabled(isEnable);
		m_Rdhybspot912.setEnabled(isEnable);
		m_RdhybSpot1216.setEnabled(isEnable);
		m_lbl1.setEnabled(isEnable);
		m_lbl2.setEnabled(isEnable);
		m_lbl3.setEnabled(isEnable);
		m_lbl4.setEnabled(isEnable);
		m_CmbC.setEnabled(isEnable);
		m_CmbM.setEnabled(isEnable);
		m_CmbY.setEnabled(isEnable);
		m_CmbK.setEnabled(isEnable);
		m_Cmbhybrid.setEnabled(isEnable);
		m_RdHybridMinDotSizeCombo.setEnabled(isEnable);
		m_LblHybridMinDotSize.setEnabled(isEnable);
	}
	/**
	 * These controls exist only when Hybrid FM is configured.
	 */
	public void enableOrdisableHybridFMComps(boolean isEnable) {
		m_LPILbl.setEnabled(isEnable);
		m_newCoarsenessCombo.setEnabled(isEnable);
		m_CoarsenessLbl.setEnabled(isEnable);
		m_MinDotSizeCombo.setEnabled(isEnable);
	}
	
	/**
	 * The flag is inverted without Hybrid FM, where true disables AM and Hybrid; with Hybrid FM,
	 * true enables all three method radios. Hybrid stays disabled whenever Hybrid AM is not
	 * configured. Afterwards only the selected method's group is enabled, independent of the flag,
	 * and with no method selected every group is disabled.
	 */
	public void disableHybridRB(boolean isEnable) {
		if(!isHybridFMConfigured)
		{	
			m_RdAM.setEnabled(!isEnable);
			m_RdHybrid.setEnabled(!isEnable);
		}
		else
		{	
			m_RdAM.setEnabled(isEnable);
			m_RdHybrid.setEnabled(isEnable);	
		}
		if(!isHybridAMConfigured)
			m_RdHybrid.setEnabled(false);
		if(m_RdHybridFM != null)
			m_RdHybridFM.setEnabled(isEnable);;
		if(m_RdAM.isSelected())
  		{
  			enableOrdisableAMComps(true);
  			enableOrdisableHybridComps(false);
  			if(isHybridFMConfigured)
  				enableOrdisableHybridFMComps(false);
  		}
  		else if(m_RdHybrid.isSelected())
  		{
  			enableOrdisableHybridComps(true);
  			if(isHybridFMConfigured)
  				enableOrdisableHybridFMComps(false);
  			enableOrdisableAMComps(false);
  		}
  		else if(m_RdHybridFM != null && m_RdHybridFM.isSelected())
  		{
  			enableOrdisableHybridComps(false);
  			enableOrdisableAMComps(false);
  			if(isHybridFMConfigured)
  				enableOrdisableHybridFMComps(true);
  		}
  		else
  		{
  			enableOrdisableHybridComps(false);
  			if(isHybridFMConfigured)
  				enableOrdisableHybridFMComps(false);
  			enableOrdisableAMComps(false);
  		}
	}
	
	/**
	 * Toggles the shared top-row controls and all method radios together and sets the border title
	 * colour; the per-method groups are not touched.
	 */
	public void disableCommonComps(boolean isEnable)
  	{
		if(isHybridFMConfigured)
			m_ScreenMethodLbl.setEnabled(isEnable);
		m_LblResolution.setEnabled(isEnable);	
		m_combodpi.setEnabled(isEnable);
		m_LblTextLineAlrt.setEnabled(isEnable);
		m_RdEnhanced.setEnabled(isEnable);
		m_RdNormal.setEnabled(isEnable);			
		m_RdAM.setEnabled(isEnable);
		m_RdHybrid.setEnabled(isEnable);
		if(isHybridFMConfigured)
			m_RdHybridFM.setEnabled(isEnable);;
		m_chkforcesolidcolors.setEnabled(isEnable);
		
		if(isEnable)
			titledBorder.setTitleColor(Color.black);
		else
			titledBorder.setTitleColor(Color.gray);
	}

	/**
	 * Relabels the four angle fields for the shown set: 0 shows C, M, Y, K and 1 to 4 the spot
	 * numbers, e.g. 3 shows 9 to 12; other values leave the labels as they are.
	 */
	void updateScreenAngleTFTitles(int type) {
		if(type == 0) {
			m_LblC.setText("C");
			m_LblM.setText("M");
			m_LblY.setText("Y");
			m_LblK.setText("K");
		}
		else if(type == 1) {
			m_LblC.setText("1");
			m_LblM.setText("2");
			m_LblY.setText("3");
			m_LblK.setText("4");
		}
		else if(type == 2) {
			m_LblC.setText("5");
			m_LblM.setText("6");
			m_LblY.setText("7");
			m_LblK.setText("8");
		}
		else if(type == 3) {
			m_LblC.setText("9");
			m_LblM.setText("10");
			m_LblY.setText("11");
			m_LblK.setText("12");
		}
		else if(type == 4) {
			m_LblC.setText("13");
			m_LblM.setText("14");
			m_LblY.setText("15");
			m_LblK.setText("16");
		}
	}
	/**
	 * The hybrid labels have no Process set, so only types 1 to 4 apply.
	 */
	void updateHybridTFTitles(int type) {
		if(type == 1) {
			m_lbl1.setText("1");
			m_lbl2.setText("2");
			m_lbl3.setText("3");
			m_lbl4.setText("4");
		}
		else if(type == 2) {
			m_lbl1.setText("5");
			m_lbl2.setText("6");
			m_lbl3.setText("7");
			m_lbl4.setText("8");
		}
		else if(type == 3) {
			m_lbl1.setText("9");
			m_lbl2.setText("10");
			m_lbl3.setText("11");
			m_lbl4.setText("12");
		}
		else if(type == 4) {
			m_lbl1.setText("13");
			m_lbl2.setText("14");
			m_lbl3.setText("15");
			m_lbl4.setText("16");
		}
	}
	
	  /**
	   * Places every control with absolute coordinates, stacking rows on offSet and deriving x
	   * positions from the preferred sizes of controls to the left. With Hybrid FM the top row
	   * starts at y 26 outside isLnrDlg and 6 inside, and the AM rows then begin at a + 86, i.e.
	   * 112 or 92, compared with 91 without Hybrid FM.
	   */
	  private void setBoundsToAllComponents() 
	  {
		int commonHt = 20;
		int gapY = 6;
		int a = 6,offSet = 0,startX = 20;
		if(isHybridFMConfigured)
		{	
			if(!m_IsLnrDlg)
				m_ScreenMethodLbl.setBounds( new Rectangle(5,0,m_ScreenMethodLbl.getPreferredSize().width,commonHt));
			a=6;
			if(!m_IsLnrDlg) a = 26;
			m_LblResolution.setBounds( new Rectangle( startX, a, m_LblResolution.getPreferredSize().width, commonHt));
				m_combodpi.setBounds( new Rectangle( startX+m_LblResolution.getPreferredSize().width+15, a, 130, commonHt));
			int gap = 150;
			if(SystemConfiguration.isMacOS())
				gap = 10;
			// The text/line art group's x uses the resolution combo's preferred width, not the 130
			// given to its bounds; on macOS the gap shrinks from 150 to 10.
			int i = startX+m_LblResolution.getPreferredSize().width + m_combodpi.getPreferredSize().width + gap;
			m_LblTextLineAlrt.setBounds( new Rectangle(i, a, m_LblTextLineAlrt.getPreferredSize().width, commonHt));
			m_RdEnhanced.setBounds( new Rectangle( i+m_LblTextLineAlrt.getPreferredSize().width+10, a-1, m_RdEnhanced.getPreferredSize().width, commonHt));
			m_RdNormal.setBounds( new Rectangle( i+m_LblTextLineAlrt.getPreferredSize().width+10, a+21, m_RdNormal.getPreferredSize().width, commonHt));
			m_chkforcesolidcolors.setBounds(new Rectangle(startX-2,a+31,m_chkforcesolidcolors.getPreferredSize().width, commonHt));
			
			if(!m_IsLnrDlg)
				m_RdAM.setBounds(new Rectangle(startX-2,a+55,m_RdAM.getPreferredSize().width, commonHt));
			else
				m_RdAM.setBounds(new Rectangle(startX-2,a+60,m_RdAM.getPreferredSize().width, commonHt));
			offSet = a+60+commonHt+gapY;
		}
		else
		{
			m_LblResolution.setBounds( new Rectangle( startX, a, m_LblResolution.getPreferredSize().width, commonHt));
			m_combodpi.setBounds( new Rectangle( startX+m_LblResolution.getPreferredSize().width+15, a, 130, commonHt));
			int gap = 150;
			if(SystemConfiguration.isMacOS())
				gap = 10;
			int i = startX+m_LblResolution.getPreferredSize().width + m_combodpi.getPreferredSize().width + gap;
			m_LblTextLineAlrt.setBounds( new Rectangle(i, a, m_LblTextLineAlrt.getPreferredSize().width, commonHt));
			m_RdEnhanced.setBounds( new Rectangle( i+m_LblTextLineAlrt.getPreferredSize().width+10, a-1, m_RdEnhanced.getPreferredSize().width, commonHt));
			m_RdNormal.setBounds( new Rectangle( i+m_LblTextLineAlrt.getPreferredSize().width+10, 25, m_RdNormal.getPreferredSize().width, commonHt));
			m_chkforcesolidcolors.setBounds(new Rectangle(startX-2,35,m_chkforcesolidcolors.getPreferredSize().width, commonHt));
			m_RdAM.setBounds(new Rectangle(startX-2,65,m_RdAM.getPreferredSize().width, commonHt));
			offSet = 65+commonHt+gapY;
		}
		// Rows advance by their height plus gapY (6); the frequency row advances by 30 and the
		// angle text-field row by 36.
		m_LblFrequency.setBounds(new Rectangle(35,offSet,m_LblFrequency.getPreferredSize().width, commonHt));
		m_CmbFrequency.setBounds(new Rectangle(m_LblFrequency.getPreferredSize().width + 70,offSet,87, commonHt));
		offSet += commonHt+10;
		m_lblScnAngle.setBounds(new Rectangle(35,offSet,m_lblScnAngle.getPreferredSize().width, commonHt));
		int processX = 35+m_lblScnAngle.getPreferredSize().width +10;
		m_RdProcess.setBounds(new Rectangle(processX,offSet,m_RdProcess.getPreferredSize().width, commonHt));
		processX = processX + m_RdProcess.getPreferredSize().width + 15;
		m_rdspot14.setBounds(new Rectangle(processX,offSet,m_rdspot14.getPreferredSize().width,commonHt));
		int spotSecond = processX + m_rdspot14.getPreferredSize().width + 15;
		m_Rdspot58.setBounds(new Rectangle(spotSecond,offSet,m_Rdspot58.getPreferredSize().width,commonHt));
		offSet += commonHt+gapY;
		m_Rdspot912.setBounds(new Rectangle(processX,offSet,m_Rdspot912.getPreferredSize().width,commonHt));
		m_RdSpot1216.setBounds(new Rectangle(spotSecond,offSet,m_RdSpot1216.getPreferredSize().width,commonHt));
		offSet += commonHt+gapY;
		// The angle labels, fields and reset button use fixed x positions rather than preferred
		// widths.
		m_LblC.setBounds(new Rectangle(150,offSet,25,17));
		m_LblM.setBounds(new Rectangle(206,offSet,25,17));
		m_LblY.setBounds(new Rectangle(260,offSet,25,17));
		m_LblK.setBounds(new Rectangle(310,offSet,25,17));
		offSet += 17+gapY;
		m_TxtC.setBounds(new Rectangle(133,offSet,48,commonHt));
		m_TxtM.setBounds(new Rectangle(187,offSet,48,commonHt));
		m_TxtY.setBounds(new Rectangle(240,offSet,48,commonHt));
		m_TxtK.setBounds(new Rectangle(293,offSet,48,commonHt));
		m_BtnReset.setBounds(new Rectangle(346,offSet,m_BtnReset.getPreferredSize().width, commonHt));
		offSet += commonHt+gapY+10;
		m_LblDotType.setBounds(new Rectangle(35,offSet,m_LblDotType.getPreferredSize().width, commonHt));
		int dotComboX = 35+m_LblDotType.getPreferredSize().width + 15;
		m_cmbDottype.setBounds(new Rectangle(dotComboX,offSet,94, commonHt));
		dotComboX += 94+20;
		m_LblSlope.setBounds(new Rectangle(dotComboX,offSet,m_LblSlope.getPreferredSize().width, commonHt));
		int defaultRBX = dotComboX + m_LblSlope.getPreferredSize().width + 20;
		m_RdDefualt.setBounds(new Rectangle(defaultRBX,offSet,m_RdDefualt.getPreferredSize().width, commonHt));
		int tfX = defaultRBX+m_RdDefualt.getPreferredSize().width + 10;
		m_TxtDefualt.setBounds(new Rectangle(tfX,offSet,54, commonHt));
		offSet += commonHt+gapY;
		m_RdCustom.setBounds(new Rectangle(defaultRBX,offSet,m_RdCustom.getPreferredSize().width, commonHt));
		m_SpnCustom.setBounds(new Rectangle(defaultRBX+m_RdCustom.getPreferredSize().width + 5,offSet,57, commonHt));
		// The minimum dot size row sits 20 px below the Custom row's offSet instead of advancing
		// offSet.
		m_Lblmindotsize.setBounds(new Rectangle(35,offSet+20,m_Lblmindotsize.getPreferredSize().width, commonHt));
		m_Cmbdotsize.setBounds(new Rectangle(35+m_Lblmindotsize.getPreferredSize().width+15,offSet+20,58, commonHt));

		// Panel widths follow getMaxPrefWidth, which also sets the frames' right edges in paint: a
		// value of 300 gives a 475-wide screen panel, a 460-wide hybrid panel and frame edges at x
		// 483.
		if(isHybridFMConfigured)
		{	
			int screenHt = 305;
			if(!m_IsLnrDlg)
					screenHt = 325;
			m_ScreenPnl.setBounds(new Rectangle(16,20,getMaxPrefWidth()+175,screenHt));
		}
		else	
			m_ScreenPnl.setBounds(new Rectangle(16,20,getMaxPrefWidth()+175,305));
		offSet = 0;
		
		// Only the Hybrid FM radio keeps the bounds set here; the LPI label and the other FM
		// controls are positioned in the constructor's final step.
		if(isHybridFMConfigured)
		{	
			int hybridFMY = 455;
			int panelWidth = 450;
			if(SystemConfiguration.isMacOS())
				panelWidth = 455;
			if(!m_IsLnrDlg) {
				 hybridFMY = 475;
				 panelWidth = 480;
			}
			m_HybridFMPnl.setBounds(new Rectangle(16,hybridFMY,panelWidth,60));
			
			int hybridFMX = 15;
			m_RdHybridFM.setBounds(new Rectangle(hybridFMX,5,m_RdHybridFM.getPreferredSize().width,commonHt));
			m_LPILbl.setBounds(new Rectangle(hybridFMX+10,15,m_LPILbl.getPreferredSize().width,commonHt));	
			int i = m_LPILbl.getPreferredSize().width + m_LPICombo.getPreferredSize().width;
		}
		
		if(isHybridFMConfigured)
		{	
			int hybridY = 325;
			if(!m_IsLnrDlg)
				hybridY = 345;
			m_HybridPnl.setBounds(new Rectangle(16,hybridY,getMaxPrefWidth()+160,130));
		}
		else	
			m_HybridPnl.setBounds(new Rectangle(16,325,getMaxPrefWidth()+160,130));
		m_RdHybrid.setBounds(new Rectangle(20,10,m_RdHybrid.getPreferredSize().width, commonHt));
		if(isHybridFMConfigured)
			m_Cmbhybrid.setBounds(new Rectangle(20+m_RdHybrid.getPreferredSize().width+10,10,75, commonHt));
		else
			m_Cmbhybrid.setBounds(new Rectangle(20+m_RdHybrid.getPreferredSize().width+10,10,94, commonHt));	
		m_Rdhybspot14.setBounds(new Rectangle(200,29,m_Rdhybspot14.getPreferredSize().width, commonHt));
		m_Rdhybspot58.setBounds(new Rectangle(200+15+m_Rdhybspot14.getPreferredSize().width,29,m_Rdhybspot58.getPreferredSize().width, commonHt));
		offSet = 23+commonHt+gapY;
		m_Rdhybspot912.setBounds(new Rectangle(200,offSet,m_Rdhybspot912.getPreferredSize().width, commonHt));
		m_RdhybSpot1216.setBounds(new Rectangle(200+15+m_Rdhybspot14.getPreferredSize().width,offSet,m_RdhybSpot1216.getPreferredSize().width, commonHt));
		// Depends on the 13-16 radio's bounds set just above: the combo sits 155 px to its left on
		// the same row, and its label ends 8 px before the combo, 4 px lower.
		m_RdHybridMinDotSizeCombo.setBounds(m_RdhybSpot1216.getLocation().x-155,m_RdhybSpot1216.getLocation().y,50, commonHt);
		m_LblHybridMinDotSize.setBounds(new Rectangle(m_RdHybridMinDotSizeCombo.getLocation().x-m_LblHybridMinDotSize.getPreferredSize().width-8,m_RdHybridMinDotSizeCombo.getLocation().y+4,
				m_LblHybridMinDotSize.getPreferredSize().width, m_LblHybridMinDotSize.getPreferredSize().height));

		
		offSet += commonHt+gapY;
		m_lbl1.setBounds(new Rectangle(175,offSet,23,17));
		m_lbl2.setBounds(new Rectangle(254,offSet,25,17));
		m_lbl3.setBounds(new Rectangle(324,offSet,28,17));
		m_lbl4.setBounds(new Rectangle(400,offSet,25,17));
		offSet += 17+gapY;
		m_CmbC.setBounds(new Rectangle(151,offSet,58,commonHt));
		m_CmbM.setBounds(new Rectangle(228,offSet,58,commonHt));
		m_CmbY.setBounds(new Rectangle(305,offSet,58,commonHt));
		m_CmbK.setBounds(new Rectangle(382,offSet,58,commonHt));
		offSet += gapY;
	}
	
	/**
	 * With null layouts the bounds are already set, so adding is all that remains; the Hybrid FM
	 * panel and its controls are added only when configured.
	 */
	private void addComponents()
	{
		add( m_ScreenPnl, null);
		if(isHybridFMConfigured)
			m_ScreenPnl.add(m_ScreenMethodLbl, null);
		m_ScreenPnl.add(m_RdAM, null);
		m_ScreenPnl.add(m_RdNormal, null);
		m_ScreenPnl.add(m_LblFrequency, null);
		m_ScreenPnl.add(m_CmbFrequency, null);
		m_ScreenPnl.add(m_chkforcesolidcolors, null);
		m_ScreenPnl.add(m_lblScnAngle, null);		
		m_ScreenPnl.add( m_Rdspot912, null);
		m_ScreenPnl.add(m_RdSpot1216, null);
		m_ScreenPnl.add( m_LblC, null);
		m_ScreenPnl.add( m_TxtM, null);
		m_ScreenPnl.add( m_TxtY, null);
		m_ScreenPnl.add( m_TxtK, null);
		m_ScreenPnl.add( m_TxtC, null);
		m_ScreenPnl.add( m_LblM, null);
		m_ScreenPnl.add( m_LblY, null);
		m_ScreenPnl.add( m_LblK, null);
		m_ScreenPnl.add( m_LblDotType, null);
		m_ScreenPnl.add( m_combodpi, null);
		m_ScreenPnl.add( m_LblResolution, null);
		m_ScreenPnl.add( m_RdEnhanced, null);
		m_ScreenPnl.add( m_LblTextLineAlrt, null);		
		m_ScreenPnl.add( m_rdspot14, null);	
		m_ScreenPnl.add( m_RdProcess, null);
		m_ScreenPnl.add( m_cmbDottype, null);
		m_ScreenPnl.add( m_LblSlope, null);
		m_ScreenPnl.add( m_RdDefualt, null);
		m_ScreenPnl.add( m_RdCustom, null);
		m_ScreenPnl.add( m_TxtDefualt, null);
		m_ScreenPnl.add( m_BtnReset, null);
		m_ScreenPnl.add( m_Rdspot58, null);
		m_ScreenPnl.add(m_SpnCustom, null);
		m_ScreenPnl.add(m_Lblmindotsize, null);
		m_ScreenPnl.add(m_Cmbdotsize, null);
		add( m_HybridPnl, null);
		m_HybridPnl.add( m_RdHybrid, null);
		m_HybridPnl.add( m_Cmbhybrid, null);
		m_HybridPnl.add( m_RdhybSpot1216, null);
		m_HybridPnl.add( m_Rdhybspot58, null);
		m_HybridPnl.add( m_Rdhybspot14, null);
		m_HybridPnl.add( m_Rdhybspot912, null);
		m_HybridPnl.add( m_lbl2, null);
		m_HybridPnl.add( m_lbl1, null);
		m_HybridPnl.add( m_CmbM, null);
		m_HybridPnl.add( m_lbl3, null);
		m_HybridPnl.add( m_CmbY, null);
		m_HybridPnl.add( m_CmbK, null);
		m_HybridPnl.add(m_CmbC, null);
		m_HybridPnl.add( m_lbl4, null);
		m_HybridPnl.add( m_RdHybridMinDotSizeCombo, null);
		m_HybridPnl.add( m_LblHybridMinDotSize, null);
		
		if(isHybridFMConfigured)
		{	
			add( m_HybridFMPnl, null);
			m_HybridFMPnl.add(m_RdHybridFM, null);
			m_HybridFMPnl.add(m_LPILbl, null);
			m_HybridFMPnl.add(m_newCoarsenessCombo , null);	
			m_HybridFMPnl.add(m_CoarsenessLbl, null);
			m_HybridFMPnl.add(m_MinDotSizeCombo , null);
		}
	}
	
	/**
	 * Sums the preferred widths of the angle label and its first three radios, adjusted below; the
	 * result sizes the panels in setBoundsToAllComponents and places the frames' right edges in
	 * paint.
	 */
	public int getMaxPrefWidth() {
		int maxWidth = m_lblScnAngle.getPreferredSize().width+m_RdProcess.getPreferredSize().width+m_rdspot14.getPreferredSize().width+m_Rdspot58.getPreferredSize().width;
		if(maxWidth == 371)		// also used by paint() for the frame lines
			maxWidth -= 50;
		if(EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.CHINESE.getLanguage())) {	// extra room for Chinese font metrics
			maxWidth += 50;
		}
		return maxWidth;
	}

	/**
	 * Draws etched frames over the children after super.paint; each edge is a shadow line with a
	 * highlight line one pixel right and below. The y values are fixed to match
	 * setBoundsToAllComponents and move down by 16 to 20 px when Hybrid FM is configured outside
	 * isLnrDlg, so moving a panel there needs matching numbers here.
	 */
	public void paint(Graphics g)
	{
		super.paint(g);
		Color background = getBackground();
		int w = getSize().width-10, h = getSize().height - 53 - getInsets().bottom;
		Dimension dim = m_ScreenPnl.getSize();
		Insets ins = m_ScreenPnl.getInsets();
		Color dark = EFPlatformUtils.getControlShadow();
		Color bright = EFPlatformUtils.getControlHighlight();	
		g.setColor (dark);
		int verticalA = 94;
		if(isHybridFMConfigured && !m_IsLnrDlg)
			verticalA = 110;
		int verticalB =325;
		if(isHybridFMConfigured && !m_IsLnrDlg)
			verticalB =345;
	  	// The top edge runs 15 px from the left edge and resumes at screenX, leaving a gap where
	  	// the AM radio sits.
	  	int AM_x = RdAM_x -6;
	  	g.drawLine (AM_x, verticalA, AM_x+15, verticalA);
	
	  	g.setColor (dark);
	  	g.drawLine(AM_x, verticalA, AM_x, verticalB);
	
	  	g.setColor (bright);
	  	g.drawLine(AM_x+1, verticalA+1, AM_x+11, verticalA+1);
	
	  	g.setColor (bright);
	  	g.drawLine(AM_x+1, verticalA+1, AM_x+1, verticalB+1);
	
	  	// The right edge is derived from getMaxPrefWidth, the same value that sizes the panels.
	  	int bottomHorEnd = 183 + getMaxPrefWidth();
	  	g.setColor (dark);	  	
	  	g.drawLine(AM_x, verticalB, bottomHorEnd, verticalB);
	
	  	g.setColor (bright);
	  	g.drawLine(AM_x+1, verticalB+1, bottomHorEnd+1, verticalB+1);
	  	
	  	g.setColor(dark);
	  	g.drawLine(bottomHorEnd, verticalB, bottomHorEnd, verticalA);
	  	
	  	g.setColor(bright);
	  	g.drawLine(bottomHorEnd+1, verticalB+1, bottomHorEnd+1, verticalA);
	
	  	g.setColor(dark);
	  	int screenX = 30+m_RdAM.getPreferredSize().width+5;
	  	g.drawLine(screenX, verticalA, bottomHorEnd, verticalA);
	  	g.setColor(bright);
	  	g.drawLine(screenX+1, verticalA+1, bottomHorEnd+1, verticalA+1);
	
	  	// frame around the hybrid panel
	  	dim = m_HybridPnl.getSize();
	  	ins = m_HybridPnl.getInsets();
	  	g.setColor (dark);
		verticalA = 342;
	  	if(isHybridFMConfigured && !m_IsLnrDlg)
	  		verticalA = 360;
	  	verticalB = 450;
	  	if(isHybridFMConfigured && !m_IsLnrDlg)
	  		verticalB = 470;
	  	g.drawLine (AM_x, verticalA, AM_x+24, verticalA);
		
	  	g.setColor (bright);
		g.drawLine (AM_x+1, verticalA+1, AM_x+25, verticalA+1);
	
	  	g.setColor (dark);
	  	g.drawLine(AM_x, verticalA, AM_x, verticalB);
	
	  	g.setColor (bright);
	  	g.drawLine(AM_x+1, verticalA+1, AM_x+1, verticalB+1);
	  	
	  	g.setColor(dark);
	  	g.drawLine(AM_x, verticalB, bottomHorEnd, verticalB);
	  	g.setColor(bright);
	  	g.drawLine(AM_x+1, verticalB+1, bottomHorEnd+1, verticalB+1);
	  	
	  	g.setColor(dark);
	
	  	g.drawLine(bottomHorEnd, verticalB, bottomHorEnd, verticalA);
	  	
	  	g.setColor(bright);
	  	g.drawLine(bottomHorEnd+1, verticalB+1, bottomHorEnd+1, verticalA);
	  			
		// The hybrid frame's top edge resumes after a gap spanning the Hybrid radio and the hybrid
		// combo, computed from their preferred widths plus 60 px.
		int topRHX = 30 + m_RdHybrid.getPreferredSize().width + 30 + m_Cmbhybrid.getPreferredSize().width;
		g.setColor(dark);
		g.drawLine(topRHX, verticalA, bottomHorEnd, verticalA);
		g.setColor(bright);
		g.drawLine(topRHX+1, verticalA+1, bottomHorEnd+1, verticalA+1);
		
		// The Hybrid FM frame ends one pixel further left (182 + getMaxPrefWidth) and leaves a gap
		// after the Hybrid FM radio.
		if(isHybridFMConfigured)
		{	
			dim = m_HybridFMPnl.getSize();
			ins = m_HybridFMPnl.getInsets();
			
			g.setColor (dark);
			verticalA = 470;
			verticalB = 515;
			if(!m_IsLnrDlg){
				verticalA = 485;
				verticalB = 535;
			}
		  	g.drawLine (AM_x, verticalA, AM_x+14, verticalA);
			
		  	g.setColor (bright);
			g.drawLine (AM_x+1, verticalA+1, AM_x+14, verticalA+1);
		
		  	g.setColor (dark);
		  	g.drawLine(AM_x, verticalA, AM_x, verticalB);
		
		  	g.setColor (bright);
		  	g.drawLine(AM_x+1, verticalA+1, AM_x+1, verticalB+1);
		  	
		  	g.setColor(dark);
		  	bottomHorEnd = 182 + getMaxPrefWidth();
		  	g.drawLine(AM_x, verticalB, bottomHorEnd, verticalB);
		  	g.setColor(bright);
		  	g.drawLine(AM_x+1, verticalB+1, bottomHorEnd+1, verticalB+1);
		  	
  			g.setColor(dark);
		  	g.drawLine(bottomHorEnd, verticalB, bottomHorEnd, verticalA);
		  	
		  	g.setColor(bright);
		  	g.drawLine(bottomHorEnd+1, verticalB+1, bottomHorEnd+1, verticalA);
	
		  	topRHX = AM_x + m_RdHybridFM.getPreferredSize().width + 20;
		  	g.setColor(dark);
		  	g.drawLine(topRHX, verticalA, bottomHorEnd, verticalA);

  			g.setColor(bright);
  			g.drawLine(topRHX+1, verticalA+1, bottomHorEnd+1, verticalA+1);

  			// This outer frame is drawn exactly when the constructor set no titled border. Its top
  			// edge starts at topRHX, leaving a gap over the method label at the top left, and the
  			// end of that gap changes with macOS and the default language.
  			if(!m_IsLnrDlg)
  			{	
  				
  				dim = this.getSize();
  				ins = this.getInsets();
  				g.setColor (dark);
  				verticalA = 30;
  				verticalB = 540;
  				AM_x = 0;
  			  	g.drawLine (AM_x, verticalA, AM_x+14, verticalA);
  				
  			  	g.setColor (bright);
  				g.drawLine (AM_x+1, verticalA+1, AM_x+14, verticalA+1);
  			
  			  	g.setColor (dark);
  			  	g.drawLine(AM_x, verticalA, AM_x, verticalB);
  			
  			  	g.setColor (bright);
  			  	g.drawLine(AM_x+1, verticalA+1, AM_x+1, verticalB+1);
  			  	
  			  	g.setColor(dark);
  			  	bottomHorEnd = 190 + getMaxPrefWidth();
  			  	g.drawLine(AM_x, verticalB, bottomHorEnd, verticalB);
  			  	g.setColor(bright);
  			  	g.drawLine(AM_x+1, verticalB+1, bottomHorEnd+1, verticalB+1);
  			  	
      			g.setColor(dark);
    		  	g.drawLine(bottomHorEnd, verticalA, bottomHorEnd, verticalA + 508);
    		  	
    		  	g.setColor(bright);
    		  	g.drawLine(bottomHorEnd+1, verticalA+1, bottomHorEnd+1, verticalA + 509);
    	
    		  	topRHX = 135;
    		  	if(SystemConfiguration.isMacOS())
    		  	{
    		  		topRHX = 141;
    		  		if(Locale.getDefault().getLanguage().equals(Locale.FRANCE.getLanguage()))
    		  		{
    		  			topRHX = 150;
    		  		}
    		  		else if(Locale.getDefault().getLanguage().indexOf("pt") != -1 )
    		  		{
    		  			topRHX = 170;
    		  		}
    		  	}
    		  	g.setColor(dark);
      			g.drawLine(topRHX, verticalA, bottomHorEnd, verticalA);
	
      			g.setColor(bright);
      			g.drawLine(topRHX+1, verticalA+1, bottomHorEnd+1, verticalA+1);
  			}
		}
	}

	/**
	 * Dot type changes reset the slope to that type's default with no custom value; resolution
	 * changes rebuild the Hybrid FM coarseness items. The event's state is not checked, so
	 * deselection events trigger the same work, which reads only the current selection and
	 * therefore gives the same result.
	 */
	class ItemEventHandler implements java.awt.event.ItemListener
	{
		public void itemStateChanged(java.awt.event.ItemEvent event)
		{
				Object object = event.getSource();
				if(object == m_cmbDottype)
				{
					updateSlopValue((String)m_cmbDottype.getSelectedItem(), null);
				}
				else if(object == m_combodpi)
				{	
					if(isHybridFMConfigured)
							updateHybridFMData();
				}		
		}
	}
	/**
	 * Each method radio recomputes all three groups from the current selection, so the chosen
	 * group is enabled and the others disabled.
	 */
	class ActionEventHandler implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			if(object == m_RdAM)
			{
				enableOrdisableAMComps(m_RdAM.isSelected());
				enableOrdisableHybridComps(m_RdHybrid.isSelected());
				if(isHybridFMConfigured)
					enableOrdisableHybridFMComps(m_RdHybridFM.isSelected());
			}
			else if(object == m_RdHybrid)
			{
				enableOrdisableAMComps(m_RdAM.isSelected());
				enableOrdisableHybridComps(m_RdHybrid.isSelected());
				if(isHybridFMConfigured)
					enableOrdisableHybridFMComps(m_RdHybridFM.isSelected());
			}
			else if(object == m_RdHybridFM)
			{	
				enableOrdisableAMComps(m_RdAM.isSelected());
				enableOrdisableHybridComps(m_RdHybrid.isSelected());
				if(isHybridFMConfigured)
					enableOrdisableHybridFMComps(m_RdHybridFM.isSelected());
			}
			else if(object == m_RdProcess) {
				// Each set switch follows one order: relabel, save the fields into the old set,
				// change selectedScreenAngle, then load the new set. Changing the name before
				// saving would copy the old values into the new set.
				updateScreenAngleTFTitles(0);
				storeSpotData();
				selectedScreenAngle = "Process";
				setSpotData();
			}
			else if(object == m_rdspot14) {
				updateScreenAngleTFTitles(1);
				storeSpotData();
				selectedScreenAngle = "Spot14";
				setSpotData();
			}
			else if(object == m_Rdspot58) {
				updateScreenAngleTFTitles(2);
				storeSpotData();
				selectedScreenAngle = "Spot58";
				setSpotData();
			}
			else if(object == m_Rdspot912) {
				updateScreenAngleTFTitles(3);
				storeSpotData();
				selectedScreenAngle = "Spot912";
				setSpotData();
			}
			else if(object == m_RdSpot1216) {
				updateScreenAngleTFTitles(4);
				storeSpotData();
				selectedScreenAngle = "Spot1216";
				setSpotData();
			}
			else if(object == m_Rdhybspot14) {
				// The same order holds for hybrid sets; relabelling before the save does no harm
				// because the labels do not feed storeHybridSpotData.
				storeHybridSpotData();
				updateHybridTFTitles(1);
				selectedHybridSpot = "HybridSpot14";
				setStoredHybridSpotData();
			}
			else if(object == m_Rdhybspot58) {
				storeHybridSpotData();
				updateHybridTFTitles(2);
				selectedHybridSpot = "HybridSpot58";
				setStoredHybridSpotData();
			}
			else if(object == m_Rdhybspot912) {
				storeHybridSpotData();
				updateHybridTFTitles(3);
				selectedHybridSpot = "HybridSpot912";
				setStoredHybridSpotData();
			}
			else if(object == m_RdhybSpot1216) {
				storeHybridSpotData();
				updateHybridTFTitles(4);
				selectedHybridSpot = "HybridSpot1216";
				setStoredHybridSpotData();
			}
			else if(object == m_RdDefualt) {
				m_SpnCustom.setEnabled(false);
			}
			else if(object == m_RdCustom) {
				// The spinner is enabled, but its text becomes editable only when the slope range
				// is not a single value.
				m_SpnCustom.setEnabled(true);
				try {
					if(isSpinEnabled) m_SpnCustom.getTextField().setEditable(true);
				}
				catch(Exception e) {
					System.out.println("Exception in :");
				}
			}
			else if(object == m_BtnReset) {
				resetScreenAngleSpotData();
			}
		}
	}
	
	/**
	 * Rejects keystrokes other than digits, the locale's decimal separator and whitespace or
	 * control characters, beeping on each rejection. The separator is read once per instance from
	 * a DecimalFormat for the default locale, so it is ',' in a comma-decimal locale.
	 */
	static class SymKey extends KeyAdapter
	{
		private JTextField m_SourceTextField;
		
		public SymKey( DIScreenMethodPnl aThis, JTextField sourceTF)
		{
			DECIMAL_SEPARATOR = (new DecimalFormat()).getDecimalFormatSymbols().getDecimalSeparator();
			m_SourceTextField = sourceTF;
		}
		
		/**
		 * keyTyped method
		 * 
		 * @param e KeyEvent
		 */
		public void keyTyped( KeyEvent e)
		{
			handleKeyEvent( e);
		}
	
		/**
		 * keyPressed method
		 * 
		 * @param e KeyEvent
		 */
		public void keyPressed( KeyEvent e)
		{
			handleKeyEvent( e);
		}
	
		/**
		 * handleKeyEvent (events from keyPressed, keyTyped). Lets editing and
		 * navigation keys through and rejects any other character that is not
		 * a digit or the decimal separator.
		 * 
		 * @param e KeyEvent
		 */
		private void handleKeyEvent( KeyEvent e)
		{
			// KEY_TYPED events carry VK_UNDEFINED as key code, so every typed character reaches
			// the validChar check in the default branch.
			int key = e.getKeyCode();
	
			switch( key)
			{
				// For KEY_PRESSED events, editing, navigation and modifier keys pass here, because
				// validChar would reject their key characters.
				case KeyEvent.VK_BACK_SPACE:
				case KeyEvent.VK_DELETE:
					break;
				case KeyEvent.VK_SHIFT:
				case KeyEvent.VK_CONTROL:
				case KeyEvent.VK_ESCAPE:
				case KeyEvent.VK_TAB:
				case KeyEvent.VK_LEFT:
				case KeyEvent.VK_RIGHT:
				case KeyEvent.VK_META:
				case KeyEvent.VK_ALT:
				case KeyEvent.VK_HOME:
				case KeyEvent.VK_END:
				case KeyEvent.VK_ENTER:
					break;
				default :
					if( !validChar( e.getKeyChar()))
					{
						// Consuming the event keeps the character out of the field.
						e.consume();
						EFPlatformUtils.getPlatformInterface().beep();
					}
					break;
				}
	
		}
	
		//---------------------------------------------------------------------------------------
	
		/**
		 * checks if the char is allowed in the field
		 * 
		 * @param aChar char
		 * @return true for whitespace, digits and the decimal separator
		 */
		protected boolean validChar( char aChar)
		{
			
			// trim removes every character up to U+0020, so space, tab, backspace and other
			// control characters count as valid.
			String temp = new String( String.valueOf( aChar));
			
			if( temp.trim().length() == 0)
				return true;
				
			// Character.isDigit also accepts digits from other scripts, not only 0 to 9.
			return( (aChar == DECIMAL_SEPARATOR) || Character.isDigit( aChar));
	
		}
//---------------------------------------------------------------------------------------
		
		public final char DECIMAL_SEPARATOR;
	}
		
	/**
	 * An inner class, so it reads the panel's selectedScreenAngle and m_DataMgr; on focus loss it
	 * clamps the field to the range the data manager gives for the shown set and this field's
	 * letter.
	 */
	class SymFocus extends java.awt.event.FocusAdapter
	{
		private JTextField m_SourceTextField;
		String tfType;
		
		public SymFocus( DIScreenMethodPnl aThis, JTextField sourceTF, String type)
		{
			tfType = null;
			m_SourceTextField = sourceTF;
			tfType = type;
		}
		
		/**
		 * Tries Float first, which accepts only '.' as separator, then the default locale's
		 * DecimalFormat without grouping, which parses the longest valid prefix; in a
		 * comma-decimal locale "22,5" fails the first step and yields 22.5 from the second. If
		 * both fail, the first NumberFormatException is rethrown.
		 */
		private float parseAngle(String value)
		{
			try {
				return new Float(value).floatValue();
			} catch (NumberFormatException nfe) {
				DecimalFormat format = new DecimalFormat();
				format.setGroupingUsed(false);
				Number number = format.parse(value.trim(), new ParsePosition(0));
				if(number == null)
					throw nfe;
				return number.floatValue();
			}
		}
		
		public void focusGained( final java.awt.event.FocusEvent e)
		{
			// Deferred until events already queued, such as the click that gave focus, have been
			// handled, since those could move the caret and drop the selection.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					JTextField object = (JTextField)e.getSource();
					object.setCaretPosition(0);
					object.selectAll();
				}
			});
		}
		
		/**
		 * Process uses the four ink names as range keys, and spot sets number the fields from the
		 * set's first spot, so Spot912 with "Y" asks for SPOT11.
		 */
		public void focusLost( java.awt.event.FocusEvent e) 
		{
			String value = m_SourceTextField.getText();
			ArrayList rangeValue = null;
			try {
				if(selectedScreenAngle.equals("Process"))
				{
					if(tfType.equals("C"))	
						rangeValue = m_DataMgr.getScreenAngleRange("CYAN");
					else if(tfType.equals("M"))
						rangeValue = m_DataMgr.getScreenAngleRange("MAGENTA");
					else if(tfType.equals("Y"))
						rangeValue = m_DataMgr.getScreenAngleRange("YELLOW");
					else if(tfType.equals("K"))
						rangeValue = m_DataMgr.getScreenAngleRange("BLACK");
				}
				else if(selectedScreenAngle.equals("Spot14"))
				{
					if(tfType.equals("C"))	
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT1");
					else if(tfType.equals("M"))
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT2");
					else if(tfType.equals("Y"))
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT3");
					else if(tfType.equals("K"))
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT4");
				}
				else if(selectedScreenAngle.equals("Spot58"))
				{
					if(tfType.equals("C"))	
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT5");
					else if(tfType.equals("M"))
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT6");
					else if(tfType.equals("Y"))
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT7");
					else if(tfType.equals("K"))
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT8");
				}
				else if(selectedScreenAngle.equals("Spot912"))
				{
					if(tfType.equals("C"))	
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT9");
					else if(tfType.equals("M"))
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT10");
					else if(tfType.equals("Y"))
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT11");
					else if(tfType.equals("K"))
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT12");
				}
				else if(selectedScreenAngle.equals("Spot1216"))
				{
					if(tfType.equals("C"))	
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT13");
					else if(tfType.equals("M"))
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT14");
					else if(tfType.equals("Y"))
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT15");
					else if(tfType.equals("K"))
						rangeValue = m_DataMgr.getScreenAngleRange("SPOT16");
				}
			}catch (Exception e1) {
				System.out.println("Exception in focuslost");
			}
			// Empty text is left alone. Values above the maximum or below the minimum are replaced
			// by that bound's own text, e.g. 120 against a maximum of "90.0" becomes "90.0", while
			// in-range text stays as typed; missing bounds default to 0.0 and 180.0.
			if( value != null && !value.equals(""))
			{
				float cmykValue = parseAngle(value);
				String minRange = (String) rangeValue.get(0);
				if(minRange == null)
					minRange = "0.0";
				String maxRange = (String) rangeValue.get(1);	
				if(maxRange == null)
					maxRange = "180.0";
				if(cmykValue > new Float(maxRange).floatValue())
					m_SourceTextField.setText(maxRange);
				else if(cmykValue < new Float(minRange).floatValue())
					m_SourceTextField.setText(minRange);
			}
		}
	}
	
	/**
	 * Renders resolution items using mapResolutionVsCoarsenes, which needs an entry for every
	 * rendered text because the Boolean is unboxed without a null check.
	 */
	class MyCellRenderer  extends JLabel implements ListCellRenderer
	{

	public MyCellRenderer() {
	        setOpaque(true);
	    }
		
	public Component getListCellRendererComponent(JList list,Object value, int index, boolean isSelected, boolean cellHasFocus) 
	{
	      setText(value.toString());
	      String lpi = getText();
	      Boolean result = (Boolean)mapResolutionVsCoarsenes.get(lpi);
	     
	      // resolutions without coarseness entries are shown disabled while Hybrid FM is selected
	      if(result.booleanValue() && m_RdHybridFM.isSelected())
	      {	    	  
	    	   // Those entries get a fresh disabled label and therefore no selection colours; all
	    	   // other entries reuse this opaque label with white text on the list's selection
	    	   // background, or black on white.
	    	   JLabel testLbl = new  JLabel();
	    	   testLbl.setText(getText());
	    	   testLbl.setEnabled(false);
	    	   return testLbl;
	      }
	      else
	      {    	  
		      setBackground(isSelected ? list.getSelectionBackground() : Color.white);
		      setForeground(isSelected ? Color.white : Color.black);   		    
		      return this;   
	      }
		}
	}
}
