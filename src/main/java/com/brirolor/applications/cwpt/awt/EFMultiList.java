package com.brirolor.applications.cwpt.awt;

import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Cursor;
import java.awt.Dimension;
import java.beans.PropertyVetoException;

import symantec.itools.awt.MultiList;

/*******************************************************************
 * A MultiList that defaults to the Cursor not being a wait cursor, and will
 * redraw correctly across platforms.
 * 
 */
public class EFMultiList extends MultiList
{

   /*******************************************************************
    * Constructs the list
    */
   public EFMultiList()
   {
      // The constructor also sets the static MultiList.isSun1_1, which affects every MultiList. In
      // redraw it makes the scrollbar maximums the full row count and the full last-splitter
      // width.
      super();

      // set the default cursor to the default cursor
      if (getCursor() == null)
      {
         // A cursor is set only when none is present, so an existing cursor is kept.
         setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }

      // always say we are on Sun
      MultiList.isSun1_1 = true;
   }

   /*******************************************************************
    * Indicates if the list can be traversed to by focus. Always returns false.
    *  
    */
   public boolean isFocusTraversable()
   {
      // The list is never reached by focus traversal.
      return false;
   }

   /*******************************************************************
    * Overloading this from MultiList to fix a redraw problem. The code is
    * based on the redraw code of MultiList.
    *  
    */
   public void redraw()
   {
      // get size
      Dimension s = getSize();

      // no forced redraw
      super.forceRedraw = false;

      // make sure we are visible
      if (s.width == 0 || s.height == 0)
         return;

      // check if we should suppress redraw
      boolean wasSuppressingRedraw = super.isSuppressRedraw;
      // Redraw is suppressed during the position calculation and restored in finally, so an
      // exception cannot leave redraws switched off.
      super.isSuppressRedraw = true;

      ////////////////////////////////////////////////////////////// begin symantec
      ////////////////////////////////////////////////////////////// code to calculate the scrollbar positions
      ////////////////////////////////////////////////////////////// This is the code from the super class redraw() code
      // make sure we get the right vert scrollbar position
      try
      {
         // use symantec method
         calcVerticalScrollbarPosition(/* symantec call */false);
      }
      finally
      {
         // restore the supression flag
         super.isSuppressRedraw = wasSuppressingRedraw;
      }

      // get the last splitter...
      int lastSplitter = super.splitters[super.splitters.length - 1];

      //  Decide if horizontal scrollbar should be shown, or hidden
      if (lastSplitter > (s.width - super.verticalScrollbarWidth))
      {
         // Columns wider than the width left by the vertical scrollbar need a horizontal
         // scrollbar. Its height shrinks the row area, so the vertical position is recalculated
         // with true.
         super.sbHShow = true;
         super.scrollbarHeight = 
            super.horizontalScrollbar.getPreferredSize().height - 1;

         // make sure we get the right vert scrollbar position
         wasSuppressingRedraw = super.isSuppressRedraw;
         super.isSuppressRedraw = true;
         try
         {
            // use symantec method.
            calcVerticalScrollbarPosition(/* symantec call */true);
         }
         finally
         {
            // restore the supression flag
            super.isSuppressRedraw = wasSuppressingRedraw;
         }
      }
      else
      {
         super.sbHShow = false;
         super.scrollbarHeight = 0;
      }

      //  If no vertical scrollbar shown, reset its position
      if (super.sbVShow == false)
      {
         // Hidden scrollbars have their positions reset so no stale offset shifts the drawing.
         super.sbVPosition = 0;
      }

      //  If no horizontal scrollbar is shown, reset its position
      if (super.sbHShow == false)
      {
         super.sbHPosition = 0;
      }

      // always draw whole width
      int imageWidth = java.lang.Math.max(lastSplitter, 
         s.width + super.sbHPosition);

      ////////////////////////////////////////////////////////////// end of symantec
      ////////////////////////////////////////////////////////////// code to calculate the scrollbar positions

      //  Create the off screen image and graphics (don't
      //  make theOffscreenImage more than large as it is allocated):
      if (super.offscreenImage == null || super.offscreenImageGraphics == null
         || super.cachedWidth != imageWidth || super.cachedHeight != s.height
         || super.cachedLastSplitter != lastSplitter
         || super.offscreenImage.getWidth(this) != imageWidth
         || super.forceFullRedraw)
      {
         // The image is at least as wide as the columns and at least as wide as the visible area
         // plus the horizontal offset. For example, lastSplitter 300, width 200 and offset 50 give
         // max(300, 250) = 300.
         super.forceFullRedraw = false;

         // free the old image
         if (super.offscreenImage != null)
         {
            // The old image is flushed and the old graphics disposed before replacement, to
            // release their resources.
            super.offscreenImage.flush();
            super.offscreenImage = null;
         }
         super.offscreenImage = createImage(imageWidth, s.height);
         super.cachedWidth = s.width;
         super.cachedHeight = s.height;
         super.cachedLastSplitter = lastSplitter;

         //  dispose of the old graphics
         if (super.offscreenImageGraphics != null)
         {
            super.offscreenImageGraphics.dispose();
            super.offscreenImageGraphics = null;
         }

         //  create a graphics context for the new image, if there is one
         if (super.offscreenImage != null)
         {
            // createImage returns null while the component is not displayable. In that case the
            // graphics stay null and all drawing below is skipped.
            super.offscreenImageGraphics = super.offscreenImage.getGraphics();
         }

         //  If the offscreen graphics object has no clip area set, then set
         //  the clip area to the entire image.
         if (super.offscreenImageGraphics != null
            && super.offscreenImageGraphics.getClip() == null)
         {
            // The clip is set only when none is present, and then covers the whole image.
            super.offscreenImageGraphics.setClip(0, 0, imageWidth, s.height);
         }
      }

      //  Clear the canvas
      if (super.offscreenImageGraphics != null)
      {
         // Set the background color
         super.offscreenImageGraphics.setColor(super.colorBg);
         // The fill uses the image's actual width, which can be wider than the component.
         super.offscreenImageGraphics.fillRect(0, 0, 
            super.offscreenImage.getWidth(this), s.height);
      }

      //  Need number of cells and will need number of visible rows,
      //  so go ahead and get it
      int numRows = super.cells.rows();

      //  If the vertical scrollbar is visible, set its values and size:
      if (super.sbVShow)
      {
         int vis = getNumVisibleRows();
         super.verticalScrollbar.setBounds(s.width - super.verticalScrollbarWidth, 
            0, super.verticalScrollbarWidth, s.height - super.scrollbarHeight);
         // With isSun1_1 true, the maximum is numRows rather than numRows - vis. For example, 50
         // rows with 10 visible give a maximum of 50.
         super.verticalScrollbar.setValues(super.sbVPosition, vis, 0, 
            numRows - (isSun1_1 ? 0 : vis));
         // One page step moves one row less than a full page, so one row stays visible across the
         // step.
         super.verticalScrollbar.setBlockIncrement(vis - 1);
         super.verticalScrollbar.setVisible(true);
      }

      //  No vertical scroll bar:  reset row
      else
      {
         // Without a vertical scrollbar, drawing always starts at the first row.
         super.topRow = 0;
         super.verticalScrollbar.setVisible(false);
      }

      //  If the horizontal scrollbar is visible, then we
      //  set its values and bounds at the bottom of the table viewer
      if (super.sbHShow)
      {
         super.horizontalScrollbar.setBounds(0, s.height - super.scrollbarHeight, 
            s.width - super.verticalScrollbarWidth, super.scrollbarHeight);
         // The visible amount is the width left of the vertical scrollbar, and the maximum is the
         // last splitter. One block step scrolls one visible width.
         super.horizontalScrollbar.setValues(super.sbHPosition, 
            s.width - super.verticalScrollbarWidth, 0, 
            lastSplitter - (isSun1_1 ? 0 : s.width - super.verticalScrollbarWidth));

         //  set the block and unit increments
         super.horizontalScrollbar.setBlockIncrement(s.width - super.verticalScrollbarWidth);
         super.horizontalScrollbar.setUnitIncrement(super.hScrollbarLineIncrement);
         super.horizontalScrollbar.setVisible(true);
      }

      //  No horizontal scroll bar, so don't show it
      else
      {
         super.horizontalScrollbar.setVisible(false);
      }

      //  If everything's all set, then go ahead and do drawing of the canvas:
      if (super.offscreenImageGraphics != null)
      {
         //  If there are headings, then go ahead and draw them in the
         //  canvas
         if (super.headings.length > 0)
         {
            // Rows are drawn only when there are headings; with no headings, only the cleared
            // background remains.
            drawHeading(false);

            //  This sets the clip area to end at the last splitter,
            //  so the display shows a blank area where data does not reside.
            if (lastSplitter > 0)
            {
               // Clipping at the last splitter leaves the area right of the columns blank.
               super.offscreenImageGraphics.clipRect(0, 0, lastSplitter, 
                  s.height);
            }

            //  Get number of rows
            int count = super.cellHeight > 0 ? getNumVisibleRows() + 1 : 0;

            //  Get the number of visible rows
            if (count > numRows)
            {
               // One more row than fit is drawn, to cover a partly visible last row, capped at the
               // row count. A cell height of 0 draws no rows.
               count = numRows;
            }

            // set the fonts
            if (!SystemConfiguration.isMacOS())
                super.offscreenImageGraphics.setFont(super.cellFont);
            
            // on the Mac the heading uses the font of the offscreen graphics
            try
            {
                // On the Mac the heading takes the graphics font, and cellFont is not set. A
                // vetoed font change is ignored.
                if (SystemConfiguration.isMacOS()) 
                    setHeadingFont(super.offscreenImageGraphics.getFont());
            }
            catch (PropertyVetoException aE) {}
            //  Draw in the rows to the canvas
            drawRows(super.topRow, count, false /* not getting last position */);
         }
      }
   }
}
