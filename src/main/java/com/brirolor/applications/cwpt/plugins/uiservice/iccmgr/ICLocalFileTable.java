package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import jclass.table3.Table;
import jclass.table3.TableData;

/**
 * This JClass table displays directory content.
 *
 */
public class   ICLocalFileTable
    extends ICTable
{
    /**
     * Creates the table and sets its defaults.
     */
    public ICLocalFileTable()
    {
        super();

		// Set the column widths
		setPixelWidth(0, 120);
		// Three widths cover the widest view, which has three columns.
		setPixelWidth(1, 120);
		setPixelWidth(2, 120);


        // Set the text alignment
        setAlignment( -998, -998, 3 );
        // No cell borders
        setCellBorderSides( -997, -997, 0 );
    }

	/**
	 * Returns the width of table data in pixels
	 */
	public int getTableWidth() {
        TableData data  = getDataSource();
        int       numCol = data.getNumColumns();
		int width = 0;

		// Only the columns the current data source reports are summed, so a two-column view gives
		// 240.
		for (int ii = 0; ii < numCol; ii ++ ) {
            width += getColumnPixelWidth(ii);
		}

		return width;
	}

 	/**
 	*  Always allows the column to be resized.
 	*/
 	public boolean isResizeAllowed(int aCol) {
 		return true;
 	}

}
