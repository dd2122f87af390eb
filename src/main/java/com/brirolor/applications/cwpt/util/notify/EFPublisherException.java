/*
 * Exception type raised by the simple publisher's throw helpers; its arguments go unchanged to the
 * base exception.
 */
package com.brirolor.applications.cwpt.util.notify;

import com.brirolor.applications.cwpt.util.misc.EFException;

public class EFPublisherException extends EFException
{
	// Constructor(s)
	public EFPublisherException(Object tSource, int iErrCode, EFException tNext, String sMessage)
	{
		super(tSource, iErrCode, tNext, sMessage);
	}
}
