/*
 * Wraps a math spline for on-screen editing, converting every control point between the spline's
 * raw coordinates and a display scale through the abstract RawToScaled and ScaledToRaw that
 * subclasses supply. Edits go through a current control point index, which the move, delete and
 * swallow steps keep within the point range. A stick flag chooses between exposing all spline
 * points and exposing only the two end points. setDotGain switches to the two-end-point view, and
 * the next add call clears the spline and returns to the full view. Point edits and the DMax and
 * paper density setters set the dirty flag.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.spline.CBFPoint;
import com.brirolor.applications.cwpt.util.spline.CBMathSpline;

import java.util.Vector;

public abstract class CEUISpline
{
	protected   CBMathSpline									m_Spline;
	private		int												m_ColorID;
	private		int												m_LineWidth;
	private		boolean											m_Visible;
	private		double											m_DMax;
	private		double											m_PaperDensity					= 0.0;
	private		int												m_State;
	/**
	 * When true, dragging a point over its neighbours deletes them instead of clamping the drag.
	 */
	private		boolean											m_SwallowPt						= true;
	/**
	 * -1 means no point is current.
	 */
	private		int												m_CurCtlPtIndex					= -1;
	/**
	 * When false, countCtlPts reports 2 and display index 1 maps to the spline's last point.
	 */
	private		boolean											m_IsPtStick						= true;
	private		boolean											m_Dirty							= false;
				
								
	
	/**
	 * Display states; setDisplayState accepts one only when the subclass's canSetToState allows
	 * it.
	 */
	public			static final int							PERCENT							= 0;
	public			static final int							DENSITY							= 1;
	public			static final int							TWOFIFTYSIX						= 2;

/**
 * Starts in the PERCENT state, with the full view and no current point set by the field
 * initialisers.
 */
public					CEUISpline(CBMathSpline aSpline, int aColorID, double aDMax, double aPaperDensity,
										int aLineWidth, boolean aVisible)

	{
		m_Spline					= aSpline;
		m_ColorID					= aColorID;
		m_DMax						= aDMax;
		m_PaperDensity				= aPaperDensity;
		m_State						= PERCENT;
		m_LineWidth					= aLineWidth;
		m_Visible					= aVisible;
	}


public					CEUISpline(CBMathSpline aSpline, int aColorID)
	{
		this(aSpline, aColorID, 0.0, 0.0, 1, true);
	}


    public                  boolean isDirty(){
         return m_Dirty;
    }

    public                  void setDirty(boolean aBool){
         m_Dirty = aBool;
    }


/**
 * Builds a new CBMathSpline from the held one instead of handing out the field itself.
 */
public CBMathSpline getMathSpline()
{
	return new CBMathSpline(m_Spline);
}

public boolean isVisible()
{
	return m_Visible;
}

public void setVisible(boolean aBool)
{
	m_Visible = aBool;
}

public int getLineWidth()
{
	return m_LineWidth;
}

public void setLineWidth(int aWidth)
{
	m_LineWidth = aWidth;
}

public int getColorID()
{
	return m_ColorID;
}

public void setColorID(int aColorID)
{
	m_ColorID = aColorID;
}

public double getDMax()
{
	return m_DMax;
}

public void setDMax(double aMax)
{
	m_Dirty = true;
	m_DMax = aMax;
}

public boolean isSwallowPt()
{
	return m_SwallowPt;
}

public void setSwallowPt(boolean aBool)
{
	m_SwallowPt = aBool;
}

public double getPaperDensity()
{
	return m_PaperDensity;
}

public void setPaperDensity(double aDensity)
{
	m_Dirty = true;
	m_PaperDensity = aDensity;
}

public int getCurCtlPtIdx()
{
	return m_CurCtlPtIndex;
}


/** Return the delete button status for the curve displayed.
 * @param none
 * @return the delete button status for the curve displayed.
 */
