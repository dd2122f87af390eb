package com.brirolor.applications.cwpt.util.notify;

/**
 * Receives published events. update() runs on a low-priority daemon thread, not on the caller of
 * notify().
 */
public interface EFSubscriberIntf
{
	/**
	 * Called by the publisher to deliver an event that matches one of this subscriber's subscriptions.
	 */
	void update(EFEvent tEvent);
}
