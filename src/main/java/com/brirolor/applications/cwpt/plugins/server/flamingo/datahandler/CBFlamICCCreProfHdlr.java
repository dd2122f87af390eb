/*
 * Creates an ICC profile through the Flamingo API for data class 606. setData sends the
 * container's ICC4 locale part as the only data item, together with the group key, description and
 * name read from the spec. It then re-wraps the resulting spec as a CBICCProfileSpec of data class
 * 603. Listing and reading are not supported and fail through unsupportedAPICall.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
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
//  File Name:  CBFlamICCCreProfHdlr.java
//
//  Description:    This class implements the basic/core data flow engine
//                  that is responsible for the Flamingo API (ICC profile creation).
//
// ------------------------------------------------------------------------

public class CBFlamICCCreProfHdlr extends CBFlamExtDataHdlr {
    final private String DEBUG_CLASS = "CBFlamICCCreProfHdlr";


	public CBFlamICCCreProfHdlr (CBServerChannel tChannel) {
		super(606, tChannel);
	}

	public EFDataSpec setData (EFDataContainer tData)
		throws EFDataServerException {
        // The base setData turns the key returned by createICCProfile into a spec; this override
        // only changes that spec's type and data class.
        EFDataSpec tNewSpec = super.setData (tData);
        // return the new spec as an ICC profile spec.
        CBICCProfileSpec tNewProfSpec = new CBICCProfileSpec(tNewSpec);
        tNewProfSpec.setDataClass(603);
        return tNewProfSpec;
    }

	/**
	 * Profile creation has no data to read back, and doAPIGetData rejects reads before this is
	 * reached, so no container is built.
	 */
	public EFDataContainer makeDataContainer (EFDataSpec tSpec, Vector tDataList)
		throws EFDataServerException {
		//	No actual data
        return null;
    }

	public Vector makeDataList (EFDataContainer tData)
		throws EFDataServerException {
		// The ICC locale part is the one and only data item.
		Vector tDataList = null;
        // When the container has no ICC4 locale part, the data list stays null rather than empty.
        if (tData.getICC4LocalePart () != null) {
            tDataList = new Vector ();
            tDataList.addElement (tData.getICC4LocalePart ());
        }

		return tDataList;
    }

	// ------> Flamingo API Wrappers...
	protected Vector doAPIGetList (CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException {
        unsupportedAPICall (null, "   <CBFlamICCCreProfHdlr.doAPIGetList()>");
		return null;
    }

	public Vector doAPIGetData (EFDataSpec tSpec, CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException {
        unsupportedAPICall (null, "   <CBFlamICCCreProfHdlr.doAPIGetData()>");
		return null;
    }

	public CBFlamingoKey doAPISetData(EFDataSpec tSpec, Vector tDataList, CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException {

        // The key pairs the spec's server key with its name, the same pairing the base setData
        // reverses when it builds the new spec.
        CBFlamingoKey tKey = new CBFlamingoKey(tSpec.getServerKey(), tSpec.getName());
        String  sGroupKey  = tSpec.getProperty("DKIG");
        // The group key carries no value; only the DKIG property's string is sent for it.
        CBFlamingoKey tGroupKey = new CBFlamingoKey(sGroupKey, null);

        String sDesc = tSpec.getProperty("DKID");
        String sOriginalName = tSpec.getName();


        // The spec's name is passed both inside tKey and separately as the original name.
        CBFlamingoKey tNewKey = tAPI.createICCProfile(tGroupKey, sDesc, sOriginalName, tDataList, tKey);

        return tNewKey;
    }

}
