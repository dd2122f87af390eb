// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony10;

import com.brirolor.harmony_core.HarmonyNBTicket;
import com.brirolor.harmony_core.HarmonyServerHandle;

/** The feature list of a server. */
public class HarmonyFEAT {
    /** Status of every call: there is no server to answer. */
    public static final int NO_SERVER = -1;

    public int getFeatureList(HarmonyServerHandle server, byte[][][] features, byte[][][] values, int[] count, HarmonyNBTicket ticket) {
        return NO_SERVER;
    }
}
