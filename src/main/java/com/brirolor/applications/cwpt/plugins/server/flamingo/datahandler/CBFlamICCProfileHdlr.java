package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfilePart;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Enumeration;
import java.util.Vector;

/**
 *  Flamingo-specific data handler for ICC Profile.
 *
 */
public class CBFlamICCProfileHdlr extends CBFlamExtDataHdlr
{
    /**
     * Only getList sets this, and nothing clears it, so it keeps the last group requested.
     */
    private String          m_sGroupKey = null;      // Group key for command in progress.

    private static final String DEBUG_CLASS = "CBFlamICCProfileHdlr";
    private static final boolean DBGMSG_ENABLED = false;


    /**
     * Registers this handler for data class 603 on the given channel.
     */
    public CBFlamICCProfileHdlr (CBServerChannel tChannel)
    {
        super(603, tChannel);
    }


    /**
     *  Implementation of EFDataCmdHdlr method to retrieve a list of the
     *  ICC Profiles in a given ICC Profile group.
     *  Property list in given EFDataSpec includes the name of the
     *  ICC Profile group.
     *  Returns a vector of EFDataSpec objects for the items in the list.
     *
     *  @param tSpec - Data spec with properties for list request.
     *
     *  @return Vector of EFDataSpec objects
     *
     *  @exception EFDataServerException - Thrown if error while getting list items.
     */
    public Vector getList (EFDataSpec tSpec) throws EFDataServerException
    {
        // Determine the group for the ICC profiles.
        String sGroupKey = getGroupProperty(tSpec);
        // This must be stored before the superclass call. doAPIGetList receives only the API and
        // reads the group from this field.
        m_sGroupKey = sGroupKey;

        // Call the superclass method to generate list of spec objects,
        // using the group property.
        Vector tSpecList = super.getList(tSpec);
        tSpec.getDataClass();

        Vector tProfileSpecs = new Vector();
        Enumeration tEnum = tSpecList.elements();
        while (tEnum.hasMoreElements())
        {
            // Every generated spec needs a non-null server key for the check below. Specs keyed
            // "TEMPLATE" are dropped from the result.
            EFDataSpec tTempSpec = (EFDataSpec)tEnum.nextElement();

            // Do nothing with "TEMPLATE" profiles.  Otherwise, create a
            // generic ICC profile object to add to the list.
            if(!tTempSpec.getServerKey().equals("TEMPLATE"))
            {
                // Our profile specs use the same key, so we can just
                // use the generated spec for key information.
                EFDataSpec tDataSpec = new CBICCProfileSpec(tTempSpec);
                // Add to the list.
                tProfileSpecs.addElement(tDataSpec);
            }
        }

        return tProfileSpecs;
    }


    /**
     *  Saves the data specified by the EFDataContainer, and returns a new spec
     *  for the saved data.
     *
     *  @param tData - EFDataContainer object with data for saving.
     *
     *  @return EFDataSpec Spec for saved data item.
     *
     *  @exception EFDataServerException - Thrown if error while saving data.
     */
    public EFDataSpec setData (EFDataContainer tData) throws EFDataServerException
    {
        // Validate the group key, then call superclass method.
        getGroupProperty(tData.getDataSpec());
        // This runs only after the group check above, so a spec without a "DKIG" group is rejected
        // before any save is attempted.
        EFDataSpec tNewSpec = super.setData(tData);

        // Create the spec using the generic ICC profile spec object.
        CBICCProfileSpec tNewProfSpec = new CBICCProfileSpec(tNewSpec);

        // Set the data class.
        tNewProfSpec.setDataClass(603);

        // The returned spec is always data class 603, whatever class the superclass spec carried.
        return tNewProfSpec;
    }


    /**
     *  Deletes the specified data element via the Flamingo Color API.
     *
     *  @param tSpec - EFDataSpec for item to delete.
     *
     *  @exception EFDataServerException - Thrown if an error is encountered.
     */
    public void deleteData (EFDataSpec tSpec) throws EFDataServerException
    {
        String DEBUG_METHOD = "deleteData";

        CBFlamingoAPIIntf tAPI =
            (CBFlamingoAPIIntf)getCommandAPI("deleteData");

        // Build a Flamingo key for this object.
        CBFlamingoKey tKey = new CBFlamingoKey(  tSpec.getServerKey(),
                                                 tSpec.getName());
        try
        {
            // API failures are rethrown as command-failed exceptions tagged with this method name.
            tAPI.deleteICCProfile(tKey);
        }
        catch (CBFlamingoAPIException e)
        {
            throwCommandFailedException(e, "", "deleteData");
        }
    }


