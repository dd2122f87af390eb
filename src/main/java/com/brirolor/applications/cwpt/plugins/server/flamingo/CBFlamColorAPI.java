/*
 * Wraps one Harmony color server session for the calibration and color tools. openService stores
 * the connection data, builds the native API objects, opens the main COLR session and checks
 * attribute support, and closeService ends it; most public methods call validateSession first.
 * Reads go through COLR list, property and bundle calls, whose raw byte rows makeKeyList turns
 * into vectors of CBFlamingoKey, while dataset, print and scan methods build dotted key strings
 * such as DATANAME.MEAS.<name>.STYLE.UNCAL and pass them to DSET and FCAL calls. Three pieces of
 * state are shared by many methods: the main session handle, the m_tSpotHandles cache of open spot
 * tables, which is tied to the current m_tOutputProfile, and m_tLockedProfiles, which counts locks
 * on open ICC profiles. Other methods open short extra sessions on another device, and the paper
 * catalog methods go through HarmonyPCAT on the server handle.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo;
import com.brirolor.applications.cwpt.plugins.server.CBMTCnvrSpec;
import com.brirolor.applications.cwpt.plugins.server.CBMTDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.ColorGroupsFrame;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.Fido;
import com.brirolor.applications.cwpt.util.misc.EFByteUtil;
import com.brirolor.applications.cwpt.util.misc.EFUTF8Util;
import com.brirolor.harmony10.HarmonyATTR;
import com.brirolor.harmony10.HarmonyFEAT;
import com.brirolor.harmony_core.HarmonyServerHandle;
import com.brirolor.harmony_core.HarmonySessionHandle;
import com.brirolor.harmony_efi_color.HarmonyCOLORAPI;
import com.brirolor.harmony_efi_color.HarmonyL10N;
import com.brirolor.harmony_efi_color.s_color_convert;
import com.brirolor.harmony_efi_color.s_color_dataset;
import com.brirolor.harmony_efi_color.s_color_swatch;
import com.brirolor.harmony_pcat.HarmonyPCAT;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class provides a public interface to Harmony.
 * If a user wants to read, put measurements, perform auto calibraton, etc.
 *  they use the interface defined in this class
 *
 * The SPOT calls of HarmonyCOLORAPI are wrapped the same way: every public method first calls
 * validateSession(), then looks up or opens the spot table handle for the key. It copies Java
 * arrays into the structures the call expects and passes the returned status to checkColorStatus.
 * Every call gets null as its last argument.
 */
public class CBFlamColorAPI extends CBFlamColorAPIBase
{
	
	/**
	 * Server connection stored by openService. The main session, every second-device session, the
	 * feature list, the attribute session in updatePrintOptions, the L10N sessions and all paper
	 * catalog calls are opened against it.
	 */
	HarmonyServerHandle server_handle;
	/**
	 * Native COLOR API object, created in openService and set back to null by closeService.
	 * Together with m_tSessionHandle it is what validateSession tests to tell whether a session is
	 * open.
	 */
	private HarmonyCOLORAPI	m_tHarmonyColorAPI;
	/**
	 * Paper catalog API object, created in openService and left in place by closeService. The
	 * paper catalog methods near the end use it directly, so openService must have run at least
	 * once before they are called.
	 */
	private HarmonyPCAT		m_tHarmonyPCAPI;
	/**
	 * Main session handle, filled in by COLR_openSession. Every COLR, DSET, FCAL and ICCM call and
	 * the session-level SPOT calls pass it; closeService sets it to null, after which getHandle
	 * throws NullPointerException.
	 */
	private HarmonySessionHandle			m_tSessionHandle;
	/**
	 * Cache from spot table id, the key string of a named color profile, to its open SPOT handle.
	 * openSpotTable, createSpotTable and createSubstituteTable add entries, closeSpotTable removes
	 * one, and spotColorSetOutputProfile closes and clears all of them when the output profile
	 * changes.
	 */
	private Hashtable		m_tSpotHandles;

	/**
	 * Holds the raw byte rows from a COLR list or properties call together with the entry count
	 * the server reported. Rows stay as bytes so makeKeyList can test each one for UTF-8 before
	 * decoding it.
	 */
	public class CBGetListResults
	{
		private byte[][] m_tEntries;
		private int m_iNumEntries;

		/**
		 * The count is stored as reported and is not compared with the array length; makeKeyList
		 * loops up to the count.
		 */
		public CBGetListResults(byte[][] tEntries, int iNumEntries)
		{
			m_tEntries = tEntries;
			m_iNumEntries = iNumEntries;
		}
		public int getNumEntries()
		{
			return m_iNumEntries;
		}
		/**
		 * Returns null when there is no array or the index is at or past its end; otherwise the
		 * row is decoded from UTF-8.
		 */
		public String getEntryAt(int iIndex)
		{
			if (m_tEntries == null) return null;
			if (iIndex >= m_tEntries.length) return null;
			return EFUTF8Util.UTF8ToString(m_tEntries[iIndex]);
		}
		/**
		 * Tells makeKeyList whether a row is already UTF-8 text, which decides whether it is
		 * localized through the locale API. This accessor indexes the array directly, so the
		 * caller must keep the index within range and the array non-null.
		 */
		public boolean isUTF8EntryAt(int iIndex)
		{
			return EFUTF8Util.isUTF8Array(m_tEntries[iIndex]);
		}
	}

	/**
	 * One ICC profile held open for locking: its id, its type (setProfileLocks passes 2 for a
	 * simulation profile and 3 for an output profile), the handle from openProfile and the number
	 * of shared locks held. lockProfile creates, updates and removes these entries.
	 */
	public class LockedProfileEntry
	{
		String  m_sProfileID;
		int     m_iProfileType;
		HarmonySessionHandle   m_iProfileHandle;
		int     m_iLockCount;

		public LockedProfileEntry(String sProfileID, int iProfileType, HarmonySessionHandle iProfileHandle)
		{
			m_sProfileID = sProfileID;
			m_iProfileType = iProfileType;
			m_iProfileHandle = iProfileHandle;
			m_iLockCount = 0;
		}

		public String  getProfileID()        { return m_sProfileID; }
		public int     getProfileType()      { return m_iProfileType; }
		public HarmonySessionHandle   getProfileHandle()    { return m_iProfileHandle; }
		public int     getLockCount()        { return m_iLockCount; }
		public boolean isLocked()            { return m_iLockCount > 0; }
		/**
		 * LKSH adds one lock and LKUN removes one without going below zero; any other option
		 * string leaves the count as it is. Example: LKSH, LKSH, LKUN, LKUN, LKUN give counts 1,
		 * 2, 1, 0, 0.
		 */
		public void    setLock(String sLockedState)              
		{
			if (sLockedState.equals("LKSH"))
				m_iLockCount++;

			if (sLockedState.equals("LKUN"))
			{
				if (m_iLockCount > 0)
					m_iLockCount--;
				if (m_iLockCount < 0)
					m_iLockCount = 0;
			}
		}
		/**
		 * Both the id and the type have to match, so the same profile id locked once as a
		 * simulation profile and once as an output profile is tracked in two separate entries.
		 */
		public boolean matchProfile(String sProfileID, int sProfileType) 
		{ 
			if (!m_sProfileID.equals(sProfileID)) return false;
			return (m_iProfileType == sProfileType);
		}
	}

	/**
	 * Id of the output profile the spot tables and Lab/CMYK conversions work against; it starts
	 * empty and is set by spotColorSetOutputProfile. The value %null means no output profile, and
	 * the spot methods then send null in place of its bytes.
	 */
	private String m_tOutputProfile = "";
	/**
	 * The connection values from openService are kept so openSecondSession can open more sessions
	 * with the same user level, locale, user and password; m_sService also names the service in
	 * checkColorStatus errors, and m_sDevice is sent as the device name in the conversion calls.
	 */
	private String m_sDevice;
	private String m_sService;
	private String m_sUser;
	private String m_sPassword;
	private String m_sUserLevel;
	private String m_sLocale;

	/**
	 * Profiles opened for locking, at most one LockedProfileEntry per id and type. lockProfile
	 * adds an entry on the first lock and closes the profile and removes the entry when its count
	 * drops to zero.
	 */
	Vector			m_tLockedProfiles;

	// Constants for s_color_dataset.version:
	public static final int DATASET_VER_1   = 65536;
	// Constants for s_color_dataset.datatype:
	public static final int DATATYPE_MEAS   = 0;
	public static final int DATATYPE_GOAL   = 1;
	public static final int DATATYPE_SIM    = 2;
	/**
	 * Values for the bIgnoreBadKey parameter: true makes getCBProperty and getCBProperties return
	 * null for status -9 instead of passing it to checkColorStatus.
	 */
	public static final boolean NO_IGNORE_BAD_KEY = false;
	public static final boolean IGNORE_BAD_KEY = true;
	/**
	 * The pair is inverted on purpose: getCBProperty's third parameter means no localization, so
	 * NO_LOCALIZE_KEY is true and LOCALIZE_KEY is false.
	 */
	public static final boolean NO_LOCALIZE_KEY = true;
	public static final boolean LOCALIZE_KEY = false;
	/**
	 * Values for makeKeyList's bAutoLocalize parameter.
	 */
	public static final boolean NO_AUTOLOCALIZE_KEYS = false;
	public static final boolean AUTOLOCALIZE_KEYS = true;
	/**
	 * Values for makeKeyList's bTwoPartKey parameter, which makes makeKeyList and findKeyInList
	 * split entries into first and second parts.
	 */
	public static final boolean ONE_PART_KEY = false;
	public static final boolean TWO_PART_KEY = true;
	private static final String DEBUG_CLASS       = "CBFlamColorAPI";
	private static final boolean DBGMSG_ENABLED   = false;
	/**
	 * Filled by getFeatureList and handed back as the same object; entries from earlier calls
	 * stay, and a later call overwrites the value of a feature with the same name.
	 */
	private Hashtable mFeatures= new Hashtable();
    /**
     * Set by checkAttributeKey while opening the service. When true, print and printSpotTable call
     * updatePrintOptions to add the chosen tray's media type and weight to the options.
     */
    private boolean m_bHasAttrSupport;

	/**
	 * Leaves the session closed: both API fields are null, so every method that runs
	 * validateSession fails until openService succeeds.
	 */
	public CBFlamColorAPI(
		CBFlamLocaleAPIIntf tLocaleAPI,
		CBFlamNotifyAPIIntf tNotifyAPI)
	{
		super(tLocaleAPI, tNotifyAPI);
		m_tHarmonyColorAPI = null;
		m_tHarmonyPCAPI			= null;
		m_tSessionHandle = null;
		m_tLockedProfiles = new Vector();
		m_tSpotHandles = new Hashtable();
	}
	/**
	 * Returns the raw secure value inside the main session handle; before openService or after
	 * closeService the handle is null and this throws NullPointerException.
	 */
	public long   getHandle()
	{
		return m_tSessionHandle.secure_handle;
	}
	public  HarmonyServerHandle getServerHandle()
	{
		 return server_handle;
	}
	/**
	 * Synchronized with closeService so an open and a close do not interleave. The connection
	 * values are stored first because openSession and later second-device sessions read them.
	 */
	public synchronized void openService(HarmonyServerHandle aServer_handle,String sDevice, String sService, String sLocale, String sUserLevel, String sUser, String sPassword)
			throws CBFlamingoAPIException
	{
		final String			DEBUG_METHOD = "openService";

		server_handle = aServer_handle;
		m_sDevice = sDevice;
		m_sService = sService;
		m_sLocale = sLocale;
		m_sUser = sUser;
		m_sPassword = sPassword;
		m_sUserLevel = sUserLevel;

		// The API objects are created before openSession, so if opening the session fails,
		// closeService finds both fields set, closes, and nulls them before the exception is
		// rethrown.
		try
		{
			m_tHarmonyColorAPI = new HarmonyCOLORAPI();
			m_tSessionHandle = new HarmonySessionHandle();
			m_tHarmonyPCAPI					= new HarmonyPCAT();
			openSession(sDevice, sService, sLocale, sUserLevel, sUser, sPassword);
            // Has to run after openSession because it reads a server property through the new
            // session; it never throws, so a failed lookup only turns attribute support off.
            checkAttributeKey();
		}
		catch(CBFlamingoAPIException e)
		{
			closeService();
			throw(e);
		}
	}

	/**
	 * Does nothing when either field is already null, so a second call is harmless. The close
	 * status is not checked, and the spot handle cache and locked profile list are left as they
	 * are.
	 */
	public synchronized void closeService() throws CBFlamingoAPIException
	{
		if(m_tHarmonyColorAPI != null && m_tSessionHandle != null)
		{
			m_tHarmonyColorAPI.COLR_closeSession(m_tSessionHandle, null);
			m_tSessionHandle = null;
			m_tHarmonyColorAPI = null;
		}
	}

    /**
     * Only a value equal to YES, ignoring case, turns attribute support on; any exception, such as
     * a missing property or no session, turns it off.
     */
    private void checkAttributeKey()
    {
        try
        {
            validateSession();
            String sUseAttr = getProperty("SYSTEM.ARCH.PRINTPPD.USEATTR");
            if(sUseAttr.equalsIgnoreCase("YES"))
            {
                m_bHasAttrSupport = true;
            }
            else
                m_bHasAttrSupport = false;
        }
        catch (Exception e)
        {
            m_bHasAttrSupport = false;
        }

    }
	// Info on devices:
	public Vector getDeviceAttributes()
			throws CBFlamingoAPIException
	{
		validateSession();

		String sPropKey = "SYSTEM.ARCH.COLORMODELS";
		CBGetListResults tList = getCBList(sPropKey);
		// Color models come back as one-part keys with no local localization and no display value.
		return makeKeyList(tList, NO_AUTOLOCALIZE_KEYS, ONE_PART_KEY);
	}

	/**
	 * Returns two keys in fixed order, RESTOREALL then EXPERTMODE. Because NO_LOCALIZE_KEY is
	 * passed, each key is the property name and its value is the raw property value; a missing
	 * property throws.
	 */
	public Vector getCalibGlobalSettings()
			throws CBFlamingoAPIException
	{
		validateSession();

		Vector result = new Vector();
		String sPropKey = "SYSTEM.ARCH.APP.FCAL.RESTOREALL";
		CBFlamingoKey tRestoreKey = getCBProperty(sPropKey, NO_IGNORE_BAD_KEY, NO_LOCALIZE_KEY);
		result.addElement(tRestoreKey);
		sPropKey = "SYSTEM.ARCH.APP.FCAL.EXPERTMODE";
		CBFlamingoKey tExpertModeKey = getCBProperty(sPropKey, NO_IGNORE_BAD_KEY, NO_LOCALIZE_KEY);
		result.addElement(tExpertModeKey);
		return result;
	}
	public Vector getPaperSizes() throws CBFlamingoAPIException
	{
		validateSession();
		String sPropKey = "SYSTEM.ARCH.PAPERSIZEPPD.PARAMS.PAPERSIZEPPD";
		CBGetListResults tList = getCBList(sPropKey);
		return makeKeyList(tList, NO_AUTOLOCALIZE_KEYS, ONE_PART_KEY);
	}

	public Vector getPaperTrays() throws CBFlamingoAPIException
	{
		validateSession();
		String sPropKey = "SYSTEM.ARCH.TRAYPPD.PARAMS.TRAYPPD";
		CBGetListResults tList = getCBList(sPropKey);
		return makeKeyList(tList, NO_AUTOLOCALIZE_KEYS, ONE_PART_KEY);
	}
	/**
	 * Maps the localized name of each other-print-option to its list of choices. Failures are
	 * swallowed, so the map can come back partly filled or empty.
	 */
	public HashMap getOtherPrintOptions() throws CBFlamingoAPIException
	{
		validateSession();
        HashMap keyValueMap = new HashMap(5);
		String sPropKey = "SYSTEM.ARCH.OTHEROPTIONS";
		// Any exception ends the work quietly; pairs already put in the map stay.
		try
		{
			Vector vecOtherOptions = getList( sPropKey);

			ArrayList keyList= getOtherPrintOptionsKeyList(  sPropKey,  vecOtherOptions);
			for( int count = 0; count< keyList.size();count++)
			{
				// keyList and vecOtherOptions are built index by index, so entry count of one
				// names the option whose choices come from the other.
				CBGetListResults tList = getCBList(keyList.get(count).toString());
				keyValueMap.put(getLocalizedString(vecOtherOptions.elementAt(count).toString()), makeKeyList(tList, NO_AUTOLOCALIZE_KEYS, ONE_PART_KEY));
			}
		}
		catch (Exception ex)
		{

		}
		return keyValueMap;
	}

	/**
	 * For each option builds a key three levels below SYSTEM.ARCH.OTHEROPTIONS: the option name,
	 * then twice the first child the server lists. Example: option OPT whose first child is A,
	 * whose first child is B, gives SYSTEM.ARCH.OTHEROPTIONS.OPT.A.B.
	 */
	private ArrayList getOtherPrintOptionsKeyList(String sKey, Vector vecOtherOptions ) throws Exception
	{
		ArrayList keyList= new ArrayList();
		for( int indx= 0; indx < vecOtherOptions.size(); indx++)
		{
			sKey = new StringBuffer(String.valueOf(sKey)).append(".").append(vecOtherOptions.elementAt(indx)).toString();
			// Descend two levels, always taking the first entry
			for (int count = 0; count< 2; count ++)
			{
				// A level with no children makes elementAt(0) throw, which ends the whole call in
				// getOtherPrintOptions.
				sKey = new StringBuffer(String.valueOf(sKey)).append(".").append(getList(sKey).elementAt(0)).toString();
			}
			keyList.add(sKey);
			// The path is reset to the fixed root, not to the sKey argument, so the next option
			// starts from SYSTEM.ARCH.OTHEROPTIONS instead of from the path just built.
			sKey = "SYSTEM.ARCH.OTHEROPTIONS";
		}
		return keyList;
	}

	/**
	 * Checks the session and returns null; no orientations are read from the server.
	 */
	public Vector getPageOrientations() throws CBFlamingoAPIException
	{
		validateSession();

		return null;
	}

	/**
	 * tOpts holds the instrument key first and the measurement page key second; the instrument key
	 * is not used after it is wrapped. The result lists the page's NUMSTRIPS and NUMPATCHES as
	 * Integers, then LAYOUT, SOURCESPACE and PAPERSIZE as strings, in that order, or null when the
	 * page has no attributes.
	 */
	public Vector getInstrumentPrintOptions(Vector tOpts) throws CBFlamingoAPIException
	{
		validateSession();

		Enumeration tEnum = tOpts.elements();
		String sInstrKey = (String)tEnum.nextElement();
		CBFlamingoKey tInstrKey = new CBFlamingoKey(sInstrKey, null);
		CBFlamingoKey tPageKey = new CBFlamingoKey((String)tEnum.nextElement(), null);

		// Attributes of the measurement page, given as "KEY=VALUE" strings.
		Vector tPageAttribKeys = getMeasPageAttribs(tPageKey);
		Vector tInstrPrOpts = null;

		if (tPageAttribKeys != null)
		{
			tInstrPrOpts = new Vector();
			String sKeyPart2 = getKeyPart2FromList(tPageAttribKeys, "NUMSTRIPS");
			// new Integer throws NumberFormatException when the attribute is missing, since
			// getKeyPart2FromList then gives null, or when its value is not a whole number.
			tInstrPrOpts.addElement(new Integer(sKeyPart2));
			sKeyPart2 = getKeyPart2FromList(tPageAttribKeys, "NUMPATCHES");
			tInstrPrOpts.addElement(new Integer(sKeyPart2));
			sKeyPart2 = getKeyPart2FromList(tPageAttribKeys, "LAYOUT");
			tInstrPrOpts.addElement(sKeyPart2);
			sKeyPart2 = getKeyPart2FromList(tPageAttribKeys, "SOURCESPACE");
			tInstrPrOpts.addElement(sKeyPart2);
			sKeyPart2 = getKeyPart2FromList(tPageAttribKeys, "PAPERSIZE");
			tInstrPrOpts.addElement(sKeyPart2);
		}
		return tInstrPrOpts;
	}


	public Vector getInstrumentScanDPIs(CBFlamingoKey tInstrKey) throws CBFlamingoAPIException
	{
		validateSession();

		String sInstrKey = tInstrKey.getKey();

		String sPropKey=null;
		sPropKey = new StringBuffer("CALIB.INSTR.").append(sInstrKey).append(".SCANDPI").toString();
		// IGNORE_BAD_KEY makes an instrument without a SCANDPI entry give null instead of an
		// exception. Each entry is a two-part key whose second part becomes its display value.
		CBGetListResults tResults = getCBProperties(sPropKey, IGNORE_BAD_KEY);
		if (tResults == null)
			return null;
		return makeKeyList(tResults, NO_AUTOLOCALIZE_KEYS, TWO_PART_KEY);
	}
	//Feature code

		public Hashtable getFeatureList()
		{
			 // Fill array with key/value pairs, first are keys, second are values
	        byte[][][] features = new byte[1][][];
	        byte[][][] values = new byte[1][][];
	        int[] numFeatures = new int[1];
	        HarmonySessionHandle serverHandle = new HarmonySessionHandle();
	        // getFeatureList asks a new HarmonyFEAT object for the server's feature names and
	        // values on the server handle, not through the color session, so it works without
	        // validateSession.
	        HarmonyFEAT mHarmonyFEAT = new HarmonyFEAT();
	        // Get the feature list for this server
	        int mResult = mHarmonyFEAT.getFeatureList(server_handle,features,values,numFeatures, null);
	        // On a nonzero status the code is printed and null returned; mFeatures keeps whatever
	        // it held before.
	        if (mResult != 0) {
	        	System.out.println("Error FeatureList.initService() : " + mResult);
	        	return null;
	        }
	        int featureCount = numFeatures[0];
	        // Names and values are decoded with the platform charset and trimmed; a missing value
	        // is stored as empty text and a null name skips that pair.
	        for (int i = 0; i < featureCount; i++) {
	        	if(features[0][i]!= null){
	    		   String feature = new String(features[0][i]).trim();
	    		   String value = "";
	    		   if(values[0][i] !=null)
	    		    value = new String(values[0][i]).trim();
	    		   mFeatures.put(feature, value);
	        	}
	        }
	        return mFeatures;

		}


		/**
		 * On a server whose DICAL property is YES only density instruments are listed; otherwise
		 * all CALIB.INSTR entries. isDIServer turns its own errors into false, so a failed check
		 * gives the full list.
		 */
		public Vector getMeasurementMethodList() throws CBFlamingoAPIException
		{
			if(!isDIServer()) {
				validateSession();
				CBGetListResults tResults = getCBList("CALIB.INSTR");
				return makeKeyList(tResults, NO_AUTOLOCALIZE_KEYS, ONE_PART_KEY);
			} else {
				return getDensityMeasurementMethodList();
			}

		}

		/**
		 * Makes one extra list call per instrument and keeps those whose first measurement space
		 * is COLR_MEASSPACE_DENS_T_1. An instrument with no measurement space makes
		 * getInstrMeasSpace return null, and the elementAt call then throws NullPointerException.
		 */
		public Vector getDensityMeasurementMethodList() throws CBFlamingoAPIException {
			validateSession();
				CBGetListResults tResults = getCBList("CALIB.INSTR");
				Vector < CBFlamingoKey > instrList = makeKeyList(tResults, NO_AUTOLOCALIZE_KEYS, ONE_PART_KEY);
				Vector < CBFlamingoKey > densityInstList = new Vector < CBFlamingoKey > ();
				int size = instrList.size();
				for (int i = 0; i < size; i++) {
						CBFlamingoKey sEntry = instrList.elementAt(i);
						Vector<CBFlamingoKey> measSpace = getInstrMeasSpace(sEntry.getKey());
						CBFlamingoKey measKey = measSpace.elementAt(0);
						if(measKey.getKey().equals("COLR_MEASSPACE_DENS_T_1"))
							densityInstList.addElement(instrList.elementAt(i));
				}
				return densityInstList;
		}

		/**
		 * Returns null when the instrument lists no measurement spaces, because makeKeyList gives
		 * null for zero entries; no session check is made here.
		 */
		private Vector getInstrMeasSpace(String tInstrKey)throws CBFlamingoAPIException
		{
			CBGetListResults tResult = getCBList("CALIB.INSTR." + tInstrKey + ".MEASSPACE");
			Vector<CBFlamingoKey> tVector = makeKeyList(tResult, false, false); 
			return tVector;
		}
	/**
	 * Same lookup as getInstrMeasSpace but under CALIB.SHADING.INSTR, and public; it also makes no
	 * session check.
	 */
	public Vector getSCInstrMeasSpace(String tInstrKey) throws CBFlamingoAPIException
	{
		CBGetListResults tResult = getCBList("CALIB.SHADING.INSTR." + tInstrKey + ".MEASSPACE");
		Vector<CBFlamingoKey> tVector = makeKeyList(tResult, false, false);
		return tVector;
	}

	/**
	 * Does not query the server: after the session check it calls throwServerNotAvailException,
	 * and null is returned only if that call comes back normally.
	 */
	public CBFlamingoKey getDefaultMeasMethod() throws CBFlamingoAPIException
	{
		validateSession();

		CBFlamAPIUtils.throwServerNotAvailException(this, null, "");
		return null;
	}

