package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDatasetServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerSpec;
import com.brirolor.applications.cwpt.util.misc.EFDebugUtils;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFPublisherException;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;

import java.util.HashMap;
import java.util.Vector;

/**
 *   Provides a base class to allow the developer to easily create and register additional
 *   data handlers that support presentation data types.
 *   Refer to <UL><LI>CBServerDataHandler
 *				<LI>CBServerChannel</UL>
 *
 *   The default implementation rejects all data commands and publisher
 *   subscriptions; subclasses override the calls they support.
 */
public abstract class CBExtendedDataHandler extends CBServerDataHandler implements EFDatasetServerIntf
{
    /**
     * Prefix for debug messages and for the getCommandAPI not-available message.
     */
    private static final String	DEBUG_CLASS="CBExtendedDataHandler";
    private static final boolean    DBGMSG_ENABLED=false;
	
    /**
     * Both arguments go straight to CBServerDataHandler.
     */
    public CBExtendedDataHandler(int iDataClass, CBServerChannel tChannel)
    {
	super(iDataClass, tChannel);
    }

	//------------------------------------------------------------------------------------------
	//	Default implementation of EFServerIntf, EFDataServerIntf
	//------------------------------------------------------------------------------------------
    public EFServerSpec getServerSpec() throws EFDataServerException
    {	unsupportedDataCommandError(null, "getServerSpec");
		// Never reached, because unsupportedDataCommandError always throws. Each default below
		// returns null only because the method must return a value.
		return null;
    }  

	public Vector getList(EFDataSpec tSpec)  throws EFDataServerException
	{  	unsupportedDataCommandError(null, "getList");
		return null;
	}

	public EFDataContainer getData(EFDataSpec tSpec) throws EFDataServerException
	{	unsupportedDataCommandError(null, "getData");
		return null;
	}

	public EFDataSpec setData(EFDataContainer tData) throws EFDataServerException
	{	unsupportedDataCommandError(null, "setData");
		return null;
	}

	/**
	 * Without an override, delete and rename also end in error 11011.
	 */
	public void deleteData(EFDataSpec tSpec) throws EFDataServerException
	{	unsupportedDataCommandError(null, "deleteData");
	}


	public void renameData(EFDataSpec tOldSpec, EFDataSpec tNewSpec)  throws EFDataServerException
        {	
            unsupportedDataCommandError(null, "renameData");
	}

	/**
	 * doCommand and localize use the "not valid command for data type" message. The data calls
	 * above use "Unsupported data handler call"; both carry code 11011.
	 */
	public Vector doCommand(String sCommand, Vector tParams) throws EFDataServerException
	{	unsupportedCallError(null, "doCommand");
		return null;
	}

	public String localize(String sKey) throws EFDataServerException
	{	unsupportedCallError(null, "localize");
		return null;
	}

	//------------------------------------------------------------------------------------------
	//	Default implementation of EFDatasetServerIntf Publisher interface
	//	Extends the EFDataServerIntf interface
	//------------------------------------------------------------------------------------------
	/**
	 * See if this DataHandler can support an EFEvent.
	 * The default implementation handles none.
	 *
	 * @param	tEvent - The EFEvent.
	 * @return	boolean  - true if the event can be handled, false otherwise.
	 **/
	public boolean canHandleEvent(EFEvent tEvent)
	{	return false;
	}

	/**
	 * Construct an EFDataContainer that includes the information, and data, contained
	 * in the EFEvent passed in.
	 * The default implementation throws an unsupported data command exception.
	 *
	 * @param	tEvent		The Event object
	 * @param	tEvtData	The supplemental data passed with the EFEvent
	 * @return	EFDataContainer	The data container with Event information and Event data
	 * @exception	EFDataServerException
	 */
	public EFDataContainer makeEventDataContainer(EFEvent tEvent, Vector tEvtData) throws EFDataServerException
	{	unsupportedDataCommandError(null, "makeDataContainer");
		// Never reached, because the call above always throws.
		return null;
	}

	/**
	 * Register a listening EFSubscriberIntf object to receive the notifications from
	 * this publisher, optionally including a template EFEvent.
	 * The default implementation throws a publisher not found exception.
	 *
	 * @return	void
	 **/
	public void add(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter) throws EFPublisherException
	{	throwPublisherNotFoundException(null, "", "add");
	}

	/**
	 * Remove a listening EFSubscriberIntf object for the EFEvent template passed in.
	 * The default implementation does nothing.
	 *
	 * @param tSubscriber  The subscriber object.
	 * @param tEvtFilter   The Event template object.
	 * @return void
	 **/
	public void remove(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter)
	{
	}

