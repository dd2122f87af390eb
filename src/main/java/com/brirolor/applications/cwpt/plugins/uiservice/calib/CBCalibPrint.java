package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
* CBCalibrantion's Print service pane

* Either shows a single component, or, when shading correction is supported,
* an instruction screen built from JLabels with a preset number of lines.

*/

public class CBCalibPrint extends    CBSTDPane
{
    /**
     * Bordered instruction panel showing one JLabel per line, stacked top to bottom.
     */
    static class LCDScreen extends JPanel
                           {
                           private final CBCalibPrint owner ;
                           private final String mDelim ;
                           public int kNumOfLines ;

                           private JLabel[] mLabels ;

                           public
                           LCDScreen( CBCalibPrint owner )
                                {
                                this.owner = owner ;
                                this.mDelim = "\n" ;
                                // Fixes how many labels are created below, so this is the most
                                // lines the screen can show.
                                kNumOfLines = 10 ;
                                setBorder( BorderFactory.createLineBorder( Color.black ) ) ;

                                setLayout( new BoxLayout( this,
                                                          BoxLayout.Y_AXIS ) ) ;

                                mLabels = new JLabel[kNumOfLines] ;

                                for( int i = 0 ; i < mLabels.length ; i++ )
                                    {
                                    // A single space rather than empty text keeps each unused
                                    // label a full text row tall.
                                    mLabels[ i ] = new JLabel( " " ) ;
                                    add( mLabels[ i ] ) ;
                                    }
                                }

                           // -----------------------------------------------------------
                           /**
                           * Constructor with initial text.
                           */
                           public
                           LCDScreen( CBCalibPrint owner, String msg )
                                {
                                this( owner ) ;
                                setMessage( msg ) ;
                                }


                           // -----------------------------------------------------------
                           /**
                           * Sets the background color.
                           *
                           * Overrides the default implementation.
                           * @param c background color
                           */
                           public
                           void setBackground( Color c ) { super.setBackground( c ) ; }


                           // -----------------------------------------------------------
                           private
                           String[] breakMessageIntoLines( String msg )
                                {
                                // StringTokenizer skips empty tokens, so blank lines are dropped:
                                // "a\n\nb" yields 2 lines, not 3.
                                StringTokenizer stk   = new StringTokenizer( msg, mDelim ) ;
                                int             count = stk.countTokens() ;
                                kNumOfLines = count ;

                                String[] retVal = new String[ count ] ;
                                for( int i = 0; i < count; i++ )
                                    {
                                    retVal[ i ] = stk.nextToken() ;
                                    }
                                return( retVal ) ;
                                }


                           // -----------------------------------------------------------
                           /**
                           * Sets the message in JLabel
                           *
                           * @param msg String message
                           */
                           public
                           void setMessage( String msg )
                                {
                                String[] messages = breakMessageIntoLines( msg ) ;
                                // Fonts depend on the default locale's language. Pt, nl, fr and de
                                // get Tahoma 12, and languages in neither list keep the label's
                                // current font.
                                for( int j = 0; j < kNumOfLines; j++ )
                                    {
                                    if( messages[ j ] == null )
                                        {
                                        mLabels[ j ].setText( " " ) ;
                                        }
                                    else
                                        {
                                        mLabels[ j ].setText( messages[ j ] ) ;
                                        }
                                    if( EFStringResMgr.getDefaultLocale().getLanguage().equals( "pt" ) ||
                                        EFStringResMgr.getDefaultLocale().getLanguage().equals( "nl" ) ||
                                        EFStringResMgr.getDefaultLocale().getLanguage().equals( "fr" ) ||
                                        EFStringResMgr.getDefaultLocale().getLanguage().equals( "de" )  )
                                        {
                                        mLabels[ j ].setFont(
                                        new Font( "Tahoma", Font.PLAIN, 12 ) );
                                        }
                                    else if( EFStringResMgr.getDefaultLocale().getLanguage().equals( "es" ) ||
                                             EFStringResMgr.getDefaultLocale().getLanguage().equals( "it" ) ||
                                             EFStringResMgr.getDefaultLocale().getLanguage().equals( "ja" ) &&
                                             SystemConfiguration.isMacOSX()
                                           )
                                        {
                                        mLabels[ j ].setFont(
                                        new Font( "Dialog", Font.PLAIN, 11 ) );
                                        }
                                    }
                                }
                           }//end of inner class LCDScreen

