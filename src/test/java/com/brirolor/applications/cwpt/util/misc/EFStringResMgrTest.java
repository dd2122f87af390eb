package com.brirolor.applications.cwpt.util.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

/**
 * The common and error strings that every screen reads through EFStringResMgr.
 */
public class EFStringResMgrTest
{
	@After
	public void backToEnglish()
	{
		new EFStringResMgr(Locale.ENGLISH);
	}

	@Test
	public void englishTableFillsEverySlotThatCallersRead()
	{
		new EFStringResMgr(Locale.ENGLISH);
		String[] common = EFStringResMgr.getLocalizedStrings(0);
		for (int i = 0; i <= 58; i++)
			assertNotNull("common " + i, common[i]);
		String[] errors = EFStringResMgr.getLocalizedStrings(1);
		for (int i = 0; i <= 63; i++)
		{
			if (i != 20 && i != 21)
				assertNotNull("error " + i, errors[i]);
		}
		assertEquals("Cancel", common[1]);
		assertNull(EFStringResMgr.getLocalizedStrings(3));
	}

	@Test
	public void newestManagerChoosesTheLanguageForEveryCaller()
	{
		new EFStringResMgr(Locale.FRENCH);
		assertEquals("Annuler", EFStringResMgr.getLocalizedStrings(0)[1]);
		// Japanese has no table of its own and shows the English texts
		new EFStringResMgr(Locale.JAPANESE);
		assertEquals("Cancel", EFStringResMgr.getLocalizedStrings(0)[1]);
		assertEquals(Locale.JAPANESE, EFStringResMgr.getDefaultLocale());
	}
}
