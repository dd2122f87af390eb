/*
 * Manages one CBSession per connected server and relays the lifecycle and events of each session
 * to subscribers through its own publisher. Sessions are found by asking each listed one whether
 * it is connected to a given NLServerSpec. connect adds a session to m_tSessions and subscribes
 * this object to it, disconnect removes it, and both publish a class 3000 event carrying the
 * server spec. Events coming back from sessions enter update and are re-published, and
 * activate-service requests are mapped back to a server spec and routed through activateService.
 * Failures become CBColorMgrException with a CBErrors code, while string, image and preference
 * calls go to the resource and preference managers.
 */
package com.brirolor.applications.cwpt.plugins.clrmgr;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.plugins.server.CBFileDefs;
import com.brirolor.applications.cwpt.util.compmgr.EFComponentMgrException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFSimplePlugIn;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFDebugUtils;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFPrefMgr;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFPublisherException;
import com.brirolor.applications.cwpt.util.notify.EFSimplePublisher;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;

import java.awt.Image;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFrame;

public class CBColorMgr
	extends EFSimplePlugIn 
	implements CBColorMgrIntf, EFSubscriberIntf {

	/**
	 * Created in bindSpec; it stays null until then, or if construction fails, and listPlugIns and
	 * loadPlugIn call it directly.
	 */
	private CBComponentMgr m_tCompMgr;
	private CBResourceMgr m_tResMgr;
	
	/**
	 * Connected sessions, one per server; the list is created in initialize, so every session
	 * method needs initialize to have run first.
	 */
	private Vector	m_tSessions;

	/**
	 * Backs the EFPublisherIntf methods; update, connect and disconnect all publish through it.
	 */
	private EFSimplePublisher m_tPublisher;

	/**
	 * Backs getPref and setPref; terminate saves its file.
	 */
	private EFPrefMgr m_tPrefMgr = null;
	
	//-------------------------------------------------------------------------

	public CBColorMgr()
	{
		super();
		
		// set up the resource manager
		m_tResMgr = new CBResourceMgr();
		
			EFPlatformUtils.setFileFilter(CBFileDefs.getFileFilter());
			
			// set up the preferences manager
			m_tPrefMgr = new EFPrefMgr();
	

		// set up the publisher
		m_tPublisher = new EFSimplePublisher();		
	}
	
	//-------------------------------------------------------------------------
	//	EFPlugInIntf methods

	/**
	 * Returns the version of this plug-in.
	 */
	 
	public String getVersion() {
		return "1.000";
	}
	

	public void closing(EFPlugInIntf tPlugIn) {

	}


	/**
	 * This is called by a component manager when the plug-in is about to be
	 * used. The plug-in records the plug-in spec and creates its own
	 * component manager.
	 */
	public void bindSpec(EFPlugInSpec tSpec)
	{
		// The spec is stored first because the component manager takes its locale from getSpec().
		setSpec(tSpec);
		try {
			m_tCompMgr = new CBComponentMgr(getSpec().getLocale());
		}
		catch (EFComponentMgrException e) {
		
			// On failure the error goes to EFDebugUtils and bindSpec returns normally with
			// m_tCompMgr still null.
			EFDebugUtils.dbgMsg("ERROR: can't create CBComponentMgr, msg=" + 
					e.getMessage() + " <CBColorMgr constructor>");
		}
	}


	public void initialize(EFContainerIntf tContainer, EFServerIntf tServer,
							EFChannelIntf tChannel)
		throws EFPlugInException
	{
		super.initialize(tContainer, tServer, tChannel);

		// A fresh list drops any sessions kept from an earlier initialize.
		m_tSessions = new Vector();
	}

	public void terminate(int aCmdCode) throws EFPlugInException
	{
		// Preferences are saved whatever the command code; no session is disconnected here.
		m_tPrefMgr.savePrefFile();
	}
		
	
	public void setApplication(boolean bIsApp)
	{
		m_tResMgr.setApplication(bIsApp);
	}

	public void setCodeBase(URL tCodeBase)
	{
		m_tResMgr.setCodeBase(tCodeBase);
	}			
	
    public String getString(int iGroup, int iIndex)
    {
        return m_tResMgr.getString(iGroup, iIndex);
    }		

    public Image getImage(int iGroup, int iIndex)
    {
        return m_tResMgr.getImage(iGroup, iIndex);
    }
    
 	public ThreadGroup getMainThreadGroup()
	{
		return getContainer().getMainThreadGroup();
	}	   
	
 	public JFrame getFrame()
	{
		return getContainer().getFrame();
	}	
		
	public NLUserSpec getUserSpec()
	{
		// Always null; this class keeps no user spec.
		return null;
	}
	
    public void showStatus(String Str)
    {
    	
    }			    


	//-------------------------------------------------------------------------
	// preference methods

	/**
	 * Returns a preference object.
	 */ 
	public Object getPref(String sig)
	{
		return m_tPrefMgr.getPref(sig);
	}

	/**
	 * Stores a preference object.
	 */ 
	public void setPref(String sig, Object obj)
	{
		m_tPrefMgr.setPref(sig, obj);
	}
	//-------------------------------------------------------------------------
	// CBColorMgrIntf methods

	public Vector listPlugIns(EFPlugInSpec tFilter)
					throws EFComponentMgrException
	{
		// Needs bindSpec to have created m_tCompMgr.
		return m_tCompMgr.listPlugIns(tFilter);
	}

	public EFPlugInIntf loadPlugIn(EFPlugInSpec tFilter)
					throws EFComponentMgrException
	{
		return m_tCompMgr.loadPlugIn(tFilter);
	}

	public void update(EFEvent tEvent)
	{
		final String DEBUG_METHOD = "update";
		
		// Every incoming event, null included, is re-published to this object's subscribers before
		// it is dispatched.
		notify(tEvent);
			
		// A null event maps to -1 so it can be logged without being dereferenced; class 3000 with
		// action 100 is the only combination acted on, and other class 3000 actions are ignored.
		switch (tEvent != null ? tEvent.getEventClass() : -1) {
			case 3000: {
			
				switch(tEvent.getEventAction()) {
					case 100:
										handleActivateServiceEvent(
												tEvent.getEventData());
										break;
									
				}
				break;
			}

			case -1:
				dbgMsg("NULL event received.", DEBUG_METHOD);
				break;

			default:
				dbgMsg("Unexpected event, class=" + tEvent.getEventClass(),
					DEBUG_METHOD);
				break;
		}
			
	}
	
public void connect(NLServerSpec tServer, NLUserSpec tUser) 
	throws CBColorMgrException
{
	final String DEBUG_METHOD = "connect";

	// A second connect for a server that already has a session fails with the already-connected
	// code; that helper always throws, so the else branch runs only for new servers.
	CBSession tSession = findSession(tServer);
	if (tSession != null)
		throwAlreadyConnectedException(null, DEBUG_METHOD);
	else
		tSession =  new CBSession(this);

	try {
		tSession.connect(tServer, tUser);
		// The session is listed and the class 3000 action 302 event is published only after its
		// connect succeeds; a CBSessionException skips both and is rethrown as a connect-failed
		// error.
		m_tSessions.addElement(tSession);
		EFEvent evt = new EFEvent(3000, 302);
		evt.setEventData(tServer);
		notify(evt);
	} catch(CBSessionException e) {
		String sMsg = "Exception thrown in CBSession.connect(). server=\""
                        + tServer.getName() + "\", e=\""
                        + e.toString() + "\"";
		throwConnectFailedException(e, sMsg, DEBUG_METHOD);
	}
	
	// Registers this object on the session with an EFEvent(3000, 0) filter so update can receive
	// the session's events.
	EFEvent tEvtFilter = new EFEvent(3000,0);
	
	try {
		tSession.add(this, tEvtFilter);
	} catch (EFPublisherException e) {
		String sMsg = "Exception thrown in CBSession.add(). server=\""
                        + tServer.getName() + "\", e=\""
                        + e.toString() + "\"";
		// A failed subscription is only logged; the session stays connected and listed.
		dbgMsg(sMsg, DEBUG_METHOD);

	}
}

public void disconnect(NLServerSpec tServer, int tCmdCode) 
	throws CBColorMgrException
{
	final String DEBUG_METHOD = "disconnect";
	
	CBSession tSession = findSession(tServer);
	// The throw helpers always throw, so past these checks tSession is non-null and connected.
	if (tSession == null) 
		throwNoSessionException(null, DEBUG_METHOD);

	
	if (!tSession.isConnected()) 
		throwNotConnectedException(null, DEBUG_METHOD);


	
	try {
		tSession.disconnect(tCmdCode);
		// Removal and the action 303 event happen only after a successful disconnect; on failure
		// the session stays listed and a CBColorMgrException is thrown.
		m_tSessions.removeElement(tSession);
		EFEvent evt = new EFEvent(3000, 303);
		evt.setEventData(tServer);
		notify(evt);
	} catch(CBSessionException e) {
		String sMsg = "Exception thrown in CBSession.disconnect(). server=\""
                        + tServer.getName() + "\", e=\""
                        + e.toString() + "\"";
		throwConnectFailedException(e, sMsg, DEBUG_METHOD);
	}
}


public boolean isConnected(NLServerSpec tServer) {
	// A server counts as connected as soon as findSession finds a session for it.
	return findSession(tServer) != null;
}
	


public boolean isServerAlive(NLServerSpec tServer) {
	CBSession tSession = findSession(tServer);
	// False when no session exists; otherwise it is the session's own answer.
	return tSession != null && tSession.isServerAlive();
}

public void activate(NLServerSpec tServer, boolean bShow) 
	throws CBColorMgrException
{
	final String DEBUG_METHOD = "activate";

	CBSession tSession = findSession(tServer);
	if (tSession == null) 
		throwNoSessionException(null, DEBUG_METHOD);
 


	if (!tSession.isConnected()) 
		throwNotConnectedException(null, DEBUG_METHOD);


	
	try {
		tSession.activate(bShow);
	} catch(CBSessionException e) {
// The session exception chain is printed before it is wrapped as an activate-failed error.
e.printStackTraceRecursively();
		String sMsg = "Exception thrown in CBSession.activate(). server=\""
                        + tServer.getName() + "\", e=\""
                        + e.toString() + "\"";
		throwActivateFailedException(e, sMsg, DEBUG_METHOD);
	}
}
	
public boolean isServerActive(NLServerSpec tServer) {
	CBSession tSession = findSession(tServer);
	if (tSession == null) 
		return false;
	
	return tSession.isActive();
}

public void activateService(NLServerSpec tServer, 
		EFPlugInSpec tSpec, boolean bShow, Vector tParams) 
	throws CBColorMgrException
{
	final String DEBUG_METHOD = "activateService";

	CBSession tSession = findSession(tServer);
	// Only the presence of a session is checked here; unlike activate, there is no isConnected
	// check before the call.
	if (tSession == null) 
		throwNoSessionException(null, DEBUG_METHOD);
 
	
	try {
		tSession.activateService(tSpec, bShow, tParams);
	} catch(CBSessionException e) {
e.printStackTraceRecursively();
		String sMsg = "Exception thrown in CBSession.activateService(). server=\""
                        + tServer.getName() + "\", service=\""
                        + tSpec.getName() 
                        + "\", e=\"" + e.toString() + "\"";
		throwActivateServiceFailedException(e, sMsg, DEBUG_METHOD);
	}
}

public Vector listServices(NLServerSpec tServer) throws CBColorMgrException {
	final String DEBUG_METHOD = "listServices";

	CBSession tSession = findSession(tServer);
	if (tSession == null && tSession == null)
		throwNoSessionException(null, DEBUG_METHOD);
									
	 
	Vector tServices = null;
	try {
		tServices = tSession.listUIServices();
	} catch(CBSessionException e) {
		// Error code 1 from the session is passed through with its own code and an empty message;
		// any other code becomes a no-session error with the session exception chained.
		switch(e.getErrorCode()) {
			case 1:
				throwColorMgrException(e.getErrorCode(), e, "", DEBUG_METHOD);
				break;
			default:
				throwNoSessionException(e, DEBUG_METHOD);
				
		}
	}
	// Every failure path throws, so the returned list is whatever listUIServices produced.
	return tServices;
}


public boolean isServiceAvailable(EFPlugInSpec tSpec) {
		
	// Uses the first session in list order that reports itself active; when there is none, no
	// service counts as available.
	CBSession tSession = getActiveSession();
	if (tSession == null) 
		return false;
		
	return tSession.isServiceAvailable(tSpec);
}
	//-------------------------------------------------------------------------
	// EFPublisherIntf methods
	
	/**
	 * Adds subscriber.
	 */
	public void add(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter) 
		throws EFPublisherException 
	{
		m_tPublisher.add(tSubscriber, tEvtFilter);
	}
	
	/**
	 * Removes subscriber.
	 */
	public void remove(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter) 
	{
		m_tPublisher.remove(tSubscriber, tEvtFilter);
	}
	
	/**
	 * Removes subscriber.
	 */
	public void remove(EFSubscriberIntf tSubscriber) 
	{
		m_tPublisher.remove(tSubscriber);
	}
	
	/**
	 * Notifies all registered subscribers.
	 */
	public void notify(EFEvent tEvent) 
	{
		m_tPublisher.notify(tEvent);	
	}
	
	//-------------------------------------------------------------------------
	// private methods
	
	private void handleActivateServiceEvent(Object tEvtData) {
	
		final String DEBUG_METHOD = "handleActivateServiceEvent";
		
		if (tEvtData == null) {
			dbgMsg("NULL event data.", DEBUG_METHOD);
			return;
		}
		
		// The event data must be a Vector of six elements in this order: container, server,
		// channel, service spec, Boolean show flag and parameter Vector. Fewer elements throw
		// NoSuchElementException, and other types throw ClassCastException.
		Enumeration tEnum = 
					((Vector) tEvtData).elements();
					
		EFContainerIntf tContainer = 
			(EFContainerIntf) tEnum.nextElement();
			
		EFServerIntf tServer = 
			(EFServerIntf) tEnum.nextElement();
			
		EFChannelIntf tChannel = 
			(EFChannelIntf) tEnum.nextElement();
			
		EFPlugInSpec tServiceSpec = 
			(EFPlugInSpec) tEnum.nextElement();
			
		boolean bShow = 
			((Boolean) tEnum.nextElement()).booleanValue();
			
		Vector tParams = 
			(Vector) tEnum.nextElement();
			
		CBSession tSession = null;
		
		// The session is recognised when either the container or the server object in the data is
		// itself a CBSession, with the container checked first.
		if (tContainer instanceof CBSession) 
			tSession = (CBSession) tContainer;
		else if (tServer instanceof CBSession) 
			tSession = (CBSession) tServer;
		
		if (tSession == null) {
			dbgMsg("Event data does not contain valid session.",
							DEBUG_METHOD);
			return;
		}
		
		// Mapping the session back to its server spec limits the request to sessions this manager
		// still lists.
		NLServerSpec tSvrSpec = 
				findServerFromSession(tSession);
				
		if (tSvrSpec == null) {
			dbgMsg("Event session does not match any connected server.",
							DEBUG_METHOD);
			return;
		}
		try {
			// Failures here are only logged, and the handler returns normally.
			activateService(tSvrSpec, tServiceSpec, bShow, tParams);
		} catch(CBColorMgrException e) {
			String sMsg = "Exception thrown in CBColorMgr.activateService(), e=\""
							+ e.toString() + "\"";
			dbgMsg(sMsg, DEBUG_METHOD);
		}
		
	}
	
	private NLServerSpec findServerFromSession(CBSession tSession) {
		
		final String DEBUG_METHOD = "findServerFromSession";
		
		NLServerSpec tSvrSpec = null;
		
		// Matches by object identity and scans the whole list without stopping; it returns null
		// when no listed session matches or when getServerSpec throws.
		Enumeration tEnum = m_tSessions.elements();
		
		while(tEnum.hasMoreElements()) {
			CBSession tCurrentSession = (CBSession) tEnum.nextElement();
			
			if (tSession == tCurrentSession) {
				try {
					tSvrSpec = (NLServerSpec) tCurrentSession.getServerSpec();
				} catch(EFDataServerException e) {
					String sMsg = "Exception thrown in CBSession.getServerSpec(), e=\""
									+ e.toString() + "\"";
					dbgMsg(sMsg, DEBUG_METHOD);
				}
			}
		}
		
		return tSvrSpec;
	}
	
	
	private CBSession findSession(NLServerSpec tServer) {
		
		Enumeration tEnum = m_tSessions.elements();
		while (tEnum.hasMoreElements()) {
			CBSession tSession = (CBSession) tEnum.nextElement();
			// The first session in insertion order that reports a connection to tServer wins.
			if (tSession.isConnectedToServer(tServer))
				return tSession;
		}
		
		return null;
	}

	private CBSession getActiveSession() {
		
		Enumeration tEnum = m_tSessions.elements();
		while (tEnum.hasMoreElements()) {
			CBSession tSession = (CBSession) tEnum.nextElement();
			if (tSession.isActive())
				return tSession;
		}
		
		return null;
	}

	
	// error string methods
	
	private String getErrorString(int iStrID)
	{
		// Reads group 2 of the resource manager for the given string id.
		return getString(2, iStrID);

	}	
	
	// thrown exceptions methods
	
	private void throwNoSessionException(EFException e, String sMethod) 
		throws CBColorMgrException
	{
		throwColorMgrException(CBErrors.E_COLRMGR_NO_SESSION, 
					e,
					"Attempt to access invalid session.",
					sMethod);
		
	}
	
	
	private void throwNotConnectedException(EFException e, String sMethod) 
		throws CBColorMgrException
	{
		throwColorMgrException(CBErrors.E_COLRMGR_NOT_CONNECTED, 
							e,
							"Attempt to access unconnected session.",
							sMethod);
		
	}
	
	private void throwAlreadyConnectedException(EFException e, String sMethod) 
		throws CBColorMgrException
	{
		throwColorMgrException(CBErrors.E_COLRMGR_ALREADY_CONNECTED, 
					e,
					"Attempt to re-connect to session",
					sMethod);
		
	}
	
	private void throwConnectFailedException(EFException e, String sMsg,
								String sMethod) 
		throws CBColorMgrException
	{
		throwColorMgrException(CBErrors.E_COLRMGR_CONNECT_FAILED, 
							e, sMsg, sMethod);
	}
	
	private void throwActivateFailedException(EFException e, String sMsg,
									String sMethod) 
		throws CBColorMgrException
	{
		throwColorMgrException(CBErrors.E_COLRMGR_ACTIVATE_FAILED,
							e, sMsg, sMethod);
	}
	
	private void throwActivateServiceFailedException(EFException e, String sMsg, 	 
									String sMethod) 
		throws CBColorMgrException
	{
		throwColorMgrException(CBErrors.E_COLRMGR_ACTIVATE_SERVICE_FAILED,
							e, sMsg, sMethod);
	}
			
	
	private void throwColorMgrException(int iErrCode, EFException e, 
								String sMsg, String sMethod)
		throws CBColorMgrException
	{
		// Logs, then always throws; callers rely on this to stop after a failed check.
		dbgMsg("ERROR! " + sMsg, sMethod);
		
		throw new CBColorMgrException(this, iErrCode, e, sMsg);
			
	}
								
	/**
	 * The body is empty, so every message passed here is discarded.
	 */
	private void dbgMsg(String sMsg, String sMethod)
	{

	}
	
public Vector getVersionInfo(NLServerSpec tServer)
{
	final String DEBUG_METHOD = "get version";
	
	CBSession session = findSession(tServer);
	// Unlike the other per-server methods, a missing session gives an empty Vector rather than an
	// exception.
	if (session == null) {
		dbgMsg("No session for server.", DEBUG_METHOD);
		return new Vector();
	}
	return session.getVersionInfo();

}
	

}
