package com.brirolor.applications.cwpt.plugins.server;

/**
 * This class represents the structure that holds the options used for
 * scanning.
 */
public class CBScanOptions extends CBPrintOptions
{
	String m_sScanDPI = null;
	long m_timeout;
	

/**
 * Default constructor.
 */
public CBScanOptions()
{
	// Both constructors set the 15000 default until setScanTimeout is called.
	m_timeout = 15000;
}

/**
 * Constructor
 */
public CBScanOptions(CBPrintOptions tPrintOpts)
{
	// Shares tPrintOpts' option Vectors and spec, because the parent copy constructor makes a
	// shallow copy.
	super(tPrintOpts);
	m_timeout = 15000;
}

public void setScanDPI(String sScanDPI)
	{ m_sScanDPI = sScanDPI; }
public String getScanDPI()
	{ return m_sScanDPI; }

public void setScanTimeout(long lTimeout)
{ m_timeout = lTimeout; }
public long getScanTimeout()
{ return m_timeout; }

} // end CBScanOptions class
