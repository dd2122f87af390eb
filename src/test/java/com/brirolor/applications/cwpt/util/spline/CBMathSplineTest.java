package com.brirolor.applications.cwpt.util.spline;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The curve maths of the curve editor: control points and evaluation.
 */
public class CBMathSplineTest
{
	@Test
	public void curvePassesThroughItsControlPointsAndStaysInRange()
	{
		CBMathSpline spline = new CBMathSpline();
		spline.addCtlPoint(new CBFPoint(0.5, 0.8));
		assertEquals(3, spline.countCtlPts());
		assertEquals(0.8, spline.getY(0.5), 1e-9);
		assertEquals(0.0, spline.getY(0.0), 1e-9);
		assertEquals(1.0, spline.getY(1.0), 1e-9);
		// a point beyond the range is clamped into it
		spline.addCtlPoint(new CBFPoint(0.25, 7.0));
		assertEquals(1.0, spline.getCtlPtAt(1).getY(), 1e-9);
	}

	@Test
	public void copySharesControlPointsSoAReplacedPointShowsInBoth()
	{
		CBMathSpline spline = new CBMathSpline();
		spline.addCtlPoint(new CBFPoint(0.5, 0.8));
		CBMathSpline copy = new CBMathSpline(spline);
		copy.addCtlPoint(new CBFPoint(0.5, 0.3), new CBFPoint(0.01, 0.01));
		assertEquals(0.3, spline.getCtlPtAt(1).getY(), 1e-9);
	}
}
