package com.brirolor.applications.cwpt.plugins.scan.xrite938;

import com.brirolor.applications.cwpt.plugins.scan.CBScanFromFile;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;

/**
*   This class implements the scan tab for X-Rite 938 measurement files.
*   It doesn't really scan but rather uses the file import to read a measurement file.
**/
public class CBScanXRite938  extends CBScanFromFile
{
    //---------------
    // PlugInIntf methods
    //---------------
    public String getVersion()  { 	return "1.000"; 	}

	public CBScanXRite938()
	{	super("X-Rite 938 Measurement file");
	}

	//---------------
	// Required from CBScanFromFile
	//---------------
	public EFDataContainer createDataContainer(byte[] buf)
	{	// Reading X-Rite 938 measurement files is not implemented
		// Every buffer, empty or not, yields null, so no data container is produced from a file.
		return null;
	}
}
