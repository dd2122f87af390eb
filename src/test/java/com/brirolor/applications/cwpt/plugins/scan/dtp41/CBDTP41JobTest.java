package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Serialio.SerialPortLocal;

import com.brirolor.applications.cwpt.plugins.scan.ScanTestSupport;
import com.brirolor.applications.cwpt.plugins.server.CBInstrPrintOptsPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerSpline;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;

import javax.swing.JFrame;

import org.junit.Assume;
import org.junit.Test;

/**
 * The DTP-41 dialogs on the machine's serial ports: no port, and a port with no instrument.
 */
public class CBDTP41JobTest
{
	private static final String NO_SUCH_PORT = "/dev/cwpt-no-such-port";

	private static CBScanDTP41 plugIn() throws Exception
	{
		return (CBScanDTP41) ScanTestSupport.loadByKey("INSTR_XR_DTP41");
	}

	@Test
	public void portsAreTheMachinesAndAMissingPortIsReported() throws Exception
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		CBScanDTP41 plugIn = plugIn();
		String[] ports = SerialPortLocal.getPortList();
		if (ports.length > 0)
			assertEquals(ports[0], plugIn.getIndexedPortName(0));
		else
			assertEquals("COM1", plugIn.getIndexedPortName(0));

		CBDTP41Info info = new CBDTP41Info();
		CBDTP41InfoDlg infoDlg = new CBDTP41InfoDlg(new JFrame(), null, plugIn, NO_SUCH_PORT, info);
		assertEquals("Unable to open " + NO_SUCH_PORT + ".", infoDlg.m_tStatusLabel.getText());
		infoDlg.doneButton_Clicked(null);

