package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDatasetServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFPropertyServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.datasrv.EFServerSpec;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFPublisherException;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;

import java.util.HashMap;
import java.util.Vector;

/**
 * This class implements the SL server channel.
 */
public class CBServerChannel implements EFChannelIntf
  {
  /**
   * The attached SL server.
   */
  private CBSimpleServer m_tServer;
  
  /**
   * The server comamnd API instance.
   */
  private Object m_tCmdAPI;
  
  /**
   * The SL event publisher.
   */
  CBServerPublisher m_tPublisher;
  
  /**
   * The handler manager.
   */
  private CBServerHandlerMgr m_tHandlerMgr;
  
  // DEBUGGING
  private static final String DEBUG_CLASS = "CBServerChannel";
  private static final boolean DBGMSG_ENABLED = false;

  /**
   * Constructor
   * @param tServer the server client connected to
   * @param tCmdAPI the server command API instance in use
   * @param tPubl the event publisher instance
   */
  public CBServerChannel(CBSimpleServer tServer, Object tCmdAPI, CBServerPublisher tPubl)
    {
    // The handler manager is created per channel, so handlers registered on one channel are not
    // seen by any other. The publisher may be null; the event methods below check for that.
    m_tServer = tServer;
    m_tCmdAPI = tCmdAPI;
    m_tPublisher = tPubl;
    m_tHandlerMgr = new CBServerHandlerMgr();
    }
    
  /**
   * Return the attached server.
   */
  public CBSimpleServer getServer()
    {
    return m_tServer;
    }
  
  /**
   * Return the attached server command API.
   */
  public Object getCommandAPI()
    {
    return m_tCmdAPI;
    }
    
  /**
   * Return the channel handle.
   */
  public long getHandle()
    {
    // A null or non-Flamingo command API fails the instanceof test, so the handle is then -1.
    if (m_tCmdAPI instanceof CBFlamingoAPIIntf)
      return ((CBFlamingoAPIIntf)m_tCmdAPI).getHandle();
    return -1;
    }
    
  /**
   * Close the channel.
   */
  public void closeChannel()
    throws EFDataServerException
    {
    // The channel keeps its reference to m_tCmdAPI after this call, so getCommandAPI and getHandle
    // still return the same object afterwards.
    m_tServer.closeAPI(m_tCmdAPI);
    }

  /**
   * Return the attached server's spec.
   */
  public EFServerSpec getServerSpec()
    throws EFDataServerException
    {
    return m_tServer.getServerSpec();
    }
    
  /**
   * Vector getList(EFDataSpec tSpec)
   * get the list of data objects specified
   * @param tSpec - the data specification.
   * @return Vector a list of EFDataObjectIntf objects.
   */
  public Vector getList(EFDataSpec tSpec)
    throws EFDataServerException
    {
    final String DEBUG_METHOD = "getList";
    // The handler is chosen by the spec's data class. A null tSpec ends here with a
    // NullPointerException, not an EFDataServerException.
    int iDataClass = tSpec.getDataClass();
    EFDatasetServerIntf tHandler = findDataServerHandler(iDataClass);
    // This throws when no handler is registered, so tHandler is never null on the next line.
    validateDataHandler(tHandler, iDataClass, DEBUG_METHOD);
    return tHandler.getList(tSpec);
    }

  /**
   * HashMap getMapList(EFDataSpec tSpec)
   * get the list of data objects specified
   * @param tSpec - the data specification.
   * @return HashMap a map of EFDataObjectIntf objects.
   */
  public HashMap getMapList(EFDataSpec tSpec)
    throws EFDataServerException
    {
    final String DEBUG_METHOD = "getMapList";
    int iDataClass = tSpec.getDataClass();
    EFDatasetServerIntf tHandler = findDataServerHandler(iDataClass);
    validateDataHandler(tHandler, iDataClass, DEBUG_METHOD);
    return tHandler.getMapList(tSpec);
    }

  /**
   * EFDataContainer getData(EFDataSpec tSpec)
   * get the data specified
   * @param tSpec - the data specification.
   * @return EFDataContainer the data.
   */
  public EFDataContainer getData(EFDataSpec tSpec)
    throws EFDataServerException
    {
    final String DEBUG_METHOD = "getData";
    int iDataClass = tSpec.getDataClass();
    EFDatasetServerIntf tHandler = findDataServerHandler(iDataClass);
    validateDataHandler(tHandler, iDataClass, DEBUG_METHOD);
    return tHandler.getData(tSpec);
    }
  
  /**
   * EFDataSpec setData(EFDataContainer tData)
   * set the provided data.
   * @param tData the data to be set.
   * @return the data spec for the object created or modified.
   */
  public EFDataSpec setData(EFDataContainer tData)
    throws EFDataServerException
    {
    final String DEBUG_METHOD = "setData";
    // The handler is chosen by the container's own spec, so a container without a spec fails
    // before any lookup.
    EFDataSpec tSpec = tData.getDataSpec();
    int iDataClass = tSpec.getDataClass();
    EFDatasetServerIntf tHandler = findDataServerHandler(iDataClass);
    validateDataHandler(tHandler, iDataClass, DEBUG_METHOD);
    return tHandler.setData(tData);
    }

  /**
   * void deleteData(EFDataSpec tSpec)
   * delete the data specified
   * @param tSpec - the data specification.
   */
  public void deleteData(EFDataSpec tSpec)
    throws EFDataServerException
    {
    final String DEBUG_METHOD = "deleteData";
    int iDataClass = tSpec.getDataClass();
    EFDatasetServerIntf tHandler = findDataServerHandler(iDataClass);
    validateDataHandler(tHandler, iDataClass, DEBUG_METHOD);
    tHandler.deleteData(tSpec);
    }

  /**
   * void renameData(EFDataSpec tOldSpec, EFDataSpec tNewSpec)
   * rename the data specified
   * @param tOldSpec - the existing data specification.
   * @param tNewSpec - the new data specification.
   */
  public void renameData(EFDataSpec tOldSpec, EFDataSpec tNewSpec)
    throws EFDataServerException
    {
    final String DEBUG_METHOD = "renameData";
    // Only the old spec's data class picks the handler. The new spec's data class is not compared
    // with it.
    int iDataClass = tOldSpec.getDataClass();
    EFDatasetServerIntf tHandler = findDataServerHandler(iDataClass);
    validateDataHandler(tHandler, iDataClass, DEBUG_METHOD);
    tHandler.renameData(tOldSpec, tNewSpec);
    }

  /**
   * perform the requested command
   * @param sCommand the command to perform.
   * @param tParams the parameters for the command.
   * @return the command results.
   */
  public Object doCommand(String sCommand, Object tParams)
    throws EFDataServerException
    {
    final String DEBUG_METHOD = "doCommand";
    // Commands are matched by their string name. An unregistered name ends in an
    // EFDataServerException with code 11005.
    CBServerCmdHandler tHandler = findCmdHandler(sCommand);
    validateCommandHandler(tHandler, sCommand, DEBUG_METHOD);
    return tHandler.doCommand(tParams);
    }
  
  /**
   * Return a localized string value based on the provided key.
   * @param sKey the string key to get a value for.
   */
  public String localize(String sKey)
    throws EFDataServerException
    {
    return m_tServer.localize(sKey);
    }
    
  /** 
   * Get the requested property.
   * @param tPropKey the key property object being requested 
   * @return the requested property value.
   */
  public EFServerProperty getProperty(EFServerProperty tPropKey)
    throws EFDataServerException
    {
    final String DEBUG_METHOD = "getProperty";
    EFPropertyServerIntf tHandler = findPropertyHandler(tPropKey);
    // The property key is read again only when no handler is found, to supply its const key to the
    // error.
    validatePropertyHandler(tHandler, tPropKey, DEBUG_METHOD);
    return tHandler.getProperty(tPropKey);
    }

  /** 
   * Get the requested properties.
   * @param tPropKey the key property object being requested 
   * @return the requested property value.
   */
  public EFServerProperty getProperties(EFServerProperty tPropKey)
    throws EFDataServerException
    {
    final String DEBUG_METHOD = "getProperties";
    EFPropertyServerIntf tHandler = findPropertyHandler(tPropKey);
    validatePropertyHandler(tHandler, tPropKey, DEBUG_METHOD);
    return tHandler.getProperties(tPropKey);
    }

  /**
   * Set the property specified.
   * @param tProperty the property to set the value for.
   */
  public void setProperty(EFServerProperty tProperty)
    throws EFDataServerException
    {
    final String DEBUG_METHOD = "setProperty";
    EFPropertyServerIntf tHandler = findPropertyHandler(tProperty);
    validatePropertyHandler(tHandler, tProperty, DEBUG_METHOD);
    tHandler.setProperty(tProperty);
    }

  /**
   * Set the properties specified.
   * @param tProperty the properties to set.
   */
  public void setProperties(EFServerProperty tProperty)
    throws EFDataServerException
    {
    final String DEBUG_METHOD = "setProperties";
    EFPropertyServerIntf tHandler = findPropertyHandler(tProperty);
    validatePropertyHandler(tHandler, tProperty, DEBUG_METHOD);
    tHandler.setProperties(tProperty);
    }

  /**
   * Return true if the provided property-value combo is valid.
   * @param tProperty the property to check.
   */
  public boolean isValidProperty(EFServerProperty tProperty)
    throws EFDataServerException
    {
    final String DEBUG_METHOD = "isValidProperty";
    EFPropertyServerIntf tHandler = findPropertyHandler(tProperty);
    validatePropertyHandler(tHandler, tProperty, DEBUG_METHOD);
    return tHandler.isValidProperty(tProperty);
    }

  /**
   * method takes an EFSubscriberIntf and an event filter,
   * and adds the subscriber to the publisher.
   * Throws if there is no publisher.
   * @param tSubscriber 
   * @param tEvtFilter
   */
  public void add(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter)
    throws EFPublisherException
    {
    final String DEBUG_METHOD = "add";
    // Adding a subscriber with no publisher throws an EFPublisherException. The remove and notify
    // methods below quietly do nothing in that case instead.
    if (m_tPublisher == null)
      throwPublisherNotFoundException((EFException)null, 
                                       DEBUG_METHOD, "");
    m_tPublisher.add(tSubscriber, tEvtFilter);
    }
	  
  /**
   * public void remove(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter)
   * method takes an EFSubscriberIntf and an event filter,
   * and removes them from the publisher.
   * @param tSubscriber
   * @param tEvtFilter
   */
  public void remove(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter)
    {
    // Removing with no publisher is a no-op, so it is safe to call during teardown.
    if (m_tPublisher == null)
      return;
    m_tPublisher.remove(tSubscriber, tEvtFilter);
  	}

  /**
   * method takes an EFSubscriberIntf and
   * removes them from the list
   * of interested objects to receive notice of any events.
   * @param tSubscriber
   */
  public void remove(EFSubscriberIntf tSubscriber)
    {
    if (m_tPublisher == null)
      return;
    m_tPublisher.remove(tSubscriber);
  	}
 
  /**
   * method passes the posted event to the publisher
   * @param tEvent
   */
  public void notify(EFEvent tEvent)
    {
    if (m_tPublisher == null)
      return;
    m_tPublisher.notify(tEvent);
    }

  /**
   * Return an EFDataContainer of the correct concrete subclass
   * to hold the data.
   * @param tSpec the data specification
   * @param tDataList the list of data items to store in the data container
   * @return the data container
   */
  protected EFDataContainer makeDataContainer(EFDataSpec tSpec, Vector tDataList)
    throws EFDataServerException
    {
    final String DEBUG_METHOD = "makeDataContainer";
    // This uses the CBServerDataHandler lookup, which is separate from the EFDatasetServerIntf
    // lookup used by getList and the other dataset methods.
    CBServerDataHandler tHandler = findDataHandler(tSpec.getDataClass());
    if (tHandler == null)
      throwInvalidDataTypeException((EFException)null, DEBUG_METHOD, "");
    return tHandler.makeDataContainer(tSpec, tDataList);
    }
 
 /**
  * Return an Vector of the correct concrete subclass
  * based on the data in the data container.
  * @param tData the data container
  * @return the data list
  */
  protected Vector makeDataList(EFDataContainer tData)
    throws EFDataServerException
    {
    final String DEBUG_METHOD = "makeDataList";
    EFDataSpec tSpec = tData.getDataSpec();
    CBServerDataHandler tHandler = findDataHandler(tSpec.getDataClass());
    if (tHandler == null)
      throwInvalidDataTypeException((EFException)null, DEBUG_METHOD, "");
    return tHandler.makeDataList(tData);
    }

  /**
   * Make a data container for the given event, if necessary.
   * @param tEvent the event to make the container for
   * @param tEvtData the event data items
   * @return the data container for the event
   */
  public EFDataContainer makeEventDataContainer(EFEvent tEvent, Vector tEvtData)
    throws EFDataServerException
    {
    // This returns null when no extended handler claims the event, so callers must allow for a
    // missing container.
    CBExtendedDataHandler tExtHandler = 
                            m_tHandlerMgr.findEventDataHandler(tEvent);
    if (tExtHandler != null)
      return tExtHandler.makeEventDataContainer(tEvent, tEvtData);
    else
      return null;
    }

  /**
   * Register the provided data handler with this channel.
   */
  public void registerDataHandler(CBServerDataHandler tHandler)
    {
    m_tHandlerMgr.registerDataHandler(tHandler);
    }

  /**
   * Register the provided command handler with this channel.
   */
  public void registerCmdHandler(CBServerCmdHandler tHandler)
    {
    m_tHandlerMgr.registerCmdHandler(tHandler);
    }

  /**
   * Register the provided locale handler with this channel.
   */
  public void registerLocaleHandler(CBServerLocaleHandler tHandler)
    {
    m_tHandlerMgr.registerLocaleHandler(tHandler);
    }

  /**
   * Register the provided property handler with this channel.
   */
  public void registerPropertyHandler(CBServerPropHandler tHandler)
    {
    m_tHandlerMgr.registerPropertyHandler(tHandler);
    }

  /**
   * Return the data handler to be used the given data class.
   */
  public CBServerDataHandler findDataHandler(int iDataClass)
    {
    return m_tHandlerMgr.findDataHandler(iDataClass);
    }
  
  /**
   * Return the data handler to be used for the given data class.
   */
  private EFDatasetServerIntf findDataServerHandler(int iDataClass)
    {
    return m_tHandlerMgr.findDataServerHandler(iDataClass);
    }
  
  /** 
   * Return the command handler to be used for the given command.
   */
  private CBServerCmdHandler findCmdHandler(String sCommand)
    {
    return m_tHandlerMgr.findCmdHandler(sCommand);
    }

  /** 
   * Return the property handler to be used for the given property.
   */
  private CBServerPropHandler findPropertyHandler(EFServerProperty tPropKey)
    {
    return m_tHandlerMgr.findPropertyHandler(tPropKey);
    }
  
  /**
   * Stubbed-out debugging method
   * @param sMsg a message
   * @param sMethod the current method name
   */
  private void dbgMsg(String sMsg, String sMethod)
    {
    }

  /**
   * Throw exception if we don't have a data handler.
   * @param tHandler the handler for the data class
   * @param iDataClass the data class
   * @param sMethod the current method name (for debugging)
   */
  private void validateDataHandler(EFDatasetServerIntf tHandler, 
                                   int iDataClass, String sMethod)
    throws EFDataServerException
    {
    // Every error helper reached from here always throws. A normal return therefore means the
    // handler exists.
    if (tHandler == null)
      unregisteredDataClassError(iDataClass, (EFException)null, sMethod);
    }

  /**
   * Throw exception if we don't have a command handler.
   * @param tHandler the handler for the data class
   * @param sCommand the command
   * @param sMethod the current method name (for debugging)
   */
  private void validateCommandHandler(CBServerCmdHandler tHandler, 
                                      String sCommand, String sMethod)
    throws EFDataServerException
    {
    if (tHandler == null)
      unregisteredCommandError(sCommand, (EFException)null, sMethod);
    }

  /**
   * Throw exception if we don't have a property handler.
   * @param tHandler the handler for the data class
   * @param tPropKey the property
   * @param sMethod the current method name (for debugging)
   */  
  private void validatePropertyHandler(EFPropertyServerIntf tHandler, 
                                       EFServerProperty tPropKey, String sMethod)
    throws EFDataServerException
    {
    if (tHandler == null)
      unregisteredPropertyError(tPropKey.getConstKey(), (EFException)null, sMethod);
    }
  
  /**
   * Throw an exception to explain this error.
   * @param iDataClass the data class we couldn't find a handler for
   * @param tNext the exception to chain this one to
   * @param sMethod the current method name (for debugging)
   */
  private void unregisteredDataClassError(int iDataClass, EFException tNext,
                                    String sMethod)
    throws EFDataServerException
    {
    // A missing data-class handler is reported as an invalid data type, code 11007.
    throwInvalidDataTypeException(tNext, "", sMethod);
    }

  /**
   * Throw an exception to explain this error.
   * @param sCommand the command we couldn't a handler for
   * @param tNext the exception to chain this one to
   * @param sMethod the current method name (for debugging)
   */
  private void unregisteredCommandError(String sCommand, EFException tNext,
                                    String sMethod)
    throws EFDataServerException
    {
    String sMsg = "";
    // A missing command handler gets its own code, 11005, separate from the data errors.
    throwInvalidCommandException(tNext, sMethod, sMsg);
    }

  /**
   * Throw an exception to explain this error.
   * @param sPropKey the property we couldn't a handler for
   * @param tNext the exception to chain this one to
   * @param sMethod the current method name (for debugging)
   */
  private void unregisteredPropertyError(String sPropKey, EFException tNext,
                                    String sMethod)
    throws EFDataServerException
    {
    String sMsg = "";
    // A missing property handler also uses code 11007, so by code alone it looks the same as a
    // missing data-class handler.
    throwInvalidDataTypeException(tNext, sMethod, sMsg);
    }

  /**
   * Throw an EFDataServerException for invalid data type
   */
  protected void throwInvalidDataTypeException(EFException tNext, 
                                        String sMethod, String sMsg)
    throws EFDataServerException
    {
    // This always throws, so callers use a call to it in place of an else branch.
    throw new EFDataServerException(this, 
                    11007, tNext, sMsg);
    }

  /**
   * Throw an EFDataServerException for invalid command
   */
  protected void throwInvalidCommandException(EFException tNext, 
                                        String sMethod, String sMsg)
    throws EFDataServerException
    {
    throw new EFDataServerException(this, 
                    11005, tNext, sMsg);
    }

  /**
   * Throw an EFPublisherException for missing publisher component
   */
  protected void throwPublisherNotFoundException(EFException tNext, 
                                        String sMethod, String sMsg)
    throws EFPublisherException
    {
    // This throws EFPublisherException, not EFDataServerException, so callers of add catch a
    // different type.
    throw new EFPublisherException(this, 
                    11601, tNext, sMsg);
    }

  }
