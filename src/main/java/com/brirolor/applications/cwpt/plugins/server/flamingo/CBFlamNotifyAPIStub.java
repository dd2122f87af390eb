package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.harmony_core.HarmonyServerHandle;

import java.util.Enumeration;
import java.util.Vector;

/**
 * CBFlamNotifyAPIStub stands in for the real Flamingo Notify service
 * with stub methods intended to be used for testing.
 * <br>
 * <br>
 */
public class CBFlamNotifyAPIStub extends CBFlamNotifyAPIBase
{

  /**
   * Daemon thread that sleeps for the given delay and then queues one event on the stub. It starts
   * itself from the constructor, so callers need not keep a reference.
   */
  public static class StubEventPoster extends Thread
  {

    /**
		 * StubEventPoster constructor
		 *
		 * @param tNotifyAPI
		 *    Reference to the notify API through which to post event
		 * @param tEvtInfo
		 *    Event information to post
		 *    The vector can contain up to four elements with the following
		 *    order and datatypes:
		 *
		 *    0 - Integer - Event class
		 *    1 - Integer - Event subcode
		 *    2 - Long - IPN
		 *    3 - String - Event paramters (e.g. "device=x")
		 *
		 *    Actual event information will be used according to the specific
		 *    event class-code (e.g. IPN will always be ignored for some event types).
		 * @param iDelay
		 *    Delay after which event will be posted
		 */
    public StubEventPoster(CBFlamNotifyAPIStub owner,
                           CBFlamNotifyAPIStub tNotifyAPI,
                           Vector tEvtInfo,
                           int iDelay)
    {
      this.owner = owner;

      m_tNotifyAPI = tNotifyAPI;
      m_tEvtInfo = tEvtInfo;
      m_iDelay = iDelay;

      // Has to be set before start(). As a daemon, a pending delayed post does not keep the JVM
      // running.
      setDaemon(true);
      start();
    }

    /**
		 * run method for the StubEventPoster thread
		 * The purpose of this method is to post event after a configurable
		 * delay period
		 */
    public void run()
    {
      if ( m_tNotifyAPI == null
          || m_tEvtInfo == null )
      {
        // Cannot complete, so just return.
        return;
      }

      try
      {
        // An interrupt only ends the delay early; the event is still queued.
        Thread.sleep(m_iDelay);
      }
      catch ( InterruptedException e )
      {
        ;
      }

      // Queue up event
      m_tNotifyAPI.queEventInfo(m_tEvtInfo);

      return;
    }
    

    
    CBFlamNotifyAPIStub m_tNotifyAPI;
    Vector m_tEvtInfo;
    int m_iDelay;
    private final CBFlamNotifyAPIStub owner;

  }


  private CBFlamStubMgr m_tStubMgr;
  private String m_sServerAddr;
  private Vector m_tRegEvents = new Vector();
  /**
   * FIFO of event vectors. It is read and written only inside methods synchronized on this stub,
   * which is also the monitor getEvent waits on.
   */
  private Vector m_tPostedEvents = new Vector();

  // Time to wait between notify polls
  private int m_iEvtPollMaxWait = EVT_MAX_WAIT_INIT;
  /**
   * The first getEvent waits at most 1000 ms; every later call waits up to 4000 ms.
   */
  private static final int EVT_MAX_WAIT_INIT = 1000;
  private static final int EVT_MAX_WAIT_DEFAULT = 4000;

  /**
   * Delays at or below this value post the event on the calling thread.
   */
  public static final int NO_EVT_DELAY = 0;

  private static final String DEBUG_CLASS = "CBFlamNotifyAPIStub";
  private static final boolean DBGMSG_ENABLED = false;
  private static final boolean EVENTS_ENABLED = true;

  // ----------------------------------------------------------
  // functions definitions                            functions
  // ----------------------------------------------------------

  /**
	 * Opens and initializes the Notify service
	 *
	 * @param tServerHandle
	 *    Object through which all services are registered
	 * @param sServerAddr
	 *    Server address
	 *
	 * @exception CBFlamingoAPIException
	 */
  public synchronized void openService(HarmonyServerHandle tServerHandle,
                                       String sServerAddr) throws
      CBFlamingoAPIException
  {
    final String DEBUG_METHOD = "openService";

    // Only the address is kept; the server handle is ignored and no connection is made.
    m_sServerAddr = sServerAddr;
  }

