package com.brirolor.applications.cwpt.util.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/**
 * File rules of the platform services on Windows and Linux.
 */
public class EFPlatformUtilsTest
{
	@Test
	public void iccProfilesAndLegalNamesGoByExtensionAndCharacters()
	{
		assertTrue(EFPlatformUtils.isICCProfile("/tmp", "Press.ICM"));
		assertTrue(EFPlatformUtils.isICCProfile("/tmp", "press.icc"));
		assertFalse(EFPlatformUtils.isICCProfile("/tmp", "press.txt"));

		EFPlatformUtilsIntf platform = EFPlatformUtils.getPlatformInterface();
		assertEquals("a_b_c.icc", platform.makeLegalICCFileName("a:b?c.icc"));
		assertFalse(platform.isLegalICCFileName("a/b.icc"));
		assertTrue(platform.isLegalICCFileName("ab.icc"));
	}

	@Test
	public void fileTypeComesFromTheExtensionThroughTheFilter()
	{
		EFFileFilterIntf filter = new EFFileFilterIntf() {
			public Vector getMacCreatorAndType(String type) { return null; }
			public String getPCFileExtension(String type) { return "ICCM".equals(type) ? "icc" : null; }
			public String getFileTypeFromPCExtention(String ext) { return "icc".equalsIgnoreCase(ext) ? "ICCM" : "????"; }
			public String getFileTypeFromMacCreatorAndType(String creator, String type) { return null; }
		};
		EFMSWinUtils platform = new EFMSWinUtils(filter);
		assertEquals("ICCM", platform.getFileTypeFromName("/data/dir.v1/Press.ICC"));
		assertEquals("????", platform.getFileTypeFromName("/data/dir.v1/noext"));
	}
}
