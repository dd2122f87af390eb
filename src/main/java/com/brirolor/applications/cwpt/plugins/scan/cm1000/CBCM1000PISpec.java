package com.brirolor.applications.cwpt.plugins.scan.cm1000;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

/**
 * The plugin specification class for the Toppan CM1000 Plugin.
 */
public class CBCM1000PISpec extends EFPlugInSpec
{
  /**
   * Constructor.
   */
  public CBCM1000PISpec()
  {
    // Registers English info with no file name; later setInfo calls can register other locales.
    setInfo(Locale.ENGLISH, null);
  }
  /**
   * Set the info about this plugin for the given locale.
   */
  public void setInfo(Locale tLocale, String sFileName)
  {
    // Building the resource manager also replaces the shared CM1000String table, so the scan
    // plugin title follows this locale.
    CBCM1000ResMgr    tResMgr = new CBCM1000ResMgr(tLocale);
    String     sID = "CM1K";
    String     sType = "SCAN";
    Class      tClass = null;
    Vector     tImages = null;
    String     sDescription = null;

    // Get the plugin class
    try
    {
    	// If the class cannot be loaded, the info is still registered, with a null class.
    	tClass = Class.forName("com.brirolor.applications.cwpt.plugins.scan.cm1000.CBScanCM1000");
    }
    catch (ClassNotFoundException e)
    {
        tClass = null;
    }

    // Add images to Vector
    tImages = new Vector();
    Image aImg = tResMgr.getImage(CBCM1000ResMgr.GROUP_IMG_PLUGINS,
                                  CBCM1000ResMgr.RESID_IMG_IMAGE1);
    tImages.addElement(aImg);

    // And description
    sDescription = tResMgr.getString(CBCM1000ResMgr.GROUP_STR_PLUGINS,
                                     CBCM1000ResMgr.RESID_STR_DESCRIPTION);

    // And set the info
    this.setInfo(tLocale, sID, sType, tClass, tImages, 
            sDescription, sFileName);
    // Same instrument id that CBScanCM1000 writes into its measurement info part.
    this.addProperty("PKMM", "INSTR_TOP_CM1000");                 
  }
}
