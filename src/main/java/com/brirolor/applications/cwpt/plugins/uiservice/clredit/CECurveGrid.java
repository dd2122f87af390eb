package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.spline.CBFPoint;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * The axes of a curve view: label, raw range and number of divisions of each axis, and whether
 * the view is a shading graph. It draws itself into the plot area of a curve canvas and maps raw
 * curve values to pixels and back.
 */
public class CECurveGrid extends CECurveInfo
{
    private String  m_XLabel        = "";
    private String  m_YLabel        = "";
    private int     m_XDivisions    = 10;
    private int     m_YDivisions    = 10;
    private boolean m_ShadingGraph  = false;

    public CECurveGrid()
    {
    }

    public void setXGridInfo(String aLabel, double aMin, double aMax, int aDivisions)
    {
        m_XLabel = aLabel;
        m_XDivisions = Math.max(1, aDivisions);
        setXRange(aMin, aMax);
    }

    public void setYGridInfo(String aLabel, double aMin, double aMax, int aDivisions)
    {
        m_YLabel = aLabel;
        m_YDivisions = Math.max(1, aDivisions);
        setYRange(aMin, aMax);
    }

    public void setShadingGraph(boolean aBool)
    {
        m_ShadingGraph = aBool;
    }

    public boolean isShadingGraph()
    {
        return m_ShadingGraph;
    }

    /**
     * The smallest raw step of a point: one displayed unit on each axis (0.01 for percent, 1/256
     * for the 256 scale).
     */
    public CBFPoint getMinMoveStep()
    {
        CBFPoint mult = getMultiplier();
        return new CBFPoint(1.0 / mult.x, 1.0 / mult.y);
    }

    // ---------------------------------------------------------------- geometry

    /**
     * The plot area inside a canvas of the given size, leaving room for the labels.
     */
    public Rectangle getPlotRect(int aWidth, int aHeight)
    {
        int left = 48, right = 12, top = 12, bottom = 38;
        return new Rectangle(left, top, Math.max(1, aWidth - left - right), Math.max(1, aHeight - top - bottom));
    }

    public Point rawToPixel(CBFPoint aPt, Rectangle aPlot)
    {
        CBFPoint min = getMinPoint();
        CBFPoint max = getMaxPoint();
        double fx = (aPt.x - min.x) / (max.x - min.x);
        double fy = (aPt.y - min.y) / (max.y - min.y);
        return new Point(aPlot.x + (int) Math.round(fx * aPlot.width),
                         aPlot.y + aPlot.height - (int) Math.round(fy * aPlot.height));
    }

    public CBFPoint pixelToRaw(int aX, int aY, Rectangle aPlot)
    {
        CBFPoint min = getMinPoint();
        CBFPoint max = getMaxPoint();
        double fx = (double) (aX - aPlot.x) / aPlot.width;
        double fy = (double) (aPlot.y + aPlot.height - aY) / aPlot.height;
        return new CBFPoint(min.x + fx * (max.x - min.x), min.y + fy * (max.y - min.y));
    }

    /**
     * Raw size of one pixel on each axis.
     */
    public CBFPoint getPixelSize(Rectangle aPlot)
    {
        CBFPoint min = getMinPoint();
        CBFPoint max = getMaxPoint();
        return new CBFPoint((max.x - min.x) / aPlot.width, (max.y - min.y) / aPlot.height);
    }

    // ---------------------------------------------------------------- drawing

    /**
     * Draws the background, the divisions, the tick values and the axis labels. A shading graph
     * gets a grey ramp under the x axis.
     */
    public void draw(Graphics g, Rectangle aPlot, Color aFore)
    {
        CBFPoint min = getMinPoint();
        CBFPoint max = getMaxPoint();
        FontMetrics fm = g.getFontMetrics();

        g.setColor(Color.white);
        g.fillRect(aPlot.x, aPlot.y, aPlot.width, aPlot.height);

        if (m_ShadingGraph)
        {
            for (int ii = 0; ii < aPlot.width; ii++)
            {
                int level = 255 - (255 * ii) / aPlot.width;
                g.setColor(new Color(level, level, level));
                g.drawLine(aPlot.x + ii, aPlot.y + aPlot.height + 1, aPlot.x + ii, aPlot.y + aPlot.height + 4);
            }
        }

        g.setColor(Color.lightGray);
        for (int ii = 1; ii < m_XDivisions; ii++)
        {
            int x = aPlot.x + (aPlot.width * ii) / m_XDivisions;
            g.drawLine(x, aPlot.y, x, aPlot.y + aPlot.height);
        }
        for (int ii = 1; ii < m_YDivisions; ii++)
        {
            int y = aPlot.y + aPlot.height - (aPlot.height * ii) / m_YDivisions;
            g.drawLine(aPlot.x, y, aPlot.x + aPlot.width, y);
        }

        g.setColor(aFore);
        g.drawRect(aPlot.x, aPlot.y, aPlot.width, aPlot.height);

        // tick values in display units
        for (int ii = 0; ii <= m_XDivisions; ii += Math.max(1, m_XDivisions / 5))
        {
            double raw = min.x + (max.x - min.x) * ii / m_XDivisions;
            String s = getXFormat().format(RawToDisplay(new CBFPoint(raw, 0)).x);
            int x = aPlot.x + (aPlot.width * ii) / m_XDivisions;
            g.drawString(s, x - fm.stringWidth(s) / 2, aPlot.y + aPlot.height + 6 + fm.getAscent());
        }
        for (int ii = 0; ii <= m_YDivisions; ii += Math.max(1, m_YDivisions / 5))
        {
            double raw = min.y + (max.y - min.y) * ii / m_YDivisions;
            String s = getYFormat().format(RawToDisplay(new CBFPoint(0, raw)).y);
            int y = aPlot.y + aPlot.height - (aPlot.height * ii) / m_YDivisions;
            g.drawString(s, aPlot.x - 4 - fm.stringWidth(s), y + fm.getAscent() / 2);
        }

        // axis labels
        if (m_XLabel != null)
            g.drawString(m_XLabel, aPlot.x + (aPlot.width - fm.stringWidth(m_XLabel)) / 2,
                         aPlot.y + aPlot.height + 8 + fm.getHeight() + fm.getAscent());
        if (m_YLabel != null)
            g.drawString(m_YLabel, aPlot.x + 4, aPlot.y + fm.getAscent() + 2);
    }
}
