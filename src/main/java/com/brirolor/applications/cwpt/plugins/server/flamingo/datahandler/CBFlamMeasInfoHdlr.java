/*
 * Fetches measurement info through CBFlamingoAPIIntf.getMeasInfo and turns a list into an
 * EFDataContainer that holds one CBMeasInfoDataPart with a creation date and a user. The handler
 * registers under code 303. Listing and saving are routed to unsupportedAPICall, and makeDataList
 * returns null, so only conversion toward the container is done here. Elements are read through a
 * CBFlamMeasDataUtils built from this channel and class name.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamDateUtils;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Enumeration;
import java.util.Vector;

public class CBFlamMeasInfoHdlr extends CBFlamExtDataHdlr {

    /**
     * Field initializers run after the superclass constructor, so getChannel() is called only
     * after super(303, tChannel) has run.
     */
    private CBFlamMeasDataUtils m_tUtils = new CBFlamMeasDataUtils(getChannel(), "CBFlamMeasInfoHdlr");

    private static final String DEBUG_CLASS = "CBFlamMeasInfoHdlr";
    private static final boolean DBGMSG_ENABLED = false;
    private static final boolean DUMP_DATA_ENABLED = false;

    public CBFlamMeasInfoHdlr( CBServerChannel tChannel ) {
        super( 303, tChannel );
    }


    public EFDataContainer makeDataContainer( EFDataSpec tSpec, Vector tDataList )
    throws EFDataServerException 
    {
        String DEBUG_METHOD = "makeDataContainer";

        EFDataContainer tData = new EFDataContainer();
        // tDataList must not be null, because size() is called on it here before any other step.
        dbgMsg( "Data list size = " + tDataList.size(), DEBUG_METHOD );

        Enumeration tEnum = tDataList.elements();
        if ( null == tEnum ) {
            throwMissingDataException( null, "" );
        }

        CBMeasInfoDataPart tMIPart = new CBMeasInfoDataPart();
        tData.addDataPart( tMIPart );

        // Both getStringElement calls share one forward-only Enumeration, with "datetime" asked
        // for before "userName", so swapping them changes the position each read starts from.
        String sDate = m_tUtils.getStringElement( tEnum, "datetime", DEBUG_METHOD );
        // The date text goes to CBFlamDateUtils.makeDateClass, so the accepted format is whatever
        // that utility parses.
        tMIPart.setCreateDate( CBFlamDateUtils.makeDateClass( sDate ));

        String sUser = m_tUtils.getStringElement( tEnum, "userName", DEBUG_METHOD );
        tMIPart.setUser( sUser );

        // With a null spec the container is returned without a data spec; otherwise it gets a new
        // EFDataSpec built from tSpec rather than tSpec itself.
        if ( null != tSpec ) {
            EFDataSpec tMeasSpec = new EFDataSpec( tSpec);
            tData.setDataSpec( tMeasSpec );
        }

        return tData;

    }


    public Vector makeDataList( EFDataContainer tData )
    throws EFDataServerException 
    {
        String DEBUG_METHOD = "makeDataList";

        return null;
    }


    protected Vector doAPIGetList( CBFlamingoAPIIntf tAPI )
    throws CBFlamingoAPIException 
    {
        unsupportedAPICall( null, "   <CBFlamMeasInfoHdlr.doAPIGetList()>" );

        return null;  // should NEVER be called
    }


    public Vector doAPIGetData( EFDataSpec tSpec, CBFlamingoAPIIntf tAPI )
    throws CBFlamingoAPIException 
    {
        // The key pairs the spec's server key with its name, and the API's Vector is returned
        // unwrapped.
        CBFlamingoKey tKey = new CBFlamingoKey( tSpec.getServerKey(), tSpec.getName() );

        return tAPI.getMeasInfo( tKey );

    }


    public CBFlamingoKey doAPISetData( EFDataSpec tSpec, Vector tDataList, CBFlamingoAPIIntf tAPI )
    throws CBFlamingoAPIException 
    {
        unsupportedAPICall( null, "   <CBFlamMeasInfoHdlr.doAPISetData()>" );

        return null;  // should NEVER be called
    }

}
