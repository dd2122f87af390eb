/*
 * Empty English bundle: every key resolves from its parent, the base CTPDotGainStrings.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.util.ListResourceBundle;

public class CTPDotGainStrings_en extends ListResourceBundle {
	
	static final Object[][] contents = { };

	public Object[][] getContents() {
		return contents;
	}
	
}
