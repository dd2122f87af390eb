package com.brirolor.applications.cwpt.plugins.server.flamingo.cmdhandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBServerCmdHandler;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The apply command handler processes an apply command. The data described
 * by the given data spec is applied through the Flamingo API.
 * 
 */
public class CBFlamApplyCmdHdlr extends CBServerCmdHandler {

	/**
	 * Constructor
	 */
	public CBFlamApplyCmdHdlr(CBServerChannel tChannel) {
		super("CMApplyCalib", tChannel);
	}

	/**
	 * Process the command.
	 * 
	 * @param tParams a Vector whose first element is the data spec of the data to apply
	 * @return null
	 */
	public Object doCommand(Object tParams) throws EFDataServerException {
		if (tParams == null || !(tParams instanceof Vector)) {
			throwInvalCommandParmsException(null, "");
		}

		// The API is looked up and checked before the parameter Vector is read, so a missing API
		// is reported as a command failure even when the parameters are also bad.
		CBFlamingoAPIIntf tAPI = (CBFlamingoAPIIntf) getCommandAPI();
		if (tAPI == null) {
			throwCommandFailedException(null, "");
		}
		Enumeration tEnum = ((Vector) tParams).elements();
		// Only the first element is used and any others are ignored. An empty Vector is
		// reported as invalid parameters.
		Object tObj = tEnum.hasMoreElements() ? tEnum.nextElement() : null;
		if (!(tObj instanceof EFDataSpec)) {
			throwInvalCommandParmsException(null, "");
		}
		EFDataSpec tSpec = (EFDataSpec) tObj;
		CBFlamingoKey tKey = new CBFlamingoKey(tSpec.getServerKey(), null);
		// The second key stays null except for data classes 501 to 505 whose spec carries an
		// "IOPS" attachment.
		CBFlamingoKey tKey2 = null;

		int idClass = tSpec.getDataClass(); 

		try {
			switch (idClass)  {
			case 400:
				tAPI.applyCustomData(tKey,tKey2,idClass);
	    		break;
			// These classes may carry an attached output profile spec
			case 501:
		    case 502:
		    case 503:
			case 504:
			case 505:
				// The attachment must be an EFDataSpec. Any other type throws ClassCastException
				// here.
				EFDataSpec tOutProfileSpec = (EFDataSpec)tSpec.getAttachment("IOPS");
				if (tOutProfileSpec != null) 
					tKey2 = new CBFlamingoKey(tOutProfileSpec.getServerKey(), null);
				tAPI.applyCustomData(tKey,tKey2,idClass); 
				break;
			// Every data class not listed above is applied as measurement data, using only the
			// first key.
			default: 
				tAPI.applyMeasData(tKey);
			}
			
		} catch (CBFlamingoAPIException e) {
			throwCommandFailedException(e, ""); 
		}
		return null;
	}

	/**
	 * Determine if this handler can handle the given event. Not implemented for
	 * this command.
	 * 
	 * @param tEvent
	 *            an EFEvent object
	 * @param tEvtData
	 *            a Vector containing event data
	 * @return false
	 */
	public boolean canHandleEvent(EFEvent tEvent, Vector tEvtData) {
		return false;
	}

	/**
	 * Create the command results from the given event. Not implemented for this
	 * command.
	 * 
	 * @param tEvent
	 *            an EFEvent object
	 * @param tEvtData
	 *            a Vector containing event data
	 * @return null
	 */
	public Object makeEventCommandResults(EFEvent tEvent, Vector tEvtData)
			throws EFDataServerException {
		return null;
	}
}
