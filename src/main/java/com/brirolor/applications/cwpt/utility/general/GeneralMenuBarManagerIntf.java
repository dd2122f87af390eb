/*
 * Gives callers a window's GeneralMenuBarHandler and GeneralMenuBar pair.
 */
package com.brirolor.applications.cwpt.utility.general;

/**
 * General MenuBar Manager Interface.
 *
 *
 */

public interface GeneralMenuBarManagerIntf {

	public abstract GeneralMenuBarHandler getGeneralMenuBarHandler();
	public abstract GeneralMenuBar getGeneralMenuBar();
    
}
