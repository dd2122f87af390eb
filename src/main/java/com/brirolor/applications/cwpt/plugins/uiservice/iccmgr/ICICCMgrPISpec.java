/*
 * Describes the profile manager plug-in for the component manager: its ID, group, implementing
 * class, two icons and a localized display name from string group 1. The constructor registers it
 * in English, and setInfo can be called again with another locale and file name.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

public 
class ICICCMgrPISpec extends EFPlugInSpec 
{
	private String[] locString = null;
	
	public
    ICICCMgrPISpec()
	{
	    locString = ICICCMgrResMgr.getLocalizedStrings(1);
	    // Registers right away in English with no file name.
	    setInfo( Locale.ENGLISH, null );
    }

    public
    void setInfo( Locale tLocale, String sFileName  )
    {
		// Built first so that its locale and string table are set before group 1 is read again.
		ICICCMgrResMgr tResMgr = new ICICCMgrResMgr( tLocale );		
		locString = ICICCMgrResMgr.getLocalizedStrings(1);
		String sName = "ICMI";			// plug-in ID
		String sGroup = "SVCU";
		Class tClass = null;
		
		try
		{
			// If the class cannot be loaded, tClass stays null and is passed on as null.
			tClass = Class.forName("com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICCManager");
		}
		catch( ClassNotFoundException ex )
		{}
		
		Vector tIcons = new Vector();	        
		// Image group 0, entries 0 and 1, become the two icons in that order.
		Image tIcon = tResMgr.getImage( 0, 0 );
		tIcons.addElement(tIcon);
        tIcon = tResMgr.getImage( 0, 1 );
		tIcons.addElement(tIcon);
        
		
		setInfo( tLocale, sName, sGroup, tClass, tIcons, locString[0], sFileName );

        addProperty( "PKSN", "ICCM" );
    }
}
