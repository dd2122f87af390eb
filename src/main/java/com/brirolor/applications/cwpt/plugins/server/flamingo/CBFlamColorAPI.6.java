package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.util.misc.EFUTF8Util;
import com.brirolor.harmony_core.HarmonyServerHandle;
import com.brirolor.harmony_core.HarmonySessionHandle;
import com.brirolor.harmony_efi_color.HarmonyCOLORAPI;
import com.brirolor.harmony_efi_color.s_color_dataset;
import java.util.Enumeration;
import java.util.Vector;

public class CBFlamColorAPI extends CBFlamColorAPIBase
{
HarmonyServerHandle server_handle ;
private HarmonyCOLORAPI m_tHarmonyColorAPI; //colorAPI ...for server
private HarmonySessionHandle m_tSessionHandle = null; 
/**
 * 
 * Holds the result for CBGetList call
 *
 */
public class CBGetListResults {

		/**
		 * list entries
		 */
		private byte[][] m_tEntries;
		
		/**
		 * number of entries in list
		 */
		private int m_iNumEntries;

		/**
		 * Constructor
		 */
		public CBGetListResults(byte[][] tEntries, int iNumEntries) {
			m_tEntries = tEntries;
			m_iNumEntries = iNumEntries;
		}
		
		
		/**
		 * Returns the number of items in list
		 * @return - number of items in list
		 */
		public int getNumEntries() {
			return m_iNumEntries;
		}
		
		
		/**
		 * Returns the list item at index
		 * @param iIndex - list index
		 * @return - list item at iIndex
		 */
		public String getEntryAt(int iIndex) {
			// Returns null for a missing array or an index past the end; a negative index still
			// throws.
			if(m_tEntries==null)
				return null;	
			if(iIndex >= m_tEntries.length)
				return null;
			return EFUTF8Util.UTF8ToString(m_tEntries[iIndex]);
		}

