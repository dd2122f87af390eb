package com.brirolor.applications.cwpt.util.datasrv;

/**
 * Abstract class to define an interface to an open data server channel.
 */
public interface EFChannelIntf extends EFDataServerIntf
{
	/**
	 * Return the channel handle or ID.
	 *
	 * <p>
	 * @return the handle or ID of the channel
	 */
	public long getHandle();
	/**
	 * Close the channel.  Further use of the channel may result in undefined 
	 * behavior.
	 *
	 * <p>
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataServerException
	 *		if another error occurred
	 */
	public void closeChannel() throws EFDataServerException;
}
