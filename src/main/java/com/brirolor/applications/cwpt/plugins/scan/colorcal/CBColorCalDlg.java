/*
 * Builds the OK/Cancel dialog that asks the user to place the ColorCal measurement page on the
 * scanner, with a page picture beside instructions from string group 1. Like the calibration setup
 * dialog, it chooses the text by whether the scanner is under control and uses absolute,
 * platform-specific coordinates. On macOS it also enlarges the text box for non-English languages
 * and makes OK the default button. The constructor leaves the dialog hidden.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

import com.brirolor.applications.cwpt.awt.EFOKCancelDlg;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Container;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JLabel;
		
public class CBColorCalDlg extends EFOKCancelDlg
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
	private static final int START_X_TXT = SystemConfiguration.isMacOS()?117:120;
	private static final int START_Y_TXT = 5;
	private static final int WIDTH_TXT = SystemConfiguration.isMacOS()?370:300;
	private static final int WIDTH = SystemConfiguration.isMacOS()?480:430;
	/**
	 * Heights are 210 on macOS and 195 elsewhere, with widths of 480 and 430.
	 */
	private static final int HEIGHT = SystemConfiguration.isMacOS()?210:195;
	
	//
	// Constructors
	//
	public CBColorCalDlg(JFrame parent, boolean bHasScannerControl)
	{
		super(parent, EFStringResMgr.getLocalizedStrings(0)[29], EFStringResMgr.getLocalizedStrings(0)[1]);
		m_Text = new EIMultiLineLabel();

		locString = CBColorCalResMgr.getLocalizedStrings(1);
		setTitle (locString[0]);
		
		Container pane = getContentPane();
		pane.setLayout(null);
		
		setVisible(false);
	
		JLabel insetImgPane = new JLabel(JarResources.mCoreJarResources.getImageIcon("plugins/scan/colorcal/images/PlacePatchPageInset.PNG"));
	  	insetImgPane.setBounds (START_X_ICN, START_Y_ICN, 108, 87);
	  	pane.add (insetImgPane);

		// Uses index 1 in a 105 pixel box when the scanner is controlled, and index 2 in a 120
		// pixel box otherwise.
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
		pane.add(m_Text);

		if(SystemConfiguration.isMacOS())
		{
			// Only the language code is read. For "nl", indexOf("en") is -1, so the text box grows
			// to 145 pixels tall at its existing width; for "en" it returns 0, and the box keeps
			// its height.
			String countryName = Locale.getDefault().getLanguage();
			if(countryName.indexOf("en") <0)
			  m_Text.setSize(m_Text.getSize().width, 145);
			// The default button is set only on macOS, so only there does Enter activate OK.
			getRootPane().setDefaultButton(m_OK); 

		}
		
		setSize(WIDTH, HEIGHT);
	}

	//
	// Methods
	//
	public boolean updateData(boolean bSaveAndValidate)
	{
		return true;
	}
  
}
