package com.brirolor.applications.cwpt.plugins.server.flamingo;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.ColorGroupsFrame;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.Fido;
import com.brirolor.applications.cwpt.util.misc.EFUTF8Util;
import com.brirolor.harmony_core.HarmonySessionHandle;
import com.brirolor.harmony_efi_color.HarmonyCOLORAPI;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class CBFlamColorAPI extends CBFlamColorAPIBase {
	/** PRIVATE DATA **/
	private HarmonyCOLORAPI m_tHarmonyColorAPI;
	private HarmonySessionHandle m_tSessionHandle;

	public class CBGetListResults {
		private byte[][] m_tEntries;
		private int m_iNumEntries;

		public CBGetListResults(byte[][] tEntries, int iNumEntries) {
			m_tEntries = tEntries;
			m_iNumEntries = iNumEntries;
		}

		public int getNumEntries() {
			return m_iNumEntries;
		}
		/**
		 * A null array or an index past the end yields null; a negative index still throws.
		 */
		public String getEntryAt(int iIndex) {
			if(m_tEntries == null)
				return null;
			if(iIndex >= m_tEntries.length)
				return null;

			return EFUTF8Util.UTF8ToString(m_tEntries[iIndex]);
		}
		/**
		 * Unlike getEntryAt, the caller must pass a valid index into a non-null array.
		 */
		public boolean isUTF8EntryAt(int iIndex) {
			return EFUTF8Util.isUTF8Array(m_tEntries[iIndex]);
		}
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

		// PPD options come first and print-option keys are appended to the same list.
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
		// Throws NumberFormatException when the DPI string is not a whole number.
		long iDPI = new Long(sInstrDPI);
		String sDataname = tDatanameKey.getKey();

		// Print options are only needed here, to look up the measurement page when none is given.
		if (sPageType == null) {
			CBFlamingoKey tPageKey = getInstrMeasPage(tInstr, tPrOptKeys);
			sPageType = tPageKey.getKey();
		}

		Vector tScanOpts = null;

		String sPageClass;
		// This instrument uses the EDIT paths and the DS print options plus a goal-style entry;
		// e.g. dataname X adds "DATANAME.GOAL.X.STYLE.SET".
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
			if (isMeasurementPage) {
				sPageClass =
					new StringBuffer("CALIB.MEASPAGE.").append(sPageType).
						toString();
			} else {
				sPageClass =
					new StringBuffer("CALIB.SCANPAGE.").append(sPageType).
						toString();
			}
			// Every other instrument scans with the single option "UNCAL".
			tScanOpts = new Vector();
			tScanOpts.addElement("UNCAL");
		}

		Vector tResults = scan(sIntr, iDPI, sPageClass, sDataname, tScanOpts);

		return tResults;
	}

	public Vector scanStatus(int iScanHandle) throws CBFlamingoAPIException {
		validateSession();
		return null;
	}

	public void scanCancel(int iScanHandle) throws CBFlamingoAPIException {
		final String DEBUG_METHOD = "scanCancel";
		validateSession();

		// Widened because the library takes a long handle.
		long iLongScanHdl = (long)iScanHandle;
		
		int iResult = m_tHarmonyColorAPI.FCAL_scanCancel(m_tSessionHandle, iLongScanHdl, null);

		// Check results.
		checkColorStatus(iResult, "FCAL_scanCancel", DEBUG_METHOD);
	}

	public Vector getICCGlobalSettings() throws CBFlamingoAPIException {
		validateSession();

		String sPropKey = "SYSTEM.SETTINGS.TEMPLATE";
		CBGetListResults tList = getCBProperties(sPropKey, false);
		Vector tDataList = makeKeyList(tList, false, true);
		if (tDataList == null) {
			return tDataList;
		}

		Vector tSimulationList = new Vector();
		Enumeration e = tDataList.elements();
		while (e.hasMoreElements()) {
			CBFlamingoKey tKey = (CBFlamingoKey) e.nextElement();
			// Keeps only template keys that name a CMYK simulation style.
			if (tKey.getKey().indexOf("CMYKSIMSTYLE") != -1) {
				tSimulationList.addElement(tKey);
			}
		}

		sPropKey = "SYSTEM.SETTINGS.CURRENT.CMYKSIMSTYLE";
		CBFlamingoKey tKey = getCBProperty(sPropKey, false, true);
		if (tKey != null) {
			// The current style is renamed and placed last so callers can tell it apart from the
			// available styles.
			tKey.setKey("CURRENTCMYKSIMULATIONSTYLE");
			tSimulationList.addElement(tKey);
		}

		return tSimulationList;
	}

	public void setICCGlobalSettings(Vector tDataList)
			throws CBFlamingoAPIException {
		validateSession();

		String sKey = "SYSTEM.SETTINGS.CURRENT.CMYKSIMSTYLE";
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

		Vector result = new Vector();
		// Element 0 holds the group values, element 1 the template entries.
		result.addElement(tDataList);
		result.addElement(tPermissionDataList);

		return result;
	}

	public void setICCProfileGroupProperties(
		CBFlamingoKey tGroup,
		Vector tPropertyList)
		throws CBFlamingoAPIException {
		validateSession();

		// An empty list writes nothing.
		if (tPropertyList.size() <= 0) {
			return;
		}

		String sGroupKey = tGroup.getKey();
		String sKey =
			new StringBuffer("SYSTEM.ARCH.APP.ICCM.").append(sGroupKey).append(
				".").append("ASSOC.").toString();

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
			// For SIMULATION the CMYK default is added before the RGB one, matching the order
			// setDefaultICCProfile reads.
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
		// Returns the number of slots handled, 0 for an unrecognised group.
		int count = 0;

		if (sGroupKey.equals("RGBSOURCE")) {
			sKey = "SYSTEM.SETTINGS.CURRENT.RGBSOURCEPROFILE";
			// The string "INVALID" in a slot leaves that default unchanged, yet still counts
			// toward the returned total.
			String sProperty = (String) (tPropertyList.firstElement());
			count++;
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
			// SIMULATION expects two entries: index 0 the CMYK profile, index 1 the RGB profile.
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

		Enumeration tEnum = tGroupList.elements();
		while (tEnum.hasMoreElements()) {
			CBFlamingoKey tKey = (CBFlamingoKey) (tEnum.nextElement());
			if (tKey.getKey().equals("ALL")) {
				tGroupList.removeElement(tKey);
			}
		}

		// Exchange sort: when compareGroupKey returns true the two entries trade places, so its
		// result decides the final order.
		for (int i = 0; i < tGroupList.size(); i++) {
			for (int j = i + 1; j < tGroupList.size(); j++) {
				CBFlamingoKey tKey1 = (CBFlamingoKey) tGroupList.elementAt(i);
				CBFlamingoKey tKey2 = (CBFlamingoKey) tGroupList.elementAt(j);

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

		Enumeration tEnum = tSettings.elements();
		while (tEnum.hasMoreElements()) {
			bFoundDesc = false;
			String sSetting = (String) (tEnum.nextElement());
			// Each setting is "NAME=VALUE"; StringTokenizer skips empty tokens, and a value
			// containing '=' keeps only the text before it.
			StringTokenizer myToken = new StringTokenizer(sSetting, "=");
			if (!myToken.hasMoreTokens()) {
				// An empty entry or one with no value stops processing of all remaining entries.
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

			// DESC entries are parsed but never written as properties.
			if (!bFoundDesc) {
				setProperty(sNewKey, sProperty);
			}
		}
	}

	public Vector getICCProfileHeaderInfo(
		CBFlamingoKey tProfile,
		CBFlamingoKey tGroup)
		throws CBFlamingoAPIException {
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

		int iResult =
			m_tHarmonyColorAPI.ICCM_openProfile(
				m_tSessionHandle,
				sKey.getBytes(),
				1,
				iccHandle,
				null);
		checkColorStatus(iResult, "ICCM_openProfile", DEBUG_METHOD);

		long lastBytes = 0;
		final int iBufSize = 1024 * 92;
		long bytesRead = 0;
		byte[] pBuf = new byte[iBufSize];
		int[] pReadSize = new int[1];

		byte[] theBuf = new byte[1];
		// Reads until the library reports zero bytes; any failing status throws from
		// checkColorStatus before the profile is closed.
		do {
			// ICCM_readProfile takes the buffer capacity in and returns the bytes read in the same
			// slot, so the capacity must be reset before every call.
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
				// Grows the result by exactly each chunk's size, so no extra capacity is
				// allocated; a 200000-byte profile arrives as 94208, 94208 and 11584 bytes and
				// ends with a zero-length read.
				byte[] newBuf = new byte[(int)(lastBytes + bytesRead)];
				if (lastBytes > 0) {
					System.arraycopy(theBuf, 0, newBuf, 0, (int)lastBytes);
				}
				System.arraycopy(pBuf, 0, newBuf, (int)lastBytes, (int)bytesRead);
				lastBytes += bytesRead;
				theBuf = newBuf;
			}
		} while (bytesRead != 0);

		byte[][] pProfId = new byte[1][];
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
		byte[] buf = (byte[]) tProfileData.firstElement();
		int groupType = 0;
		String sGroupKey = tGroup.getKey();

		// Library group codes 1 to 5; any other group key leaves groupType at 0.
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

		// Element 0 is the profile bytes; an optional element 1 is a Vector of String[][] whose
		// [0][0] is a locale and [0][1] its description.
		if (tProfileData.size() > 1) {
			Vector locals = (Vector) tProfileData.elementAt(1);
			byte[][] tlocals = new byte[locals.size()][];
			byte[][] tdesc = new byte[locals.size()][];
			long NumOfEntries = locals.size();

			for (int iIdx = 0; iIdx < locals.size(); iIdx++) {
				String descs[][] = (String[][]) locals.elementAt(iIdx);
				// Locales are sent in the platform default charset, descriptions as UTF-8.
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
		int frameSize = 1024 * 92;
		byte[] writeBuf = new byte[frameSize];
		int bytesRemain = size;
		int bytesNeedWrite = 0;

		// An empty profile still makes one zero-length write before the loop ends.
		do {
			pSize[0] = 0;
			bytesNeedWrite =
				bytesRemain > frameSize ? frameSize : bytesRemain;
			// The source offset is size - bytesRemain, so the next chunk starts right after what
			// the library confirmed; with 100000 bytes the chunks are 94208 and 5792.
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

			// Advances by the count ICCM_writeProfile reports, not by bytesNeedWrite, so a short
			// write resends the unwritten tail on the next pass.
			bytesRemain -= pSize[0];
		} while (bytesRemain > 0);

		byte[][] pProfId = new byte[1][];
		iResult = m_tHarmonyColorAPI.ICCM_closeProfile(iccHandle, pProfId, null);

		// This status does not throw; the panel is flagged and the profile id is still read from
		// pProfId below.
		if (iResult == -30) // duplicate profile
		{
			((ColorGroupsFrame) Fido.mFrontFrame).mColorGroupsPanel.setDuplicateState(
				true);

		} else {
			checkColorStatus(iResult, "ICCM_createProfile", DEBUG_METHOD);
		}

		// trim() drops trailing NULs and spaces that pad the returned id.
		String sProfileKey = new String(pProfId[0]).trim();
		tProfileKey = new CBFlamingoKey(sProfileKey, "????");

		return tProfileKey;
	}
}
