package com.brirolor.applications.cwpt.plugins.clrmgr;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.plugins.server.CBServerException;
import com.brirolor.applications.cwpt.plugins.server.CBServerFactory;
import com.brirolor.applications.cwpt.plugins.server.CBServerIntf;
import com.brirolor.applications.cwpt.plugins.uiservice.CBUIServiceIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFComponentMgrException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.datasrv.EFServerSpec;
import com.brirolor.applications.cwpt.util.misc.EFDebugUtils;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.misc.EFServiceException;
import com.brirolor.applications.cwpt.util.misc.EFSimpleContainer;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFPublisherException;
import com.brirolor.applications.cwpt.util.notify.EFPublisherIntf;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A session ties the color manager to at most one data server. Publisher calls go to that server,
 * and the session keeps the UI service plug-ins it has opened.
 */
public class CBSession extends EFSimpleContainer implements EFServerIntf, EFPublisherIntf
{
	private CBColorMgr		m_tColorMgr;
	private CBServerIntf	m_tServer;

	NLUserSpec m_tUser;

	private boolean			m_bActive;

	/**
	* List of CBUIServiceIntf objects.
	*/
	private Vector			m_tServices;
	/**
	* List of available Server features
	*/
	private Vector			m_tFeatures;

	/**
	* List of services supported by the current server version.
	*/
	private Vector 			m_tServiceVersions;


	private Vector 			m_tSessionServiceSpecs;
	
	private Vector                  m_tVrMsg;

	public CBSession(CBColorMgr tColorMgr)
	{
		// save reference color mgr object.
		m_tColorMgr = tColorMgr;
		// The color manager becomes this container's parent as well as the holder of preferences
		// and plug-ins.
		super.setParent(tColorMgr);

		// create initial data
		m_tServices = new Vector();
		// Version data, the service list cache and the server all stay null until connect and
		// listUIServices fill them.
		m_tServiceVersions = null;
		m_tSessionServiceSpecs = null;
		m_bActive = false;
		m_tServer = null;
		
		m_tVrMsg = new Vector();
	}
	public NLUserSpec getUserSpec()
	{
		return m_tUser;
	}

	/**
	* This method is used by services purely for cleanup
	* purposes.  It allows for a service to signal the session
	* that it is about to "go away".  Typically, this method
	* would be called inside terminate method of an implementing
	* class.  The session can then take steps like to perform innternal
	* cleanup operations like removing listeners, timers, caches, etc.
	*
	* @param tPlugIn is the service plug-in instance.
	*/
	public void closing(EFPlugInIntf tPlugIn)
	{
		// if it's a UI service plug-in, then remove it from container
		if ( tPlugIn instanceof CBUIServiceIntf)
		{
			// Services are matched by identity (==), not by equals.
			for(int ii = 0; ii < m_tServices.size(); ii++)
			{
				CBUIServiceIntf tService = (CBUIServiceIntf)m_tServices.elementAt(ii);
				if ( tService == tPlugIn )
				{
					m_tServices.removeElementAt(ii);
				}
			}
		}
		
		
		if ( tPlugIn instanceof EFSubscriberIntf )
		{
			// Subscribers are detached from the server so it stops delivering events to a plug-in
			// that is going away.
			m_tServer.remove((EFSubscriberIntf)tPlugIn);
		}
	}
	/**
	* This method is used to satisfy the EFBaseComponentIntf
	* interface that defines a object within a container that has
	* access to preferences.  Storage of preferences is delegated
	* to the color manager. Since each data server has its own
	* set of preferences and each session can reference to only
	* one server, preferences are prefixed with server's
	* signature string. Thus to ensure a uniform key naming convention,
	* any preference key string passed into color manager
	* will prefixed with signature string.
	* @param sig is the long signature name (typically defined by the service)
	* @return null is returned if session is not yet connected to a server.
	*/
	public Object getPref(String sig)
	{
		try
		{
			EFServerSpec spec = getServerSpec();
			// The key becomes "<server signature>.<sig>", so signature "S1" and sig "color" give
			// "S1.color". Without a connected server, getServerSpec throws, and the exception is
			// turned into a null result.
			return (spec == null ? null : (m_tColorMgr.getPref(apendServerSig(sig, spec))));
		}
		catch(EFDataServerException e)
		{
			EFDebugUtils.dbgMsg("EFDataServerException");
			return null;
		}
	}
	/**
	* This method is used to satisfy the EFBaseComponentIntf
	* interface that defines a object within a container that has
	* access to preferences.  Storage on preferences is delegated
	* to the color manager. Since each data server has its own
	* set of preferences and each session can reference to only
	* one server, preferences are prefixed with server's
	* signature string. Thus to ensure a uniform key naming convention,
	* any preference key string passed into color manager
	* will prefixed with signature string.
	* @param sig is the long signature name (typically defined by the service)
	* @param obj that is being stored, must be java object.  If
	* object implements Preferrable interface, the preferences of
	* the object can be persisted as well.
	*/
	public void setPref(String sig, Object obj)
	{
		try
		{
			EFServerSpec spec = getServerSpec();
			// Without a connected server the value is silently dropped.
			if ( spec != null )
			{
				m_tColorMgr.setPref(apendServerSig(sig, spec), obj);
			}
		}
		catch(EFDataServerException e)
		{
			EFDebugUtils.dbgMsg("EFDataServerException");
		}
	}

