package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;

import java.util.Vector;

/**
 * This class represents the data part used to hold a vector of CBServerMeasMethod
 * objects.
 */
public class CBMeasMethodsPart
	extends CBDataPart
{
	Vector m_tMethods;

public CBMeasMethodsPart()
{
	// Every part built here carries the ID MSIN's sibling tag MMTH and starts with an empty method
	// list.
	super("MMTH");
	m_tMethods = new Vector();
}

public int getNumItems()
	{ return m_tMethods.size(); }

/**
 * An index at or past the end returns null. A negative index throws.
 */
public CBServerMeasMethod getItemAt(int iIndex)
{
	if(iIndex >= m_tMethods.size()) return null;
	return (CBServerMeasMethod)m_tMethods.elementAt(iIndex);
}

/**
 * Only replaces an existing slot. An index at or past getNumItems() throws
 * ArrayIndexOutOfBoundsException, so use addItem to grow the list.
 */
public void setItemAt(int iIndex, CBServerMeasMethod tItem)
{
	int iSize = m_tMethods.size();

	m_tMethods.setElementAt(tItem, iIndex);
}

public void addItem(CBServerMeasMethod tItem)
{
	m_tMethods.addElement(tItem);
}

/**
 * Does nothing for this part.
 */
public void saveElements(Vector tElements)
	throws EFDataPartException
{
}

} // end CBMeasMethodsPart class
