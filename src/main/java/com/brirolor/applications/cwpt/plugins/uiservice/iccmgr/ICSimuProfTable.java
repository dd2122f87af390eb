package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

/** 
 * Profile table that additionally sets the widths of columns 3 to 5,
 * hiding column 4.
 */
public class ICSimuProfTable extends ICServerProfTable {
/** 
 * Constructor - sets the widths of columns 3, 4 and 5.
 */
	public ICSimuProfTable() {
		super();

		setPixelWidth(3, 227);
		// Width 0 hides column 4; columns 0 to 2 keep the base-class widths.
		setPixelWidth(4, 0);
		setPixelWidth(5, 120);
	}
}
