// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony_core;

/** A session on a server. */
public class HarmonySessionHandle {
    public long secure_handle;
}
