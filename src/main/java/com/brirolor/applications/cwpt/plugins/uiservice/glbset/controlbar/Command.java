package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

/**
 *  This interface is used by all sub-types of command buttons contained in Control Bar SPS Editor;
 *  New, Modify and Delete.
 */
public interface Command {
    /**
     *  Executes this command.
     */
    void execute();
}
