package com.brirolor.applications.cwpt.plugins.scan.ccdot4;

import com.brirolor.applications.cwpt.plugins.clrmgr.CBComponentMgr;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

/**
 * Plug-in spec of the CCDot4 CTP reader. Scan plug-ins are looked up by group "SCAN" and the
 * measure-method key in property PKMM.
 */
public class CBCTPReaderPISpec extends EFPlugInSpec {
    private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager
	("com.brirolor.applications.cwpt.resources.ctp.CBCTPResources");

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

	setInfo(tLocale, CBComponentMgr.NAME_SCAN_CCDOT4, "SCAN", tClass, tIcons,
		mResMgr.getString("CCDot4 CTP Reader"), sFileName);
	addProperty("PKMM", "INSTR_GR_CCDOT4");
    }
}
