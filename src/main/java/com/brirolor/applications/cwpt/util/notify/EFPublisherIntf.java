package com.brirolor.applications.cwpt.util.notify;

/**
 * Publish/subscribe contract. Subscribers register under an event filter, and notify() delivers an
 * event to every subscription whose filter matches it, using EFEvent.matchesEventInfo wildcards.
 */
public interface EFPublisherIntf
{
	/**
	 * Adds the specified subscriber to the subscription list. A subscriber will generally
	 * use this method to either create a new subscription list (if the specified event filter
	 * is not represented) or if the filter is represented, to add the subscriber to the active
	 * call-back list.
	 * @param tSubscriber
	 * @param tEvtFilter
	 * @throws EFPublisherException
	 */
	void add(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter) throws EFPublisherException;

	/**
	 * Removes the specified subscriber from the subscription indicated by the event filter parameter (controls
	 * the location of the subscriber to be removed).
	 * @param tSubscriber
	 * @param tEvtFilter
	 */
	public void remove(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter);

	/**
	 * Very useful function that allows a subscriber to remove themself from ALL subscription lists.
	 * @param tSubscriber
	 */
	public void remove(EFSubscriberIntf tSubscriber);

	/**
	 * Fires off the specified event to all subscription lists which match its event class and event action.
	 * The firing of the event is usually done asynchronously for optimum performance. When the event class
	 * and action are empty (0), the event is broadcast to ALL subscriptions.
	 * @param tEvent The event that is being propogated to all subscribers on a particular list (or all lists).
	 */
	void notify(EFEvent tEvent);
}
