package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoData;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFException;

import java.util.Vector;

/**
 * Flamingo SimFAST Data Handler.
 */
public class CBFlamSimFASTDataHdlr extends CBFlamMeasDataHdlr
{
//  --------------------------------- TRACING ----------------------------------
    private static final String DEBUG_CLASS  = "CBFlamSimFASTDataHdlr";
    private static final boolean DBGMSG_ENABLED  = false;
    private static final boolean DUMP_DATA_ENABLED = false;
//  ----------------------------------------------------------------------------
    /**
     * CBFlamSimFASTDataHdlr constructor
     * @param tChannel the fixture's server channel
     */
    public CBFlamSimFASTDataHdlr(CBServerChannel tChannel)
    {
        super(tChannel);
        // Sets 502 after super(). SimBETR, SimDEFG and S4X4 extend this class and call
        // setDataClass again after this constructor, replacing this value with their own.
        setDataClass(502);
    }

    /**
     * Recieve a list of all available data specs for this handler.
     *
     * FAST data cannot be exported in a list at this time...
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
        // Throws error 21002 when no output profile is attached, before any API call is made.
        CBFlamingoKey tLinkKey = getLinkedOutputProfile(tSpec);
        Vector tLoadOpts = getLoadOptions(tSpec);
        CBFlamingoData tFlamData = tAPI.loadSimFASTData(tKey, tLinkKey, tLoadOpts);
        // A null load result is returned as null, not as an empty list, and addDataName is
        // skipped.
        if (tFlamData == null)
            return null;
        // Convert data
        //
        Vector tDataList = tFlamData.toVector();
        // Any return value is ignored, so the name must end up in tDataList itself.
        super.addDataName(tDataList, tFlamData);

        return tDataList;
    }

    /**
     * Writes a SimFAST to the flamingo library, returns the new key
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
        CBFlamingoKey tLinkKey = getLinkedOutputProfile(tSpec);
        // Writes always pass an empty options list. Load options from the spec are not applied on
        // save.
        Vector tOptsList = new Vector();

        CBFlamingoKey tNewKey = tAPI.saveSimFASTData(tKey, tLinkKey, tOptsList, tDataList);
        return tNewKey;
    }

    // ------------------------------ Utility Methods -------------------------------
    // Key of the output profile attached to the spec; throws if none is attached
    public CBFlamingoKey getLinkedOutputProfile(EFDataSpec tSpec) throws CBFlamingoAPIException
    {
        String DEBUG_METHOD = "getLinkedOutputProfile";
        // The profile is a data spec attached under "IOPS". The cast throws ClassCastException if
        // the attachment is any other type.
        EFDataSpec tOutProfileSpec = (EFDataSpec)tSpec.getAttachment("IOPS");
        // throwInvalidKeyException never returns normally, so the line below runs only with a
        // non-null profile spec.
        if (tOutProfileSpec == null)
            throwInvalidKeyException(null, "Missing output profile. <DEBUG_CLASS.DEBUG_METHOD()>");
        // Built from the attached spec's server key and name, the same way the data key is built
        // from tSpec.
        return new CBFlamingoKey(tOutProfileSpec.getServerKey(), tOutProfileSpec.getName());
    }

    /**
     * Always throws error 21002 and hands tNext along with the message. tNext may be null, as it
     * is from getLinkedOutputProfile.
     */
    public void throwInvalidKeyException(EFException tNext, String sMsg) throws CBFlamingoAPIException
    {
        throw new CBFlamingoAPIException(this, 21002, tNext, sMsg);
    }
}
