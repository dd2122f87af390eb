/*
 * Makes densitometer events with the device name fixed to Mousitometer. The array constructor
 * makes a DATA_RECEIVED reading, and the two-argument form lets start and stop send status types
 * with null data.
 */
package com.brirolor.applications.cwpt.util.misc;

class EFMousitometerEvent extends EFMouseMeasEvent
{
	// ========================================================================
	// constructor(s)
	// ========================================================================
	public EFMousitometerEvent(double[] tCmyk)
	{
		super(EFMousitometer.Mousitometer, tCmyk);
	}

	public EFMousitometerEvent(double[] tCmyk, int iEvent)
	{
		super(EFMousitometer.Mousitometer, tCmyk, iEvent);
	}

	public EFMousitometerEvent()
	{
		super(EFMousitometer.Mousitometer);
	}
}
