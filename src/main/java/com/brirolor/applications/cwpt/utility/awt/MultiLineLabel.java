/*
 * Draws a block of text on an AWT canvas. The label is split at newlines and, when wrapping is on,
 * long lines are broken further so they fit the current width. newLabel stores the raw lines, and
 * measure records the font height, the ascent and the widest raw line for the size hints. paint
 * draws the wrapped lines held in the Strings vector, using the chosen horizontal and vertical
 * alignment. recalculate redoes the wrapping only when paint sees a width that differs from
 * old_width, and measure resets old_width to 0 so that a new label, font or wrap setting forces a
 * rewrap on the next paint.
 */
package com.brirolor.applications.cwpt.utility.awt;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.StringTokenizer;
import java.util.Vector;

public class MultiLineLabel extends Canvas {
	public final static int LEFT = 0, CENTER = 1, RIGHT = 2;
	public final static int TOP = 0, VCENTER = 1, BOTTOM = 2;
	protected String[] lines;
	protected int margin_width;
	protected int margin_height;
	protected int line_height;
	protected int line_ascent;
	protected int max_width;
	protected int alignment = LEFT;
	protected int v_alignment = VCENTER;
	protected Font m_font = null;
	/**
	 * Holds the wrapped display lines that recalculate builds from lines; paint draws these, not
	 * lines.
	 */
	protected Vector Strings;
	/**
	 * Holds the component width used for the last wrap; 0 means the wrap must be redone at the
	 * next paint.
	 */
	protected int old_width = 0;
	protected boolean m_wrap = true;

	protected void newLabel(String label) {
		// StringTokenizer treats each newline as a separator and skips empty tokens, so "a\n\n\nb"
		// gives two lines, not four.
		StringTokenizer t = new StringTokenizer(label, "\n");
		int num_lines = t.countTokens();
		lines = new String[num_lines];
		for (int i = 0; i < num_lines; i++)
			lines[i] = t.nextToken();
	}

	protected void measure() {
		try {
			// A font set through setFont wins over the component font; any NullPointerException
			// raised while measuring is swallowed, leaving the earlier metrics unchanged.
			FontMetrics fm = this.getFontMetrics(m_font != null ? m_font : this.getFont());
			if (fm == null)
				return;
			line_height = fm.getHeight();
			line_ascent = fm.getAscent();
			max_width = 0;

			for (int i = 0; i < lines.length; i++) {
				int width = fm.stringWidth(lines[i]);
				if (width > max_width)
					max_width = width;
			}
		} catch (NullPointerException e) {
		}

		// Forces recalculate on the next paint, since the text or font may have changed even when
		// the width has not.
		old_width = 0;
	}

	public MultiLineLabel(String label, int margin_width, int margin_height, int alignment) {
		newLabel(label);
		this.margin_width = margin_width;
		this.margin_height = margin_height;
		this.alignment = alignment;
		Strings = new Vector();
	}

	public MultiLineLabel(String label, int margin_width, int margin_height) {
		this(label, margin_width, margin_height, LEFT);
	}

	public MultiLineLabel(String label, int alignment) {
		this(label, 10, 10, alignment);
	}

	public MultiLineLabel(String label) {
		this(label, 10, 10, LEFT);
	}

	public void setLabel(String label) {
		newLabel(label);
		measure();
		repaint();
	}

	public String getLabel() {
		String tmp = "";
		for (int ii = 0; ii < lines.length; ii++) {
			tmp = tmp + lines[ii];
			if (ii != (lines.length - 1))
				tmp = tmp + "\n";
		}
		return tmp;
	}

	public void setText(String label) {
		this.setLabel(label);
	}

	public void setFont(Font f) {
		m_font = f;
		measure();
		repaint();
	}

	public void setForeground(Color c) {
		super.setForeground(c);
		repaint();
	}

	public void setAlignment(int a) {
		alignment = a;
		repaint();
	}

	public void setVAlignment(int a) {
		v_alignment = a;
		repaint();
	}

	public void setMarginWidth(int mw) {
		margin_width = mw;
		repaint();
	}

	public void setMarginHeight(int mh) {
		margin_height = mh;
		repaint();
	}

	public void setWrap(boolean b) {
		m_wrap = b;
		measure();
		repaint();
	}

	public int getAlignment() {
		return alignment;
	}

	public int getVAlignment() {
		return v_alignment;
	}

	public int getMarginWidth() {
		return margin_width;
	}

