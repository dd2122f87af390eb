package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.spline.CBFPoint;

import java.util.Vector;

/**
 * This class stores a set of Splines (CEUISpline objects).
 */
public class CEUISplineSet
{
  // Store the splines.
  private Vector m_Splines;

  // The colorspace associated with this set of splines (RGB, CMYK, HiFi).
  // Allows this class to know what the brightness step size is.
  private int m_ColorSpace;

  // Current spline.
  private int m_CurrentSpline;

  // Associated curve info.
  private CECurveInfo m_CurveInfo;

  // Current state - individual splines only have a value for themselves but this class can have more
  // than one value associated with it (mixed) since it is a collection of splines.
  private int m_State;

  /**
   * Constructor - initialize the spline set to contain no splines.
   */
  public CEUISplineSet()
  {
    // Start with no splines.
    m_Splines = new Vector();
    // The colour space 0 and spline index 0 are only starting values. Index 0 stays in place even
    // while the set is empty.
    m_ColorSpace = 0;
    m_CurrentSpline = 0;
    m_CurveInfo = new CECurveInfo();
    // The set is still empty here, so this only records the state. Nothing is pushed to any
    // spline.
    setState(m_CurveInfo.getState());
  }

  /**
   * Find out if one or more of the splines in the set have been modified.
   */
  public boolean isDirty()
  {
    // An empty set reports not dirty.
    for(int ii=0; ii<m_Splines.size(); ii++)
    {
      CEUISpline spline = (CEUISpline)m_Splines.elementAt(ii);
      if(spline.isDirty() == true) // One or more have been modified.
        return true;
    }

    // None have been modified.
    return false;
  }

  /**
   * Set whether or not the splines in this set have been modified.
   */
  public void setDirty(boolean aBool)
  {
    for(int ii=0; ii<m_Splines.size(); ii++)
    {
      ((CEUISpline)m_Splines.elementAt(ii)).setDirty(aBool);
    }
  }

  /**
   * Get the colorspace associated with this spline set.
   */
  public int getColorSpace()
  {
    return m_ColorSpace;
  }

  /**
   * Store the colorspace associated with this spline set.
   * This is so the spline set knows what brightness step size to use.     
   */
  public void setColorSpace(int aColorSpace)
  {
    m_ColorSpace = aColorSpace;
  }

  /**
   * Given a colorID (ie. cyan, magenta, yellow, or keyplate) find the index of the (first) corresponding spline
   * in the this spline set (-1 if not found).
   */
  public int getIndexByColorID(int aColorID)
  {
    // Go through the splines and try to spot the one with the given colorID.
    for(int ii=0; ii<m_Splines.size(); ii++)
    {
      CEUISpline spline = (CEUISpline)m_Splines.elementAt(ii);
      if(spline.getColorID() == aColorID)
        return ii;
    }

    // -1 is returned only when no spline has the colour ID. With duplicates, the lowest index
    // wins.
    return -1;
  }

  /**
   * Add a CEUISpline object to this set.
   */
  public void addSpline(CEUISpline aSpline)
  {
    m_Splines.addElement(aSpline);
  }

  /**
   * Remove the specified spline from this spline set.
   */
  public void removeSpline(CEUISpline aSpline)
  {
    // removeElement matches with equals and drops only the first occurrence. If the spline is
    // absent, the set is unchanged, but the clamp below still runs.
    m_Splines.removeElement(aSpline);
    
    // Bound check the current spline index.
    m_CurrentSpline = Math.max(0, Math.min(m_CurrentSpline, m_Splines.size()-1));
  }

  /**
   * Remove the specified spline from this spline set.
   */
  public void removeSpline(int aIndex)
  {
    // An out-of-range index throws here, before the clamp, and leaves the current index untouched.
    m_Splines.removeElementAt(aIndex);
    
    // Bound check the current spline index.
    m_CurrentSpline = Math.max(0, Math.min(m_CurrentSpline, m_Splines.size()-1));
  }

  /**
   * Remove all splines from this spline set.
   */
  public void removeAllSplines()
  {
    m_Splines.removeAllElements();
    
    // Bound check the current spline index.
    m_CurrentSpline = Math.max(0, Math.min(m_CurrentSpline, m_Splines.size()-1));
  }