    /**
     *  Retrieves a vector of locale descriptions for the profile specified
     *  by the given data specification.
     *
     *  @param tSpec - EFDataSpec for desired profile.
     *
     *  @return Vector of locale descriptions, one for each locale.
     *
     *  @exception EFDataServerException   Thrown if encounter any problems.
     */
    public Vector getICCProfileDescriptions (EFDataSpec tSpec) throws EFDataServerException
    {
        String DEBUG_METHOD = "getICCProfileDescriptions";

        CBFlamingoAPIIntf tAPI =
            (CBFlamingoAPIIntf)getCommandAPI("getICCProfileDescriptions");

        // Build a Flamingo key for this object.
        CBFlamingoKey tKey = new CBFlamingoKey(  tSpec.getServerKey(),
                                                 tSpec.getName());
        try
        {
            return tAPI.getICCProfileDescriptions(tKey);
        }
        catch (CBFlamingoAPIException e)
        {
            throwCommandFailedException(e, "", "getICCProfileDescriptions");
        }
        // This is reached only when the catch branch above does not leave the method.
        return null;
    }


    /**
     *  Renames the data specified by tOldSpec to the server key of tNewSpec.
     *
     *  @param tOldSpec   Spec for original data object.
     *  @param tNewSpec   Spec with name of new data object to be used.
     *
     *  @exception EFDataServerException    Thrown if encounter any problems.
     */
    public void renameData (EFDataSpec tOldSpec,
                            EFDataSpec tNewSpec)
            throws EFDataServerException
    {
        String DEBUG_METHOD = "renameData";

        CBFlamingoAPIIntf tAPI =
            (CBFlamingoAPIIntf)getCommandAPI("renameData");

        // Build a Flamingo key for the profile to rename.
        CBFlamingoKey tKey = new CBFlamingoKey(  tOldSpec.getServerKey(),
                                                 tOldSpec.getName());

        // Get the new profile description string from the server key
        // attribute of the new data spec.
        String sNewDesc = tNewSpec.getServerKey();
        try
        {
            // The new description comes from the new spec's server key. No other field of tNewSpec
            // is used.
            tAPI.renameICCProfile (tKey, sNewDesc);
        }
        catch (CBFlamingoAPIException e)
        {
            throwCommandFailedException(e, "", "renameData");
        }
    }


    /**
     *  Renames an ICC Profile for multiple locales.
     *  The profile is specified by CBFlamingoKey.
     *  A vector of locale descriptions specifies the new locale
     *  name and description for each locale to be renamed.
     *
     *  @param tProfileKey   Flamingo API key for profile object.
     *  @param vLocales      Vector of new locale descriptions to use for profile
     *
     *  @throws EFDataServerException   Thrown if encounter any problems.
     */
    public void renameICCProfile2 (CBFlamingoKey tProfileKey,
                                   Vector vLocales)
            throws EFDataServerException
    {
        String DEBUG_METHOD = "renameICCProfile2";

        CBFlamingoAPIIntf tAPI =
            (CBFlamingoAPIIntf)getCommandAPI("renameICCProfile2");

        try
        {
            // The locale descriptions are passed to the API unchanged.
            tAPI.renameICCProfile2(tProfileKey, vLocales);
        }
        catch (CBFlamingoAPIException e)
        {
            throwCommandFailedException(e, "", "renameICCProfile2");
        }
    }


    /**
     *  Creates a data container for specified EFDataSpec and list of Flamingo
     *  data elements.  Only the first element of the list, the actual ICC
     *  profile data, is added to the container.
     *
     *  @param tSpec - EFDataSpec for specifying data to be added to the container.
     *  @param tDataList - List of data objects to add to the container.
     *
     *  @return EFDataContainer Data container
     *  @exception EFDataServerException     Thrown if encounter any problems.
     */
    public EFDataContainer makeDataContainer (EFDataSpec tSpec, Vector tDataList)
            throws EFDataServerException
    {
        EFDataContainer tData = new EFDataContainer(tSpec);

        Enumeration tEnum = tDataList.elements();
        if (tEnum == null) {
            throwMissingDataException(null, "");
        }

        // An empty data list is rejected as missing data.
        if (!tEnum.hasMoreElements()) {
            throwMissingDataException(null, "");
        }

        // Only the first element is used, and it must be a byte array. Any later elements, such as
        // the locale vector that makeDataList may append, are ignored.
        byte buf[] = (byte[])tEnum.nextElement();

        CBICCProfilePart tProfilePart = new CBICCProfilePart();
        tProfilePart.setProfileData(buf);

        // Add the profile part to the container and return container.
        tData.addDataPart(tProfilePart);

        return tData;
    }


