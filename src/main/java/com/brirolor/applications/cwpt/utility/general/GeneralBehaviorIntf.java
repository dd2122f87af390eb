package com.brirolor.applications.cwpt.utility.general;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;

/**
 * General Behavior Interface.
 *
 *
 */
public abstract interface GeneralBehaviorIntf {

	// Returns the container associated with this screen element. 
	public abstract Container getContainer();

	// Returns the component that will be the default button for this 
	// screen element. 
	public abstract Component getDefault();

	// Returns the component that will be the cancel button for this 
	// screen element. 
	public abstract Component getCancel();

	// This method acts as a callback for the key handling mechanism.
	// The intent is to allow key handling to take place regardless
	// of the actual component that has the current focus.
	public abstract void keyReleased(KeyEvent e);
}