	/**
	* Convenience method for creating and opening a channel
	* end point.  Will throw EFDataServerException if channel cannot
	* be created or opened.
	*
	* @param sServiceSig is data server global name for the service
	*/
	public EFChannelIntf openChannel(String sServiceSig)
			throws EFDataServerException
	{
		String sMethod = "openChannel";
		// Throws 11002 when no server object exists and 11012 when it is not connected.
		verifyDataServer();
		EFChannelIntf tChannel = m_tServer.openChannel(sServiceSig);
		return tChannel;
	}

	public EFServerSpec getServerSpec()
		throws EFDataServerException
	{
		verifyDataServer();
		return m_tServer.getServerSpec();
	}

	public void add(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter)
		throws EFPublisherException
	{
		if ( m_tServer == null )
		{
			// Code 11601 is rewritten to 1 by throwPublisherException. remove and notify silently
			// do nothing instead of throwing.
			throwPublisherException(11601);
		}
		m_tServer.add(tSubscriber, tEvtFilter);
	}
	public void remove(EFSubscriberIntf tSubscriber, EFEvent tEvtFilter)
	{
		if ( m_tServer == null )
		{
			return;
		}
		m_tServer.remove(tSubscriber, tEvtFilter);
	}
	public void remove(EFSubscriberIntf tSubscriber)
	{
		if ( m_tServer == null )
		{
			return;
		}
		m_tServer.remove(tSubscriber);
	}
	public void notify(EFEvent tEvent)
	{
		if ( m_tServer == null )
		{
			return;
		}
		m_tServer.notify(tEvent);
	}

	public void activate(boolean bShow)
		throws CBSessionException
	{
		String sMethod = "activate";
	
		// The flag is set before services are told. If one service throws, the loop stops, the
		// flag keeps the new value and later services are not notified.
		m_bActive = bShow;

		// loop thru all UI attached service plug-in modules and notify of
		// visibility change
		Enumeration tEnum = m_tServices.elements();
		while(tEnum.hasMoreElements())
		{
			CBUIServiceIntf tService = (CBUIServiceIntf)tEnum.nextElement();
			try
			{
				tService.activate(m_bActive, null);
			}
			catch(EFServiceException e)
			{
				dumpException("failed in CBUIServiceIntf.activate()", e, sMethod);
				throwSessionException(CBErrors.E_SESSION_ACTIVATE_FAILED, e, "");
			}
		}
	}

	public boolean isActive()
	{
		return m_bActive;
	}

