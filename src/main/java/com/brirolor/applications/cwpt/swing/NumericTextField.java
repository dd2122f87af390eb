package com.brirolor.applications.cwpt.swing;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * A text field that takes only numbers: its NumericPlainDocument refuses any other input.
 */
public class NumericTextField extends JTextField
{
	public NumericTextField()
	{
		this(0);
	}

	public NumericTextField(int cols)
	{
		this(cols, null);
	}

	public NumericTextField(int cols, DecimalFormat format)
	{
		super(null, null, cols);
		if (format == null)
		{
			format = (DecimalFormat) NumberFormat.getNumberInstance();
			format.setGroupingUsed(false);
		}
		setDocument(new NumericPlainDocument(format));
	}

	protected Document createDefaultModel()
	{
		// replaced by the constructor once the format is known
		return new NumericPlainDocument(new DecimalFormat());
	}

	private NumericPlainDocument getNumericDocument()
	{
		return (NumericPlainDocument) getDocument();
	}

	/** The format is live: changes to it apply to the field. */
	public DecimalFormat getFormat()
	{
		return getNumericDocument().getFormat();
	}

	public void setMinValue(Number min)
	{
		getNumericDocument().setMinNumber(min);
	}

	public void setMaxValue(Number max)
	{
		getNumericDocument().setMaxNumber(max);
	}

	public Number getNumberValue() throws ParseException
	{
		return getNumericDocument().getNumberValue();
	}

	/**
	 * @throws ParseException when the text is no whole number
	 */
	public Long getLongValue() throws ParseException
	{
		Number tValue = getNumberValue();
		if (tValue instanceof Long)
			return (Long) tValue;
		double d = tValue.doubleValue();
		if (d == Math.rint(d) && !Double.isInfinite(d))
			return new Long((long) d);
		throw new ParseException("Not a whole number: " + getText(), 0);	//$NON-NLS-1$
	}

	public Double getDoubleValue() throws ParseException
	{
		return new Double(getNumberValue().doubleValue());
	}

	public void setValue(double value)
	{
		setText(getFormat().format(value));
	}

	public void setValue(long value)
	{
		setText(getFormat().format(value));
	}

	public void setValue(String value)
	{
		setText(value);
	}
}
