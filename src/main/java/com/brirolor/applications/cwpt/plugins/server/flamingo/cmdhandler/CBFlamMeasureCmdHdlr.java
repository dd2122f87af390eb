package com.brirolor.applications.cwpt.plugins.server.flamingo.cmdhandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBServerCmdHandler;
import com.brirolor.applications.cwpt.plugins.server.CBServerDataHandler;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Vector;

/**
 * The measure command handler processes the measure command issued by
 * a client service.
 * 
 */
public class CBFlamMeasureCmdHdlr extends CBServerCmdHandler {

	/**
	 * Constructor
	 */
	public CBFlamMeasureCmdHdlr(CBServerChannel tChannel) {
		super("CMMeasure", tChannel);
	}

	/**
	 * Process the requested measure command. The request parameters should
	 * contain the following information, in the given order:
	 * 
	 * <ul>
	 * <li> - the server key (String) associated with scan request
	 * </ul>
	 * 
	 * The scanned measurements are wrapped in a data container.
	 * 
	 * @param tParams
	 *            a Vector containing the given request parameters
	 * @return a Vector containing an EFDataContainer or null
	 */
	public Object doCommand(Object tParams) throws EFDataServerException {
		if (tParams == null || !(tParams instanceof Vector)) {
			throwInvalCommandParmsException(null, "");
		}
		// Guarantees that elementAt(0) below has an element to read. Extra elements are ignored.
		if (((Vector) tParams).size() < 1) {
			throwInvalCommandParmsException(null, "");
		}
		// The first element must be a String. Any other type throws ClassCastException, and a null
		// element is passed on as a null key.
		String sKey = (String) ((Vector) tParams).elementAt(0);
		CBFlamingoKey tKey = new CBFlamingoKey(sKey, null);

		// Get measure from Flamingo HAL based on key
		CBFlamingoAPIIntf tAPI = (CBFlamingoAPIIntf) getCommandAPI();
		if (tAPI == null) {
			throwCommandFailedException(null, "");
		}
		Vector tDataList = null;
		try {
			tDataList = tAPI.scanMeasurements(tKey);
		} catch (CBFlamingoAPIException e) {
			// TODO: handle HAL errors
			int iErrCode = e.getErrorCode();
			// This switch has only a default branch, so every error code is reported the same way.
			switch (iErrCode) {
			default:
				throwCommandFailedException(e, "");
			}
		}
 
		// Wrap the scan results in a data container
		CBServerDataHandler tHandler = findDataHandler(300);
		if (tHandler == null) {
			throwCommandFailedException(null, "");
		}
		Vector tResults = null;
		EFDataContainer tData = tHandler.makeDataContainer(null, tDataList);
		// A null container yields a null result, not an empty Vector.
		if (tData != null) {
			tResults = new Vector();
			tResults.addElement(tData);
		}
		return tResults;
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
