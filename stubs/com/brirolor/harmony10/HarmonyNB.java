// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony10;

import com.brirolor.harmony_core.HarmonyNBCallback;
import com.brirolor.harmony_core.HarmonyNBTicket;

/** Non-blocking tickets and their callbacks. */
public class HarmonyNB {
    /** Status of every call: there is no server to answer. */
    public static final int NO_SERVER = -1;

    public int checkTicket(HarmonyNBTicket ticket, Object a1, Object a2, int[] status) {
        return NO_SERVER;
    }

    public int registerCallback(HarmonyNBTicket ticket, byte[] state, HarmonyNBCallback callback) {
        return NO_SERVER;
    }
}
