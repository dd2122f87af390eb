package com.brirolor.applications.cwpt.util.spline;

import java.util.Vector;

/**
 * Spline through a sorted set of control points, clamped to a bounding range.
 */
public class CBMathSpline
{
	/**
	 * Control points are kept sorted by x and clamped to the bounds. The spline fit is rebuilt
	 * lazily whenever m_Dirty is set.
	 */
	public static final double			MIN_DELTA 		= 0.0;

	private Vector						m_CtlPts;
	private CBSplineAlgorithmInterface	m_Algorithm;

	private double						m_MinX;
	private double						m_MinY;
	private double						m_MaxX;
	private double						m_MaxY;

	private boolean						m_Dirty;
	private boolean						m_Filtered = false;

	// Constructor(s)
	public CBMathSpline()
	{
		this(0.0, 0.0, 1.0, 1.0);
	}

	public CBMathSpline(CBMathSpline aSpline)
	{
		// The copy gets its own algorithm instance, because the instance holds the fitted arrays.
		// The Vector clone is shallow, so both splines share CBFPoint objects, and an in-place y
		// change by addCtlPoint shows in both. m_Filtered starts false in the copy.
		m_Algorithm = aSpline.m_Algorithm.getNewInstance();

		m_MinX = aSpline.m_MinX;
		m_MaxX = aSpline.m_MaxX;
		m_MinY = aSpline.m_MinY;
		m_MaxY = aSpline.m_MaxY;

		m_CtlPts = (Vector)aSpline.m_CtlPts.clone();

		m_Dirty = true;
	}

	public CBMathSpline(double aMinX, double aMinY, double aMaxX, double aMaxY)
	{
		// Set up default algorithm
		m_Algorithm = new CBSplCubicAlgorithm();

		m_MinX = aMinX;
		m_MaxX = aMaxX;
		m_MinY = aMinY;
		m_MaxY = aMaxY;

		// Create empty spline with a start and end control point
		m_CtlPts = new Vector();
		addCtlPoint(new CBFPoint(aMinX, aMinY));
		addCtlPoint(new CBFPoint(aMaxX, aMaxY));

		// No spline data yet
		m_Dirty = true;
	}

	public synchronized void setAlgorithm(CBSplineAlgorithmInterface aAlgorithm)
	{
		if (aAlgorithm != null)
		{
			// Cache algorithm
			m_Algorithm = aAlgorithm.getNewInstance();

			// Cached spline data is now invalid
			m_Dirty = true;
		}
	}

	/**
	 * Only later clamps use the new bound. Existing points and the cached fit are left as they
	 * are.
	 */
	public void setMaxY(double maxY)
	{
		m_MaxY = maxY;
	}

	public CBFPoint getMinPoint()
	{
			return new CBFPoint(m_MinX, m_MinY);
	}

	public CBFPoint getMaxPoint()
	{
		return new CBFPoint(m_MaxX, m_MaxY);
	}

	public int addCtlPoint(CBFPoint aPt)
	{
		return addCtlPoint(aPt, new CBFPoint(0.0, 0.0));
	}

