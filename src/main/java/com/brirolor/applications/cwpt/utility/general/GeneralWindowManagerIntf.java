/*
 * Receives the close events that GeneralMenuBarHandler.windowClosing passes on.
 */
package com.brirolor.applications.cwpt.utility.general;

import java.awt.Window;

public abstract interface GeneralWindowManagerIntf {

	public abstract void  closeWindowNotifier(Window window, boolean force, boolean deactivate);
}
