package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import com.brirolor.applications.cwpt.plugins.server.CBInstrPrintOptsPart;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**************************************************************************************************

  CLASS:
 	CBDTP41StartDlg
 							
  DESCRIPTION:
	CBDTP41StartDlg is the base dialog for the DTP41 taskpanel interface.  It contains
	instructions, a list of ports the DTP41 can be connected to and controls to start
	scanning or to perform DTP41 utilities. 

**************************************************************************************************/

public class CBDTP41StartDlg extends CBDTP41Dialog 
{
	private CBInstrPrintOptsPart m_tPrintOptsPart;

	/**
	 * Forwards window closing only when the event comes from the dialog it was built for.
	 */
	static class SymWindow extends WindowAdapter 
	{
		private final CBDTP41StartDlg dialog;
		
		public void windowClosing(WindowEvent event) 
		{
			Object tObj = event.getSource();
		
			if (tObj == dialog)
				dialog.dtp41Dialog_WindowClosing(event);
		}
		
		SymWindow(CBDTP41StartDlg dialog) 
		{
			this.dialog = dialog;
		}
	}

	/**
	 * Sends each button click to its handler. Clicks from any other source are ignored.
	 */
	class SymAction implements ActionListener 
	{
		public void actionPerformed(ActionEvent event) 
		{
			Object tObj = event.getSource();
			
			if (tObj == m_tDoneButton)
				doneButton_Clicked(event);
			else if (tObj == m_tStartButton)
				startButton_Clicked(event);
			else if (tObj == m_tUtilsButton)
				utilsButton_Clicked(event);
		}
	}

	private boolean m_bStartClicked = false;
	private boolean m_bUtilsClicked = false;
	/**
	 * Stays -1 until Start or Utilities is clicked. JComboBox also returns -1 when nothing is
	 * selected, for example when no ports were found.
	 */
	private int m_iSelPortIndex = -1;
	private String[] tMainLocStrings = null;
	private CBNamedTextPanel m_tInstructPanel;
	private CBNamedTextPanel m_tPatchInfoPanel;
	CustomJButton m_tDoneButton;
	JComboBox m_tPortChoice;
	JLabel m_tPortLabel;
	CustomJButton m_tStartButton;
	CustomJButton m_tUtilsButton;