	public synchronized int addCtlPoint(CBFPoint aPt, CBFPoint aDeltaPt)
	{
		int			index = 0;

		if (aPt == null)
		{
			return(0);
		}
		else if (aDeltaPt == null)
		{
			aDeltaPt = new CBFPoint(0.0, 0.0);
		}

		// Search from the end for a point to replace or the insertion position
		for (index = m_CtlPts.size() - 1; index >= 0; index--)
		{
			CBFPoint pt = (CBFPoint)m_CtlPts.elementAt(index);
			// A point is replaced when its x is within aDeltaPt.x. When the new x lies in (0,
			// 0.02), only an exact match replaces. Example: delta 0.05, existing x 0, new x 0.01
			// gives |dx| = 0.01, but the new point is inserted after instead.
			if ((Math.abs(aPt.x - pt.x) <= aDeltaPt.x) && !(aPt.x > 0 && aPt.x < .02 && Math.abs(aPt.x - pt.x) > MIN_DELTA))
			{
				// Replace old point
				pt.y = Math.min(m_MaxY, Math.max(m_MinY, aPt.y));

				// Cached spline data is now invalid
				m_Dirty = true;
				// On replacement the old x is kept; only y changes, clamped to [m_MinY, m_MaxY].
				return(index);
			}
			else if (aPt.x > pt.x)
			{
				// Found the insertion point - must increment index
				break;
			}
		}
		// New Point
		CBFPoint pt = new CBFPoint(Math.min(m_MaxX, Math.max(m_MinX, aPt.x)), Math.min(m_MaxY, Math.max(m_MinY, aPt.y)));
		// index is -1 when no smaller x was found, so the point goes to the front. x is clamped
		// only after the position is chosen.
		m_CtlPts.insertElementAt(pt, index+1);
		m_Dirty = true;
		return(index + 1);
	}
	public synchronized int addCtlPointForOrigin(CBFPoint aPt, CBFPoint aDeltaPt)
	{
		int			index = 0;

		if (aPt == null)
		{
			return(0);
		}
		else if (aDeltaPt == null)
		{
			aDeltaPt = new CBFPoint(0.0, 0.0);
		}

		// Search from the end for a point to replace or the insertion position
		for (index = m_CtlPts.size() - 1; index >= 0; index--)
		{
			CBFPoint pt = (CBFPoint)m_CtlPts.elementAt(index);
			// Strict "<" with no (0, 0.02) exception; with a delta of 0 this never replaces.
			if (Math.abs(aPt.x - pt.x) < aDeltaPt.x)
			{
				// Replace old point
				pt.y = Math.min(m_MaxY, Math.max(m_MinY, aPt.y));

				// Cached spline data is now invalid
				m_Dirty = true;
				return(index);
			}
			else if (aPt.x > pt.x)
			{
				// Found the insertion point - must increment index
				break;
			}
		}
		// New Point
		CBFPoint pt = new CBFPoint(Math.min(m_MaxX, Math.max(m_MinX, aPt.x)), Math.min(m_MaxY, Math.max(m_MinY, aPt.y)));
		m_CtlPts.insertElementAt(pt, index+1);
		m_Dirty = true;
		return(index + 1);
	}

	public int countCtlPts()
	{
		return(m_CtlPts.size());
	}

	public CBFPoint getCtlPtAt(int aIndex)
	{
		// Returns a copy, so stored points cannot be changed through it.
		return(new CBFPoint((CBFPoint)(m_CtlPts.elementAt(aIndex))));
	}

	public synchronized void setCtlPtAt(int aIndex, CBFPoint aPt)
	{
		CBFPoint pt = new CBFPoint(Math.min(m_MaxX, Math.max(m_MinX, aPt.x)), Math.min(m_MaxY, Math.max(m_MinY, aPt.y)));
		// The list is not re-sorted; the caller keeps x order.
		m_CtlPts.setElementAt(pt, aIndex);
		m_Dirty = true;
	}

	public synchronized void removeCtlPtAt(int aIndex)
	{
		CBFPoint	ptp1, ptp2;

		// Interior points are removed outright. For an end index nothing is removed; instead the
		// first point is reset to (0,0) when x < 0.001 and y > 0, otherwise the point at index 1
		// is reset to (1,1) when x > 0.999 and y < 1.
		if ((aIndex > 0) && (aIndex < m_CtlPts.size() - 1))
		{
			m_CtlPts.removeElementAt(aIndex);
			m_Dirty = true;
		}
		else
		{
			ptp1 = getCtlPtAt(0);
			if (ptp1.x < 0.001 && ptp1.y > 0)
			{
				m_CtlPts.removeElementAt(0);
				addCtlPoint(new CBFPoint(0, 0));
			}
			else
			{
				ptp2 = getCtlPtAt(1);
				if (ptp2.x > .999 && ptp2.y < 1)
				{
					m_CtlPts.removeElementAt(1);
					addCtlPoint(new CBFPoint(1, 1));
				}
			}
		}
	}

