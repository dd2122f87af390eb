/*
 * Implements FidoProcessorListener with fixed results: setServerMonitoring prints a trace line,
 * and both methods return 0 whatever arguments they get.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import java.awt.Point;

public class FidoProcessor implements FidoProcessorListener
{

        public int setServerMonitoring(String sServer, String[] sDeviceList, boolean iMonitor)
        {
	System.out.println("FidoProcessor.setServerMonitoring()");
                return 0;
        }

        public int selectNamedColor(Point clickPoint)
        {
                return 0;
        }

}