	public void connect(NLServerSpec tServer, NLUserSpec tUser)
		throws CBSessionException
	{
		String sMethod = "connect";

		// if server is not existing, create one
		if ( m_tServer == null )
		{
			// The server object is built once and reused by later connects. Only a successful
			// disconnect clears it.
			CBServerFactory tFactory = new CBServerFactory(m_tColorMgr, tServer, tUser);
			try
			{
				m_tServer = tFactory.newServer();
			}
			catch(CBServerException e)
			{
				dumpException("failed in CBServerFactory.newServer()", e, sMethod);
				throwSessionException(CBErrors.E_SESSION_NO_SERVER, e, "");
			}
		}

		if ( m_tServer.isConnected() == true )
		{
			// Connecting an already connected session fails with 20203.
			throwSessionException(CBErrors.E_SESSION_ALREADY_CONNECTED, null, "");
		}

		// start connecting to server
		try
		{
			m_tServer.connect(tServer, tUser);
		}
		catch(CBServerException e)
		{
			dumpException("failed in CBServerIntf.connect()", e, sMethod);
			int iReason = e.getErrorCode();
			// Code 1 is passed through unchanged. Every other server error collapses to 20202.
			if ( iReason != 1 )
			{
				iReason = CBErrors.E_SESSION_NOT_CONNECTED;
			}
			throwSessionException(iReason, e, "");
		}

		// The user is recorded only after the server connect succeeds.
		m_tUser = tUser;

		// get service versions supported by the current server instance
		EFServerProperty tProps = null;
		EFChannelIntf tChannel = null;
		try
		{
			// Asks the SYST service for P_SYST_SYVR, the list of service versions this server
			// offers. A failure raises 11003 after the server connection is closed.
			tChannel = m_tServer.openChannel("SYST");
			tProps = tChannel.getProperties(new EFServerProperty("P_SYST_SYVR"));
			tChannel.closeChannel();
		}
		catch(EFDataServerException e)
		{
			if ( tChannel != null )
			{
				try
				{
					tChannel.closeChannel();
				}
				catch(Exception ee) {}
			}
			try
			{
				m_tServer.disconnect();
			}
			catch(CBServerException ee) {}
			throw new CBSessionException(	this,
											11003,
											e,
											"Cannot access service \"SYST\"");
		}
		// The value must be a Vector of EFServerProperty, each holding an EFDataSpec. The version
		// list is rebuilt on every connect.
		Vector tSeviceVersionProps = (Vector)tProps.getValue();
		m_tServiceVersions = new Vector();
		m_tSessionServiceSpecs = null;

		// mark each available service version
		Enumeration tEnum = tSeviceVersionProps.elements();
		while(tEnum.hasMoreElements())
		{
			EFServerProperty tProp = (EFServerProperty)tEnum.nextElement();
			EFDataSpec tSpec = (EFDataSpec)tProp.getValue();
			m_tServiceVersions.addElement(tSpec);
		}
	}
	public void disconnect(int tCmdCode)
		throws CBSessionException
	{
		String sMethod = "disconnect";
		validateServer();
		
		CBUIServiceIntf tService = null;

		//Terminate UI Plugins before disconnecting 
		while(m_tServices.size()>0)
		{
			tService = (CBUIServiceIntf)m_tServices.elementAt(0);

			// call on interface to terminate itself.  if an exception
			// is raised, the disconnect is aborted
			try
			{
				tService.terminate(tCmdCode);
				closing(tService);
			}
			catch(EFPlugInException e)
			{
				dumpException("failed in CBUIServiceIntf.terminate()", e, sMethod);
				int iReason = e.getErrorCode();
				if ( iReason != 1 )
				{
					iReason = CBErrors.E_SESSION_OPERATION_VETOED;
				}
				throwSessionException(iReason, e, "");				
			}
		}
		//disconnect from server
		try
		{
			 m_tServer.disconnect();
		}
		catch(CBServerException e)
		{
			dumpException("failed in CBServerIntf.disconnect()", e, sMethod);
			int iReason = e.getErrorCode();
			if ( iReason != 1 )
			{
				iReason = CBErrors.E_SESSION_NOT_CONNECTED;
			}
			throwSessionException(iReason, e, "");
		}

		//Having successfully closed everything, release resources
		m_tServer = null;
		
	}
	public boolean isConnected()
	{
		if ( m_tServer == null )
		{
			return false;
		}
		return m_tServer.isConnected();
	}
	public boolean isConnectedToServer(NLServerSpec tServer)
	{
		if ( m_tServer == null )
		{
			return false;
		}
		return m_tServer.isConnectedToServer(tServer);
	}
	public boolean isServerAlive()
	{
		return (m_tServer != null && m_tServer.isServerAlive());
	}

