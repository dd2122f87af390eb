package com.brirolor.applications.cwpt.util.notify;

/**
 * Daemon thread that delivers a single event to a single subscriber. Threads of the same
 * publisher wait for their predecessor to become active before delivering.
 */
public class EFSubscriberUpdateThread extends Thread
{
	EFSubscriberIntf	m_tSubscriber;
	EFEvent				m_tEvent;
	EFSimplePublisher	m_tPublisher;
	private volatile boolean	m_bActive = false;

	/**
	 * Creates, registers with the publisher and starts the update thread.
	 * @param tPublisher
	 * @param tSubscriber
	 * @param tEvent
	 */
	public EFSubscriberUpdateThread(EFSimplePublisher tPublisher, EFSubscriberIntf tSubscriber, EFEvent tEvent)
	{
		m_tPublisher = tPublisher;
		m_tSubscriber = tSubscriber;
		m_tEvent = tEvent;

		// Daemon, so pending deliveries do not keep the JVM running.
		setDaemon(true);
		setPriority(MIN_PRIORITY);
		// Must register before start(), because run() looks up its own position in the publisher's
		// list.
		tPublisher.addThread(this);
		start();
	}

    public boolean	isActive()
	{
		return m_bActive;
	}

	public void run()
	{
		int index;
		EFSubscriberUpdateThread thread;
		// Both are read under the publisher's lock, so a predecessor that finishes in between
		// can't shift the list and hand this thread itself (or a later one) as its predecessor.
		synchronized (m_tPublisher)
		{
			index = m_tPublisher.indexOf(this);
			thread = m_tPublisher.getThread (index-1);
		}

		// A thread not found in the list delivers nothing.
		if (index < 0)	return;

		// Waits, polling every 100 ms, only until the predecessor has begun its update, not until
		// it has finished, so updates can overlap.
		if (index >= 1)
		{
			while (! thread.isActive() )
			{
				try
				{
					Thread.sleep (100);
				}
				catch(Throwable cause)
				{
				}
			}
    	}

		m_bActive = true;
		try
		{
			m_tSubscriber.update(m_tEvent);
		}
		finally
		{
			// Removal shifts later threads down one index; they read their own index when run() began.
			m_tPublisher.removeThread(this);
		}
	}
}
