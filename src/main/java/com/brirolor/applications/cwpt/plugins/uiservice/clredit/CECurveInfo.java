package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.spline.CBFPoint;

import java.text.DecimalFormat;

/**
 * Display information of a curve view: the display state (CEUISpline PERCENT, DENSITY or
 * TWOFIFTYSIX), the raw bounds of the curve, the multiplier that turns raw values into the
 * values shown to the user, and the number formats and units of both axes.
 */
public class CECurveInfo
{
    private int             m_State         = CEUISpline.PERCENT;
    private CBFPoint        m_Multiplier    = new CBFPoint(1.0, 1.0);
    private CBFPoint        m_MinPoint      = new CBFPoint(0.0, 0.0);
    private CBFPoint        m_MaxPoint      = new CBFPoint(1.0, 1.0);
    private DecimalFormat   m_XFormat       = new DecimalFormat("##0.##");
    private DecimalFormat   m_YFormat       = new DecimalFormat("##0.##");
    private String          m_XUnit         = "";
    private String          m_YUnit         = "";

    public CECurveInfo()
    {
    }

    public int getState()
    {
        return m_State;
    }

    public void setState(int aState)
    {
        m_State = aState;
    }

    /**
     * Raw curve values times the multiplier, e.g. 0.5 shows as 50 with a multiplier of 100.
     */
    public CBFPoint RawToDisplay(CBFPoint aPt)
    {
        return new CBFPoint(aPt.x * m_Multiplier.x, aPt.y * m_Multiplier.y);
    }

    public CBFPoint DisplayToRaw(CBFPoint aPt)
    {
        return new CBFPoint(aPt.x / m_Multiplier.x, aPt.y / m_Multiplier.y);
    }

    public CBFPoint getMultiplier()
    {
        return new CBFPoint(m_Multiplier);
    }

    public void setMultiplier(CBFPoint aMultiplier)
    {
        m_Multiplier = new CBFPoint(aMultiplier);
    }

    public DecimalFormat getXFormat()
    {
        return m_XFormat;
    }

    public DecimalFormat getYFormat()
    {
        return m_YFormat;
    }

    public String getXUnit()
    {
        return m_XUnit;
    }

    public String getYUnit()
    {
        return m_YUnit;
    }

    /**
     * Lowest raw point of the curve area.
     */
    public CBFPoint getMinPoint()
    {
        return new CBFPoint(m_MinPoint);
    }

    /**
     * Highest raw point of the curve area.
     */
    public CBFPoint getMaxPoint()
    {
        return new CBFPoint(m_MaxPoint);
    }

    protected void setXRange(double aMin, double aMax)
    {
        m_MinPoint.x = aMin;
        m_MaxPoint.x = aMax;
    }

    protected void setYRange(double aMin, double aMax)
    {
        m_MinPoint.y = aMin;
        m_MaxPoint.y = aMax;
    }
}
