package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

public class CEColorEditorPISpec extends EFPlugInSpec
{
	private String pluginString[] = null;
	
	public CEColorEditorPISpec()
	{
		// Strings are read once here, so the name passed on from setInfo does not follow a later
		// tLocale.
		pluginString = CEResMgr.getLocalizedStrings(1);
		setInfo (Locale.ENGLISH, null);
	}

	/** Sets the images and strings using the passed in resource bundle.
     *
     * @param tLocale the locale for which to pick up the resources.
	 */
	public void setInfo (Locale tLocale, String sFileName)
	{
		CEResMgr tResMgr = new CEResMgr (tLocale);
		String sName = "ICME";
		String sGroup = "SVCU";
		Class tClass = null;

		// If the class cannot be loaded, tClass stays null and is passed on as null.
		try {
			tClass = Class.forName ("com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEColorEditor");
		} catch (ClassNotFoundException tE) {}
		Vector tIcons = new Vector ();
		// Icon order matters: image (0,0) goes first, then image (0,1).
		Image image = tResMgr.getImage(0, 0);
		tIcons.addElement (image);
		image = tResMgr.getImage(0, 1);
		tIcons.addElement (image);
		setInfo (tLocale, sName, sGroup, tClass, tIcons,
		         pluginString[0], sFileName);
				    
	    addProperty ("PKSN", "EDIT");
	}
}
