package com.brirolor.applications.cwpt.plugins.scan.es1000;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brirolor.applications.cwpt.plugins.scan.ScanTestSupport;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamStubMgr;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;

import java.awt.GraphicsEnvironment;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.Assume;
import org.junit.Test;

/**
 * The USB spectrophotometer methods with no instrument attached (the device library stand-in).
 */
public class CBEye1JobTest
{
	@Test
	public void connectReportsNoInstrumentAttached() throws Exception
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		String[] keys = { "INSTR_GR_EFIEYE1", "INSTR_GR_STDEYE1", "INSTR_GR_EYE1" };
		for (int i = 0; i < keys.length; i++)
		{
			// offered by the stub server
			assertTrue(CBFlamStubMgr.getStubMeasMethodKeys(false).toString().contains(" " + keys[i] + "="));
			assertTrue(ScanTestSupport.loadByKey(keys[i]) instanceof CBScanEye1);
		}

		CBScanEye1 plugIn = (CBScanEye1) ScanTestSupport.loadByKey("INSTR_GR_EFIEYE1");
		final CBEye1Process process = new CBEye1Process(new JFrame(), true, plugIn, false);
		final boolean[] connected = { true };
		Thread connecting = new Thread()
		{
			public void run()
			{
				connected[0] = process.connect();
			}
		};
		connecting.start();
		JDialog error = ScanTestSupport.waitForDialog(10000, null);
		assertNotNull(error);
		String expected = EFIResDispatcher.getResourceManager(
			"com.brirolor.applications.cwpt.resources.es1000.CBEye1Resources").getString("Eye1NotFound.abbr");
		assertTrue(ScanTestSupport.textOf(error).contains(expected));
		ScanTestSupport.dispose(error);
		connecting.join(10000);
		assertFalse(connected[0]);
	}
}
