package com.brirolor.applications.cwpt.plugins.scan.mt;

import Serialio.SerialConfig;
import Serialio.SerialPortLocal;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Serial connection to the mouse densitometer (9600 baud, 8N1).
 *
 * The instrument sends one text line, ended by CR or LF, each time its button is clicked on a
 * patch: the patch's red, green and blue readings as three numbers, or "E" and an error number.
 * It answers the query "?" with an identification line, which openConnection uses to check that
 * an instrument is attached.
 */
public class CBMTSerialPortComm
{
	private static final int    POLL_MS       = 100;
	private static final long   QUERY_WAIT_MS = 2000;
	private static final String QUERY         = "?\r";

	private SerialPortLocal     m_serialPort = null;
	private StringBuffer        m_line = new StringBuffer();
	private volatile boolean    m_endWaiting = false;

	/**
	 * Opens the port and checks that the instrument answers. False when the port cannot be
	 * opened or nothing answers within two seconds.
	 */
	public boolean openConnection(String portName)
	{
		m_endWaiting = false;
		m_line.setLength(0);
		try
		{
			SerialConfig config = new SerialConfig(portName);
			config.setBitRate(7);
			config.setDataBits(3);
			config.setStopBits(0);
			config.setParity(0);
			config.setHandshake(0);
			m_serialPort = new SerialPortLocal(config);
			m_serialPort.setTimeoutRx(POLL_MS);
			m_serialPort.rxFlush();
			m_serialPort.putString(QUERY);
			if (readLine(QUERY_WAIT_MS) == null)
			{
				closeConnection();
				return false;
			}
			return true;
		}
		catch (IOException e)
		{
			closeConnection();
			return false;
		}
	}

	/**
	 * Closes the port. False only when closing failed.
	 */
	public boolean closeConnection()
	{
		boolean closed = true;
		try
		{
			if (m_serialPort != null)
				m_serialPort.close();
		}
		catch (IOException e)
		{
			closed = false;
		}
		m_serialPort = null;
		return closed;
	}

	/**
	 * Waits for the next reading. On a reading, rgb gets its three values; otherwise all three
	 * are -1. Returns the line received (a reading or an error report), or null when the wait was
	 * ended by endWaitingForData or the port failed.
	 */
	public String DensGetPatch(double[] rgb)
	{
		rgb[0] = rgb[1] = rgb[2] = -1.0;
		String line = readLine(0);
		if (line == null)
			return null;
		parseReading(line, rgb);
		return line;
	}

	/**
	 * Ends a DensGetPatch wait; later calls return at once until the port is opened again.
	 */
	public void endWaitingForData()
	{
		m_endWaiting = true;
	}

	/**
	 * Fills rgb from a reading line of three numbers; leaves it alone for any other line.
	 */
	static boolean parseReading(String line, double[] rgb)
	{
		StringTokenizer tokens = new StringTokenizer(line, " \t,;");
		if (tokens.countTokens() != 3)
			return false;
		double[] values = new double[3];
		try
		{
			for (int i = 0; i < 3; i++)
				values[i] = Double.parseDouble(tokens.nextToken());
		}
		catch (NumberFormatException e)
		{
			return false;
		}
		System.arraycopy(values, 0, rgb, 0, 3);
		return true;
	}

	/**
	 * The error number of an error line ("E4"), -1 for any other line.
	 */
	static int parseError(String line)
	{
		if ((line == null) || !line.startsWith("E"))
			return -1;
		try
		{
			return Integer.parseInt(line.substring(1).trim());
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	/**
	 * Next non-empty line, waiting at most waitMs (0 = until endWaitingForData).
	 */
	private String readLine(long waitMs)
	{
		long deadline = System.currentTimeMillis() + waitMs;
		byte[] buf = new byte[1];
		SerialPortLocal port;
		while (!m_endWaiting && ((port = m_serialPort) != null))
		{
			int n;
			try
			{
				n = port.getData(buf);
			}
			catch (IOException e)
			{
				return null;
			}
			if (n > 0)
			{
				char c = (char) (buf[0] & 0xff);
				if ((c == '\r') || (c == '\n'))
				{
					if (m_line.length() > 0)
					{
						String line = m_line.toString().trim();
						m_line.setLength(0);
						if (line.length() > 0)
							return line;
					}
				}
				else
					m_line.append(c);
			}
			if ((waitMs > 0) && (System.currentTimeMillis() >= deadline))
				return null;
		}
		return null;
	}
}
