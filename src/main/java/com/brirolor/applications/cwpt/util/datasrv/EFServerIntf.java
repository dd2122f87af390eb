package com.brirolor.applications.cwpt.util.datasrv;

import com.brirolor.applications.cwpt.util.notify.EFPublisherIntf;

/**
 * Abstract class to define a server interface.
 */
public interface EFServerIntf extends EFPublisherIntf
{
	/**
	 * Open a channel to the server.
	 *
	 * <p>
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataServerException
	 *		if an error occurs
	 *
	 * @return
	 * 		channel
	 */
	public EFChannelIntf openChannel(String sThreadName) throws EFDataServerException;

	/**
	 * Return data server specifications
	 *
	 * <p>
	 * @return
	 * 		server specs
	 */
	public EFServerSpec getServerSpec() throws EFDataServerException;
}
