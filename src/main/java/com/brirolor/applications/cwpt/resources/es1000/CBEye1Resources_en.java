/*
 * Empty English bundle; every lookup falls through to its parent, the base CBEye1Resources.
 */
package com.brirolor.applications.cwpt.resources.es1000;

import java.util.ListResourceBundle;

public class CBEye1Resources_en extends ListResourceBundle {
	
	static final Object[][] contents = { };

	public Object[][] getContents() {
		return contents;
	}
}
