package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.harmony_core.HarmonyServerHandle;

import java.util.Vector;

/**
 * CBFlamNotifyAPIBase is the common base for the real Flamingo Notify
 * service and its stub implementation.
 * <br>
 * <br>
 */
public abstract class CBFlamNotifyAPIBase implements CBFlamNotifyAPIIntf
{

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
  public abstract void openService(HarmonyServerHandle tServerHandle,
                                   String sServerAddr) throws
      CBFlamingoAPIException;

  /**
	 * Closes notify service
	 *
	 * @exception CBFlamingoAPIException
	 */
  public abstract void closeService() throws CBFlamingoAPIException;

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
  public abstract Vector getEvent() throws CBFlamingoAPIException;

  /**
	 * Registers anevent
	 *
	 * @param iEventClass
	 *    The event class to register
	 *    This parameter should be a L_CEPM or L_TWEC event value.
	 *
	 * @exception CBFlamingoAPIException
	 */
  public abstract void registerEvent(int iEventClass) throws
      CBFlamingoAPIException;

  /**
	 * De-registers an event
	 *
	 * @param iEventClass
	 *    The event class to deregister
	 *
	 * @exception CBFlamingoAPIException
	 */
  public abstract void deRegisterEvent(int iEventClass) throws
      CBFlamingoAPIException;

}
