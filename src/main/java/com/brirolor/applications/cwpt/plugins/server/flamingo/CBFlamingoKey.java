/*
 * Holds a FlamingoServer key and value pair with a flag that says whether it may be localized. The
 * getters turn null into an empty string, and toString joins the parts with "=" only when both are
 * non-empty.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo;

/**
 * This class is used to store FlamingoServer keys as key=value pairs.
 **/

public class CBFlamingoKey
{
	private String m_sKey;              // may be empty
	private String m_sValue;

	/** true = this key may be localized */
	private boolean m_bCanLocalize;

	public CBFlamingoKey()
	{
		this("", "", true);
	}

	public CBFlamingoKey(String sKey, String sValue)
	{
		this(sKey, sValue, true);
	}

	public CBFlamingoKey(String sKey, String sValue, boolean bCanLocalize)
	{
		m_sKey = sKey;
		m_sValue = sValue;
		m_bCanLocalize = bCanLocalize;
	}

	/**
	 * Splits one combined string with CBFlamAPIUtils; a null value part becomes "", and a null key
	 * part is left for getKey to handle.
	 */
	public CBFlamingoKey(String sKeyAndValue)
	{
		m_sKey = CBFlamAPIUtils.extractKeyPart1(sKeyAndValue);
		String sValue = CBFlamAPIUtils.extractKeyPart2(sKeyAndValue);
		m_sValue = (sValue != null) ? sValue : "";
		m_bCanLocalize = true;
	}

	public String toString()
	{
		String sReturn;

		// Key "a" and value "b" give "a=b"; key "" and value "b" give "b"; key "a" and value ""
		// give "a"; when both are empty the result is "".
		if(hasKey() && hasValue())
		{
			sReturn = new StringBuffer(getKey()).append("=").append(getValue()).toString();
		}
		else
		{
			sReturn = hasKey() ? getKey() : getValue();
		}

		return sReturn;
	}

	/**
	 * Both null and "" count as having no key.
	 */
	public boolean hasKey()
	{
		return (m_sKey != null) && (m_sKey.length() > 0);
	}

	public String getKey()
	{
		return (m_sKey != null) ? m_sKey : "";
	}

	public void setKey(String sKey)
	{
		m_sKey = sKey;
	}

	public boolean hasValue()
	{
		return (m_sValue != null) && (m_sValue.length() > 0);
	}

	public String getValue()
	{
		return (m_sValue != null) ? m_sValue : "";
	}

	public void setValue(String sValue)
	{
		m_sValue = sValue;
	}

	public boolean canLocalize()
	{
		return m_bCanLocalize;
	}

}
