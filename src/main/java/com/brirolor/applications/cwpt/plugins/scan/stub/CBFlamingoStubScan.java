package com.brirolor.applications.cwpt.plugins.scan.stub;

import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.scan.CBScanIntf;
import com.brirolor.applications.cwpt.plugins.scan.CBSimplePrintScan;
import com.brirolor.applications.cwpt.plugins.server.CBInstrPrintOptsPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamStubMgr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFDebugUtils;
import com.brirolor.applications.cwpt.util.misc.EFException;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Stub scan plugin. Measuring runs the server's "CMMeasure" command with the first stub Flamingo
 * key, and import runs the same measurement.
 */
public class CBFlamingoStubScan  extends CBSimplePrintScan	implements CBScanIntf
{
	static final String			DEBUG_CLASS="CBFlamingoStubScan";
	static final	boolean		DBGMSG_ENABLED=false;

    //---------------
    // PlugInIntf methods
    //---------------
    public String getVersion()	{ 	return "1.000"; 	}

    public void bindSpec(EFPlugInSpec tSpec)
    {	setSpec(tSpec);
    }

    public void initialize(EFContainerIntf tContainer, EFServerIntf tServer, EFChannelIntf tChannel) throws EFPlugInException
    {	super.initialize(tContainer, tServer, tChannel);
	}

    public void terminate(int aCmdCode) throws EFPlugInException
    {}

	//---------------------
	// CBScanIntf methods
	//---------------------
    /**
    *   This function reports the measuring capability of the device.
    *
    *   @return boolean  Returns true if the device is capable of accessing a target
    *                    to obtain measurement data.
    **/
    public boolean canMeasure()
    {	return true;
    }

    /**
    *   This function reports the import capability of the device.
    *
    *   @return boolean  Returns true if the device is capable of importing measurement
    *                    data.
    **/
    public boolean canImport()
    {	return true;
    }
	/**
	*	This function reports the exporting capability of the device
	**/
	public boolean canExport()
	{	return true;
	}

    /**
    *   This stub does not read the file; it runs a measurement without
    *   the paper options dialog and returns the resulting data.
    *
    *   @param aOldData - a data container loaded from server.
    *
    *   @param sPath - the complete pathname to the disk file to import (unused).
    *
    *   @return EFDataContainer - the data container containing the new measurement data.
    *
    *   @exception EFDataServerException - when an exception occurs.
    *
    *   @exception CBScanException - when an exception occurs.
	**/
    public EFDataContainer importFile(EFDataContainer aOldData, String sPath) throws EFDataServerException, CBScanException
    {
		// sPath is never read. Import measures like measure() but skips the paper options dialog.
		CBPrintOptions		tOptions = new CBPrintOptions( );

		// Import gets no preset paper options, so use an empty Vector
		tOptions.setPaperOptions(new Vector( ));

		return getMeasureData(aOldData, tOptions, false /*bShowPaperOptPanel*/);
	}

    /**
    *   This function gets the print option values, then
    *   outputs the print job to the target measuring device.
    *
    *   @param aOption - the print options in CBPrintOption format
    *
    *   @exception CBScanException - when an exception occurs.
    *
    *   @exception EFDataServerException - when an exception occurs.
    **/
	public void print(CBPrintOptions aOption) throws CBScanException, EFDataServerException
	{
		// Get the paper options without showing the dialog
		super.getPaperOptions(aOption, false /* BShowPageOptDialog */ );
		// Paper options are filled in before printing, with the dialog suppressed.
		super.print(aOption);
	}

	/**
	*	This function shows the paper options dialog to set option data for
	*	a measure command then executes the command and returns the result
	*	as a data container.
	*
	*	@param aOldData - a data container loaded from server.
	*	@param tOptions - the print options in CBPrintOptions format
	*
	*	@return EFDataContainer - the data from measuring plus old data.
	*
	*	@exception EFDataServerException - when an exception occurs.
	*	@exception CBScanException - when an exception occurs.
	**/
	public EFDataContainer measure(EFDataContainer aOldData, CBPrintOptions tOptions) throws EFDataServerException, CBScanException
	{	return getMeasureData(aOldData, tOptions, true /*bShowPaperOptPanel*/);
	}

