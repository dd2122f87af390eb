package com.brirolor.applications.cwpt.plugins.scan.mt;

import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 *  CBMTLCDScreen displays piece of text on a colored background. The text
 *  color can be set, e.g. based on severity of the status.
 */
public class CBMTLCDScreen extends JPanel {

    /**
     * This one color is the label background and also the fill in paintComponent, so the label
     * blends into the painted screen.
     */
    private Color m_color = new Color(80, 200, 164);
    private Dimension m_size;
    private int x_margin = 5;
    private EIMultiLineLabel m_msgLabel;


    public CBMTLCDScreen() {
        setLayout( new GridLayout(1, 1) );

        //fixed size of the screen, used as preferred and minimum size
        m_size = new Dimension(233, 45);

        m_msgLabel = new EIMultiLineLabel(" ", 0, 10);
        m_msgLabel.setVAlignment(0);
        m_msgLabel.setBackground( m_color );
        m_msgLabel.setForeground( EFPlatformUtils.getControlText() );
        add( m_msgLabel );
    }

    /**
     *  Update status message.
     *  Display message in the platform's control text color.
     *  @param msg   the text to display
     */
    public void updateStatus(final String msg) {
        updateStatus(msg, EFPlatformUtils.getControlText());
    }

    /**
     *  Update status message.
     *  @param msg   the text to display
     *  @param c     the color of the text
     */
    public void updateStatus(final String msg, Color c) {
        // The color is applied before the text, so a new message never shows in the previous
        // message's color.
        m_msgLabel.setForeground(c);
        m_msgLabel.setText(msg);
    }

    @Override
    public java.awt.Insets getInsets() {
        // A fresh Insets is returned on each call, so a caller that changes it cannot alter the
        // 5-pixel padding on later calls.
        return new  java.awt.Insets(5, 5, 5, 5);
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        // Painting uses the fixed m_size, not the component's actual bounds. Any extra space the
        // layout grants beyond 233x45 is not filled.
        int width = m_size.width;
        int height = m_size.height;
        g.setColor( m_color );
        // The fill stops one pixel short, and drawRect then outlines exactly width-1 by height-1
        // in black.
        g.fillRect(0, 0, width-1, height-1);
        g.setColor( Color.black );
        g.drawRect(0, 0, width-1, height-1);
    }

    @Override
    public Dimension getPreferredSize() {
        // This returns the shared m_size instance, also used for the minimum size and painting, so
        // callers must not modify it.
        return m_size;
    }

    @Override
    public Dimension getMinimumSize() {
        return m_size;
    }

}
