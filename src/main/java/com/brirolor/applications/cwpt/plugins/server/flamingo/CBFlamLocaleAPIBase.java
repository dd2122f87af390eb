package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.harmony_core.HarmonyServerHandle;

/**
 * A base class for CBFlamLocaleAPIIntf implementations.
 *
 */
public abstract class CBFlamLocaleAPIBase implements CBFlamLocaleAPIIntf 
{

   /**
    * Open the localization service on a connected server.
    *
    * @param   server_handle
    * @param   sDevice
    * @param   sLocale
    */
   public abstract void openService(HarmonyServerHandle server_handle, String sDevice, String sLocale)
      throws CBFlamingoAPIException;

    /**
     * Releases the session from openService(). Implementations should tolerate a call when nothing
     * is open.
     */
    public abstract void closeService() throws CBFlamingoAPIException;

    /**
    * Localize a string. 
    *
    * @param   sKey
    * @return  the localized key, or the server's one if unknown
    */
    public abstract String getLocalizedValue(String sKey)
      throws CBFlamingoAPIException;


    /**
     * Same contract as getLocalizedValue; each implementation decides prefix handling and caching.
     */
    public abstract String getLocalizedValues(String sKey)
      throws CBFlamingoAPIException;


}
