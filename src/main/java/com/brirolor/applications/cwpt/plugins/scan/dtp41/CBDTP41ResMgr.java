package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

/**
 * Resource manager for the X-Rite DTP-41 plug-in
 */

public class CBDTP41ResMgr extends EFSimpleResMgr 
{
	/**
	 * Static state is shared by all instances; each new resource manager replaces both fields, so
	 * the last locale created wins.
	 */
	private static Locale        m_Locale = Locale.ENGLISH;
	private static CBDTP41String m_tStrings = getStringTable(m_Locale);
	// resource group indexes
	public final static int GROUP_IMG_PLUGINS            =  0;
	public final static int GROUP_STR_PLUGINS            =  1;
	public final static int GROUP_STR_ERRORS             =  2;
	// resource Indexes
	public final static int RESID_IMG_IMAGE1             =  0;
	public final static int RESID_STR_NAME               =  0;
	public final static int RESID_STR_DESCRIPTION        =  1;
	public final static int RESID_ERR_BLAHBLAH           =  0;
	// String System English resources 
	private static String[][] m_tStrings_EN = 
	{
		// Group GROUP_IMG_PLUGINS - 0
		{
			"plugins/scan/stub/images/cm_dtp41scan.jpg",
		},
		// Group GROUP_STR_PLUGINS - 1
		{
			"????",
			"X-Rite DTP-41 Densitometer",
		},
		// Group GROUP_STR_ERRORS - 2
		{
			"Blah, Blah!",
		},
    };
    /**
     * Constructor.
     * @param tLocale - Locale to use.
     */

    public CBDTP41ResMgr(Locale tLocale) 
    {
        super(tLocale);

        m_Locale = tLocale;
        m_tStrings = getStringTable(m_Locale);
        }


    /**
     * Returns all resource strings
     */


    public String[][] getLocaleStrings() 
    {
        Locale tLocale = getLocale();

        // Every locale currently gets the English table.
        if (tLocale == Locale.ENGLISH)
            return m_tStrings_EN;

        return m_tStrings_EN;
        }

    /**
     * Returns resource strings for group
     * @param iGroup Group index - see GROUP_XXX
     */

    public String[] getStringGroup(int iGroup)
		{
			String [][]tLocStr = getLocaleStrings();
			if (tLocStr == null)
				return null;
			// Only the upper bound is checked; a negative group index throws
			// ArrayIndexOutOfBoundsException.
			if (iGroup >= tLocStr.length)
				return null;
			return(tLocStr[iGroup]);
		}

    /**
     * Returns localized strings for resource group.
     *
     * @param iGroup Group to retrieve strings for.
     *
     * @return String[] of localized strings.
     */

	public static String[] getLocalizedStrings(int iGroup)
		{
			// Delegates to CBDTP41String, not to the table chosen for this manager's locale.
			return CBDTP41String.getLocalizedStrings(iGroup);
    }

    /**
	 * Returns the best multi-string table for the given <code>Locale</code>.
	 *
	 * @param aLocale - Locale to use.
	 *
	 * @return CBDTP41String - Best multi-string table available.
	 */

	private static CBDTP41String getStringTable(Locale aLocale)
		{
			// Matched by language code alone, with English as the fallback for any unlisted
			// language.
			String sLang = aLocale.getLanguage();

			if (sLang.equals(Locale.CHINESE.getLanguage()))
			{
					String sCountry = aLocale.getCountry();

					// Only the TW country gives Traditional Chinese; any other zh locale,
					// including one with no country, gets Simplified.
					if (sCountry.equals(Locale.TRADITIONAL_CHINESE.getCountry()))
						{
							return new CBDTP41TradChinese();
						}
					else
						{
							return new CBDTP41SimpChinese();
						}
				}

			else
			 if (sLang.equals("es"))
					{
						return new CBDTP41Spanish();
					}
				else
				if (sLang.equals(Locale.FRANCE.getLanguage()))
						{
							return new CBDTP41French();
						}
					else
					if (sLang.equals(Locale.GERMAN.getLanguage()))
						{
							return new CBDTP41German();
						}
						else
						 if (sLang.equals(Locale.ITALIAN.getLanguage()))
							{
								return new CBDTP41Italian();
							}
						else
							if (sLang.equals(Locale.JAPANESE.getLanguage()))
								{
									return new CBDTP41Japanese();
								}
							else
								if (sLang.equals(Locale.KOREAN.getLanguage()))
									{
										return new CBDTP41Korean();
									}
									else
										if (sLang.equals("pt"))
											{
												return new CBDTP41BrPortuguese();
											}
											else
											if (sLang.equals("nl"))
												{
													return new CBDTP41Dutch();
												}
											else
												{
													return new CBDTP41English();
												}
					}
}
//------------------------------------------------------------------------------
