/*
 * Sends array data to the API through setMTData and wraps a double[][] from a list into a
 * container with one CBMTArrayDataPart. doAPISetData pairs the spec's server key and name into a
 * CBFlamingoKey. It passes that key, the data list and the CBMTCnvrSpec attached under "SETTING"
 * to the API and returns the key the API gives back. makeDataList delegates to a shared
 * CBFlamMeasDataUtils built once per handler. Listing and per-item reads return null without
 * calling the API.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBMTArrayDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMTCnvrSpec;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Enumeration;
import java.util.Vector;

//------------------------------------------------------------------------------
public class CBFlamCvtClrArrayHdlr extends CBFlamExtDataHdlr {
//------------------------------------------------------------------------------


private CBFlamMeasDataUtils m_tUtils;

private final String DEBUG_CLASS = "CBFlamCvtClrArrayHdlr";

//------------------------------------------------------------------------------
// Constructor
//------------------------------------------------------------------------------

public CBFlamCvtClrArrayHdlr(CBServerChannel tChannel) {
  // The fixed number 905 and the channel go to the base constructor; the sibling value handler
  // uses 904.
  super(905, tChannel);
  // The helper is built once, with the channel and this class's DEBUG_CLASS string, and every
  // makeDataList call reuses it.
  m_tUtils = new CBFlamMeasDataUtils(getChannel(), DEBUG_CLASS);
}


//------------------------------------------------------------------------------
// makeDataList_ ====
//------------------------------------------------------------------------------
public Vector makeDataList(EFDataContainer tData)
throws EFDataServerException {

  // Conversion back to a list is done entirely by the shared helper, the same kind the value
  // handler uses.
  return m_tUtils.makeDataList(tData);

}


//------------------------------------------------------------------------------
// doAPIGetList_ ====
// DataClass = DATASET_MT_CVTCLR_ARRAY
// DataType  = null
//------------------------------------------------------------------------------
protected Vector doAPIGetList(CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {

  // No item list is offered; null is returned without calling the API.
  return null;
}


//------------------------------------------------------------------------------
// doAPIGetData_ ====
// DataClass = DATASET_MT_CVTCLR_ARRAY
//------------------------------------------------------------------------------
public Vector doAPIGetData(EFDataSpec       tSpec, 
                           CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {
  // Reading is not done here; null is returned without calling the API.
  return null ;
}

//------------------------------------------------------------------------------
// doAPISetData_ ====
//------------------------------------------------------------------------------
public CBFlamingoKey doAPISetData(EFDataSpec       tSpec,
                                  Vector           tDataList,
                                  CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {

	// The key pairs the spec's server key with its name.
	CBFlamingoKey tKey = new CBFlamingoKey(tSpec.getServerKey(), tSpec.getName());

  // Whatever getAttachment returns for "SETTING" must be a CBMTCnvrSpec or null, or the cast
  // throws ClassCastException.
  CBMTCnvrSpec spec = (CBMTCnvrSpec)tSpec.getAttachment("SETTING");

  // The API returns a key for what was written, and that key becomes this method's result
  // unchanged.
  CBFlamingoKey tNewKey = tAPI.setMTData(tKey, tDataList, spec);
  
  return tNewKey;
  
}


//------------------------------------------------------------------------------
// makeDataContainer
// DataClass = DATASET_MT_CVTCLR_ARRAY
//------------------------------------------------
public EFDataContainer makeDataContainer(EFDataSpec       tSpec,
                                         Vector           tDataList)
throws EFDataServerException {
//------------------------------------------------------------------------------

  final String DEBUG_METHOD = "makeDataContainer";

  // No-argument container, so tSpec is not carried into it.
  EFDataContainer tData = new EFDataContainer();
  
  Enumeration tEnum = tDataList.elements();

	double[][] tCrctn ;

  // The null test covers only the enumeration; a null tDataList would already have thrown at
  // elements().
  if (tEnum == null || !tEnum.hasMoreElements()) {
  
    throwMissingDataException(null, "");
  
  }
  
  // Only element 0 is used, and it must be a double[][]. An empty list is reported above as
  // missing data, and extra elements are ignored.
  tCrctn = (double[][])tDataList.elementAt(0);

  CBMTArrayDataPart tPart = new CBMTArrayDataPart(tCrctn);
              
  // This is the only part added here, holding the whole two-dimensional array from element 0.
  tData.addDataPart(tPart);

  return tData ;

}

}
