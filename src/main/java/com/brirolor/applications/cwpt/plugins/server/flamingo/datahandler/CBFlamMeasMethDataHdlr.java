/*
 * Supplies the measurement method list from CBFlamingoAPIIntf.getMeasurementMethodList, and
 * registers under code 301. Only listing is served. Getting or setting a single item goes to
 * unsupportedAPICall, and both container conversions go to unsupportedDataCommandError, so no
 * EFDataContainer mapping exists for this data.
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

public class CBFlamMeasMethDataHdlr extends CBFlamExtDataHdlr {

    private static final String DEBUG_CLASS = "CBFlamMeasMethDataHdlr";
    private static final boolean DBGMSG_ENABLED = false;
    private static final boolean DUMP_DATA_ENABLED = false;

    public CBFlamMeasMethDataHdlr( CBServerChannel tChannel ) {
        super( 301, tChannel );
    }


    public EFDataContainer makeDataContainer( EFDataSpec tSpec, Vector tDataList )
    throws EFDataServerException 
    {
        // The method name passed here lets the error say which conversion was requested.
        unsupportedDataCommandError( null, "makeDataContainer" );

        return null;  // should NEVER be called
    }


    public Vector makeDataList( EFDataContainer tData )
    throws EFDataServerException 
    {
        unsupportedDataCommandError( null, "makeDataList" );

        return null;  // should NEVER be called
    }


    protected Vector doAPIGetList( CBFlamingoAPIIntf tAPI )
    throws CBFlamingoAPIException 
    {
        // The API's Vector is returned directly, with no conversion or copy made by this handler.
        return tAPI.getMeasurementMethodList();

    }


    public Vector doAPIGetData( EFDataSpec tSpec, CBFlamingoAPIIntf tAPI )
    throws CBFlamingoAPIException 
    {
        // The message text carries the class and method name in the same spaced, bracketed form
        // used by the other handlers.
        unsupportedAPICall( null, "   <CBFlamMeasMethDataHdlr.doAPIGetData()>" );

        return null;  // should NEVER be called
    }


    public CBFlamingoKey doAPISetData( EFDataSpec tSpec, Vector tDataList, CBFlamingoAPIIntf tAPI )
    throws CBFlamingoAPIException 
    {
        unsupportedAPICall( null, "   <CBFlamMeasMethDataHdlr.doAPISetData()>" );

        return null;  // should NEVER be called
    }

}
