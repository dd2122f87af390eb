/*
 * Describes the DTP32 scan plugin to the plugin manager: a fixed name and group, the scan class
 * loaded by name, and one icon. It adds a localized description and a PKMM property, both chosen
 * by whether the instrument is Series II.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

public class CBDTP32PISpec extends EFPlugInSpec
{

    public CBDTP32PISpec()
    {
        // The default is the English, original-series description with no file name.
        this.setInfo(Locale.ENGLISH, null, false);
    }

    public void setInfo(Locale tLocale, String sFileName, boolean isDTP32IISeries)
    {
        // Building the resource manager also replaces its static locale and string table for every
        // other user.
        CBDTP32ResMgr tResMgr = new CBDTP32ResMgr(tLocale);

        String sName = "XD32";

        String sGroup = "SCAN";

        Class tClass = null;
        try
        {
            tClass = Class.forName("com.brirolor.applications.cwpt.plugins.scan.dtp32.CBScanDTP32");
        }
        catch(ClassNotFoundException e)
        {
            // If the scan class cannot be loaded, null is passed on as the plugin class.
            tClass = null;
        }

        Vector tIcons = new Vector();

        Image tIcon = tResMgr.getImage(CBDTP32ResMgr.GROUP_IMG_PLUGINS,
                                       CBDTP32ResMgr.RESID_IMG_IMAGE1);
        tIcons.addElement(tIcon);

        // The two branches differ only in the description id and the PKMM value. The first adds
        // the property, and the second sets it.
        if (!isDTP32IISeries) {
           String sDescription = tResMgr.getString(CBDTP32ResMgr.GROUP_STR_PLUGINS,
                                                CBDTP32ResMgr.RESID_STR_DESCRIPTION);
           setInfo(tLocale, sName, sGroup, tClass, tIcons, sDescription, sFileName);
            // Set PKMM
           addProperty("PKMM", "INSTR_XR_DTP32");
        }
        else {
           String sDescription = tResMgr.getString(CBDTP32ResMgr.GROUP_STR_PLUGINS,
                                                CBDTP32ResMgr.RESID_STR_IISERIESDESCRIPTION);
           setInfo(tLocale, sName, sGroup, tClass, tIcons, sDescription, sFileName);
            // Set PKMM
           setProperty("PKMM", "INSTR_XR_DTP32_S2");

        }
    }

}
