/*
 * Supplies ColorCal resources in two ways. An English table of an image path and plugin strings is
 * returned for every locale. Separately, a per-language dialog string object is chosen by language
 * code. The constructor passes the locale to the base class and swaps both statics, so all
 * instances share whatever the latest construction picked.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

public class CBColorCalResMgr extends EFSimpleResMgr
{
	/**
	 * Both statics start as English when the class loads and are overwritten by each constructor.
	 */
	private static Locale m_Locale  = Locale.ENGLISH;
	private static CBColorCalString m_tStrings = getStringTable(m_Locale);

	public static final int GROUP_IMG_PLUGINS			= 0;
	public static final int GROUP_STR_PLUGINS			= 1;
	public static final int GROUP_STR_ERRORS			= 2;

	public static final int RESID_IMG_IMAGE1			= 0;					// 'color.jpg' 

	public static final int RESID_STR_NAME				= 0;					// '????'
	public static final int RESID_STR_DESCRIPTION		= 1;                    // 'ColorCal'

	public static final int RESID_ERR_BLAHBLAH			= 0;					// (single string)

	
	/**
	 * Rows follow the GROUP_ constants and entries follow the RESID_ constants; for example, group
	 * 1 with id 1 gives "ColorCal".
	 */
	private static String[][] m_tStrings_EN = {	{	"plugins/scan/colorcal/images/color.jpg" 		},
													{	"????", "ColorCal" },
													{	"Blah, Blah!" 				 	 				}
											  };

	// ------------------------------------------------------------ 
	public CBColorCalResMgr(Locale aLocale)
	{
		super(aLocale);
		m_Locale  = aLocale;
		m_tStrings = getStringTable(m_Locale);
	}

	// ------------------------------------------------------------  
	public String[][] getLocaleStrings() 
	{
		Locale tLocale = getLocale(); 

		// Both paths return the English table, so every locale receives it; the test compares
		// references, not values.
		if (tLocale == Locale.ENGLISH) return(m_tStrings_EN);

		return(m_tStrings_EN);
	}

	// ------------------------------------------------------------  
	public String[] getStringGroup(int iGroup) 
	{
		String[][] tLocStr = getLocaleStrings();

		if (tLocStr == null)              return(null); 
		// Group 3 or higher yields null. A negative group throws ArrayIndexOutOfBoundsException.
		if (iGroup >= tLocStr.length) return(null);
                            
		return(tLocStr[iGroup]); 
	}
	
	// ------------------------------------------------------------ 
	public static String[] getLocalizedStrings(int iGroup)
	{
		return(CBColorCalString.getLocalizedStrings(iGroup));
	}
	
	// ------------------------------------------------------------ 
	private static CBColorCalString getStringTable(Locale aLocale)
	{
		String sLang = aLocale.getLanguage();

		// Chinese is split on country: "TW" gives the traditional table, and any other or empty
		// country gives the simplified one.
		if (sLang.equals(Locale.CHINESE.getLanguage()))
		{
			String sCountry = aLocale.getCountry();
			
			if (sCountry.equals(Locale.TRADITIONAL_CHINESE.getCountry()))
			{
				return(new CBColorCalTradChinese());
			}
			else
			{
				return(new CBColorCalSimpChinese());
			}
		}
		else
		if (sLang.equals("es"))
		{
			return(new CBColorCalSpanish());
		}	
		else
		if (sLang.equals(Locale.FRANCE.getLanguage()))
		{
			return(new CBColorCalFrench());
		}	
		else
		if (sLang.equals(Locale.GERMAN.getLanguage()))
		{
			return(new CBColorCalGerman());
		}	
		else
		if (sLang.equals(Locale.ITALIAN.getLanguage()))
		{
			return(new CBColorCalItalian());
		}	
		else
		if (sLang.equals(Locale.JAPANESE.getLanguage()))
		{
			return(new CBColorCalJapanese());
		}	
		else
		if (sLang.equals(Locale.KOREAN.getLanguage()))
		{
			return(new CBColorCalKorean());
		}	
		else
		if (sLang.equals("pt"))
		{
			// Any Portuguese-language locale gets the Brazilian table, not only Brazil.
			return(new CBColorCalBrPortuguese());
		}	
		else
		if (sLang.equals("nl"))
		{
			return(new CBColorCalDutch());
		}	
		else
		{
			// Unlisted languages, English included, fall back to the English table.
			return(new CBColorCalEnglish());
		}	
	}

}
