/*
 * Builds the plugin specification record for the chooser plugin. The constructor fills it for
 * English with no file name, and setInfo collects a fixed name and group code, the CHChooser class
 * looked up by name, a one-icon vector and a description from the chooser resource bundle, then
 * passes them all to the superclass setInfo.
 */
package com.brirolor.applications.cwpt.plugins.chooser;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;

import java.awt.Image;
import java.util.Vector;

/**
 *  This class <code>CHChooserPISpec</code> creates the object for holding
 *  the specification information for the CHChooser plugin.
 */
public class CHChooserPISpec extends com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec
{
    /**
     *  Constructor
     */
    public CHChooserPISpec()
    {
        super();
        setInfo(java.util.Locale.ENGLISH,null);
    }

    /**
     *  Fills in the plugin specification for the given locale.
     */
    public void setInfo(java.util.Locale tLocale, String sFileName)
    {
        EFIResourceManager resMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.app.chooser.CHResources");
        String sName = "VER1";
        String sGroup = "CHSR";
        Class tClass = null;
        try {
            // If the class cannot be loaded the exception is swallowed, so null is passed on as
            // the plugin class.
            tClass = Class.forName("com.brirolor.applications.cwpt.plugins.chooser.CHChooser");
        }
        catch (ClassNotFoundException e) {}

        Vector tIcons = new Vector();
        Image tIcon = (Image)resMgr.getObject("CH_RESID_IMG");
        tIcons.addElement(tIcon);
        String sDescription = resMgr.getString("CH_RESID_STR_DESCRIPTION");
        super.setInfo(tLocale,sName,sGroup,tClass,tIcons,sDescription,sFileName);
    }
}
