package com.brirolor.applications.cwpt.plugins.server.flamingo.cmdhandler;

import com.brirolor.applications.cwpt.plugins.server.CBScanInfo;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBServerCmdHandler;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamAPIUtils;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Handles the "CMScanStatus" command. Its results come from scan status events, which
 * makeEventCommandResults turns into CBScanInfo objects.
 */
public class CBFlamScanStatusCmdHdlr extends CBServerCmdHandler {

    /**
     * Column indexes into STATUS_MAP.  Each row maps a client color status
     * code (SM_ERRORCODE) to the event scan status (SM_STATUSCODE).
     */
    private static final int SM_STATUSCODE = 0;
    private static final int SM_ERRORCODE = 1;
    /**
     * Lookup is linear and stops at the first row whose SM_ERRORCODE matches, so error codes must
     * stay unique. Example: color status 21216 maps to event status 3, and a code in no row gives
     * -2.
     */
    private static final int STATUS_MAP[][] = new int[][]{// -
        {
            0,
            0
        },
        //-
        {
            1,
            21214
        },
        //-
        {
            2,
            21215
        },
        //-
        {
            3,
            21216
        },
        //-
        {
            4,
            21217
        },
        //-
        {
            5,
            21219
        },
        //-
        {
            6,
            21220
        },
        //-
        {
            -1,
            21221
        },
    //-
    };
    private final static String DEBUG_CLASS =
            "CBFlamScanStatusCmdHdlr";
    /**
     * While false, dbgMsg prints nothing. Set it to true to write messages to System.err.
     */
    private final static boolean DBGMSG_ENABLED = false;

    /**
     *
     * @param tChannel CBServerChannel
     */
    public CBFlamScanStatusCmdHdlr(
            CBServerChannel tChannel) {
        super("CMScanStatus", tChannel);
    }

    public Object doCommand(
            Object tParams) throws EFDataServerException {
        //
        // Validate the params passed in.
        //
        if ((tParams == null) || (!(tParams instanceof CBScanInfo))) {
            throwInvalCommandParmsException(null, "");
        }//endIF

        //
        // Validate the API passed in.
        //
        CBFlamingoAPIIntf tAPI = (CBFlamingoAPIIntf) getCommandAPI();
        if (tAPI == null) {
            throwCommandFailedException(null, "");
        }//FI

        //
        // Convert the params to usable data types.
        //
        CBScanInfo tReqInfo = (CBScanInfo) tParams;
        // The command itself always returns null.
        CBScanInfo tScanInfo = null;

        //
        // No scan info is produced by this command.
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
        // Only this exact class and action pair is accepted; the event data is not looked at here.
        if (tEvent.getEventClass() ==
                1070 &&
                tEvent.getEventAction() ==
                7) {
            return (true);
        } else {
            return (false);
        }//FI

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
        //
        // First, find all the parameters needed to process this event.
        //
        final String DEBUG_METHOD = "makeEventCommandResults";

        // Note: if statuscode is 0 (ok), the errorcode is not read.
        //
        final String KEY_SCANSTATUS = "COLORSTATUSCODE";
        final String KEY_SCANHANDLE = "SCANHANDLE";
        final String KEY_SCANERROR = "ACALERRORCODE";
        final String KEY_SCANMESSAGE = "MESSAGE";


        // There must be at least 2 params present to process the evt.
        if (tEvtData.size() < 2) {
            return (null);
        }//endIf

        CBScanInfo tScanInfo = null;
        try {
            //
            // Get status code.
            //
            int iFlamStatus = findEvtInteger(KEY_SCANSTATUS, tEvtData);
            int iColorStatus;
            // Status 0 skips getClientColorStatus and maps through the first STATUS_MAP row to
            // event status 0.
            if (iFlamStatus == 0) {
                iColorStatus = 0;
            } else {
                iColorStatus = CBFlamAPIUtils.getClientColorStatus(iFlamStatus);
            }//endIf

            //Convert from color status code to Event status Code
            int iEvtScanStatus = getEventScanStatus(iColorStatus);

            //
            // Get other common parameters.
            //
            int iScanHandle = findEvtInteger(KEY_SCANHANDLE, tEvtData);

            //
            //Create the CBScanInfo based on the returned evtScanStatus
            //
            int iScanError;
            String sErrorMsg;
            switch (iEvtScanStatus) {
                // Only status -1 reads the error code and message, so those keys are needed only
                // in this case. The message may be null if its key is absent.
                case -1:
                    //
                    // Pick up the error and message for the unexpected status.
                    //
                    iScanError = findEvtInteger(KEY_SCANERROR, tEvtData);
                    sErrorMsg = findEvtDataItemValue(KEY_SCANMESSAGE, tEvtData);
                    tScanInfo = new CBScanInfo(iEvtScanStatus, iScanHandle, iScanError, sErrorMsg);
                    break;

                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    tScanInfo = new CBScanInfo(iEvtScanStatus, iScanHandle);
                    break;

                // Reached for -2, a color status that no STATUS_MAP row lists.
                default:
                    dbgMsg("Unexpected scan status code" + iFlamStatus,
                            DEBUG_METHOD);
                    return null;//status not found in STATUS_MAP
            }//END-SWITCH

            return tScanInfo;
        }/* try */ catch (CBFlamingoAPIException tApiEx) {
            return (null);
        }/* catch */
    }//makeEventCommandResults()

