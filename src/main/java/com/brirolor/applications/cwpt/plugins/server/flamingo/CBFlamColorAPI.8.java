package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.util.misc.EFUTF8Util;
import com.brirolor.harmony_core.HarmonyServerHandle;
import com.brirolor.harmony_core.HarmonySessionHandle;
import com.brirolor.harmony_efi_color.HarmonyCOLORAPI;
import com.brirolor.harmony_efi_color.HarmonyL10N;
import com.brirolor.harmony_pcat.HarmonyPCAT;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * Wraps the Harmony COLOR and Paper Catalog APIs for one main session. The "second device" helpers
 * open, use and close their own sessions per call.
 */
public class CBFlamColorAPI extends CBFlamColorAPIBase
{
    HarmonyServerHandle server_handle;

	private HarmonyCOLORAPI m_tHarmonyColorAPI = null;
	private HarmonyPCAT		m_tHarmonyPCAPI = null;
	private HarmonySessionHandle m_tSessionHandle = null;
    private Hashtable	m_tSpotHandles = null;

	//============================================================================
	// A utility class to represent:
	//	1) the results from a COLOR getList() call, and
	//	2) a list of UTF8 strings that correspond to the COLOR dynamic keys
	//============================================================================
	public class CBGetListResults {
		//------------------------------------------------------------------------
		// Private Data
		//------------------------------------------------------------------------
		private byte[][] m_tEntries;
		/**
		 * The count is stored apart from the array. getEntryAt bounds by the array length, not by
		 * this count.
		 */
		private int m_iNumEntries;

		//------------------------------------------------------------------------
		// Constructors
		//------------------------------------------------------------------------
		public CBGetListResults(byte[][] tEntries, int iNumEntries) {
			m_tEntries = tEntries;
			m_iNumEntries = iNumEntries;
		}

		//------------------------------------------------------------------------
		// Public API
		//------------------------------------------------------------------------
		public int getNumEntries() {
			return m_iNumEntries;
		}

		public String getEntryAt(int iIndex) {
			// Validate
			if (m_tEntries==null)
				return null;
			// A null array or an index past the array end yields null instead of throwing.
			if (iIndex >= m_tEntries.length)
				return null;
			return EFUTF8Util.UTF8ToString( m_tEntries[iIndex] );
		}

		public boolean isUTF8EntryAt(int iIndex) {
			// Unlike getEntryAt, there are no checks here; the index must be within the array and
			// the array non-null.
			return ( EFUTF8Util.isUTF8Array( m_tEntries[iIndex] ) );
		}
	};

	//============================================================================
	// Private Data
	//============================================================================
	private	String	m_tOutputProfile = "";

	//============================================================================
	// Session parameters
	//============================================================================
	private String	m_sService;
	private String	m_sUser;
	private String	m_sPassword;
	private String	m_sUserLevel;
	private String	m_sLocale;
	
	//============================================================================
	// Utility functions used to match keys and find groups that contain the key
	//============================================================================

