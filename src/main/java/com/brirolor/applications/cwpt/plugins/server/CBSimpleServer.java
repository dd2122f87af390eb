package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.plugins.network.EFSocketIntf;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFSimplePlugIn;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDatasetServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.datasrv.EFServerSpec;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFPublisherException;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;

import java.util.Vector;

/**
 *	Provides the default implementation for the CBServerIntf interface.
 */
public abstract class CBSimpleServer extends EFSimplePlugIn implements CBServerIntf {
	
	/**
	 *	The specification describing the server.
	 */
	private NLServerSpec m_tServerSpec = null;
	
	/**
	 *	The user spec describing the user to be connected to the server.
	 */
	private NLUserSpec m_tUserSpec;
	
	/**
	 *	Indicates if the server is currently connected i.e. ready for requests.
	 */
	private boolean m_bIsConnected;
	
	/**
	 *	The publisher associated with this server.
	 */
	private CBServerPublisher m_tPublisher;
	
	/**
	 *	The manager to the handlers for this server.
	 */
	private CBServerHandlerMgr m_tHandlerMgr;
	
	/**
	 *	The socket used by this server.
	 */
	private EFSocketIntf m_tSocket;
	
	/**
	 * Collection of channels associated with this server.
	 */
	private Vector m_tChannels;
	
	/** 
	 * CBSimpleServer constructor.
	 */
	public CBSimpleServer() {
		m_tSocket = null;
		m_bIsConnected = false;
		m_tPublisher = null;
		// The handler manager exists from construction onward, so the lookup and register methods
		// never see a null manager.
		m_tHandlerMgr = new CBServerHandlerMgr();
		m_tChannels = new Vector();
	}
	
	/**
	 * Sets the publisher associated with this server.
	 *
	 * @param tPublisher	the publisher for this server.
	 */
	protected void setPublisher(CBServerPublisher tPublisher) {
		// Until this is called, add throws and remove and notify do nothing.
		m_tPublisher = tPublisher;
	}
	
	protected EFSocketIntf getSocket() {
		return m_tSocket;	
	}
	
	/**
	 * Notifies this server that a channel is closing.
	 *
	 * @param tChannel	the channel.
	 */
	public void closing(CBServerChannel tChannel) {
		// Removal uses equals on the channel. A channel not in the list is ignored.
		m_tChannels.removeElement(tChannel);
	}
	
	public abstract void closeAPI(Object tAPI);
	
	/** 
	 *	Returns the specification of the server this object is connected to.
	 *	
	 *	@return The server specification, or null if not connected.
	 *
	 *	@exception EFDataServerException Thrown if error occurs.
	 */
	public EFServerSpec getServerSpec() throws EFDataServerException {
		return m_tServerSpec;
	}
	
	
	/** 
	 * Adds a new subscriber to the publisher of this server.
	 *
	 * @param tSubscriber The subscriber.
	 * @param tEvtFilter  The event filter to add the subscriber to.
	 */
	public void add(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter) throws EFPublisherException {
		// The helper always throws, so the publisher call below is never reached with a null
		// publisher.
		if (m_tPublisher == null) {
			throwPublisherNotFoundException(null, "");
		}
		m_tPublisher.add(tSubscriber, tEvtFilter);
	}
	
	/** 
	 * Removes a subscriber from a given event filter.
	 *
	 * @param tSubscriber The subscriber.
	 * @param tEvtFilter  The event filter to remove the subscriber from.
	 */
	public void remove(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter) {
		// Without a publisher there are no subscribers, so removal quietly does nothing.
		if (m_tPublisher == null) {
			return;
		}
		m_tPublisher.remove(tSubscriber, tEvtFilter);
	}
	
	/** 
	 * Removes a subscriber from all event filters.
	 *
	 * @param tSubscriber The subscriber.
	 */
	public void remove(EFSubscriberIntf tSubscriber) {
		if (m_tPublisher == null) {
			return;
		}
		m_tPublisher.remove(tSubscriber);
	}
	
	/**
	 * Signals all subscribers to this publisher's event filter.
	 *
	 * @param tEvent   The event to be fired.
	 */
	public void notify(EFEvent tEvent) {
		// Events fired before a publisher is set are dropped.
		if (m_tPublisher == null) {
			return;
		}
		m_tPublisher.notify(tEvent);
	}
	
	
	/** 
	 *	Stores the server and user specifications for this server.
	 *	
	 *	@param tServerSpec	The specification of the server.
	 *	@param tUserSpec	The specification of the user.
	 *
	 * @exception CBServerException  Thrown if an error occurs.
	 */
	public void connect(NLServerSpec tServerSpec, NLUserSpec tUserSpec) throws CBServerException {
		// Only the specs are stored here; the connected flag is left unchanged.
		// isConnectedToServer stays false until setConnected(true) is called.
		m_tServerSpec = tServerSpec;
		m_tUserSpec = tUserSpec;
	}
	
