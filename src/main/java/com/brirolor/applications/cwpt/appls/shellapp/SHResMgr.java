/*
 * Picks the language-specific string table for a locale and keeps it in static fields, so creating
 * any SHResMgr switches the table for every user of the class. Group lookups from both the
 * instance and static methods go to SHString's static getLocalizedStrings.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

import java.util.Locale;

public class SHResMgr {
	private static Locale       m_Locale = Locale.ENGLISH;	// Default language is English.

	/**
	 * Built when the class loads, from the English default, so a table exists before any
	 * constructor runs.
	 */
	private static SHString     m_tStrings = getStringTable(m_Locale);

	public SHResMgr(Locale aLocale) {
		super();
		m_Locale  = aLocale;
		m_tStrings = getStringTable(m_Locale);
	}
	
	public String[] getStringGroup(int iGroup) {
		return SHString.getLocalizedStrings(iGroup);
	}

	public static String[] getLocalizedStrings(int iGroup) {
		return SHString.getLocalizedStrings(iGroup);
	}

    /**
     * Matches on the language code only, except for Chinese, where the country decides: zh_TW
     * gives Traditional, any other Chinese locale such as zh_CN gives Simplified. Every Portuguese
     * locale, pt_PT included, gets the Brazilian table, and an unlisted language such as sv falls
     * back to English.
     */
    private static SHString getStringTable(Locale aLocale) {
    	String sLang = aLocale.getLanguage();
    	
    	if (sLang.equals(Locale.CHINESE.getLanguage())) {
    		String sCountry = aLocale.getCountry();
    		if (sCountry.equals(Locale.TRADITIONAL_CHINESE.getCountry()))
    			return new SHTradChinese(); // Traditional Chinese (for Taiwan)
    		return new SHSimpChinese(); // Simplified Chinese
    	}
    	else if (sLang.equals("es"))
    		return new SHSpanish();
    	else if (sLang.equals(Locale.FRANCE.getLanguage()))
    		return new SHFrench(); // French
    	else if (sLang.equals(Locale.GERMAN.getLanguage()))
    		return new SHGerman(); // German
    	else if (sLang.equals(Locale.ITALIAN.getLanguage()))
    		return new SHItalian(); // Italian
    	else if (sLang.equals(Locale.JAPANESE.getLanguage()))
    		return new SHJapanese(); // Japanese
    	else if (sLang.equals(Locale.KOREAN.getLanguage())) 
    		return new SHKorean(); // Korean        
       	else if (sLang.equals("pt"))
    		return new SHBrPortuguese(); // Portuguese (default is Brazilian)
     	else if (sLang.equals("nl"))
    		return new SHDutch(); // Dutch
        else
    		return new SHEnglish(); // English is the default.
    }
}
