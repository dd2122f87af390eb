package com.brirolor.applications.cwpt.plugins.scan.auto;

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
 * Submits one scan, then blocks doAction on this object's monitor until a matching 1070 event
 * reports an end state. The watchdog only posts a timeout message and never ends the wait.
 */
public class CBAutocalAction extends EFCancelableAction implements EFSubscriberIntf
{
	//~ ===========================================================================================
	//~ Static constants...
	//~ ===========================================================================================
	public static final long CANCEL_TIMEOUT  = 5000;	// 5 second

	//~ ===========================================================================================
	//~ Instance data...
	//~ ===========================================================================================
	private JFrame              m_frame;
	private EFServerIntf        m_server;
	private EFChannelIntf       m_channel;
	private CBScanOptions       m_scanOption;
	private CBScanInfo          m_scanInfo;

	/**
	 * Sends a timed-out system event to the subscriber each time the timeout elapses.
	 */
	class WatchDog implements Runnable {
		private EFSubscriberIntf	m_subscriber;
		private long				m_timeout;
		private Thread				m_thread;

		public WatchDog(EFSubscriberIntf aSubscriber, long  aTimeout) {
			m_subscriber = aSubscriber;
			m_timeout = aTimeout;
		}
		/**
		 * Stopping first keeps at most one timer thread, so each call restarts the countdown from
		 * zero. The daemon flag keeps the timer from holding the VM open.
		 */
		public synchronized void reset() {
			stop();
			m_thread = new Thread(this);
			m_thread.setDaemon(true);
			m_thread.start();
		}
		public synchronized void stop() {
			if (m_thread != null) {
				m_thread.interrupt();
				m_thread = null;
			}
		}
		public void run() {
			while (true) {
				try {
					// An interrupt only cuts the sleep short; the event is sent only while this
					// thread is still current. The loop repeats every m_timeout until stop() is called.
					Thread.sleep(m_timeout);
				} catch (InterruptedException ex) {
				}
				synchronized (this) {
					if (m_thread != Thread.currentThread())
						return;
				}
				// System event class 3000, action 310: timed out
				EFEvent	evt = new EFEvent(3000, 310);
				m_subscriber.update(evt);
			}
		}
	}

	private EFDataServerException m_Exception = null;

	private WatchDog			m_watchdog;
	private String[]            commonString= null;
	private String[]            locString   = null;

	//~ ===========================================================================================
	//~ Public methods...
	//~ ===========================================================================================
	public CBAutocalAction(	JFrame        aFrame,
							EFServerIntf  aServer,
							EFChannelIntf aChannel,
							CBScanOptions aOption) throws EFPublisherException
	{
		m_frame      = aFrame;
		m_server     = aServer;
		m_channel    = aChannel;
		m_scanOption = aOption;

		// Register our interest in scan events
		m_server.add(this, new EFEvent(1070));
		m_watchdog = new WatchDog(this, aOption.getScanTimeout());

		commonString= EFStringResMgr.getLocalizedStrings(0);
		// Index GROUP_STR_PLUGINS (1) lands on CBAutoString.GROUP_STR_AUTODLOG (1), so the STR_
		// indices used below only work while both stay 1. It reads the table of whichever string
		// table subclass was constructed last.
		locString   = CBAutoResMgr.getLocalizedStrings(CBAutoResMgr.GROUP_STR_PLUGINS);
	}

	public EFDataServerException getException()
	{
		return m_Exception;
	}

	public CBScanInfo getScanInfo()
	{
		return(m_scanInfo);
	}

	/**
	 * Update is called by the server when Auto specific events are sent
	 */
	public synchronized void update(EFEvent tEvent)
	{
		int evtClass=tEvent.getEventClass();
		if (evtClass==1070) {
			// We'll ignore any other events...
			Object obj=tEvent.getEventData();
			if (!(obj instanceof CBScanInfo))
				return;

			// If the scan is finished, wake up the waiting action...
			if (processScanInfo((CBScanInfo)obj))
				notifyAll();
		} else if (evtClass==3000) {
			int evtAction=tEvent.getEventAction();
			if (evtAction==310)
				setMessage(locString[CBAutoString.STR_SERVER_TIMEOUT]);
		}
	}

