package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.plugins.server.CBMTCnvrSpec;
import com.brirolor.applications.cwpt.plugins.server.CBMTDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerDefs;
import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.core.assistants.ByteUtil;
import com.brirolor.harmony_core.HarmonyServerHandle;
import com.brirolor.harmony_efi_color.s_color_convert;
import com.brirolor.harmony_efi_color.s_color_dataset;

import java.awt.FileDialog;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Stub of the color API. Lookups are answered from CBFlamStubMgr tables, and scans are simulated
 * by a StubScanManager thread that posts status events. Profile and property changes post events
 * through the notify stub. Saves, applies, profile and spot-table changes are kept in the
 * CBFlamStubMgr tables, so what a job saves reads back.
 */
public class 	CBFlamColorAPIStub				extends CBFlamColorAPIBase
{
	/**
	 * Only getICCGlobalSettings goes through this instance; every other lookup uses
	 * CBFlamStubMgr's static methods.
	 */
	private CBFlamStubMgr			m_tStubMgr;

	//-------------------------------------------------------------------------------------
	// A scan request queued by scanPage(). Its state is advanced by the StubScanManager.
	//-------------------------------------------------------------------------------------
	//
	public class StubScanRequest
	{
		int				m_iScanHandle;
		int				m_iScanState;
		/** Instrument and dataname of the page; a finished scan saves its measurement there. */
		CBFlamingoKey	m_tInstr;
		CBFlamingoKey	m_tDataname;

		public StubScanRequest(int iHandle)
		{
			m_iScanHandle	= iHandle;
			// -1 matches no STATE_ value. postScanRequest replaces it with STATE_PENDING when the
			// request is queued.
			m_iScanState	= -1;
		}
		public int getScanHandle()
		{
			return m_iScanHandle;
		}
		public int getScanState()
		{
			return m_iScanState;
		}
		public void setScanState(int iScanState)
		{
			m_iScanState	= iScanState;
		}
	}
	//-------------------------------------------------------------------------------------
	// Daemon thread that takes queued scan requests one at a time, posts a scan status
	// event for the active request every two seconds and then advances its state.
	//-------------------------------------------------------------------------------------
	//
	public static class StubScanManager	extends Thread
	{
		private final CBFlamColorAPIStub				tStubAPI;
	
		private Vector							m_tPendingRequests;
		private StubScanRequest					m_tActiveScan;
		private CBFlamNotifyAPIStub				m_tNotifyAPI;
		private int								m_iNextScanHandle;
	
		/**
		 * These are instance fields, but being final with constant initializers they count as
		 * constants, which the switch statements below need for their case labels.
		 */
		public final int	STATE_PENDING		= 0;			// Scan pending in the queue
		public final int	STATE_WAITING		= 1;			// Scan waiting for processor
		public final int	STATE_INPROCESS		= 2;			// Scan being initialized
		public final int	STATE_PROCESSING	= 3;			// Scan in progress
		public final int	STATE_SAVING		= 4;			// Saving scan data
		public final int	STATE_FINISHED		= 5;			// Scan aquired successfully
		public final int	STATE_CANCELLING	= 6;			// Aborting a scan
		public final int	STATE_CANCELLED		= 7;			// Scan was cancelled
		public final int	STATE_TERMINATE		= 8;			// Scan has terminated
	
		public StubScanManager(CBFlamColorAPIStub tStubAPI, CBFlamNotifyAPIStub tNotifyAPI)
		{
			this.tStubAPI			= tStubAPI;
		
			m_tNotifyAPI			= tNotifyAPI;
			m_tPendingRequests		= null;
			m_iNextScanHandle		= 1;
	
			// setDaemon has to come before start, because a Thread rejects it once running. As a
			// daemon the thread does not keep the JVM alive.
			setDaemon(true);
			start();
		}
		/**
		 * Appends the request to the end of the queue and marks it pending. A null request is
		 * ignored, and the queue is created on first use.
		 */
		public synchronized void postScanRequest(StubScanRequest tRequest)
		{
			if (tRequest == null)
			{
				return;
			}
		
			if (m_tPendingRequests == null)
			{
				m_tPendingRequests		= new Vector();
			}
		
			tRequest.setScanState(STATE_PENDING);
			m_tPendingRequests.addElement(tRequest);
		}
		/**
		 * Cancels by handle. For the active scan only the state changes to cancelling. The scan
		 * keeps its slot and posts -27, then -28 on the next pass, before it is dropped. A queued
		 * scan is taken out of the queue and posts -28. An unknown handle, or a call before
		 * anything was queued, has no effect.
		 */
		public synchronized void cancelScan(int iScanHandle)
		{
			if ((m_tActiveScan != null) && (m_tActiveScan.getScanHandle() == iScanHandle))
			{
				m_tActiveScan.setScanState(STATE_CANCELLING);
				return;
			}
		
			if (m_tPendingRequests == null)
			{
				return;
			}
		
			Enumeration tEnum	= m_tPendingRequests.elements();
			StubScanRequest tRequest;
		
			while (tEnum.hasMoreElements())
			{
				tRequest	= (StubScanRequest)tEnum.nextElement();
		
				if (tRequest.getScanHandle() == iScanHandle)
				{
					m_tPendingRequests.removeElement(tRequest);
					// The waiting client learns of it as of a cancelled active scan.
					try	{
						postScanEvent(-28, iScanHandle, 0, null, CBFlamNotifyAPIStub.NO_EVT_DELAY);
					}
					catch (CBFlamingoAPIException ignore) { }
				}
			}
		}
		/**
		 * Handles count up from 1 per manager. openService builds a new manager, so numbering
		 * starts again at 1 after each open.
		 */
		private int newStubScanHandle()
		{
			return m_iNextScanHandle++;
		}
		/**
		 * Worker loop. Nothing leaves the for(;;), so the thread runs until closeService stops it
		 * or the JVM exits, which a daemon thread does not hold up. Each pass sleeps two seconds,
		 * posts one event for the active scan and then advances it one state. A scan taken from
		 * the queue posts -20, -21, -22, -23 and finally 0 on five passes. It is gone about ten
		 * seconds after it leaves the queue, and the next queued request is taken on the pass
		 * after that.
		 */
		public void run()
		{
			final int		EVENT_INTERVAL_SECS	= 2;
	
			for (;;)
			{
				try {
					// An interrupt only cuts this one wait short. It is swallowed and the loop
					// goes on.
					Thread.sleep(EVENT_INTERVAL_SECS * 1000);				// Every EVENT_INTERVAL_SECS...
				}
				catch (InterruptedException ignore)	{ }
	
				// The queue stays null until the first postScanRequest, so passes before that do
				// nothing.
				if (m_tPendingRequests == null)
				{
					continue;
				}
	
				// A request taken from the queue here gets its first event on this same pass.
				synchronized (this) {
				if (m_tActiveScan == null)
				{
					m_tActiveScan	= getNextQueuedRequest();
					if (m_tActiveScan == null)
					{
						continue;
					}
				}
	
				// The state only advances after a successful post, so each state produces exactly
				// one event before moving on.
				if (sendActiveScanEvent())
				{
					updateActiveScanState();
				}
				}
			}		
		}
		/**
		 * Takes the head of the queue and marks it waiting, so a scan is never active in the
		 * pending state. Returns null when the queue is empty.
		 */
		private StubScanRequest getNextQueuedRequest()
		{
			StubScanRequest tRequest	= null;
		
			if ((m_tPendingRequests != null) && (m_tPendingRequests.size() > 0))
			{
				tRequest	= (StubScanRequest)m_tPendingRequests.firstElement();
		
				if (tRequest != null)
				{
					m_tPendingRequests.removeElementAt(0);
					tRequest.setScanState(STATE_WAITING);
				}
			}
			return tRequest;
		}
		/**
		 * Maps the active scan's state to the status sent with the event. STATE_PENDING and any
		 * state not listed map to -1. That posts nothing but still returns true, so the update
		 * step then sends the scan into cancellation.
		 */
		private boolean sendActiveScanEvent()
		{
			int		iEvtStatus;
	
			switch (m_tActiveScan.getScanState())
			{
			case STATE_WAITING:				// Scan waiting for processor
				iEvtStatus	= -20;
				break;
			case STATE_INPROCESS:			// Scan being initialized
				iEvtStatus	= -21;
				break;
			case STATE_PROCESSING:			// Scan in progress
				iEvtStatus	= -22;
				break;
			case STATE_SAVING:				// Saving scan data
				iEvtStatus	= -23;
				break;
			case STATE_FINISHED:
				iEvtStatus	= 0;
				break;
			case STATE_CANCELLING:			// Aborting a scan
				iEvtStatus	= -27;
				break;
			case STATE_CANCELLED:			// Scan was cancelled
				iEvtStatus	= -28;
				break;
			default:
				iEvtStatus	= -1;
				break;
			}
	
			if (iEvtStatus != -1)
			{
				try	{
					postScanEvent(iEvtStatus, m_tActiveScan.getScanHandle(), 0, null, CBFlamNotifyAPIStub.NO_EVT_DELAY);
				}
				catch (CBFlamingoAPIException ignore) {
					// If posting fails, the scan is marked cancelling and its state is not
					// advanced, so the next pass tries to post -27. While posting keeps failing,
					// each pass sets it back to cancelling and the scan keeps the active slot.
					cancelScan(m_tActiveScan.getScanHandle());
					return false;
				}
			}
			return true;
		}
		/**
		 * Advances the active scan one step: WAITING to INPROCESS to PROCESSING to SAVING to
		 * FINISHED, and CANCELLING to CANCELLED. FINISHED and CANCELLED lead to STATE_TERMINATE,
		 * which is never stored. It only clears the active slot so the next pass takes the next
		 * queued request.
		 */
		private void updateActiveScanState()
		{
			int		iNextState;
	
			switch (m_tActiveScan.getScanState())
			{
			case STATE_WAITING:				// Scan waiting for processor
				iNextState	= STATE_INPROCESS;
				break;
			case STATE_INPROCESS:			// Scan being initialized
				iNextState	= STATE_PROCESSING;
				break;
			case STATE_PROCESSING:			// Scan in progress
				iNextState	= STATE_SAVING;
				break;
			case STATE_SAVING:				// Saving scan data
				saveScannedMeasurement(m_tActiveScan);
				iNextState	= STATE_FINISHED;
				break;
			case STATE_FINISHED:
				iNextState	= STATE_TERMINATE;
				break;
			case STATE_CANCELLING:			// Aborting a scan
				iNextState	= STATE_CANCELLED;
				break;
			case STATE_CANCELLED:			// Scan was cancelled
				iNextState	= STATE_TERMINATE;
				break;
			default:
				iNextState	= -1;
				break;
			}
	
			switch (iNextState)
			{
				// A state outside the table is routed into cancellation, so it still posts -27 and
				// then -28 before the slot is cleared.
				case -1:
					cancelScan(m_tActiveScan.getScanHandle());
					break;
				case STATE_TERMINATE:
					m_tActiveScan	= null;
					break;
				default:
					m_tActiveScan.setScanState(iNextState);
					break;
			}
		}
	
