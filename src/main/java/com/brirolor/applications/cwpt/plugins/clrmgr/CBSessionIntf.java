/*
 * Declares what a session offers its container: connecting to a data server as a given user and
 * disconnecting with a command code, checking connection and server liveness, activating, closing
 * and listing UI service plug-ins by spec, and toggling session visibility. It also extends the
 * data-server, publisher and container contracts, so one session object stands for all three.
 */
package com.brirolor.applications.cwpt.plugins.clrmgr;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.notify.EFPublisherIntf;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;

import java.util.Vector;

public interface CBSessionIntf extends EFServerIntf,
									EFPublisherIntf,
									EFContainerIntf
{
	void connect(NLServerSpec tServer, NLUserSpec tUser)
		throws CBSessionException;
	void disconnect(int tCmdCode)
		throws CBSessionException;
	boolean isConnected();
	boolean isConnectedToServer(NLServerSpec tServer);
	void activateService(EFPlugInSpec tSpec, boolean bShow, Vector tParams)
		throws CBSessionException;
	void closeService(EFPlugInSpec tSpec)
		throws CBSessionException;
	Vector listUIServices()
		throws CBSessionException;
	void activate(boolean bShow)
		throws CBSessionException;
	boolean isActive();
	/**
	* Allows container (color mgr) to test if server is still alive.
	*/
        boolean isServerAlive();
}
