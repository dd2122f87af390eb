package com.brirolor.applications.cwpt.plugins.scan.reader;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

/**
 * Class CBReaderCalPISpec
 *
 * Class that creates the plug-in specification with properties.
 */

public class CBReaderCalPISpec extends EFPlugInSpec
{
  /**
   * Creates a Reader plug-in specification.
   */

  public CBReaderCalPISpec()
  {
    // Defaults to English, with no icon file name.
    setInfo(Locale.ENGLISH, null);
  }

  /**
   * Sets the plug-in information.
   *
   * @param aLocale       The locale for resource management.
   * @param aIconFileName The file name passed on to the specification.
   */

  public void setInfo(Locale aLocale, String aIconFileName)
  {
    CBReaderResMgr  tResMgr      = new CBReaderResMgr(aLocale);
    String          sName         = "MRDR";
    String          sGroup        = "SCAN";
    Class           tClass          = null;

    try
    {
      // If the class cannot be found, the spec is still filled in, with a null class.
      tClass = Class.forName("com.brirolor.applications.cwpt.plugins.scan.reader.CBScanReaderCal");
    }
    catch (ClassNotFoundException e)
    {
      tClass = null;
    }

    Vector<Image>     tIcons     = new Vector<Image>();
    Image           tIcon      = tResMgr.getImage(0, 0);

    tIcons.addElement(tIcon);

    String sDescription = tResMgr.getString(1, 1);

    setInfo(aLocale, sName, sGroup, tClass, tIcons, sDescription, aIconFileName);
    
    // Added after setInfo. "PKMM" is the key that CBScanMT.measure reads as its instrument key.
    addProperty("PKMM", "INSTR_CPR_RC1");
  }
}
