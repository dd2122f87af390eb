package com.brirolor.applications.cwpt.plugins.server;

/**
 * This class represents the data part used to hold spline information used
 * for measurements.
 */
public class CBMeasSplineDataPart
    extends CBSplineDataPart
{
/**
 * Constructor.
 */
public CBMeasSplineDataPart()
{
	// Set after the superclass constructor runs, so this ID replaces any ID that constructor
	// assigned.
	setPartID("MSPL");
}

} // end CBMeasSplineDataPart class
