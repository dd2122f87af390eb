// Stand-in for jclass.util.JCString (outside library, not available): the table library's
// display string; here it holds plain text.
package jclass.util;

public class JCString
{
	private final String m_sText;

	public JCString(String sText)
	{
		m_sText = sText;
	}

	public String getString()
	{
		return m_sText;
	}

	public String toString()
	{
		return m_sText == null ? "" : m_sText;
	}

	public boolean equals(Object o)
	{
		return (o instanceof JCString) && String.valueOf(m_sText).equals(String.valueOf(((JCString) o).m_sText));
	}

	public int hashCode()
	{
		return String.valueOf(m_sText).hashCode();
	}
}
