package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoData;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Enumeration;
import java.util.Vector;

/**
 *  Flamingo-specific data handler for measurement data.
 *
 */
public class CBFlamMeasDataHdlr extends CBFlamExtDataHdlr
{
    // Attribute for utilities used to manage measurement datasets.
    private CBFlamMeasDataUtils m_tUtils =
            new CBFlamMeasDataUtils(getChannel(),DEBUG_CLASS);

    /**
     * This is a compile-time constant, so the field initializer above already sees its value even
     * though it is declared later.
     */
    private static final String     DEBUG_CLASS        = "CBFlamMeasDataHdlr";
    private static final boolean    DBGMSG_ENABLED     = false;
    private static final boolean    DUMP_DATA_ENABLED  = false;


    public CBFlamMeasDataHdlr (CBServerChannel tChannel)
    {
        // Registers this handler for data class 300 on the given channel.
        super(300, tChannel);
    }


    /**
     *  Calls Flamingo API to get list of the different measurement datasets.
     *
     *  @param tAPI Reference to Flamingo API.
     *
     *  @return Vector of data elements.
     *  @exception CBFlamingoAPIException
     *  @see com.brirolor.applications.cwpt.plugins.server.CBDataCmdHdlr
     */
    public Vector doAPIGetList (CBFlamingoAPIIntf tAPI) throws CBFlamingoAPIException
    {
        // The settings group list is what gets listed. makeSpecList then attaches a data name spec
        // to each entry.
        return tAPI.getSettingsGroupList();
    }


    /**
     *  Adds the name key of the given measurement data to the given vector.
     *
     *  @param aVec - Vector to add the name key to.
     *  @param aData - Measurement data whose name key is added.
     */
    protected void addDataName (Vector aVec,
                                CBFlamingoData aData)
    {
        CBFlamingoKey key = aData.getNameKey();

        // The name key is appended after the data elements, and makeDataContainer relies on
        // finding it in last place.
        aVec.addElement(key);
    }


    /**
     *  Calls Flamingo API to get a list item corresponding to the given key.
     *
     *  @param tSpec Spec of the data to retrieve.
     *  @param tAPI Reference to Flamingo API.
     *
     *  @return Vector of data elements representing this list item.
     *  @exception  CBFlamingoAPIException
     *  @see com.brirolor.applications.cwpt.plugins.server.CBDataCmdHdlr#doAPIGetData
     */
    public Vector doAPIGetData (EFDataSpec tSpec, CBFlamingoAPIIntf tAPI) throws CBFlamingoAPIException
    {
        CBFlamingoKey               tKey      = new CBFlamingoKey(tSpec.getServerKey(),
                                                                  tSpec.getName());
        CBFlamingoData              tFlamData = tAPI.loadMeasData(tKey, null);
        // Order matters here: the data elements come first and the name key is added after them.
        Vector                      tDataList = tFlamData.toVector();

        addDataName(tDataList, tFlamData);

        return tDataList;
    }


    /**
     *  Calls Flamingo API to set a list item corresponding to the given key.
     *
     *  @param tSpec Spec of data to save.
     *  @param tDataList List of data elements to be saved.
     *  @param tAPI Reference to Flamingo API.
     *
     *  @return CBFlamingoKey for the saved data item.
     *  @exception CBFlamingoAPIException
     */
    public CBFlamingoKey doAPISetData (EFDataSpec       tSpec,
                                               Vector           tDataList,
                                               CBFlamingoAPIIntf     tAPI) throws CBFlamingoAPIException
    {
        CBFlamingoKey       tKey     = new CBFlamingoKey(tSpec.getServerKey() ,
                                                                  tSpec.getName());
        // The options list passed to the save is always empty.
        Vector              tOptsList      = new Vector();
        CBFlamingoKey       tNewKey  = tAPI.saveMeasData(tKey, tOptsList, tDataList);

        return tNewKey;
    }


    /**
     *  Creates a data container containing the information provided in the
     *  given vector of Flamingo data.
     *
     *  @param tSpec Spec of this measurement data item.
     *  @param tDataList Vector of data item properties.
     *  @return EFDataContainer Data container.
     *  @exception EFDataServerException
     */
    public EFDataContainer makeDataContainer (EFDataSpec tSpec, Vector tDataList) throws EFDataServerException
    {
        // Get the name key for the associated dataName
        CBFlamingoKey                tDataNameKey  = (CBFlamingoKey) tDataList.lastElement();
        // This removes the name key so that the utilities see only the measurement data. The
        // caller's vector is changed in place. An empty list throws NoSuchElementException at
        // lastElement above.
        tDataList.removeElementAt(tDataList.size()-1);

        // Create the strip data container for this spec
        EFDataContainer             ctnr          = m_tUtils.makeDataContainer(tSpec, tDataList);
        EFDataSpec                  spec          = ctnr.getDataSpec();

        // Create the associated spec for the dataName, and add to the spec for the data.
        EFDataSpec                  tMeasSpec     = new EFDataSpec(tDataNameKey.getValue(),
                                                                      304,
                                                                      tDataNameKey.getKey(),
                                                                      null);
        // The data name spec is attached under "DKMD" with class 304, built the same way as in
        // makeSpecList.
        spec.addAttachment("DKMD", tMeasSpec);

        return ctnr;
    }


