package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

/**
 * The locale and string table are static, so the most recently constructed manager sets them for
 * every caller.
 */
public class CEResMgr extends EFSimpleResMgr {

    private static Locale m_Locale = Locale.ENGLISH;
    /**
     * Until a manager is constructed, the English table is selected at class load.
     */
    private static CEString m_tStrings = CEResMgr.getStringTable(m_Locale);

    /**
     * Creates the resource manager for the given locale.
     */
    public CEResMgr(Locale lang) {
        super(lang);

        m_Locale = lang;
        m_tStrings = CEResMgr.getStringTable(m_Locale);
    }



   public String[] getStringGroup(int iGroup) {
      // Delegates to the static CEString lookup, so every instance returns the same strings.
      return CEString.getLocalizedStrings(iGroup);
   }


    /**
     * static method to get the localized strings of a string group
     *
     * @param iGroup   int   index of the string group to be returned
     */
    public static String[] getLocalizedStrings(int iGroup) {
        return CEString.getLocalizedStrings(iGroup);
    }


    /**
     * Static method to generate language-specific subclasses of CEString.
     *
     * @param   aLocale
     */
    private static CEString getStringTable(Locale aLocale) {
        String sLang = aLocale.getLanguage();

        if (sLang.equals(Locale.CHINESE.getLanguage())) {

            String sCountry = aLocale.getCountry();
            // Chinese with the Taiwan country code gets the traditional table; any other country,
            // including none, gets simplified.
            if (sCountry.equals(Locale.TRADITIONAL_CHINESE.getCountry())) {
                return new CETradChinese();
            } else {
                return new CESimpChinese();
            }

        } else if (sLang.equals("es")) { //spanish

            return new CESpanish();

        } else if (sLang.equals(Locale.FRANCE.getLanguage())) {

            // Only the language code is compared, so every French locale matches regardless of
            // country.
            return new CEFrench();

        } else if (sLang.equals(Locale.GERMAN.getLanguage())) {

            return new CEGerman();

        } else if (sLang.equals(Locale.ITALIAN.getLanguage())) {

            return new CEItalian();

        } else if (sLang.equals(Locale.JAPANESE.getLanguage())) {

            return new CEJapanese();

        } else if (sLang.equals(Locale.KOREAN.getLanguage())) {

            return new CEKorean();

        } else if (sLang.equals("pt")) { //portuguese

            // Any Portuguese locale, whatever its country, gets this table.
            return new CEBrPortuguese();

        } else if (sLang.equals("nl")) { //dutch
            return new CEDutch();
        } else {
            //default to english
            return new CEEnglish();
        }

    } // end of CEResMgr.getStringTable(..)




   public static boolean isRoman()
   {
      // Chinese, Japanese and Korean count as non-roman; every other language, including unknown
      // ones, counts as roman.
      String sLang = m_Locale.getLanguage();
      if( sLang.equals( Locale.CHINESE.getLanguage() ) ||
         sLang.equals( Locale.JAPANESE.getLanguage() ) ||
         sLang.equals( Locale.KOREAN.getLanguage() )  ) {
         return false;
      } else {
         return true;
      }
   }


    public static Locale getCELocale() {
        // Returns a clone of the shared locale.
        return (Locale) m_Locale.clone();
    }



} // end of CEResMgr class
