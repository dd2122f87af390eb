package com.brirolor.applications.cwpt.plugins.scan.colorcal;

import com.brirolor.applications.cwpt.awt.EFCancelableAction;
import com.brirolor.applications.cwpt.plugins.server.CBScanInfo;
import com.brirolor.applications.cwpt.plugins.server.CBScanOptions;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFPublisherException;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;

import javax.swing.JFrame;

/**
 * Cancelable action that starts a scan on the channel and blocks until update() sees this job
 * reach a final status. A watchdog posts a stall message whenever the server stays quiet for the
 * scan timeout.
 */
public class CBColorCalAction
	extends EFCancelableAction
	implements EFSubscriberIntf
{

	/**
	 * Milliseconds cancelAction waits for a final status before giving up (5000 = 5 s).
	 */
	public static final long CANCEL_TIMEOUT = 5000;

	/*
		define watch-dog to send timeout event for holding the process
		this event is not sent by the server.
	*/
	class WatchDog
		implements Runnable
	{
		private EFSubscriberIntf m_subscriber;
		private long m_timeout;
		private Thread m_thread;
		
		public WatchDog(EFSubscriberIntf aSubscriber, long aTimeout)
		{
			m_subscriber = aSubscriber;
			m_timeout = aTimeout;
		}
		
		/**
		 * Replaces any running timer thread, so every call restarts the full timeout. The thread
		 * is a daemon, so it never keeps the JVM alive.
		 */
		public synchronized void reset()
		{
			stop();
			
			m_thread = new Thread(this);
			m_thread.setDaemon(true);
			m_thread.start();
		}
		
		public synchronized void stop()
		{
			if (m_thread != null)
			{
				m_thread.interrupt();
				m_thread = null;
			}
		}
		
		/**
		 * Repeats until stop() or reset() ends the thread. Every m_timeout ms of quiet it sends
		 * event 3000/310 again. An interrupt only cuts the sleep short; the event is sent only
		 * while this thread is still current.
		 */
		public void run()
		{
			while (true)
			{
				try
				{
					Thread.sleep(m_timeout);
				}
				catch (InterruptedException tIgnored)
				{
				}
				synchronized (this)
				{
					if (m_thread != Thread.currentThread())
						return;
				}
				
				EFEvent evt = new EFEvent(3000, 310);
				m_subscriber.update(evt);
			}
		}
	}
	
	private JFrame m_frame;
	private EFServerIntf m_server;
	private EFChannelIntf m_channel;
	private CBScanOptions m_scanOption;
	private CBScanInfo m_scanInfo;
	private EFDataServerException m_Exception = null;
	private WatchDog m_watchdog;
	private String[] commonString = null;
	private String[] locString = null;
	
	public CBColorCalAction(
		JFrame aFrame, EFServerIntf aServer, EFChannelIntf aChannel,
		CBScanOptions aOption)
		throws EFPublisherException
	{
		m_frame = aFrame;
		m_server = aServer;
		m_channel = aChannel;
		m_scanOption = aOption;
		// Scan updates arrive as event class 1070. exitCleanup removes this subscription.
		m_server.add(this, new EFEvent(1070));
		m_watchdog = new WatchDog(this, aOption.getScanTimeout());
		
		commonString = EFStringResMgr.getLocalizedStrings(0);
		locString = CBColorCalResMgr.getLocalizedStrings(CBColorCalString.GROUP_STR_COLORCAL_DLOG);
	}
	
	public EFDataServerException getException()
	{
		return m_Exception;
	}
	
	public CBScanInfo getScanInfo()
	{
		return m_scanInfo;
	}
		
	/**
	 * Shares the monitor with doAction and cancelAction. Their wait() releases it, so notifyAll()
	 * here wakes them.
	 */
	public synchronized void update(EFEvent tEvent)
	{
		int evtClass = tEvent.getEventClass();
		if (evtClass == 1070)
		{
			Object obj = tEvent.getEventData();
			if (!(obj instanceof CBScanInfo))
				return;
						
			if (processScanInfo((CBScanInfo)obj))
				notifyAll();
		}
		else if (evtClass == 3000)
		{
			int evtAction = tEvent.getEventAction();
			if (evtAction == 310)
			{
				// A stall only changes the message. It never ends the wait.
				setMessageHeight(60);
				setMessage(locString[CBColorCalString.STR_COLORCAL_TIMEOUT]);
			}
		}
	}
	
	private boolean processScanInfo(CBScanInfo aInfo)
	{
		// Drops updates that arrive before doAction stores its own job's handle, and updates for
		// other jobs.
		if ((m_scanInfo == null) || (m_scanInfo.getScanHandle() != aInfo.getScanHandle()))
			return false;
			
		m_scanInfo = aInfo;
		/*
			reset watch dog on receiving anything from the server for the correct job
		*/
		m_watchdog.reset();

		/*
			Update the known status messages
		*/
		int status = m_scanInfo.getScanStatus();
		if (status != 0)
			setMessage(getStatusString(status));

		// Statuses -1, 0 and 6 are final and wake the waiting caller.
		if ((status == -1) || (status == 0) ||
			(status == 6))
		{
			return true;
		}
		
		return false;
	}

	public synchronized void doAction() throws Exception
	{
		m_watchdog.reset();
		/*
			standard starting message
		*/
		setMessage(locString[CBColorCalString.STR_COLORCAL_STARTING]);

		/*
			block until update() reports the end of the scan
		*/
		m_scanInfo = (CBScanInfo)m_channel.doCommand(
			"CMScan", m_scanOption);
		// There is no timeout, so only a final status ends the wait. The monitor is held from
		// before doCommand until here, so update() cannot handle a reply before m_scanInfo holds
		// the handle.
		wait();
		m_watchdog.stop();
	}

	/* (non-Javadoc)
	 * @see EFCancelableAction#cancelAction()
	 */
	public synchronized boolean cancelAction() throws Exception
	{
		m_watchdog.reset();
		/*
			Setting the cancel message should take effect immediately.
		*/
		setMessage(getStatusString(5));
		m_channel.doCommand("CMScanCancel", m_scanInfo);
		// Returns true whether a final status arrived or 5 s passed.
		wait(CANCEL_TIMEOUT);
		m_watchdog.stop();
		return true;
	}

	// When called this method is passed the exception
	// thrown by a failed command.
	public void onException(boolean isDoAction, Exception e)
	{
		// Other exceptions are wrapped as code 11006 with their toString() text.
		if (e instanceof EFDataServerException)
			m_Exception = (EFDataServerException) e;
		else
			m_Exception = new EFDataServerException (this,
				11006, null, e.toString());
	}

	/* (non-Javadoc)
	 * @see EFCancelableAction#exitCleanup(int)
	 */
	public void exitCleanup(int aCmdCode)
	{
		m_watchdog.stop();
		// The watchdog stops for every code, but the subscription stays when the code is 1.
		if (aCmdCode != 1)
		{
			m_server.remove(this);
		}
	}

	/**
	 * Status codes 2 and 3 share one message. Unknown codes fall back to commonString[26].
	 */
	private String getStatusString(int aStatusCode)
	{
		String statusStr = commonString[26];
		switch (aStatusCode)
		{
			case -1:
				statusStr = commonString[5];
				break;
			case 0:
				statusStr = commonString[0];
				break;
			case 1:
				statusStr = locString[CBColorCalString.STR_COLORCAL_WAITING];
				break;
			case 2:
				statusStr = locString[CBColorCalString.STR_COLORCAL_RETRIEVEDATA];
				break;
			case 3:
				statusStr = locString[CBColorCalString.STR_COLORCAL_RETRIEVEDATA];
				break;
			case 4:
				statusStr = locString[CBColorCalString.STR_COLORCAL_SAVING];
				break;
			case 5:
				statusStr = locString[CBColorCalString.STR_COLORCAL_CANCELLING];
				break;
			case 6:
				statusStr = locString[CBColorCalString.STR_COLORCAL_CANCELLED];
				break;
			default:
				statusStr = commonString[26];
		}
		
		return statusStr;
	}
}