		/** Keeps the scanned page as the dataname's measurement, made by the scan's instrument now. */
		private void saveScannedMeasurement(StubScanRequest tRequest)
		{
			if ((tRequest.m_tDataname == null) || (tRequest.m_tDataname.getKey() == null) || (tRequest.m_tInstr == null))
				return;
			// An AutoGray page corrects the curve of the output profile it was printed for.
			if (CBServerDefs.INSTR_CPR_AG1.equals(tRequest.m_tInstr.getKey()))
			{
				CBFlamStubMgr.keepAutoGrayResult(tRequest.m_tDataname);
				return;
			}
			String sNow	= new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date());
			CBFlamStubMgr.setSavedData("MEAS:" + tRequest.m_tDataname.getKey(),
					CBFlamStubMgr.makeScannedMeasDataset(tRequest.m_tDataname, tRequest.m_tInstr.getKey(), sNow));
		}

		/**
		 * Builds the event parameters as uppercase KEY=value strings. For example, status -22 on
		 * handle 3 gives "COLORSTATUSCODE=-22" and "SCANHANDLE=3". The error code and message
		 * entries are added only for a non-zero error code, and StringBuffer would write a null
		 * message as "MESSAGE=null". Callers here always pass 0, so only the first two entries
		 * appear.
		 */
		private void postScanEvent(int iScanStatus, int iScanHandle, int iScanErrCode, String sMessage, int iDelay)
			throws CBFlamingoAPIException
		{
	
		// Post a scan status event with these parameters...
		//
		//	ColorStatusCode=<status>
		//	ScanHandle=<handle>
		//	AcalErrorCode=<error_code>		(only if the error code is non-zero)
		//	Message=<string>				(only if the error code is non-zero)
		//
			final String	DEBUG_METHOD	= "postScanEvent";
	
			Vector tParams		= new Vector();
	
	// Add "ColorStatusCode=<number>" key/value pair to parameter list...
			String sScanStatus	= (new StringBuffer("COLORSTATUSCODE=")).append(iScanStatus).toString();
	
			tParams.addElement(sScanStatus);														// "ColorStatusCode=iScanStatus"
	
	// Add "ScanHandle=<number>" key/value pair to parameter list...
			String sScanHandle	= (new StringBuffer("SCANHANDLE=")).append(iScanHandle).toString();
	
			tParams.addElement(sScanHandle);
	
	// Add "ACALErrorCode=<error_code> key/value pair to parameter list, along with a
	// "Message=<string>" key/value pair if the scan error code is non-zero...
			if (iScanErrCode != 0)
			{
				String sScanErrCode	= (new StringBuffer("ACALERRORCODE=")).append(iScanErrCode).toString();
	
				tParams.addElement(sScanErrCode);													// "ACALErrorCode=iScanErrCode"
		
	// Now add "Message=<string>" key/value pair to parameter list...
				String sScanMessage	= (new StringBuffer("MESSAGE=")).append(sMessage).toString();
	
				tParams.addElement(sScanMessage);													// "Message=sMessage"
			}
	
			// iDelay is passed through unchanged; the scan events here all use 0.
			m_tNotifyAPI.postEvent(65544, 7, tParams, iDelay);
		}
	
		private void dbgMsg(String sMsg, String sMethod)
		{
		}

	}

	/** Spot tables this API instance has open (named-color profile ids). */
	private Vector				m_tOpenSpotTables = new Vector();

	private String				m_sDevice;
	private String				m_sService;
	private String				m_sUser;
	private String				m_sPassword;
	private String				m_sUserLevel;
	private String				m_sLocale;
	
	private StubScanManager		m_tStubScanMgr;

	//-------------------------------------------------------------------------------------
	// Class constants/variables
	//-------------------------------------------------------------------------------------
	//
	private static final String				DEBUG_CLASS				= "CBFlamColorAPIStub";

	private static final boolean			DBGMSG_ENABLED			= false;
	/**
	 * When false, setProperty posts no property event.
	 */
	private static final boolean			EVENTS_ENABLED			= true;

//=====================================================================================
// CBFlamColorAPIStub Constructor
//=====================================================================================
//
	public CBFlamColorAPIStub(CBFlamLocaleAPIIntf tLocaleAPI, CBFlamNotifyAPIIntf tNotifyAPI)
	{
		super(tLocaleAPI, tNotifyAPI);

		m_tStubMgr				= new CBFlamStubMgr();						// Create stubs database
	}
//=====================================================================================
// CBFlamColorAPI methods
//=====================================================================================
//-------------------------------------------------------------------------------------
// Retrieve the API handle
//-------------------------------------------------------------------------------------
//
	public long	getHandle()
	{
		// Fixed value, the same for every instance whether or not a service is open.
		return 10;
	}

	//=====================================================================================
	// Service management API
	//=====================================================================================
	//-------------------------------------------------------------------------------------
	// Open a connection to the service
	//-------------------------------------------------------------------------------------
	//
	public synchronized void openService(HarmonyServerHandle tServerHandle, String sDevice, String sService,
										String sLocale, String sUserLevel, String sUser, String sPassword)
		throws CBFlamingoAPIException
	{
		final String	DEBUG_METHOD	= "openService";
	
		m_sDevice				= sDevice;									// DeviceSpec
		m_sService				= sService;								// ServiceName
		m_sLocale				= sLocale;									// Locale
		m_sUser					= sUser;									// Username
		m_sPassword				= sPassword;								// Password
		m_sUserLevel			= sUserLevel;								// UserLevel
		// The notify API given to the constructor must be a CBFlamNotifyAPIStub, or this cast
		// throws ClassCastException. scanPage uses the manager without a null check, so
		// openService must come before any scanPage. Each call starts a new scan thread with its
		// own queue and handle numbering.
		m_tStubScanMgr			= new StubScanManager(this, (CBFlamNotifyAPIStub)getNotifyAPI());
	}
	//-------------------------------------------------------------------------------------
	// Close the connection to the service
	//-------------------------------------------------------------------------------------
	//
	public synchronized void closeService()
		throws CBFlamingoAPIException
	{
		// Stops the scan thread, so queued and active scans get no further events. The field stays
		// set, so scanCancel still reaches the stopped manager.
		if (m_tStubScanMgr != null)
			m_tStubScanMgr.stop();					// Out with the old (if still present)
	}
	//=====================================================================================
	//		Get a Vector containing device attributes
	//=====================================================================================
	//
	public Vector		getDeviceAttributes()
		throws CBFlamingoAPIException
	{
		return CBFlamStubMgr.getStubDeviceAttributes();
	}
	//=====================================================================================
	//		Get a Vector containing calibration global settings
	//=====================================================================================
	//
	public Vector		getCalibGlobalSettings()
		throws CBFlamingoAPIException
	{
		Vector result = new Vector();
		// Both settings are fixed at "YES" and come in a new Vector on each call.
		result.addElement( new CBFlamingoKey("SYSTEM.ARCH.APP.FCAL.RESTOREALL" , "YES") );
		result.addElement( new CBFlamingoKey("SYSTEM.ARCH.APP.FCAL.EXPERTMODE" , "YES") );
		return result;
	}
//=====================================================================================
// Get a Vector of paper sizes (a Vector of CBFlamingoKeys containing press paper sizes)
//=====================================================================================
//
	public Vector getPaperSizes()
		throws CBFlamingoAPIException
	{
		return CBFlamStubMgr.getStubPaperSizes();
	}
//=====================================================================================
//	Get a Vector of paper trays (a Vector of CBFlamingoKeys containing paper trays)
//=====================================================================================
//
	public Vector getPaperTrays()
		throws CBFlamingoAPIException
	{
		return CBFlamStubMgr.getStubPaperTrays();
	}
//=====================================================================================
//	Get a HashMap containing ColorBook/ScreenFrame "other" (non InstrSpecific) print
//	options.
//=====================================================================================
//
	public HashMap getOtherPrintOptions()
		throws CBFlamingoAPIException
	{
		// The stub server has no other print options: an empty map.
		return new HashMap();
	}
//=====================================================================================
//	Get a Vector of page orientations (a Vector of CBFlamingoKeys containing page
//	orientations).
//=====================================================================================
//
	public Vector getPageOrientations()
		throws CBFlamingoAPIException
	{
		return CBFlamStubMgr.getStubPageOrientations();
	}
//=====================================================================================
// Get a Vector containing Instrument-Specific print options
//=====================================================================================
//
	public Vector getInstrumentPrintOptions(Vector tOpts)
		throws CBFlamingoAPIException
	{
		// The first element must be the instrument key as a String; the rest are passed on as
		// print options. An empty Vector makes nextElement throw NoSuchElementException.
		Enumeration tEnum		= tOpts.elements();
		String sInstrKey		= (String)tEnum.nextElement();
		Vector tPrintOpts		= new Vector();
	
		while (tEnum.hasMoreElements())										// Copy the remaining options...
		{
			tPrintOpts.addElement(tEnum.nextElement());
		}
		return CBFlamStubMgr.getInstrPrintOpts(sInstrKey, tPrintOpts);
	}
//=======================================================================================
//		Retrieve the Harmony server handle associated with this Flamingo API object.
//=======================================================================================
//
	public HarmonyServerHandle	getServerHandle()
	{
		return null;
	}
//=======================================================================================
// Get the DPI settings associated with the specified instrument.
//=======================================================================================
//
	public Vector getInstrumentScanDPIs(CBFlamingoKey tInstr)
		throws CBFlamingoAPIException
	{
		return getKeyList("CALIB.INSTR." + tInstr.getKey() + ".SCANDPI");
	}
