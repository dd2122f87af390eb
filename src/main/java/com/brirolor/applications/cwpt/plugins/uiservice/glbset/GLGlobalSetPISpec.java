/*
 * Describes the plug-in to the framework: name "CSET", group "SVCU", implementation class
 * GLSettings, two icons and a description from the color-setup resources, plus a "PKSN" property.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ImageIcon;

public class GLGlobalSetPISpec extends EFPlugInSpec {

	private String[] locString = null;

	/**
	 * The default instance registers English info with no file name.
	 */
	public GLGlobalSetPISpec() {
		setInfo(Locale.ENGLISH, null);
	}

	public void setInfo(Locale tLocale, String sFileName) {
		EFIResourceManager resMgr = EFIResDispatcher
				.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");

		String sName = "CSET";
		String sGroup = "SVCU";
		Class tClass = null;
		// If GLSettings cannot be found, tClass stays null and is passed on as null.
		try {
			tClass = Class.forName("com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLSettings");
		} catch (ClassNotFoundException tNotFound) {
		}

		Vector tIcons = new Vector();

		// Both icon resources must be ImageIcon objects, or the cast throws.
		Image tIcon = ((ImageIcon) resMgr.getObject("RESID_IMG_IMAGE0"))
				.getImage();
		tIcons.addElement(tIcon);

		tIcon = ((ImageIcon) resMgr.getObject("RESID_IMG_IMAGE1")).getImage();
		tIcons.addElement(tIcon);

		String sDescription = resMgr.getString("CSETPluginDesc");
		setInfo(tLocale, sName, sGroup, tClass, tIcons, sDescription, sFileName);
		addProperty("PKSN", "CSET");
	}

}