public boolean getRemBtnStatus()
{
   return m_Spline.getRemBtnStatus(m_CurCtlPtIndex );
}


public CBFPoint getCurCtlPt()
{
	CBFPoint fp = null;
	
	// Gives null for -1 or any other index outside the exposed points.
	if( m_CurCtlPtIndex >= 0 && m_CurCtlPtIndex < countCtlPts() )
		fp = getCtlPtAt(m_CurCtlPtIndex);
	return fp;
}

public void setCurCtlPt(int aIndex)
{	
	// Clamps into 0..count-1: with 5 points, 9 becomes 4 and -3 becomes 0.
	m_CurCtlPtIndex = Math.max(0, Math.min(aIndex, countCtlPts() - 1));
}

public void delCurCtlPt()
{
	removeCtlPtAt(m_CurCtlPtIndex);
	// Only the two end points left and they can't be removed: no current point
    if( countCtlPts() == 2 && getRemBtnStatus() == false){
  			m_CurCtlPtIndex = -(1);
    }
    else    { 
        // Keeps an interior point current: after a delete leaves 4 points, index 3 becomes 2 and
        // index 0 becomes 1.
        m_CurCtlPtIndex = Math.max(1, Math.min(m_CurCtlPtIndex, countCtlPts() - 2));
    }
}

public int addCtlPoint(CBFPoint aPt)
{
	m_Dirty = true;
	// The first add after setDotGain discards the dot-gain points and returns to the full view.
	if(!m_IsPtStick)
	{
		m_IsPtStick = true;
		m_Spline.removeAllCtlPts();
	}
	
	return m_Spline.addCtlPoint(ScaledToRaw(aPt));
}

public int addCtlPoint(CBFPoint aPt, CBFPoint aDeltaPt)
{
	m_Dirty = true;
	if(!m_IsPtStick)
	{
		m_IsPtStick = true;
		m_Spline.removeAllCtlPts();
	}
	
	return m_Spline.addCtlPoint(ScaledToRaw(aPt), aDeltaPt);
}

public int addCtlPointForOrigin(CBFPoint aPt, CBFPoint aDeltaPt)
{
	m_Dirty = true;
	if(!m_IsPtStick)
	{
		m_IsPtStick = true;
		m_Spline.removeAllCtlPts();
	}

	return m_Spline.addCtlPointForOrigin(ScaledToRaw(aPt), aDeltaPt);
}

public int countCtlPts()
{	
	if(m_IsPtStick)
		return m_Spline.countCtlPts();
	else
		return 2;
}

public CBFPoint getCtlPtAt(int aIndex)
{
	if(m_IsPtStick)
		return RawToScaled(m_Spline.getCtlPtAt(aIndex));
	else
	{
		// Any index other than 0 or 1 falls through and returns null.
		switch(aIndex)
		{
			case 0:
				return RawToScaled(m_Spline.getCtlPtAt(aIndex));
			case 1:
				return RawToScaled(m_Spline.getCtlPtAt(m_Spline.countCtlPts() - 1));
		}
	}
	
	return null;
}

public void setCtlPtAt(int aIndex, CBFPoint aPt)
{
	m_Dirty = true;
	CBFPoint fpt = ScaledToRaw(aPt);
	
	if(m_IsPtStick)
		m_Spline.setCtlPtAt(aIndex, fpt);
	else
	{
		switch(aIndex)
		{
			case 0:
				m_Spline.setCtlPtAt(aIndex, fpt);
				break;
			case 1:
				m_Spline.setCtlPtAt(m_Spline.countCtlPts() - 1, fpt);
				break;
		}
	}
}

public void removeCtlPtAt(int aIndex)
{
	m_Dirty = true;
	// In the two-end-point view, removal is ignored.
	if(m_IsPtStick)
	{
		m_Spline.removeCtlPtAt(aIndex);
		m_CurCtlPtIndex = Math.max(0, Math.min(m_CurCtlPtIndex, countCtlPts() - 1));
	}
}

