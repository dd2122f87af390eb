package com.brirolor.applications.cwpt.plugins.scan.reader;

import com.brirolor.applications.cwpt.awt.EFCancelableAction;
import com.brirolor.applications.cwpt.awt.EFMsgDlg;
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
 * This class wraps the communication with server.
 */
public class CBReadercalAction extends EFCancelableAction
	implements EFSubscriberIntf {
/**
 * Repeatedly sends a timeout message event to the subscriber
 * until it is stopped or reset.
 */
class WatchDog implements Runnable {
    /**
     * run() keeps posting the timeout event once per period until stop or reset ends the thread;
     * it does not fire only once.
     */
    private EFSubscriberIntf	m_subscriber;
	private long				m_timeout;
	private Thread				m_thread;

	public WatchDog(EFSubscriberIntf aSubscriber, long aTimeout)
	{
		m_subscriber = aSubscriber;
		m_timeout = aTimeout;
	}

    /**
     * The old thread is killed before a new one starts, so only one countdown is ever running. The
     * thread is a daemon, so a leftover watchdog does not keep the JVM alive.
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

    /**
     * An interrupt cuts the sleep short; the event is posted only while this thread is still current.
     */
    public void run() {
		while (true) {
			try {
				Thread.sleep(m_timeout);
			} catch (InterruptedException e) {
			}
			synchronized (this) {
				if (m_thread != Thread.currentThread())
					return;
			}
			// Class 3000 with action 310 must match the check in update(), which shows the
			// server-timeout text.
			EFEvent evt = new EFEvent(3000, 310);
			m_subscriber.update(evt);
		}
    }
}

	/**
	 * The timeout is in milliseconds: 5 * 1000 = 5 s.
	 */
	public static final long 		CANCEL_TIMEOUT		= 5 * 1000;
	private JFrame					m_frame				= null;
	// Data server
	private EFServerIntf			m_server;
	// Data server channel
	private EFChannelIntf			m_channel;
	// Options
	private CBScanOptions			m_scanOption;
	// ScanInfo
	private CBScanInfo				m_scanInfo;
	// Data server exception, if any, during the action
	private EFDataServerException	m_Exception	= null;
	private WatchDog				m_watchdog;
	private String[]				commonString = null;
	private String[]				locString = null;

/**
 * Constructor
 *
 * @param aFrame		Parent frame
 * @param aServer		EF data server
 * @param aChannel		Data server channel
 * @param aOption		Scan options
 * @exception			EFPublisherException
 */
public CBReadercalAction(JFrame aFrame, EFServerIntf aServer, EFChannelIntf aChannel, 
                         CBScanOptions aOption)
                         throws EFPublisherException {

    m_frame             = aFrame;
    m_server			= aServer;
    m_channel			= aChannel;
    m_scanOption		= aOption;

    // The action subscribes to scan-status events (class 1070) before any command is sent.
    // exitCleanup unsubscribes it only for codes other than 1.
    m_server.add(this, new EFEvent(1070));

    // The period is in milliseconds; CBScanReaderCal converts the server's seconds value.
    m_watchdog = new WatchDog(this, aOption.getScanTimeout());
	// Common group 0; indices 0, 1, 5 and 26 are used in this file.
	commonString = EFStringResMgr.getLocalizedStrings(0);
	locString = CBReaderResMgr.getLocalizedStrings(CBReaderResMgr.GROUP_STR_PLUGINS);
}

/**
 * Get if exception happened.
 *
 * @return Server exception
 */
public EFDataServerException getException() {
    return m_Exception;
}
/**
 * Get scan info.
 *
 * @return Scan info
 */
public CBScanInfo getScanInfo() {
    return m_scanInfo;
}
/**
 * Publisher calls this when something happens.
 *
 * @param tEvent Server event
 */
synchronized public void update(EFEvent tEvent) {
    int evtClass = tEvent.getEventClass();

    // This runs on the publisher or watchdog thread. doAction holds the monitor from before CMScan
    // until wait(), so an early status event blocks here until m_scanInfo is set.
    if (evtClass == 1070) {
		// Scan status information
		Object obj = tEvent.getEventData();
		if (!(obj instanceof CBScanInfo))
           return;
		// Wakes the wait() in doAction and the one in cancelAction.
		if (processScanInfo((CBScanInfo) obj))
	    notifyAll();
    }
    else if (evtClass == 3000){
		int evtAction = tEvent.getEventAction();

		if (evtAction == 310) {
			// A server request has exceeded its estimated timeout time.
			// Tell the user this is happening so they can act accordingly.

			getStatusDlg().setLabelSize(EFMsgDlg.WIDTH - 12, 60);
			setMessage(locString[CBReaderString.STR_SERVER_TIMEOUT]);
		}
    }
}
/**
 * Process message coming from server.
 *
 * @param aInfo Message from server
 */
private boolean processScanInfo(CBScanInfo aInfo) {
    // Events that arrive before a scan handle exists, or that carry another scan's handle, are
    // ignored.
    if (m_scanInfo == null || m_scanInfo.getScanHandle() != aInfo.getScanHandle())
	return (false);
    m_scanInfo = aInfo;

    // Any matching status restarts the watchdog countdown.
    m_watchdog.reset();
    int status = m_scanInfo.getScanStatus();
    if (status != 0)
    {
        setMessage(getStatusString(status));
    }
    // Statuses -1, 0 and 6 end the wait; 1 to 5 keep it going. Status 0 shows no message.
    if (status == -1 || status == 0
	|| status == 6) 
    {
    	return (true);
    }
    else {
		return (false);
    }
}
/**
 * Do action
 */
synchronized public void doAction() throws Exception
{
    m_watchdog.reset();
    setMessage(locString[CBReaderString.STR_STARTING]);
    m_scanInfo = (CBScanInfo)m_channel.doCommand("CMScan", m_scanOption);
    // There is no time limit here: only a terminal status wakes this wait. The watchdog only
    // changes the message.
    wait();
    m_watchdog.stop();
}
/**
 * Cancel the action
 */
synchronized public boolean cancelAction() throws Exception {
    m_watchdog.reset();
    // Status 5 maps to the cancelling text.
    setMessage(getStatusString(5));
    m_channel.doCommand("CMScanCancel", m_scanInfo);
    // This waits at most CANCEL_TIMEOUT for a terminal status, then reports success either way.
    wait(CANCEL_TIMEOUT);
    m_watchdog.stop();
    return true;
}
/**
 * Remember the exception caught communicating with server
 *
 * @param isDoAction boolean
 * @param e Exception
 */
public void onException(boolean isDoAction, Exception e) {
    // Other exception types are wrapped with code 11006, so getException always returns an
    // EFDataServerException.
    if (e instanceof EFDataServerException)
	m_Exception = (EFDataServerException)e;
    else
	m_Exception = new EFDataServerException(this, 
	    11006, null, e.toString());
}
/**
 * Clean up after the action is exit
 *
 * @params aCmdCode Dialog exit code
 */
public void exitCleanup(int aCmdCode) {
    m_watchdog.stop();
    // Code 1 leaves this action subscribed to the server.
    if (aCmdCode != 1) {
	m_server.remove(this);
    }
}
/**
 * Get user firendly status string
 *
 * @param aStatusCode Status code from server
 */
private String getStatusString(int aStatusCode) {
    // Unknown status codes fall back to commonString[26].
    String statusStr = commonString[26];
	switch (aStatusCode) {
    case -1:
		statusStr = commonString[5];
		break;
	case 0:
		statusStr = commonString[0];
		break;
	case 1:
		statusStr = locString[CBReaderString.STR_WAITING];
		break;
	case 2:
		statusStr = locString[CBReaderString.STR_SCAN_SUBMITTED];
		break;
	case 3:
		statusStr = locString[CBReaderString.STR_READERCAL_PROCESSING];
		break;
	case 4:
		statusStr = locString[CBReaderString.STR_SAVING_READERCAL];
		break;
	case 5:
		statusStr = locString[CBReaderString.STR_CANCELLING];
		break;
	case 6:
		statusStr = locString[CBReaderString.STR_CANCELLED];
		break;
	default:
		statusStr = commonString[26];
		break;
	}
	return statusStr;
}
}
