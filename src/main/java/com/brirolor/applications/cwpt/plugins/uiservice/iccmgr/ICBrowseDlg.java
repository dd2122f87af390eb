/*
 * Reuses the ICEnterTextDlg text-entry dialog as a browse prompt, taking its title from localized
 * group 6 and its label from group 20.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import javax.swing.JFrame;

public class ICBrowseDlg extends ICEnterTextDlg
{
	private String[] locString = null;
	private String[] locString2 = null;

	public ICBrowseDlg( JFrame parent )
	{
		super( parent );

		// get localized strings

		locString = ICICCMgrResMgr.getLocalizedStrings( 20 );
		locString2 = ICICCMgrResMgr.getLocalizedStrings( 6 );

		setTitle( locString2[2] );

		wrappingLabel1.setText( locString[0] );
	}
}
