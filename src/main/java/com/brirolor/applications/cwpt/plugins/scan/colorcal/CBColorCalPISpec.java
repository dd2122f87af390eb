/*
 * Describes the ColorCal plugin through the inherited EFPlugInSpec setInfo. The constructor
 * registers English info. setInfo gathers the name, group, plugin class, one icon and the
 * description for the given locale, hands them to the base class, and then adds one extra
 * property.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

public class CBColorCalPISpec extends EFPlugInSpec
{
	// ------------------------------------------------------------  
	public CBColorCalPISpec() { setInfo(Locale.ENGLISH, null); }

	// ------------------------------------------------------------  
	public void setInfo(Locale tLocale, String sFileName) 
	{
		// Building the manager also replaces CBColorCalResMgr's shared static locale and string
		// table.
		CBColorCalResMgr tResMgr = new CBColorCalResMgr(tLocale);

		String sName   = "MCLR";
		String sGroup  = "SCAN";
		Class  tClass  = null;

		try 
		{
			// If the class cannot be found, tClass stays null and is still passed to setInfo.
			tClass  = Class.forName("com.brirolor.applications.cwpt.plugins.scan.colorcal.CBScanColorCal"); 
		}
		catch(ClassNotFoundException e) { tClass = null; }

		Vector tIcons  = new Vector();
		Image  tIcon   = tResMgr.getImage(CBColorCalResMgr.GROUP_IMG_PLUGINS, CBColorCalResMgr.RESID_IMG_IMAGE1); tIcons.addElement(tIcon);
		// The group and id constants point at "ColorCal", row 1 position 1 of the manager's
		// English table.
		String sDescription = tResMgr.getString(CBColorCalResMgr.GROUP_STR_PLUGINS, CBColorCalResMgr.RESID_STR_DESCRIPTION);

		setInfo(tLocale, sName, sGroup, tClass, tIcons, sDescription, sFileName);

		// add special properties
		addProperty("PKMM", "INSTR_CPR_CC1");
	}
}
