/*
 * Reads and writes an ICC profile group (data class 601). doAPIGetData returns a Vector whose
 * first element is the group's default-profile list. Unless the GOPT property is GDEF, its later
 * elements are the group-property lists. makeDataContainer turns that Vector into a group part
 * whose subclass is chosen by the server key. For writing, makeDataList puts the current profile
 * keys first and dirty association keys after them; doAPISetData lets setDefaultICCProfile consume
 * a leading count and sends the rest to setICCProfileGroupProperties.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBICCGroupPart;
import com.brirolor.applications.cwpt.plugins.server.CBICCOutputGroupPart;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCRGBSourceGroupPart;
import com.brirolor.applications.cwpt.plugins.server.CBICCSimulationGroupPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBExtFlamingoKey;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFException;

import java.util.Enumeration;
import java.util.Vector;

// ------------------------------------------------------------------------
//
//  File Name:  CBFlamICCGroupDataHdlr.java
//
//  Description:    This class implements the basic/core data flow engine
//                  that is responsible for the Flamingo API (ICC group display data retrieval).
//
// ------------------------------------------------------------------------

public class CBFlamICCGroupDataHdlr extends CBFlamExtDataHdlr {

	public CBFlamICCGroupDataHdlr(CBServerChannel tChannel) {
		super(601, tChannel);
	}

	public EFDataContainer makeDataContainer (EFDataSpec tSpec, Vector tList)
		throws EFDataServerException {

		EFDataContainer tData = new EFDataContainer (tSpec);
        CBICCGroupPart tICCGroup = null;

        // The server key picks the part type: RGBSOURCE, OUTPUT and SIMULATION get their own
        // subclasses, and any other key gets the plain CBICCGroupPart.
        String sGroupKey = tSpec.getServerKey();

        // Create target group part based on group key
        if(sGroupKey.equals ("RGBSOURCE"))
            tICCGroup = new CBICCRGBSourceGroupPart(getChannel());
        else if(sGroupKey.equals ("OUTPUT"))
            tICCGroup = new CBICCOutputGroupPart(getChannel());
        else if(sGroupKey.equals ("SIMULATION"))
            tICCGroup = new CBICCSimulationGroupPart(getChannel());
        else
            tICCGroup = new CBICCGroupPart(getChannel());

        tICCGroup.setGroupKey (sGroupKey);

        // Populate the group part based on Flamingo return
        Vector tDataList = (Vector)tList.elementAt(0);

        // Element 0 is the default-profile list that doAPIGetData always places first, and its
        // keys are added as properties.
        Enumeration e = tDataList.elements();
        while(e.hasMoreElements()) {
            CBFlamingoKey tPropertyKey = (CBFlamingoKey)e.nextElement();
            tICCGroup.addProperty (tPropertyKey.getKey(), tPropertyKey.getValue());
        }
        // Element 1 exists only when group properties were fetched and is merged into the same
        // properties. Example: with GOPT set to GDEF the list has one element, and only the
        // defaults become properties.
        if(tList.size()>=2) {
            tDataList = (Vector) tList.elementAt(1);
            e = tDataList.elements();
            while(e.hasMoreElements()) {
                    final CBFlamingoKey tPropertyKey = (CBFlamingoKey)e.nextElement();
                    tICCGroup.addProperty (tPropertyKey.getKey(), tPropertyKey.getValue());

            }
        }
        //Add allow list to the group part.
        if(tList.size()>=3) {
            // Element 2, when present, is stored as the permission list rather than as properties.
            Vector tPermission = (Vector) tList.elementAt(2);	// Permission list
            tICCGroup.setPermissionList(tPermission);
        }

		tData.addDataPart (tICCGroup);

		return tData;
    }

	public Vector makeDataList (EFDataContainer tData)
		throws EFDataServerException {
		Vector tDataList = new Vector();

		// The CBICCGroupPart is the one and only item that is allowed to be set...
        CBICCGroupPart tICCGroup = (CBICCGroupPart) tData.findDataPart ("ICCG");
		// The group part is looked up by its ID, ICCG.
		if (tICCGroup == null) {
			throwMissingDataException (null, "");
        }
        // The leading profile keys are what setDefaultICCProfile consumes: one for RGB source or
        // output, two (CMYK then RGB) for simulation, and none for a plain group. A missing
        // profile is sent as INVALID so its position stays filled.
        if(tICCGroup instanceof CBICCRGBSourceGroupPart) {
                CBICCProfileSpec profileSpec = ((CBICCRGBSourceGroupPart)tICCGroup).getCurrentSourceProfile ();
                if (profileSpec!=null)
                    tDataList.addElement(profileSpec.getServerKey ());
                else
                    tDataList.addElement("INVALID");
        }
        else if(tICCGroup instanceof CBICCOutputGroupPart) {
                final CBICCProfileSpec profileSpec = ((CBICCOutputGroupPart)tICCGroup).getCurrentOutputProfile ();
                if(profileSpec != null) {
                    // An output profile whose server key is NONE is refused with code 11010
                    // instead of being sent.
                    if (profileSpec.getServerKey().equals("NONE"))
                        throwOperationNotAllowedException (null, "This operation is not allowed");
                    else
                        tDataList.addElement(profileSpec.getServerKey ());
                } else
                    tDataList.addElement("INVALID");
        }
        else if(tICCGroup instanceof CBICCSimulationGroupPart) {
                CBICCProfileSpec profileSpec = ((CBICCSimulationGroupPart)tICCGroup).getCurrentCMYKSimulationProfile ();
                if (profileSpec!=null)
                    tDataList.addElement(profileSpec.getServerKey ());
                else
                    tDataList.addElement ("INVALID");

                profileSpec = ((CBICCSimulationGroupPart)tICCGroup).getCurrentRGBSimulationProfile ();
                if (profileSpec!=null)
                    tDataList.addElement (profileSpec.getServerKey ());
                else
                    tDataList.addElement ("INVALID");
        }


        // Only associations marked dirty are appended after the profile keys; each must be a
        // CBExtFlamingoKey.
        Vector tAssociationList = tICCGroup.getAssociationList ();
        Enumeration e = tAssociationList.elements ();
        while(e.hasMoreElements ()) {
                CBExtFlamingoKey tKey = (CBExtFlamingoKey)e.nextElement ();
                if(tKey.isDirty ())
                {
                    tDataList.addElement (tKey);
                }
        }

		return tDataList;
    }

	// ------> Flamingo API Wrappers...
	public Vector doAPIGetList (CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException {
		return tAPI.getICCProfileGroupList();
    }

	public Vector doAPIGetData (EFDataSpec tSpec, CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException {
        // Note: Getting group key using server key instead of static  constants
		CBFlamingoKey tKey = new CBFlamingoKey(tSpec.getServerKey(), tSpec.getName());
        // The defaults go in as one nested element, and then each group-property element is
        // appended individually.
        Vector result = new Vector();
        Vector tDefFiles = tAPI.getDefaultICCProfile(tKey);
        result.addElement(tDefFiles);
		Vector tDataList = null;

        // group properties are skipped when only the defaults are requested
        String option = tSpec.getProperty ("GOPT");
        // A missing GOPT property, or any value other than GDEF, also fetches the group
        // properties.
        if(option == null || !option.equals ("GDEF")) {
            tDataList = tAPI.getICCProfileGroupProperties (tKey);
            for(int ii=0; ii<tDataList.size(); ii++)
                    result.addElement(tDataList.elementAt(ii));
        }

		return result;
    }

	public CBFlamingoKey doAPISetData(EFDataSpec tSpec, Vector tDataList, CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException {

        CBFlamingoKey tKey = new CBFlamingoKey(tSpec.getServerKey(), tSpec.getName());
        // Example: for a simulation group with one dirty association the list is [CMYK key, RGB
        // key, association]. If setDefaultICCProfile reports 2 consumed, the loop drops the first
        // two and only the association is sent as group properties.
        int count = tAPI.setDefaultICCProfile(tKey, tDataList);
        for(int ii=0; ii<count; ii++)
            tDataList.removeElementAt(0);

        tAPI.setICCProfileGroupProperties (tKey, tDataList);

        // No key is produced, so the base setData returns null.
        return null;
    }

    /**
     * Refused operations use code 11010 and are reported without a method name.
     */
    public void throwOperationNotAllowedException (EFException tNext, String sMsg) throws EFDataServerException {
        throwDataServerException (11010, tNext, sMsg);
    }

    /**
     * This three-argument overload sits alongside the inherited four-argument one and throws with
     * the given code and message.
     */
    public void throwDataServerException(int iErrCode, EFException tNext, String sMsg) throws EFDataServerException {
        throw new EFDataServerException (this, iErrCode, tNext, sMsg);
    }
}
