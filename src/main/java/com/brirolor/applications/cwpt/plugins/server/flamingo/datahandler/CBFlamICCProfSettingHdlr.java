package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Enumeration;
import java.util.Vector;

/**
 *  Flamingo-specific data handler for ICC Profile Setting external data.
 *
 */
public class CBFlamICCProfSettingHdlr extends CBFlamExtDataHdlr
{
    private final String DEBUG_CLASS = "CBFlamICCProfSettingHdlr";


    /**
     * Registers this handler for data class 604 on the given channel.
     */
    public CBFlamICCProfSettingHdlr (CBServerChannel tChannel)
    {
        super(604, tChannel);
    }


    /**
     *  Creates an EFDataContainer for specified EFDataSpec and list of Flamingo
     *  data elements.
     *  Class-specific data handlers must implement this method to extract data
     *  from the data list appropriately.
     *
     *  @param tSpec - EFDataSpec specifying the data to be added to the container.
     *  @param tDataList - List of data objects to add to the container.
     *
     *  @return EFDataContainer Data container
     *  @exception EFDataServerException  Thrown if encounter any problems.
     */
    public EFDataContainer makeDataContainer (EFDataSpec tSpec, Vector tDataList)
            throws EFDataServerException
    {
        // Create a new empty container.
        EFDataContainer tData = new EFDataContainer(tSpec);

        // All keys go into a single settings part, so the container always holds exactly one part,
        // even when the list is empty.
        CBICCSettingPart tICCSettings = new CBICCSettingPart(getChannel());
        Enumeration e = tDataList.elements();

        while (e.hasMoreElements())
        {
            // Every list element must be a CBFlamingoKey; any other type fails here with a
            // ClassCastException.
            CBFlamingoKey tSettingKey = (CBFlamingoKey)e.nextElement();

            // The key, value and localize flag are copied for each setting, in list order.
            tICCSettings.addSetting(tSettingKey.getKey(), tSettingKey.getValue(),
                                    tSettingKey.canLocalize());
        }

        tData.addDataPart(tICCSettings);

        return tData;
    }


    /**
     *  Returns the data list from the given container.
     *
     *  @param tData - EFDataContainer with desired data.
     *
     *  @return Vector of data elements representing container data.
     *  @exception EFDataServerException   Thrown if encounter any problems.
     */
    public Vector makeDataList (EFDataContainer tData)
            throws EFDataServerException
    {
        Vector tDataList = new Vector();

        CBICCSettingPart tICCSettings = (CBICCSettingPart)tData.findDataPart(
                                                "ICCS");
        // A container without an "ICCS" part is reported as missing data.
        if (tICCSettings == null) {
            throwMissingDataException(null, "");
        }

        int iSettingType = tICCSettings.getType();

        return tDataList;
    }


    /**
     *  Calls Flamingo API to get list of the given data item.
     *
     *  @param tAPI - Flamingo API interface
     *
     *  @return Vector of data elements.
     *  @exception CBFlamingoAPIException -  Thrown if an error is encountered.
     */
    protected Vector doAPIGetList (CBFlamingoAPIIntf tAPI)
            throws CBFlamingoAPIException
    {
        // This handler does not support listing settings; settings are read one profile at a time
        // through doAPIGetData.
        unsupportedAPICall(null, "   <" + DEBUG_CLASS +
                                    ".doAPIGetList()>");
        return null;
    }


    /**
     *  Calls Flamingo API to get a list item corresponding to the given key.
     *  Derived classes must implement this method to call the correct
     *  Flamingo API corresponding to their CentroBond data class.
     *
     *  @param tSpec - Spec of the data to retrieve.
     *  @param tAPI - Flamingo API interface
     *
     *  @return Vector of data elements representing this list item.
     *
     *  @exception CBFlamingoAPIException - Thrown if an error is encountered.
     */
    public Vector doAPIGetData (EFDataSpec tSpec,
                                CBFlamingoAPIIntf tAPI) throws CBFlamingoAPIException
    {
        // Both group and profile keys required to retrieve profile settings.
        // Local profile key is given in the data spec's serverKey.
        CBFlamingoKey tKey = new CBFlamingoKey(  tSpec.getServerKey(),
                                                 tSpec.getName());

        // Local group key is given via a property of the data spec.
        String sGroupKey = tSpec.getProperty("DKIG");

        // The group key has no value part. If the spec has no "DKIG" property, the null is passed
        // on unchanged.
        CBFlamingoKey tGroupKey = new CBFlamingoKey(sGroupKey, null);

        return tAPI.getICCProfileSettings(tKey, tGroupKey);
    }


    /**
     *  Calls Flamingo API to set a list item corresponding to the given key.
     *  Derived classes must implement this method to call the correct
     *  Flamingo API corresponding to their CentroBond data class.
     *
     *  @param tSpec - Spec of data to save.
     *  @param tDataList - List of data elements to be saved.
     *  @param tAPI - Reference to Flamingo API.
     *
     *  @return CBFlamingoKey for newly-saved data item.
     *
     *  @exception CBFlamingoAPIException - Thrown if an error is encountered.
     */
    public CBFlamingoKey doAPISetData (EFDataSpec tSpec,
                                       Vector tDataList,
                                       CBFlamingoAPIIntf tAPI)
            throws CBFlamingoAPIException
    {
        // Both key and group key required to save profile setting.
        // Local profile key is given in the data spec's serverKey.
        CBFlamingoKey tKey = new CBFlamingoKey(  tSpec.getServerKey(),
                tSpec.getName());

        // Local group key is given via a property of the data spec.
        String sGroupKey = tSpec.getProperty("DKIG");
        CBFlamingoKey tGroupKey = new CBFlamingoKey(sGroupKey, null);

        // The data list is handed to the API as received; no conversion happens here.
        tAPI.setICCProfileSetting(tKey, tGroupKey, tDataList);

        return null;         // No new key needed here - this operation does an update.
    }


}
