// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony_core;


/** Event registration on a server connection. */
public class HarmonyCON {
    /** Status of every call: there is no server to answer. */
    public static final int NO_SERVER = -1;

    public int trpc_physical_CON_deregister_for_event(HarmonyServerHandle a0, int a1, int a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }

    public int trpc_physical_CON_register_for_event(HarmonyServerHandle a0, int a1, int a2, HarmonyNBTicket a3) {
        return NO_SERVER;
    }
}
