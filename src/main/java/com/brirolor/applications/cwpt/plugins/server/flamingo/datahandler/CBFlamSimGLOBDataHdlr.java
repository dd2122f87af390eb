package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoData;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Vector;

/**
 * Flamingo SimGLOB Data Handler.
 */
public class CBFlamSimGLOBDataHdlr extends CBFlamMeasDataHdlr
{
//  --------------------------------- TRACING ----------------------------------
    private static final String DEBUG_CLASS  = "CBFlamSimGLOBDataHdlr";
    private static final boolean DBGMSG_ENABLED  = false;
    private static final boolean DUMP_DATA_ENABLED = false;
//  ----------------------------------------------------------------------------
    /**
     * CBFlamSimGLOBDataHdlr constructor
     * @param tChannel the fixture's server channel
     */
    public CBFlamSimGLOBDataHdlr(CBServerChannel tChannel)
    {
        super(tChannel);
        // Sets 501 after super(). This handler extends CBFlamMeasDataHdlr directly, not SimFAST,
        // so it has no linked output profile logic.
        setDataClass(501);
    }

    /**
     * Recieve a list of all available data specs for this handler.
     *
     * GLOB data cannot be exported in a list at this time...
     * Must individually load the data using a specific measurement
     * name, so getDataList always returns a null for this class.
     *
     * @param tAPI the flamingo api interface object
     * @return a vector of all available dataspecs
     * @throws CBFlamingoAPIException if an error occurs.
     */
    public Vector doAPIGetList(CBFlamingoAPIIntf tAPI) throws CBFlamingoAPIException
    {
        // No exported list, return null
        return null;
    }

    /**
     * Recieve a single target from the flamingo library
     *
     * @param tSpec the dataspec used to identify the data
     * @param tAPI the flamingo api interface object
     * @return a vector of data properties
     * @throws CBFlamingoAPIException if an error occurs.
     */
    public Vector doAPIGetData(EFDataSpec tSpec, CBFlamingoAPIIntf tAPI) throws CBFlamingoAPIException
    {
        // Call API layer to handle this
        //
        CBFlamingoKey tKey = new CBFlamingoKey(tSpec.getServerKey(), tSpec.getName());
        Vector tLoadOpts = getLoadOptions(tSpec);
        // GLOB loads need no linked output profile. The spec needs no "IOPS" attachment, and only
        // the key and load options are passed.
        CBFlamingoData tFlamData = tAPI.loadSimGLOBData(tKey, tLoadOpts);
        // A null result from the library is returned as null, and no data name is added.
        if (tFlamData == null)
            return null;
        // Convert data
        //
        Vector tDataList = tFlamData.toVector();
        // Any return value is ignored, so the name must be added to tDataList itself before it is
        // returned.
        super.addDataName(tDataList, tFlamData);

        return tDataList;
    }

    /**
     * Writes a GLOB to the flamingo library, returns the new key
     * for the target.
     *
     * @param tSpec the dataspec used to identify the data
     * @param tDataList the property list to write to flamingo
     * @param tAPI the flamingo api interface object
     * @return the flamingo key for the new target
     * @throws CBFlamingoAPIException if an error occurs.
     */
    public CBFlamingoKey doAPISetData(EFDataSpec tSpec, Vector tDataList, CBFlamingoAPIIntf tAPI)
    throws CBFlamingoAPIException
    {
        // Call API layer to handle this
        //
        CBFlamingoKey tKey = new CBFlamingoKey(tSpec.getServerKey(), tSpec.getName());
        // The save always gets an empty options list and no link key. Load options from the spec
        // are not used here.
        Vector tOptsList = new Vector();

        CBFlamingoKey tNewKey = tAPI.saveSimGLOBData(tKey, tOptsList, tDataList);
        return tNewKey;
    }
}
