package com.brirolor.applications.cwpt.util.compmgr;

import com.brirolor.applications.cwpt.util.misc.EFException;

/**
 * Exception class for errors detected by plug-ins and their associated
 * classes.
 */
public class EFPlugInException
		extends EFException {

/*** Constructors ******************************************************************/

	public EFPlugInException( Object tSource, int iErrCode,
			EFException tNext, String sMessage ) {
		// Passes source, error code, chained exception and message unchanged to EFException.
		super( tSource, iErrCode, tNext, sMessage );
	}

} // end of class
