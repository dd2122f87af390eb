// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony10;

import com.brirolor.harmony_core.HarmonyNBTicket;
import com.brirolor.harmony_core.HarmonyServerHandle;

/** User and password checks on a server. */
public class HarmonyAUTH {
    /** Status of every call: there is no server to answer. */
    public static final int NO_SERVER = -1;

    public int needPassword(HarmonyServerHandle server, byte[][] users, boolean[] needed, int[] count, HarmonyNBTicket ticket) {
        return NO_SERVER;
    }

    public int verifyPassword(HarmonyServerHandle server, byte[] user, byte[] password, HarmonyNBTicket ticket) {
        return NO_SERVER;
    }
}