        public boolean isUTF8EntryAt(int iIndex) {
           return (EFUTF8Util.isUTF8Array(m_tEntries[iIndex]));
        }
}

Vector m_tLockedProfiles;


public void renameICCProfile(CBFlamingoKey tProfile, String sNewDesc)
	throws CBFlamingoAPIException {
	
	final String DEBUG_METHOD = "renameICCProfile";

	validateSession();
	
	String sKey = tProfile.getKey();
	int iResult = 	m_tHarmonyColorAPI.ICCM_renameProfile(
		m_tSessionHandle,
		sKey.getBytes(),
		(byte [])EFUTF8Util.StringToUTF8(sNewDesc),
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
	for (int ii=0;ii<descTable.size();ii++)
	{
        // Each element must be a String[][] holding the locale key at [0][0] and the description
        // at [0][1]. A null description is sent as the literal text "NULL".
        String [][] localsDesc = (String[][])descTable.elementAt(ii);
        String key = localsDesc[0][0];
        String value = localsDesc [0][1];
        if ( value == null)
        {
            value = "NULL";
        }

		// Keys use the platform default charset, while descriptions are UTF-8 encoded; both are
		// trimmed first.
		locals[count] = key.trim().getBytes();
		descs[count] = EFUTF8Util.StringToUTF8(value.trim());
		count ++ ;

		System.out.println("key   : " + key);
		System.out.println("value :" + value);

    }

	System.out.println("sKey :    " + sKey);

	sKey = sKey.trim();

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
	
	// One-element arrays serve as out parameters that the native call fills in.
	byte[][] tEntries = new byte[1][];
	int iResult;
			
	iResult = 
		m_tHarmonyColorAPI.COLR_getProperty(
			m_tSessionHandle,
			sKey.getBytes(),
			tEntries,
null);
	    checkColorStatus(iResult,"COLR_getProperty","getProperty");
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
        String sLocalized = tLocaleAPI.getLocalizedValue(sVal);
    	tVals.addElement(sLocalized);
    }
    return tVals;

}


public void setProperty(String sKey, String sProperty)
	throws CBFlamingoAPIException {
	
	final String DEBUG_METHOD = "setProperty";

	validateSession();

		// The value is encoded with the platform default charset, while values read back are
		// decoded as UTF-8.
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

	// A result of -9 is mapped to false instead of an exception. Every other status still goes
	// through checkColorStatus.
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
	if(sLockOpt==null)	
		throwMissingParameterException("Missing Lock Option");

	boolean bLocked = setProfileLocks(
		tICCSimProfileKey,tICCOutProfileKey,sLockOpt);
	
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
		// For example, dataname "D" and style "S" give "DATANAME.SIM.D.STYLE.S".
		String sCompleteKey = "DATANAME.SIM."+sDataname+".STYLE."+sStyle;
		tColorData = loadData(sCompleteKey);
		tData = new CBFlamingoData(tDatanameKey,tColorData);
	}
	catch(CBFlamingoAPIException tException)
	{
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

 // For example, output key "X" reads "ICC.OUTPUT.X.GOAL"; a missing key throws, and the value is
 // localized.
 String sKey = new String("ICC.OUTPUT."+tICCOutProfileKey.getKey()+".GOAL");
	
	CBFlamingoKey tDatanameKey = getCBProperty(sKey,false,false);
	
	return tDatanameKey;
}

private CBFlamingoKey getSimDataname(
	CBFlamingoKey tICCSimProfileKey,
	CBFlamingoKey tICCOutProfileKey)
	throws CBFlamingoAPIException
{
	// For example, simulation key "X" looks up class "ICC.SIMULATION.X". The single entry is
	// "GLOBAL" when there is no output profile, else "ICC.OUTPUT=<output key>".
	String sSrcClass = "ICC.SIMULATION." + tICCSimProfileKey.getKey();
	String sRetClass = "DATANAME.SIM";
	
	Vector tEntries = new Vector();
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


/**
 * "LKNOP" skips locking and reports true. Any other option locks the simulation profile and then
 * the output profile, skipping null keys. Only "LKSH" returns true, so other options leave the
 * profiles locked but make the caller return null.
 */
private boolean setProfileLocks(
	CBFlamingoKey tICCSimProfileKey,
	CBFlamingoKey tICCOutProfileKey,
	String sLockOpt)
	throws CBFlamingoAPIException
{

	final int SIM_TYPE = 2;
	final int OUT_TYPE = 3;
	
	boolean bAllLocked = false;
	boolean bSimLocked = false;
	
	if(sLockOpt.equals("LKNOP"))
		return true;

	try
	{
		// Lock the profiles
		
		if(tICCSimProfileKey!=null){
			lockProfile(tICCSimProfileKey,SIM_TYPE,sLockOpt);
			bSimLocked = true;
		}
		if(tICCOutProfileKey!=null){
			lockProfile(tICCOutProfileKey,OUT_TYPE,sLockOpt);
		}
	
		bAllLocked = sLockOpt.equals("LKSH");
	}
	
	catch(CBFlamingoAPIException tException)
	{
		if(tICCSimProfileKey!=null&&bSimLocked)
			lockProfile(tICCSimProfileKey,SIM_TYPE,"LKUN");
		throw tException;		
	}
		
	return bAllLocked;
}

/**
 * Keeps one LockedProfileEntry per profile ID and type in m_tLockedProfiles. The first lock opens
 * the profile and adds the entry. A later option goes to that entry, and once it no longer reports
 * a lock, the profile is closed and the entry removed.
 */
private void lockProfile(CBFlamingoKey tProfileKey, int iProfileType, String sLockOpt)
	throws CBFlamingoAPIException
{
	final String DEBUG_METHOD = "lockProfile";
	LockedProfileEntry tEntry = null;
	String sProfileID = tProfileKey.getKey();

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
		// A failed close is only logged, so the entry is always removed once it is unlocked;
		// otherwise an entry for a closed handle would stay in the list.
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
		// Unlocking a profile that has no entry does nothing, so "LKUN" can be sent safely for
		// profiles that were never locked.
		if(sLockOpt.equals("LKUN"))
			return;
			
		// Need to open profile
		HarmonySessionHandle iProfileHandle = null;
		try
		{
			iProfileHandle = openProfile(
				sProfileID,0);
	
			// The entry is only added after openProfile succeeds, so a failed open leaves no entry
			// behind.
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

/**
 * Returns the value of the first option whose key matches, or null if none does.
 */
private String getLoadSaveOption(String tOptKey, Vector tOpts)
{
	CBFlamingoKey tOpt;
	String tOptVal = null;
	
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

/**
 * Returns the first measurement page whose attributes contain a key equal to the PAPERSIZEPPD
 * print option. API errors inside the search are swallowed and give null, but errors from the
 * first findKeyInList call propagate.
 */
private CBFlamingoKey getInstrMeasPage(
	CBFlamingoKey tInstrKey,
	Vector tPrOptKeys) throws CBFlamingoAPIException
{
CBFlamingoKey tPageKey = null;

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
      
            // m_tSessionHandle is the handle passed for the call to fill in; the debug message
            // reads it only after the status check passes.
            int iResult = m_tHarmonyColorAPI.COLR_openSession(
            server_handle,
            sDevice.getBytes(), sService.getBytes(), sUserLevel.getBytes(), sLocale.getBytes(),
			(byte[])EFUTF8Util.StringToUTF8(sUser),(byte[])EFUTF8Util.StringToUTF8(sPassword),m_tSessionHandle,null  );
			
            checkColorStatus(iResult,"COLR_openSession", "openSession");

    CBFlamAPIUtils.dbgMsg("COLR_openSession: handle = "+
                                m_tSessionHandle.secure_handle,
                                "CBFlamColorAPI",DEBUG_METHOD);
                                
      }

private CBGetListResults  getCBList(String sKey) throws
	CBFlamingoAPIException {

	final String DEBUG_METHOD = "getCBList";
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
	
	
	// With bIgnoreBadKey, a -9 result returns null instead of throwing.
	if ( bIgnoreBadKey  )
	{
		if ( iResult == -9 ) {return null; }
	}
	
	checkColorStatus(iResult,"COLR_getProperty", "getCBProperty");
  
	String sEntry = EFUTF8Util.UTF8ToString(tEntries[0]);

	CBFlamingoKey tKey;
	// Without localization the key is the property name sKey. With localization the returned value
	// becomes the key and its localized text the value. So "A" holding "B" yields ("A","B") in the
	// first case and ("B", localized "B") in the second.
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

}
