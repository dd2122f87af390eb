/*
 * Resource manager whose locale and string table are static, so each new instance replaces them
 * for all callers. getStringTable builds an SCEnglish table for any locale, and both lookup
 * methods read SCString's shared array.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

public class SCResMgr extends EFSimpleResMgr
{
	private static Locale m_Locale = Locale.ENGLISH;
	private static SCString m_tStrings = getStringTable(m_Locale);

	public SCResMgr(Locale aLocale)
	{
		super(aLocale);
		m_Locale = aLocale;
		m_tStrings = getStringTable(m_Locale);
	}

	public String[] getStringGroup(int iGroup)
	{
		return SCString.getLocalizedStrings(iGroup);
	}

	public static String[] getLocalizedStrings(int iGroup)
	{
		return SCString.getLocalizedStrings(iGroup);
	}

	private static SCString getStringTable(Locale aLocale)
	{
		aLocale.getLanguage();

		SCString tStrings = null;
		// Only English strings are provided.
			tStrings = new SCEnglish();

		return tStrings;
	}


}
