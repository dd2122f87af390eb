/*
 * Supplies AutoCal plugin resources in two ways: an instance table of English plugin resources
 * (image path, name, description, error text), and a static, locale-picked CBAutoString subclass
 * for the AutoCal dialog and error strings. The static locale and string table are shared by every
 * instance. Each constructor call replaces both, so the last locale constructed decides what the
 * static getLocalizedStrings returns.
 */
package com.brirolor.applications.cwpt.plugins.scan.auto;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

public class CBAutoResMgr extends EFSimpleResMgr
{
	//~ ===========================================================================================
	//~ Static data...
	//~ ===========================================================================================
	private static Locale     m_Locale   = Locale.ENGLISH;
	/**
	 * m_Locale is declared first so that it already holds ENGLISH when this initializer runs. As a
	 * result, the English CBAutoEnglish table is loaded as soon as the class is loaded, before any
	 * constructor is called.
	 */
	private static CBAutoString m_tStrings = getStringTable(m_Locale);

	//~ ===========================================================================================
	//~ Static constants...
	//~ ===========================================================================================
	public static final int  GROUP_IMG_PLUGINS   = 0;
	/**
	 * These group ids index the rows of m_tStrings_EN: 0 is the image path, 1 is the name and
	 * description, and 2 is the error text.
	 */
	public static final int  GROUP_STR_PLUGINS   = 1;
	public static final int  GROUP_STR_ERRORS    = 2;

	public static final int  RESID_IMG_IMAGE1    = 0;

	public static final int  RESID_STR_NAME         = 0;
	public static final int  RESID_STR_DESCRIPTION  = 1;

	public static final int  RESID_ERR_BLAHBLAH      = 0;

	/** Localized resources for English. */
	private static String[][] m_tStrings_EN =
	{
		{ "plugins/scan/auto/images/auto.jpg" },
		{ "????" , "AutoCal" },
		{ "Blah, Blah!" }
	};

	//~ ===========================================================================================
	//~ Public methods...
	//~ ===========================================================================================
	public CBAutoResMgr(Locale aLocale)
	{
		super(aLocale);

		// Both of these fields are static, so this reassignment changes the string table seen by
		// every other user of the class, and not only this instance.
		m_Locale   = aLocale;
		m_tStrings = getStringTable(m_Locale);
	}

	public String[][] getLocaleStrings()
	{
		Locale    tLocale;
		String[][] tLocStr = null;

		tLocale = getLocale();

		// Both branches give m_tStrings_EN, so every locale currently receives the English
		// resources.
		if(tLocale == Locale.ENGLISH)
			tLocStr = m_tStrings_EN;
		else
			tLocStr = m_tStrings_EN;

		return(tLocStr);
	}

	public String[] getStringGroup(int iGroup)
	{
		String[][] tLocStr = getLocaleStrings();

		if(tLocStr == null) return(null);
		// For example, group 2 returns {"Blah, Blah!"}, while group 3 is past the three rows and
		// returns null.
		if(iGroup >= tLocStr.length) return(null);

		return(tLocStr[iGroup]);
	}

	public static String[] getLocalizedStrings(int iGroup)
	{
		// This reads CBAutoString's shared table, not m_tStrings_EN. GROUP_STR_PLUGINS is 1, which
		// equals CBAutoString.GROUP_STR_AUTODLOG, so callers that pass it get the dialog strings.
		return CBAutoString.getLocalizedStrings(iGroup);
	}

	//~ ===========================================================================================
	//~ Private (or implied-private) methods...
	//~ ===========================================================================================
	private static CBAutoString getStringTable(Locale aLocale)
	{
		String sLang= aLocale.getLanguage();

		if (sLang.equals(Locale.CHINESE.getLanguage()))
		{
			String sCountry= aLocale.getCountry();
			// Only a country matching Locale.TRADITIONAL_CHINESE ("TW") chooses traditional text.
			// For example, zh_CN, or a bare "zh" with an empty country, falls through to
			// simplified.
			if (sCountry.equals(Locale.TRADITIONAL_CHINESE.getCountry()))
			{
				return(new CBAutoTradChinese());
			}
			else
			{
				return(new CBAutoSimpChinese());
			}

		}
		else if (sLang.equals( "es" ))
		{
			return(new CBAutoSpanish());
		}
		else if (sLang.equals(Locale.FRANCE.getLanguage()))
		{
			return new CBAutoFrench();
		}
		else if (sLang.equals(Locale.GERMAN.getLanguage()))
		{
			return new CBAutoGerman();
		}
		else if (sLang.equals(Locale.ITALIAN.getLanguage()))
		{
			return new CBAutoItalian();
		}
		else if (sLang.equals(Locale.JAPANESE.getLanguage()))
		{
			return new CBAutoJapanese();
		}
		else if (sLang.equals(Locale.KOREAN.getLanguage()))
		{
			return new CBAutoKorean();
		}
		else if (sLang.equals("pt"))
		{
			// Any "pt" locale, whatever its country, maps to the Brazilian table.
			return new CBAutoBrPortuguese();
		}
		else if (sLang.equals("nl"))
		{
			return new CBAutoDutch();
		}
		else
			return new CBAutoEnglish();
	}
}
