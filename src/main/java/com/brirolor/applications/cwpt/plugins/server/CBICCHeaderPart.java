package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;

import java.util.Vector;

/**
 *  Class:
 *      CBICCHeaderPart
 *
 *  Descrition:
 *      Implements data part for ICC profile in CWPT.
 *  
 *
 */
public class CBICCHeaderPart extends CBDataPart
{	
	
	/**
	 * Carries only the "ICCH" id. The part has no fields of its own, and saveElements stores
	 * nothing.
	 */
	public CBICCHeaderPart()
	{
		super( "ICCH" );
	}
	
    public void saveElements( Vector tElements )
    	throws EFDataPartException
	{
	}
	

}
