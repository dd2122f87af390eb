// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony_efi_color;

/** A named spot color; the name buffer comes preallocated and its length is the name limit. */
public class s_color_swatch {
    public byte[] swatchName = new byte[32];
    public int[] Lab = new int[3];
    public short[] cmyk = new short[4];
    public short tint;
}
