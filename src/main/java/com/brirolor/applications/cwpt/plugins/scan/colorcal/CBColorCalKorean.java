/*
 * Fills the inherited m_tStrings table in the constructor with English text. CBColorCalResMgr
 * builds it for locales whose language is Korean. The rows and ids follow the same layout as the
 * other language tables, so callers index it identically.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

public class CBColorCalKorean extends CBColorCalString
{
	// ------------------------------------------------------------  
	public CBColorCalKorean() 
	{
		// indices are [string group][string id]
		m_tStrings[0][0]		= "Error during scan. Error code =";

		m_tStrings[1][0]	= "ColorCal";
		// Id 2 is written before id 1; each assignment fills its own slot, so the order has no
		// effect. Its paragraphs are split by a line of one space.
		m_tStrings[1][2] = "If the ColorCal measurement page has not yet been scanned, follow the printed instructions and press continue after the scan is complete.\n"+
																								   " \n"+
																								   "If scanning has already been completed, press continue.";
		// Id 1 is a single line with no newline or spacer, unlike the French and Italian versions.
		m_tStrings[1][1]= "Center the gray scale at the top of the ColoCal measurement page, place on the scanner glass and press continue to initiate the scan.";
		m_tStrings[1][3]	= "Retrieving scanner measurements...";
		m_tStrings[1][4]	= "ColorCal processing...";
		m_tStrings[1][5]	= "Saving ColorCal data...";
		m_tStrings[1][6]			= "Waiting...";
		m_tStrings[1][7]		= "Canceled";
		m_tStrings[1][8]	= "Cancelling...";
		// Id 9 ends with a newline; ids 10 to 12 do not.
		m_tStrings[1][9]	= "The ColorCal is creating scan data and can not be cancelled at this moment.\n";
		m_tStrings[1][10]		= "Do you want to exit?";
		// Id 11 reads "Starting..." here.
		m_tStrings[1][11]= "Starting...";
		m_tStrings[1][12]  = "The ColorCal process has stalled. This may be because the server is busy.";

		// Row 2 is a title at id 0, the advice on when to calibrate at id 1 and the question at id
		// 2.
		m_tStrings[2][0]		= "Calibrate Scanner?";
		m_tStrings[2][1]	= "Scanner calibration is recommended only if scanner characteristics have changed, for example if the scanner has been serviced.";
		m_tStrings[2][2]= "Do you want to calibrate scanner?";

		m_tStrings[3][0]		= "ColorCal";
		m_tStrings[3][2]="If the scanner calibration page has not yet been scanned, follow the printed instructions and press continue after the scan is complete.\n"+
																								 		" \n"+
																								 		"If scanning has already been completed, press continue.";
		// Row 3 id 1 is also a single line, naming both the grey scale and the colour patches.
		m_tStrings[3][1]= "Center the Gray Scale and Color Control Patches at the top of the scanner calibration page, place on the scanner glass and press 'Continue' to initiate the scan.";

		// Row 4 holds the same result in title form at id 0 and as an exclamation at id 1.
		m_tStrings[4][0]= "Scanner Calibrated";
		m_tStrings[4][1]	= "Scanner calibrated!";
	}
}
