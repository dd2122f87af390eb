// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony10;

import com.brirolor.harmony_core.HarmonyNBTicket;
import com.brirolor.harmony_core.HarmonyServerHandle;
import com.brirolor.harmony_core.HarmonySessionHandle;

/** Device attribute sessions. */
public class HarmonyATTR {
    /** Status of every call: there is no server to answer. */
    public static final int NO_SERVER = -1;

    public int closeSession(HarmonySessionHandle a0, HarmonyNBTicket a1) {
        return NO_SERVER;
    }

    public int getAttributeValues(HarmonySessionHandle a0, int a1, byte[] a2, byte[][][] a3, int[][] a4, int[] a5, HarmonyNBTicket a6) {
        return NO_SERVER;
    }

    public int getDefault(HarmonySessionHandle a0, int a1, byte[] a2, byte[][] a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int getMultipleDefaults(HarmonySessionHandle a0, int a1, byte[][] a2, byte[][][] a3, int a4, int[] a5, HarmonyNBTicket a6) {
        return NO_SERVER;
    }

    public int openSession(HarmonyServerHandle a0, HarmonySessionHandle a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }
}
