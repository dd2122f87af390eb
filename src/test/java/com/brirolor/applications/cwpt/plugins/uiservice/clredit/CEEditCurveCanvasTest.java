package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brirolor.applications.cwpt.util.spline.CBFPoint;
import com.brirolor.applications.cwpt.util.spline.CBMathSpline;

import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.Before;
import org.junit.Test;

/**
 * The curve-editing rules: point order, bounds and minimum step, as the edit canvas applies them.
 */
public class CEEditCurveCanvasTest
{
    private CEPublisherSplineSet set;
    private CEEditCurveCanvas canvas;

    @Before
    public void setUp()
    {
        set = new CEPublisherSplineSet();
        for (int ii = 0; ii < 2; ii++)
        {
            CBMathSpline math = new CBMathSpline();
            math.addCtlPoint(new CBFPoint(0.3, 0.2 + 0.4 * ii));
            math.addCtlPoint(new CBFPoint(0.6, 0.5));
            set.addSpline(new CEPct_PctSpline(math, ii + 2, 1.6, 0.0));
        }
        canvas = new CEEditCurveCanvas(set);
        canvas.setSize(460, 338);            // plot area 400 x 288 at (48, 12)
    }

    private Point pixel(double x, double y)
    {
        return canvas.getGrid().rawToPixel(new CBFPoint(x, y), canvas.getPlotRect());
    }

    private void mouse(int id, Point p)
    {
        MouseEvent e = new MouseEvent(canvas, id, 0, InputEvent.BUTTON1_MASK, p.x, p.y, 1, false, MouseEvent.BUTTON1);
        if (id == MouseEvent.MOUSE_PRESSED) canvas.onMousePressed(e);
        else if (id == MouseEvent.MOUSE_DRAGGED) canvas.onMouseDragged(e);
        else canvas.onMouseReleased(e);
    }

    private void key(int code)
    {
        canvas.onKeyPressed(new KeyEvent(canvas, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
    }

    private void assertOrdered(CEUISpline spline)
    {
        for (int ii = 1; ii < spline.countCtlPts(); ii++)
            assertTrue("x order at " + ii, spline.getCtlPtAt(ii - 1).x < spline.getCtlPtAt(ii).x);
    }

    @Test
    public void clickOnPointSelectsItsSplineAndPoint()
    {
        mouse(MouseEvent.MOUSE_PRESSED, pixel(0.3, 0.6));     // point 1 of spline 1
        assertEquals(1, set.getCurSplIdx());
        assertEquals(1, set.getCurCtlPtIdx());
        assertEquals(4, set.countCtlPts());
    }

    @Test
    public void clickOnCurveAddsAPointInOrder()
    {
        double y = set.getSpline(0).getY(0.45);
        mouse(MouseEvent.MOUSE_PRESSED, pixel(0.45, y));
        assertEquals(0, set.getCurSplIdx());
        assertEquals(5, set.countCtlPts());
        assertEquals(2, set.getCurCtlPtIdx());
        assertOrdered(set.getSpline(0));
        assertTrue(set.isDirty());
    }

    @Test
    public void arrowKeysMoveOneMinimumStepAndStayInBounds()
    {
        set.setCurCtlPt(1);                                  // (0.3, 0.2)
        key(KeyEvent.VK_RIGHT);
        key(KeyEvent.VK_UP);
        CBFPoint p = set.getCurCtlPt();
        assertEquals(0.31, p.x, 1e-9);
        assertEquals(0.21, p.y, 1e-9);

        set.setCurCtlPt(3);                                  // end point (1, 1)
        key(KeyEvent.VK_UP);
        key(KeyEvent.VK_RIGHT);
        p = set.getCurCtlPt();
        assertEquals(1.0, p.x, 1e-9);
        assertEquals(1.0, p.y, 1e-9);
    }

    @Test
    public void draggingPastANeighbourKeepsThePointsOrdered()
    {
        mouse(MouseEvent.MOUSE_PRESSED, pixel(0.3, 0.2));
        mouse(MouseEvent.MOUSE_DRAGGED, pixel(0.8, 0.4));
        mouse(MouseEvent.MOUSE_RELEASED, pixel(0.8, 0.4));
        CEUISpline spline = set.getSpline(0);
        assertOrdered(spline);
        assertEquals(0.8, set.getCurCtlPt().x, 0.005);
        assertEquals(3, spline.countCtlPts());
    }

    @Test
    public void dragBeyondTheGridIsClampedToItsBounds()
    {
        mouse(MouseEvent.MOUSE_PRESSED, pixel(0.6, 0.5));
        mouse(MouseEvent.MOUSE_DRAGGED, new Point(pixel(0.6, 0).x, 1000));
        assertEquals(0.0, set.getCurCtlPt().y, 1e-9);
    }

    @Test
    public void deleteKeyRemovesAnInteriorPointOnly()
    {
        set.setCurCtlPt(2);
        key(KeyEvent.VK_DELETE);
        assertEquals(3, set.countCtlPts());
        set.setCurCtlPt(0);
        key(KeyEvent.VK_DELETE);
        assertEquals(0.0, set.getCtlPtAt(0).x, 1e-9);
        assertEquals(3, set.countCtlPts());
    }

    @Test
    public void minimumStepIsOneDisplayedUnit()
    {
        CBFPoint pct = new CEPercent_PercentGrid().getMinMoveStep();
        assertEquals(0.01, pct.x, 1e-12);
        assertEquals(0.01, pct.y, 1e-12);
        CBFPoint dens = new CEPercent_DensityGrid(false).getMinMoveStep();
        assertEquals(0.01, dens.x, 1e-12);
        assertEquals(0.004, dens.y, 1e-12);
        assertEquals(1.0 / 256, new CE256_256Grid().getMinMoveStep().x, 1e-12);
    }
}
