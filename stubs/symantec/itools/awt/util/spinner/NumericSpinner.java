// Stand-in for symantec.itools.awt.util.spinner.NumericSpinner (outside library, not available):
// an AWT panel with a text field and up/down buttons that steps an integer between min and max.
// Only the members the program uses.
package symantec.itools.awt.util.spinner;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyVetoException;

public class NumericSpinner extends Panel
{
	protected int min = 0;
	protected int max = 100;
	protected int current = 0;
	protected int increment = 1;
	protected TextField textFld;

	public NumericSpinner()
	{
		super(new BorderLayout());
		textFld = new TextField(String.valueOf(current), 4);
		textFld.setEditable(false);
		Button tUp = new Button("+");
		Button tDown = new Button("-");
		Panel tButtons = new Panel(new GridLayout(2, 1));
		tButtons.add(tUp);
		tButtons.add(tDown);
		add(textFld, BorderLayout.CENTER);
		add(tButtons, BorderLayout.EAST);
		tUp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { step(increment); }
		});
		tDown.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { step(-increment); }
		});
		textFld.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) { takeTypedValue(); }
		});
	}

	private void step(int iDelta)
	{
		try
		{
			setCurrent(Math.max(min, Math.min(max, current + iDelta)));
		}
		catch (PropertyVetoException e)
		{
		}
	}

	private void takeTypedValue()
	{
		try
		{
			setCurrent(Integer.parseInt(textFld.getText().trim()));
		}
		catch (NumberFormatException e)
		{
			textFld.setText(String.valueOf(current));
		}
		catch (PropertyVetoException e)
		{
			textFld.setText(String.valueOf(current));
		}
	}

	public int getCurrent()
	{
		return current;
	}

	/** @throws PropertyVetoException when the value lies outside min..max */
	public void setCurrent(int iValue) throws PropertyVetoException
	{
		if (iValue < min || iValue > max)
			throw new PropertyVetoException("Invalid current value: " + iValue, null);
		current = iValue;
		textFld.setText(String.valueOf(current));
	}

	public int getMin()
	{
		return min;
	}

	public void setMin(int iMin) throws PropertyVetoException
	{
		min = iMin;
	}

	public int getMax()
	{
		return max;
	}

	public void setMax(int iMax) throws PropertyVetoException
	{
		max = iMax;
	}

	public void setEditable(boolean bEditable) throws PropertyVetoException
	{
		textFld.setEditable(bEditable);
	}

	public boolean isEditable()
	{
		return textFld.isEditable();
	}
}
