package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;

import java.util.Vector;

/**
 * This class represents the data part used to hold a vector of Double values.
 */
public class CBPrivateDataPart
	extends CBDataPart
{
	Vector m_tValues;

public CBPrivateDataPart()
{
	// Every part built here carries the ID PRIV. It holds only Double objects, which getValueAt
	// casts back.
	super("PRIV");
	m_tValues = new Vector();
}

public int getNumValues()
	{ return m_tValues.size(); }

/**
 * An index at or past the end returns 0. A negative index throws.
 */
public double getValueAt(int iIndex)
{
	if(iIndex >= m_tValues.size()) return 0;
	return ((Double)m_tValues.elementAt(iIndex)).doubleValue();
}

/**
 * Only replaces an existing value. An index at or past getNumValues() throws, so use addValue to
 * grow the list.
 */
public void setValueAt(int iIndex, double fVal)
{
	int iSize = m_tValues.size();

	m_tValues.setElementAt(new Double(fVal), iIndex);
}

public void addValue(double fVal)
{
	m_tValues.addElement(new Double(fVal));
}

/**
 * Does nothing for this part.
 */
public void saveElements(Vector tElements)
	throws EFDataPartException
{
}

} // end CBPrivateDataPart class
