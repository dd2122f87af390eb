package com.brirolor.applications.cwpt.awt;

/**
 * An exception class for EINumberField.
 */
public class EINumberFieldException extends Exception
{

	/**
	 * The field whose value failed. getValue passes itself here along with the message shown to
	 * the user.
	 */
	private EINumberField m_NumberField;

	/**
	 * Constructs an EINumberFieldException from the specified EINumberField and
	 * a message.
	 * @param aField, the EINumberField in question
	 * @param aMsg, the message describing the nature of the exception
	 */
	public EINumberFieldException(EINumberField aField, String aMsg)
	{
		super(aMsg);
		m_NumberField = aField;
	}

	/**
	 * Accessor method to get the EINumberField In question
	 */
	public EINumberField getNumberField()
	{
		return m_NumberField;
	}
} // class EINumberFieldException
