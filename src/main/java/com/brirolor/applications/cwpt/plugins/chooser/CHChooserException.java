package com.brirolor.applications.cwpt.plugins.chooser;

import com.brirolor.applications.cwpt.util.misc.EFException;
 
/**
 * Chooser error type. Every argument is passed unchanged to EFException.
 */
public class CHChooserException extends EFException
{

   /**
	* Construct the class.
	* @param  tSource   The object that started the error reportg
	* @param  iErrCode  Error code or 0;
	* @param  tNext     Next exception in the list
	* @param  sMessage  Default message to use at minimum
	***/
	public CHChooserException(Object tSource, int iErrCode, EFException tNext, String sMessage)
	{
		super(tSource, iErrCode, tNext, sMessage);
	}
}