	public int getMarginHeight() {
		return margin_height;
	}

	public void addNotify() {
		super.addNotify();
		this.measure();
	}

	/**
	 * Based on the unwrapped lines, so the preferred size is wide enough to show each raw line
	 * without wrapping, plus the margins on both sides.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(max_width + 2 * margin_width, lines.length * line_height + 2 * margin_height);
	}

	public Dimension getMinimumSize() {
		return new Dimension(max_width, lines.length * line_height);
	}

	public void paint(Graphics g) {
		if (g == null)
			return;
		if (m_font != null)
			g.setFont(m_font);
		FontMetrics fm = g.getFontMetrics();
		Dimension d = getSize();
		if (old_width != d.width) {
			this.recalculate(fm);
			old_width = d.width;
		}
		int x, y;
		switch (v_alignment) {
		case TOP:
			y = line_ascent + margin_height;
			break;
		case BOTTOM:
			// Starts the block Strings.size() line heights above the bottom margin, so the last
			// line sits just inside it.
			y = line_ascent + d.height - margin_height - Strings.size() * line_height;
			break;
		default:
		case VCENTER:
			// Centres the block of lines in the full height, ignoring the margins, and adds the
			// ascent so y is the first baseline; for a height of 100, three lines of height 15 and
			// an ascent of 12, y = 12 + 27 + 1 = 40.
			y = line_ascent + (d.height - (Strings.size() * line_height)) / 2 + 1;
			break;

		}

		for (int i = 0; i < Strings.size(); y += line_height, i++) {
			String str = (String) Strings.elementAt(i);
			int width = fm.stringWidth(str);
			switch (alignment) {
			case LEFT:
				x = margin_width;
				break;
			case RIGHT:
				x = d.width - margin_width - width;
				break;
			default:
			case CENTER:
				// Centring uses the whole width and ignores margin_width.
				x = (d.width - width) / 2;

				break;
			}
			g.drawString(str, x, y);
		}
	}

	/**
	 * Rebuilds Strings from lines, then, when wrapping is on, walks the vector and splits any line
	 * at least as wide as the space between the margins. The remainder is inserted right after
	 * that line, so the same loop rewraps the remainder in turn.
	 */
	private void recalculate(FontMetrics fm) {
		Strings.removeAllElements();

		int width = this.getSize().width - 2 * margin_width;

		for (int ii = 0; ii < lines.length; ii++)
			Strings.addElement(lines[ii]);

		// Without font metrics, or with wrapping off, Strings keeps the raw lines unchanged.
		if (fm == null || !m_wrap)
			return;
		for (int ii = 0; ii < Strings.size(); ii++) {
			String str = (String) Strings.elementAt(ii);
			if (fm.stringWidth(str) >= width) {
				StringTokenizer token = new StringTokenizer(str, " ");
				String str1 = "";
				String str2 = "";
				// Greedily adds words, each followed by a space, until the next word would exceed
				// the width, leaving str2 holding the word that did not fit; if "alpha beta" fits
				// but "alpha beta gamma" does not, str1 is "alpha beta " and str2 is "gamma".
				while (token.hasMoreTokens()) {
					str2 = token.nextToken();
					if ((fm.stringWidth(str1 + str2)) > width)
						break;
					str1 = str1 + str2 + " ";
					str2 = "";
				}

				if (str1.length() == 0) {
					// needs to break within the word

					int jj = 0;

					// Takes one character at a time, so the loop still advances with one character
					// per line even when the width is zero or negative.
					for (jj = 0; jj < str.length(); jj++) {
						str2 = str.substring(jj, jj + 1);

						// always keep at least one character on the line
						if (jj > 0 && (fm.stringWidth(str1 + str2)) > width)
							break;
						str1 = str1 + str2;
						str2 = "";
					}

					Strings.setElementAt(str1.trim(), ii);

					if (jj < str.length())
						str2 = str.substring(jj, str.length());

					str2 = str2.trim();

					if (str2.length() != 0)
						Strings.insertElementAt(str2, ii + 1);
				} else {
					// fit breaks at word
					Strings.setElementAt(str1.trim(), ii);
					// Rejoins the unread words with single spaces, because the tokenizer dropped
					// runs of spaces.
					while (token.hasMoreTokens())
						str2 = str2 + " " + token.nextToken();

					str2 = str2.trim();

					if (str2.length() != 0)
						Strings.insertElementAt(str2, ii + 1);
				}
			}
		}
	}
}