    private LCDScreen       mLCD ;
    private Component              m_comp ;
    private boolean                bisShadingCorrectionSupported ;
    private int             LCDHeight ;
                                            // UI label strings
    private String[] locString = null ;

// -----------------------------------------------------------------------
/**
* Construct CBCalibPrint with the given title, showing the instruction screen.

* @param   bisShadingCorrectionSupported   Whether shading correction is supported
* @param   aTitle      The pane's title
* @param   bSTDShadingCorrection   Whether standard shading correction is used (taller screen)
*/

public
CBCalibPrint( boolean bisShadingCorrectionSupported, String aTitle, boolean bSTDShadingCorrection )
{
    super( aTitle ) ;
    // Group 10 entries 0 to 6 are joined with "\n" into seven lines; the remaining labels of the
    // ten stay blank.
    locString = CBCalibResMgr.getLocalizedStrings( 10 ) ;
    // doLayout uses m_comp when this flag is false and m_comp is set, and mLCD otherwise; this
    // constructor sets mLCD, the other sets m_comp.
    this.bisShadingCorrectionSupported = bisShadingCorrectionSupported ;
    setLayout( null ) ;
    mLCD = new LCDScreen( this,
    locString[0] + "\n" +
    locString[1] + "\n" +
    locString[2] + "\n" +
    locString[3] + "\n" +
    locString[4] + "\n" +
    locString[5] + "\n" +
    locString[6] ) ;

    add( mLCD, BorderLayout.NORTH ) ;
    mLCD.setBackground( new Color( 80, 200, 164  ) ) ;
    // Standard shading correction gets the taller screen, 203 pixels instead of 150.
    if( bSTDShadingCorrection )
        LCDHeight = 203 ;
    else
        LCDHeight = 150 ;
}


// -----------------------------------------------------------------------
/**
* Construct CBCalibPrint
* This routine assumes that you call this constructor with the component
* that you want displayed in this panel. The component will appear on the
* left of the pane, vertically centered.

* @param   aTitle      The pane's title
* @param   aComp      The component to be placed on the left
*/

public
CBCalibPrint( String aTitle, Component aComp )
{
    super( aTitle ) ;
    // With no layout manager, the component is placed only by doLayout.
    setLayout( null ) ;
    // Leaves bisShadingCorrectionSupported false, so doLayout positions this component.
    m_comp = aComp ;
    add( m_comp ) ;
}


// -----------------------------------------------------------------------
/**
* Layout components (Callback)
* @see java.awt.Component.
*/
public void
doLayout()
{
    Dimension   dim    = getSize() ;
    Insets      ins    = super.getInsets() ;
    int         w      = dim.width - ins.left - ins.right ;

    if( bisShadingCorrectionSupported == false && m_comp != null )
     {
       int        btnWidth = 80 ;
       if( EFStringResMgr.getDefaultLocale().getLanguage().equals( Locale.ITALIAN.getLanguage() ) ||
           EFStringResMgr.getDefaultLocale().getLanguage().equals( "nl" ) ||
           EFStringResMgr.getDefaultLocale().getLanguage().equals( "fr" ) ||
           EFStringResMgr.getDefaultLocale().getLanguage().equals( "es" ) ||  //widen for es also
           EFStringResMgr.getDefaultLocale().getLanguage().equals( "de" ) )
         btnWidth = 100 ;
       // Vertically centered inside the insets at height 23 and its preferred width; raised 3
       // pixels on Mac OS X.
       if( SystemConfiguration.isMacOSX() )
          m_comp.setBounds( ins.left + 12, ( dim.height + ins.top - ins.bottom - 23 ) / 2 - 3,
                            m_comp.getPreferredSize().width, 23 ) ;
       else
          m_comp.setBounds( ins.left + 12, ( dim.height + ins.top - ins.bottom - 23 ) / 2,
                            m_comp.getPreferredSize().width, 23 ) ;
     }
    else
       mLCD.setBounds( ins.left + 5, ins.top + 5, 300, LCDHeight ) ;

    super.doLayout() ;
}

}//end of class CBCalibPrint
