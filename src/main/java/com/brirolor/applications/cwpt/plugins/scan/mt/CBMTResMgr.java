package com.brirolor.applications.cwpt.plugins.scan.mt;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

/**
 * Resource manager for this plugin. It pairs a fixed non-localized table with a localized table
 * chosen by language. Both m_Locale and m_tStrings are static, so constructing any instance swaps
 * them for all users. At class load they are set for English.
 */
public class CBMTResMgr extends EFSimpleResMgr 
{
	// current locale
    private static Locale m_Locale = Locale.ENGLISH;
    // string table for m_Locale
    private static CBMTString m_tStrings = getStringTable (m_Locale);

	/*  Result string groups
        Some strings are shared across all locales.  Other strings
        are different for different languages.  So there are two
        different types of string groups.  Localized string groups
        are defined in CBMTString.java.  The Non-Localized string
        group is here. */
    public static final int GROUP_IMG_PLUGINS			= 0;
    /**
     * Each group value is a row index into m_tStrings_EN, so the rows there must keep this order.
     */
    public static final int GROUP_STR_PLUGINS			= 1;
    public static final int GROUP_STR_ERRORS			= 2;

    // resource ids within the groups
    public static final int RESID_IMG_IMAGE1			= 0;
    /**
     * These ids index inside one group's row, so the same value is reused across groups.
     */
    public static final int RESID_STR_NAME				= 0;
	public static final int RESID_STR_DESCRIPTION		= 1;
    public static final int RESID_ERR_BLAHBLAH			= 0;

    // setup static reference arrays for all locales supported for these items
    private static String[][] m_tStrings_EN = 
    {
        //GROUP_IMG_PLUGINS
        {
            "plugins/scan/stub/images/cm_MTscan.jpg"
        },
        //GROUP_STR_PLUGINS
        {
            "????",
            " RD200",
        },
        //GROUP_STR_ERRORS
        {
            "Blah, Blah!",
        }
    };



    // constructor
    public CBMTResMgr(Locale tLocale) 
    {
        super(tLocale);

        // set m_Locale
        m_Locale = tLocale;

        // get the appropriate static string table
        m_tStrings = getStringTable(m_Locale);
    }

    // Get reference to translation for static text in current locale.
    public String [][] getLocaleStrings() 
    {
        // get current lacale
        Locale tLocale = getLocale();
    
        // if lolcale is English, return English reference
        if( tLocale == Locale.ENGLISH ) 
        {
            // Locale is compared by reference, but both paths return the English table, so every
            // locale gets it.
            return m_tStrings_EN;        
        }    

        // otherwise also return the English table
        return m_tStrings_EN;        
    }

    /*  Get all non-localized Strings for a specific string identifier group
        The group identifier, iGroup, must be one of the non-localized
        group values defined above. */
    public String [] getStringGroup(int  iGroup) 
    {
        String [][] tLocStr = getLocaleStrings();
    
        // getLocaleStrings here always returns the English table, so null only arises from an
        // override.
        if ( tLocStr == null ) 
        {
            return null;
        }
    
        // An index beyond the last row, e.g. 3 of three rows, returns null. A negative index is
        // not checked and throws ArrayIndexOutOfBoundsException.
        if( iGroup >= tLocStr.length  ) 
        {
            return null;        
        }    
    
        return tLocStr[iGroup];    
    }
    
    public static String [] getLocalizedStrings(int iGroup) 
    {
        // Looks up CBMTString by group number. Neither m_tStrings nor m_Locale is used here.
        return CBMTString.getLocalizedStrings(iGroup);
    }

    /*  Set locale and return string table for that locale.
        This needs support for each locale type to return a
        CBMTString derived class. */
    private static CBMTString getStringTable(Locale aLocale) 
    {
    
        // Selection is by language code, and the country matters only for Chinese. Passing null
        // throws NullPointerException at getLanguage.
        String                      sLang;
        String                      sCountry;
        CBMTString tStrings;
        
        // initialize strigs
        tStrings = null;
        
        // get language
        sLang = aLocale.getLanguage();
        
        // check for Chinese Script
        if ( sLang.equals(Locale.CHINESE.getLanguage()) ) 
        {
            // check for Taiwan
            sCountry = aLocale.getCountry();
            // TRADITIONAL_CHINESE is zh_TW, so Taiwan alone falls to English. Other or absent
            // Chinese countries get simplified Chinese.
            if ( sCountry.equals(Locale.TRADITIONAL_CHINESE.getCountry()) ) {
                // Taiwan uses the English table
                tStrings = new CBMTEnglish();
            } 
            else
            {
                // simpliefied Chinese
                tStrings = new CBMTSimpChinese();
            }
        }
        // check for Spanish
        else if ( sLang.equals("es") ) 
        {
            tStrings = new CBMTSpanish();
        }
        // check for French
        else if ( sLang.equals(Locale.FRANCE.getLanguage()) ) 
        {
            tStrings = new CBMTFrench();
        }
        // check for German
        else if ( sLang.equals(Locale.GERMAN.getLanguage()) ) 
        {
            tStrings = new CBMTGerman();
        }
        // check for Italian
        else if ( sLang.equals(Locale.ITALIAN.getLanguage()) ) 
        {
            tStrings = new CBMTItalian();
        }
        // check for Japanese
        else if ( sLang.equals(Locale.JAPANESE.getLanguage()) ) 
        {
            tStrings = new CBMTJapanese();
        }
        // check for Portugese
        else if ( sLang.equals("pt") ) 
        {
            // Portugal and every other Portuguese locale share the Brazilian table.
            tStrings = new CBMTBrPortuguese();
        }
        // check for Dutch
        else if ( sLang.equals("nl") ) 
        {
            tStrings = new CBMTDutch();
        }
        // only remains is english (fall through)
        else 
        {
            // Languages not matched above all use English.
            tStrings = new CBMTEnglish();
        }
        // return string table
        return tStrings;
    }
}

// end CBMTResMgr.java
