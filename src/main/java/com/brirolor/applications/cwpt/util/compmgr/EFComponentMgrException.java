package com.brirolor.applications.cwpt.util.compmgr;

import com.brirolor.applications.cwpt.util.misc.EFException;

/**
 * Exception class for errors detected by the methods and objects of class
 * EFComponentMgr and its associated classes.
 */
public class EFComponentMgrException
		extends EFException {

/*** Constructors ******************************************************************/

	public EFComponentMgrException( Object tSource, int iErrCode,
			EFException tNext, String sMessage ) {
		// Passes source, error code, chained exception and message unchanged to EFException.
		super( tSource, iErrCode, tNext, sMessage );
	}

} // end of class
