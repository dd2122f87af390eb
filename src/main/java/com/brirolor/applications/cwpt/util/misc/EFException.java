package com.brirolor.applications.cwpt.util.misc;

/**
 * Base of every exception of the program: a code, the object that raised it, and the next
 * (inner) exception of the chain.
 */
public class EFException extends Exception
{
	private Object m_tSource;
	private int m_iErrCode;
	private EFException m_tNext;

	/**
	 * Constructor
	 * @param tSource			source object
	 * @param iErrCode			an error code
	 * @param tNext				inner exception
	 * @param sMessage			exception message
	 */
	public EFException(Object tSource, int iErrCode, EFException tNext, String sMessage)
	{
		super(sMessage);
		m_tSource = tSource;
		m_iErrCode = iErrCode;
		m_tNext = tNext;
	}

	public Object getSource()
	{
		return m_tSource;
	}

	public int getErrorCode()
	{
		return m_iErrCode;
	}

	public EFException getNextException()
	{
		return m_tNext;
	}

	/**
	 * @return the last exception of the chain, this one when there is no next one
	 */
	public EFException getRootException()
	{
		EFException tRoot = this;
		while (tRoot.getNextException() != null)
			tRoot = tRoot.getNextException();
		return tRoot;
	}

	/**
	 * @return the localized text of the error code
	 */
	public String getErrorString()
	{
		return EFGlobalErrors.getErrorString(getErrorCode());
	}

	/**
	 * Prints the stack trace of this exception and of every next one.
	 */
	public void printStackTraceRecursively()
	{
		for (EFException e = this; e != null; e = e.getNextException())
			e.printStackTrace();
	}
}
