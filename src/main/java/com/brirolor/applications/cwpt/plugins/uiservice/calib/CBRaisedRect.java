package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Permits some icons to be drawn with nested drawn nested rectangles
 */
public class CBRaisedRect extends JComponent {
    private Insets OutBorder = new Insets(1, 1, 1, 1);
    private Insets InBorder = new Insets(1, 1, 1, 1);

    private Color OHC = EFPlatformUtils.getControlShadow();
    private Color OLC = EFPlatformUtils.getControlHighlight();
    private Color IHC = OHC.darker();
    private Color ILC = IHC;

    /**
     * Get the combined insets of the outer and inner borders
     *
     * @return Sum of the outer and inner border insets
     */
    public Insets getBorderSettings() {
        // Each side is the sum of both borders; with the default 1-pixel insets every side is 2.
        return new Insets(OutBorder.top + InBorder.top,
                OutBorder.left + InBorder.left,
                OutBorder.bottom + InBorder.bottom,
                OutBorder.right + InBorder.right);
    }

    /**
     * Paint this control in the graphics area for the viewing window
     *
     * @param g Graphics handle for the drawing device
     */
    public void paint(Graphics g) {
        // This 2D geometry will be used to infer the outer draw border
        Dimension dim = getSize();
        // Width and height hold the right and bottom edge coordinates, not sizes, because
        // drawBorder draws up to aRect.width and aRect.height; a 20x10 component gives right edge
        // 19 and bottom edge 9.
        Rectangle rect = new Rectangle(0, 0, dim.width - 1, dim.height - 1);

        // The outer border is used to visually frame the button
        drawBorder(g, OutBorder, rect, OHC, OLC);

        // The inner border around the edge of the inserted component
        rect = new Rectangle(rect.x + OutBorder.left, rect.y + OutBorder.top,
                rect.width - OutBorder.left, rect.height - OutBorder.top);
        // The inner border starts inside the outer one: x and y move in by the outer left and top
        // insets, and the right and bottom edges move in by the same amounts.
        drawBorder(g, InBorder, rect, IHC, ILC);
    }

    /**
     * Draw the border around a rectangular figure
     *
     * @param g       Graphics device to draw with
     * @param aIns    Description of the border's size in pixels
     * @param aRect   Drawing rectangle to frame
     * @param aHiClr  The color for the top and left sides of the border
     * @param aLowClr The color for the right and bottom sides of the border
     *                <p>
     *                Creates a border that is 3D in appearance. Each side is drawn as a series
     *                of lines whose length tapers according to the ratio of the adjacent insets.
     */
    public void drawBorder(Graphics g, Insets aIns, Rectangle aRect, Color aHiClr, Color aLowClr) {
        int ii;
        double ratio;

        // Draw the top and left sides of the border
        g.setColor(aHiClr);
        for (ii = 0; ii < aIns.top; ii++) {
            // Each row toward the inside is shortened at both ends by ii times right/top; with top
            // 2 and right 4, the second row is 2 pixels shorter at each end. A zero inset skips
            // its loop, so the ratio never divides by zero.
            ratio = (double) aIns.right / (double) aIns.top;
            g.drawLine(aRect.x + (int) (ii * ratio), aRect.y + ii,
                    aRect.width - (int) (ii * ratio),
                    aRect.y + ii);
        }
        for (ii = 0; ii < aIns.left; ii++) {
            ratio = (double) aIns.bottom / (double) aIns.left;
            g.drawLine(aRect.x + ii, aRect.y + (int) (ii * ratio),
                    aRect.x + ii, aRect.height - (int) (ii * ratio));
        }

        // Draw the right and bottom sides of the border
        g.setColor(aLowClr);
        for (ii = 0; ii < aIns.right; ii++) {
            ratio = (double) aIns.top / (double) aIns.right;
            g.drawLine(aRect.width - ii, aRect.y + (int) (ii * ratio),
                    aRect.width - ii, aRect.height - (int) (ii * ratio));
        }
        for (ii = 0; ii < aIns.bottom; ii++) {
            ratio = (double) aIns.left / (double) aIns.bottom;
            g.drawLine(aRect.x + (int) (ii * ratio), aRect.height - ii,
                    aRect.width - (int) (ii * ratio), aRect.height - ii);
        }
    }
}
