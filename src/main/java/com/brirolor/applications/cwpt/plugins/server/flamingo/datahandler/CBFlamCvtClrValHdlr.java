/*
 * Reads values through the API's getMTData and wraps a float[] from a list into a container with
 * one CBMTDataPart. doAPIGetData takes two attachments from the spec and forwards them:
 * "RGB_VALUE" as the input part and "SETTING" as the CBMTCnvrSpec. makeDataList delegates to a
 * shared CBFlamMeasDataUtils built once per handler. Listing and writing return null without
 * calling the API.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBMTCnvrSpec;
import com.brirolor.applications.cwpt.plugins.server.CBMTDataPart;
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
public class CBFlamCvtClrValHdlr extends CBFlamExtDataHdlr {
//------------------------------------------------------------------------------


private CBFlamMeasDataUtils m_tUtils;

private final String DEBUG_CLASS = "CBFlamCvtClrValHdlr";

//------------------------------------------------------------------------------
// Constructor
//------------------------------------------------------------------------------

public CBFlamCvtClrValHdlr(CBServerChannel tChannel) {
  // The fixed number 904 and the channel go to the base constructor; the sibling array handler
  // uses 905.
  super(904, tChannel);
  // The helper is built once, with the channel and this class's DEBUG_CLASS string, and every
  // makeDataList call reuses it.
  m_tUtils = new CBFlamMeasDataUtils(getChannel(), DEBUG_CLASS);
}


//------------------------------------------------------------------------------
// makeDataList_ ====
//------------------------------------------------------------------------------
public Vector makeDataList(EFDataContainer tData)
throws EFDataServerException {

  // Conversion back to a list is done entirely by the shared helper.
  return m_tUtils.makeDataList(tData);

}


//------------------------------------------------------------------------------
// doAPIGetList_ ====
// DataClass = DATASET_MT_CVTCLR_VAL
// DataType  = null
//------------------------------------------------------------------------------
protected Vector doAPIGetList(CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {

  // No item list is offered; null is returned without calling the API.
  return null;
}


//------------------------------------------------------------------------------
// doAPIGetData_ ====
// DataClass = DATASET_MT_CVTCLR_VAL
//------------------------------------------------------------------------------
public Vector doAPIGetData(EFDataSpec       tSpec, 
                           CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {

	CBFlamingoKey tKey = new CBFlamingoKey(tSpec.getServerKey(), tSpec.getName());

  // Both attachments are cast without checks. A value of another type throws ClassCastException,
  // and null goes on to the API as it is.
  CBMTDataPart part = (CBMTDataPart)tSpec.getAttachment("RGB_VALUE");
  CBMTCnvrSpec spec = (CBMTCnvrSpec)tSpec.getAttachment("SETTING");
  
  // Only the two attachments are passed to getMTData, and its list is returned unchanged.
  return tAPI.getMTData(part, spec);

}

//------------------------------------------------------------------------------
// doAPISetData_ ====
//------------------------------------------------------------------------------
public CBFlamingoKey doAPISetData(EFDataSpec       tSpec,
                                  Vector           tDataList,
                                  CBFlamingoAPIIntf tAPI)
throws CBFlamingoAPIException {
  // Writing is not done by this handler; null is returned without calling the API.
  return null ;
}


//------------------------------------------------------------------------------
// makeDataContainer
// DataClass = DATASET_MT_CVTCLR_VAL
//------------------------------------------------
public EFDataContainer makeDataContainer(EFDataSpec       tSpec,
                                         Vector           tDataList)
throws EFDataServerException {
//------------------------------------------------------------------------------

  final String DEBUG_METHOD = "makeDataContainer";

  // No-argument container, so tSpec is not carried into it.
  EFDataContainer tData = new EFDataContainer();

  
  Enumeration tEnum = tDataList.elements();

	float[] tValue ;

  // Unlike the array handler, there is no null test on the enumeration; a null tDataList throws
  // NullPointerException at elements() before this point.
  if (!tEnum.hasMoreElements()) {
    throwMissingDataException(null, "");
  }

  // Only element 0 is used, and it must be a float[]. An empty list is reported as missing data
  // above.
  tValue = (float[])tDataList.elementAt(0);

  CBMTDataPart tPart = new CBMTDataPart(tValue);
              
  // This is the only part added here, built from the float[] at element 0.
  tData.addDataPart(tPart);

  return tData ;

}




}
