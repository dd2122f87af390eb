package com.brirolor.applications.cwpt.plugins.server.flamingo;

/**
 * The localization interface for use with a Flamingo server.
 *
 */
public interface CBFlamLocaleAPIIntf 
{

   /**
    * Localize a string. 
    *
    * @param   sKey
    * @return  the localized key, or the server's one if unknown
    */
    public String getLocalizedValue(String sKey)
      throws CBFlamingoAPIException;


    /**
     * Like getLocalizedValue, this returns the key itself when no localized value is known.
     */
    public String getLocalizedValues(String sKey)
      throws CBFlamingoAPIException;


}
