package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

/**
 * The interface used to send a notification when some events occurred.
 */
public interface CEListener
{
	/**
	 * The argument is an arbitrary object whose type depends on the event being reported.
	 */
	void notify(Object aObj);
}
