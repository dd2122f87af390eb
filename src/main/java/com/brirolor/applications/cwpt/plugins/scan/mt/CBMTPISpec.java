/*
 * Describes the measurement plug-in to the component manager with a name, the SCAN group, a
 * plug-in class found by name, one icon and a localized description, plus one extra property.
 */
package com.brirolor.applications.cwpt.plugins.scan.mt;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

public class CBMTPISpec extends EFPlugInSpec {
    public CBMTPISpec() {
        //defaults to the English locale; call setInfo(Locale, String)
        //to use another locale
        setInfo(Locale.ENGLISH, null);
    }

    public void setInfo(Locale tLocale, String sFileName) {
        CBMTResMgr tResMgr = new CBMTResMgr(tLocale);

        String sName = "RD100";
        String sGroup = "SCAN";
        Class tClass = null;
        try {
            // Loading the class by name keeps this spec free of a compile-time link; if the class
            // is absent, null is passed on as the class.
            tClass = Class.forName(
                 "com.brirolor.applications.cwpt.plugins.scan.mt.CBScanMT");
        } catch (ClassNotFoundException e) {
            tClass = null;
        }

        Vector tIcons = new Vector();
        Image tIcon = tResMgr.getImage(0, 0);
        tIcons.addElement(tIcon);
        String sDescription = tResMgr.getString(1, 1);

        setInfo(tLocale, sName, sGroup, tClass, tIcons, sDescription,
                sFileName);

        addProperty("PKMM", "INSTR_MGI_MOUSE");
    }

}
