package com.brirolor.applications.cwpt.plugins.uiservice;

import com.brirolor.applications.cwpt.util.misc.EFServiceIntf;

/**
 * Convenience interface.
 */
public interface CBUIServiceIntf
	extends EFServiceIntf
{
	/**
	 * Checks if a UI feature is supported.
	 * @param sFeature
	 * @return true if the feature is supported
	 */
	public boolean supportsFeature( String sFeature );
}