	// Global saved settings:
	public Vector getSettingsGroupList() throws CBFlamingoAPIException
	{
		validateSession();

		String sPropKey = "SYSTEM.ARCH.SETTINGGROUP.PARAMS";
		// Setting groups come as two-part property entries whose second part becomes the display
		// value; an unknown key throws because NO_IGNORE_BAD_KEY is passed.
		CBGetListResults tResults = getCBProperties("SYSTEM.ARCH.SETTINGGROUP.PARAMS", NO_IGNORE_BAD_KEY);
		return makeKeyList(tResults, NO_AUTOLOCALIZE_KEYS, TWO_PART_KEY);
	}

	public CBFlamingoKey getDefaultSettingsGroup() throws CBFlamingoAPIException
	{
		validateSession();

		CBFlamAPIUtils.throwServerNotAvailException(this, null, "");
		return null;
	}

	public Vector loadMeasSettings(CBFlamingoKey tDatanameKey) throws CBFlamingoAPIException
	{
		validateSession();

		CBFlamAPIUtils.throwServerNotAvailException(this, null, "");
		return null;
	}

	/**
	 * Applies the LOCK option from tLoadOpts to the profile. The key goes in setProfileLocks'
	 * first slot, so it is locked with the simulation type 2; a missing option throws before any
	 * lock changes.
	 */
	public void doProfileLock(CBFlamingoKey tProfileKey, Vector tLoadOpts) throws CBFlamingoAPIException
	{
		validateSession();

		String sLockOpt = getLoadSaveOption("LOCK", tLoadOpts);
		if(sLockOpt == null)
		{
			throwMissingParameterException("Missing Lock Option");
		}

		setProfileLocks(tProfileKey, null, sLockOpt);

	}

	public CBFlamingoKey saveMeasSettings(CBFlamingoKey tDatanameKey, Vector tSaveOpts, Vector tSaveData) throws CBFlamingoAPIException
	{
		validateSession();

		CBFlamAPIUtils.throwServerNotAvailException(this, null, "");
		return null;
	}

	/**
	 * Resolves the measurement dataname the server bundles with the given setting groups. Each
	 * key's toString form is sent as one bundle entry, and the returned id becomes both key and
	 * value of the result; no session check is made here.
	 */
	public CBFlamingoKey getMeasDataname(Vector tSettingsGroupKeys) throws CBFlamingoAPIException
	{
		String sSrcClass = "SYSTEM.ARCH.SETTINGGROUP.PARAMS";
		String sRetClass = "DATANAME.MEAS";
		Vector tEntries = new Vector();

		Enumeration tEnum = tSettingsGroupKeys.elements();
		while(tEnum.hasMoreElements())
		{
			CBFlamingoKey tSGKey = (CBFlamingoKey)tEnum.nextElement();
			String sFinalKey = tSGKey.toString();
			tEntries.addElement(sFinalKey);
		}

		String sDataname = getBundleResult( "SYSTEM.ARCH.SETTINGGROUP.PARAMS", "DATANAME.MEAS", tEntries);
		CBFlamingoKey tDatanameKey = new CBFlamingoKey(sDataname, sDataname);
		return tDatanameKey;
	}

	/**
	 * Inverse of getMeasDataname: lists the setting-group entries the server bundles with the
	 * dataname, trimmed, each wrapped in a one-argument CBFlamingoKey. No session check is made
	 * here.
	 */
	public Vector getDatanameSettingGroups(CBFlamingoKey tDatanameKey) throws CBFlamingoAPIException
	{
		String sSrcClass = "SYSTEM.ARCH.SETTINGGROUP.PARAMS";
		String sRetClass = "DATANAME.MEAS";

		String sDataname = tDatanameKey.getKey();
		Vector tEntries = getBundleSourceEntries("SYSTEM.ARCH.SETTINGGROUP.PARAMS", "DATANAME.MEAS", sDataname);
		Vector tResults = new Vector();

		Enumeration tEnum = tEntries.elements();
		while(tEnum.hasMoreElements())
		{
			String sEntry = (String)tEnum.nextElement();
			CBFlamingoKey tSGKey = new CBFlamingoKey(sEntry);
			tResults.addElement(tSGKey);
		}

		return tResults;
	}

	/**
	 * Returns three strings in order: the DATETIME, USERNAME and ATTRIBUTES properties under
	 * DATASET.<dataname>, where the dataname comes from the single setting group; any missing
	 * property throws.
	 */
	public Vector getMeasInfo(CBFlamingoKey tSettingsGroupKey) throws CBFlamingoAPIException
	{
		validateSession();

		Vector tSGKeys = new Vector();
		tSGKeys.addElement(tSettingsGroupKey);

		CBFlamingoKey tDatanameKey = getMeasDataname(tSGKeys);

		Vector tInfo = new Vector();

		String sDataname = tDatanameKey.getKey();
		final String SCLASSPREFIX = "DATASET.";

		CBFlamingoKey tProp = getCBProperty(
				SCLASSPREFIX + sDataname + ".DATETIME",
				NO_IGNORE_BAD_KEY, NO_LOCALIZE_KEY);
		String sProp = tProp.getValue();
		tInfo.addElement(sProp);

		tProp = getCBProperty(
				SCLASSPREFIX + sDataname + ".USERNAME",
				NO_IGNORE_BAD_KEY, NO_LOCALIZE_KEY);
		sProp = tProp.getValue();
		tInfo.addElement(sProp);

		tProp = getCBProperty(
				SCLASSPREFIX + sDataname + ".ATTRIBUTES",
				NO_IGNORE_BAD_KEY, NO_LOCALIZE_KEY);
		sProp = tProp.getValue();
		tInfo.addElement(sProp);

		return tInfo;
	}

	/**
	 * Load options are not read and no profile is locked; the data is read through the setting
	 * group's measurement dataname.
	 */
	public CBFlamingoData loadMeasData(CBFlamingoKey tSettingsGroupKey, Vector tLoadOpts) throws CBFlamingoAPIException
	{
		// First, get the dataname associated with this settings group.
		Vector tSGKeys = new Vector();
		tSGKeys.addElement(tSettingsGroupKey);
		CBFlamingoKey tDatanameKey = getMeasDataname(tSGKeys);

		return loadMeasFromDataname(tDatanameKey);
	}