  /**
	 * Closes notify service
	 *
	 * @exception CBFlamingoAPIException
	 */
  public synchronized void closeService() throws CBFlamingoAPIException
  {
  }

  /**
	 * Waits for notify event
	 * Elements in vector returned:
	 * 0 - Integer - Event class (L_TWEC..., L_CEPM..., etc.)
	 * 1 - Integer - Subcode (L_CEPM_..., etc.)
	 * 2 - Long - Actor IPN
	 * 3 - String - Event data (e.g. "device=x")
	 *
	 * @exception CBFlamingoAPIException
	 *
	 * @return Event data if event was received or null if no event
	 * was detected within the timeout
	 */
  public synchronized Vector getEvent() throws CBFlamingoAPIException
  {
    final String DEBUG_METHOD = "getEvent";

    try
    {
      // Wait for notify event
      dbgMsg("Waiting for STUB event...", DEBUG_METHOD);
      // wait releases the monitor so queEventInfo can add an event and notify. The wait is
      // unconditional: an event queued before this call is returned only after the timeout or the
      // next notify.
      wait(m_iEvtPollMaxWait);
      m_iEvtPollMaxWait = EVT_MAX_WAIT_DEFAULT;
    }
    catch ( InterruptedException e )
    {
      // An interrupt is treated like a timeout; the queue is still checked.
      ;
    }

    Vector tEvtInfo = null;

    // See if an event is pending.
    if ( m_tPostedEvents != null
        && m_tPostedEvents.size() > 0 )
    {
      // At most one event is returned per call; others stay queued for later calls.
      tEvtInfo = (Vector)m_tPostedEvents.firstElement();
      if ( tEvtInfo != null )
      {
        dbgMsg("STUB event detected.", DEBUG_METHOD);
        m_tPostedEvents.removeElementAt(0);
      }
    }

    // Return next event info elemetn
    return tEvtInfo;
  }

  /**
	 * Registers anevent
	 *
	 * @param iEvtClass
	 *    The event class to register
	 *    This parameter should be a L_CEPM event value
	 *
	 * @exception CBFlamingoAPIException
	 */
  public void registerEvent(int iEvtClass) throws CBFlamingoAPIException
  {
    final String DEBUG_METHOD = "registerEvent";

    dbgMsg("Registering event: class=" + iEvtClass, DEBUG_METHOD);

    // Each class is stored once; a repeated registration is only logged.
    if ( findRegisteredEvent(iEvtClass) == null )
    {
      m_tRegEvents.addElement(new Integer(iEvtClass));
    }
    else
    {
      dbgMsg("Duplicate event registration: class=" + iEvtClass,
             DEBUG_METHOD);
    }
  }

  /**
	 * De-registers an event
	 *
	 * @param iEvtClass
	 *    The event class to deregister
	 *    This parameter should be a L_CEPM event value
	 *
	 * @exception CBFlamingoAPIException
	 */
  public void deRegisterEvent(int iEvtClass) throws CBFlamingoAPIException
  {
    final String DEBUG_METHOD = "deRegisterEvent";

    dbgMsg("De-registering event: class=" + iEvtClass, DEBUG_METHOD);

    Integer tRegEvtClass = findRegisteredEvent(iEvtClass);
    // Unknown classes are only logged; no exception is thrown.
    if ( tRegEvtClass != null )
    {
      m_tRegEvents.removeElement(tRegEvtClass);
    }
    else
    {
      dbgMsg("Event not registered: class=" + iEvtClass, DEBUG_METHOD);
    }
  }

