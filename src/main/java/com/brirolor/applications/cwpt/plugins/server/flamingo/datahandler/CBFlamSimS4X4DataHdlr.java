package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoData;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Vector;

/**
 * Flamingo S4X4 data Handler.
 */
public class CBFlamSimS4X4DataHdlr extends CBFlamSimFASTDataHdlr
{
//  --------------------------------- TRACING ----------------------------------
    private static final String DEBUG_CLASS  = "CBFlamSimS4X4DataHdlr";
    private static final boolean DBGMSG_ENABLED  = false;
    private static final boolean DUMP_DATA_ENABLED = false;
//  ----------------------------------------------------------------------------
    /**
     * CBFlamSimS4X4DataHdlr constructor
     * @param tChannel the fixture's server channel
     */
    public CBFlamSimS4X4DataHdlr(CBServerChannel tChannel)
    {
        super(tChannel);
        // Must follow super(): the SimFAST constructor sets 502, and this call overrides it with
        // 505 for S4X4.
        setDataClass(505);
    }

    /**
     * Recieve a list of all available data specs for this handler.
     *
     * S4X4 data cannot be exported in a list at this time...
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
        // Resolved first. A spec without an "IOPS" attachment throws error 21002, and
        // loadSimS4X4Data is never called.
        CBFlamingoKey tLinkKey = getLinkedOutputProfile(tSpec);
        Vector tLoadOpts = getLoadOptions(tSpec);
        CBFlamingoData tFlamData = tAPI.loadSimS4X4Data(tKey, tLinkKey, tLoadOpts);
        // No data from the library means null is returned unchanged and the name step is skipped.
        if (tFlamData == null)
            return null;
        // Convert data
        //
        Vector tDataList = tFlamData.toVector();
        // Any return value is ignored, so the name must be put into tDataList itself, which is
        // then returned.
        super.addDataName(tDataList, tFlamData);

        return tDataList;
    }

    /**
     * Writes a S4X4 to the flamingo library, returns the new key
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
        // throws before saveSimS4X4Data runs.
        CBFlamingoKey tLinkKey = getLinkedOutputProfile(tSpec);
        // Writes always pass an empty options list. The load options from the spec are not used on
        // save.
        Vector tOptsList = new Vector();

        CBFlamingoKey tNewKey = tAPI.saveSimS4X4Data(tKey, tLinkKey, tOptsList, tDataList);
        return tNewKey;
    }
}
