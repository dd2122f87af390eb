// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony_pcat;

import com.brirolor.harmony_core.HarmonyNBTicket;
import com.brirolor.harmony_core.HarmonyServerHandle;

/** Paper catalog calls of a server. */
public class HarmonyPCAT {
    /** Status of every call: there is no server to answer. */
    public static final int NO_SERVER = -1;

    public int getInternalValueForMID(HarmonyServerHandle a0, int a1, byte[] a2, byte[][] a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int getMIDsEx(HarmonyServerHandle a0, int[][] a1, byte[][][] a2, byte[][][] a3, int[] a4, HarmonyNBTicket a5) {
        return NO_SERVER;
    }

    public int getRowForMID(HarmonyServerHandle a0, int a1, byte[] a2, byte[][] a3, byte[][][] a4, int[] a5, HarmonyNBTicket a6) {
        return NO_SERVER;
    }

    public int getVersionString(HarmonyServerHandle a0, byte[][] a1, HarmonyNBTicket a2) {
        return NO_SERVER;
    }

    public int getVisibleColumnNames(HarmonyServerHandle a0, byte[] a1, byte[][][] a2, byte[][][] a3, int[] a4, HarmonyNBTicket a5) {
        return NO_SERVER;
    }
}
