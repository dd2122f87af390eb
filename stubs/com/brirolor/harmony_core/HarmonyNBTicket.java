// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony_core;

/** A ticket for a non-blocking call. Nothing is ever pending on it. */
public class HarmonyNBTicket {
    public void block() {
    }

    public void cancel() {
    }

    public void destroy() {
    }
}
