// Stand-in for symantec.itools.resources.ErrorsBundle (outside library, not available): the error
// texts that the spinner and list components read.
package symantec.itools.resources;

import java.util.ListResourceBundle;

public class ErrorsBundle extends ListResourceBundle
{
	protected Object[][] getContents()
	{
		return new Object[][] {
			{ "InvalidCurrentValue", "Invalid current value: " },
			{ "InvalidMaxValue", "Invalid maximum value: " },
			{ "InvalidMinValue", "Invalid minimum value: " },
			{ "NotCellObject", "The object is not a list cell." },
		};
	}
}
