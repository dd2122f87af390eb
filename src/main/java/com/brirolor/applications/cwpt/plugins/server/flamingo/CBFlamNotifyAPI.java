package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.harmony_core.HarmonyCON;
import com.brirolor.harmony_core.HarmonyServerHandle;
import com.brirolor.harmony_core.NotMgr;
import com.brirolor.harmony_core.NotMgrEvent;

import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * CBFlamNotifyAPI encapsulates all of the Flamingo Notify APIs.
 * <br>
 * <br>
 */
public class CBFlamNotifyAPI extends CBFlamNotifyAPIBase
{

  /**
    * Server handle passed to openService.
    */
  private HarmonyServerHandle server_handle = null;

  /**
	 * Holds Notify service handle
	 */
  private int m_iNOTEHandle;

  /**
	 * Holds Notify client class object for Harmony
	 */
  private HarmonyCON m_tNOTEClient = null;

  /**
	 * Holds Notify event listener reference
	 */
  private NotMgr m_tNOTEListener = null;

  /**
   * Marks that no Notify service is open; closeService, registerEvent and deRegisterEvent do
   * nothing while the handle holds this value.
   */
  private static final int INVALID_HANDLE = -1;
  private static final String DEBUG_CLASS = "CBFlamNotifyAPI";
  private static final boolean DBGMSG_ENABLED = false;

  // ----------------------------------------------------------
  // functions definitions                            functions
  // ----------------------------------------------------------

  /**
	 * CBFlamNotifyAPI constructor
	 *
	 * @exception CBFlamingoAPIException
	 */
  public CBFlamNotifyAPI() throws CBFlamingoAPIException
  {
    // Initialize members...
    this.m_iNOTEHandle = INVALID_HANDLE;
  }

  /**
	 * Opens and initializes the Notify service
	 *
	 * @param aServer_handle
	 *    Object through which all services are registered
	 * @param sServerAddr
	 *    Server address
	 *
	 * @exception CBFlamingoAPIException
	 */
  public synchronized void openService(HarmonyServerHandle aServer_handle, String sServerAddr) throws CBFlamingoAPIException
  {
    final String DEBUG_METHOD = "openService";

    // Kept for registerEvent and deRegisterEvent, which pass it with the Notify handle on every
    // call.
    this.server_handle = aServer_handle;

    // Initialize local module members...
    this.m_tNOTEClient = new HarmonyCON();
    this.m_tNOTEListener = new NotMgr();

    try
    {
      this.m_tNOTEListener.NOTE_initialize(sServerAddr, server_handle);
    }
    catch (IOException e)
    {
      e.printStackTrace();
      // The IOException is replaced by a CBFlamingoAPIException with code -123 after its stack
      // trace is printed.
      throw new CBFlamingoAPIException(this,
                                       -123,
                                       null,
                                       "Cannot initialize");
    }
    // Set only after NOTE_initialize succeeds, so a failed open leaves the handle at
    // INVALID_HANDLE and later register, deregister and close calls stay no-ops.
    this.m_iNOTEHandle = this.m_tNOTEListener.getHandle();
  }

  /**
	 * Closes notify services
	 *
	 * @exception CBFlamingoAPIException
	 */
  public synchronized void closeService() throws CBFlamingoAPIException
  {
    // Closing twice, or before openService, does nothing.
    if ( this.m_tNOTEClient != null && this.m_iNOTEHandle != INVALID_HANDLE )
    {
      try
      {
        this.m_tNOTEListener.NOTE_close();
      }
      finally
      {
        // Cleared in finally so that even if NOTE_close throws, the object counts as closed and a
        // second close is a no-op.
        this.m_tNOTEListener = null;
        this.m_iNOTEHandle = INVALID_HANDLE;
        this.m_tNOTEClient = null;
      }
    }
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
  public Vector getEvent() throws CBFlamingoAPIException
  {
    final String DEBUG_METHOD = "getEvent";

    Vector tEvtInfo = null;

    NotMgr tListener = this.m_tNOTEListener;
    if ( tListener != null )
    {
      NotMgrEvent tNMEvt = null;

      // Wait for notify event
      CBFlamAPIUtils.dbgMsg ("Calling NOTE_getEvent...", DEBUG_CLASS, DEBUG_METHOD);
      // getEvent is not synchronized, so a caller waiting here does not hold the lock taken by
      // openService and closeService.
      tNMEvt = tListener.NOTE_getEvent();

      // Print message
      if ( tNMEvt != null )
      {
        CBFlamAPIUtils.dbgMsg ("NOTE_getEvent returned: event_id ="
                               + tNMEvt.event_id
                               + "; param1="
                               + tNMEvt.param1
                               + "; buf="
                               + new String (tNMEvt.buf),
                               DEBUG_CLASS,
                               DEBUG_METHOD);
      }
      else
      {
        CBFlamAPIUtils.dbgMsg ("NOTE_getEvent returned: tNMEvt = <null>",
                               DEBUG_CLASS,
                               DEBUG_METHOD);
      }

      // See if nothing was received.
      if ( tNMEvt == null )
      {
        // Null means no event arrived; the same null is returned when the service is not open.
        return null;
      }

      // Store event info in return collection
      tEvtInfo = new Vector();
      tEvtInfo.addElement (new Integer (tNMEvt.event_id));
      tEvtInfo.addElement (new Integer (tNMEvt.param1));
      // Elements 0 to 2 are event_id, param1 and param2 (boxed as Long); any text in buf follows
      // from element 3.
      tEvtInfo.addElement (new Long (tNMEvt.param2));

      final String TOKEN_CHARS = "\n";
      // One String per newline-separated line of buf, and StringTokenizer drops empty lines. A buf
      // of "device=x\nslot=2" adds "device=x" and "slot=2" as elements 3 and 4; an empty buf adds
      // nothing.
      StringTokenizer tBufTokenizer = new StringTokenizer (new String (
          tNMEvt.buf), "\n");
      while ( tBufTokenizer.hasMoreTokens() )
      {
        String sParam = tBufTokenizer.nextToken();
        tEvtInfo.addElement (sParam);
      }
    }
    else
    {
      CBFlamAPIUtils.dbgMsg ("m_tNOTEListener == <null>",
                             DEBUG_CLASS,
                             DEBUG_METHOD);
    }

    // Return next event info elemetn
    return tEvtInfo;
  }

  /**
	 * Registers anevent
	 *
	 * @param iEventClass
	 *    The event class to register
	 *    This parameter should be a L_CEPM or L_TWEC event value.
	 *
	 * @exception CBFlamingoAPIException
	 */
  public void registerEvent(int iEventClass) throws CBFlamingoAPIException
  {
    // Silently skipped when the service is not open; no exception is thrown.
    if ( this.m_tNOTEClient != null && this.m_iNOTEHandle != INVALID_HANDLE )
    {
      this.m_tNOTEClient.trpc_physical_CON_register_for_event(server_handle,
          this.m_iNOTEHandle, iEventClass, null);
    }
  }

  /**
	 * De-registers an event
	 *
	 * @param iEventClass
	 *    The event class to deregister
	 *
	 * @exception CBFlamingoAPIException
	 */
  public void deRegisterEvent(int iEventClass) throws CBFlamingoAPIException
  {
    if ( this.m_tNOTEClient != null && this.m_iNOTEHandle != INVALID_HANDLE )
    {
      this.m_tNOTEClient.trpc_physical_CON_deregister_for_event(server_handle,
          this.m_iNOTEHandle, iEventClass, null);
    }
  }


}
