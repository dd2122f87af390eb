// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony10;

import com.brirolor.harmony_core.HarmonyAttributes;
import com.brirolor.harmony_core.HarmonyNBTicket;
import com.brirolor.harmony_core.HarmonyServerHandle;

/** The devices of a server. */
public class HarmonyDEV {
    /** Status of every call: there is no server to answer. */
    public static final int NO_SERVER = -1;

    public int getDeviceAttributes(HarmonyServerHandle server, int device, HarmonyAttributes[] attributes, HarmonyNBTicket ticket) {
        return NO_SERVER;
    }

    public int getPrettyDeviceNameList(HarmonyServerHandle server, byte[][][] names, int[] count, HarmonyNBTicket ticket) {
        return NO_SERVER;
    }
}