    //
    //-------------------------- PRIVATE UTILS ---------------------------
    //
    /**
     * Utility method to pick up an event data item from an event data Vector
     * and convert/return as an integer.
     * 
     * @param sKey String containing key to pull value from
     * @param tEvtData Vector containing EFEvent data
     * @return converts CBFlamingoKey value to int
     * @throws CBFlamingoAPIException if the key is not found
     */
    public int findEvtInteger(
            String sKey,
            Vector tEvtData)
            throws CBFlamingoAPIException {
        final String DEBUG_METHOD = "findEvtInteger";

        // A value that is not a number makes the Integer constructor throw NumberFormatException,
        // which this method does not catch.
        String sVal = findEvtDataItemValue(sKey, tEvtData);
        if (sVal == null) {
            throwInvalidKeyException(sKey, DEBUG_METHOD);
        }//endIf

        return new Integer(sVal);
    }//int

    /**
     * Utility method to pick up an event data item from an event data Vector
     * and return its string value.
     * 
     * @param sKey String that matches a data item key in the event data Vector
     * @param tEvtData Vector containing data item key/value pairs
     * @return String containg the value associated with the key
     */
    public String findEvtDataItemValue(
            String sKey,
            Vector tEvtData) {
        // An uninitialized key will return null
        String sVal = null;

        // The search stops at the first item whose key matches, so a duplicated key gives its
        // first value. Key comparison is case-sensitive. Any element that is not a CBFlamingoKey
        // ends the search with null, even if a match comes later.
        Enumeration tEnum = tEvtData.elements();
        while (tEnum.hasMoreElements()) {
            Object tObj = tEnum.nextElement();
            if (!(tObj instanceof CBFlamingoKey)) {
                //Non-CBFlamingoKey entries are not allowed (safety check)
                return null;
            }//endIf

            CBFlamingoKey tItem = (CBFlamingoKey) tObj;
            String sItemKey = tItem.getKey();
            if (sKey.equals(sItemKey)) {
                sVal = tItem.getValue();
                break;
            }//endIf
        }//endDO

        return sVal;
    }//String

    /**
     * Local utility method to map from a color status code to the
     * event scan status value.
     * 
     * @param iErrCode color status code
     * @return int event scan status, or -2 if the code is not mapped
     */
    public int getEventScanStatus(int iErrCode) {
        // -2 is no SM_STATUSCODE in STATUS_MAP, so callers can tell "not mapped" apart from -1.
        int iReturnVal = -2;
        for (int ii = 0; ii < STATUS_MAP.length; ii++) {
            if (iErrCode == STATUS_MAP[ii][SM_ERRORCODE]) {
                iReturnVal = STATUS_MAP[ii][SM_STATUSCODE];
                break;
            }//ENDIF
        }//ENDFOR

        return (iReturnVal);
    }// int

    /**
     * Utility method to throw an exception for an invalid CBFlamingoKey.
     * Only wraps the call to the throw mechanism for code density.
     * 
     * @param sMsg String to be used as text message for exception
     * @param sMethod String containing name of method where an invalid CBFlamingoKey was detected
     * @throws CBFlamingoAPIException thrown when the key is not valid
     */
    public CBFlamingoKey throwInvalidKeyException(
            String sMsg,
            String sMethod)
            throws CBFlamingoAPIException {
        dbgMsg("Invalid key: " + sMsg, sMethod);

        // Always throws, so the declared return value is never produced.
        throw (new CBFlamingoAPIException(this,
                21002,
                (EFException) null,
                sMsg));

    }//CBFlamingoKey

    public void dbgMsg(String sMsg, String sMethod) {
        if (DBGMSG_ENABLED == true) {
            String sOutput = new StringBuffer("->").
                    append(DEBUG_CLASS).append(".").
                    append(sMethod).append(".msg->").append(sMsg).
                    toString();
            System.err.println(sOutput);
        }//endIf
    }//dbgMsg()
}//END:CLASS