	//~ ===========================================================================================
	//~ Private methods...
	//~ ===========================================================================================
	private boolean processScanInfo(CBScanInfo aInfo)
	{
		int  nState;

		nState = -1;

		// If this is not the scan info we're looking for...
		if(m_scanInfo == null || m_scanInfo.getScanHandle() != aInfo.getScanHandle())
			return(false);

		// Save this info and update our display...
		m_scanInfo = aInfo;
		// Each accepted event restarts the countdown, so the timeout message appears only after a
		// full scan timeout passes with no event for this handle.
		m_watchdog.reset();

		nState = m_scanInfo.getScanStatus();

		if(nState != 0)
			setMessage(getStatusString(nState));

		// The scan has ended (canceled, ready or cancelled state)...
		if(nState == -1 || nState == 0 || nState == 6)
			return(true);
		else
			return(false);
	}

	public synchronized void doAction() throws Exception
	{
		m_watchdog.reset();
		setMessage(locString[CBAutoString.STR_STARTING]);
		// This runs while holding the monitor, so the synchronized update() blocks until wait()
		// releases it. Events for this scan therefore always see m_scanInfo already set.
		m_scanInfo = (CBScanInfo)m_channel.doCommand("CMScan", (Object)m_scanOption);
		wait();
		m_watchdog.stop();
	}

	public synchronized boolean cancelAction() throws Exception
	{
		m_watchdog.reset();
		setMessage(getStatusString(5));
		m_channel.doCommand("CMScanCancel", m_scanInfo);
		// Gives up after CANCEL_TIMEOUT (5000 ms) and returns true even if no end state arrived.
		wait(CANCEL_TIMEOUT);
		m_watchdog.stop();
		// Let EFCancelableAction know it's ok to close the dialog
		return(true);
	}

	/**
	 * Handles the cancellation (interruption) of the doAction() method in
	 * a command thread subclass.
	 */
	public void onException(boolean isDoAction, Exception e)
	{
		if (e instanceof EFDataServerException) {
			m_Exception= (EFDataServerException)e;
		} else {
			// Other failures are wrapped with code 11006, so getException always returns one type.
			m_Exception= new EFDataServerException(this, 11006, null, e.toString());
		}
	}

	/**
	 * Perform cancel-computable operation, if any.
	 * @param aCmdCode		Indicates what is cause of this operation.
	 */
	public void exitCleanup(int aCmdCode)
	{
		m_watchdog.stop();

		// If we are really exiting, then remove subscriber
		if (aCmdCode != 1)
		{
			m_server.remove(this);
		}
	}

	private String getStatusString(int aStatusCode)
	{
		// Index 26 covers any code outside -1..6.
		String  statusStr = commonString[26];

		switch (aStatusCode)
		{
			case -1:
				statusStr = commonString[5];
				break;

			case 0:
				statusStr = commonString[0];
				break;

			case 1:
				statusStr = locString[CBAutoString.STR_WAITING];
				break;

			case 2:
				statusStr = locString[CBAutoString.STR_SCAN_SUBMITTED];
				break;

			case 3:
				statusStr = locString[CBAutoString.STR_AUTOCAL_PROCESSING];
				break;

			case 4:
				statusStr = locString[CBAutoString.STR_SAVING_AUTOCAL];
				break;

			case 5:
				statusStr = locString[CBAutoString.STR_CANCELLING];
				break;

			case 6:
				statusStr = locString[CBAutoString.STR_CANCELLED];
				break;

			default:
				statusStr = commonString[26];
				break;
		}
		return statusStr;
	}
}
