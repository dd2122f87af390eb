package com.brirolor.applications.cwpt.appls.logon;

/********************************************************************************************************************************
 **
 * this is kind of exception thrown from LGDoc when user select "No" or "Cancel" button.
 *
 **
 ********************************************************************************************************************************/
public class LGException extends Exception
{

   /**
    * Default value
    */
   public static final int UNKNOWN = 0;

   /**
    * User has cancelled
    */
   public static final int USER_CALCEL = 1;

   private int m_error;

   /**
    * aError is stored as given. Callers compare it with USER_CALCEL, while UNKNOWN marks any other
    * case.
    */
   public LGException(int aError)
   {
      m_error = 0;
      m_error = aError;
   }

   public int getErrorCode()
   {
      return m_error;
   }
}
