package com.brirolor.applications.cwpt.util.datasrv;

/**
 * Abstract class to define an interface to a generic property server.
 */
public interface EFPropertyServerIntf
{
	/**
	 * Return property specs for the setting specified by the constant and 
	 * variable keys.
	 *
	 * <p>
	 * @return property spec describing the setting
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataServerException
	 *		thrown if the server has a problem getting the setting 
	 */
	public EFServerProperty getProperty(EFServerProperty tProp) 
		throws EFDataServerException;
	
	/**
	 * Return all properties for the group specified by the spec.
	 *
	 * <p>
	 * @param tProp 
	 *		property spec used to identify which parts of the property 
	 *		settings to return
	 * @return
	 *		server property holding the properties matching the request
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataServerException
	 *		thrown if the server has a problem getting the settings
	 */
	public EFServerProperty getProperties(EFServerProperty tProp) 
		throws EFDataServerException;

	/**
	 * Set a property setting to the value specified by the constant and 
	 * variable keys.
	 *
	 * <p>
	 * The value to set is taken from the property spec.
	 * @param tProp
	 *		property spec to set the setting to (constant and variable keys must 
	 *		be specified)
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataServerException
	 *		thrown if the server has a problem setting the value
	 */
	public void setProperty(EFServerProperty tProp) 
		throws EFDataServerException;

	/**
	 * Set a set of property settings to the values specified by a property 
	 * spec.
	 *
	 * <p>
	 * @param  tProps
	 *		property spec for the properties to set
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataServerException
	 *		thrown if the server has a problem setting the property
	 */
	public void setProperties(EFServerProperty tProps) 
		throws EFDataServerException;

	/**
	 * Return whether the property spec is a valid property or not.
	 *
	 * <p>
	 * @return
	 *		true if property spec is a valid property setting
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataServerException
	 *		thrown if the server has a problem determining the property's 
	 *		validity
	 */
	public boolean isValidProperty(EFServerProperty tProp) 
		throws EFDataServerException;
}
