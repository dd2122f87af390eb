/*
 * Position, size and preference keys of a window, which GeneralComponent reads and writes so that
 * it can save and restore any implementor.
 */
package com.brirolor.applications.cwpt.utility.general;

import java.awt.Dimension;
import java.awt.Point;

/**
 * General Component Interface.
 *
 *
 */
public abstract interface GeneralComponentIntf {

	public abstract Point getLocation();
	public abstract Dimension getSize();
	public abstract Dimension getDefaultComponentSize();
	public abstract String getPreferredLocationID();
	public abstract String getPreferredDimensionID();
	public abstract void setLocation(Point pt);
	public abstract void setSize(Dimension dim);
	
}
