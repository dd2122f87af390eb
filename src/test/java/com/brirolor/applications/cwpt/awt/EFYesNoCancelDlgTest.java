package com.brirolor.applications.cwpt.awt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The generic dialogs: the Yes/No/Cancel dialog behind the scanner calibration prompts and the
 * multi-line dialog of the color editor.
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

	@Test
	public void multiLineDialogDefaultsToNoOrCancelWhenTheButtonBeforeItIsMissing() throws Exception
	{
		final EIMultiLineDialog[] dlg = new EIMultiLineDialog[2];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				dlg[0] = new EIMultiLineDialog(new JFrame(), "t", new String[] {"m"}, null, "Continue", "Cancel");
				dlg[0].setDefaultOKButton("Continue");
				dlg[0].clickedOK();
				dlg[1] = new EIMultiLineDialog(new JFrame(), "t", new String[] {"m"}, "OK", null, "Cancel");
				dlg[1].setDefaultOKButton("Cancel");
				dlg[1].clickedOK();
			}
		});
		assertTrue(dlg[0].isButtonClicked("Continue"));
		assertTrue(dlg[1].isButtonClicked("Cancel"));
	}

	@Test
	public void multiLineDialogImageKeepsItsSizeInItsFlowLayoutPanel()
	{
		JPanel imgContainer = new JPanel(new FlowLayout(FlowLayout.CENTER));
		imgContainer.add(new EIMultiLineDialog.MessageBoxSign(null, new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)));
		assertEquals(new Dimension(32 + 10, 32 + 10), imgContainer.getPreferredSize());
	}
}
