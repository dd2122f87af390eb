/*
 * Draws a colorant level chart on a fixed 100 by 80 panel. It paints a white L-shaped axis with
 * yellow ticks at full, three-quarter, half and quarter height. Once a ColorPair has been set, it
 * adds one filled bar per toner, scaled from that toner's 0–255 value, with a numeric label under
 * each bar. initialize works out the bar width and the total axis width from the toner count
 * before any painting. The number formatter is static, so it is shared by every instance.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.utility.awt.Constants;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JPanel;

public class ColorantLevels extends JPanel
{
   /**
    * Panel size applied by setSize in initialize.
    */
   private final Dimension kSize = new Dimension( 100, 80 );
   private final Dimension kTopLeftOrigin = new Dimension( 0, 0 );
   /**
    * Tick length (3) and full chart height (60); the height is both the y of the baseline and the
    * height of a full bar.
    */
   private final Dimension kLeftScaleDimension = new Dimension( 3, 60 );
   /**
    * Bar width and full bar height; the width drops to 15 when six toners are drawn.
    */
   private Dimension mFullTonerDimension = new Dimension( 20, 60 );
   private int kTonerSpacing = 1;
   /**
    * Total baseline length, set in initialize; with four toners it is 3 + 4*1 + 4*20 + 3 = 90.
    */
   private int mScaleWidth;
   /**
    * Number of bars drawn; paint reads cmyk[0] through cmyk[mToners - 1], so the pair's array must
    * hold at least this many entries.
    */
   private int mToners = 4;

   public PrimarySpotPanel mPrimarySpotPanel;
   public ColorPair mColorPair;

   /**
    * Static, so only the first instance to run initialize sets it up, and every later panel reuses
    * it.
    */
   private static DecimalFormat mDecimalFormat;

   private Font mFont;
   private Font mDebugFont;

   public ColorantLevels(PrimarySpotPanel psp)
   {
      mPrimarySpotPanel = psp;
      initialize();

      setVisible( true );
   }

   public void initialize()
   {
      setLayout( null );
      setSize( kSize );

      // The pattern "###.#" keeps at most one decimal place and drops a trailing zero, so 12.34
      // shows as "12.3" and 37.0 as "37".
      if(mDecimalFormat == null)
      {
         NumberFormat nf = NumberFormat.getInstance();
         // The pattern is applied only when the locale's NumberFormat is a DecimalFormat;
         // otherwise the field stays null.
         if(nf instanceof DecimalFormat)
         {
            mDecimalFormat = (DecimalFormat)nf;
            mDecimalFormat.applyPattern("###.#");
         }
      }

      mFont      = new Font(Constants.mPreferredFontFamily, Constants.mPreferredFontStyleForButtons, Constants.mFontSize11);
      mDebugFont = new Font(Constants.mPreferredFontFamily, Constants.mPreferredFontStyleForButtons, 8);

      // With six toners the narrower bars keep the width at 3 + 6 + 90 + 3 = 102.
      if( mToners == 6 )
      {
         mFullTonerDimension.width = 15;
      }
      mScaleWidth = kLeftScaleDimension.width +
         (mToners * kTonerSpacing) +
         (mToners * mFullTonerDimension.width) +
         kLeftScaleDimension.width;
   }

   public void addNotify()
   {
      super.addNotify();
   }

   public void removeNotify()
   {
      super.removeNotify();
   }

   /**
    * Only stores the pair; the bars change only on the next repaint.
    */
   public void setColorantLevels( ColorPair cp)
   {
      mColorPair = cp;
   }

   public void paint( Graphics g )
   {
      getSize();
      boolean useBuffer = false;
      Graphics rg = g; // Reference Graphics.

      super.paint(g);

      // Draw Levels scale.

      int y_threeQuarters = (int)(kTopLeftOrigin.height + Math.round(kLeftScaleDimension.height * .25));
      // Screen y grows downward, so 0.25 of the height from the top marks the 75% level; with
      // height 60 the ticks fall at y = 15, 30 and 45.
      int y_half = (int)(kTopLeftOrigin.height + Math.round(kLeftScaleDimension.height * .5));
      int y_quarter = (int)(kTopLeftOrigin.height + Math.round(kLeftScaleDimension.height * .75));
      rg.setColor(Color.white);
      // Vertical axis at x = 0 from the top down to the baseline.
      rg.drawLine( kTopLeftOrigin.width,
         kTopLeftOrigin.height,
         kTopLeftOrigin.width,
         kTopLeftOrigin.height + kLeftScaleDimension.height );
      // Baseline at y = 60, spanning the computed scale width.
      rg.drawLine( kTopLeftOrigin.width,
         kTopLeftOrigin.height + kLeftScaleDimension.height,
         kTopLeftOrigin.width + mScaleWidth,
         kTopLeftOrigin.height + kLeftScaleDimension.height );
      rg.setColor(Color.yellow);
      rg.drawLine( kTopLeftOrigin.width,
         kTopLeftOrigin.height,
         kTopLeftOrigin.width + kLeftScaleDimension.width,
         kTopLeftOrigin.height );
      rg.drawLine( kTopLeftOrigin.width,
         y_threeQuarters,
         kTopLeftOrigin.width + kLeftScaleDimension.width,
         y_threeQuarters );
      rg.drawLine( kTopLeftOrigin.width,
         y_half,
         kTopLeftOrigin.width + kLeftScaleDimension.width,
         y_half );
      rg.drawLine( kTopLeftOrigin.width,
         y_quarter,
         kTopLeftOrigin.width + kLeftScaleDimension.width,
         y_quarter );

      // The preferred font is not applied on Mac OS.
      if (!SystemConfiguration.isMacOS())
         rg.setFont(mFont);

      if (mColorPair != null)
      {
         // The first bar starts after the tick, one spacing and one extra pixel: 0 + 3 + 1 + 1 =
         // 5; _y is the baseline that bars grow up from.
         int _x = kTopLeftOrigin.width + kLeftScaleDimension.width + kTonerSpacing + 1;
         int _y = kTopLeftOrigin.height + kLeftScaleDimension.height;
         Color tonerColor;
         int tonerHeight;

         for (int t = 0; t < mToners; t++)
         {
            // White is kept for any index above 5.
            tonerColor = Color.white;

            if (t == 0)
            {
               tonerColor = Color.cyan;
            }
            else if (t == 1)
            {
               tonerColor = Color.magenta;
            }
            else if (t == 2)
            {
               tonerColor = Color.yellow;
            }
            else if (t == 3)
            {
               tonerColor = Color.black;
            }
            else if (t == 4)
            {
               tonerColor = Color.green;
            }
            else if (t == 5)
            {
               tonerColor = Color.blue;
            }

            short []cmyk = mColorPair.cmyk;
            // Scales a 0–255 value to pixels, truncating: 128 gives 128/255*60 = 30.1, so 30; 255
            // gives the full 60.
            tonerHeight = (int)((float)cmyk[t] / 255.0 * mFullTonerDimension.height);
            rg.setColor(tonerColor);
            // The rectangle's top is raised by its height so the bar rises from the baseline.
            rg.fillRect(_x, _y - tonerHeight, mFullTonerDimension.width, tonerHeight);

            // Draw Levels.

            String s = mDecimalFormat.format(mColorPair.getColorantAsFloat(t));
            Font f = rg.getFont();
            // A 9-point copy of the current font is set each pass and stays on the Graphics
            // afterwards.
            f = new Font(f.getName(), f.getStyle(), 9);
            rg.setFont(f);
            FontMetrics fm = rg.getFontMetrics(f);
            int sWidth = fm.stringWidth(s);

            // Centres the label when it fits: a bar 20 wide and a label 12 wide gives an offset of
            // 4; otherwise the label starts 1 pixel in.
            if (mFullTonerDimension.width > sWidth)
            {
               // The text baseline sits 11 pixels below the axis, inside the 80-pixel panel.
               rg.drawString(s, _x + ( mFullTonerDimension.width - sWidth) / 2,
                  _y + 11);
            }
            else
            {
               rg.drawString(s, _x + 1, _y + 11);
            }

            // Moves to the next bar: 21 pixels per step with four toners, 16 with six.
            _x += mFullTonerDimension.width + kTonerSpacing;
         }
      }
   }
}
