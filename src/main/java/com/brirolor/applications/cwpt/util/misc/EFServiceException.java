package com.brirolor.applications.cwpt.util.misc;

/**
 * Service exception object
 *
 */
public class EFServiceException extends EFException
{
	//*****************************************
	// Methods
	//*****************************************
	
	/**
	 * Constructor 
	 * @param tSource			source object
	 * @param iErrCode			an error code
	 * @param tNext				inner exception
	 * @param sMessage			exception message 
	 */
	public EFServiceException(Object tSource, int iErrCode, EFException tNext, String sMessage)
	{
		// Adds nothing to EFException; the separate type lets activate callers catch service
		// failures on their own.
		super (tSource, iErrCode, tNext, sMessage);
	}
		   
}
