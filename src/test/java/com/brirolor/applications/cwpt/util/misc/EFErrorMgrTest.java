package com.brirolor.applications.cwpt.util.misc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The detail text that the error dialogs show for a chain of exceptions.
 */
public class EFErrorMgrTest
{
	@Test
	public void detailTextHasOneLinePerChainElementFromOuterToRoot()
	{
		EFException root = new EFException(this, EFGlobalErrors.E_DATASRV_NOT_FOUND, null, "no such server");
		EFException middle = new EFException(this, EFGlobalErrors.E_DATASRV_ACCESS_ERROR, root, null);
		EFException outer = new EFException(this, EFGlobalErrors.E_DATAFILE_NOT_FOUND, middle, "file.cm0");

		String[] lines = EFErrorMgr.format(outer).split("\n");

		assertEquals(3, lines.length);
		assertEquals(EFGlobalErrors.E_DATAFILE_NOT_FOUND + ": STR_DATAFILE_NOT_FOUND - file.cm0", lines[0]);
		// an element without a message shows code and error text only
		assertEquals(EFGlobalErrors.E_DATASRV_ACCESS_ERROR + ": STR_DATASRV_ACCESS_ERROR", lines[1]);
		assertEquals(EFGlobalErrors.E_DATASRV_NOT_FOUND + ": STR_DATASRV_NOT_FOUND - no such server", lines[2]);
	}

	@Test
	public void detailTextUsesTheOverriddenErrorStringOfASubclass()
	{
		EFException e = new EFException(this, 42, null, "raw") {
			public String getErrorString()
			{
				return "own text";
			}
		};
		assertEquals("42: own text - raw", EFErrorMgr.format(e));
	}
}
