/*
 * Callback contract for receiving updated CMYK values, LAB values, or both together.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

public interface SCCMYKDataListenerIntf
{
	public void updateCMYKData(short[] tCMYKData);
	public void updateCMYKData(short[] tCMYKData, int[] tLABData);
	public void updateLABData(int[] tLABData);
}
