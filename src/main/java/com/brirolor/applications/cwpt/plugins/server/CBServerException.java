package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.plugins.clrmgr.CBException;
import com.brirolor.applications.cwpt.util.misc.EFException;

/**
 * This class defines expected errors for Server and Client Plug-ins.
 */
public class CBServerException extends CBException
  {
  /**
   * Constructor
   * @param tSource The object which generated this error.
   * @param iErrCode The code of the error being described.
   * @param tNext The exception which caused this error.
   * @param sMessage An optional message to add to the stock one.
   */
  public CBServerException(Object tSource, int iErrCode,
             EFException tNext, String sMessage)
    {
    // Every argument is passed straight to CBException. The subclass only lets callers catch
    // server errors as their own type.
    super(tSource, iErrCode, tNext, sMessage);
    }

  }
