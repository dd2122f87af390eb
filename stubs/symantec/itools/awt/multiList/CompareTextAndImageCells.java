// Stand-in for symantec.itools.awt.multiList.CompareTextAndImageCells (outside library, not
// available): the column sorter of a MultiList; compares two cells by their text.
package symantec.itools.awt.multiList;

import java.util.ResourceBundle;

public class CompareTextAndImageCells
{
	protected ResourceBundle errors = ResourceBundle.getBundle("symantec.itools.resources.ErrorsBundle");

	/**
	 * Negative, zero or positive as the first cell sorts before, with or after the second.
	 * @throws IllegalArgumentException when an object is no TextAndImageCell
	 */
	public int compareObjects(Object o1, Object o2)
	{
		if (o1 == null || o2 == null)
			return (o1 == null ? 0 : 1) - (o2 == null ? 0 : 1);
		if (!(o1 instanceof TextAndImageCell) || !(o2 instanceof TextAndImageCell))
			throw new IllegalArgumentException(errors.getString("NotCellObject"));
		return String.valueOf(((TextAndImageCell) o1).getText())
			.compareTo(String.valueOf(((TextAndImageCell) o2).getText()));
	}
}
