package com.brirolor.applications.cwpt.util.datasrv;

/**
 * Class for holding a set of specs required by a server
 */
public class EFServerSpec
{
	/**
	 * Server name.
	 */
	private String m_sName;
	
	/**
	 * Server device to connect to.
	 */
	private String m_sDevice;
	
	/**
	 * Server description.
	 */
	private String m_sDescription;
	
	/**
	 * Constructor.
	 * 
	 * <p>
	 * @param sName
	 *		server name.
	 * @param sDevice
	 *		server device specifier.
	 * @param sDescription
	 *		server description.
	 */
	public EFServerSpec(String sName, String sDevice, String sDescription)
	{
		m_sName = sName;
		m_sDevice = sDevice;
		m_sDescription = sDescription;
	}
	
	/**
	 * Return name.
	 * 
	 * <p>
	 * @return
	 *		name.
	 */
	public String getName()
	{
		return m_sName;
	}
	
	/**
	 * Return device.
	 * 
	 * <p>
	 * @return
	 *		device.
	 */
	public String getDevice()
	{
		return m_sDevice;
	}
	
	/**
	 * Return description.
	 * 
	 * <p>
	 * @return
	 *		description.
	 */
	public String getDescription()
	{
		return m_sDescription;
	}
	
	/**
	 * Test if equal.
	 * 
	 * <p>
	 * @param tSpec
	 *		spec to test.
	 * @return
	 *		true if this object's name and device match tSpec's
	 */
	public boolean equals(EFServerSpec tSpec)
	{
		// Overloads equals(Object) rather than overriding it, so collections never call it.
		// Comparison ignores case, and this spec's name and device must be non-null.
		return (	m_sName.equalsIgnoreCase(tSpec.getName()) && 
					m_sDevice.equalsIgnoreCase(tSpec.getDevice()));
	}
	
	/**
	 * Return a signature string.
	 * 
	 * <p>
	 * @return
	 *		signature string.
	 */
	public String getSignatureString()
	{
		// String.valueOf and append both turn null into "null": name "a" with device null gives
		// "a_null".
		return (	(new StringBuffer(String.valueOf(m_sName)))
					.append("_").append(m_sDevice)
					.toString());
	}
	
	/**
	 * Set server device.
	 * 
	 * <p>
	 * @param sDevice
	 *		server device.
	 */
	public void setDevice(String sDevice)
	{
		m_sDevice = sDevice;
	}
}
