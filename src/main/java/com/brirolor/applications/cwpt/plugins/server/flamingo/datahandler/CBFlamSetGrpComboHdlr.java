package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Vector;

/**
 * Flam data handler to resolve a setting group combo spec to a dataspec.
 */
public class CBFlamSetGrpComboHdlr extends CBFlamExtDataHdlr
{
    private CBFlamMeasDataUtils m_tUtils = new CBFlamMeasDataUtils(
        getChannel(), "CBFlamSetGrpComboHdlr");

    private static final String DEBUG_CLASS = "CBFlamSetGrpComboHdlr";
    private static final boolean DBGMSG_ENABLED = false;
    private static final boolean DUMP_DATA_ENABLED = false;

    public CBFlamSetGrpComboHdlr(CBServerChannel tChannel)
    {
        super(306, tChannel);
    }

    // --------------------------------------------------------------------
    // **** Client => Server data methods ****

    public Vector doAPIGetList(CBFlamingoAPIIntf tAPI)
    throws CBFlamingoAPIException
    {
        return null;  // should NEVER be called
    }


    /**
     * Returns a vector containing only a dataspec for the setting group
     * associated with the passed setting group combo specs.
     *
     * Prior to calling this method, the server should resolve each setting
     * group name in the combo spec to a unique server key so we have the
     * the actual heading and item names to pass to flam.
     */
    public Vector doAPIGetData(EFDataSpec tSpec, CBFlamingoAPIIntf tAPI)
    throws CBFlamingoAPIException
    {
        // Any other spec type, null included, falls through to the 21002 exception below.
        if ((tSpec != null) && (tSpec instanceof CBSettingGroupComboSpec))
        {
            // Extract setting group keys
            CBSettingGroupComboSpec tSGCSpec = (CBSettingGroupComboSpec) tSpec;

            Vector tFlamKeys = new Vector();
            for (int iIndex = 0; iIndex < tSGCSpec.getNumSettingGroups();
                iIndex++)
            {
                // Each group is an array: element 0 supplies the heading key and element 1 the
                // item key. An array with fewer than two elements throws
                // ArrayIndexOutOfBoundsException.
                EFDataSpec [] tSGSpecs = tSGCSpec.getSettingGroupAt(iIndex);

                String sHeadingKey = tSGSpecs[0].getServerKey();
                String sItemKey = tSGSpecs[1].getServerKey();
                CBFlamingoKey tFlamKey = new CBFlamingoKey(sHeadingKey,
                    sItemKey);

                // Keys keep the order of the groups in the combo spec. With zero groups, an empty
                // vector goes to the API.
                tFlamKeys.addElement(tFlamKey);
            }
            CBFlamingoKey tDatanameKey = tAPI.getMeasDataname(tFlamKeys);

            // The result spec has an empty name and carries only the key from the API. 304 matches
            // the value CBFlamMeasDatanameHdlr passes to its superclass, so keep the two in step.
            EFDataSpec tDatanameSpec = new EFDataSpec("",
                304,
                tDatanameKey.getKey(), null);

            Vector tResults = new Vector();
            tResults.addElement(tDatanameSpec);
            return tResults;
        }
        throw new CBFlamingoAPIException( this, 
                                  21002, 
                                  null, 
                                  "Error -- tSpec not instance of " +
                                  "CBSettingGroupComboSpec");
    }


    public CBFlamingoKey doAPISetData(EFDataSpec tSpec,
                                      Vector tDataList,
                                      CBFlamingoAPIIntf tAPI)
    throws CBFlamingoAPIException
    {
        unsupportedAPICall( null, "   <CBFlamSetGrpComboHdlr.doAPIGetData()>" );

        return null;  // should NEVER be called
    }

    // --------------------------------------------------------------------
    // **** Data <=> Flam data conversion methods ****

    public EFDataContainer makeDataContainer( EFDataSpec tSpec, Vector tDataList )
    throws EFDataServerException 
    {
        // An empty list is rejected with the 11007 exception. Only the first element is examined.
        Object tObj = tDataList.isEmpty() ? null : tDataList.firstElement();
        if (!(tObj instanceof EFDataSpec)) {
            throw new EFDataServerException(this, 11007, null, "Missing EFDataSpec in data list   <CBFlamSetGrpComboHdlr.makeDataContainer()" );
        }

        // The container is built from that one spec; any later elements in the list are ignored.
        EFDataContainer tContainer = new EFDataContainer((EFDataSpec) tObj);

        return tContainer;
    }


    public Vector makeDataList( EFDataContainer tData )
    throws EFDataServerException 
    {

        unsupportedDataCommandError( null, "makeDataList" );

        return null;  // should NEVER be called
    }

}
