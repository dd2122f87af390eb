package com.brirolor.applications.cwpt.plugins.server.flamingo.cmdhandler;

import com.brirolor.applications.cwpt.plugins.server.CBScanInfo;
import com.brirolor.applications.cwpt.plugins.server.CBScanOptions;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBServerCmdHandler;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamAPIUtils;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Handles the "CMScan" command. It reads the instrument, dataname, paper, dataset and PPD options
 * from a CBScanOptions and starts a scan through the API. It returns a CBScanInfo built from the
 * API result. Parsed values are held in fields and overwritten by each call.
 */
public class CBFlamScanCmdHdlr extends CBServerCmdHandler {

    private CBScanOptions m_tScanOpts;
    private String m_sInstrDPI;
    private CBFlamingoKey m_tInstr;
    private CBFlamingoKey m_tDataname;
    private Vector m_tPageOpts;
    /**
     * Set by getPaperOpts to the option with data class 106. Only its server key is sent to the
     * API.
     */
    private EFDataSpec m_tPageType;
    private Vector m_tDSPrintOpts;
    private Vector m_tPPDOpts;
    private CBFlamingoAPIIntf m_tAPI;
    /**
     * Defaults to true. getDataname sets it again on every call from the special options.
     */
    private boolean m_tIsMeasurementPage = true;

    /**
     * Passed as bRequired to the getters. A null value is rejected only when PARAM_REQUIRED is
     * given.
     */
    private final static boolean PARAM_OPTIONAL = false;
    private final static boolean PARAM_REQUIRED = true;

    /**
     *
     * @param tChannel CBServerChannel
     */
    public CBFlamScanCmdHdlr(
            CBServerChannel tChannel) {
        super("CMScan", tChannel);
        m_tScanOpts = null;
        m_tAPI = null;

        m_tInstr = null;
        m_sInstrDPI = null;
        m_tDataname = null;
        m_tPageOpts = null;
        m_tDSPrintOpts = null;
        m_tPPDOpts = null;
    }

    public Object doCommand(
            Object tParams) throws EFDataServerException {
        //
        // Validate the params passed in.
        //
        if ((tParams == null) || (!(tParams instanceof CBScanOptions))) {
            throwInvalCommandParmsException(null, "");
        }//endIF

        //
        // Validate the API passed in.
        //
        m_tAPI = (CBFlamingoAPIIntf) getCommandAPI();
        if (m_tAPI == null) {
            throwCommandFailedException(null, "");
        }//FI

        //
        // Convert the params to usable data types.
        //
        m_tScanOpts = (CBScanOptions) tParams;
        // Every getter reads m_tScanOpts, so it must be assigned first. getDataname and
        // getPaperOpts also set m_tIsMeasurementPage and m_tPageType, which doAPIScan reads
        // afterwards.
        m_sInstrDPI = getInstrScanDPI(PARAM_REQUIRED);
        m_tInstr = getInstrument(PARAM_REQUIRED);
        m_tDataname = getDataname(PARAM_REQUIRED);
        m_tPageOpts = getPaperOpts(PARAM_REQUIRED);
        m_tDSPrintOpts = getDSPrintOpts(PARAM_REQUIRED);
        // PPD options are optional, so a null Vector is passed through to the API.
        m_tPPDOpts = getPPDOptions(PARAM_OPTIONAL);

        //
        // Invoke the scan.
        //
        CBScanInfo tScanInfo = doAPIScan();

        //
        // Return the scan results.
        //
        return (tScanInfo);
    }//doCommand()

    /**
     *
     * @param tEvent EFEvent
     * @param tEvtData Vector
     * @return boolean
     */
    public boolean canHandleEvent(
            EFEvent tEvent,
            Vector tEvtData) {
        return (false);
    }//canHandleEvent()

