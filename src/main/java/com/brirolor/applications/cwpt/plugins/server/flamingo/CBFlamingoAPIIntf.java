package com.brirolor.applications.cwpt.plugins.server.flamingo;

/**
 * Interface functionality for flamingo proxy related methods.<p>
 *
 */
public interface CBFlamingoAPIIntf	extends CBFlamColorAPIIntf,
											CBFlamLocaleAPIIntf,
											CBFlamNotifyAPIIntf
	{
	}
