package com.brirolor.applications.cwpt.plugins.scan.mt;

import javax.swing.JComponent;

/**
 * Empty grid slot of the palette: the even columns of the last row on a page with an odd number of
 * patches per color.
 */
public class CBMTBlank extends JComponent
{
	public CBMTBlank()
	{
		super();
	}
}
