package com.brirolor.applications.cwpt.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.ParsePosition;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text document that holds only a number in the form of its DecimalFormat. An edit that
 * would leave anything else (letters, a second separator, a fraction where the format parses
 * integers only) is refused with a beep. With a minimum of 0 or more no minus sign is taken;
 * with a maximum of 0 or more no value above it can be typed.
 */
public class NumericPlainDocument extends PlainDocument
{
	private DecimalFormat m_Format;
	private Number m_MinNumber = null;
	private Number m_MaxNumber = null;

	public NumericPlainDocument(DecimalFormat format)
	{
		m_Format = format;
	}

	public DecimalFormat getFormat()
	{
		return m_Format;
	}

	public void setFormat(DecimalFormat format)
	{
		m_Format = format;
	}

	public void setMinNumber(Number min)
	{
		m_MinNumber = min;
	}

	public Number getMinNumber()
	{
		return m_MinNumber;
	}

	public void setMaxNumber(Number max)
	{
		m_MaxNumber = max;
	}

	public Number getMaxNumber()
	{
		return m_MaxNumber;
	}

	/**
	 * Parses the whole text of the document with the format.
	 * @throws ParseException when the document is empty or not entirely a number
	 */
	public Number getNumberValue() throws ParseException
	{
		String sText;
		try
		{
			sText = getText(0, getLength());
		}
		catch (BadLocationException e)
		{
			throw new ParseException(e.getMessage(), 0);
		}
		return m_Format.parse(sText.trim());
	}

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
	{
		if (str == null || str.length() == 0)
			return;
		String sCurrent = getText(0, getLength());
		String sNew = sCurrent.substring(0, offs) + str + sCurrent.substring(offs);
		if (!isAcceptable(sNew))
		{
			java.awt.Toolkit.getDefaultToolkit().beep();
			return;
		}
		super.insertString(offs, str, a);
	}

	public void remove(int offs, int len) throws BadLocationException
	{
		if (len <= 0)
		{
			super.remove(offs, len);
			return;
		}
		String sCurrent = getText(0, getLength());
		String sNew = sCurrent.substring(0, offs) + sCurrent.substring(offs + len);
		if (!isAcceptable(sNew))
		{
			java.awt.Toolkit.getDefaultToolkit().beep();
			return;
		}
		super.remove(offs, len);
	}

	/**
	 * True when the text is empty, a number that the format reads entirely and that lies within
	 * the limits, or the start of one (a lone minus sign, a trailing decimal separator).
	 */
	public boolean isAcceptable(String sText)
	{
		if (sText.length() == 0)
			return true;
		DecimalFormatSymbols tSymbols = m_Format.getDecimalFormatSymbols();
		boolean bNegativeAllowed = (m_MinNumber == null || m_MinNumber.doubleValue() < 0);
		String sMinus = String.valueOf(tSymbols.getMinusSign());
		if (sText.equals(sMinus))
			return bNegativeAllowed;
		String sDecimal = String.valueOf(tSymbols.getDecimalSeparator());
		if (sText.equals(sDecimal) || sText.equals(sMinus + sDecimal))
			return !m_Format.isParseIntegerOnly() && (bNegativeAllowed || !sText.startsWith(sMinus));
		ParsePosition tPos = new ParsePosition(0);
		Number tValue = m_Format.parse(sText, tPos);
		if (tValue == null || tPos.getIndex() != sText.length())
			return false;
		if (!bNegativeAllowed && sText.startsWith(sMinus))
			return false;
		if (m_MaxNumber != null && m_MaxNumber.doubleValue() >= 0
			&& tValue.doubleValue() > m_MaxNumber.doubleValue())
			return false;
		return true;
	}
}