    /**
     *  Retrieves the information from the given data container and builds a
     *  Flamingo data vector out of it.
     *
     *  @param tData Data container to use.
     *  @return Vector data vector.
     *  @exception EFDataServerException
     */
    public Vector makeDataList (EFDataContainer tData) throws EFDataServerException
    {
        return m_tUtils.makeDataList(tData);
    }


    /**
     *  Creates a vector of data specs from the given vector of Flamingo data
     *  spec keys.  Uses superclass method, then adds a second spec for the associated
     *  Flamingo dataName.
     *
     *  @param tSpec Parent spec for data handler.
     *  @param tKeyList List of flamingo keys.
     *  @return Vector  Vector of spec objects.
     *  @exception EFDataServerException
     */
    protected Vector makeSpecList (EFDataSpec tSpec, Vector tKeyList) throws EFDataServerException
    {
        String                      DEBUG_METHOD = "makeSpecList";
        Vector                      tSpecList = super.makeSpecList(tSpec, tKeyList);
        // One API reference serves every spec in the loop.
        CBFlamingoAPIIntf                 tAPI = (CBFlamingoAPIIntf)getCommandAPI(DEBUG_METHOD);

        Enumeration                 tEnum     = tSpecList.elements();
        while (tEnum.hasMoreElements())
        {
            EFDataSpec          tSGSpec  = (EFDataSpec)tEnum.nextElement();
            CBFlamingoKey            tSGKey   = new CBFlamingoKey(tSGSpec.getServerKey(),
                                                                        tSGSpec.getName());
            CBFlamingoKey            tMeasKey = null;

            try
            {
                // Each call carries a single settings group key, so there is one API call per
                // spec.
                Vector tSGKeys = new Vector();
                tSGKeys.addElement(tSGKey);

                tMeasKey      = tAPI.getMeasDataname(tSGKeys);
            }
            catch (CBFlamingoAPIException e)
            {
                // API failures are wrapped as data server error 11006, naming the failed call.
                throwDataServerException(11006,
                                          e,
                                          "CBFlamColorAPIIntf.getMeasDataname() failed.",
                                          DEBUG_METHOD);
            }

            EFDataSpec          tMeasSpec = new EFDataSpec(tMeasKey.getValue(), 304,
                                                               tMeasKey.getKey(), null);
            // Add the associated spec for the dataName.
            tSGSpec.addAttachment("DKMD", tMeasSpec);
        }

        return tSpecList;
    }


    /*
     *  Determines if this handler is able to handle the given event.
     *
     *  @param tEvent - Event object to be checked.
     *
     *  @return boolean - True if this handler can handle the given event.
     */
    public boolean canHandleEvent (EFEvent tEvent)
    {
        // Only event class 1040 is handled here; makeEventDataContainer checks the same value.
        return (tEvent.getEventClass() == 1040);
    }


    /*
     *  Creates an EFDataContainer for the given event and event data.
     *
     *  @param tEvent - Event object for the event of interest.
     *  @param tEvtData - Vector of data associated with the event.
     *
     *  @return EFDataContainer Data container
     *  @exception EFDataServerException  Thrown if unable to create container.
     */
    public EFDataContainer makeEventDataContainer (EFEvent tEvent, Vector tEvtData)
            throws EFDataServerException
    {
        String DEBUG_METHOD = "makeEventDataContainer";

        EFDataContainer tData = new EFDataContainer();

        if (tEvent.getEventClass() == 1040)
        {
            // An empty event vector throws NoSuchElementException here, before the key check runs.
            Object tObj = tEvtData.firstElement();
            if ((tObj == null) || !(tObj instanceof CBFlamingoKey)) {
                missingDatasetKeyError(DEBUG_CLASS);
            }

            CBFlamingoKey tKey = (CBFlamingoKey)tObj;
            // Only the key's value, the data name, is used; the key part is ignored.
            String sDataName = tKey.getValue();

            // Set the dataSpec for the container.
            EFDataSpec tMeasSpec =  new EFDataSpec(sDataName,
                                    304, sDataName, null);
            // The spec is class 304, the data name class, not this handler's class 300. The data
            // name is used for both string arguments.
            tData.setDataSpec(tMeasSpec);
        }

        return tData;
    }


    //=========================================================================
    //     Private methods.
    //=========================================================================

    /**
     *  Throws appropriate error for invalid/missing Flamingo dataset key name.
     *
     *  @param sMethod - Name of calling method.
     *
     */
    private void missingDatasetKeyError(String sMethod) throws EFDataServerException
    {
        throwBadDataException(null, "Missing dataset key", DEBUG_CLASS);
    }
}