	/**
	 * Save options are not read; the data goes to the setting group's measurement dataname in the
	 * UNCAL style.
	 */
	public CBFlamingoKey saveMeasData(CBFlamingoKey tSettingsGroupKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException
	{
		// Get the dataname of the setting group:
		Vector tSGKeys = new Vector();
		tSGKeys.addElement(tSettingsGroupKey);
		CBFlamingoKey tDatanameKey = getMeasDataname(tSGKeys);

		// Now save the data associated with this dataname:
		return saveMeasAsDataname(tDatanameKey, tData);
	}

	/**
	 * The returned data keeps the dataname key passed in, not the full DATANAME.MEAS path that was
	 * loaded.
	 */
	public CBFlamingoData loadMeasFromDataname(CBFlamingoKey tDatanameKey) throws CBFlamingoAPIException
	{
		final String DEBUG_METHOD = "loadMeasFromDataname";

		validateSession();

		String sDataname = tDatanameKey.getKey();
		// Load the uncalibrated style of the measurement dataname
		String sCompleteKey = "DATANAME.MEAS." + sDataname + ".STYLE.UNCAL";
		s_color_dataset tColorData = loadData(sCompleteKey);
		// CBFlamingoData pairs the key with the dataset object DSET_load returned.
		CBFlamingoData tData = new CBFlamingoData(tDatanameKey, tColorData);
		return tData;
	}

	/**
	 *
	 * Saves color data as a dataname
	 *
	 * @param tDatanameKey
	 * @param tData
	 * @return A CBFlamingoKey that is the True Key (Dataname.ID= ) and the localized measurement name
	 * @throws CBFlamingoAPIException
	 */
	public CBFlamingoKey saveMeasAsDataname(CBFlamingoKey tDatanameKey, Vector tData) throws CBFlamingoAPIException {
		// The data is converted to a dataset by CBFlamingoData and stored under the UNCAL style
		// key; the returned key is built by saveData from the id the server reports.
		final String DEBUG_METHOD = "saveMeasAsDataname";

		validateSession();

		CBFlamingoData tFlamData = new CBFlamingoData(tDatanameKey, tData);

		String sDataname = tDatanameKey.getKey();
		String sKey = "DATANAME.MEAS." + sDataname + ".STYLE.UNCAL";
		CBFlamingoKey tRealKey = saveData(sKey, tFlamData);
		return tRealKey;
	}

	/**
	 *
	 * Revert the specified measurement-based data name. What underlying
	 * measurement-based data name is used is determined from the
	 * specified CBFlamingoKey object.
	 *
	 * @param tMeasNameKey key identifying the measurement-based dataname
	 */
	public void revertMeasData(CBFlamingoKey tMeasNameKey) throws CBFlamingoAPIException {
		validateSession();

		// Revert, apply and restore for measurements all use the same UNCAL style key from
		// makeFullMeasDatanameKey.
		String sKey = makeFullMeasDatanameKey(tMeasNameKey);
		revert(sKey);
	}

	/**
	 *
	 * Revert the custom data name. Same as revertMeasData, but for the
	 * custom data name functionality. The two parts of the data name are
	 * in the first two parameters and the last parameter is the data
	 * class.
	 *
	 * @param tKey1 First part of the custom dataname
	 * @param tKey2 Second part of the custom dataname
	 * @param idClass Data class ID
	 */
	public void revertCustomData(CBFlamingoKey tKey1, CBFlamingoKey tKey2, int idClass) throws CBFlamingoAPIException {
		validateSession();

		// idClass chooses between the goal dataset and one of the simulation styles; any other
		// class makes makeFullCustDatanameKey report an invalid key.
		String sCompleteKey = makeFullCustDatanameKey(tKey1, tKey2, idClass);
		revert(sCompleteKey);
	}

	/**
	 *
	 * Apply the specified measurement-based data name.
	 *
	 * @param tMeasNameKey key for dataname measurement set to apply
	 */
	public void applyMeasData(CBFlamingoKey tMeasNameKey) throws CBFlamingoAPIException {
		validateSession();

		String sKey = makeFullMeasDatanameKey(tMeasNameKey);
		// apply sends the key to DSET_apply.
		apply(sKey);
	}

	/**
	 *
	 * applyCustomData is the same as applyMeasData, with an extension
	 * to handle custom data sets.
	 *
	 * @param tKey1 first key identifier for custom measurement set to apply
	 * @param tKey2 second key identifier for custom measurement set to apply
	 * @param idClass data class id of measurement set to apply
	 * @throws CBFlamingoAPIException
	 */
	public void applyCustomData(CBFlamingoKey tKey1, CBFlamingoKey tKey2, int idClass) throws CBFlamingoAPIException {
		validateSession();

		String sCompleteKey = makeFullCustDatanameKey(tKey1, tKey2, idClass);
		apply(sCompleteKey);
	}

	/**
	 *
	 * Restore the specified measurement data name.
	 *
	 * @param tMeasNameKey key identifying the measurement-based dataname
	 * @throws CBFlamingoAPIException
	 */
	public void restoreMeasData(CBFlamingoKey tMeasNameKey) throws CBFlamingoAPIException {
		validateSession();

		String sKey = makeFullMeasDatanameKey(tMeasNameKey);
		// Restore goes through FCAL_restore rather than a DSET call.
		restore(sKey);
	}

	/**
	 * Print a measurement page to file
	 *
	 * @param tInstrKey Instrument Key
	 * @param sPageType Type of measurment page to print (e.g. 74SQ)
	 * @param tDatanameKey Measurement set to do measurement of
	 * @param tPPDOpts PPD parameters for Harmony
	 * @param tPrintOptsRef Printing paramaters for Harmony
	 * @return Name of file that Harmony has generated for the print job.
	 * @throws CBFlamingoAPIException Harmony Errors
	 */

	public String printMeasPage(CBFlamingoKey tInstrKey,
							    String sPageType,
		                        CBFlamingoKey tDatanameKey,
		                        Vector tPPDOpts,
		                        Vector tPrintOptsRef) throws CBFlamingoAPIException {

		validateSession();
		String pattern_num = null;
		String number_copies = null;
                // Works on a copy so the NUMCOPIES, ADVOPTS and PATTERN_NUM entries removed below
                // stay in the caller's vector.
                Vector tPrintOpts=new Vector(tPrintOptsRef);
		// Sized to the whole option list so every ADVOPTS value fits; unused slots stay null and
		// end the copy loop further down.
		String[] other_options = new String[ tPrintOpts.size() ];
		int count = 0;
		// Walks from the end toward the front so a removal does not shift elements still to be
		// visited. The loop stops before index 0, so the first option, which makePrintOptionKeys
		// reads as the paper size, is never taken out.
		int indx = tPrintOpts.size() - 1;
		while ( indx > 0) {
			if ( tPrintOpts.elementAt( indx ) instanceof String && ((String)tPrintOpts.elementAt( indx )).indexOf( "NUMCOPIES" ) != -1 ) {
				number_copies = (String) tPrintOpts.elementAt( indx );
				System.out.println( "NUMCOPIES::" + number_copies );
				tPrintOpts.removeElementAt( indx );
				indx--;
			} else if ( tPrintOpts.elementAt( indx ) instanceof String && ((String)tPrintOpts.elementAt( indx )).indexOf( "ADVOPTS=" ) != -1 ) {
				// substring(8) keeps everything after the first eight characters, which is the
				// value when the entry starts with ADVOPTS=; for example ADVOPTS=ABC gives ABC.
				String AdvOption = new String( ((String)tPrintOpts.elementAt(indx)).substring(8) );
				other_options[ count ] = AdvOption;
				tPrintOpts.removeElementAt( indx );
				indx--;
				count++;
			} else if ( tPrintOpts.elementAt( indx ) instanceof String && ((String)tPrintOpts.elementAt( indx )).indexOf( "PATTERN_NUM" ) != -1 ) {
				pattern_num = (String) tPrintOpts.elementAt( indx );
				System.out.println( "PATTERN_NUM::" + pattern_num );
				tPrintOpts.removeElementAt( indx );
				indx--;
			} else {
				indx--;
			}
		}
		/*
		 * makePrintOptionKeys is used instead of makeKeyStringList so that
		 * this list is not autolocalized.
		 */
		Vector tPrOptKeys = null;
		// makePrintOptionKeys turns the first remaining option into a PAPERSIZEPPD= key and a
		// second option starting with TRAY or MANUAL into a TRAYPPD= key; any other second option
		// stays a plain string.
		if (tPrintOpts != null) {
			Enumeration tEnum = tPrintOpts.elements();
			tPrOptKeys = makePrintOptionKeys(tEnum);
		}

		// Without a page type, getInstrMeasPage picks the instrument's first measurement page
		// whose PAPERSIZEPPD attribute equals the chosen paper size; no match throws with code
		// 21010.
		if (sPageType == null) {
			CBFlamingoKey tPageKey = getInstrMeasPage(tInstrKey, tPrOptKeys);
			if (tPageKey == null) {
				throw new CBFlamingoAPIException(this,  21010, null, "Measure Page Error");
			}
			sPageType = tPageKey.getKey();
		}

		// The INSTR_CPR_AG1 instrument prints through the edit meas page class
		// instead of the calibration meas page class.
		String sClass = null;
		Vector tEntries;
		Vector tOptions;
		if (tInstrKey.getKey().equals("INSTR_CPR_AG1")) {
			sClass = "SYSTEM.ARCH.APP.EDIT.MEASPAGE." + sPageType;
			// For this instrument the print option keys become the entries and the PPD options
			// become the options, with the dataname's goal dataset key appended.
			tEntries = makeKeyStringList(tPrOptKeys, null);
			tOptions = makeKeyStringList(tPPDOpts, null);
			tOptions.addElement("DATANAME.GOAL." + tDatanameKey.getKey() + ".STYLE.SET");
		} else {
			// For other instruments the entries are the PPD options followed by the print option
			// keys, and the options start with INFOMEASID=<dataname>.
			sClass = "CALIB.MEASPAGE." + sPageType;
			tEntries = makeKeyStringList(tPPDOpts, null);
			makeKeyStringList(tPrOptKeys, tEntries);

			String sInfoMeasKey = "INFOMEASID=" + tDatanameKey.getKey();

			// Final options
			tOptions = new Vector();

			tOptions.addElement(sInfoMeasKey);
			// getDIOptsList keeps RESOLUTION, SPOTSHAPE, LPI and OUTPROFID entries and any entry
			// without '=', so a bare DISETTINGS word among the remaining print options switches to
			// the DI branch.
			Vector diOptions = getDIOptsList(tPrintOpts);
			if ( diOptions != null && diOptions.contains( "DISETTINGS" ) ) {
				Enumeration e  = diOptions.elements();
				// In the DI branch each collected setting except the DISETTINGS marker moves to
				// the options, and any identical string is taken out of the entries so it is not
				// sent twice; UNCAL and the pattern number are not added.
				while ( e.hasMoreElements() ) {
					String element = (String) e.nextElement();
					if ( !element.equals( "DISETTINGS" ) ) {
						tOptions.addElement( element );
					}
					if ( tEntries.contains( element ) ) {
						tEntries.removeElement( element );
					}
				}
			} else {
				// Without DISETTINGS the uncalibrated style is requested, followed by the
				// PATTERN_NUM entry when one was found.
				tOptions.addElement(new String("UNCAL"));
				if ( pattern_num != null )
					tOptions.addElement( pattern_num.toString( ) );
			}
		}
		// The copy count is passed for both instrument branches unless it is exactly NUMCOPIES=-1,
		// ignoring case.
		if ( number_copies != null && !number_copies.equalsIgnoreCase( "NUMCOPIES=-1") ) {
			tOptions.addElement( number_copies.toString() );
		}
		// ADVOPTS values are added in the order they were found, from the end of the list toward
		// the front, stopping at the first empty slot; the loop bound is one less than the array
		// length.
		if ( other_options.length > 0 ) {
			for ( int counter = 0; counter < other_options.length - 1; counter++ ) {
				String AdvOpt = other_options[ counter ];
				if ( AdvOpt == null )
					break;
				else
					tOptions.addElement( AdvOpt );
			}
		}

		// print adds tray media options when attribute support is on and returns the file name
		// FCAL_print reports.
		String sFilename = print(sClass, tEntries, tOptions);

		return sFilename;
	}
	/**
	 *
	 * Utility function to be able to parse vector input list and find
	 * options that cannot go to PPD.
	 * <p>
	 *  It only looks for special words and does NOT validate them otherwise,
	 *  because Harmony produces localized results that will break a blanket
	 *  validation strategy.
	 *
	 * @param tEntries A <code>Vector</code> representing the entries in a Libif Vector param.
	 * @return A <code>Vector</code> representing the resulting Libif Vector param.
	 */
	private Vector getDIOptsList(Vector tEntries) {
		Vector diOpts = new Vector();
		String sInOptKey;

		if ( tEntries == null )
			return diOpts;

		Enumeration e = tEntries.elements();
		while (e.hasMoreElements()) {
			sInOptKey = (String) e.nextElement();
			// Keys are compared, ignoring case, on the text before the first '='. Example:
			// RESOLUTION=600 and lpi=150 are kept and NUMCOPIES=2 is dropped, while a bare word
			// such as DISETTINGS is kept as is. Every element must be a String.
			if ( sInOptKey.indexOf('=') != -1 ) {
				String keyName = sInOptKey.substring( 0, sInOptKey.indexOf( '=' ) );
				if ( keyName.equalsIgnoreCase( "RESOLUTION" ) ) {
					diOpts.addElement( sInOptKey );
					continue;
				} else if ( keyName.equalsIgnoreCase( "SPOTSHAPE" ) ) {
					diOpts.addElement( sInOptKey );
					continue;
				} else if ( keyName.equalsIgnoreCase( "LPI" ) ) {
					diOpts.addElement( sInOptKey );
					continue;
				} else if (keyName.equalsIgnoreCase("OUTPROFID") ) {
					diOpts.addElement( sInOptKey );
				}
			} else {
				diOpts.addElement( sInOptKey );
			}
		}
		return diOpts;
	}

	/**
	 *
	 * Get Measurement Type data
	 *
	 * @param part
	 * @param spec
	 * @return java.utils.Vector full of float[3] data
	 * @throws CBFlamingoAPIException from Flamingo
	 */
	public Vector getMTData(CBMTDataPart part, CBMTCnvrSpec spec)
		throws CBFlamingoAPIException  {
		// Initialize variables

		s_color_convert inData = part.getData();

		// One output structure with three floats; only data[0] is read back after the call.
		s_color_convert[] outData = new s_color_convert[1];
		outData[0] = new s_color_convert();
		outData[0].data = new float[3];

		long num_options = 0;

		byte[] meas_page = spec.getMeasPage().getBytes();
		byte[] instr_version = spec.getInstrVersion().getBytes();
		byte[] returnType = null;
		byte[] input_type = spec.getInputType().getBytes();
		byte[] device_pretty_name = m_sDevice.getBytes();
		// substring(1) drops the first character of the calibration set dataname before it is
		// sent; an empty dataname throws StringIndexOutOfBoundsException here.
		byte[] calSetDNM = spec.getCalSetDNM().substring( 1 ).getBytes();

		String[] cnvrOptions = spec.getOptions();

		// Color ids 1 to 4 choose the C, M, Y or V status-T return type; any other id leaves
		// returnType null and it is sent that way.
		switch (part.getColorID()) {
			case 1:
				returnType = "StatT-C".getBytes();
				break;
			case 2:
				returnType = "StatT-M".getBytes();
				break;
			case 3:
				returnType = "StatT-Y".getBytes();
				break;
			case 4:
				returnType = "StatT-V".getBytes();
				break;
		}


		// set up options as byte[][]
		byte[][] options = new byte[cnvrOptions.length][];
		for (int i = 0; i < options.length; i++)
			options[i] = cnvrOptions[i].getBytes();

		int options_dimension_1_size = options.length;

		num_options = options_dimension_1_size;

		// num_options equals the number of option strings built from the spec.
		int iResult = m_tHarmonyColorAPI.COLR_convertColorValue(m_tSessionHandle,
									device_pretty_name,
									inData,
									instr_version,
									calSetDNM,
									options,
									num_options,
									returnType,
									outData,
									null);

		checkColorStatus(iResult, "getMTData", "getMTData");

    	// The result holds one float[3] in which only the first value is set from the conversion;
    	// the other two stay 0.
    	Vector vec = new Vector();
    	float val[] = new float[3];
    	val[0] = outData[0].data[0];
    	vec.addElement(val);
		return vec;

	}

    /**
     *
     * Converts a Vector of color data into a Harmony data set and
     * returns a key for the resulting data set.
     *
     * @param tKey Flamingo key to be used to separate "TYPE", "DATANAME", "STYLE"
     * @param tData Vector of color values
     * @param spec specification for conversion
     * @return Flamingo key for the resulting data set
     * @throws CBFlamingoAPIException
     */
    public CBFlamingoKey setMTData(CBFlamingoKey tKey, Vector tData, CBMTCnvrSpec spec)
    		throws CBFlamingoAPIException  {
    	// CBFlamingoData turns the vector of color values into the input dataset. outData is
    	// passed as null, so only the dataset id written into tDSID is used.
    	CBFlamingoData tFlamData = new CBFlamingoData(tKey, tData);
		s_color_dataset[] outData = null;
    	s_color_dataset inData = tFlamData.getData();
    	// num_options stays 1 whatever the number of option strings built below; the options array
    	// itself is sent with all of them.
    	long num_options = 1;

    	byte[] colr_class = spec.getColorClass().getBytes();
    	byte[] meas_page = spec.getMeasPage().getBytes();
		byte[] instr_version = spec.getInstrVersion().getBytes();
		byte[] input_type = spec.getInputType().getBytes();
		byte[] device_pretty_name = m_sDevice.getBytes();
		int returnType = 0;
		byte[][] tDSID = new byte[1][];

    	String[] cnvrOptions = spec.getOptions();

		// set up options as byte[][]
		byte[][] options = new byte[cnvrOptions.length][];
		for (int i = 0; i < options.length; i++)
			options[i] = cnvrOptions[i].getBytes();

		int options_dimension_1_size = options.length;

    	int iResult = m_tHarmonyColorAPI.COLR_convertColorArrayToDataSet(m_tSessionHandle,
    																	device_pretty_name,
    																	0L,
    																	inData,
    																	input_type,
    																	instr_version,
    																	meas_page,
    																	returnType,
    																	colr_class,
    																	options,
    																	num_options,
    																	outData,
    																	tDSID,
    																	null);

		checkColorStatus(iResult, "setMTData", "setMTData");

		// A missing id becomes an empty byte array, so the key is built from empty text instead of
		// failing on null.
		if (tDSID[0] == null) {
			tDSID[0] = new byte[0];
		}

		String sDSID = new String(tDSID[0]).trim();

		// make key
		CBFlamLocaleAPIIntf tLocaleAPI = getLocaleAPI();
		// The dataset id is the key and its localized text the display value, the same shape
		// saveData returns.
		String sLocalized = tLocaleAPI.getLocalizedValue(sDSID);

    	return new CBFlamingoKey(sDSID, sLocalized);
    }

    /**
	 * Scan Calibration Strips to take measured values
     * for Auto Calibration. Not available; always reports the server as unavailable.
	 * @param tInstrument instrument to scan measurements from
	 * @return null
     * @throws CBFlamingoAPIException Harmony Errors
	 */

	public Vector scanMeasurements(CBFlamingoKey tInstrument) throws CBFlamingoAPIException {
		validateSession();
		CBFlamAPIUtils.throwServerNotAvailException(this, null, "");

                return null;
	}

	//////////////////////////////////////////
	// New Flamingo data support Methods    //
	//////////////////////////////////////////

	/**
	 *
	 * Load Target Color data for a particular target (key = output profile for the
	 * printer) from Flamingo.
	 *
	 * @param tICCOutProfileKey Output profile
	 * @param tLoadOpts load options
	 * @return CBFlamingoData object
	 * @throws CBFlamingoAPIException Flamingo errors
	 */
	public CBFlamingoData loadTargData(CBFlamingoKey tICCOutProfileKey, Vector tLoadOpts) throws CBFlamingoAPIException {
		// The goal dataname comes from the output profile's GOAL property; the LOCK option then
		// goes to the profile in setProfileLocks' output slot, type 3.
		validateSession();
		CBFlamingoKey tDatanameKey = getTargDataname(tICCOutProfileKey);

		// Set locks as requested
		String sLockOpt = getLoadSaveOption("LOCK", tLoadOpts);

		if (sLockOpt == null) {
			throwMissingParameterException("Missing Lock Option");
		}

		boolean bLocked = setProfileLocks(null, tICCOutProfileKey, sLockOpt);

		// setProfileLocks returns true only for LKSH and LKNOP, so an LKUN request releases a lock
		// and returns null without loading anything.
		if (bLocked == false) {
			return null;
		}

		CBFlamingoData tData = null;

		try {
			String sDataname = tDatanameKey.getKey();
			String sCompleteKey = "DATANAME.GOAL." + sDataname + ".STYLE.SET";
			s_color_dataset tColorData = loadData(sCompleteKey);

			// create a flamingo data container for color data
			tData = new CBFlamingoData(tDatanameKey, tColorData);
		}
		catch (CBFlamingoAPIException e) {
			// failed to load for some reason, unlock the profile if needed
			setProfileLocks(null, tICCOutProfileKey, "LKUN");
			// Before this rethrow the lock just taken is released with LKUN, so a failed load does
			// not leave the profile counted as locked.
			throw e;
		}

		return tData;
	}

	/**
	 * Load Goal Color data for a particular target (key = output profile for the
	 * printer) from Flamingo.
	 *
	 * @param tICCOutProfileKey FlamingoKey of the output profile
	 * @param tLoadOpts load options
	 * @return goal visual data
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoData loadGoalData(CBFlamingoKey tICCOutProfileKey, Vector tLoadOpts)
	  throws CBFlamingoAPIException {
		// (DATANAME.GOAL.OutProfID.STYLE.SET)

		CBFlamingoData tData = null;

		try {
			// No lock is taken here and the profile id is used directly as the dataname, so the
			// returned key is the full DATANAME.GOAL path. On failure LKUN is still sent, which
			// lowers an existing lock count on the profile or does nothing if none is held.
			validateSession();
			String sCompleteKey = new StringBuffer("DATANAME.GOAL.").append( tICCOutProfileKey.getKey() ).append(".STYLE.SET").toString();
			CBFlamingoKey tDatanameKey = new CBFlamingoKey(sCompleteKey, null);
			s_color_dataset tColorData = loadData(sCompleteKey);
			// create a flamingo data container for color data
			tData = new CBFlamingoData(tDatanameKey, tColorData);
		}

		catch (CBFlamingoAPIException e) {
			setProfileLocks(null, tICCOutProfileKey, "LKUN");
			throw e;
		}
		return tData;
	}

	/**
	 * Saves "goal" data to FLamingo. Note that
	 * the CBFlamingoKey does not need to contain a localized
	 * name value.
	 *
	 * @param tICCOutProfileKey Key of the output profile
	 * @param tSaveOpts Unused
	 * @param tData colr data
	 * @return Flamingo key
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoKey saveGoalData(CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException {
		validateSession();

		// The output profile id is used directly as the dataname, while saveTargData looks it up
		// through the profile's GOAL property; both write the SET style.
		CBFlamingoKey tDatanameKey = new CBFlamingoKey (tICCOutProfileKey.getKey(), null);
		CBFlamingoData tFlamData = new CBFlamingoData(tDatanameKey, tData);

		String sDataname = tDatanameKey.getKey();
		String sKey = "DATANAME.GOAL." + sDataname + ".STYLE.SET";
		CBFlamingoKey tRealKey = saveData(sKey, tFlamData);
		return tRealKey;
	}

	/**
	 * Saves target data to FLamingo. Note that
	 * the CBFlamingoKey does not need to contain a localized
	 * name value.
	 *
	 * @param tICCOutProfileKey
	 * @param tSaveOpts Unused
	 * @param tData colr data
	 * @return Flamingo key
	 * @throws CBFlamingoAPIException
	 */
	public CBFlamingoKey saveTargData(CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException {
		validateSession();

		// getTargDataname reads ICC.OUTPUT.<profile>.GOAL with localization, so the dataname key
		// is the property's value.
		CBFlamingoKey tDatanameKey = getTargDataname(tICCOutProfileKey);
		CBFlamingoData tFlamData = new CBFlamingoData(tDatanameKey, tData);

		String sDataname = tDatanameKey.getKey();
		String sKey = "DATANAME.GOAL." + sDataname + ".STYLE.SET";
		CBFlamingoKey tRealKey = saveData(sKey, tFlamData);
		return tRealKey;
	}

	/**
	 * Load Simulation CCM data for the specified profile.
	 *
	 * @param tICCSimProfileKey key to simulated profile
	 * @param tLoadOpts Load parameters
	 * @return Visual data for simulation profile
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoData loadSimGLOBData(CBFlamingoKey tICCSimProfileKey, Vector tLoadOpts) throws CBFlamingoAPIException {
		validateSession();

		// GLOBAL style with no output profile, so getSimDataname bundles the simulation profile
		// with the GLOBAL entry.
		return loadSimLinkedData(tICCSimProfileKey, null, "GLOBAL", tLoadOpts);
	}

	/**
	 * Save Simulation CCM data for a particular profile.
	 *
	 * @param tICCSimProfileKey key to simulation profile
	 * @param tSaveOpts Profile options
	 * @param tData visual data to store in the simulation
	 * @return key of the saved data
	 * @throws CBFlamingoAPIException
	 */
	public CBFlamingoKey saveSimGLOBData(CBFlamingoKey tICCSimProfileKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException {
		validateSession();

		return (saveSimLinkedData(tICCSimProfileKey, null, "GLOBAL", tSaveOpts, tData));
	}

	/**
	 * Load Simulation Fast detail data for a particular profile and linked printer.
	 *
	 * @param tICCSimProfileKey key to simulated profile
	 * @param tICCOutProfileKey key to output profile
	 * @param tLoadOpts load options
	 * @return detail visual data
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoData loadSimFASTData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tLoadOpts) throws CBFlamingoAPIException {
		validateSession();

		// FAST, BETR, S4X4 and DEFG data are tied to a pair of profiles: getSimDataname bundles
		// the simulation profile with ICC.OUTPUT=<output id>.
		return(loadSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "FAST", tLoadOpts));
	}

	/**
	 * Save Simulation Fast detail data for a particular profile and linked printer.
	 *
	 * @param tICCSimProfileKey key to simulation profile
	 * @param tICCOutProfileKey key to output profile which must be linked to the simulation
	 * @param tSaveOpts save options
	 * @param tData visual data
	 * @return key of the saved data
	 * @throws CBFlamingoAPIException from Flamingo
	 */
	public CBFlamingoKey saveSimFASTData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException {
		validateSession();

		return(saveSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "FAST", tSaveOpts, tData));
	}

	/**
	 * Load Simulation Saturation data for a particular profile and linked printer.
	 *
	 * @param tICCSimProfileKey key to simulation profile
	 * @param tICCOutProfileKey key to output profile which must be linked to the simulation
	 * @param tLoadOpts Load options
	 * @return detail visual data
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoData loadSimBETRData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tLoadOpts) throws CBFlamingoAPIException {
		validateSession();

		return(loadSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "BETR", tLoadOpts));
	}

	/**
	 * Load Simulation S4X4 Surface data for a particular profile and linked printer.
	 *
	 * @param tICCSimProfileKey key to simulation profile
	 * @param tICCOutProfileKey key to output profile which must be linked to the simulation
	 * @param tLoadOpts Load options
	 * @return detail visual data
	 * @throws CBFlamingoAPIException from harmony
	 */
	public CBFlamingoData loadSimS4X4Data(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tLoadOpts) throws CBFlamingoAPIException {
		validateSession();

		return(loadSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "S4X4", tLoadOpts));
	}

	/**
	 * Save Simulation Saturation data for a particular profile and linked printer.
	 *
	 * @param tICCSimProfileKey Key to simulation profile
	 * @param tICCOutProfileKey Key to output profile which must be linked to the simulation
	 * @param tSaveOpts save options
	 * @param tData visual data
	 * @return key of the saved data
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoKey saveSimBETRData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException {
		validateSession();

		return(saveSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "BETR", tSaveOpts, tData));
	}

	/**
	 * Save Simulation S4X4 Surface data for a particular profile and linked printer.
	 *
	 * @param tICCSimProfileKey key to simulation profile
	 * @param tICCOutProfileKey output profile key
	 * @param tSaveOpts save options
	 * @param tData visual data
	 * @return key of the saved data
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoKey saveSimS4X4Data(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException {
		validateSession();

		return(saveSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "S4X4", tSaveOpts, tData));
	}

	/**
	 * Load Simulation DEFG data for a particular GCV profile and linked printer.
	 *
	 * @param tICCSimProfileKey key to simulation profile
	 * @param tICCOutProfileKey output profile key
	 * @param tLoadOpts load options
	 * @return visual data
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoData loadSimDEFGData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tLoadOpts) throws CBFlamingoAPIException {
		validateSession();

		return(loadSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "DEFG", tLoadOpts));
	}

	/**
	 * Save Simulation DEFG data for a particular GCV profile and linked printer.
	 *
	 * @param tICCSimProfileKey Key to simulation profile
	 * @param tICCOutProfileKey output profile key
	 * @param tSaveOpts Save options
	 * @param tData visual data
	 * @return key of the saved data
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoKey saveSimDEFGData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException {
		validateSession();

		return(saveSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "DEFG", tSaveOpts, tData));
	}

	/**
	 * Return a list of available comparison pages from Flamingo. It is expected
	 * that callers will not make any assumptions about the format of the
	 * values in the list.
	 *
	 * @return A Vector of strings representing the available
	 * comparison pages.
	 *
	 * @throws CBFlamingoAPIException Harmony errors
	 */
	public Vector getComparisonPageList() throws CBFlamingoAPIException {
		validateSession();

		CBGetListResults tResults = getCBList("CALIB.COMPPAGE");

		// Page entries are two-part keys; with localization off, the second part of each becomes
		// its display value.
		Vector tItems = makeKeyList(tResults, false, true);
		return (tItems);
	}

	/**
	 *
	 * Print a comparison page to file.
	 *
	 * @param tPage Comparison page key (one of getComparisonPageList)
	 * @param tPPDOpts PPD Parameters
	 * @param tPrintOpts Print parameters
	 * @param tProfileOpts Profile options
	 * @return Name of the generated file
	 * @throws CBFlamingoAPIException from Flamingo
	 */
	public String printComparisonPage(CBFlamingoKey tPage, Vector tPPDOpts,
	                                  Vector tPrintOpts, Vector tProfileOpts)
	                 throws CBFlamingoAPIException {

		validateSession();

		// tPrintOpts is used directly here, so it must not be null, unlike in printUserPage.
		Enumeration tEnum = tPrintOpts.elements();
		Vector tPrOptKeys = makePrintOptionKeys(tEnum);

		String sClass = new StringBuffer("CALIB.COMPPAGE.").append( tPage.getKey() ).toString();
		Vector tEntries = makeKeyStringList(tPPDOpts, null);
		makeKeyStringList(tPrOptKeys, tEntries);
		// The profile options become SIMPROFID, OUTPROFID, SIMSTYLE and ADVOPTS values through
		// makePrintProfileOptions.
		Vector tOptions = makePrintProfileOptions(tProfileOpts);

		String sFilename = print(sClass, tEntries, tOptions);
		return sFilename;
	}

	/**
	 * Return a list of available user pages from Flamingo. It is expected
	 * that callers will not make any assumptions about the format of the
	 * values in the list.
	 *
	 * @return A Vector of strings representing the available
	 * user pages.
	 *
	 * @throws CBFlamingoAPIException Harmony errors
	 */
	public Vector getUserPageList() throws CBFlamingoAPIException {
		validateSession();

		CBGetListResults tResults = getCBList("CALIB.USERPAGE");

		Vector tItems = makeKeyList(tResults, false, true);
		return (tItems);
	}

	public String printUserPage(CBFlamingoKey tPage, Vector tPPDOpts, Vector tPrintOpts, Vector tProfileOpts)
			throws CBFlamingoAPIException {
		validateSession();

		Vector tPrOptKeys = null;
		if (tPrintOpts != null) {
			Enumeration tEnum = tPrintOpts.elements();
			tPrOptKeys = makePrintOptionKeys(tEnum);
		}

		String sClass =
			new StringBuffer("CALIB.USERPAGE.").append(tPage.getKey()).
				toString();

		// With no print options only the PPD options are sent as entries.
		Vector tEntries = makeKeyStringList(tPPDOpts, null);
		if (tPrOptKeys != null) {
			makeKeyStringList(tPrOptKeys, tEntries);
		}

		Vector tOptions = makePrintProfileOptions(tProfileOpts);

		String sFilename = print(sClass, tEntries, tOptions);

		return sFilename;
	}

	public Vector scanPage(
		CBFlamingoKey tInstr,
		String sInstrDPI,
		String sPageType,
		CBFlamingoKey tDatanameKey,
		Vector tPrintOpts,
		Vector tDSPrintOpts,
		Vector tPPDOpts,
		boolean isMeasurementPage)
		throws CBFlamingoAPIException {
		final String DEBUG_METHOD = "scanPage";

		validateSession();

		Vector tPrOptKeys = null;
		if (tPrintOpts != null) {
			Enumeration tEnum = tPrintOpts.elements();
			tPrOptKeys = makePrintOptionKeys(tEnum);
		}

		String sIntr = tInstr.getKey();
		// The DPI string is parsed as a long; text that is not a whole number throws
		// NumberFormatException.
		long iDPI = new Long(sInstrDPI);
		String sDataname = tDatanameKey.getKey();

		// The print options are only used to find the page when none is given; neither they nor
		// tPPDOpts are sent to the scan.
		if (sPageType == null) {
			CBFlamingoKey tPageKey = getInstrMeasPage(tInstr, tPrOptKeys);
			if (tPageKey == null) {
				throw new CBFlamingoAPIException(this,  21010, null, "Measure Page Error");
			}
			sPageType = tPageKey.getKey();
		}

		Vector tScanOpts = null;

		String sPageClass;
		// For INSTR_CPR_AG1 the scan uses the edit-app instrument and page classes, with the DS
		// print options and the dataname's goal dataset as scan options.
		if (sIntr.equals("INSTR_CPR_AG1")) {
			sIntr = new StringBuffer("SYSTEM.ARCH.APP.EDIT.INSTR.").append(
				sIntr).toString();
			sPageClass =
				new StringBuffer("SYSTEM.ARCH.APP.EDIT.MEASPAGE.").append(
					sPageType).toString();
			tScanOpts = makeKeyStringList(tDSPrintOpts, null);
			tScanOpts.addElement(
				new StringBuffer("DATANAME.GOAL.").append(sDataname).append(
					".STYLE.SET").toString());
		} else {
			sIntr = new StringBuffer("CALIB.INSTR.").append(sIntr).toString();
			// Other instruments use CALIB classes, a measurement page or a scan page depending on
			// isMeasurementPage, and UNCAL as the one scan option.
			if (isMeasurementPage) {
				sPageClass =
					new StringBuffer("CALIB.MEASPAGE.").append(sPageType).
						toString();
			} else {
				sPageClass =
					new StringBuffer("CALIB.SCANPAGE.").append(sPageType).
						toString();
			}
			tScanOpts = new Vector();
			tScanOpts.addElement("UNCAL");
		}

		Vector tResults = scan(sIntr, iDPI, sPageClass, sDataname, tScanOpts);

		return tResults;
	}

	public Vector scanStatus(int iScanHandle) throws CBFlamingoAPIException {
		validateSession();
		// Checks the session and returns null; no status is fetched.
		return null;
	}

	public void scanCancel(int iScanHandle) throws CBFlamingoAPIException {
		final String DEBUG_METHOD = "scanCancel";
		validateSession();

		// The int handle is widened to long for FCAL_scanCancel.
		long iLongScanHdl = (long)iScanHandle;
		
		int iResult = m_tHarmonyColorAPI.FCAL_scanCancel(m_tSessionHandle, iLongScanHdl, null);

		// Check results.
		checkColorStatus(iResult, "FCAL_scanCancel", DEBUG_METHOD);
	}

	public Vector getICCGlobalSettings() throws CBFlamingoAPIException {
		validateSession();

		String sPropKey = "SYSTEM.SETTINGS.TEMPLATE";
		CBGetListResults tList = getCBProperties(sPropKey, false);
		// An empty template list is null and is returned as is, without the current style entry.
		Vector tDataList = makeKeyList(tList, false, true);
		if (tDataList == null) {
			return tDataList;
		}

		Vector tSimulationList = new Vector();
		Enumeration e = tDataList.elements();
		while (e.hasMoreElements()) {
			CBFlamingoKey tKey = (CBFlamingoKey) e.nextElement();
			if (tKey.getKey().indexOf("CMYKSIMSTYLE") != -1) {
				tSimulationList.addElement(tKey);
			}
		}

		sPropKey = "SYSTEM.SETTINGS.CURRENT.CMYKSIMSTYLE";
		// Read without localization, so the key is the property name and the value the current
		// style; the key is then replaced with the fixed name CURRENTCMYKSIMULATIONSTYLE to set it
		// apart from the template entries.
		CBFlamingoKey tKey = getCBProperty(sPropKey, false, true);
		if (tKey != null) {
			tKey.setKey("CURRENTCMYKSIMULATIONSTYLE");
			tSimulationList.addElement(tKey);
		}

		return tSimulationList;
	}

	public void setICCGlobalSettings(Vector tDataList)
			throws CBFlamingoAPIException {
		validateSession();

		String sKey = "SYSTEM.SETTINGS.CURRENT.CMYKSIMSTYLE";
		// Only the first element is used and it must be a String; an empty vector throws
		// NoSuchElementException.
		String sSetting = (String) (tDataList.firstElement());
		setProperty(sKey, sSetting);
	}

	public Vector getICCProfileGroupProperties(CBFlamingoKey tGroup)
			throws CBFlamingoAPIException {
		validateSession();

		String sGroupKey = tGroup.getKey();
		String sPropKey =
			new StringBuffer("SYSTEM.ARCH.APP.ICCM.").append(sGroupKey).
				toString();
		CBGetListResults tList = getCBProperties(sPropKey, false);
		Vector tDataList = makeKeyList(tList, false, true);

		sPropKey =
			new StringBuffer("SYSTEM.ARCH.APP.ICCM.").append(sGroupKey).append(
				".TEMPLATE").toString();
		CBGetListResults tPermissionList = getCBProperties(sPropKey, false);
		Vector tPermissionDataList = makeKeyList(tPermissionList, false, true);

		// Two entries in order: the group's properties and its TEMPLATE properties, each a
		// two-part key list or null when empty.
		Vector result = new Vector();
		result.addElement(tDataList);
		result.addElement(tPermissionDataList);

		return result;
	}

	public void setICCProfileGroupProperties(
		CBFlamingoKey tGroup,
		Vector tPropertyList)
		throws CBFlamingoAPIException {
		validateSession();

		if (tPropertyList.size() <= 0) {
			return;
		}

		String sGroupKey = tGroup.getKey();
		String sKey =
			new StringBuffer("SYSTEM.ARCH.APP.ICCM.").append(sGroupKey).append(
				".").append("ASSOC.").toString();

		// Each key's id is appended to SYSTEM.ARCH.APP.ICCM.<group>.ASSOC. and its value written.
		// Example: group OUTPUT and key X with value Y sets SYSTEM.ARCH.APP.ICCM.OUTPUT.ASSOC.X to
		// Y. A failure stops the loop with earlier properties already written.
		for (int i = 0; i < tPropertyList.size(); i++) {
			CBFlamingoKey tKey = (CBFlamingoKey) tPropertyList.elementAt(i);
			String sNewKey = new StringBuffer(sKey + tKey.getKey()).toString();
			String sProperty = tKey.getValue();
			setProperty(sNewKey, sProperty);
		}
	}

	public Vector getDefaultICCProfile(CBFlamingoKey tGroup)
			throws CBFlamingoAPIException {
		validateSession();

		String sGroupKey = tGroup.getKey();
		Vector tList = new Vector();

		// Missing properties are skipped because IGNORE_BAD_KEY is passed; the key is the property
		// name and the value the profile id. SIMULATION gives CMYK then RGB, and any other group
		// gives an empty vector.
		if (sGroupKey.equals("RGBSOURCE")) {
			String sKey = "SYSTEM.SETTINGS.CURRENT.RGBSOURCEPROFILE";
			CBFlamingoKey tKey = getCBProperty(sKey, true, true);
			if (tKey != null) {
				tList.addElement(tKey);
			}
		} else if (sGroupKey.equals("OUTPUT")) {
			String sKey = "SYSTEM.SETTINGS.CURRENT.OUTPUTPROFILE";
			CBFlamingoKey tKey = getCBProperty(sKey, true, true);
			if (tKey != null) {
				tList.addElement(tKey);
			}
		} else if (sGroupKey.equals("SIMULATION")) {
			String sKey = "SYSTEM.SETTINGS.CURRENT.CMYKSIMPROFILE";
			CBFlamingoKey tKey = getCBProperty(sKey, true, true);

			if (tKey != null) {
				tList.addElement(tKey);
			}

			sKey = "SYSTEM.SETTINGS.CURRENT.RGBSIMPROFILE";
			tKey = getCBProperty(sKey, true, true);
			if (tKey != null) {
				tList.addElement(tKey);
			}
		}

		return tList;
	}

	public int setDefaultICCProfile(
		CBFlamingoKey tGroup,
		Vector tPropertyList)
		throws CBFlamingoAPIException {
		validateSession();

		String sGroupKey = tGroup.getKey();
		String sKey =
			new StringBuffer("SYSTEM.ARCH.APP.ICCM.").append(sGroupKey).
				toString();
		// count is the number of profile slots considered for the group, including ones skipped as
		// INVALID: 1 for RGBSOURCE or OUTPUT, 2 for SIMULATION and 0 for anything else.
		int count = 0;

		if (sGroupKey.equals("RGBSOURCE")) {
			sKey = "SYSTEM.SETTINGS.CURRENT.RGBSOURCEPROFILE";
			String sProperty = (String) (tPropertyList.firstElement());
			count++;
			// The value INVALID leaves the stored default as it is.
			if (!sProperty.equals("INVALID")) {
				setProperty(sKey, sProperty);
			}
		} else if (sGroupKey.equals("OUTPUT")) {
			sKey = "SYSTEM.SETTINGS.CURRENT.OUTPUTPROFILE";
			String sProperty = (String) (tPropertyList.firstElement());
			count++;
			if (!sProperty.equals("INVALID")) {
				setProperty(sKey, sProperty);
			}
		} else if (sGroupKey.equals("SIMULATION")) {
			sKey = "SYSTEM.SETTINGS.CURRENT.CMYKSIMPROFILE";
			String sProperty = (String) (tPropertyList.elementAt(0));
			count++;
			if (!sProperty.equals("INVALID")) {
				setProperty(sKey, sProperty);
			}

			sKey = "SYSTEM.SETTINGS.CURRENT.RGBSIMPROFILE";
			sProperty = (String) (tPropertyList.elementAt(1));
			count++;
			if (!sProperty.equals("INVALID")) {
				setProperty(sKey, sProperty);
			}
		}

		return count;
	}

	public Vector getICCProfileGroupList() throws CBFlamingoAPIException {
		validateSession();

		CBGetListResults tList = getCBList("SYSTEM.ARCH.APP.ICCM");
		Vector tGroupList = makeKeyList(tList, false, false);

		// The ALL group is taken out of the list.
		Enumeration tEnum = tGroupList.elements();
		while (tEnum.hasMoreElements()) {
			CBFlamingoKey tKey = (CBFlamingoKey) (tEnum.nextElement());
			if (tKey.getKey().equals("ALL")) {
				tGroupList.removeElement(tKey);
			}
		}

		// Orders the groups with pairwise swaps driven by compareGroupKey. Example: OUTPUT,
		// SIMULATION, RGBSOURCE becomes SIMULATION, OUTPUT, RGBSOURCE, then RGBSOURCE, OUTPUT,
		// SIMULATION, and finally RGBSOURCE, SIMULATION, OUTPUT.
		for (int i = 0; i < tGroupList.size(); i++) {
			for (int j = i + 1; j < tGroupList.size(); j++) {
				CBFlamingoKey tKey1 = (CBFlamingoKey) tGroupList.elementAt(i);
				CBFlamingoKey tKey2 = (CBFlamingoKey) tGroupList.elementAt(j);

				// The key moved down is tKey1 itself; the key moved up is a new key built from
				// tKey2's key and value.
				if (compareGroupKey(tKey1, tKey2)) {
					CBFlamingoKey tTempKey =
						new CBFlamingoKey(tKey2.getKey(), tKey2.getValue());
					tGroupList.setElementAt(tKey1, j);
					tGroupList.setElementAt(tTempKey, i);
				}
			}
		}

		return tGroupList;
	}

	public Vector getICCProfileList(CBFlamingoKey tProfileGroup)
			throws CBFlamingoAPIException {
		validateSession();
		String sKey = tProfileGroup.getKey();
		// Profiles of a group are listed under ICC.<group>.
		sKey = new StringBuffer("ICC.").append(sKey).toString();
		CBGetListResults tList = getCBList(sKey);

		return makeKeyList(tList, false, false);
	}

	public Vector getICCProfileSettings(
		CBFlamingoKey tProfile,
		CBFlamingoKey tGroup)
		throws CBFlamingoAPIException {
		validateSession();

		String sPropKey =
			new StringBuffer("ICC.").append(tGroup.getKey()).append(".").append(
				tProfile.getKey()).toString();
		// Settings of one profile are the properties under ICC.<group>.<profile>, returned as
		// two-part keys.
		CBGetListResults tList = getCBProperties(sPropKey, false);

		return makeKeyList(tList, false, true);
	}

	public void setICCProfileSetting(
		CBFlamingoKey tProfile,
		CBFlamingoKey tGroup,
		Vector tSettings)
		throws CBFlamingoAPIException {
		validateSession();

		String sKey = tProfile.getKey();
		String sGroupKey = tGroup.getKey();
		sKey =
			new StringBuffer("ICC.").append(sGroupKey).append(".").append(
				sKey).toString();
		String sNewKey = "";
		String sProperty = "";
		String sNewDesc = "";
		boolean bFoundDesc = false;

		// Each setting is NAME=VALUE and every non-DESC pair is written to
		// ICC.<group>.<profile>.NAME; DESC values are parsed but not written. Example: GAMMA=2.2
		// for profile P1 in OUTPUT sets ICC.OUTPUT.P1.GAMMA to 2.2. An empty setting, or one with
		// no value after '=', ends the loop and skips the rest.
		Enumeration tEnum = tSettings.elements();
		while (tEnum.hasMoreElements()) {
			bFoundDesc = false;
			String sSetting = (String) (tEnum.nextElement());
			StringTokenizer myToken = new StringTokenizer(sSetting, "=");
			if (!myToken.hasMoreTokens()) {
				break;
			}

			String sTemp = myToken.nextToken();
			if (sTemp.equals("DESC")) {
				bFoundDesc = true;
			} else {
				sNewKey =
					new StringBuffer(sKey).append(".").append(sTemp).toString();
			}

			if (!myToken.hasMoreTokens()) {
				break;
			}

			sTemp = myToken.nextToken();
			if (bFoundDesc) {
				sNewDesc = sTemp;
			} else {
				sProperty = sTemp;
			}

			if (!bFoundDesc) {
				setProperty(sNewKey, sProperty);
			}
		}
	}

	public Vector getICCProfileHeaderInfo(
		CBFlamingoKey tProfile,
		CBFlamingoKey tGroup)
		throws CBFlamingoAPIException {
		// Header info uses the same properties as the profile settings.
		return getICCProfileSettings(tProfile, tGroup);
	}

	public void setICCProfileHeaderInfo(
		CBFlamingoKey tProfile,
		CBFlamingoKey tGroup,
		Vector tHeaderInfo)
		throws CBFlamingoAPIException {
		setICCProfileSetting(tProfile, tGroup, tHeaderInfo);
	}

	public Vector loadICCProfile(CBFlamingoKey tProfile)
			throws CBFlamingoAPIException {
		final String DEBUG_METHOD = "loadICCProfile";
		validateSession();

		String sKey = tProfile.getKey();
		HarmonySessionHandle iccHandle = new HarmonySessionHandle();
		Vector vec = null;

		// Opens the stored profile with access mode 1 to read its bytes.
		int iResult =
			m_tHarmonyColorAPI.ICCM_openProfile(
				m_tSessionHandle,
				sKey.getBytes(),
				1,
				iccHandle,
				null);
		checkColorStatus(iResult, "ICCM_openProfile", DEBUG_METHOD);

		long lastBytes = 0;
		// Reads in chunks of 1024 * 92 = 94208 bytes.
		final int iBufSize = 1024 * 92;
		long bytesRead = 0;
		byte[] pBuf = new byte[iBufSize];
		int[] pReadSize = new int[1];

		byte[] theBuf = new byte[1];
		// Reads until the library reports zero bytes; if a read fails, the profile is closed
		// before the exception from checkColorStatus is rethrown.
		try {
		do {
			// The size slot is reset to the buffer size before each read because the call replaces
			// it with the number of bytes it read; zero ends the loop.
			pReadSize[0] = iBufSize;
			iResult =
				m_tHarmonyColorAPI.ICCM_readProfile(
					iccHandle,
					pBuf,
					pReadSize,
					null);
			checkColorStatus(iResult, "ICCM_readProfile", DEBUG_METHOD);
			bytesRead = pReadSize[0];

			if (bytesRead > 0) {
				// Each chunk reallocates the whole result. Example: reads of 94208 and 1000 bytes
				// give arrays of 94208 and then 95208 bytes.
				byte[] newBuf = new byte[(int)(lastBytes + bytesRead)];
				if (lastBytes > 0) {
					System.arraycopy(theBuf, 0, newBuf, 0, (int)lastBytes);
				}
				System.arraycopy(pBuf, 0, newBuf, (int)lastBytes, (int)bytesRead);
				lastBytes += bytesRead;
				theBuf = newBuf;
			}
		} while (bytesRead != 0);
		} catch (CBFlamingoAPIException e) {
			m_tHarmonyColorAPI.ICCM_closeProfile(iccHandle, new byte[1][], null);
			throw e;
		}

		byte[][] pProfId = new byte[1][];
		// The id returned by close is not used. The result vector holds the single byte array,
		// which is one zero byte when nothing was read.
		iResult = m_tHarmonyColorAPI.ICCM_closeProfile(iccHandle, pProfId, null);
		checkColorStatus(iResult, "ICCM_closeProfile", DEBUG_METHOD);
		vec = new Vector();
		vec.addElement(theBuf);

		return vec;
	}

	public CBFlamingoKey saveICCProfile(
		CBFlamingoKey tGroup,
		String sDesc,
		String sOriginalName,
		Vector tProfileData)
		throws CBFlamingoAPIException {
		final String DEBUG_METHOD = "saveICCProfile";
		validateSession();

		CBFlamingoKey tProfileKey = null;
		int iResult = 0;
		HarmonySessionHandle iccHandle = new HarmonySessionHandle();
		// tProfileData holds the profile bytes first and, optionally, a vector of String[1][2]
		// locale and description pairs second.
		byte[] buf = (byte[]) tProfileData.firstElement();
		int groupType = 0;
		String sGroupKey = tGroup.getKey();

		// Group names map to the type numbers the create calls take; an unknown group sends 0.
		if (sGroupKey.equals("RGBSOURCE"))
			groupType= 1;
		else if (sGroupKey.equals("SIMULATION"))
			groupType= 2;
		else if (sGroupKey.equals("OUTPUT"))
			groupType= 3;
		else if (sGroupKey.equals("NAMEDCOLOR"))
			groupType= 4;
		else if (sGroupKey.equals("DEVICELINK"))
			groupType= 5;

		// With description pairs ICCM_createProfile3 gets parallel locale and UTF-8 description
		// arrays and sDesc is not used; otherwise sDesc is the single description.
		if (tProfileData.size() > 1) {
			Vector locals = (Vector) tProfileData.elementAt(1);
			byte[][] tlocals = new byte[locals.size()][];
			byte[][] tdesc = new byte[locals.size()][];
			long NumOfEntries = locals.size();

			for (int iIdx = 0; iIdx < locals.size(); iIdx++) {
				// Each pair is the String[1][2] shape getICCProfileDescriptions produces: locale
				// in [0][0], description in [0][1].
				String descs[][] = (String[][]) locals.elementAt(iIdx);
				tlocals[iIdx] = descs[0][0].getBytes();
				tdesc[iIdx] = EFUTF8Util.StringToUTF8(descs[0][1]);
			}

			iResult =
				m_tHarmonyColorAPI.ICCM_createProfile3(
					m_tSessionHandle,
					groupType,
					tlocals,
					tdesc,
					NumOfEntries,
					EFUTF8Util.StringToUTF8(sOriginalName),
					iccHandle,
					null);
		} else {
			iResult =
				m_tHarmonyColorAPI.ICCM_createProfile(
					m_tSessionHandle,
					groupType,
					EFUTF8Util.StringToUTF8(sDesc),
					EFUTF8Util.StringToUTF8(sOriginalName),
					iccHandle,
					null);
		}
		checkColorStatus(iResult, "ICCM_createProfile3", DEBUG_METHOD);

		long[] pSize = new long[1];
		// Write file content.
		int size = buf.length;
		// Writes in 94208-byte frames. bytesRemain drops by the count the call reports as written,
		// so a short write is resent from the right offset. Example: 200000 bytes go out as 94208,
		// 94208 and 11584 when each write is complete.
		int frameSize = 1024 * 92;
		byte[] writeBuf = new byte[frameSize];
		int bytesRemain = size;
		int bytesNeedWrite = 0;

		try {
		do {
			pSize[0] = 0;
			bytesNeedWrite =
				bytesRemain > frameSize ? frameSize : bytesRemain;
			System.arraycopy(buf, size - bytesRemain, writeBuf, 0,
					bytesNeedWrite);
			iResult =
				m_tHarmonyColorAPI.ICCM_writeProfile(
					iccHandle,
					writeBuf,
					bytesNeedWrite,
					pSize,
					null);
			checkColorStatus(iResult, "ICCM_createProfile", DEBUG_METHOD);

			// pSize is reset to 0 before each write, so the amount subtracted is only what this
			// write reported.
			bytesRemain -= pSize[0];
		} while (bytesRemain > 0);
		} catch (CBFlamingoAPIException e) {
			m_tHarmonyColorAPI.ICCM_closeProfile(iccHandle, new byte[1][], null);
			throw e;
		}

		byte[][] pProfId = new byte[1][];
		iResult = m_tHarmonyColorAPI.ICCM_closeProfile(iccHandle, pProfId, null);

		// This result is not thrown: the color groups panel, reached through Fido.mFrontFrame, is
		// put into its duplicate state and the id is still read below.
		if (iResult == -30) // duplicate profile
		{
			((ColorGroupsFrame) Fido.mFrontFrame).mColorGroupsPanel.setDuplicateState(
				true);

		} else {
			checkColorStatus(iResult, "ICCM_createProfile", DEBUG_METHOD);
		}

		// The key carries ???? as its display value.
		String sProfileKey = new String(pProfId[0]).trim();
		tProfileKey = new CBFlamingoKey(sProfileKey, "????");

		return tProfileKey;
	}

    /**
     * Add a new ICC Profile to the imported profiles in a page, and then clone
     * the settings in the cloned structure and name it.
     * 
     * @param tGroup -
     *            Profile group to which to associate the new profile.
     * @param sDesc -
     *            Localized description for the Profile Group menu.
     * @param sOriginalName -
     *            Original name for the Profile created to contain this
     *            Profile.
     * @param tProfileData -
     *            A vector of vectors containing the data from the imported
     *            profile, to be used as the locales and descriptions
     *            of the profile.
     * @param tOriginalProfile -
     *            Name of the imported Profile to be used to set the Profile
     *            settings for the new Profile
     * @return Unique key for the Profile added.
     */
    public CBFlamingoKey createICCProfile(CBFlamingoKey tGroup, String sDesc, String sOriginalName, Vector tProfileData, CBFlamingoKey tOriginalProfile)
        throws CBFlamingoAPIException {
        // Errors from this method are reported under the name saveICCProfile.
        String DEBUG_METHOD = "saveICCProfile";

        // 
        // Validate the session.
        // 
        validateSession();

        int iResult = 0;
        HarmonySessionHandle iccHandle = new HarmonySessionHandle();
        
        // Same group mapping as saveICCProfile except that DEVICELINK is not listed and gets 0.
        int groupType = 0;
        String sGroupKey = tGroup.getKey();
        CBFlamingoKey tProfileKey = null;
        if (sGroupKey.equals("RGBSOURCE")) {
            groupType = 1;
        }
        else if (sGroupKey.equals("SIMULATION")) {
            groupType = 2;
        }
        else if (sGroupKey.equals("OUTPUT")) {
            groupType = 3;
        }
        else if (sGroupKey.equals("NAMEDCOLOR")) {
            groupType = 4;
        }
        // Here the locale and description pairs are the first element of tProfileData, while
        // saveICCProfile reads them from the second.
        if (tProfileData != null && tProfileData.size() > 0) {
            Vector locals = (Vector) tProfileData.elementAt(0);
            byte[][] tlocals = new byte[locals.size()][];
            byte[][] tdesc = new byte[locals.size()][];
            long NumOfEntries = locals.size();
            for (int iIdx = 0; iIdx < locals.size(); iIdx++) {
                String[][] descs = (String[][]) locals.elementAt(iIdx);
                tlocals[iIdx] = descs[0][0].getBytes();
                tdesc[iIdx] = EFUTF8Util.StringToUTF8(descs[0][1]);
            }

            iResult = m_tHarmonyColorAPI.ICCM_createProfile3(m_tSessionHandle, groupType, tlocals, tdesc, NumOfEntries,
                EFUTF8Util.StringToUTF8(sOriginalName), iccHandle, null);
        }
        else {
            iResult = m_tHarmonyColorAPI.ICCM_createProfile(m_tSessionHandle, groupType, EFUTF8Util.StringToUTF8(sDesc), EFUTF8Util.StringToUTF8(sOriginalName),
                iccHandle, null);
        }

        // 
        // Perform Error check on the response based on the
        // returned status.
        // 
        checkColorStatus(iResult, "ICCM_createProfile", DEBUG_METHOD);

        //
        // clean up the imported profile
        //
        String sKey = tOriginalProfile.getKey();

        // The new profile is based on the imported profile at ICC.<group>.<original>, with one
        // empty entry passed.
        sKey = "ICC." + sGroupKey + "." + sKey;

        byte[][] tEntries = new byte[1][];
        tEntries[0] = new byte[0];
        int tNumEntries = 1;

        iResult = m_tHarmonyColorAPI.ICCM_baseProfile(iccHandle, sKey.getBytes(), tEntries, tNumEntries, null);
        // On failure the new profile handle is closed first, then checkColorStatus reports the
        // base error.
        if (iResult != 0) {
            m_tHarmonyColorAPI.ICCM_closeProfile(iccHandle, new byte[1][], null);
            checkColorStatus(iResult, "ICCM_baseProfile", DEBUG_METHOD);
        }

        //
        // close the handles
        //
        byte[][] pProfId = new byte[1][];
        // Closing the handle returns the id of the new profile.
        iResult = m_tHarmonyColorAPI.ICCM_closeProfile(iccHandle, pProfId, null);

        //
        // catch any errors.
        //
        checkColorStatus(iResult, "ICCM_closeProfile", DEBUG_METHOD);

        String sProfileKey = new String(pProfId[0]).trim();
        tProfileKey = new CBFlamingoKey(sProfileKey, "????");

        //
        // Return the results.
        //
        return tProfileKey;
    }

    /**
     * 
     * @param tProfile -
     *            Key of the profile to delete.
     */
    public void deleteICCProfile(CBFlamingoKey tProfile) throws CBFlamingoAPIException {
        String DEBUG_METHOD = "deleteICCProfile";

        // 
        // Validate the session
        // 
        validateSession();

        //
        // delete profile
        //
        String sKey = tProfile.getKey();

        // The profile key is sent as it is, without a group prefix.
        int iResult = m_tHarmonyColorAPI.ICCM_deleteProfile(m_tSessionHandle, sKey.getBytes(), null);

        //
        // catch any errors.
        //
        checkColorStatus(iResult, "ICCM_deleteProfile", DEBUG_METHOD);

    }

    /**
     * This method will return the descriptions of the profile by returning the
     * Locales and the Descritions of the profile.
     * 
     * @param tProfile -
     *            Profile key to make the API calls with.
     * @return Returns a vector of the descriptions and
     *         corresponding locales.
     */
    public Vector getICCProfileDescriptions(CBFlamingoKey tProfile) throws CBFlamingoAPIException {
        String DEBUG_METHOD = "getICCProfileDescriptions";

        // 
        // Validate the session
        // 
        validateSession();

        byte[][][] tlocals = new byte[1][][];
        byte[][][] tdesc = new byte[1][][];
        long[] tNumEntries = new long[1];

        String key = tProfile.getKey();

        //
        // Get the description for a profile.
        //
        int iResult = m_tHarmonyColorAPI.ICCM_getProfileDescriptions(m_tSessionHandle, key.getBytes(), tlocals, tdesc, tNumEntries, null);

        //
        // catch any errors.
        //
        checkColorStatus(iResult, "ICCM_getProfileDescriptions", DEBUG_METHOD);

        //
        // Convert each locale/description pair from bytes into strings.
        //
        long iNumEntries = tNumEntries[0];
        byte[][] slocals = tlocals[0];
        byte[][] sdescs = tdesc[0];

        System.out.println("numof entries :" + iNumEntries);

        Vector table = new Vector();

        // Each pair goes into its own String[1][2], the shape saveICCProfile, createICCProfile and
        // renameICCProfile2 read back.
        for (int ii = 0; ii < iNumEntries; ii++) {

            String locale = EFUTF8Util.UTF8ToString(slocals[ii]);
            String description = EFUTF8Util.UTF8ToString(sdescs[ii]);
            String[][] localesData = new String[1][2];
            localesData[0][0] = locale;
            localesData[0][1] = description;
            table.addElement(localesData);
        }
        return table;
    }

    /**
     * Add a new ICC Profile to the imported profiles in a page, and then clone
     * the settings in the cloned structure.
     * 
     * Version 2 does not support descriptions to be set.
     * 
     * @param tGroup -
     *            Profile group to which to associate the new profile.
     * @param sOriginalName -
     *            Original name for the Profile created to contain this
     *            Profile.
     * @param tOriginalProfile -
     *            Name of the imported Profile to be used to set the Profile
     *            settings for the new Profile
     * @return Unique key for the Profile added.
     */
    public CBFlamingoKey createICCProfile2(CBFlamingoKey tGroup, String sOriginalName, CBFlamingoKey tOriginalProfile) throws CBFlamingoAPIException {
        String DEBUG_METHOD = "createICCProfile2";

        // 
        // Validate the session.
        // 
        validateSession();

        int iResult = 0;
        HarmonySessionHandle iccHandle = new HarmonySessionHandle();
        
        int groupType = 0;
        String sGroupKey = tGroup.getKey();
        CBFlamingoKey tProfileKey = null;
        if (sGroupKey.equals("RGBSOURCE")) {
            groupType = 1;
        }
        else if (sGroupKey.equals("SIMULATION")) {
            groupType = 2;
        }
        else if (sGroupKey.equals("OUTPUT")) {
            groupType = 3;
        }
        else if (sGroupKey.equals("NAMEDCOLOR")) {
            groupType = 4;
        }
        // This create call takes only the group type and the UTF-8 original name, so no
        // description is set.
        iResult = m_tHarmonyColorAPI.ICCM_createProfile2(m_tSessionHandle, groupType, EFUTF8Util.StringToUTF8(sOriginalName), iccHandle, null);

        //
        // catch any errors.
        //
        checkColorStatus(iResult, "ICCM_createProfile", DEBUG_METHOD);

        //
        // clean up the imported profile
        //
        String sKey = tOriginalProfile.getKey();

        sKey = "ICC." + sGroupKey + "." + sKey;

        byte[][] tEntries = new byte[1][];
        tEntries[0] = new byte[0];
        int tNumEntries = 1;

        // The new profile is based on the imported one at ICC.<group>.<original>; on failure the
        // handle is closed before the error is reported.
        iResult = m_tHarmonyColorAPI.ICCM_baseProfile(iccHandle, sKey.getBytes(), tEntries, tNumEntries, null);
        if (iResult != 0) {
            m_tHarmonyColorAPI.ICCM_closeProfile(iccHandle, new byte[1][], null);
            checkColorStatus(iResult, "ICCM_baseProfile", DEBUG_METHOD);
        }

        //
        // close the handles
        //
        byte[][] pProfId = new byte[1][];
        iResult = m_tHarmonyColorAPI.ICCM_closeProfile(iccHandle, pProfId, null);

        //
        // catch any errors.
        //
        checkColorStatus(iResult, "ICCM_closeProfile", DEBUG_METHOD);

        String sProfileKey = new String(pProfId[0]).trim();

        tProfileKey = new CBFlamingoKey(sProfileKey, "????");

        //
        // Return the results.
        //
        return tProfileKey;
    }

    /**
     * Set the output Profile that the spot table will be generated for.
     * @param tICCOutProfileKey The Output Profile
     */
    public void spotColorSetOutputProfile(CBFlamingoKey tICCOutProfileKey)
        throws CBFlamingoAPIException {

        // 
        // Validate Session
        // 
        validateSession();

        String tOutputProfile = tICCOutProfileKey.getKey();
        // A new output-profile key closes and drops every cached handle, so the next open is done
        // against the new profile. Passing the same key again leaves the cache as it is.
        if (!m_tOutputProfile.equals(tOutputProfile) || "%null".equals(tOutputProfile)) {
            // The %null value goes through this branch on every call, even when it is already
            // current.
            m_tOutputProfile = tOutputProfile;
            Enumeration tHandles = m_tSpotHandles.elements();
            while (tHandles.hasMoreElements()) {
                // The close statuses are not checked; the cache is cleared whatever they return.
                m_tHarmonyColorAPI.SPOT_closeSpotTable((HarmonySessionHandle) tHandles.nextElement(), null);
            }
            m_tSpotHandles.clear();
        }

    }

    /**
     * Calls the rename function to rename a Named Color Profile.
     * @param tNameColorKey The Named Color to rename
     * @param sDescription The new Description
     */
    public void renameNamedColor(CBFlamingoKey tNameColorKey, String sDescription)
        throws CBFlamingoAPIException {

        // 
        // Validate Session
        // 
        validateSession();

        // A named color is an ICC profile, so renaming it renames the profile's description.
        renameICCProfile(tNameColorKey, sDescription);
    }

    /**
     * Returns true if the description is currently used by another ICC Profile.
     * @param tDescription The description to check.
     * @return True if conflict, false otherwise.
     */
    public boolean isNamedColorDescConflicted(CBFlamingoKey tDescription)
        throws CBFlamingoAPIException {

        // 
        // Validate Session
        // 
        validateSession();

        String sKey = "ICC.NAMEDCOLOR";
        Vector nList = getList(sKey);
        // Starts at index 1, so the first entry of ICC.NAMEDCOLOR is not compared. Each other
        // profile costs one property read, and the first exact, case-sensitive match returns true.
        for (int ii = 1; ii < nList.size(); ii++) {
            String sNameColorKey = (String) nList.elementAt(ii);
            sKey = "ICC.NAMEDCOLOR." + sNameColorKey + ".DESC";
            String description = getProperty(sKey);
            if (tDescription.getKey().equals(description)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a Vector of all Active Paper sizes for a Page Description
     * @param sPageNameKey Name of the Page Description Key
     * @return Vector of Paper Size Keys
     */
    public Vector getSCPaperSizes(CBFlamingoKey sPageNameKey)
        throws CBFlamingoAPIException {

        // 
        // Validate Session
        // 
        validateSession();

        String sFormat = "SPOT.PAGEDESC.{0}.PAPERSIZEPPD";
        MessageFormat tFormat = new MessageFormat(sFormat);
        Object tMsgArgs[] = new Object[1];

        tMsgArgs[0] = sPageNameKey.getKey();
        // MessageFormat puts the page key in place of {0}; page P gives
        // SPOT.PAGEDESC.P.PAPERSIZEPPD.
        String sKey = tFormat.format(tMsgArgs);
        return getList(sKey);
    }

    /**
     * Return a Vector of all active Paper Trays
     * @param sPageTrayKey Key of the Page Description Key
     * @return Vector of Paper Tray Keys
     */
    public Vector getSCPaperTrays(CBFlamingoKey sPageTrayKey)
        throws CBFlamingoAPIException {

        // 
        // Validate Session
        // 
        validateSession();

        String sFormat = "SPOT.PAGEDESC.{0}.TRAYPPD";
        MessageFormat tFormat = new MessageFormat(sFormat);
        Object tMsgArgs[] = new Object[1];
        tMsgArgs[0] = sPageTrayKey.getKey();
        // Page P gives SPOT.PAGEDESC.P.TRAYPPD.
        String sKey = tFormat.format(tMsgArgs);
        return getList(sKey);
    }

    /**
     * Open a Spot Table for the color table specified. If the color table is
     * already open, it will just return. Otherwise it opens the table and
     * keeps its handle.
     * 
     * @param tNameColorKey - Name Color Key for the spot table to open.
     */
    public void openSpotTable(CBFlamingoKey tNameColorKey)
        throws CBFlamingoAPIException {

        // 
        // Validate the session
        // 
        validateSession();

        String DEBUG_METHOD = "openSpotTable";

        String sNCKey = tNameColorKey.getKey();
        // The key string is both the cache key and the named color profile id sent to the server.
        HarmonySessionHandle tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(sNCKey);
        if (tSpotHandle == null) {
            byte[] ncprofile = sNCKey.getBytes();
            byte[] outprofile = null;
            // With %null as the output profile, null is sent instead of its bytes.
            if (!"%null".equals(m_tOutputProfile)) {
                outprofile = m_tOutputProfile.getBytes();
            }

            tSpotHandle = new HarmonySessionHandle();

            int status = m_tHarmonyColorAPI.SPOT_openSpotTable(m_tSessionHandle, ncprofile, outprofile, tSpotHandle, null);
            // The handle is cached only after a success status, so a failed open leaves no entry
            // and the next call tries again.
            try {
                checkColorStatus(status, "openSpotTable", DEBUG_METHOD);
                m_tSpotHandles.put(sNCKey, tSpotHandle);
            }
            catch (CBFlamingoAPIException e) {
                throw e;
            }
        }
    }

    /**
     * Return true if the color table has already been opened.
     * 
     * @param tNameColorKey -
     *            Name Color Key of the spot table to check.
     */
    public boolean isSpotTableOpened(CBFlamingoKey tNameColorKey)
        throws CBFlamingoAPIException {

        // 
        // Validate the session
        // 
        validateSession();

        String DEBUG_METHOD = "isSpotTableOpened";

        String sNCKey = tNameColorKey.getKey();
        // Only the local cache is consulted; the server is not asked.
        HarmonySessionHandle tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(sNCKey);
        if (tSpotHandle == null) {
            return false;
        }
        return true;
    }

    /**
     * Create a new color table.
     * 
     * @param tDescriptionKey - Key of the description to use.
     */
    public CBFlamingoKey createSpotTable(CBFlamingoKey tDescriptionKey)
        throws CBFlamingoAPIException {

        String DEBUG_METHOD = "createSpotTable";

        tDescriptionKey.getKey().getBytes();
        byte[] profile = null;
        if (!"%null".equals(m_tOutputProfile)) {
            profile = m_tOutputProfile.getBytes();
        }
        byte[][] tableID = new byte[1][];
        HarmonySessionHandle tSpotHandle = new HarmonySessionHandle();
        // Unlike most spot methods this makes no session check. The description is sent as UTF-8.
        int status = m_tHarmonyColorAPI.SPOT_createSpotTable(m_tSessionHandle, EFUTF8Util.StringToUTF8(tDescriptionKey.getKey()), profile, tSpotHandle, tableID, null);
        checkColorStatus(status, "SPOT_createSpotTable", DEBUG_METHOD);
        // The new table is cached under the id the server returns, so later calls have to use that
        // id as the key; the id is not trimmed.
        String tID = new String(tableID[0]);

        m_tSpotHandles.put(tID, tSpotHandle);
        return new CBFlamingoKey(tID);
    }

    /**
     * Close a color table.
     * 
     * @param tNameColorKey -
     *            Name Color Key of the spot table to close.
     */
    public void closeSpotTable(CBFlamingoKey tNameColorKey)
        throws CBFlamingoAPIException {
        String DEBUG_METHOD = "closeSpotTable";

        HarmonySessionHandle tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
        if (tSpotHandle != null) {
            // The entry is removed before closing, so a failed close still drops it from the
            // cache.
            m_tSpotHandles.remove(tNameColorKey.getKey());
            int status = m_tHarmonyColorAPI.SPOT_closeSpotTable(tSpotHandle, null);
            checkColorStatus(status, "SPOT_closeSpotTable", DEBUG_METHOD);
        }
    }

    /**
     * Get the count of the colors specified.
     * 
     * @param tNameColorKey -
     *            Key to use for this method
     * @return Returns the number of colors in the color table.
     */
    public int getColorCount(CBFlamingoKey tNameColorKey)
        throws CBFlamingoAPIException {

        String DEBUG_METHOD = "getColorCount";

        //
        // Validate the session
        //
        validateSession();

        // The table is opened and cached on first use; the same open-if-missing step comes before
        // each per-table SPOT call below.
        HarmonySessionHandle tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
        if (tSpotHandle == null) {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
        }

        long[] count = new long[1];
        int status = m_tHarmonyColorAPI.SPOT_getColorCount(tSpotHandle, count, null);

        checkColorStatus(status, "SPOT_getColorCount", DEBUG_METHOD);

        // The long count is narrowed to int.
        return (int) count[0];
    }

    /**
     * This method will call SPOT_getSubsetPatchVariation.
     * @param tNameColorKey This is the key of the name color profile.
     * @param tData This is the SPOT Data
     * @param iLevel This is the level
     * @param iPrintStyle This is the print style.
     * @return Vector of the variation ids (int[]) and values (short[][]).
     */
    public Vector getSubsetPatchVariation(CBFlamingoKey tNameColorKey,
        CBSpotData tData, int iLevel, int iPrintStyle)
        throws CBFlamingoAPIException {

        String DEBUG_METHOD = "getSubsetPatchVariation";

        validateSession();
        HarmonySessionHandle tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
        if (tSpotHandle == null) {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
        }

        int[][] Ids = new int[1][];
        short[][][] variationBytes = new short[1][][];

        byte[] outprofileID = null;
        if (!"%null".equals(m_tOutputProfile)) {
            outprofileID = m_tOutputProfile.getBytes();
        }

        long gradation_level = iLevel;
        // Variations are requested for the fixed page name COLORSEARCH_PAGE.
        byte[] pageName = "COLORSEARCH_PAGE".getBytes();
        short[][] variations = new short[1][];
        long[] varSize = new long[1];
        long[][] varIds = new long[1][];
        long[] numVariations = new long[1];
        s_color_swatch swatch = tData.getData();

        int status = m_tHarmonyColorAPI.SPOT_getSubsetPatchVariation(tSpotHandle, swatch, outprofileID, gradation_level, iPrintStyle, pageName, variations, varSize, varIds, numVariations, null);
        checkColorStatus(status, "SPOT_getSubsetPatchVariation", DEBUG_METHOD);

        // The server returns one flat array with four values per variation, so variation ii uses
        // elements ii*4 to ii*4+3; variation 2 uses 8 to 11. Each value is moved into 0 to 255, so
        // -1 becomes 255.
        int num = (int) numVariations[0];
        variationBytes[0] = new short[num][4];
        Ids[0] = new int[num];
        for (int ii = 0; ii < num; ii++) {
            for (int i = 0; i < 4; i++) {
                short temp = variations[0][ii * 4 + i];
                // Map signed byte values back to their unsigned range.
                if (temp < 0) {
                    temp = (short) (temp + 256);
                }
                variationBytes[0][ii][i] = temp;
            }
            // Variation ids are narrowed from long to int.
            Ids[0][ii] = (int) varIds[0][ii];
        }

        // Result order: the int[] of ids, then the short[][] of four values per variation.
        Vector result = new Vector();
        result.addElement(Ids[0]);
        result.addElement(variationBytes[0]);
        return result;

    }

    /**
     * This method will set the prefix for the color table name.
     * @param tNameColorKey The Name color key.
     * @param sPrefix The Prefix to use
     */
    public void setPrefix(CBFlamingoKey tNameColorKey, String sPrefix)
        throws CBFlamingoAPIException {

        String DEBUG_METHOD = "setPrefix";

        validateSession();
        HarmonySessionHandle tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
        if (tSpotHandle == null) {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
        }

        byte[] prefix = sPrefix.getBytes();
        int status = m_tHarmonyColorAPI.SPOT_setPrefix(tSpotHandle, prefix, null);
        checkColorStatus(status, "SPOT_setPrefix", DEBUG_METHOD);
    }

    /**
     * This method will set the suffix for the color table name.
     * @param tNameColorKey The Name color key.
     * @param sSuffix The suffix to use
     */
    public void setSuffix(CBFlamingoKey tNameColorKey, String sSuffix)
        throws CBFlamingoAPIException {

        String DEBUG_METHOD = "setSuffix";

        validateSession();
        HarmonySessionHandle tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
        if (tSpotHandle == null) {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
        }

        byte[] suffix = sSuffix.getBytes();
        int status = m_tHarmonyColorAPI.SPOT_setSuffix(tSpotHandle, suffix, null);
        checkColorStatus(status, "SPOT_setSuffix", DEBUG_METHOD);
    }

    /**
     * This method will update Multi-Color mapping into flamingo for a named
     * color.
     * @param pTwoNamedColor The NamedColor Key
     * @param cMappingTable Hashtable.
     */
    public void updateMultiColorMapping(CBFlamingoKey pTwoNamedColor, Hashtable cMappingTable)
        throws CBFlamingoAPIException {
        String DEBUG_METHOD = "updateMultiColorMapping";

        String Sep_Name = null;
        String Remap_name = null;
        String profile_name = null;
        String Sep = null;

        // Runs twice: the first pass sends NAME1, MAP1 and PROFILE1 as separation SEP1, the second
        // the matching 2 entries as SEP2; names are upper-cased. A missing table entry throws
        // NullPointerException, and a failure in the second pass leaves the first mapping already
        // sent.
        for (int i = 0; i <= 1; i++) {
            // 
            // Validate the session
            // 
            validateSession();

            if (i == 0) {
                Sep_Name = cMappingTable.get("NAME1").toString().toUpperCase();
                Remap_name = cMappingTable.get("MAP1").toString();
                profile_name = cMappingTable.get("PROFILE1").toString();
                Sep = "SEP1";
            }
            else {
                Sep_Name = cMappingTable.get("NAME2").toString().toUpperCase();
                Remap_name = cMappingTable.get("MAP2").toString();
                profile_name = cMappingTable.get("PROFILE2").toString();
                Sep = "SEP2";
            }

            byte[] profile = profile_name.getBytes();
            byte[] separation = Sep.getBytes();
            byte[] sep_name = Sep_Name.getBytes();
            byte[] remap_name = Remap_name.getBytes();

            int status = m_tHarmonyColorAPI.SPOT_updateMultiColorMapping(m_tSessionHandle, separation, sep_name, remap_name, profile, null);

            checkColorStatus(status, "SPOT_updateMultiColorMapping", DEBUG_METHOD);
        }
    }

    /**
     * This method will return all color swatches from SPOT given a color key.
     * @param tNameColorKey Key of Named Color profile
     * @param bFixUnsigned Not used; the values are always fixed.
     * @return Vector of Color Swatches. CBSpotData[] are in vector.
     */
    public Vector getAllColorSwatches(CBFlamingoKey tNameColorKey, boolean bFixUnsigned)
        throws CBFlamingoAPIException {

        String DEBUG_METHOD = "getAllColorSwatches";

        validateSession();

        HarmonySessionHandle tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
        if (tSpotHandle == null) {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
        }

        s_color_swatch[][] swatches = new s_color_swatch[1][];
        int[] swatches_size = new int[1];
        // The swatch values are unsigned (0-255) but arrive as signed
        // (-128 to 127), so negative values are mapped back below.

        int status = m_tHarmonyColorAPI.SPOT_getAllColorSwatches(tSpotHandle, swatches, swatches_size, null);
        checkColorStatus(status, "SPOT_getAllColorSwatches", DEBUG_METHOD);

        // Only a zero status builds the result; any other status that gets past checkColorStatus
        // gives null.
        if (status == 0) {
            for (int i = 0; i < swatches_size[0]; i++) {
                for (int j = 0; j < 4; j++) {

                    // Example: a value of -56 becomes 200, and 100 stays 100.
                    swatches[0][i].cmyk[j] = (short) (swatches[0][i].cmyk[j] >= 0 ? swatches[0][i].cmyk[j] : 256 + swatches[0][i].cmyk[j]);

                }
            }
            // The result holds one CBSpotData[] in the order the server returned the swatches.
            Vector result = new Vector();
            CBSpotData[] sData = new CBSpotData[swatches_size[0]];
            for (int ii = 0; ii < swatches_size[0]; ii++) {
                sData[ii] = new CBSpotData(swatches[0][ii]);
            }
            result.addElement(sData);

            return result;
        }
        return null;
    }
    
    /** SPOT API-related commands.
     */
    public void deleteSwatches(CBFlamingoKey tNameColorKey, CBSpotData[] tData) throws CBFlamingoAPIException
    {
       final String DEBUG_METHOD = "deleteSwatches"; 
       validateSession();
                                                                                 
       HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       if (tSpotHandle == null)
       {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }
                                                                                 
       int size = tData.length;
       // The swatch structures from tData are passed to the library as they are.
       s_color_swatch[] swatches = new s_color_swatch[size];
       for (int ii=0; ii<size; ii++)
            swatches[ii] = tData[ii].getData();
    
       int iResult = m_tHarmonyColorAPI.SPOT_deleteSwatches(
                                                                tSpotHandle,                                                               
                                                                swatches,                                                               
                                                                size,                                                               
                                                                null);

        checkColorStatus(iResult, "SPOT_deleteSwatches", DEBUG_METHOD);  
    }

    public Vector getSwatches(CBFlamingoKey tNameColorKey, CBSpotData[] tData) throws CBFlamingoAPIException
    {
       final String DEBUG_METHOD = "getSwatches"; 
       validateSession();
                                                                                                  
       HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       if (tSpotHandle == null)
       {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }
                                                                                                  
       int size = tData.length;
       s_color_swatch[] swatches = new s_color_swatch[size];
       for (int ii=0; ii<size; ii++)
            swatches[ii] = tData[ii].getData();
                                                                                                  
       long[] numSwatches = new long[1];
       // The library fills the passed swatch structures; the result wraps all size entries
       // whatever count it writes back into numSwatches.
       numSwatches[0] = size;
       int iResult = m_tHarmonyColorAPI.SPOT_getSwatches(
                                                                tSpotHandle,                                                               
                                                                swatches,                                                               
                                                                numSwatches,                                                               
                                                                null);
       checkColorStatus(iResult, "getSwatches", DEBUG_METHOD);       

       Vector result = new Vector();
       for (int ii=0; ii<size; ii++)
       {
         CBSpotData part = new CBSpotData(swatches[ii]);
         result.addElement(part);
       }
	   swatches = null;
       return result;
    }

    public void addNewSwatch(CBFlamingoKey tNameColorKey, String sName, int[] tLab, short[] tCmyk) throws CBFlamingoAPIException
    {
       final String DEBUG_METHOD = "addNewSwatch";
                                                                                                    
       validateSession();
                                                                                                    
       HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       if (tSpotHandle == null)
       {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }

       s_color_swatch[] swatches = new s_color_swatch[1];
       swatches[0] = new s_color_swatch();
       byte[] b = EFByteUtil.StringToBytes(sName);                
       int trueLength = EFByteUtil.CStyleStringLength(sName);
       // Copies CStyleStringLength plus one bytes of the name into the swatch's fixed name buffer;
       // a length of 3 copies 4 bytes.
       System.arraycopy(b, 0, swatches[0].swatchName, 0, trueLength+1);
       // New swatches are stored at tint 100.
       swatches[0].tint = 100;
       swatches[0].Lab[0] = tLab[0];
       swatches[0].Lab[1] = tLab[1];
       swatches[0].Lab[2] = tLab[2];
	
       swatches[0].cmyk[0] = tCmyk[0];
       swatches[0].cmyk[1] = tCmyk[1];
       swatches[0].cmyk[2] = tCmyk[2];
       swatches[0].cmyk[3] = tCmyk[3];
       int r = m_tHarmonyColorAPI.SPOT_addNewSwatches(
                                                   tSpotHandle,
                                                   swatches,
                                                    1,
                                                null);
       checkColorStatus(r, "SPOT_addNewSwatch", DEBUG_METHOD);       
    }

    public void addNewSwatchesAt(CBFlamingoKey tNameColorKey, String[] sName, int[][] tLab, 
                              short[][] tCmyk, int numberOfSwatches, int index) throws CBFlamingoAPIException
    {
       final String DEBUG_METHOD = "addNewSwatchAt";
                                                                                                    
       validateSession();
                                                                                                    
       HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       if (tSpotHandle == null)
       {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }

       // numberOfSwatches entries are read from each array, so sName, tLab and tCmyk must be at
       // least that long; index is the insert position passed to the library.
       s_color_swatch[] swatches = new s_color_swatch[numberOfSwatches];
       for (int ii=0; ii<numberOfSwatches; ii++)
       {
  	  swatches[ii] = new s_color_swatch();
          byte[] b = EFByteUtil.StringToBytes(sName[ii]);                
          int trueLength = EFByteUtil.CStyleStringLength(sName[ii]);
          System.arraycopy(b, 0, swatches[ii].swatchName, 0, trueLength+1);
          swatches[ii].tint = 100;
       
          swatches[ii].Lab[0] = tLab[ii][0];
          swatches[ii].Lab[1] = tLab[ii][1];
          swatches[ii].Lab[2] = tLab[ii][2];

       	  swatches[ii].cmyk[0] = tCmyk[ii][0];
       	  swatches[ii].cmyk[1] = tCmyk[ii][1];
       	  swatches[ii].cmyk[2] = tCmyk[ii][2];
       	  swatches[ii].cmyk[3] = tCmyk[ii][3];
       }
       int r = m_tHarmonyColorAPI.SPOT_addNewSwatchesAt(
                                                   tSpotHandle,
                                                   swatches,
  		                                   numberOfSwatches,
                                                   index,
                                                null);

       checkColorStatus(r, "SPOT_addNewSwatchesAt", DEBUG_METHOD);       
    }

    public void editSwatches(CBFlamingoKey tNameColorKey, CBSpotData[] tData) throws CBFlamingoAPIException
    {
       final String DEBUG_METHOD = "editSwatch";
       validateSession();
                                                                                  
       HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       if (tSpotHandle == null)
       {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }

       int size = tData.length;
       s_color_swatch[] swatches = new s_color_swatch[size];
       for (int ii=0; ii<size; ii++)
       {
            swatches[ii] = tData[ii].getData();
	    // Tint is set to 100 on the structures returned by getData before they are sent.
	    swatches[ii].tint = 100;
        }
                                                                                  
       int iResult = m_tHarmonyColorAPI.SPOT_editSwatches(
                                                                tSpotHandle,                                                               
                                                                swatches,                                                               
                                                                size,
                                                                null);
       checkColorStatus(iResult, "editSwatch", DEBUG_METHOD);         
    }

    public void revertSwatches(CBFlamingoKey tNameColorKey, CBSpotData[] tData, int iMethod) throws CBFlamingoAPIException
    {
       final String DEBUG_METHOD = "revertSwatches";
       validateSession();                                                                                 
                                                                                 
       HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       if (tSpotHandle == null)
       {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }
                                                                                 
       int size = tData.length;
       s_color_swatch[] swatches = new s_color_swatch[size];
       for (int ii=0; ii<size; ii++)
            swatches[ii] = tData[ii].getData();
    
       // iMethod is passed through to the library unchanged; errors are reported under the name
       // editSwatch.
       int iResult = m_tHarmonyColorAPI.SPOT_revertSwatches(
                                                                tSpotHandle,                                                               
                                                                swatches,                                                               
                                                                size,
								iMethod,                                                              
                                                                null);

        checkColorStatus(iResult, "editSwatch", DEBUG_METHOD);  
    }

   public void reorderSwatches(CBFlamingoKey tNameColorKey, String[] tNames) throws CBFlamingoAPIException
   {
      final String DEBUG_METHOD = "reorderSwatches";

      validateSession();
                                                                                                   
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
           openSpotTable(tNameColorKey);
           tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }

      int size = tNames.length;
      // The names are sent in the new order the caller wants.
      byte[][] colorNames = new byte[size][];
      for (int ii=0; ii<size; ii++)
      	   colorNames[ii] = EFByteUtil.StringToBytes(tNames[ii]);
      
      int r = m_tHarmonyColorAPI.SPOT_reorderSwatches(tSpotHandle,                                                               
                                                                     colorNames, 
                                                                     size,                                                            
                                                                     null);

      checkColorStatus(r, "reorderSwatches", DEBUG_METHOD);
   }

   public void renameSwatches(CBFlamingoKey tNameColorKey, CBSpotData[] tData, String[] tNames) throws CBFlamingoAPIException
   {
      final String DEBUG_METHOD = "renameSwatch";
      validateSession();
                                                                             
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
          openSpotTable(tNameColorKey);
          tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }

      int size = tData.length;
      s_color_swatch[] swatches = new s_color_swatch[size];
      // tNames must be at least as long as tData; name ii goes to swatch ii.
      byte[][] newNames = new byte[size][];
      for (int ii=0; ii<size; ii++)
      {
           swatches[ii] = tData[ii].getData();          
           newNames[ii] = EFByteUtil.StringToBytes(tNames[ii]);
      }
                                                                             
      int iResult = m_tHarmonyColorAPI.SPOT_renameSwatches(
                                                                tSpotHandle,                                                               
                                                                swatches,                                                               
							        newNames,
                                                                size,
                                                                null);
      checkColorStatus(iResult, "renameSwatch", DEBUG_METHOD);      
   }

    public Vector getPrefices(CBFlamingoKey tNameColorKey) throws CBFlamingoAPIException
    {
      final String DEBUG_METHOD = "getPrefices"; 
      validateSession();
                                                                            
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      }

      byte[][][] prefices = new byte[1][][];
      int[] prefices_dimension_size = new int[1];
                                                                            
      int r = m_tHarmonyColorAPI.SPOT_getPrefices(
                                                      tSpotHandle,
                                                      prefices,                      
                                                      prefices_dimension_size,
                                                      null);
      checkColorStatus(r, "SPOT_getPrefices", DEBUG_METHOD);
      // Prefixes are decoded with the platform charset and not trimmed; the result holds one
      // String[].
      String[] pList = new String[prefices_dimension_size[0]];
      for (int ii=0; ii<prefices_dimension_size[0]; ii++)
      	pList[ii] = new String (prefices[0][ii]);

      Vector result = new Vector();
      result.addElement(pList);
      return result;
    }

    public Vector getSuffices(CBFlamingoKey tNameColorKey) throws CBFlamingoAPIException
    {
      final String DEBUG_METHOD = "getSuffices"; 
      validateSession();
                                                                             
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      }

      byte[][][] suffices = new byte[1][][];
      int[] suffices_dimension_size = new int[1];
                                                                            
      int r = m_tHarmonyColorAPI.SPOT_getSuffices(
                                                      tSpotHandle,
                                                      suffices,                      
                                                      suffices_dimension_size,
                                                      null);
      checkColorStatus(r, "getSuffices", DEBUG_METHOD);
                                                                            
      // Suffixes are decoded the same way as prefixes; the result holds one String[].
      String[] sList = new String[suffices_dimension_size[0]];
      for (int ii=0; ii<suffices_dimension_size[0]; ii++)
      	sList[ii] = new String (suffices[0][ii]);

      Vector result = new Vector();
      result.addElement(sList);
      return result;
    }

