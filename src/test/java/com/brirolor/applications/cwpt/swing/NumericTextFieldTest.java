package com.brirolor.applications.cwpt.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JLabel;
import javax.swing.text.BadLocationException;

import org.junit.Test;

/**
 * The numeric fields of the dialogs and the documents behind them, and the group box around them.
 */
public class NumericTextFieldTest
{
	@Test
	public void fieldRefusesLettersAndKeepsTheNumber() throws Exception
	{
		NumericTextField field = new NumericTextField(4);
		field.setText("12");
		field.getDocument().insertString(2, "a", null);
		field.getDocument().insertString(0, "x1", null);
		assertEquals("12", field.getText());
		field.getDocument().insertString(2, "5", null);
		assertEquals(Long.valueOf(125), field.getLongValue());
	}

	@Test
	public void minimumOfZeroRefusesTheMinusSignAndMaximumRefusesLargerValues() throws Exception
	{
		NumericTextField field = new NumericTextField(4);
		field.setMinValue(new Integer(0));
		field.setMaxValue(new Integer(3));
		field.getDocument().insertString(0, "-", null);
		assertEquals("", field.getText());
		field.getDocument().insertString(0, "5", null);
		assertEquals("", field.getText());
		field.getDocument().insertString(0, "3", null);
		assertEquals("3", field.getText());
	}

	@Test
	public void integerOnlyFormatRefusesAFractionAndFractionsAreNoLongValue() throws BadLocationException
	{
		DecimalFormat integers = (DecimalFormat) NumberFormat.getInstance();
		integers.setParseIntegerOnly(true);
		NumericTextField pageSize = new NumericTextField(4, integers);
		pageSize.setText("12");
		pageSize.getDocument().insertString(2, ".", null);
		assertEquals("12", pageSize.getText());

		NumericTextField cmyk = new NumericTextField(5);
		cmyk.setValue(12.5);
		try
		{
			cmyk.getLongValue();
			fail("a fraction is no long value");
		}
		catch (ParseException e)
		{
		}
	}

	@Test
	public void profileDescriptionIsCappedAtOneHundredCharacters() throws BadLocationException
	{
		MaxLengthDocument doc = new MaxLengthDocument();
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < 150; i++)
			text.append('x');
		doc.insertString(0, text.toString(), null);
		assertEquals(100, doc.getLength());
		doc.insertString(0, "y", null);
		assertEquals(100, doc.getLength());
	}

	@Test
	public void groupBoxHeaderMovesWhenItsLocationChanges()
	{
		JLabel header = new JLabel("Header");
		GroupBox box = new GroupBox(header, new JLabel("Content"));
		box.setSize(300, 100);
		box.setHeaderLocation(GroupBox.TOP_RIGHT);
		box.doLayout();
		assertEquals(300 - 5, header.getX() + header.getWidth());
	}
}
