package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFPublisherException;
import com.brirolor.applications.cwpt.util.notify.EFServerNotificationIntf;
import com.brirolor.applications.cwpt.util.notify.EFServerNotifyException;
import com.brirolor.applications.cwpt.util.notify.EFSimplePublisher;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;

/**
 * Thin wrapper around EFSimplePublisher that allows internal management OF
 * client and internal event subscription notifications.  This is intended
 * to be created on a per-CBDevice basis (or as a singleton for higher
 * level objects like the CBServerChannel) and shared by any IOC that 
 * needs to receiving OR propagate event notifications.
 * 
 */
public class CBServerPublisher extends EFSimplePublisher implements
	EFSubscriberIntf {

	/** Channel notification subsystem */
	private EFServerNotificationIntf	m_tNotMgr;

	private static final String			DEBUG_CLASS		= "CBServerPublisher";
	private static final boolean		DBGMSG_ENABLED	= false;

	/**
	 * Primary constructor.
	 * @param tNotMgr	Notification manager used when subscribers subscribe
	 * to events that have backend event registration such as those that require notification
	 * from the actual device.
	 */
	public CBServerPublisher(EFServerNotificationIntf tNotMgr) {
		m_tNotMgr = tNotMgr;
	}

	/**
	 * Override which allows publisher to handle event subscription requests
	 * that will propagate the subscriptions to the the device (<code>m_tNotMgr</code>).
	 * @param tSubscriber	Subscriber who wants events
	 * @param tEvtFilter	Filter that describes which events
	 * @exception	EFPublisherException	Thrown by the base publisher when adding fails
	 */
	public void add(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter) throws EFPublisherException {
		// The local subscription is added first. The backend registration cannot fail this call,
		// because a missing notification manager or a notify error is ignored in register.
		super.add(tSubscriber, tEvtFilter);
		register(tEvtFilter, true);
	}
	
	/**
	 * Override which allows publisher to handle event unsubscription requests
	 * that will propagate to the the device (<code>m_tNotMgr</code>) any unsubscriptions
	 * @param tSubscriber	Subscriber who wants events
	 * @param tEvtFilter	Filter that describes which events
	 */
	public void remove(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter) {
		super.remove(tSubscriber, tEvtFilter);
		// After the local removal, every event filter left without subscribers is deregistered
		// from the device.
		removeUnsubscribedEventIDs();		
	}

	/**
	 * Override which allows publisher to handle event unsubscription requests
	 * that will propagate to the the device (<code>m_tNotMgr</code>) any unsubscriptions
	 * @param tSubscriber	Subscriber who wants events is also subscribed
	 */
	public void remove(EFSubscriberIntf tSubscriber) {
		super.remove(tSubscriber);
		removeUnsubscribedEventIDs();		
	}
	
	/**
	 * Handles inbound events provided via the <code>m_tNotMgr</code> by
	 * sending it to any internal subscribers.
	 */
	public void update(EFEvent tEvent) {
		// Events coming from the notification manager are republished to the local subscribers.
		notify(tEvent);
	}

	/**
	 * Sets the notification manager used to propagate any unsubscription requests
	 * to the actual device.  This should allow registration disposition.
	 * @param tNotMgr	New notification manager for this publisher
	 */
	public void setNotificationMgr(EFServerNotificationIntf tNotMgr) {
		m_tNotMgr = tNotMgr;
	}

	/**
	 * Gets the notification manager used to propagate any unsubscription requests
	 * to the actual device.  This should allow registration disposition.
	 */
	public EFServerNotificationIntf getNotificationMgr() {
		return m_tNotMgr;
	}
	
	private void checkNotMgr() throws EFPublisherException
	{
		if (m_tNotMgr == null) {
			throwPublisherNotFoundException("Missing notification manager", "checkNotMgr");
		}		
	}
	
	/**
	 * Keeps deregistering the event class of each filter returned by findEmptySubscriptionID until
	 * it returns null.
	 */
	private void removeUnsubscribedEventIDs()
	{
		EFEvent tEvtFilter = null;
		do {
			tEvtFilter = findEmptySubscriptionID(true);
			if (tEvtFilter != null) {
				register(tEvtFilter,false);
			}
		} while (tEvtFilter != null);
	}	

	/**
	 * Registration is tracked per event class, not per filter. Filters that share a class share
	 * one backend registration. isRegistered is checked first, so registering twice or
	 * deregistering an absent class never reaches the manager. With no manager set, this does
	 * nothing. EFServerNotifyException is discarded, so the device state can differ from the local
	 * subscriptions.
	 */
	private void register(EFEvent tEvtFilter, boolean bRegister) {
		try {
			checkNotMgr();
		} catch (EFPublisherException efpe) {
			return;
		}
		int iEventClass = tEvtFilter.getEventClass();
		if (bRegister) {
			// Only register when the event class is not registered yet
			if (m_tNotMgr.isRegistered(iEventClass)) {
				return;
			}
		} else {
			// Don't deregister since event class is not registered
			if (!m_tNotMgr.isRegistered(iEventClass)) {
				return;
			}			
		}
		try {
			m_tNotMgr.register(iEventClass, bRegister);
		} catch (EFServerNotifyException efsne) {
		}
	}

	private void dbgMsg(String sMsg, String sMethod) {
		if (DBGMSG_ENABLED) {
			System.err.println("[" + DEBUG_CLASS + "." + sMethod + "]: " + sMsg);
		}
	}
}
