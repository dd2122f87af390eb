package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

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

// An action class to trigger calibration and wait for it to return from the server.
// A EFPublisherException will be thrown if the scan info EFEvent cannot be added in
// the constructor. Other exceptions are handled by onException().
public class CEAutoGrayAction extends EFCancelableAction implements EFSubscriberIntf
{
	/**
	 * Milliseconds cancelAction() waits for a final status before it returns anyway.
	 */
	public static final long CANCEL_TIMEOUT = 5000L;
	
	private JFrame m_frame;
	private EFServerIntf m_server;
	private EFChannelIntf m_channel;
	private CBScanOptions m_scanOption;
	private CBScanInfo m_scanInfo;
	
	private EFDataServerException m_Exception = null;
	private WatchDog m_watchdog;
	private String[] commonString = null;
	private String[] locString = null;
	
	public CEAutoGrayAction(JFrame aFrame, EFServerIntf aServer, EFChannelIntf aChannel, CBScanOptions aOption) throws EFPublisherException
	{
		m_frame = aFrame;
		m_server = aServer;
		m_channel = aChannel;
		m_scanOption = aOption;

		// Subscribes to scan-info events before any scan starts; exitCleanup() unsubscribes unless
		// the command code is 1.
		m_server.add(this, new EFEvent(1070));

		m_watchdog = new WatchDog(this, aOption.getScanTimeout());
		
		commonString = EFStringResMgr.getLocalizedStrings(0);
		locString = CEResMgr.getLocalizedStrings(15);
	}
	
	// A null will be returned if execution is successful.
	public EFDataServerException getException() { return m_Exception; }

	public CBScanInfo getScanInfo() { return m_scanInfo; }

	// A synchronized method is required because it is being called by a different thread.
	public synchronized void update(EFEvent tEvent)
	{
		int evtClass = tEvent.getEventClass();
		
		if(evtClass == 1070)
		{
			Object obj = tEvent.getEventData();
			
			// Other payloads are dropped without waking the waiting thread.
			if(!(obj instanceof CBScanInfo)) return;
			if(processScanInfo((CBScanInfo)obj)) notifyAll();
		}
		else if(evtClass == 3000)
		{
			int evtAction = tEvent.getEventAction();
			
			// Watch dog timeout.
			if(evtAction == 310) setMessage(locString[11]);
		}
	}

	// Returns true when the scan has reached a final status.
	private boolean processScanInfo(CBScanInfo aInfo)
	{
		// Ignore irrelevant events.
		if(m_scanInfo == null || m_scanInfo.getScanHandle() != aInfo.getScanHandle()) return false;

		// Each matching event restarts the watchdog, so the timeout message appears only after a
		// full timeout with no news from this scan.
		m_scanInfo = aInfo;
		m_watchdog.reset();

		int status = m_scanInfo.getScanStatus(); 
		if(status != 0) setMessage(getStatusString(status));
		// Statuses -1, 0 and 6 are final; status 0 shows no message.
		return (status == -1 || status == 0 || status == 6);
	}
		
	public synchronized void doAction() throws Exception
	{
		m_watchdog.reset();
		
		setMessage(locString[10]);

		// m_scanInfo stays null until this returns, so processScanInfo() drops every event before
		// it. Because update() is also synchronized, events arriving meanwhile block until wait()
		// releases the monitor, so the final notify cannot be missed.
		m_scanInfo = (CBScanInfo) m_channel.doCommand("CMScan", m_scanOption);

		// The watchdog never ends this wait; it only changes the message.
		wait();	// Wait until update() reports a final scan status.
		m_watchdog.stop();
	}
	
	// Exceptions will be thrown by doCommand().
	public synchronized boolean cancelAction() throws Exception
	{
		m_watchdog.reset();
		// Code 5 shows the cancelling text.
		setMessage(getStatusString(5));
		m_channel.doCommand("CMScanCancel", m_scanInfo);
		wait(CANCEL_TIMEOUT);	// Wait for the scan cancel result before doing anything else.
		
		m_watchdog.stop();
		
		return true;
	}

	public void onException(boolean isDoAction, Exception e)
	{
		// Any other exception is wrapped with code 11006, so getException() returns a single type.
		if(e instanceof EFDataServerException) m_Exception = (EFDataServerException) e;
		else m_Exception = new EFDataServerException(this, 11006, null, e.toString());
	}
	
	public void exitCleanup(int aCmdCode)
	{
		m_watchdog.stop();

		if(aCmdCode != 1) m_server.remove(this);
	}

	// The watch dog timer to make sure something is still alive on the other end.
	class WatchDog implements Runnable
	{
		private EFSubscriberIntf m_subscriber;
		private long m_timeout;
		private Thread m_thread;		

		public WatchDog(EFSubscriberIntf aSubscriber, long aTimeout)
		{
			m_subscriber = aSubscriber;
			m_timeout = aTimeout;
		}

		public synchronized void reset()
		{
			// Stopping first keeps at most one timer thread; daemon so it never keeps the JVM
			// running.
			stop();
			
			m_thread = new Thread(this);
			m_thread.setDaemon(true);
			m_thread.start();
		}

		public synchronized void stop()
		{
			if(m_thread != null)
			{
				m_thread.interrupt();
				m_thread = null;
			}
		}

		public void run()
		{
			// Fires every m_timeout ms until stopped; an interrupt only shortens one period, and the
			// event is sent only while this thread is still current.
			while(true)
			{
				try { Thread.sleep(m_timeout); } catch(InterruptedException e) {}
				synchronized(this)
				{
					if(m_thread != Thread.currentThread())
						return;
				}

				EFEvent evt = new EFEvent(3000, 310);
				// Runs update() on the timer thread, which needs the action's lock that
				// doAction()'s wait() releases.
				m_subscriber.update(evt);
			}
		}
	}

	private String getStatusString(int aStatusCode)
	{
		// Unknown codes fall back to commonString[26].
		String statusStr = commonString[26];

		switch(aStatusCode)
		{
			case -1:
				statusStr = commonString[5];
				break;
			case 0:
				statusStr = commonString[0];
				break;
			case 1:
				statusStr = locString[5];
				break;
			case 2:
				statusStr = locString[2];
				break;
			case 3:
				statusStr = locString[3];
				break;
			case 4:
				statusStr = locString[4];
				break;
			case 5:
				statusStr = locString[7];
				break;
			case 6:
				statusStr = locString[6];
				break;
			default:
				statusStr = commonString[26];
				break;
		}
		
		return statusStr;
	}
}