	/** 
	 * Clears the server and user specifications and marks this server as disconnected.
	 *
	 * @exception CBServerException  Thrown if an error occurs.
	 */
	public void disconnect() throws CBServerException {
		// Clearing the spec also makes getServerSpec return null after a disconnect.
		m_tServerSpec = null;
		m_tUserSpec = null;
		m_bIsConnected = false; 
	}
	
	/**
	 * Sets the isConnected status of this CBSimpleServer to the specified value.
	 * @param bIsConnected Boolean value indicating the connected state of this server.
	 */	
	public void setConnected(boolean bIsConnected) {
		m_bIsConnected = bIsConnected;
	}
	
	/**
	 * Returns True if this CBSimpleServer is currently connected to a server.
	 * @returns Boolean value indicating the connected state of this server.
	 */
	public boolean isConnected() {
		return m_bIsConnected;
	}
	
	/**
	 * Returns True if this CBSimpleServer is currently connected to the specified server.
	 * @param tServerSpec The server specification to be compared to our currently connected server.
	 * @returns Boolean value indicating the connected state of this server to the specified server.
	 */
	public boolean isConnectedToServer(NLServerSpec tServerSpec) {
		// Both the flag and a stored spec are required; either one alone gives false.
		if(!isConnected()) {
			return false;
		} else if(m_tServerSpec == null) {
			return false;
		} else if (m_tServerSpec.equals(tServerSpec)) {
			return true;
		}
		
		return false;
	}
	
   /**
	* Makes the specific event data.
	*
	* @param tEvent The specified event, which calls this method.
	* @param tEvtData  	Optional context data to be included in the parameter structure.
	* @return The data object, or null if no handler is found.
	*/
   public EFDataContainer makeEventDataContainer(EFEvent tEvent, Vector tEvtData) throws EFDataServerException {
	   CBExtendedDataHandler	tExtHandler;
	   
	   // With no matching handler this method returns null rather than throwing, so callers must
	   // check for null.
	   tExtHandler = m_tHandlerMgr.findEventDataHandler(tEvent);
	   
	   if(tExtHandler != null) {
		   return tExtHandler.makeEventDataContainer(tEvent, tEvtData);
	   }
	   
	   return null;
   }
   
   
	
	/** 
	 * Creates a server property.
	 *
	 * @param tEvent The specified event, which calls this method.
	 * @param tEvtData  Optional context data to be included in the parameter
	 * structure returned.
	 * @return The server property, or null if no handler is found.
	 * @exception EFDataServerException  Thrown if an error occurs.
	 */
	public EFServerProperty makeEventProperty(EFEvent tEvent, Vector tEvtData)
	throws EFDataServerException {
		CBServerPropHandler tHandler;

		// The event data takes part in the handler lookup as well as in building the property.
		tHandler = m_tHandlerMgr.findEventPropertyHandler(tEvent, tEvtData);
		if(tHandler != null) {
			return tHandler.makeEventProperty(tEvent, tEvtData);
		}
		
		return null;
	}

	/** 
	 * Creates a server command result.
	 *
	 * @param tEvent The specified event, which calls this method.
	 * @param tEvtData  Optional context data to be included in the parameter
	 * structure returned.
	 * @return The command results, or null if no handler is found.
	 * @exception EFDataServerException  Thrown if an error occurs.
	 */
	public Object makeEventCommandResults(EFEvent tEvent, Vector tEvtData)
	throws EFDataServerException {
		CBServerCmdHandler tHandler;
	
		// As with properties, both the event and its data select the handler. A null result means
		// no handler matched.
		tHandler = m_tHandlerMgr.findEventCommandHandler(tEvent, tEvtData);
		if(tHandler != null)
			return tHandler.makeEventCommandResults(tEvent, tEvtData);

		return null;
	}
	
	/**
	 * Creates a new data channel with this server.
	 *
	 * @param sChannelName	The name to be attribute to the channel.
	 * @exception EFDataServerException  Thrown if an error occurs.
	 */
	public abstract EFChannelIntf openChannel(String sChannelName) throws EFDataServerException;
	
	
	/** 
	 * Finds the dataset server handler to the dataset of the specified data class.
	 *
	 * @param iDataClass	The dataset class of the dataset to be handled.
	 * @return The Dataset Server that handles the specified dataset.
	 */
	public EFDatasetServerIntf findDataServerHandler(int iDataClass) {
		return m_tHandlerMgr.findDataServerHandler(iDataClass);
	}
	
