package com.brirolor.applications.cwpt.util.misc;

import java.util.Locale;

public class EFGlobalErrorResMgr extends EFSimpleResMgr {

    /**
     * Both fields are static and shared by all instances. Each constructor replaces them, so the
     * most recently built manager sets the locale and table for every caller.
     */
    private static Locale m_Locale = Locale.ENGLISH;
    private static EFGlobalErrorString m_tStrings = 
        getStringTable(m_Locale);

  /*Summary:
			Object constructor with the locale of the current string set
  */
  public EFGlobalErrorResMgr(Locale aLocale) {
    super(aLocale);
    m_Locale = aLocale;
    m_tStrings = getStringTable(m_Locale);
  }


  /*Summary:
			Returns string values of the given group;
	*/
  public String[] getStringGroup(int iGroup) {
    return EFGlobalErrorString.getLocalizedStrings(iGroup);
  }


  public static String[] getLocalizedStrings(int iGroup) {
		return EFGlobalErrorString.getLocalizedStrings(iGroup);
  }


  /** Returns the string table for the given locale; only the English table is available */
  private static EFGlobalErrorString getStringTable(Locale aLocale) {
	aLocale.getLanguage();

	return new EFGlobalErrorEnglish();
  }

}
