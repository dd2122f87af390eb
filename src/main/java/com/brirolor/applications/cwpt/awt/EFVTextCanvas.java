/*
 * Paints its text turned by 90 degrees and centered in the panel. On the first paint, the text is
 * drawn into an offscreen image using that Graphics' font metrics, rotated, and cached for later
 * paints.
 */
package com.brirolor.applications.cwpt.awt;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class EFVTextCanvas extends JPanel {
	private String m_text;
	private Image m_image;
	private Dimension m_imgSize;
	
	public EFVTextCanvas(String aText) {
		super();
		m_text = aText;
	}
	
	public void paint(Graphics g) {
				
		if (m_image == null) {
			FontMetrics fm = g.getFontMetrics();
			int width = fm.stringWidth(m_text);
			int height = fm.getHeight();
			getSize();

			m_image = createImage(width, height);
			Graphics imageG = m_image.getGraphics();
			imageG.setColor(getBackground());
			imageG.fillRect(0, 0, width, height);
			imageG.setColor(getForeground());
			imageG.setFont(getFont());
			// The baseline sits at the ascent, so the glyph tops touch the top edge of the image.
			imageG.drawString(m_text, 0, fm.getAscent());
			imageG.dispose();
			m_image = EFImageRotater.rotate90Degree(m_image, width, height);
			// Rotation swaps the sides: text 60 wide and 14 high gives a 14 by 60 image.
			m_imgSize = new Dimension(height, width);
		}
		Dimension size = getSize();
		// For example, a 40 px wide panel and a 14 px wide image give x = 13.
		int x = (size.width - m_imgSize.width)/2;
		int y = (size.height - m_imgSize.height)/2;
		g.drawImage(m_image, x, y, this);
	}
}
