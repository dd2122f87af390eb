package com.brirolor.applications.cwpt.plugins.scan.mt;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * One patch of the palette, filled with the patch's color and labelled with its row number. The
 * current patch (the one to measure next) gets a red frame, a measured patch a check mark.
 * Clicking a cell makes it the current patch, so a patch can be measured again.
 */
public class CBMTCell extends JComponent
{
	private final CBMTPalette m_palette;
	private final int         m_row;
	private final int         m_col;
	private final Color       m_color;
	private final String      m_label;
	private boolean           m_current = false;
	private boolean           m_checked = false;

	public CBMTCell(CBMTPalette palette, int row, int col, Color color, String label)
	{
		m_palette = palette;
		m_row = row;
		m_col = col;
		m_color = color;
		m_label = label;
		addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				m_palette.updatePalette(m_row, m_col);
			}
		});
	}

	public void setCurrent(boolean current)
	{
		m_current = current;
		repaint();
	}

	public void setChecked(boolean checked)
	{
		m_checked = checked;
		repaint();
	}

	public void paintComponent(Graphics g)
	{
		int w = getWidth();
		int h = getHeight();
		g.setColor(m_color);
		g.fillRect(1, 1, w - 2, h - 2);
		g.setColor(Color.gray);
		g.drawRect(0, 0, w - 1, h - 1);

		// Dark patches get a white label.
		int lum = (m_color.getRed() * 3 + m_color.getGreen() * 6 + m_color.getBlue()) / 10;
		Color ink = (lum < 110) ? Color.white : Color.black;
		g.setColor(ink);
		FontMetrics fm = g.getFontMetrics();
		g.drawString(m_label, 3, (h + fm.getAscent() - fm.getDescent()) / 2);

		if (m_checked)
		{
			// check mark at the right
			int x = w - 12;
			int y = h / 2;
			g.drawLine(x, y, x + 3, y + 3);
			g.drawLine(x + 3, y + 3, x + 9, y - 4);
			g.drawLine(x, y + 1, x + 3, y + 4);
			g.drawLine(x + 3, y + 4, x + 9, y - 3);
		}
		if (m_current)
		{
			g.setColor(Color.red);
			g.drawRect(0, 0, w - 1, h - 1);
			g.drawRect(1, 1, w - 3, h - 3);
		}
	}
}
