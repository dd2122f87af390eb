// Stand-in for symantec.itools.awt.FormattedTextField (outside library, not available): an AWT
// text field whose input follows a mask. Mask characters: '9' a digit, 'A' a letter, 'N' a
// letter or digit, 'X' any character; every other mask character is a literal that the field
// inserts itself. Only the members the program uses.
package symantec.itools.awt;

import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

public class FormattedTextField extends TextField
{
	protected String mask = "";

	public FormattedTextField()
	{
		super();
		enableEvents(java.awt.AWTEvent.KEY_EVENT_MASK);
	}

	public void setMask(String sMask)
	{
		mask = (sMask == null) ? "" : sMask;
		setText(getText());
	}

	public String getMask()
	{
		return mask;
	}

	/** The text with the mask's literals, as shown. */
	public String getFormattedText()
	{
		return super.getText();
	}

	/** Shows the text laid into the mask; characters that fit no mask position are dropped. */
	public void setText(String sText)
	{
		super.setText(applyMask(sText));
	}

	protected String applyMask(String s)
	{
		if (s == null)
			return "";
		if (mask == null || mask.length() == 0)
			return s;
		StringBuffer sb = new StringBuffer();
		int iPos = 0;
		int iIdx = 0;
		while (iPos < mask.length() && iIdx < s.length())
		{
			char mc = mask.charAt(iPos);
			if (isLiteral(mc))
			{
				sb.append(mc);
				if (s.charAt(iIdx) == mc)
					iIdx++;
				iPos++;
			}
			else
			{
				char ch = s.charAt(iIdx++);
				if (fits(mc, ch))
				{
					sb.append(ch);
					iPos++;
				}
			}
		}
		return sb.toString();
	}

	/**
	 * A typed character is appended at the end of the text when it fits the next mask position;
	 * the literals before that position are inserted with it. Anything else is refused.
	 */
	protected void processKeyEvent(KeyEvent e)
	{
		if (e.getID() == KeyEvent.KEY_TYPED && mask != null && mask.length() > 0 && isEditable())
		{
			char ch = e.getKeyChar();
			if (!Character.isISOControl(ch))
			{
				e.consume();
				String sText = super.getText();
				if (getSelectionStart() != getSelectionEnd())
					sText = sText.substring(0, getSelectionStart()) + sText.substring(getSelectionEnd());
				StringBuffer sb = new StringBuffer(sText);
				int iPos = sb.length();
				while (iPos < mask.length() && isLiteral(mask.charAt(iPos)))
					sb.append(mask.charAt(iPos++));
				if (iPos < mask.length() && fits(mask.charAt(iPos), ch))
				{
					sb.append(ch);
					super.setText(sb.toString());
					setCaretPosition(sb.length());
				}
				else
					Toolkit.getDefaultToolkit().beep();
				return;
			}
		}
		super.processKeyEvent(e);
	}

	private static boolean isLiteral(char mc)
	{
		return mc != '9' && mc != 'A' && mc != 'N' && mc != 'X';
	}

	private static boolean fits(char mc, char ch)
	{
		switch (mc)
		{
			case '9': return Character.isDigit(ch);
			case 'A': return Character.isLetter(ch);
			case 'N': return Character.isLetterOrDigit(ch);
			default: return true;
		}
	}
}
