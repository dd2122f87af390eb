package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.notify.EFEvent;

/**
 * CBServerEvent adds the device name to the EFEvent.
 *
 */
public class CBServerEvent extends EFEvent
  {
  /**
   * the full name of the device that this event applies to.
   */
  private String m_sDeviceName;
    
  /**
   * constructor
   *
   * @param iEventClass a constant value for the class of object
   * this event concerns.
   * @param iEventAction a constant value for the type of event
   * @param iEventHandle a long reference to the object
   * if required
   * @param sEventDevice the name of the device this event concerns
   */
  public CBServerEvent(int iEventClass, int iEventAction, long iEventHandle,
              String sEventDevice)
    {
    // Class, action and handle are carried by EFEvent. The device name is extra and may be null,
    // since it is not checked.
    super(iEventClass, iEventAction, iEventHandle);
    m_sDeviceName = sEventDevice;
    }
    
  /** 
   * getDeviceName()
   * method exposes the Device Name of the object this event concerns.
   *
   * @returns the Device Name associated with this event, if present
   */
  public String getDeviceName()
    {
    return m_sDeviceName;
    }
  
  /** 
   * setDeviceName()
   * method sets the Device Name of the object this event concerns.
   *
   * @param sDeviceName the device name to use in the event
   */
  public void setDeviceName(String sDeviceName)
    {
    // The event is mutable. Changing the name here changes it for every holder of the same event
    // object.
    m_sDeviceName = sDeviceName;
    }
  
  }