	/**
	 * Remove a listening EFSubscriberIntf object.
	 * The default implementation does nothing.
	 *
	 * @param tSubscriber  The subscriber object.
	 * @return void
	 **/
	public void remove(EFSubscriberIntf tSubscriber)
	{
	}

	/**
	 * Notify all the registered objects that a publisher has updated itself.
	 * The default implementation does nothing.
	 *
	 * @param tEvent
	 * @return void
	 **/
	public void notify(EFEvent tEvent)
	{
	}

	/**
	 * Return the command API of the server channel.
	 *
	 * @param  sMethod  The calling method passed in as the suffix text for the
	 *                            exception message
	 * @return Object  the command API
	 * @exception EFDataServerException when no channel or command API is available
	 **/
	public Object getCommandAPI(String sMethod) throws EFDataServerException
	{	CBServerChannel	CBChannel = getChannel();
		// A missing channel and a channel without a command API both end in the same not-available
		// error.
		Object			tCmdAPI = (CBChannel !=null) ? CBChannel.getCommandAPI() : null;
		if (tCmdAPI == null)
		{	throwNotAvailableException(null, "Error: null Server/API!"+DEBUG_CLASS+sMethod);
		}
		// Never null here, because throwNotAvailableException always throws.
		return tCmdAPI;
	}

	// Developer Utility methods
    protected void unsupportedDataCommandError( EFException tNext, String sMethod ) throws EFDataServerException
    {	throwUnsupportedDataCommandException(tNext, "Unsupported data handler call: ", sMethod );
    }

    protected void unsupportedCallError( EFException tNext, String sMethod ) throws EFDataServerException
    {	throwUnsupportedDataCommandException(tNext, "unsupportedCallError: not valid command for data type", sMethod );
    }

    //------------------------------------------------------------------------------------------
    // Utility methods
    //
    // consistent exception handling
    //------------------------------------------------------------------------------------------
    protected void throwBadDataException(EFException tNext, String sMsg, String sMethod) throws EFDataServerException
    {	dbgMsg("throwBadDataException: "+sMsg, DEBUG_CLASS);
		// Each throw helper uses a fixed code: 11009 bad data, 11002 not available, 11006 command
		// failed, 11005 invalid command, 11011 unsupported, 11601 publisher not found.
		throw new EFDataServerException(this, 11009, tNext, sMsg);
    }

	/**
	 * Throw this exception when a command, or requested data, is not available from the device server
	 * @param tNext			A chain pointer to the element that caused this exception
	 * @param sMsg 			Error message
	 * @throws EFDataServerException
	 */
    protected void throwNotAvailableException( EFException tNext, String sMsg )  throws EFDataServerException
    {	throw new EFDataServerException(this, 11002, tNext, sMsg );
    }

    protected void throwCommandFailedException(EFException tNext, String sMsg, String sMethod) throws EFDataServerException
    {	dbgMsg("throwCommandFailedException: "+sMsg, sMethod);
		throw new EFDataServerException(this, 11006, tNext, sMsg);
    }

    protected void throwInvalidCommandException(EFException tNext, String sMsg, String sMethod) throws EFDataServerException
    {	dbgMsg("throwInvalidCommandException: "+sMsg, sMethod);
		throw new EFDataServerException(this, 11005, tNext, sMsg);
    }

	/**
	 * Throw this exception when an undefined command-data combo received.
	 * @param tNext			A chain pointer to the element that caused this exception
	 * @param sMsg 			Error message
	 * @throws EFDataServerException
	 */
    protected void throwUnsupportedDataCommandException(EFException tNext, String sMsg, String sMethod) throws EFDataServerException
    {	dbgMsg("throwUnsupportedDataCommandException: "+sMsg, sMethod);
		throw new EFDataServerException(this, 11011, tNext, sMsg);
    }

    /**
     * The default add() uses this helper, so subscribing to a handler that does not override add()
     * always fails. The remove and notify defaults, by contrast, silently do nothing.
     */
    protected void throwPublisherNotFoundException( EFException tNext, String sMsg, String sMethod ) throws EFPublisherException
    {	dbgMsg("throwPublisherNotFoundException: "+sMsg, sMethod);
        throw new EFPublisherException(this, 11601, tNext, sMsg);
    }

	// Subclasses provide their own version of this call
	public abstract HashMap getMapList(EFDataSpec tSpec) throws EFDataServerException;

  	/**
  	 * Protected so subclasses can route their own logging. Here messages are dropped while
  	 * DBGMSG_ENABLED is false.
  	 */
  	protected void dbgMsg(String msg, String sMethod)
	{	if (DBGMSG_ENABLED)
		{	EFDebugUtils.dbgMsg(DEBUG_CLASS+"."+sMethod+": "+msg);
		}
	}
}
