// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony_efi_color;

import com.brirolor.harmony_core.HarmonyNBTicket;
import com.brirolor.harmony_core.HarmonyServerHandle;
import com.brirolor.harmony_core.HarmonySessionHandle;

/** The color service calls of a server (profiles, calibration, data sets, spot colors). */
public class HarmonyCOLORAPI {
    /** Status of every call: there is no server to answer. */
    public static final int NO_SERVER = -1;

    public int COLR_closeSession(HarmonySessionHandle a0, HarmonyNBTicket a1) {
        return NO_SERVER;
    }

    public int COLR_convertColorArrayToDataSet(HarmonySessionHandle a0, byte[] a1, long a2, s_color_dataset a3, byte[] a4, byte[] a5, byte[] a6, int a7, byte[] a8, byte[][] a9, long a10, s_color_dataset[] a11, byte[][] a12, HarmonyNBTicket a13) {
        return NO_SERVER;
    }

    public int COLR_convertColorValue(HarmonySessionHandle a0, byte[] a1, s_color_convert a2, byte[] a3, byte[] a4, byte[][] a5, long a6, byte[] a7, s_color_convert[] a8, HarmonyNBTicket a9) {
        return NO_SERVER;
    }

    public int COLR_getBundleResult(HarmonySessionHandle a0, byte[] a1, byte[] a2, byte[][] a3, int a4, byte[][] a5, HarmonyNBTicket a6) {
        return NO_SERVER;
    }

    public int COLR_getBundleSourceEntries(HarmonySessionHandle a0, byte[] a1, byte[] a2, byte[] a3, byte[][][] a4, int[] a5, HarmonyNBTicket a6) {
        return NO_SERVER;
    }

