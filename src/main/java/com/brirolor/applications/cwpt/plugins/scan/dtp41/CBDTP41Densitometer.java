package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import Serialio.SerialPortLocal;

import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Asynchronous connection to the X-Rite DTP-41 over a CBDTP41SerialPort. The do... commands are
 * queued and sent one at a time by a reader thread; the reply to each is handed to the listener
 * as a CBDTP41Event from that thread. Setting the baud rate and beeping send no event.
 *
 * Protocol: a command is ASCII text ended by a carriage return, arguments in front of the command
 * letters. The instrument answers with optional data lines, its status as two hex digits in angle
 * brackets ("&lt;00&gt;" = OK), and a "&gt;" prompt.
 */
public class CBDTP41Densitometer
{
	// Command strings
	private static final String CR              = "\r";
	private static final String CMD_RESET       = "0PR";
	private static final String CMD_SW_VERSION  = "SV";
	private static final String CMD_BOOT_VERS   = "BV";
	private static final String CMD_SERIAL_NUM  = "SN";
	private static final String CMD_CONFIGURE   = "CF";
	private static final String CMD_MAKE_PERM   = "PC";
	private static final String CMD_MOTOR_SPEED = "MS";
	private static final String CMD_PUSHBUTTON  = "PB";
	private static final String CMD_STRIP_SETUP = "ST";
	private static final String CMD_MEASURE     = "RM";
	private static final String CMD_DENSITIES   = "TD";
	private static final String CMD_ABORT       = "AB";
	private static final String CMD_BEEP        = "BP";
	private static final String CMD_READ_REF    = "RC";
	private static final String CMD_MOTOR_CAL   = "MC";

	/** Receive poll interval of the serial port, ms. */
	private static final int  RX_POLL_MS         = 100;
	/** Wait for the reply to an ordinary command, ms. */
	private static final long REPLY_TIMEOUT_MS   = 1000;
	/** Wait for a reply that needs the user to feed a strip or reference, ms. */
	private static final long MEASURE_TIMEOUT_MS = 120000;
	/** The prompt that ends every reply. */
	private static final char PROMPT             = '>';

	/** Command ID used for queue items that send no event. */
	private static final int  NO_EVENT = -1;

	private final String                   m_sPortName;
	private final CBDTP41EventListenerIntf m_tListener;
	private CBDTP41SerialPort              m_tPort;
	private Thread                         m_tReader;
	private final Vector                   m_tQueue = new Vector();
	private volatile boolean               m_bRunning = false;
	private volatile boolean               m_bAbort = false;

	/** One queued command. */
	private static class Command
	{
		final int     iCmdID;
		final String  sRequest;
		final long    lTimeout;
		final int     iBaudRate;

		Command(int iCmdID, String sRequest, long lTimeout, int iBaudRate)
		{
			this.iCmdID    = iCmdID;
			this.sRequest  = sRequest;
			this.lTimeout  = lTimeout;
			this.iBaudRate = iBaudRate;
		}
	}

	public CBDTP41Densitometer(String sPortName, CBDTP41EventListenerIntf tListener)
	{
		m_sPortName = sPortName;
		m_tListener = tListener;
	}

	/**
	 * Opens the port and starts the reader thread. False when the port cannot be opened.
	 */
	public synchronized boolean connect()
	{
		if (m_bRunning)
			return true;
		if (m_sPortName == null)
			return false;
		m_tPort = new CBDTP41SerialPort(m_sPortName, RX_POLL_MS);
		if (!m_tPort.openPort())
		{
			m_tPort = null;
			return false;
		}
		m_bRunning = true;
		m_tReader = new Thread("DTP41 reader")
		{
			public void run()
			{
				readerLoop();
			}
		};
		m_tReader.setDaemon(true);
		m_tReader.start();
		return true;
	}

