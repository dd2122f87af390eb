package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoData;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Vector;

/**
 * DEFG Data Handler.
 */
public class CBFlamSimDEFGDataHdlr extends CBFlamSimFASTDataHdlr
{
//  --------------------------------- TRACING ----------------------------------
    private static final String DEBUG_CLASS  = "CBFlamSimDEFGDataHdlr";
    private static final boolean DBGMSG_ENABLED  = false;
    private static final boolean DUMP_DATA_ENABLED = false;
//  ----------------------------------------------------------------------------
    /**
     * CBFlamSimDEFGDataHdlr constructor
     * @param tChannel the fixture's server channel
     */
    public CBFlamSimDEFGDataHdlr(CBServerChannel tChannel)
    {
        super(tChannel);
        // Must come after super(): the SimFAST constructor sets 502, and this call overrides it
        // with 504 for DEFG data.
        setDataClass(504);
    }

    /**
     * Recieve a list of all available data specs for this handler.
     *
     * DEFG data cannot be exported in a list at this time...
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
        // Throws error 21002 when the spec has no "IOPS" attachment. Because this runs first, no
        // API load is attempted in that case.
        CBFlamingoKey tLinkKey = getLinkedOutputProfile(tSpec);
        Vector tLoadOpts = getLoadOptions(tSpec);
        CBFlamingoData tFlamData = tAPI.loadSimDEFGData(tKey, tLinkKey, tLoadOpts);
        // When the library returns no data, null is passed back unchanged and no data name is
        // added.
        if (tFlamData == null)
            return null;
        // Convert data
        //
        Vector tDataList = tFlamData.toVector();
        // Any return value is ignored, so the name must be added to tDataList itself, which is
        // then returned.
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
        // The write is keyed to the same linked output profile as the read, so a missing "IOPS"
        // attachment fails the save.
        CBFlamingoKey tLinkKey = getLinkedOutputProfile(tSpec);
        // The save always gets an empty options list, whatever load options the spec carries.
        Vector tOptsList = new Vector();

        CBFlamingoKey tNewKey = tAPI.saveSimDEFGData(tKey, tLinkKey, tOptsList, tDataList);
        return tNewKey;
    }
}