		CBDTP41CalibDlg calibDlg = new CBDTP41CalibDlg(new JFrame(), null, plugIn, new CBInstrPrintOptsPart(), NO_SUCH_PORT, info);
		assertFalse(calibDlg.m_tReadButton.isEnabled());
		// the retry hint names this dialog's read button
		assertTrue(ScanTestSupport.textOf(calibDlg.m_tInstructPanel).contains("\"" + calibDlg.m_tReadButton.getText() + "\""));
		calibDlg.closeButton_Clicked(null);
	}

	@Test
	public void noInstrumentOnThePortEndsInTheNoCommunicationMessage() throws Exception
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		String[] port1 = new String[1];
		String[] port2 = new String[1];
		Process pty1 = ScanTestSupport.openSilentPort(port1);
		Process pty2 = ScanTestSupport.openSilentPort(port2);
		Assume.assumeTrue((pty1 != null) && (pty2 != null));
		try
		{
			CBScanDTP41 plugIn = plugIn();
			CBDTP41InfoDlg infoDlg = new CBDTP41InfoDlg(new JFrame(), null, plugIn, port1[0], new CBDTP41Info());
			CBDTP41Info measInfo = new CBDTP41Info();
			CBDTP41MeasDlg measDlg = new CBDTP41MeasDlg(new JFrame(), null, plugIn, new CBInstrPrintOptsPart(), port2[0], measInfo);
			assertFalse(measDlg.m_tReadButton.isEnabled());

			String expected = CBDTP41ResMgr.getLocalizedStrings(0)[17];
			long end = System.currentTimeMillis() + 30000;
			while (!expected.equals(infoDlg.m_tStatusLabel.getText()) && System.currentTimeMillis() < end)
				Thread.sleep(200);
			assertEquals(expected, infoDlg.m_tStatusLabel.getText());
			while (!measDlg.m_tReadButton.isEnabled() && System.currentTimeMillis() < end)
				Thread.sleep(200);
			// back in the idle state, the info still invalid: Read starts initialization again
			assertTrue(measDlg.m_tStateMgr.getCurrentState() instanceof CBDTP41MeasDlg.MeasDlgIdleState);
			assertFalse(measInfo.isValid());
			assertFalse(measDlg.m_tAcceptButton.isEnabled());
			assertFalse(measDlg.needsDeviceCalibration());

			infoDlg.doneButton_Clicked(null);
			measDlg.cancelButton_Clicked(null);
			assertFalse(measDlg.isAcceptButtonClicked());
			assertNull(measDlg.getScanData());
		}
		finally
		{
			pty1.destroy();
			pty2.destroy();
		}
	}

	@Test
	public void promptSentAfterTheStatusIsNotReadAsTheNextReply() throws Exception
	{
		// an instrument that sends its status, then the prompt a moment later
		Process p = new ProcessBuilder("python3", "-c",
			"import os,sys,time,tty\nm,s=os.openpty()\ntty.setraw(s)\nprint(os.ttyname(s))\nsys.stdout.flush()\n"
			+ "for r in [b'X-Rite DTP41 v8212\\r\\n<00>', b'1.20 0.10 0.05 0.30\\r\\n<00>']:\n"
			+ "  c=b''\n  while not c.endswith(b'\\r'): c+=os.read(m,64)\n"
			+ "  os.write(m,r); time.sleep(0.3); os.write(m,b'\\r\\n>')\n"
			+ "sys.stdin.read()").start();
		String port = new java.io.BufferedReader(new java.io.InputStreamReader(p.getInputStream())).readLine();
		Assume.assumeTrue((port != null) && port.startsWith("/dev/"));
		final java.util.List<CBDTP41Event> events = new java.util.ArrayList<CBDTP41Event>();
		CBDTP41Densitometer dens = new CBDTP41Densitometer(port.trim(), new CBDTP41EventListenerIntf()
		{
			public void update(CBDTP41Event tEvent)
			{
				synchronized (events)
				{
					events.add(tEvent);
				}
			}
		});
		try
		{
			assertTrue(dens.connect());
			dens.doGetSoftwareVersion();
			dens.doTransmitDensities();
			long end = System.currentTimeMillis() + 10000;
			while ((events.size() < 2) && (System.currentTimeMillis() < end))
				Thread.sleep(100);
			assertEquals(2, events.size());
			assertEquals(CBDTP41Event.ERR_NONE, events.get(1).getErrCode());
			assertEquals(1.2f, ((float[][]) events.get(1).getData())[0][0], 1e-6f);
		}
		finally
		{
			dens.disconnect();
			p.destroy();
		}
	}

	/** A measuring dialog whose device is the recording one and whose states are stepped here. */
	private static CBDTP41MeasDlg measDlg(CBDTP41StateTest.RecordingDensitometer dens, CBDTP41StateManager mgr) throws Exception
	{
		CBDTP41Info info = new CBDTP41Info();
		info.setValid(true);
		CBInstrPrintOptsPart opts = new CBInstrPrintOptsPart();
		opts.setNumPatches(21);
		CBDTP41MeasDlg dlg = new CBDTP41MeasDlg(new JFrame(), null, plugIn(), opts, NO_SUCH_PORT, info);
		Field f = CBDTP41MeasDlg.class.getDeclaredField("m_tDensitometer");
		f.setAccessible(true);
		f.set(dlg, dens);
		dlg.m_tStateMgr = mgr;
		return dlg;
	}

	private static CBDTP41DlgState step(CBDTP41StateManager mgr, CBDTP41DlgState state, int action, CBDTP41Event evt)
	{
		mgr.m_tLastUserAction = action;
		mgr.m_tLastEvent = evt;
		return state.doNextStep();
	}

	/** Densities of a strip of the given color: its own filter up to 1.5, the others up to 0.5. */
	private static float[][] strip(int colorID, int patches, int strongFilter)
	{
		float[][] d = new float[4][patches];
		for (int f = 0; f < 4; f++)
			for (int p = 0; p < patches; p++)
				d[f][p] = (f == strongFilter ? 1.5f : 0.5f) * (patches - 1 - p) / (patches - 1);
		return d;
	}

	@Test
	public void fourValidStripsAreAcceptedAsDensitySplines() throws Exception
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		CBDTP41StateTest.RecordingDensitometer dens = new CBDTP41StateTest.RecordingDensitometer();
		CBDTP41StateManager mgr = new CBDTP41StateManager();
		CBDTP41MeasDlg dlg = measDlg(dens, mgr);
		CBDTP41DlgState state = dlg.new MeasDlgIdleState(mgr);

		// cyan read with the wrong patch count, then with magenta's filter strongest: both rejected
		float[][][] bad = { strip(1, 20, 0), strip(1, 21, 1) };
		for (int i = 0; i < bad.length; i++)
		{
			state = step(mgr, state, CBDTP41MeasDlg.ACTION_READSTRIP, null);
			assertEquals("strip 1,21", dens.sent.get(dens.sent.size() - 1));
			state = step(mgr, state, 0, new CBDTP41Event(11, 0, null));
			state = step(mgr, state, 0, new CBDTP41Event(12, 0, null));
			state = step(mgr, state, 0, new CBDTP41Event(14, 0, bad[i]));
			assertTrue(state instanceof CBDTP41MeasDlg.MeasDlgIdleState);
			assertFalse(dlg.m_tNextButton.isEnabled());
		}
		for (int color = 1; color <= 4; color++)
		{
			state = step(mgr, state, CBDTP41MeasDlg.ACTION_READSTRIP, null);
			assertEquals("strip " + color + ",21", dens.sent.get(dens.sent.size() - 1));
			state = step(mgr, state, 0, new CBDTP41Event(11, 0, null));
			assertEquals("measure", dens.sent.get(dens.sent.size() - 1));
			state = step(mgr, state, 0, new CBDTP41Event(12, 0, null));
			assertEquals("densities", dens.sent.get(dens.sent.size() - 1));
			assertFalse(dlg.m_tAcceptButton.isEnabled());
			state = step(mgr, state, 0, new CBDTP41Event(14, 0, strip(color, 21, color - 1)));
			assertTrue(state instanceof CBDTP41MeasDlg.MeasDlgIdleState);
		}
		assertTrue(dlg.m_tAcceptButton.isEnabled());
		dlg.acceptButton_Clicked(null);
		assertTrue(dlg.isAcceptButtonClicked());
		CBServerSplineSet set = ((CBMeasSplineDataPart) dlg.getScanData().findDataPart("MSPL")).getSplineSetAt(0);
		assertEquals(4, set.getNumSplines());
		CBServerSpline black = set.getSplineAt(3);
		assertEquals(21, black.getNumPoints());
		// the last patch read is the paper, the first the solid
		assertEquals(0.0, black.getPointAt(0).getValueY(), 1e-6);
		assertEquals(1.5, black.getPointAt(20).getValueY(), 1e-6);
		assertEquals(1.0, black.getPointAt(20).getValueX(), 1e-9);
	}

	@Test
	public void calibrationErrorClosesTheDialogAskingForCalibration() throws Exception
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		CBDTP41StateTest.RecordingDensitometer dens = new CBDTP41StateTest.RecordingDensitometer();
		CBDTP41StateManager mgr = new CBDTP41StateManager();
		CBDTP41MeasDlg dlg = measDlg(dens, mgr);
		CBDTP41DlgState state = dlg.new MeasDlgIdleState(mgr);
		state = step(mgr, state, CBDTP41MeasDlg.ACTION_READSTRIP, null);
		// any status whose low seven bits are 0x28
		state = step(mgr, state, 0, new CBDTP41Event(11, 0xA8, null));
		assertTrue(dlg.needsDeviceCalibration());
		assertFalse(dlg.isAcceptButtonClicked());
		assertEquals(1, java.util.Collections.frequency(dens.sent, "beep"));
		// a second one while closing does not beep again
		step(mgr, state, 0, new CBDTP41Event(11, 0x28, null));
		assertEquals(1, java.util.Collections.frequency(dens.sent, "beep"));
	}

	@Test
	public void infoDialogWithoutDeviceInfoReadsTheVersions() throws Exception
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		CBDTP41StateTest.RecordingDensitometer dens = new CBDTP41StateTest.RecordingDensitometer();
		CBDTP41StateManager mgr = new CBDTP41StateManager();
		CBDTP41InfoDlg dlg = new CBDTP41InfoDlg(new JFrame(), null, plugIn(), NO_SUCH_PORT, null);
		Field f = CBDTP41InfoDlg.class.getDeclaredField("m_tDensitometer");
		f.setAccessible(true);
		f.set(dlg, dens);
		CBDTP41DlgState state = dlg.new InfoDlgInitState(mgr);
		state = step(mgr, state, 0, new CBDTP41Event(CBDTP41Event.CMD_RESET, 0, "X-Rite DTP41 v8212"));
		state = step(mgr, state, 0, new CBDTP41Event(CBDTP41Event.CMD_SOFTWARE_VERSION, 0, "X-Rite DTP41 v8212"));
		assertEquals("bv", dens.sent.get(dens.sent.size() - 1));
		dlg.doneButton_Clicked(null);
	}

	@Test
	public void measuringDialogWithoutDeviceInfoReadsTheVersions() throws Exception
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		CBDTP41StateTest.RecordingDensitometer dens = new CBDTP41StateTest.RecordingDensitometer();
		CBDTP41StateManager mgr = new CBDTP41StateManager();
		CBDTP41MeasDlg dlg = new CBDTP41MeasDlg(new JFrame(), null, plugIn(), new CBInstrPrintOptsPart(), NO_SUCH_PORT, null);
		Field f = CBDTP41MeasDlg.class.getDeclaredField("m_tDensitometer");
		f.setAccessible(true);
		f.set(dlg, dens);
		CBDTP41DlgState state = dlg.new MeasDlgInitState(mgr);
		state = step(mgr, state, 0, new CBDTP41Event(CBDTP41Event.CMD_RESET, 0, "X-Rite DTP41 v8212"));
		state = step(mgr, state, 0, new CBDTP41Event(CBDTP41Event.CMD_SOFTWARE_VERSION, 0, "X-Rite DTP41 v8212"));
		assertEquals("bv", dens.sent.get(dens.sent.size() - 1));
		dlg.cancelButton_Clicked(null);
	}

	@Test
	public void calibrationReadsTheReferenceThenCalibratesTheMotor() throws Exception
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		CBDTP41StateTest.RecordingDensitometer dens = new CBDTP41StateTest.RecordingDensitometer();
		CBDTP41StateManager mgr = new CBDTP41StateManager();
		CBDTP41Info info = new CBDTP41Info();
		info.setValid(true);
		CBDTP41CalibDlg dlg = new CBDTP41CalibDlg(new JFrame(), null, plugIn(), new CBInstrPrintOptsPart(), NO_SUCH_PORT, info);
		Field f = CBDTP41CalibDlg.class.getDeclaredField("m_tDensitometer");
		f.setAccessible(true);
		f.set(dlg, dens);
		CBDTP41DlgState state = dlg.new CalibDlgIdleState(mgr);
		String[] loc = CBDTP41ResMgr.getLocalizedStrings(3);

		// a reference that cannot be read goes back to idle, not calibrated
		state = step(mgr, state, CBDTP41CalibDlg.ACTION_READREF, null);
		assertEquals("reference", dens.sent.get(dens.sent.size() - 1));
		assertEquals(loc[5], dlg.m_tReadButton.getText());
		state = step(mgr, state, 0, new CBDTP41Event(CBDTP41Event.CMD_READ_REFERENCE, 0x21, null));
		assertTrue(state instanceof CBDTP41CalibDlg.CalibDlgIdleState);
		assertFalse(dlg.isCalibrated());

		// Read pressed again while reading cancels: abort, reset, idle
		state = step(mgr, state, CBDTP41CalibDlg.ACTION_READREF, null);
		state = step(mgr, state, CBDTP41CalibDlg.ACTION_READREF, null);
		assertEquals("abort", dens.sent.get(dens.sent.size() - 1));
		state = step(mgr, state, 0, new CBDTP41Event(CBDTP41Event.CMD_ABORT, 0, null));
		assertEquals("reset", dens.sent.get(dens.sent.size() - 1));
		state = step(mgr, state, 0, new CBDTP41Event(CBDTP41Event.CMD_RESET, 0, "X-Rite DTP41 v8212"));
		assertTrue(state instanceof CBDTP41CalibDlg.CalibDlgIdleState);

		state = step(mgr, state, CBDTP41CalibDlg.ACTION_READREF, null);
		state = step(mgr, state, 0, new CBDTP41Event(CBDTP41Event.CMD_READ_REFERENCE, 0, ""));
		assertEquals("motor cal", dens.sent.get(dens.sent.size() - 1));
		assertFalse(dlg.m_tDoneButton.isEnabled());
		state = step(mgr, state, 0, new CBDTP41Event(CBDTP41Event.CMD_CALIBRATE_MOTOR, 0, ""));
		assertTrue(state instanceof CBDTP41CalibDlg.CalibDlgIdleState);
		assertTrue(dlg.isCalibrated());
		assertTrue(dlg.m_tDoneButton.isEnabled());
		dlg.closeButton_Clicked(null);
	}
}
