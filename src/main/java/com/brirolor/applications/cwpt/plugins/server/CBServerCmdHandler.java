package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.EFDebugUtils;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Vector;

/**
 * This class implements the parent class for any command handler.
 */
public abstract class CBServerCmdHandler
  {
  /**
   * The server command this handles.
   */
  private String m_sCommand;

  /**
   * The server channel this handles commands for.
   */
  private CBServerChannel m_tChannel;

  /**
   * Constructor
   * @param sCommand the server command this handles
   * @param tChannel the server channel this handles commands for
   */
  public CBServerCmdHandler(String sCommand, CBServerChannel tChannel)
    {
    // The channel may be null. The channel accessors below then return null instead of throwing.
    m_sCommand = sCommand;
    m_tChannel = tChannel;
    }

  /**
   * Return the command this handles.
   */
  public String getCommand()
    {
    return m_sCommand;
    }

  /**
   * Return the server channel this handles commands for.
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
    // This returns null when the handler has no channel.
    return (m_tChannel != null) ?
      m_tChannel.getCommandAPI() : null;
    }

  /**
   * Return the data handler to be used for the given data class.
   */
  public CBServerDataHandler findDataHandler(int iDataClass)
    {
    return (m_tChannel != null) ?
      m_tChannel.findDataHandler(iDataClass) : null;
    }

  /**
   * Method to execute the provided command.
   * @param tParms the command parameters, which may be null
   * @return the command results, which may be null
   */
  public abstract Object doCommand(Object tParms)
    throws EFDataServerException;

  /**
   * Return true if this command can generate the given event.
   * In general, this method can just return false.
   * @param tEvent an event the server has generated
   * @param tEvtData a vector of event data items from the server
   */
  public abstract boolean canHandleEvent(EFEvent tEvent, Vector tEvtData);

  /**
   * Make the command results, if any, for the given event.
   * In general, this method can just return null.
   * @param tEvent an event the server has generated
   * @param tEvtData a vector of event data items from the server
   * @return a command result object, if this handles the event
   */
  public abstract Object makeEventCommandResults(EFEvent tEvent, Vector tEvtData)
    throws EFDataServerException;

  /**
   * throw an EFDataServerException for invalid command parameters
   */
  public void throwInvalCommandParmsException(EFException tNext, String sMsg)
    throws EFDataServerException
    {
    // The message is logged first, and the throw on the next line always follows.
    EFDebugUtils.dbgMsg("throwInvalCommandParmsException: " + sMsg);
    // Code 11008 is the same as in CBServerDataHandler.throwInvalidCmdParmsException, so bad
    // parameters from either handler kind look alike.
    throw new EFDataServerException(this,
                    11008, tNext, sMsg);
    }

  /**
   * throw an EFDataServerException for command failure
   */
  public void throwCommandFailedException(EFException tNext, String sMsg)
    throws EFDataServerException
    {
    EFDebugUtils.dbgMsg("throwCommandFailedException: " + sMsg);
    // Command failure uses code 11006, which keeps it apart from bad parameters (11008).
    throw new EFDataServerException(this,
                    11006, tNext, sMsg);
    }

  }
