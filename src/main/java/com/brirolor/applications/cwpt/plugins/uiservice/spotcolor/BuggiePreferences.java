/*
 * Loads developer settings from a text file named FidoTweaker.txt into static fields whenever an
 * instance is constructed. The path is relative, so it resolves against the working directory.
 * Each line of the form key=value sets the matching field to the trimmed text after the first '='.
 * Since the fields are static, every construction rereads the file and changes the values all
 * callers see, and getServerAddress works without an instance. A missing or unreadable file leaves
 * the defaults in place.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;
import java.util.StringTokenizer;

public class BuggiePreferences 
{
    public static final String kBuggieFile = "FidoTweaker.txt";
    private Locale mLocale = EFStringResMgr.getDefaultLocale();
    /**
     * String flags are kept as raw text; getNoMessages decides how mNoMessages is read.
     */
    public static String mShowDiscovery = "false";
    public static String mServerAddress = "";
    public static String mServerDevice = "";
    public static String mOutputProfile = "";
    public static String mNoMessages = "false";
	/**
	 * Boolean flags become true only for the value "true", ignoring case, so "yes" gives false.
	 */
	public static boolean mEnableJUnitTests = false;
	public static boolean mLimitTotalGroups = false;
 
    public BuggiePreferences()
    {
        getDebugSettings();
    }

    

    private void getDebugSettings()
    {
        
        String     sLanguage = null;
        String     sCountry = null;
        try
        {
            //read in the entire file
            String sFileBuffer = null;
            byte[] tBuf = null;
            // A missing file throws an IOException here, which the catch below absorbs, leaving
            // every field unchanged.
            RandomAccessFile tFile = new RandomAccessFile(kBuggieFile, "r");
            
            //NOTE:  there is a 4k limit on the bigget this file can be!
            long iFileLen = Math.min(4096L, 
                tFile.length());
            tBuf = new byte[(int)iFileLen]; 
                                                   
            tFile.readFully(tBuf);
            tFile.close();
            sFileBuffer = new String(tBuf);
            // Splitting on both CR and LF handles CRLF and LF line endings alike; blank lines
            // produce no tokens and are skipped.
            StringTokenizer tBufTokenizer = new StringTokenizer(sFileBuffer, "\r\n", false);   
            while (tBufTokenizer.hasMoreTokens())
            {
                String sLine = tBufTokenizer.nextToken();   
                // This is the first '=' in the line, so "mServerAddress=a=b" stores "a=b".
                int nIndex = sLine.indexOf("=");
                // Keys are matched anywhere in the line and checked in this order; continue makes
                // the first match win, and lines matching no key are ignored.
                if (sLine.indexOf("mShowDiscovery=") != -1)
                {
                    mShowDiscovery = sLine.substring(nIndex+1).trim();
                    continue;
                }
                if (sLine.indexOf("mServerAddress=") != -1)
                {
                    mServerAddress = sLine.substring(nIndex+1).trim();
                    continue;
                }
                if (sLine.indexOf("mServerDevice=") != -1)
                {
                    mServerDevice = sLine.substring(nIndex+1).trim();
                    continue;
                }
                if (sLine.indexOf("mOutputProfile=") != -1)
                {
                    mOutputProfile = sLine.substring(nIndex+1).trim();
                    continue;
                }
                if (sLine.indexOf("mNoMessages=") != -1)
                {
                    mNoMessages = sLine.substring(nIndex+1).trim();
                    continue;
                }
				if (sLine.indexOf("mEnableJUnitTests=") != -1)
                {
                    String s = sLine.substring(nIndex+1).trim();
					mEnableJUnitTests = s.equalsIgnoreCase("true");                    
					continue;
                }
				if (sLine.indexOf("mLimitTotalGroups=") != -1)
                {
                    String s = sLine.substring(nIndex+1).trim();
					mLimitTotalGroups = s.equalsIgnoreCase("true");                    
					continue;
                }
            }
        // A new locale is built only when both a language and a country are present; otherwise the
        // default from EFStringResMgr stays.
        if ((sLanguage != null) && (sCountry != null))
            {
                mLocale =  new Locale(sLanguage, sCountry);
            }

        }
        catch (IOException e)
        {
            //this might mean the file does not exist
        
        }
    }

    public Locale getDebugLocale()
    {
        return mLocale;
    }

    public static String getServerAddress()
    {
        return mServerAddress;
    }

    public boolean getNoMessages()
    {
		// Any value other than exactly "false" counts as true, so "False" or an empty value
		// returns true.
		if(mNoMessages.equals("false"))
			return false;
		else
			return true;
    }
}