	/**
	* NOTE: bShow and tParams combination.
	* 1. If a service is found to be active, a bShow argument
	*    will be ignored and an active service will be brought
	*    to top of the order and input focus will be brought
	*    to the service. (tParam is ignored)
	* 2. If a service is not active, it will be activated
	*    as specified by bShow and tParams.
	*/
	public synchronized void activateService(EFPlugInSpec tSpec, boolean bShow,
		Vector tParams)
		throws CBSessionException
	{
		String sMethod = "activateService";

		validateServer();

		// locate service in existing list of attached services.
		boolean bFirstTime = false;
		CBUIServiceIntf tService;
		// Existing services are found by name only; the group is ignored.
		if ((tService = findService(tSpec)) == null)
		{
			// if first activation, try load the service and initialize.
			bFirstTime = true;
			try
			{
				tService = (CBUIServiceIntf)m_tColorMgr.loadPlugIn(tSpec);
			}
			catch(EFComponentMgrException e)
			{
				dumpException("failed in CBColorMgr.loadPlugIn()", e, sMethod);
				int iReason = e.getErrorCode();
				// Code 1 is passed through; other load errors become 20200.
				if ( iReason != 1 )
				{
					iReason = CBErrors.E_SESSION_PLUGIN_ERROR;
				}
				throwSessionException(iReason, e, "");
			}
			try
			{
				tService.initialize(this, this, null);
			}
			catch(EFPlugInException e)
			{
				dumpException("failed in CBUIServiceIntf.initialize()", e, sMethod);
				// An initialize failure is always reported as code 1, and the service is not added
				// to the list.
				throwSessionException(1, e, "");
			}
			// The service is listed before activation so that a failed activation can terminate
			// and remove it.
			m_tServices.addElement(tService);
			
			// call on interface to activate itself.
			try
			{
				tService.activate(bShow, tParams);
			}
			catch(EFServiceException e)
			{
				if ( bFirstTime )
				{
					try
					{
						tService.terminate(1);
					}
					catch (EFPlugInException ee) {}
					// The failed service is removed from the list even if terminate throws.
					m_tServices.removeElement(tService);
				}
				dumpException("failed in CBUIServiceIntf.activate()", e, sMethod);
				throwSessionException(CBErrors.E_SESSION_OPERATION_VETOED, e, "");
			}
		}
		else
		{
			// bring existing service to the front most level
			tService.bringToFront();
		}
	}

