// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony_efi_color;

import com.brirolor.harmony_core.HarmonyNBTicket;
import com.brirolor.harmony_core.HarmonyServerHandle;
import com.brirolor.harmony_core.HarmonySessionHandle;

/** Localized strings of a server. */
public class HarmonyL10N {
    /** Status of every call: there is no server to answer. */
    public static final int NO_SERVER = -1;

    public int closeSession(HarmonySessionHandle a0, HarmonyNBTicket a1) {
        return NO_SERVER;
    }

    public int getString(HarmonySessionHandle a0, byte[] a1, byte[][] a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int loadDictionary(HarmonySessionHandle a0, byte[] a1, byte[][][] a2, int[] a3, HarmonyNBTicket a4) {
        return NO_SERVER;
    }

    public int openSession(HarmonyServerHandle a0, byte[] a1, byte[] a2, byte[] a3, HarmonySessionHandle a4, HarmonyNBTicket a5) {
        return NO_SERVER;
    }
}
