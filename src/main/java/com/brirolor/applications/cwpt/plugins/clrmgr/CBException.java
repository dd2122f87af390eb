package com.brirolor.applications.cwpt.plugins.clrmgr;

import com.brirolor.applications.cwpt.util.misc.EFException;

/**
 * This plug-in exception can be used by plug-in modules as is, or
 * extended to produce more specific exceptions.
 */
public class CBException extends EFException
{

	/**
	 * Constructs a plug-in exception.
	 * @param tSource Object that raised the error
	 * @param iErrCode Error code
	 * @param tNext Next exception in the stack (null if none)
	 * @param sMessage Additional error string (null if none)
	 */
	public CBException(Object tSource, int iErrCode, EFException tNext, String sMessage)
	{
		super(tSource, iErrCode, tNext, sMessage);
	}


	/**
	 * Returns the error string for this exception.  This method can
	 * be overriden by plug-in modules if the errors are of a more
	 * general nature.
	 */
	public String getErrorString()
	{
		// The string is looked up at call time, so the first call may build the English error
		// table. Codes missing from the plug-in table fall back to the core strings.
		return(CBErrors.getErrorString(getErrorCode()));
	}

}; // CBException
