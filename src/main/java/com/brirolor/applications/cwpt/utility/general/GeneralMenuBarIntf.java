/*
 * Lifecycle hooks for a window that owns a menu bar; adjustMenuBar is called when the window is
 * activated.
 */
package com.brirolor.applications.cwpt.utility.general;

/**
 * GeneralMenuBarIntf.
 *
 *
 */
public abstract interface GeneralMenuBarIntf {

	public abstract void addNotify();
	public abstract void dispose();
	public abstract void adjustMenuBar();
	public abstract void doCleanup();
	
}
