package com.brirolor.applications.cwpt.awt;

/***********************************************************************
 * This class handles exceptions in the EFFloatField class.
 *
 */
public class EFFloatFieldException extends Exception
{
	/** Indicates no error */
	public static final int NO_ERROR = 0;

	/** Indicates invalid input was entered */
	public static final int ERROR_INVALIDINPUT = 1;

	/** Indicates an out of range input */
	public static final int ERROR_OUTOFRANGE = 2;
	
	/** The EFFloatField that caused the exception */
	private EFFloatField m_field;
	 
	/** Our error! */
	private int m_error = NO_ERROR;
	
	/*******************************************************************
	 * Constaructs this object
	 * 
	 * @param aError the error code
	 * @param aField the field to operate on
	 */
	public EFFloatFieldException(int aError, EFFloatField aField)
	{
		// No message is passed to the base class, so getMessage() returns null. Callers read the
		// cause through getErrorCode() and getFloatField().
		super();
			
		//Save
			m_error = aError;
			// The code is stored as given and not checked against NO_ERROR, ERROR_INVALIDINPUT or
			// ERROR_OUTOFRANGE. The field may be null.
			m_field = aField;	
	}
	
	/*******************************************************************
	 * Returns the problem field
	 * 
	 * @return the problem field
	 */
	public EFFloatField getFloatField()
	{
		return m_field;
	}

	/*******************************************************************
	 * Returns the error that occurred
	 * 
	 * @return the error that occurred
	 */
	public int getErrorCode()
	{
		return m_error;
	}
}