    public int COLR_getList(HarmonySessionHandle a0, byte[] a1, byte[][][] a2, int[] a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int COLR_getProperties(HarmonySessionHandle a0, byte[] a1, byte[][][] a2, int[] a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int COLR_getProperty(HarmonySessionHandle a0, byte[] a1, byte[][] a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int COLR_openSession(HarmonyServerHandle a0, byte[] a1, byte[] a2, byte[] a3, byte[] a4, byte[] a5, byte[] a6, HarmonySessionHandle a7, HarmonyNBTicket a8) {
        return NO_SERVER;
    }

    public int COLR_setProperties(HarmonySessionHandle a0, byte[] a1, byte[][] a2, int a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int COLR_setProperty(HarmonySessionHandle a0, byte[] a1, byte[] a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int DSET_apply(HarmonySessionHandle a0, byte[] a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }

    public int DSET_load(HarmonySessionHandle a0, byte[] a1, s_color_dataset[] a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int DSET_revert(HarmonySessionHandle a0, byte[] a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }

    public int DSET_save(HarmonySessionHandle a0, byte[] a1, s_color_dataset a2, byte[][] a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int FCAL_print(HarmonySessionHandle a0, byte[] a1, byte[][] a2, int a3, byte[][] a4, int a5, byte[][] a6, HarmonyNBTicket a7) {
        return NO_SERVER;
    }

    public int FCAL_restore(HarmonySessionHandle a0, byte[] a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }

    public int FCAL_scan(HarmonySessionHandle a0, byte[] a1, long a2, byte[] a3, byte[] a4, byte[][] a5, int a6, int[] a7, byte[][] a8, long[] a9, HarmonyNBTicket a10) {
        return NO_SERVER;
    }

    public int FCAL_scanCancel(HarmonySessionHandle a0, long a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }

    public int ICCM_baseProfile(HarmonySessionHandle a0, byte[] a1, byte[][] a2, int a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int ICCM_closeProfile(HarmonySessionHandle a0, byte[][] a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }

    public int ICCM_createProfile(HarmonySessionHandle a0, int a1, byte[] a2, byte[] a3, HarmonySessionHandle a4, HarmonyNBTicket a5) {
        return NO_SERVER;
    }

    public int ICCM_createProfile2(HarmonySessionHandle a0, int a1, byte[] a2, HarmonySessionHandle a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int ICCM_createProfile3(HarmonySessionHandle a0, int a1, byte[][] a2, byte[][] a3, long a4, byte[] a5, HarmonySessionHandle a6, HarmonyNBTicket a7) {
        return NO_SERVER;
    }

    public int ICCM_deleteProfile(HarmonySessionHandle a0, byte[] a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }

    public int ICCM_doesDeviceLinkProfileExist(HarmonySessionHandle a0, byte[] a1, byte[] a2, int a3, byte[][] a4, HarmonyNBTicket a5) {
        return NO_SERVER;
    }

    public int ICCM_getProfileDescriptions(HarmonySessionHandle a0, byte[] a1, byte[][][] a2, byte[][][] a3, long[] a4, HarmonyNBTicket a5) {
        return NO_SERVER;
    }

    public int ICCM_openProfile(HarmonySessionHandle a0, byte[] a1, int a2, HarmonySessionHandle a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int ICCM_readProfile(HarmonySessionHandle a0, byte[] a1, int[] a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int ICCM_renameProfile(HarmonySessionHandle a0, byte[] a1, byte[] a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int ICCM_renameProfile2(HarmonySessionHandle a0, byte[] a1, byte[][] a2, byte[][] a3, long a4, HarmonyNBTicket a5) {
        return NO_SERVER;
    }

    public int ICCM_writeProfile(HarmonySessionHandle a0, byte[] a1, int a2, long[] a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int SPOT_CMYK_to_Lab(HarmonySessionHandle a0, byte[] a1, short[][] a2, int[][] a3, long[] a4, HarmonyNBTicket a5) {
        return NO_SERVER;
    }

    public int SPOT_Lab_to_CMYK(HarmonySessionHandle a0, byte[] a1, int[][] a2, short[][] a3, long[] a4, HarmonyNBTicket a5) {
        return NO_SERVER;
    }

    public int SPOT_addNewSwatches(HarmonySessionHandle a0, s_color_swatch[] a1, int a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int SPOT_addNewSwatchesAt(HarmonySessionHandle a0, s_color_swatch[] a1, int a2, int a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int SPOT_closeSpotTable(HarmonySessionHandle a0, HarmonyNBTicket a1) {
        return NO_SERVER;
    }

    public int SPOT_createSpotTable(HarmonySessionHandle a0, byte[] a1, byte[] a2, HarmonySessionHandle a3, byte[][] a4, HarmonyNBTicket a5) {
        return NO_SERVER;
    }

    public int SPOT_createSubstituteTable(HarmonySessionHandle a0, byte[] a1, byte[] a2, HarmonySessionHandle a3, byte[][] a4, HarmonyNBTicket a5) {
        return NO_SERVER;
    }

    public int SPOT_deleteSwatches(HarmonySessionHandle a0, s_color_swatch[] a1, int a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int SPOT_editSwatches(HarmonySessionHandle a0, s_color_swatch[] a1, int a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int SPOT_getAllColorSwatches(HarmonySessionHandle a0, s_color_swatch[][] a1, int[] a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int SPOT_getColorCount(HarmonySessionHandle a0, long[] a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }

    public int SPOT_getPrefices(HarmonySessionHandle a0, byte[][][] a1, int[] a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int SPOT_getSpotTablePriorityList(HarmonySessionHandle a0, byte[][][] a1, int[] a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int SPOT_getSubsetPatchVariation(HarmonySessionHandle a0, s_color_swatch a1, byte[] a2, long a3, int a4, byte[] a5, short[][] a6, long[] a7, long[][] a8, long[] a9, HarmonyNBTicket a10) {
        return NO_SERVER;
    }

    public int SPOT_getSuffices(HarmonySessionHandle a0, byte[][][] a1, int[] a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int SPOT_getSwatches(HarmonySessionHandle a0, s_color_swatch[] a1, long[] a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int SPOT_openSpotTable(HarmonySessionHandle a0, byte[] a1, byte[] a2, HarmonySessionHandle a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int SPOT_printSpotTable(HarmonySessionHandle a0, byte[] a1, boolean a2, byte[][] a3, int a4, boolean a5, byte[] a6, byte[][] a7, int a8, HarmonyNBTicket a9) {
        return NO_SERVER;
    }

    public int SPOT_printSwatchVariations(HarmonySessionHandle a0, s_color_swatch a1, byte[] a2, int a3, int a4, byte[] a5, byte[][] a6, int a7, HarmonyNBTicket a8) {
        return NO_SERVER;
    }

    public int SPOT_renameSwatches(HarmonySessionHandle a0, s_color_swatch[] a1, byte[][] a2, int a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int SPOT_reorderSwatches(HarmonySessionHandle a0, byte[][] a1, int a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int SPOT_revertColorTable(HarmonySessionHandle a0, int a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }

    public int SPOT_revertSwatches(HarmonySessionHandle a0, s_color_swatch[] a1, int a2, int a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int SPOT_saveSpotTableState(HarmonySessionHandle a0, HarmonyNBTicket a1) {
        return NO_SERVER;
    }

    public int SPOT_setPrefix(HarmonySessionHandle a0, byte[] a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }

    public int SPOT_setSpotTablePriority(HarmonySessionHandle a0, byte[][] a1, int a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int SPOT_setSuffix(HarmonySessionHandle a0, byte[] a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }

    public int SPOT_updateMultiColorMapping(HarmonySessionHandle a0, byte[] a1, byte[] a2, byte[] a3, byte[] a4, HarmonyNBTicket a5) {
        return NO_SERVER;
    }
}
