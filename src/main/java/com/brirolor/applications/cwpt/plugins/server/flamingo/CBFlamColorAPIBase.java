package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.plugins.server.CBMTCnvrSpec;
import com.brirolor.applications.cwpt.plugins.server.CBMTDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.harmony_core.HarmonyServerHandle;

import java.util.Vector;

/**
 * Flamingo Color Services base class. This class holds the localization
 * and notification interfaces and declares the Flamingo calls that
 * pertain to the color controls.
 *
 */
public abstract class CBFlamColorAPIBase implements CBFlamColorAPIIntf
{

    /** Localization interface */
    private CBFlamLocaleAPIIntf m_tLocaleAPI;
    /** Notify interface */
    private CBFlamNotifyAPIIntf m_tNotifyAPI;


    /**
     *
     * @param tLocaleAPI implementation of interface
     * @param tNotifyAPI implementation of interface
     */
    public CBFlamColorAPIBase(
        CBFlamLocaleAPIIntf tLocaleAPI,
        CBFlamNotifyAPIIntf tNotifyAPI
        )
    {
        // The localization and notification interfaces are stored exactly as given, with no null
        // check. Subclasses reach them only through getLocaleAPI and getNotifyAPI, because the
        // fields are private. This class never reassigns them, so they stay the same for the life
        // of the object. All Flamingo operations are abstract here, so concrete subclasses supply
        // the service calls and report failures as CBFlamingoAPIException.
        m_tLocaleAPI = tLocaleAPI;
        // A null notification interface is stored as null, and getNotifyAPI then returns null;
        // subclasses that use it must allow for that.
        m_tNotifyAPI = tNotifyAPI;
    }

    /**
     * Accessor method for the Localization interface.
     *
     * @return reference to currently set localization API and service handle
     */
    protected CBFlamLocaleAPIIntf getLocaleAPI()
    {
        // Returns the instance passed to the constructor, or null if null was passed.
        return m_tLocaleAPI;
    }

    /**
     * Accessor method for the Notify interface.
     *
     * @return reference to currently set notification API and service handle
     */
    protected CBFlamNotifyAPIIntf getNotifyAPI()
    {
        // Returns the instance passed to the constructor, or null if null was passed.
        return m_tNotifyAPI;
    }

    /**
     * This method opens the color services at the server for this
     * connection.
     *
     * @param html_server handle of the server
     * @param registry registry name
     * @param service_type type of service
     * @param instance service instance
     * @param args service arguments
     * @param dll_path path of the service library
     * @param svc_exe_path path of the service executable
     */
    public abstract void openService(HarmonyServerHandle html_server,
                            String registry,
                            String service_type,
                            String instance,
                            String args,
                            String dll_path,
                            String svc_exe_path
                            )
        throws CBFlamingoAPIException;



    //=====================================================================
    //
    //	Description of section:
    //      Interface methods
    //
    //=====================================================================
    //
    /**
     * This method closes the service for the connection.
     *
     */
    public abstract void closeService()
        throws CBFlamingoAPIException;


    /**
     * Method to rename a named color.
     *
     * @param tSwatch key identifying the named color to be renamed
     * @param sName newly assigned name
     */
    public abstract void renameNamedColor(
        CBFlamingoKey tSwatch,
        String sName
        )
        throws CBFlamingoAPIException;



    /**
     * This method retrieves a dataname key for the given measurement.
     *
     * @param tMeasData measurement data to have a dataname key fetched for.
     * @return dataname key reference
     */
    public abstract CBFlamingoKey getMeasDataname(
        java.util.Vector tMeasData
        )
        throws CBFlamingoAPIException;

    /**
     * This method adds new swatches to a named color set.
     *
     * @param tColorSet color set to which new swatches are appended
     * @param sNames array of spot color names
     * @param iLab array of spot color L*a*b* values
     * @param sCMYK array of spot color CMYK values
     * @param iPos position to insert the new swatches
     * @param nCount count of new swatches to add
     */
    public abstract void addNewSwatchesAt(
        CBFlamingoKey tColorSet,
        String[] sNames,
        int[][] iLab,
        short[][] sCMYK,
        int iPos,
        int nCount
        )
        throws CBFlamingoAPIException;


    /**
     * This method retrieves the properties for a tag, which can be any of:
     *    <i>HPrintCCProfile</i>, <i>HPrintNamedColor</i>,
     *    <i>HPrintDeviceDataLink</i>, <i>HPrintDeviceLinkCCProfile<i/>,
     *    <i>HPrintNamedColorCCProfile<i/>
     *
     * @param sTag tag whose properties are retrieved
     * @return Vector of HFlamKeyValuePair objects
     */
    public abstract java.util.Vector getProperties(
        String sTag
        )
        throws CBFlamingoAPIException;


    /**
     * This method loads a named color (a.k.a. spot color) setting,
     * containing requested seed data.
     *
     * @param tKey key of the setting data
     * @param tPreviousKey previous key
     * @param sSettingsVector setting data vector
     * @return HFlamingoData object.
     */
    public abstract CBFlamingoData loadSimFASTData(
        CBFlamingoKey tKey,
        CBFlamingoKey tPreviousKey,
        java.util.Vector sSettingsVector
        )
        throws CBFlamingoAPIException;


    /**
     * This method retrieves the possible values of an attribute.
     *
     * @param iAttrID attribute ID
     * @param tProfileAttributes profile attributes
     * @return vector of profile attribute values
     */
    public abstract java.util.Vector getPCAttributeValues(
        int iAttrID,
        java.util.Vector tProfileAttributes
        );

