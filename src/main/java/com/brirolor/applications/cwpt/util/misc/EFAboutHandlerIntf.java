/*
 * A callback whose doAbout receives the triggering native event as a long.
 */
package com.brirolor.applications.cwpt.util.misc;

public interface EFAboutHandlerIntf
{

	public void doAbout (long lNativeEvent);
	
}
