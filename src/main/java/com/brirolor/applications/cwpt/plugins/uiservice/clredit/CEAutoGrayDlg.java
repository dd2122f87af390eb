/*
 * Builds a fixed-layout OK/Cancel dialog that shows an image beside a multi-line message, choosing
 * the message text and the label size by whether scanner control is available.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.awt.EFOKCancelDlg;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class CEAutoGrayDlg extends EFOKCancelDlg
{
	private String[] locString = null;
	private String[] commonString = null;
	
	public CEAutoGrayDlg(JFrame parent, boolean bHasScannerControl)
	{
		super(parent, EFStringResMgr.getLocalizedStrings(0)[29], EFStringResMgr.getLocalizedStrings(0)[1]);
		
		locString = CEResMgr.getLocalizedStrings(14);
		commonString = EFStringResMgr.getLocalizedStrings(0);

		setTitle("AutoGray");
		getContentPane().setLayout(null);
		// With the null layout every setBounds is absolute; on Mac OS X the label and window grow
		// 25 pixels wider, e.g. a 295-pixel label instead of 270 with scanner control.
		int macWidth = (SystemConfiguration.isMacOSX() ? 25 : 0);

		JLabel insetImgPane = new JLabel(JarResources.mCoreJarResources.getImageIcon("plugins/scan/auto/images/autocal1.png"));
		insetImgPane.setBounds(10, 25, 108, 87);
		getContentPane().add(insetImgPane);
		
		if(bHasScannerControl)
		{
			m_Text.setText(locString[0]);
			m_Text.setBounds(120, 10, 270 + macWidth, 100);
		}
		else
		{
			m_Text.setText(locString[16]);
			m_Text.setBounds(120, 10, 250 + macWidth, 120);
		}

		getContentPane().add(m_Text);
		
		setSize(420 + macWidth, 190);
		setVisible(false);
		
		getRootPane().setDefaultButton(m_OK);
	}

	/**
	 * Always accepts, whatever bSaveAndValidate is, so nothing blocks closing.
	 */
	public boolean updateData(boolean bSaveAndValidate) { return true; }

	/**
	 * Field initializers run before the constructor body, so the label already exists when its
	 * text and bounds are set.
	 */
	EIMultiLineLabel m_Text = new EIMultiLineLabel();
}