//=======================================================================================
// Get a Vector of the current measurement spaces associated with the specified
// spectroradiometer instrument.
//=======================================================================================
//
	public Vector getSCInstrMeasSpace(String tInstrKey)
		throws CBFlamingoAPIException
	{
		return getKeyList("CALIB.SHADING.INSTR." + tInstrKey + ".MEASSPACE");
	}

	/** The values of a stub list property as CBFlamingoKey(value, null); unknown keys throw. */
	private Vector getKeyList(String sKey)
		throws CBFlamingoAPIException
	{
		Vector tValues	= getList(sKey);
		Vector tKeys	= new Vector();
		for (int ii = 0; ii < tValues.size(); ii++)
			tKeys.addElement(new CBFlamingoKey((String)tValues.elementAt(ii), null));
		return tKeys;
	}
//=====================================================================================
// Get a Vector of keys for measurement methods corresponding to instruments other
// than the scanner...
//=====================================================================================
//
	public Vector getMeasurementMethodList()
		throws CBFlamingoAPIException
	{
		// Copies into a new Vector, but the keys are the same objects the stub manager handed out.
		Vector tList		= new Vector();
		Vector tStubMethods	= CBFlamStubMgr.getStubMeasMethodKeys(false);
		Enumeration tEnum	= tStubMethods.elements();
		CBFlamingoKey tKey;

		while (tEnum.hasMoreElements())
		{
			tKey	= (CBFlamingoKey)tEnum.nextElement();
			tList.addElement(tKey);
		}
		return tList;
	}
//=====================================================================================
// Get a Vector of keys for measurement methods corresponding to instruments other
// than the scanner...
//=====================================================================================
//
	public Vector getDensityMeasurementMethodList()
		throws CBFlamingoAPIException
	{
		// Same query as getMeasurementMethodList, so both lists hold the same keys.
		Vector tList		= new Vector();
		Vector tStubMethods	= CBFlamStubMgr.getStubMeasMethodKeys(false);
		Enumeration tEnum	= tStubMethods.elements();
		CBFlamingoKey tKey;

		while (tEnum.hasMoreElements())
		{
			tKey	= (CBFlamingoKey)tEnum.nextElement();
			tList.addElement(tKey);
		}
		return tList;
	}
//=====================================================================================
// Get the CBFlamingoKey for the (preferred) default measurement method.
//=====================================================================================
//
	public CBFlamingoKey getDefaultMeasMethod()
		throws CBFlamingoAPIException
	{
		Vector tKeys	= CBFlamStubMgr.getStubMeasMethodKeys(false);
	
		// Null, not an exception, when the stub has no measurement methods.
		if ((tKeys == null) || (tKeys.size() < 1))
		{
			return null;
		}
	
		return (CBFlamingoKey)tKeys.firstElement();
	}
//=====================================================================================
// Get a Vector of keys for instrument settings groups corresponding to measurement
// setting groups.
//=====================================================================================
//
	public Vector getSettingsGroupList()
		throws CBFlamingoAPIException
	{
		Vector tList	= new Vector();
	
		for (int ii=0; ii < CBFlamStubMgr.getNumStubSettingsGroups(); ii++)
		{
			CBFlamingoKey tKey	= CBFlamStubMgr.getStubSettingsGroupKey(ii);
	
			// Stops at the first missing key, so the list can be shorter than
			// getNumStubSettingsGroups.
			if (tKey == null)
			{
				break;
			}
	
			tList.addElement(tKey);
		}
		return tList;
	}
//=====================================================================================
// Get the default CBFlamingoKey for instrument settings groups.
//=====================================================================================
//
	public CBFlamingoKey getDefaultSettingsGroup()
		throws CBFlamingoAPIException
	{
		return CBFlamStubMgr.getStubSettingsGroupKey(0);
	}
//=======================================================================================
// Apply/get (lock) the measurement settings contained in the specified key/data pairs
// for an already loaded measurement or photo dataset (the dataset instance is not
// created).
//=======================================================================================
//
	public void doProfileLock(CBFlamingoKey tProfileKey, Vector tLoadOpts)
		throws CBFlamingoAPIException
	{
	}
//=====================================================================================
// Load a vector of measurment settings from the name specified (filename only) (.FMS
// file).
//=====================================================================================
//
	public Vector loadMeasSettings(CBFlamingoKey tMeasName)
		throws CBFlamingoAPIException
	{
		return new Vector();
	}
//=====================================================================================
//	Save the measurment settings contained in the specified key/data pairs and return a
//	key containing the new measurement settigs name.
//=====================================================================================
//
	public CBFlamingoKey saveMeasSettings(CBFlamingoKey tMeasName, Vector tSaveOpts, Vector tSaveData)
		throws CBFlamingoAPIException
	{
		return null;
	}
//=====================================================================================
// Get the dataname for a measurement dataset corresponding to the CBFlamingoKey for a
// measurement settings group.
//=====================================================================================
//
	public CBFlamingoKey getMeasDataname(Vector tSettingsGroupKeys)
		throws CBFlamingoAPIException
	{
		return CBFlamStubMgr.getStubMeasDatasetName(tSettingsGroupKeys);
	}
//=====================================================================================
// Get the settings groups affected by an event on a dataname
//=====================================================================================
//
	public Vector getDatanameSettingGroups(CBFlamingoKey tDatanameKey)
		throws CBFlamingoAPIException
	{
		return CBFlamStubMgr.getDatanameSettingGroups(tDatanameKey);
	}
//=====================================================================================
// Get the global measurement information (date/time and user) of a settings group...
//=====================================================================================
//
	public Vector getMeasInfo(CBFlamingoKey tSettingsGroupKey)
		throws CBFlamingoAPIException
	{
		CBFlamingoData tDataset	= loadMeasData(tSettingsGroupKey, null);
	
		// Two Strings in this order: datetime, then user.
		Vector tInfo				= new Vector();
		String sProp;
		
		
		s_color_dataset tColorData = tDataset.getData();
		
		sProp	= new String(tColorData.datetime);						// datetime
		tInfo.addElement(sProp);
		sProp	= new String(tColorData.username);						// user
		tInfo.addElement(sProp);
		return tInfo;
	}
//=====================================================================================
//	Create a CBFlamingoData object containing ColorBook data (settings group-specific)
//	for the specified setting group.
//=====================================================================================
//
	public CBFlamingoData loadMeasData(CBFlamingoKey tSettingsGroupKey, Vector tLoadOpts)
		throws CBFlamingoAPIException
	{
		CBFlamStubDataset tDataset	= CBFlamStubMgr.findStubMeasDataset(tSettingsGroupKey);
	
		if (tDataset == null)
		{
			// throwAPIException always throws, so the lines below only run when a dataset was
			// found.
			throwAPIException(21003, null, "", "loadMeasData");
		}
		// Data saved under the group's dataname is returned in place of the stub dataset.
		CBFlamingoData tSaved	= CBFlamStubMgr.getSavedData("MEAS:" + tDataset.getNameKey().getKey());
		return (tSaved != null) ? tSaved : (CBFlamingoData)tDataset;
	}
//=====================================================================================
//	Save the measurment data contained in the specified key/data pairs and return a
//	key containing the new measurement dataname ID.
//=====================================================================================
//
	public CBFlamingoKey saveMeasData(CBFlamingoKey tMeasName, Vector tSaveOpts, Vector tData)
		throws CBFlamingoAPIException
	{
		// tMeasName is a settings group key; the data is kept under its dataname.
		Vector tSGKeys	= new Vector();
		tSGKeys.addElement(tMeasName);
		CBFlamingoKey tDatanameKey	= CBFlamStubMgr.getStubMeasDatasetName(tSGKeys);
		if (tDatanameKey == null)
		{
			throwAPIException(21003, null, "", "saveMeasData");
		}
		return saveMeasAsDataname(tDatanameKey, tData);
	}
//=======================================================================================
// Create a CBFlamingoData object containing ColorBook data for the specified dataset
// name.
//=======================================================================================
//
	public CBFlamingoData loadMeasFromDataname(CBFlamingoKey tDatanameKey)
		throws CBFlamingoAPIException
	{
		CBFlamStubDataset tDataset	= CBFlamStubMgr.findStubMeasFromDataname(tDatanameKey);
	
		// An unknown dataname throws even when data was saved under it.
		if (tDataset == null)
		{
			throwAPIException(21003, null, "", "loadMeasData");
		}
		
		// data saved by saveMeasAsDataname is returned in place of the stub dataset
		CBFlamingoData tSaved	= CBFlamStubMgr.getSavedData("MEAS:" + tDatanameKey.getKey());
		if (tSaved != null) {
			return new CBFlamingoData(tSaved.getNameKey(), tSaved.toVector());
		}
		
		return (CBFlamingoData)tDataset;
	}

	// get the localized string for this service from this key
	public String getLocalizedString(String sLocKey)
		throws CBFlamingoAPIException
	{
		return sLocKey;
	}
//=======================================================================================
// Save the measurement data contained in the specified key/value pairs to the specified
// dataname.
//=======================================================================================
//
	public CBFlamingoKey saveMeasAsDataname(CBFlamingoKey tDatanameKey, Vector tData)
		throws CBFlamingoAPIException
	{
		// The data is kept under the dataname until it is applied, reverted or restored.
		CBFlamingoData tFlamData = new CBFlamingoData(tDatanameKey, tData);
		// A linearization set's description is kept behind its number ("05 name").
		String sPrefix	= CBFlamStubMgr.getLinearizationPrefix(tDatanameKey.getKey());
		if ((sPrefix != null) && (tFlamData.getData() != null))
		{
			String sDesc	= ByteUtil.bytesToString(tFlamData.getData().description, true);
			if (sDesc == null)
				sDesc	= "";
			if (!sDesc.startsWith(sPrefix))
				tFlamData.getData().description	= ByteUtil.stringToBytes(sPrefix + sDesc);
		}
		CBFlamStubMgr.keepReadingsAsDensities(tFlamData.getData());
		CBFlamStubMgr.setSavedData("MEAS:" + tDatanameKey.getKey(), tFlamData);
		return new CBFlamingoKey(tDatanameKey.getKey(), tDatanameKey.getKey());
	}
	// Revert: the dataname goes back to the data last applied (the stub's own if none was).
	public void revertMeasData(CBFlamingoKey tMeasNameKey)
		throws CBFlamingoAPIException
	{
		CBFlamStubMgr.setSavedData("MEAS:" + tMeasNameKey.getKey(),
									CBFlamStubMgr.getSavedData("APPLIED:" + tMeasNameKey.getKey()));
	}

	public java.util.Hashtable getFeatureList()
		throws CBFlamingoAPIException
	{
		return CBFlamStubMgr.getStubFeatureList();
	}

	public void revertCustomData(CBFlamingoKey tKey1,	 CBFlamingoKey tKey2, int idClass)
		throws CBFlamingoAPIException
	{
	}

	public void applyMeasData(CBFlamingoKey tMeasNameKey)
		throws CBFlamingoAPIException
	{
		CBFlamStubMgr.setSavedData("APPLIED:" + tMeasNameKey.getKey(),
									CBFlamStubMgr.getSavedData("MEAS:" + tMeasNameKey.getKey()));
	}

	public void applyCustomData(CBFlamingoKey tKey1, CBFlamingoKey tKey2, int idClass)
		throws CBFlamingoAPIException
	{
	}

	public void restoreMeasData(CBFlamingoKey tMeasNameKey)
		throws CBFlamingoAPIException
	{
		// Back to factory: whatever was saved or applied under the dataname is dropped.
		CBFlamStubMgr.setSavedData("MEAS:" + tMeasNameKey.getKey(), null);
		CBFlamStubMgr.setSavedData("APPLIED:" + tMeasNameKey.getKey(), null);
	}

