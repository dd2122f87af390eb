/*
 * Holds a user's name, access level and password as mutable fields; only the name decides
 * validity.
 */
package com.brirolor.applications.cwpt.util.security;

public class NLUserSpec
{
	private String	m_sName;
	private int		m_iAccessLevel;
	private String	m_sPassword;

	/**
	 * Levels run from unknown (0) to admin (3), but setAccessLevel stores any int unchecked.
	 */
	public static final int ACCESS_UNKNOWN		= 0;
	public static final int ACCESS_GUEST		= 1;
	public static final int ACCESS_OPERATOR		= 2;
	public static final int ACCESS_ADMIN		= 3;

	/**
	 * The default user has an empty name, so isValid is false until setName is called.
	 */
	public NLUserSpec()
	{
		this("", ACCESS_UNKNOWN, "");
	}

	public NLUserSpec(String sName, int iAccessLevel, String sPass)
	{
		m_sName = sName;
		m_iAccessLevel = iAccessLevel;
		m_sPassword = sPass;
	}

	public String getName()
	{
		return(m_sName);
	}

	public void setName(String aName)
	{
		m_sName = aName;
	}

	public int getAccessLevel()
	{
		return(m_iAccessLevel);
	}

	public void setAccessLevel(int aLevel)
	{
		m_iAccessLevel = aLevel;
	}

	public String getPassword()
	{
		return(m_sPassword);
	}

	public void setPassword(String aPass)
	{
		m_sPassword = aPass;
	}

	public boolean isValid()
	{
		return((m_sName != null) && (m_sName.length() > 0));
	}
}
