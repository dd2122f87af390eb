// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony_core;

/** Key/value attribute lists. */
public class HarmonyAttributes {
    public byte[][] keys;
    public byte[][] values;
}
