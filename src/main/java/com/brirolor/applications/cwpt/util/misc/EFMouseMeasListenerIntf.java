/*
 * Defines the callback that EFMouseMeasDevice.notify calls once per event for each registered
 * listener.
 */
package com.brirolor.applications.cwpt.util.misc;

public interface EFMouseMeasListenerIntf
{
	public void update(EFMouseMeasEvent event);
}
