/*
 * Server that adds one CBPrintDoc, built from the channel interface at construction and returned
 * by getPrintDoc, on top of the output group handling it inherits.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;

/**
 *
 * Print server class
 *
 */


public class ICCPrintServer extends ICCHiddenOutputSvr
{
	/**
	 * Stays null when the object is built through the protected no-argument constructor.
	 */
	private CBPrintDoc	m_print;

	protected ICCPrintServer()
	{

	}

	public ICCPrintServer(EFServerIntf aServer, EFChannelIntf tChannel, String aChannelSig)
		throws EFDataServerException
	{
		super(aServer, tChannel, aChannelSig);
		m_print = new CBPrintDoc(super.getChannelIntf());
	}

	public CBPrintDoc getPrintDoc()
	{
		return m_print;
	}
}
