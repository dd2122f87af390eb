/*
 * Builds the calibration setup dialog, which shows a scanner calibration picture beside
 * instructions for placing the calibration page. The constructor takes the instruction text from
 * string group 3 according to whether the scanner is under control and sizes the text box to fit.
 * Its coordinates differ on macOS. The dialog stays hidden while it is assembled, and
 * setVisibleAtScreenCenter is called only at the end, after the size is set.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

import com.brirolor.applications.cwpt.awt.EFYesNoCancelDlg;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class CBColorCalCalibrateSetup extends EFYesNoCancelDlg
{
	//
	// Components
	//
	private String[] locString = null;
	public EIMultiLineLabel m_Text;

			/*
			    layout of the messages
			    
							   START_X_TXT
							       |
				START_Y_TXT		   |-------- width or WIDTH_TXT-------|
					-----------------------------------------------------  
					|						                    |			  |
					|   ----------		                    |			  |
					|  /    o o  	  \	                        |			  |
					| |     - -      | 		                    |			  |
					|  \	  o     /                      	    |			  |
		START_X_ICN	|   ----------                                        |  HEIGHT
					|                                                     |			  |          
					|                                                     |			  |
					|                                                     |			  |
					-----------------------------------------------------  

					|--------------             WIDTH			--------|

			*/
	//
	// Constants
	//
	private static final int START_X_ICN = 10;
	private static final int START_Y_ICN = 30;
	/**
	 * Text starts at x 117 on macOS and 120 elsewhere, just past the 108 pixel wide icon, which
	 * begins at x 10 and ends at x 118.
	 */
	private static final int START_X_TXT = SystemConfiguration.isMacOS()?117:120;
	private static final int START_Y_TXT = SystemConfiguration.isMacOS()?10:5;
	private static final int WIDTH_TXT = SystemConfiguration.isMacOS()?370:300;
	/**
	 * The window is 480 by 220 on macOS and 430 by 225 elsewhere.
	 */
	private static final int WIDTH = SystemConfiguration.isMacOS()?480:430;
	private static final int HEIGHT = SystemConfiguration.isMacOS()?220:225;
	
	//
	// Constructors
	//
	public CBColorCalCalibrateSetup(JFrame parent, boolean bHasScannerControl)
	{
		super(parent, EFStringResMgr.getLocalizedStrings(0)[29], EFStringResMgr.getLocalizedStrings(0)[58],
		  			EFStringResMgr.getLocalizedStrings(0)[1], 0, true);
		m_Text = new EIMultiLineLabel();

		locString = CBColorCalResMgr.getLocalizedStrings(3);
		setTitle (locString[0]);
		
		Container pane = getContentPane();
		pane.setLayout(null);
			
		setVisible(false);
		
		  JLabel calibrateImgPane = new JLabel(JarResources.mCoreJarResources.getImageIcon("plugins/scan/colorcal/images/ScannerCalibrationInset.png"));
		  calibrateImgPane.setBounds(START_X_ICN, START_Y_ICN, 108, 87);
		  pane.add(calibrateImgPane);

			// With scanner control the text comes from index 1 in a 105 pixel box; otherwise index
			// 2, the longer text, gets 120 pixels.
			if(bHasScannerControl)
			{
				m_Text.setText(locString[1]);
		 	  	m_Text.setBounds(START_X_TXT, START_Y_TXT, WIDTH_TXT, 105);
			 }
		 	else
		 	{
				m_Text.setText(locString[2]);
		 	  	m_Text.setBounds(START_X_TXT, START_Y_TXT, WIDTH_TXT, 120);
		 	}
			// Gives the label the dialog's background so the text box does not stand out from the
			// window.
			m_Text.setBackground(getBackground());
			pane.add(m_Text);
			setSize(WIDTH, HEIGHT);
		
		setVisibleAtScreenCenter();
	}

	//
	// Methods
	//
	public boolean updateData(boolean value)
	{
		return true;
	}

}