  /**
	 * Posts a stub event.
	 *
	 * @param iEvtClass
	 *    The event class
	 *    This parameter should be a S_CEPM event value.
	 * @param iEvtAction
	 *    The CEPM event action value.
	 * @param tEvtParams
	 *    Optional vector of event parameter strings to attach to event
	 *    (strings should be formatted so that they work with the GetToken
	 *    toolkit function).
	 * @param iDelay
	 *    Delat to delay before event is posted or <= 0 to post immediately
	 *
	 * @exception CBFlamingoAPIException
	 */
  public synchronized void postEvent(int iEvtClass,
                                     int iEvtAction,
                                     Vector tEvtParams,
                                     int iDelay) throws CBFlamingoAPIException
  {
    final String DEBUG_METHOD = "postEvent";

    // Events for unregistered classes are dropped without error. Registration is checked now, not
    // when a delayed event is delivered.
    Integer tRegEvtID = findRegisteredEvent(iEvtClass);

    // Make sure that event is actually registered.
    // If not, then event will be quietly ignored.
    if ( tRegEvtID != null )
    {
      Vector tEvtInfo = new Vector();
      tEvtInfo.addElement(new Integer(iEvtClass));
      tEvtInfo.addElement(new Integer(iEvtAction));
      tEvtInfo.addElement(new Long(-1515870811));
      // Elements 2 and 3 are the same for every stub event. tEvtParams entries follow from element
      // 4 in order, with their types unchecked: params ["slot=2"] give [class, action, IPN,
      // "DEVICE=$$Stub", "slot=2"].
      tEvtInfo.addElement("DEVICE=$$Stub");
      if ( tEvtParams != null )
      {
        for ( Enumeration tEnum = tEvtParams.elements();
              tEnum.hasMoreElements(); )
        {
          Object tObj = tEnum.nextElement();
          tEvtInfo.addElement(tObj);
        }
      }

      // Post event instantly or delay
      if ( iDelay > NO_EVT_DELAY )
      {
        // The caller returns at once; the event reaches the queue after iDelay ms on the poster
        // thread.
        new StubEventPoster(this, this, tEvtInfo, iDelay);
      }
      else
      {
        queEventInfo(tEvtInfo);
      }
    }
  }

  /**
	 * Queueus events that will be passed back to the control server
	 *
	 * @param tEvtInfo
	 *    Event information to post
	 *    The vector can contain up to four elements with the following
	 *    order and datatypes:
	 *
	 *    0 - Integer - Event class
	 *    1 - Integer - Event subcode
	 *    2 - Long - IPN
	 *    3 - String - Event paramters (e.g. "device=x")
	 *
	 *    Actual event information will be used according to the specific
	 *    event class-code (e.g. IPN will always be ignored for some event types).
	 */
  public synchronized void queEventInfo(Vector tEvtInfo)
  {
    final String DEBUG_METHOD = "queEventInfo";

    if ( tEvtInfo != null )
    {
      Object tObj;

      // A vector with fewer than two elements makes elementAt throw
      // ArrayIndexOutOfBoundsException. A non-Integer class or action drops the event silently.
      tObj = tEvtInfo.elementAt(0);
      if ( !(tObj instanceof Integer))
      {
        // Looks like bad data so just return.
        return;
      }
      int iEvtClass = ( (Integer)tObj).intValue();

      tObj = tEvtInfo.elementAt(1);
      if ( !(tObj instanceof Integer))
      {
        // Looks like bad data so just return.
        return;
      }
      int iEvtAction = ( (Integer)tObj).intValue();

      dbgMsg("Posting event: class=" + iEvtClass + "; action=" + iEvtAction,
             DEBUG_METHOD);

      // The caller's vector is queued by reference; notify then wakes one thread waiting in
      // getEvent.
      m_tPostedEvents.addElement(tEvtInfo);

      // Notifiy anyone waiting for the event
      notify();
    }
  }

  /**
	 * See if a given event is registered
	 *
	 * @param iEvtClass
	 *    The event class (TWEC_ or CEPM_ constant)
	 *
	 * @exception CBFlamingoAPIException
	 *
	 * @return the registered event class or null if the event
	 * IS NOT registered
	 */
  public Integer findRegisteredEvent(int iEvtClass) throws
      CBFlamingoAPIException
  {
    final String DEBUG_METHOD = "findRegisteredEvent";

    dbgMsg("Looking for registered event: class=" + iEvtClass, DEBUG_METHOD);

    Integer tRegEvtID = null;

    // Look through list for event
    for ( Enumeration tEnum = m_tRegEvents.elements();
          tEnum.hasMoreElements(); )
    {
      // Assumes m_tRegEvents holds only Integers. The stored instance is returned so
      // deRegisterEvent can remove that same object.
      tRegEvtID = (Integer)tEnum.nextElement();
      if ( tRegEvtID.intValue() == iEvtClass )
      {
        return tRegEvtID;
      }
    }

    // Return null for no event found
    return null;
  }

  /**
	 * Outputs meaningful debug tracing if debugging is enabled
	 *
	 * @param sMsg
	 *   The message to output
	 * @param sMethod
	 *   The name of the method where the message is being output from
	 */
  private void dbgMsg(String sMsg, String sMethod)
  {
    if ( DBGMSG_ENABLED )
    {
      System.out.println( ( DEBUG_CLASS
                           + "."
                           + sMethod
                           + "(): "
                           + sMsg));
    }
  }

}
