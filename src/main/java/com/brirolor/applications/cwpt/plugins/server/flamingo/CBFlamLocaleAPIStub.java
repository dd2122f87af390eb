package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.util.misc.EFMouseMeasDevice;
import com.brirolor.harmony_core.HarmonyServerHandle;

/**
 * A stub version of the localization service
 *
 */
public class CBFlamLocaleAPIStub extends CBFlamLocaleAPIBase 
{
   /**
    * These cache the parameters from openService() for later API calls.
    */
   private String   m_sDevice;
   private String   m_sLocale;

   // Constants for debugging support.
   private static final String   DEBUG_CLASS     = "CBFlamLocaleAPIStub";
   private static final boolean  DBGMSG_ENABLED  = false;

   // Constants for event control.
   private static final boolean EVENTS_ENABLED = true;

   /**
    * Cache the device and locale.
    * 
    * @param   sDevice
    * @param   sLocale
    */

   public synchronized void openService(HarmonyServerHandle server_handle, String sDevice, String sLocale)
      throws CBFlamingoAPIException
   {
      final String DEBUG_METHOD     = "openService";

      // Only the parameters are cached. No server session is opened, so server_handle is ignored.
      m_sDevice = sDevice;
      m_sLocale = sLocale;

   }

   /**
    * Nothing to close in the stub.
    */
    public synchronized void closeService() throws CBFlamingoAPIException
   {
   }
    /**
    * Return the key unchanged, except for the spot-color instruments' names.
    * @param   sKey
    * @return  the localized name
    */
    public String getLocalizedValue(String sKey) throws CBFlamingoAPIException
   {
      // The spot-color instruments have the names the measuring code knows them by; every other
      // key, including "%"-prefixed ones, comes back unchanged.
      if (EFMouseMeasDevice.INSTR_MGI_MOUSE.equals(sKey))
         return EFMouseMeasDevice.Mousitometer;
      if (EFMouseMeasDevice.INSTR_GR_EFIEYE1.equals(sKey))
         return EFMouseMeasDevice.EFIEyeOne;
      return sKey;
   }

   /**
    * Return the key unchanged.
    * @param   sKey
    * @return  the key itself
    */
   public String getLocalizedValues(String sKey) throws CBFlamingoAPIException
   {
      // This matches getLocalizedValue, so both paths give identical results in the stub.
      return sKey;
   }


   private void dbgMsg(String sMsg, final String sMethod)
   {
       if (DBGMSG_ENABLED == true)
       {
           CBFlamAPIUtils.dbgMsg(sMsg, DEBUG_CLASS, sMethod);
       }
   }

}
