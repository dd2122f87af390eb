package com.brirolor.applications.cwpt.plugins.scan.reader;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

/**
 * this class extends EFSimpleResMgr
 */

public class CBReaderResMgr extends EFSimpleResMgr {
    /** Locale */
    private static Locale m_Locale = Locale.ENGLISH;
    /** String table */
    private static CBReaderString m_tStrings = getStringTable(m_Locale);

    /* group id for images */
    // image
    public static final int GROUP_IMG_PLUGINS    = 0;
    // string
    public static final int GROUP_STR_PLUGINS    = 1;
    // errors
    public static final int GROUP_STR_ERRORS     = 2;

    /* images */
    // image resource ID
    public static final int RESID_IMG_IMAGE1     = 0;

    /* string resources for this plugin */
    public static final int RESID_STR_NAME          = 0;
    public static final int RESID_STR_DESCRIPTION   = 1;

    /* error message string */
    public static final int RESID_ERR_BLAHBLAH       = 0;

    /**
     * Strings for English. The sting groups should be defined in a sequence
     * starting from 0.
     */
    private static String[][] m_tStrings_EN = {
         // group 1: images
         {"plugins/scan/reader/images/reader.jpg"},

         // group 2: strings
         {"????",                    // 0: Name
          "ReaderCal"                // 1: Description
         },

         // group 3: Errors
         {"Blah, Blah!",
          // 0: Blah Blah
         },
    };

    /**
     * Constructor
     *
     * @param aLocale contains language and country info.
     */
    public CBReaderResMgr(Locale aLocale)
    {
        // The locale table is stored in statics, so the most recently constructed manager picks
        // the language for every caller of getLocalizedStrings.
        super(aLocale);
        m_Locale = aLocale;
        m_tStrings = getStringTable(m_Locale);
    }

    /**
     * Locale specific strings
     */
    public String[][] getLocaleStrings()
    {
        // Both paths return the English table, so any locale gets the same groups from this
        // method.
        Locale tLocale = getLocale();
        if (tLocale == Locale.ENGLISH)
            return m_tStrings_EN;

        return m_tStrings_EN;
    }

    /**
     * Override the parent's version to use the local method.
     */
    public String[] getStringGroup(int iGroup)
    {
        String[][] tLocStr = getLocaleStrings();
        if (tLocStr == null)
            return null;

        // A group id at or above the table length gives null; a negative id throws
        // ArrayIndexOutOfBoundsException.
        if (iGroup >= tLocStr.length)
            return null;

        return tLocStr[iGroup];
    }

    /**
     * Get localized string array for the given group.
     *
     * @param iGroup group ID.
     * @return string array representing the given group.
     */
    public static String[] getLocalizedStrings(int iGroup)
    {
        // Group ids here are CBReaderString's (0 errors, 1 dialog), not this class's GROUP_* ids.
        // GROUP_STR_PLUGINS is 1, which is the dialog group there.
        return CBReaderString.getLocalizedStrings(iGroup);
    }

    /**
     * Find string table for the current locale
     *
     * @param aLocale locale for the strings.
     * @return string table for the give locale.
     */
    private static CBReaderString getStringTable(Locale aLocale)
    {
        // Only the language is matched, except for Chinese, where the country picks the table:
        // zh_TW gets traditional, and zh_CN or zh_HK get simplified. Unmatched languages fall back
        // to English.
        String sLang = aLocale.getLanguage();
        if (sLang.equals(Locale.CHINESE.getLanguage())) {
            String sCountry = aLocale.getCountry();
         if (sCountry.equals(Locale.TRADITIONAL_CHINESE.getCountry())) {
                return new CBReaderTradChinese();
         }
         return new CBReaderSimpChinese();
        }
        if (sLang.equals("es"))
         return new CBReaderSpanish();
        if ( sLang.equals(Locale.FRANCE.getLanguage()))
         return new CBReaderFrench();
        if ( sLang.equals(Locale.GERMAN.getLanguage()))
         return  new CBReaderGerman();
        if ( sLang.equals(Locale.ITALIAN.getLanguage()))
         return new CBReaderItalian();
        if ( sLang.equals(Locale.JAPANESE.getLanguage()))
         return new CBReaderJapanese();
        if (sLang.equals(Locale.KOREAN.getLanguage()))
         return new CBReaderKorean();
        // Any "pt" locale, pt_PT included, gets the Brazilian table.
        if (sLang.equals("pt"))
         return new CBReaderBrPortuguese();
        if (sLang.equals("nl"))
         return new CBReaderDutch();

        return new CBReaderEnglish();
    }
}
