package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

/**
* CBCalibration's Select Measurement Method pane
*
*/

public class CBCalibSelMeasMethod extends    CBSTDPane
{
    private Component              m_comp;


// -----------------------------------------------------------------------
/**
* Construct CBCalibSelMeasMethod, with given title and with the component
* that you want displayed in this panel.

* @param   aTitle      The pane's title
* @param   aComp       The component to be centered in the pane
*/

public
CBCalibSelMeasMethod( String aTitle, Component aComp )
{
    super( aTitle ) ;
    // With no layout manager, the component is placed only by doLayout.
    setLayout( null ) ;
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
    int         compH = m_comp.getMinimumSize().height ;
    final int W = 287;
    // Centered both ways inside the insets at a fixed width of 287: width 400 with insets 10 and
    // 10 gives x = (400 + 10 - 10 - 287) / 2 = 56.
    m_comp.setBounds( (dim.width + ins.left - ins.right - W) / 2,
                       (dim.height + ins.top - ins.bottom - compH) / 2,
                       W, compH) ;

    super.doLayout() ;
}

}//end CBCalibSelMeasMethod class
