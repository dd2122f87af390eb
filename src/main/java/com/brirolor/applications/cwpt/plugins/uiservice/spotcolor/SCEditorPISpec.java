/*
 * Describes a plug-in to the component manager. setInfo builds an SCResMgr for the locale, loads
 * the class by name, and collects a fixed name and group code, two icons and a localized
 * description. It passes these to the inherited seven-argument setInfo and then adds one property.
 * The no-argument constructor runs this for English with no file name.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

public class SCEditorPISpec extends EFPlugInSpec
{
	private String[] locString = null;

	public SCEditorPISpec()
	{
		super();
		setInfo(Locale.ENGLISH, null);
	}

	public void setInfo(Locale tLocale, String sFileName)
	{
		SCResMgr tResMgr = new SCResMgr(tLocale);

		String sName = "SPOT";
		String sGroup = "SVCU";

		Class tClass = null;
		try {
			// If the class cannot be found, tClass stays null and is passed on as null.
			tClass = Class.forName("com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.SCEditor");
		} catch (ClassNotFoundException e) {
		}

		Vector tIcons = new Vector();
		// The icons go in a fixed order, IMAGE0 first and then IMAGE1.
		Image tIcon = tResMgr.getImage(SCString.GROUP_IMG_PLUGINS, SCString.RESID_IMG_IMAGE0);
		tIcons.addElement(tIcon);
		tIcon = tResMgr.getImage(SCString.GROUP_IMG_PLUGINS, SCString.RESID_IMG_IMAGE1);
		tIcons.addElement(tIcon);

		String sDescription = tResMgr.getString(SCString.GROUP_STR_PLUGINS, SCString.RESID_STR_DESCRIPTION);

		setInfo(tLocale, sName, sGroup, tClass, tIcons, sDescription, sFileName);
		addProperty("PKSN", "SPOT");
	}
}
