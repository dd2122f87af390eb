/*
 * Reads and writes ICC global settings for data class 605. getData wraps every key/value pair from
 * getICCGlobalSettings into one CBICCGlobalSettingPart inside a container. setData pulls the part
 * with ID ICCB from the container and sends only its mapped current CMYK simulation style. Listing
 * is not supported, and storing returns no key, so the base setData returns null.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBICCGlobalSettingPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Enumeration;
import java.util.Vector;

// ------------------------------------------------------------------------
//
//  File Name:  CBFlamICCGlobalHdlr.java
//
//  Description:    This class implements the basic/core data flow engine
//                  that is responsible for the Flamingo API (ICC global settings).
//
// ------------------------------------------------------------------------

public class CBFlamICCGlobalHdlr extends CBFlamExtDataHdlr {
    final private String DEBUG_CLASS = "CBFlamICCGlobalHdlr";

	public CBFlamICCGlobalHdlr (CBServerChannel tChannel) {
		super(605, tChannel);
	}


	public EFDataContainer makeDataContainer (EFDataSpec tSpec, Vector tDataList)
		throws EFDataServerException {
		// The actual data item is the one and only data part!
		EFDataContainer tData = new EFDataContainer (tSpec);
		// All settings go into this single part, with each Flamingo key's key as the setting name
		// and its value as the setting value.
		CBICCGlobalSettingPart tICCGlobalSetting = new CBICCGlobalSettingPart (getChannel());

        // The list is non-null here because the base getData returns null before calling this when
        // the hook returns null.
        Enumeration e = tDataList.elements();
        while(e.hasMoreElements()) {
            CBFlamingoKey tKey = (CBFlamingoKey)e.nextElement();
            tICCGlobalSetting.addSetting (tKey.getKey(), tKey.getValue());
        }

		tData.addDataPart (tICCGlobalSetting);

		return tData;
    }

	public Vector makeDataList (EFDataContainer tData)
		throws EFDataServerException {
		Vector tDataList = new Vector();

		// The CBICCGlobalSettingPart is keyed by the part ID
        CBICCGlobalSettingPart tICCGlobalSetting = (CBICCGlobalSettingPart) tData.findDataPart ("ICCB");
		if (tICCGlobalSetting == null) {
			throwMissingDataException (null, "");
        }

        // Only the CMYK simulation style is written back, converted to the server's form by
        // mappingValueToSvr; other settings in the part are not sent.
        tDataList.addElement(CBICCGlobalSettingPart.mappingValueToSvr(tICCGlobalSetting.getCurrentCMYKSimStyle()));
        return tDataList;
    }

	// ------> Flamingo API Wrappers...
	protected Vector doAPIGetList (CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException {
        unsupportedAPICall (null, "   <CBFlamICCGlobalHdlr.doAPIGetList()>");
		return null;
    }

	public Vector doAPIGetData (EFDataSpec tSpec, CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException {
		// The API's settings list is passed through unchanged for makeDataContainer to convert.
		return tAPI.getICCGlobalSettings();
    }

	public CBFlamingoKey doAPISetData(EFDataSpec tSpec, Vector tDataList, CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException {
        // no key is returned in this case.
        tAPI.setICCGlobalSettings(tDataList);
		// Returning null makes the base setData return null instead of a new spec.
		return null;
    }

}
