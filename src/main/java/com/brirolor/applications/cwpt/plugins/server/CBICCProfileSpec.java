package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Vector;

/**
 * Class for an ICC profile spec.
 *
 */
public class CBICCProfileSpec extends EFDataSpec 
{
	/**
	 * An EFDataSpec that represents a null ICC profile.
	 */
	public static final CBICCProfileSpec	NONE = new CBICCProfileSpec("????", 
																		603, 
																		"NONE", null);
	
	/**
	 * An EFDataSpec that represents an ICC profile with ident media simulation.
	 */
	public static final CBICCProfileSpec	ID = new CBICCProfileSpec("????", 
																	   603, 
																	   "<ID>", null);
	
	/**
	 * An EFDataSpec that represents an ICC profile with no media simulation.
	 */
	public static final CBICCProfileSpec	MATCHCOPY = new CBICCProfileSpec("????", 
																			 603, 
																			 "MATCHCOPY", null);
	
	/**
	 * Empty constructor
	 * by creating name as "????"  
	 * and creating dataclass as the ICC profile data class 
	 */
	public CBICCProfileSpec()
	{ 
		// Server key and properties stay null. NONE, ID and MATCHCOPY share this name and data
		// class and differ only in server key.
		super.setSpec("????", 
					  603, 
					  null, null);
	}
	
	/**
	 * Constructor
	 * create ICC profile specification object
	 * @param aSpec
	 */
	public CBICCProfileSpec(EFDataSpec aSpec)
	{
		super(aSpec);
	}
	
	public CBICCProfileSpec(String sName, int iDataClass)
	{
		super.setSpec(sName, iDataClass, null, null);
	}
	
	public CBICCProfileSpec(String sName, int iDataClass, String sServerKey, Vector tProperties)
	{
		super.setSpec(sName, iDataClass, sServerKey, tProperties);
	}
	
	/**
	 * Overloaded clone method in the subclass to give access!
	 * create and return a copy of CBICCProfileSpec 
	 */
	public Object clone()
	{
		// Copies through the copy constructor, so the result is a CBICCProfileSpec and can be cast
		// back to that type.
		return new CBICCProfileSpec(this);
	}
}
