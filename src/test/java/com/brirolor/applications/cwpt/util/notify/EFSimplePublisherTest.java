package com.brirolor.applications.cwpt.util.notify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The server's events reach each subscriber on an update thread of its own, in order.
 */
public class EFSimplePublisherTest
{
	/** An update whose predecessor finishes just as it looks the predecessor up is still delivered. */
	@Test
	public void updateDeliveredWhenPredecessorFinishesDuringLookup() throws Exception
	{
		final CountDownLatch firstEntered = new CountDownLatch(1);
		final CountDownLatch releaseFirst = new CountDownLatch(1);
		final CountDownLatch secondDelivered = new CountDownLatch(1);
		final EFSubscriberUpdateThread[] first = new EFSubscriberUpdateThread[1];
		final EFSimplePublisher publisher = new EFSimplePublisher() {
			public EFSubscriberUpdateThread getThread(int i)
			{
				if ((i == 0) && (first[0] == null))
				{
					// the first update finishes now, on its own thread
					first[0] = super.getThread(0);
					Thread finish = new Thread() { public void run() { removeThread(first[0]); } };
					finish.start();
					try { finish.join(500); } catch (InterruptedException e) { }
				}
				return super.getThread(i);
			}
		};
		publisher.add(new EFSubscriberIntf() { public void update(EFEvent e) {
			firstEntered.countDown();
			try { releaseFirst.await(10, TimeUnit.SECONDS); } catch (InterruptedException ex) { }
		} }, new EFEvent(1));
		publisher.add(new EFSubscriberIntf() { public void update(EFEvent e) {
			secondDelivered.countDown();
		} }, new EFEvent(2));

		publisher.notify(new EFEvent(1, 1));
		assertTrue(firstEntered.await(10, TimeUnit.SECONDS));
		publisher.notify(new EFEvent(2, 1));
		try
		{
			assertTrue(secondDelivered.await(10, TimeUnit.SECONDS));
		}
		finally
		{
			releaseFirst.countDown();
		}
	}

	/** An update whose subscriber throws still leaves the publisher's list of running updates. */
	@Test
	public void failedUpdateLeavesThreadList() throws Exception
	{
		final EFSubscriberUpdateThread[] started = new EFSubscriberUpdateThread[1];
		final EFSimplePublisher publisher = new EFSimplePublisher() {
			public synchronized void addThread(EFSubscriberUpdateThread thread)
			{
				started[0] = thread;
				super.addThread(thread);
			}
		};
		publisher.add(new EFSubscriberIntf() { public void update(EFEvent e) {
			throw new IllegalStateException("update failed");
		} }, new EFEvent(1));

		publisher.notify(new EFEvent(1, 1));
		started[0].join(10000);
		assertFalse(started[0].isAlive());
		assertNull(publisher.getThread(0));
	}
}
