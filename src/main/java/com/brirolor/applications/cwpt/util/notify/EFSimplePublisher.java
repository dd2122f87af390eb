package com.brirolor.applications.cwpt.util.notify;

import com.brirolor.applications.cwpt.util.misc.EFGlobalErrors;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Keeps one subscription per add() call and delivers each notification on its own update thread.
 * Delivery order follows the order in which threads register in m_tThreads.
 */
public class EFSimplePublisher implements EFPublisherIntf
{
	/**
	 * A subscription: an event filter together with the subscribers registered for it.
	 */
	public class EFSubscription
	{
		private EFEvent					m_tEvtFilter;
		private Vector					m_tSubscribers;

		/**
		 * Constructor.
		 * @param tEvtFilter
		 * @param tSubscriber
		 */
		public EFSubscription(EFEvent tEvtFilter, EFSubscriberIntf tSubscriber)
		{
			// The vector must exist before addSubscriber runs, because that method reads it
			// through isSubscribedBy.
			m_tSubscribers = new Vector();

			m_tEvtFilter = tEvtFilter;
			addSubscriber(tSubscriber);
		}

		public EFEvent getEventFilter()
		{
			return(m_tEvtFilter);
		}

		public int numSubscribers()
		{
			return(m_tSubscribers.size());
		}

		public boolean isSubscribedBy(EFSubscriberIntf tSubscriber)
		{
			int iIndex = m_tSubscribers.indexOf(tSubscriber);
			return(iIndex != -1);
		}

		public void addSubscriber(EFSubscriberIntf tSubscriber)
		{
			// A subscriber appears at most once per subscription, so a duplicate add is ignored.
			// Lookup uses equals() through Vector.indexOf.
			if (!isSubscribedBy(tSubscriber))
			{
				m_tSubscribers.addElement(tSubscriber);
			}
		}

		public EFSubscriberIntf getSubscriberAt(int iIndex)
		{
			// Indices past the end return null instead of throwing. A negative index reaches
			// elementAt and throws.
			if (iIndex >= m_tSubscribers.size())
			{
				return(null);
			}
			return((EFSubscriberIntf)(m_tSubscribers.elementAt(iIndex)));
		}

		/**
		 * Removes the specified subscriber from this subscription.
		 */
		public void removeSubscriber(EFSubscriberIntf tSubscriber)
		{
			int iIndex = m_tSubscribers.indexOf(tSubscriber);
			if (iIndex != -1)
			{
				m_tSubscribers.removeElementAt(iIndex);
			}
		}

		/**
		 * Notifies all subscribers with the specified event.
		 */
		public synchronized void updateAll(EFEvent tEvent)
		{
			EFSubscriberIntf	tTarget;

			for (int ii = 0; ii < numSubscribers(); ii++)
			{
				tTarget = getSubscriberAt(ii);
				// The thread constructor registers itself with the publisher and starts, so no
				// reference is kept here.
				if (tTarget != null)
				{
/*
			Note that the following code will spawn a thread for each event notification. This causes the
			various subscribers to be able to simultaneously respond to the event.
*/
					new EFSubscriberUpdateThread(EFSimplePublisher.this, tTarget,
							tEvent);
				}
			}
		}
	}

	/**
	 * Container of subscriptions.
	 */
	private Vector	m_tSubscriptions;

	/** Constant string containing the name of the component that has generated the error */
	private static final String DEBUG_CLASS = "EFSimplePublisher";

	/** Constant that controls whether debug messages are printed */
	private static final boolean DBGMSG_ENABLED = false;

	/**
	 * Constructor.
	 */
	public EFSimplePublisher()
	{
		m_tSubscriptions = new Vector();
	}

	// Implementation of EFPublisherIntf

