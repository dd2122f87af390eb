/*
 * Asks whether a control bar model is unique and SPS-editable.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

public interface ModelAccessContext {
	boolean isModelUnique(ControlBarModel model);
	boolean isSPSEditable(ControlBarModel model);
}