    /**
     * This method retrieves the profile attributes for a model+mfg+device class.
     *
     * @return vector of profile attribute IDs
     */
    public abstract java.util.Vector getPCAttributeList();

    /**
     * This method marks a ICC profile as the default profile for
     * respective profile group.
     *
     * @param ICCProfileID ICC profile ID providing the color intent.
     * @param schemaAttributeNames schema attribute names
     * @return result code
     */
    public abstract int setDefaultICCProfile(
        CBFlamingoKey ICCProfileID,
        java.util.Vector schemaAttributeNames
        )
        throws CBFlamingoAPIException;

    /**
     * This method returns a vector of unique suffices.
     *
     * @param tColorSet color set identifier
     * @return vector of unique suffices
     */
    public abstract java.util.Vector getSuffices(
        CBFlamingoKey tColorSet
        )
        throws CBFlamingoAPIException;


    /**
     * This method saves a GLOB calibration data setting.
     *
     * @param tGlobalKey global key
     * @param tGlobalSettingVector calibration settings vector
     * @param schemaAttributeNames attribute names vector
     * @return Key to saved setting
     */
    public abstract CBFlamingoKey saveSimGLOBData(
        CBFlamingoKey tGlobalKey,
        java.util.Vector tGlobalSettingVector,
        java.util.Vector schemaAttributeNames
        )
        throws CBFlamingoAPIException;

    /**
     * This method deletes the ICC profile with matching ID.
     *
     * @param iICCProfileID ICC profile ID
     */
    public abstract void deleteICCProfile(
        CBFlamingoKey iICCProfileID
        )
        throws CBFlamingoAPIException;


    //=====================================================================
    //
    //	Description of section:
    //      Other (unclassified) API helper methods
    //
    //=====================================================================
    //
    /**
     * This method retrieves the setting groups associated with a dataname key.
     *
     * @param tDatanameKey dataname key containing the setting groups in question.
     * @return vector of HFlamingoData objects.
     */
    public abstract java.util.Vector getDatanameSettingGroups(
        CBFlamingoKey tDatanameKey
        )
        throws CBFlamingoAPIException;


    /**
     * This method saves a measurement setting.
     *
     * @param tMeasKey the measurement key
     * @param tMeasSettingVector the measurement setting vector
     * @param schemaAttributeNames schema attribute names
     * @return Key to saved measurement
     */
    public abstract CBFlamingoKey saveMeasData(
        CBFlamingoKey tMeasKey,
        java.util.Vector tMeasSettingVector,
        java.util.Vector schemaAttributeNames
        )
        throws CBFlamingoAPIException;

    /**
     * This method restores measurement data.
     *
     * @param iMeasDSetID measurement setting group ID
     */
    public abstract void restoreMeasData(
        CBFlamingoKey iMeasDSetID
        )
        throws CBFlamingoAPIException;


    /**
     * This method retrieves the printing options for a measurement instrument.
     *
     * @param tMeasData measurement data
     * @return vector of print options mappings
     */
    public abstract java.util.Vector getInstrumentPrintOptions(
        java.util.Vector tMeasData
        )
        throws CBFlamingoAPIException;

    /**
     * This method loads a set of goal data setting.
     *
     * @param tGoalKey goals key
     * @param tGoalSettingsName goals setting name
     * @return HFlamingoData object.
     */
    public abstract CBFlamingoData loadGoalData(
        CBFlamingoKey tGoalKey,
        java.util.Vector tGoalSettingsName
        )
        throws CBFlamingoAPIException;

    /**
     * This method loads a simulation setting, specifically looking for
     * S4X4 setting data.
     *
     * @param tKey key of the destination target data
     * @param tPreviousKey previous key
     * @param sSettingsVector simulation setting data vector
     * @return HFlamingoData object.
     */
    public abstract CBFlamingoData loadSimS4X4Data(
        CBFlamingoKey tKey,
        CBFlamingoKey tPreviousKey,
        java.util.Vector sSettingsVector
        )
        throws CBFlamingoAPIException;

    /**
     * This method opens the spot table, the mechanism for reordering swatches.
     *
     */
    public abstract void openSpotTable(
        CBFlamingoKey iTableID
        )
        throws CBFlamingoAPIException;


