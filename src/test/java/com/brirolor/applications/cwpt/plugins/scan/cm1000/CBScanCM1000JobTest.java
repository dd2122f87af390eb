package com.brirolor.applications.cwpt.plugins.scan.cm1000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.scan.ScanTestSupport;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerSpline;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;

import org.junit.Test;

/**
 * Import of a colorimeter text file (tab-separated, three values a line).
 */
public class CBScanCM1000JobTest
{
	@Test
	public void goodFileBecomesMeasurementsAndMalformedFileIsRejected() throws Exception
	{
		CBScanCM1000 plugIn = (CBScanCM1000) ScanTestSupport.loadByKey("INSTR_TOP_CM1000");
		assertFalse(plugIn.canMeasure());

		String good = "# comment\r\n10.5\t20\t30\r\n\r\n  40\t50\t60.25\n";
		EFDataContainer data = plugIn.createDataContainer(good.getBytes("US-ASCII"));
		CBMeasInfoDataPart info = (CBMeasInfoDataPart) data.findDataPart("MSIN");
		assertEquals("INSTR_TOP_CM1000", info.getInstr());
		assertEquals(800, info.getMeasSpace());
		CBServerSpline spline = ((CBMeasSplineDataPart) data.findDataPart("MSPL")).getSplineSetAt(0).getSplineAt(0);
		assertEquals(2, spline.getNumPoints());
		assertEquals(2.0, spline.getPointAt(1).getValueX(), 1e-9);
		assertEquals(60.25, spline.getPointAt(1).getValueY(2), 1e-9);

		String[] bad = { "1\t2\n", "1\t2\tx\n", "" };
		for (int i = 0; i < bad.length; i++)
		{
			try
			{
				plugIn.createDataContainer(bad[i].getBytes("US-ASCII"));
				fail("accepted: " + bad[i]);
			}
			catch (CBScanException e)
			{
				assertEquals(20404, e.getErrorCode());
			}
		}
	}
}