    public void saveSpotTableState(CBFlamingoKey tNameColorKey) throws CBFlamingoAPIException
    {
      final String DEBUG_METHOD = "saveSpotTableState"; 
      validateSession();
                                                                             
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      }

      // Saves the current state of the cached table on the server.
      int iResult = m_tHarmonyColorAPI.SPOT_saveSpotTableState(tSpotHandle,                                                               
                                                                           null);
      checkColorStatus(iResult, "saveSpotTableState", DEBUG_METHOD);      
    }

    public void printSpotTable(CBFlamingoKey tNameColorKey, boolean bPrintAll, String[] tPPDs, boolean bWithTints, String[] tNames, String sPageName) throws CBFlamingoAPIException
    {
      final String DEBUG_METHOD = "printSpotTable"; 
      validateSession();
                                                                             
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      }

      byte[] outprofile = null;
      if (!"%null".equals(m_tOutputProfile))
         outprofile = m_tOutputProfile.getBytes();

      int numOfColors = 0;
      byte[][] colorNames = null;
      // When bPrintAll is true no names are sent and the count is 0; otherwise tNames chooses the
      // colors.
      if (!bPrintAll)
      {
         numOfColors = tNames.length;
         colorNames = new byte[numOfColors][];
         for (int ii=0; ii<numOfColors; ii++)
            colorNames[ii] = (tNames[ii]).getBytes();
      }

      //convert options from array of strings to array of bytes
      int numOfOptionsInArry = tPPDs.length;
      Vector vecPPDs = new Vector(numOfOptionsInArry);
      for (int ii=0; ii<numOfOptionsInArry; ii++)
         vecPPDs.addElement (tPPDs[ii]);

      // The same vector is passed as entries and options, so the tray found among the PPD options
      // adds its media type and weight as two more options.
      if (m_bHasAttrSupport)
         updatePrintOptions(vecPPDs, vecPPDs);
      int numOfOptions = vecPPDs.size();
      // Every option is sent as the platform-charset bytes of its toString text.
      byte[][] options = new byte[numOfOptions][];
      for (int ii=0; ii<numOfOptions; ii++)
        options[ii] = (vecPPDs.elementAt(ii).toString()).getBytes();

      byte[] pageName = sPageName.getBytes();
      int iResult = m_tHarmonyColorAPI.SPOT_printSpotTable(tSpotHandle,                                                               
                                                                       outprofile,
								       bPrintAll,
								       colorNames,
								       numOfColors,
								       bWithTints,
								       pageName,
								       options,
								       numOfOptions,
                                                                       null);
      checkColorStatus(iResult, "printSpotTable", DEBUG_METHOD);      
    }

   public void printVariations(CBFlamingoKey tNameColorKey, CBSpotData tData, String[] tPPDs, int iGradation, int iPrintStyle, String sPageName) throws CBFlamingoAPIException
   {
      final String DEBUG_METHOD = "printVariations"; 
      validateSession();
                                                                              
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      }

      s_color_swatch swatch = tData.getData();
      int size = tPPDs.length;
      // The PPD strings are sent as options in the order given.
      byte[][] options = new byte[size][];
      for (int ii=0; ii<size; ii++)
          options[ii] = tPPDs[ii].getBytes();

      byte[] outprofileid = null;
      if (!"%null".equals(m_tOutputProfile))
          outprofileid = m_tOutputProfile.getBytes();

      byte[] pageName = sPageName.getBytes();
      int r = m_tHarmonyColorAPI.SPOT_printSwatchVariations(
                                                                tSpotHandle,
                                                                swatch,
								outprofileid,
								iGradation,
								iPrintStyle,
								pageName,
								options,
								size,
                                                                null);
      checkColorStatus(r, "printVariations", DEBUG_METHOD);
    }

    public Vector getSpotTablePriorityList() throws CBFlamingoAPIException
    {
      final String DEBUG_METHOD = "getSpotTablePriorityList";
      validateSession();
      // The priority list belongs to the session, so no spot table handle is needed.
      byte[][][] prioritylist = new byte[1][][];
      int[] prioritylist_size = new int[1];

      int iResult = m_tHarmonyColorAPI.SPOT_getSpotTablePriorityList(
                                                                             m_tSessionHandle,                                                               
									     prioritylist,
									     prioritylist_size,
                                                                             null);
      checkColorStatus(iResult, "getSpotTablePriorityList", DEBUG_METHOD);
      
      String[] pList = new String[prioritylist_size[0]];
      for (int ii=0; ii<prioritylist_size[0]; ii++)
      	pList[ii] = new String (prioritylist[0][ii]);

      Vector result = new Vector();
      result.addElement(pList);   
      return result;
    }

    public void setSpotTablePriority(String[] names) throws CBFlamingoAPIException
    {
      final String DEBUG_METHOD = "setSpotTablePriority";
      validateSession();
                                                                         
      int size = names.length;
      // The names are sent in the order given, which sets the priority.
      byte[][] prioritylist = new byte[size][];
      for (int ii=0; ii<size; ii++)
        prioritylist[ii] = names[ii].getBytes();
                                                                         
      int iResult = m_tHarmonyColorAPI.SPOT_setSpotTablePriority(
                                                                         m_tSessionHandle,                                                               
                                                                         prioritylist,
                                                                         size,
                                                                         null);
      checkColorStatus(iResult, "setSpotTablePriority", DEBUG_METHOD);      
  }

  public Vector Lab_to_CMYK(int[][] tLab) throws CBFlamingoAPIException
  {
      final String DEBUG_METHOD = "Lab_to_CMYK";
      validateSession();                                                             
      int size = tLab.length;
      byte[] profileID = null;
      if (!"%null".equals(m_tOutputProfile))
         profileID = m_tOutputProfile.getBytes();

      // One four-value row per Lab input is allocated for the library to fill; the result holds
      // this short[][].
      short[][] cmykValue = new short[size][];
      for (int ii=0; ii<size; ii++)
          cmykValue[ii] = new short[4];

      long[] numElem = new long[1];
      numElem[0] = size;                                                            
      // With %null as the output profile, null is sent as the profile id.
      int iResult = m_tHarmonyColorAPI.SPOT_Lab_to_CMYK(
                                                                m_tSessionHandle,
							        profileID,                                                               
                                                                tLab, 
                                                                cmykValue,                                                          
                                                                numElem,                                                              
                                                                null);
      checkColorStatus(iResult, "Lab_to_CMYK", DEBUG_METHOD);    
                                                                        
      Vector result = new Vector();
      result.addElement(cmykValue);
      return result;
   }

  public Vector CMYK_to_Lab(short[][] tCmyk) throws CBFlamingoAPIException
  {
       final String DEBUG_METHOD = "CMYK_to_Lab";
       validateSession();                                                                                                                                                       
       byte[] profileID = null;
       if (!"%null".equals(m_tOutputProfile))
          profileID = m_tOutputProfile.getBytes();                                                                                                                                             

       int size = tCmyk.length;
       // One three-value row per CMYK input is allocated for the library to fill; the result holds
       // this int[][].
       int[][] tLab = new int[size][]; 
       for (int ii=0; ii<size; ii++)
           tLab[ii] = new int[3];                                                                                                                                           
       long[] numElem = new long[1];
       numElem[0] = size;                                                                                                                                                                 
       int iResult = m_tHarmonyColorAPI.SPOT_CMYK_to_Lab(                                                                                                                 
	                                                         m_tSessionHandle,                                                                                  
	                                                         profileID,                                                                                         
	                                                         tCmyk,                                                                                    
	                                                         tLab,                                                                                          
	                                                         numElem,                                                                  
	                                                         null);
        checkColorStatus(iResult, "CMYK_to_Lab", DEBUG_METHOD);   
                                                                                                                                                                                 
        Vector result = new Vector();                                                                                                                                                          
        result.addElement(tLab);                                                                                                                                                                 
        return result; 
   }

   public void revertColorTable(CBFlamingoKey tNameColorKey, int iMethod) throws CBFlamingoAPIException
   {
      final String DEBUG_METHOD = "revertColorTable";
      validateSession();
                                                                                                    
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
         openSpotTable(tNameColorKey);
         tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      }

      // iMethod is passed through to the library unchanged.
      int iResult = m_tHarmonyColorAPI.SPOT_revertColorTable(
                                                                      tSpotHandle,
								      iMethod,                                                                 
                                                                      null);
      checkColorStatus(iResult, "revertColorTable", DEBUG_METHOD);
   }


