// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony10;

import com.brirolor.harmony_core.HarmonyNBTicket;
import com.brirolor.harmony_core.HarmonyServerHandle;

/** Connecting to and watching a server. Nothing answers: a connection attempt fails. */
public class HarmonyINIT {
    /** Success. */
    public static final int OK = 0;
    /** Status of every call: there is no server to answer. */
    public static final int NO_SERVER = -1;

    public int connectToNonStandardServer(byte[] address, byte[] user, byte[] password, byte[] protocol, int a4, int a5, int a6, HarmonyServerHandle server, HarmonyNBTicket ticket) {
        return NO_SERVER;
    }

    public int disconnectFromServer(HarmonyServerHandle server, HarmonyNBTicket ticket) {
        return OK;
    }

    public int monitorServer(HarmonyServerHandle server, int a1, int a2, HarmonyNBTicket ticket) {
        return NO_SERVER;
    }
}
