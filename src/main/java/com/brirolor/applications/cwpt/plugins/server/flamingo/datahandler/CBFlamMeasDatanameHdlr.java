/*
 * Reads and saves measurement data addressed by a dataname through CBFlamingoAPIIntf, and
 * registers with the superclass under code 304. doAPIGetData and doAPISetData both build a
 * CBFlamingoKey from the spec's server key and name. Converting between a Vector list and an
 * EFDataContainer is passed in both directions to one CBFlamMeasDataUtils instance held by the
 * handler.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoData;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Vector;

public class CBFlamMeasDatanameHdlr extends CBFlamExtDataHdlr {

    /**
     * Field initializers run after the superclass constructor, so getChannel() is called only once
     * super(304, tChannel) has finished; the second argument is this class's name, the same text
     * as DEBUG_CLASS.
     */
    private CBFlamMeasDataUtils m_tUtils = new CBFlamMeasDataUtils(getChannel(), "CBFlamMeasDatanameHdlr");

    private static final String DEBUG_CLASS = "CBFlamMeasDatanameHdlr";
    private static final boolean DBGMSG_ENABLED = false;
    private static final boolean DUMP_DATA_ENABLED = false;

    public CBFlamMeasDatanameHdlr( CBServerChannel tChannel ) {
        // CBFlamSetGrpComboHdlr.doAPIGetData builds its result spec with this same 304 code around
        // the dataname key it gets from the API.
        super( 304, tChannel );
    }


    public Vector doAPIGetList( CBFlamingoAPIIntf tAPI )
    throws CBFlamingoAPIException 
    {
        return null;  // should NEVER be called
    }


    public Vector doAPIGetData( EFDataSpec tSpec, CBFlamingoAPIIntf tAPI )
    throws CBFlamingoAPIException 
    {
        // doAPISetData builds its key the same way, so a read and a write for one spec address the
        // same key.
        CBFlamingoKey tKey = new CBFlamingoKey( tSpec.getServerKey(), tSpec.getName() );
        CBFlamingoData tFlamData = tAPI.loadMeasFromDataname( tKey );

        // The loaded CBFlamingoData is flattened into a Vector, the list type that
        // makeDataContainer accepts.
        Vector tDataList = tFlamData.toVector();

        return tDataList;

    }


    public CBFlamingoKey doAPISetData( EFDataSpec tSpec, Vector tDataList, CBFlamingoAPIIntf tAPI )
    throws CBFlamingoAPIException 
    {
        CBFlamingoKey tKey = new CBFlamingoKey( tSpec.getServerKey(), tSpec.getName() );
        // The caller receives the key that the API returns from the save, not tKey.
        CBFlamingoKey tNewKey = tAPI.saveMeasAsDataname( tKey, tDataList );

        return tNewKey;

    }


    public EFDataContainer makeDataContainer( EFDataSpec tSpec, Vector tDataList )
    throws EFDataServerException 
    {
        // Layout rules for the list live in m_tUtils rather than in this handler.
        return m_tUtils.makeDataContainer( tSpec, tDataList );
    }


    public Vector makeDataList( EFDataContainer tData )
    throws EFDataServerException 
    {
        return m_tUtils.makeDataList( tData );
    }

}