    /**
     *
     * @param tEvent EFEvent
     * @param tEvtData Vector
     * @return Object
     * @throws EFDataServerException Container for all exceptions thrown from
     *      this parent class and it's child classes.
     */
    public Object makeEventCommandResults(
            EFEvent tEvent,
            Vector tEvtData) throws EFDataServerException {
        return (null);
    }//makeEventCommandResults()


    /**
     * Method to actually perform the scan via the Flamingo API
     * and return the results.
     * 
     * @return tScanInfo
     * @throws EFDataServerException for parent exception class
     */
    private CBScanInfo doAPIScan() throws EFDataServerException {
        Vector tScanResults = null;

        //
        // Invoke the scan method.
        //
        try {
            // Without a page type option, null is sent as the page type.
            String sPageType = null;
            if (m_tPageType != null) {
                sPageType = m_tPageType.getServerKey();

            }//endIf
            tScanResults = m_tAPI.scanPage(m_tInstr,
                    m_sInstrDPI,
                    sPageType,
                    m_tDataname,
                    m_tPageOpts,
                    m_tDSPrintOpts,
                    m_tPPDOpts,
                    m_tIsMeasurementPage);

        }/* try */
        catch (CBFlamingoAPIException tApiEx) {
            throwCommandFailedException(tApiEx, "");

        }/* catch */

        //
        // Pull out the parameters passed back from the API call.
        //
        int iFlamStatus = ((Integer) tScanResults.elementAt(0)).intValue();
        int iStatus = (iFlamStatus == 0 ?
                0 :
                CBFlamAPIUtils.getClientColorStatus(iFlamStatus));
        //
        // Now, create the scan info container object to return for location
        // management, etc.
        //
        int iHandle = ((Integer) tScanResults.elementAt(1)).intValue();
        int iScanErr = ((Integer) tScanResults.elementAt(2)).intValue();
        String sErrMsg = (String) tScanResults.elementAt(3);

        CBScanInfo tScanInfo = new CBScanInfo(iStatus, iHandle, iScanErr, sErrMsg);
        return (tScanInfo);
    }//doAPIScan()

    /**
     * Method to get the key that contains the instrument name and key.
     * 
     * @return CBFlamingoKey
     * @throws EFDataServerException for parent exception class
     */
    private CBFlamingoKey getInstrument(boolean bRequired) throws EFDataServerException {
        EFDataSpec tSpec = m_tScanOpts.getDataSpec();
        if ((tSpec == null) && (bRequired == true)) {
            throwInvalCommandParmsException(null, "");
        }//endIf

        // The instrument key holds both the server key and the name of the data spec.
        return new CBFlamingoKey(tSpec.getServerKey(), tSpec.getName());
    }//CBFlamingoKey

    /**
     * Method to get the instrument scan dpi.  It is passed on to the API
     * as a string.
     * 
     * @return sScanDPI String instrument scan dpi
     * @throws EFDataServerException for parent exception class
     */
    private String getInstrScanDPI(boolean bRequired) throws EFDataServerException {
        // The DPI stays a string and is not parsed or range-checked here.
        String sScanDPI = m_tScanOpts.getScanDPI();
        if ((sScanDPI == null) && (bRequired == true)) {
            throwInvalCommandParmsException(null, "");
        }//endIf

        return (sScanDPI);
    }//String

