/*
 * A list cell that shows text but also carries a Date, which CECompareCell uses to sort such cells
 * by time instead of by text.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import java.util.Date;

import symantec.itools.awt.MultiList;
import symantec.itools.awt.multiList.TextAndImageCell;

public class CEDateCell extends TextAndImageCell
{
	private Date   m_date;

	public CEDateCell( MultiList aList, Date aDate, String aText )
	{
		super( aList, aText );
		m_date = aDate;
	}
	
	public Date getDate()
	{
		return m_date;
	}
}
