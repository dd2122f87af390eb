package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Locale;

/**
* CBCalibration's Print Pages pane
* Panel with the first component added on the left and the second
* component added to its right, both vertically centered.
*/

public class CBCalibPrintPages extends    CBSTDPane
{
    private Component       m_comp1 ;
    private Component       m_comp2 ;


// -----------------------------------------------------------------------
/**
* Construct CBCalibPrintPages, with given title and with the two components
* that you want displayed in this panel. The first component will appear on the
* left of the pane, and the second component will be placed to its right.

* @param   aTitle      The pane's title
* @param   aComp1      The component to be placed on the left
* @param   aComp2      The component to be placed to the right of the first
*/

public
CBCalibPrintPages( String aTitle, Component aComp1, Component aComp2 )
{
    super( aTitle ) ;
    // With no layout manager, both children are placed only by doLayout.
    setLayout( null ) ;

    m_comp1 = aComp1 ;
    m_comp2 = aComp2 ;
    add( m_comp1 ) ;
    add( m_comp2 ) ;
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
    // The first component keeps its minimum height and is centered vertically on it.
    int         choiceH = m_comp1.getMinimumSize().height ;
    int        btnWidth = 80 ;
    // This test uses the JVM default locale. Non-English locales get a fixed width of 174; English
    // widens to the preferred width if that exceeds 174.
    if(! Locale.getDefault().getLanguage().equals( Locale.ENGLISH.getLanguage() ))
       m_comp1.setBounds( ins.left + 12, ( dim.height + ins.top - ins.bottom - choiceH ) / 2, 174, choiceH ) ;
    else
       m_comp1.setBounds( ins.left + 12, ( dim.height + ins.top - ins.bottom - choiceH ) / 2,
                          Math.max( 174, m_comp1.getPreferredSize().width ), choiceH ) ;
    // Must run after the first component's bounds are set, since x follows its actual width plus
    // 22; width 174 puts it at left+196. Raised 4 pixels on Mac OS X.
    if( SystemConfiguration.isMacOSX() )
       m_comp2.setBounds( ins.left + m_comp1.getSize().width + 22, ( dim.height + ins.top - ins.bottom - 23 )/2 - 4,
                          m_comp2.getPreferredSize().width, 23 ) ;
    else
       m_comp2.setBounds( ins.left + m_comp1.getSize().width + 22, ( dim.height + ins.top - ins.bottom - 23 )/2,
                          m_comp2.getPreferredSize().width, 23 ) ;


    super.doLayout() ;
}

}
