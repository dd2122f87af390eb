/*
 * Exception the color manager throws for session and connection failures; it adds no state and
 * passes source, error code, chained EFException and message straight to CBException.
 */
package com.brirolor.applications.cwpt.plugins.clrmgr;

import com.brirolor.applications.cwpt.util.misc.EFException;

public class CBColorMgrException
	extends CBException
{

	//-------------------------------------------------------------------------
	// construction and initialization
	
	public CBColorMgrException(
			Object tSource,
			int     iErrCode, 
			EFException tNext,
			String  sMessage)
	{
		super(tSource, iErrCode, tNext, sMessage);
	}
}
