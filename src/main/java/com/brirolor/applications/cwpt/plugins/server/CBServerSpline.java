/*
 * Holds an ordered list of CBServerPoint objects for one spline, together with a colour ID and an
 * X/Y range kept in a four-slot array. The ranges default to 0.0 to 1.0 on both axes, and only the
 * maximum Y can be changed after construction. Index lookups and removals at or past the end
 * return null or do nothing.
 */
package com.brirolor.applications.cwpt.plugins.server;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Encapsulates spline points and related information for a spline element of a
 * spline data set.
 * 
 */
public class CBServerSpline {

	private int			m_iColorID;

	/** CBServerPoint */
	private Vector		m_tPoints;

	/**
	 * Slots are addressed by the RANGE_ constants, in the order min X, max X, min Y, max Y.
	 */
	private double[]	m_fRanges;

	private final static int	RANGE_MIN_X	= 0;
	private final static int	RANGE_MAX_X	= 1;
	private final static int	RANGE_MIN_Y	= 2;
	private final static int	RANGE_MAX_Y	= 3;

	public CBServerSpline() {
		this(0);
	}

	public CBServerSpline(int iColorID) {
		this(iColorID, 0.0, 1.0, 0.0, 1.0);
	}

	public CBServerSpline(int iColorID, double fMinX, double fMaxX,
		double fMinY, double fMaxY) {
		m_iColorID = iColorID;
		m_fRanges = new double[4];
		m_fRanges[RANGE_MIN_X] = fMinX;
		m_fRanges[RANGE_MAX_X] = fMaxX;
		m_fRanges[RANGE_MIN_Y] = fMinY;
		m_fRanges[RANGE_MAX_Y] = fMaxY;
		m_tPoints = new Vector();
	}

	public int getColorID() {
		return m_iColorID;
	}

	public void setColorID(int id) {
		m_iColorID = id;
	}

	public double getMinX() {
		return m_fRanges[RANGE_MIN_X];
	}

	public double getMaxX() {
		return m_fRanges[RANGE_MAX_X];
	}

	public double getMinY() {
		return m_fRanges[RANGE_MIN_Y];
	}

	public double getMaxY() {
		return m_fRanges[RANGE_MAX_Y];
	}

	/**
	 * Returns the value just stored.
	 */
	public double setMaxY(double maxY) {
		return (m_fRanges[RANGE_MAX_Y] = maxY);
	}

	public int getNumPoints() {
		return m_tPoints.size();
	}

	/**
	 * Counts every stored value, X and Y, across all points. For example, three points with one X
	 * and one Y each give 6. Counting stops at the first null point, so any points after it are
	 * not counted.
	 */
	public int getNumDataPoints() {
		int iTotalPoints = 0;
		Enumeration tEnum = m_tPoints.elements();
		while (tEnum.hasMoreElements()) {
			CBServerPoint tPoint = (CBServerPoint) tEnum.nextElement();
			if (tPoint == null) {
				break;
			}
			iTotalPoints += tPoint.getNumXValues();
			iTotalPoints += tPoint.getNumYValues();

		}
		return iTotalPoints;
	}

	public void addPoint(CBServerPoint aPoint) {
		m_tPoints.addElement(aPoint);
	}

	public CBServerPoint getPointAt(int aIndex) {
		if (aIndex >= m_tPoints.size()) {
			return null;
		}
		return (CBServerPoint) m_tPoints.elementAt(aIndex);
	}

	public double getMaxYVal() {
		return getMaxYVal(0);
	}

	/**
	 * Starts from 0.0, so the result is never below zero. For example, Y values of -2 and -5 give
	 * 0.0. A point with no Y value at aIndex counts as 0.0 through getValueY.
	 */
	public double getMaxYVal(int aIndex) {     
		Enumeration e = m_tPoints.elements();
		double      fMaxY = 0.0;
		while (e.hasMoreElements()) {
			CBServerPoint point = (CBServerPoint) e.nextElement();
			double        fValY = point.getValueY(aIndex);

			if (fMaxY < fValY) {
				fMaxY = fValY;
			}
		}
		return fMaxY;
	}

	public void removePointAt(int aIndex) {
		if (aIndex >= m_tPoints.size()) {
			return;
		}
		m_tPoints.removeElementAt(aIndex);
	}

	public void removeAllPoints() {
		m_tPoints.removeAllElements();
	}
}