	public void closeService(EFPlugInSpec tSpec)
		throws CBSessionException
	{
	}
	public Vector listUIServices()
		throws CBSessionException
	{
		// Once built, the list is reused until the next connect. Nothing here resets it, not
		// even disconnect. A null result is not cached, so the lookup runs again on the next call.
		if ( m_tSessionServiceSpecs != null )
		{
			return m_tSessionServiceSpecs;
		}

		String sMethod = "listUIServices";

		// make sure the server (session) holds valid data server
		// and connection.
		validateServer();

		// get UI service plug-ins from color mgr.
		// if a service is supported by a server, grab the service plug-in and
		// return it's plug-in spec.
		EFPlugInSpec tFilter = new EFPlugInSpec("*", "SVCU");
		Vector tUIServicePlugIns = null;
		try
		{
			tUIServicePlugIns = m_tColorMgr.listPlugIns(tFilter);
		}
		catch(EFComponentMgrException e)
		{
			dumpException("failed in CBColorMgr.listPlugIns()", e, sMethod);
		}
		if ( tUIServicePlugIns == null || tUIServicePlugIns.size() < 1 )
		{
			// Returns null, not an empty Vector, when no UI plug-ins exist.
			return null;
		}

		// create container to hold list
		Vector tSessionServiceSpecs = new Vector();

		Enumeration tEnum = tUIServicePlugIns.elements();
		while(tEnum.hasMoreElements())
		{
			EFPlugInSpec tSpec = (EFPlugInSpec)tEnum.nextElement();

			CBUIServiceIntf tService;
			try
			{
				// Each plug-in is loaded only to read its spec and version. A code 1 error aborts
				// the whole listing; any other load error just skips that plug-in.
				tService = (CBUIServiceIntf)m_tColorMgr.loadPlugIn(tSpec);
			}
			catch(EFComponentMgrException e)
			{
				dumpException("failed in CBColorMgr.loadPlugIn()", e, sMethod);
				if ( e.getErrorCode() == 1 )
				{
					throwSessionException(e.getErrorCode(), e, "");
				}
				continue;
			}
			EFPlugInSpec tPISpec = tService.getSpec();
			// Also adds any version warning to m_tVrMsg as a side effect.
			if ( checkServiceServerVersion(tService) == true )
			{
				tSessionServiceSpecs.addElement(tPISpec);
			}
		}
		m_tSessionServiceSpecs = tSessionServiceSpecs;
		return tSessionServiceSpecs;
	}
        public boolean isServiceAvailable(EFPlugInSpec tSpec)
        {
                try {
                        Vector tServices = listUIServices();
                        if ( tServices == null )
                                return false;
                        for ( int ii = 0; ii < tServices.size(); ii++ )
                        {
                                EFPlugInSpec tServiceSpec = (EFPlugInSpec)tServices.elementAt(ii);
                                // Name and group must both match, unlike findService.
                                if ( tSpec.getName().equals(tServiceSpec.getName())  &&
                                     tSpec.getGroup().equals(tServiceSpec.getGroup()) )
                                        return true;
                        }
                        return false;
                }
                catch(CBSessionException e)
                {
                        return false;
                }
        }
	/**
	* Get service version information from given service.
	* Find the corresponding information that the server lists
	* for the given service.  If available, determine the version
	* of the server.  Determine if the client is version-compadible
	* with the attached server and if not report an error.
	* Return true if there are no errors.  Pass along error (if any)
	* and allow caller to determine if the error is fatal or not.
	*/
	private boolean checkServiceServerVersion(CBUIServiceIntf tUIService)
		throws CBSessionException
	{
		EFPlugInSpec tUIServiceSpec =  tUIService.getSpec();
		// A plug-in without a PKSN property is never listed.
		String sUIServiceSig = tUIServiceSpec.getProperty("PKSN");
		if (sUIServiceSig == null)
		{
			return false;	
		}

		String tServiceDesc = tUIServiceSpec.getDescription();

		// The first server key that starts with the signature decides; later matches are ignored.
		// The one character after the signature is skipped as a separator, so signature "CLRS" and
		// key "CLRS_2.1" give server version "2.1".
		Enumeration tEnum = m_tServiceVersions.elements();
		while(tEnum.hasMoreElements())
		{
			EFDataSpec tServiceSpec = (EFDataSpec)tEnum.nextElement();
			String sSvrServiceSig = tServiceSpec.getServerKey();
			if ( sSvrServiceSig.startsWith(sUIServiceSig) == false )
			{
                                continue;
                        }

			// get the version numbers for both client and server	
			String sVersion = sSvrServiceSig.substring(sUIServiceSig.length()+1,
				sSvrServiceSig.length()); 
			
			String cVersion = tUIService.getVersion();
			
			CBVersionInfo vInfo = new CBVersionInfo(sUIServiceSig,cVersion,sVersion,tServiceDesc);
			
			// Warnings pile up in m_tVrMsg across calls; nothing here clears them.
			if (vInfo.shouldWarn())
				m_tVrMsg.addElement(vInfo);
			
			if (vInfo.shouldShow())
			{
				return true;
			}
			else
				return false;
		}
		// A service the server does not list is not shown.
		return false;
	}

