/*
 * Setters copy values into the held Point and Dimension and getters return new copies, so callers
 * never share or mutate the internal objects. Subclasses supply behaviour: by default
 * getPreferredSize is 0x0 and paint draws nothing.
 */
package com.brirolor.coreui.desktop;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/*
	Lightweight holder of a location and size, kept as a plain Point and Dimension.
*/

public abstract class FeatherWeight
{
	protected Point mLocation = new Point (0, 0);
	protected Dimension mSize = new Dimension (0, 0);

	/**
	 * All four values are stored as given, with no check on negative width or height.
	 */
	public void setBounds (int x, int y, int width, int height)
	{
		mLocation.x = x;
		mLocation.y = y;
		mSize.width = width;
		mSize.height = height;
	}

	public void setLocation (int x, int y)
	{
		mLocation.x = x;
		mLocation.y = y;
	}

	public void setLocation (Point p)
	{
		mLocation.x = p.x;
		mLocation.y = p.y;
	}

	public Point getLocation ()
	{
		return new Point (mLocation.x, mLocation.y);
	}

	public void setSize (int width, int height)
	{
		mSize.width = width;
		mSize.height = height;
	}

	public void setSize (Dimension d)
	{
		mSize.width = d.width;
		mSize.height = d.height;
	}

	public Dimension getSize ()
	{
		return new Dimension (mSize);
	}

	public Dimension getPreferredSize ()
	{
		return new Dimension (0, 0);
	}

	public void paint (Graphics g)
	{
	}
}
