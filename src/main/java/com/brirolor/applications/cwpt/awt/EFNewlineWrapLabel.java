package com.brirolor.applications.cwpt.awt;

import java.awt.Dimension;
import java.awt.Graphics;
import java.text.BreakIterator;
import java.util.Enumeration;
import java.util.Vector;

import symantec.itools.awt.WrappingLabel;

/*******************************************************************
 * This class wraps text that contains newlines
 *
 */
public class EFNewlineWrapLabel extends WrappingLabel
{
	/**
	 * One wrapped line: its text, where it is drawn, and the width used for alignment.
	 */
	class StringItem
	{
		String str;
		int x, y;
		int width;

		public StringItem()
		{
			this("", 0, 0, 0);
		}

		public StringItem( String str, int x, int y, int width )
		{
			// new String(str) throws NullPointerException for null; calculate only passes
			// substrings.
			this.str = new String(str);
			this.x = x;
			this.y = y;
			this.width = width;
		}

		public String getString()
		{
			return str;
		}

		public int getX()
		{
			return x;
		}

		public int getY()
		{
			return y;
		}

		public int getWidth()
		{
			return width;
		}

	}

	private Vector m_strings = new Vector();
	
	/**
	 * Default constructor, creates an empty label.
	 */
	public EFNewlineWrapLabel()
	{
		super();
	}

	/**
	 * Creates a new label with the specified text.
	 *
	 * @param text the text of the label
	 */
	public EFNewlineWrapLabel(String text)
	{
		super(text);
	}

	/**
	 * Creates a new label with the specified text and alignment.
	 *
	 * @param text the text of the label
	 * @param alignment the alignment for the text in the label
	 */
	public EFNewlineWrapLabel(String text,
					  int alignment)
	{
		super(text, alignment);
	}

	/**
	 * The list of lines is rebuilt on every call from the current text, font and size. Lines
	 * continue only while a whole line still fits the height, so text beyond the box is dropped.
	 * Each '\n' met at the start of a line adds one blank line. Leading spaces on a line are
	 * skipped.
	 */
	protected void calculate()
	{
		m_strings.removeAllElements();
		if ( text != null )
		{
			int index = 0;
			int pos = 0;
			fm = getToolkit().getFontMetrics( getFont() );
			baseline = fm.getMaxAscent();
				
			Dimension d = getSize();
			int boundx = d.width;
			int boundy = d.height;
			int x = 0;
			int y = 0;
		
			BreakIterator lineIter = BreakIterator.getLineInstance();
		
			// The loop also ends when index becomes -1, which marks that the end of the text was
			// placed.
			while ( ((y + fm.getHeight()) <= boundy) && (index != -1) )
			{
				
				if ( index < text.length() && text.charAt( index ) == '\n' )
				{
					index++;
					y += fm.getHeight();
					continue;
				}
		
				// Move past any whitespace at the beginning of this line segment...
				while ( index < text.length() && text.charAt( index ) == ' ' )
				{
					index++;
					if ( index >= text.length() )
					{
						break;
					}
				}
		
				pos = index;
				int bestpos = -1;
				String largestString = null;
				// The candidate grows one line-break opportunity at a time. The longest candidate
				// narrower than boundx is kept.
				while ( pos >= index )
				{
					String tempStr = text.substring(pos, text.length());
					lineIter.setText(tempStr);
					int to = lineIter.next();
					if ( to != BreakIterator.DONE )
					{
						pos += to;
					}
	
					if ( to == BreakIterator.DONE || pos == text.length() )
					{
						// -1 marks that the candidate reaches the end of the text. Keeping it sets
						// index to -1, which ends the outer loop.
						pos = -1;
					}
	
					String s;
	
					if ( pos == -1 )
					{
						s = text.substring(index);
					}
					else
					{
						s = text.substring(index, pos);
					}
	
					// A line fits only when its width is strictly less than boundx.
					if ( fm.stringWidth(s) >= boundx )
					{
						int nlPos = s.indexOf('\n');
						if ( nlPos != -1 )
						{
							s = s.substring(0, nlPos);
							if ( fm.stringWidth(s) < boundx )
							{
								pos = index + nlPos + 1;
								largestString = s;
								bestpos = pos;
							}
						}
						break;
					}
					else
					{
						// A newline inside a fitting candidate ends the line there, and bestpos
						// skips past the newline.
						int nlPos = s.indexOf('\n');
						if ( nlPos != -1 )
						{
							s = s.substring(0, nlPos);
							pos = index + nlPos + 1;
							largestString = s;
							bestpos = pos;
							break;
						}
						else
						{
							largestString = s;
							bestpos = pos;
						}
	
						if ( pos == -1 )
						{
							break;
						}
					}
					pos++;
				}
	
				// Characters are added while the total stays below boundx. For example, boundx 50
				// and 12 px characters take 4 (48 px), because a 5th would make 60. If none fit,
				// index does not advance, but y still grows, so the loop ends at the bottom.
				if ( largestString == null )
				{
					// Only one word in the line, or the word is wider than
					// the bounding box...
					int totalWidth = 0;
					int oneCharWidth = 0;
					for ( pos = index; pos < text.length(); pos++ )
					{
						oneCharWidth = fm.charWidth(text.charAt(pos));
						if ( totalWidth + oneCharWidth < boundx )
						{
							totalWidth += oneCharWidth;
						}
						else
						{
							break;
						}
					}
	
					StringItem tString = new StringItem( text.substring(index, pos), x, y, boundx );
					m_strings.addElement( tString );
					index = pos;
				}
				else
				{
					StringItem tString = new StringItem( largestString, x, y, boundx );
					m_strings.addElement( tString );
					index = bestpos;
				}
				y += fm.getHeight();
			}
		}
	}

	public int getNumberOfLines()
	{
		// Wrapping runs against the current size, so the count depends on the label's present
		// width and height. Empty text still gives one empty line when one line fits.
		calculate();
		return m_strings.size();
	}
	
	/**
	 * Paints the wrapped lines of the label text.
	 *
	 * @param g the <code>Graphics</code> object in which to paint
	 */
	public void	paint(Graphics g)
	{
		// Lines are recomputed on each paint, so size or text changes show without other calls.
		calculate();
		
		Enumeration e = m_strings.elements();
		while ( e.hasMoreElements() )
		{
			StringItem item = (StringItem)e.nextElement();
			drawAlignedString(g, item.getString(), item.getX(), item.getY(), item.getWidth());
		}
	}

}