	private CBUIServiceIntf findService(EFPlugInSpec tSpec)
	{
		for(int ii = 0; ii < m_tServices.size(); ii++)
		{
			EFPlugInIntf tService = (EFPlugInIntf)m_tServices.elementAt(ii);
			if ( tSpec.getName().equals(tService.getSpec().getName()) == true )
			{
				return (CBUIServiceIntf)tService;
			}

		}
		return null;
	}
	private void verifyDataServer()
		throws EFDataServerException
	{
		if ( m_tServer == null )
		{
			throwDataServerException(11002,
				null, "");
		}
		if ( m_tServer.isConnected() == false )
		{
			throwDataServerException(11012,
				null, "");
		}
	}
	private void validateServer()
		throws CBSessionException
	{
		if ( m_tServer == null )
		{
			throwSessionException(CBErrors.E_SESSION_NO_SERVER,
				null, "");
		}
		if ( m_tServer.isConnected() == false )
		{
			throwSessionException(CBErrors.E_SESSION_NOT_CONNECTED,
				null, "");
		}

	}
	private String apendServerSig(String sig, EFServerSpec spec)
	{
		// A null signature becomes the text "null" through String.valueOf.
		return new StringBuffer(String.valueOf(spec.getSignatureString())).append(".").append(sig).toString();
	}
	private String removeServerSig(String sig, EFServerSpec spec)
	{
		String sServerSig = new StringBuffer(String.valueOf(spec.getSignatureString())).append(".").toString();
		return sig.substring(sServerSig.length());
	}
	private void throwDataServerException(int iErrCode,	EFException tNext, String sMsg)
		throws EFDataServerException
	{
		throw new EFDataServerException(this, iErrCode, tNext, sMsg);
	}
	private void throwSessionException(int iErrCode, EFException e, String sMsg)
		throws CBSessionException
	{
		throw new CBSessionException(this, iErrCode, e, sMsg);
	}
	private void throwPublisherException(int iErrCode)
		throws EFPublisherException
	{
		// map "server not connected" to the generic error code
		if ( iErrCode == 11601 )
		{
			// Maps "server not connected" to the generic code 1.
			iErrCode = 1;
		}
		throw new EFPublisherException(this, iErrCode, null, "");
	}
	private static final String DEBUG_CLASS = "CBSession";
	private static final boolean DBGMSG_ENABLED = false;
	private void dumpException(String sMsg, Exception e, String sMethod)
	{
		dbgMsg("ERROR: " + sMsg + ", mvsg=" + e.getMessage(), sMethod);
	}

	private void dbgMsg(String sMsg, String sMethod)
	{
	}

	public Vector getVersionInfo()
	{
		// Hands out the live Vector, so callers see later warnings and can change the list.
		return m_tVrMsg;	
	}
        public String getServiceVersion(String service)
        {
                String version = null;

                Enumeration tEnum = m_tServiceVersions.elements();
                while(tEnum.hasMoreElements())
                {
                        EFDataSpec tServiceSpec = (EFDataSpec)tEnum.nextElement();
                        String sSvrServiceSig = tServiceSpec.getServerKey();
                        if ( sSvrServiceSig.startsWith(service) == false )
                        {
                                continue;
                        }

                        // get the version number the server lists for the service
                        version = sSvrServiceSig.substring(service.length()+1, sSvrServiceSig.length());
                        break;
                }
                return version;

        }


        public boolean isServiceVersionSatisfied(String service, float minVersion)
        {

                String version = getServiceVersion(service);
                boolean satisfied = false;
                // Float.valueOf throws NumberFormatException on a value such as "2.1.3". The float
                // compare makes "2.10" equal to 2.1, which is below a minVersion of 2.9.
                if (version != null && Float.valueOf(version).floatValue() >= minVersion)
                {
                        satisfied = true;
                }
                return satisfied;

        }




}
