/*
 * Check box whose execute asks the mediator to refresh the monitor compensation state, but only
 * once the mediator holds a monitor profile; on macOS keyboard focus skips it.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

import com.brirolor.core.assistants.SystemConfiguration;

import javax.swing.JCheckBox;

public class MonitorCheckBox extends JCheckBox implements WPCommandIntf {


	private WPDlgMediator mMediator;

  public MonitorCheckBox( String buttonText, WPDlgMediator mediator) {
		super(buttonText);
		mMediator = mediator;
	}
	
	public boolean isFocusTraversable() {
	  return !SystemConfiguration.isMacOS();
	}
	
	/* (non-Javadoc)
	 * @see com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint.WPCommandIntf#execute()
	 */
	public void execute() {
		if (mMediator.getMonitorProfile() != null) {
			mMediator.updateMonitorCompState();
		}
	}

}
