package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.spline.CBFPoint;
import com.brirolor.applications.cwpt.util.spline.CBMathSpline;

/**
 * This class implements all operations for a spline representing an image
 * destination output device in the Image Equalizer.  In addition to the 
 * functions provided by the superclass, it normalizes all spline values
 * based upon the max D value of the device, and converts between
 * densities and percentages depending on the display state.
 */
public class CEDst_PctSpline extends CEUISpline
{	
	/**
	 * Every override below that changes control points refreshes this cache, so getY and the point
	 * conversions scale against the current points.
	 */
	private double m_ctlPtMaxY;   // largest y value in the Control Points array
	
	/**
	 *	Constructor for a new spline representing an image destination device
	 * in the Image Equalizer.  This function simply passes the initialization
	 * parameters up to the superclass. 
	 */
	public CEDst_PctSpline(CBMathSpline theSpline,
	                          int rgbType,
	                          double maxDValue,
	                          double paperDensity)
	{
		this(theSpline, rgbType, maxDValue, paperDensity,
				1, true);
	}
	
	/**
	 *	Constructor for a new spline representing an image destination device
	 * in the Image Equalizer.  This function simply passes the initialization
	 * parameters up to the superclass. 
	 */
	public CEDst_PctSpline(CBMathSpline theSpline,
	                          int rgbType,
	                          double maxDValue,
	                          double paperDensity,
	                          int lineWidth,
	                          boolean isVisible)
	{
		super(theSpline, rgbType, maxDValue, paperDensity,
			    lineWidth, isVisible);
		
		// start in the density display state
		super.setDisplayState(DENSITY);
		// This must run after the superclass constructor has built the control points.
		m_ctlPtMaxY = super.getCtlPtsMaxY();
	}
	
	// Overrides that refresh the cached control-point maximum after each change:
	public void delCurCtlPt()
	{
		super.delCurCtlPt();
		m_ctlPtMaxY = super.getCtlPtsMaxY();
	}
	
	public int addCtlPoint(CBFPoint thePt)
	{
		int returnValue = super.addCtlPoint(thePt);
		m_ctlPtMaxY = super.getCtlPtsMaxY();
		return returnValue;
	}
	public int addCtlPoint(CBFPoint thePt, CBFPoint dragPt)
	{
		int returnValue = super.addCtlPoint(thePt, dragPt);
		m_ctlPtMaxY = super.getCtlPtsMaxY();
		return returnValue;
	}
	public void setCtlPtAt(int index, CBFPoint thePt)
	{
		super.setCtlPtAt(index, thePt);
		m_ctlPtMaxY = super.getCtlPtsMaxY();
	}
	public void removeCtlPtAt(int index)
	{
		super.removeCtlPtAt(index);
		m_ctlPtMaxY = super.getCtlPtsMaxY();
	}
	public void removeAllCtlPts()
	{
		super.removeAllCtlPts();
		m_ctlPtMaxY = super.getCtlPtsMaxY();
	}
	public void moveCurCtlPt(double newXLocation,
	                         double newYLocation,
	                         double deltay)
	{
		super.moveCurCtlPt(newXLocation, newYLocation, deltay);
		m_ctlPtMaxY = super.getCtlPtsMaxY();
	}
	/**
	 * Brightness and dot-gain changes also move control-point y values, so the cache is refreshed
	 * here too.
	 */
	public void setBrightness(boolean adjOutput, double adjAmt)
	{
		super.setBrightness(adjOutput, adjAmt);
		m_ctlPtMaxY = super.getCtlPtsMaxY();
	}
	public void setDotGain(double inPct1, double outPct1,
	                       double inPct2, double outPct2)
	{
		super.setDotGain(inPct1, outPct1, inPct2, outPct2);
		m_ctlPtMaxY = super.getCtlPtsMaxY();
	}
	
	
	/**
	 * Check whether this spline can be set to the given display state.
	 * This spline can be displayed in any state.
	 * 
	 * @param	newDisplayState the display state we want to set to.
	 * @return	whether the spline can be set to newDisplayState.
	 */
	public boolean canSetToState(int newDisplayState)
	{
		return true;
	}
	
	public double getY(double xval)
	{
		double yValue = super.getY(xval);
		// Scales so the highest control point lands at DMax. For example, DMax 2.0, max y 1.6 and
		// raw 0.8 gives 1.0. A cached maximum of 0 gives infinity or NaN.
		yValue = yValue * super.getDMax() / m_ctlPtMaxY;
		return (super.getDisplayState() == DENSITY ? 
		                   yValue : super.DensityToPercent(yValue));
	}
	
	/** Convert a point to the scaled value from the raw spline value.
	 * @param aPt the point to convert
	 * @return the scaled point, in density or percent depending on the display state.
	 */
	protected CBFPoint RawToScaled(CBFPoint aPt)
	{
		// The caller's point is scaled in place. In the density state that same object is
		// returned.
		aPt.y = aPt.y * super.getDMax() / m_ctlPtMaxY;
		return (super.getDisplayState() == DENSITY ? aPt :
				new CBFPoint(aPt.x, super.DensityToPercent(aPt.y)));
	}
	
	/** Convert a point to the raw spline value from the scaled value.
	 * @param aPt The point to convert
	 * @return the raw spline point represented by the input scaled value
	 */
	protected CBFPoint ScaledToRaw(CBFPoint aPt)
	{
		// This is the inverse of RawToScaled, so percent is converted back to density before
		// unscaling. The caller's point is copied in the percent state but changed in place in the
		// density state.
		aPt = (super.getDisplayState() == DENSITY ? aPt :
				new CBFPoint(aPt.x, super.PercentToDensity(aPt.y)));
		aPt.y = aPt.y * m_ctlPtMaxY / super.getDMax();
		return aPt;
	}
}
