/*
 * Stores a page's image, margin and media sizes and derives two values from them: the preview
 * size, which is media minus margin, and a points-per-pixel scale taken from the widths. The main
 * constructor then rescales the caller's painted rectangle into points in place. rotate swaps
 * width and height of every size in place, and clone returns a copy that shares no Dimension or
 * Rectangle with the source.
 */
package com.brirolor.core.jobs;

import java.awt.Dimension;
import java.awt.Rectangle;

// Relates page measurements in points to the preview image in pixels
public class PageDimensions {

    /**
     * Rotation codes run from 0 to 3 and are not degree values; rotate leaves mRotation alone, and
     * only setRotation changes it.
     */
    public final static int ROTATE_0 = 0;
    public final static int ROTATE_90 = 1;
    public final static int ROTATE_180 = 2;
    public final static int ROTATE_270 = 3;

    private Dimension mPreviewImageDimension;
    private Dimension mMarginDimension;
    private Dimension mMediaDimension;
    /**
     * Stored and returned only; nothing here interprets it.
     */
    private int mCoding = 0;
    private int mRotation = 0;
    private Dimension mPreviewDimension;
    private Rectangle mPaintedRectangle;
    /**
     * Points per preview pixel; it stays 0 when the image width is not positive.
     */
    private float mPixelsToPoints = 0.0f;


    // Margin and media dimensions in points, image dimensions in pixels
    public PageDimensions(int width, int height, int marginX, int marginY,
        int mediaWidth, int mediaHeight, int coding, int rotation,
        Rectangle paintedRectinPixels ) {

        mPreviewImageDimension = new Dimension(width, height);
        mMarginDimension = new Dimension(marginX, marginY);
        mMediaDimension = new Dimension(mediaWidth, mediaHeight);
        mCoding = coding;
        mRotation = rotation;

        // The margin is subtracted once per axis, e.g. 612 minus 36 gives 576.
        mPreviewDimension = new Dimension(
            mMediaDimension.width - mMarginDimension.width,
            mMediaDimension.height - mMarginDimension.height );

        // scale = (media width in points)/(image width in pixels)
        if (mPreviewImageDimension.width > 0) {
            // e.g. media 612 points wide over an image 1224 pixels wide gives 0.5.
            mPixelsToPoints = (float) mMediaDimension.width/(float)mPreviewImageDimension.width;
        }

        // Convert the painted rectangle from pixels to points
        paintedRectinPixels.x = Math.round(paintedRectinPixels.x*mPixelsToPoints);
        // With scale 0.5, a rectangle (100, 200, 40, 80) becomes (50, 100, 20, 40); with scale 0
        // every field becomes 0.
        paintedRectinPixels.y = Math.round(paintedRectinPixels.y*mPixelsToPoints);
        paintedRectinPixels.width = Math.round(paintedRectinPixels.width*mPixelsToPoints);
        paintedRectinPixels.height = Math.round(paintedRectinPixels.height*mPixelsToPoints);

        // The caller's Rectangle is modified and kept rather than copied, so later changes by
        // either side are shared.
        mPaintedRectangle = paintedRectinPixels;

    } // end constructor

    /**
     * Uses 8.5 by 11 inch media at 612 by 792 points; the image width of -1 leaves the scale at 0,
     * so the painted rectangle ends up all zeros.
     */
    public PageDimensions() {
        this(
            -1,
            -1,
            0,
            0,
            612,
            792,
            0,
            ROTATE_0,
            new Rectangle( 50, 100, 50, 200 ) );
    }

    /**
     * The flag's value is never read; this overload only selects the 36 by 24 inch media size,
     * again with an all-zero painted rectangle.
     */
    public PageDimensions(boolean hack) {
        this(
            -1,
            -1,
            0,
            0,
            2592,    // 36 inches * 72 points/inch
            1728,    // 24 inches * 72 points/inch
            0,
            ROTATE_0,
            new Rectangle( 50, 100, 50, 200 ) );
    }

