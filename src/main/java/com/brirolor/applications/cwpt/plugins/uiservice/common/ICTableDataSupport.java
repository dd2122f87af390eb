package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.util.misc.EFDateTimeUtil;

import java.util.Date;

import jclass.table3.TableDataSupport;
import jclass.util.JCString;

/**
 * A class to support Jclass Table widgets. The Jclass
 * Table classes do not directly support classes other than the JCString class
 * for their column titles and table cells. This class will most likely be
 * over-ridden. It provides default implementation of methods that convert the
 * things that come from the Model into either strings or the Jclass extended
 * strings (JCString).
 */

public abstract class ICTableDataSupport extends TableDataSupport
{
	/**
	 * Method you need to over-ride for the table to implement the interface
	 * that the model actually provides. The default impelmentation here is to
	 * ask this class to return an object. If it is a string it is converted to
	 * a JCString object, otherwise it is returned unchanged.
	 */
	public Object getTableColumnLabel(int columnIndex)
	{
		// Only String labels are wrapped. Anything else, including null, is returned as given.
		Object obj = this.getICColumnLabel(columnIndex);
		if (obj instanceof String)
			return new JCString((String) obj);
		return obj;
	}

	/**
	 * Method to be over-ridden in child classes so that this one can be used to
	 * marshal data before it is passed to the table for display on screen. The
	 * default here turns String objects into JCString objects and formats Date
	 * objects as strings. It returns an empty String for null; other objects
	 * are returned unchanged.
	 */
	public Object getTableDataItem(int rowIndex, int columnIndex)
	{
		Object obj = this.getICDataItem(rowIndex, columnIndex);
		if (obj instanceof String)
			return new JCString((String) obj);
		// Dates are formatted to a plain String, which is not wrapped in JCString.
		if (obj instanceof Date)
			return EFDateTimeUtil.getDateFormat().format(((Date) obj));

		// Null becomes an empty string, so the table never receives a null cell.
		return (obj != null) ? obj : "";
	}

	/**
	 * Method to get at object to be used as the labels at the top of this
	 * table's columns
	 */

	public abstract Object getICColumnLabel(int columnIndex);


	/**
	 * Directly access the data in the model
	 * 
	 * @param rowIndex
	 *            an int with the index into the model's vector of row elements
	 * @param columnIndex
	 *            an int with the index into that row element's internal
	 *            representation.
	 * 
	 * @return an Object with that table cell's value
	 * 
	 * @see getTableDataItem which marshalls the data
	 * 
	 */

	public abstract Object getICDataItem(int rowIndex, int columnIndex);


}