	/**
	 * Finds the handler to the dataset with the specified data class.
	 *
	 * @param iDataClass	The given dataset class of the dataset to be handled.
	 */
	public CBServerDataHandler findDataHandler(int iDataClass) {
		return m_tHandlerMgr.findDataHandler(iDataClass);
	}
	
	/**
	 * Finds the handler to the specified property.
	 *
	 * @param tPropKey	The property key of the property to be handled.
	 */
	private CBServerPropHandler findPropertyHandler(EFServerProperty tPropKey) {
		return m_tHandlerMgr.findPropertyHandler(tPropKey);
	}
	
	/**
	 * Finds the handler to the command with the specified command name.
	 *
	 * @param sCommand	The command name to be handled.
	 */
	private CBServerCmdHandler findCmdHandler(String sCommand) {
		return m_tHandlerMgr.findCmdHandler(sCommand);
	}
	
	/** 
	 *	Returns the localized text for a given key.
	 *
	 *	@exception EFDataServerException Thrown if an error occurs.
	 */
	public abstract String localize(String sKey) throws EFDataServerException;
	
	/** 
	 *	Registers a Type Handler.
	 *
	 *	@param tHandler  The type handler to be registered.
	 */
	protected void registerDataHandler(CBServerDataHandler tHandler) {
		m_tHandlerMgr.registerDataHandler(tHandler);
	}
	
	/** 
	 *	Registers a Command Handler.
	 *
	 *	@param tHandler  The command handler to be registered.
	 */
	protected void registerCmdHandler(CBServerCmdHandler tHandler) {
		m_tHandlerMgr.registerCmdHandler(tHandler);
	}
	
	/** 
	 *	Registers a Locale Handler.
	 *
	 *	@param tHandler The locale handler to be registered.
	 */
	public void registerLocaleHandler(CBServerLocaleHandler tHandler) {
		m_tHandlerMgr.registerLocaleHandler(tHandler);
	}
	
	/** 
	 *	Registers a Property Handler.
	 *
	 *	@param tHandler	The property handler to be registered.
	 */
	public void registerPropertyHandler(CBServerPropHandler tHandler) {
		m_tHandlerMgr.registerPropertyHandler(tHandler);
	}
	
	/**
	 * Thows CBServerException with the specified error code.
	 *
	 * @param iErrCode Error code.
	 * @param tNext The next exception in the exception list.
	 * @param sDetailMsg The detailed message of this exception.
	 */
	protected void throwServerException(int iErrCode, EFException tNext,
			String sDetailMsg) throws CBServerException {
		// This always throws, so callers can treat it as ending the current path.
		throw new CBServerException(this, iErrCode, tNext, sDetailMsg);
	}
	
	/**
	 * Thows InvalidDataTypeException.
	 *
	 * @param tNext The next exception in the exception list.
	 * @param sDetailMsg The detailed message of this exception.
	 * @exception EFDataServerException  Thrown if an error occurs.
	 */
	protected void throwInvalidDataTypeException(EFException tNext,
			String sDetailMsg) throws EFDataServerException {
		// Each helper fixes the error code, so the same kind of failure always reports the same
		// code.
		throw new EFDataServerException(this, 11007, tNext, sDetailMsg);
	}

	/**
	 * Thows InvalidCommandException.
	 *
	 * @param tNext The next exception in the exception list.
	 * @param sDetailMsg The detailed message of this exception.
	 */
	protected void throwInvalidCommandException(EFException tNext,
			String sDetailMsg) throws EFDataServerException {
		throw new EFDataServerException(this, 11005, tNext, sDetailMsg);
	}
	
	/**
	 * Thows PublisherNotFoundException.
	*
	 * @param tNext The next exception in the exception list.
	 * @param sDetailMsg The detailed message of this exception.
	 * @exception EFPublisherException  Thrown if an error occurs.
	 */
	protected void throwPublisherNotFoundException(EFException tNext,
			String sDetailMsg) throws EFPublisherException {
		throw new EFPublisherException(this, 11601, tNext, sDetailMsg);
	}
	
	
   /**
	*	Checks to see if the server is still alive or not.
	*	@returns true if the server is still alive, otherwise, false is returned.
	*/
   public abstract boolean isServerAlive();
}
