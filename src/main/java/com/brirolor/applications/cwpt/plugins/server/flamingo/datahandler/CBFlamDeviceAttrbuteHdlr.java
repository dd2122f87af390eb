/*
 * Collects device attributes from the API into a single CBDeviceAttributePart, copying the key and
 * value of each CBFlamingoKey as one property. doAPIGetData returns the API's device attribute
 * list unfiltered. makeDataContainer turns such a list into a container built around the incoming
 * spec. Listing and writing go through unsupportedAPICall, and conversion back to a list returns
 * null.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBDeviceAttributePart;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Enumeration;
import java.util.Vector;

public class CBFlamDeviceAttrbuteHdlr extends CBFlamExtDataHdlr  {

private final String DEBUG_CLASS = "CBFlamDeviceAttrbuteHdlr";

//------------------------------------------------------------------------------
// Constructor
//------------------------------------------------------------------------------

public CBFlamDeviceAttrbuteHdlr(CBServerChannel tChannel) {
  // Hands the fixed number 150 and the channel to the base constructor; this class does not read
  // either again.
  super(150, tChannel);
}

//------------------------------------------------------------------------------
// makeDataContainer_ ====
// DataClass = DEVICE_ATTRIBUTE
// DataType  = Built-up collection of <Key, Value> pairs
//------------------------------------------------------------------------------
public EFDataContainer makeDataContainer(EFDataSpec       tSpec,
                                         Vector           tDataList)
throws EFDataServerException {
//------------------------------------------------------------------------------

        
  //----------------------------------------------------------------------------
  // make up container
  //----------------------------------------------------------------------------
  EFDataContainer tData = new EFDataContainer(tSpec);
  
  //----------------------------------------------------------------------------
  // add Device Attribute 
  //----------------------------------------------------------------------------  
  CBDeviceAttributePart tDeviceAttributePart = new CBDeviceAttributePart();
  
  CBFlamingoKey tAttributeKey;  
  
  // Walks the whole list in order; an empty list gives a container whose attribute part has no
  // properties.
  Enumeration e = tDataList.elements();
        
  while (e.hasMoreElements()) {
  
		// Every element must be a CBFlamingoKey, or the cast throws ClassCastException.
		tAttributeKey = (CBFlamingoKey)e.nextElement();
		// Properties are added in list order, so if a key appears twice the part receives the
		// later value last.
		tDeviceAttributePart.addProperty(tAttributeKey.getKey(), tAttributeKey.getValue());	
  
  }
    
  // The part is added even when it holds no properties.
  tData.addDataPart(tDeviceAttributePart);
  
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

  // Listing is not offered for device attributes; null follows only if the report returns
  // normally.
  unsupportedAPICall(null, "   <CBFlamDeviceAttrbuteHdlr.doAPIGetList()>");  
  
  return null ;
}


//------------------------------------------------------------------------------
// doAPIGetData_ ====
// DataClass = DATASET_DEVICE_ATTRIBUTES
//------------------------------------------------------------------------------
public Vector doAPIGetData(EFDataSpec       tSpec, 
                           CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {

  // The API list is returned as it is, and tSpec is not read.
  return tAPI.getDeviceAttributes();

}

//------------------------------------------------------------------------------
// doAPISetData_ ====
//------------------------------------------------------------------------------

public CBFlamingoKey doAPISetData(EFDataSpec       tSpec,
                                  Vector           tDataList,
                                  CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {

  // Writing device attributes is not offered; null follows only if the report returns normally.
  unsupportedAPICall(null, "   <CBFlamDeviceAttrbuteHdlr.doAPISetData()>");  
  
  return null ;   

}


}
