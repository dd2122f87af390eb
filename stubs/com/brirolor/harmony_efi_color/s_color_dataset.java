// Stand-in for the print server's client library (not available): no server answers; no native code.
package com.brirolor.harmony_efi_color;

/** A measurement data set as the library passes it; whitePoint comes preallocated (X, Y, Z). */
public class s_color_dataset {
    public long version;
    public long numRepeats;
    public long numSetsPerRepeat;
    public long numSourceComponents;
    public long numMeasComponents;
    public int dataType;
    public int dataStyle;
    public int sourceSpace;
    public int measSpace;
    public int measScale;
    public int splineMethod;
    public int attributes_dimension_1_size;
    public int origmax_dimension_1_size;
    public int currentmax_dimension_1_size;
    public int numSamplesPerSet_dimension_1_size;
    public int data_dimension_1_size;
    public int numCusSplinePointsPerSet_dimension_1_size;
    public int cusSplinePoints_dimension_1_size;
    public int privateData_dimension_1_size;
    public byte[] datetime;
    public byte[] description;
    public byte[] comments;
    public byte[] instrument;
    public byte[] username;
    public byte[] privateData;
    public byte[][] attributes;
    public float[] whitePoint = new float[3];
    public float[] origmax;
    public float[] currentmax;
    public float[] data;
    public float[] cusSplinePoints;
    public long[] numSamplesPerSet;
    public long[] numCusSplinePointsPerSet;
}
