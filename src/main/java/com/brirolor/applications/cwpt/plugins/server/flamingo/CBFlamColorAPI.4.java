package com.brirolor.applications.cwpt.plugins.server.flamingo;
import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.util.misc.EFUTF8Util;
import com.brirolor.harmony_core.HarmonySessionHandle;
import com.brirolor.harmony_efi_color.HarmonyCOLORAPI;
import com.brirolor.harmony_efi_color.s_color_swatch;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

/**
 * API for Color methods of Harmony Flamingo
 */
public class CBFlamColorAPI extends CBFlamColorAPIBase {

    private HarmonyCOLORAPI m_tHarmonyColorAPI;
    private HarmonySessionHandle m_tSessionHandle;
    /**
     * Starts empty, so the first non-empty key passed to spotColorSetOutputProfile always clears
     * the handle cache.
     */
    private String m_tOutputProfile = "";
    /**
     * Holds open spot-table handles. openSpotTable stores them under the named-color key and
     * createSpotTable under the table ID it gets back. Every SPOT call that takes a table looks
     * its handle up here.
     */
    private Hashtable m_tSpotHandles;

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
        String DEBUG_METHOD = "saveICCProfile";

        // 
        // Validate the session.
        // 
        validateSession();

        int iResult = 0;
        HarmonySessionHandle iccHandle = new HarmonySessionHandle();
        
