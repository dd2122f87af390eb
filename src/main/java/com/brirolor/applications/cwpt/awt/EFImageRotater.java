package com.brirolor.applications.cwpt.awt;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;

/*******************************************************************
 * This class is used to rotate images.
 * 
 * 
 */
public class EFImageRotater
{
   /*******************************************************************
    * Rotates an image 90 degrees CCW and returns it.
    * 
    * @param aImg the image to create an image from
    * @param aWidth width of original image
    * @param aHeight height of original image
    * @return the new image
    */
   public static Image rotate90Degree(Image aImg, int aWidth, int aHeight)
   {
      /** The length of our image (in pixels) */
      int len = aWidth * aHeight;

      /** Our old pixels */
      int theOldPixels[] = new int[len];

      /** Our new pixels */
      int theNewPixels[] = new int[len];

      /** The pixel grabber used to get the pixels */
      PixelGrabber pg = new PixelGrabber(aImg, 0, 0, aWidth, aHeight,
         theOldPixels, 0, aWidth);

      // Grab the pixels
      try
      {
         // An interrupt, or the ABORT or ERROR bit below, makes us give up and return
         // null.
         pg.grabPixels();
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
         return null;
      }

      // Make sure we had no errors
      if ((pg.status() & (ImageObserver.ABORT | ImageObserver.ERROR)) != 0)
         return null;

      // rotate pixels to new array.
      for (int i = 0; i < aHeight; i++)
      {
         /** Our current position in the old image pixel array */
         int oldOffs = (i * aWidth);

         // Run through the pixels
         for (int j = 0; j < aWidth; j++)
         {
            // The old pixel at row i, column j goes to new row (aWidth - 1 - j), column i, in an
            // image aHeight wide and aWidth tall. For a 3 x 2 image, old (0, 2), the top-right
            // pixel, lands at new (0, 0), the top-left. That is a 90-degree counter-clockwise
            // turn. aWidth and aHeight must match the real image size.
            theNewPixels[aHeight * (aWidth - 1 - j) + i] = theOldPixels[oldOffs
               + j];
         }
      }

      // create new Image and return it
      return Toolkit.getDefaultToolkit().createImage(
         new MemoryImageSource(aHeight, aWidth, theNewPixels, 0, aHeight));
   }
}