public void removeAllCtlPts()
{
	m_Dirty = true;
	m_Spline.removeAllCtlPts();
}

public void moveCurCtlPt(double aNewXLocation, double aNewYLocation, double aMinDist)
{
	if(m_CurCtlPtIndex >= 0 && m_CurCtlPtIndex < countCtlPts())
	{
		CBFPoint newpt = new CBFPoint(aNewXLocation, aNewYLocation);
		// Neighbour x values plus or minus aMinDist bound where an interior point may go when
		// swallowing is off.
		double lower = getCtlPtAt(Math.max(0, m_CurCtlPtIndex - 1)).x + aMinDist;
		double upper = getCtlPtAt(Math.min(countCtlPts() - 1, m_CurCtlPtIndex + 1)).x - aMinDist;

		if(m_CurCtlPtIndex >= 0 && m_CurCtlPtIndex < countCtlPts() - 1)
		{
			if(!m_SwallowPt)
			{
				if(m_CurCtlPtIndex > 0)
					newpt.x = Math.max(lower, Math.min(upper, newpt.x));
			}
			else
				swallowPoints(newpt.x, aMinDist);
		}

		// An end point dragged inward by at least aMinDist inserts a new point at the drop
		// position and swallows the points it passes.
		if((m_CurCtlPtIndex == 0 && newpt.x >= aMinDist + getCtlPtAt(m_CurCtlPtIndex).x && 
            (m_SwallowPt || !m_SwallowPt && newpt.x <= upper)) ||
			(m_CurCtlPtIndex == countCtlPts() - 1 && newpt.x <= getCtlPtAt(m_CurCtlPtIndex).x - aMinDist &&
				(m_SwallowPt || !m_SwallowPt && newpt.x >= lower)))
		{
			addCtlPointForOrigin(newpt, new CBFPoint(aMinDist, aMinDist));
			swallowPoints(newpt.x, aMinDist);
		}

		// If the current point is then an end point, it keeps its x and only takes the new y.
		if(m_CurCtlPtIndex == 0 || m_CurCtlPtIndex == countCtlPts() - 1)
			newpt.x = getCtlPtAt(m_CurCtlPtIndex).x;

		setCtlPtAt(m_CurCtlPtIndex, newpt);
	}
}

/**
 * Deletes the current point and makes the neighbour toward aX current, while that neighbour lies
 * within aMinDist of aX. The dragged point thus absorbs the points it passes. The last point is
 * never deleted, and index 0 is stepped past rather than deleted.
 */
private void swallowPoints(double aX, double aMinDist)
{
		if(getCurCtlPt().x > aX)
		{
			while(m_CurCtlPtIndex >= 1 && getCtlPtAt(m_CurCtlPtIndex - 1).x > aX - aMinDist)
			{
				int cur = m_CurCtlPtIndex;

				if(cur != countCtlPts() - 1)
					delCurCtlPt();

				setCurCtlPt(cur - 1);
			}
		}
		else if(getCurCtlPt().x < aX)
		{
			while(m_CurCtlPtIndex <= countCtlPts() - 2 && getCtlPtAt(m_CurCtlPtIndex + 1).x < aX + aMinDist)
			{
				int cur = m_CurCtlPtIndex;

				if(cur != 0)
					delCurCtlPt();
				else
					cur++;

				setCurCtlPt(cur);
			}
		}
}


/**
 * Applies the brightness function to the raw y of each interior point, leaving the end points
 * alone. A curve with only end points first gets a midpoint, so ends (0,0) and (1,1) gain
 * (0.5,0.5).
 */
