/*
 * Stores one point as two growable lists of boxed Doubles, one for X values and one for Y, so a
 * point can carry several values per axis. The axis-specific accessors forward to the index-based
 * getValue, setValue and addValue, with axis 0 for X and 1 for Y; the forms without an index use
 * index 0. Reading past the end of a list yields 0.0 instead of failing.
 */
package com.brirolor.applications.cwpt.plugins.server;

import java.util.Vector;

/**
 * Encapsulates point data for a spectral or spline data.
 * 
 */
public class CBServerPoint {

	/**
	 * Indexed by X_VALS and Y_VALS. Any iAxis passed to the public axis methods must be 0 or 1, or
	 * the array access throws.
	 */
	private Vector[]	m_tVals;

	private static final int	X_VALS	= 0;
	private static final int	Y_VALS	= 1;

	public CBServerPoint() {
		m_tVals = new Vector[2];
		m_tVals[X_VALS] = new Vector();
		m_tVals[Y_VALS] = new Vector();
	}

	public CBServerPoint(double fValueX, double fValueY) {
		this();
		addValueX(fValueX);
		addValueY(fValueY);
	}

	public int getNumXValues() {
		return getNumValues(X_VALS);
	}

	public int getNumYValues() {
		return getNumValues(Y_VALS);
	}

	public double getValueX() {
		return getValue(X_VALS, 0);
	}

	public double getValueX(int iIndex) {
		return getValue(X_VALS, iIndex);
	}

	public double getValueY() {
		return getValue(Y_VALS, 0);
	}

	public double getValueY(int iIndex) {
		return getValue(Y_VALS, iIndex);
	}

	public void setValueX(double fVal) {
		setValue(X_VALS, 0, fVal);
	}

	public void setValueX(int iIndex, double fVal) {
		setValue(X_VALS, iIndex, fVal);
	}

	public void setValueY(double fVal) {
		setValue(Y_VALS, 0, fVal);
	}

	public void setValueY(int iIndex, double fVal) {
		setValue(Y_VALS, iIndex, fVal);
	}

	public void addValueX(double fVal) {
		addValue(X_VALS, fVal);
	}

	public void addValueY(double fVal) {
		addValue(Y_VALS, fVal);
	}

	public int getNumValues(int iAxis) {
		return m_tVals[iAxis].size();
	}

	public double getValue(int iAxis, int iIndex) {
		if (iIndex >= m_tVals[iAxis].size()) {
			return 0.0;
		}
		return ((Double) m_tVals[iAxis].elementAt(iIndex)).doubleValue();
	}

	/**
	 * An index at or past the end appends the value instead of placing it there. For example, with
	 * two X values, setValue(0, 5, v) stores v at index 2. Otherwise the value at iIndex is
	 * replaced in place.
	 */
	public void setValue(int iAxis, int iIndex, double fVal) {
		if ((m_tVals[iAxis].size() < 1) || iIndex >= m_tVals[iAxis].size()) {
			addValue(iAxis, fVal);
		} else {
			m_tVals[iAxis].removeElementAt(iIndex);
			m_tVals[iAxis].insertElementAt(new Double(fVal), iIndex);
		}
	}

	public void addValue(int iAxis, double fVal) {
		m_tVals[iAxis].addElement(new Double(fVal));
	}
}