//=======================================================================================
//	Print the Evaluation page created for this instrument at measure time.
//=======================================================================================
//
	public String printMeasPage(CBFlamingoKey tInstrKey, String sPageType, CBFlamingoKey tDatanameKey,
								Vector tPPDOpts, Vector tPrintOpts)
		throws CBFlamingoAPIException
	{
		// The page name is "Page_" plus the instrument key, so key "ABC" gives "Page_ABC". Nothing
		// is printed.
		return (new StringBuffer("Page_")).append(tInstrKey.getKey()).toString();
	}
//=======================================================================================
// Scan measurements based on the instrument specified with a Vector of name/value pairs.
//=======================================================================================
//
	public Vector scanMeasurements(CBFlamingoKey tInstrument)
		throws CBFlamingoAPIException
	{
		// The instrument is not consulted; every call builds the same stub dataset.
		CBFlamStubDataset tDataset	= CBFlamStubMgr.makeStubMeasDataset(0);
	
		if (tDataset == null)
		{
			throwAPIException(21007, null, "", "scanMeasurements");
		}
	
		// The data list ends with the dataset's name key, the layout the measurement data
		// handler (class 300) turns into a container.
		Vector tList	= tDataset.toVector();
		tList.addElement(tDataset.getNameKey());
		return tList;
	}
//=======================================================================================
// Create a CBFlamingoData object containing ColorBook data for the specified
// ICC output profile name.
//=======================================================================================
//
	public CBFlamingoData loadTargData(CBFlamingoKey tICCOutProfileKey, Vector tLoadOpts)
		throws CBFlamingoAPIException
	{
		CBFlamStubDataset tDataset;
		tDataset	= CBFlamStubMgr.findStubTargDataset(tICCOutProfileKey);
		return savedOrStub("TARG:" + tICCOutProfileKey.getKey(), tDataset, "loadTargData");
	}
//=======================================================================================
// Create a CBFlamingoData object containing ColorBook data for the alternate
// monitor profile based on a dataname.
//=======================================================================================
//
	public CBFlamingoData loadGoalData(CBFlamingoKey tICCOutProfileKey, Vector tLoadOpts)
		throws CBFlamingoAPIException
	{
		return savedOrStub("GOAL:" + tICCOutProfileKey.getKey(),
							CBFlamStubMgr.findStubGoalDataset(tICCOutProfileKey), "loadGoalData");
	}
//=======================================================================================
// Save ColorBook data (Targ) for the alternate monitor profile into a dataname.
//=======================================================================================
//
	public CBFlamingoKey saveGoalData(CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData)
		throws CBFlamingoAPIException
	{
		return keepData("GOAL:" + tICCOutProfileKey.getKey(), tICCOutProfileKey, tData);
	}

	public void apply(String sKey)
		throws CBFlamingoAPIException
	{
	}

//=======================================================================================
// Save the ColorBook data for the given alternate monitor profile to the targ dataname.
// Returns the saved dataname.
//=======================================================================================
//
	public CBFlamingoKey saveTargData(CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData)
		throws CBFlamingoAPIException
	{
		return keepData("TARG:" + tICCOutProfileKey.getKey(), tICCOutProfileKey, tData);
	}

	//-------------------------------------------------------------------------------------
	// Saved data of a dataset slot, else the stub's own dataset (21003 if there is none).
	//-------------------------------------------------------------------------------------
	//
	private CBFlamingoData savedOrStub(String sSlot, CBFlamStubDataset tDataset, String sMethod)
		throws CBFlamingoAPIException
	{
		CBFlamingoData tSaved	= CBFlamStubMgr.getSavedData(sSlot);
		if (tSaved != null)
		{
			// A new copy on each load, as a server sends: the DI calibrator writes into the
			// arrays of the data it loads.
			return new CBFlamingoData(tSaved.getNameKey(), tSaved.toVector());
		}
		if (tDataset == null)
		{
			throwAPIException(21003, null, "", sMethod);
		}
		return (CBFlamingoData)tDataset;
	}

	//-------------------------------------------------------------------------------------
	// Keep data under a dataset slot; returns the dataname key (the profile the data is for).
	//-------------------------------------------------------------------------------------
	//
	private CBFlamingoKey keepData(String sSlot, CBFlamingoKey tKey, Vector tData)
		throws CBFlamingoAPIException
	{
		CBFlamStubMgr.setSavedData(sSlot, new CBFlamingoData(tKey, tData));
		return new CBFlamingoKey(tKey.getKey(), tKey.getKey());
	}
//=======================================================================================
// Create a CBFlamingoData object containing ColorBook data (GLOB) for the given ICC
// simulation profile.
//=======================================================================================
//
	public CBFlamingoData loadSimGLOBData(CBFlamingoKey tICCSimProfileKey, Vector tLoadOpts)
		throws CBFlamingoAPIException
	{
		CBFlamStubDataset tDataset;
		// The GLOB lookup passes no output profile, unlike the FAST, BETR and DEFG loads below.
		tDataset	= CBFlamStubMgr.findStubSimDataset(tICCSimProfileKey, 6,
													null);
		return savedOrStub("GLOB:" + tICCSimProfileKey.getKey(), tDataset, "loadSimGLOBData");
	}
//=======================================================================================
// Save ColorBook data (GLOB) for the given ICC simulation profile to the simulation
// dataname. Returns the saved dataname.
//=======================================================================================
//
	public CBFlamingoKey saveSimGLOBData(CBFlamingoKey tICCSimProfileKey, Vector tSaveOpts, Vector tData)
		throws CBFlamingoAPIException
	{
		return keepData("GLOB:" + tICCSimProfileKey.getKey(), tICCSimProfileKey, tData);
	}
//=======================================================================================
// Create a CBFlamingoData object containing ColorBook data (fast) for a Simulation
// profile-specific output profile, reflecting the characterization used to create
// the output profile (paper color).
//=======================================================================================
//
	public CBFlamingoData loadSimFASTData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey,
											Vector tLoadOpts)
		throws CBFlamingoAPIException
	{
		CBFlamStubDataset tDataset;
		tDataset	= CBFlamStubMgr.findStubSimDataset(tICCSimProfileKey, 5,
														tICCOutProfileKey);
		return savedOrStub(simSlot("FAST", tICCSimProfileKey, tICCOutProfileKey), tDataset, "loadSimFASTData");
	}
//=======================================================================================
// Save ColorBook data (fast) for a Simulation profile-specific output profile,
// reflecting the characterization used to create the output profile (paper color).
// Returns the saved dataname.
//=======================================================================================
//
	public CBFlamingoKey saveSimFASTData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey,
										Vector tSaveOpts, Vector tData)
		throws CBFlamingoAPIException
	{
		return keepData(simSlot("FAST", tICCSimProfileKey, tICCOutProfileKey), tICCSimProfileKey, tData);
	}

//=======================================================================================
// Create a CBFlamingoData object containing ColorBook data (BETR) for a Simulation
// profile-specific output profile, reflecting the characterization used to create
// the output profile (paper color).
//=======================================================================================
//
	public CBFlamingoData loadSimBETRData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey,
										Vector tLoadOpts)
		throws CBFlamingoAPIException
	{
		CBFlamStubDataset tDataset;
		tDataset	= CBFlamStubMgr.findStubSimDataset(tICCSimProfileKey, 3,
														tICCOutProfileKey);
		return savedOrStub(simSlot("BETR", tICCSimProfileKey, tICCOutProfileKey), tDataset, "loadSimBETRData");
	}
//=======================================================================================
// Save ColorBook data (BETR) for a Simulation profile-specific output profile,
// reflecting the characterization used to create the output profile (paper color).
// Returns the saved dataname.
//=======================================================================================
//
	public CBFlamingoKey saveSimBETRData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey,
										Vector tSaveOpts, Vector tData)
		throws CBFlamingoAPIException
	{
		return keepData(simSlot("BETR", tICCSimProfileKey, tICCOutProfileKey), tICCSimProfileKey, tData);
	}

//=======================================================================================
// Create a CBFlamingoData object containing ColorBook data (S4X4) for a Simulation
// profile-specific output profile, reflecting the characterization used to create
// the output profile (paper color).
//=======================================================================================
//
	public CBFlamingoData loadSimS4X4Data(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey,
										Vector tLoadOpts)
		throws CBFlamingoAPIException
	{
		// The stub's S4X4 data starts out as its DEFG data.
		CBFlamStubDataset tDataset	= CBFlamStubMgr.findStubSimDataset(tICCSimProfileKey, 4,
														tICCOutProfileKey);
		return savedOrStub(simSlot("S4X4", tICCSimProfileKey, tICCOutProfileKey), tDataset, "loadSimS4X4Data");
	}

	private static String simSlot(String sType, CBFlamingoKey tSimProfile, CBFlamingoKey tOutProfile)
	{
		return sType + ":" + tSimProfile.getKey() + ":" + ((tOutProfile == null) ? "" : tOutProfile.getKey());
	}
