/*
 * Builds the dialog that asks whether to calibrate the scanner, with a question icon, an
 * explanation and the question itself. These are placed at absolute coordinates in a 430 by 220
 * window. The texts come from string group 2, and the button labels come from the shared string
 * table.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

import com.brirolor.applications.cwpt.awt.EFImagePane;
import com.brirolor.applications.cwpt.awt.EFYesNoCancelDlg;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;

import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.JLabel;
		
public class CBColorCalCalibrateDlg extends EFYesNoCancelDlg
{
	//
	// Componants
	//
	public EFImagePane m_ImgPane = new EFImagePane ();
	public EIMultiLineLabel message1;
	public JLabel message2;
	private String[] locString = null;

	//
	// Constructors
	//
	public CBColorCalCalibrateDlg (JFrame aParent)
	{
	  super (aParent, EFStringResMgr.getLocalizedStrings(0)[20], 
	  	EFStringResMgr.getLocalizedStrings(0)[21],
	  	EFStringResMgr.getLocalizedStrings(0)[1],
	  	1, true);
		locString = CBColorCalResMgr.getLocalizedStrings(2);	  	
	  this.setTitle (locString[0]);
	  // With a null layout every component needs explicit bounds: the image spans x 5 to 51, and
	  // both labels start at x 51 and end at 395.
	  getContentPane ().setLayout (null);
		setSize (430, 220);
	  setVisible (false);

	  Image img = JarResources.mCoreJarResources.getImage("plugins/scan/colorcal/images/IconQuestion.gif");
	  m_ImgPane.setImage(img);
	  getContentPane ().add (m_ImgPane);
	  m_ImgPane.setBounds (5, 0, 46, 76);

	  message1 = new EIMultiLineLabel (locString[1], 1);
		getContentPane ().add (message1);
		message1.setBounds (51, 30, 344, 70);

		// Alignment 0 is SwingConstants.CENTER, so the question is centered in its 344 pixel box,
		// directly below the 70 pixel message.
		message2 = new JLabel (locString[2], 0);
	  getContentPane ().add (message2);
	  message2.setBounds (51, 100, 344, 30);
		
		// Pressing Enter activates No rather than Yes.
		getRootPane().setDefaultButton(m_No);
		
		setVisibleAtScreenCenter();
	}

  //
  // Methods
  //

	public boolean updateData(boolean bSaveAndValidate)
	{
		return true;
	}
}