	/**
	 * Stops the reader thread, drops the queued commands and closes the port.
	 */
	public void disconnect()
	{
		Thread tReader;
		synchronized (this)
		{
			if (!m_bRunning)
				return;
			m_bRunning = false;
			tReader = m_tReader;
			m_tReader = null;
		}
		synchronized (m_tQueue)
		{
			m_tQueue.removeAllElements();
			m_tQueue.notifyAll();
		}
		if ((tReader != null) && (tReader != Thread.currentThread()))
		{
			try
			{
				tReader.join(2 * RX_POLL_MS + 500);
			}
			catch (InterruptedException e)
			{
			}
		}
		m_tPort.closePort();
	}

	/**
	 * Names of the machine's serial ports, or null when none can be found.
	 */
	public static Vector doGetPortNames()
	{
		String[] tNames = null;
		try
		{
			tNames = SerialPortLocal.getPortList();
		}
		catch (Throwable t)
		{
		}
		if ((tNames == null) || (tNames.length == 0))
			return null;
		Vector tPorts = new Vector();
		for (int i = 0; i < tNames.length; i++)
			tPorts.addElement(tNames[i]);
		return tPorts;
	}

	/**
	 * Index of the filter that reads the given color (1 cyan, 2 magenta, 3 yellow, 4 black) in
	 * the density data of CMD_TRANSMIT_DENSITIES. Any other ID gives 0.
	 */
	public static int getColorStripIndex(int iColorID)
	{
		if ((iColorID >= 1) && (iColorID <= 4))
			return iColorID - 1;
		return 0;
	}

	// Commands ------------------------------------------------------------------------------

	/** Switches the port to the given rate; the instrument is not told. */
	public void doSetBaudRate(int iRate)
	{
		enqueue(new Command(NO_EVENT, null, 0, iRate));
	}

	public void doResetInstrument()
	{
		send(CBDTP41Event.CMD_RESET, CMD_RESET, REPLY_TIMEOUT_MS);
	}

	public void doGetSoftwareVersion()
	{
		send(CBDTP41Event.CMD_SOFTWARE_VERSION, CMD_SW_VERSION, REPLY_TIMEOUT_MS);
	}

	public void doGetBootVersion()
	{
		send(CBDTP41Event.CMD_BOOT_VERSION, CMD_BOOT_VERS, REPLY_TIMEOUT_MS);
	}

	/** Sets configuration item iCode to iValue (two hex digits each). */
	public void doConfigure(int iCode, int iValue)
	{
		send(CBDTP41Event.CMD_CONFIGURE, hex2(iValue) + hex2(iCode) + CMD_CONFIGURE, REPLY_TIMEOUT_MS);
	}

	public void doMakePermConfig()
	{
		send(CBDTP41Event.CMD_MAKE_PERMANENT, CMD_MAKE_PERM, REPLY_TIMEOUT_MS);
	}

	/** Drive motor speed in inches per second. */
	public void doSetDriveMotorSpeed(float fSpeed)
	{
		send(CBDTP41Event.CMD_MOTOR_SPEED, String.format(Locale.US, "%.1f", new Object[] { new Float(fSpeed) }) + CMD_MOTOR_SPEED, REPLY_TIMEOUT_MS);
	}

	public void doEnablePushbutton(boolean bEnable)
	{
		send(CBDTP41Event.CMD_PUSHBUTTON, (bEnable ? "1" : "0") + CMD_PUSHBUTTON, REPLY_TIMEOUT_MS);
	}

	/** Serial number iWhich: 0/1 instrument, 2 optics, 3 wheel, 4 reference strip, 5 OEM. */
	public void doGetSerialNumber(int iWhich)
	{
		send(CBDTP41Event.CMD_SERIAL_NUMBER, iWhich + CMD_SERIAL_NUM, REPLY_TIMEOUT_MS);
	}

	/** Sets up the strip of color iColorID (1..4) with iPatches patches. */
	public void doStripSetup(int iColorID, int iPatches)
	{
		send(CBDTP41Event.CMD_STRIP_SETUP, iColorID + "," + iPatches + CMD_STRIP_SETUP, REPLY_TIMEOUT_MS);
	}