//=======================================================================================
// Save ColorBook data (S4X4) for a Simulation profile-specific output profile,
// reflecting the characterization used to create the output profile (paper color).
// Returns the saved dataname.
//=======================================================================================
//
	public CBFlamingoKey saveSimS4X4Data(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey,
										Vector tSaveOpts, Vector tData)
		throws CBFlamingoAPIException
	{
		return keepData(simSlot("S4X4", tICCSimProfileKey, tICCOutProfileKey), tICCSimProfileKey, tData);
	}

//=======================================================================================
// Create a CBFlamingoData object containing ColorBook data (DEFG) for a Simulation
// profile-specific output profile, reflecting the characterization used to create
// the output profile (paper color).
//=======================================================================================
//
	public CBFlamingoData loadSimDEFGData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey,
										Vector tLoadOpts)
		throws CBFlamingoAPIException
	{
		CBFlamStubDataset tDataset	= CBFlamStubMgr.findStubSimDataset(tICCSimProfileKey, 4,
														tICCOutProfileKey);
		return savedOrStub(simSlot("DEFG", tICCSimProfileKey, tICCOutProfileKey), tDataset, "loadSimDEFGData");
	}
//=======================================================================================
// Save ColorBook data (DEFG) for a Simulation profile-specific output profile,
// reflecting the characterization used to create the output profile (paper color).
// Returns the saved dataname.
//=======================================================================================
//
	public CBFlamingoKey saveSimDEFGData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey,
										Vector tSaveOpts, Vector tData)
		throws CBFlamingoAPIException
	{
		return keepData(simSlot("DEFG", tICCSimProfileKey, tICCOutProfileKey), tICCSimProfileKey, tData);
	}
//=======================================================================================
// Get a Vector of keys for comparison pages
//=======================================================================================
//
	public Vector getComparisonPageList()
		throws CBFlamingoAPIException
	{
		Vector tList		= new Vector();
		Vector tStubCompPages	= CBFlamStubMgr.getStubCompPageKeys();
		Enumeration tEnum	= tStubCompPages.elements();
		CBFlamingoKey tKey;
	
		while (tEnum.hasMoreElements())
		{
			tKey	= (CBFlamingoKey)tEnum.nextElement();
			tList.addElement(tKey);
		}
		return tList;
	}
