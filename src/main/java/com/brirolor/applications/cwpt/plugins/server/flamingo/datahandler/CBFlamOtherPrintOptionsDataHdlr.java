/*
 * Fetches other print options from CBFlamingoAPIIntf as a HashMap and registers under code 107.
 * The other list handlers here override doAPIGetList. This one instead overrides the map-returning
 * doAPIGetLists and leaves doAPIGetList returning null. Getting or setting a single item goes to
 * unsupportedAPICall, and both container conversions go to unsupportedDataCommandError.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.HashMap;
import java.util.Vector;

public class CBFlamOtherPrintOptionsDataHdlr extends CBFlamExtDataHdlr {

    private static final String DEBUG_CLASS = "CBFlamOtherPrintOptionsDataHdlr";
    private static final boolean DBGMSG_ENABLED = false;
    private static final boolean DUMP_DATA_ENABLED = false;

    public CBFlamOtherPrintOptionsDataHdlr( CBServerChannel tChannel ) {
        super( 107, tChannel );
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


    protected HashMap doAPIGetLists( CBFlamingoAPIIntf tAPI )
    throws CBFlamingoAPIException 
    {
        // The map from getOtherPrintOptions is returned as is; the API decides how its keys group
        // the options.
        return tAPI.getOtherPrintOptions();

    }


    protected Vector doAPIGetList( CBFlamingoAPIIntf tAPI )
    throws CBFlamingoAPIException 
    {
        // The options for this handler are served by doAPIGetLists above, not by this method.
        return null;  // shouldn't be called
    }


    public Vector doAPIGetData( EFDataSpec tSpec, CBFlamingoAPIIntf tAPI )
    throws CBFlamingoAPIException 
    {
        unsupportedAPICall( null, "   <CBFlamOtherPrintOptionsDataHdlr.doAPIGetData()>" );

        return null;  // should NEVER be called
    }


    public CBFlamingoKey doAPISetData( EFDataSpec tSpec, Vector tDataList, CBFlamingoAPIIntf tAPI )
    throws CBFlamingoAPIException 
    {
        // The message names this class and doAPISetData, so the report points at the refused
        // write.
        unsupportedAPICall( null, "   <CBFlamOtherPrintOptionsDataHdlr.doAPISetData()>" );

        return null;  // should NEVER be called
    }

}
