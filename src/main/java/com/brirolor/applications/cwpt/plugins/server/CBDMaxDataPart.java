/*
 * Data part under "DMAX" that holds a color-space code and a growable list of doubles kept as
 * boxed Doubles in a Vector; values are appended with addValue, then read or replaced by index.
 */
package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;

import java.util.Vector;

public class CBDMaxDataPart extends CBDataPart
{
    int m_iColorSpace;
    Vector m_tValues;
    
    public CBDMaxDataPart(int iColorSpace)
    {
        super(PART_DMAX);
        m_iColorSpace = iColorSpace;
        m_tValues = new Vector();
    }
    
    // get and set methods
    
    public int getNumValues()
    {
        return m_tValues.size();
    }
    
    public int getColorSpace()
    {
        return m_iColorSpace;
    }
    
    public void setColorSpace(int iColorSpace)
    {
        m_iColorSpace = iColorSpace;
    }
    
    public double getValueAt(int iIndex)
    {
        // An index past the end yields 0.0 instead of throwing, but a negative index still fails
        // inside the Vector.
        if(iIndex >= m_tValues.size())
            return 0.0;
        
        return ((Double)m_tValues.elementAt(iIndex)).doubleValue();
    }
    
    public void setValueAt(int iIndex, double fVal)
    {
        m_tValues.size();
        // Only replaces an existing slot: the Vector does not grow, so an index at or past
        // getNumValues throws.
        m_tValues.setElementAt(new Double(fVal), iIndex);
    }
    
    public void addValue(double fVal)
    {
        m_tValues.addElement(new Double(fVal));
    }

    public void saveElements(Vector tElements) throws EFDataPartException
    {
    }
}
