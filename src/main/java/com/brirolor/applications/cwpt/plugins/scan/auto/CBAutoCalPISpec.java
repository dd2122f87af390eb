package com.brirolor.applications.cwpt.plugins.scan.auto;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

// ------------------------
// CBAutoCalPISpec
// public class
// ------------------------
//
public class CBAutoCalPISpec
extends EFPlugInSpec
{

     /* Constructor
     */
    public CBAutoCalPISpec()
    {
        // The default spec is built for English with no file name.
        setInfo (Locale.ENGLISH, null);
    } // end of "CBAutoCalPISpec ()"

    public void setInfo (Locale tLocale, String sFileName)
    {
        // The resource manager for the requested locale supplies the icon and the description.
        CBAutoResMgr tResMgr = new CBAutoResMgr (tLocale);
        // Build up the plug-in info (name, category, icons, class, description)
        String sName = "MAUT";

        String sGroup= "SCAN";

        Class tClass;
          tClass = null;
        // The class is looked up by name so that the scanner code need not be present
         try
        {
            tClass = Class.forName ("com.brirolor.applications.cwpt.plugins.scan.auto.CBScanAutoCal");
        } catch (ClassNotFoundException e)
		{ 
           // If the class is absent, tClass stays null and the spec is still registered, just
           // without a class.
           tClass = null;
        }

        Vector tIcons = new Vector ();
        Image tIcon;
        // The icon vector always holds exactly one image, slot (0, 0).
        tIcon  = tResMgr.getImage (0, 0);
        tIcons.addElement (tIcon);
        String sDescription = tResMgr.getString (1, 1);
        setInfo (tLocale, sName, sGroup, tClass, tIcons, sDescription, sFileName);
		addProperty ("PKMM", "INSTR_CPR_AC1");
    } // end of "setInfo"

} // end of "CBAutoCalPISpec"
