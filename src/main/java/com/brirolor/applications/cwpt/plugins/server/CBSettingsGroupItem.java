package com.brirolor.applications.cwpt.plugins.server;

import java.util.Vector;

/**
 * CBSettingsGroupItem is a part of a CBSettingsGroupPart.
 *
 */
public class CBSettingsGroupItem {

	/**
	 * Returns the Label of this CBSettingsGroupItem.
	 * @return String representing the Label of this CBSettingsGroupItem.
 	 */
	public String getLabel() { 
		// Every instance returns these same literals. new String gives a distinct object on each
		// call, so compare results with equals, not ==.
		return new String("Label");
	}

	/**
	 * Returns the default value for this CBSettingsGroupItem.
	 * @return String representing the default value of this CBSettingsGroupItem.
 	 */
	public String getDefaultValue() { 
		// This is the first entry of listValues.
		return new String("Item 1");
	}

	/**
	 * Returns the selected value for this CBSettingsGroupItem.
	 * @return String representing the selected value of this CBSettingsGroupItem.
 	 */
	public String getSelectedValue() { 
		// This is the second entry of listValues, so it differs from the default.
		return new String("Item 2");
	}
	
	/**
	 * Returns a vector of values.
	 *
	 * @return Vector containing the values of this CBSettingsGroupItem.
 	 */
	public Vector listValues() { 
		// A new Vector is built on each call, so callers may change it without affecting later
		// calls.
		Vector	tValues = new Vector();
		
		tValues.addElement(new String("Item 1"));
		tValues.addElement(new String("Item 2"));
		tValues.addElement(new String("Item 3"));
		
		return tValues;
	}
}
