package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.util.misc.EFUTF8Util;
import com.brirolor.harmony_core.HarmonyServerHandle;
import com.brirolor.harmony_core.HarmonySessionHandle;
import com.brirolor.harmony_efi_color.HarmonyL10N;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class implements a way to localize the keys that the Flamingo server provides.
 * The server returns English keys for localized values.  The localizer can use
 * these keys in its user interface, but at some point must convert them to locale-
 * specific values.
 *
 * This implementation uses the Harmony server's localization functions.  The API
 * works with character arrays encoded in UTF8, so the dictionary entries are
 * converted to Java strings before they are loaded into the dictionary.
 *  
 */
public class CBFlamLocaleAPI extends CBFlamLocaleAPIBase 
{

    // Connect to the Harmony server and retrieve the Harmony service instance.
   private HarmonyServerHandle server_handle = null;
   /**
    * This is created in openService() and cleared by closeService(). Calls made before opening or
    * after closing reach null objects.
    */
   private HarmonySessionHandle m_tL10NHandle = null;
   private HarmonyL10N m_tL10NClient = null;

   // A handle of -1 is invalid and indicates that the session has not been opened.
   private static final int INVALID_HANDLE = -1;

   /**
    * This is the vector of CBFlamingoKey objects that contains the client-to-locale-specific key mapping.
    * It is only valid after a successful call to openService().
    */

   private Vector   m_tColorDict   = new Vector();

   /**
    * These cache the parameters from openService() for later API calls.
    */
   private String   m_sDevice;
   private String   m_sLocale;

   // Constants for debugging support.
   private static final String   DEBUG_CLASS     = "CBFlamLocaleAPI";
   private static final boolean  DBGMSG_ENABLED  = false;

   /**
    * The constructor creates the structure, but everything is invalid until the openService call.
    */
   public CBFlamLocaleAPI() throws CBFlamingoAPIException {
      server_handle = null;
      m_tL10NClient = null;
       // Nothing is allocated until openService().
       m_tL10NHandle = null;

   }
   /**
    * Open a localization session and load the dictionary.
    * Call this only once for each instance, obviously.
    * 
    * @param   sDevice
    * @param   sLocale
    */

   public synchronized void openService(HarmonyServerHandle aServer_handle, String sDevice, String sLocale)
      throws CBFlamingoAPIException
   {
      final String DEBUG_METHOD     = "openService";
      // These are the fixed domain and encoding passed to the localization server. loadDictionary
      // decodes the entries as UTF8 to match.
      final String sColorDomain     = "COLOR";
      final String sEncoding        = "UTF8";

      server_handle = aServer_handle;
      m_sDevice = sDevice;
      m_sLocale = sLocale;

      try
      {
          m_tL10NClient = new HarmonyL10N();
          m_tL10NHandle = new HarmonySessionHandle();
          // The client and session handle must exist before this call, because openSession fills
          // m_tL10NHandle.
          openSession(sDevice, sLocale, sEncoding);

         // Load the dictionary for each domain here.
         loadDictionary(sColorDomain, m_tColorDict);
      }
      catch (CBFlamingoAPIException e)
      {
         // Free any allocated resources.
         closeService();
         // closeService() runs first and may throw, replacing this exception. Exceptions other
         // than CBFlamingoAPIException skip this cleanup.
         throw e;
      }
   }

   /**
    * Close the localization session.
    */
    public synchronized void closeService() throws CBFlamingoAPIException
   {
      // Both fields are nulled after closing, so a second call does nothing.
      if ( (m_tL10NClient != null) && (m_tL10NHandle != null) )
      {
         m_tL10NClient.closeSession(m_tL10NHandle, null);
         m_tL10NHandle = null;
         m_tL10NClient = null;
      }
   }
    /**
    * Localize a value that the Flamingo server provides.
    * @param   sKey
    * @return  the localized key, or the server's one if unknown
    */
    public String getLocalizedValue(String sKey) throws CBFlamingoAPIException
   {
      final String DEBUG_METHOD     = "getLocalizedValue";

      // Many values that need localization are, unfortunately, hard-code values
      // on the server, so those strings must be found in the appropriate dictionary.
      // If the key is not in the default dictionary, it probably has not been
      // localized, so try and get the localized value from the server.
      //
      // Some strings don't need localization at all - app paths, for example.
      // Some strings are already localized - specifically, the ones obtained from
      // Flamingo itself.  The indicator of these is a leading percent sign (%).  This 
      // indicates that the string need not be localized.  This is an honor system, 
      // unfortunately.
      if (sKey.startsWith("%"))  return sKey;

      // Localize the key.
      String sValue = findColorDictEntry(sKey);
      // On a miss, the server is asked, and the key itself is the fallback. The result is cached,
      // so the same key is not looked up on the server again.
      if (sValue == null)
      {
         CBFlamAPIUtils.dbgMsg("Missing color dictionary entry, key=" + sKey, DEBUG_CLASS, DEBUG_METHOD);

         sValue = getString(sKey);
         if (sValue == null)
         {
            sValue = sKey;
         }
         addColorDictEntry(sKey, sValue);
      }
      return sValue;
   }

