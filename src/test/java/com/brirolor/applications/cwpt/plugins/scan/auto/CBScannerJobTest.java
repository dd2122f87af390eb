package com.brirolor.applications.cwpt.plugins.scan.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirolor.applications.cwpt.awt.EFStatusDlg;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.plugins.scan.ScanTestSupport;
import com.brirolor.applications.cwpt.plugins.scan.colorcal.CBColorCalAction;
import com.brirolor.applications.cwpt.plugins.scan.colorcal.CBScanColorCal;
import com.brirolor.applications.cwpt.plugins.scan.reader.CBReadercalAction;
import com.brirolor.applications.cwpt.plugins.scan.reader.CBScanReaderCal;
import com.brirolor.applications.cwpt.plugins.server.CBScanInfo;
import com.brirolor.applications.cwpt.plugins.server.CBScanOptions;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoSvr;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;

import java.awt.GraphicsEnvironment;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Reading a page on the print server's own scanner (AutoCal, ColorCal, ReaderCal), served by the
 * stub server: the scan runs to its end through the server's status events, or is cancelled.
 */
public class CBScannerJobTest
{
	private static final NLServerSpec STUB =
		new NLServerSpec("Stub", "$$Stub", NLServerSpec.TRANSPORT_TCP, "$$Stub", "", 8, "en");

	private static CBFlamingoSvr server;
	private static EFChannelIntf channel;

	@BeforeClass
	public static void connect() throws Exception
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		ScanTestSupport.componentMgr();
		server = new CBFlamingoSvr();
		server.connect(STUB, new NLUserSpec("admin", 3, ""));
		channel = server.openChannel("FCAL");
	}

	@AfterClass
	public static void disconnect() throws Exception
	{
		if (server != null)
			server.disconnect();
	}

	/** Scan options as the plug-ins build them from the calibrator's print options. */
	private static CBScanOptions scanOptions(String sInstr)
	{
		CBScanOptions opts = new CBScanOptions();
		opts.setDataSpec(new EFDataSpec("????", 301, sInstr, null));
		Vector special = new Vector();
		special.addElement(new EFDataSpec("????", 300, "MEAS_PLAIN", null));
		opts.setSpecialOptions(special);
		Vector paper = new Vector();
		paper.addElement(new EFDataSpec("????", 106, "CALIBPAGE", null));
		paper.addElement(new EFDataSpec("????", 107, "LETTER", null));
		opts.setPaperOptions(paper);
		opts.setDatasetOptions(new Vector());
		opts.setScanDPI("300");
		opts.setScanTimeout(60000);
		return opts;
	}

	@Test
	public void scanRunsToItsEndOnTheServersStatusEvents() throws Exception
	{
		assertTrue(ScanTestSupport.loadByKey("INSTR_CPR_AC1") instanceof CBScanAutoCal);
		assertTrue(ScanTestSupport.loadByKey("INSTR_CPR_CC1") instanceof CBScanColorCal);
		CBAutocalAction action = new CBAutocalAction(new JFrame(), server, channel, scanOptions("INSTR_CPR_AC1"));
		try
		{
			action.doAction();
		}
		finally
		{
			action.exitCleanup(0);
		}
		assertNull(action.getException());
		assertEquals(0, action.getScanInfo().getScanStatus());
	}

	@Test
	public void scanRunsToItsEndAfterAnotherServerDisconnects() throws Exception
	{
		CBFlamingoSvr other = new CBFlamingoSvr();
		other.connect(STUB, new NLUserSpec("admin", 3, ""));
		other.openChannel("FCAL");
		EFChannelIntf own = server.openChannel("FCAL");
		other.disconnect();
		final CBAutocalAction action = new CBAutocalAction(new JFrame(), server, own, scanOptions("INSTR_CPR_AC1"));
		Thread scanning = new Thread()
		{
			public void run()
			{
				try
				{
					action.doAction();
				}
				catch (Exception e)
				{
				}
			}
		};
		scanning.setDaemon(true);
		scanning.start();
		scanning.join(30000);
		boolean ended = !scanning.isAlive();
		scanning.interrupt();
		action.exitCleanup(0);
		assertTrue(ended);
		assertEquals(0, action.getScanInfo().getScanStatus());
	}

	@Test
	public void cancelledScanEndsCancelled() throws Exception
	{
		assertTrue(ScanTestSupport.loadByKey("INSTR_CPR_RC1") instanceof CBScanReaderCal);
		final CBReadercalAction action = new CBReadercalAction(new JFrame(), server, channel, scanOptions("INSTR_CPR_RC1"));
		final Exception[] failed = new Exception[1];
		Thread scanning = new Thread()
		{
			public void run()
			{
				try
				{
					action.doAction();
				}
				catch (Exception e)
				{
					failed[0] = e;
				}
			}
		};
		scanning.start();
		// cancel once the server reports the scan under way
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end)
		{
			CBScanInfo info = action.getScanInfo();
			if ((info != null) && (info.getScanStatus() >= 1) && (info.getScanStatus() <= 4))
				break;
			Thread.sleep(50);
		}
		assertTrue(action.cancelAction());
		scanning.join(10000);
		action.exitCleanup(0);
		assertFalse(scanning.isAlive());
		assertNull(failed[0]);
		assertEquals(6, action.getScanInfo().getScanStatus());
	}

	@Test
	public void cancelWhileTheScanWaitsReturnsOnTheCancelledStatus() throws Exception
	{
		final CBColorCalAction action = new CBColorCalAction(new JFrame(), server, channel, scanOptions("INSTR_CPR_CC1"));
		Thread scanning = new Thread()
		{
			public void run()
			{
				try
				{
					action.doAction();
				}
				catch (Exception e)
				{
				}
			}
		};
		scanning.setDaemon(true);
		scanning.start();
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end)
		{
			CBScanInfo info = action.getScanInfo();
			if ((info != null) && (info.getScanStatus() >= 1) && (info.getScanStatus() <= 4))
				break;
			Thread.sleep(50);
		}
		long start = System.currentTimeMillis();
		assertTrue(action.cancelAction());
		long elapsed = System.currentTimeMillis() - start;
		scanning.join(10000);
		action.exitCleanup(0);
		assertFalse(scanning.isAlive());
		assertEquals(6, action.getScanInfo().getScanStatus());
		// the cancelled status wakes the cancel as well as the scan, before the cancel's time limit
		assertTrue(elapsed < CBColorCalAction.CANCEL_TIMEOUT);
	}

	@Test
	public void cancelOnTheStatusDialogEndsAsCancelled() throws Exception
	{
		final CBReadercalAction action = new CBReadercalAction(new JFrame(), server, channel, scanOptions("INSTR_CPR_RC1"));
		EFStatusDlg statusDlg = new EFStatusDlg(new JFrame(), action, "Reader", "Cancel");
		Thread canceller = new Thread()
		{
			public void run()
			{
				try
				{
					JDialog dlg = ScanTestSupport.waitForDialog(15000, null);
					long end = System.currentTimeMillis() + 15000;
					while ((action.getScanInfo() == null) || (action.getScanInfo().getScanStatus() < 1)
						|| (action.getScanInfo().getScanStatus() > 4))
					{
						if (System.currentTimeMillis() > end)
							break;
						Thread.sleep(50);
					}
					ScanTestSupport.click(ScanTestSupport.findButton(dlg, "Cancel"));
				}
				catch (Exception e)
				{
				}
			}
		};
		canceller.start();
		try
		{
			statusDlg.startAction();
		}
		finally
		{
			action.exitCleanup(0);
		}
		canceller.join(10000);
		assertFalse(statusDlg.isOKPressed());
	}
}
