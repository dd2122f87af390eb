/*
 * Shows measurement status in a fixed 230 by 70 panel painted light green with a black border. The
 * panel holds a single multi-line label whose text updateStatus replaces.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class CBDTP32LCDScreen extends JPanel
{
    private Color           m_color = new Color(80, 200, 164);  // light green
    private Dimension       m_size;
    private int             x_margin = 5;

    private EIMultiLineLabel  m_msgLabel;

    public CBDTP32LCDScreen()
    {
        setLayout(new GridLayout(1, 1));
        // m_size is returned as both the preferred and the minimum size, and it also bounds the
        // painted box.
        m_size = new Dimension(230, 70);
        m_msgLabel = new EIMultiLineLabel("  ", 0, 10);
        m_msgLabel.setBackground(m_color);
        m_msgLabel.setVAlignment(0);
        m_msgLabel.setForeground(EFPlatformUtils.getControlText());
        add(m_msgLabel);
    }

    public void updateStatus(String msg)
    {
        m_msgLabel.setText(msg);

    }

    /**
     * A 5 pixel inset on every side keeps the label off the one-pixel border drawn at the panel
     * edge.
     */
    public Insets getInsets()
    {
        return new Insets(5, 5, 5, 5);

    }

    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);

        // Painting uses m_size, not the current bounds, so a larger panel is framed only in its
        // top-left 230 by 70 area. The -1 puts the border at 229 and 69, inside those bounds.
        int width = m_size.width;
        int height = m_size.height;

        g.setColor(m_color);
        g.fillRect(0, 0, width-1, height-1);
        g.setColor(Color.black);
        g.drawRect(0, 0, width-1, height-1);

    }

    public Dimension getPreferredSize()
    {
        return m_size;
    }

    public Dimension getMinimumSize()
    {
        return m_size;
    }
}