  /**
   *  Get the number of splines in this set.
   */
  public int size()
  {
    return m_Splines.size();
  }

  /**
   * Get the spline object at the given index (normally between 0 and this.size()).
   */
  public CEUISpline getSpline(int aIndex)
  {
    return (CEUISpline)m_Splines.elementAt(aIndex);
  }

  /**
   * Get the colorID associated with the spline at the given index.
   */
  public int getColorID(int aIndex)
  {
    return getSpline(aIndex).getColorID();
  }

  /**
   * Get the max (ie. darkest) density of the spline at the given index.
   */
  public double getDMax(int aIndex)
  {
    return getSpline(aIndex).getDMax();
  }

  /**
   * Set the max (ie. darkest) density of the spline at the given index.
   * Also remaps the entire spline to fit between 0 and the aDMax value.
   */
  public void setDMax(int aIndex, double aDMax)
  {
    getSpline(aIndex).setDMax(aDMax);
  }

  /**
   * Get the current spline index.
   */
  public int getCurSplIdx()
  {
    return m_CurrentSpline;
  }

  /**
   * Set the current spline index.
   */
  public void setCurSplIdx(int aIndex)
  {
    // The index is clamped, not rejected. With 4 splines, 7 becomes 3 and -2 becomes 0. An empty
    // set gives 0.
    m_CurrentSpline = Math.max(0, Math.min(aIndex, m_Splines.size()-1));
  }

  /**
   * Find the nearest spline control point to the point aPt (within aDelta)
   */
  public int getClosestCtlPt(CBFPoint aPt, double aDelta)
  {
    // The result packs the spline index into the high 16 bits and the control point into the low
    // 16. Spline 2, point 5 gives 0x20005 = 131077. If nothing is found, (-1 << 16) | -1 is -1.
    // Point indices must stay below 65536 to decode.
    int SplineIndex = -1, CtlPtIndex = -1;
    double distance, oldDistance = Double.MAX_VALUE;

    // Distances are compared squared to avoid a square root. aDelta 3 becomes 9, so a point 2
    // across and 2 up (8) is a hit.
    aDelta *= aDelta; // Square delta.

    for(int ii=0; ii<m_Splines.size(); ii++)
    {
      CEUISpline spline = (CEUISpline)m_Splines.elementAt(ii);

      if(spline.isVisible())
      {
        for(int jj=0; jj<spline.countCtlPts(); jj++)
        {
          CBFPoint fpt = spline.getCtlPtAt(jj);
          distance = (fpt.x - aPt.x)*(fpt.x - aPt.x) + (fpt.y - aPt.y)*(fpt.y - aPt.y);
          if(distance < aDelta)
          {
            // Any hit on the current spline wins at once, even if another spline has a closer
            // point, because it is drawn on top.
            if(ii == m_CurrentSpline) // This spline's control point is on top.
              return (ii << 16) | jj; // Combine them.

            // The test is strict, so on equal distance the earlier spline and point are kept.
            if(distance < oldDistance)
            {
              SplineIndex = ii;
              CtlPtIndex = jj;
              oldDistance = distance;
            }
          }
        }
      }
    }

    // The spline we found might not be on top (but at least it is the closest we've seen).
    return (SplineIndex << 16) | CtlPtIndex;
  }

  /**
   * Determine which spline the point lies on top of (aPt is initially in setpoints units).
   */
  public int pointOnWhichSpline(CBFPoint aPt, double aDelta)
  {
    int MinDistSplIdx = -1;
    double distance, oldDistance = Double.MAX_VALUE;

    for(int ii=0; ii<m_Splines.size(); ii++)
    {
      // Find the spline whose curve passes closest to this point.
      CEUISpline spline = (CEUISpline)m_Splines.elementAt(ii);

      if(spline.isVisible())
      {
        // Only the vertical gap at aPt.x is measured. aDelta is used unsquared here, unlike
        // getClosestCtlPt.
        double y = spline.getY(aPt.x);
        distance = Math.abs(y - aPt.y);
        if(distance < aDelta)
        {
          // The current spline wins as soon as it is within aDelta, whatever the other splines
          // score.
          if(ii == m_CurrentSpline) // This spline is on top.
            return ii;

          if(distance < oldDistance)
          {
            oldDistance = distance;
            MinDistSplIdx = ii;
          }
        }
      }
    }

    // The spline we found might not be on top (but at least it is the closest we've seen).
    return MinDistSplIdx;
  }
  