	// Construct the dialog and initialize resources.
	//
	// Parameters:
	//	tParentFrame = The parent frame for the dialog box.
	//	tMainThreadGrp = Group for all threads created in main frame.
	//	tScanPlugIn = The main plug-in class.
	//	bShowModal = Flag indicating whether to show dialog as modal or not.
	//	
	public CBDTP41StartDlg(JFrame tParentFrame, ThreadGroup tMainThreadGrp,
									CBScanDTP41 tScanPlugIn, boolean bShowModal,
		 								CBPrintOptions tUserPrintOpts, CBInstrPrintOptsPart tIPOPart) 
	{
		super(tParentFrame, tMainThreadGrp, tScanPlugIn, bShowModal);
		
		String sPortName = null;
		m_tPrintOptsPart = tIPOPart;
		int width, offset = 0, iPort;
		FontMetrics fm;
		String patchString;
		// Strings for the start dialog. See the row 1 index list in the localized string classes.
		tMainLocStrings = CBDTP41ResMgr.getLocalizedStrings(1);
		
			
		// With a null layout, every control below needs explicit bounds.
		getContentPane().setLayout(null);
		setVisible(false);

		// On Mac OS the dialog is 5 pixels wider (489 instead of 484).
		if ( SystemConfiguration.isMacOS() )
			offset = 5;
		
		setSize(484+offset, 315);

		m_tDoneButton = new com.brirolor.applications.cwpt.util.misc.CustomJButton();
		m_tDoneButton.setLabel(tMainLocStrings[4]);
		m_tDoneButton.setBounds(386, 280, m_tDoneButton.getPreferredSize().width , 24);
		
		if ( !SystemConfiguration.isMacOS() )
			m_tDoneButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		
		getContentPane().add(m_tDoneButton);

		m_tPortChoice = new javax.swing.JComboBox()
		{
			// On Mac OS the port list is left out of focus traversal.
			public boolean isFocusTraversable()
			{			
				return (SystemConfiguration.isMacOS())?false:true;
			}
		};
		
		m_tPortChoice.setBounds(310, 126, 144, 24);
		getContentPane().add(m_tPortChoice);

		m_tPortLabel = new JLabel(tMainLocStrings[1]);
		m_tPortLabel.setBounds(310, 110, 142, 16);
		
		if ( !SystemConfiguration.isMacOS() )
			m_tPortLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		
		getContentPane().add(m_tPortLabel);

		m_tStartButton = new com.brirolor.applications.cwpt.util.misc.CustomJButton();
		m_tStartButton.setLabel(tMainLocStrings[2]);
		
		if ( !SystemConfiguration.isMacOS() )
		{
			m_tStartButton.setBounds(310, 190, 160,40);
		}
		else
		{
				m_tStartButton.setBounds(310, 190, m_tStartButton.getPreferredSize().width + 15, 26);			
		}
	    
      if ( !SystemConfiguration.isMacOS() )
      	m_tStartButton.setMargin (new Insets (1, 1, 1, 1));
      	
      	
		if ( !SystemConfiguration.isMacOS() )
			m_tStartButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		
		getContentPane().add(m_tStartButton);

		m_tUtilsButton = new com.brirolor.applications.cwpt.util.misc.CustomJButton();
		m_tUtilsButton.setLabel(tMainLocStrings[3]);
		
		if ( !SystemConfiguration.isMacOS() )
			m_tUtilsButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		
		fm = m_tUtilsButton.getFontMetrics(m_tUtilsButton.getFont());

		// The Utilities button width is the label's pixel width plus 60. A 70 pixel label gives a
		// 130 pixel button.
		width = fm.stringWidth(m_tUtilsButton.getLabel()) + 60;
		
		m_tUtilsButton.setBounds(100, 280, width, 24);

		getContentPane().add(m_tUtilsButton);

		// The instructions panel title comes from this dialog's own string set, not from the row 1
		// strings.
		m_tInstructPanel = new CBNamedTextPanel(getLocStrings()[0]);
		m_tInstructPanel.setBounds(14, 20, 276, 216);
		getContentPane().add(m_tInstructPanel);

		m_tInstructPanel.setText(tMainLocStrings[6]);

		m_tPatchInfoPanel = new CBNamedTextPanel(tMainLocStrings[5]);
		m_tPatchInfoPanel.setBounds(304, 20, 175, 80);
		getContentPane().add(m_tPatchInfoPanel);

		patchString = getPatchString(tUserPrintOpts);

		m_tPatchInfoPanel.setText(patchString);

		// Fill the printer port choice box with valid ports from the scanner 
		//	driver.
		//
		iPort = 0;
		// Ports are requested by increasing index until the first null. Each combo index therefore
		// equals the plug-in port index that getSelPortIndex reports. If index 0 returns null, the
		// list stays empty.
		do
		{
			sPortName = tScanPlugIn.getIndexedPortName(iPort);
		
			if (sPortName != null)
				m_tPortChoice.addItem(sPortName);
				
			iPort++;

		} while (sPortName != null);

		// Set the dialog characteristics and turn on event listeners.
		//
		setResizable(false);
		setTitle(tMainLocStrings[0]);
		
		// Enter acts as Start and Escape acts as Done.
		super.setDefaultOK(m_tStartButton);
		super.setDefaultCancel(m_tDoneButton);

		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		m_tDoneButton.addActionListener(lSymAction);
		m_tStartButton.addActionListener(lSymAction);
		m_tUtilsButton.addActionListener(lSymAction);

		// Load the user's past settings for this dialog.
		//
		loadSettings();
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		
		// The Done button is reset to its preferred width on every paint while keeping its height.
		m_tDoneButton.setSize(new Dimension(m_tDoneButton.getPreferredSize().width, m_tDoneButton.getSize().height));
	}
	
	// Handle a window closing event by triggering the done button handler.
	//
	void dtp41Dialog_WindowClosing(WindowEvent event) 
	{
		// Closing the window is treated as Done, so both click flags stay false.
		doneButton_Clicked(null);
	}

	// The user has clicked the done button.  Remove the dialog from view
	// 	and save the user's settings for this dialog.
	//
	void doneButton_Clicked(ActionEvent event) 
	{
		// Settings are saved before dispose, while the combo still holds the selection.
		setVisible(false);
		saveSettings();
		dispose();
	}