   /**
    * Localize a value that the Flamingo server provides.
    * @param   sKey
    * @return  the localized key, or the server's one if unknown
    */
   public String getLocalizedValues(String sKey) throws CBFlamingoAPIException
   {
      // Unlike getLocalizedValue, this has no "%" shortcut and never caches, so every miss goes to
      // the server.
      final String DEBUG_METHOD     = "getLocalizedValue";

      String sValue = findColorDictEntry(sKey);
      if (sValue == null)
      {
         CBFlamAPIUtils.dbgMsg("Missing color dictionary entry, key=" + sKey, DEBUG_CLASS, DEBUG_METHOD);

         sValue = getString(sKey);
         if (sValue == null)
         {
            sValue = sKey;
         }
      }

      return sValue;
   }

   /**
    * <BR> PRIVATE METHODS
    */

   private void loadDictionary(String sDomain, Vector tDictionary)
      throws CBFlamingoAPIException
   {
      final String DEBUG_METHOD     = "getList";

      // These single-element arrays act as out parameters filled by the API call.
      byte[][][] tEntries = new byte[1][][];
      int[] tNumEntries = new int[1];

      // This call gets the dictionary for the color strings.
      int iResult = 0;
      iResult = m_tL10NClient.loadDictionary(m_tL10NHandle, sDomain.getBytes(), tEntries, tNumEntries, null);
      checkLocalizationStatus(iResult, "L10N_loadDictionary", DEBUG_METHOD);

      // Copy the entries to the vector.
      tDictionary.removeAllElements();

      byte[][] tReturnedEntries = tEntries[0];
      int iNumEntries = tNumEntries[0];

      // This code checks the item count against the array size and logs
      // any mismatch.
      int iActualNum = tReturnedEntries.length;
      // A mismatch is only logged. The loop below trusts iNumEntries, so a count above the array
      // length causes an index error.
      if (iNumEntries != iActualNum)
      {
         CBFlamAPIUtils.dbgMsg("iNumEntries=" + iNumEntries + ", iActualNum=" + iActualNum, DEBUG_CLASS, DEBUG_METHOD);
      }

      for (int ii = 0; ii < iNumEntries; ii++)
      {
         String sEntry = EFUTF8Util.UTF8ToString(tReturnedEntries[ii]);
         String sKey   = CBFlamAPIUtils.extractKeyPart1(sEntry);
         String sValue = CBFlamAPIUtils.extractKeyPart2(sEntry);
         addColorDictEntry(sKey, sValue);
      }
   }

   private String getString(String sKey)
      throws CBFlamingoAPIException
   {
      final String DEBUG_METHOD     = "getString";

      byte[][] tValue = new byte[1][];
      // The key is encoded as UTF8, and the results are decoded as UTF8 as well.
      int iResult = m_tL10NClient.getString(m_tL10NHandle, EFUTF8Util.StringToUTF8(sKey), tValue, null);

      // Special value for missing key -> return null.
      if (iResult == -14)  return null;

      // For any other returns, check/throw & return value on success.
      checkLocalizationStatus(iResult, "L10N_getString", DEBUG_METHOD);
      return EFUTF8Util.UTF8ToString(tValue[0]);
   }

   /**
    * Duplicates are appended, not replaced. findColorDictEntry returns the earliest one.
    */
   public void addColorDictEntry(String sKey, String sValue)
   {
      CBFlamingoKey tDictEntry = new CBFlamingoKey(sKey, sValue);
      m_tColorDict.addElement(tDictEntry);
   }

   /**
    * This is a linear scan over all entries. Null entries are skipped, and a null sKey throws
    * NullPointerException.
    */
   public String findColorDictEntry(String sKey)
   {
      for (Enumeration tEnum = m_tColorDict.elements(); tEnum.hasMoreElements();)
      {
         CBFlamingoKey tDictEntry = (CBFlamingoKey)tEnum.nextElement();
         if ( (tDictEntry == null) || (!sKey.equals(tDictEntry.getKey())) )
         {
            continue;
         }
         String sValue = tDictEntry.getValue();
         return sValue;
      }
      return null;
   }

   private void openSession(String sDevice, String sLocale, String sEncoding)
      throws CBFlamingoAPIException
   {
      final String DEBUG_METHOD     = "openSession";

       int iResult = m_tL10NClient.openSession(server_handle, sDevice.getBytes(), sLocale.getBytes(), sEncoding.getBytes(), m_tL10NHandle, null);
       CBFlamAPIUtils.dbgMsg("L10N_openSession iResult = " + iResult, DEBUG_CLASS, DEBUG_METHOD);


      // Any nonzero result is a failure. Debug output is disabled, so the code is also printed to
      // stdout.
      if (iResult != 0)
      {
          System.out.println("L10N_openSession iResult = " + iResult);

          throw new CBFlamingoAPIException(this, iResult, null, "");
      }
   }

   /**
    * a convenience method for checking localization API return codes
    */
   private void checkLocalizationStatus(int iResult, String sMsg, String sMethod) throws CBFlamingoAPIException
   {
      // Zero is the only success code. Other codes are mapped through ERRMAP_L10N and thrown.
      CBFlamAPIUtils.checkStatus(this, iResult, 0, CBFlamAPIUtils.ERRMAP_L10N, "L10N", sMsg, DEBUG_CLASS, sMethod);
   }

}
