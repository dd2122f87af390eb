package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**
 * Reply of the DTP-41 to one command, handed to the CBDTP41EventListenerIntf.
 *
 * The command ID names the command answered (CMD_ constants). The error code is the instrument's
 * status (0 = success, 0x28 in the low seven bits = calibration needed), ERR_BAD_REPLY for a reply
 * that could not be read, or ERR_TIMEOUT when no reply came. The data depends on the command: the
 * reply text for the version, reset and serial number commands, and float[filter][patch] densities
 * (filters cyan, magenta, yellow, black) for CMD_TRANSMIT_DENSITIES.
 */
public class CBDTP41Event
{
	public static final int CMD_RESET               = 0;
	public static final int CMD_READ_REFERENCE      = 2;
	public static final int CMD_CALIBRATE_MOTOR     = 3;
	public static final int CMD_MAKE_PERMANENT      = 4;
	public static final int CMD_SOFTWARE_VERSION    = 5;
	public static final int CMD_BOOT_VERSION        = 6;
	public static final int CMD_SERIAL_NUMBER       = 7;
	public static final int CMD_CONFIGURE           = 8;
	public static final int CMD_MOTOR_SPEED         = 9;
	public static final int CMD_PUSHBUTTON          = 10;
	public static final int CMD_STRIP_SETUP         = 11;
	public static final int CMD_REQUEST_MEASUREMENT = 12;
	public static final int CMD_ABORT               = 13;
	public static final int CMD_TRANSMIT_DENSITIES  = 14;

	public static final int ERR_NONE      = 0;
	public static final int ERR_BAD_REPLY = -1;
	public static final int ERR_TIMEOUT   = -2;

	private final int    m_iCmdID;
	private final int    m_iErrCode;
	private final Object m_tData;

	public CBDTP41Event(int iCmdID, int iErrCode, Object tData)
	{
		m_iCmdID   = iCmdID;
		m_iErrCode = iErrCode;
		m_tData    = tData;
	}

	public int getCmdID()
	{
		return m_iCmdID;
	}

	public int getErrCode()
	{
		return m_iErrCode;
	}

	public Object getData()
	{
		return m_tData;
	}
}