	/**
	 * Adds the specified subscriber to the subscription list. Each call creates a new
	 * subscription for the specified event filter.
	 * @param tSubscriber
	 * @param tEvtFilter
	 * @throws EFPublisherException
	 */
	public void add(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter) throws EFPublisherException
	{
		final String DEBUG_METHOD = "add";

		// Each call makes a new subscription even if an equal filter already exists. A subscriber
		// added twice under the same filter therefore gets each matching event twice.
		EFSubscription tSubscription = new EFSubscription(tEvtFilter, tSubscriber);
		if (tSubscription == null)
		{
			throwNoMemeoryException("TBD - EFSimplePublisher.add() failed!", DEBUG_METHOD);
		}

		m_tSubscriptions.addElement(tSubscription);
	}

	/**
	 * Removes the specified subscriber from the first subscription that matches the event filter
	 * parameter and contains the subscriber.
	 * @param tSubscriber
	 * @param tEvtFilter
	 */
	public void remove(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter)
	{
		EFSubscription	tSubscription;
		Enumeration		tEnum;

		tEnum = m_tSubscriptions.elements();
		while (tEnum.hasMoreElements())
		{
			tSubscription = (EFSubscription)tEnum.nextElement();
			// The filter compare honours wildcards, so a filter of class 0 and action 0 matches
			// every subscription. Only the first matching subscription that holds the subscriber
			// is changed. The break also stops the enumeration after the vector may have shrunk.
			if (tSubscription.getEventFilter().matchesEventInfo(tEvtFilter))
			{
				if (tSubscription.isSubscribedBy(tSubscriber))
				{
					removeSubscriber(tSubscription, tSubscriber);
					break;
				}
			}
		}
	}

	/**
	 * Very useful function that allows a subscriber to remove themself from ALL subscription lists.
	 * @param tSubscriber Subscriber that will be removed from all subscription lists.
	 */
	public void remove(EFSubscriberIntf tSubscriber)
	{
		EFSubscription tSubscription;

		for (int ii = 0; ii < m_tSubscriptions.size(); ii++)
		{
			tSubscription = (EFSubscription)(m_tSubscriptions.elementAt(ii));
			if (tSubscription.isSubscribedBy(tSubscriber))
			{
				// If the subscription survives, re-checking the same index is harmless: the
				// subscriber appears at most once per subscription, so the second test fails and
				// the loop moves on.
				removeSubscriber(tSubscription, tSubscriber);

				// Since we delete the element I need to back the counter up!
				ii--;
			}
		}
	}

	/**
	 * Sends the event to the subscribers of every subscription whose filter matches it.
	 * Each subscriber is updated on its own daemon thread.
	 */
	public void notify(EFEvent tEvent)
	{
		Enumeration	tEnum;
		EFSubscription tSubscription;

		// A subscriber found in several matching subscriptions receives the event once per
		// subscription, each delivery on its own thread.
		tEnum = ((Vector)m_tSubscriptions.clone()).elements();
		while (tEnum.hasMoreElements())
		{
			tSubscription = (EFSubscription)tEnum.nextElement();
			if (tSubscription.getEventFilter().matchesEventInfo(tEvent))
			{
				tSubscription.updateAll(tEvent);
			}
		}
	}

	// Protected methods
	/**
	 * Removes the specified subscriber from the specified subscription. If the subscription is left
	 * without subscribers it is removed from the container.
	 * @param tSubscription
	 * @param tSubscriber
	 */
	protected void removeSubscriber(EFSubscription tSubscription, EFSubscriberIntf tSubscriber)
	{
		tSubscription.removeSubscriber(tSubscriber);
		// Emptied subscriptions are dropped here, so remove() never leaves an empty one behind.
		if (tSubscription.numSubscribers() < 1)
		{
			// Since no longer need to broad-cast, we can remove it from the list
			m_tSubscriptions.removeElement(tSubscription);
		}
	}