	/**
	*	Get the key for the stub Flamingo instrument, request the instrument
	*	print options and execute CMMeasure.
	**/
	public EFDataContainer getMeasureData(EFDataContainer aOldData, CBPrintOptions tOptions, boolean bOptionsDlg)
														throws EFDataServerException, CBScanException
	{
		// Used only as a log tag. It reads "measure" even when import is the caller.
		final String		DEBUG_METHOD = "measure";

		EFDataServerIntf	tSvr = getChannel();

		// Do the Options dialog for this plugin
		if (bOptionsDlg) super.getPaperOptions(tOptions, true /*BShowPageOptDialog*/ );

		// Get the key for the selected instrument: the stub method this plug-in was loaded for
		// (its PKMM), not merely the first method the server lists.
		Vector						tKeys = CBFlamStubMgr.getStubMeasMethodKeys(true);
		// With no key list, null is returned before any server call, without an exception.
		if (tKeys == null) return null;

		// Params[0] = DMeasMethodKey
		Vector						tParams = new Vector();
		String						sMethodKey = ((CBFlamStubScanPISpec) getSpec()).getProperty("PKMM");
		tParams.addElement( (sMethodKey != null) ? sMethodKey : ((CBFlamingoKey)tKeys.firstElement()).getKey());

		// Log the page options
		{
			EFDataSpec		tOptSpec;
			// getPaperOptions() must not return null. Import supplies an empty Vector, so this
			// loop does nothing there.
			Enumeration		tEnum = tOptions.getPaperOptions().elements();
			while(tEnum.hasMoreElements())
			{	tOptSpec = (EFDataSpec)tEnum.nextElement();
				dbgMsg("Page option="+tOptSpec.getServerKey(), DEBUG_METHOD);
			}
		}

		// Get the instrument printing options to get strips & patches for the media type
		EFDataSpec					tPrOptSpec = new EFDataSpec("????", 201 /*EFCnst_IJ_INSTRPRTOPTS*/);
		// The cast requires the bound spec to be a CBFlamStubScanPISpec; any other spec type
		// throws ClassCastException here.
		CBFlamStubScanPISpec		tScanPISpec = (CBFlamStubScanPISpec) getSpec();
		String						sInstrKey = tScanPISpec.getProperty("PKMM");

		tPrOptSpec.addProperty("DKIT", sInstrKey);
		dbgMsg("Instr = "+sInstrKey, DEBUG_METHOD);

		{	EFDataSpec			tDataSpec;
			Enumeration			tEnum = tOptions.getPaperOptions().elements();
			while(tEnum.hasMoreElements())
			{	tDataSpec = (EFDataSpec)tEnum.nextElement();
				// Only paper options of data class 106 add an "IPOK" property to the request.
				if (tDataSpec.getDataClass() == 106)
				{	tPrOptSpec.addProperty("IPOK", tDataSpec.getServerKey());
				}
			}
			// This query's result only feeds the debug log and is not used by the measurement. A
			// server failure still aborts the measurement with error 20403.
			EFDataContainer				tData=null;
			try
			{	tData = tSvr.getData(tPrOptSpec);
				CBInstrPrintOptsPart	tIPOPart = (CBInstrPrintOptsPart)tData.findDataPart("IPOP");
				// The message is built even while logging is off. A missing "IPOP" part skips
				// these messages.
				if (tIPOPart != null)
				{	dbgMsg("Num strips = "+(new Integer(tIPOPart.getNumStrips()).toString()), DEBUG_METHOD);
					dbgMsg("Num patches = "+(new Integer(tIPOPart.getNumPatches()).toString()), DEBUG_METHOD);
				}
			}
			catch(EFDataServerException e)
			{	dbgMsg("getData failed " + e.toString(), DEBUG_METHOD);
				// Always throws, so a failed query never reaches the measurement.
				throwInvalidArgumentException(e, "");
			}
		}


		Vector						tResults=null;
		EFDataContainer				tData=null;
		try
		{	// Params from above
			// The result must be a non-empty Vector whose first element is an EFDataContainer.
			// Anything else is reported as a scan failure (20401).
			tResults = (Vector) tSvr.doCommand("CMMeasure", tParams);
		}
		catch (EFDataServerException e)
		{	dbgMsg( e.toString(), DEBUG_METHOD );
			throwScanFailedException( e, "" );
		}

		// throwScanFailedException always throws, so later lines never see a null or empty result.
		if ((tResults == null) || (tResults.size() < 1))
		{	throwScanFailedException(null, "");
		}

		Object	tObj = tResults.elementAt(0);

		if (!(tObj instanceof EFDataContainer))
		{	throwScanFailedException(null, "");
		}

		// Update measure date time stamp
		tData = (EFDataContainer) tObj;
		{	CBMeasInfoDataPart	tMIPart = (CBMeasInfoDataPart) tData.findDataPart( "MSIN");
			// Data without an "MSIN" part is saved without a creation date.
			if (tMIPart != null)
			{	Date				tDate = new Date();
				dbgMsg("Stamping creation date. Date = "+tDate.toString(), DEBUG_METHOD);
				tMIPart.setCreateDate(tDate);
			}
		}
		// aOldData must not be null, since its spec is read next. The caller gets the container
		// reloaded from the server, not tData itself.
		super.saveMeasurementData(aOldData, tData);

		// Return the saved data as reloaded from the server
		return super.getChannel().getData(aOldData.getDataSpec());
	}

	/**
	*	Depending on the feature, this method will indicate if the plugin can support
	*	it or not. This plugin reports every feature as supported.
	**/
	public boolean supportsFeature(String	sFeature )
	{	return true;
	}

	//--------------------------------
    // Support methods
    //--------------------------------
	private void throwInvalidArgumentException(EFException tNext, String sMsg)  throws CBScanException
	{	throw new CBScanException(this, 20403, tNext, sMsg);
	}

	/**
	 * Both helpers always throw; callers rely on this to skip the code after them.
	 */
	private void throwScanFailedException(EFException tNext, String sMsg)  throws CBScanException
	{	throw new CBScanException(this, 20401, tNext, sMsg);
	}

	/**
	 * Messages are dropped while DBGMSG_ENABLED is false, but callers still build the message
	 * string.
	 */
	private void dbgMsg(String sMsg, String sMethod) throws CBScanException
	{	if (DBGMSG_ENABLED) EFDebugUtils.dbgMsg(DEBUG_CLASS+"."+sMethod+": "+sMsg);
	}
}
