package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * DTP-41 reply events and the initialization state machine that runs on them.
 */
public class CBDTP41StateTest
{
	/** Records the commands the state machine sends instead of talking to a port. */
	static class RecordingDensitometer extends CBDTP41Densitometer
	{
		final List<String> sent = new ArrayList<String>();

		RecordingDensitometer()
		{
			super(null, null);
		}

		public void doSetBaudRate(int iRate) { sent.add("baud " + iRate); }
		public void doResetInstrument() { sent.add("reset"); }
		public void doGetSoftwareVersion() { sent.add("sv"); }
		public void doGetBootVersion() { sent.add("bv"); }
		public void doConfigure(int iCode, int iValue) { sent.add("cf " + iCode); }
		public void doMakePermConfig() { sent.add("perm"); }
		public void doSetDriveMotorSpeed(float f) { sent.add("motor"); }
		public void doEnablePushbutton(boolean b) { sent.add("pb " + b); }
		public void doGetSerialNumber(int i) { sent.add("sn " + i); }
		public void doBeep(int ms) { sent.add("beep"); }
		public void doStripSetup(int c, int n) { sent.add("strip " + c + "," + n); }
		public void doRequestMeasurements() { sent.add("measure"); }
		public void doTransmitDensities() { sent.add("densities"); }
		public void doAbortMeasurements() { sent.add("abort"); }
		public void doReadReference() { sent.add("reference"); }
		public void doCalibrateMotor() { sent.add("motor cal"); }
	}

	static class Idle extends CBDTP41DlgState
	{
		Idle(CBDTP41StateManager tMgr) { super(tMgr); }
		public CBDTP41DlgState doNextStep() { return this; }
	}

	/** The initialization state as a dialog binds it, with the status line kept. */
	static class TestInitState extends CBDTP41InitState
	{
		final RecordingDensitometer dens;
		final CBDTP41Info info = new CBDTP41Info();
		String status;
		int errors;

		TestInitState(CBDTP41StateManager tMgr, RecordingDensitometer dens)
		{
			super(tMgr);
			this.dens = dens;
			doFirstStep();
		}

		protected CBDTP41Densitometer getDensitometer() { return dens; }
		protected CBDTP41Info getDeviceInfo() { return info; }
		protected CBDTP41DlgState newIdleState(CBDTP41StateManager tMgr) { return new Idle(tMgr); }
		protected void setStatusMessage(String sMsg) { status = sMsg; }

		protected boolean checkCommandError(CBDTP41Event tEvt)
		{
			if (tEvt.getErrCode() != 0)
			{
				errors++;
				return true;
			}
			return false;
		}
	}

	private final CBDTP41StateManager mgr = new CBDTP41StateManager();
	private final String[] loc;

	public CBDTP41StateTest()
	{
		new CBDTP41ResMgr(java.util.Locale.ENGLISH);
		loc = CBDTP41ResMgr.getLocalizedStrings(0);
	}

	/** Feeds one reply to the state, as the state manager does. */
	private CBDTP41DlgState step(CBDTP41DlgState state, int cmd, int err, Object data)
	{
		mgr.m_tLastEvent = new CBDTP41Event(cmd, err, data);
		mgr.m_tLastUserAction = 0;
		return state.doNextStep();
	}

	@Test
	public void replyStatusBecomesErrorCodeAndDensitiesAreByFilter()
	{
		CBDTP41Event ok = CBDTP41Densitometer.parseReply(5, "X-Rite DTP41 v8212\r\n<00>\r\n>");
		assertEquals(0, ok.getErrCode());
		assertEquals("X-Rite DTP41 v8212", ok.getData());

		CBDTP41Event calib = CBDTP41Densitometer.parseReply(11, "<A8>\r\n>");
		assertEquals(0xA8, calib.getErrCode());
		assertEquals(40, calib.getErrCode() & 0x7f);

		CBDTP41Event dens = CBDTP41Densitometer.parseReply(14,
			"1.20 0.10 0.05 0.30\r\n0.80 0.07 0.04 0.20\r\n<00>\r\n>");
		float[][] data = (float[][]) dens.getData();
		assertEquals(4, data.length);
		assertArrayEquals(new float[] { 1.20f, 0.80f }, data[0], 1e-6f);
		assertArrayEquals(new float[] { 0.30f, 0.20f }, data[3], 1e-6f);

		assertEquals(CBDTP41Event.ERR_BAD_REPLY, CBDTP41Densitometer.parseReply(14, "1.2 x\r\n<00>>").getErrCode());
		assertEquals(CBDTP41Event.ERR_BAD_REPLY, CBDTP41Densitometer.parseReply(0, "garbage>").getErrCode());
	}

	@Test
	public void noReplyTriesEveryBaudRateThenGivesUp()
	{
		RecordingDensitometer dens = new RecordingDensitometer();
		CBDTP41DlgState state = new TestInitState(mgr, dens);
		TestInitState init = (TestInitState) state;
		int[] rates = { 300, 600, 1200, 2400, 4800, 19200, 38400, 57600 };
		for (int i = 0; i < rates.length; i++)
		{
			state = step(state, CBDTP41Event.CMD_RESET, CBDTP41Event.ERR_TIMEOUT, null);
			assertSame(init, state);
			assertEquals("baud " + rates[i], dens.sent.get(dens.sent.size() - 2));
			assertEquals("reset", dens.sent.get(dens.sent.size() - 1));
		}
		// a reply from something else than a DTP-41 counts as no instrument too
		state = step(state, CBDTP41Event.CMD_RESET, 0, "OK");
		assertTrue(state instanceof Idle);
		assertEquals(loc[17], init.status);
		assertEquals(0, init.errors);
		assertFalse(init.info.isValid());
	}

