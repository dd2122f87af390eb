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
 * Handles the "CMRestoreFactory" command by calling restoreMeasData for the key of the first
 * element of a Vector of parameters. Returns null on success and handles no events.
 */
public class CBFlamRstFactCmdHdlr extends CBServerCmdHandler
{

    /**
     *
     * @param tChannel CBServerChannel
     */
    public CBFlamRstFactCmdHdlr(
            CBServerChannel tChannel)
    {
        super("CMRestoreFactory", tChannel);
    }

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
        CBFlamingoKey tKey;
        // Only the first element is used. An empty Vector is reported as invalid parameters.
        Object tObj = ((Vector) tParams).isEmpty() ? null : ((Vector) tParams).firstElement();
        if (!(tObj instanceof EFDataSpec))
        {
            throwInvalCommandParmsException(null, "");
        }//FI

        // Only the server key goes into the key; its name stays null.
        tKey = new CBFlamingoKey(((EFDataSpec) tObj).getServerKey(), null);

        //
        // Invoke the restore method.
        //
        try
        {
            tAPI.restoreMeasData(tKey);
        }/* try */
        catch (CBFlamingoAPIException tApiEx)
        {
            // The API exception is passed along so the command failure keeps its cause.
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