public void renameICCProfile(CBFlamingoKey tProfile, String sNewDesc)
	throws CBFlamingoAPIException {
	
	final String DEBUG_METHOD = "renameICCProfile";

	validateSession();
	
	String sKey = tProfile.getKey();
	// The new description is sent as UTF-8; errors are reported as ICCM_renameProfile.
	int iResult = 	m_tHarmonyColorAPI.ICCM_renameProfile(
		m_tSessionHandle,
		sKey.getBytes(),
		EFUTF8Util.StringToUTF8(sNewDesc),
null);

	checkColorStatus(iResult,"ICCM_renameProfile","renameICCProfile");
}


public void renameICCProfile2(CBFlamingoKey tProfile, Vector descTable)
	throws CBFlamingoAPIException {
	
	final String DEBUG_METHOD = "renameICCProfile2";
	validateSession();

	String sKey = tProfile.getKey();
	long size = descTable.size();
	byte[][] locals;
	byte[][] descs;
	locals = new byte[(int)size][];
	descs = new byte[(int)size][];
	int count = 0 ;
	// Each row is a String[1][2] locale and description pair. A null description is sent as the
	// text NULL, and both parts are trimmed before encoding.
	for (int ii=0;ii<descTable.size();ii++)
	{
        String [][] localsDesc = (String[][])descTable.elementAt(ii);
        String key = localsDesc[0][0];
        String value = localsDesc [0][1];
        if ( value == null)
        {
            value = "NULL";
        }

		locals[count] = key.trim().getBytes();
		descs[count] = EFUTF8Util.StringToUTF8(value.trim());
		count ++ ;

		System.out.println("key   : " + key);
		System.out.println("value :" + value);

    }

	System.out.println("sKey :    " + sKey);

	sKey = sKey.trim();

	// The profile key is trimmed before it is sent.
	int iResult = 	m_tHarmonyColorAPI.ICCM_renameProfile2(
		m_tSessionHandle,
		sKey.getBytes(),
		locals, descs, size,
null);
	
		System.out.println("iResult :" +iResult);
	checkColorStatus(iResult,"ICCM_renameProfile2","renameICCProfile2");
}