	//================================================================
	// Check if the keys belong to one group
	//================================================================
	private boolean compareGroupKey(CBFlamingoKey tKey1, CBFlamingoKey tKey2) {
		// Not symmetric: "OUTPUT" as the first key groups with any second key, while "SIMULATION"
		// groups only with "RGBSOURCE". Every other first key gives false.
		String sKey1 = tKey1.getKey();
		String sKey2 = tKey2.getKey();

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
		
		// With two-part keys only part 1 is compared on both sides. When extraction returns null,
		// the whole key is compared instead. The first match wins.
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
		// Returns null when no key has a matching part 1, or when the matching key has no part 2.
		CBFlamingoKey tFilter = new CBFlamingoKey(sKeyPart1,null);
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
		if (tResults!=null) {
			int iNumEntries = tResults.getNumEntries();
			if (iNumEntries > 0) {
				tDataList = new Vector();
				// Null results or zero entries give a null list, not an empty Vector.
				for (int ii=0; ii < iNumEntries; ++ii) {
					// Stash entry as raw key
					boolean bIsUTF8 = tResults.isUTF8EntryAt(ii);
					String sEntry = tResults.getEntryAt(ii);
					String sLocalized = null;
					// Non-UTF8 entries are treated as localization keys; with two-part keys only
					// part 2 is localized. Every other entry uses part 2, if one exists, as its
					// display value, otherwise null.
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
		// Falls back to the key itself if the locale lookup throws. A null from the lookup is
		// returned as is.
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
		// 0 is the status this class treats as success on every Harmony call.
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
		// 21010 is also the code used when substitute colors are unsupported.
		throw new CBFlamingoAPIException(this,21010,null,sMsg);
	}

	public void closeSecondSession(HarmonySessionHandle session )
	{
	m_tHarmonyColorAPI.COLR_closeSession(session, null);
	}
	
	public HarmonySessionHandle openSecondSession(String device, String application )
	{
		HarmonySessionHandle sessionHandle = new HarmonySessionHandle();
		// The second session reuses this object's user level, locale, user and password. Device,
		// application, level and locale are sent in the platform charset; user and password are
		// sent as UTF-8. Returns null on any non-zero status, and a non-null handle must be closed
		// by the caller.
		int iResult = m_tHarmonyColorAPI.COLR_openSession(server_handle, device.getBytes(), application.getBytes(), m_sUserLevel.getBytes(), m_sLocale.getBytes(),
			EFUTF8Util.StringToUTF8(m_sUser), EFUTF8Util.StringToUTF8(m_sPassword), sessionHandle, null);
		return (iResult == 0)? sessionHandle: null;
	}

	public Vector getPropertiesOnSecondDevice(HarmonySessionHandle sessionHandle, String classKey )
	{
	Vector list = null;
	try {
		// One-element arrays act as out parameters filled by the Harmony call.
		byte[][][] tEntries = new byte[1][][];
        int[] tNumEntries = new int[1];
		// Returns null on a non-zero status or any exception; on success the Vector may be empty.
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
	// This L10N session is separate from the COLOR session. If it cannot be opened, the key itself
	// is returned unchanged.
	int result = localizer.openSession(server_handle, device.getBytes(), m_sLocale.getBytes(), "UTF8".getBytes(), session, null);

	if (result != 0)
		{
		System.out.println("Cannot open L10N session to "+device+" Error code: "+result);
		return retVal;
		}

	byte[][] value = new byte[1][];
	result = localizer.getString(session, key.getBytes(), value, null);
	// On a lookup failure the key is returned. The session is closed on every path once it was
	// opened.
	if (result == 0)
		retVal = EFUTF8Util.UTF8ToString(value[0]);
	else System.out.println("Error in localizing "+key+" Error code: "+result);
	localizer.closeSession(session, null);

	return retVal;
	}
	
	public Vector getProofProfileList(String device)
	{
	Vector profile = new Vector();
	// Opens a separate "SYST" session on the given device. Only profile IDs starting with "%" are
	// listed, as their localized descriptions. Returns an empty Vector when the session cannot be
	// opened.
	HarmonySessionHandle sessionHandle = openSecondSession(device, "SYST");
	if (sessionHandle != null)
		{
		Vector profileIDs = getPropertiesOnSecondDevice(sessionHandle, "ICC.OUTPUT");
		if ( profileIDs != null)
		for(int i = 0; i < profileIDs.size(); i++)
			{
			String id = (String)profileIDs.elementAt(i);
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
	// The type is upper-cased into the key, so "current" reads
	// SYSTEM.SETTINGS.CURRENT.OUTPUTPROFILE. The localized description is returned, not the ID,
	// and null when the session or property is missing.
	String profileID = getPropertyOnSecondDevice(sessionHandle, "SYSTEM.SETTINGS."+type.toUpperCase()+".OUTPUTPROFILE");
		if ( profileID != null)
		profile = localizeOnSecondDevice(device, getPropertyOnSecondDevice(sessionHandle, "ICC.OUTPUT."+profileID+".DESC"));
		closeSecondSession(sessionHandle);
		}

	return profile;
	}
	
	public void setProofProfile(String device, String type, String profile)
	{
	
	// Writes go through an "ICCM" session, while the reads in this class use "SYST". The profile
	// is matched by localized description, so the argument must be a string as returned by
	// getProofProfileList. Only the first match is set, and a failed set is printed rather than
	// thrown.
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
					if (profileDesc.equals(profile))
						{
						try {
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
	// A non-zero status is passed to checkColorStatus and may surface as CBFlamingoAPIException.
	checkColorStatus(iResult, "COLR_setProperty", "setPropertyOnSecondDevice"); 
	}

	public String getPropertyOnSecondDevice(HarmonySessionHandle sessionHandle, String propKey )
	{
	String propValue = null;
	try {
		byte[][] tEntries = new byte[1][];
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
			setPropertyOnSecondDevice(sessionHandle, "SYSTEM.SETTINGS.CURRENT.PAPERSIMULATION", stateStr);
			} catch(Exception e){System.out.println("Cannot set CURRENT.PAPERSIMULATION on "+device);}
		m_tHarmonyColorAPI.COLR_closeSession(sessionHandle, null);
		}
	}
	
	public HarmonySessionHandle getSessionHandle(){
		return m_tSessionHandle;
	}
	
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
		if( m_tOutputProfile != "%null" )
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
		// A successful status with no ID returned means the server has no substitute color
		// support.
		if(tSpotID[0] == null)
			throw new CBFlamingoAPIException(this,21010,
												null,"Substitute Colors are not supported");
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
		// A null ID means no matching device link profile; null is returned, not an exception.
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
			// Only the exact value "YES" counts. Any exception, including a null value, gives
			// false.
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
		// The call's status is not checked. Any conversion exception is reported as unsupported
		// and yields "".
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

		// Result layout: [Integer count, Vector of Integer MIDs, Vector of names, Vector of PPD
		// page sizes], all parallel by index.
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
		// The language code is the JVM default locale's toString, for example "en_US".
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

		// Result layout: [Integer count, Vector of internal names, Vector of display names],
		// parallel by index.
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
		// numColumns is both input and output: it carries the requested column count in and the
		// returned count back.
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

		// A missing internal value gives "" rather than null.
		if (sInternalValue == null)	return "";
			String sVal = EFUTF8Util.PCUTF8ToString(sInternalValue);
		return sVal;
	}
}
