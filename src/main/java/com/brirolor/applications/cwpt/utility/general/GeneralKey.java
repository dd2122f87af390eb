/*
 * Passes every key release to AWTUtils.KeyReleased along with the GeneralBehaviorIntf given at
 * construction, so key handling does not depend on which component has focus.
 */
package com.brirolor.applications.cwpt.utility.general;

import com.brirolor.applications.cwpt.utility.awt.AWTUtils;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * General Key.
 *
 *
 */
public class GeneralKey extends KeyAdapter {

	GeneralBehaviorIntf mGeneralBehaviorIntf = null;

	public GeneralKey(GeneralBehaviorIntf generalBehaviorIntf) {
		super();
		mGeneralBehaviorIntf = generalBehaviorIntf;
	}

	public void keyReleased(KeyEvent e) {
		AWTUtils.KeyReleased(mGeneralBehaviorIntf, e);
	}
}
