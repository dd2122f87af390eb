/*
 * Locks an ICC profile for data class 609 through the read path. getData builds a key from the
 * spec's server key and name, plus load options from the spec's properties, and calls
 * doProfileLock. It then returns a container that holds only the spec. Listing and storing are not
 * supported.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Vector;

// ------------------------------------------------------------------------
//
//  File Name:  CBFlamICCProfLockHdlr.java
//
//  Description:    This class implements the basic/core data flow engine
//                  that is responsible for the Flamingo API (ICC profile lock).
//
// ------------------------------------------------------------------------

public class CBFlamICCProfLockHdlr extends CBFlamExtDataHdlr {
    final private String DEBUG_CLASS = "CBFlamICCProfLockHdlr";


	public CBFlamICCProfLockHdlr (CBServerChannel tChannel) {
		super(609, tChannel);
	}

	/**
	 * The lock returns nothing to show, so the container holds only the request spec.
	 */
	public EFDataContainer makeDataContainer (EFDataSpec tSpec, Vector tDataList)
		throws EFDataServerException {
		//	No actual data
		return new EFDataContainer (tSpec);
    }

	/**
	 * The base setData calls this before doAPISetData, so a set request reaches this call first.
	 */
	public Vector makeDataList (EFDataContainer tData)
		throws EFDataServerException {
		//	No actual data
		unsupportedDataCommandError (null, "makeDataList");
		return null;
    }

	// ------> Flamingo API Wrappers...
	protected Vector doAPIGetList (CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException {
        unsupportedAPICall (null, "   <CBFlamICCProfLockHdlr.doAPIGetList()>");
		return null;
    }

	public Vector doAPIGetData (EFDataSpec tSpec, CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException {
		CBFlamingoKey tKey = new CBFlamingoKey(tSpec.getServerKey(), tSpec.getName());
		// Every non-null property of the spec is passed as a key/value option.
		Vector tLoadOpts = getLoadOptions (tSpec);
		tAPI.doProfileLock(tKey, tLoadOpts);

        // An empty but non-null Vector keeps the base getData from returning null, so a container
        // is built after a successful lock.
        return new Vector();
	}

	public CBFlamingoKey doAPISetData(EFDataSpec tSpec, Vector tDataList, CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException {
        // unsupportedAPICall always throws, so the return below is never reached.
        unsupportedAPICall (null, "   <CBFlamICCProfLockHdlr.doAPISetData()>");

        return null;
    }

}
