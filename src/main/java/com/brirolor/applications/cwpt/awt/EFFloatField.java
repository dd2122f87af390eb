/*
 * Text field for a double kept within a closed range, holding a committed value apart from the
 * displayed text. getValue parses the current text, using the decimal format if one is set, and
 * throws EFFloatFieldException with an invalid-input or out-of-range code. commit copies a
 * successful parse into the stored value, restore writes the stored value back as text, and the
 * Escape key calls restore. setText and setValue both end with a commit, so the stored value
 * follows every change made through them.
 */
package com.brirolor.applications.cwpt.awt;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * Number field for floating point values within a range.
 *
 */
public class EFFloatField
	extends EFNumberField
{
	static class SymKey extends KeyAdapter
	{
		public void keyReleased(KeyEvent event)
		{
			if(event.getKeyCode() != KeyEvent.VK_ESCAPE)
			{
				return;
			}

			Object object = event.getSource();
			if(object != floatField)
			{
				return;
			}

			floatField.restore();
			floatField.setCaretPosition(floatField.getText().length());
		}

		SymKey(EFFloatField adaptee)
		{
			floatField = adaptee;
		}
		private final EFFloatField floatField;
	}
	
	public EFFloatField(int aCol)
	{
		this(aCol, -Double.MAX_VALUE, Double.MAX_VALUE);
	}

	public EFFloatField(int aCol, double aMin, double aMax)
	{
		super(aCol);
		
		// Arguments may come in either order: (10, 0) gives min 0 and max 10.
		m_min = Math.min(aMin, aMax);
		m_max = Math.max(aMin, aMax);

		SymKey lSymKey = new EFFloatField.SymKey(this);
		addKeyListener(lSymKey);
	}

	public void setMask(String aMask)
	{
	}
	
	public void setFormat(DecimalFormat aFormat)
	{
		m_format = aFormat;
	}

	/**
	 * Text that does not parse or is out of range counts as changed.
	 */
	public boolean isDirty()
	{
		try { 
			return (m_value != getValue()); 
		} catch(EFFloatFieldException e) { 
			return true; 
		}
	}

	public void restore()
	{
		String str;
		if (m_format==null) {
			str= Double.toString(m_value);
		} else {
			str = m_format.format(m_value);
		}
		super.setText( str );
	}

	public void commit()
	{
		// A failed parse leaves the previous value in place.
		try { m_value = getValue(); } catch(EFFloatFieldException e) {}
	}

	public void setText(String aStr)
	{
		super.setText(aStr);
		commit();
	}

	public void setValue(double aValue)
	{
		// Input outside the range is clamped before display, so with a range of 0 to 100,
		// setValue(150) shows and stores 100.
		m_value = Math.min(m_max, Math.max(m_min, aValue));
		restore();
		commit();
	}

	public double getValue()
		throws EFFloatFieldException
	{
		// error codes: 0 = none, 1 = bad format, 2 = out of range
		int error = EFFloatFieldException.NO_ERROR;
		double val = 0.0D;
		String str = getText().trim();

		try
		{
			// Test for multiple decimal separators
			int index1 = str.indexOf(DECIMAL_SEPARATOR);
			// A second separator marks the input invalid even if the parse that follows succeeds.
			// A format parse can stop at the second separator and still return a number, for
			// example 1.2 from "1.2.3".
			if(index1 != -1)
			{
				int index2 = str.indexOf(DECIMAL_SEPARATOR, index1+1);
				if(index2 != -1)
				{
					error = EFFloatFieldException.ERROR_INVALIDINPUT;
				}
			}

			if (m_format==null) {
				val = Double.valueOf(str).doubleValue();
			} else {
				val = m_format.parse(str).doubleValue();
			}
		}
		catch(NumberFormatException | ParseException e)
		{
			error = EFFloatFieldException.ERROR_INVALIDINPUT;
		}

		// The range is checked only for input that parsed cleanly, so a bad format is reported as
		// invalid rather than out of range.
		if((error == EFFloatFieldException.NO_ERROR) && ((val < m_min) || (val > m_max)))
		{
			error = EFFloatFieldException.ERROR_OUTOFRANGE;
		}

		if(error != EFFloatFieldException.NO_ERROR)
		{
			throw new EFFloatFieldException(error, this);
		}
		
		return val;
	}

	public double getMin() 	{ return m_min; }
	public double getMax()	{ return m_max; }
	
	// Members

	private DecimalFormat		m_format;
	private double				m_value;
	private double				m_min;
	private double				m_max;
}
