/*
 * Fills the shared string table with this class's texts for the densitometer measurement dialog
 * and the error dialog; the texts it writes are in English. As with the other language classes,
 * the CBMTString constructor first allocates empty arrays of 32 and 13 slots, and this constructor
 * then sets each slot, replacing any language loaded before. Readers fetch the texts by the STR_
 * and ERR_ constants through getLocalizedStrings.
 */
package com.brirolor.applications.cwpt.plugins.scan.mt;

public class CBMTTradChinese extends CBMTString
{
	// Constructor
	public CBMTTradChinese()
	{
		//	Type of text 0, No. 0
		m_tStrings[0][0]	= "EFI Densitometer ED-100 Measurements"; // STR_MTMEAS
		m_tStrings[0][1]	= "Start..."; // STR_START
		m_tStrings[0][2]	= "Port"; // STR_PORT
		m_tStrings[0][3]	= "Printer Port"; //STR_PRINTERPORT
		m_tStrings[0][4]	= "Modem Port"; //STR_MODEMPORT
		m_tStrings[0][5]	= "COM1"; //STR_COM1
		m_tStrings[0][6]	= "COM2"; //STR_COM2
		m_tStrings[0][7]	= "COM3"; //STR_COM3
		m_tStrings[0][8]	= "COM4"; //STR_COM4
		m_tStrings[0][9]	= "Accept"; //STR_ACCEPT
		m_tStrings[0][10]	= "Status"; //STR_STATUS
		m_tStrings[0][11]	= "Connecting to the EFI ED-100..."; //STR_CONN
		m_tStrings[0][12]	= "Scanning completed"; //STR_SCAN_CMPT
		// General strip label for index 31 (STR_STRIP); setting it before index 13 is harmless
		// because the slots are independent.
		m_tStrings[0][31]	= "Strip";
		m_tStrings[0][13]	= "Strip A"; //STR_STRIP_A
		m_tStrings[0][14]	= "Strip B"; //STR_STRIP_B
		m_tStrings[0][15]	= "Strip C"; //STR_STRIP_C
		m_tStrings[0][16]	= "Strip D"; //STR_STRIP_D
		m_tStrings[0][17]	= "Strip E"; //STR_STRIP_E
		m_tStrings[0][18]	= "Strip F"; //STR_STRIP_F
		m_tStrings[0][19]	= "Strip G"; //STR_STRIP_G
		m_tStrings[0][20]	= "Strip H"; //STR_STRIP_H
		m_tStrings[0][21]	= "Audio Feedback"; //STR_AUDIO
		m_tStrings[0][22]	= "Clicks Per Patch"; //STR_CLICKS
		m_tStrings[0][23]	= "Measurements Options"; //STR_MEAS_OPTIONS
		m_tStrings[0][24]	= "Help"; //STR_HELP

		// The help text is joined with + into one string; each \n marks a line break, and the
		// two-space indent continues the previous point.
		m_tStrings[0][25]	= "Possible causes for unacceptable measurements:\n"+
							"- EFI ED-100 aperture is not centered on the patch.\n"+
							"- EFI ED-100 aperture is not flat on the patch.\n"+
							"- Wrong patch is measured.\n"+
							"- Wrong patch page is measured.\n"+
							"- Patch page is not on a firm, flat surface.\n"+
							"- Background is showing through the patch page.\n"+
							"  add blank sheets behind the patch page.\n"+
							"- Patch page print quality is too low."; // STR_HELP_MESSAGE
		// Two-line confirmation text; the \n puts the question on its own line.
		m_tStrings[0][26]	= "Current Measurements will be lost.\n"+
							"Do you still want to cancel ?"; // STR_LOST_DATA
		m_tStrings[0][27]	= "Waiting: \n"+
							"Accept or Cancel"; //STR_WAIT_ACCEPT
		// The trailing newline lets any text appended after it start on its own line.
		m_tStrings[0][28]	= "Please measure...\n"; //STR_PLEASE_MEASURE
		// The leading comma lets it follow a strip label, giving for example "Strip A, Patch".
		m_tStrings[0][29]	= ", Patch"; //STR_PATCH
		// The trailing comment sits on the first half of a two-part string; together the halves
		// form STR_PROCESS_SUCCESS at index 30.
		m_tStrings[0][30]	= "All measurements have been\n"+									//STR_PROCESS_SUCCESS
							"processed with success...";

		//	Type of text 1
		m_tStrings[1][12]  = "All patches have been measured.\n"+
							"All measurements have been processed.\n\n"+
							"                     ERROR!\n"+
							"Some measurements are out of range.\n"+
							"You may:\n-   Re-enter unchecked patches or\n-   Cancel this session.";	// ERR_PROCESS_UNSUCCESS

		// Error indices 0 to 11 follow; with index 12 set above, all 13 slots of group 1 end up
		// filled.
		m_tStrings[1][0] = "The measurement process failed.";									// ERR_MEAS_FAIL
		m_tStrings[1][1] = "Serial port initialization failed.";								// ERR_INIT_SERIAL_FAIL 
		m_tStrings[1][2]= "Instrument Reports Battery Failure";									// ERR_BATTERY_FAIL 
		m_tStrings[1][3]= "Bad Data From Sample";												// ERR_BAD_DATA
		m_tStrings[1][4]= "No Response From Instrument";										// ERR_NO_RESPONSE
		m_tStrings[1][5]= "Illegal Character Error Reported By Instrument";						// ERR_ILLEGAL_CHAR 
		m_tStrings[1][6]= "Wait A Minute";														// ERR_WAIT 
		m_tStrings[1][7]= "Problem Reading From Instrument-Incorrect Number";					// ERR_INCORRECT_BANKNUM 
		m_tStrings[1][8]= "Problem Reading From Instrument-Check Sum MisMatch";					// ERR_CHECKSUM_MISMATCH 
		m_tStrings[1][9]= "Instument Was Never Calibrated";										// ERR_NOT_CALIB
		m_tStrings[1][10]= "Instrument Contains Bad Calibration Data";							// ERR_BAD_CALIBDATA 
		// Last error slot, index 11 (ERR_BAD_MEAS), a two-line message split by \n.
		m_tStrings[1][11]="Unacceptable measurement!\nPlease measure this patch again.";		// ERR_BAD_MEAS
	}
}
