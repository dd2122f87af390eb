/*
 * Declares what every scan plug-in offers beyond EFPlugInIntf: capability queries for measuring,
 * printing, importing, exporting and named features. It also declares operations to measure, to
 * import a file into a data container and to print with given options.
 */
package com.brirolor.applications.cwpt.plugins.scan;

import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;

/**
 * Interface all scans must implement.
 */

public interface CBScanIntf extends EFPlugInIntf
{

   boolean canMeasure();

   boolean canPrint();

   boolean canImport();

   boolean canExport();

   boolean supportsFeature( String sFeature );

   /**
    * Both measure and importFile take the previous container and return the new data.
    */
   EFDataContainer measure( EFDataContainer oldData, CBPrintOptions aOption ) throws CBScanException, EFDataServerException;

   EFDataContainer importFile( EFDataContainer oldData, String path ) throws CBScanException, EFDataServerException;

   void print( CBPrintOptions aOption ) throws CBScanException, EFDataServerException;

}
