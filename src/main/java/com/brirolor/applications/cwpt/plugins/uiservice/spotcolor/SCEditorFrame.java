package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import javax.swing.JFrame;

/**
 * Equivalent to the app window of
 * the spot color editor.
 */

public class SCEditorFrame extends JFrame {
	
	/**
	 * Opens at 300 by 300 pixels with its corner at 100, 100.
	 */
	public SCEditorFrame(){
		this.setSize(300,300);
		this.setLocation(100,100);
    }

}
