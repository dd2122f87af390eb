/*
 * Selects a language table of calibration strings for a locale and hands out numbered groups of
 * those strings. The locale and the table live in static fields shared by all instances. They are
 * first set from the default locale when the class loads, and each constructor call replaces both.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

/** DICalibResourceManagerClass
*/ 

public class DICalibResMgr extends EFSimpleResMgr
{
	private static Locale m_Locale = Locale.getDefault (); 
	private static DICalibString m_tStrings = getStringTable (m_Locale);
	
  public DICalibResMgr (Locale aLocale)
  {
    super (aLocale);
	m_Locale = aLocale;
	m_tStrings = getStringTable (m_Locale);
  }
  
  /**
   * Both the instance lookup and the static lookup go straight to
   * DICalibString.getLocalizedStrings; neither one reads m_tStrings.
   */
  public String [] getStringGroup (int iGroup)
  {
    return getLocalizedStrings (iGroup);
  }
  
  public static String [] getLocalizedStrings (int iGroup)
  {
    return DICalibString.getLocalizedStrings (iGroup);
  }
  
  private static DICalibString getStringTable (Locale aLocale)
  {
	String sLang = aLocale.getLanguage ();

	// Matching uses the language code only. Chinese locales of any country get DICalibSimpChinese.
	// For example, Locale("it","CH") gives DICalibItalian, and an unmatched code such as "ko"
	// falls through to DICalibEnglish.
	if (sLang.equals (Locale.CHINESE.getLanguage ()))
	{
		String sCountry = aLocale.getCountry ();
		if (sCountry.equals (Locale.TRADITIONAL_CHINESE.getCountry ()))
		{
			return new DICalibSimpChinese ();
		}
		else
		{
			return (new DICalibSimpChinese ());
		}
	}
	else if (sLang.equals ("es"))
	{
		return (new DICalibSpanish ());
	}  
    else if (sLang.equals (Locale.FRANCE.getLanguage ()))
	{
		return (new DICalibFrench ());
	}  
    else if (sLang.equals (Locale.GERMAN.getLanguage ()))
	{
		return (new DICalibGerman ());
	}  
    else if (sLang.equals (Locale.ITALIAN.getLanguage ()))
	{
		return (new DICalibItalian ());
	}  
    else if (sLang.equals (Locale.JAPANESE.getLanguage ()))
	{
		return (new DICalibJapanese ());
	}  
    else if (sLang.equals ("pt"))
	{
		return (new DICalibBrazilian ());
	}  
    else if (sLang.equals ("nl"))
	{
		return (new DICalibDutch ());
	}  
    else
	{
		return (new DICalibEnglish ());
	}  
   }
}
// Local Variables: //
// mode: java //
// End: //
