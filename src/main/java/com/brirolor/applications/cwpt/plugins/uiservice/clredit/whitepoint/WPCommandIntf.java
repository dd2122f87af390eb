/*
 * Command contract: the implementing object does its whole action inside execute().
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

public interface WPCommandIntf {
    public void execute();
}
