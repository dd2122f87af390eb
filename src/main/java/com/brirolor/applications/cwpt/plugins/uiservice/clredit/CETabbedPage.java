package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

/**
 * <code>CETabbedPage</code> defines an interface to interact between the CE and the tabbed panels.
 * 
 */
public interface CETabbedPage
{
	/**
	 * This function is called when the page is activated
	 * @return	true	to activate the page
	 * 			false	the CE cannot make the page visible
	 */
	public boolean OnSetActive();
	
	
	/**
	 * This function is called when the page is deactivated
	 * @return	true	to deactivate the page
	 * 			false	the CE cannot make the page invisible
	 */
	public boolean OnKillActive();
}
