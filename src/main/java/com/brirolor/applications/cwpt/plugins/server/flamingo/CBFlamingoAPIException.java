package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.plugins.clrmgr.CBException;
import com.brirolor.applications.cwpt.util.misc.EFException;

/**
 * Extends CBException with specializations for this plug-in.
 *
 */
public class CBFlamingoAPIException extends CBException
   {
   // ========================================================================
   //
   // CONSTRUCTOR
   //
   // ========================================================================

   /**
    * Constructs an object.
    *
    * @param tSource identifies the exception source
    * @param iErrorCode the error id/return code
    * @param tNext the next error in the chain
    * @param sLocalizedMessage the localized error message
    */
   public CBFlamingoAPIException(Object tSource,int iErrorCode,
  								EFException tNext,String sLocalizedMessage )
      {
      // All four arguments are passed to CBException unchanged. This plug-in adds no state or
      // behavior of its own.
      super(tSource,iErrorCode,tNext,sLocalizedMessage);
      }

   }
