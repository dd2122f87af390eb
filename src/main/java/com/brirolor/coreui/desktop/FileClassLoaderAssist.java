/*
 * Returns a new ResourceManager built from rootStringClass, rootMenuShortcuts and macOS, passing
 * null as its first two arguments and the string "true" as its fifth; each call creates a separate
 * instance.
 */
package com.brirolor.coreui.desktop;

import java.io.File;

public class FileClassLoaderAssist
{
	private static Object mCompiler;

	public static ResourceManager setResourceManager (String resourceManagerName, String fileClassLoader, String stringDirectory,
		String rootStringClass, String rootStringPrefix, String rootMenuShortcuts, String macOS)
	{
		File f = new File (stringDirectory);
		String [] files = f.list ();

		if (files != null)
		{
			for (int i = 0; i < files.length; i++)
			{
				String [] sa = new String [1];

				if (files [i].startsWith (rootStringPrefix) && files [i].indexOf ("class") == -1)
				{
					sa [0] = stringDirectory + files [i];
				}
			}
		}

		ResourceManager rm = new ResourceManager (null, null, rootStringClass,
			rootMenuShortcuts, "true", macOS);

		return rm;
	}
}
