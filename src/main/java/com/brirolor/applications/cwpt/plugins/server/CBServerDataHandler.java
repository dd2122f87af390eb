package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFDebugUtils;
import com.brirolor.applications.cwpt.util.misc.EFException;

import java.util.Vector;

/**
 * This class implements the parent class for any data object handler.
 */
public abstract class CBServerDataHandler
  {
  /**
   * The data class this handles.
   */
  private int m_iDataClass;
  
  /**
   * The server channel this handles objects for.
   */
  private CBServerChannel m_tChannel;
  
  /**
   * Constructor
   * @param iDataClass the data class this handles
   */
  public CBServerDataHandler(int iDataClass)
    {
    // The one-argument form leaves the channel null, so getChannel and getCommandAPI return null
    // until a channel is supplied.
    this(iDataClass, null);
    }

  /**
   * Constructor
   * @param iDataClass the data class this handles
   * @param tChannel the server channel this handles objects for
   */
  public CBServerDataHandler(int iDataClass, CBServerChannel tChannel)
    {
    m_iDataClass = iDataClass;
    m_tChannel = tChannel;    
    }
  
  /**
   * Return the data class this handles.
   */
  public int getDataClass()
    {
    return m_iDataClass;
    }
  
  /**
   * Set the data class this handles.
   */
  public void setDataClass(int iDataClass)
    {
    // The data class can change after construction; lookups by data class go through the channel's
    // handler manager.
    m_iDataClass = iDataClass;
    }

  /**
   * Return the server channel this handles objects for.
   */
  public CBServerChannel getChannel()
    {
    return m_tChannel;
    }
  
  /**
   * Return the application's reference to the server's command API.
   */
  public Object getCommandAPI()
    {
    return (m_tChannel != null) ?
      m_tChannel.getCommandAPI() : null;
    }
  
  /**
   * Return an EFDataContainer of the correct concrete subclass
   * to hold the data.
   * @param tSpec the data specification
   * @param tDataList the list of data items to store in the data container
   * @return the data container
   */
  public abstract EFDataContainer makeDataContainer(EFDataSpec tSpec, Vector tDataList)
    throws EFDataServerException;
 
 /**
  * Return an Vector of the correct concrete subclass
  * based on the data in the data container.
  * @param tData the data container
  * @return the data list
  */
  public abstract Vector makeDataList(EFDataContainer tData)
    throws EFDataServerException;
    
  /**
   * throw an EFDataServerException for invalid object spec
   */
  public void throwInvalidSpecException(EFException tNext, String sMsg)
    throws EFDataServerException
    {
    EFDebugUtils.dbgMsg("throwInvalidSpecException: " + sMsg);
    // An invalid object spec uses code 11000.
    throw new EFDataServerException(this, 
                    11000, tNext, sMsg);
    }
    
  /**
   * throw an EFDataServerException for invalid command parameters
   */
  public void throwInvalidCmdParmsException(EFException tNext, String sMsg)
    throws EFDataServerException
    {
    EFDebugUtils.dbgMsg("throwInvalidCmdParmsException: " + sMsg);
    // This is the same code, 11008, that command handlers use for bad parameters.
    throw new EFDataServerException(this, 
                    11008, tNext, sMsg);
    }

  /**
   * throw an EFDataServerException for missing data subobject
   */
  public void throwMissingDataException(EFException tNext, String sMsg)
    throws EFDataServerException
    {
    EFDebugUtils.dbgMsg("throwMissingDataException: " + sMsg);
    // A missing data subobject uses code 11009.
    throw new EFDataServerException(this, 
                    11009, tNext, sMsg);
    }

  /**
   * throw an EFDataServerException for invalid data subobject class
   */
  protected void throwInvalidDataTypeException(EFException tNext, String sMsg)
    throws EFDataServerException
    {
    EFDebugUtils.dbgMsg("throwInvalidDataTypeException: " + sMsg);
    // This is the same code, 11007, that the channel uses when no handler is registered for a data
    // class.
    throw new EFDataServerException(this, 
                    11007, tNext, sMsg);
    }

  }
