package com.brirolor.applications.cwpt.awt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Panel that draws text split at newlines and word-wrapped to its current width minus both
 * margins.
 */
public class EIMultiLineLabel extends JPanel {

  // The various alignment settings for this label
  public static final int LEFT = 0, CENTER = 1, RIGHT = 2;
  public static final int TOP = 0, VCENTER = 1, BOTTOM = 2;
  
  // Amount of space we leave around the text within our component
  protected int margin_width;
  protected int margin_height;
  protected int line_height;		// The distance between lines in this font
  protected int line_ascent;
  // The width of the label text in a given font
  protected int max_width;

  // Width at the last line recalculation; a change forces the lines to be re-wrapped
  protected int old_width = 0;

  // How to align the text?
  protected int alignment=LEFT;
  protected int v_alignment = VCENTER;

  // Font used for painting, if set
  protected Font m_font ;
  
  // This vector will hold the individual Strings into which
  // label texts line wraps.
  protected Vector Strings;

  // this boolean controls if label text should wrap
  protected boolean m_wrap;

  // The label text split at newlines
  protected String lines[];

  /**
   * StringTokenizer drops empty tokens, so "a\n\nb" gives two lines and "" gives none. label must
   * not be null.
   */
  protected void newLabel(String label) {
    StringTokenizer t = new StringTokenizer(label, "\n");
    int num_lines = t.countTokens();
    lines = new String[num_lines];
    for(int i=0; i < num_lines; i++)
      lines[i] = t.nextToken();
  }
  // We cannot calculate label height and width until we know our font, 
  // but we don't normally get a font until we're added to the screen. 
  // So we do this method early on, and again later on when we know 
  // what our font is.
  protected void measure() {
	  // Any NullPointerException leaves the previous metrics in place.
	  try {
		  // Measures with m_font when set, else the component's font. setFont below stores m_font
		  // without passing it on.
		  FontMetrics fm = getFontMetrics(m_font != null ? m_font : getFont());
		  if (fm == null) // The window isn't UP yet, try again later
			  return;
		  line_height = fm.getHeight();
		  line_ascent = fm.getAscent();
		  max_width = 0; 
		  // max_width is the widest unwrapped line, so wrapping never narrows the preferred width.
		  for(int i=0; i<lines.length; i++) {
			  int width = fm.stringWidth(lines[i]);
			  if (width>max_width) max_width=width;
		  }
	  }
	  catch (java.lang.NullPointerException e) { }
	  // Zeroing old_width makes the next paint at a nonzero width re-wrap. The early return above
	  // skips this.
	  old_width = 0;
  }
						
  /** Create an EIMultiLineLabel.  Specify the text, the margins around it,
   * and the alignment of the text within the space provided for it.
   */
  public EIMultiLineLabel(String label, int margin_width, int margin_height, 
			int	alignment) {
    // Process the label text
    newLabel(label);
    // Remember the specified properties
    this.margin_width = margin_width;
    this.margin_height = margin_height;
    this.alignment = alignment;
	// Wrapping is on by default. Strings is filled only by recalculate during paint.
	m_wrap = true;
	Strings = new Vector();
  }
					
  /** Create a new EIMultiLineLabel and give it a left alignment */
  public EIMultiLineLabel(String label, int margin_width, int margin_height) {
    this(label, margin_width, margin_height, LEFT);
  }
						
  /** Create a new EIMultiLineLabel and give it the specified alignment */
  public EIMultiLineLabel(String label, int alignment) {
    this(label, 10, 10, alignment);
  }
						
  /** Create a new EIMultiLineLabel and give it a left alignment */
  public EIMultiLineLabel(String label) {
    this(label, 10, 10, LEFT);
  }

  public EIMultiLineLabel() {
	this("temporary value", 10, 10, LEFT);
  }

  /** Establish or change the label text. Causes a repaint. */
  public void setLabel(String label) {
    newLabel(label);
    measure();
    setOpaque(true);
    repaint();
  }

  /**
   * Rejoins the lines with "\n". Blank lines dropped by newLabel are not restored.
   */
  public String getLabel() {
	String tmp = "";
	for (int ii = 0; ii < lines.length; ii++)
	{
		tmp = tmp + lines[ii];
		if(ii != lines.length-1)
			tmp += "\n";
	}
	return(tmp);
  }

  /** Provided solely for AWT compatibility.  Does the same as setLabel() */
  public void setText(String label) { setLabel(label); }

  /**
   * Change the font and cause a repaint
   */
  public void setFont(Font f) {
	m_font = f;
	measure(); // We need to recalculate label height and width in new font
    repaint();
  }

  public void setForeground(Color c)
  {
	super.setForeground(c);
	repaint();
  }

  /** Make the label left-, center- or right- justified */
  public void setAlignment(int a) {
    // XXXX We should really recompute line start positions here instead of
    // XXXX having paint compute them
    alignment = a;
    repaint();
  }

  /** Make the label top, vertical-center or bottom justified */

  public void setVAlignment(int a) {
    v_alignment = a;
    repaint();
  }

  /** Change the amount of space between the label and its borders. */
  public void setMarginWidth(int mw) {
    // Change the margin, but don't change label height or width
    margin_width = mw;
    old_width = 0;	// Re-wrap at the new margin
    repaint();	// And repaint
  }

  /** Change the amount of space between the label and its borders. */
  public void setMarginHeight(int mh) {
    // Change the margin, but don't change label height or width
    margin_height = mh;
    repaint();
  }

  /** Turn line wrapping of the label text on or off */
  public void setWrap(boolean b) {
		m_wrap = b;
		measure(); // We need to recalculate label height and width
		repaint();
  }

