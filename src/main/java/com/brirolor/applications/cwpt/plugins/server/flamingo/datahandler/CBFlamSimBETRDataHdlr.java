package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoData;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Vector;

/**
 *  Flamingo SimBETR Data Handler.
 */
public class CBFlamSimBETRDataHdlr extends CBFlamSimFASTDataHdlr
{
//  --------------------------------- TRACING ----------------------------------
    private static final String DEBUG_CLASS  = "CBFlamSimBETRDataHdlr";
    private static final boolean DBGMSG_ENABLED  = false;
    private static final boolean DUMP_DATA_ENABLED = false;
//  ----------------------------------------------------------------------------
    /**
     * CBFlamSimBETRDataHdlr constructor
     * @param tChannel the fixture's server channel
     */
    public CBFlamSimBETRDataHdlr(CBServerChannel tChannel)
    {
        super(tChannel);
        // Must follow super(): the SimFAST constructor sets 502, and this call replaces it with
        // 503 for SimBETR.
        setDataClass(503);
    }

    /**
     * Recieve a list of all available data specs for this handler.
     *
     * SimBETR data cannot be exported in a list at this time...
     * Must individually load the data using a specific name, so
     * getDataList always returns a null for this class.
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
        // Resolved before the API is called. A spec with no "IOPS" attachment throws error 21002,
        // and nothing is loaded.
        CBFlamingoKey tLinkKey = getLinkedOutputProfile(tSpec);
        Vector tLoadOpts = getLoadOptions(tSpec);
        CBFlamingoData tFlamData = tAPI.loadSimBETRData(tKey, tLinkKey, tLoadOpts);
        // A null load result is handed straight back, so callers get null rather than an empty
        // list, and no data name is added.
        if (tFlamData == null)
            return null;
        // Convert data
        //
        Vector tDataList = tFlamData.toVector();
        // Any return value is ignored, so the name has to land in tDataList itself before the list
        // is returned.
        super.addDataName(tDataList, tFlamData);

        return tDataList;
    }

    /**
     * Writes a target to the flamingo library, returns the new key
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
        // Saving needs the same linked output profile as loading. A missing "IOPS" attachment
        // throws before saveSimBETRData runs.
        CBFlamingoKey tLinkKey = getLinkedOutputProfile(tSpec);
        // Writes always pass an empty options list. The load options taken from the spec are not
        // used here.
        Vector tOptsList = new Vector();

        CBFlamingoKey tNewKey = tAPI.saveSimBETRData(tKey, tLinkKey, tOptsList, tDataList);
        return tNewKey;
    }
}
