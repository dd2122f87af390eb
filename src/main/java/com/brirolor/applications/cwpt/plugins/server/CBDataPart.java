/*
 * Abstract base for the server's data parts, defining the four-character signature strings that
 * identify each kind of part inside a data container. Subclasses pass one of these constants to
 * the constructor, which hands it to EFDataPart, and callers find parts by the same string, as the
 * stub scan plugin does with "IPOP" and "MSIN".
 */
package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataPart;

public abstract class CBDataPart extends EFDataPart
{
    // contants for different parts of data container
    public static final String PART_MEASINFO = "MSIN"; 
    public static final String PART_DMAX = "DMAX";
    public static final String PART_ORIGDMAX = "ODMX";
    public static final String PART_SPLINE = "SPLN";
    public static final String PART_MEASSPLINE = "MSPL";
    public static final String PART_CUSTSPLINE = "CSPL";
    public static final String PART_SETGROUP = "STGP";
    public static final String PART_MEASMETH = "MMTH";
    public static final String PART_ICCHEADER = "ICCH";
    public static final String PART_ICCPROFILE = "ICCP";
    public static final String PART_ICCSETTING = "ICCS";
    public static final String PART_ICCGROUP = "ICCG";	// For ICC Grouped measurement data
    public static final String PART_ICCGLOBAL = "ICCB";	// For ICC Group Container
    public static final String PART_DEVICEATTR = "DVAT";	// Device attribute part
    public static final String PART_INSTRPRTOPTS = "IPOP";	// Instrument print option for render
    public static final String PART_PRIVATE = "PRIV";
    public static final String PART_CALIBGLOBAL = "CBGB";
    
    public CBDataPart(String sPartSig)
    {
        // The signature is passed through unchanged, so a subclass may also supply a string not
        // listed here.
        super(sPartSig);
    }
}
