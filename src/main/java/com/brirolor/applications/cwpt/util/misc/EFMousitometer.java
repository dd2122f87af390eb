/*
 * Drives a densitometer through a serial port connection. start opens the port, reports
 * CONNECT_SUCCESS or CONNECT_FAIL, and on success starts the polling thread. run keeps asking the
 * port for a patch and sends each real reading as an event. stop releases the port's wait, clears
 * the loop flag and closes the connection, reporting DISCONNECT_SUCCESS or DISCONNECT_FAIL.
 */
package com.brirolor.applications.cwpt.util.misc;

import com.brirolor.applications.cwpt.plugins.scan.mt.CBMTSerialPortComm;

public class EFMousitometer extends EFMouseMeasDevice
{
	private CBMTSerialPortComm 		m_MTPort;

	private String 								m_portName;

	/**
	 * This is volatile so that the false written by stop on the caller's thread is seen by the
	 * loop in run.
	 */
	private volatile boolean								m_notStoped;

	public EFMousitometer()
	{
		m_MTPort = new CBMTSerialPortComm();

		m_notStoped = true;

		m_sDescription = Mousitometer;
	}

	private boolean openConnection( String sPortName )
	{
  	return m_MTPort.openConnection(sPortName);
	}

	private boolean closeConnection()
	{
   	boolean connected = m_MTPort.closeConnection();
		if(connected)
			m_MTPort = null;

  	return connected;
	}

	public void start(String port)
	{
		m_portName = port;
		if (openConnection(m_portName))
		{
			notify(new EFMousitometerEvent(null, EFMouseMeasEvent.CONNECT_SUCCESS));
 			super.startThread();
		}
		else
			notify(new EFMousitometerEvent(null, EFMouseMeasEvent.CONNECT_FAIL));
	}

	public void run()
	{
		String pc = null;

		// Uses -1 in each component to mean no reading; the check below skips an iteration when
		// all three are still within 1e-8 of -1.
		double[] color = {-1.0,-1.0,-1.0};

	  while(m_notStoped)
		{
			// Reads the field once per pass so that, after closeConnection sets it to null, the
			// loop ends at the null check rather than failing partway through.
			CBMTSerialPortComm port = m_MTPort;
			if (port == null)
				break;
			pc = port.DensGetPatch( color );

			// all components still -1 means no patch was read
			if(Math.abs(color[0]+1) < 1.e-8 &&
				Math.abs(color[1]+1) < 1.e-8 &&
				Math.abs(color[2]+1) < 1.e-8)
				continue;

			// notify all listeners
			notify(new EFMousitometerEvent(color));
		}
	}

	public void stop()
	{
		if ( m_MTPort == null )
		  return;

		// stop thread activity
		m_MTPort.endWaitingForData();

		m_notStoped = false;

		// closeConnection sets m_MTPort to null only on success; that also ends run and makes any
		// later stop return at the first check.
		if(closeConnection())
			notify(new EFMousitometerEvent(null, EFMouseMeasEvent.DISCONNECT_SUCCESS));
		else
			notify(new EFMousitometerEvent(null, EFMouseMeasEvent.DISCONNECT_FAIL));
	}


	public void  setMeasurementDataType(String tDataType)
	{
		//do nothing here
	}



}
