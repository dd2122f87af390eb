package com.brirolor.applications.cwpt.util.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The UTF-8 byte arrays exchanged with the server.
 */
public class EFUTF8UtilTest
{
	@Test
	public void stringsTravelAsNulTerminatedUtf8()
	{
		byte[] bytes = EFUTF8Util.StringToUTF8("Zürich");
		assertEquals(8, bytes.length);	// u-umlaut takes two bytes, plus the NUL
		assertEquals(0, bytes[7]);
		assertEquals("Zürich", EFUTF8Util.UTF8ToString(bytes));
		// decoding stops at the first NUL
		assertEquals("ab", EFUTF8Util.UTF8ToString(new byte[] { 'a', 'b', 0, 'c' }));
		// a PC byte order mark is dropped
		assertEquals("x", EFUTF8Util.PCUTF8ToString(new byte[] { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF, 'x', 0 }));
	}

	@Test
	public void onlyUtf8TextBeyondAsciiCountsAsUtf8()
	{
		// plain ASCII entries are localisation keys
		assertFalse(EFUTF8Util.isUTF8Array(EFUTF8Util.StringToUTF8("kPaperSizeLetter")));
		assertTrue(EFUTF8Util.isUTF8Array(EFUTF8Util.StringToUTF8("Épreuve")));
		// a lone Latin-1 byte is no UTF-8 sequence
		assertFalse(EFUTF8Util.isUTF8Array(new byte[] { 'E', (byte) 0xE9, 0 }));
		assertFalse(EFUTF8Util.isUTF8Array(null));
	}
}
