/*
 * Single-method callback through which the settings frame sends string commands to its panels.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset;

public interface CommandHandler {
	public void handleCommand(String command);
}