    public Dimension getPreviewImageDimension() {
        return mPreviewImageDimension;
    }

    public Dimension getMarginDimension() {
        return mMarginDimension;
    }

    /**
     * Stores the reference as given; mPreviewDimension is not recomputed from the new margin.
     */
    public void setMarginDimension(Dimension d) {
        mMarginDimension = d;
    }

    public Dimension getMediaDimension() {
        return mMediaDimension;
    }

    public Dimension getPreviewDimension() {
        return mPreviewDimension;
    }

    public void setPreviewDimension(Dimension d) {
        mPreviewDimension = d;
    }

    public Rectangle getPaintedRectangle() {
        return mPaintedRectangle;
    }

    public void setPaintedRectangle(Rectangle r) {
        mPaintedRectangle = r;
    }

    public int getCoding() {
        return mCoding;
    }

    public int getRotation() {
        return mRotation;
    }

    public void setRotation(int rotation) {
        mRotation = rotation;
    }


    /**
     * Both flags are always true, so every call swaps the margin, media, painted rectangle, image
     * and preview sizes, and a second call restores them. mRotation and mPixelsToPoints keep their
     * values, and any Dimension already returned by a getter sees the swap.
     */
    public void rotate() {
        boolean changePage = true;
        boolean changePreviewImageDimension = true;

        if(changePage) {
            int temp = 0;

            // swap the x and y margins in points
            temp = mMarginDimension.width;
            mMarginDimension.width = mMarginDimension.height;
            mMarginDimension.height = temp;

            // swap the x and y media sizes in points e.g. width x height 8.5 x 11.0 -> 11.0 x 8.5
            temp = mMediaDimension.width;
            mMediaDimension.width = mMediaDimension.height;
            mMediaDimension.height = temp;

            // swap the width and height values of the rectangle in points e.g. width x height  6.0 x 4.0 -> 4.0 x 6.0
            temp = mPaintedRectangle.width;
            // Only the size is swapped; the rectangle's x and y stay as they were.
            mPaintedRectangle.width = mPaintedRectangle.height;
            mPaintedRectangle.height = temp;
        }

        if(changePreviewImageDimension) {
            int temp = 0;

            // swap the width and height in pixels e.g. 1400 x 1000 -> 1000 x 1400
            temp = mPreviewImageDimension.width;
            mPreviewImageDimension.width = mPreviewImageDimension.height;
            mPreviewImageDimension.height = temp;

            // swap the preview width and height
            temp = mPreviewDimension.width;
            mPreviewDimension.width = mPreviewDimension.height;
            mPreviewDimension.height = temp;
        }
    }


    /**
     * Starts from the default constructor and then replaces all eight fields, using fresh
     * Dimension and Rectangle objects, so rotating the copy leaves the source untouched.
     */
    public Object clone() {
        PageDimensions duplicate = new PageDimensions();

        duplicate.mPreviewImageDimension = new Dimension(mPreviewImageDimension);
        duplicate.mMarginDimension = new Dimension(mMarginDimension);
        duplicate.mMediaDimension = new Dimension(mMediaDimension);

        duplicate.mCoding = mCoding;
        duplicate.mRotation = mRotation;

        duplicate.mPreviewDimension = new Dimension(mPreviewDimension);
        duplicate.mPaintedRectangle = new Rectangle(mPaintedRectangle);

        duplicate.mPixelsToPoints = mPixelsToPoints;

        return duplicate;
    }

    public void print() {
        System.out.println("PageDimensions.print()");
        System.out.println("\t\tmPreviewImageDimension = "+mPreviewImageDimension);
        System.out.println("\t\tmMarginDimension = "+mMarginDimension);
        System.out.println("\t\tmMediaDimension = "+mMediaDimension);

        System.out.println("\t\tmRotation = "+mRotation);
        System.out.println("\t\tmPreviewDimension = "+mPreviewDimension);

    }

}
