/*
 * Chooses a language-specific EFString subclass from a Locale and serves string groups through
 * static EFString lookups. Locale and table are static, English at class load and replaced by each
 * constructor, so the latest manager sets both.
 */
package com.brirolor.applications.cwpt.util.misc;

import java.util.Locale;

public class EFStringResMgr extends EFSimpleResMgr
{
	private static Locale m_Locale = Locale.ENGLISH;
	// Creating a string table fills the shared EFString tables for that language.
	private static EFString m_tStrings = getStringTable(m_Locale);

	public EFStringResMgr(Locale aLocale)
	{
		super(aLocale);
		m_Locale = aLocale;
		m_tStrings = getStringTable(m_Locale);
	}

	static public Locale getDefaultLocale()
	{
		return(m_Locale);
	}

	/**
	 * Reads the same shared EFString groups as the static getLocalizedStrings below, whatever
	 * locale this instance was built with.
	 */
	public String[] getStringGroup(int iGroup)
	{
		return(EFString.getLocalizedStrings(iGroup));
	}

	public static String[] getLocalizedStrings(int iGroup)
	{
		return(EFString.getLocalizedStrings(iGroup));
	}

	/**
	 * Matching uses the language code, plus the country only for Chinese. So es_MX gives Spanish,
	 * zh_TW gives English, zh_CN or plain zh gives Simplified Chinese, and an unlisted language
	 * such as ru gives English.
	 */
	private static EFString getStringTable(Locale aLocale)
	{
		// Traditional Chinese falls back to English; other Chinese locales use Simplified Chinese.
		String sLang = aLocale.getLanguage();
		if (sLang.equals(Locale.CHINESE.getLanguage())) 
		{
			String sCountry = aLocale.getCountry();
			if (sCountry.equals(Locale.TRADITIONAL_CHINESE.getCountry())) 
			{
				return(new EFEnglish());
			} 
			else 
			{
				return(new EFSimpChinese());
			}
		} 
		else if( sLang.equals( "es" ) )		//$NON-NLS-1$
		{ 
			return(new EFSpanish());
		} 
		else if (sLang.equals( Locale.FRANCE.getLanguage() )) 
		{
			return(new EFFrench());
		} 
		else if (sLang.equals(Locale.GERMAN.getLanguage())) 
		{
			return(new EFGerman());
		} 
		else if (sLang.equals(Locale.ITALIAN.getLanguage())) 
		{
			return(new EFItalian());
		} 
		else if (sLang.equals(Locale.JAPANESE.getLanguage())) 
		{
			return(new EFJapanese());
		}
		else if (sLang.equals("pt"))
		{
			return(new EFBrPortuguese());
		}else if(sLang.equals("nl"))
		{
			return(new EFDutch());
		}else
		{
			return (new EFEnglish());
		}
	}
	
}
