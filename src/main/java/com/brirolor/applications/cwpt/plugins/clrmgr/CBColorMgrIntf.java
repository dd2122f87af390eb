/*
 * Contract for the color manager: it is at once a container, a plug-in and an event publisher, and
 * it adds per-server session calls keyed by NLServerSpec plus resource setup.
 */
package com.brirolor.applications.cwpt.plugins.clrmgr;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.notify.EFPublisherIntf;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;

import java.net.URL;
import java.util.Vector;

public interface CBColorMgrIntf
		extends EFContainerIntf, EFPlugInIntf, EFPublisherIntf {

 	/**
 	 * Connects to a server.
 	 */
 	public void connect(NLServerSpec tServer, NLUserSpec tUser)
 		throws CBColorMgrException;
 	

 	/**
 	 * Disconnects from a server.
 	 */
 	public void disconnect(NLServerSpec tServer, int tCmdCode)
 		throws CBColorMgrException;
 	
 	/**
 	 * In CBColorMgr this is true as soon as a session for the server exists.
 	 */
 	public boolean isConnected(NLServerSpec tServer);	
 	
 	public boolean isServerAlive(NLServerSpec tServer);
 	
 	/**
 	 * In CBColorMgr, a missing or unconnected session throws, and so does a failed session
 	 * activation.
 	 */
 	public void activate(NLServerSpec tServer, boolean bShow) 
 		throws CBColorMgrException;
 		
 	public boolean isServerActive(NLServerSpec tServer);
 	
 	/**
 	 * In CBColorMgr, a missing session throws rather than returning null.
 	 */
 	public Vector listServices(NLServerSpec tServer) throws CBColorMgrException;

 	/**
 	 * Activates a client-side service.
 	 */
 	public void activateService(NLServerSpec tServer, 
		EFPlugInSpec tSpec, boolean bShow, Vector tParams) 
		throws CBColorMgrException;
 		
 	/**
 	 * Set application mode .
 	 */
 	public void setApplication(boolean bIsApp);
 	
 	/**
 	 * Set the codebase.
 	 */
 	public void setCodeBase(URL tCodeBase);
 	
 	/**
 	 * In CBColorMgr, a server without a session yields an empty Vector, not an exception.
 	 */
 	public Vector getVersionInfo(NLServerSpec tServer);
}