//=====================================================================================
// Print the ColorBook Comparison page defined by the given plugin properties.
//=====================================================================================
//
	public String printComparisonPage(CBFlamingoKey tPage, Vector tPPDOpts, Vector tPrintOpts,
									Vector tProfileOpts)
		throws CBFlamingoAPIException
	{
		return (new StringBuffer("Page_")).append(tPage.getKey()).toString();
	}

	public Vector getUserPageList()
		throws CBFlamingoAPIException
	{
		Vector tList					= new Vector();
		Vector tStubCompPages			= CBFlamStubMgr.getStubUserPageKeys();
		Enumeration tEnum				= tStubCompPages.elements();
		CBFlamingoKey tKey;
	
		while (tEnum.hasMoreElements()) {
			tKey						= (CBFlamingoKey)tEnum.nextElement();
			tList.addElement(tKey);
		}
		return tList;
	}
	public String printUserPage(CBFlamingoKey tPage, Vector tPPDOpts, Vector tPrintOpts,
									Vector tProfileOpts)
		throws CBFlamingoAPIException
	{
		return (new StringBuffer("Page_")).append(tPage.getKey()).toString();
	}
	
	public Vector scanPage(CBFlamingoKey tInstr, String sInstrDPI, String sPageType,
						CBFlamingoKey tDatanameKey, Vector tPrintOpts, Vector tDSPrintOpts,
						Vector tPPDOpts, boolean isMeasurementPage) throws CBFlamingoAPIException
	{
		// Throws NullPointerException if openService has not run. The instrument and dataname are
		// kept for the measurement the finished scan saves; the other parameters are ignored.
		int iScanHandle						= m_tStubScanMgr.newStubScanHandle();
		StubScanRequest tRequest			= new StubScanRequest(iScanHandle);
		tRequest.m_tInstr					= tInstr;
		tRequest.m_tDataname				= tDatanameKey;
		
		this.m_tStubScanMgr.postScanRequest(tRequest);

		// Result layout: Integer 0, the scan handle, Integer 0 and an empty String. Only the
		// handle varies. Progress arrives later as scan status events, one every two seconds.
		Vector tResults						= new Vector();
		tResults.addElement(new Integer(0));
		tResults.addElement(new Integer(iScanHandle));
		tResults.addElement(new Integer(0));
		tResults.addElement(new String(""));

		return tResults;
	}

	public Vector scanStatus(int iScanHandle) throws CBFlamingoAPIException
	{
		// Always null; scan progress is reported only through the events StubScanManager posts.
		return null;
	}

	// Cancel the scan with the given handle
	public void scanCancel(int iScanHandle) throws CBFlamingoAPIException
	{
		// Before openService there is no manager and the call does nothing.
		if (m_tStubScanMgr != null) {
			m_tStubScanMgr.cancelScan(iScanHandle);
		}
	}
	//=====================================================================================
	// Get the list of global ICC settings.
	//=====================================================================================
	//
	public Vector getICCGlobalSettings()
		throws CBFlamingoAPIException
	{
		return m_tStubMgr.getICCGlobalSettings();
	}
	//=====================================================================================
	// Save settings for the global ICC settings collection.
	//=====================================================================================
	//
	public void setICCGlobalSettings( Vector tDataList )
		throws CBFlamingoAPIException
	{
		// Element 0 is the current CMYK simulation style, as in the real API.
		setProperty("SYSTEM.SETTINGS.CURRENT.CMYKSIMSTYLE", (String)tDataList.firstElement());
	}
	//=====================================================================================
	// Get the settings and profiles linked to a profile group.
	//=====================================================================================
	//
	public Vector getICCProfileGroupProperties( CBFlamingoKey tGroup )
		throws CBFlamingoAPIException
	{
		return CBFlamStubMgr.getStubICCProfileGroupProperties( tGroup );
	}
	//=====================================================================================
	// Save settings for the ICC profile group.
	//=====================================================================================
	//
	public void setICCProfileGroupProperties( CBFlamingoKey tGroup, Vector tPropertyList )
		throws CBFlamingoAPIException
	{
		CBFlamStubMgr.setStubICCProfileGroupProperties(tGroup, tPropertyList);
	}

	///=====================================================================================
	// Get the default profile for a group
	//=====================================================================================
	//
	public Vector getDefaultICCProfile(CBFlamingoKey tGroup)
		throws CBFlamingoAPIException
	{
		return CBFlamStubMgr.getDefaultICCProfile(tGroup);
	}
	///=====================================================================================
	// Set the default profile for a group
	//=====================================================================================
	//
	public int setDefaultICCProfile(CBFlamingoKey tGroup, Vector tPropertyList)
		throws CBFlamingoAPIException
	{
		// The first entries set the group's default profiles; the count of entries used is
		// returned, as the ICC group handler expects.
		return CBFlamStubMgr.setDefaultICCProfile( tGroup, tPropertyList );
	}
	///=====================================================================================
	// Get a list of the ICC profile groups known by the ICC API.
	//=====================================================================================
	//
	public Vector getICCProfileGroupList()
		throws CBFlamingoAPIException
	{
		Vector	tList	= new Vector();
		CBFlamingoKey tKey;
	
		for ( int ii=0 ; ii < CBFlamStubMgr.getNumStubICCGroups() ; ii++ )
		{
			tKey	= CBFlamStubMgr.getStubICCGroupKey( ii );
	
			if ( tKey == null )
			{
				break;
			}
			// RGBSOURCE, SIMULATION, OUTPUT and ALL are stored as "ICC.*";
			// hand these keys out without the prefix
			String groupKey = tKey.getKey();
			String newKey = groupKey;
			if ( groupKey.equals("ICC.RGBSOURCE") ) {
				newKey = "RGBSOURCE";
			}
			else if ( groupKey.equals("ICC.SIMULATION") ) {
				newKey = "SIMULATION";
			}
			else if ( groupKey.equals("ICC.OUTPUT") ) {
				newKey = "OUTPUT";
			}
			else if ( groupKey.equals("ICC.ALL") ) {
				newKey = "ALL";
			}			
			// getStubICCGroupKey hands out a copy, so setKey leaves the stub's table as it is.
			// Keys other than the four listed keep their name. saveICCProfile and
			// createICCProfile add the "ICC." prefix back, so "OUTPUT" becomes "ICC.OUTPUT" again.
			tKey.setKey(newKey);
	
			tList.addElement( tKey );
		}

		return tList;
	}
	//=====================================================================================
	// Get a list of the ICC profiles associated with a profile group (keys for ICC
	// profiles, etc.).
	//=====================================================================================
	//
	public Vector getICCProfileList( CBFlamingoKey tProfileGroup )
		throws CBFlamingoAPIException
	{
		return CBFlamStubMgr.getStubICCProfileList( tProfileGroup );
	}
	//=====================================================================================
	// Get the settings and attributes linked to a profile. NOTE that the profile group is
	// required.
	//=====================================================================================
	//
	public Vector getICCProfileSettings( CBFlamingoKey tProfile, CBFlamingoKey tGroup )
		throws CBFlamingoAPIException
	{
		// The group argument is ignored; settings are looked up by profile alone.
		return CBFlamStubMgr.getStubICCProfileSettings( tProfile );
	}
	//=====================================================================================
	// Save settings for the profile.
	//=====================================================================================
	//
	public void setICCProfileSetting( CBFlamingoKey tProfile, CBFlamingoKey tGroup, Vector tSettings )
		throws CBFlamingoAPIException
	{
		CBFlamStubMgr.setStubICCProfileSettings( tProfile, tSettings );
	}
	//=====================================================================================
	// Get the headerInfo linked to a profile.
	//=====================================================================================
	//
	public Vector getICCProfileHeaderInfo( CBFlamingoKey tProfile, CBFlamingoKey tGroup )
		throws CBFlamingoAPIException
	{
		// the stub returns the profile settings as header info
		return CBFlamStubMgr.getStubICCProfileSettings( tProfile );
	}

	//=====================================================================================
	// Save headerInfo for a profile.
	//=====================================================================================
	//
	public void setICCProfileHeaderInfo( CBFlamingoKey tProfile, CBFlamingoKey tGroup, Vector tHeaderInfo )
		throws CBFlamingoAPIException
	{
		// the stub stores the header info as profile settings
		CBFlamStubMgr.setStubICCProfileSettings( tProfile, tHeaderInfo );
	}
	//=====================================================================================
	// Load an ICC profile from a file chosen by the user.
	//=====================================================================================
	//
	public Vector loadICCProfile( CBFlamingoKey tProfile )
		throws CBFlamingoAPIException
	{
		final String	DEBUG_METHOD = "loadICCProfile";
	
		// A profile the stub knows gives back its bytes (as saved, or made for the stub's own
		// profiles); only an unknown one asks for a file.
		Vector	tList	= CBFlamStubMgr.getStubICCProfileData( tProfile );
		if (tList != null)
		{
			return tList;
		}
		tList	= new Vector();
		// FileDialog is modal, so show() blocks until the user picks a file or cancels. A cancel
		// leaves getFile null and an empty Vector is returned.
		JFrame  tFrame  = new JFrame();
		FileDialog tDialog = new FileDialog(tFrame, "Open ICC Profile");
		tDialog.show();
		String sFile   = tDialog.getFile();
		tFrame.dispose();
	
		if (sFile != null) {
			sFile = tDialog.getDirectory() + tDialog.getFile();
			
			FileInputStream tInStream = null;
			
			try {
				tInStream = new FileInputStream(sFile);
				// The file is read into one byte array sized from available(), and the Vector then
				// holds that single byte[]. An IOException leaves the Vector empty and only
				// reaches the no-op dbgMsg.
				int count = tInStream.available();
				byte [] buf = new byte[count];
				tInStream.read(buf);
				tInStream.close();
				tList.addElement(buf);
			}
			catch(IOException ignore) {
				dbgMsg(new StringBuffer(
					"Error loading profile: file=\"").append(sFile).append("\"").toString(),
					DEBUG_METHOD);
			}
			finally {
				if (tInStream != null) try { tInStream.close(); } catch (IOException ignore) { }
			}
		}
		return tList;
	}
	//=====================================================================================
	// Save a profile from a BLOB handle.
	//=====================================================================================
	//
	public CBFlamingoKey saveICCProfile( CBFlamingoKey tGroup, String sDesc, String sOriginalName,
										Vector tProfileData )
		throws CBFlamingoAPIException
	{
		final String	DEBUG_METHOD = "saveICCProfile";
	
		//-------------------------------------------------------------------------------------
		// Get the full key name for this profile group (prefix with "ICC.")...
		//-------------------------------------------------------------------------------------
		//
		String sFullGroupKey			= (new StringBuffer("ICC.")).append(tGroup.getKey()).toString();
		// The prefixed key keeps the caller's group value. For example, group "OUTPUT" becomes
		// "ICC.OUTPUT".
		CBFlamingoKey tFullGroupKey	= new CBFlamingoKey(sFullGroupKey, tGroup.getValue());
		//-------------------------------------------------------------------------------------
		// Add this profile to the stubs database.
		//-------------------------------------------------------------------------------------
		//
		dbgMsg(new StringBuffer("Saving: group=\"").append(tFullGroupKey.getKey()).append("\"; desc=\"").
			append(sDesc).append("\"").toString(), DEBUG_METHOD);
	
		// A named-color table's description must be unique (21212: description already used).
		if (tGroup.getKey().equals("NAMEDCOLOR") && CBFlamStubMgr.isDescriptionTaken("NAMEDCOLOR", sDesc))
		{
			throwAPIException(21212, null, sDesc, DEBUG_METHOD);
		}
		// Stored as a custom profile, with the given description and profile data.
		CBFlamingoKey tProfile	= CBFlamStubMgr.saveICCProfile(tFullGroupKey, true, tProfileData, sDesc);
	
		dbgMsg(new StringBuffer("New profile ID=\"").append((tProfile != null) ? tProfile.getKey() : "<null>").
			toString(), DEBUG_METHOD);
		//-------------------------------------------------------------------------------------
		// Post an event to advertise the newly created profile...
		//-------------------------------------------------------------------------------------
		//
		postProfileEvent(sFullGroupKey, tProfile, 1);
	
		// The event above is skipped when the stub returns no profile, and then null is returned.
		return tProfile;
	}
	//=====================================================================================
	// Create a profile from a BLOB handle.
	//=====================================================================================
	//
	public CBFlamingoKey createICCProfile( CBFlamingoKey tGroup, String sDesc, String sOriginalName,
											Vector tProfileData, CBFlamingoKey tOriginalProfile )
		throws CBFlamingoAPIException
	{
		final String	DEBUG_METHOD = "createICCProfile";
	
		//-------------------------------------------------------------------------------------
		// Get the full key name for this profile group (prefix with "ICC.")...
		//-------------------------------------------------------------------------------------
		//
		String sFullGroupKey			= (new StringBuffer("ICC.")).append(tGroup.getKey()).toString();
		CBFlamingoKey tFullGroupKey	= new CBFlamingoKey(sFullGroupKey, tGroup.getValue());
		//-------------------------------------------------------------------------------------
		// Add this profile to the stubs database.
		//-------------------------------------------------------------------------------------
		//
		dbgMsg(new StringBuffer("Creating: group=\"").append(tFullGroupKey.getKey()).append("\"; desc=\"").
			append(sDesc).append("\"").toString(), DEBUG_METHOD);

		// always custom
		boolean isCustomProfile = true;

		// The profile is created with its description; the profile data is kept if given.
		CBFlamingoKey tProfile	= CBFlamStubMgr.saveICCProfile(tFullGroupKey, isCustomProfile, tProfileData, sDesc);
	
		dbgMsg(new StringBuffer("New profile ID=\"").append((tProfile != null) ? tProfile.getKey() : "<null>").
			toString(), DEBUG_METHOD);
		//-------------------------------------------------------------------------------------
		// Post an event to advertise the newly created profile...
		//-------------------------------------------------------------------------------------
		//
		postProfileEvent( sFullGroupKey, tProfile, 1 );
	
		return tProfile;
	}
	
	//=====================================================================================
	// Delete an ICC profile.
	//=====================================================================================
	//
	public void deleteICCProfile( CBFlamingoKey tProfile )
		throws CBFlamingoAPIException
	{
		final String	DEBUG_METHOD = "deleteICCProfile";
	
		CBFlamingoKey	tGroupKey;
	
		tGroupKey	= CBFlamStubMgr.deleteICCProfile( tProfile );
		// The event names the group the stub reports for the deleted profile, not one given by the
		// caller.
		postProfileEvent( tGroupKey.getKey(), tProfile, 2 );
	}


	public java.util.Vector getICCProfileDescriptions( CBFlamingoKey tProfile )
		throws CBFlamingoAPIException
	{
		final String			DEBUG_METHOD = "getICCProfileDescriptions";
	
		CBFlamingoKey	tGroupKey;

		tGroupKey	= CBFlamStubMgr.getICCProfileDescriptions( tProfile );
		// A read posts no event. The table holds one String[1][2] {locale, description} per
		// locale, the shape ICC4DescTable reads.
		return CBFlamStubMgr.getStubICCProfileDescTable( tProfile );
	}
	
	public void renameICCProfile2( CBFlamingoKey tProfile, java.util.Vector descTable )
		throws CBFlamingoAPIException
	{
		final String	DEBUG_METHOD = "renameICCProfile2";
	
		CBFlamingoKey	tGroupKey;
	
		tGroupKey	= CBFlamStubMgr.renameICCProfile2( tProfile, descTable );
		postProfileEvent( tGroupKey.getKey(), tProfile,
							3 );
	}
	
	//=====================================================================================
	// Rename an ICC profile.
	//=====================================================================================
	//
	public void renameICCProfile( CBFlamingoKey tProfile, String sNewDesc )
		throws CBFlamingoAPIException
	{
		final String			DEBUG_METHOD = "renameICCProfile";
	
		CBFlamingoKey	tGroupKey;
	
		tGroupKey	= CBFlamStubMgr.renameICCProfile( tProfile, sNewDesc );
		// Both rename methods post the same action value, with the group the stub reports.
		postProfileEvent( tGroupKey.getKey(), tProfile, 3);
	
	}
	//=====================================================================================
	// Get a property value.  The property keys take the form "setting_group.property_name".
	//=====================================================================================
	//
	public String	getProperty( String sKey )
		throws CBFlamingoAPIException
	{
		final String	DEBUG_METHOD	= "getProperty";
	
		String				sValue;
	
		sValue				= CBFlamStubMgr.getStubPropValue( sKey );
	
		if ( sValue == null )
		{
			// Never returns null: a key without a stub value throws instead.
			throwInvalidClassException( null, "", "getProperty" );
		}
	
		return sValue;
	}
	//=====================================================================================
	// Get a list of values for the given property key.  The property keys take the form
	// "setting_group.property_name".  Used to populate API ENUM properties.
	//=====================================================================================
	//
	public Vector	getList( String sKey )
		throws CBFlamingoAPIException
	{
		final String	DEBUG_METHOD	= "getList";
	
		Vector				tValues;
	
		tValues				= CBFlamStubMgr.getStubPropValues( sKey );
	
		if ( tValues == null )
		{
			throwInvalidClassException( null, "", "getList" );
		}
	
		return tValues;
	}

	public Vector	getL10NList( String sKey )
		throws CBFlamingoAPIException
	{
		// Same lookup as getList, and the exception also names getList.
		final String	DEBUG_METHOD	= "getList";
	
		Vector				tValues;
	
		tValues				= CBFlamStubMgr.getStubPropValues( sKey );
	
		if ( tValues == null )
		{
			throwInvalidClassException( null, "", "getList" );
		}
	
		return tValues;
	}
	//=====================================================================================
	// Get a property settings list.  The property keys take the form "setting_group.property_name".
	//=====================================================================================
	//
	public Vector	getProperties( String sKey )
		throws CBFlamingoAPIException
	{
		final String	DEBUG_METHOD	= "getProperties";
	
		Vector				tValues;
	
		tValues				= CBFlamStubMgr.getStubPropValues( sKey );
	
		if ( tValues == null )
		{
			throwInvalidClassException( null, "", "getProperties" );
		}
	
		return tValues;
	}
	//=====================================================================================
	// Set the value for the given property key.  The property keys take the form "setting_group.property_name".
	//=====================================================================================
	//
	public void setProperty( String sKey, String sProperty )
		throws CBFlamingoAPIException
	{	
		final String	DEBUG_METHOD	= "setProperty";
	
		// A null key or value is ignored and no event is posted.
		if (sKey == null || sProperty == null) {
			return;
		}
		CBFlamStubMgr.setStubPropValue(sKey, sProperty);

		// The event carries one "key=value" string, posted with no delay. For example, key
		// "GRP.NAME" with value "5" gives "GRP.NAME=5".
		String sEvtProp = (new StringBuffer()).append(sKey).append("=").append(sProperty).toString();
		
		if (EVENTS_ENABLED) {
			dbgMsg((new StringBuffer(
				"Posting COLOR_EVENT_PROPERTY (COLR_FNM_CHANGED); sEvtProp=\"")).append(sEvtProp).
				append("\"").toString(), DEBUG_METHOD);

			Vector tParams				= new Vector();
			tParams.addElement(sEvtProp);

			CBFlamNotifyAPIStub tNotifyAPI  = (CBFlamNotifyAPIStub)getNotifyAPI();
			// A device link's source or output change reaches the profile tables as a change of
			// the default device link, whose value is "ICC.DEVICELINK.id.SOURCE|OUTPUT=profile":
			// one event, that one.
			String[] tParts	= sKey.split("\\.");
			if ((tParts.length == 4) && tParts[0].equals("ICC") && tParts[1].equals("DEVICELINK")
				&& (tParts[3].equals("SOURCE") || tParts[3].equals("OUTPUT")))
				tParams.setElementAt("SYSTEM.SETTINGS.CURRENT.DEVICELINKPROFILE=" + sEvtProp, 0);
			tNotifyAPI.postEvent(65543, 6,
								tParams, CBFlamNotifyAPIStub.NO_EVT_DELAY);
		}
	}
	//=====================================================================================
	// Set properties from a vector of key / value pairs. The property keys take the form
	// "setting_group.property_name".
	//=====================================================================================
	//
	public void setProperties( String sKey, Vector tSettings )
		throws CBFlamingoAPIException
	{
		final String	DEBUG_METHOD	= "setProperties";
		// Each "NAME=VALUE" entry (String or CBFlamingoKey) sets the property sKey.NAME.
		for (int ii = 0; ii < tSettings.size(); ii++)
		{
			String sSetting	= tSettings.elementAt(ii).toString();
			String sName	= CBFlamAPIUtils.extractKeyPart1(sSetting);
			String sValue	= CBFlamAPIUtils.extractKeyPart2(sSetting);
			if ((sName != null) && (sValue != null))
			{
				setProperty(sKey + "." + sName, sValue);
			}
		}

	}
	//=====================================================================================
	// Check whether the property key is known.  The property keys take the form "setting_group.property_name".
	//=====================================================================================
	//
	public boolean isValidProperty( String sKey )
		throws CBFlamingoAPIException
	{
		final String	DEBUG_METHOD	= "getProperties";
	
		String	[]	tEntry;
	
		tEntry				= CBFlamStubMgr.findStubPropEntry( sKey );
	
		// Only checks that the stub has an entry, so an unknown key returns false instead of
		// throwing.
		return tEntry != null;
	}

