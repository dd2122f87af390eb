/*
 * Fetches the setting groups linked to a dataname and packs them into one CBSettingGroupComboSpec,
 * which makeDataContainer then wraps in a container. doAPIGetData first requires the incoming
 * spec's data class to be 309, the same number this handler passes to its base constructor. It
 * then asks the API for setting-group keys and turns each key/value pair into a pair of specs of
 * classes 307 and 308. It returns a one-element Vector holding the combo spec, which is the shape
 * makeDataContainer needs as its first element. Listing returns null, while writing and list
 * conversion are reported as unsupported.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Enumeration;
import java.util.Vector;

//------------------------------------------------------------------------------
public class CBFlamDatanameComboHdlr extends CBFlamExtDataHdlr {
//------------------------------------------------------------------------------


 private CBFlamMeasDataUtils m_tUtils ;

 private static final String 
	DEBUG_CLASS											= "CBFlamDatanameComboHdlr";
 private static final boolean 
	DBGMSG_ENABLED                = false, // Use for standard debug msgs
	DUMP_DATA_ENABLED             = false; // Use for debugging method i/o


//------------------------------------------------------------------------------
// Initializer
//------------------------------------------------------------------------------
public CBFlamDatanameComboHdlr(CBServerChannel tChannel) {
//------------------------------------------------------------------------------
  super(309, tChannel);
  m_tUtils = new CBFlamMeasDataUtils(getChannel(), DEBUG_CLASS);
}

//------------------------------------------------------------------------------
// doAPIGetList_ ====
// DataClass = DATASET_MEAS_DATANAME2COMBO
// DataType  = null
//------------------------------------------------------------------------------
public Vector doAPIGetList(CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {
//------------------------------------------------------------------------------
  return null ;
}

//------------------------------------------------------------------------------
// doAPIGetData_ ====
// DataClass = DATASET_MEAS_DATANAME2COMBO
//------------------------------------------------------------------------------
public Vector doAPIGetData(EFDataSpec        tSpec, 
                           CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {
//------------------------------------------------------------------------------

	if (	(tSpec           == null                                     )
		||	(tSpec.getDataClass() != 309)  ) {
		
		// A null spec and a wrong data class both end in this one error with code 21002; the
		// short-circuit keeps getDataClass from being called on null.
		throw new CBFlamingoAPIException(	
				this,
				21002,
				null,
				"Error -- tSpec.getDataClass != DATASET_MEAS_DATANAME2COMBO");
	
	}

	CBFlamingoKey       tSGKey;
  CBFlamingoKey       tDatanameKey;
	EFDataSpec          tSpecSG;
	EFDataSpec          tSpecItem; 

  CBSettingGroupComboSpec tComboSpec;

	//---------------------------------------------------------------------------
	// Build next key
	//---------------------------------------------------------------------------
  tDatanameKey = new CBFlamingoKey(tSpec.getServerKey(), "");

	//---------------------------------------------------------------------------
	// Get Combo:SettingGroup from API layer
	//---------------------------------------------------------------------------
  Vector tSettingGroupKeys = tAPI.getDatanameSettingGroups(tDatanameKey);
    
	//---------------------------------------------------------------------------
	// Get list of combo items, create Spec object, and add to it
	//---------------------------------------------------------------------------
  tComboSpec = new CBSettingGroupComboSpec();

	// The lookup key carries an empty value, so only the spec's server key names the dataname. A
	// null result from the API throws NullPointerException here, and an empty one gives a combo
	// spec with no groups.
	Enumeration tEnum = tSettingGroupKeys.elements();
	while (tEnum.hasMoreElements()) {
		// Each element must be a CBFlamingoKey, or the cast throws ClassCastException.
		tSGKey = (CBFlamingoKey)tEnum.nextElement();
	
		// The group's key goes into a class-307 spec and its value into a class-308 spec, both
		// with empty first argument and no attachment. For example, key "G1" with value "V1" adds
		// the pair (307, "G1") and (308, "V1").
		tSpecSG   = new EFDataSpec("", 307, tSGKey.getKey(), null);
		tSpecItem = new EFDataSpec("", 308, tSGKey.getValue(), null);
    
		// Pairs are added in list order, so each item spec stays matched to its group spec.
		tComboSpec.addSettingGroup(tSpecSG, tSpecItem);

  }

	//---------------------------------------------------------------------------
	// Build return Vector and add Spec
	//---------------------------------------------------------------------------
  Vector tResults = new Vector();
  // The combo spec is the single list element that makeDataContainer checks for.
  tResults.addElement(tComboSpec);

  return tResults;

}


//------------------------------------------------------------------------------
// doAPISetData_ ====
// This function is only here as a place-holder.
//------------------------------------------------------------------------------
public CBFlamingoKey doAPISetData(EFDataSpec       tSpec,
                                  Vector           tDataList,
                                  CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {
//------------------------------------------------------------------------------
  unsupportedAPICall(null, "   <CBFlamDatanameComboHdlr.doAPIGetData()>");
  // Writing is not offered for this data class; null follows only if the report returns normally.
  return null;
}

//------------------------------------------------------------------------------
// makeDataContainer_ ====
// DataClass = DATASET_MEAS_DATANAME2COMBO
//------------------------------------------------------------------------------
public EFDataContainer makeDataContainer(EFDataSpec       tSpec,
                                         Vector           tDataList)
throws EFDataServerException {
//------------------------------------------------------------------------------

  EFDataContainer tContainer;
  
	// An empty list fails at the type check below.
	Object tObj = tDataList.isEmpty() ? null : tDataList.firstElement();
	// Any first element that is not a CBSettingGroupComboSpec also ends in error 11007; elements
	// after the first are ignored.
	if (!(tObj instanceof CBSettingGroupComboSpec)) {
		
		throw new EFDataServerException(	this,
				11007,
				null, "Missing CBSettingGroupComboSpec in data list   <CBFlamDatanameComboHdlr.makeDataContainer()" );
	
	}

  // The container is built from the combo spec itself; tSpec is not read in this method.
  tContainer = new EFDataContainer((CBSettingGroupComboSpec)tObj);
  
  return tContainer;
}


//------------------------------------------------------------------------------
// makeDataList_ ====
// DataClass = DATASET_MEAS_DATANAME2COMBO
// DataType  = Not Supported
//------------------------------------------------------------------------------
public Vector makeDataList(EFDataContainer tData)
throws EFDataServerException {
//------------------------------------------------------------------------------

  unsupportedDataCommandError(null, "makeDataList");
	// Null is reached only if the report above returns normally.
	return null;
}




} // End of class CBFlamDatanameComboHdlr
