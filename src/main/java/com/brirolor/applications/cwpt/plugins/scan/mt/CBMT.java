package com.brirolor.applications.cwpt.plugins.scan.mt;

import java.awt.Color;

/**
 * Driver thread of the mouse densitometer for a CBMTDialog. It connects on the chosen port, then
 * takes the readings the instrument sends: each patch is clicked 1 to 3 times and the readings
 * averaged, handed to the dialog, and the dialog's status moved on to the next patch. When the
 * last patch is in, the dialog is told that scanning is complete; the thread goes on taking
 * readings for patches picked again on the palette until it is stopped.
 */
public class CBMT implements Runnable
{
	private final CBMTDialog       m_dialog;
	private final ThreadGroup      m_threadGroup;
	private final boolean          m_audio;
	private final int              m_clicks;
	private final CBMTSerialPortComm m_port = new CBMTSerialPortComm();
	private Thread                 m_thread = null;
	private String                 m_portName;
	private volatile boolean       m_stopped = false;

	/**
	 * @param patchPerColor patches per color of the page; the dialog's palette document keeps
	 *                      the page layout, so the driver does not need it.
	 */
	public CBMT(CBMTDialog dialog, ThreadGroup threadGroup, int patchPerColor, boolean audio, int clicks)
	{
		m_dialog = dialog;
		m_threadGroup = threadGroup;
		m_audio = audio;
		m_clicks = Math.max(1, Math.min(3, clicks));
	}

	/**
	 * Starts measuring on the given port.
	 */
	public synchronized void onScan(String portName)
	{
		m_portName = portName;
		m_stopped = false;
		m_thread = (m_threadGroup != null) ? new Thread(m_threadGroup, this, "MT densitometer")
			: new Thread(this, "MT densitometer");
		m_thread.setDaemon(true);
		m_thread.start();
	}

	/**
	 * Ends the reading wait and closes the port.
	 */
	public void stop()
	{
		m_stopped = true;
		m_port.endWaitingForData();
		m_port.closeConnection();
	}

	public void run()
	{
		String[] loc = CBMTResMgr.getLocalizedStrings(CBMTString.GROUP_STR_MTDLOG);
		String[] err = CBMTResMgr.getLocalizedStrings(CBMTString.GROUP_STR_ERR);

		m_dialog.updateStatus(loc[CBMTString.STR_CONN]);
		if ((m_portName == null) || !m_port.openConnection(m_portName))
		{
			if (!m_stopped)
			{
				m_dialog.updateStatus(err[CBMTString.ERR_INIT_SERIAL_FAIL] + "\n"
					+ err[CBMTString.ERR_NO_RESPONSE], Color.red);
				beep(true);
			}
			return;
		}
		m_dialog.ready2scan();
		m_dialog.updateLocation();

		double[] reading = new double[3];
		while (!m_stopped)
		{
			double[] sum = new double[3];
			int taken = 0;
			while ((taken < m_clicks) && !m_stopped)
			{
				String line = m_port.DensGetPatch(reading);
				if (line == null)
					break;
				if (reading[0] == -1.0 && reading[1] == -1.0 && reading[2] == -1.0)
				{
					// an error report of the instrument, or a line that is no reading
					m_dialog.updateStatus(getErrorText(err, CBMTSerialPortComm.parseError(line)), Color.red);
					beep(true);
					taken = 0;
					sum = new double[3];
					continue;
				}
				for (int i = 0; i < 3; i++)
					sum[i] += reading[i];
				taken++;
				if (taken < m_clicks)
					beep(false);
			}
			if (m_stopped || (taken < m_clicks))
				break;
			for (int i = 0; i < 3; i++)
				sum[i] /= m_clicks;
			m_dialog.updateData(sum);
			if (m_dialog.isComplete())
			{
				m_dialog.scanCompleted();
				beep(true);
			}
			else
			{
				m_dialog.updateLocation();
				beep(false);
			}
		}
	}

	/**
	 * Message of an instrument error number (2 battery .. 10 bad calibration data); any other
	 * number gives "bad data".
	 */
	static String getErrorText(String[] err, int code)
	{
		if ((code >= CBMTString.ERR_BATTERY_FAIL) && (code <= CBMTString.ERR_BAD_CALIBDATA))
			return err[code];
		return err[CBMTString.ERR_BAD_DATA];
	}

	private void beep(boolean longBeep)
	{
		if (m_audio)
			CBMTDialog.doBeep(longBeep);
	}
}
