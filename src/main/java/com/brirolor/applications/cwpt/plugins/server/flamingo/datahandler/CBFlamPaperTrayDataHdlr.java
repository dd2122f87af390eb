/*
 * Supplies the paper tray list from CBFlamingoAPIIntf.getPaperTrays and registers under code 102.
 * Listing is its one working operation. Per-item get and set calls are passed to
 * unsupportedAPICall, and both container conversions are passed to unsupportedDataCommandError.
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

public class CBFlamPaperTrayDataHdlr extends CBFlamExtDataHdlr {

    private static final String DEBUG_CLASS = "CBFlamPaperTrayDataHdlr";
    private static final boolean DBGMSG_ENABLED = false;
    private static final boolean DUMP_DATA_ENABLED = false;


    public CBFlamPaperTrayDataHdlr( CBServerChannel tChannel ) {
        super( 102, tChannel );
    }


    public EFDataContainer makeDataContainer( EFDataSpec tSpec, Vector tDataList )
    throws EFDataServerException 
    {
        // The method name passed here lets the error say which conversion was asked for.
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
        // The trays come back exactly as the API's Vector, with nothing added or filtered here.
        return tAPI.getPaperTrays();
    }


    public Vector doAPIGetData( EFDataSpec tSpec, CBFlamingoAPIIntf tAPI )
    throws CBFlamingoAPIException 
    {
        // The text identifies this class and method for the report of the refused read.
        unsupportedAPICall( null, "   <CBFlamPaperTrayDataHdlr.doAPIGetData()>" );

        return null;  // should NEVER be called

    }


    public CBFlamingoKey doAPISetData( EFDataSpec tSpec, Vector tDataList, CBFlamingoAPIIntf tAPI )
    throws CBFlamingoAPIException 
    {
        // Names doAPISetData, so the report of a refused write points at this method.
        unsupportedAPICall( null, "   <CBFlamPaperTrayDataHdlr.doAPISetData()>" );

        return null;  // should NEVER be called

    }

}
