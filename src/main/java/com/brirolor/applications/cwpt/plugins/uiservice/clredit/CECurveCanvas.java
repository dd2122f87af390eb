package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.spline.CBFPoint;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Read-only view of a spline set on a grid. It repaints on the set's spline events and reports
 * the pointer position to its curve mouse listeners.
 */
public class CECurveCanvas extends JPanel implements CEListener
{
    protected CEPublisherSplineSet  m_SplineSet     = null;
    protected CECurveGrid           m_Grid          = new CEPercent_PercentGrid();
    private Vector                  m_MouseListeners = new Vector();

    /** Number of samples drawn along x for each spline. */
    private static final int        SAMPLES         = 200;

    public CECurveCanvas()
    {
        super();
        addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) { postMouseMoved(e); }
        });
        addMouseListener(new MouseAdapter() {
            public void mouseExited(MouseEvent e) { postCurveMouseEvent(e, null, null); }
        });
    }

    public CECurveCanvas(CEPublisherSplineSet aSet)
    {
        this();
        setSplineSet(aSet);
    }

    public CEPublisherSplineSet getSplineSet()
    {
        return m_SplineSet;
    }

    public void setSplineSet(CEPublisherSplineSet aSet)
    {
        m_SplineSet = aSet;
        if (m_SplineSet != null)
            m_SplineSet.setCurveInfo(m_Grid);
        repaint();
    }

    public CECurveGrid getGrid()
    {
        return m_Grid;
    }

    /**
     * The set takes the grid's display state, so its splines show in the grid's units.
     */
    public void setGrid(CECurveGrid aGrid)
    {
        m_Grid = aGrid;
        if (m_SplineSet != null)
            m_SplineSet.setCurveInfo(m_Grid);
        repaint();
    }

    public boolean canEdit()
    {
        return false;
    }

    public void addCurveMouseListener(CEListener aListener)
    {
        if (!m_MouseListeners.contains(aListener))
            m_MouseListeners.addElement(aListener);
    }

    public void removeCurveMouseListener(CEListener aListener)
    {
        m_MouseListeners.removeElement(aListener);
    }

    /**
     * Sends a curve mouse event with raw position and move to every curve mouse listener.
     */
    protected void postCurveMouseEvent(InputEvent aEvent, CBFPoint aRawPos, CBFPoint aRawDelta)
    {
        CECurveMouseEvent evt = new CECurveMouseEvent(aEvent, m_Grid, aRawPos, aRawDelta);
        Vector list = (Vector) m_MouseListeners.clone();
        for (int ii = 0; ii < list.size(); ii++)
            ((CEListener) list.elementAt(ii)).notify(evt);
    }

    private void postMouseMoved(MouseEvent e)
    {
        Rectangle plot = getPlotRect();
        if (plot.contains(e.getX(), e.getY()))
            postCurveMouseEvent(e, m_Grid.pixelToRaw(e.getX(), e.getY(), plot), null);
        else
            postCurveMouseEvent(e, null, null);
    }

    public void notify(Object aObj)
    {
        if (aObj instanceof CESplineEvent)
            repaint();
    }

    protected Rectangle getPlotRect()
    {
        return m_Grid.getPlotRect(getWidth(), getHeight());
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(360, 300);
    }

    public Dimension getMinimumSize()
    {
        return new Dimension(160, 140);
    }

    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        Rectangle plot = getPlotRect();
        m_Grid.draw(g, plot, EFPlatformUtils.getTextColor());

        if (m_SplineSet == null)
            return;
        int cur = m_SplineSet.getCurSplIdx();
        for (int ii = 0; ii < m_SplineSet.size(); ii++)
        {
            if (ii != cur)
                drawSpline(g, ii, plot);
        }
        drawCurrentSpline(g);
    }

    /**
     * Draws the current spline on top of the others; g may be null (no display yet).
     */
    protected void drawCurrentSpline(Graphics g)
    {
        if (g == null || m_SplineSet == null || m_SplineSet.size() == 0)
            return;
        drawSpline(g, m_SplineSet.getCurSplIdx(), getPlotRect());
    }

    /**
     * Draws one visible spline in its channel colour and width. On an editable canvas the
     * current spline also shows its control points, the current one filled.
     */
    protected void drawSpline(Graphics g, int aIndex, Rectangle aPlot)
    {
        if (aIndex < 0 || aIndex >= m_SplineSet.size() || !m_SplineSet.isSplineVisible(aIndex))
            return;
        CEUISpline spline = m_SplineSet.getSpline(aIndex);
        Color color = CEColorTable.getColor(m_SplineSet.getColorSpace(), spline.getColorID());
        Graphics2D g2 = (Graphics2D) g;
        Stroke old = g2.getStroke();
        g2.setColor(color != null ? color : Color.black);
        g2.setStroke(new BasicStroke(m_SplineSet.getSplineWidth(aIndex)));

        CBFPoint min = m_Grid.getMinPoint();
        CBFPoint max = m_Grid.getMaxPoint();
        Point last = null;
        for (int ii = 0; ii <= SAMPLES; ii++)
        {
            double x = min.x + (max.x - min.x) * ii / SAMPLES;
            double y = Math.max(min.y, Math.min(max.y, spline.getY(x)));
            Point p = m_Grid.rawToPixel(new CBFPoint(x, y), aPlot);
            if (last != null)
                g2.drawLine(last.x, last.y, p.x, p.y);
            last = p;
        }
        g2.setStroke(old);

        if (canEdit() && aIndex == m_SplineSet.getCurSplIdx())
        {
            int curPt = spline.getCurCtlPtIdx();
            for (int jj = 0; jj < spline.countCtlPts(); jj++)
            {
                Point p = m_Grid.rawToPixel(spline.getCtlPtAt(jj), aPlot);
                if (jj == curPt)
                    g2.fillRect(p.x - 3, p.y - 3, 7, 7);
                else
                    g2.drawRect(p.x - 3, p.y - 3, 6, 6);
            }
        }
    }
}