	/**
	 * Uses the same endpoint tests as the else branch of removeCtlPtAt.
	 */
	public boolean getRemBtnStatus (int aIndex)
    {
		CBFPoint	pt1, pt2;

		if ( ((aIndex >= 0) || (aIndex >= m_CtlPts.size() - 1)) )
		{
			pt1 = getCtlPtAt(0);
			if (pt1.x < 0.001 && pt1.y > 0)
				return true;
			pt2 = getCtlPtAt(1);
			if (pt2.x > .999 && pt2.y < 1)
				return true;
		}
		return false;
	}
	public synchronized void removeAllCtlPts()
	{
		// Keeps the first and last points and re-adds them through addCtlPoint, which re-clamps
		// them. Needs at least one point, or elementAt(0) throws.
		CBFPoint p1 = (CBFPoint)m_CtlPts.elementAt(0);
		CBFPoint p2 = (CBFPoint)m_CtlPts.lastElement();

		m_CtlPts.removeAllElements();
		addCtlPoint(p1);
		addCtlPoint(p2);
		m_Dirty = true;
	}

	public synchronized double getY(double aX)
	{
		// Every mutator sets m_Dirty, so the next evaluation refits.
		if (m_Dirty)
		{
			m_Algorithm.makespline(m_CtlPts);
			m_Dirty = false;
		}

		// Clamped because the cubic can overshoot between control points.
		return(Math.min(m_MaxY, Math.max(m_MinY, m_Algorithm.eval(aX))));
	}

	public double getX(double aY)
	{
		return(0);
	}

	/**
	 * Writes the y of each passed point in place, from its x.
	 */
	public synchronized void getY(Vector aVec)
	{
		if (m_Dirty)
		{
			m_Algorithm.makespline(m_CtlPts);
			m_Dirty = false;
		}

		int size = aVec.size();
		for (int ii = 0; ii < size; ii++)
		{
			CBFPoint pt = (CBFPoint)aVec.elementAt(ii);
			pt.y = Math.min(m_MaxY, Math.max(m_MinY, m_Algorithm.eval(pt.x)));
		}
	}

	public void dump()
	{
		for (int ii = 0; ii < m_CtlPts.size(); ii++)
		{
			CBFPoint pt = (CBFPoint)m_CtlPts.elementAt(ii);
			pt.dump();
		}
	}
	/**
	 * Runs once per object; later calls do nothing. Endpoints keep their y. All values are
	 * computed from unfiltered neighbours before any are written. Example: x 0, 0.25, 1 and y 0,
	 * 1, 1 give np = 0.75 and nm = 0.25, so the middle y becomes (0 + 1.0 + 0.25) / 2 = 0.625. If
	 * both gaps are 0, the result is NaN.
	 */
	public void weightedFilter()
	{

		// Perform a 3 point weighted filter prior to spline callculation ...
		// to serve to smooth the resulting curve.

		// The formula used for this weighted filter is:
		// Y(s) = (DELTA(s - r)*Y(r) + (DELTA(s - r) + DELTA( r - q))*Y(s) + DELTA( r - q)*Y(q)) / (2*(DELTA( s - r) + DELTA( r - q)))
		//
		// The spline should only be subjected to the weighted 3 point filter once.
		if (!m_Filtered)
		{
			int size = m_CtlPts.size();

			CBFPoint [] points = new CBFPoint[size];

			for (int ii = 0; ii < size; ii++)
			{
				points[ii] = (CBFPoint)m_CtlPts.elementAt(ii);
			}

			double [] filteredvalues = new double[size];

			for(int ii = 1; ii < size-1 ; ii++)
			{
				//calculate the weighted 3 point filter value
				double np = points[ii+1].getX() - points[ii].getX();
				double nm = points[ii].getX() - points[ii-1].getX();
				filteredvalues[ii] = (np*points[ii-1].getY() + (np+nm)*(points[ii].getY()) + nm*(points[ii+1].getY()))/(2*(nm+np));
			}

			//set the filtered values to their corresponding points
			for(int ii = 1; ii < size-1; ii++)
				{
					points[ii].setY(filteredvalues[ii]);
				}
			// Refills the same point objects in the same order, so points shared with a copy
			// change too.
			m_CtlPts.removeAllElements();

			for (int ii=0;ii<size;ii++)
			{
				m_CtlPts.addElement(points[ii]);
			}
			m_Filtered = true;
			m_Dirty = true;
		}

	}
}