	/**
	 * This method will search for a subscription which has no active subscribers. If one is found
	 * its event filter is returned and, when requested, the subscription is removed from the container.
	 *
	 * @param bRemove
	 * @return the event filter of the empty subscription, or null if there is none
	 */
	protected EFEvent findEmptySubscriptionID(boolean bRemove)
	{
		EFEvent tEvtFilter;
		Enumeration tEnum;
		EFSubscription tSubscription;

		tEnum = m_tSubscriptions.elements();
		while (tEnum.hasMoreElements())
		{
			tSubscription = (EFSubscription)tEnum.nextElement();
			if (tSubscription.numSubscribers() < 1)
			{
				tEvtFilter = tSubscription.getEventFilter();
				if (bRemove)
				{
					// Returns right after the removal, so the enumeration is never advanced over
					// the changed vector. Only the first empty subscription is handled per call.
					m_tSubscriptions.removeElement(tSubscription);
				}
				return(tEvtFilter);
			}
		}
		return(null);
	}

	/**
	 * Checks to see if an event filter has any subscribers. Returns TRUE of <CODE>tEventFilter</CODE>
	 * has subscribers and <CODE>FALSE</CODE> if not.
	 * @param tEventFilter
	 * @return
	 */
	protected boolean hasSubscribers(EFEvent tEventFilter)
	{
		Enumeration tEnum;
		EFSubscription tSubscription;

		tEnum = m_tSubscriptions.elements();
		while (tEnum.hasMoreElements())
		{
			tSubscription = (EFSubscription)tEnum.nextElement();
			// Matching is by filter with wildcards, not by subscriber count. An event of class 0
			// and action 0 returns true whenever any subscription exists.
			if (tSubscription.getEventFilter().matchesEventInfo(tEventFilter))
			{
				return(true);
			}
		}
		return(false);
	}

	/**
	 * Throws an EFPublisherException with the subscriber-not-found error code.
	 * @param sMethod
	 * @throws EFPublisherException
	 */
	protected void throwPublisherNotFoundException(String sMsg, String sMethod) throws EFPublisherException
	{
		dbgMsg(sMsg, sMethod);
			// Always throws, after the optional debug print.
			throw new EFPublisherException(this, EFGlobalErrors.E_PUBLISHER_NOT_FOUND, null, sMsg);
	}

	/**
	 * Throws an EFPublisherException with the out-of-memory error code.
	 * @param sMethod
	 * @throws EFPublisherException
	 */
	protected void throwNoMemeoryException(String sMsg, String sMethod) throws EFPublisherException
	{
		dbgMsg(sMsg, sMethod);
		// Always throws, after the optional debug print.
		throw new EFPublisherException(this, EFGlobalErrors.E_NO_MEMORY, null, sMsg);
	}

	/**
	 * Method which simply formats and prints the passed message if the
	 * DBGMSG_ENABLED constant is set.
	 * @param sMsg
	 * @param sMethodLabel
	 */
	private void dbgMsg(String sMsg, String sMethodLabel)
	{
		if (DBGMSG_ENABLED)
		{
			System.out.println(DEBUG_CLASS + "::" + sMethodLabel + "():" + sMsg);
		}
	}

	// Track threads sending notifications

	private	Vector	m_tThreads = new Vector();

	/**
	 * Registration order defines delivery order: each update thread waits on the thread just
	 * before it in this list.
	 */
	public synchronized void addThread( EFSubscriberUpdateThread thread )
	{
		m_tThreads.addElement (thread);
	}

	public synchronized void removeThread( EFSubscriberUpdateThread thread )
	{
		m_tThreads.removeElement (thread);
	}

	public int indexOf( EFSubscriberUpdateThread thread )
	{
		return( m_tThreads.indexOf(thread));
	}

	public EFSubscriberUpdateThread getThread( int i )
	{
		// An out-of-range index gives null instead of throwing.
		if (i < 0 || i >= m_tThreads.size())
		{
			return null;
		}
		else
		{
			return((EFSubscriberUpdateThread)m_tThreads.elementAt(i));
		}
	}

}
