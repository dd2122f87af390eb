package com.brirolor.applications.cwpt.awt;

import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JPanel;

/*******************************************************************
 * Our group box class
 * 
 * 
 */
public class EFGroupBox extends JPanel
{
   /* Our title */
   private String m_Title;

   /** text color */
   private Color m_TextColor;

   /** The darkish color */
   private Color dark;

   /** The bright color */
   private Color bright;

   /*******************************************************************
    * Constructor
    * 
    * @param aTitle our box's title
    */
   public EFGroupBox(String aTitle)
   {
      super();

      // save
      m_Title = aTitle;

      // init
      m_TextColor = EFPlatformUtils.getControlText();
      // Both colors are read once, here. Only setTextColor changes a color later, so dark and
      // bright keep their construction values.
      dark = EFPlatformUtils.getControlShadow();
      bright = EFPlatformUtils.getControlHighlight();

      // init the size
      setSize(0, 0);
   }

   /*******************************************************************
    * Paints this object
    * 
    * @param aGraphic the graphics object to draw
    */
   public void paintComponent(Graphics aGraphic)
   {
      // base
      super.paintComponent(aGraphic);

      // check
      if (aGraphic == null)
         return;

      // Get the size of this object
      Dimension dim = getSize();

      // Clear the area
      aGraphic.setColor(getBackground());
      // The whole panel is filled with the background first, so nothing from an earlier paint
      // shows behind the frame.
      aGraphic.fillRect(0, 0, dim.width, dim.height);

      // Get the font metrics
      FontMetrics fm = aGraphic.getFontMetrics();

      // Set default title width
      int titleWidth = -5;

      // check
      if (m_Title != null && m_Title.length() != 0)
         titleWidth = fm.stringWidth(m_Title);

      // Get the region to draw the group box
      Rectangle rect = new Rectangle(0, fm.getHeight() / 2, dim.width - 1,
         dim.height - 1 - fm.getHeight() / 2);

      // Draw the title
      if (m_Title != null)
      {
         // Set the color
         aGraphic.setColor(m_TextColor);

         // And draw it
         aGraphic.drawString(m_Title, 11, fm.getAscent());
      }

      // Draw it...
      aGraphic.setColor(dark);
      // The frame's top edge sits at half the font height, so it runs through the middle of the
      // title (font height 16 gives y = 8). The edge is split into a stub ending at x + 8 and a
      // run starting at x + 8 + 3 + titleWidth + 2. The title is drawn at x = 11, so this leaves 2
      // px clear on each side of the text. With no title, titleWidth is -5, and the run starts at
      // 8 + 3 - 5 + 2 = 8, meeting the stub with no gap.
      aGraphic.drawLine(rect.x, rect.y, rect.x + 8, rect.y);
      aGraphic.drawLine(rect.x + 8 + 3 + titleWidth + 2, rect.y, rect.x
         + rect.width - 1, rect.y);
      aGraphic.drawLine(rect.x, rect.y, rect.x, rect.y + rect.height - 1);
      aGraphic.drawLine(rect.x, rect.y + rect.height - 1, rect.x + rect.width
         - 1, rect.y + rect.height - 1);
      aGraphic.drawLine(rect.x + rect.width - 1, rect.y + rect.height - 1, rect.x
         + rect.width - 1, rect.y);

      // Draw the highlight line
      aGraphic.setColor(bright);
      // The highlight lines sit one pixel inside the dark lines, which gives the etched look. The
      // highlight's top edge uses the same split, so the title gap matches.
      aGraphic.drawLine(rect.x + 1, rect.y + 1, rect.x + 8, rect.y + 1);
      aGraphic
         .drawLine(rect.x + 8 + 3 + titleWidth + 2, rect.y + 1, rect.x
            + rect.width - 2, rect.y + 1);
      aGraphic.drawLine(rect.x + 1, rect.y + 1, rect.x + 1, rect.y + rect.height
         - 2);

      // draw the shadow
      aGraphic.drawLine(rect.x, rect.y + rect.height, rect.x + rect.width, rect.y
         + rect.height);
      // rect.y + rect.height equals dim.height - 1 and rect.x + rect.width equals dim.width - 1.
      // These are the last pixel row and column, so this bright edge lies just outside the dark
      // bottom and right lines.
      aGraphic.drawLine(rect.x + rect.width, rect.y + rect.height, rect.x
         + rect.width, rect.y);
   }

   /*******************************************************************
    * Sets the title
    * 
    * @param aTitle the title to set
    */
   public void setTitle(String aTitle)
   {
      m_Title = aTitle;
      // The repaint recomputes the title width and so the gap in the top edge.
      repaint();
   }

   /*******************************************************************
    * Returns the title
    * 
    * @return the title
    */
   public String getTitle()
   {
      return m_Title;
   }

   /*******************************************************************
    * Sets the color of the text
    * 
    * @param aClr the new color
    */
   public void setTextColor(Color aClr)
   {
      // save
      m_TextColor = aClr;

      // redraw
      repaint();
   }
}
