// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony_efi_color;

/** Color values with their data type, as the library converts them. */
public class s_color_convert {
    public float[] data;
    public byte[] data_type;
    public long n_data;
}