        // The group key is mapped to a numeric type: RGBSOURCE is 1, SIMULATION 2, OUTPUT 3 and
        // NAMEDCOLOR 4. Any other key leaves 0, which is passed on unchanged.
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
        // Null or empty profile data falls back to the single description sDesc. Otherwise only
        // element 0 of tProfileData is read. It is a Vector of String[1][2] entries of the form
        // {locale, description}, the same shape getICCProfileDescriptions returns.
        if (tProfileData != null && tProfileData.size() > 0) {
            Vector locals = (Vector) tProfileData.elementAt(0);
            byte[][] tlocals = new byte[locals.size()][];
            byte[][] tdesc = new byte[locals.size()][];
            // The entry count passed to the call must equal the length of both arrays.
            long NumOfEntries = locals.size();
            for (int iIdx = 0; iIdx < locals.size(); iIdx++) {
                String[][] descs = (String[][]) locals.elementAt(iIdx);
                // Locale bytes use the platform default charset, while descriptions are encoded as
                // UTF-8.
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

        // For example, group "OUTPUT" and original key "ABC" give "ICC.OUTPUT.ABC". This runs
        // while iccHandle is still open, before the close below.
        sKey = "ICC." + sGroupKey + "." + sKey;

        // One empty entry is passed, with a count of 1 to match.
        byte[][] tEntries = new byte[1][];
        tEntries[0] = new byte[0];
        int tNumEntries = 1;

        m_tHarmonyColorAPI.ICCM_baseProfile(iccHandle, sKey.getBytes(), tEntries, tNumEntries, null);

        //
        // close the handles
        //
        byte[][] pProfId = new byte[1][];
        // pProfId is an out-parameter, and element 0 receives the ID of the new profile.
        iResult = m_tHarmonyColorAPI.ICCM_closeProfile(iccHandle, pProfId, null);

        //
        // catch any errors.
        //
        checkColorStatus(iResult, "ICCM_closeProfile", DEBUG_METHOD);

        // The ID bytes are decoded with the platform default charset, and surrounding whitespace
        // is trimmed off.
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

        // These single-element arrays act as out-parameters filled by the call.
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

        // The loop bound comes from the API, so both returned arrays must hold at least that many
        // entries.
        for (int ii = 0; ii < iNumEntries; ii++) {

            String locale = EFUTF8Util.UTF8ToString(slocals[ii]);
            String description = EFUTF8Util.UTF8ToString(sdescs[ii]);
            // Each element is a String[1][2] of {locale, description}, the same shape
            // createICCProfile reads.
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
        // This version sends no locale or description data, only the original name as UTF-8.
        iResult = m_tHarmonyColorAPI.ICCM_createProfile2(m_tSessionHandle, groupType, EFUTF8Util.StringToUTF8(sOriginalName), iccHandle, null);

        //
        // catch any errors.
        //
        checkColorStatus(iResult, "ICCM_createProfile", DEBUG_METHOD);

        //
        // clean up the imported profile
        //
        String sKey = tOriginalProfile.getKey();

        // For example, group "OUTPUT" and original key "ABC" give "ICC.OUTPUT.ABC". This runs
        // while iccHandle is still open.
        sKey = "ICC." + sGroupKey + "." + sKey;

        byte[][] tEntries = new byte[1][];
        tEntries[0] = new byte[0];
        int tNumEntries = 1;

        m_tHarmonyColorAPI.ICCM_baseProfile(iccHandle, sKey.getBytes(), tEntries, tNumEntries, null);

        //
        // close the handles
        //
        byte[][] pProfId = new byte[1][];
        iResult = m_tHarmonyColorAPI.ICCM_closeProfile(iccHandle, pProfId, null);

        //
        // catch any errors.
        //
        checkColorStatus(iResult, "ICCM_closeProfile", DEBUG_METHOD);

        // The ID bytes are decoded with the platform default charset, and surrounding whitespace
        // is trimmed off.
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
        // A new output-profile key drops every cached handle, so the next open is done against the
        // new profile. Passing the same key again leaves the cache as it is.
        if (!m_tOutputProfile.equals(tOutputProfile) || tOutputProfile == "%null") {
            m_tOutputProfile = tOutputProfile;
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
        // Index 0 of the list is skipped, and keys are read from index 1 on. The first description
        // that matches returns true.
        for (int ii = 1; ii < nList.size(); ii++) {
            String sNameColorKey = (String) nList.elementAt(ii);
            // For example, named-color key "X" reads the property "ICC.NAMEDCOLOR.X.DESC".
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

        // For example, page key "LETTER" gives "SPOT.PAGEDESC.LETTER.PAPERSIZEPPD".
        String sFormat = "SPOT.PAGEDESC.{0}.PAPERSIZEPPD";
        MessageFormat tFormat = new MessageFormat(sFormat);
        Object tMsgArgs[] = new Object[1];

        tMsgArgs[0] = sPageNameKey.getKey();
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

        // For example, page key "LETTER" gives "SPOT.PAGEDESC.LETTER.TRAYPPD".
        String sFormat = "SPOT.PAGEDESC.{0}.TRAYPPD";
        MessageFormat tFormat = new MessageFormat(sFormat);
        Object tMsgArgs[] = new Object[1];
        tMsgArgs[0] = sPageTrayKey.getKey();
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
        // A cached handle is reused instead of opening the table a second time. The handle is
        // stored only after the status check passes, so a failed open leaves nothing in the cache.
        HarmonySessionHandle tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(sNCKey);
        if (tSpotHandle == null) {
            byte[] ncprofile = sNCKey.getBytes();
            byte[] outprofile = null;
            if (m_tOutputProfile != "%null") {
                outprofile = m_tOutputProfile.getBytes();
            }

            tSpotHandle = new HarmonySessionHandle();

            int status = m_tHarmonyColorAPI.SPOT_openSpotTable(m_tSessionHandle, ncprofile, outprofile, tSpotHandle, null);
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
        if (m_tOutputProfile != "%null") {
            profile = m_tOutputProfile.getBytes();
        }
        byte[][] tableID = new byte[1][];
        HarmonySessionHandle tSpotHandle = new HarmonySessionHandle();
        int status = m_tHarmonyColorAPI.SPOT_createSpotTable(m_tSessionHandle, EFUTF8Util.StringToUTF8(tDescriptionKey.getKey()), profile, tSpotHandle, tableID, null);
        checkColorStatus(status, "SPOT_createSpotTable", DEBUG_METHOD);
        String tID = new String(tableID[0]);

        // The new table is cached under its returned ID rather than its description. Later calls
        // must therefore pass the returned key to find this handle.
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
            // The entry is removed before the close call, so the handle is no longer cached even
            // if the close status raises an exception.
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

        // The table is opened on first use. If that open fails, its exception propagates and the
        // count is never requested.
        HarmonySessionHandle tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
        if (tSpotHandle == null) {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
        }

        long[] count = new long[1];
        int status = m_tHarmonyColorAPI.SPOT_getColorCount(tSpotHandle, count, null);

        checkColorStatus(status, "SPOT_getColorCount", DEBUG_METHOD);

        // The long count is narrowed to int, so a count above Integer.MAX_VALUE would wrap.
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
        // The table is opened on first use, the same way as in getColorCount.
        HarmonySessionHandle tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
        if (tSpotHandle == null) {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
        }

        int[][] Ids = new int[1][];
        short[][][] variationBytes = new short[1][][];

        byte[] outprofileID = null;
        if (m_tOutputProfile != "%null") {
            outprofileID = m_tOutputProfile.getBytes();
        }

        long gradation_level = iLevel;
        // The subset search always runs against this fixed page name.
        byte[] pageName = "COLORSEARCH_PAGE".getBytes();
        short[][] variations = new short[1][];
        long[] varSize = new long[1];
        long[][] varIds = new long[1][];
        long[] numVariations = new long[1];
        s_color_swatch swatch = tData.getData();

        int status = m_tHarmonyColorAPI.SPOT_getSubsetPatchVariation(tSpotHandle, swatch, outprofileID, gradation_level, iPrintStyle, pageName, variations, varSize, varIds, numVariations, null);
        checkColorStatus(status, "SPOT_getSubsetPatchVariation", DEBUG_METHOD);

        // The call returns one flat array with four values per variation, so variation ii sits at
        // indexes ii*4 to ii*4+3. For example, ii = 2 reads indexes 8, 9, 10 and 11. The ids in
        // varIds line up with the same ii.
        int num = (int) numVariations[0];
        variationBytes[0] = new short[num][4];
        Ids[0] = new int[num];
        for (int ii = 0; ii < num; ii++) {
            for (int i = 0; i < 4; i++) {
                short temp = variations[0][ii * 4 + i];
                // Map signed byte values back to their unsigned range.
                if (temp < 0) {
                    // A value of -1 becomes 255 and -128 becomes 128. Values from 0 to 127 are
                    // kept as they are.
                    temp = (short) (temp + 256);
                }
                variationBytes[0][ii][i] = temp;
            }
            Ids[0][ii] = (int) varIds[0][ii];
        }

        Vector result = new Vector();
        // Element 0 is the int[] of variation ids and element 1 is the short[num][4] of values, in
        // matching order.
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

        // Prefix bytes use the platform default charset, unlike descriptions, which are sent as
        // UTF-8.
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

        // Suffix bytes use the platform default charset, unlike descriptions, which are sent as
        // UTF-8.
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

        // There are two passes. Pass 0 uses NAME1, MAP1 and PROFILE1 with separation SEP1, and
        // pass 1 uses the "2" keys with SEP2. All six keys must be present, since a missing one
        // makes toString throw NullPointerException. If pass 0 fails its check, pass 1 is never
        // sent, but the first mapping has already gone out.
        for (int i = 0; i <= 1; i++) {
            // 
            // Validate the session
            // 
            validateSession();

            if (i == 0) {
                // Only the separation name is upper-cased. The remap and profile names are sent as
                // given.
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

        // When status is not 0, null is returned instead of a Vector.
        if (status == 0) {
            for (int i = 0; i < swatches_size[0]; i++) {
                for (int j = 0; j < 4; j++) {

                    // The cmyk values are rewritten in place on the returned swatch objects before
                    // they are wrapped, so a negative value such as -56 is stored as 200.
                    swatches[0][i].cmyk[j] = (short) (swatches[0][i].cmyk[j] >= 0 ? swatches[0][i].cmyk[j] : 256 + swatches[0][i].cmyk[j]);

                }
            }
            Vector result = new Vector();
            // The result Vector holds a single element, which is the whole CBSpotData array.
            CBSpotData[] sData = new CBSpotData[swatches_size[0]];
            for (int ii = 0; ii < swatches_size[0]; ii++) {
                sData[ii] = new CBSpotData(swatches[0][ii]);
            }
            result.addElement(sData);

            return result;
        }
        return null;
    }
}
