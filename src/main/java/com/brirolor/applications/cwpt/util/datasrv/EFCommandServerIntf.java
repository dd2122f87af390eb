package com.brirolor.applications.cwpt.util.datasrv;

/**
 * Abstract class to define an interface to a data server for generic commands.
 */
public interface EFCommandServerIntf
{
	/**
	 * Execute an arbitrary command and optionally return a result.  Commands 
	 * are specific to a particular data server.  Descriptions of the command 
	 * and any parameters or results is also specific to the server.
	 *
	 * <p>
	 * @param sCommand
	 *		the unique name of the command to execute
	 * @param tArg
	 *		any required arguments that are necessary to process the command.  
	 *		If an EFPropertySet is desired for the argument, the 
	 *		EFServerProperty class may be used to simplify the process.
	 * @return
	 *		if the command generates a return result, that result can be 
	 *		returned as an object.  Normally, a combination of a Boolean, a 
	 *		String and/or a Vector can be used to structure the result.  
	 *		Note: if an EFPropertySet is desired for the result Object, the 
	 *		EFServerProperty class may be used to simplify the process.
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataServerException
	 *		if an error occurs in data
	 */
	public Object doCommand(String sCommand, Object tArg) 
		throws EFDataServerException;
}
