/*
 * Selects and holds the plug-in's string table by locale. The table and locale are static, so the
 * most recently constructed manager replaces them for every user. The static methods fetch a
 * string group through ICString whichever instance is used.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

public class ICICCMgrResMgr extends EFSimpleResMgr
{
	private static Locale m_Locale 				= Locale.ENGLISH;
	/**
	 * Built at class load in English, so a table exists before any manager is constructed.
	 */
	private static ICString m_tStrings 		= getStringTable( m_Locale );

	public
	ICICCMgrResMgr( Locale aLocale )
	{
		super( aLocale );

		// Overwrites the shared static locale and table for all callers.
		m_Locale = aLocale;
		m_tStrings = getStringTable( m_Locale );
	}
	
	
	public
	String[] getStringGroup( int iGroup )
	{
		return ICString.getLocalizedStrings( iGroup );
	}

	public
	static String[] getLocalizedStrings( int iGroup )
	{
		return ICString.getLocalizedStrings(iGroup);
	}
	
	
	private static
	ICString getStringTable(Locale aLocale)
	{
		// Matches the language code only; country matters only for Chinese.
		String sLang = aLocale.getLanguage();

		// For example, zh_TW matches the country "TW" and gets ICTradChinese, while zh_CN or zh_HK
		// gets ICSimpChinese.
		if ( sLang.equals( Locale.CHINESE.getLanguage() ) )
		{
			String sCountry = aLocale.getCountry();

			// Taiwan (zh/TW or zh_TW_...) is Traditional Chinese, otherwise Simplified Chinese
			if ( sCountry.equals( Locale.TRADITIONAL_CHINESE.getCountry() ) )
				return new ICTradChinese();
			else
				return new ICSimpChinese();
		}
		else if ( sLang.equals( "es" ) )
			return new ICSpanish();
		else if ( sLang.equals( Locale.FRANCE.getLanguage() ) )
			return new ICFrench();
		else if ( sLang.equals( Locale.GERMAN.getLanguage() ) )
			return new ICGerman();
		else if ( sLang.equals( Locale.ITALIAN.getLanguage() ) )
			return new ICItalian();
		else if ( sLang.equals( Locale.JAPANESE.getLanguage() ) )
			return new ICJapanese();
		else if ( sLang.equals( Locale.KOREAN.getLanguage() ) )
			return new ICKorean();
		else if ( sLang.equals( "pt" ) )
			return new ICBrPortuguese();
		else if ( sLang.equals( "nl" ) )
			return new ICDutch();
		else
			return new ICEnglish();
	}
	
}
