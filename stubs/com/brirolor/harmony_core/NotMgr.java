// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony_core;

import java.io.IOException;

/** Listener for a server's notifications. There is no server, so it cannot be opened. */
public class NotMgr {
    private int handle = -1;

    public void NOTE_initialize(String serverAddress, HarmonyServerHandle server) throws IOException {
        throw new IOException("No notification service at " + serverAddress);
    }

    public int getHandle() {
        return handle;
    }

    /** Waits for the next event; with no server there is none. */
    public NotMgrEvent NOTE_getEvent() {
        return null;
    }

    public void NOTE_close() {
        handle = -1;
    }
}
