/*
 * Supplies the English text for the DTP32 dialog: the two window titles, the button and port
 * labels, the progress and error messages, and the ink colour names.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

/**
 * Resource strings for DTP32 Measurement (English)
 */

public class CBDTP32English extends CBDTP32String {
	/**
	 * The dialog looks entries up through index constants on CBDTP32String, such as STR_ACCEPT and
	 * STR_PORT, so each index must mean the same thing in every language subclass.
	 */
	public CBDTP32English()
	{
		m_tStrings[0][0] = "X-Rite DTP32 Measurement";
		m_tStrings[0][11] = "X-Rite DTP32 Series II Measurement";
		m_tStrings[0][1] = "Start";
		m_tStrings[0][2] = "Port";
		m_tStrings[0][3] = "Select densitometer port and press Start to begin scanning.";
		m_tStrings[0][4] = "Printer Port";
		m_tStrings[0][5] = "Modem Port";
		m_tStrings[0][6] = "COM1";
		m_tStrings[0][7] = "COM2";
		m_tStrings[0][8] = "COM3";
		m_tStrings[0][9] = "COM4";
		m_tStrings[0][10] = "Accept";
		m_tStrings[0][12] = "The measurement process was successful.";
		m_tStrings[0][13] = "The measurement process failed.";
		m_tStrings[0][14] = "Serial port initialization failed.";
		// Entries with {0} or {1} carry markers that every translation keeps at the same index.
		m_tStrings[0][15] = "Initializing {0}...";
		m_tStrings[0][16] = "Scanning {0} strip failed.";
		m_tStrings[0][17] = "Status";
		m_tStrings[0][18] = "Initializing densitometer for {0} strip...";
		m_tStrings[0][19] = "Set the strip guide at {0} and insert the {1} strip";
		m_tStrings[0][26] = "Align {1} strip with guide mark and insert.";
		m_tStrings[0][20] = "Processing the {0} strip data...";
		m_tStrings[0][21] = "cyan";
		m_tStrings[0][22] = "magenta";
		m_tStrings[0][23] = "yellow";
		m_tStrings[0][24] = "black";
                
                m_tStrings[0][25] = "The instrument needs calibration.";
	}
}