    /**
     *  Returns the data list from the given container.
     *
     *  @param tData - EFDataContainer with desired data.
     *
     *  @return Vector of data elements representing container data.
     *  @exception EFDataServerException    Thrown if encounter any problems.
     */
    public Vector makeDataList (EFDataContainer tData) throws EFDataServerException
    {
        Vector tDataList = new Vector();

        CBICCProfilePart tProfilePart = (CBICCProfilePart)tData.findDataPart(
                                            "ICCP");
        if (tProfilePart == null) {
            throwMissingDataException(null, "");
        }

        // Add ICC profile part as byte array of data.
        byte[] buf = tProfilePart.getProfileData();
        // The profile bytes are always the first element, which is where makeDataContainer reads
        // them.
        tDataList.addElement(buf);

        // If there is an associated ICC4 container, then add it also.
        Vector icc4Part = tData.getICC4LocalePart();
        // The locale part is optional, so the list holds either one or two elements.
        if (icc4Part != null) {
            tDataList.addElement(icc4Part);
        }

        return tDataList;
    }


    /**
     *  Determines if this handler is able to handle the given event.
     *
     *  @param tEvent - Event object to be checked.
     *
     *  @return boolean - True if this handler can handle the given event.
     */
    public boolean canHandleEvent (EFEvent tEvent)
    {
        // Only event class 1050 is handled here; makeEventDataContainer checks the same value.
        return tEvent.getEventClass() == 1050;
    }


    /**
     *  Creates an EFDataContainer for the given event and event data.
     *  The first element of the event data is expected to be the
     *  CBFlamingoKey of the profile, whose key holds the group name.
     *  This method only sets the EFDataSpec for the created data container,
     *  and leaves it up to the caller to retrieve the appropriate data to
     *  add to the container.
     *
     *  @param tEvent - Event object for the event of interest.
     *  @param tEvtData - Vector of data associated with the event.
     *
     *  @return EFDataContainer Data container
     *  @exception EFDataServerException    Thrown if encounter any problems.
     */
    public EFDataContainer makeEventDataContainer (EFEvent tEvent,
                                                   Vector tEvtData)
            throws EFDataServerException
    {
        String DEBUG_METHOD = "makeEventDataContainer";

        EFDataContainer tData = new EFDataContainer();

        if (tEvent.getEventClass() == 1050)
        {
            // An empty event vector throws NoSuchElementException here, before the key check runs.
            Object tObj = tEvtData.firstElement();
            if ((tObj == null) || !(tObj instanceof CBFlamingoKey))
                missingProfileKeyError(DEBUG_CLASS);

            // In this event the key holds the group name and the value holds the profile ID.
            CBFlamingoKey tProfileKey = (CBFlamingoKey)tObj;
            String sGroupKey = tProfileKey.getKey();
            String sProfileID = tProfileKey.getValue();
            dbgMsg(new StringBuffer("Event Data - Profile: group=\"").
                    append(sGroupKey).
                    append("\"; profileID=\"").
                    append(sProfileID).
                    append("\""   ).
                    toString(), DEBUG_METHOD);

            // The profile ID is used for both string arguments of the spec.
            CBICCProfileSpec tProfSpec =
                    new CBICCProfileSpec(sProfileID, 603,
                                                     sProfileID, null);

            int iPos = -1;              // Get subgroup name from parent group name.
            String sGroupPrefix = "ICC.";
            // The subgroup is everything after the first "ICC.". For example, "ICC.Output" gives
            // "Output", and "X.ICC.Output" also gives "Output".
            if((iPos = sGroupKey.indexOf(sGroupPrefix)) == -1) {
                missingProfileKeyError(DEBUG_CLASS);
            }

            String sGroup = sGroupKey.substring(iPos + sGroupPrefix.length());
            // This is stored under "DKIG", the same property that getGroupProperty and
            // doAPISetData read.
            tProfSpec.addProperty("DKIG", sGroup);
            tData.setDataSpec(tProfSpec);
        }

        return tData;
    }

