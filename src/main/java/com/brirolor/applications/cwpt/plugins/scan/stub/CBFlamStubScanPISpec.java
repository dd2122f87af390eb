package com.brirolor.applications.cwpt.plugins.scan.stub;

import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamStubMgr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.misc.EFDebugUtils;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

//
// This PI plugin spec class, holds the information for the 
// stub flamingo scan class
//
public class CBFlamStubScanPISpec extends EFPlugInSpec
{
    /**
     * Default construction registers English resources with no resource file name.
     */
    public CBFlamStubScanPISpec()
    {
        super();
		setInfo(Locale.ENGLISH, null);
    }

    public void setInfo(Locale tLocale, String sFileName)
    {
		CBFlamStubScanResMgr	tResMgr = new CBFlamStubScanResMgr(tLocale);
		String 					sName="????",
								sGroup="SCAN";
		// Stays null if the scan class cannot be loaded. The spec is still registered, with a null
		// class, and the failure only goes to the debug log.
		Class					tClass=null;

		try
		{	tClass = Class.forName("com.brirolor.applications.cwpt.plugins.scan.stub.CBFlamingoStubScan");
		}
		catch(ClassNotFoundException e)
		{	EFDebugUtils.dbgMsg("CBFlamStubScanPISpec.setInfo - class not found"+e);
			tClass=null;
		}

		Vector					tIcons = new Vector();
		Image					tIcon;
		tIcon = tResMgr.getImage(CBFlamStubScanResMgr.GROUP_IMG_PLUGINS, CBFlamStubScanResMgr.RESID_IMG_IMAGE1);
		tIcons.addElement(tIcon);

		String					sDescription;
        sDescription = tResMgr.getString(CBFlamStubScanResMgr.GROUP_STR_PLUGINS, CBFlamStubScanResMgr.RESID_STR_DESCRIPTION);

		setInfo(tLocale,
				sName,						// plugin name
				sGroup,						// string "SCAN" -- for scanners
				tClass,						// class type
				tIcons,						// Vector of images
				sDescription,				// description (string)
				sFileName);					// resource filename

		// Set the supported keys property, one entry per Flamingo key.
		// *PKMM -- property for Flamingo keys to be used
		Vector				tKeys =  CBFlamStubMgr.getStubMeasMethodKeys(true);
		// addProperty is called once per stub key under "PKMM". CBFlamingoStubScan reads this
		// property back with getProperty("PKMM") to pick the instrument.
		Enumeration         tEnum = tKeys.elements();
		CBFlamingoKey		tKey;
		while(tEnum.hasMoreElements())
		{	tKey = (CBFlamingoKey)tEnum.nextElement();
			addProperty("PKMM", tKey.getKey());
		}
	}
}