//#########################################################################################
//
//	Routines intended solely for internal use.
//
//#########################################################################################
//-------------------------------------------------------------------------------------
//	Post a profile event.
//-------------------------------------------------------------------------------------
//
	private void postProfileEvent(String sFullGroupKey, CBFlamingoKey tProfile, int iAction)
		throws CBFlamingoAPIException
	{
		final String DEBUG_METHOD	= "postProfileEvent";

		// A null profile posts nothing.
		if (tProfile != null) {
			Vector tParams				= new Vector();

// Add "<group>=<prof_id>" to parameter list...
			// A profile passed by its full key ("ICC.DEVICELINK.id") is named by its id.
			String sProfileID		= tProfile.getKey();
			if ((sProfileID != null) && sProfileID.startsWith(sFullGroupKey + "."))
				sProfileID	= sProfileID.substring(sFullGroupKey.length() + 1);
			String sFullProfileID	= (new StringBuffer(String.valueOf(sFullGroupKey))).append("=").append(sProfileID).toString();
	
			// String.valueOf writes a null group as "null". For example, group "ICC.OUTPUT" and
			// profile id "P7" give "ICC.OUTPUT=P7".
			tParams.addElement(sFullProfileID);

			CBFlamNotifyAPIStub tNotifyAPI  = (CBFlamNotifyAPIStub)getNotifyAPI();
			tNotifyAPI.postEvent(65542, iAction, tParams, CBFlamNotifyAPIStub.NO_EVT_DELAY);
		}
	}
	//-------------------------------------------------------------------------------------
	// Throw an UNSUPPORTED FUNCTION CALL exception.
	//-------------------------------------------------------------------------------------
	//
	private void	throwUnsupportedCallException( EFException tNext, String sMsg, String sMethod)
		throws CBFlamingoAPIException
	{
		throwAPIException(21223, tNext, sMsg, sMethod);
	}
	//-------------------------------------------------------------------------------------
	// Throw an INVALID OBJECT CLASS exception.
	//-------------------------------------------------------------------------------------
	//
	private void	throwInvalidClassException( EFException tNext, String sMsg, String sMethod)
		throws CBFlamingoAPIException
	{
		throwAPIException(21208, tNext, sMsg, sMethod);
	}
	//-------------------------------------------------------------------------------------
	// Throw a specific API exception.
	//-------------------------------------------------------------------------------------
	//
	private void	throwAPIException( int iErrCode, EFException tNext, String sMsg, String sMethod)
		throws CBFlamingoAPIException
	{
		dbgMsg(new StringBuffer("throwAPIException: sMsg=\"").append(sMsg).append("\"").toString(), sMethod);

		// Always throws, so code after a call to it on the same path never runs.
		throw new CBFlamingoAPIException(this, iErrCode, tNext, sMsg);
	}
	//-------------------------------------------------------------------------------------
	// Debug message hook (does nothing).
	//-------------------------------------------------------------------------------------
	//
	private void	dbgMsg(String sMsg, String sMethod)
	{
	}
	
	public CBFlamingoKey setMTData(CBFlamingoKey tKey, Vector tlist, CBMTCnvrSpec spec) throws CBFlamingoAPIException {
		return null;
	}

	public Vector getMTData(CBMTDataPart part, CBMTCnvrSpec spec) throws CBFlamingoAPIException {
		float v = -1;
		Vector vec = new Vector();
		s_color_convert inData = part.getData();
		
		// Picks one channel by color ID. IDs 1, 2 and 3 read data[0], data[1] and data[2], ID 4
		// reads data[1] again, and any other ID leaves -1. The result is one float[3] with that
		// value first and zeros after. For example, ID 3 with data {0.2, 0.5, 0.9} gives {0.9, 0,
		// 0}.
		switch(part.getColorID()) {
		case 1: v = inData.data[0];
			break;
		case 2: v = inData.data[1];
			break;
		case 3: v = inData.data[2];
			break;
		case 4: v = inData.data[1];
			break;
		}

		float val[] = new float[] { v, 0, 0 };
		vec.addElement(val);
		return vec;

	}

	public void spotColorSetOutputProfile(CBFlamingoKey tICCOutProfileKey) throws CBFlamingoAPIException {
		// The stub converts Lab and CMYK the same way for every output profile.
	}

	//-------------------------------------------------------------------------------------
	// Spot tables: the swatches live in CBFlamStubMgr. A table is opened on first use; edits
	// change the open table until saveSpotTableState keeps them.
	//-------------------------------------------------------------------------------------
	//
	private String spotTable(CBFlamingoKey tNameColorKey) throws CBFlamingoAPIException {
		String sId = tNameColorKey.getKey();
		if (!m_tOpenSpotTables.contains(sId)) {
			openSpotTable(tNameColorKey);
		}
		return sId;
	}

	public boolean isSpotTableOpened(CBFlamingoKey tNameColorKey) throws CBFlamingoAPIException {
		return m_tOpenSpotTables.contains(tNameColorKey.getKey());
	}
	
	public void openSpotTable(CBFlamingoKey tNameColorKey) throws CBFlamingoAPIException {
		if (!CBFlamStubMgr.openSpotTable(tNameColorKey.getKey())) {
			throwAPIException(21003, null, "", "openSpotTable");
		}
		if (!m_tOpenSpotTables.contains(tNameColorKey.getKey())) {
			m_tOpenSpotTables.addElement(tNameColorKey.getKey());
		}
	}
	
	public CBFlamingoKey createSpotTable(CBFlamingoKey tDescriptionKey) throws CBFlamingoAPIException {
		CBFlamingoKey tKey = CBFlamStubMgr.createSpotTable(tDescriptionKey.getKey(), false);
		m_tOpenSpotTables.addElement(tKey.getKey());
		postProfileEvent("ICC.NAMEDCOLOR", tKey, 1);
		return tKey;
	}
	
	public void updateMultiColorMapping(CBFlamingoKey pTwoColorKey, Hashtable cMappingtable) throws CBFlamingoAPIException {
		// Kept as SPOT.MULTICOLORMAP.<table>.SEPn.{NAME,MODE,MAP,PROFILE}, the table listed ahead of
		// the FACTORY entry and its separations as SEP2, SEP1: the layout the editor reads back.
		String sTableKey = "SPOT.MULTICOLORMAP." + pTwoColorKey.getKey();
		CBFlamStubMgr.addStubPropListValue("SPOT.MULTICOLORMAP", pTwoColorKey.getKey(), true);
		CBFlamStubMgr.addStubPropListValue(sTableKey, "SEP2", false);
		CBFlamStubMgr.addStubPropListValue(sTableKey, "SEP1", false);
		for (int ii = 1; ii <= 2; ii++) {
			String sSep = sTableKey + ".SEP" + ii;
			String[] tNames = { "NAME", "MODE", "MAP", "PROFILE" };
			for (int jj = 0; jj < tNames.length; jj++) {
				String sValue = cMappingtable.get(tNames[jj] + ii).toString();
				CBFlamStubMgr.addStubPropListValue(sSep, tNames[jj], false);
				CBFlamStubMgr.setStubPropValue(sSep + "." + tNames[jj], (jj == 0) ? sValue.toUpperCase() : sValue);
			}
		}
	}
	
	public void closeSpotTable(CBFlamingoKey tNameColorKey) throws CBFlamingoAPIException {
		// What was not saved is dropped.
		if (m_tOpenSpotTables.removeElement(tNameColorKey.getKey())) {
			CBFlamStubMgr.closeSpotTable(tNameColorKey.getKey());
		}
	}
	
	public Vector getAllColorSwatches(CBFlamingoKey tNameColorKey, boolean fixUnsigned) throws CBFlamingoAPIException {
		// One element, the whole CBSpotData[], as the real API answers.
		Vector tResult = new Vector();
		tResult.addElement(CBFlamStubMgr.getAllSwatches(spotTable(tNameColorKey)));
		return tResult;
	}
	
	public Vector getSubsetPatchVariation(CBFlamingoKey tNameColorKey, CBSpotData data, int level, int printStyle) throws CBFlamingoAPIException {
		// Three pinwheels (ids 0-6, 10-16, 20-26: less, same and more black) of a center patch and
		// six neighbours, each a step of 8 * level apart.
		final int[][] kOffsets = { {0,0,0}, {1,0,0}, {1,1,0}, {0,1,0}, {0,1,1}, {0,0,1}, {1,0,1} };
		int iStep = 8 * Math.max(1, level);
		short[] tCenter = data.getCMYK();
		int[] tIds = new int[21];
		short[][] tValues = new short[21][4];
		for (int iWheel = 0; iWheel < 3; iWheel++) {
			for (int ii = 0; ii < 7; ii++) {
				int idx = iWheel * 7 + ii;
				tIds[idx] = iWheel * 10 + ii;
				for (int c = 0; c < 3; c++) {
					tValues[idx][c] = clampByte(unsignedByte(tCenter[c]) + kOffsets[ii][c] * iStep);
				}
				tValues[idx][3] = clampByte(unsignedByte(tCenter[3]) + (iWheel - 1) * iStep);
			}
		}
		Vector tResult = new Vector();
		tResult.addElement(tIds);
		tResult.addElement(tValues);
		return tResult;
	}

	private static int unsignedByte(short sValue) {
		return (sValue < 0) ? sValue + 256 : sValue;
	}

	private static short clampByte(int iValue) {
		return (short)Math.max(0, Math.min(255, iValue));
	}

	public void setPrefix(CBFlamingoKey tNameColorKey, String prf) throws CBFlamingoAPIException {
		CBFlamStubMgr.addAffix(spotTable(tNameColorKey), prf, true);
	}
	public void setSuffix(CBFlamingoKey tNameColorKey, String suf) throws CBFlamingoAPIException {
		CBFlamStubMgr.addAffix(spotTable(tNameColorKey), suf, false);
	}
	
	public Vector getPrefices(CBFlamingoKey tNameColorKey) throws CBFlamingoAPIException {
		Vector tResult = new Vector();
		tResult.addElement(CBFlamStubMgr.getAffixes(spotTable(tNameColorKey), true));
		return tResult;
	}
	public Vector getSuffices(CBFlamingoKey tNameColorKey) throws CBFlamingoAPIException {
		Vector tResult = new Vector();
		tResult.addElement(CBFlamStubMgr.getAffixes(spotTable(tNameColorKey), false));
		return tResult;
	}
	
	public int getColorCount(CBFlamingoKey tNameColorKey) throws CBFlamingoAPIException {
		return CBFlamStubMgr.getColorCount(spotTable(tNameColorKey));
	}

	public void deleteSwatches(CBFlamingoKey tNameColorKey, CBSpotData[] tData) throws CBFlamingoAPIException {
		CBFlamStubMgr.deleteSwatches(spotTable(tNameColorKey), tData);
	}
	
	public Vector getSpotTablePriorityList() throws CBFlamingoAPIException {
		Vector tResult = new Vector();
		tResult.addElement(CBFlamStubMgr.getSpotPriority());
		return tResult;
	}
	
	public void setSpotTablePriority(String[] pList) throws CBFlamingoAPIException {
		CBFlamStubMgr.setSpotPriority(pList);
	}

	public Vector Lab_to_CMYK(int[][] tData) throws CBFlamingoAPIException {
		short[][] tCmyk = new short[tData.length][];
		for (int ii = 0; ii < tData.length; ii++) {
			tCmyk[ii] = CBFlamStubMgr.labToCmyk(tData[ii]);
		}
		Vector tResult = new Vector();
		tResult.addElement(tCmyk);
		return tResult;
	}

	public Vector CMYK_to_Lab(short[][] tData) throws CBFlamingoAPIException {
		int[][] tLab = new int[tData.length][];
		for (int ii = 0; ii < tData.length; ii++) {
			tLab[ii] = CBFlamStubMgr.cmykToLab(tData[ii]);
		}
		Vector tResult = new Vector();
		tResult.addElement(tLab);
		return tResult;
	}

	public void revertColorTable(CBFlamingoKey tNameColorKey, int method) throws CBFlamingoAPIException {
		// Method 0 goes back to the factory colors, any other to the last saved state.
		CBFlamStubMgr.revertSpotTable(spotTable(tNameColorKey), method == 0);
	}

	public Vector getSwatches(CBFlamingoKey tNameColorKey, CBSpotData[] tData) throws CBFlamingoAPIException {
		return CBFlamStubMgr.getSwatches(spotTable(tNameColorKey), tData);
	}

	public void addNewSwatch(CBFlamingoKey tNameColorKey, String tName, int[] Lab, short[] cmyk) throws CBFlamingoAPIException {
		CBFlamStubMgr.addSwatches(spotTable(tNameColorKey), new String[] { tName }, new int[][] { Lab },
									new short[][] { cmyk }, 1, -1);
	}

	public void addNewSwatchesAt(CBFlamingoKey tNameColorKey,String[] tName, int[][] tLab, short[][] tCmyk, int numberOfSwatches, int index) throws CBFlamingoAPIException {
		CBFlamStubMgr.addSwatches(spotTable(tNameColorKey), tName, tLab, tCmyk, numberOfSwatches, index);
	}

	public void editSwatches(CBFlamingoKey tNameColorKey, CBSpotData[] tData) throws CBFlamingoAPIException {
		CBFlamStubMgr.editSwatches(spotTable(tNameColorKey), tData);
	}

	public void revertSwatches(CBFlamingoKey tNameColorKey, CBSpotData[] tData, int method) throws CBFlamingoAPIException {
		CBFlamStubMgr.revertSwatches(spotTable(tNameColorKey), tData, method == 0);
	}

	public void renameSwatches(CBFlamingoKey tNameColorKey, CBSpotData[] tData, String[] tNames) throws CBFlamingoAPIException {
		CBFlamStubMgr.renameSwatches(spotTable(tNameColorKey), tData, tNames);
	}

	public void reorderSwatches(CBFlamingoKey tNameColorKey, String[] tNames) throws CBFlamingoAPIException {
		CBFlamStubMgr.reorderSwatches(spotTable(tNameColorKey), tNames);
	}

	public void saveSpotTableState(CBFlamingoKey tNameColorKey) throws CBFlamingoAPIException {
		CBFlamStubMgr.saveSpotTable(spotTable(tNameColorKey));
	}

	public void printSpotTable(CBFlamingoKey tNameColorKey, boolean printAll, String[] ppd, boolean withTints, String[] names, String sPageName) throws CBFlamingoAPIException {
		// The stub server has no printer: the page is accepted and nothing is printed.
	}
	public void printVariations(CBFlamingoKey tNameColorKey,CBSpotData data, String[] ppd, int gradation_level, int printStyle, String sPageName) throws CBFlamingoAPIException{
		
	}

	public Vector getSCPaperSizes(CBFlamingoKey tPageNameKey) throws CBFlamingoAPIException {
		return getList("SPOT.PAGEDESC." + tPageNameKey.getKey() + ".PAPERSIZEPPD");
	}

	public Vector getSCPaperTrays(CBFlamingoKey tPageNameKey) throws CBFlamingoAPIException {
		return getList("SPOT.PAGEDESC." + tPageNameKey.getKey() + ".TRAYPPD");
	}

	public void renameNamedColor(CBFlamingoKey tNameColorKey, String sDescription) throws CBFlamingoAPIException {
		renameICCProfile(tNameColorKey, sDescription);
	}
	
	public boolean isNamedColorDescConflicted(CBFlamingoKey tDescription) throws CBFlamingoAPIException {
		return CBFlamStubMgr.isDescriptionTaken("NAMEDCOLOR", tDescription.getKey());
	}
	public boolean getProoferPaperSimuState(String device, String propKey) {
		// Always reports simulation as on, whatever the device or key.
		return true;
	}
	public void setProoferPaperSimuState(String device, boolean state) {
		
	}
	public Vector getProofProfileList(String device) {
		Vector list = new Vector();
		// Every device gets the same one-entry list, matching the name getProofProfile returns.
		list.addElement("any profile");
		return list;
	}
	
	public String getProofProfile(String device, String type) {
		return "any profile";
	}
	
	public void setProofProfile(String device, String type, String profile) {
		
	}
	public CBFlamingoKey createSubstituteTable(CBFlamingoKey tDescriptionKey)
		throws CBFlamingoAPIException
		{
			CBFlamingoKey tKey = CBFlamStubMgr.createSpotTable(tDescriptionKey.getKey(), true);
			m_tOpenSpotTables.addElement(tKey.getKey());
			postProfileEvent("ICC.NAMEDCOLOR", tKey, 1);
			return tKey;
		}
		
	// The id of the device link between the two profiles, or null when there is none.
	public String doesDeviceLinkProfileExist(String sourceId, String outputId)
		throws CBFlamingoAPIException
		{
			return CBFlamStubMgr.findDeviceLink(sourceId, outputId);
		}

	//----------------- Paper Catalog specific Flamingo API methods ----------------
	
	public String getPaperCatalogVersion()
	{
		return "";
	}
	public Vector getPCMediaList()
	{
		Vector list = new Vector();
		list.add("Mids");
		return list;
	}
	
	public String getPCProfileValue(int MIDValue, String colName)
	{
		return "";
	}
	
	public Vector getPCAttributeList()
	{
		Vector list = new Vector();
		list.add("Mids");
		return list;
	}
	public Vector getPCAttributeValues(int pMID, Vector pVecColInternalNames)
		{
			Vector list = new Vector();
			list.add("");
			return list;
		}
}
