package com.brirolor.applications.cwpt.util.datasrv;

import com.brirolor.applications.cwpt.util.misc.EFException;

/**
 * Class to define an error condition that may occur within a data converter.
 */
public class EFDataConverterException extends EFException
{
	/**
	 * <pre>
	 * Constructor.<br>
	 * <p>
	 * <b>Arguments</b>	:
	 * <dl>
	 * <dd>tSource
	 *		-the source object
	 * <dd>iErrCode
	 *		-error code
	 * <dd>tNext
	 *		-error chain
	 * <dd>sMessage
	 *		-a descriptive string
	 * </dl>
	 * <p>
	 * </pre>
	 */
	public EFDataConverterException(Object tSource, int iErrCode, 
		EFException tNext, String sMessage)
	{
		// Adds no fields; all four arguments pass unchanged to EFException, so only the type tells
		// callers where the error arose.
		super(tSource, iErrCode, tNext, sMessage);
	}
}
