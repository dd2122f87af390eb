/*
 * Exception type the server notification register method may throw; its four arguments pass
 * unchanged to the base exception.
 */
package com.brirolor.applications.cwpt.util.notify;

import com.brirolor.applications.cwpt.util.misc.EFException;

public class EFServerNotifyException extends EFException
{
	// Constructor(s)
	public EFServerNotifyException(Object tSource, int iErrCode, EFException tNext, String sMessage)
	{
		super(tSource, iErrCode, tNext, sMessage);
	}
}
