package com.brirolor.applications.cwpt.awt;

/**
 * Interface that defines cancel functionality.
 */
public interface EFCancelableActionIntf
{
	/**
	 * Performs the action.
	 */
	public void doAction() throws Exception;
	
	/**
	 * Should be implemented to cancel the <code>doAction</code>
	 * method execution.
	 */
	public boolean cancelAction() throws Exception;

	/**
	 * If implemented, will be called when the <code>doAction</code> method
	 * or the <code>cancelAction</code> method throws an exception.
	 */
	public void onException(boolean isDoAction,Exception e);
}
