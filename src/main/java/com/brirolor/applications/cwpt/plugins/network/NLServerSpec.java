/*
 * Holds what is needed to connect to a data server: a transport kind, an address, a timeout and a
 * language code, on top of the name, device and description kept by EFServerSpec. The two shorter
 * constructors hand off to the full one, and both choose TCP and the default locale's language.
 * After construction only the timeout and language code can change. isValid checks nothing but the
 * address.
 */
package com.brirolor.applications.cwpt.plugins.network;

import com.brirolor.applications.cwpt.util.datasrv.EFServerSpec;

import java.util.Locale;

/**
 * Spec used to create data server connection
 */

public class NLServerSpec extends EFServerSpec
{
   private int         m_iTransportID;
   private String      m_sAddress;
   private int         m_iTimeout;
   private String      m_languageCode;

   public static final int TRANSPORT_UNKNOWN   = 0;// unknown
   public static final int TRANSPORT_LOCAL     = 1;// local server on same machine
   public static final int TRANSPORT_TCP       = 2;// remote server via tcp/ip
   public static final int TRANSPORT_IPX       = 3;// remote server via ipx
   public static final int TRANSPORT_PIPE      = 4;// proxy server via dynamic lib
   public static final int TRANSPORT_RCP_TCP   = 5;

   public NLServerSpec()
   {
      // The address is null here, so a spec built this way fails isValid.
      this( "", "", TRANSPORT_TCP, null, "", 0, Locale.getDefault().getLanguage());
   }

   public NLServerSpec( String sName, String sDevice )
   {
      // Uses the name as both address and description and sets the timeout to 8, so the spec
      // passes isValid whenever the name is non-empty.
      this( sName, sDevice, TRANSPORT_TCP, sName, sName, 8, Locale.getDefault().getLanguage() );
   }

   public NLServerSpec( String sName, String sDevice, int iTransportID, String sAddr, String sDescription, int iTimeout, String aLanguageCode )
   {
      super( sName, sDevice, sDescription );
      m_iTransportID = iTransportID;
      m_sAddress = sAddr;
      m_iTimeout = iTimeout;
      m_languageCode = aLanguageCode;
   }

   public int getTransportID()
   {
      return m_iTransportID;
   }

   public String getAddress()
   {
      return m_sAddress;
   }

   public int getTimeout()
   {
      return m_iTimeout;
   }

   public String getLanguageCode()
   {
      return m_languageCode;
   }

   public void setTimeout( int iTimeout )
   {
      m_iTimeout = iTimeout;
   }

   public void setLanguageCode( String aStr )
   {
      m_languageCode = aStr;
   }

   /**
    * An address that is null or "" is invalid; the transport and timeout are not checked.
    */
   public boolean isValid()
   {
      return ( m_sAddress != null && m_sAddress.length() > 0 );
   }
}
