package com.brirolor.applications.cwpt.plugins.scan.es1000;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

public class CBEyeOnePISpec extends EFPlugInSpec {
    private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager
	("com.brirolor.applications.cwpt.resources.es1000.CBEye1Resources");

    /**
     * Fills in the plug-in spec for one of two instrument types. The PKMM property set here is the
     * instrument key that CBScanEye1.measure reads back.
     */
    public void setInfo(Locale tLocale, String sFileName, boolean isEFIEyeOne,
			boolean isDifferentGretagKey) 
    { 
	String sName = null;
	String sDescription = null;
	String sGroup = "SCAN";
	
	Class tClass = null;
	try {
	    // If the class is missing, tClass stays null and is still passed to setInfo.
	    tClass = Class.forName("com.brirolor.applications.cwpt.plugins.scan.es1000.CBScanEye1");
	}
	catch(ClassNotFoundException e) {
	    System.out.println("Class not found: " + e);
	    tClass = null;
	}
	
	// The icon list always holds exactly one entry, and that entry is null.
	Vector tIcons = new Vector();
	Image tIcon  = null;
	tIcons.addElement(tIcon);

	if (isEFIEyeOne) {
	    sName = "Eye One";
	    sDescription = mResMgr.getString("EFI Spectrometer ES-1000");
	    addProperty("PKMM", "INSTR_GR_EFIEYE1");
	}
	else {
	    sName = "Gretag Macbeth i1"; 
	    sDescription = mResMgr.getString("GretagMacbethi1"); 
	    // For an i1, isDifferentGretagKey picks INSTR_GR_EYE1 instead of INSTR_GR_STDEYE1.
	    if (!isDifferentGretagKey) {
		addProperty("PKMM", "INSTR_GR_STDEYE1");
	    }
	    else {
		addProperty("PKMM", "INSTR_GR_EYE1");
	    }
	}

	setInfo(tLocale, sName, sGroup, tClass, tIcons, sDescription, sFileName);
    }
}
