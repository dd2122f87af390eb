/*
 * Reads debug and locale settings once, in the constructor, from FLDebug.ini in the working
 * directory, and exposes them through getters. A missing or unreadable file leaves every default
 * in place.
 */
package com.brirolor.applications.cwpt.util.misc;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;
import java.util.StringTokenizer;

public class FLDebugPreference {

	private boolean m_bPolling = false;
	private int mnRefreshTimeInSeconds = 30;
	private Locale m_locale = null;
	private boolean m_bDebugWindow = false;
	private boolean m_bUIDebug = false;
	private boolean m_bMIBDebug = false;
	private boolean m_bSNMPDebug = false;

public FLDebugPreference() {
	super();

	getDebugSettings();
}

private void getDebugSettings() {
	String sLocaleLanguage = null;
	String sLocaleCountry = null;

	try {
		String sFileBuffer = null;
		byte tBuf[] = null;
		//read the debug settings from FLDebug.ini
			
		RandomAccessFile tFile = new RandomAccessFile("FLDebug.ini", "r");
		// Only the first 4096 bytes are read, decoded with the platform default charset.
		long iFileLen = Math.min(4096, tFile.length());
		tBuf = new byte[(int)iFileLen];
		tFile.readFully(tBuf);
		tFile.close();

		sFileBuffer = new String(tBuf);
		StringTokenizer tBufTokenizer = new StringTokenizer(sFileBuffer, "\r\n", false);
		

		while(tBufTokenizer.hasMoreTokens()) {
			String sLine = tBufTokenizer.nextToken();
			int nIndex = sLine.indexOf("=");
			// Keys are matched anywhere in the line, first match in this order wins, and the value
			// is everything after the line's first '='.
			if(sLine.indexOf("Polling=") != -1) {
				String sSetting = sLine.substring(nIndex + 1).trim();
				// Only exactly ON sets a flag; other values leave it false, and no value turns a
				// flag off again.
				if(sSetting.equals("ON")) {
					m_bPolling = true;
				}
			} else if(sLine.indexOf("RefreshTimeInSeconds=") != -1) {
				String sSetting = sLine.substring(nIndex + 1).trim();
				try {
					// A non-numeric value keeps the previous refresh time, 30 by default.
					mnRefreshTimeInSeconds = Integer.parseInt(sSetting);
				} catch(NumberFormatException e) {
				}
			} else if(sLine.indexOf("UIDebug=") != -1) {
				String sSetting = sLine.substring(nIndex + 1).trim();
				if(sSetting.equals("ON")) {
					m_bUIDebug = true;
				}
			} else if(sLine.indexOf("MIBDebug=") != -1) {
				String sSetting = sLine.substring(nIndex + 1).trim();
				if(sSetting.equals("ON")) {
					m_bMIBDebug = true;
				}
			} else if(sLine.indexOf("SNMPDebug=") != -1) {
				String sSetting = sLine.substring(nIndex + 1).trim();
				if(sSetting.equals("ON")) {
					m_bSNMPDebug = true;
				}			
			} else if(sLine.indexOf("Language=") != -1) {
				sLocaleLanguage = sLine.substring(nIndex + 1).trim();
			} else if(sLine.indexOf("Country=") != -1) {
				sLocaleCountry = sLine.substring(nIndex + 1).trim();
			}
		}
		// A locale is built only when both Language and Country are present; otherwise
		// getDebugLocale returns null.
		if(sLocaleLanguage != null && sLocaleCountry != null) {
			m_locale = new Locale(sLocaleLanguage, sLocaleCountry);
		}
	} catch(IOException e) {
	}
}

public boolean isPollingNeeded() {
	return m_bPolling;
}

public int getRefreshRate() {
	// Scales seconds by 100, so the default of 30 returns 3000.
	return mnRefreshTimeInSeconds * 100;
}

public Locale getDebugLocale() {
	return m_locale;
}

public boolean isDebugWindow() {
	return m_bDebugWindow;
}

public boolean isUIDebug() {
	return m_bUIDebug;
}

public boolean isMIBDebug() {
	return m_bMIBDebug;
}

public boolean isSNMPDebug() {
	return m_bSNMPDebug;
}

}