	/** Answered once the user has fed the strip through the instrument. */
	public void doRequestMeasurements()
	{
		m_bAbort = false;
		send(CBDTP41Event.CMD_REQUEST_MEASUREMENT, CMD_MEASURE, MEASURE_TIMEOUT_MS);
	}

	/** Answered with the densities of the last strip, float[filter][patch]. */
	public void doTransmitDensities()
	{
		send(CBDTP41Event.CMD_TRANSMIT_DENSITIES, CMD_DENSITIES, REPLY_TIMEOUT_MS);
	}

	/**
	 * Ends a strip or reference read that is waiting for the user (its reply is dropped) and
	 * tells the instrument to abort.
	 */
	public void doAbortMeasurements()
	{
		m_bAbort = true;
		send(CBDTP41Event.CMD_ABORT, CMD_ABORT, REPLY_TIMEOUT_MS);
	}

	/** Reads the color reflective reference for the instrument calibration. */
	public void doReadReference()
	{
		m_bAbort = false;
		send(CBDTP41Event.CMD_READ_REFERENCE, CMD_READ_REF, MEASURE_TIMEOUT_MS);
	}

	/** Calibrates the drive motor with the reference still in the instrument. */
	public void doCalibrateMotor()
	{
		m_bAbort = false;
		send(CBDTP41Event.CMD_CALIBRATE_MOTOR, CMD_MOTOR_CAL, MEASURE_TIMEOUT_MS);
	}

	/** Beeps for iMillis ms; sends no event. */
	public void doBeep(int iMillis)
	{
		enqueue(new Command(NO_EVENT, iMillis + CMD_BEEP, REPLY_TIMEOUT_MS, 0));
	}

	// Reader thread -------------------------------------------------------------------------

	private void send(int iCmdID, String sRequest, long lTimeout)
	{
		enqueue(new Command(iCmdID, sRequest, lTimeout, 0));
	}

	private void enqueue(Command tCmd)
	{
		synchronized (m_tQueue)
		{
			if (!m_bRunning)
				return;
			m_tQueue.addElement(tCmd);
			m_tQueue.notifyAll();
		}
	}

	private Command nextCommand()
	{
		synchronized (m_tQueue)
		{
			while (m_bRunning && m_tQueue.isEmpty())
			{
				try
				{
					m_tQueue.wait();
				}
				catch (InterruptedException e)
				{
				}
			}
			if (!m_bRunning)
				return null;
			Command tCmd = (Command) m_tQueue.firstElement();
			m_tQueue.removeElementAt(0);
			return tCmd;
		}
	}

	private void readerLoop()
	{
		byte[] tBuf = new byte[1024];
		Command tCmd;
		while ((tCmd = nextCommand()) != null)
		{
			if (tCmd.sRequest == null)
			{
				try
				{
					m_tPort.setBaudRate(tCmd.iBaudRate);
				}
				catch (java.io.IOException e)
				{
				}
				continue;
			}
			boolean bAbortable = (tCmd.iCmdID == CBDTP41Event.CMD_REQUEST_MEASUREMENT)
				|| (tCmd.iCmdID == CBDTP41Event.CMD_READ_REFERENCE)
				|| (tCmd.iCmdID == CBDTP41Event.CMD_CALIBRATE_MOTOR);
			m_tPort.sendReqest(tCmd.sRequest + CR);

			StringBuffer tReply = new StringBuffer();
			long lDeadline = System.currentTimeMillis() + tCmd.lTimeout;
			boolean bComplete = false;
			while (m_bRunning && m_tPort.isOpen() && !(bAbortable && m_bAbort) && (System.currentTimeMillis() < lDeadline))
			{
				int iLen = m_tPort.readResponse(tBuf);
				if (iLen > 0)
				{
					tReply.append(new String(tBuf, 0, iLen));
					if (hasStatus(tReply.toString())
						&& tReply.indexOf(String.valueOf(PROMPT), statusStart(tReply.toString()) + 4) >= 0)
					{
						bComplete = true;
						break;
					}
				}
				else if (iLen == 0)
				{
					sleep(10);
				}
			}
			if (!m_bRunning)
				break;
			if ((bAbortable && m_bAbort) || (tCmd.iCmdID == NO_EVENT))
				continue;
			CBDTP41Event tEvt = bComplete ? parseReply(tCmd.iCmdID, tReply.toString())
				: new CBDTP41Event(tCmd.iCmdID,
					(tReply.length() == 0) ? CBDTP41Event.ERR_TIMEOUT : CBDTP41Event.ERR_BAD_REPLY, null);
			m_tListener.update(tEvt);
		}
	}

