package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;

/**
 * CBServerIntf defines the basic contracts that allows a server to
 * manage connections, disconnections and active connections to
 * servers.
 * 
 */
public interface CBServerIntf extends EFServerIntf {
	/** <p><code>connect</code> establishes a connection to a server.
	 * A successful connection must set the connected state to
	 * <code>true</code>.  An unsuccessful connection may
	 * throw an exception or may simply not affect the connected
	 * state and therefore be reported as unsuccessful to the 
	 * caller.</p>	 
	 * @param	tServer		Server specification
	 * @param	tUser		User specification
	 * @exception	CBServerException	Thrown if a failure occurs that
	 * the server must report to the client application.
	 */
	public void connect(NLServerSpec tServer, NLUserSpec tUser)
		throws CBServerException;

	/** <p><code>disconnect</code> terminates any connection to a server.
	 * A successful disconnection must set the connected state to
	 * <code>false</code>.  An unsuccessful disconnection may
	 * throw an exception or may simply not affect the connected
	 * state and therefore be reported as unsuccessful to the 
	 * caller.</p>
	 * @exception	CBServerException	Thrown if a failure occurs that
	 * the server must report to the client application.
	 */
	public void disconnect() throws CBServerException;
	
	/** <p><code>isConnected</code> determines if the server is connected
	 * to a server.  Note: this method does not perform any action to determine
	 * if the connection is still alive.  It merely indicates the current connection
	 * state as the server knows it.</p>
	 * @return <code>true</code> if connected, otherwise <code>false</code>
	 */		
	public boolean isConnected();

	/** <p><code>isConnectedToServer</code> determines if a given server
	 * spec is currently connected.
	 * @param tServSpec	Server spec to check
	 * @return <code>true</code> if the given server is connected, otherwise
	 * <code>false</code>
	 */	
	public boolean isConnectedToServer(NLServerSpec tServSpec);

	/** <p><code>isServerAlive</code> justs pings the server.
	 * </p>
	 * @return <code>true</code> if the server is alive, otherwise
	 * <code>false</code>
	 * @see #isConnectedToServer
	 */
	public boolean isServerAlive();	
}
