/*
 * An EFException subtype that passes source, error code, chained exception and message unchanged
 * to its superclass.
 */
package com.brirolor.applications.cwpt.util.misc;

public class EFContainerException extends EFException
{

  public EFContainerException(Object tSource, int iErrCode,
                              EFException tNext, String sMessage)
  {
    super (tSource, iErrCode, tNext, sMessage);
  }

}
