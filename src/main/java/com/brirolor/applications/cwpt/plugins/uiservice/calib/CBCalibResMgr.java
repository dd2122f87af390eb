/*
 * Picks the calibration string table for a locale. The locale and table are static, so each
 * constructor call replaces them for every user of this class. The group lookups do not read that
 * field; both delegate to CBCalibString.getLocalizedStrings.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

/**
* CBCalib Resource Manager
*/
public class CBCalibResMgr extends EFSimpleResMgr
{
    /**
     * Until a manager is constructed, the static state defaults to the English table.
     */
    private static Locale m_Locale   = Locale.ENGLISH ;
    private static CBCalibString    m_tStrings = getStringTable( m_Locale ) ;

    public
    CBCalibResMgr( Locale aLocale )
    {
        super( aLocale ) ;
        m_Locale   = aLocale ;
        m_tStrings = getStringTable( m_Locale ) ;
    }

                                            // Public methods
    public String[]     getStringGroup( int iGroup )
     { return( CBCalibString.getLocalizedStrings( iGroup ) ) ; }

    /**
     * Static so panes such as CBCalibPrint can fetch a group without holding a manager instance.
     */
    public static String[]    getLocalizedStrings( int iGroup )
     {
        return( CBCalibString.getLocalizedStrings( iGroup ) ) ;
     }

    private static CBCalibString
    getStringTable( Locale aLocale )
    {
        String         sLang  =  aLocale.getLanguage() ;
        // Chinese is split by country. zh_TW matches TRADITIONAL_CHINESE's country and gets the
        // traditional table. zh_CN, or zh with an empty country, gets the simplified table.
        if( sLang.equals( Locale.CHINESE.getLanguage() ) )
         {
            String      sCountry = aLocale.getCountry() ;
            if( sCountry.equals( Locale.TRADITIONAL_CHINESE.getCountry() ) )
                return( new CBCalibTradChinese() ) ;
            else
                return( new CBCalibSimpChinese() ) ;
         }
        else if( sLang.equals( "es" ) )
                return( new CBCalibSpanish() ) ;
        else if( sLang.equals( Locale.FRANCE.getLanguage() ) )
                return( new CBCalibFrench() ) ;
        else if( sLang.equals( Locale.GERMAN.getLanguage() ) )
                return( new CBCalibGerman() ) ;
        else if( sLang.equals( Locale.ITALIAN.getLanguage() ) )
                return( new CBCalibItalian() ) ;
        else if( sLang.equals( Locale.JAPANESE.getLanguage() ) )
                return( new CBCalibJapanese() ) ;
        else if( sLang.equals( Locale.KOREAN.getLanguage() ) )
                return( new CBCalibKorean() ) ;
        else if( sLang.equals( "pt" ) )
                return( new CBCalibBrPortuguese() ) ;
        else if( sLang.equals( "nl" ) )
                return( new CBCalibDutch() ) ;
        else
                return( new CBCalibEnglish() ) ;
    }

}
