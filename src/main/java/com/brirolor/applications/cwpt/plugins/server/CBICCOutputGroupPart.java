package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataServerIntf;

/**
 * A Group Part that contains properties for Output profiles.
 *
 */
public class CBICCOutputGroupPart extends CBICCGroupPart 
{
	/**
	 * The OUTPUTPROFILE property key
	 */
	public static final String OUTPUTPROFILE = "OUTPUTPROFILE";

	/**
	 * The current output profile
	 */
	private CBICCProfileSpec			m_profileSpec	= null;
	
	/**
	 * Constructor
	 */
	public CBICCOutputGroupPart(EFDataServerIntf tServer)
	{
		super(tServer);
	}
	
	/** 
	 * Add a profile name to the list of profiles for this group.
	 */
	public void addProperty(String sKey, String sValue)
	{
		super.addProperty(sKey, sValue);
		// Matches any key that contains OUTPUTPROFILE. Each later match replaces the current spec,
		// and the property value becomes its server key.
		if (sKey.indexOf(OUTPUTPROFILE) != -1)
			m_profileSpec	= new CBICCProfileSpec("????", 603, sValue, null);
	}
	
	/** 
	 * Get the current output profile.
	 */
	public CBICCProfileSpec getCurrentOutputProfile()
	{
		// Null until a matching property is added or a spec is set.
		return m_profileSpec;
	}
	
	/** 
	 * Set the current output profile.
	 */
	public void setCurrentOutputProfile(CBICCProfileSpec aSpec)
	{
		m_profileSpec	= aSpec;
	}
}
