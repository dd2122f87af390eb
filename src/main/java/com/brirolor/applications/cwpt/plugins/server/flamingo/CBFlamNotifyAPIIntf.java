package com.brirolor.applications.cwpt.plugins.server.flamingo;

import java.util.Vector;

/**
 * CBFlamNotifyAPIIntf encapsulates all of the Flamingo Notify APIs.
 * <br>
 * <br>
 */
public interface CBFlamNotifyAPIIntf
{

  // ----------------------------------------------------------
  // functions definitions                            functions
  // ----------------------------------------------------------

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
  public Vector getEvent() throws CBFlamingoAPIException;

  /**
	 * Registers anevent
	 *
	 * @param iEventClass
	 *    The event class to register
	 *    This parameter should be a L_CEPM or L_TWEC event value.
	 *
	 * @exception CBFlamingoAPIException
	 */
  public void registerEvent(int iEventClass) throws CBFlamingoAPIException;

  /**
	 * De-registers an event
	 *
	 * @param iEventClass
	 *    The event class to deregister
	 *
	 * @exception CBFlamingoAPIException
	 */
  public void deRegisterEvent(int iEventClass) throws CBFlamingoAPIException;

}
