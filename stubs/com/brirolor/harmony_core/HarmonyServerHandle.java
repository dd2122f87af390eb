// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony_core;

public class HarmonyServerHandle {

}
