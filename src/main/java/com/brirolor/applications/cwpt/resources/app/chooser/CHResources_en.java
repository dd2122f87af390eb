package com.brirolor.applications.cwpt.resources.app.chooser;

import java.util.ListResourceBundle;

/**
 * A resource file for Chooser UI
 */
public class CHResources_en extends ListResourceBundle 
{
	// ************************************************************************
	// ********** constant keyword bundle definition *************************
	// *******************************************************************
	// DO NOT CHANGE
	// ======== Translatable Strings ========================================
	
	static final Object[][] contents =
	{
	};
		
	/**
	 * Empty, so every lookup for language en falls through to the base CHResources.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
