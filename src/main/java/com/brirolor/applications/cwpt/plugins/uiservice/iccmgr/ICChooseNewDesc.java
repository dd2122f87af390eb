package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import javax.swing.JFrame;

/**
 * Asks for a new profile description when the one given is already used on the server.
 */
public class ICChooseNewDesc extends ICEnterTextDlg
{
	private String[] locString = null;

	public ICChooseNewDesc( JFrame parent )
	{
		super( parent );

		// get localized strings
		locString = ICICCMgrResMgr.getLocalizedStrings( 19 );

		setTitle( locString[1] );

		wrappingLabel1.setText( locString[0] );
	}
}
