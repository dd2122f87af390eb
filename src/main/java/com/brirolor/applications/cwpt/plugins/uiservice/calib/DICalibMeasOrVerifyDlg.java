/*
 * Shows a calibration profile's goal values next to its measured values, either in measure mode
 * (1), which saves the measurements back to the profile, or in verify mode (2), which adds a
 * measured-versus-goal graph and can write both value sets to a text file. The constructor turns
 * the stored goal and measured density data into data containers, builds every component with
 * absolute bounds through initUI, sizes the window from the text-field row count and shows it. Two
 * DIGoalOrMeasurePane instances hold the values, and the dialog's package-visible methods pass
 * channel changes, unit conversions and graph rebuilds between them. Button clicks go through
 * ActionEventHandler, which stores the current channel's edits and validates them before it saves
 * or writes a file.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class DICalibMeasOrVerifyDlg extends JDialog {

  /**
   * Plain 12-point Dialog font, applied to the description label and to every button.
   */
  private Font m_font;
  private JLabel m_DescriptionLbl;

  private JButton m_OKBtn;
  private JButton m_SaveToFile;
  private JButton m_Done;
  private JButton m_CancelBtn;

  private Container contentpane;

  private JPanel m_MeasTargetGrpPanel;

  /**
   * Lets setVisible center the dialog only the first time it is shown.
   */
  private boolean m_firstTime = true;
  /**
   * Set by updateData when saving throws; performSave returns its negation, so Done keeps the
   * dialog open after a failed save.
   */
  private boolean m_saveFailed = false;
  /**
   * Base size in pixels. The constructor adds 400 to WIDTH in verify mode and grows HEIGHT by the
   * row count, but only after initUI has laid out the components from these base values.
   */
  private int WIDTH = 435;
  private int HEIGHT = 485;
  private int editMode = 0;

  private JFrame m_ParentFrame;

  // 1 - measure display mode, 2 - verify display mode (with graph).
  private int m_displayMode = 1;
  int pltTypeLblX = 15;
  
  /**
   * Pane type 2 holds the goal values. Its density radio button decides the units used for
   * validation, saving, the graph and the file output.
   */
  DIGoalOrMeasurePane goalValuesPane;
  DIGoalOrMeasurePane measureValuesPane;

  private DICalibDataManager m_DataMgr;

  private DICalibMainFrame m_MainFrame;

  private DINewLinearizationData m_LnrData;

  private String m_ProfileName;
  private String m_ProfileId;
  
  /**
   * Channel currently shown, set by setMeasData; the action handler stores this channel's edits
   * before it validates.
   */
  public int currentChannelIndex;

  /**
   * Built in the constructor from stored profile data and rebuilt by updateGraph from the panes;
   * they feed the graph component.
   */
  EFDataContainer m_MeasDataContainer = null;
  EFDataContainer m_GoalDataContainer = null;

  private EFIResourceManager mComResMgr;
  /**
   * Reference to this dialog so the inner handler can attach the wait cursor and dispose it.
   */
  private JDialog m_Dialog; 

  /**
   * Only sets the system look and feel; it opens no dialog.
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
   * Constructor. Uses a null layout and builds the measure or verify dialog
   * for the given calibration profile.
   *
   * @param	parent the calibration main frame
   * @param	dataMgr the calibration data manager
   * @param	profileId the profile id
   * @param	displayMode 1 for measure mode, 2 for verify mode
   */
  public DICalibMeasOrVerifyDlg(DICalibMainFrame parent, DICalibDataManager dataMgr, String profileId, int displayMode) {
    super(parent);

    // These arrays must be loaded before initUI, which indexes locString[0..4] and commonString[0,
    // 1, 3, 4]; locString3[4] labels the dmax line in the file.
    locString = DICalibResMgr.getLocalizedStrings(5);
    commonString = EFStringResMgr.getLocalizedStrings(0);
  	errorString = EFStringResMgr.getLocalizedStrings(1);
  	mComResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");
    locString3 = DICalibResMgr.getLocalizedStrings(4);
    m_font = new Font("Dialog", Font.PLAIN, 12);
    this.m_ParentFrame = parent;
    m_displayMode = displayMode;
    m_ProfileId = profileId;
    m_DataMgr = dataMgr;
    m_MainFrame = parent;
    m_Dialog = this;
        
    // True only for dot instruments; it tells densityDataToDataContainer whether the values are
    // treated as %dot.
    boolean isPercentDot = true;
    if (!DICalibMainFrame.isDotInstrument()){
    	isPercentDot = false;
    }
    // A conversion failure is only logged, and the containers stay null.
    try {
    	m_GoalDataContainer = m_DataMgr.densityDataToDataContainer(m_DataMgr.getCalibrationGoalData(m_ProfileId), m_DataMgr.getCalibrationGoalDmax(m_ProfileId), isPercentDot);
    	m_MeasDataContainer = m_DataMgr.densityDataToDataContainer(m_DataMgr.getCalibrationMeasData(m_ProfileId), m_DataMgr.getCalibrationMeasDmax(m_ProfileId), isPercentDot);
    }
    catch (Exception e) {
    	e.printStackTrace();
    	System.out.println("Exception in densityDataToDataContainer");
    }
    
    contentpane = this.getContentPane();

    // With no layout manager, each component is placed by setBoundsToAllComponents.
    contentpane.setLayout(null);

    // Runs before the WIDTH and HEIGHT changes below, so component positions use 435 by 485 while
    // the window gets the adjusted size.
    initUI();

    if (m_displayMode == 2){
    	WIDTH += 400;
    	this.setTitle(locString[4]);
    }
    else
    	this.setTitle(locString[1]);

	String mOSName = System.getProperty ("os.name");	
    if ( mOSName.indexOf("Windows XP") != -1)
    	HEIGHT += 20;
	// For example, with no Windows XP bonus: 4 rows add 2*50+85 = 185 (HEIGHT 670), 6 rows add
	// 4*50+135 = 335 (820), and 3 rows add 1*50-15+55 = 90 (575). One or two rows leave HEIGHT
	// unchanged.
	if (DICalibMainFrame.getTFRowCount() > 0){
		int rows = DICalibMainFrame.getTFRowCount();
		if(DICalibMainFrame.getTFRowCount() == 4)
			HEIGHT += (rows - 2) * 50 + 85;
		else if(DICalibMainFrame.getTFRowCount() > 4)
			HEIGHT += (rows - 2) * 50 + 135;
		else if(DICalibMainFrame.getTFRowCount() > 2)
			HEIGHT += (rows - 2) * 50 - 15 + 55;			
	}
    // The size must be set before setVisible, which centers the dialog using WIDTH and HEIGHT.
    setSize(WIDTH,HEIGHT);
    setVisible(true);
    setResizable(false);

  }

  /**
   * Creates the dialog's components.
   */
  private void initUI() {
	  	  
	if (m_displayMode == 1)
		m_DescriptionLbl = new JLabel(locString[0]);
	else 
		m_DescriptionLbl = new JLabel(locString[3]);
    m_DescriptionLbl.setFont(m_font);

    contentpane.add(m_DescriptionLbl);
    
	// In measure mode Done shares commonString[0] with the OK button; in verify mode it takes
	// commonString[4].
	m_Done = new JButton();
	if (m_displayMode == 1)
		m_Done.setLabel(commonString[0]);
	else
		m_Done.setLabel(commonString[4]);		
	m_Done.setFont(m_font);
	contentpane.add(m_Done);
	m_Done.setVisible(true);
		
	// Both panes get a type code (2 for goal, 3 for measure) and this dialog so they can call back
	// into it.
	goalValuesPane = new DIGoalOrMeasurePane(2, this);
	contentpane.add(goalValuesPane);
	
	measureValuesPane = new DIGoalOrMeasurePane(3, this);
	contentpane.add(measureValuesPane);
	
	// The graph panel exists only in verify mode and stays null otherwise, which is why
	// updateGraph and setBoundsToAllComponents check the mode before using it.
	if (m_displayMode != 1) {
	// Measured Target Panel
		m_MeasTargetGrpPanel = new JPanel();
		m_MeasTargetGrpPanel.setLayout(new BorderLayout());
		
		try {
			// The graph is in dot mode when density is not selected, matching the isDot flag later
			// passed by updateGraph.
			boolean graphMode = !goalValuesPane.isDensityRBSelected();
			JComponent comp = m_DataMgr.getDICalibMeasVsGoalGraphComponent(m_MeasDataContainer, m_GoalDataContainer, graphMode);
			m_MeasTargetGrpPanel.add(comp, BorderLayout.CENTER);
	    }
	    catch (Exception e) {
	    	// If the graph cannot be built, the panel is still added, but empty.
	    	System.out.println("Exception in getDICalibMeasVsGoalGraphComponent");
	    }
	    contentpane.add(m_MeasTargetGrpPanel);
	}

	m_SaveToFile = new JButton();
	if (m_displayMode == 1)
		m_SaveToFile.setLabel(commonString[3]);
	else
		m_SaveToFile.setLabel(locString[2]);		
	
	m_SaveToFile.setFont(m_font);
	m_SaveToFile.setVisible(true);
	contentpane.add(m_SaveToFile);

   //	OK and Cancel buttons
    m_OKBtn = new JButton();
    m_OKBtn.setLabel(commonString[0]);
    m_OKBtn.setFont(m_font);
    contentpane.add(m_OKBtn);
    m_OKBtn.setVisible(false);

    m_CancelBtn = new JButton();
    m_CancelBtn.setLabel(commonString[1]);
    m_CancelBtn.setFont(m_font);
    contentpane.add(m_CancelBtn);
	// Cancel is shown only in measure mode; verify mode is closed with Done.
	if (m_displayMode == 1)
		m_CancelBtn.setVisible(true);
	else
		m_CancelBtn.setVisible(false);    

    // The order matters: bounds need every component, including the graph panel, to exist, and the
    // dmax enabling below reads the radio state after fillData has loaded the panes.
    addEventListeners();

	setBoundsToAllComponents();
	
	fillData();

	if (goalValuesPane.isDensityRBSelected())
		goalValuesPane.disableDMaxFields(true);
	else
		goalValuesPane.disableDMaxFields(false);
  }	

	/**
	 * Loads the goal values and dmax into the goal pane and locks its fields. For devices other
	 * than CCDot4 and Custom it also locks the measure fields and shows the main frame's
	 * measurements; for those two it takes the profile's stored measurements. Any exception skips
	 * the remaining steps and is only logged.
	 */
	private void fillData() {
		try {
			goalValuesPane.setCalibGoalData(m_DataMgr.getCalibrationGoalData(m_ProfileId));
			float[] goalDMax = m_DataMgr.getCalibrationGoalDmax(m_ProfileId);
			goalValuesPane.setDMaxData(goalDMax);
			goalValuesPane.setCurrentChannelData(0);
			goalValuesPane.disableAllTFields(0);
			if(!m_MainFrame.getSelectedDevice().equals("CCDot4") && !m_MainFrame.getSelectedDevice().equals("Custom"))
				measureValuesPane.disableAllTFields(1);
			
			float[][] data = m_MainFrame.getMeasData();
			float[] measDMax = m_MainFrame.getMeasDMaxData();
			if(m_MainFrame.getSelectedDevice().equals("CCDot4") || m_MainFrame.getSelectedDevice().equals("Custom")){
				data = m_DataMgr.getCalibrationMeasData(m_ProfileId);
				// Missing values (-1) at the ends default to 0 and 100; a missing dmax takes the goal dmax
				for (int i = 0; i < 4; i++){
					for(int j = 0; j < data[i].length; j++){
						if (data[i][j] == -1.0F && j == 0)
							data[i][j] = new Float("0");
						else if (data[i][j] == -1.0F && j == DICalibMainFrame.getNumberOfFields() - 1)
							data[i][j] = new Float("100");
					}
					if (measDMax[i] == -1.0F)
						measDMax[i] = new Float(goalDMax[i]);
				}
			}
			measureValuesPane.setCalibMeasData(data);
			measureValuesPane.setCalibMeasDaxData(measDMax);			
			// Shows channel 0 on both panes and resets currentChannelIndex.
			setMeasData(0);
			measureValuesPane.setMeasScale(m_DataMgr.getMeasScale());
			if (!goalValuesPane.isDensityRBSelected())
				goalValuesPane.displayDotModeValues(false);
		}
		catch (Exception e) {
					System.out.println("Exception in getting lnr data");
				}
	
	}
	
	boolean isDensityRBSelected() {
		return goalValuesPane.isDensityRBSelected();
	}
	
	/**
	 * goalValuesPane is null until initUI assigns it, so calls that arrive earlier are ignored.
	 */
	void setCurrentChannel(int channel){
		if (goalValuesPane != null)
			goalValuesPane.setCurrentChannel(channel);
	}
	
	void updateMeasPane(int channel){
		measureValuesPane.storeMeasData(channel);
	}
	
	void convertValuesToDot(){
		measureValuesPane.convertValuesToDot();
	}
	
	/**
	 * Without a goal pane this returns four zeros.
	 */
	float[] getGoalDMax() {
		if (goalValuesPane != null) {
			return goalValuesPane.getDMaxData();
		}
		else
			return new float[4];
	}
	
	void convertValuesToDensity(){
		if (goalValuesPane != null)
			goalValuesPane.convertValuesToDensity();
		measureValuesPane.convertValuesToDensity();
	}
	
	/**
	 * Keeps the stored index and both panes on the same channel.
	 */
	void setMeasData(int channel) {
		currentChannelIndex = channel;
		measureValuesPane.setMeasData(channel);
		goalValuesPane.setCurrentChannelData(channel);
	}
	
	void displayDMaxField(boolean isShow) {
		if (measureValuesPane != null)
			measureValuesPane.displayDMaxField(isShow);		
	}
	
	/**
	 * Rebuilds the graph from the panes' current values. It uses the dmax fields in dot mode and
	 * the maximum density values in density mode. The old component is removed first so only the
	 * new one occupies the center; updateUI and repaint make Swing show it. It does nothing in
	 * measure mode.
	 */
	void updateGraph(boolean isDot) {
		if (m_displayMode != 1) {
			m_MeasTargetGrpPanel.removeAll();
			try {
				float[] goalDMaxData = new float[4];
				float[] measDMaxData = new float[4];
				if (isDot) {					
					goalDMaxData = goalValuesPane.getDMaxData();
					measDMaxData = measureValuesPane.getMeasDMaxData();					
				}
				else {
					goalDMaxData = goalValuesPane.getMaxGoalDensityValues();
					measDMaxData = measureValuesPane.getMaxMeasDensityValues();
				}
				m_MeasDataContainer = m_DataMgr.densityDataToDataContainer(measureValuesPane.getMeasData(), measDMaxData, isDot);
				m_GoalDataContainer = m_DataMgr.densityDataToDataContainer(goalValuesPane.getGoalData(), goalDMaxData, isDot);
				JComponent comp = m_DataMgr.getDICalibMeasVsGoalGraphComponent(m_MeasDataContainer, m_GoalDataContainer, isDot);
				m_MeasTargetGrpPanel.add(comp, BorderLayout.CENTER);
		    }
		    catch (Exception e) {
		    	System.out.println("Exception in getDICalibMeasVsGoalGraphComponent");
		    }
		    // Re-adding a component that already has this parent does not duplicate it, because
		    // AWT removes it from its old parent first.
		    contentpane.add(m_MeasTargetGrpPanel);
		    m_MeasTargetGrpPanel.updateUI();
		    contentpane.repaint();
		    this.repaint();
		}
	}

	/**
	 * Returns the text after the first '='; for example, "a=b=c" gives "b=c". With no '=', indexOf
	 * returns -1, so the whole string comes back.
	 */
	String getOnlyValue(String key) {
		return key.substring(key.indexOf('=') + 1, key.length());
	}
	
	boolean validateData(boolean valid, boolean isSave) {
		return measureValuesPane.validateData(valid, isSave);
	}
	
	/**
	 * After the children paint, it draws an etched separator under the description: a shadow line
	 * at y=68 and a highlight line at y=69, from x=5 to ten pixels short of the width.
	 */
	public void paint(Graphics g) {		
		
		super.paint(g);
		super.paint(g);
		Color dark = EFPlatformUtils.getControlShadow();
		Color bright = EFPlatformUtils.getControlHighlight();
		int w = this.getSize().width - 10;
		int h = 68;
		g.setColor(dark);
		g.drawLine(5, h, w, h);
		g.setColor(bright);
		g.drawLine(5, h + 1, w, h + 1);
  }

  /**
   * Registers the ActionListener on the Save To File, OK, Done and Cancel
   * buttons and the WindowListener on the dialog.
   */
  private void addEventListeners() {

    // One handler serves all four buttons and tells them apart by event source.
    ActionEventHandler actionHandler = new ActionEventHandler();

    m_SaveToFile.addActionListener(actionHandler);
    m_OKBtn.addActionListener(actionHandler);
	m_Done.addActionListener(actionHandler);
    m_CancelBtn.addActionListener(actionHandler);
    this.addWindowListener( new WindowEventHandler(this));
  }

  /**
   * Action Event Handling is done in this inner class.
   */
  class ActionEventHandler implements ActionListener {
    /**
     * Invoked when an action occurs.
     */
    public void actionPerformed(ActionEvent event) {

      Object object = event.getSource();

      EFWaitCursor cur = new EFWaitCursor(m_Dialog);
      if (object == m_SaveToFile) {        
		// In measure mode this button saves to the profile. updateData forces the goal pane to
		// density, so if the user was in %dot before, the dot selection and display are restored
		// afterward.
		if (m_displayMode == 1) {
			boolean densitySelected = goalValuesPane.isDensityRBSelected();
			performSave(event);
			if (!densitySelected && goalValuesPane.isDensityRBSelected()) {
				goalValuesPane.setDotSelected();
				goalValuesPane.displayDotModeValues(false);
			}
		}
		else {
			// In verify mode the current channel's edits are stored and validated before any file
			// dialog opens.
			measureValuesPane.storeMeasData(currentChannelIndex);
			if (measureValuesPane.validateData(goalValuesPane.isDensityRBSelected(), true))
				performSaveToFile(event);
		}
      }
      else if (object == m_Done) {
      	// In verify mode Done closes at once; in measure mode it closes only after performSave
      	// succeeds.
      	if (m_displayMode == 2)
      		m_Dialog.dispose();
      	else if (performSave(event))
      		m_Dialog.dispose();
      }
      else if (object == m_CancelBtn) {
  		performCancelAction(event);
      }

      cur.setDefault();
    }

	/**
	 * Save to file implementation.
	 * @param ae the action event
	 */
	private void performSaveToFile(ActionEvent ae) {		
		// The save dialog opens in the working directory with "*.txt" as the suggested name. The
		// hidden frame only owns and places the AWT FileDialog, and both are disposed as soon as a
		// choice is made.
		String path = System.getProperty("user.dir");

		Vector fileTypes = new Vector();
		fileTypes.addElement("TEXT");
		JFrame dummyFrame = new JFrame();
		FileDialog fDialog = new FileDialog(dummyFrame, "Save As");
		fDialog.setDirectory(path);
		fDialog.setMode(FileDialog.SAVE);
		fDialog.setFile("*.txt");
		dummyFrame.setLocation(340,230);
		fDialog.setVisible(true);

		// getFile returns null when the user cancels, so nothing is written.
		String savedPath = fDialog.getFile() == null ? null : fDialog.getDirectory() + fDialog.getFile();
		fDialog.dispose();
		dummyFrame.dispose();
  	
		if (savedPath != null) {
			StringBuffer goalBuffer = new StringBuffer();
			goalBuffer.append("@File contains goal data and measured data values");
			// The header is an '@' line, a '#' data-mode line, then "###Goal Values";
			// convertDataToFileFormat also ends each data row with "###".
			goalBuffer.append("\r\n#");
			if(goalValuesPane.isDensityRBSelected()) {
				goalBuffer.append("Data mode  :Density");
			}
			else {
				goalBuffer.append("Data mode  :%Dot");
			}
			goalBuffer.append("\r\n###");
			goalBuffer.append("Goal Values  :");
			goalBuffer.append("\r\n");
			goalValuesPane.getGoalData();
			goalValuesPane.getDMaxData();
				
			float[][] goalXYData = goalValuesPane.getGoalData();
			
			// Flattens the four channel rows channel by channel, at index i*n+j; for example, with
			// n = 3, channel 1 field 2 lands at index 5. Each row must hold at least n values.
			float[] calibGoalData = new float[DICalibMainFrame.getNumberOfFields() * 4];
			int k = 0;
		
			for (int i = 0; i<4; i++) {
				for (int j=0; j<DICalibMainFrame.getNumberOfFields(); j++) {
						calibGoalData[k] = goalXYData[i][j];
						k++;
				}
			}
			goalBuffer = convertDataToFileFormat(goalBuffer, calibGoalData, goalValuesPane.getDMaxData(), goalValuesPane.isDensityRBSelected());
			
			StringBuffer measBuffer = new StringBuffer();
			
			float[][] measXYData = measureValuesPane.getMeasData();
			float[] measdMaxData = measureValuesPane.getMeasDMaxData();
			float[] calibMeasData = new float[DICalibMainFrame.getNumberOfFields() * 4];
			k = 0;
			
			for (int i = 0; i<4; i++) {
				for (int j=0; j<DICalibMainFrame.getNumberOfFields(); j++) {
					calibMeasData[k] = measXYData[i][j];
					k++;
				}
			}

			// The measured section also follows the goal pane's density selection, so both
			// sections use the same units.
			measBuffer.append("Verified Measurements  :\r\n");
			measBuffer = convertDataToFileFormat(measBuffer, calibMeasData, measdMaxData, goalValuesPane.isDensityRBSelected());

			m_MainFrame.getStorageHandler().writeToFile(goalBuffer, measBuffer, savedPath);
			
			savedPath = new File(savedPath).getParent();
		}
	}
	
	/**
	 * Writes a header of localized colour names, then one row per box label holding four values,
	 * and in %dot mode a dmax line. The stride between colours is the label count, so it must
	 * equal the number of fields per channel.
	 */
	private StringBuffer convertDataToFileFormat(StringBuffer goalBuffer, float[] calibGoalData, float[] dMax, boolean isDensity) {
		
	// Writes one row per patch with the C, M, Y and K values in columns padded
	// with spaces and tabs for a fixed-width font.
	
	String[] strboxVal = DICalibMainFrame.getLabelValues();   
	String width = "  " + "\t\t     ";
	String leftMargin = "         ";
	
	goalBuffer.append(leftMargin+"  "+mComResMgr.getString("Cyan")+width+mComResMgr.getString("Magenta")+width+mComResMgr.getString("Yellow")+width+mComResMgr.getString("Black"));
	goalBuffer.append("\r\n");
	
	int iNumofboxes = strboxVal.length;	
	int[] boxVal = new int[iNumofboxes];
	int index = 0;
	// Labels are read from last to first and blank ones are skipped. A non-numeric label makes
	// Integer.parseInt throw NumberFormatException.
	for (int idx=iNumofboxes-1; idx>=0; idx--) {
		if(strboxVal[idx]!=null && !strboxVal[idx].trim().equals("")) {
			boxVal[index++] = Integer.parseInt((String) strboxVal[idx]);
		}
	}


	float goalVal_Black;
	float goalVal_Yellow;
	float goalVal_Magenta;
	float goalVal_CMYK;

	// Reversing the flat array puts channel 3 first, so Black reads channel 3, Yellow channel 2,
	// Magenta channel 1 and the first column channel 0. With three fields, row 0 pairs the last
	// label with the last field of each channel.
	float[] tempGoalData = new float[calibGoalData.length];
	int idx=calibGoalData.length-1, index1=0; 
	for (; idx>=0; idx--) {		
		tempGoalData[index1++] = calibGoalData[idx];
	}
	calibGoalData = tempGoalData;
	
	for (int iIndx=0; iIndx < iNumofboxes; iIndx++) {
			
		goalVal_Black    = calibGoalData[iIndx];
		goalVal_Yellow   = calibGoalData[iIndx + iNumofboxes];
		goalVal_Magenta  = calibGoalData[iIndx + 2 * iNumofboxes];
		goalVal_CMYK     = calibGoalData[iIndx + 3 * iNumofboxes];
		String fill  = "";
		String val   = "";
		String offSet1="";
		int fillGap=17;
		String emptyGap="     \t\t   ";
		
		// Pads the label so the columns line up: labels 10 to 98 get one extra space, labels below
		// 10 get two, and 99 and above get none.
		if((boxVal[iIndx]<99 && boxVal[iIndx]>9))
		{
		 offSet1=" ";
		}
		else if(boxVal[iIndx]<10)
		{
		 offSet1="  ";
		}

		goalBuffer.append(leftMargin);
		goalBuffer.append(boxVal[iIndx]+"  ");
		goalBuffer.append(offSet1);

		// Negative values such as -1 print a blank gap instead of a number. Values are padded to
		// 21 characters in the first column, 17 for Magenta and Black, and 19 for Yellow.
		if (goalVal_CMYK>=0){
		  val = String.valueOf(goalVal_CMYK);
		  for (int i=val.length();i<21; i++) {
			  val+=" ";
		  }
		  goalBuffer.append(val);
		}
		else {
		  goalBuffer.append(emptyGap);
		}
		goalBuffer.append(boxVal[iIndx]+"    ");
		goalBuffer.append(offSet1);
		if (goalVal_Magenta>=0){
		  val = String.valueOf(goalVal_Magenta);
		  for (int i=val.length();i<fillGap; i++) {
			  val+=" ";
		  }
		  goalBuffer.append(String.valueOf(val));
		}
		else {
		  goalBuffer.append(emptyGap);
		}
		goalBuffer.append(boxVal[iIndx]+"  ");
		goalBuffer.append(offSet1);
		if (goalVal_Yellow>=0){
		  val = String.valueOf(goalVal_Yellow);
		  for (int i=val.length();i<fillGap+2; i++) {
			  val+=" ";
		  }
		  goalBuffer.append(String.valueOf(val));
		}
		else {
		  goalBuffer.append(emptyGap);
		}
		goalBuffer.append(boxVal[iIndx]+"  ");
		goalBuffer.append(offSet1);
		if (goalVal_Black>=0){
		  val = String.valueOf(goalVal_Black);
		  for (int i=val.length();i<fillGap; i++) {
			  val+=" ";
		  }
		  goalBuffer.append(String.valueOf(val));
		}
		else {
		  goalBuffer.append(emptyGap);
		}
		
		goalBuffer.append("###");    // Hash delimiter for new row.
		

	}
	// The dmax line is written only in %dot mode.
	if(!isDensity){
		goalBuffer.append("  "+locString3[4]+"      ");
		for (int idx1=0;idx1<dMax.length;idx1++){
			goalBuffer.append(dMax[idx1]);
			goalBuffer.append("                      ");
		}
		goalBuffer.append("\r\n");
	}
	return goalBuffer;
	}
	
	/**
	 * Save implementation.
	 * @param ae the action event
	 * @return true if save is done successfully
	 */
	private boolean performSave(ActionEvent ae) {

		// It returns false when validation fails or when updateData records an exception.
		measureValuesPane.storeMeasData(currentChannelIndex);
		if (measureValuesPane.validateData(goalValuesPane.isDensityRBSelected(), true)) {
			updateData();
			return !m_saveFailed;
		}
		else
			return false;
	}
	
	/**
	 * Cancel implementation.
	 * @param ae the action event
	 */
	private void performCancelAction(ActionEvent ae) {
		m_Dialog.dispose();      
	}

	}
