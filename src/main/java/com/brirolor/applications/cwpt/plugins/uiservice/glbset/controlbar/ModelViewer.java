/*
 * Two-way view contract: showModel fills controls; updateModel writes them back.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

public interface ModelViewer {
	void showModel(ControlBarModel model);
	void updateModel(ControlBarModel model) throws InvalidDataException;
}