    /**
     *  Calls Flamingo API to get list of the given data item.
     *  Only necessary to override the method to access iccProfile.
     *
     *  @param tAPI - Flamingo API interface
     *
     *  @return Vector of data elements.
     *  @exception CBFlamingoAPIException   Thrown if an error is encountered.
     */
    protected Vector doAPIGetList (CBFlamingoAPIIntf tAPI)
            throws CBFlamingoAPIException
    {
        // getList must already have run on this handler, because that is what sets the group key.
        if (m_sGroupKey == null) {
            internalAPIError(null, "   <" + DEBUG_CLASS +
                                            ".doAPIGetList()>");
        }

        // The key carries only the group; its value is null.
        CBFlamingoKey tKey = new CBFlamingoKey(m_sGroupKey, null);
        Vector tList =  tAPI.getICCProfileList(tKey);

        return tList;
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
     *  @exception CBFlamingoAPIException   Thrown if an error is encountered.
     */
    public Vector doAPIGetData (EFDataSpec tSpec, CBFlamingoAPIIntf tAPI)
            throws CBFlamingoAPIException
    {
        CBFlamingoKey tKey = new CBFlamingoKey(  tSpec.getServerKey(),
                                                 tSpec.getName());

        return tAPI.loadICCProfile(tKey);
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
     *  @exception CBFlamingoAPIException   Thrown if an error is encountered.
     */
    public CBFlamingoKey doAPISetData (EFDataSpec tSpec,
                                       Vector tDataList,
                                       CBFlamingoAPIIntf tAPI)
            throws CBFlamingoAPIException
    {
        // Get the target group key, description, and original name for the data
        // being saved.  These are provided via the extended data properties.
        String sGroupKey  = tSpec.getProperty("DKIG");
        // The description is taken from the "DKID" property and the original name from the spec's
        // name.
        String sDesc      = tSpec.getProperty("DKID");
        String sOriginalName  = tSpec.getName();
        
        CBFlamingoKey tGroupKey = new CBFlamingoKey(sGroupKey, null);

        // The key returned by the API becomes the key of the saved item.
        return tAPI.saveICCProfile(tGroupKey, sDesc, sOriginalName, tDataList);
    }


    //=========================================================================
    //     Private methods.
    //=========================================================================

    /**
     *  Determines and returns the ICC Profile group key given as a property
     *  of the specified data spec.  Throws an EFDataServerException if not
     *  found.
     *
     *  @param tSpec - Data spec to use.
     *
     *  @return String ICC Profile group name
     *
     *  @exception EFDataServerException   Thrown if encounter any problems.
     *
     */
    private String getGroupProperty(EFDataSpec tSpec) throws EFDataServerException
    {
        String sGroupKey = tSpec.getProperty("DKIG");
        // An empty string is rejected just like a missing property.
        if ((sGroupKey == null) || (sGroupKey.length() < 1))
        {
            throwInvalidSpecException(null, "Invalid data spec - missing group key." +
                    "    <"+DEBUG_CLASS+".getGroupProperty()>");
        }
        return sGroupKey;
    }


    /**
     *  Throws appropriate error for invalid/missing ICC Profile key.
     *
     *  @param sMethod - Name of calling method
     *
     *  @exception EFDataServerException   Thrown if encounter any problems.
     */
    private void missingProfileKeyError(String sMethod) throws EFDataServerException
    {
        throwBadDataException(null, "Missing profile key", DEBUG_CLASS);
    }


    /**
     *  Prints the given debug message, if debug messages are enabled.
     *  Prefixes given message string with name of current class.
     *
     *  @param sDebugStr - Debug message text.
     *  @param sMethod   Name of calling method.
     */
    public void dbgMsg(String sDebugStr, String sMethod)
    {
        // This is a compile-time false constant, so nothing is printed unless DBGMSG_ENABLED is
        // changed. When enabled, output goes to standard out.
        if(DBGMSG_ENABLED)
        {
            System.out.println("  <"+DEBUG_CLASS+"."+sMethod+"> " + sDebugStr);
            System.out.flush();
        }
    }
}
