package com.brirolor.applications.cwpt.awt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The Yes/No/Cancel dialog behind the scanner calibration prompts.
 */
public class EFYesNoCancelDlgTest
{
	@Test
	public void noButtonAsksUpdateDataForANoAnswer() throws Exception
	{
		final StringBuffer answers = new StringBuffer();
		final EFYesNoCancelDlg[] dlg = new EFYesNoCancelDlg[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				dlg[0] = new EFYesNoCancelDlg(new JFrame(), "Yes", "No", "Cancel", EFYesNoCancelDlg.NO, false) {
					public boolean updateData(boolean yes)
					{
						answers.append(yes);
						return true;
					}
				};
				dlg[0].m_No.doClick();
			}
		});
		assertEquals("false", answers.toString());
		assertTrue(dlg[0].isNoPressed());
	}
}
