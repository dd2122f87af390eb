package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * CBSplineDataPart is a data part holding a list of CBServerSplineSets.
 *
 */
public class CBSplineDataPart extends CBDataPart {

	/**
	 * This may hold null entries, because addSplineSet adds its argument without checking it.
	 */
	Vector m_tSplineSets;
	
	
	/** 
	 * CBSplineDataPart Constructor.
	 */
	public CBSplineDataPart() { 
		super("SPLN");
		
		m_tSplineSets = new Vector();
	}

	
	
	/**
	 * Returns the number of CBServerSplineSets in this CBSplineDataPart.
	 * @return Integer representing the number of CBServerSplineSets in this CBSplineDataPart.
 	 */
	public int getNumSplineSets() {
		return m_tSplineSets.size();
	}
	

	/**
	 * Returns the total number of data points in this CBSplineDataPart.
	 * @return Integer representing the # of datapoints in this CBSplineDataPart.
 	 */
	public int getNumDataPoints() {
		Enumeration		tEnum;
		CBServerSplineSet	tSet;
		int				iTotalPoints = 0;
		
		// Null entries are skipped, so sets stored after a null still add to the
		// total.
		for (tEnum = m_tSplineSets.elements(); tEnum.hasMoreElements();) {
			tSet = (CBServerSplineSet)tEnum.nextElement();
			if (tSet == null) {
				continue;
			}
			// Each set's count is added as an int, with no overflow check.
			iTotalPoints += tSet.getNumDataPoints();
		}
		return iTotalPoints;
	}


	/**
	 * Returns the CBServerSplineSet at the specified index.
	 * @param iIndex The index of the CBServerSplineSet to return.
	 * @return CBServerSplineSet at iIndex.
 	 */
	public CBServerSplineSet getSplineSetAt(int iIndex) {
		// Indexes at or past the end give null. A negative index throws from Vector.elementAt.
		if (iIndex >= getNumSplineSets()) {
			return null;
		} else {
			return (CBServerSplineSet)m_tSplineSets.elementAt(iIndex);
		}
	}
		

	/**
	 * Adds a CBServerSplineSet to this CBSplineDataPart.
	 * @param tSplineSet CBServerSplineSet to add to this CBSplineDataPart.
 	 */
	public void addSplineSet(CBServerSplineSet tSplineSet) { 
		m_tSplineSets.addElement(tSplineSet);
	}

	
	/**
	 * Removes the supplied CBServerSplineSet instance from this CBSplineDataPart.
	 * @param aSet CBServerSplineSet to remove from this CBSplineDataPart.
 	 */
	public void removeSplineSet(CBServerSplineSet aSet) {
		// Removal uses equals and removes only the first match. A set that is not present is
		// ignored.
		if(aSet != null)
			m_tSplineSets.removeElement(aSet);
	}

	
	/**
	 * Saves the elements of this CBSplineDataPart in the supplied vector.
	 * @param tElements Vector containing elements of which this part should be saved in.
 	 */
	public void saveElements(Vector tElements) throws EFDataPartException {
		// Nothing is saved.
	}
	
}
