package com.brirolor.applications.cwpt.plugins.scan.ccdot4;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

/**
 * Plug-in spec of custom measurements entered through the CCDot4 plug-in (the calibrator shows it as "Custom").
 * Scan plug-ins are looked up by group "SCAN" and the measure-method key in property PKMM.
 */
public class CBCustomSpec extends EFPlugInSpec {

    public void setInfo(Locale tLocale, String sFileName)
    {
	Class tClass = null;
	try {
	    tClass = Class.forName("com.brirolor.applications.cwpt.plugins.scan.ccdot4.CBCCDot4");
	}
	catch(ClassNotFoundException e) {
	    tClass = null;
	}
	// one entry, no icon
	Vector tIcons = new Vector();
	Image tIcon = null;
	tIcons.addElement(tIcon);

	setInfo(tLocale, "Custom", "SCAN", tClass, tIcons, "Custom", sFileName);
	addProperty("PKMM", "INSTR_CUSTOM");
    }
}
