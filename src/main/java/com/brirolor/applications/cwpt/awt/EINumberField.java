package com.brirolor.applications.cwpt.awt;

import java.awt.TextField;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A EINumberField is a TextField subclass which allows users to enter only
 * integer values.  If a lower and an upper limit is specified when
 * creating the EINumberField, the value entered by the user has to lie between
 * the specified two boundaries and may not exceed the given length.
 */

public class EINumberField extends TextField
{

	private boolean m_bBound;//the number field could either be bound or unbound a bound
	// number field accepts numbers from a user input limited by a lower and upper limits.
	// An unbound number field allows the user to input *any* integer and starts
	// with an empty text string

	private String m_String;//the passed in default text string
	private int m_Low;//lower limit
	private int m_High;//upper limit
	private int m_Length;//maximum input allowed

	/**
	 * An EINumberField constructor which creates an empty unbound EINumberField
	 */
	public EINumberField()
	{
		m_String = "";
		m_bBound = false;
		// Every constructor installs the key filter, because the bound constructor calls this one.
		SymKey aSymKey = new SymKey(this);
		addKeyListener(aSymKey);
	}

	/**
	 * An EINumberField constructor which creates a bound EINumberField with a number
	 * limit up to <code>aLength</code>, and user input constraints of lower and upper
	 * limits (<code>aLow, aHigh</code> respectively).  The number of columns of text
	 * displayed in the number field is now hard-coded to be 2.
	 * @param aLength, the maximum number of digits/numbers allowed to input
	 * @param aLow, the lower limit of the user input value
	 * @param aHigh, the upper limit of user input value
	 */
	public EINumberField(int aLength, int aLow, int aHigh)
	{
		this();
		m_bBound = true;
		m_Length = aLength;
		// Swapped bounds are put in order: (3, 10, 1) accepts 1 to 10.
		m_Low = Math.min(aLow, aHigh);
		m_High = Math.max(aLow, aHigh);
		setColumns(2);//hard coded
	}

	/**
	 * To set the text contents of a EINumberField
	 */
	public void setText(String aStr)
	{
		// m_String holds the last accepted text, which key release restores.
		m_String = aStr;
		super.setText(aStr);
	}

