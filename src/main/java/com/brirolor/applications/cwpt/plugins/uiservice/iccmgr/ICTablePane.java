package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import jclass.table3.JCSelectEvent;
import jclass.table3.JCSelectListener;

/**
 * ICTablePane is a base class for the Tables
 */

public abstract class ICTablePane extends ICRaisedRect implements JCSelectListener
{
	public abstract void	selectedRow (JCSelectEvent ev);

	/** Begins to select the file range. Don't allow select heading*/
	public void	selectBegin (JCSelectEvent ev)
	{
		// don't allow to select heading
		if (ev.getRow() == -1)
			ev.setAllowSelection(false);
	}
	
	/** Finished with selecting the file range.  */
	public void	selectEnd (JCSelectEvent ev)
	{
		// Subclasses react only at the end of a selection; selectBegin just blocks heading rows.
		selectedRow(ev);
	}   

}