  /////////////////
  // SPLINE FUNCTIONS
  /////////////////
  /**
   * Return the colorID of the current spline.
   */
  public int getColorID()
  {
    // Like all the current-spline methods below, this throws if the set is empty.
    return ((CEUISpline)m_Splines.elementAt(m_CurrentSpline)).getColorID();
  }

  /**
   * Find out which control point in the current spline is currently selected.
   */
  public int getCurCtlPtIdx()
  {
    return ((CEUISpline)m_Splines.elementAt(m_CurrentSpline)).getCurCtlPtIdx();
  }

  /**
   * Is the Delete Control Point button enabled or disabled?
   */
  public boolean getRemBtnStatus()
  {
    return ((CEUISpline)m_Splines.elementAt(m_CurrentSpline)).getRemBtnStatus();
  }

  /**
   *  Send the calling program what the currently selected control point is (will return NULL if nothing
   *  is selected, or there are no control points).
   */
  public CBFPoint getCurCtlPt()
  {
    return ((CEUISpline)m_Splines.elementAt(m_CurrentSpline)).getCurCtlPt();
  }

  /**
   * Set which control point in the current spline is to be currently selected.
   */
  public void setCurCtlPt(int aIndex)
  {
    ((CEUISpline)m_Splines.elementAt(m_CurrentSpline)).setCurCtlPt(aIndex);
  }

  /**
   * Delete the currently selected control point in the current spline (if possible).
   */
  public void delCurCtlPt()
  {
    ((CEUISpline)m_Splines.elementAt(m_CurrentSpline)).delCurCtlPt();
  }

  /**
   * Increase or decrease the brightness of the spline at the given index. If the index is -1
   * every spline in the set is updated.
   */
  public void setBrightness(int aIndex, boolean bIncrease)
  {
    // Get the brightness step.
    double k = CEColorTable.getBrightnessStep(m_ColorSpace);

    // Should we increase or decrease the density?
    bIncrease = CEColorTable.getBrightnessDirection(m_ColorSpace, bIncrease);

    // The step and direction come from the colour space and are computed once, so every spline
    // gets the same change. Any index other than -1 is not bounds-checked, so a bad one throws.
    if(aIndex == -1) // Update all splines.
    {
      for(int ii=0; ii<m_Splines.size(); ii++)
      {
        ((CEUISpline)m_Splines.elementAt(ii)).setBrightness(bIncrease, k);
      }
    }
    else // Update that one spline.
    {
      ((CEUISpline)m_Splines.elementAt(aIndex)).setBrightness(bIncrease, k);
    }
  }

  /**
   * Alter the shape of the spline at the given index (or of all splines if the index is -1)
   * by adding in the dot gain filter.
   */
  public void setDotGain(int aIndex, double aInPct1, double aOutPct1, double aInPct2, double aOutPct2)
  {
    // -1 means every spline. Any other index goes to elementAt unchecked.
    if(aIndex == -1) // Update all splines.
    {
      for(int ii=0; ii<m_Splines.size(); ii++)
      {
        ((CEUISpline)m_Splines.elementAt(ii)).setDotGain(aInPct1, aOutPct1, aInPct2, aOutPct2);
      }
    }
    else // Update that one spline.
    {
      ((CEUISpline)m_Splines.elementAt(aIndex)).setDotGain(aInPct1, aOutPct1, aInPct2, aOutPct2);
    }
  }

  /**
   * Because of the proportions of our graph, add a control point that is some distance from the last
   * control point.
   */
  public int addCtlPoint(CBFPoint aPt)
  {
    return ((CEUISpline)m_Splines.elementAt(m_CurrentSpline)).addCtlPoint(aPt);
  }