public void setBrightness(boolean bIncrease, double k)
{
	// if two control pts, add midpoint
	if (m_Spline.countCtlPts()==2)
	{
		// find mid point
		CBFPoint pt1 = getCtlPtAt(0);
		CBFPoint pt2 = getCtlPtAt(1);
		
		pt1.x = (pt1.x + pt2.x)/2.0;
		pt1.y = (pt1.y + pt2.y)/2.0;
		
		addCtlPoint(pt1);
	}

	for (int ii=1; ii < m_Spline.countCtlPts()-1; ii++)
	{
		CBFPoint fp = m_Spline.getCtlPtAt(ii);
		if (bIncrease)
			fp.y = CEBrightnessAlgorithm.fbright(fp.y, k);
		else
			fp.y = CEBrightnessAlgorithm.fbrightinv(fp.y, k);
		m_Spline.setCtlPtAt(ii, fp);		
	}
	m_Dirty = true;
}


/**
 * A negative input percentage skips its point. Each added point has x = (x1+x2)*in and y =
 * (y1+y2)*in + out*(y2-y1). With ends (0,0) and (1,1), in 0.5 and out 0.2 give (0.5,0.7).
 */
public void setDotGain(double aInPct1, double aOutPct1, double aInPct2, double aOutPct2)
{
	removeAllCtlPts();
	m_IsPtStick = false;

	CBFPoint pt1 = getCtlPtAt(0);
	CBFPoint pt2 = getCtlPtAt(1);
	CBFPoint pt = new CBFPoint();

	if(aInPct1 >= 0)
	{		
		pt.x = (pt1.x + pt2.x) * aInPct1;
		pt.y = (pt1.y + pt2.y) * aInPct1 + aOutPct1 * (pt2.y - pt1.y);
		
		m_Spline.addCtlPoint(ScaledToRaw(pt));
	}

	if(aInPct2 >= 0)
	{		
		pt.x = (pt1.x + pt2.x) * aInPct2;
		pt.y = (pt1.y + pt2.y) * aInPct2 + aOutPct2 * (pt2.y - pt1.y);

       m_Spline.addCtlPoint(ScaledToRaw(pt));
	}
	
	m_CurCtlPtIndex = -1;
}

public void getY(Vector aVec)
{	
	// Fills each point's y in place from the spline and caps it at 3.
	int size = aVec.size();

	for(int ii = 0; ii < size; ++ii)
	{
		CBFPoint pt = (CBFPoint)aVec.elementAt(ii);
		pt.y = getY(pt.x);
        if(pt.y > 3)
            pt.y = 3;
	}
}

/**
 * Works on raw coordinates and gives -Double.MAX_VALUE when there are no points.
 */
protected double getCtlPtsMaxY()
{
	double y = -Double.MAX_VALUE;

	for(int ii = 0; ii < m_Spline.countCtlPts(); ++ii)
		y = Math.max(y, m_Spline.getCtlPtAt(ii).y);

	return y;
}

public double getY(double aX)
{
	return m_Spline.getY(aX);
}

protected abstract CBFPoint RawToScaled(CBFPoint aPt);
protected abstract CBFPoint ScaledToRaw(CBFPoint aPt);

public abstract boolean canSetToState(int aState);

public boolean setDisplayState(int aState)
{
	if(canSetToState(aState))
	{
		m_State = aState;
		return true;
	}
	else
		return false;
}

public int getDisplayState()
{
	return m_State;
}

// Conversions between density and percent
protected double DensityToPercent(double aDensity)
{
	// Maps paper density to 0 and DMax to 1; with paper 0.1 and DMax 1.6, density 1.6 gives
	// (1-10^-1.5)/(1-10^-1.5) = 1.
	return (1.0 - Math.pow(10.0, m_PaperDensity - aDensity)) / (1.0 - Math.pow(10.0, m_PaperDensity - m_DMax));
}

protected double PercentToDensity(double aPercent)
{
	// Inverse of DensityToPercent: percent 0 gives the paper density and percent 1 gives DMax.
	return -Math.log(1.0 - aPercent * (1.0 - Math.pow(10.0, m_PaperDensity - m_DMax))) / Math.log(10.0) + m_PaperDensity;
}


}
