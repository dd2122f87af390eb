package com.brirolor.applications.cwpt.plugins.server.flamingo.cmdhandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBServerCmdHandler;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Vector;

/**
 * Handles the "CMRevertCalib" command. The first element of a Vector of parameters names the data
 * to revert. Its data class decides whether custom data or measurement data is reverted. No events
 * are handled.
 */
public class CBFlamRevertCmdHdlr extends CBServerCmdHandler
{

    /**
     *
     * @param tChannel CBServerChannel
     */
    public CBFlamRevertCmdHdlr(
            CBServerChannel tChannel)
    {
        super("CMRevertCalib", tChannel);
    }

    /**
     * Returns null on success. Bad parameters and a missing API go through the parent's throw
     * helpers. An API failure becomes a command failure, with the API exception passed along as
     * its cause.
     */
    public Object doCommand(
            Object tParams) throws EFDataServerException
    {
        //
        // Validate the params passed in.
        //
        if ((tParams == null) || (!(tParams instanceof Vector)))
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
        CBFlamingoKey tDNKey;
        // Only the first element is read and extra elements are ignored. An empty Vector is
        // reported as invalid parameters.
        Object tObj = ((Vector) tParams).isEmpty() ? null : ((Vector) tParams).firstElement();
        if (!(tObj instanceof EFDataSpec))
        {
            throwInvalCommandParmsException(null, "");
        }//FI

        EFDataSpec tDNSpec = (EFDataSpec) tObj;
        // The key carries only the server key; its name is passed as null.
        tDNKey = new CBFlamingoKey(tDNSpec.getServerKey(), null);

        //
        // Invoke the revert method matching the data class.
        //
        try
        {
            int iDataClass = tDNSpec.getDataClass();
            // Stays null for class 400 and when no "IOPS" attachment exists, so revertCustomData
            // can receive a null second key.
            CBFlamingoKey tOPKey = null;
            switch (iDataClass)
            {
                case 400:
                case 501:
                case 502:
                case 503:
                case 504:
                case 505:
                    // Only classes other than 400 look up the attached "IOPS" data spec.
                    if (iDataClass != 400)
                    {
                        EFDataSpec tOPSpec = (EFDataSpec) tDNSpec.getAttachment(
                                "IOPS");
                        if (tOPSpec != null)
                        {
                            tOPKey = new CBFlamingoKey(tOPSpec.getServerKey(), null);
                        }//endIF
                    }//endIF
                    tAPI.revertCustomData(tDNKey, tOPKey, iDataClass);
                    break;

                // Every data class not listed above comes here, including unknown ones.
                default:
                    //
                    // Any other data class reverts the measurement data.
                    //
                    tAPI.revertMeasData(tDNKey);
            }//ENDSWITCH
        }//ENDTRY
        catch (CBFlamingoAPIException tApiEx)
        {
            throwCommandFailedException(tApiEx, "");
        }//CATCH

        //
        // Return nothing.
        //
        return null;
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
        return false;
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
        return null;
    }//makeEventCommandResults()

}//END:CLASS
