/*
 * Supplies the DTP32 plugin's image path and plugin strings by group and id, and picks a
 * language-specific string table for a locale. Instance lookups go through getLocaleStrings, which
 * returns the English table for every locale. The static m_tStrings table is replaced whenever an
 * instance is built.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

/**
    The resource manager for the XRite DTP32 plugin. 
*/
public class CBDTP32ResMgr extends EFSimpleResMgr
{
    /**
     * These fields are static, so every instance shares them. The class initializer builds the
     * English table, and each constructor call replaces both fields.
     */
    private static Locale       m_Locale = Locale.ENGLISH;
    private static CBDTP32String   m_tStrings = getStringTable(m_Locale);

    /**
        Constants identifying the string groups provided by this resource manager.
    */
    public static final int GROUP_IMG_PLUGINS = 0;
    /**
     * Group constants index the rows of m_tStrings_EN, and RESID constants index within a row. For
     * example, group 1 with id 2 gives the Series II description.
     */
    public static final int GROUP_STR_PLUGINS = 1;
    public static final int GROUP_STR_ERRORS  = 2;

    /**
        Image identifiers.
    */
    public static final int RESID_IMG_IMAGE1      = 0;

    /**
        Plugin string identifiers.
    */
    public static final int RESID_STR_NAME        = 0;
    public static final int RESID_STR_DESCRIPTION = 1;
    public static final int RESID_STR_IISERIESDESCRIPTION = 2;

    /**
        Error string identifiers.
    */
    public static final int RESID_ERR_BLAHBLAH    = 0;

    /**
        The English strings, one array per group.
    */
    private static String[][] m_tStrings_EN = new String[][]
    {
        {"plugins/scan/stub/images/cm_dtp32scan.jpg"},
        {"????", "X-Rite DTP-32 Densitometer", "X-Rite DTP32 Series II Densitometer"},
        {"Blah, Blah!"}
    };

    /**
        Constructor to given locale.
    */
    public CBDTP32ResMgr(Locale tLocale)
    {
        super(tLocale);
        m_Locale = tLocale;
        m_tStrings = getStringTable(m_Locale);
    }

    /**
        Return the string table for the current locale.
    */
    public String[][] getLocaleStrings()
    {
        Locale tLocale = getLocale();

        // Both paths return m_tStrings_EN, so the result does not depend on the locale. The check
        // compares references, not locale equality.
        if(tLocale == Locale.ENGLISH)
            return m_tStrings_EN;

        // For now, establish same strings for all locales.
        return m_tStrings_EN;
    }

    /**
        Get the string group for the current locale.
    */
    public String[] getStringGroup(int iGroup)
    {
        String[][] tLocStr = getLocaleStrings();

        if(tLocStr == null) return null;

        // A group past the last row, such as 3, yields null instead of throwing.
        if(iGroup >= tLocStr.length) return null;

        return tLocStr[iGroup];
    }

    public static String[] getLocalizedStrings(int iGroup)
    {
      // Delegates to CBDTP32String without consulting m_Locale or m_tStrings.
      return CBDTP32String.getLocalizedStrings(iGroup);
    }

    private static CBDTP32String getStringTable(Locale aLocale)
    {
        String sLang = aLocale.getLanguage();
        if (sLang.equals(Locale.CHINESE.getLanguage()))
        {
            String sCountry = aLocale.getCountry();
            // zh with the TW country of TRADITIONAL_CHINESE gives the traditional table. Any other
            // Chinese locale, such as zh_CN or plain zh, gives the simplified one.
            if (sCountry.equals(Locale.TRADITIONAL_CHINESE.getCountry()))
                return new CBDTP32TradChinese();
            return new CBDTP32SimpChinese();
        }
        if(sLang.equals("es"))
            return new CBDTP32Spanish();
        if(sLang.equals(Locale.FRANCE.getLanguage()))
            return new CBDTP32French();
        if(sLang.equals(Locale.GERMAN.getLanguage()))
            return new CBDTP32German();
        if(sLang.equals(Locale.ITALIAN.getLanguage()))
            return new CBDTP32Italian();
        if(sLang.equals(Locale.JAPANESE.getLanguage()))
            return new CBDTP32Japanese();
        if(sLang.equals(Locale.KOREAN.getLanguage()))
            return new CBDTP32Korean();
        if(sLang.equals("pt"))
            return new CBDTP32BrPortuguese();
        if (sLang.equals("nl"))
            return new CBDTP32Dutch();
        // Any unmatched language, such as ru, falls back to English.
        return new CBDTP32English();
    }
}