public String getProperty(String sKey)
	throws CBFlamingoAPIException {
	
	final String DEBUG_METHOD = "getProperty";
	validateSession();
	
	byte[][] tEntries = new byte[1][];
	int iResult;
			
	iResult = 
		m_tHarmonyColorAPI.COLR_getProperty(
			m_tSessionHandle,
			sKey.getBytes(),
			tEntries,
null);
	    checkColorStatus(iResult,"COLR_getProperty","getProperty");
 // The value is decoded from UTF-8; a failed status is handed to checkColorStatus before this
 // point.
 String sEntry = EFUTF8Util.UTF8ToString(tEntries[0]);
 return sEntry;
}

public Vector getProperties(String sKey)
	throws CBFlamingoAPIException {
		
	validateSession();
	
	final String DEBUG_METHOD = "getProperties";
	
	byte[][][] tEntries = new byte[1][][];
	int[] tNumEntries = new int[1];
	int iResult;
			
	iResult = 
		m_tHarmonyColorAPI.COLR_getProperties(
			m_tSessionHandle,
			sKey.getBytes(),
			tEntries,
			tNumEntries,
null);
	checkColorStatus(iResult,"COLR_getProperties","getProperties");

	CBFlamAPIUtils.dbgMsg("COLR_getProperties: tNumEntries = "+tNumEntries[0],
		"CBFlamColorAPI",DEBUG_METHOD);

	// Returns decoded strings, while getCBProperties keeps raw bytes for makeKeyList.
	int iNumEntries = tNumEntries[0];
	byte[][] sEntries = tEntries[0];
	Vector tVals = new Vector();

	for (int ii=0; ii<iNumEntries; ii++)
	{
		String sVal = EFUTF8Util.UTF8ToString(sEntries[ii]);
		tVals.addElement(sVal);
	}
	return tVals;

}

public Vector getList(String sKey)
	throws CBFlamingoAPIException {
		
	validateSession();
	
	final String DEBUG_METHOD = "getList";
	
	byte[][][] tEntries = new byte[1][][];
	int[] tNumEntries = new int[1];
	int iResult;
			
	iResult = 
		m_tHarmonyColorAPI.COLR_getList(
			m_tSessionHandle,
			sKey.getBytes(),
			tEntries,
			tNumEntries,
null);
	checkColorStatus(iResult,"COLR_getList","getList");

	CBFlamAPIUtils.dbgMsg("COLR_getList: tNumEntries = "+tNumEntries[0],
		"CBFlamColorAPI",DEBUG_METHOD);

	// Returns decoded strings, while getCBList keeps raw bytes for makeKeyList.
	int iNumEntries = tNumEntries[0];
	byte[][] sEntries = tEntries[0];
	Vector tVals = new Vector();
	for (int ii=0; ii<iNumEntries; ii++)
	{
		String sVal = EFUTF8Util.UTF8ToString(sEntries[ii]);
		tVals.addElement(sVal);
	}
	return tVals;
}
public Vector getL10NList(String sKey)
	throws CBFlamingoAPIException {
		
	validateSession();
	
	final String DEBUG_METHOD = "getList";
	
	byte[][][] tEntries = new byte[1][][];
	int[] tNumEntries = new int[1];
	int iResult;
			
	// Same call as getList, with errors reported under getList.
	iResult = 
		m_tHarmonyColorAPI.COLR_getList(
			m_tSessionHandle,
			sKey.getBytes(),
			tEntries,
			tNumEntries,
null);
	checkColorStatus(iResult,"COLR_getList","getList");

	CBFlamAPIUtils.dbgMsg("COLR_getList: tNumEntries = "+tNumEntries[0],
		"CBFlamColorAPI",DEBUG_METHOD);

	int iNumEntries = tNumEntries[0];
	byte[][] sEntries = tEntries[0];
	Vector tVals = new Vector();
    for (int ii=0; ii<iNumEntries; ii++)
    {
    	String sVal = EFUTF8Util.UTF8ToString(sEntries[ii]);
        CBFlamLocaleAPIIntf tLocaleAPI = getLocaleAPI();
        // Each entry is replaced by its localized text.
        String sLocalized = tLocaleAPI.getLocalizedValue(sVal);
    	tVals.addElement(sLocalized);
    }
    return tVals;

}


public void setProperty(String sKey, String sProperty)
	throws CBFlamingoAPIException {
	
	final String DEBUG_METHOD = "setProperty";

	validateSession();

		// The value goes out in the platform charset, while getProperty decodes values as UTF-8.
		byte[] entries = sProperty.getBytes() ;
	int iResult =	m_tHarmonyColorAPI.COLR_setProperty(
			m_tSessionHandle,
			sKey.getBytes(),
			entries,	
			null );
	
	 checkColorStatus(iResult,"COLR_setProperty","setProperty");
}

public void setProperties(String sKey, Vector tSettings)
		throws CBFlamingoAPIException {
	
	final String DEBUG_METHOD = "setProperties";

	validateSession();
	
	int iNumEntries = tSettings.size();
	// Every element must be a String; each is sent in the platform charset.
	byte[][] entries = new byte[iNumEntries][];
	for (int ii=0; ii<iNumEntries; ii++) {
		String property = (String)tSettings.elementAt(ii);
 			entries[ii] = property.getBytes();
	
	} 
 	int iResult =	m_tHarmonyColorAPI.COLR_setProperties(
			m_tSessionHandle,
			sKey.getBytes(),
			entries,
			iNumEntries,	
			null );
	
	 checkColorStatus(iResult,"COLR_setProperties","setProperties");
	
}

/*
 * This call will not throw an exception if the property does not exist.
 */
public boolean isValidProperty(String sKey)
	throws CBFlamingoAPIException {
	
	final String DEBUG_METHOD = "isValidProperty";

	validateSession();

	 int iResult = 	m_tHarmonyColorAPI.COLR_getProperty(
			m_tSessionHandle,
			sKey.getBytes(),
			new byte[1][],
			null );

	// -9 is the one status read as a missing property and gives false; any other failure is handed
	// to checkColorStatus.
	if (iResult == -9)
		return false; 
	else
		checkColorStatus(iResult,"COLR_getProperty","isValidProperty");
		
	return true;
}

private CBFlamingoData loadSimLinkedData(
	CBFlamingoKey tICCSimProfileKey,
	CBFlamingoKey tICCOutProfileKey,
	String sStyle,
	Vector tLoadOpts) throws CBFlamingoAPIException
{
CBFlamingoData tData = null;
CBFlamingoKey tDatanameKey;
String sDataname;
s_color_dataset tColorData;

	// Lock the profiles
	String sLockOpt = getLoadSaveOption("LOCK",tLoadOpts);
	// The lock is taken before the dataname lookup, so the catch below can undo it if anything
	// later fails.
	if(sLockOpt==null)	
		throwMissingParameterException("Missing Lock Option");

	boolean bLocked = setProfileLocks(
		tICCSimProfileKey,tICCOutProfileKey,sLockOpt);
	
	// Only LKSH and LKNOP go on to the load; LKUN releases the locks and returns null.
	if(!bLocked)
		return null;

	// Now in try block so that profiles can be unlocked on exception
	try
	{
		// Get dataname
		tDatanameKey = getSimDataname(
			tICCSimProfileKey,tICCOutProfileKey);

		// Get data
		sDataname = tDatanameKey.getKey();
		// Example: dataname D and style FAST give DATANAME.SIM.D.STYLE.FAST.
		String sCompleteKey = "DATANAME.SIM."+sDataname+".STYLE."+sStyle;
		tColorData = loadData(sCompleteKey);
		tData = new CBFlamingoData(tDatanameKey,tColorData);
	}
	catch(CBFlamingoAPIException tException)
	{
		// Both profiles are unlocked before the exception is rethrown.
		setProfileLocks(tICCSimProfileKey,tICCOutProfileKey,"LKUN");
		throw tException;
	}

	return tData;
}

private CBFlamingoKey saveSimLinkedData(
	CBFlamingoKey tICCSimProfileKey,
	CBFlamingoKey tICCOutProfileKey,
	String sStyle,
	Vector tSaveOpts,
	Vector tData) throws CBFlamingoAPIException
{
CBFlamingoKey tDatanameKey;
String sDataname;


		// Get dataname
		tDatanameKey = getSimDataname(
			tICCSimProfileKey,tICCOutProfileKey);
		// No profiles are locked when saving, and the save options are not read.
		CBFlamingoData tFlamData = new CBFlamingoData(tDatanameKey,tData);

		// Save data
		sDataname = tDatanameKey.getKey();
		String sCompleteKey = "DATANAME.SIM."+sDataname+".STYLE."+sStyle;
		CBFlamingoKey tRealKey = saveData(sCompleteKey,tFlamData);
	return tRealKey;
}

private CBFlamingoKey getTargDataname(
	CBFlamingoKey tICCOutProfileKey)
	throws CBFlamingoAPIException
{

 String sKey = new String("ICC.OUTPUT."+tICCOutProfileKey.getKey()+".GOAL");
	
	// Read with localization on, so the key is the property's value, the goal dataname, and its
	// display value the localized text; a missing property throws.
	CBFlamingoKey tDatanameKey = getCBProperty(sKey,false,false);
	
	return tDatanameKey;
}

private CBFlamingoKey getSimDataname(
	CBFlamingoKey tICCSimProfileKey,
	CBFlamingoKey tICCOutProfileKey)
	throws CBFlamingoAPIException
{
	String sSrcClass = "ICC.SIMULATION." + tICCSimProfileKey.getKey();
	String sRetClass = "DATANAME.SIM";
	
	Vector tEntries = new Vector();
	// The bundle entry is GLOBAL when there is no output profile, else ICC.OUTPUT=<output id>; the
	// server returns the dataname bundled with the simulation profile and that entry.
	if(tICCOutProfileKey==null)
		tEntries.addElement("GLOBAL");
	else	
		tEntries.addElement("ICC.OUTPUT=" + tICCOutProfileKey.getKey());
 	 
	String sDataname = getBundleResult(sSrcClass,sRetClass,tEntries);

	// Localize dataname
    CBFlamLocaleAPIIntf tLocaleAPI = this.getLocaleAPI();
	String sLocalized = tLocaleAPI.getLocalizedValue(sDataname);

	CBFlamingoKey tDatanameKey = new CBFlamingoKey(sDataname,sLocalized);
	return tDatanameKey;
}


private boolean setProfileLocks(
	CBFlamingoKey tICCSimProfileKey,
	CBFlamingoKey tICCOutProfileKey,
	String sLockOpt)
	throws CBFlamingoAPIException
{

	// Type numbers stored in LockedProfileEntry, so a simulation and an output lock on the same id
	// stay separate.
	final int SIM_TYPE = 2;
	final int OUT_TYPE = 3;
	
	boolean bAllLocked = false;
	boolean bSimLocked = false;
	
	// LKNOP touches no profile and counts as success.
	if(sLockOpt.equals("LKNOP"))
		return true;

	try
	{
		// Lock the profiles
		
		if(tICCSimProfileKey!=null){
			// The simulation profile is handled first; bSimLocked records that its lock change
			// went through.
			lockProfile(tICCSimProfileKey,SIM_TYPE,sLockOpt);
			bSimLocked = true;
		}
		if(tICCOutProfileKey!=null){
			lockProfile(tICCOutProfileKey,OUT_TYPE,sLockOpt);
		}
	
		// The result is true only for LKSH; LKUN and unknown options give false.
		bAllLocked = sLockOpt.equals("LKSH");
	}
	
	catch(CBFlamingoAPIException tException)
	{
		// If the output profile fails after the simulation profile was handled, the simulation
		// profile gets an LKUN before the exception is rethrown.
		if(tICCSimProfileKey!=null&&bSimLocked)
			lockProfile(tICCSimProfileKey,SIM_TYPE,"LKUN");
		throw tException;		
	}
		
	return bAllLocked;
}

private void lockProfile(CBFlamingoKey tProfileKey, int iProfileType, String sLockOpt)
	throws CBFlamingoAPIException
{
	final String DEBUG_METHOD = "lockProfile";
	LockedProfileEntry tEntry = null;
	String sProfileID = tProfileKey.getKey();

	// Linear search for an existing entry with the same id and type.
	Enumeration tEnum = m_tLockedProfiles.elements();
	while(tEnum.hasMoreElements())
	{
		LockedProfileEntry tTemp = (LockedProfileEntry)tEnum.nextElement();
		if(tTemp.matchProfile(sProfileID,iProfileType))
		{
			tEntry = tTemp;
			break;
		}
	}	
	
	if(tEntry!=null)
	{
		// Profile already open
		tEntry.setLock(sLockOpt);
		// When the count reaches zero the profile is closed, with a failed close only logged, and
		// the entry is dropped.
		if(!tEntry.isLocked())
		{
			// No longer locked, close profile
			HarmonySessionHandle iProfileHandle = tEntry.getProfileHandle();
			try
			{
				closeProfile(iProfileHandle);
			}
			
			catch(CBFlamingoAPIException tException)
			{
				// Ignore a failed close
				CBFlamAPIUtils.dbgMsg(
					"Exception thrown in CBFlamingoAPI.closeProfile(), e="+tException.toString(),
					"CBFlamColorAPI",DEBUG_METHOD);
			}
			m_tLockedProfiles.removeElement(tEntry);
		}
	}
	
	else
	{	
		// Unlocking a profile that is not held does nothing.
		if(sLockOpt.equals("LKUN"))
			return;
			
		// Need to open profile
		HarmonySessionHandle iProfileHandle = null;
		try
		{
			// The profile is opened with access mode 0 and the first lock recorded. If opening
			// fails no entry is added; an option other than LKSH stores an entry with count 0.
			iProfileHandle = openProfile(
				sProfileID,0);
	
			tEntry = new LockedProfileEntry(sProfileID,iProfileType,iProfileHandle);
			tEntry.setLock(sLockOpt);
			m_tLockedProfiles.addElement(tEntry);
		}
		
		catch(CBFlamingoAPIException tException)
		{
			CBFlamAPIUtils.dbgMsg(
				"Exception thrown in CBFlamingoAPI.closeProfile(), e="+tException.toString(),
				"CBFlamColorAPI",DEBUG_METHOD);
			throw tException;
		}
	}
}

private String getLoadSaveOption(String tOptKey, Vector tOpts)
{
	CBFlamingoKey tOpt;
	String tOptVal = null;
	
	// Returns the value of the first option whose key matches exactly, or null. tOpts must not be
	// null and every element must be a CBFlamingoKey.
	Enumeration tEnum = tOpts.elements();
	while(tEnum.hasMoreElements())
	{
		tOpt = (CBFlamingoKey)tEnum.nextElement();
		if(tOpt.getKey().equals(tOptKey))
		{
			tOptVal = tOpt.getValue();
			break;
		}
	}

	return tOptVal;
}

private CBFlamingoKey getInstrMeasPage(
	CBFlamingoKey tInstrKey,
	Vector tPrOptKeys) throws CBFlamingoAPIException
{
CBFlamingoKey tPageKey = null;

	// Finds the PAPERSIZEPPD entry among the print option keys by its first part, then returns the
	// first page of the instrument whose description has an attribute with the same full key.
	// Example: PAPERSIZEPPD=A4 matches a page listing PAPERSIZEPPD=A4 but not PAPERSIZEPPD=LETTER.
	CBFlamingoKey tPrOptFilter = 
		new CBFlamingoKey("PAPERSIZEPPD",null);
			
	CBFlamingoKey tPrOptKey =
		findKeyInList(tPrOptFilter,tPrOptKeys,true);

	try
	{
		Vector tPageKeys = getInstrMeasPages(tInstrKey);
		Enumeration tEnum = tPageKeys.elements();
		while(tEnum.hasMoreElements())
		{
			CBFlamingoKey tCurPageKey = 
				(CBFlamingoKey)tEnum.nextElement();
				
			Vector tAttribKeys =
				getMeasPageAttribs(tCurPageKey);
				
			CBFlamingoKey tAttribKey =
				findKeyInList(tPrOptKey,tAttribKeys,true);

			if(tAttribKey!=null)
			{				
				String sPrOptKey = tPrOptKey.getKey();
				String sAttribKey = tAttribKey.getKey();
				if(sAttribKey.equals(sPrOptKey))
				{
					tPageKey = tCurPageKey;
					break;
				}
			}
		}		
	}
		
	catch(CBFlamingoAPIException tException)
	{
	}
	
	return tPageKey;
}

private Vector getInstrMeasPages(CBFlamingoKey tInstrKey)
	throws CBFlamingoAPIException
{
	String sInstrKey = tInstrKey.getKey();
	CBGetListResults tResult = getCBList(
		"CALIB.INSTR." + sInstrKey + ".MEASPAGE");
		
	return makeKeyList(tResult,false,false);
}

private Vector getMeasPageAttribs(CBFlamingoKey tPageKey)
	throws CBFlamingoAPIException
{
	String sPageKey = tPageKey.getKey();
	// A page's attributes are the properties under CALIB.PAGEDESC.<page>, or null when there are
	// none.
	String sPropKey = "CALIB.PAGEDESC." + sPageKey;

	CBGetListResults tResult = getCBProperties(sPropKey,false);
	return makeKeyList(tResult,false,false);
}

private void openSession(
	String sDevice, String sService, String sLocale, String sUserLevel,
String sUser, String sPassword)
	throws CBFlamingoAPIException 
	{
		final String DEBUG_METHOD = "openSession";
            long iSessionHandle = 0l;
      
            // User and password are sent as UTF-8 and the other fields in the platform charset;
            // the call fills m_tSessionHandle.
            int iResult = m_tHarmonyColorAPI.COLR_openSession(
            server_handle,
            sDevice.getBytes(), sService.getBytes(), sUserLevel.getBytes(), sLocale.getBytes(),
			EFUTF8Util.StringToUTF8(sUser),EFUTF8Util.StringToUTF8(sPassword),m_tSessionHandle,null  );
			
            checkColorStatus(iResult,"COLR_openSession", "openSession");

    CBFlamAPIUtils.dbgMsg("COLR_openSession: handle = "+
                                m_tSessionHandle.secure_handle,
                                "CBFlamColorAPI",DEBUG_METHOD);
                                
      }

