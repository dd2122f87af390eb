package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataServerIntf;

/**
 * A Group Part that contains properties for the RGB Source profile
 *
 */
public class CBICCRGBSourceGroupPart extends CBICCGroupPart 
{
	/**
	 * The RGBSOURCE property key
	 */
	public static final String RGBSOURCE = "RGBSOURCEPROFILE";

	/**
	 * The current source profile
	 */
	private CBICCProfileSpec	m_profileSpec	= null;
	
	/**
	 * Constructor
	 */
	public CBICCRGBSourceGroupPart(EFDataServerIntf tServer)
	{
		super(tServer);
	}
	
	/** 
	 * Add a profile name to the list of profiles for this group.
	 */
	public void addProperty(String sKey, String sValue)
	{
		super.addProperty(sKey, sValue);
		// Matches any key that contains RGBSOURCEPROFILE. Each later match replaces the current
		// spec, and the property value becomes its server key.
		if (sKey.indexOf(RGBSOURCE) != -1)
			m_profileSpec	= new CBICCProfileSpec("????", 603, sValue, null);
	}
	
	/** 
	 * Get the current input profile.
	 */
	public CBICCProfileSpec getCurrentSourceProfile()
	{
		// Null until a matching property is added or a spec is set.
		return m_profileSpec;
	}
	
	/** 
	 * Set the current input profile.
	 */
	public void setCurrentSourceProfile(CBICCProfileSpec aSpec)
	{
		m_profileSpec	= aSpec;
	}
}
