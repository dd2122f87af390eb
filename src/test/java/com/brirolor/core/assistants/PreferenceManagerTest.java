package com.brirolor.core.assistants;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.brirolor.core.jobs.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Vector;

import org.junit.Assume;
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

	@Test
	public void launchFileInThePreferencesFolderIsForItsOwnerOnly() throws Exception
	{
		File f = new File(ApplicationLauncher.getCWPTLaunchFile());
		Assume.assumeTrue(f.getAbsoluteFile().getParentFile().canWrite() && !f.exists());
		Vector devices = new Vector();
		devices.addElement("dev");
		ApplicationLauncher.writeCWPTLaunchFile(new DataSource("Name", "server", devices, null, "admin", "pw"));
		try
		{
			assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(f.toPath())));
		}
		finally
		{
			// reading hands the arguments to the start and removes the file
			assertArrayEquals(new String[] { "-n:Name", "-s:server", "-d:dev", "-a:ad", "-p:pw" }, ApplicationLauncher.readCWPTLaunchFile());
		}
	}
}
