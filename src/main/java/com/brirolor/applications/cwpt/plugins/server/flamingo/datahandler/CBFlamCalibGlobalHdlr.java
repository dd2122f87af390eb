/*
 * Turns the key/value list from the API's calibration global settings call into a data container
 * holding one CBCalibGlobalSettingPart with two boolean flags. doAPIGetData returns that raw list,
 * and makeDataContainer reads a list of CBFlamingoKey entries by position to set the flags. The
 * listing and writing paths go through unsupportedAPICall, and conversion back to a list returns
 * null. The handler holds no state of its own.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBCalibGlobalSettingPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Vector;

public class CBFlamCalibGlobalHdlr extends CBFlamExtDataHdlr  {

private final String DEBUG_CLASS = "CBFlamCalibGlobalHdlr";

//------------------------------------------------------------------------------
// Constructor
//------------------------------------------------------------------------------

public CBFlamCalibGlobalHdlr(CBServerChannel tChannel) {
  // Hands the fixed number 701 and the channel to the base constructor; this class does not read
  // either again.
  super(701, tChannel);
}

//------------------------------------------------------------------------------
// makeDataContainer_====
// DataClass = CALIB_GLOBAL_SETTINGS
// DataType  = Built-up collection of <Key, Value> pairs
//------------------------------------------------------------------------------
public EFDataContainer makeDataContainer(EFDataSpec       tSpec,
                                         Vector           tDataList)
throws EFDataServerException {
//------------------------------------------------------------------------------


EFDataContainer tData;
CBCalibGlobalSettingPart tCalibSetting;


  // Built around the incoming spec, unlike the array and value handlers, which use the no-argument
  // constructor.
  tData = new EFDataContainer(tSpec);
  //----------------------------------------------------------------------------
  // The YES/NO subfields are read by position:
  // index 0 = can restore all, index 1 = expert mode allowed
  //----------------------------------------------------------------------------


  CBFlamingoKey tCanRestoreKey;
  
  
  // The part is always created and added, so an empty list still yields a container with one part
  // whose flags keep the part's own defaults.
  tCalibSetting = new CBCalibGlobalSettingPart();
  
  // Each index has its own size check, so a short list leaves the later flag untouched instead of
  // failing; a one-element list sets only the first flag.
  if (tDataList.size()>0) {
    tCanRestoreKey = (CBFlamingoKey)tDataList.elementAt(0);
    // The comparison ignores case, so "yes" and "Yes" give true, while any other text, such as "Y"
    // or "TRUE", gives false; a null value throws NullPointerException.
    tCalibSetting.setCanRestoreAll(tCanRestoreKey.getValue().equalsIgnoreCase("YES"));
  }
  if (tDataList.size() > 1) {
  
    // Elements past index 1 are ignored.
    CBFlamingoKey tExpertAllowedKey = (CBFlamingoKey)tDataList.elementAt(1);
    tCalibSetting.setExpertModeAllowed(tExpertAllowedKey.getValue().equalsIgnoreCase("YES"));
  }
  
  tData.addDataPart(tCalibSetting);
  
  return tData ;
  
}

//------------------------------------------------------------------------------
// makeDataList_ ====
//------------------------------------------------------------------------------
public Vector makeDataList(EFDataContainer tData)
throws EFDataServerException {
  // There is no reverse conversion here, and callers get null rather than an error.
  return null ;
}


//------------------------------------------------------------------------------
// doAPIGetList_ ====
//------------------------------------------------------------------------------
protected Vector doAPIGetList(CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {

  // Listing is not offered for this data; null follows only if the report returns normally.
  unsupportedAPICall(null, "   <CBFlamCalibGlobalHdlr.doAPIGetList()>");  
  
  return null ;
}


//------------------------------------------------------------------------------
// doAPIGetData_ ====
// DataClass = DATASET_CALIB_GLOBAL
//------------------------------------------------------------------------------
public Vector doAPIGetData(EFDataSpec       tSpec, 
                           CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {

  // The API list is returned as it is, and tSpec is not read.
  return tAPI.getCalibGlobalSettings();

}

//------------------------------------------------------------------------------
// doAPISetData_ ====
//------------------------------------------------------------------------------

public CBFlamingoKey doAPISetData(EFDataSpec       tSpec,
                                  Vector           tDataList,
                                  CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {

  // Writing these settings is not offered through this handler; null follows only if the report
  // returns normally.
  unsupportedAPICall(null, "   <CBFlamCalibGlobalHdlr.doAPISetData()>");

  return null ;   

}


}
