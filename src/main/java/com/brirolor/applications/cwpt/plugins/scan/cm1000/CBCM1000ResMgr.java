package com.brirolor.applications.cwpt.plugins.scan.cm1000;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

/**
 * Resource manager for the Toppan CM1000 scan plugin.
 */
public class CBCM1000ResMgr extends EFSimpleResMgr
{

  // Switchable locale
  private static Locale m_Locale = Locale.ENGLISH;

  /**
   * Must stay below m_Locale: static fields initialize in textual order, and a null locale would
   * fail in getStringTable.
   */
  private static CM1000String m_tStrings = getStringTable(m_Locale);


  // Image group ids

  /** Group of images for the plugin-spec. */
  public static final int GROUP_IMG_PLUGINS = 0;


  // String group ids

  /** Group of strings for the plugin-spec. */
  public static final int GROUP_STR_PLUGINS = 1;

  /** Error string group */
  public static final int GROUP_STR_ERRORS = 2;


  // Image resource ids for the plugin-spec

  /** Resource id for the image-resource. */
  public static final int RESID_IMG_IMAGE1 = 0;


  // String resource ids for the plugin-spec

  /** String resource id for the plugin name. */
  public static final int RESID_STR_NAME = 0;

  /** String resource id for the plugin description. */
  public static final int RESID_STR_DESCRIPTION = 1;


  // String resource ids for the error messages

  /** String resource id for the placeholder error message. */
  public static final int RESID_ERR_BLAHBLAH = 0;



  // CBScanFromFile Object strings.
  private static String[][] m_tStrings_EN =
  {
    // Plugin specification strings/images
    {
      // RESID_IMG_IMAGE1: Filename for main plugin image.
      "plugins/scan/cm1000/images/cm_1000scan.jpg",
    },

    {
      // RESID_STR_NAME: Plugin name string
      "????",

      // RESID_STR_DESCRIPTION: Plug-in Description
      "Toppan CM1000 Colorimeter",
    },
    {
      // RESID_ERR_BLAHBLAH: Placeholder error message
      "Blah, Blah!",
    },


    // END OF STRINGS
  };

  /**
   * Constructor.
   */
  public CBCM1000ResMgr(Locale tLocale)
  {
    // Each new instance switches the static locale and rebuilds the shared table, which affects
    // every caller of getLocalizedStrings.
    super(tLocale);
    m_Locale = tLocale;
    m_tStrings = getStringTable(m_Locale);
  }

  /**
   * Returns the strings for the current locale.
   */
  public String[][] getLocaleStrings()
  {
    Locale  tLocale = getLocale();
    if (tLocale == Locale.ENGLISH)
    {
      return m_tStrings_EN;
    }
    return m_tStrings_EN;
  }

  /**
   * Return the strings within a strings group.
   */
  public String[] getStringGroup(int iGroup)
  {
    String[][]  tLocStr = getLocaleStrings();

    if (tLocStr == null)
    {
        return null;
    }
    else if (iGroup >= tLocStr.length)
    {
        return null;
    }
    // Rows of the table are indexed by group id (0 images, 1 plugin strings, 2 errors), so their
    // order must match the GROUP_ constants.
    return tLocStr[iGroup];
  }

  /**
   * Return the strings within a strings group in the desired locale.
   * 
   * <p>This is a static version so we don't have to create instances
   * of the class in order to get locale strings.</p>
   * 
   * @param iGroup  The string group
   */
  public static String[] getLocalizedStrings(int iGroup)
  {
    // Uses CM1000String group ids such as GROUP_STR_DLG, not this class's GROUP_ constants; group
    // 0 there is the dialog strings, not images.
    return CM1000String.getLocalizedStrings(iGroup);
  }

  /**
   * Get the string table for the current locale
   */
  private static CM1000String getStringTable(Locale aLocale)
  {
    CM1000String  tmpLocStr = null;

    // Matches on language only, except for Chinese, where the country picks the script.
    String sLang = aLocale.getLanguage();

    if (sLang.equals(Locale.CHINESE.getLanguage()))
    {
      String sCountry = aLocale.getCountry();

      // Only country "TW" gets Traditional Chinese; any other country, including none, gets
      // Simplified.
      if (sCountry.equals(Locale.TRADITIONAL_CHINESE.getCountry()))
      {
        tmpLocStr = new CM1000TradChinese();
        return tmpLocStr;
      }
      else
      {
        tmpLocStr = new CM1000SimpChinese();
        return tmpLocStr;
      }
    }
    else if (sLang.equals("es"))
    {
      tmpLocStr = new CM1000Spanish();
      return tmpLocStr;
    }
    else if (sLang.equals(Locale.FRANCE.getLanguage()))
    {
      tmpLocStr = new CM1000French();
      return tmpLocStr;
    }
    else if (sLang.equals(Locale.GERMAN.getLanguage()))
    {
      tmpLocStr = new CM1000German();
      return tmpLocStr;
    }
    else if (sLang.equals(Locale.ITALIAN.getLanguage()))
    {
      tmpLocStr = new CM1000Italian();
      return tmpLocStr;
    }
    else if (sLang.equals(Locale.JAPANESE.getLanguage()))
    {
      tmpLocStr = new CM1000Japanese();
      return tmpLocStr;
    }
    else if (sLang.equals(Locale.KOREAN.getLanguage()))
    {
      tmpLocStr = new CM1000Korean();
      return tmpLocStr;
    }
    else if (sLang.equals("pt"))
    {
      // Every Portuguese locale gets the Brazilian strings, whatever its country.
      tmpLocStr = new CM1000BrPortuguese();
      return tmpLocStr;
    }
    else if (sLang.equals("nl"))
    {
      tmpLocStr = new CM1000Dutch();
      return tmpLocStr;
    }
    else
    {
      // Any language not matched above falls back to English.
      tmpLocStr = new CM1000English();
      return tmpLocStr;
    }
  }

}
