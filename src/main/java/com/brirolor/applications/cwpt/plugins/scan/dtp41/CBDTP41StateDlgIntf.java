package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**************************************************************************************************

  INTERFACE:
 	CBDTP41StateDlgIntf
 							
  DESCRIPTION:
	Interface for the DTP41 dialogs that maintain state information.  This information is used
	throughout the state machine to determine state transitions and dialog initialization code.

**************************************************************************************************/

public interface CBDTP41StateDlgIntf 
{
	/**
	 * Lets the state machine set and read the CBDTP41DlgState each dialog is working in.
	 */
	abstract public void setState(CBDTP41DlgState tState);
	abstract public CBDTP41DlgState getState();
}
