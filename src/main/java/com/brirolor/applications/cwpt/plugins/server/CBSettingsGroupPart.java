package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;

import java.util.Vector;

/**
 * CBSettingsGroupPart is a component of a CBSettingsServer CBDatasets.
 * It is used to define a datum that allows the user to select one
 * item from a list.
 */
public class CBSettingsGroupPart extends CBDataPart {

	Vector m_tSettings;
	
	
	/** 
	 * CBSettingsGroupPart Constructor.
	 */
	public CBSettingsGroupPart() { 
		super("STGP");
		
		m_tSettings = new Vector();
	}

	
	/**
	 * Returns the number of Items in this CBSettingsGroupPart.
	 * @return Integer representing the number of Items in this CBSettingsGroupPart.
 	 */
	public int getNumItems() { 
		return m_tSettings.size();
	}
	
	
	/**
	 * Returns the CBSettingsGroupItem at iIndex.
	 *
	 * @param iIndex The index of the item to retrieve.
	 * @return CBSettingsGroupItem at the supplied index.
 	 */
	public CBSettingsGroupItem getItemAt(int iIndex) { 
		// Indexes at or past the end give null. A negative index throws from Vector.elementAt.
		if (iIndex >= m_tSettings.size()) {
			return null;
		}
		
		return (CBSettingsGroupItem)m_tSettings.elementAt(iIndex);
	}


	/**
	 * Sets the CBSettingsGroupItem at the supplied index.
	 *
	 * @param iIndex Integer indicating which location in the list of items to set.
	 * @param tItem CBSettingsGroupItem to store at that location.
 	 */
	public void setValueAt(int iIndex, CBSettingsGroupItem tItem) {
		m_tSettings.size();
		
		// Vector.setElementAt only replaces an existing slot and throws
		// ArrayIndexOutOfBoundsException when iIndex >= getNumItems(). Use addItem to grow the
		// list.
		m_tSettings.setElementAt(tItem, iIndex);
	}
	
		
	/**
	 * Adds a CBSettingsGroupItem to this CBSettingsGroupPart.
	 *
	 * @param tItem CBSettingsGroupItem to add to this CBSettingsGroupPart.
 	 */
	public void addItem(CBSettingsGroupItem tItem) { 
		// Null and duplicate items are accepted as given.
		m_tSettings.addElement(tItem);
	}	


	/**
	 * Saves the elements of this CBSettingsGroup in the supplied vector.
	 *
	 * @param tElements Vector containing elements of which this part should be saved in.
 	 */
	public void saveElements(Vector tElements) throws EFDataPartException {
		// Nothing is saved.
	}

}