    /**
     * Method to get the dataname that contains the name and unique key.
     * Also picks up the measurement page flag from the special options.
     * 
     * @return key a CBFlamingoKey object
     * @throws EFDataServerException for parent exception class
     */
    private CBFlamingoKey getDataname(boolean bRequired) throws EFDataServerException {
        Vector tSpecialOpts = m_tScanOpts.getSpecialOptions();
        if ((tSpecialOpts == null) && (bRequired == true)) {
            throwInvalCommandParmsException(null, "");
        }//endIf

        // The dataname spec is the first special option. It must be an EFDataSpec whether or not
        // it is required.
        Object tObj = tSpecialOpts.firstElement();
        if (((tObj == null) && (bRequired == true)) ||
                (!(tObj instanceof EFDataSpec))) {
            throwInvalCommandParmsException(null, "");
        }//endIf
        EFDataSpec tSpec = (EFDataSpec) tObj;
        
        // The measurement-page flag is looked for as a Boolean at index 1. If that cast fails or
        // the value is null, index 2 is tried. If index 2 fails too, the flag falls back to true.
        // Example: {spec, "x", Boolean.FALSE} gives false, and {spec} gives true.
        if (tSpecialOpts.size() > 1){
            try {
                tObj = tSpecialOpts.elementAt(1);
                Boolean tIsMeasurementPage = (Boolean) tObj;
                m_tIsMeasurementPage = tIsMeasurementPage.booleanValue();
            } catch (Exception e){
                m_tIsMeasurementPage = true;
                try {
                    if (tSpecialOpts.size() > 2){
                        tObj = tSpecialOpts.elementAt(2);
                        Boolean tIsMeasurementPage = (Boolean) tObj;
                        m_tIsMeasurementPage = tIsMeasurementPage.booleanValue();
                    }// endIf
                } catch (Exception x){
                    // Fall back to the default setting for m_tIsMeasurementPage.
                    m_tIsMeasurementPage = true;
                }// end-catch
            }// end-catch
        } else {
            m_tIsMeasurementPage = true;
        }//endIf

        return new CBFlamingoKey(tSpec.getServerKey(), tSpec.getName());
    }//CBFlamingoKey

    /**
     * Method to get the vector of paper option keys contained in the
     * scan options.  The page type option is kept separately.
     * 
     * @return tPaperOpts a Vector of page option keys
     * @throws EFDataServerException for parent exception class
     */
    private Vector getPaperOpts(boolean bRequired) throws EFDataServerException {
        Vector tPrintCmdOpts = m_tScanOpts.getPaperOptions();
        if ((tPrintCmdOpts == null) && (bRequired == true)) {
            throwInvalCommandParmsException(null, "");
        }//endIf

        // Every option except the page type goes in as its server key string. A later class-106
        // option replaces an earlier one. Elements must be EFDataSpec, or the cast throws
        // ClassCastException.
        Vector tPaperOpts = new Vector();
        m_tPageType = null;
        Enumeration tEnum = tPrintCmdOpts.elements();
        while (tEnum.hasMoreElements()) {
            EFDataSpec tOptSpec = (EFDataSpec) tEnum.nextElement();

            // Data class 106 marks the page type option.
            if (tOptSpec.getDataClass() == 106) {
                m_tPageType = tOptSpec;
                
            } else {
                tPaperOpts.addElement(tOptSpec.getServerKey());
            }//endIf

        }//endDO

        return (tPaperOpts);
    }//Vector

    /**
     * Method to get the vector of dataset print options.
     * 
     * @return Vector
     * @throws EFDataServerException for parent exception class
     */
    private Vector getDSPrintOpts(boolean bRequired) throws EFDataServerException {
        Vector tDSPrintOpts = m_tScanOpts.getDatasetOptions();
        if ((tDSPrintOpts == null) && (bRequired == true)) {
            throwInvalCommandParmsException(null, "");
        }//endIf

        // Returned as it is, without copying or checking its elements.
        return (tDSPrintOpts);
    }//Vector

    /**
     * Method to get the vector of PPD options
     * 
     * @return Vector
     * @throws EFDataServerException for parent exception class
     */
    private Vector getPPDOptions(boolean bRequired) throws EFDataServerException {
        Vector tClientOpts = m_tScanOpts.getClientOptions();
        if ((tClientOpts == null) && (bRequired == true)) {
            throwInvalCommandParmsException(null, "");
        }//endIf

        // May be null, since the caller asks for it as optional.
        return (tClientOpts);
    }//Vector

}//END:CLASS