// End : ActionEventHandler

  /**
   * WindowEvent Handling is done in this inner class.
   */
  static class WindowEventHandler extends WindowAdapter {
    /**
     * windowClosing only reads the event source, so closing the window is left to JDialog's
     * default close operation.
     */
    private final DICalibMeasOrVerifyDlg dialog;

    /**
     * Invoked when the user attempts to close the window.
     */

    public void windowClosing(WindowEvent event) {
      Object object = event.getSource();
    }

    WindowEventHandler(DICalibMeasOrVerifyDlg dialog) {
      this.dialog = dialog;
    }
  }

  // End : WindowEventHandler


  /**
   * Override of base class method.
   */
  public void setVisible(boolean b) {
    // The non-short-circuit & gives the same result here as &&. Centering uses WIDTH and HEIGHT
    // rather than getSize.
    if(b&m_firstTime) {
      Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension dim2 = new Dimension(WIDTH,HEIGHT);
      this.setLocation(((dim1.width - dim2.width)/2),((dim1.height - dim2.height)/2));
    }
    super.setVisible(b);

    if(b&m_firstTime)
      m_firstTime = false;
  }
  

  /**
   * Places every component absolutely from the row count. With 4 rows, the goal pane sits at y=52
   * with height 300 and the measure pane at y=350 with height 260. With two or fewer rows they sit
   * at y=52 (height 200) and y=250 (height 170).
   */
  public void setBoundsToAllComponents() {
    // set the bounds
    int nameLblX = 10;
    int nameLblY = 2;
    int nameLblWidth = WIDTH - 30;
    int nameLblHt = 40;
    
    int nameTFWidth = 160;
    int commonHt = 20;
    int gapX = 6;
    int gapY = 10;

    m_DescriptionLbl.setBounds(nameLblX, nameLblY, 800, nameLblHt);
	int rows = DICalibMainFrame.getTFRowCount();
	if (DICalibMainFrame.getTFRowCount() > 2){
	    goalValuesPane.setBounds(nameLblX, nameLblY + nameLblHt + gapY,
	  		  WIDTH - 10, (100 + (rows * 50)));
	  	  measureValuesPane.setBounds(nameLblX, (100 + (rows * 50) + 50),
	  		  WIDTH - 10, 60 + (rows * 50));
	  	}
	else{
	    goalValuesPane.setBounds(nameLblX, nameLblY + nameLblHt + gapY,
	  		  WIDTH - 10, 200);
	  	  measureValuesPane.setBounds(nameLblX, (nameLblX + 230 + 20),
	  		  WIDTH - 10, 170);
	  	}

	// The graph panel sits at x=430, y=92. When called from initUI, HEIGHT is still 485, so with 4
	// rows the panel height is 485+100-130 = 455, and with 2 or fewer rows it is 520-130 = 390.
	if (m_displayMode != 1) {
		int ht = 520;
		if (rows > 2)
			ht = HEIGHT + (rows - 2 )* 50;
		m_MeasTargetGrpPanel.setBounds((nameLblX + 420),
			   nameLblY + 90,
			   430, ht - 130);
	}
	
	// The button row defaults to y=430; with 4 rows and the base HEIGHT it is 485+100+30 = 615.
	int applyY = commonHt + 410;
	if (DICalibMainFrame.getTFRowCount() > 0){
		if(DICalibMainFrame.getTFRowCount() == 4)
			applyY = HEIGHT + (rows - 2) * 50 + 30;
		else if(DICalibMainFrame.getTFRowCount() > 4)
			applyY = HEIGHT + (rows - 2) * 50 + 90;
		else if(DICalibMainFrame.getTFRowCount() > 2)
			applyY = HEIGHT + (rows - 2) * 50 - 15;
	}
	
    m_SaveToFile.setBounds(10, applyY,
    		  m_SaveToFile.getPreferredSize().width,
    		  commonHt + 3);
    
    if (m_displayMode == 1) {
		int x = 280;    
		// On macOS Cancel sits on the left at x=245 and Done to its right; elsewhere Done sits at
		// x=280 with Cancel to its right.
		if (SystemConfiguration.isMacOS()){
			x = 245;
		}
	    if (SystemConfiguration.isMacOS()){
	        m_Done.setBounds(x + m_Done.getPreferredSize().width + 10, applyY,
	      		  m_CancelBtn.getPreferredSize().width,
	      		  commonHt + 3);    
	  	    m_CancelBtn.setBounds(x, applyY,
	  	    		  m_Done.getPreferredSize().width,
	  	    		  commonHt + 3);
	    }
	    else{
	        m_CancelBtn.setBounds(x + m_Done.getPreferredSize().width + 10, applyY,
	      		  m_CancelBtn.getPreferredSize().width,
	      		  commonHt + 3);    
	  	    m_Done.setBounds(x, applyY,
	  	    		  m_Done.getPreferredSize().width,
	  	    		  commonHt + 3);
	    }	
	}
    else {
  	    m_OKBtn.setBounds(610, applyY, 
  	    		  m_OKBtn.getPreferredSize().width,
  	    		  commonHt + 3);    
		int doneX = 690;    
		if (SystemConfiguration.isMacOS())
			doneX = 630;
	  	  m_Done.setBounds(doneX + m_OKBtn.getPreferredSize().width + 10, applyY, 
	  			m_Done.getPreferredSize().width,
	  			  commonHt + 3);
    }
  }

    /**
     * In %dot mode it switches the measure pane to density display and takes the dmax fields; in
     * density mode it takes the maximum density values. It then forces the goal pane to density,
     * passes the selected device to the data manager, saves, and refreshes the main frame's
     * labels. Any exception sets m_saveFailed.
     */
    private void updateData() {
        String[] attribList = new String[1];
        m_saveFailed = false;
    	try {
	        float[] dMaxValues = new float[4];
	        float[][] goalValues = measureValuesPane.getMeasData();
    		if (!goalValuesPane.isDensityRBSelected()) {
				measureValuesPane.displayDensityModeValues(false);
	    		dMaxValues = measureValuesPane.getMeasDMaxData();
    		}
	    	else
	    		dMaxValues = measureValuesPane.getMaxMeasDensityValues();
	   		goalValuesPane.setDensitySelected();
	   		m_DataMgr.setInstrument(m_MainFrame.getSelectedDevice());
	   		if (goalValuesPane.isDensityRBSelected()) {
	   			m_DataMgr.saveCalibrationMeasurement(m_ProfileId, measureValuesPane.getMeasData(), dMaxValues, 0, 2);
	    	}
	    	else
	    	{
	   			m_DataMgr.saveCalibrationMeasurement(m_ProfileId, measureValuesPane.getMeasData(), dMaxValues, 0, 2);
	    	}
	   		m_MainFrame.setTimeUserInstLblsText(false);
    	}	       	
		catch (Exception exc){			
			System.out.println("Exception in updating meas and goal data");
			m_saveFailed = true;
		}
    	
    }

private Object getPref(String key){
  return ((DICalibMainFrame)m_ParentFrame).getPref(key);	  
}

private void setPref(String key, Object value){
  ((DICalibMainFrame)m_ParentFrame).setPref(key,value);	  
}

  private String[] locString = null;
  private String[] calibString = null;
  private String[] commonString = null;
  private String[] errorString = null;
  private String[] locString3 = null;
  

}
