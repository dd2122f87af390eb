package com.brirolor.applications.cwpt.swing;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text document that holds at most a given number of characters, by default the 100 that a
 * profile description may have. Text beyond the limit is cut off with a beep.
 */
public class MaxLengthDocument extends PlainDocument
{
	public static final int DEFAULT_MAX_LENGTH = 100;

	private final int m_iMaxLength;

	public MaxLengthDocument()
	{
		this(DEFAULT_MAX_LENGTH);
	}

	public MaxLengthDocument(int iMaxLength)
	{
		m_iMaxLength = iMaxLength;
	}

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
	{
		if (str == null)
			return;
		int iRoom = m_iMaxLength - getLength();
		if (str.length() > iRoom)
		{
			Toolkit.getDefaultToolkit().beep();
			if (iRoom <= 0)
				return;
			str = str.substring(0, iRoom);
		}
		super.insertString(offs, str, a);
	}
}
