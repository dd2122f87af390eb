package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

/**
* CBCalibration's Measure pane
* Panel with the first component added on the left and the second
* component added to its right, both vertically centered.
*/

public class CBCalibMeasure extends    CBSTDPane
{
    private Component       m_comp1 ;
    private Component       m_comp2 ;


// -----------------------------------------------------------------------
/**
* Construct CBCalibMeasure
* This routine assumes that you call this constructor with the two components
* that you want displayed in this panel. The first component will appear on the
* left of your measure pane, and the second component will be to its right.

* @param   aTitle      The pane's title
* @param   aComp1      The component to be placed on the left
* @param   aComp2      The component to be placed to the right of the first
*/

public
CBCalibMeasure( String aTitle, Component aComp1, Component aComp2 )
{
    // With no layout manager, the children are placed only by the setBounds calls in doLayout; an
    // inherited manager would override those bounds.
    super( aTitle ) ;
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
    // Each component is vertically centered in the area inside the insets: y = (height + top -
    // bottom - 23) / 2. For example, height 60, top 20, bottom 0 gives 57 / 2 = 28. On Mac OS X
    // both are raised 3 pixels more.
    Dimension   dim    = getSize() ;
    Insets      ins    = super.getInsets() ;
    int         w      = dim.width - ins.left - ins.right ;
    if( SystemConfiguration.isMacOSX() )
     {
        m_comp2.setBounds( ins.left + 124, ( dim.height + ins.top - ins.bottom - 23 ) / 2 - 3, 120, 23 ) ;
        // The first component spans left+12 to left+112, and the second starts at left+124,
        // leaving a 12-pixel gap.
        m_comp1.setBounds( ins.left + 12, ( dim.height + ins.top - ins.bottom - 23 ) / 2 - 3, 100, 23 ) ;
     }
    else
     {
        m_comp2.setBounds( ins.left + 124, ( dim.height + ins.top - ins.bottom - 23 ) / 2, 120, 23 ) ;
        m_comp1.setBounds( ins.left + 12, ( dim.height + ins.top - ins.bottom - 23 ) / 2, 100, 23 ) ;
     }

    super.doLayout() ;
}

}