  /**
   * Add the control point specified in percent values to the current spline.
   */
  public int addCtlPoint(CBFPoint aPt, CBFPoint aDeltaPt)
  {
    return ((CEUISpline)m_Splines.elementAt(m_CurrentSpline)).addCtlPoint(aPt, aDeltaPt);
  }

  /**
   * Get the ith control point (pt=x,y) for the current spline.
   */
  public CBFPoint getCtlPtAt(int aIndex)
  {
    return ((CEUISpline)m_Splines.elementAt(m_CurrentSpline)).getCtlPtAt(aIndex);
  }

  /**
   * Return the number of control points for the current spline.
   */
  public int countCtlPts()
  {
    return ((CEUISpline)m_Splines.elementAt(m_CurrentSpline)).countCtlPts();
  }

  /**
   * Remove all of the control points from the current spline.
   */
  public void removeAllCtlPts()
  {
    ((CEUISpline)m_Splines.elementAt(m_CurrentSpline)).removeAllCtlPts();
  }

  /**
   * This selected control point has moved to a different location, so all we have to do here is
   * prevent it from crossing any other control point, or fall off either end point.
   */
  public void moveCurCtlPt(double newXLocation, double newYLocation, double minDist)
  {
    ((CEUISpline)m_Splines.elementAt(m_CurrentSpline)).moveCurCtlPt(newXLocation, newYLocation, minDist);
  }

  /**
   * Compute the y value associated with the input x value using the current spline (-1 if error occurred).
   */
  public double getY(double aX)
  {
    return ((CEUISpline)m_Splines.elementAt(m_CurrentSpline)).getY(aX);
  }

  /**
   * Populate the vector with y values of the current spline.
   */
  public void getY(Vector aVec)
  {
    ((CEUISpline)m_Splines.elementAt(m_CurrentSpline)).getY(aVec);
  }

  /**
   * Return the display state of this set of splines.
   */
  public int getState()
  {
    return m_State;
  }

  /**
   * Show or hide the spline at the given index.
   */
  public void setSplineVisible(int aIndex, boolean aVisible)
  {
    // An out-of-range index is silently ignored here, unlike setBrightness and setDotGain.
    if(aIndex < 0 || aIndex >= m_Splines.size())
      return;
    
    ((CEUISpline)m_Splines.elementAt(aIndex)).setVisible(aVisible);
  }

  /**
   * Is the specified spline visible? Returns false if the index is beyond the list bounds.
   */
  public boolean isSplineVisible(int aIndex)
  {
    if(aIndex < 0 || aIndex >= m_Splines.size())
      return false;
    
    return ((CEUISpline)m_Splines.elementAt(aIndex)).isVisible();
  }

  /**
   * Set the outline width of the spline at the given index.
   */
  public void setSplineWidth(int aIndex, int aWidth)
  {
    if(aIndex < 0 || aIndex >= m_Splines.size())
      return;
    
    ((CEUISpline)m_Splines.elementAt(aIndex)).setLineWidth(aWidth);
  }

  /**
   * Get the outline width of the spline at the given index.
   */
  public int getSplineWidth(int aIndex)
  {
    // An out-of-range index yields width 1 rather than throwing.
    if(aIndex < 0 || aIndex >= m_Splines.size())
      return 1;
    
    return ((CEUISpline)m_Splines.elementAt(aIndex)).getLineWidth();
  }

  /**
   * Get the CurveInfo associated with the set.
   */
  public CECurveInfo getCurveInfo()
  {
    return m_CurveInfo;
  }
  
  /**
   * Set the CurveInfo associated with the set.
   */
  public void setCurveInfo(CECurveInfo aInfo)
  {
    m_CurveInfo = aInfo;
    // The new state is pushed to the splines present now. addSpline does not apply it, so splines
    // added later keep their own display state until this runs again.
    setState(m_CurveInfo.getState());
  }

  /**
   * Set the curve state of all the splines.
   */
  private void setState(int aState)
  {
    m_State = aState;

    // The loop gives each spline the single state. m_State is what getState reports for the whole
    // set.
    for(int ii=0; ii<m_Splines.size(); ii++)
    {
      ((CEUISpline)m_Splines.elementAt(ii)).setDisplayState(aState);
    }
  }
}