	// The user has clicked the start button.  Record the state of the flags 
	// 	and exit the dialog.
	//
	void startButton_Clicked(ActionEvent event) 
	{
		m_bStartClicked = true;
		// The index is captured before the dialog is closed and disposed.
		m_iSelPortIndex = m_tPortChoice.getSelectedIndex();
		
		doneButton_Clicked(null);
	}

	// The user has clicked the utils button.  Record the state of the flags 
	// 	and exit the dialog.
	//
	void utilsButton_Clicked(ActionEvent event) 
	{
		m_bUtilsClicked = true;
		m_iSelPortIndex = m_tPortChoice.getSelectedIndex();
				
		doneButton_Clicked(null);
	}
	
	// Access method to return whether the start button was clicked or not.
	// 
	// Parameters:
	//	 None.
	// 
	// Return Values:
	//	 true if the start button was clicked, false otherwise.
	//
	//	Exceptions/Errors/Assertions:
	//	 None.	
	//
	public boolean isStartButtonClicked()
	{
		return m_bStartClicked;
	}

	// Access method to return whether the utils button was clicked or not.
	// 
	// Parameters:
	//	 None.
	// 
	// Return Values:
	//	 true if the utils button was clicked, false otherwise.
	//
	//	Exceptions/Errors/Assertions:
	//	 None.	
	//
	public boolean isUtilsButtonClicked()
	{
		return m_bUtilsClicked;
	}

	// Access method to return the index of the port selected by the user.
	// 
	// Parameters:
	//	 None.
	// 
	// Return Values:
	//	 the index of the selected port
	//
	//	Exceptions/Errors/Assertions:
	//	 None.	
	//
	public int getSelPortIndex()
	{
		return m_iSelPortIndex;
	}

	// Method to load the user's past settings for this dialog.
	// 
	// Parameters:
	//	 None.
	// 
	// Return Values:
	//	 None.
	//
	//	Exceptions/Errors/Assertions:
	//	 None.	
	//
	private void loadSettings()
	{
		// Get the port choice.
		String sPortChoicePrev = (String) getScanPlugIn().getContainer().getPref("DTP41DlgPort");
		// "DTP41DlgPort" must match the key written in saveSettings.
		if (sPortChoicePrev != null)
			m_tPortChoice.setSelectedItem(sPortChoicePrev);

		return;
	}

	// Method to save the user's settings for this dialog.
	// 
	// Parameters:
	//	 None.
	// 
	// Return Values:
	//	 None.
	//
	//	Exceptions/Errors/Assertions:
	//	 None.	
	//
	private void saveSettings()
	{
		String sPortChoiceCurr = (String) m_tPortChoice.getSelectedItem();
		// getSelectedItem returns null when the list is empty. In that case the stored preference
		// is kept.
		if (sPortChoiceCurr != null)
			getScanPlugIn().getContainer().setPref("DTP41DlgPort", sPortChoiceCurr);

		return;
	}

	// Method to generate the patch info string.
	//
	// Parameters:
	//	 tUserPrintOpts = The set of user specified print options.
	//
	// Return Values:
	//	 The measurement page name and the first paper name.
	//
	//	Exceptions/Errors/Assertions:
	//	 None.	
	//
	private String getPatchString(CBPrintOptions tUserPrintOpts)
	{
		// Get the measurement page and the paper for the patches.
		EFDataSpec tMeasPage, tPaper;
		Vector tPaperList;
		// The result is the page name plus a newline, then the first paper name, for example
		// "Page\nPaper". It is empty when neither exists, and it ends with the newline when there
		// is no paper.
		String sPatchString = "";
		
		tMeasPage = tUserPrintOpts.getMeasPageType();
		if (tMeasPage != null)
			sPatchString =	"" + tMeasPage.getName() + '\n';
		
		tPaperList = tUserPrintOpts.getPaperOptions();
		if (tPaperList != null && tPaperList.size() > 0)
		{			
			tPaper = (EFDataSpec) tPaperList.firstElement();
			if (tPaper != null)
				sPatchString += tPaper.getName();
		}
		
		return sPatchString;
	}
}
