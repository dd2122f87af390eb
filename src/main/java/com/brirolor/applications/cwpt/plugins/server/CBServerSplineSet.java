/*
 * Groups CBServerSpline objects with two colour space IDs, a source space and a measurement space.
 * The one-argument constructor uses the same ID for both, and the no-argument constructor sets
 * both to 0.
 */
package com.brirolor.applications.cwpt.plugins.server;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Encapsulates spline elements and related information for a spline data set.
 * 
 */
public class CBServerSplineSet {

	/** ID of the source (user) color space */
	private int		m_iSourceSpace;

	/** ID of the measurement color space */
	private int		m_iMeasSpace;

	/** CBServerSpline */
	private Vector	m_tSplines;

	public CBServerSplineSet() {
		this(0, 0);
	}

	public CBServerSplineSet(int iSourceSpaceID) {
		this(iSourceSpaceID, iSourceSpaceID);
	}

	public CBServerSplineSet(int iSourceSpaceID, int iMeasSpaceID) {
		m_iSourceSpace = iSourceSpaceID;
		m_iMeasSpace = iMeasSpaceID;
		m_tSplines = new Vector();
	}

	public int getSourceSpace() {
		return m_iSourceSpace;
	}

	public int getMeasSpace() {
		return m_iMeasSpace;
	}

	public void setSourceSpace(int iColorSpace) {
		m_iSourceSpace = iColorSpace;
	}

	public void setMeasSpace(int iColorSpace) {
		m_iMeasSpace = iColorSpace;
	}

	public int getNumSplines() {
		return m_tSplines.size();
	}

	/**
	 * Sums getNumDataPoints over the splines in order, stopping at the first null entry. For
	 * example, two splines with 6 and 4 values give 10.
	 */
	public int getNumDataPoints() {
		int iTotalPoints = 0;
		Enumeration tEnum = m_tSplines.elements();
		while (tEnum.hasMoreElements()) {
			CBServerSpline tSpline = (CBServerSpline) tEnum.nextElement();
			if (tSpline == null) {
				break;
			}
			iTotalPoints += tSpline.getNumDataPoints();
		}
		return iTotalPoints;
	}

	public void addSpline(CBServerSpline tSpline) {
		m_tSplines.addElement(tSpline);
	}

	/**
	 * An index at or past the end returns null. A negative index is passed on to Vector.elementAt,
	 * which throws.
	 */
	public CBServerSpline getSplineAt(int iIndex) {
		if (iIndex >= m_tSplines.size()) {
			return null;
		}
		return (CBServerSpline) m_tSplines.elementAt(iIndex);
	}

	public void removeAllSplines() {
		m_tSplines.removeAllElements();
	}
}
