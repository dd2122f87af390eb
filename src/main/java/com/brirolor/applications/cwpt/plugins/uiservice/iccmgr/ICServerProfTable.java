package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

/**
 * Base table used to present profile information.  The first three columns
 * are kept narrow and may not be resized.
 */
public abstract class ICServerProfTable extends ICTable {
/** 
 * Constructor - sets the widths of the first three columns, the alignment of
 * columns 0 to 3 for all rows, and the border sides of all cells.
 */
	public ICServerProfTable() {
		super();

		// Width 0 for column 0; columns 0 to 2 are also locked against resizing.
		setPixelWidth(0,0);
		setPixelWidth(1, 21);
		setPixelWidth(2, 27);

		// align the columns
		setAlignment(-998, 0, 4);
		setAlignment(-998, 1, 4);
		setAlignment(-998, 2, 4);
		setAlignment(-998, 3, 3);
		setCellBorderSides(-997, -997, 4);
	}
/**
 * Return true if resizing is allowed on this column, disallows resizing for the first
 * three columns.
 */
	public boolean isResizeAllowed(int aCol) {
		// Only columns 0, 1 and 2 are fixed; any other index may be resized.
		return !(aCol == 0 || aCol == 1 || aCol == 2);
	}
}
