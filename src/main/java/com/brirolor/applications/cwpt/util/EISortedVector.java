/*
 * Vector that keeps strings in ascending compareTo order by inserting each before the first larger
 * one.
 */
package com.brirolor.applications.cwpt.util;

import java.util.Vector;

public class EISortedVector extends Vector
{
	private boolean		m_allowDup = false;

	public void	setAllowDup(boolean	aBool)
	{
		m_allowDup = aBool;
	}

	public 
	boolean		isAllowDup()
	{
		return m_allowDup;
	}

	/**
	 * This overloads Vector.addElement(Object), so only String-typed calls are sorted; non-String
	 * elements are skipped while scanning.
	 */
	public synchronized 
	void	addElement(String	aString)
	{
		if (aString == null)
			return;

		// Find the insertion point for string.
		int	index;
		for (index = 0; index < size(); index++)
		{
			Object	obj = elementAt(index);
			if (obj instanceof String)
			{
				if (!m_allowDup && (aString.compareTo((String) obj) == 0))
					return;
				else if (aString.compareTo((String) obj) < 0)
					break;
			}
		}

		insertElementAt(aString, index);
	}
}
