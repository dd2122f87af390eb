/*
 * Supplies the comparison page list from the API and turns a list of CBFlamingoKey entries into
 * one EFDataSpec per entry. Only doAPIGetList does API work. Container and list conversion are
 * reported through unsupportedDataCommandError, and per-item get and set through
 * unsupportedAPICall. makeSpecList builds the specs: each one copies the incoming spec's data
 * class and carries the raw key. When the request asks for localization, the spec also gets the
 * channel's localized name as its display text.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Enumeration;
import java.util.Vector;

//------------------------------------------------------------------------------
public class CBFlamCompPgDataHdlr extends CBFlamExtDataHdlr {
//------------------------------------------------------------------------------


private static final String 
DEBUG_CLASS										= "CBFlamCompPgDataHdlr";
private static final boolean 
DBGMSG_ENABLED                = false, // Use for standard debug msgs
DUMP_DATA_ENABLED             = false; // Use for debugging method i/o

       
//------------------------------------------------------------------------------
public CBFlamCompPgDataHdlr(CBServerChannel tChannel) {
//------------------------------------------------------------------------------

  super(104, tChannel);

}

//------------------------------------------------------------------------------
// makeDataContainer_ ====
// DataClass = DATASET_COMP_PAGE_SET
// DataType  = Not Supported
//------------------------------------------------------------------------------
public EFDataContainer makeDataContainer(EFDataSpec       tSpec,
                                         Vector           tDataList)
throws EFDataServerException {
//------------------------------------------------------------------------------

  unsupportedDataCommandError(null, "makeDataContainer");

  // Null is reached only if the report above returns normally.
  return null;
}


//------------------------------------------------------------------------------
// makeDataList_ ====
// DataClass = DATASET_COMP_PAGE_SET
// DataType  = Not Supported
//------------------------------------------------------------------------------
public Vector makeDataList(EFDataContainer tData)
throws EFDataServerException {
//------------------------------------------------------------------------------

  unsupportedDataCommandError(null, "makeDataList");

  // Null is reached only if the report above returns normally.
  return null;
}


//------------------------------------------------------------------------------
// doAPIGetList_ ====
// DataClass = DATASET_COMP_PAGE_SET
//------------------------------------------------------------------------------
protected Vector doAPIGetList(CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {
//------------------------------------------------------------------------------

  return tAPI.getComparisonPageList();
}

//------------------------------------------------------------------------------
// doAPIGetData_ ====
// DataClass = DATASET_COMP_PAGE_SET
// DataType  = Not Supported (doAPIGetList() used instead!)
//------------------------------------------------------------------------------
public Vector doAPIGetData(EFDataSpec       tSpec, 
                           CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {
//------------------------------------------------------------------------------

	unsupportedAPICall(null, "   <CBFlamCompPgDataHdlr.doAPIGetData()>");
  
  return null;
}


//------------------------------------------------------------------------------
// doAPISetData_ ====
//------------------------------------------------------------------------------
public CBFlamingoKey doAPISetData(EFDataSpec       tSpec,
                                  Vector           tDataList,
                                  CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {
//------------------------------------------------------------------------------
  unsupportedAPICall(null, "   <CBFlamCompPgDataHdlr.doAPISetData()>");
  
  // Null is reached only if the report above returns normally.
  return null;
}




//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
// Local method(s)
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------

//------------------------------------------------------------------------------
public Vector makeSpecList(
//------------------------------------------------------------------------------
			EFDataSpec					tSpec, 
			Vector              tKeyList) 
throws EFDataServerException {

  // The result is created before the null check, so a null key list yields an empty Vector, not
  // null.
  Vector tSpecList        = new Vector();
  
  EFDataSpec tDataSpec    = null ;
  CBFlamingoKey tKey      = null ;   
  String sTemp, 
         sLocal           = null ;

	// The channel serves as the data server that supplies localized names.
	EFDataServerIntf tDataSrv = getChannel();

  if (tKeyList == null ) {
    return tSpecList;
  }

	// Every generated spec gets this same data class; only the key and the display text vary per
	// entry.
	int iDataClass = tSpec.getDataClass();
	
  Enumeration tEnum = tKeyList.elements();
  
  while (tEnum.hasMoreElements()) {

    // Each element must be a CBFlamingoKey, or the cast throws ClassCastException.
    tKey       = (CBFlamingoKey)tEnum.nextElement();     
    // A fresh spec is made for each key, so the entries in the result share no object.
    tDataSpec  = new EFDataSpec() ;
    
    // The default text is the raw key; it is replaced only when localization is requested and the
    // server returns a name.
    sLocal = tKey.getKey();    
    if (tSpec.getLocalize()) {     
      // Use the localized name when the server has one
  	  sTemp = tDataSrv.localize(sLocal);
      // A null answer keeps the raw key. For example, key "PAGE_A" with no localized entry gives a
      // spec whose text is "PAGE_A" and whose localize flag is false.
      if (sTemp != null) {
        sLocal = sTemp ;
      }
      
      if (tDataSpec != null) {
        // The flag records whether the text was actually translated, not merely whether
        // translation was requested.
        tDataSpec.setLocalize((sTemp != null));
      }
    
    }
 

    if (tDataSpec != null ) {
      // The raw key is always passed as the third argument, so the untranslated key stays
      // available even when the first argument holds a translated name.
      tDataSpec.setSpec(sLocal, iDataClass, tKey.getKey(), null);
      tSpecList.addElement(tDataSpec);
    }
  
  }

  // The specs come out in the same order as tKeyList.
  return tSpecList;
}




} // End class CBFlamCompPgDataHdlr