	@Test
	public void fullInitializationReadsVersionsConfiguresAndSerialNumbers()
	{
		RecordingDensitometer dens = new RecordingDensitometer();
		TestInitState init = new TestInitState(mgr, dens);
		CBDTP41DlgState state = init;
		state = step(state, CBDTP41Event.CMD_RESET, 0, "X-Rite DTP41 v8212");
		state = step(state, CBDTP41Event.CMD_SOFTWARE_VERSION, 0, "X-Rite DTP41 v8212");
		state = step(state, CBDTP41Event.CMD_BOOT_VERSION, 0, "X-Rite BOOT v1.0");
		int configures = 0;
		while (dens.sent.get(dens.sent.size() - 1).startsWith("cf "))
		{
			configures++;
			state = step(state, CBDTP41Event.CMD_CONFIGURE, 0, "");
		}
		// version 8212 is not later than 0x2014, so the two later-only entries are left out
		assertEquals(23, configures);
		assertEquals("motor", dens.sent.get(dens.sent.size() - 1));
		state = step(state, CBDTP41Event.CMD_MOTOR_SPEED, 0, "");
		assertEquals("pb false", dens.sent.get(dens.sent.size() - 1));
		state = step(state, CBDTP41Event.CMD_PUSHBUTTON, 0, "");
		assertEquals("perm", dens.sent.get(dens.sent.size() - 1));
		state = step(state, CBDTP41Event.CMD_MAKE_PERMANENT, 0, "");
		for (int i = 0; i < 6; i++)
		{
			assertEquals("sn " + i, dens.sent.get(dens.sent.size() - 1));
			assertFalse(init.info.isValid());
			state = step(state, CBDTP41Event.CMD_SERIAL_NUMBER, 0, "S" + i);
		}
		assertTrue(state instanceof Idle);
		assertTrue(init.info.isValid());
		assertEquals("8212", init.info.getSoftwareVersion());
		assertEquals("1.0", init.info.getBootVersion());
		assertEquals("S4", init.info.getStripSerialNum());
		assertEquals("S5", init.info.getOEMSerialNum());
	}

	@Test
	public void laterSoftwareGetsAllConfigurationEntriesAndErrorsStopInitialization()
	{
		RecordingDensitometer dens = new RecordingDensitometer();
		TestInitState init = new TestInitState(mgr, dens);
		CBDTP41DlgState state = init;
		state = step(state, CBDTP41Event.CMD_RESET, 0, "X-Rite DTP41 v8213");
		state = step(state, CBDTP41Event.CMD_SOFTWARE_VERSION, 0, "X-Rite DTP41 v8213");
		state = step(state, CBDTP41Event.CMD_BOOT_VERSION, 0, "X-Rite BOOT v2");
		int configures = 1;
		while (true)
		{
			state = step(state, CBDTP41Event.CMD_CONFIGURE, 0, "");
			if (!dens.sent.get(dens.sent.size() - 1).startsWith("cf "))
				break;
			configures++;
		}
		assertEquals(25, configures);

		state = step(state, CBDTP41Event.CMD_MOTOR_SPEED, 0x21, null);
		assertTrue(state instanceof Idle);
		assertEquals(1, init.errors);

		TestInitState bad = new TestInitState(mgr, new RecordingDensitometer());
		step(bad, CBDTP41Event.CMD_RESET, 0, "X-Rite DTP41 v8212");
		assertTrue(step(bad, CBDTP41Event.CMD_SOFTWARE_VERSION, 0, "v8212") instanceof Idle);
		assertEquals(loc[19], bad.status);
	}

	@Test
	public void stateManagerHandsQueuedEventsToTheCurrentState() throws Exception
	{
		final List<Integer> seen = new ArrayList<Integer>();
		CBDTP41StateManager running = recordingManager(seen);
		running.start();
		Thread.sleep(100);
		running.handleDeviceEvent(new CBDTP41Event(11, 0, null));
		waitFor(seen, 1);
		running.handleUserAction(CBDTP41DlgState.ACTION_DLGCANCEL);
		waitFor(seen, 2);
		assertEquals(11, seen.get(0).intValue());
		assertEquals(-1, seen.get(1).intValue());
		assertNull(running.getLastDeviceEvent());
	}

	@Test
	public void stateManagerTakesEveryItemQueuedBeforeItWaits() throws Exception
	{
		final List<Integer> seen = new ArrayList<Integer>();
		CBDTP41StateManager running = recordingManager(seen);
		// two replies that arrive before the manager's thread first waits
		running.handleDeviceEvent(new CBDTP41Event(11, 0, null));
		running.handleDeviceEvent(new CBDTP41Event(12, 0, null));
		running.start();
		waitFor(seen, 2);
		assertEquals(2, seen.size());
		assertEquals(12, seen.get(1).intValue());
	}

	/** A state manager whose state records each device event's command and each user action (negated). */
	private static CBDTP41StateManager recordingManager(final List<Integer> seen)
	{
		CBDTP41StateManager running = new CBDTP41StateManager();
		running.setDaemon(true);
		running.setCurrentState(new CBDTP41DlgState(running)
		{
			public CBDTP41DlgState doNextStep()
			{
				synchronized (seen)
				{
					seen.add(hasDeviceEvent() ? getLastDeviceEvent().getCmdID() : -getLastUserAction());
					seen.notifyAll();
				}
				return this;
			}
		});
		return running;
	}

	private static void waitFor(List<Integer> seen, int n) throws InterruptedException
	{
		long end = System.currentTimeMillis() + 5000;
		synchronized (seen)
		{
			while (seen.size() < n && System.currentTimeMillis() < end)
				seen.wait(100);
		}
	}
}