	private static void sleep(long lMillis)
	{
		try
		{
			Thread.sleep(lMillis);
		}
		catch (InterruptedException e)
		{
		}
	}

	private static String hex2(int iValue)
	{
		String s = Integer.toHexString(iValue & 0xff).toUpperCase();
		return (s.length() < 2) ? "0" + s : s;
	}

	private static boolean hasStatus(String sReply)
	{
		return statusStart(sReply) >= 0;
	}

	/** Index of the last "<hh>" status token, -1 if there is none. */
	private static int statusStart(String sReply)
	{
		int i = sReply.lastIndexOf('<');
		while (i >= 0)
		{
			if ((i + 3 < sReply.length()) && (sReply.charAt(i + 3) == '>')
				&& isHex(sReply.charAt(i + 1)) && isHex(sReply.charAt(i + 2)))
				return i;
			i = sReply.lastIndexOf('<', i - 1);
		}
		return -1;
	}

	private static boolean isHex(char c)
	{
		return Character.digit(c, 16) >= 0;
	}

	/**
	 * Turns a complete reply into the event of command iCmdID: the status gives the error code,
	 * the text in front of it the data (density rows for CMD_TRANSMIT_DENSITIES).
	 */
	static CBDTP41Event parseReply(int iCmdID, String sReply)
	{
		int iStatusPos = statusStart(sReply);
		if (iStatusPos < 0)
			return new CBDTP41Event(iCmdID, CBDTP41Event.ERR_BAD_REPLY, null);
		int iStatus = Integer.parseInt(sReply.substring(iStatusPos + 1, iStatusPos + 3), 16);
		String sText = sReply.substring(0, iStatusPos).trim();
		if (iStatus != 0)
			return new CBDTP41Event(iCmdID, iStatus, sText);
		if (iCmdID != CBDTP41Event.CMD_TRANSMIT_DENSITIES)
			return new CBDTP41Event(iCmdID, CBDTP41Event.ERR_NONE, sText);
		float[][] tDensities = parseDensities(sText);
		if (tDensities == null)
			return new CBDTP41Event(iCmdID, CBDTP41Event.ERR_BAD_REPLY, null);
		return new CBDTP41Event(iCmdID, CBDTP41Event.ERR_NONE, tDensities);
	}

	/**
	 * One line per patch with four densities (cyan, magenta, yellow, black filter), turned into
	 * float[filter][patch]. Null when a line does not hold four numbers.
	 */
	private static float[][] parseDensities(String sText)
	{
		Vector tRows = new Vector();
		StringTokenizer tLines = new StringTokenizer(sText, "\r\n");
		while (tLines.hasMoreTokens())
		{
			String sLine = tLines.nextToken().trim();
			if (sLine.length() == 0)
				continue;
			StringTokenizer tVals = new StringTokenizer(sLine, " \t,;");
			if (tVals.countTokens() != 4)
				return null;
			float[] tRow = new float[4];
			try
			{
				for (int i = 0; i < 4; i++)
					tRow[i] = Float.parseFloat(tVals.nextToken());
			}
			catch (NumberFormatException e)
			{
				return null;
			}
			tRows.addElement(tRow);
		}
		float[][] tData = new float[4][tRows.size()];
		for (int iPatch = 0; iPatch < tRows.size(); iPatch++)
		{
			float[] tRow = (float[]) tRows.elementAt(iPatch);
			for (int iFilter = 0; iFilter < 4; iFilter++)
				tData[iFilter][iPatch] = tRow[iFilter];
		}
		return tData;
	}
}
