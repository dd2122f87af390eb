package com.brirolor.applications.cwpt.plugins.server.flamingo;
import com.brirolor.applications.cwpt.util.misc.EFUTF8Util;
import com.brirolor.harmony10.HarmonyFEAT;
import com.brirolor.harmony_core.HarmonyServerHandle;
import com.brirolor.harmony_core.HarmonySessionHandle;
import com.brirolor.harmony_efi_color.HarmonyCOLORAPI;
import com.brirolor.harmony_efi_color.s_color_dataset;
import com.brirolor.harmony_pcat.HarmonyPCAT;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public class CBFlamColorAPI extends CBFlamColorAPIBase
{
	
	HarmonyServerHandle server_handle;
	private HarmonyCOLORAPI	m_tHarmonyColorAPI;
	private HarmonyPCAT		m_tHarmonyPCAPI;
	private HarmonySessionHandle			m_tSessionHandle;
	private Hashtable		m_tSpotHandles;

	public class CBGetListResults
	{
		private byte[][] m_tEntries;
		private int m_iNumEntries;

		public CBGetListResults(byte[][] tEntries, int iNumEntries)
		{
			m_tEntries = tEntries;
			m_iNumEntries = iNumEntries;
		}
		/**
		 * This is the count given at construction, stored apart from the array length.
		 */
		public int getNumEntries()
		{
			return m_iNumEntries;
		}
		/**
		 * Returns null when there are no entries or the index is past the end; a negative index
		 * still throws.
		 */
		public String getEntryAt(int iIndex)
		{
			if (m_tEntries == null) return null;
			if (iIndex >= m_tEntries.length) return null;
			return EFUTF8Util.UTF8ToString(m_tEntries[iIndex]);
		}
		/**
		 * Unlike getEntryAt there is no range or null check, so the index must be valid.
		 */
		public boolean isUTF8EntryAt(int iIndex)
		{
			return EFUTF8Util.isUTF8Array(m_tEntries[iIndex]);
		}
	}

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
		 * "LKSH" adds one lock and "LKUN" removes one but never goes below zero; any other string
		 * is ignored, and null throws.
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
		 * Both the ID and the type must match; the same ID with another type is a different entry.
		 */
		public boolean matchProfile(String sProfileID, int sProfileType) 
		{ 
			if (!m_sProfileID.equals(sProfileID)) return false;
			return (m_iProfileType == sProfileType);
		}
	}

	private String m_tOutputProfile = "";
	private String m_sDevice;
	private String m_sService;
	private String m_sUser;
	private String m_sPassword;
	private String m_sUserLevel;
	private String m_sLocale;

	Vector			m_tLockedProfiles;

	// Constants for s_color_dataset.version:
	public static final int DATASET_VER_1   = 65536;
	// Constants for s_color_dataset.datatype:
	public static final int DATATYPE_MEAS   = 0;
	public static final int DATATYPE_GOAL   = 1;
	public static final int DATATYPE_SIM    = 2;
	public static final boolean NO_IGNORE_BAD_KEY = false;
	public static final boolean IGNORE_BAD_KEY = true;
	/**
	 * These two are inverted compared with the other flag pairs: true means the key is not
	 * localized, so pass the constant rather than a literal.
	 */
	public static final boolean NO_LOCALIZE_KEY = true;
	public static final boolean LOCALIZE_KEY = false;
	public static final boolean NO_AUTOLOCALIZE_KEYS = false;
	public static final boolean AUTOLOCALIZE_KEYS = true;
	public static final boolean ONE_PART_KEY = false;
	public static final boolean TWO_PART_KEY = true;
	private static final String DEBUG_CLASS       = "CBFlamColorAPI";
	private static final boolean DBGMSG_ENABLED   = false;
	private Hashtable mFeatures= new Hashtable();
    private boolean m_bHasAttrSupport;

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
	 * Throws NullPointerException before openService or after closeService, since the session
	 * handle is null then.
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
	 * Connection details are stored before the session opens, so they are kept even when opening
	 * fails.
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

		try
		{
			m_tHarmonyColorAPI = new HarmonyCOLORAPI();
			m_tSessionHandle = new HarmonySessionHandle();
			m_tHarmonyPCAPI					= new HarmonyPCAT();
			openSession(sDevice, sService, sLocale, sUserLevel, sUser, sPassword);
            // Runs after openSession because it needs a valid session to read the property.
            checkAttributeKey();
		}
		catch(CBFlamingoAPIException e)
		{
			// Releases a half-opened session before rethrowing, so a failed open leaves no session
			// behind.
			closeService();
			throw(e);
		}
	}

	public synchronized void closeService() throws CBFlamingoAPIException
	{
		// After one close both fields are null, so a second call does nothing.
		if(m_tHarmonyColorAPI != null && m_tSessionHandle != null)
		{
			m_tHarmonyColorAPI.COLR_closeSession(m_tSessionHandle, null);
			m_tSessionHandle = null;
			m_tHarmonyColorAPI = null;
		}
	}

    private void checkAttributeKey()
    {
        try
        {
            validateSession();
            String sUseAttr = getProperty("SYSTEM.ARCH.PRINTPPD.USEATTR");
            // Only "YES", in any case, enables attribute support; a missing property or any error
            // leaves it off.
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
		return makeKeyList(tList, NO_AUTOLOCALIZE_KEYS, ONE_PART_KEY);
	}

	public Vector getCalibGlobalSettings()
			throws CBFlamingoAPIException
	{
		validateSession();

		Vector result = new Vector();
		String sPropKey = "SYSTEM.ARCH.APP.FCAL.RESTOREALL";
		CBFlamingoKey tRestoreKey = getCBProperty(sPropKey, NO_IGNORE_BAD_KEY, NO_LOCALIZE_KEY);
		// The result order is fixed: the restore-all setting first, then expert mode.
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
	public HashMap getOtherPrintOptions() throws CBFlamingoAPIException
	{
		validateSession();
        HashMap keyValueMap = new HashMap(5);
		String sPropKey = "SYSTEM.ARCH.OTHEROPTIONS";
		try
		{
			Vector vecOtherOptions = getList( sPropKey);

			ArrayList keyList= getOtherPrintOptionsKeyList(  sPropKey,  vecOtherOptions);
			// The index pairs each derived key with the option name at the same position in
			// vecOtherOptions.
			for( int count = 0; count< keyList.size();count++)
			{
				CBGetListResults tList = getCBList(keyList.get(count).toString());
				// The map is keyed by the localized option name, so two options that localize to
				// the same text keep only the later list.
				keyValueMap.put(getLocalizedString(vecOtherOptions.elementAt(count).toString()), makeKeyList(tList, NO_AUTOLOCALIZE_KEYS, ONE_PART_KEY));
			}
		}
		catch (Exception ex)
		{

		}
		return keyValueMap;
	}

	private ArrayList getOtherPrintOptionsKeyList(String sKey, Vector vecOtherOptions ) throws Exception
	{
		ArrayList keyList= new ArrayList();
		for( int indx= 0; indx < vecOtherOptions.size(); indx++)
		{
			// Each option builds its key from the base plus the option name, then appends the
			// first child twice; for option "X" with first children "A" and "B" this gives
			// "SYSTEM.ARCH.OTHEROPTIONS.X.A.B".
			sKey = new StringBuffer(String.valueOf(sKey)).append(".").append(vecOtherOptions.elementAt(indx)).toString();
			// Descend two levels, always taking the first entry
			for (int count = 0; count< 2; count ++)
			{
				sKey = new StringBuffer(String.valueOf(sKey)).append(".").append(getList(sKey).elementAt(0)).toString();
			}
			// Keys are added in the same order as vecOtherOptions, so the caller can pair them by
			// index.
			keyList.add(sKey);
			// Resets to the literal base that getOtherPrintOptions passes in, so the next option
			// does not extend the previous option's path.
			sKey = "SYSTEM.ARCH.OTHEROPTIONS";
		}
		return keyList;
	}

	public Vector getPageOrientations() throws CBFlamingoAPIException
	{
		validateSession();

		// Always null once the session checks out.
		return null;
	}

	public Vector getInstrumentPrintOptions(Vector tOpts) throws CBFlamingoAPIException
	{
		validateSession();

		Enumeration tEnum = tOpts.elements();
		// tOpts must hold at least two strings: the instrument key first, then the page key.
		String sInstrKey = (String)tEnum.nextElement();
		CBFlamingoKey tInstrKey = new CBFlamingoKey(sInstrKey, null);
		CBFlamingoKey tPageKey = new CBFlamingoKey((String)tEnum.nextElement(), null);

		// Attributes of the measurement page, given as "KEY=VALUE" strings.
		Vector tPageAttribKeys = getMeasPageAttribs(tPageKey);
		Vector tInstrPrOpts = null;

		// With no page attributes the method returns null, not an empty vector.
		if (tPageAttribKeys != null)
		{
			// The result order is fixed: strip count and patch count as Integer, then layout,
			// source space and paper size.
			tInstrPrOpts = new Vector();
			String sKeyPart2 = getKeyPart2FromList(tPageAttribKeys, "NUMSTRIPS");
			// Throws NumberFormatException if the value is not a whole number.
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
		// For instrument "X" this reads "CALIB.INSTR.X.SCANDPI".
		sPropKey = new StringBuffer("CALIB.INSTR.").append(sInstrKey).append(".SCANDPI").toString();
		CBGetListResults tResults = getCBProperties(sPropKey, IGNORE_BAD_KEY);
		// A bad key is ignored here, so an unknown instrument gives null instead of an error.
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
	        HarmonyFEAT mHarmonyFEAT = new HarmonyFEAT();
	        // Get the feature list for this server
	        int mResult = mHarmonyFEAT.getFeatureList(server_handle,features,values,numFeatures, null);
	        // Any nonzero result returns null instead of the table.
	        if (mResult != 0) {
	        	System.out.println("Error FeatureList.initService() : " + mResult);
	        	return null;
	        }
	        int featureCount = numFeatures[0];
	        for (int i = 0; i < featureCount; i++) {
	        	// Entries without a name are skipped; a missing value is stored as an empty
	        	// string.
	        	if(features[0][i]!= null){
	    		   String feature = new String(features[0][i]).trim();
	    		   String value = "";
	    		   if(values[0][i] !=null)
	    		    value = new String(values[0][i]).trim();
	    		   // mFeatures is a field, so entries from earlier calls stay, and callers get the
	    		   // shared table.
	    		   mFeatures.put(feature, value);
	        	}
	        }
	        return mFeatures;

		}


		public Vector getMeasurementMethodList() throws CBFlamingoAPIException
		{
			// DI servers list only the density instruments.
			if(!isDIServer()) {
				validateSession();
				CBGetListResults tResults = getCBList("CALIB.INSTR");
				return makeKeyList(tResults, NO_AUTOLOCALIZE_KEYS, ONE_PART_KEY);
			} else {
				return getDensityMeasurementMethodList();
			}

		}

		public Vector getDensityMeasurementMethodList() throws CBFlamingoAPIException {
			validateSession();
				CBGetListResults tResults = getCBList("CALIB.INSTR");
				Vector < CBFlamingoKey > instrList = makeKeyList(tResults, NO_AUTOLOCALIZE_KEYS, ONE_PART_KEY);
				Vector < CBFlamingoKey > densityInstList = new Vector < CBFlamingoKey > ();
				int size = instrList.size();
				for (int i = 0; i < size; i++) {
						CBFlamingoKey sEntry = (CBFlamingoKey) instrList.elementAt(i);
						Vector<CBFlamingoKey> measSpace = getInstrMeasSpace(sEntry.getKey());
						// Only the first measurement space is checked, so each instrument must
						// report at least one.
						CBFlamingoKey measKey = measSpace.elementAt(0);
						if(measKey.getKey().equals("COLR_MEASSPACE_DENS_T_1"))
							densityInstList.addElement((CBFlamingoKey)instrList.elementAt(i));
				}
				return densityInstList;
		}

		private Vector getInstrMeasSpace(String tInstrKey)throws CBFlamingoAPIException
		{
			CBGetListResults tResult = getCBList("CALIB.INSTR." + tInstrKey + ".MEASSPACE");
			// The literal false, false match NO_AUTOLOCALIZE_KEYS and ONE_PART_KEY.
			Vector<CBFlamingoKey> tVector = makeKeyList(tResult, false, false); 
			return tVector;
		}
	public Vector getSCInstrMeasSpace(String tInstrKey) throws CBFlamingoAPIException
	{
		CBGetListResults tResult = getCBList("CALIB.SHADING.INSTR." + tInstrKey + ".MEASSPACE");
		Vector<CBFlamingoKey> tVector = makeKeyList(tResult, false, false);
		return tVector;
	}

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

	public void doProfileLock(CBFlamingoKey tProfileKey, Vector tLoadOpts) throws CBFlamingoAPIException
	{
		validateSession();

		// The LOCK entry of the load options gives the lock state passed on to setProfileLocks.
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

	public CBFlamingoKey getMeasDataname(Vector tSettingsGroupKeys) throws CBFlamingoAPIException
	{
		String sSrcClass = "SYSTEM.ARCH.SETTINGGROUP.PARAMS";
		String sRetClass = "DATANAME.MEAS";
		Vector tEntries = new Vector();

		Enumeration tEnum = tSettingsGroupKeys.elements();
		while(tEnum.hasMoreElements())
		{
			CBFlamingoKey tSGKey = (CBFlamingoKey)tEnum.nextElement();
			// Each settings group key is passed as its string form, and the bundle maps those
			// entries to a single measurement dataname.
			String sFinalKey = tSGKey.toString();
			tEntries.addElement(sFinalKey);
		}

		String sDataname = getBundleResult( "SYSTEM.ARCH.SETTINGGROUP.PARAMS", "DATANAME.MEAS", tEntries);
		// The dataname serves as both the key and the display text.
		CBFlamingoKey tDatanameKey = new CBFlamingoKey(sDataname, sDataname);
		return tDatanameKey;
	}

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

	public Vector getMeasInfo(CBFlamingoKey tSettingsGroupKey) throws CBFlamingoAPIException
	{
		validateSession();

		Vector tSGKeys = new Vector();
		tSGKeys.addElement(tSettingsGroupKey);

		CBFlamingoKey tDatanameKey = getMeasDataname(tSGKeys);

		Vector tInfo = new Vector();

		String sDataname = tDatanameKey.getKey();
		// For dataname "D" the properties read are "DATASET.D.DATETIME", ".USERNAME" and
		// ".ATTRIBUTES", added in that order.
		final String SCLASSPREFIX = "DATASET.";

		CBFlamingoKey tProp = getCBProperty(
				SCLASSPREFIX + sDataname + ".DATETIME",
				NO_IGNORE_BAD_KEY, NO_LOCALIZE_KEY);
		String sProp = tProp.getKey();
		tInfo.addElement(sProp);

		tProp = getCBProperty(
				SCLASSPREFIX + sDataname + ".USERNAME",
				NO_IGNORE_BAD_KEY, NO_LOCALIZE_KEY);
		sProp = tProp.getKey();
		tInfo.addElement(sProp);

		tProp = getCBProperty(
				SCLASSPREFIX + sDataname + ".ATTRIBUTES",
				NO_IGNORE_BAD_KEY, NO_LOCALIZE_KEY);
		sProp = tProp.getKey();
		tInfo.addElement(sProp);

		return tInfo;
	}

	public CBFlamingoData loadMeasData(CBFlamingoKey tSettingsGroupKey, Vector tLoadOpts) throws CBFlamingoAPIException
	{
		// First, get the dataname associated with this settings group.
		Vector tSGKeys = new Vector();
		tSGKeys.addElement(tSettingsGroupKey);
		CBFlamingoKey tDatanameKey = getMeasDataname(tSGKeys);

		return loadMeasFromDataname(tDatanameKey);
	}

	public CBFlamingoKey saveMeasData(CBFlamingoKey tSettingsGroupKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException
	{
		// Get the dataname of the setting group:
		Vector tSGKeys = new Vector();
		tSGKeys.addElement(tSettingsGroupKey);
		CBFlamingoKey tDatanameKey = getMeasDataname(tSGKeys);

		// Now save the data associated with this dataname:
		return saveMeasAsDataname(tDatanameKey, tData);
	}

	public CBFlamingoData loadMeasFromDataname(CBFlamingoKey tDatanameKey) throws CBFlamingoAPIException
	{
		final String DEBUG_METHOD = "loadMeasFromDataname";

		validateSession();

		String sDataname = tDatanameKey.getKey();
		// Load the uncalibrated style of the measurement dataname
		String sCompleteKey = "DATANAME.MEAS." + sDataname + ".STYLE.UNCAL";
		s_color_dataset tColorData = loadData(sCompleteKey);
		CBFlamingoData tData = new CBFlamingoData(tDatanameKey, tColorData);
		return tData;
	}

}
