package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBInstrPrintOptsPart;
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
 *  Flamingo-specific data handler for instrument print options data.
 *
 */
public class CBFlamInstrPrintOptsHdlr extends CBFlamExtDataHdlr
{
    private static final String     DEBUG_CLASS        = "CBFlamInstrPrintOptsHdlr";
    private static final boolean    DBGMSG_ENABLED     = false;
    private static final boolean    DUMP_DATA_ENABLED  = false;


    /**
     * Registers this handler for data class 201 on the given channel.
     */
    public CBFlamInstrPrintOptsHdlr (CBServerChannel tChannel)
    {
        super(201, tChannel);
    }


    /**
     *  Creates an EFDataContainer for specified EFDataSpec and list of Flamingo
     *  data elements.
     *  Derived classes must implement this method to extract data from the
     *  data list appropriately.
     *
     *  @param tSpec - EFDataSpec specifying the data to be added to the container.
     *  @param tDataList - List of data objects to add to the container.
     *
     *  @return EFDataContainer Data container
     *  @exception EFDataServerException if encounter any problems.
     */
    public EFDataContainer makeDataContainer (EFDataSpec tSpec, Vector tDataList)
            throws EFDataServerException
    {
        String          DEBUG_METHOD = "makeDataContainer";
        // The container starts without a spec; the spec is set only after the part has been added.
        EFDataContainer tContainer   = new EFDataContainer();
        CBInstrPrintOptsPart tPart        = new CBInstrPrintOptsPart();
        Enumeration     tEnum        = tDataList.elements();
        Object          tObj         = null;

        // Get numStrips
        tObj = tEnum.nextElement();
        // The list must begin with two Integers, numStrips and then numPatches. A shorter list
        // makes nextElement throw NoSuchElementException, and any further elements are ignored.
        if (!(tObj instanceof Integer)) {
            throwMissingDataException(null, "numStrips<" + DEBUG_CLASS + "." + DEBUG_METHOD + "()>");
        }

        tPart.setNumStrips( ((Integer)tObj).intValue() );

        // Get numPatches
        tObj = tEnum.nextElement();
        if (!(tObj instanceof Integer)) {
            throwMissingDataException(null, "numPatches<" + DEBUG_CLASS + "." + DEBUG_METHOD + "()>");
        }

        tPart.setNumPatches(((Integer)tObj).intValue());

        tContainer.addDataPart(tPart);
        tContainer.setDataSpec(tSpec);

        return tContainer;
    }


    /**
     *  Returns the data list from the given container.
     *  Not supported by this handler.
     *
     *  @param tData - EFDataContainer with desired data.
     *
     *  @return Vector of data elements representing container data.
     *  @exception EFDataServerException     Thrown if encounter any problems.
     */
    public Vector makeDataList (EFDataContainer tData)
            throws EFDataServerException
    {
        String DEBUG_METHOD = "makeDataContainer";
        // Converting a container back into a list is always rejected, because this data class is
        // read-only.
        throwInvalidCmdParmsException(null,
            "Conversion not supported<" + DEBUG_CLASS + "." + DEBUG_METHOD + "()>");
        return null;
    }


    /**
     *  Calls Flamingo API to get list of the given data item.
     *
     *  @param tAPI - Flamingo API interface
     *
     *  @return Vector of data elements.
     *  @exception CBFlamingoAPIException     Thrown if an error is encountered.
     */
    protected Vector doAPIGetList (CBFlamingoAPIIntf tAPI)
            throws CBFlamingoAPIException
    {
        unsupportedAPICall(null, "   <" + DEBUG_CLASS +
                                    ".doAPIGetList()>");
        return null;
    }


    /**
     *  Calls Flamingo API to get a list item corresponding to the given key.
     *  Derived classes must implement this method to call the correct Flamingo API
     *  corresponding to their CentroBond data class.
     *
     *  @param tSpec   Spec of the data to retrieve.
     *  @param tAPI   Reference to Flamingo API.
     *
     *  @return - Vector of data elements representing this list item.
     *
     *  @exception CBFlamingoAPIException     Thrown if an error is encountered.
     */
    public Vector doAPIGetData (EFDataSpec tSpec, CBFlamingoAPIIntf tAPI) throws CBFlamingoAPIException
    {
        Vector                      tOpts         = new Vector();
        // The instrument name, from the "DKIT" property, is always the first element sent to the
        // API, even when it is null.
        String                      sInstrKey     = tSpec.getProperty("DKIT");
        String                      sOptKey       = null;
        int                         iOccurance    = 1;

        // The instrument name is taken from a property of the spec.
        tOpts.addElement(sInstrKey);                // instrName

        // Get the option properties
        while (true)
        {
            // Occurrences of "IPOK" are numbered from 1 and read until the first missing one.
            // Three options give a four-element list: the instrument name followed by the three
            // options.
            sOptKey = tSpec.getProperty("IPOK", iOccurance);
            if (sOptKey == null) {
                break;
            }
            tOpts.addElement(sOptKey);
            iOccurance++;
        }

        // The API returns numStrips and numPatches, which makeDataContainer reads in that order.
        return tAPI.getInstrumentPrintOptions(tOpts);
    }


    /**
     *  Calls Flamingo API to set a list item corresponding to the given key.
     *  This method is not appropriate for the CBFlamInstrPrintOptsHdlr,
     *  since the class doesn't allow users to modify values.  This handler
     *  is intended purely as a means of retrieving the number of strips
     *  and patches for the given instrument with the given properties.
     *
     *  @param tSpec - Spec of data to save.
     *  @param tDataList - List of data elements to be saved.
     *  @param tAPI - Reference to Flamingo API.
     *
     *  @return CBFlamingoKey for newly-saved data item.
     *
     *  @exception CBFlamingoAPIException     Thrown if an error is encountered.
     */
    public CBFlamingoKey doAPISetData (EFDataSpec tSpec, Vector tDataList,
                                               CBFlamingoAPIIntf tAPI) throws CBFlamingoAPIException
    {
        // Saving is not supported, because the values are only retrieved and never modified.
        unsupportedAPICall(null, "   <" + DEBUG_CLASS +
                                     ".doAPISetData()>");
        return null;
    }
}
