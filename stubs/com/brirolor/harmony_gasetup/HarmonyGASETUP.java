// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony_gasetup;

import com.brirolor.harmony_core.HarmonyGaSetupCallback;
import com.brirolor.harmony_core.HarmonyNBTicket;
import com.brirolor.harmony_core.HarmonyServerHandle;
import com.brirolor.harmony_core.HarmonySessionHandle;

/** Color setup (control bars, halftone) calls of a server. */
public class HarmonyGASETUP {
    /** Status of every call: there is no server to answer. */
    public static final int NO_SERVER = -1;

    public int GA_closeSession(HarmonySessionHandle a0, HarmonyNBTicket a1) {
        return NO_SERVER;
    }

    public int GA_createNewControlBar(HarmonySessionHandle a0, byte[] a1, byte[] a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int GA_deleteControlBar(HarmonySessionHandle a0, byte[] a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }

    public int GA_deleteControlBarEPS(HarmonySessionHandle a0, byte[] a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }

    public int GA_finishControlBarEPSWrite(HarmonySessionHandle a0, byte[][] a1, int a2, int a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int GA_getEvents(HarmonySessionHandle a0, HarmonyGaSetupCallback a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }

    public int GA_getFeatureClassValue(HarmonySessionHandle a0, byte[] a1, byte[] a2, byte[][][] a3, int[] a4, HarmonyNBTicket a5) {
        return NO_SERVER;
    }

    public int GA_getFeatureClasses(HarmonySessionHandle a0, byte[] a1, byte[][][] a2, int[] a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int GA_getFeatureSubclasses(HarmonySessionHandle a0, byte[] a1, byte[] a2, byte[][][] a3, int[] a4, HarmonyNBTicket a5) {
        return NO_SERVER;
    }

    public int GA_openSession(HarmonyServerHandle a0, HarmonySessionHandle a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }

    public int GA_prepareControlBarEPSWrite(HarmonySessionHandle a0, byte[] a1, HarmonySessionHandle a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int GA_saveSession(HarmonySessionHandle a0, HarmonyNBTicket a1) {
        return NO_SERVER;
    }

    public int GA_setFeatureClass(HarmonySessionHandle a0, byte[] a1, byte[] a2, byte[] a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int GA_validateHalftoneSpotFunc(HarmonySessionHandle a0, byte[] a1, short[] a2, int[] a3, int a4, HarmonyNBTicket a5) {
        return NO_SERVER;
    }

    public int GA_writeControlBarEPS(HarmonySessionHandle a0, short[] a1, int a2, int a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }
}
