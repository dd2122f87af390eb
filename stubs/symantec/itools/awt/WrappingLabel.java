// Stand-in for symantec.itools.awt.WrappingLabel (outside library, not available): a Canvas that
// shows its text word-wrapped to its width. Only the members the program uses.
package symantec.itools.awt;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Label;
import java.beans.PropertyVetoException;
import java.text.BreakIterator;

public class WrappingLabel extends Canvas
{
	/** The text shown. */
	protected String text;
	/** Metrics of the current font, set while wrapping. */
	protected FontMetrics fm;
	/** Distance from the top of a line to its baseline. */
	protected int baseline;
	/** Label.LEFT, Label.CENTER or Label.RIGHT. */
	protected int align;

	public WrappingLabel()
	{
		this("");
	}

	public WrappingLabel(String sText)
	{
		this(sText, Label.LEFT);
	}

	public WrappingLabel(String sText, int iAlign)
	{
		text = sText;
		align = iAlign;
	}

	public void setText(String sText) throws PropertyVetoException
	{
		text = sText;
		repaint();
	}

	public String getText()
	{
		return text;
	}

	public void setAlignStyle(int iAlign) throws PropertyVetoException
	{
		align = iAlign;
		repaint();
	}

	public int getAlignStyle()
	{
		return align;
	}

	/**
	 * Draws s on the line whose top is y, aligned within the width starting at x.
	 */
	protected void drawAlignedString(Graphics g, String s, int x, int y, int width)
	{
		if (fm == null)
			fm = g.getFontMetrics();
		int iX = x;
		if (align == Label.CENTER)
			iX = x + (width - fm.stringWidth(s)) / 2;
		else if (align == Label.RIGHT)
			iX = x + width - fm.stringWidth(s);
		g.drawString(s, iX, y + baseline);
	}

	/** Wraps the text at word boundaries to the width of the label. */
	public void paint(Graphics g)
	{
		if (text == null)
			return;
		g.setFont(getFont());
		fm = g.getFontMetrics();
		baseline = fm.getMaxAscent();
		Dimension d = getSize();
		int y = 0;
		BreakIterator tIter = BreakIterator.getLineInstance();
		tIter.setText(text);
		int iStart = 0;
		while (iStart < text.length() && y + fm.getHeight() <= d.height)
		{
			int iEnd = iStart;
			int iNext = tIter.following(iStart);
			// take words while the line still fits; a single word too wide is drawn alone
			while (iNext != BreakIterator.DONE
				&& (iEnd == iStart || fm.stringWidth(text.substring(iStart, iNext).trim()) <= d.width))
			{
				iEnd = iNext;
				if (text.charAt(iEnd - 1) == '\n')
					break;
				iNext = tIter.following(iEnd);
			}
			drawAlignedString(g, text.substring(iStart, iEnd).trim(), 0, y, d.width);
			y += fm.getHeight();
			iStart = iEnd;
		}
	}

	public Dimension getPreferredSize()
	{
		FontMetrics tMetrics = getFontMetrics(getFont());
		if (tMetrics == null || text == null)
			return super.getPreferredSize();
		return new Dimension(tMetrics.stringWidth(text), tMetrics.getHeight());
	}
}
