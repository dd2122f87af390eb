package com.brirolor.applications.cwpt.util.datasrv;

/**
 * Abstract class to define an interface to a generic localization server.
 */
public interface EFLocalizationServerIntf
{
	/**
	 * Returns the localized string associated with the key.
	 *
	 * <p>
	 * @param sKey 
	 *		the key used to identify the string to localize
	 * @return 
	 *		the localized string
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataServerException
	 *		thrown if the server has a problem localizing the input key
	 */
	public String localize(String sKey) throws EFDataServerException;
}
