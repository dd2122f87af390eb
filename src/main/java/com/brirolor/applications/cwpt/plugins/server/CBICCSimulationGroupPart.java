package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataServerIntf;

/**
 * A Group Part that contains properties for the Simulation profile
 *
 */
public class CBICCSimulationGroupPart extends CBICCGroupPart 
{
	/**
	 * The CMYKSIMULATION property key
	 */
	public static final String CMYKSIMULATION = "CMYKSIMPROFILE";

	/**
	 * The RGBSIMULATION property key
	 */
	public static final String RGBSIMULATION = "RGBSIMPROFILE";

	/**
	 * The current CMYK and RGB simulation profiles
	 */
	private CBICCProfileSpec	m_cmykProfileSpec	= null;
	/**
	 * The two specs are set independently, and either may stay null.
	 */
	private CBICCProfileSpec	m_rgbProfileSpec	= null;
		
	/**
	 * Constructor
	 */
	public CBICCSimulationGroupPart(EFDataServerIntf tServer)
	{
		super(tServer);
	}
	
	/** 
	 * Add a profile name to the list of profiles for this group.
	 */
	public void addProperty(String sKey, String sValue)
	{
		super.addProperty(sKey, sValue);
		// CMYK is tested first, so a key containing both names sets only the CMYK spec. Each later
		// match replaces the earlier spec.
		if (sKey.indexOf(CMYKSIMULATION) != -1)
			m_cmykProfileSpec	= new CBICCProfileSpec("????", 603, sValue, null);
		else if (sKey.indexOf(RGBSIMULATION) != -1)
			m_rgbProfileSpec	= new CBICCProfileSpec("????", 603, sValue, null);
	}
	
	/** 
	 * Get the current CMYK simulation profile.
	 */
	public CBICCProfileSpec getCurrentCMYKSimulationProfile()
	{
		// Null until a matching property is added or a spec is set.
		return m_cmykProfileSpec;
	}
	
	/** 
	 * Get the current RGB simulation profile.
	 */
	public CBICCProfileSpec getCurrentRGBSimulationProfile()
	{
		return m_rgbProfileSpec;
	}
	
	/** 
	 * Set the current CMYK simulation profile.
	 */
	public void setCurrentCMYKSimulationProfile(CBICCProfileSpec aSpec)
	{
		m_cmykProfileSpec	= aSpec;
	}
	
	/** 
	 * Set the current RGB simulation profile.
	 */
	public void setCurrentRGBSimulationProfile(CBICCProfileSpec aSpec)
	{
		m_rgbProfileSpec	= aSpec;
	}
}
