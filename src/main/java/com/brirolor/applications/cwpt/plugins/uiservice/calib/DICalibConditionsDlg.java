/*
 * Provides the modal-style form for creating (mode 1), modifying (mode 2) or duplicating (mode 3)
 * a calibration set: name, press and media type, linearization set with its plate type, charge and
 * image device, a screening-method panel and a goal/measurement pane. The constructor reads
 * whether hybrid FM is configured before anything else, because that flag decides the layout, the
 * pane height and whether the goal pane and buttons live inside the screening panel. initUI builds
 * the controls, wires listeners, positions them, applies mode rules and loads data. Changing the
 * linearization combo reloads the dependent fields through setLinearSetData and toggles their
 * enabled state. Save validates with isNameValid, then updateData packs every setting into
 * "KEY=value" strings for the data manager and the dialog closes only if that succeeded.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * DICalibConditionsDlg
 * Displays the CalibConditions Dialog
 */
public class DICalibConditionsDlg extends JDialog {
	
	/**
	 * Localized string tables indexed by position; the indexes used below must match the order the
	 * resource managers return.
	 */
	private String[] locString = null;
	private String[] calibString = null;
	private String[] commonString = null;
	private String[] errorString = null;
	private Font m_font;
	
	private JLabel        m_NameLbl;
	private JTextField    m_NameTF;
	
	private JLabel 	      m_PressTypeLbl;
	private SteppedComboBox m_PressTypeCombo;
	
	private JLabel 	      m_MediaTypeLbl;
	private JTextField 	  m_MeidaTypeTF;
	
	private JLabel        m_LnrSetLbl;
	private JLabel        m_LnrLbl;
	private SteppedComboBox m_LnrSetCombo;
	
	private JLabel        m_PlateTypeLbl;
	private SteppedComboBox m_PlateTypeCombo;
	
	private JRadioButton  m_NegativeRB;
	private JRadioButton  m_PositiveRB;
	
	private JLabel        m_ImgDeviceLbl;
	private SteppedComboBox m_ImgDeviceCombo;
	private JTextField    m_ImgDeviceTF;
	
	
	private JCheckBox     m_UseDeviceSettingsCB;
	private SteppedComboBox m_UseDeviceSettingsCombo;
	
	private JLabel        m_ResDPILbl;
	private SteppedComboBox m_ResDPICombo;
	
	private JLabel        m_LPILbl;
	private SteppedComboBox m_LPICombo;
	
	private JLabel        m_SpotShapeLbl;
	private SteppedComboBox m_SpotShapeCombo;
	
	private JCheckBox     m_ForceSolidClrsCB;
	
	private CustomJButton      m_LnrBtn;
	private CustomJButton      m_SaveBtn;
	private CustomJButton      m_CancelBtn;
	
	/**
	 * Screening-method panel; in hybrid FM mode it also hosts the goal pane and the Save and
	 * Cancel buttons, so their bounds are in its coordinates.
	 */
	DIScreenMethodPnl m_ScrMethodPnl;
	
	private Container contentpane1;
	/**
	 * True until the first setVisible(true), so the dialog is centred only once.
	 */
	private boolean m_firstTime = true;
	/**
	 * Current dialog size; rewritten by setBoundsToAllComponents and by the resize listener, and
	 * read by setVisible for centring.
	 */
	int WIDTH  = 560;
	int HEIGHT = 745;
	/**
	 * Extra width reserved beside the left column for the goal pane; raised by 10 on macOS after
	 * the first layout.
	 */
	private int EXTWIDTH = 400;
	/**
	 * Upper size limits, assigned once in the constructor from the locale and the hybrid FM flag.
	 */
	final int MAX_WIDTH; 
	final int MAX_HEIGHT;
	private final static int MIN_WIDTH = 600;
	private final static int MIN_HEIGHT = 400;
	/**
	 * 1 = create, 2 = modify, 3 = duplicate; anything else gets no mode-specific handling.
	 */
	private int editMode = 0; 
	private JFrame  m_ParentFrame;
	/**
	 * Left margin shared by the layout code and the etched border drawn in paintComponent.
	 */
	int pltTypeLblX = 12;
	

	DIGoalOrMeasurePane          goalMeasPane;
	private DICalibDataManager   m_DataMgr;
	private DICalibMainFrame     m_MainFrame;
	private DINewLinearizationData        m_LnrData;
	private String               m_ProfileName;
	private String               m_ProfileId;
	private JDialog         m_Dialog;
	boolean isHybridFMConfigured = false;
	private JPanel contentpane;
	private JScrollPane m_ScrollPane;
	/**
	 * Set by updateData when saving throws, so performSave knows not to close the dialog.
	 */
	private boolean m_SaveFailed = false;
	
	
	/**
	 * Main method for testing
	 */
	public static void main(String args[]) {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Constructor
	 * 
	 */
	public DICalibConditionsDlg(DICalibMainFrame parentFrame, int mode, DICalibDataManager a_DataMgr, String profileId, String profileName) {
		// The screen size read here caps the initial height below.
		super(parentFrame);
		
		
		Toolkit kit = Toolkit.getDefaultToolkit();
		Dimension d = kit.getScreenSize();
		
		locString = DICalibResMgr.getLocalizedStrings(1);
		calibString = DICalibResMgr.getLocalizedStrings(3);
		commonString = EFStringResMgr.getLocalizedStrings(0);
		errorString = EFStringResMgr.getLocalizedStrings(1);
		m_font = new Font("Dialog", Font.PLAIN, 12);
		editMode = mode;
		m_MainFrame = parentFrame;
		m_DataMgr = a_DataMgr;
		// If the hybrid FM query fails the flag stays false and the non-hybrid layout is used.
		try {
			isHybridFMConfigured = m_DataMgr.isHybridFMConfigured();
		} catch (Exception e) {
			System.out.println("Exception in isHybridFMConfigured");
		} 

		// Initial height is 85% of the screen height, capped at 755: a 768-pixel screen gives 652,
		// a 1080-pixel screen gives 918 and is capped to 755.
		HEIGHT = 85*d.height/100;
		if (HEIGHT > 755)
			HEIGHT = 755;
		// French, Italian and Spanish get 1040 pixels of maximum width, every other default
		// language 960.
		MAX_WIDTH = 
			!Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage()) && 
			!Locale.getDefault().getLanguage().equals(Locale.ITALIAN.getLanguage()) &&
			!Locale.getDefault().getLanguage().equals("es") ? 960 : 1040;
			
		MAX_HEIGHT = isHybridFMConfigured ? 785 : 725; 
		m_ProfileName = profileName;
		m_ProfileId = profileId;
		// Only create mode starts from a fresh default linearization object; other modes load it
		// later through setLinearSetData.
		if (mode == 1) {
			// create mode: start with a new linearization object
			m_LnrData = createLnrDataObject();
		}
		m_Dialog = this;
		contentpane1 = getContentPane();
		// The panel uses absolute positioning and draws its own etched group border, so
		// contentpane must exist before initUI adds controls to it.
		contentpane = new JPanel() {
			
			public void paintComponent(Graphics g) {
				super.paintComponent(g);
				
				// In hybrid FM mode the screening panel holds the grouped controls, so no border
				// is drawn.
				if (isHybridFMConfigured)
					return;
				
				
				Color color = getBackground();
				Color shadow   = EFPlatformUtils.getControlShadow();
				Color highLight    = EFPlatformUtils.getControlHighlight();
				
				// Each edge is drawn twice, a shadow line and a highlight line one pixel down and
				// right, giving an etched look.
				g.setColor(shadow);
				int hStaty= 114;
				int hEndY= 650;
				g.drawLine(pltTypeLblX, hStaty, pltTypeLblX+5, hStaty); //top_horizontal_line
				g.setColor(shadow);
				g.drawLine(pltTypeLblX, hStaty, pltTypeLblX, hEndY); //left_vertical_line
				
				g.setColor(highLight);
				g.drawLine(pltTypeLblX+1, hStaty+1, pltTypeLblX+6, hStaty+1); //top_horizontal_line
				g.setColor(highLight);
				g.drawLine(pltTypeLblX+1, hStaty+1, pltTypeLblX+1, hEndY+1); //left_vertical_line
				
				// Right edge of the border follows the screening panel's widest preferred width,
				// so the frame grows with localized text.
				int leftTopScrWidth = m_ScrMethodPnl.getMaxPrefWidth() + 216; 
				
				g.setColor(shadow);
				g.drawLine(pltTypeLblX, hEndY, leftTopScrWidth , hEndY); //bottom_horizontal_line
				g.setColor(highLight);
				g.drawLine(pltTypeLblX+1, hEndY+1, leftTopScrWidth+1, hEndY+1); //bottom_horizontal_line
				
				g.setColor(shadow);
				g.drawLine( leftTopScrWidth, hEndY,leftTopScrWidth,hStaty); //right_vertical_line
				g.setColor(highLight);
				g.drawLine( leftTopScrWidth+1, hEndY+1,leftTopScrWidth+1,hStaty); //right_vertical_line
				
				
				// The top edge is split into a 5-pixel stub on the left and a 200-pixel run on the
				// right; the linearization label and combo, placed at y 103 with height 20, sit in
				// the gap across the line at y 114.
				g.setColor(shadow);
				g.drawLine( leftTopScrWidth-200, hStaty,leftTopScrWidth,hStaty); //top_horizontal_line
				g.setColor(highLight);
				g.drawLine( leftTopScrWidth-201, hStaty+1,leftTopScrWidth+1,hStaty+1); //top_horizontal_line
			}
		};
		contentpane.setLayout(null);
		initUI();
		
		
		// Fixed content height for the scroll pane; the width comes from the size set by
		// setBoundsToAllComponents during initUI, so the scroll bars appear when the dialog is
		// smaller than the layout.
		int PANE_HEIGHT = isHybridFMConfigured ? 735 : 670;
		contentpane.setSize(getSize().width,PANE_HEIGHT);
		contentpane.setPreferredSize(new Dimension(getSize().width,PANE_HEIGHT));
		contentpane.setMinimumSize(new Dimension(getSize().width,PANE_HEIGHT));
		
		m_ScrollPane = new JScrollPane();
		m_ScrollPane.setViewportView(contentpane);
		m_ScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		m_ScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		contentpane1.add(m_ScrollPane);
		
		
		setTitle(calibString[0]);
		setResizable(true);
		
		// Applied after initUI, so this extra width affects centring in setVisible and later
		// layout calls, not the bounds already set.
		if (SystemConfiguration.isMacOS())
			EXTWIDTH+=10;
		
		// Clamps every user resize into the allowed range, for example a drag to 1200x300 in
		// English without hybrid FM becomes 960x400.
		addComponentListener(new ComponentAdapter() {
	        public void componentResized(ComponentEvent e){
	        	
	        	WIDTH = getSize().width;
	        	HEIGHT = getSize().height;
	        	
	        	// keep the dialog size within the allowed range
	        	if (HEIGHT >= MAX_HEIGHT)
	        		HEIGHT = MAX_HEIGHT;
	        	if (WIDTH >= MAX_WIDTH)
	        		WIDTH = MAX_WIDTH;
	        	if (HEIGHT <= MIN_HEIGHT)
	        		HEIGHT = MIN_HEIGHT;
	        	if (WIDTH <= MIN_WIDTH)
	        		WIDTH = MIN_WIDTH;
	        	
	    		setSize(WIDTH,HEIGHT);
	        }
	
	    });
		
		// The dialog shows itself at the end of construction; callers only need to create it.
		setVisible(true);
	}
		
