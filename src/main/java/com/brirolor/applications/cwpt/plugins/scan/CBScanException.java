package com.brirolor.applications.cwpt.plugins.scan;

import com.brirolor.applications.cwpt.plugins.clrmgr.CBException;
import com.brirolor.applications.cwpt.util.misc.EFException;

/**
* An exception thrown by a scan.
*/
public class CBScanException extends CBException
{

   /**
   * Creates a new CBScanException.
   * @param tSource the object that created the exception
   * @param iErrCode the error code
   * @param tNext the next exception in the chain
   * @param sMessage the error message
   */
   public CBScanException( Object tSource, int iErrCode, EFException tNext, String sMessage )
   {
      // All arguments pass unchanged to CBException; this class adds only a distinct type for scan
      // failures.
      super( tSource, iErrCode, tNext, sMessage );
   }
}
