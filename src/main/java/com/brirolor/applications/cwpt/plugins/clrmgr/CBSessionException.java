/*
 * Session error that passes its source, error code, chained EFException and message unchanged to
 * CBException.
 */
package com.brirolor.applications.cwpt.plugins.clrmgr;

import com.brirolor.applications.cwpt.util.misc.EFException;

public class CBSessionException extends CBException
{
	public CBSessionException(Object tSource, int iErrCode, EFException tNext,
		String sMessage)
	{
		super(tSource, iErrCode, tNext, sMessage);
	}
}
