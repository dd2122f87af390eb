/*
 * Orders list cells for sorting: a null sorts before any cell, two date cells compare by their
 * timestamps, and any other pair of text-and-image cells compares by upper-cased text.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import symantec.itools.awt.multiList.CompareTextAndImageCells;
import symantec.itools.awt.multiList.TextAndImageCell;

public class CECompareCell extends CompareTextAndImageCells
{
	public int compareObjects(Object o1, Object o2)
	{
		if (o1 == null && o2 == null)
		{
			return 0;
		}
		else if (o1 == null)
		{
			// o2 is greater than o1
			return -1;
		}
		else if (o2 == null)
		{
			return 1;
		}

		TextAndImageCell c1 = null;
		TextAndImageCell c2 = null;

		// Both cells must be date cells for this branch; a date cell paired with a plain cell
		// falls through and compares by its text.
		if ((o1 instanceof CEDateCell) && (o2 instanceof CEDateCell))
		{
			return compareDate((CEDateCell) o1, (CEDateCell) o2);
		}
		else if (o1 instanceof TextAndImageCell)
		{
			c1 = (TextAndImageCell) o1;
			if (o2 instanceof TextAndImageCell)
			{
				c2 = (TextAndImageCell) o2;
			}
			else
			{
				throw new IllegalArgumentException(errors.getString("NotCellObject"));
			}
		}
		else
		{
			throw new IllegalArgumentException(errors.getString("NotCellObject"));
		}

		String o1Text = (c1 != null) ? c1.getText() : "";
		String o2Text = (c2 != null) ? c2.getText() : "";

		// Upper-casing first makes the order ignore case, so "apple" vs "Banana" compares "APPLE"
		// with "BANANA" and comes out negative.
		o1Text = o1Text.toUpperCase();
		o2Text = o2Text.toUpperCase();
		return o1Text.compareTo(o2Text);
	}

	/**
	 * Uses explicit comparisons rather than returning t1 - t2, since casting a long difference to
	 * int can overflow and flip the sign.
	 */
	private int compareDate(CEDateCell c1, CEDateCell c2)
	{
		long t1 = c1.getDate().getTime();
		long t2 = c2.getDate().getTime();
		if (t1 < t2)
		{
			return -1;
		}
		else if (t1 > t2)
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}
}
