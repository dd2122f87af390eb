/*
 * Wraps one Serialio serial port for request and reply exchanges with the densitometer. openPort
 * builds the configuration and opens the port. After that, setBaudRate, sendReqest and
 * readResponse use the port until closePort clears both the port and its configuration. Every
 * public method except isOpen is synchronized on the instance, so calls from different threads run
 * one at a time. On failure, openPort returns false, sendReqest closes the port and readResponse
 * returns 0, while rxFlush and setBaudRate pass their IOException on.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import Serialio.SerialConfig;
import Serialio.SerialPortLocal;

import java.io.IOException;

/**
 * This class handles the serial connection with the X-rite DTP-41 Densitometer.
 */
public class CBDTP41SerialPort
	{
		/**
		 * Constructor.
		 *
		 * @param sPortName - Name of serial port to use.
		 * @param iRxTimeout - Read response timeout.
		 */
		//------------------------------------------------------------------------------

		public CBDTP41SerialPort(String sPortName,int iRxTimeout)
			{
				m_sPortName   = sPortName;
				m_iRxTimeout  = iRxTimeout;
				m_tSerialPort = null;
				m_tSerialCfg  = null;
			}

		//------------------------------------------------------------------------------ 
		public synchronized boolean openPort()
			{
				boolean bRet = true;
				//setup the Serial Configuration
				try
					{
						m_tSerialCfg = new SerialConfig(m_sPortName);
						// Starts at the 9600 code; the other setters take Serialio codes as they
						// stand, and setBaudRate can change the rate later.
						m_tSerialCfg.setBitRate(7);
						m_tSerialCfg.setDataBits(3);
						m_tSerialCfg.setStopBits(0);
						m_tSerialCfg.setParity(0);
						m_tSerialCfg.setHandshake(0);
						//open serial port
						m_tSerialPort = new SerialPortLocal(m_tSerialCfg);
						m_tSerialPort.setTimeoutRx(m_iRxTimeout);
					}
				catch (IOException e)
					{
						// An IOException from any step above releases whatever was opened, so
						// isOpen reports false afterwards.
						closePort();
						bRet = false;
					}
				return bRet;
			}

		//------------------------------------------------------------------------------ 
		public synchronized void closePort()
			{
				try
					{
						// Leaves the port alone when it is already closed, so openPort's error
						// path can call this whichever step failed.
						if (m_tSerialPort != null)
							{
								m_tSerialPort.close();
								m_tSerialPort = null;
							}

						m_tSerialCfg = null;
					}
				catch (IOException e)
					{
					}
			}

		//------------------------------------------------------------------------------ 
		public boolean isOpen()
			{
				return m_tSerialPort != null;
			}

		//------------------------------------------------------------------------------ 
		public synchronized void rxFlush() throws IOException
			{
				// Needs an open port; m_tSerialPort is null before openPort succeeds and after
				// closePort.
				m_tSerialPort.rxFlush();
			}

		//------------------------------------------------------------------------------ 
		public synchronized void setBaudRate(int iRate) throws IOException
			{
				// Does nothing while the port is closed.
				if ((m_tSerialCfg != null) && (m_tSerialPort != null))
					{
						// SerialConfig bit rate codes; 9600 is code 7
						int iBaudCode = 7;

						// Unlisted rates fall back to code 7. For example, 19200 becomes code 8,
						// while both 9600 and 115200 end up as code 7.
						switch (iRate)
							{
									case 300:
									iBaudCode = 2;
									break;
									case 600:
									iBaudCode = 3;
									break;
									case 1200:
									iBaudCode = 4;
									break;
									case 2400:
									iBaudCode = 5;
									break;
									case 4800:
									iBaudCode = 6;
									break;
									case 19200:
									iBaudCode = 8;
									break;
									case 38400:
									iBaudCode = 9;
									break;
									case 57600:
									iBaudCode = 10;
									break;
							};

						m_tSerialCfg.setBitRate(iBaudCode);
						// configure applies the changed configuration to the port that is already
						// open.
						m_tSerialPort.configure();
					}
			}

		//------------------------------------------------------------------------------ 
		public synchronized void sendReqest(String sData)
			{
				try
					{
						// Discards stale input so the next read sees only the reply to this
						// request. An I/O error closes the port, so isOpen reports false and
						// readResponse returns 0; later requests are not sent.
						if (m_tSerialPort == null)
							return;
						m_tSerialPort.rxFlush();
						m_tSerialPort.putString(sData);
					}
				catch (IOException e)
					{
						closePort();
					}
			}

		//------------------------------------------------------------------------------ 
		public synchronized int readResponse(byte[] tRspBuf)
			{
				int iLength = 0;

				if (m_tSerialPort != null)
					{
						try
							{
								// Returns the count that getData reports; with no port or on an
								// IOException the result is 0, so a failed read looks the same as
								// an empty one.
								iLength = m_tSerialPort.getData(tRspBuf);
							}
						catch (IOException e)
							{
							}
					}

				return iLength;
			}

		//------------------------------------------------------------------------------ 
		private String m_sPortName;

		//------------------------------------------------------------------------------ 
		private int m_iRxTimeout;

		//------------------------------------------------------------------------------ 
		private SerialPortLocal m_tSerialPort;
		private SerialConfig m_tSerialCfg;
		//------------------------------------------------------------------------------ 
	}
