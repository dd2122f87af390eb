/*
 * Spline data part retagged as "CSPL" that also stores an integer spline method, set in the
 * constructor or later.
 */
package com.brirolor.applications.cwpt.plugins.server;

public class CBCustSplineDataPart extends CBSplineDataPart
{
    int m_iSplineMethod;

    public CBCustSplineDataPart(int iSplineMethod)
    {
        super();
        setPartID(PART_CUSTSPLINE);
        setSplineMethod(iSplineMethod);
    }
    
    public CBCustSplineDataPart()
    {
        super();
        // The no-argument form leaves the spline method at 0, the int default.
        setPartID(PART_CUSTSPLINE);
    }
    
    // get and set methods
    
    public void setSplineMethod(int iSplineMethod)
    {
        m_iSplineMethod = iSplineMethod;
    }
    
    public int getSplineMethod()
    {
        return m_iSplineMethod;
    }
}
