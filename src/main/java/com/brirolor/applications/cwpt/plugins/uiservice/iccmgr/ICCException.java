/*
 * A checked exception that carries only a message string, passed straight to Exception.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

public class ICCException extends Exception
{
	public ICCException( String aStr )
	{
		super( aStr );
	}
}