	/**
	 * Initializes the UI components.
	 *
	 */
	private void initUI() {
		// Builds every control, then the order of the closing calls matters: listeners are added
		// first, layout needs all controls to exist, mode rules run before fillData so fillData's
		// name text wins, and the linearization list must be filled before its selection is
		// tested.
		m_NameLbl = new JLabel(locString[1]);
		m_NameLbl.setFont(m_font);
		m_NameTF = new JTextField();
		m_NameTF.setFont(m_font);

		contentpane.add(m_NameLbl);
		contentpane.add(m_NameTF);
		
		m_PressTypeLbl = new JLabel(calibString[2]);
		m_PressTypeLbl.setFont(m_font);
		m_PressTypeCombo = new SteppedComboBox();
		// Press type and plate type combos are editable, so the user may type values not in the
		// lists.
		m_PressTypeCombo.setEditable(true);
		m_PressTypeCombo.setFont(m_font);
		
		m_MediaTypeLbl = new JLabel(calibString[3]);
		m_MediaTypeLbl.setFont(m_font);
		m_MeidaTypeTF = new JTextField();
		m_MeidaTypeTF.setFont(m_font);
		
		contentpane.add(m_MediaTypeLbl);
		contentpane.add(m_MeidaTypeTF);
		
		m_LnrLbl   = new JLabel(calibString[6]);
		m_LnrLbl.setFont(m_font);
		m_LnrSetLbl   = new JLabel(calibString[4]);
		m_LnrSetLbl.setFont(m_font);
		m_LnrSetCombo = new SteppedComboBox();
		m_LnrSetCombo.setFont(m_font);
		
		
		contentpane.add(m_LnrLbl);
		contentpane.add(m_LnrSetLbl);
		contentpane.add(m_LnrSetCombo);
		
		m_PlateTypeLbl = new JLabel(locString[2]);
		m_PlateTypeLbl.setFont(m_font);
		m_PlateTypeCombo = new SteppedComboBox();
		m_PlateTypeCombo.setEditable(true);
		m_PlateTypeCombo.setFont(m_font);
		
		contentpane.add(m_PlateTypeLbl);
		contentpane.add(m_PlateTypeCombo);
		
		m_NegativeRB = new JRadioButton(locString[3]);
		m_NegativeRB.setFont(m_font);
		m_NegativeRB.setSelected(true);
		m_PositiveRB = new JRadioButton(locString[4]);
		m_PositiveRB.setFont(m_font);
		
		ButtonGroup group = new ButtonGroup();
		group.add(m_NegativeRB);
		group.add(m_PositiveRB);
		
		contentpane.add(m_PressTypeLbl);
		contentpane.add(m_PressTypeCombo);
		
		contentpane.add(m_NegativeRB);
		contentpane.add(m_PositiveRB);
		
		m_ImgDeviceLbl = new JLabel(locString[5]);
		m_ImgDeviceLbl.setFont(m_font);
		m_ImgDeviceTF = new JTextField();
		m_ImgDeviceTF.setFont(m_font);
		
		contentpane.add(m_ImgDeviceLbl);
		contentpane.add(m_ImgDeviceTF);
		
		
		m_UseDeviceSettingsCB = new JCheckBox(locString[15]);
		m_UseDeviceSettingsCB.setFont(m_font);
		m_UseDeviceSettingsCombo = new SteppedComboBox();
		m_UseDeviceSettingsCombo.setFont(m_font);
		
		contentpane.add(m_UseDeviceSettingsCB);
		contentpane.add(m_UseDeviceSettingsCombo);
		
		m_ResDPILbl = new JLabel(locString[6]);
		m_ResDPILbl.setFont(m_font);
		m_ResDPICombo = new SteppedComboBox();
		m_ResDPICombo.setFont(m_font);
		
		contentpane.add(m_ResDPILbl);
		contentpane.add(m_ResDPICombo);
		
		m_LPILbl = new JLabel(locString[7]);
		m_LPILbl.setFont(m_font);
		m_LPICombo = new SteppedComboBox();
		m_LPICombo.setFont(m_font);
		
		contentpane.add(m_LPILbl);
		contentpane.add(m_LPICombo);
		
		m_SpotShapeLbl = new JLabel(locString[8]);
		m_SpotShapeLbl.setFont(m_font);
		m_SpotShapeCombo = new SteppedComboBox();
		m_SpotShapeCombo.setFont(m_font);
		
		contentpane.add(m_SpotShapeLbl);
		contentpane.add(m_SpotShapeCombo);
		
		m_ForceSolidClrsCB = new JCheckBox(locString[9]);
		m_ForceSolidClrsCB.setFont(m_font);
		m_ForceSolidClrsCB.setSelected(true);
		contentpane.add(m_ForceSolidClrsCB);
		
		// Created before the goal pane and buttons because in hybrid FM mode they are added to it.
		m_ScrMethodPnl = new DIScreenMethodPnl(editMode, m_DataMgr, null, false); 
		contentpane.add(m_ScrMethodPnl);
		
		
		m_LnrBtn = new CustomJButton();
		m_LnrBtn.setLabel(locString[10]);
		m_LnrBtn.setFont(m_font);	
		contentpane.add(m_LnrBtn);
		
		goalMeasPane = new DIGoalOrMeasurePane(1);
		goalMeasPane.disableDMaxFields(false);
		
		
		
		// Hybrid FM nests the goal pane and both buttons in the screening panel; otherwise they go
		// straight on the content pane.
		if (isHybridFMConfigured)
			m_ScrMethodPnl.add(goalMeasPane);
		else
			contentpane.add(goalMeasPane);
		
		m_SaveBtn = new CustomJButton();
		m_SaveBtn.setLabel(commonString[10]);
		m_SaveBtn.setFont(m_font);	
		if (isHybridFMConfigured)
			m_ScrMethodPnl.add(m_SaveBtn);
		else
			contentpane.add(m_SaveBtn);
		
		m_CancelBtn = new CustomJButton();
		m_CancelBtn.setLabel(commonString[1]);
		m_CancelBtn.setFont(m_font);	
		if (isHybridFMConfigured)
			m_ScrMethodPnl.add(m_CancelBtn);
		else
			contentpane.add(m_CancelBtn);
		// Listeners are in place before the combos are filled, so any item events raised while
		// filling reach ItemEventHandler.
		addEventListeners();
		setBoundsToAllComponents();
		updateUIBasedOnMode();
		// The combo is still empty here, so the value passed is whatever it reports while empty;
		// when that is null fillLnrSetList selects the first entry.
		fillLnrSetList((String)m_LnrSetCombo.getSelectedItem());
		fillData();
		// "None" is the last entry fillLnrSetList appends, so it is the only entry when the data
		// manager has no linearization sets.
		if (m_LnrSetCombo.getSelectedItem().equals("None")) {
			disableOrEnableLnrSetGrpComps(true);
		}
		else {
			disableOrEnableLnrSetGrpComps(false);
		}
		
		
		// Focus is requested after the dialog is realised, because requesting it during
		// construction would have no visible window to focus.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				m_NameTF.requestFocus();
			}
		});
		// Without a stored profile fillData never selects a channel, so channel 0 is shown here.
		if (m_ProfileId == null)
			goalMeasPane.setCurrentChannelData(0);
	}
	
	

	/**
	 * Default linearization for create mode: configured, negative charge, solid colours forced,
	 * all other fields empty.
	 */
	private DINewLinearizationData createLnrDataObject() {
		DINewLinearizationData linData = new DINewLinearizationData();
		linData.setConfig("YES");//$NON-NLS-1$
		linData.setImageDevice("");//$NON-NLS-1$
		linData.setLPI("");//$NON-NLS-1$
		linData.setPlateType("");//$NON-NLS-1$
		linData.setResolution("");//$NON-NLS-1$
		linData.setSpotSahpe("");//$NON-NLS-1$
		linData.setCharge("NEGATIVE");//$NON-NLS-1$
		linData.setForceSolidColors("YES");//$NON-NLS-1$
		return linData;
	}
	/**
	 * fills data into the controlers
	 * 
	 */
	private void fillData() {
		try {
			ArrayList pressTypeList = m_DataMgr.getPressTypeList();            
			for (int i = 0; i < pressTypeList.size(); i++)
			{
				m_PressTypeCombo.addItem((String)pressTypeList.get(i));
			}
			
			ArrayList pltTypeList = m_DataMgr.getPlateTypes();            
			for (int i = 0; i < pltTypeList.size(); i++)
			{
				m_PlateTypeCombo.addItem((String)pltTypeList.get(i));
			}
			ArrayList imgDPIList = m_DataMgr.getResolutionList();            
			for (int i = 0; i < imgDPIList.size(); i++)
			{
				m_ResDPICombo.addItem((String)imgDPIList.get(i));
			}
			ArrayList imgLPIList = m_DataMgr.getLPIList();
			for (int i = 0; i < imgLPIList.size(); i++)
			{
				m_LPICombo.addItem((String)imgLPIList.get(i));
			}
			ArrayList imgSpotShapeList = m_DataMgr.getSpotShapeList();
			for (int i = 0; i < imgSpotShapeList.size(); i++)
			{
				m_SpotShapeCombo.addItem((String)imgSpotShapeList.get(i));
			}
			
			// Create mode starts with an empty name; duplicate mode proposes a copy name; modify
			// mode shows the existing name.
			if (editMode == 1) {
				m_NameTF.setText("");//$NON-NLS-1$
			}
			else if (editMode == 3){
				HashMap nameList = m_DataMgr.getCalibNameList();
				// Copy name rules, matched case-sensitively: "Plate A" becomes "Plate A Copy", or
				// an incremented form of it if that name is already taken; a name ending in "Copy"
				// or with text after "Copy", such as "Plate A Copy 2", is passed to
				// getIncremetValue.
				if (m_ProfileName.endsWith("Copy") == false){//$NON-NLS-1$
					int copyIndex = m_ProfileName.indexOf("Copy");//$NON-NLS-1$
					if (copyIndex == -1){
						String dupProfileName = new StringBuffer(m_ProfileName.trim()).append(" Copy").toString();//$NON-NLS-1$
						if (nameList.containsKey(dupProfileName) == true){
							m_NameTF.setText(DICalibMainFrame.getIncremetValue(dupProfileName, nameList));
						}
						else
							m_NameTF.setText(new StringBuffer(m_ProfileName.trim()).append(" Copy").toString());//$NON-NLS-1$
					}
					else{
						String strPre = m_ProfileName.substring(0, copyIndex+4);
						String strPost = m_ProfileName.substring(copyIndex+4, m_ProfileName.length());
						if (strPost.length() == 0)
							m_NameTF.setText(new StringBuffer(m_ProfileName.trim()).append(" Copy").toString());//$NON-NLS-1$
						else{
							String enteredName = DICalibMainFrame.getIncremetValue(m_ProfileName, nameList);
							m_NameTF.setText(enteredName);
						}
					}
				}
				else{
					String incrementedName = DICalibMainFrame.getIncremetValue(m_ProfileName, nameList);
					m_NameTF.setText(incrementedName);
				} 
			}
			else{							
				m_NameTF.setText(m_ProfileName);
			}
			if (m_ProfileId != null){
				String prssType = m_DataMgr.getPressType(m_ProfileId);
				// A stored press type of "22" is shown as an empty selection rather than selected.
				if (prssType.equals("22") == false){//$NON-NLS-1$
					m_PressTypeCombo.setSelectedItem(prssType);
				}
				else{
					m_PressTypeCombo.setSelectedItem("");//$NON-NLS-1$
				}
				
				m_MeidaTypeTF.setText(getAttribValue("MEDIA_TYPE"));//$NON-NLS-1$
				
				// Called with true so the linearization comes from the stored profile attributes
				// instead of the combo.
				setLinearSetData(true);
				goalMeasPane.setCalibGoalData(m_DataMgr.getCalibrationGoalData(m_ProfileId));
				goalMeasPane.setDMaxData(m_DataMgr.getCalibrationGoalDmax(m_ProfileId));
				goalMeasPane.setCurrentChannelData(0);
				// When the pane is in dot mode after loading, its dot-mode values are displayed.
				if (goalMeasPane.isDensityRBSelected() == false)
					goalMeasPane.displayDotModeValues(false);
			}
			else{
				m_PressTypeCombo.setSelectedItem("");//$NON-NLS-1$
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception in getting lnr data");//$NON-NLS-1$
		}
	}
	
	/**
	 * depending upon the linearization selected set's value set the screen method panel,
	 * plate type, positive or negative media type of the linearization set
	 * 
	 */
	private void setLinearSetData(boolean isIntialDisplay) {
		try {
			String linId = null;
			if (isIntialDisplay == true){
				linId = getAttribValue("LINEARIZATION");
				// A stored ID is shown by its name; a missing attribute or "NONE" selects the
				// "None" entry.
				if (linId != null && linId.equalsIgnoreCase("NONE") == false)
					m_LnrSetCombo.setSelectedItem(m_DataMgr.getName(linId).trim());
				else
					m_LnrSetCombo.setSelectedItem("None");
			}
			else{
				String selectedItem = (String)m_LnrSetCombo.getSelectedItem();          
				// A name not present in the map yields null and is handled like "NONE" below.
				linId = (String)m_DataMgr.getLinearizationNameIDList().get(selectedItem);
			}
			String selectedItem = (String)m_LnrSetCombo.getSelectedItem();
			
			
			if (linId == null){
				m_LnrData = getNoneLnrSetData();
				m_ScrMethodPnl.setConfiguredData("NONE", m_DataMgr.getNoneScreeningData(m_ProfileId));
			}
			else{
				if(linId.equalsIgnoreCase("NONE")){ //$NON-NLS-1$
					m_LnrData = getNoneLnrSetData();
					m_ScrMethodPnl.setConfiguredData("NONE", m_DataMgr.getNoneScreeningData(m_ProfileId)); //$NON-NLS-1$
				}
				else{
					m_LnrData = m_DataMgr.getLinearizationData(linId);
					m_ScrMethodPnl.setConfiguredData(linId, null);
					
				}
			}
			// An image device of "NONE" leaves the text field as it was instead of showing that
			// word.
			if (m_LnrData.getImageDevice().equals("NONE") == false)//$NON-NLS-1$
				m_ImgDeviceTF.setText(m_LnrData.getImageDevice());
			m_PlateTypeCombo.setSelectedItem(m_LnrData.getPlateType());
			// Exactly one charge button ends up selected, negative unless the media is positive.
			boolean flag = !m_LnrData.isPositiveMedia();
			m_NegativeRB.setSelected(flag);
			flag = m_LnrData.isPositiveMedia();
			m_PositiveRB.setSelected(flag);
		} catch (Exception e) {
			System.out.println("Exception in setLinearSetData:");//$NON-NLS-1$
		}
	}
	
	/**
	 * get none linearization set data
	 * 
	 */
	private DINewLinearizationData getNoneLnrSetData() {
		DINewLinearizationData linData = new DINewLinearizationData();
		String imgDev = getAttribValue("IMAGEDEVICE");//$NON-NLS-1$
		if (imgDev == null)
			imgDev = "";//$NON-NLS-1$
		linData.setImageDevice(imgDev);
		String plateType = getAttribValue("PLATETYPE");//$NON-NLS-1$
		if (plateType == null)
			plateType = "";//$NON-NLS-1$
		linData.setPlateType(plateType);
		String charge = getAttribValue("CHARGE");//$NON-NLS-1$
		if (charge == null)
			charge = "NEGATIVE";//$NON-NLS-1$
		linData.setCharge(charge);
		return linData;
	}
	
	/**
	 * method should be called only in modify or duplicate mode to get the measured data attribute value
	 * 
	 */
	String getAttribValue(String key) {
		try {
			if (m_ProfileId == null){
				return "";
			}
			String[] attribList = m_DataMgr.getMeasAttributeList(m_ProfileId);
			
			for (int i = 0; i < attribList.length; i++) {
				String keyValue = attribList[i];
				if (keyValue != null) {
					// An entry without '=' makes substring throw; the catch below then ends the
					// search and null is returned.
					String keyName = keyValue.substring(0, keyValue.indexOf('='));
					
					if (keyName.equalsIgnoreCase(key)) {
						return keyValue.substring(keyValue.indexOf('=') + 1, keyValue.length());
					}
				}
			}
		} catch (Exception e) {
			System.out.println("Exception in getAttribValue");//$NON-NLS-1$
		}
		return null;
	}
	
	/**
	 * Fill the linearization set's and selects the default set by parameter selectedSet
	 * if selectedSet is null then it will select the first Set in the Combo box 
	 * 
	 */
	void fillLnrSetList(String selectedSet) {
		try {
			m_LnrSetCombo.removeAllItems();
			ArrayList lnrSetList = m_DataMgr.getNameList();           
			for (int i = 0; i < lnrSetList.size(); i++)
				m_LnrSetCombo.addItem((String)lnrSetList.get(i));
			m_LnrSetCombo.addItem("None");
			if (selectedSet != null) {
				m_LnrSetCombo.setSelectedItem(selectedSet);
			} else {
				m_LnrSetCombo.setSelectedIndex(0);
			}
			if (m_LnrSetCombo.getSelectedItem().equals("None")) {
				disableOrEnableLnrSetGrpComps(true);
			}
			else {
				disableOrEnableLnrSetGrpComps(false);
			}
		} catch (Exception e) {
			System.out.println("Exception in getting lnr set list data");//$NON-NLS-1$
		}
	}

	
	/**
	 * adds the event listeners to the buttons
	 * 
	 */
	private void addEventListeners() {
		ItemEventHandler itemHandler = new ItemEventHandler();
		m_LnrSetCombo.addItemListener(itemHandler);
		m_PressTypeCombo.addItemListener(itemHandler);
		m_UseDeviceSettingsCB.addItemListener(itemHandler);
		m_ResDPICombo.addItemListener(itemHandler);
		m_LPICombo.addItemListener(itemHandler);
		m_SpotShapeCombo.addItemListener(itemHandler);
		m_ForceSolidClrsCB.addItemListener(itemHandler);
		m_UseDeviceSettingsCombo.addItemListener(itemHandler);
	
	
		ActionEventHandler actionHandler = new ActionEventHandler();
		m_LnrBtn.addActionListener(actionHandler);
		m_SaveBtn.addActionListener(actionHandler);
		m_CancelBtn.addActionListener(actionHandler);
		addWindowListener(new WindowEventHandler(this));
	}
	
	/**
	 * Centers the dialog on the first display.
	 * @param visible
	 */
	public void setVisible(boolean visible) {
		// Centres on the first showing only, using WIDTH+EXTWIDTH as the width and shifting 180
		// pixels right: on a 1920x1080 screen with WIDTH 965 and EXTWIDTH 400 the x position is
		// (1920-1365)/2+180 = 457. Hybrid FM on non-Mac systems moves it 15 pixels up.
		if (visible & m_firstTime) {
			Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension s = new Dimension(WIDTH+EXTWIDTH, HEIGHT);
			if (isHybridFMConfigured && !SystemConfiguration.isMacOS())
				setLocation((d.width - s.width) / 2+180, (d.height - s.height) / 2-15);
			else
				setLocation((d.width - s.width) / 2+180, (d.height - s.height) / 2);
			
		}

		super.setVisible(visible);

		if (visible && m_firstTime) {
			m_firstTime = false;
		}
	}

	/**
	 * updates the UI components.
	 *
	 */
	public void setBoundsToAllComponents() {
		int nx, ny, w, h;
		nx = 12;
		ny = 10;
		
		int leftTopScrWidth = m_ScrMethodPnl.getMaxPrefWidth() + 235; 
		WIDTH = leftTopScrWidth+EXTWIDTH;
		nx = WIDTH - 235;
		w = 50;
		h=20;
		int tfLen = 160;
		int gap = 6;
		int vgap = 10;
		
		///// screen name TF
		
		m_NameLbl.setBounds(WIDTH-m_NameLbl.getPreferredSize().width-175, ny,m_NameLbl.getPreferredSize().width, h);
		m_NameTF.setBounds(WIDTH-165, ny, 165, h);
		
		
		ny += h + vgap;
		int pressTypeLblLen = 70;
		m_PressTypeLbl.setBounds(pltTypeLblX, ny,m_PressTypeLbl.getPreferredSize().width, h);
		m_PressTypeCombo.setBounds(pltTypeLblX+m_PressTypeLbl.getPreferredSize().width+gap, ny, tfLen, h);
		
		
		
		//mediaType
		ny += h+vgap;
		
		m_MediaTypeLbl.setBounds(pltTypeLblX, ny,m_MediaTypeLbl.getPreferredSize().width, h);
		m_MeidaTypeTF.setBounds(pltTypeLblX+m_MediaTypeLbl.getPreferredSize().width+gap, ny,tfLen, h);

		////linearization set combo
		ny = 10 + 3*h + 4*vgap;
		int lnrRowY = ny;
		int linXPos = pltTypeLblX+10;
		
		m_LnrLbl.setBounds(linXPos, ny - 7,m_LnrLbl.getPreferredSize().width, h);
		m_LnrSetCombo.setBounds(pltTypeLblX+m_LnrLbl.getPreferredSize().width+3*gap, ny-7, tfLen, h);
		
		///// plate type & charge combo
		ny += h+vgap;
		int pltTypeXPos = linXPos+10;
		m_PlateTypeLbl.setBounds(pltTypeXPos, ny,m_PlateTypeLbl.getPreferredSize().width, h);
		m_PlateTypeCombo.setBounds(pltTypeXPos+m_PlateTypeLbl.getPreferredSize().width+gap, ny, tfLen, h);
		// The charge buttons start 30 pixels after the plate type combo, both sized from their
		// preferred widths.
		int negativeX = pltTypeXPos+m_PlateTypeLbl.getPreferredSize().width+gap+tfLen+30;
		
		m_NegativeRB.setBounds(negativeX, ny,m_NegativeRB.getPreferredSize().width, h);
		m_PositiveRB.setBounds(negativeX+m_NegativeRB.getPreferredSize().width+10,ny,m_PositiveRB.getPreferredSize().width, h);
		
		///// image device combo
		int imgDevLen = pressTypeLblLen+20;
		ny +=  vgap+15;
		m_ImgDeviceLbl.setBounds(pltTypeXPos, ny,m_ImgDeviceLbl.getPreferredSize().width, h);
		m_ImgDeviceTF.setBounds(pltTypeXPos+m_ImgDeviceLbl.getPreferredSize().width+gap, ny, tfLen-17, h);
		
		ny += 20;
		int scrWidth = 460;
		int scrHeight = 460;
		int sx = 20;
		
		
		// Hybrid FM needs a taller screening panel that spans almost the full width because it
		// also holds the goal pane and buttons; Japanese, Spanish, Portuguese and French get wider
		// variants, and on macOS the panel keeps its original vertical position.
		if (isHybridFMConfigured){
			scrHeight = 520;
			
			// to correct for JA, ES, PT and FR
			if (Locale.getDefault().getLanguage().equals(Locale.JAPANESE.getLanguage()) ||
					Locale.getDefault().getLanguage().equals("es")||
					Locale.getDefault().getLanguage().equals("pt")||
					Locale.getDefault().getLanguage().equals(Locale.FRANCE.getLanguage())){
				if (SystemConfiguration.isMacOS()){
					scrWidth = WIDTH+20;
					m_ScrMethodPnl.setBounds(sx, ny, scrWidth, scrHeight+30);
				}
				else{
					ny-=15;
					scrWidth = WIDTH;
					m_ScrMethodPnl.setBounds(sx, ny, scrWidth, scrHeight+30);
				}
			}
			else{
				ny -= 15;
				scrWidth = WIDTH-15;
				m_ScrMethodPnl.setBounds(sx, ny, scrWidth, scrHeight+30);
			}
		}else{
			// Without hybrid FM the panel fills the left column only, leaving EXTWIDTH for the
			// goal pane.
			scrWidth = WIDTH-EXTWIDTH - 40;
			m_ScrMethodPnl.setBounds(sx, ny, scrWidth, scrHeight);
		}
		// Number of goal-data rows; the goal pane's height is 110 plus 50 per row, so 4 rows give
		// 310.
		int rows = DICalibMainFrame.getTFRowCount();
		
		ny=ny+10;ny+=scrHeight;
		
		// Goal pane width is the left column width minus 85, shrunk by 40 when WIDTH is between
		// 930 and 1010 exclusive and by 80 above 1010; exactly 1010 gets no reduction.
		int measGoalWidth = WIDTH-EXTWIDTH - 85;
		if (WIDTH > 930 && WIDTH < 1010)
			measGoalWidth-=40;
		else if(WIDTH > 1010)
			measGoalWidth-=80;
		
		
		// In hybrid FM mode these coordinates are inside the screening panel; otherwise the pane
		// sits to the right of the left column, level with the linearization row.
		if (isHybridFMConfigured){
			if (SystemConfiguration.isMacOS())
				goalMeasPane.setBounds(WIDTH-EXTWIDTH-25,20, measGoalWidth-8, 110 + rows*50);
			else
				goalMeasPane.setBounds(WIDTH-EXTWIDTH-35,20, measGoalWidth, 110 + rows*50);
		}
		else{
			if (SystemConfiguration.isMacOS())
				goalMeasPane.setBounds(WIDTH-EXTWIDTH-10,lnrRowY-7, measGoalWidth, 110 + rows*50);
			else
				goalMeasPane.setBounds(WIDTH-EXTWIDTH-15,lnrRowY-7, measGoalWidth, 110 + rows*50);
		}
		
		// Wide layouts get 20 more pixels before the buttons are placed against the right edge.
		if (WIDTH > 970){
			WIDTH+=20;
		}
		
		
		
		
		// On macOS Cancel is placed left of Save, elsewhere Save is left of Cancel; hybrid FM puts
		// them at y 520 inside the screening panel, otherwise 70 pixels above the dialog's bottom.
		if (SystemConfiguration.isMacOS()){
			if (isHybridFMConfigured){
				m_CancelBtn.setBounds(WIDTH-15-m_CancelBtn.getPreferredSize().width-m_SaveBtn.getPreferredSize().width-20, 520, m_SaveBtn.getPreferredSize().width, h+3);
				m_SaveBtn.setBounds(WIDTH-15-m_CancelBtn.getPreferredSize().width-5, 520, m_CancelBtn.getPreferredSize().width, h+3);
			}else{
				m_CancelBtn.setBounds(WIDTH-m_CancelBtn.getPreferredSize().width-m_SaveBtn.getPreferredSize().width-20, HEIGHT-70, m_SaveBtn.getPreferredSize().width, h+3);
				m_SaveBtn.setBounds(WIDTH-m_CancelBtn.getPreferredSize().width-5, HEIGHT-70, m_CancelBtn.getPreferredSize().width, h+3);
			}
			WIDTH+=10;
		}else{
			if (isHybridFMConfigured){
				m_SaveBtn.setBounds(WIDTH-15-m_CancelBtn.getPreferredSize().width-m_SaveBtn.getPreferredSize().width-20, 520, m_SaveBtn.getPreferredSize().width, h+3);
				m_CancelBtn.setBounds(WIDTH-15-m_CancelBtn.getPreferredSize().width-5, 520, m_CancelBtn.getPreferredSize().width, h+3);
			}else{
				m_SaveBtn.setBounds(WIDTH-m_CancelBtn.getPreferredSize().width-m_SaveBtn.getPreferredSize().width-20, HEIGHT-70, m_SaveBtn.getPreferredSize().width, h+3);
				m_CancelBtn.setBounds(WIDTH-m_CancelBtn.getPreferredSize().width-5, HEIGHT-70, m_CancelBtn.getPreferredSize().width, h+3);
			}
		}
		
		
		
		// Sets the dialog size, which fires the resize listener that clamps it to the allowed
		// range.
		this.setSize(WIDTH+5,HEIGHT);
	}
	
	/**
	 * updates the UI components.
	 * 
	 */
	public void setBoundsToAllComponents1() {
				
		int nx = WIDTH-235, ny = 10, w, h;
		w=50;h=20;
		int tfLen = 160;
		int gap = 6;
		int vgap = 10;
		
		m_NameLbl.setBounds(nx, ny,w, h);
		m_NameTF.setBounds(nx + w + gap, ny, 160, h);
		
		
		ny += h + vgap;
		int pltTypeLblLen = 70;
		m_PressTypeLbl.setBounds(pltTypeLblX, ny,m_PressTypeLbl.getPreferredSize().width, h);
		m_PressTypeCombo.setBounds(pltTypeLblX+m_PressTypeLbl.getPreferredSize().width+gap, ny, tfLen, h);
		
		
		//mediaType
		ny += h+vgap;
		
		m_MediaTypeLbl.setBounds(pltTypeLblX, ny,m_MediaTypeLbl.getPreferredSize().width, h);
		m_MeidaTypeTF.setBounds(pltTypeLblX+m_MediaTypeLbl.getPreferredSize().width+gap, ny,tfLen, h);
		
		////linearization set combo
		ny = 10 + 3*h + 4*vgap;
		int linXPos = pltTypeLblX+10;
		
		m_LnrLbl.setBounds(linXPos, ny - 7,pltTypeLblLen + 30, h);
		m_LnrSetCombo.setBounds(pltTypeLblX+pltTypeLblLen+gap+6*gap, ny-7, tfLen, h);
		
		///// plate type & charge combo
		ny += h+vgap;
		int pltTypeXPos = linXPos+10;
		m_PlateTypeLbl.setBounds(pltTypeXPos, ny,pltTypeLblLen, h);
		m_PlateTypeCombo.setBounds(pltTypeXPos+pltTypeLblLen+gap, ny, tfLen, h);
		
		m_NegativeRB.setBounds(pltTypeXPos+3*pltTypeLblLen+gap+30, ny,80, h);
		m_PositiveRB.setBounds(pltTypeXPos+4*pltTypeLblLen+gap+40,ny,80, h);
		
		///// image device combo
		int imgDevLen = pltTypeLblLen+20;
		ny +=  vgap+15;
		m_ImgDeviceLbl.setBounds(pltTypeXPos, ny,imgDevLen, h);
		m_ImgDeviceTF.setBounds(pltTypeXPos+imgDevLen+gap, ny, tfLen-17, h);

		ny += 20;
		int scrHeight = 200;
		
		int rows = DICalibMainFrame.getTFRowCount();
		
		ny=ny+10;ny+=scrHeight;
		goalMeasPane.setBounds(10, ny+20, WIDTH-10, 110 + rows*50);
		
		int btnWidth = 100;
		int btnHeight = 23;
		m_SaveBtn.setBounds(257, ny+120+ rows*50+15, btnWidth, btnHeight);
		m_CancelBtn.setBounds(362, ny+120+ rows*50+15, btnWidth, btnHeight);
	}
	
	
	/**
	 * depending upon the mode create disable or enable the controls
	 * 
	 */
	private void updateUIBasedOnMode() {
		if (editMode == 1) {
			m_NameTF.setText("");//$NON-NLS-1$
			m_ForceSolidClrsCB.setSelected(true);
			// Create mode starts with device settings in use, so DPI, LPI and spot shape are
			// disabled and the device settings combo enabled.
			m_UseDeviceSettingsCB.setSelected(true);
			disableDpiLpiSpotShape(false);
		}
		else if (editMode == 2) {
			m_NameTF.setEditable(false);
			if (m_ProfileId != null){
				// A locked profile can still be opened in modify mode, but its goal data cannot be
				// edited.
				if (m_DataMgr.isProfileLocked(m_ProfileId) == true){
					goalMeasPane.disableAllComps();
				}
			}
		}
		else if (editMode == 3) {
			m_NameTF.setText("");//$NON-NLS-1$
			m_ForceSolidClrsCB.setSelected(true);
		}
	}

	/**
	 * Enables the DPI, LPI and spot shape controls and disables the device settings combo, or the reverse.
	 * @param isEnable
	 */
	private void disableDpiLpiSpotShape(boolean isEnable) {
		m_UseDeviceSettingsCombo.setEnabled(!isEnable);
		m_ResDPILbl.setEnabled(isEnable);
		m_ResDPICombo.setEnabled(isEnable);
		m_LPILbl.setEnabled(isEnable);
		m_LPICombo.setEnabled(isEnable);
		m_SpotShapeLbl.setEnabled(isEnable);
		m_SpotShapeCombo.setEnabled(isEnable);
	}

	/**
	 * upadtes the DPI, LPI, spot shape data
	 */
	private void updateDPILpiSpotShape(int index) {
		try {
			DIDeviceSettingsInfo settingsInfo = m_DataMgr.getUseDeviceSettingsInfo(index);
			m_ResDPICombo.setSelectedItem(settingsInfo.getResolution());
			m_LPICombo.setSelectedItem(settingsInfo.getLPI());
			m_SpotShapeCombo.setSelectedItem(settingsInfo.getSpotShap());
		}
		catch(Exception e) {
			System.out.println("exception updateDPILpiSpotShape");//$NON-NLS-1$
		}
	}
	
	/**
	 * Enables or disables the controls that depend on the linearization set.
	 * @param isEnable
	 */
	private void disableOrEnableLnrSetGrpComps(boolean isEnable) {
		m_PlateTypeLbl.setEnabled(isEnable);
		m_PlateTypeCombo.setEnabled(isEnable);
		m_NegativeRB.setEnabled(isEnable);
		m_PositiveRB.setEnabled(isEnable);
		m_ImgDeviceLbl.setEnabled(isEnable);
		m_ImgDeviceTF.setEnabled(isEnable);
		
		// Guards calls made before the screening panel exists.
		if (m_ScrMethodPnl != null){
			m_ScrMethodPnl.enableOrdisableAMComps(isEnable);
			if (!m_LnrSetCombo.getSelectedItem().equals("None"))
			{
				m_ScrMethodPnl.enableOrdisableHybridComps(isEnable);
				if (isHybridFMConfigured)
					m_ScrMethodPnl.enableOrdisableHybridFMComps(isEnable);
				m_ScrMethodPnl.disableCommonComps(isEnable);
			}
			else{
				// With "None" the hybrid radio button receives isEnable under hybrid FM and its
				// inverse otherwise; with a set selected the hybrid, hybrid FM and common
				// component calls all receive isEnable.
				if (isHybridFMConfigured)
					m_ScrMethodPnl.disableHybridRB(isEnable);
				else
					m_ScrMethodPnl.disableHybridRB(!isEnable);
			}
		}
		
		// When the group is enabled, DPI, LPI and spot shape follow the device settings check box
		// instead of being forced on.
		if (isEnable)
			disableDpiLpiSpotShape(!m_UseDeviceSettingsCB.isSelected());
	}

	/**
	 * Validates the entered name, plate type and goal data.
	 * @return true if the entered data is valid
	 */
	private boolean isNameValid() {
		String plateType = (String) m_PlateTypeCombo.getSelectedItem();
		if (editMode == 1 ||
				editMode == 3) {
				String enteredName = m_NameTF.getText();
				if (enteredName.trim().equals("")) {//$NON-NLS-1$
					displayInfoDlg(0);
					return false;
				}
				else if (enteredName.length() > 100) {
					displayInfoDlg(4);
					m_NameTF.requestFocus();
					return false;
				}
				else if (plateType.length() > 100) {
					displayInfoDlg(5);
					return false;
				}
				else if (isDuplicateName()) {
					displayInfoDlg(1);
					return false;
				}
				
		}
		if (goalMeasPane.validateData(goalMeasPane.isDensityRBSelected(), true) == false)
			return false;
		return true;
	}
	
	/**
	 * Compares the entered name exactly and case-sensitively with the values of the data manager's
	 * key-value list; any exception is printed and reported as not a duplicate.
	 */
	private boolean isDuplicateName() {
		String enteredName = m_NameTF.getText();
		try {
			HashMap nameList = m_DataMgr.getCalibKeyValueList();
			Iterator iterator = nameList.values().iterator();
			while(iterator.hasNext()) {
				String key = (String)iterator.next();
				if (key.equals(enteredName)) 
					return true;
			}
		} catch (Exception e) {
			System.out.println("Exception in isDuplicateName");//$NON-NLS-1$
		}
		return false;
	}

	/**
	 * displays the info dialog by the parameter message typr
	 */
	private void displayInfoDlg(int optionType) {
		String infoText = null;
		String titleText = null;
		if (optionType == 0) {
			titleText = locString[12];
			infoText = calibString[7];
		} else if (optionType == 1) {
			titleText = locString[14];
			infoText = calibString[8];
		} 
		else if (optionType == 3) {
			titleText = locString[17];
			infoText = locString[16];
		}
		else if (optionType == 4) {
			titleText = commonString[5];
			infoText = locString[18];
		}
		else if (optionType == 5) {
			titleText = commonString[5];
			infoText = locString[19];
		}
		JOptionPane optionPane = new JOptionPane(infoText, JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION, null,
				new String[] { commonString[0] });
		optionPane.setFont(m_font);
		JDialog dialog = optionPane.createDialog(this, titleText);
		dialog.show();
		dialog.dispose();
	}
	
	/**
	 * updates the data set by the user
	 *
	 */
	public void updateData() {
		m_SaveFailed = false;
		try {
			
			
			
			String selectedItem = (String)m_LnrSetCombo.getSelectedItem();
			String[] settingList = null;
			// Hybrid FM adds two entries, LPIN and COARSE, at indexes 51 and 52; the other 51
			// indexes are the same in both layouts.
			if (isHybridFMConfigured){
				settingList = new String[53];
			}
			else{
				settingList = new String[51];	
			}
			
			// The ID is looked up before the "None" check; it is only used when a real set is
			// selected.
			String lnrId = (String) m_DataMgr.getLinearizationNameIDList().get(selectedItem);//$NON-NLS-1$
			if (selectedItem.equalsIgnoreCase("None") == false)//$NON-NLS-1$
				settingList[0] = new StringBuffer("LINEARIZATION=").append(lnrId).toString();
			else
				settingList[0] = "LINEARIZATION=NONE";
			DINewScreeningData screeningData = m_ScrMethodPnl.getScreeningData();
			
			settingList[1] = new StringBuffer("PLATETYPE=").append(m_PlateTypeCombo.getSelectedItem()).toString();//$NON-NLS-1$
			settingList[2] = new StringBuffer("IMAGEDEVICE=").append(m_ImgDeviceTF.getText()).toString();//$NON-NLS-1$
			settingList[3] = new StringBuffer("RESOLUTION=").append(screeningData.getResolution()).toString();//$NON-NLS-1$
			settingList[4] = new StringBuffer("LPI=").append(screeningData.getFrequency()).toString();//$NON-NLS-1$
			settingList[5] = new StringBuffer("TEXTLINEART=").append(screeningData.getTextLineArt()).toString();//$NON-NLS-1$
			settingList[6] = new StringBuffer("SCREENMETHOD=").append(screeningData.getScreeningMethod()).toString();//$NON-NLS-1$
			// PROCESS ANGLE DATA
			String[] processData = screeningData.getScreenAngle_Process();
			settingList[7] = new StringBuffer("SCREENANGLECYAN=").append(processData[0]).toString();//$NON-NLS-1$
			settingList[8] = new StringBuffer("SCREENANGLEMAGENTA=").append(processData[1]).toString();//$NON-NLS-1$
			settingList[9] = new StringBuffer("SCREENANGLEYELLOW=").append(processData[2]).toString();//$NON-NLS-1$
			settingList[10] = new StringBuffer("SCREENANGLEBLACK=").append(processData[3]).toString();//$NON-NLS-1$
			// SPOT-1 to SPOT-4
			String[] spot1Data = screeningData.getScreenAngle_Spot1to4();
			settingList[11] = new StringBuffer("SCREENANGLESPOT1=").append(spot1Data[0]).toString();//$NON-NLS-1$
			settingList[12] = new StringBuffer("SCREENANGLESPOT2=").append(spot1Data[1]).toString();//$NON-NLS-1$
			settingList[13] = new StringBuffer("SCREENANGLESPOT3=").append(spot1Data[2]).toString();//$NON-NLS-1$
			settingList[14] = new StringBuffer("SCREENANGLESPOT4=").append(spot1Data[3]).toString();//$NON-NLS-1$
			// SPOT-5 to SPOT-8
			String[] spot2Data = screeningData.getScreenAngle_Spot5to8();
			settingList[15] = new StringBuffer("SCREENANGLESPOT5=").append(spot2Data[0]).toString();//$NON-NLS-1$
			settingList[16] = new StringBuffer("SCREENANGLESPOT6=").append(spot2Data[1]).toString();//$NON-NLS-1$
			settingList[17] = new StringBuffer("SCREENANGLESPOT7=").append(spot2Data[2]).toString();//$NON-NLS-1$
			settingList[18] = new StringBuffer("SCREENANGLESPOT8=").append(spot2Data[3]).toString();//$NON-NLS-1$
			// SPOT-9 to SPOT-12
			String[] spot3Data = screeningData.getScreenAngle_Spot9to12();
			settingList[19] = new StringBuffer("SCREENANGLESPOT9=").append(spot3Data[0]).toString();//$NON-NLS-1$
			settingList[20] = new StringBuffer("SCREENANGLESPOT10=").append(spot3Data[1]).toString();//$NON-NLS-1$
			settingList[21] = new StringBuffer("SCREENANGLESPOT11=").append(spot3Data[2]).toString();//$NON-NLS-1$
			settingList[22] = new StringBuffer("SCREENANGLESPOT12=").append(spot3Data[3]).toString();//$NON-NLS-1$
			// SPOT-13 to SPOT-16
			String[] spot4Data = screeningData.getScreenAngle_Spot13to16();
			settingList[23] = new StringBuffer("SCREENANGLESPOT13=").append(spot4Data[0]).toString();//$NON-NLS-1$
			settingList[24] = new StringBuffer("SCREENANGLESPOT14=").append(spot4Data[1]).toString();//$NON-NLS-1$
			settingList[25] = new StringBuffer("SCREENANGLESPOT15=").append(spot4Data[2]).toString();//$NON-NLS-1$
			settingList[26] = new StringBuffer("SCREENANGLESPOT16=").append(spot4Data[3]).toString();//$NON-NLS-1$
			
			settingList[27] = new StringBuffer("FORCESOLIDCOLORS=").append(screeningData.getForceSolidColors()).toString();//$NON-NLS-1$
			
			
			if (m_NegativeRB.isSelected() == true)
				settingList[28] = "CHARGE=NEGATIVE";
			else
				settingList[28] = "CHARGE=POSITIVE";
			
			settingList[29] = new StringBuffer("SPOTSHAPE=").append(screeningData.getDotType()).toString();//$NON-NLS-1$
			settingList[30] = new StringBuffer("SLOPE=").append(screeningData.getCustomSlopeValue()).toString();
			settingList[31] = new StringBuffer("MINDOTSIZE=").append(screeningData.getDotSize()).toString();

			settingList[32] = new StringBuffer("HYBRIDSETTING=").append(screeningData.getHybrid()).toString();

			// HYBRID CONFIGURATION SPOT-1 to SPOT-4
			String[] spot1HybridData = screeningData.getHybrid_Spot1to4();
			settingList[33] = new StringBuffer("HYBRIDSPOTSETTINGSPOT1=").append(spot1HybridData[0]).toString();//$NON-NLS-1$
			settingList[34] = new StringBuffer("HYBRIDSPOTSETTINGSPOT2=").append(spot1HybridData[1]).toString();//$NON-NLS-1$
			settingList[35] = new StringBuffer("HYBRIDSPOTSETTINGSPOT3=").append(spot1HybridData[2]).toString();//$NON-NLS-1$
			settingList[36] = new StringBuffer("HYBRIDSPOTSETTINGSPOT4=").append(spot1HybridData[3]).toString();//$NON-NLS-1$
			// HYBRID CONFIGURATION SPOT-5 to SPOT-8
			String[] spot2HybridData = screeningData.getHybrid_Spot5to8();
			settingList[37] = new StringBuffer("HYBRIDSPOTSETTINGSPOT5=").append(spot2HybridData[0]).toString();//$NON-NLS-1$
			settingList[38] = new StringBuffer("HYBRIDSPOTSETTINGSPOT6=").append(spot2HybridData[1]).toString();//$NON-NLS-1$
			settingList[39] = new StringBuffer("HYBRIDSPOTSETTINGSPOT7=").append(spot2HybridData[2]).toString();//$NON-NLS-1$
			settingList[40] = new StringBuffer("HYBRIDSPOTSETTINGSPOT8=").append(spot2HybridData[3]).toString();//$NON-NLS-1$
			// HYBRID CONFIGURATION SPOT-9 to SPOT-12
			String[] spot3HybridData = screeningData.getHybrid_Spot9to12();
			settingList[41] = new StringBuffer("HYBRIDSPOTSETTINGSPOT9=").append(spot3HybridData[0]).toString();//$NON-NLS-1$
			settingList[42] = new StringBuffer("HYBRIDSPOTSETTINGSPOT10=").append(spot3HybridData[1]).toString();//$NON-NLS-1$
			settingList[43] = new StringBuffer("HYBRIDSPOTSETTINGSPOT11=").append(spot3HybridData[2]).toString();//$NON-NLS-1$
			settingList[44] = new StringBuffer("HYBRIDSPOTSETTINGSPOT12=").append(spot3HybridData[3]).toString();//$NON-NLS-1$
			// HYBRID CONFIGURATION SPOT-13 to SPOT-16
			String[] spot4HybridData = screeningData.getHybrid_Spot13to16();
			settingList[45] = new StringBuffer("HYBRIDSPOTSETTINGSPOT13=").append(spot4HybridData[0]).toString();//$NON-NLS-1$
			settingList[46] = new StringBuffer("HYBRIDSPOTSETTINGSPOT14=").append(spot4HybridData[1]).toString();//$NON-NLS-1$
			settingList[47] = new StringBuffer("HYBRIDSPOTSETTINGSPOT15=").append(spot4HybridData[2]).toString();//$NON-NLS-1$
			settingList[48] = new StringBuffer("HYBRIDSPOTSETTINGSPOT16=").append(spot4HybridData[3]).toString();//$NON-NLS-1$
			
			settingList[49] = new StringBuffer("PRESS_TYPE=").append(m_PressTypeCombo.getSelectedItem()).toString();//$NON-NLS-1$
			settingList[50] = new StringBuffer("MEDIA_TYPE=").append(m_MeidaTypeTF.getText()).toString();//$NON-NLS-1$

			if(isHybridFMConfigured){
				settingList[51] = new StringBuffer("LPIN=").append(screeningData.getLPIForDpi()).toString();//$NON-NLS-1$
				settingList[52] = new StringBuffer("COARSE=").append(screeningData.getCoarseness()).toString();//$NON-NLS-1$
			}
			
			
			// Dot mode saves the pane's Dmax data, density mode the maximum goal density values.
			float[] dMaxValues = new float[4];
			if (goalMeasPane.isDensityRBSelected() == false)
				dMaxValues = goalMeasPane.getDMaxData();
			else
				dMaxValues = goalMeasPane.getMaxGoalDensityValues();
			
			// switch back to density mode before the goal data is saved
			if (goalMeasPane.isDensityRBSelected() == false) {
				goalMeasPane.setDensitySelected();
				goalMeasPane.displayDensityModeValues(false);
			}	
			
			// Modify applies the existing profile ID; duplicate applies the key returned for the
			// new copy; create applies nothing.
			if (editMode == 1) {				
				m_DataMgr.createCalibrationSet(m_NameTF.getText(), null, goalMeasPane.getGoalData(), dMaxValues, settingList, 1);
			} 
			else if (editMode == 2) {
				m_DataMgr.modifyCalibrationSet(m_NameTF.getText(), m_ProfileId, goalMeasPane.getGoalData(), dMaxValues, settingList, 1);
				m_DataMgr.apply(m_ProfileId);
			}
			else if(editMode == 3) {
				CBFlamingoKey flamKey = m_DataMgr.duplicateCalibrationSet(m_NameTF.getText(), m_ProfileId, goalMeasPane.getGoalData(), dMaxValues, settingList, 1);
				m_DataMgr.apply(flamKey.getKey());
			}
			m_MainFrame.fillCalibSetList(m_NameTF.getText(), false);
		} catch (Exception e) {
			// Failures are logged and reported, and performSave then keeps the dialog open.
			System.out.println("Exception in update calib conditons data:");//$NON-NLS-1$
			m_SaveFailed = true;
			JOptionPane.showMessageDialog(this, e.toString(), commonString[5], JOptionPane.ERROR_MESSAGE);
		} 
		
	}
	
	/**
	 * creates a linearization set for the data entered in this dialog
	 * 
	 */
	private String createLinearizationSet() {
		DINewLinearizationData linData = new DINewLinearizationData();
		linData.setConfig("YES");//$NON-NLS-1$
		linData.setName( m_NameTF.getText());
		linData.setImageDevice(m_ImgDeviceTF.getText());
		linData.setLPI((String)m_LPICombo.getSelectedItem());
		linData.setPlateType((String)m_PlateTypeCombo.getSelectedItem());
		linData.setResolution((String)m_ResDPICombo.getSelectedItem());
		linData.setSpotSahpe((String)m_SpotShapeCombo.getSelectedItem());
		
		if (m_NegativeRB.isSelected() == true)
			linData.setCharge("NEGATIVE");
		else
			linData.setCharge("POSITIVE");
		
		if (m_ForceSolidClrsCB.isSelected() == true)
			linData.setForceSolidColors("YES");//$NON-NLS-1$
		else
			linData.setForceSolidColors("NO");//$NON-NLS-1$
		
		if (m_UseDeviceSettingsCB.isSelected() == true)
			linData.setUseDeviceSettings("YES");
		else
			linData.setUseDeviceSettings("NO");
		
		String m_LnrId = null;
		try {
			if (editMode == 1 ||
					editMode == 3) {
				m_LnrId = m_DataMgr.getNextAvailableLinID();
			}
			m_DataMgr.updateLinearization(editMode, m_LnrId, linData);
		} catch (Exception e) {
			System.out.println("Exception in createLinearizationSet");//$NON-NLS-1$
		}
		return m_LnrId;
	}
	
	
	//listeners
	class ActionEventHandler implements ActionListener {

		/**
		 * A wait cursor covers the whole action and is reset after the handler returns.
		 */
		public void actionPerformed(ActionEvent event) {
			EFWaitCursor cur = new EFWaitCursor(m_Dialog);
			Object object = event.getSource();
			if (object == m_LnrBtn) {
				performLinearize(event);
			} else if (object == m_SaveBtn) {
				performSave(event);
			} else if (object == m_CancelBtn) {
				performCancelAction(event);
			}
			cur.setDefault();
		}

		/**
		 * Opens the print options dialog for linearization.
		 * @param ae
		 */
		private void performLinearize(ActionEvent ae) {
			if (isNameValid() == false) {
				return;
			}
			new DIPrintOptionsDlg(m_MainFrame, m_MainFrame.getCalibDoc(), 1, m_DataMgr, m_MainFrame.getLinId());
		}
		
		/**
		 * Stores the entered data and closes the dialog.
		 * @param ae
		 */
		private void performSave(ActionEvent ae) {
			// Stores the currently shown channel's edits into the goal data first, so validation
			// and saving see them.
			goalMeasPane.storeGoalData(goalMeasPane.getSelectedChannelIndex());
			
			if (isNameValid() == false)
				return;
			
			updateData();
			// On failure updateData has already shown the error, so the dialog stays open for
			// correction.
			if (m_SaveFailed)
				return;
			m_MainFrame.fillCalibSetList(m_NameTF.getText(), false);
			// The dialog is disposed only when updateData succeeded.
			dispose();
		}
		
		/**
		 * Closes the dialog.
		 * @param ae
		 */
		private void performCancelAction(ActionEvent ae) {
			dispose();
		}
	}
	
	/**
	 * Dispatches item events by source; the state change is not checked, so a source that reports
	 * both deselection and selection runs its branch for each. Events from the press type, LPI,
	 * spot shape and force-solid sources match no branch and do nothing.
	 */
	class ItemEventHandler implements ItemListener {

		/**
		 * invoked when some option is chosen from any combo.
		 * 
		 */
		public void itemStateChanged(ItemEvent event) {
			Object object = event.getSource();
			if (object == m_LnrSetCombo) {
				SteppedComboBox cb = (SteppedComboBox) object;
				// Both branches reload the set's data with false, so the values come from the
				// combo; only the enabled state differs.
				if (cb.getSelectedItem().equals("None")) {
					setLinearSetData(false);
					disableOrEnableLnrSetGrpComps(true);
					
				}
				else{
					setLinearSetData(false);
					disableOrEnableLnrSetGrpComps(false);
				}
			}
			else if (object == m_ResDPICombo) {
				// resolution changes need no update here
			}
			else if (object == m_UseDeviceSettingsCB) {
				disableDpiLpiSpotShape(!m_UseDeviceSettingsCB.isSelected());
			}
			else if (object == m_UseDeviceSettingsCombo) {
				// The device settings combo index is shifted by one before the lookup in
				// updateDPILpiSpotShape.
				updateDPILpiSpotShape(m_UseDeviceSettingsCombo.getSelectedIndex()+1);
			}
		}
	}
	
	/**
	 * Static so it holds the dialog only through the explicit reference passed in.
	 */
	static class WindowEventHandler extends WindowAdapter {

		private final DICalibConditionsDlg dialog;

		/**
		 * Closing the window disposes the dialog without saving, the same as Cancel.
		 */
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			dialog.dispose();
		}

		WindowEventHandler(DICalibConditionsDlg dialog) {
			this.dialog = dialog;
		}
	}
	 
}
