package com.brirolor.applications.cwpt.plugins.server;

/**
 * This class contains information needed to describe the results of a scan
 * or a scan request.
 */
public class CBScanInfo
{
	private int m_iStatus;
	private int m_iHandle;

	private int m_iErrCode;
	private String m_sErrMsgKey;

/**
 * There are no setters, so these values are fixed once the object is built.
 */
public CBScanInfo(int iStatus, int iHandle, int iErrCode, String sErrMsgKey)
{
	m_iStatus = iStatus;
	m_iHandle = iHandle;
	m_iErrCode = iErrCode;
	m_sErrMsgKey = sErrMsgKey;
}

public CBScanInfo(int iStatus, int iHandle)
{
	// Without an error, the code is 0 and the message key is null.
	this(iStatus, iHandle, 0, null);
}

public int getScanStatus()
	{ return m_iStatus; }

public int getScanHandle()
	{ return m_iHandle; }

public int getErrCode()
	{ return m_iErrCode; }

public String getErrMsgKey()
	{ return m_sErrMsgKey; }

} // end CBScanInfo class
