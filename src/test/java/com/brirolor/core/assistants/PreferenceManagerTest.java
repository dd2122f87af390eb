package com.brirolor.core.assistants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;

import org.junit.Test;

/**
 * The shared preference manager that the main frame sets up.
 */
public class PreferenceManagerTest
{
	@Test
	public void sharedManagerSavesIntoANewFolderAndIsReadBack() throws Exception
	{
		String saved = PreferenceManager.kCacheFolder;
		File dir = new File(System.getProperty("java.io.tmpdir"), "prefs" + System.nanoTime());
		PreferenceManager.kCacheFolder = dir.getPath() + File.separator;
		try
		{
			PreferenceManager pm = PreferenceManager.initialize("Test Preferences", 3);
			assertSame(pm, PreferenceManager.mPreferenceManager);
			pm.setPref("kDirectory", "/data");
			pm.savePrefFile();

			PreferenceManager again = new PreferenceManager("Test Preferences", 3);
			assertEquals("/data", again.getPref("kDirectory"));
			// another version discards the stored preferences
			assertEquals(null, new PreferenceManager("Test Preferences", 4).getPref("kDirectory"));
		}
		finally
		{
			PreferenceManager.kCacheFolder = saved;
			new File(dir, "Test Preferences").delete();
			dir.delete();
		}
	}
}
