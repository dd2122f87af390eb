package com.brirolor.applications.cwpt.plugins.server;

/**
 * This class represents the data part used to hold all of the Dmax values
 * for the source model.
 */
public class CBOrigDMaxDataPart
	extends CBDMaxDataPart
{

/**
 * Constructor
 */
public CBOrigDMaxDataPart(int iColorSpace)
{
	super(iColorSpace);

	// Must come after super(), otherwise the superclass constructor could overwrite this ID.
	setPartID("ODMX");
}

} // end CBOrigDMaxDataPart class
