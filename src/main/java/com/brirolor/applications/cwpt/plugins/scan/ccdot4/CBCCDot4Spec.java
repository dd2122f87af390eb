package com.brirolor.applications.cwpt.plugins.scan.ccdot4;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

/**
 * Plug-in spec of the CCDot4 measurement through the CCDot4 plug-in (the calibrator shows it as "CCDot4").
 * Scan plug-ins are looked up by group "SCAN" and the measure-method key in property PKMM.
 */
public class CBCCDot4Spec extends EFPlugInSpec {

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

	setInfo(tLocale, "CCDot4", "SCAN", tClass, tIcons, "CCDot4", sFileName);
	addProperty("PKMM", "INSTR_GR_CCDOT4_MEAS");
    }
}