private CBGetListResults  getCBList(String sKey) throws
	CBFlamingoAPIException {

	final String DEBUG_METHOD = "getCBList";
	// Unlike getList this makes no session check, and rows stay raw so makeKeyList can test each
	// one for UTF-8.
	byte[][][] tEntries = new byte[1][][];
	int[] tNumEntries = new int[1];
	int iResult = m_tHarmonyColorAPI.COLR_getList(
		m_tSessionHandle, sKey.getBytes(), tEntries, tNumEntries,null);
	
	checkColorStatus(iResult,"COLR_getList", "getCBList");

	CBFlamAPIUtils.dbgMsg("COLR_getList:  tNumEntries = "+tNumEntries[0],
		"CBFlamColorAPI",DEBUG_METHOD);

	return new CBGetListResults(tEntries[0],tNumEntries[0]);
}



private CBFlamingoKey getCBProperty(String sKey, boolean bIgnoreBadKey,boolean bNoLocalization
) throws CBFlamingoAPIException {


		final String DEBUG_METHOD = "getCBProperty";
	
	byte[][] tEntries = new byte[1][];
	
	int iResult = m_tHarmonyColorAPI.COLR_getProperty(
			m_tSessionHandle, sKey.getBytes(), tEntries, null);
	
	
	// With bIgnoreBadKey a -9 status gives null; any other status is handed to checkColorStatus.
	if ( bIgnoreBadKey  )
	{
		if ( iResult == -9 ) {return null; }
	}
	
	checkColorStatus(iResult,"COLR_getProperty", "getCBProperty");
  
	String sEntry = EFUTF8Util.UTF8ToString(tEntries[0]);

	CBFlamingoKey tKey;
	// Without localization the key is the property name and the value its raw content; with it,
	// the key is the raw content and the value its localized text. Example: X.GOAL holding D gives
	// (X.GOAL, D) or (D, localized D).
	if(bNoLocalization)
		tKey = new CBFlamingoKey(sKey,sEntry);
	else
        {
        	 CBFlamLocaleAPIIntf tLocaleAPI = this.getLocaleAPI();
             String sLocalized = tLocaleAPI.getLocalizedValue(sEntry);
        	tKey = new CBFlamingoKey(sEntry, sLocalized);
         }
	return tKey;
}

    private CBGetListResults getCBProperties( String sPropKey
                                            , boolean bIgnoreBadKey )
            throws CBFlamingoAPIException
    {
        String DEBUG_METHOD = "getCBProperties";

        byte[][][]  tEntries        = new byte[1][][];
        int[]       tNumEntries     = new int[1];

        int iResult = m_tHarmonyColorAPI.COLR_getProperties(m_tSessionHandle, sPropKey.getBytes(), tEntries, tNumEntries, null);

        // If asked to, ignore the error for a key the server does not know.
        if( bIgnoreBadKey && iResult == -9 )
            return null;

        checkColorStatus(iResult, "COLR_getProperties"
                                , DEBUG_METHOD);
        CBFlamAPIUtils.dbgMsg( "COLR_getProperties: tNumEntries = " + tNumEntries[0]
            , "CBFlamColorAPI", DEBUG_METHOD);

        // Rows stay raw, together with the count the server reported.
        return new CBGetListResults(tEntries[0], tNumEntries[0]);
    }

    private String getBundleResult(String sSrcClass, String sRetClass, Vector tKeys) throws
        CBFlamingoAPIException
    {
        String DEBUG_METHOD = "getBundleResult";

        byte[][] tID = new byte[1][];
        int iNumEntries = tKeys.size(), iEntry;

        // Each key string is sent as one bundle entry; the server returns a single id, which is
        // trimmed.
        byte[][] tEntries = new byte[iNumEntries][];
        for (iEntry = 0; iEntry < iNumEntries; iEntry++)
        {
            tEntries[iEntry] = ( (String) tKeys.elementAt(iEntry)).getBytes();
        }

        int iResult = m_tHarmonyColorAPI.COLR_getBundleResult(
                            m_tSessionHandle
                          , sSrcClass.getBytes()
                          , sRetClass.getBytes()
                          , tEntries
                          , iNumEntries
                          , tID
                          , null);

        checkColorStatus(iResult, "COLR_getBundleResult"
                                , DEBUG_METHOD);

        String sID = new String(tID[0]).trim();
        CBFlamAPIUtils.dbgMsg( "COLR_getBundleResult: sID = " + sID
            , "CBFlamColorAPI", DEBUG_METHOD);

        return sID;
    }

    private Vector getBundleSourceEntries(String sSrcClass, String sRetClass, String sDataname) throws
        CBFlamingoAPIException
    {
        String DEBUG_METHOD = "getBundleSourceEntries";

// Next, set up all of the parameters to be passed into the Harmony call.
        int[] tNumEntries = new int[1];
        byte[][][] tEntries = new byte[1][][];

// make the call.
        int iResult = m_tHarmonyColorAPI.COLR_getBundleSourceEntries(
                m_tSessionHandle
                , sSrcClass.getBytes()
                , sRetClass.getBytes()
                , sDataname.getBytes()
                , tEntries
                , tNumEntries
                , null);

// check status
        checkColorStatus(iResult, "COLR_getBundleSourceEntries"
                                , DEBUG_METHOD);

        Vector tResults = new Vector();
        int iNumEntries = tNumEntries[0];
        for (int iEntry = 0; iEntry < iNumEntries; iEntry++)
        {
            String sEntry;

            // Entries are decoded with the platform charset and trimmed.
            sEntry = new String(tEntries[0][iEntry]).trim();

            tResults.addElement(sEntry);
        }

        CBFlamAPIUtils.dbgMsg( "COLR_getBundleSourceEntries(" + sDataname + "), tResults = " + tResults
            , "CBFlamColorAPI", DEBUG_METHOD);

        return tResults;
    }

    /**
     * Public and without a session check; returns the dataset the library put into slot 0.
     */
    public s_color_dataset loadData( String sKey ) throws CBFlamingoAPIException
    {
        String DEBUG_METHOD = "loadData";

					// Next, set up all of the parameters to be passed into the
					// Harmony call.
					//
					s_color_dataset[] tDataset = new s_color_dataset[1];

					// make the call.
					//
					int iResult = m_tHarmonyColorAPI.DSET_load (
						m_tSessionHandle,
						sKey.getBytes(),
						tDataset,
						null);
					
					// check status
					//
					checkColorStatus (
						iResult,
						"DSET_load",
						DEBUG_METHOD);

					// All done!
					//
					return tDataset[0];
			}

    private CBFlamingoKey saveData
        (
            String            sKey,
            CBFlamingoData    tData
        )
        throws CBFlamingoAPIException
    {
        String DEBUG_METHOD = "saveData";

        // Next, set up all of the parameters to be passed into the Harmony call.
        //
        Vector tResults = new Vector();
        s_color_dataset tColorData = tData.getData();
        byte[] tDSID = new byte[1];
								byte[][] tDSIDs = new byte[1][];
        // make the call.
        //
        int iResult = m_tHarmonyColorAPI.DSET_save (
            m_tSessionHandle,
            sKey.getBytes(),
            tColorData,
            tDSIDs,
            null);
        // The id comes from the slot DSET_save fills.
        tDSID = tDSIDs[0];

        // check status
        //
        checkColorStatus(iResult,
          "DSET_save",
          DEBUG_METHOD);

        // All done!
        //
        if (tDSID==null)
        {
          // A missing id becomes an empty array, so the key is built from empty text instead of
          // failing on null.
          tDSID = new byte[0];
        }
        String sDSID = new String(tDSID).trim();

        // The dataset id becomes the key and its localized text the display value.
        CBFlamLocaleAPIIntf tLocaleAPI = getLocaleAPI();
        String sLocalized = tLocaleAPI.getLocalizedValue(sDSID);

        CBFlamAPIUtils.dbgMsg( "DSET_save: DSID=" + sDSID + "; localized=" + sLocalized
            , "CBFlamColorAPI", DEBUG_METHOD);

        CBFlamingoKey tCBFlamingoKey = new CBFlamingoKey(sDSID, sLocalized);

        return tCBFlamingoKey;


    }

    /**
     * Opens an ICC profile in the current session.
     * @param sProfileKey Key of the profile to open.
     * @param iAccess Access mode passed on to the server.
     * @return The handle of the opened profile.
     */
    private HarmonySessionHandle openProfile(String sProfileKey
                                           , int iAccess)
                                   throws CBFlamingoAPIException
    {
        String DEBUG_METHOD = "openProfile";

        // Setup the inputs
        HarmonySessionHandle iProfileHandle = new  HarmonySessionHandle();
				Vector vec = null;

        // Call the harmony API
        int iResult = m_tHarmonyColorAPI.ICCM_openProfile(  m_tSessionHandle,
                                                            sProfileKey.getBytes(),
                                                            iAccess,
                                                            iProfileHandle,
                                                            null);

        // The handle is returned only after a success status, so lockProfile records an entry only
        // for a profile that opened.
        checkColorStatus(iResult
                         , "ICCM_openProfile"
                         , DEBUG_METHOD);

        return iProfileHandle;
    }

    private CBFlamingoKey closeProfile(HarmonySessionHandle iProfileHandle)
                                   throws CBFlamingoAPIException
    {
        String DEBUG_METHOD = "closeProfile";

				CBFlamingoKey tProfileKey = null;

        // Call the harmony API
				byte[][] tProfileID = new byte[1][];
        // Closing returns the profile's id in tProfileID.
        int iResult = m_tHarmonyColorAPI.ICCM_closeProfile(
			iProfileHandle, tProfileID, null
		);

        checkColorStatus(iResult
								, "ICCM_closeProfile"
								, DEBUG_METHOD
		);

				String sProfileKey = new String(tProfileID[0]).trim();
				// An empty id gives null instead of a key.
				if (sProfileKey.length() > 0)
				{
					tProfileKey = new CBFlamingoKey(sProfileKey, "????");
				}

				return tProfileKey;
    }

	private String makeFullMeasDatanameKey (CBFlamingoKey tDatanameKey) throws CBFlamingoAPIException
	{
		String sDataname = tDatanameKey.getKey();
											
		String sKey = "DATANAME.MEAS." + sDataname + ".STYLE.UNCAL";
											
		return sKey;
	}


    private String makeFullCustDatanameKey(CBFlamingoKey tKey1,
                                           CBFlamingoKey tKey2,
                                           int idClass)
                                   throws CBFlamingoAPIException
    {
		String sCompleteKey = null;
		CBFlamingoKey tDatanameKey = null;

		// The case comments name the data classes; goal data uses the output profile's GOAL
		// dataname, and the simulation classes use the bundled simulation dataname with the style
		// shown.
		switch (idClass)
		{
			case 400: // goal
				tDatanameKey = getTargDataname( tKey1 );
				sCompleteKey = "DATANAME.GOAL." + tDatanameKey.getKey() + ".STYLE.SET";
				break;

			case 501: // simulation, global
				tDatanameKey = getSimDataname( tKey1, tKey2 );
				sCompleteKey = "DATANAME.SIM." + tDatanameKey.getKey() + ".STYLE.GLOBAL";
				break;

			case 502: // simulation, fast
				tDatanameKey = getSimDataname( tKey1, tKey2 );
				sCompleteKey = "DATANAME.SIM." + tDatanameKey.getKey() + ".STYLE.FAST";
				break;

			case 503: // simulation, BETR
				tDatanameKey = getSimDataname( tKey1, tKey2 );
				sCompleteKey = "DATANAME.SIM." + tDatanameKey.getKey() + ".STYLE.BETR";
				break;

			case 504: // simulation, DEFG
				tDatanameKey = getSimDataname( tKey1, tKey2 );
				sCompleteKey = "DATANAME.SIM." + tDatanameKey.getKey() + ".STYLE.DEFG";
				break;

			case 505: // simulation, S4X4
				tDatanameKey = getSimDataname( tKey1, tKey2 );
				sCompleteKey = "DATANAME.SIM." + tDatanameKey.getKey() + ".STYLE.S4X4";
				break;

			// For any other class the invalid-key helper is called; if it returns, null is
			// returned.
			default:
				CBFlamAPIUtils.throwInvalidKeyException(this, null
										, "Command not supported.");
				break;
		}

		return sCompleteKey;
	}


    /**
     * Reverts the dataset named by the full key through DSET_revert.
     */
    private void revert( String sKey)
                               throws CBFlamingoAPIException
    {
        String DEBUG_METHOD = "revert";

					// make the call.
					//
					int iResult = m_tHarmonyColorAPI.DSET_revert (
						m_tSessionHandle,
						sKey.getBytes(),
						null);

					// check status
					//
					checkColorStatus (
						iResult,
						"DSET_revert",
						DEBUG_METHOD);
			}

    /**
     * Public; applies the dataset named by the full key through DSET_apply and makes no session
     * check.
     */
    public void apply (String sKey)
														 throws CBFlamingoAPIException
			{
				String DEBUG_METHOD = "apply";

				// make the call.
				//
				int iResult = m_tHarmonyColorAPI.DSET_apply (
					m_tSessionHandle,
					sKey.getBytes(),
					null);

				// check status
				//
				checkColorStatus (
					iResult,
					"DSET_apply",
					DEBUG_METHOD);
			}
			
    /**
     * Restores through FCAL_restore rather than a DSET call.
     */
    private void restore(String sKey)
                               throws CBFlamingoAPIException
			{
				String DEBUG_METHOD = "restore";

				// make the call.
				//
				int iResult = m_tHarmonyColorAPI.FCAL_restore (
					m_tSessionHandle,
					sKey.getBytes(),
					null);

				// check status
				//
				checkColorStatus (
					iResult,
					"FCAL_restore",
					DEBUG_METHOD);
			}
			
	/**
	 * Finds the tray named by the first TRAYPPD= entry and appends its media type and media weight
	 * defaults to vecPOptions. It opens its own attribute session and closes it again; errors are
	 * printed and swallowed, so a failure adds nothing.
	 */
	private void updatePrintOptions(Vector vecPEntries, Vector vecPOptions)
	{
		try
		{
		    HarmonyATTR tHarmonyATTRAPI   = new HarmonyATTR();
	      HarmonySessionHandle m_rSessionHandle     = new HarmonySessionHandle();
	     
	      tHarmonyATTRAPI.openSession(server_handle,m_rSessionHandle,null);
	      int vcount;
	      String eStr, eTray, eTrayNo;
	      int TrayNumber = 0;
	      for (vcount = 0; vcount <= vecPEntries.size()-1; vcount++)
	      {
	        eStr = vecPEntries.elementAt(vcount).toString();
	        // Only the first TRAYPPD entry counts, because of the break below.
	        if (eStr.startsWith("TRAYPPD="))
	        {
	          eTray = eStr.substring(eStr.indexOf("=")+1,eStr.length());
	          
	          System.out.println(eTray);
	          
	          eTrayNo = "";
	          
	          // TRAY_3 and 3 both give tray 3.
	          if (eTray.startsWith("TRAY_"))
	          {
	          	eTrayNo = eTray.substring( eTray.indexOf("_")+1,eTray.length());
	          	
	          	System.out.println(eTrayNo);
	          }
	          else
	          {
	          	eTrayNo=eTray;
	          }
	          try
						{
							// Text that is not a number, such as a MANUAL tray, falls back to the
							// vidInputNumOfTrays default read from the attribute session.
							TrayNumber = Integer.parseInt(eTrayNo);
	          	
						}
						catch (Exception e)
						{
							// Not a number: fall back to the server's number of trays.
							byte[][] tEntries = new byte[1][];
							try {
				
							tHarmonyATTRAPI.getDefault(m_rSessionHandle,0,"vidInputNumOfTrays".getBytes(),tEntries,null);
				
							TrayNumber = Integer.parseInt(EFUTF8Util.UTF8ToString(tEntries[0]));
							} catch (Exception e2) {
								// If that lookup also fails the attribute session is closed here
								// and the outer catch ends the method.
								tHarmonyATTRAPI.closeSession(m_rSessionHandle,null);
								throw e2;
							}
		
						}
	          
	          break;
	        
	        }
	      }
	      // Without a TRAYPPD entry TrayNumber stays 0, so tray 0's keys are read. Tray 3 gives
	      // vidInput3Name, vidInput3MediaType and vidInput3MediaWeight.
	      byte[][] vidKeys = new byte[3][];
	      
	      vidKeys[0] = ("vidInput"+TrayNumber+"Name").getBytes();
	      
	      vidKeys[1] = ("vidInput"+TrayNumber+"MediaType").getBytes();
	      
	      vidKeys[2] = ("vidInput"+TrayNumber+"MediaWeight").getBytes();
	      
	      byte[][][] values= new byte[1][][];
	      
	      int no_key = 3;
	      
	      int[] no_val = new int[3];
	      
	      try
	      {
	      	tHarmonyATTRAPI.getMultipleDefaults(m_rSessionHandle,0,vidKeys,values,no_key,no_val,null);
	      	
	      	for (int i=0;i<3;i++)
	      	{
		      	System.out.println("Harmony values = "+ EFUTF8Util.UTF8ToString(values[0][i]));
	      	}
	      	
	      	// Only the media type and weight are added; the tray name is only printed.
	      	vecPOptions.addElement (EFUTF8Util.UTF8ToString(values[0][1]));
	      	vecPOptions.addElement (EFUTF8Util.UTF8ToString(values[0][2]));
	      	
	      }
	      catch (Exception ex)
	      {
	      }
	      // The attribute session is closed when the lookup succeeded or was swallowed above.
	      tHarmonyATTRAPI.closeSession(m_rSessionHandle,null);
	      tHarmonyATTRAPI = null;
	      m_rSessionHandle = null;
	   	}
	   	catch (Exception ex)
	  {
        System.out.println("EXCEPTION IN PARSING");
    }
  }
    public String print
        (
            String            sPageKey,
            Vector            tEntries,
            Vector            tOptions
        )
        throws CBFlamingoAPIException
    {
        String DEBUG_METHOD = "print";

					// Add the tray's media options when the server supports attributes
					if (m_bHasAttrSupport)
					{
						updatePrintOptions(tEntries,tOptions);
					}

        // Next, set up all of the parameters to be passed into the Harmony call.
        //
        byte[][] tEnts = new byte[tEntries.size()][];
        // Both lists must hold only Strings; each is sent in the platform charset.
        for (int iEnt = 0; iEnt < tEntries.size(); iEnt++)
                tEnts[iEnt] = ( (String) tEntries.elementAt(iEnt)).getBytes();

        byte[][] tOpts = new byte[tOptions.size()][];

        for (int iOpt = 0; iOpt < tOptions.size(); iOpt++)
        {
          tOpts[iOpt] = ( (String) tOptions.elementAt(iOpt)).getBytes();
        }

				byte[][] tFilename = new byte[1][];

				// make the call.
				//
				int iResult = m_tHarmonyColorAPI.FCAL_print (
            m_tSessionHandle,
            sPageKey.getBytes(),
            tEnts,
            tEnts.length,
            tOpts,
            tOpts.length,
						tFilename,
            null);

				// check status
				//
				checkColorStatus (
					iResult,
					"FCAL_print",
					DEBUG_METHOD
					);

				// return the file name
				//
				if (tFilename[0] == null) return new String();
				// A missing file name gives an empty string instead of null.
				return EFUTF8Util.UTF8ToString(tFilename[0]);
			}

    private Vector scan( String  sInstr
  					 , long  iDPI
  					 , String  sPageClass
  					 , String  sDataname
  					 , Vector  tOptions)
  									 throws CBFlamingoAPIException
			{
				String DEBUG_METHOD = "scan";

				// Next, set up all of the parameters to be passed into the
				// Harmony call.
				//
				Vector tResults = new Vector();

				// Every option must be a String.
				byte[][] tOpts = new byte[tOptions.size()][];
			    for (int iOpt = 0; iOpt < tOptions.size(); iOpt++)
		    	{
		            tOpts[iOpt] = ( (String) tOptions.elementAt(iOpt)).getBytes();
		    	}

				int[] tErrCode = new int[1];
				byte[][] tErrMsg = new byte[1][];
			    				    
				long[] tHandle = new long[1];

				// make the call.
				//
				int iResult = m_tHarmonyColorAPI.FCAL_scan (
						m_tSessionHandle,
						sInstr.getBytes(),
						iDPI,
						sPageClass.getBytes(),
						sDataname.getBytes(),
						tOpts,
						tOpts.length,
						tErrCode,
						tErrMsg,
						tHandle,
						null);

				// This is the one status handled without checkColorStatus; other failures throw.
				if (iResult == -29)
				{
					// scan error: report status, error code and message
					tResults.addElement( new Integer(iResult));                 // Status
					tResults.addElement( new Integer(-1));
					tResults.addElement( new Integer(tErrCode[0]));
					tResults.addElement( EFUTF8Util.UTF8ToString(tErrMsg[0]));
			    }
			    else
		    	{
					// check status
					//
					checkColorStatus(iResult, "FCAL_scan"
																			, DEBUG_METHOD);
				}

				// These four entries are added in every case, so a -29 result returns eight
				// elements, the four error entries followed by 0, the scan handle, 0 and empty
				// text, while a normal result returns only these four.
				tResults.addElement( new Integer(0));
				tResults.addElement( new Integer( (int)tHandle [0]));
				tResults.addElement( new Integer(0));
				tResults.addElement( new String(""));

				return tResults;
			}

	/**
	 * Supporting method, prepares a Vector of key-values for processing in the
	 * "Color" API
	 */
 	private Vector makePrintOptionKeys(Enumeration tEnum)
							 throws CBFlamingoAPIException
	{
		Vector tPrOptKeys = new Vector();

		// first element: paper size; optional second: a tray (stored as a key) or another option
  	if (tEnum != null)
  	{
  		if (tEnum.hasMoreElements())
  		{
	    	// Example: A4 then TRAY_2 give keys PAPERSIZEPPD=A4 and TRAYPPD=TRAY_2; A4 then X give
	    	// the key PAPERSIZEPPD=A4 and the plain string X. Further elements are ignored.
	    	String sInOptKey = new String("PAPERSIZEPPD=" + (String)tEnum.nextElement());
	    	
	    	CBFlamingoKey tInOptKey = new CBFlamingoKey(sInOptKey, null);
	    	
				tPrOptKeys.addElement(tInOptKey);
			
				if (tEnum.hasMoreElements()) // media
				{
					String key = (String)tEnum.nextElement();
					
					if (key.startsWith("TRAY") || key.startsWith("MANUAL"))
					{
	    				sInOptKey = new String("TRAYPPD=" + key);
	    				tInOptKey = new CBFlamingoKey(sInOptKey, null);
	
						tPrOptKeys.addElement(tInOptKey);
					}
					else
					{
						tPrOptKeys.addElement(key);	
					}
				}
			}
		}
	    
		return tPrOptKeys;
	}

	public Vector makePrintProfileOptions(Vector tProfileOpts) throws CBFlamingoAPIException
	{
		Vector tOptions = new Vector();

		// Sized to the whole list so every ADVOPTS value fits.
		String[] AdvOptsParameter = new String[tProfileOpts == null ? 0 : tProfileOpts.size()];

		if (tProfileOpts != null)
		{
			Enumeration tEnum = tProfileOpts.elements();

	    // The first element must be an Integer data class.
	    Integer tDatasetClass = (Integer)tEnum.nextElement();

	    String sSimStyle = null;

	    int iDataClass = tDatasetClass.intValue();
	    // Classes 502 to 505 choose the SIMSTYLE shown; 501 and others add none.
	    switch (iDataClass)
	    {
				case 502:
					sSimStyle = "SIMSTYLE=FAST";
					break;
				case 503:
					sSimStyle = "SIMSTYLE=BETR";
					break;
				case 504:
					sSimStyle = "SIMSTYLE=DEFG";
					break;
				case 505:
					sSimStyle = "SIMSTYLE=S4X4";
					break;
			}

	    String sSimProfID = null;
	    String sOutProfID = null;

	    // For class 501 the next element is the simulation profile id and nothing after it is
	    // read.
	    if (iDataClass == 501)
	    {
	      sSimProfID = new String("SIMPROFID=" + (String)tEnum.nextElement());
	    }
	    else
	    {
	      // With more than two elements, plain entries are profile ids and ADVOPTS entries are
	      // advanced options. Example: 502, SIM, OUT, ADVOPTS=X gives SIMPROFID=SIM,
	      // OUTPROFID=OUT, SIMSTYLE=FAST and X.
	      if (tProfileOpts.size() > 2)
	      {
	      	int count = 0;

	      	String sOptParameter1 = null;
	      	String sOptParameter2 = null;

	      	// plain entries are profile IDs; ADVOPTS entries carry advanced print options
	      	//
		    	while (tEnum.hasMoreElements())
		    	{
		      	// A plain entry is taken as the first id and the next element is read at once; a
		      	// plain entry in the last position makes nextElement throw NoSuchElementException.
		      	String sParameter1 = (String)tEnum.nextElement();

		      	if (sParameter1.indexOf("ADVOPTS") == -1)
		      	{
			      	sOptParameter1 = sParameter1;

			      	// get the next value
							sParameter1 = (String)tEnum.nextElement();
		      	}

		      	if (sParameter1.indexOf("ADVOPTS") == -1)
		      	{
			      	sOptParameter2 = sParameter1;
			      	continue;
			    	}

		    		// substring(8) drops the text ADVOPTS=, eight characters long.
		    		AdvOptsParameter[count] = new String(sParameter1.substring(8));
		    		count++;
		    	}

		    	// One id found is the output profile; two are the simulation profile then the
		    	// output profile.
		    	if (sOptParameter2 == null)
	      	{
		      	sOutProfID = new String("OUTPROFID=" + sOptParameter1);
		      }
		      else
		      {
		      	sSimProfID = new String("SIMPROFID=" + sOptParameter1);
		      	sOutProfID = new String("OUTPROFID=" + sOptParameter2);
		      }
	      }
				else
				{
		      // With two elements the second is the output profile id; a single element makes
		      // nextElement throw NoSuchElementException.
		      sOutProfID = new String("OUTPROFID=" + (String)tEnum.nextElement());
		    }
		  }

			// Options go out in the order simulation profile, output profile, style, then advanced
			// options.
			if (sSimProfID != null) tOptions.addElement(sSimProfID);
			if (sOutProfID != null) tOptions.addElement(sOutProfID);
			if (sSimStyle != null) tOptions.addElement(sSimStyle);

			// The copy stops at the first empty slot.
			for (int indx = 0; indx < AdvOptsParameter.length; indx++)
			{
				String sAdvOpt = AdvOptsParameter[indx];
				if (sAdvOpt == null) break;
				tOptions.addElement(sAdvOpt);
			}
	  }
	  return tOptions;
	}

    private void validateSession()
                         throws CBFlamingoAPIException
    {
        // Throws only when both the API object and the session handle are null, the state before
        // openService and after closeService.
        if (m_tHarmonyColorAPI==null && m_tSessionHandle == null)
        {
            CBFlamAPIUtils.throwServerNotAvailException(this, null, "");
        }
    }

		public Vector makeKeyStringList(Vector tSource, Vector tOutput)
		{
			// Appends to tOutput when one is given, else to a new vector, and returns it. Strings
			// go in as they are, keys as their key part, other objects are skipped; a null source
			// returns the output unchanged.
			Vector tOut = tOutput;
			if (tOut == null) tOut = new Vector();
			if (tSource != null)
			{
			    for (Enumeration tEnum = tSource.elements(); tEnum.hasMoreElements(); )
					{
					  Object tObj = tEnum.nextElement();
					  if (tObj instanceof String)
					  {
					      tOut.addElement( tObj);
				  	}

					  if (tObj instanceof CBFlamingoKey)
					  {
					      tOut.addElement(  ((CBFlamingoKey)tObj).getKey());
				  	}
					}
				}
				return tOut;
		}
	
	//============================================================================
	// Utility functions used to match keys and find groups that contain the key
	//============================================================================

	//================================================================
	// Check if the keys belong to one group
	//================================================================
	private boolean compareGroupKey(CBFlamingoKey tKey1, CBFlamingoKey tKey2) {
		String sKey1 = tKey1.getKey();
		String sKey2 = tKey2.getKey();

		// Tells whether tKey1 belongs after tKey2: OUTPUT always does, and SIMULATION only after
		// RGBSOURCE. getICCProfileGroupList swaps the pair when this is true.
		if (sKey1.equals("OUTPUT")) {
			return true;
		}
		if (sKey1.equals("SIMULATION")) {
			if (sKey2.equals("RGBSOURCE")) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	public CBFlamingoKey findKeyInList(CBFlamingoKey tFilter, Vector tKeys, boolean bTwoPartKey) 
	{
		String sFilter = tFilter.getKey();
		
		// In two-part mode the filter and each entry are compared on the first part
		// extractKeyPart1 returns; a key it cannot split is compared whole.
		if (bTwoPartKey) {
			String sTemp = CBFlamAPIUtils.extractKeyPart1(sFilter);
			if (sTemp!=null)
				sFilter = sTemp;
		}

		// Search keys
		CBFlamingoKey tMatchKey = null;
		Enumeration tEnum = tKeys.elements();
		while (tEnum.hasMoreElements()) {
			CBFlamingoKey tKey = (CBFlamingoKey) tEnum.nextElement();
			String sKey = tKey.getKey();
			if (bTwoPartKey) {
				String sTemp = CBFlamAPIUtils.extractKeyPart1(sKey);
				if (sTemp!=null) {
					sKey = sTemp;
				}
			}
			// The first matching entry wins; null means none matched. Every element of tKeys must
			// be a CBFlamingoKey.
			if ( sFilter.equals( sKey ) )
			{
				tMatchKey = tKey;
				break;
			}
		}
		return tMatchKey;
	}

	public String getKeyPart2FromList(Vector tKeys, String sKeyPart1) 
	{
		String sKeyPart2 = null;
		CBFlamingoKey tFilter = new CBFlamingoKey(sKeyPart1,null);
		// Returns the second part of the first entry whose first part equals sKeyPart1, or null
		// when none matches.
		CBFlamingoKey tKey = findKeyInList(tFilter,tKeys,true);
		if (tKey!=null) {
			// Now extract second part of two-part key
			String sKey = tKey.getKey();
			sKeyPart2 = CBFlamAPIUtils.extractKeyPart2(sKey);
		}
		return sKeyPart2;
	}

	// Always reports no match
	public boolean matchKeys(CBFlamingoKey tKey1, CBFlamingoKey tKey2, boolean bTwoPartKey) 
	{
		boolean bMatch = false;
		return bMatch;
	}
	
	public Vector makeKeyList(CBGetListResults tResults, 
							   boolean bAutoLocalize,	// Get localized value
							   boolean bTwoPartKey)		// Parsing two-part key (ex: AreaMeasurePrivilegeGroup:%SecurityGrp81.SW)
					throws CBFlamingoAPIException
	{
		Vector tDataList = null;
		// Null results or zero entries give null rather than an empty vector, so callers have to
		// test for null.
		if (tResults!=null) {
			int iNumEntries = tResults.getNumEntries();
			if (iNumEntries > 0) {
				tDataList = new Vector();
				for (int ii=0; ii < iNumEntries; ++ii) {
					// Stash entry as raw key
					boolean bIsUTF8 = tResults.isUTF8EntryAt(ii);
					String sEntry = tResults.getEntryAt(ii);
					String sLocalized = null;
					// Non-UTF-8 entries are localized through the locale API when asked, using
					// only the second part in two-part mode. Otherwise the display value is the
					// second part in two-part mode, or null.
					if (bAutoLocalize && (!bIsUTF8)) {
						// Entry needs private localization
						String sLocKey = sEntry;
						if (bTwoPartKey) {
							// localize only the second part
							String sTemp = CBFlamAPIUtils.extractKeyPart2(sLocKey);
							if (sTemp!=null)
								sLocKey = sTemp;
						}
						CBFlamLocaleAPIIntf tLocaleAPI = getLocaleAPI();
						sLocalized = tLocaleAPI.getLocalizedValue(sLocKey);
					} else {
						if (bTwoPartKey) {
							// Use second part of key as localized value
							String sTemp = CBFlamAPIUtils.extractKeyPart2(sEntry);
							if (sTemp!=null)
								sLocalized = sTemp;
						}
					}
					// The third argument records that the entry was not UTF-8.
					CBFlamingoKey tKey = new CBFlamingoKey(sEntry,sLocalized,!bIsUTF8);
					tDataList.addElement(tKey);
				}
			}
		}
		return tDataList;
	}

	//======================================================================================
	// API Helper methods
	//======================================================================================
	//============================================================================
	// Get Localized Value For A Key (standalone usage, without a setup device list)
	//============================================================================
	public String getLocalizedString(String sLocKey)
	{
		// If localization throws, the key itself is returned.
		String sLocalizedValue =  sLocKey;
		try {
			CBFlamLocaleAPIIntf tLocaleAPI = getLocaleAPI();
			sLocalizedValue = tLocaleAPI.getLocalizedValue(sLocKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sLocalizedValue;
	}

	//============================================================================
	// Transfer Harmony COLOR status to the API Base-Class for consistency
	//============================================================================
	private void checkColorStatus(int iResult, String sMsg, String sMethod)
		throws CBFlamingoAPIException
	{
		// Hands the status to CBFlamAPIUtils.checkStatus with 0 as the expected value, the COLR
		// error map and the service name.
		CBFlamAPIUtils.checkStatus(this,
									iResult,
									0,
									CBFlamAPIUtils.ERRMAP_COLR,
									m_sService,
									sMsg,
									"CBFlamColorAPI",
									sMethod);

	}

	//============================================================================
	// Throw a missing parameter exception
	//============================================================================
	private void throwMissingParameterException(String sMsg)
		throws CBFlamingoAPIException
	{
		// Uses the same code 21010 as the Measure Page Error thrown by the print and scan methods.
		throw new CBFlamingoAPIException(this,21010,null,sMsg);
	}

	public void closeSecondSession(HarmonySessionHandle session )
	{
	// The close status is not checked.
	m_tHarmonyColorAPI.COLR_closeSession(session, null);
	}
	
	public HarmonySessionHandle openSecondSession(String device, String application )
	{
		// Opens another session on the given device and application with the stored user level,
		// locale, user and password. A nonzero status gives null instead of an exception; the
		// caller owns the handle and closes it with closeSecondSession.
		HarmonySessionHandle sessionHandle = new HarmonySessionHandle();
		int iResult = m_tHarmonyColorAPI.COLR_openSession(server_handle, device.getBytes(), application.getBytes(), m_sUserLevel.getBytes(), m_sLocale.getBytes(),
			EFUTF8Util.StringToUTF8(m_sUser), EFUTF8Util.StringToUTF8(m_sPassword), sessionHandle, null);
		return (iResult == 0)? sessionHandle: null;
	}

	public Vector getPropertiesOnSecondDevice(HarmonySessionHandle sessionHandle, String classKey )
	{
	Vector list = null;
	try {
		byte[][][] tEntries = new byte[1][][];
        int[] tNumEntries = new int[1];
		// Returns the decoded list, or null if the call fails or throws; exceptions are printed.
		int result = m_tHarmonyColorAPI.COLR_getList(sessionHandle, classKey.getBytes(), tEntries, tNumEntries, null);
		if (result == 0){
			list = new Vector();
			for(int i = 0; i < tNumEntries[0]; i++)
				list.addElement(EFUTF8Util.UTF8ToString(tEntries[0][i]));
			return list;
		}
	} catch (Exception e) {e.printStackTrace();}
	return list;
	}

	private String localizeOnSecondDevice(String device, String key )
	{
	HarmonyL10N localizer = new HarmonyL10N();

	HarmonySessionHandle session = new HarmonySessionHandle();
	String retVal = key;
	// Each call opens its own L10N session on the device with UTF8 encoding; if it cannot open or
	// the lookup fails, the key itself is returned.
	int result = localizer.openSession(server_handle, device.getBytes(), m_sLocale.getBytes(), "UTF8".getBytes(), session, null);

	if (result != 0)
		{
		System.out.println("Cannot open L10N session to "+device+" Error code: "+result);
		return retVal;
		}

	byte[][] value = new byte[1][];
	// The session is closed after the lookup whether it succeeded or not.
	result = localizer.getString(session, key.getBytes(), value, null);
	if (result == 0)
		retVal = EFUTF8Util.UTF8ToString(value[0]);
	else System.out.println("Error in localizing "+key+" Error code: "+result);
	localizer.closeSession(session, null);

	return retVal;
	}
	
	public Vector getProofProfileList(String device)
	{
	Vector profile = new Vector();
	// Opens a SYST session on the other device and closes it after listing.
	HarmonySessionHandle sessionHandle = openSecondSession(device, "SYST");
	if (sessionHandle != null)
		{
		Vector profileIDs = getPropertiesOnSecondDevice(sessionHandle, "ICC.OUTPUT");
		if ( profileIDs != null)
		for(int i = 0; i < profileIDs.size(); i++)
			{
			String id = (String)profileIDs.elementAt(i);
			// Only ids starting with % are listed, as localized descriptions; each costs a
			// property read plus its own L10N session.
			if (id.startsWith("%"))
			{
			String desc = localizeOnSecondDevice(device, 
				getPropertyOnSecondDevice(sessionHandle, "ICC.OUTPUT."+id+".DESC"));
			profile.addElement(desc);
			}
			}
		closeSecondSession(sessionHandle);
		}
	return profile;
	}

    	public String getProofProfile(String device, String type)
	{
	String profile = null;
	HarmonySessionHandle sessionHandle = openSecondSession(device, "SYST");
	if (sessionHandle != null)
		{
	// type is upper-cased into the key; type current reads SYSTEM.SETTINGS.CURRENT.OUTPUTPROFILE.
	// The result is the localized description, or null.
	String profileID = getPropertyOnSecondDevice(sessionHandle, "SYSTEM.SETTINGS."+type.toUpperCase()+".OUTPUTPROFILE");
		if ( profileID != null)
		profile = localizeOnSecondDevice(device, getPropertyOnSecondDevice(sessionHandle, "ICC.OUTPUT."+profileID+".DESC"));
		closeSecondSession(sessionHandle);
		}

	return profile;
	}
	
	public void setProofProfile(String device, String type, String profile)
	{
	
	// Opens an ICCM session to write the setting.
	HarmonySessionHandle sessionHandle = openSecondSession(device, "ICCM");
	if (sessionHandle != null)
		{
		Vector profileIDs = getPropertiesOnSecondDevice(sessionHandle, "ICC.OUTPUT");
		if ( profileIDs != null)
			for(int i = 0; i < profileIDs.size(); i++)
				{
				String id = (String)profileIDs.elementAt(i);
			if (id.startsWith("%"))
					{
					String profileDesc = localizeOnSecondDevice(device,
					 getPropertyOnSecondDevice(sessionHandle, "ICC.OUTPUT."+id+".DESC"));
					// The first % profile whose localized description equals the given text
					// exactly has its id stored; no match changes nothing.
					if (profileDesc.equals(profile))
						{
						try {
							// A failed write is printed and the loop still ends.
							setPropertyOnSecondDevice(sessionHandle, "SYSTEM.SETTINGS."+type.toUpperCase()+".OUTPUTPROFILE", id);
						} catch (Exception e) {e.printStackTrace();}
						break;
						}
					}
				}
	
		closeSecondSession(sessionHandle);
		}
	}
	
	public void setPropertyOnSecondDevice(HarmonySessionHandle sessionHandle, String key, String value) throws CBFlamingoAPIException
	{
	byte[] entries = value.getBytes();
	int iResult = m_tHarmonyColorAPI.COLR_setProperty(sessionHandle, key.getBytes(), entries, null);
	checkColorStatus(iResult, "COLR_setProperty", "setPropertyOnSecondDevice"); 
	}

	public String getPropertyOnSecondDevice(HarmonySessionHandle sessionHandle, String propKey )
	{
	String propValue = null;
	try {
		byte[][] tEntries = new byte[1][];
		// Returns the decoded value, or null on a nonzero status or exception.
		int iResult = m_tHarmonyColorAPI.COLR_getProperty(sessionHandle, propKey.getBytes(), tEntries, null);
		if (iResult == 0)
			propValue = EFUTF8Util.UTF8ToString(tEntries[0]);
	} catch (Exception e) {e.printStackTrace();}
	return propValue;
	}

	public boolean getProoferPaperSimuState(String device, String propKey )
	{
	boolean state = false;
	HarmonySessionHandle sessionHandle = openSecondSession(device, "SYST");
	if (sessionHandle != null)
		{
		// True only for the exact text ON; any other value, a missing property or no session gives
		// false.
		String stateStr = getPropertyOnSecondDevice(sessionHandle, propKey);
		if (stateStr != null)
			if (stateStr.equals("ON"))
			state = true;
		m_tHarmonyColorAPI.COLR_closeSession(sessionHandle, null);
		}
	return state;
	}

	public void setProoferPaperSimuState(String device, boolean state)
	{
	HarmonySessionHandle sessionHandle = openSecondSession(device, "ICCM");
	if (sessionHandle != null)
		{
		String stateStr;
		if (state) stateStr = "ON"; else stateStr = "OFF";
		try	{
			// Writes the CURRENT setting; a failure is printed and the session is still closed.
			setPropertyOnSecondDevice(sessionHandle, "SYSTEM.SETTINGS.CURRENT.PAPERSIMULATION", stateStr);
			} catch(Exception e){System.out.println("Cannot set CURRENT.PAPERSIMULATION on "+device);}
		m_tHarmonyColorAPI.COLR_closeSession(sessionHandle, null);
		}
	}
	
	/**
	 * Exposes the main session so other code can call the native API directly on it.
	 */
	public HarmonySessionHandle getSessionHandle(){
		return m_tSessionHandle;
	}
	
	/**
	 * Exposes the native API object; it is null before openService and after closeService.
	 */
	public HarmonyCOLORAPI getHarmonyColorAPIHandle(){
		return m_tHarmonyColorAPI;
	}

	//======================================================================================
	// Utility methods for Substitute Colors
	//======================================================================================
	// CBFlamingoKey createSubstituteTable( tDescriptionKey )
	// 		Creates the substitute color table and gives back an ID
	//======================================================================================
	public CBFlamingoKey createSubstituteTable( CBFlamingoKey tDescriptionKey )
													throws CBFlamingoAPIException
	{
		String DEBUG_METHOD = "createSubstituteTable";
		byte	tDescription[] = tDescriptionKey.getKey().getBytes();
		byte[] tOutputProfile = null;		// This is allowed to be NULL
		// With %null as the output profile, null is sent.
		if( !"%null".equals(m_tOutputProfile) )
            tOutputProfile = m_tOutputProfile.getBytes();	
		byte	tSpotID[][] = new byte[1][];
		HarmonySessionHandle tSpotHandle = new HarmonySessionHandle();

		//========================================
		// Remote Flamingo-Harmony COLOR API call
		//========================================
		int r = m_tHarmonyColorAPI.SPOT_createSubstituteTable( m_tSessionHandle, 
			EFUTF8Util.StringToUTF8(tDescriptionKey.getKey()), tOutputProfile, tSpotHandle, tSpotID, null );

		// Check Harmony API status and transfer to Flamingo UI Exception
		checkColorStatus(r,"SPOT_createSubstituteTable",DEBUG_METHOD);
		// A success status with no id is reported as Substitute Colors are not supported, with
		// code 21010.
		if(tSpotID[0] == null)
			throw new CBFlamingoAPIException(this,21010,
												null,"Substitute Colors are not supported");
		// The new table is cached under the returned id like a spot table, so the spot methods can
		// use it.
		String tID = new String( tSpotID[0] );
		// Add spot ID to Spot Handles hash map
		m_tSpotHandles.put( tID, tSpotHandle );	// Add to hash map
		return ( new CBFlamingoKey(tID) );
	}

	//======================================================================================
	public String doesDeviceLinkProfileExist(String sourceId, String outputId)
	// Check if the device link profile is in the DB
	//======================================================================================
		throws CBFlamingoAPIException 
	{
		String DEBUG_METHOD = "doesDeviceLinkProfileExist";

		// Ensure we have a valid session
		validateSession();

		// Get property value
		byte[][] tLinkId = new byte[1][];
		int iLinkType = 0x7FFFFFFF;			// Some magic number

		//--------------------------------------------------------
		// Execute the call to Harmony-COLOR
		//--------------------------------------------------------
		int iResult = m_tHarmonyColorAPI.ICCM_doesDeviceLinkProfileExist(
												m_tSessionHandle, 
												sourceId.getBytes(), 
												outputId.getBytes(), 
												iLinkType, 
												tLinkId, 
												null);
		// Check status
		checkColorStatus(iResult,"ICCM_doesDeviceLinkProfileExist",DEBUG_METHOD);


		String sDevlinkid = null;
		// Null when the server returns no link id.
		if( tLinkId[0] != null)
			sDevlinkid = EFUTF8Util.UTF8ToString(tLinkId[0]);

		return sDevlinkid;
	}

	//======================================================================================
	public boolean isDIServer()
	//======================================================================================
	{
		try
		{
			// Any error, including no open session, gives false; only the exact text YES gives
			// true.
			String sVal = getProperty("SYSTEM.ARCH.APP.FCAL.DICAL");
			return sVal.equals("YES");
		}
		catch (Exception e) {}
			return false;
	}

	//======================================================================================
	// Get the Paper Catalog version
	//======================================================================================
	public String getPaperCatalogVersion()
	{
		byte[][] version = new byte[1][];
		// The status is not checked; if decoding throws, a note is printed and empty text
		// returned.
		m_tHarmonyPCAPI.getVersionString(server_handle,version,null);
		byte[] bytearr = version[0];
		try
		{
			String sVal = "";
			sVal = EFUTF8Util.PCUTF8ToString(bytearr);
			return sVal;
		}
		catch (Exception ex)
		{
			System.out.println("Paper Catalog not supported");
			return "";
		}
	}

	//======================================================================================
	// Get the MediaIDs and names
	//======================================================================================
	public Vector getPCMediaList()
	{
		int[][] vecMIDS = new int[1][];
		byte[][][] vecNames = new byte[1][][];
		byte[][][] vecPPDPageSizes = new byte[1][][];
		int[] numMIDS = new int[1];

		// The status is not checked; the returned count bounds the loop below.
		m_tHarmonyPCAPI.getMIDsEx(server_handle,vecMIDS,vecNames,vecPPDPageSizes,numMIDS,null);

		int iEntries = numMIDS[0];
		int [] iMIDS = vecMIDS[0];
		byte[][] sNames = vecNames[0];
		byte[][] sPPDPageSizes = vecPPDPageSizes[0];

		Vector vecMIDValues = new Vector();
		Vector vecNameValues = new Vector();
		Vector vecPPDPageSizeValues = new Vector();

		Vector vecMIDNameValues = new Vector();

		for (int ii=0; ii < iEntries; ++ii)
		{
			String strVal = "";
			vecMIDValues.add(new Integer(iMIDS[ii]));

			strVal = EFUTF8Util.PCUTF8ToString( sNames[ii] );
			vecNameValues.add(strVal);

			strVal = EFUTF8Util.PCUTF8ToString( sPPDPageSizes[ii] );
			vecPPDPageSizeValues.add(strVal);
		}

		// Result layout: the count, then media ids, names and PPD page sizes as parallel vectors.
		vecMIDNameValues.add(new Integer(iEntries));
		vecMIDNameValues.add(vecMIDValues);
		vecMIDNameValues.add(vecNameValues);
		vecMIDNameValues.add(vecPPDPageSizeValues);

		return vecMIDNameValues;
	}

	//======================================================================================
	// Get the Column Names
	//======================================================================================
	public Vector getPCAttributeList()
	{
		// The language code is the JVM default locale's text, such as en_US; the result is the
		// count, then internal names and display names as parallel vectors.
		byte[] languageCode = Locale.getDefault().toString().getBytes();
		byte[][][] vecInternalNames = new byte[1][][];
		byte[][][] vecDisplayNames = new byte[1][][];
		int[] numColumns = new int[1];

		m_tHarmonyPCAPI.getVisibleColumnNames(server_handle,languageCode,vecInternalNames,vecDisplayNames,numColumns,null);

		int numCol = numColumns[0];
		byte[][] sInternalNames = vecInternalNames[0];
		byte[][] sDisplayNames = vecDisplayNames[0];

		Vector vecInternalNams = new Vector();
		Vector vecDisplayNams = new Vector();
		Vector vecInternalDisplayNams = new Vector();

		for (int ii=0; ii < numCol; ++ii)
		{
			String sVal1 = EFUTF8Util.PCUTF8ToString(sInternalNames[ii]);
			String sVal2 = EFUTF8Util.PCUTF8ToString(sDisplayNames[ii]);
			vecInternalNams.add(sVal1);
			vecDisplayNams.add(sVal2);
		}

		vecInternalDisplayNams.add(new Integer(numCol));
		vecInternalDisplayNams.add(vecInternalNams);
		vecInternalDisplayNams.add(vecDisplayNams);

		return vecInternalDisplayNams;
	}

	//======================================================================================
	// Get column display values
	//======================================================================================
	public Vector getPCAttributeValues(int pMID, Vector pVecColInternalNames)
	{
		int MID = pMID;
		byte[] languageCode = Locale.getDefault().toString().getBytes();
		byte[][] vecColInternalNames = new byte[pVecColInternalNames.size()][];

		for (int indx=0; indx < pVecColInternalNames.size(); ++indx)
		{
			vecColInternalNames[indx] = ((String)pVecColInternalNames.elementAt(indx)).getBytes();
		}

		byte[][][] vecDisplayVals = new byte[1][][];
		int[] numColumns = new int[1];
		// numColumns goes in as the number of requested columns and the count the library writes
		// back bounds the loop.
		numColumns[0] = vecColInternalNames.length;

		m_tHarmonyPCAPI.getRowForMID(server_handle,MID,languageCode,vecColInternalNames,vecDisplayVals,numColumns,null);

		int iEntries = numColumns[0];

		byte[][] sDisplayVals = vecDisplayVals[0];

		Vector vecDisplayValues = new Vector();

		for (int indx=0; indx < iEntries; ++indx)
		{
			vecDisplayValues.add(EFUTF8Util.PCUTF8ToString(sDisplayVals[indx]));
		}

		return vecDisplayValues;
	}

	//======================================================================================
	// Get the profile name for a given MID and column
	//======================================================================================
	public String getPCProfileValue(int MIDValue, String colName)
	{
		int MID = MIDValue;
		byte[] columnName = colName.getBytes();
		byte[][] internalVal = new byte[1][];

		m_tHarmonyPCAPI.getInternalValueForMID(server_handle,MID,columnName,internalVal,null);

		byte[] sInternalValue = internalVal[0];

		// Empty text when the library returns no value.
		if (sInternalValue == null)	return "";
			String sVal = EFUTF8Util.PCUTF8ToString(sInternalValue);
		return sVal;
	}

}
