package com.brirolor.applications.cwpt.swing;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Component that paints its text rotated by 90 degrees, centered in
 * its bounds. The rotated image is built once on the first paint.
 */
public class VTextCanvas extends javax.swing.JComponent
{
    private String m_text;
    private Image m_image;
    private Dimension m_imgSize;

    public VTextCanvas(String aText)
    {
        m_text = aText;
    }

    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);

        // The rotated image is built only on the first paint, so font or color changes after that
        // do not show.
        if (m_image == null) {
            FontMetrics fm = g.getFontMetrics();

            // The image is the text's width by the font's line height; rotation swaps them, so
            // 80x15 text gives a 15x80 image.
            int width = fm.stringWidth(m_text);
            int height = fm.getHeight();
            getSize();

                                   // Create an image and draw text in it
            m_image = this.createImage(width, height);
            Graphics imageG = m_image.getGraphics();
            imageG.setColor(getBackground());
            imageG.fillRect(0, 0, width, height);
            imageG.setColor(getForeground());
            imageG.setFont(getFont());
            // The baseline sits at the ascent so the glyphs start at the image's top edge.
            imageG.drawString(m_text, 0, fm.getAscent());
            imageG.dispose();

                                   // Rotate the image
            m_image = com.brirolor.applications.cwpt.awt.EFImageRotater.rotate90Degree(m_image, width, height);
            m_imgSize = new Dimension(height, width);
        }

        Dimension dim = getSize();
        // The offsets go negative when the component is smaller than the rotated text, which is
        // then cut off equally on both sides.
        int x = (dim.width - m_imgSize.width) / 2;
        int y = (dim.height - m_imgSize.height) / 2;
        g.drawImage(m_image, x, y, this);
    }
}
