/*
 * Fills in the plug-in description for the color manager. The name and description come from
 * CBClrMgrResMgr, the group is fixed to "CLRM" and the implementing class is looked up by name. A
 * single icon is wrapped in a Vector, and all of these are passed to the inherited setInfo.
 */
package com.brirolor.applications.cwpt.plugins.clrmgr;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.misc.EFDebugUtils;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

/**
 * PISpec file for CBClrMgr PlugIn.
 */
public class CBClrMgrPISpec extends EFPlugInSpec {

/**
 * Constructor.
 */
public CBClrMgrPISpec() {
	super();
	
	// The default spec uses English resources and no file name.
	setInfo(Locale.ENGLISH, null);
}

public void setInfo(Locale tLocale, String sFileName) 
{
	CBClrMgrResMgr tResMgr = new CBClrMgrResMgr(tLocale);
	
	String sName = tResMgr.getString(CBClrMgrResMgr.GROUP_STR_PLUGINS,CBClrMgrResMgr.RESID_STR_NAME);
	
	String sGroup = "CLRM";
	
	Class tClass = null;
	
	try {
		// If the class cannot be loaded, the error is only logged and a null class is passed on to
		// the inherited setInfo.
		tClass = Class.forName("com.brirolor.applications.cwpt.plugins.clrmgr.CBColorMgr");
	} catch ( ClassNotFoundException e ) {
		EFDebugUtils.dbgMsg("CBClrMgrPISpec.setInfo - class not found" + e);
		tClass = null;
	} 
	
	
	Vector tIcons = new Vector();

	Image tIcon = tResMgr.getImage(CBClrMgrResMgr.GROUP_IMG_PLUGINS,CBClrMgrResMgr.RESID_IMG_IMAGE1);
	tIcons.addElement(tIcon);
	

	String sDescription = tResMgr.getString(CBClrMgrResMgr.GROUP_STR_PLUGINS,CBClrMgrResMgr.RESID_STR_DESCRIPTION);
	
	setInfo(tLocale, sName, sGroup, tClass, tIcons, sDescription, sFileName);

}
}
