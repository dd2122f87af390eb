package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.spline.CBFPoint;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Curve view whose points are edited with the mouse and the keyboard. A click on a control point
 * selects it (and its spline); a click on a curve selects that curve and adds a point there;
 * dragging moves the current point; the arrow keys move it by the grid's minimum step; the
 * Delete key or the popup's Delete removes it.
 */
public class CEEditCurveCanvas extends CECurveCanvas
{
    /** Hit distance in pixels. */
    private static final int    HIT_PIXELS  = 5;

    private boolean             m_Dragging  = false;
    private CBFPoint            m_DragStart = null;
    private JPopupMenu          m_Popup;
    private JMenuItem           m_DeleteItem;

    public CEEditCurveCanvas(CEPublisherSplineSet aSet)
    {
        super();
        String[] locString = CEResMgr.getLocalizedStrings(7);

        m_Popup = new JPopupMenu(locString[0]);
        m_DeleteItem = new JMenuItem(locString[1]);
        m_DeleteItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { deleteCurrentPoint(); }
        });
        m_Popup.add(m_DeleteItem);

        setFocusable(true);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) { onMousePressed(e); }
            public void mouseReleased(MouseEvent e) { onMouseReleased(e); }
        });
        addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent e) { onMouseDragged(e); }
        });
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) { onKeyPressed(e); }
        });

        setSplineSet(aSet);
    }

    public boolean canEdit()
    {
        return true;
    }

    /**
     * Shows the given set and follows its events (used when AutoGray swaps in a new set).
     */
    public void setSplineSet(CEPublisherSplineSet aSet)
    {
        if (m_SplineSet != null && m_SplineSet != aSet)
            m_SplineSet.removeSplineListener(this);
        super.setSplineSet(aSet);
        if (aSet != null)
            aSet.addSplineListener(this);
    }

    private boolean hasCurrentVisibleSpline()
    {
        return m_SplineSet != null && m_SplineSet.size() > 0
            && m_SplineSet.isSplineVisible(m_SplineSet.getCurSplIdx());
    }

    /** Raw hit distance: HIT_PIXELS on the coarser of the two axes. */
    private double getHitDelta(Rectangle aPlot)
    {
        CBFPoint px = m_Grid.getPixelSize(aPlot);
        return HIT_PIXELS * Math.max(px.x, px.y);
    }

    private CBFPoint clampToGrid(CBFPoint aPt)
    {
        CBFPoint min = m_Grid.getMinPoint();
        CBFPoint max = m_Grid.getMaxPoint();
        return new CBFPoint(Math.max(min.x, Math.min(max.x, aPt.x)), Math.max(min.y, Math.min(max.y, aPt.y)));
    }

    void onMousePressed(MouseEvent e)
    {
        requestFocus();
        if (m_SplineSet == null || m_SplineSet.size() == 0)
            return;

        if (e.isPopupTrigger() || (e.getModifiers() & MouseEvent.BUTTON3_MASK) != 0)
        {
            showPopup(e);
            return;
        }

        Rectangle plot = getPlotRect();
        CBFPoint raw = clampToGrid(m_Grid.pixelToRaw(e.getX(), e.getY(), plot));
        double delta = getHitDelta(plot);

        int hit = m_SplineSet.getClosestCtlPt(raw, delta);
        if (hit != -1)
        {
            selectPoint(hit >> 16, hit & 0xffff);
        }
        else
        {
            int spline = m_SplineSet.pointOnWhichSpline(raw, delta);
            if (spline == -1)
                return;
            if (spline != m_SplineSet.getCurSplIdx())
                m_SplineSet.setCurSplIdx(this, spline);
            int pos = m_SplineSet.addCtlPoint(this, raw, m_Grid.getMinMoveStep());
            m_SplineSet.setCurCtlPt(this, pos);
        }
        m_Dragging = true;
        m_DragStart = m_SplineSet.getCurCtlPt();
        postCurveMouseEvent(e, m_DragStart, null);
    }

    /**
     * Makes the given point of the given spline the current one.
     */
    void selectPoint(int aSpline, int aPoint)
    {
        if (aSpline != m_SplineSet.getCurSplIdx())
            m_SplineSet.setCurSplIdx(this, aSpline);
        m_SplineSet.setCurCtlPt(this, aPoint);
    }

    void onMouseDragged(MouseEvent e)
    {
        if (!m_Dragging || !hasCurrentVisibleSpline() || m_SplineSet.getCurCtlPt() == null)
            return;
        CBFPoint raw = clampToGrid(m_Grid.pixelToRaw(e.getX(), e.getY(), getPlotRect()));
        moveCurrentPoint(raw.x, raw.y);
        CBFPoint pos = m_SplineSet.getCurCtlPt();
        if (pos != null && m_DragStart != null)
            postCurveMouseEvent(e, pos, new CBFPoint(pos.x - m_DragStart.x, pos.y - m_DragStart.y));
    }

    void onMouseReleased(MouseEvent e)
    {
        if (e.isPopupTrigger())
            showPopup(e);
        m_Dragging = false;
        m_DragStart = null;
    }

    /**
     * Arrow keys move the current point one minimum step; Delete and Backspace remove it.
     */
    void onKeyPressed(KeyEvent e)
    {
        if (!hasCurrentVisibleSpline())
            return;
        CBFPoint cur = m_SplineSet.getCurCtlPt();
        CBFPoint step = m_Grid.getMinMoveStep();
        switch (e.getKeyCode())
        {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_UP:
            case KeyEvent.VK_DOWN:
                if (cur == null)
                    return;
                double x = cur.x, y = cur.y;
                if (e.getKeyCode() == KeyEvent.VK_LEFT) x -= step.x;
                if (e.getKeyCode() == KeyEvent.VK_RIGHT) x += step.x;
                if (e.getKeyCode() == KeyEvent.VK_UP) y += step.y;
                if (e.getKeyCode() == KeyEvent.VK_DOWN) y -= step.y;
                CBFPoint to = clampToGrid(new CBFPoint(x, y));
                moveCurrentPoint(to.x, to.y);
                CBFPoint pos = m_SplineSet.getCurCtlPt();
                if (pos != null)
                    postCurveMouseEvent(e, pos, new CBFPoint(pos.x - cur.x, pos.y - cur.y));
                e.consume();
                break;
            case KeyEvent.VK_DELETE:
            case KeyEvent.VK_BACK_SPACE:
                deleteCurrentPoint();
                e.consume();
                break;
            default:
                break;
        }
    }

    void moveCurrentPoint(double aX, double aY)
    {
        m_SplineSet.moveCurCtlPt(this, aX, aY, m_Grid.getMinMoveStep().x);
    }

    boolean canDeleteCurrentPoint()
    {
        return hasCurrentVisibleSpline()
            && (m_SplineSet.getCurCtlPtIdx() != -1 || m_SplineSet.getRemBtnStatus());
    }

    void deleteCurrentPoint()
    {
        if (canDeleteCurrentPoint())
            m_SplineSet.delCurCtlPt(this);
    }

    private void showPopup(MouseEvent e)
    {
        m_DeleteItem.setEnabled(canDeleteCurrentPoint());
        m_Popup.show(this, e.getX(), e.getY());
    }
}
