/*
 * Contract for switching server device monitoring and for picking a named color at a clicked
 * point.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import java.awt.Point;

public interface FidoProcessorListener
{
	public int setServerMonitoring(String sServer, String[] sDeviceList, boolean iMonitor);
	public int selectNamedColor(Point clickPoint);

}
