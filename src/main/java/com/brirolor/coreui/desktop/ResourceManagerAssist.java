/*
 * Picks how the resource manager is built: when the static live-update flag is set,
 * FileClassLoaderAssist creates it from file paths, otherwise it is constructed directly.
 */
package com.brirolor.coreui.desktop;

import com.brirolor.core.assistants.SystemConfiguration;

public class ResourceManagerAssist
{
	public static boolean kEnableLiveUpdate = false;
	
	public static ResourceManager getResourceManager(String applicationName, String fullStringClassName, String stringClassName, String menuShortCutsClassName) {
		// The platform check is passed on as the text "true" or "false".
		String macOS = "false";
		if (SystemConfiguration.isMacOS()) {
			macOS = "true";
		}
		
		ResourceManager rm = null;
		if (kEnableLiveUpdate == true) {
			rm = FileClassLoaderAssist.setResourceManager( "./com.brirolor.coreui.desktop/ResourceManager.java", "./com.brirolor.coreui.desktop/FileClassLoader.java",
					applicationName, fullStringClassName, stringClassName, menuShortCutsClassName, macOS );
		} else {
			// This path uses neither applicationName nor stringClassName, and it fixes the third
			// flag to "false".
			rm = new ResourceManager(null, null, fullStringClassName, menuShortCutsClassName, "false", macOS);
		}

		return rm;
	}
}
