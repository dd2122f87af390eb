package com.brirolor.applications.cwpt.plugins.scan.ccdot4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.scan.ScanTestSupport;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * CTP plate readings: the manual/keyboard-wedge entry dialog of the CCDot4, CTP reader and Custom
 * methods, and the calibrator's view of saved CTP data.
 */
public class CBCCDot4JobTest
{
	@Before
	public void needsDisplay()
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
	}

	private static JTable tableOf(Container c)
	{
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++)
		{
			if (children[i] instanceof JTable)
				return (JTable) children[i];
			if (children[i] instanceof Container)
			{
				JTable t = tableOf((Container) children[i]);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	@Test
	public void cancelInTheEntryDialogIsTheSilentUserCancel() throws Exception
	{
		String[] keys = { "INSTR_GR_CCDOT4", "INSTR_GR_CCDOT4_MEAS", "INSTR_CUSTOM" };
		for (int i = 0; i < keys.length; i++)
		{
			final CBCCDot4 plugIn = (CBCCDot4) ScanTestSupport.loadByKey(keys[i]);
			assertTrue(plugIn.canMeasure());
			final Exception[] thrown = new Exception[1];
			Thread measuring = new Thread()
			{
				public void run()
				{
					try
					{
						plugIn.measure(null, null);
					}
					catch (Exception e)
					{
						thrown[0] = e;
					}
				}
			};
			measuring.start();
			JDialog dlg = ScanTestSupport.waitForDialog(10000, null);
			assertTrue(dlg instanceof CBCCDot4JDialog);
			ScanTestSupport.click(ScanTestSupport.findButton(dlg, "Cancel"));
			measuring.join(10000);
			assertTrue(thrown[0] instanceof CBScanException);
			assertEquals(20406, ((CBScanException) thrown[0]).getErrorCode());
		}
	}

	@Test
	public void acceptedReadingsBecomeCtpDataAndAreShownAgain() throws Exception
	{
		CBCCDot4JDialog dlg = new CBCCDot4JDialog(new JFrame(), null);
		JTable table = tableOf(dlg.getContentPane());
		assertEquals(CBCCDot4JDialog.DEFAULT_INPUTS.length, table.getRowCount());
		for (int row = 0; row < table.getRowCount() - 1; row++)
			table.setValueAt(String.valueOf(Double.parseDouble((String) table.getValueAt(row, 0)) + 5), row, 1);
		// a missing reading keeps the dialog open
		ScanTestSupport.click(ScanTestSupport.findButton(dlg, "Accept"));
		assertFalse(dlg.isOKPressed());
		table.setValueAt("abc", table.getRowCount() - 1, 1);
		ScanTestSupport.click(ScanTestSupport.findButton(dlg, "Accept"));
		assertFalse(dlg.isOKPressed());
		table.setValueAt("97 %", table.getRowCount() - 1, 1);
		ScanTestSupport.click(ScanTestSupport.findButton(dlg, "Accept"));
		assertTrue(dlg.isOKPressed());

		EFDataContainer data = dlg.getScanData();
		CBMeasInfoDataPart info = (CBMeasInfoDataPart) data.findDataPart("MSIN");
		assertEquals("INSTR_GR_CCDOT4", info.getInstr());
		assertEquals(1000, info.getMeasSpace());
		CBServerSplineSet set = ((CBMeasSplineDataPart) data.findDataPart("MSPL")).getSplineSetAt(0);
		assertEquals(4, set.getNumSplines());
		assertEquals(0.50, set.getSplineAt(2).getPointAt(6).getValueX(), 1e-9);
		assertEquals(0.55, set.getSplineAt(2).getPointAt(6).getValueY(), 1e-9);
		assertEquals(0.97, set.getSplineAt(3).getPointAt(11).getValueY(), 1e-9);

		CBCCDot4JDialog view = new CBCCDot4JDialog(new JFrame(), set);
		JTable shown = tableOf(view.getContentPane());
		assertEquals(12, shown.getRowCount());
		assertEquals("50", shown.getValueAt(6, 0));
		assertEquals("55", shown.getValueAt(6, 1));
		assertFalse(shown.isCellEditable(6, 1));
		assertNotNull(ScanTestSupport.findButton(view, "OK"));
	}
}