    /**
     * This method sets the ICC profile header information as specified.
     *
     * @param iICCProfileID ICC profile ID
     * @param iCopyFromProfID optional profile to get info from directly
     * @param iHeaderInfoValueVector new header info
     */
    public abstract void setICCProfileHeaderInfo(
        CBFlamingoKey iICCProfileID,
        CBFlamingoKey iCopyFromProfID,
        java.util.Vector iHeaderInfoValueVector
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves a list of features, the name/value pairs on which a
     * customer may rely for feature customization and capabilities.
     *
     * @return the list of name/value pairs.
     */
    public abstract java.util.Hashtable getFeatureList()
        throws CBFlamingoAPIException;

    /**
     * This method obtains the default settings group.
     *
     * @return default settings group.
     */
    public abstract CBFlamingoKey getDefaultSettingsGroup()
        throws CBFlamingoAPIException;

    /**
     * This method cancels the requested scan.
     *
     * @param iScanId scan job ID assigned when scan was initiated
     */
    public abstract void scanCancel(
        int iScanId
        )
        throws CBFlamingoAPIException;

    /**
     * This method saves a simulation calibration data setting.
     *
     * @param tKey key of the destination target data
     * @param tNamedColorKey named color key
     * @param tSimBETRSettingVector BETR settings vector
     * @param schemaAttributeNames schema attribute names
     * @return Key of the setting
     */
    public abstract CBFlamingoKey saveSimBETRData(
        CBFlamingoKey tKey,
        CBFlamingoKey tNamedColorKey,
        java.util.Vector tSimBETRSettingVector,
        java.util.Vector schemaAttributeNames
        )
        throws CBFlamingoAPIException;

    /**
     * This method checks the existence of the device link profile.
     *
     * @param iSourceID source profile
     * @param iDestID destination profile
     * @return ID of the device link profile, if it exists
     */
    public abstract String doesDeviceLinkProfileExist(
        String iSourceID,
        String iDestID
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves the color spaces supported by an instrument.
     *
     * @param sInstrName instrument name
     * @return vector of color spaces
     */
    public abstract java.util.Vector getSCInstrMeasSpace(
        String sInstrName
        )
        throws CBFlamingoAPIException;

    /**
     * This method loads in previous measurment settings for the indicated
     * dataname key.
     *
     * @param tKey dataname key
     * @return captured measurement settings
     */
    public abstract java.util.Vector loadMeasSettings(
        CBFlamingoKey tKey
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves the proof profile.
     *
     * @param sKey1 first profile key
     * @param sKey2 second profile key
     * @return profile setting
     */

    public abstract String getProofProfile(
        String sKey1,
        String sKey2
        );

    /**
     * This method prints variations about a named color.
     *
     * @param tLevelData color levels
     * @param tSeed seed swatch
     * @param sBitmaps bitmaps
     * @param iStartIndex variations lower bound index
     * @param iEndIndex variations upper bound index
     * @param tRequest print request parameters
     */
    public abstract void printVariations(
        CBFlamingoKey tLevelData,
        CBSpotData tSeed,
        String[] sBitmaps,
        int iStartIndex,
        int iEndIndex,
        String tRequest
        )
        throws CBFlamingoAPIException;

    /**
     * This method renames an ICC Profile.
     *
     * @param iICCProfileID ICC profile ID
     * @param tICCProfInfo vector of HFlamKeyValuePairs describing the new
     * ICC profile name
     */
    public abstract void renameICCProfile2(
        CBFlamingoKey iICCProfileID,
        java.util.Vector tICCProfInfo
        )
        throws CBFlamingoAPIException;

    /**
     * This method sets the profile to be used in proofing.
     *
     * @param iDevColorSetId color set key
     */
    public abstract void spotColorSetOutputProfile(
        CBFlamingoKey iDevColorSetId
        )
        throws CBFlamingoAPIException;

    /**
     * This method returns the string value of the associated property.
     *
     * @param sProp value for the key
     * @return the property string
     */
    public abstract java.lang.String getProperty(
        String sProp
        )
        throws CBFlamingoAPIException;

    /**
     * This method reverts the given swatches of named color
     * (a.k.a. spot color) levels to the swatch data stored on server.
     *
     * @param tLevelData color levels
     * @param tSwatches swatches to be reverted
     * @param nSwatches number of swatches
     */
    public abstract void revertSwatches(
        CBFlamingoKey tLevelData,
        CBSpotData[] tSwatches,
        int nSwatches
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves swatches from a contiguous range of indices.
     *
     * @param tColorSet color set identifier
     * @param tSwatch swatch
     * @param iStart starting color swatch index
     * @param iEnd ending color swatch index
     * @return list of color swatches
     */
    public abstract java.util.Vector getSubsetPatchVariation(
        CBFlamingoKey tColorSet,
        CBSpotData tSwatch,
        int iStart,
        int iEnd
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves the measured or calculated L*a*b* data.
     *
     * @param tDataPart part of color data to be fetched
     * @param tCnvrSpec conversion specification
     * @return measured or calculated L*a*b* data
     */
    public abstract java.util.Vector getMTData(
        CBMTDataPart tDataPart,
        CBMTCnvrSpec tCnvrSpec
        )
        throws CBFlamingoAPIException;


    /**
     * This method saves an ICC profile.
     *
     * @param tICCProfile ICC profile key
     * @param tKey1 first key
     * @param tKey2 second key
     * @param tKeyValuePairs NVP's that describe the ICC profile
     * @return Key of the saved ICC profile
     */
    public abstract CBFlamingoKey saveICCProfile(
        CBFlamingoKey tICCProfile,
        String tKey1,
        String tKey2,
        java.util.Vector tKeyValuePairs
        )
        throws CBFlamingoAPIException;

    //=====================================================================
    //
    //	Description of section:
    //      CBFlamingoAPI helper methods
    //
    //=====================================================================
    //
    /**
     * This method retrieves other (non-typical) printing options.
     *
     * @return map of HFlamKeyValuePair names to list of values. Name may be one of:
     * <i>imposition layouts, orientations, labels, N-Up parameters</i>
     */
    public abstract java.util.HashMap getOtherPrintOptions()
        throws CBFlamingoAPIException;

    /**
     * This method retrieves the page orientation values for the server.
     *
     * @return list of page orientation values.
     */
    public abstract java.util.Vector getPageOrientations()
        throws CBFlamingoAPIException;

    /**
     * This method prints the spot color table.
     *
     * @param tRequest print request parameters
     */
    public abstract void printSpotTable(
        CBFlamingoKey tRequest,
        boolean bManualPaperSelection,
        String[] sInputTrayNames,
        boolean bManualFinishingSelection,
        String[] sFinishingOptions,
        String sPrinterDevice
        )
        throws CBFlamingoAPIException;

    /**
     * This methos retrieves the supported scan resolutions for a device.
     *
     * @param tMeasDataname referenced measurement dataname
     * @return list of supported DPI values
     */
    public abstract java.util.Vector getInstrumentScanDPIs(
        CBFlamingoKey tMeasDataname
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves the list of available
     * density measurement methods.
     *
     * @return vector of keys representing density measurement methods
     */
    public abstract java.util.Vector getDensityMeasurementMethodList()
        throws CBFlamingoAPIException;


    /**
     * This queries the Localization API for a localized version of the key.
     *
     * @param sMsg the message that is to be localized
     * @return the localized string
     */
    public abstract String getLocalizedString
    (
        String sMsg
    )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves the properties for a mfg+device class.
     *
     * @return vector of profile attributes
     */
    public abstract java.util.Vector getDeviceAttributes(
        )
        throws CBFlamingoAPIException;


    /**
     * This method sets a Flamingo property.
     *
     * @param key key that identifies the property (for which value is to apply)
     * @param value value that getPropert(key) is to return
     */
    public abstract void setProperty(
        String key,
        String value
        )
        throws CBFlamingoAPIException;

    /**
     * This method does a scan for the server.
     *
     * @param tMeasDataname measurement key
     * @return vector of HFlamKeyValuePair objects describing the
     * measurement scan request.
     */
    public abstract java.util.Vector scanMeasurements(
        CBFlamingoKey tMeasDataname
        )
        throws CBFlamingoAPIException;


    /**
     * This method retrieves all paper tray names.
     *
     * @return vector of paper tray names.
     */
    public abstract java.util.Vector getPaperTrays(
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves paper trays IDs from Settings Group.
     *
     * @param SettingsGroupID Settings group ID
     */
    public abstract java.util.Vector getSCPaperTrays(
        CBFlamingoKey SettingsGroupID
        )
        throws CBFlamingoAPIException;

    /**
     * This method creates an ICC profile from the named attributes.
     *
     * @param tColorSet source color set
     * @param tKey1 intended for PCC
     * @param tKey2 intended for PCC
     * @param schemaAttributeNames schema names and values
     * @param tParentICCProfile parent ICC profile
     * @return key identifying the ICC profile generated from the data
     */
    public abstract CBFlamingoKey createICCProfile(
        CBFlamingoKey tColorSet,
        String tKey1,
        String tKey2,
        java.util.Vector schemaAttributeNames,
        CBFlamingoKey tParentICCProfile
        )
        throws CBFlamingoAPIException;


    /**
     * This method sets the properties for a list, which can be any of:
     *    <i>HPrintCCProfile</i>
     *
     * based on a manufacturer and class or CCProfileList, which can be any of:
     *    <i>HPrintNamedColorCCProfile</i>, <i>HPrintDeviceLinkCCProfile</i>
     *
     * based on a manufacturer
     *
     * @param sTagListType list type tag
     * @param tProperties list of properties
     */
     public abstract void setProperties(
         String sTagListType,
         java.util.Vector tProperties
         )
         throws CBFlamingoAPIException;

     /**
      * This method returns handle to service.
      *
      */
     public abstract long getHandle();

    /**
     * This method retrieves the calibration settings group list.
     *
     */
    public abstract java.util.Vector getSettingsGroupList()
        throws CBFlamingoAPIException;

    /**
     * This method sets the proofer profiles.
     *
     * @param sName1 first name
     * @param sName2 second name
     * @param sValue profile value
     */
    public abstract void setProofProfile(
        String sName1,
        String sName2,
        String sValue
        );

    /**
     * This method gets CMYK values for equivalent L*a*b* values.
     *
     * @param tColorPCS L*a*b* values
     * @return vector of CMYK values corresponding to the input L*a*b* values provided
     */
     public abstract java.util.Vector Lab_to_CMYK(
        int[][] tColorPCS
        )
        throws CBFlamingoAPIException;

    /**
     * This method returns handle to HarmonyServer instance.
     *
     */
    public abstract HarmonyServerHandle getServerHandle()
        throws CBFlamingoAPIException;

    //=====================================================================
    //
    //	Description of section:
    //      CBFlamingoAPI convenience methods
    //
    //=====================================================================
    //
    /**
     * This method adds a new color swatch to a named color set.
     *
     * @param tColorSet color set identifier
     * @param sName name of the color swatch
     * @param iLab L*a*b* values of swatch
     * @param sCMYK CMYK values of swatch
     */
    public abstract void addNewSwatch(
        CBFlamingoKey tColorSet,
        String sName,
        int[] iLab,
        short[] sCMYK
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves the measurement namespace (and optionally) attached data.
     *
     * @param tMeasDataname measurement key
     * @return measurement information
     */
    public abstract java.util.Vector getMeasInfo(
        CBFlamingoKey tMeasDataname
        )
        throws CBFlamingoAPIException;


    /**
     * This method retrieves the list of available
     * paper sizes on the server.
     *
     * @return vector of paper size names.
     */
    public abstract java.util.Vector getPaperSizes(
        )
        throws CBFlamingoAPIException;

    /**
     * This method saves a DEFG simulation data setting.
     *
     * @param tMeasurementKey measurement key
     * @param tProfileKey profile key
     * @param tSimData simulation data
     * @param schemaAttributeNames schema attribute names
     * @return Key of the saved setting
     */
     public abstract CBFlamingoKey saveSimDEFGData(
        CBFlamingoKey tMeasurementKey,
        CBFlamingoKey tProfileKey,
        java.util.Vector tSimData,
        java.util.Vector schemaAttributeNames
        )
        throws CBFlamingoAPIException;


    /**
     * This method retrieves the swatch data for use in editing.
     *
     * @param tColorSet color set identifier
     * @param tRequest list of swatches to be retrieved
     * @return list of requested swatches
     */
    public abstract java.util.Vector getSwatches(
        CBFlamingoKey tColorSet,
        CBSpotData[] tRequest
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves the paper sizes of a settings group.
     *
     * @param SettingsGroupID Settings group ID
     * @return vector of paper sizes.
     */
    public abstract java.util.Vector getSCPaperSizes
    (
        CBFlamingoKey SettingsGroupID
    )
    throws CBFlamingoAPIException;


    /**
     * This method retrieves the default measurement method key.
     *
     *  @return key object
     */
    public abstract CBFlamingoKey getDefaultMeasMethod()
        throws CBFlamingoAPIException;

    /**
     * This method loads a set of glob calibration data setting.
     *
     * @param tGlobalDataKey global setting data key
     * @param tSettingName setting name
     * @return HFlamingoData object.
     */
    public abstract CBFlamingoData loadSimGLOBData(
        CBFlamingoKey tGlobalDataKey,
        java.util.Vector tSettingName
        )
        throws CBFlamingoAPIException;

    /**
     * This method sets the measured or calculated L*a*b* data.
     *
     * @param tDataPart key of color data to be set
     * @param tMTData measured or calculated L*a*b* data
     * @param tCnvrSpec conversion specification
     * @return key of the data
     */
    public abstract CBFlamingoKey setMTData(
        CBFlamingoKey tDataPart,
        java.util.Vector tMTData,
        CBMTCnvrSpec tCnvrSpec
        )
        throws CBFlamingoAPIException;

    /**
     * This method saves a target.
     *
     * @param tMeasDataname measurement key
     * @param tTargetData target data
     * @param schemaAttributeNames schema attribute names
     * @return key of the saved target
     */
    public abstract CBFlamingoKey saveTargData(
        CBFlamingoKey tMeasDataname,
        java.util.Vector tTargetData,
        java.util.Vector schemaAttributeNames
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves the user page list.
     *
     * @return vector of layout name strings
     */
    public abstract java.util.Vector getUserPageList()
        throws CBFlamingoAPIException;

    /**
     * This method edits the positionally associated spot color swatches.
     *
     * @param tColorSet color set identifier
     * @param tChanges the changes necessary for the color swatch list
     */
    public abstract void editSwatches(
        CBFlamingoKey tColorSet,
        CBSpotData[] tChanges
        )
        throws CBFlamingoAPIException;

    /**
     * This method evaluates the validity of a property.
     *
     * @param sProp name of property to be checked
     * @return true if recognized as a property, false otherwise
     */
    public abstract boolean isValidProperty(
        String sProp
        )
        throws CBFlamingoAPIException;

    /**
     * This method renames the indicated swatches.
     *
     * @param tColorSet color set identifier
     * @param tSwatches swatches to be renamed
     * @param tSwatchNames name assigned to each swatch
     */
    public abstract void renameSwatches(
        CBFlamingoKey tColorSet,
        CBSpotData[] tSwatches,
        String[] tSwatchNames
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves the list of available
     * measurement methods.
     *
     * @return vector of keys representing measurement methods
     */
    public abstract java.util.Vector getMeasurementMethodList()
        throws CBFlamingoAPIException;


    /**
     * This method prints a user page.
     *
     * @param tPageKeys page keys
     * @param schemaAttributeNames schema attribute names
     * @param tPagename page names
     * @param tParm page parameters
     * @return result string
     */
    public abstract String printUserPage
    (
        CBFlamingoKey tPageKeys,
        java.util.Vector schemaAttributeNames,
        java.util.Vector tPagename,
        java.util.Vector tParm
        )
        throws CBFlamingoAPIException;


    /**
     * This method gets spot table priority list.
     *
     * @return vector of keys representing priority list
     */
    public abstract java.util.Vector getSpotTablePriorityList
    (
    )
        throws CBFlamingoAPIException;

    /**
     * This method gets the status of a scan.
     *
     * @param scandId scan job ID
     * @return all scans status
     */
    public abstract java.util.Vector scanStatus
    (
        int scandId
    )
        throws CBFlamingoAPIException;

    /**
     * This method loads a simulation setting, specifically looking for
     * BETR data.
     *
     * @param tKey key of the destination target data
     * @param tPreviousKey previous key
     * @param sSettingsVector simulation setting data vector
     * @return HFlamingoData object.
     */
     public abstract CBFlamingoData loadSimBETRData(
        CBFlamingoKey tKey,
        CBFlamingoKey tPreviousKey,
        java.util.Vector sSettingsVector
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves the ICC profile list.
     *
     * @return vector of ICC profile IDs and/or HFlamKeyValuePair objects
     */
    public abstract java.util.Vector getICCProfileList(
        CBFlamingoKey iColorSetId
        )
        throws CBFlamingoAPIException;

    /**
     * This method sets spot table priority list.
     *
     * @param ReorderByList list of keys representing priority list
     */
    public abstract void setSpotTablePriority
    (
        String[] ReorderByList
    )
        throws CBFlamingoAPIException;

    /**
     * This method prints a measurement setting object.
     *
     * @param tRequest print request parameters
     */
    public abstract String printMeasPage
    (
        CBFlamingoKey tRequest,
        String className,
        CBFlamingoKey tCalibrationSetting,
        java.util.Vector schemaAttributeNames,
        java.util.Vector tParm
        )
        throws CBFlamingoAPIException;


    /**
     * This method saves the simulation setting data.
     *
     * @param tSimKey the key for save simulation setting
     * @param tSetKey the dataname key containing the settings group
     * @param schemaAttributeNames schema attribute names
     * @param tSimSettingData setting data
     * @return key for dataname tagged with simulation
     */
    public abstract CBFlamingoKey saveSimFASTData(
        CBFlamingoKey tSimKey,
        CBFlamingoKey tSetKey,
        java.util.Vector schemaAttributeNames,
        java.util.Vector tSimSettingData
        )
        throws CBFlamingoAPIException;

    /**
     * This method loads an ICC profile.
     *
     * @param tICCProfile ICC profile key
     * @return load ICC profile
     */
    public abstract java.util.Vector loadICCProfile(
        CBFlamingoKey tICCProfile
        )
        throws CBFlamingoAPIException;



   /**
    * This method reorders the spot color table based on the supplied order.
    *
    * @param tColorSet color set identifier
    * @param tSwatches swatches to be reordered
    */
    public abstract void reorderSwatches(
        CBFlamingoKey tColorSet,
        String[] tSwatches
        )
        throws CBFlamingoAPIException;

    /**
     * This method saves a measurement setting.
     *
     * @param tMeasKey measurement key
     * @param toolSettings measurement settings
     * @param schemaAttributeNames schema names and values
     * @return key of the setting
     */
     public abstract CBFlamingoKey saveMeasSettings
     (
         CBFlamingoKey tMeasKey,
         java.util.Vector toolSettings,
         java.util.Vector schemaAttributeNames
     )
     throws CBFlamingoAPIException;

    /**
     * This method loads in previous measurment data for the indicated
     * dataname key.
     *
     * @param tMeasDatanameKey the dataname key
     * @return HFlamingoData object
     */
    public abstract CBFlamingoData loadMeasFromDataname
    (
        CBFlamingoKey tMeasDatanameKey
    )
    throws CBFlamingoAPIException;


    /**
     * This method determines if the spot color table has been opened.
     *
     * @param iTableID spot color table key
     * @return boolean value indicating open status
     */
    public abstract boolean isSpotTableOpened
    (
        CBFlamingoKey iTableID
    )
        throws CBFlamingoAPIException;

    /**
     * This method reverts (or undoes) the changes made to the
     * measurement data.
     *
     * @param iDataNameID the dataname ID to be reverted
     */
    public abstract void revertMeasData(
        CBFlamingoKey iDataNameID
        )
        throws CBFlamingoAPIException;

    /**
     * This method renames the ICC Profile.
     *
     * @param iICCProfileID set name
     * @param iICCProfileName ICC Profile name
     */
    public abstract void renameICCProfile(
        CBFlamingoKey iICCProfileID,
        String iICCProfileName
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves ICC profile settings (2).
     *
     * @param iColorSetId color set identifier
     * @param iPropFilterID property filter object
     * @return vector of object IDs and/or HFlamKeyValuePair objects
     */
    public abstract java.util.Vector getICCProfileSettings
    (
        CBFlamingoKey iColorSetId,
        CBFlamingoKey iPropFilterID
    )
        throws CBFlamingoAPIException;

    /**
     * This method saves a simulation calibration data setting.
     *
     * @param tKey measurement key
     * @param iNamedColorKey named color key
     * @param tSimS4X4SettingVector S4X4 settings vector
     * @param schemaAttributeNames schema attribute names
     * @return Key of the setting
     */
    public abstract CBFlamingoKey saveSimS4X4Data(
        CBFlamingoKey tKey,
        CBFlamingoKey iNamedColorKey,
        java.util.Vector tSimS4X4SettingVector,
        java.util.Vector schemaAttributeNames
        )
        throws CBFlamingoAPIException;


    /**
     * This method updates the multi color mapping of a spot color table.
     *
     * @param iTableID spot color table ID
     * @param tToolSettings mapping settings
     */
    public abstract void updateMultiColorMapping(
        CBFlamingoKey iTableID,
        java.util.Hashtable tToolSettings
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves all the swatches in the swatch set.
     *
     * @param iColorSetId color set identifier
     * @param bDescriptiveInfoFlag color descriptive info flag
     * @return color swatch list
     */
    public abstract java.util.Vector getAllColorSwatches(
        CBFlamingoKey iColorSetId,
        boolean bDescriptiveInfoFlag
        )
        throws CBFlamingoAPIException;

    /**
     * This method sets ICC profile setting (2).
     *
     * @param iColorSetId color set identifier
     * @param iPropFilterID property filter object
     * @param iICCProfileSettingVector ICC profile setting data
     */
    public abstract void setICCProfileSetting(
        CBFlamingoKey iColorSetId,
        CBFlamingoKey iPropFilterID,
        java.util.Vector iICCProfileSettingVector
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves a list of keywords. The keyword passed in is
     * a prefix that specifies the context.
     *
     * @return Vector
     */
    public abstract java.util.Vector getL10NList
    (
        String keyPrefix
    )
        throws CBFlamingoAPIException;


    /**
     * This method retrieves list of proofer profiles.
     *
     * @param sName name
     */
    public abstract java.util.Vector getProofProfileList(
        String sName
        );

    /**
     * This method loads an ICC profile's descriptions.
     *
     * @param tICCProfile ICC profile key
     * @return vector of descriptions
     */
    public abstract java.util.Vector getICCProfileDescriptions(
        CBFlamingoKey tICCProfile
        )
        throws CBFlamingoAPIException;

    /**
     * This method saves a measurement setting as a dataname.
     *
     * @param tMeasKey measurement key
     * @param tMeasData vector of measurement data
     * @return HFlamingoData key
     */
    public abstract CBFlamingoKey saveMeasAsDataname(
        CBFlamingoKey tMeasKey,
        java.util.Vector tMeasData
        )
        throws CBFlamingoAPIException;

    /**
     * This method applies the values for a scan/meas.
     *
     * @param tDataNameKey,the key for the scan correction data setting
     */
    public abstract void applyMeasData(
        CBFlamingoKey tDataNameKey
        )
        throws CBFlamingoAPIException;

    /**
     * This method creates the spot table, the mechanism for reordering swatches.
     *
     * @return spot color table key
     */
    public abstract CBFlamingoKey createSpotTable
    (
        CBFlamingoKey tDataNameKey
    )
    throws CBFlamingoAPIException;

    /**
     * This method sets the proofer paper simulation state.
     *
     * @param sName1 name
     * @param spmProfile new state
     */
    public abstract void setProoferPaperSimuState(
        String sName1,
        boolean spmProfile
        );

    /**
     * This method reverts pending named color changes.
     *
     * @param iTableID table ID
     * @param iPresentationOrder NamedColor index (presentation order)
     */
    public abstract void revertColorTable(
        CBFlamingoKey iTableID,
        int iPresentationOrder
        )
        throws CBFlamingoAPIException;

    /**
     * This method saves the state of the spot color table.
     *
     * @param iCUState CU ID for the state object
     */
    public abstract void saveSpotTableState(
        CBFlamingoKey iCUState
        )
        throws CBFlamingoAPIException;


    /**
     * This method loads a target data setting.
     *
     * @param tTargKey target key
     * @param tTargetDataVector target setting data
     * @return HFlamingoData object.
     */

    public abstract CBFlamingoData loadTargData(
        CBFlamingoKey tTargKey,
        java.util.Vector tTargetDataVector
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves the ICC Profile group property.
     *
     * @param iPropFilterID property filter object
     */

    public abstract java.util.Vector getICCProfileGroupProperties(
        CBFlamingoKey iPropFilterID
        )
        throws CBFlamingoAPIException;

    /**
     * This method deletes the swatches from a named color set.
     *
     * @param tColorSet color set identifier
     * @param grpSwatches swatches to be deleted
     */
    public abstract void deleteSwatches(
        CBFlamingoKey tColorSet,
        CBSpotData[] grpSwatches
        )
        throws CBFlamingoAPIException;

    /**
     * This method sets the prefix for calibration settings.
     *
     * @param tGroupToApplyTo NAME of group to apply Prefix to, or
     * empty for current/default group
     * @param sPrefix prefix string to be appended to other prefixes
     */
    public abstract void setPrefix(
        CBFlamingoKey tGroupToApplyTo,
        String sPrefix
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves array of curent tag prefixes.
     *
     * @param tGroupToApplyTo NAME of group to apply Prefix to, or
     * empty for current/default group
     * @return vector of prefix strings
     */
    public abstract java.util.Vector getPrefices(
        CBFlamingoKey tGroupToApplyTo
        )
        throws CBFlamingoAPIException;

    /**
     * This method gets the proofer paper simulation state.
     *
     * @param sName1 name
     * @param spmProfile profile
     */
    public abstract boolean getProoferPaperSimuState(
        String sName1,
        String spmProfile
        );

    /**
     * This method loads a measurement set.
     *
     * @param tMeasKey measurement key
     * @param tTargetData setting data
     * @return HFlamingoData object.
     */
    public abstract CBFlamingoData loadMeasData(
        CBFlamingoKey tMeasKey,
        java.util.Vector tTargetData
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves list of ICC Profile group.
     *
     */
    public abstract java.util.Vector getICCProfileGroupList()
        throws CBFlamingoAPIException;


    /**
     * This method retrieves the list for the given property.
     *
     */
    public abstract java.util.Vector getList
    (
        String sProp
    )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves the ICC Global Settings of system.
     *
     */
    public abstract java.util.Vector getICCGlobalSettings()
        throws CBFlamingoAPIException;

    /**
     * This method retrieves ICC profile header info (2).
     *
     * @param iICCProfileID ICC profile ID
     * @param iPropFilterID property filter object
     * @return vector of ICCProfileID and/or HFlamKeyValuePair objects
     */
    public abstract java.util.Vector getICCProfileHeaderInfo(
        CBFlamingoKey iICCProfileID,
        CBFlamingoKey iPropFilterID
        )
        throws CBFlamingoAPIException;

    /**
     * This method applies the settings for the named handle.
     *
     */
    public abstract void apply(
        String handle_name
        )
        throws CBFlamingoAPIException;

    /**
     * This method does a page scan for the server.
     *
     * @param tDocumentInfoKey document info key
     * @param tUserPageLayoutName user page layout name
     * @param tPageScanName new page scan name
     * @param tDataNameKey dataname key
     * @param schemaAttributeNames schema names and values
     * @param tFlamingoData vector of HFlamKeyValuePair objects describing the
     * measurement scan request.
     * @param tTargetPageLayout target page layout
     * @param refreshOnly refresh only flag
     */
    public abstract java.util.Vector scanPage(
        CBFlamingoKey tDocumentInfoKey,
        String tUserPageLayoutName,
        String tPageScanName,
        CBFlamingoKey tDataNameKey,
        java.util.Vector schemaAttributeNames,
        java.util.Vector tFlamingoData,
        java.util.Vector tTargetPageLayout,
        boolean refreshOnly
        )
        throws CBFlamingoAPIException;


     /**
      * Saves goal data and returns a key. It takes a key, a data vector and the schema attribute
      * names, the same shape as saveMeasData, saveTargData and saveSimGLOBData, and reports
      * failure through CBFlamingoAPIException.
      */
     public abstract CBFlamingoKey saveGoalData
     (
         CBFlamingoKey tKey,
         java.util.Vector GoalData,
         java.util.Vector schemaAttributeNames
     )
         throws CBFlamingoAPIException;


    /**
     * This method initializes the substitute spot color table.
     *
     * @return spot color table key
     */
    public abstract CBFlamingoKey createSubstituteTable(
        CBFlamingoKey tPresentationDataKey
        )
        throws CBFlamingoAPIException;


    /**
     * This method gets the number of colors for a given dataname.
     *
     * @param tDatanameKey dataname key
     * @return int a count
     */
    public abstract int getColorCount(
        CBFlamingoKey tDatanameKey
        )
        throws CBFlamingoAPIException;

    /**
     * This method lock the passed in SimDataID for profile generation.
     *
     * @param tSimDataNameID simulation dataname key
     * @param bLockProfile lock settings
     */
     public abstract void doProfileLock(
        CBFlamingoKey tSimDataNameID,
        Vector bLockProfile
        )
    throws CBFlamingoAPIException;


     /**
     * This method retrieves the calibration global settings.<br>
     *
     */
    public abstract java.util.Vector getCalibGlobalSettings()
        throws CBFlamingoAPIException;

     /**
      * This method sets the ICC Profile group property.
      *
      * @param iPropFilterID property filter identification object
      * @param iGroupAttrNameValueVector group attribute names and values
      */

    public abstract void setICCProfileGroupProperties(
        CBFlamingoKey iPropFilterID,
        java.util.Vector iGroupAttrNameValueVector
        )
        throws CBFlamingoAPIException;

     /**
     * This method loads a DEFG simulation data setting.
     *
     * @param tSimKey simulation key
     * @param tSetKey setting key
     * @param tSimData simulation data
     * @return HFlamingoData object.
     */
    public abstract CBFlamingoData loadSimDEFGData(
        CBFlamingoKey tSimKey,
        CBFlamingoKey tSetKey,
        java.util.Vector tSimData
        )
        throws CBFlamingoAPIException;

    /**
     * This method prints a comparison page.
     *
     * @param pageKey Object
     * @param schemaAttributeNames schema attribute names
     * @param userPageNameVector
     * @param userPageParameterVector
     */
    public abstract String printComparisonPage(
        CBFlamingoKey pageKey,
        java.util.Vector schemaAttributeNames,
        java.util.Vector userPageNameVector,
        java.util.Vector userPageParameterVector
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves the default ICC profile.
     *
     * @param tDataNameKey dataname key
     */
    public abstract java.util.Vector getDefaultICCProfile(
        CBFlamingoKey tDataNameKey
        )
        throws CBFlamingoAPIException;

    /**
     * This method retrieves the possible values.
     *
     * @return vector of profile media
     */
    public abstract java.util.Vector getPCMediaList();



    /**
     * This method sets the suffix for calibration settings.
     *
     * @param tGroupToApplyTo NAME of group to apply Suffix to, or
     * empty for current/default group
     * @param sSuffix suffix string to be post-appended to other suffices
     */
    public abstract void setSuffix(
        CBFlamingoKey tGroupToApplyTo,
        String sSuffix
        )
        throws CBFlamingoAPIException;

    /**
     * This method gets L*a*b* values for equivalent CMYK values.
     *
     * @param aarsValues values for a particular table swatch (CMYK)
     * @return values for a particular table swatch
     */
    public abstract java.util.Vector CMYK_to_Lab(
        short[][] aarsValues
        )
        throws CBFlamingoAPIException;

    /**
     * This method sets the ICC Global Settings of system.
     *
     * @param iGlobalSettingsVector global settings
     */
    public abstract void setICCGlobalSettings(
        java.util.Vector iGlobalSettingsVector
        )
        throws CBFlamingoAPIException;


    /**
     * This method returns the paper catalog version.
     */
    public abstract java.lang.String getPaperCatalogVersion();

    /**
     * This method returns the string value for an attribute provided.
     *
     * @param iAttrID attribute ID
     * @param sValID attribute ID
     */
    public abstract java.lang.String getPCProfileValue(
        int iAttrID,
        String sValID
        );

    /**
     * This method retrieves the comparison page list.
     *
     * @return vector of comparison pages
     */
    public abstract java.util.Vector getComparisonPageList()
        throws CBFlamingoAPIException;


    /**
     * This method does conflicted check.
     *
     * @param tParentICCKey color set key
     * @return boolean value indicating true if conflicted
     */
    public abstract boolean isNamedColorDescConflicted
    (
        CBFlamingoKey tParentICCKey
    )
        throws CBFlamingoAPIException;


    /**
     * This method reverts the custom data of named color
     * (a.k.a. spot color) levels to the swatch data stored on server.
     *
     * @param iColorSetID spot color levels dataname key
     * @param iTargetDataKey target data key
     * @param tReplayCount predetermined reply count
     */
    public abstract void revertCustomData(
        CBFlamingoKey iColorSetID,
        CBFlamingoKey iTargetDataKey,
        int tReplayCount
        )
        throws CBFlamingoAPIException;

    /**
     * This method updates the swatch array of named color (a.k.a. spot color)
     * levels with the indicated custom swatch data.
     *
     * @param iColorSetID spot color levels dataname key
     * @param iTargetDataKey target data key
     * @param tReplayCount predetermined reply count
     */
    public abstract void applyCustomData(
        CBFlamingoKey iColorSetID,
        CBFlamingoKey iTargetDataKey,
        int tReplayCount
        )
        throws CBFlamingoAPIException;

    /**
     * This method closes a named color table.
     *
     * @param iColorSetID named color setID
     */
    public abstract void closeSpotTable
    (
        CBFlamingoKey iColorSetID
    )
        throws CBFlamingoAPIException;
}