	/**
	 * To check if the text contents of a EINumberField is valid - if the number
	 * value entered falls within the scope of lower and upper limits
	 */
	public boolean isInputValid()
	{
		// Valid means not blank, parses as an int and, if bound, lies within range. Length is not
		// checked here.
		String aStr = super.getText().trim();
		int iLength = aStr.length();
		if (iLength == 0) return false;

		boolean bIsNumberCorrect = true;
		int iValue = 0;

		try
		{
			iValue = Integer.parseInt(aStr);
		}
		catch (NumberFormatException nfe)
		{
			bIsNumberCorrect = false;
		}

		if ( bIsNumberCorrect )
		{
			if (!m_bBound ||
				isValueInRange(iValue))//when m_bBound is false, do not check range
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Internal method to check if input value within range
	 */
	private boolean isValueInRange(int aValue)
	{
		return (aValue >= m_Low && aValue <= m_High);
	}

	/**
	 * Internal method to check if current user input is allowed
	 */
	private boolean isAllowedInput()
	{
		// Empty text is allowed so the field can be cleared. The length limit counts a minus sign,
		// so with length 2 "-12" is rejected.
		String aStr = super.getText().trim();
		int aLen = aStr.length();
		if (aLen == 0) return true;
		if ( m_bBound && aLen > m_Length )
			return false;
		if (aStr.equals("-")) return true;

		try
		{
			aStr = aStr.trim();
			Integer.parseInt(aStr);
		}
		catch (NumberFormatException aExc)
		{
			return false;
		}

		return true;
	}

	/**
	 * Public method for getting the value of the current text contents
	 */
	public String getValue() throws EINumberFieldException
	{
		if ( !isInputValid() )
		{
			// Focuses and selects the text before throwing.
			requestFocus();
			selectAll();
			String message;
			if (m_bBound)
			{
				StringBuffer aStr = new StringBuffer();
				aStr.append("Please enter a value between ");
				aStr.append(m_Low);
				aStr.append(" and ");
				aStr.append(m_High);
				aStr.append(" !");
				message = aStr.toString();
			}
			else
			{
				message = "Invalid input!";
			}

			throw new EINumberFieldException(this, message);
		}

		return super.getText().trim();
	}

	/**
	 * The key listener for checking the user input
	 */
	void EINumberField_KeyPressed(KeyEvent event)
	{
		// Runs before the key changes the text. Keys below VK_SPACE, digits, VK_SUBTRACT, keyCode
		// 189, editing keys and arrow keys pass.
		int keyCode = event.getKeyCode();
		if	  (((keyCode	>=	KeyEvent.VK_SPACE)	&&
				 (keyCode < KeyEvent.VK_0 || keyCode > KeyEvent.VK_9 ) &&
				 (keyCode < KeyEvent.VK_NUMPAD0 || keyCode > KeyEvent.VK_NUMPAD9 ) &&
				 (keyCode != KeyEvent.VK_SUBTRACT) &&
				 (keyCode != 189)	&& 
				 (keyCode != KeyEvent.VK_BACK_SPACE) && 
				 (keyCode != KeyEvent.VK_DELETE) &&
				 (keyCode != KeyEvent.VK_HOME) &&
				 (keyCode != KeyEvent.VK_END) &&
				 (keyCode != KeyEvent.VK_UP) &&
				 (keyCode != KeyEvent.VK_DOWN) &&
				 (keyCode != KeyEvent.VK_LEFT) &&
				 (keyCode != KeyEvent.VK_RIGHT)
			)	|| (isAllowedInput() == false)
		  )	{
			event.consume();
		} 
		else	{
			// capture current value
			m_String = super.getText();
		}
	}

	/**
	 * The key listener for checking the user input
	 */
	void EINumberField_KeyReleased( KeyEvent event )	{

		 int keyCode = event.getKeyCode();
		 
		 String aText = super.getText();

		 if	  (((keyCode	>=	KeyEvent.VK_SPACE)	&&
					(keyCode < KeyEvent.VK_0 || keyCode > KeyEvent.VK_9 ) &&
					(keyCode < KeyEvent.VK_NUMPAD0 || keyCode > KeyEvent.VK_NUMPAD9 ) &&
					(keyCode != KeyEvent.VK_SUBTRACT) &&
					(keyCode != 189)  &&
					(keyCode != KeyEvent.VK_BACK_SPACE) && 
					(keyCode != KeyEvent.VK_DELETE) &&
					(keyCode != KeyEvent.VK_HOME) &&
					(keyCode != KeyEvent.VK_END) && 
					(keyCode != KeyEvent.VK_UP) &&
					(keyCode != KeyEvent.VK_DOWN) &&
					(keyCode != KeyEvent.VK_LEFT) &&
					(keyCode != KeyEvent.VK_RIGHT)
			   )	|| (isAllowedInput() == false)
			)	{
			  // if there is a diff in text then set it to the earlier value
			  if (m_String.equals(aText) == false)	{
					 // The rejected character has already been inserted, so the caret goes one
					 // place left. Typing "x" after "12" restores "12" with the caret at 2.
					 int caretPos = getSelectionStart() - 1;
					 super.setText(m_String);
					 select(caretPos, caretPos);
			  }
		 } else 	{
			m_String = aText;
		 }
	}

	/**
	 * To specify how the key-press events are handled...
	 */
	static class SymKey extends KeyAdapter
	{
		/**
		 * Forwards only events whose source is its own field.
		 */
		private final EINumberField field;
		public void keyReleased(KeyEvent event)
		{
			Object Obj = event.getSource();
			if (Obj == field)
				field.EINumberField_KeyReleased(event);
		}

		public void keyPressed(KeyEvent event)
		{
			Object Obj = event.getSource();
			if (Obj == field)
				field.EINumberField_KeyPressed(event);
				
		}

		SymKey(EINumberField field)
		{
			this.field = field;		
		}
	}

} // Class EINumberField
