package com.brirolor.applications.cwpt.plugins.server.flamingo.cmdhandler;

import com.brirolor.applications.cwpt.plugins.server.CBScanInfo;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBServerCmdHandler;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Vector;

/**
 * Handles the "CMScanCancel" command. It cancels the scan identified by the handle held in the
 * given CBScanInfo. It returns null on success and handles no events.
 */
public class CBFlamScanCancelCmdHdlr extends CBServerCmdHandler
{

    /**
     *
     * @param tChannel CBServerChannel
     */
    public CBFlamScanCancelCmdHdlr(
            CBServerChannel tChannel) {
        super("CMScanCancel", tChannel);
    }

    public Object doCommand(
            Object tParams) throws EFDataServerException
    {
        //
        // Validate the params passed in.
        //
        if ((tParams == null) || (!(tParams instanceof CBScanInfo)))
        {
            throwInvalCommandParmsException(null, "");
        }//endIF

        //
        // Validate the API passed in.
        //
        CBFlamingoAPIIntf tAPI = (CBFlamingoAPIIntf) getCommandAPI();
        if (tAPI == null)
        {
            throwCommandFailedException(null, "");
        }//FI

        //
        // Convert the params to usable data types.
        //
        CBScanInfo tScanInfo;
        tScanInfo = (CBScanInfo) tParams;
        if (tScanInfo == null)
        {
            throwInvalCommandParmsException(null, "");
        }//FI

        //
        // Invoke the scan cancel method.
        //
        try
        {
            // Only the scan handle is passed on; no other field of the CBScanInfo is read here.
            tAPI.scanCancel(tScanInfo.getScanHandle());
        }/* try */
        catch (CBFlamingoAPIException tApiEx)
        {
            throwCommandFailedException(tApiEx, "");
        }/* catch */

        //
        // Return nothing.
        //
        return(null);
    }//doCommand()


    /**
     *
     * @param tEvent EFEvent
     * @param tEvtData Vector
     * @return boolean
     */
    public boolean canHandleEvent(
            EFEvent tEvent,
            Vector tEvtData)
    {
        return(false);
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
            Vector tEvtData) throws EFDataServerException
    {
        return(null);
    }//makeEventCommandResults()


}//END:CLASS
