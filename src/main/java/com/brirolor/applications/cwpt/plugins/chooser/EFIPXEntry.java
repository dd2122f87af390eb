/*
 * A masked text field that drops presses of key codes 71 to 90 with a platform beep and hands
 * every other key event to FormattedTextField.
 */
package com.brirolor.applications.cwpt.plugins.chooser;

import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;

import java.awt.Cursor;
import java.awt.event.KeyEvent;

import symantec.itools.awt.FormattedTextField;

public class EFIPXEntry extends FormattedTextField {

public EFIPXEntry() {
	super();
	super.setMask("NN/ NN/ NN/ NN/ NN/ NN/ NN/ NN/ NN/ NN");
	super.setCursor(new Cursor(Cursor.TEXT_CURSOR));
}

public void processKeyEvent(KeyEvent evt) {
	// reject the letters G..Z, only hex digits are allowed
	if (evt.getID()==KeyEvent.KEY_PRESSED && 
			evt.getKeyCode() >= 71 && evt.getKeyCode() <= 90) {
			// Only KEY_PRESSED events in the range are consumed here; KEY_TYPED and KEY_RELEASED
			// events for the same keys take the else branch.
			evt.consume();
			EFPlatformUtils.getPlatformInterface().beep();
	} else {
			super.processKeyEvent(evt);
	}
}

}
