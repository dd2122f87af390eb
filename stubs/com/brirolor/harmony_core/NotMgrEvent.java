// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony_core;

/** A server notification. */
public class NotMgrEvent {
    public int event_id;
    public int param1;
    public long param2;
    public byte[] buf;
}