  /** Return the current alignment of the label */
  public int getAlignment() { return alignment; }

  /** Return the current vertical alignment of the label */
	public int getVAlignment() { return v_alignment; }

  /** Return the current horizontal margin */
  public int getMarginWidth() { return margin_width; }

  /** Return the current vertical margin */
  public int getMarginHeight() { return margin_height; }

  /**
   * Since we can't know our font, we can't really compute how big we want
   * to be until we know our window (with its font).  So do an actual
   * measurement at this point 
   */
	public void addNotify() {
	    // Font metrics become available once the component has a native peer, so measuring is
	    // repeated here.
	    super.addNotify();
	    measure();
	  }

  /**
   * The preferred size is the size of the text plus the margins
   * on each side.
   */
	  public Dimension getPreferredSize() {
	    // Example: max_width 120, margins 20 and 5, three lines of 16 give 160 x 58.
	    return new Dimension(max_width + 2*margin_width,
			 			lines.length*line_height + 2*margin_height);
	  }

  /**
   * There is no point letting the user shrink the label
   * smaller than its text
   */
	  public Dimension getMinimumSize() {
	    // Margins are left out, so the minimum is the bare text size.
	    return new Dimension(max_width, lines.length*line_height);
	  }

  /**
   * Called when the label is resized or needs to be redrawn.
   * Clear the bounding box and paint the text in it.
   */
	  public void paintComponent(Graphics g) {
		int x, y;
		super.paintComponent(g);		
		if (g == null) return;

		//  whatever font is set for the Panel is used for this
		if  ( m_font != null)  {
			 g.setFont(m_font);		 		 		
		}
		FontMetrics fm = g.getFontMetrics();
		Dimension d = getSize();
	    
		// Re-wrapping happens only when the width has changed since the last paint.
		if (old_width != d.width) {
	      // The string lines need recalculating here since
	      // the text is re-broken when the label width changes
	      recalculate(fm);
	      old_width = d.width;
	    }

	    // Set appropriate vertical offset
		switch(v_alignment)
		{
			case TOP:
				y = line_ascent + margin_height;
				break;
			case BOTTOM:
				y = line_ascent + d.height - margin_height - (Strings.size()*line_height);
				break;
			case VCENTER:
				// Centering ignores margin_height. Example: height 100 with three 16 px lines puts
				// the first baseline at 26 + line_ascent.
				y = line_ascent + ((d.height - Strings.size()*line_height)/2);
				break;
		    default:
				y = line_ascent + ((d.height - Strings.size()*line_height)/2);
		}
	    // Draw each line in the line array
	    for(int i=0; i< Strings.size(); i++, y += line_height) {
			String str = (String)Strings.elementAt(i);
			int width = fm.stringWidth(str);
			switch (alignment) {
				case LEFT:
					x = margin_width;
					break;
				case CENTER:
					// Centering ignores margin_width.
					x = (d.width - width)/2;
					break;
				case RIGHT:
					x = d.width - margin_width - width;
					break;
			    default:
					x = (d.width - width)/2;
			}
			g.drawString(str, x, y);
		}
	}
	/**
	 * Each line that is too wide is cut into a head that fits and a remainder inserted right after
	 * it. The loop then reaches the remainder and cuts it again if needed.
	 */
	private void recalculate(FontMetrics fm) {

		Strings.removeAllElements();

		int width = getSize().width - (2*margin_width);
		for(int ii=0; ii<lines.length; ii++) {
		   // Always add the whole line as is. Then Traverse vector and break lines
		   Strings.addElement(lines[ii]);
		}

		if((fm != null) && m_wrap)
		{

			for(int ii=0; ii< Strings.size(); ii++)
			{
				String str = (String)Strings.elementAt(ii);
				// Uses >=, so a line exactly as wide as the space is also re-broken.
				if(fm.stringWidth(str) >= width)
				{
					// Splitting on single spaces collapses runs of spaces in wrapped lines.
					StringTokenizer token = new StringTokenizer(str," ");

					String str1 = "";
					String str2 = "";
					while(token.hasMoreTokens())
					{
						str2 = token.nextToken();
						// str1 still carries its trailing space here, so the space counts toward
						// the fit.
						if(fm.stringWidth(str1 + str2) > width )
							break; // go to storing the remainder
						else
						{
							str1 += str2 + " ";
							str2 = "";
						}// else
					} // while.

					// No whole word fit, so the first word is broken character by character.
					if(str1.length() == 0)
					{
						// The first word alone is too wide: break it by characters
						int jj = 0;
						for(jj = 0; jj < str.length(); jj++)
						{
							str2 = str.substring(jj,jj +1);
							if(jj > 0 && fm.stringWidth(str1 + str2) > width)
								break; // go to storing the remainder
							else
							{
								str1 += str2;
								str2 = "";
							}
						}//for

						Strings.setElementAt(str1.trim(),ii);	// strip the trailing spaces.

						if(jj < str.length()) str2 = str.substring(jj,str.length());
						str2 = str2.trim();
						if(str2.length() != 0)
						{
							Strings.insertElementAt(str2,ii+1);
						}
					}
					else
					{
						Strings.setElementAt(str1.trim(),ii);	// strip the trailing spaces.
						while(token.hasMoreTokens())
						{
							// The remainder starts with the word that did not fit, followed by the
							// rest joined with single spaces.
							str2 += " " + token.nextToken();
						}
						str2 = str2.trim();
						if(str2.length() != 0)
						{
							Strings.insertElementAt(str2,ii+1);
						}
					}
				}
			}
		}
	}
}
