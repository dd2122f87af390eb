package com.brirolor.applications.cwpt.plugins.scan;

import java.awt.Color;

/**
 * An interface that a non-xmp palette document must implement to be
 * backwards compatible plugin.
 */
public interface CBScanPaletteDocIntf
{
   /**
    * @return the number of row for a given palette strip.
    */
   int getNumberOfRow( int iStrip );

   /**
    * @param iRow index of a row ( 0 indexed )
    * @param iColumn index of a column ( 0 indexed )
    * @return the color at a particular row and column.
    */
   Color getBKColor( int iStrip, int iRow, int iColumn );

   /**
    * @return the row of current position for current mode
    */
   int getCurrentRow();

   /**
    * @return the column of current position for current mode
    */
   int getCurrentColumn();

   /**
    * Rows and columns are 0-indexed, as for getBKColor.
    */
   void setCurrentRow( int iRow );

   void setCurrentColumn( int iColumn );

   /**
    * Sets row and column in one call, unlike the two separate setters above.
    */
   void updateCurrentPostion( int aRow, int aColumn );

}
