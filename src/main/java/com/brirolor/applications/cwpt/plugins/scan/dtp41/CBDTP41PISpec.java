/*
 * Describes the DTP-41 scan plug-in to the plug-in framework: its name, group, implementing class,
 * icon, localized description and an instrument property. The no-argument constructor fills these
 * in for English with no file name, and setInfo can be called again for another locale.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

/**
 * Spec for the DTP-41
 */
public class CBDTP41PISpec extends EFPlugInSpec
	{

	/**
	 * Default constructor.
	 */
	//------------------------------------------------------------------------------

	public CBDTP41PISpec()
		{
			setInfo(Locale.ENGLISH,null);
		}

	//------------------------------------------------------------------------------
	public void setInfo(Locale tLocale,String sFileName)
		{
			CBDTP41ResMgr tResMgr     = new CBDTP41ResMgr(tLocale);
			String        sName       = "XD41";
			String        sGroup      = "SCAN";
			Class         tClass      = null;

			// name of class to instantiate
			try
				{
					// The class is looked up by name at run time; if it cannot be found, null is
					// passed on as the plug-in class.
					tClass = Class.forName("com.brirolor.applications.cwpt.plugins.scan.dtp41.CBScanDTP41");
				}
			catch (ClassNotFoundException e)
				{
					tClass = null;
				}

			Vector        tIcons      = new Vector();
			Image         tIcon       = tResMgr.getImage(tResMgr.GROUP_IMG_PLUGINS,tResMgr.RESID_IMG_IMAGE1);
			tIcons.addElement(tIcon);
			String sDescription = tResMgr.getString(tResMgr.GROUP_STR_PLUGINS,tResMgr.RESID_STR_DESCRIPTION);

			setInfo(tLocale,sName,sGroup,tClass,tIcons,sDescription,sFileName);
			addProperty("PKMM", "INSTR_XR_DTP41");
		}
	}
