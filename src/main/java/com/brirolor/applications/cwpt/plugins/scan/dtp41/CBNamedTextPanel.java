/*
 * Draws a titled border around a multi-line label whose bounds are recomputed from the border
 * insets on each layout; setText passes the text straight to that label.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import com.brirolor.applications.cwpt.awt.EFGroupBox;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Panel that shows a multi-line label inside a titled border.
 */
public class CBNamedTextPanel extends JPanel
{

    // **************** DATA MEMBERS ****************
    private EFGroupBox              m_tGroupBox;
    private EIMultiLineLabel        m_tLabel;

    // **************** CONSTRUCTORS ****************

            //
            // Construct the panel with the given border title
            //
    public CBNamedTextPanel(String tTitle)
    {
        setLayout(null);

        setBorder(new TitledBorder(tTitle));

        m_tGroupBox = new EFGroupBox(tTitle);
        m_tLabel    = new EIMultiLineLabel();

        add(m_tLabel);

        m_tLabel.setVAlignment(0);

    }

    public void doLayout()
    {
        Dimension tDim = getSize();

        Insets tInsets = super.getInsets();

        int iLeft = tInsets.left;
        int iTop  = tInsets.top;
        // The label sits 2 pixels right of and 5 pixels below the inner corner, and is 20 narrower
        // and 6 shorter than the inner area. For example, at 315 by 146 with insets of 16 at the
        // top and 2 elsewhere, it gets bounds (4, 21, 291, 122).
        int iWidth   = tDim.width - tInsets.left - tInsets.right;
        int iHeight  = tDim.height - tInsets.top - tInsets.bottom;
        iLeft += 2;
        iTop +=  5;
        iWidth -= 20;
        iHeight -= 6;
        m_tLabel.setBounds(iLeft,iTop,iWidth,iHeight);

        super.doLayout();
    }

    public void setText(String sText)
    {
        m_tLabel.setText(sText);
    }

    /**
     * Leaving this empty skips the background fill; Swing still draws the border and the label
     * through paintBorder and paintChildren.
     */
    public void paintComponent(Graphics g)
    {
    }
}
