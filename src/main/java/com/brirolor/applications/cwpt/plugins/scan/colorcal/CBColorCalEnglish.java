/*
 * Supplies the English text for the ColorCal measurement and scanner calibration dialogs, filling
 * the inherited CBColorCalString table in the constructor. Each row is a group of strings that a
 * dialog fetches together, and each column is a fixed position that the dialog reads. New strings
 * must keep these positions in every language class.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

public class CBColorCalEnglish extends CBColorCalString
{
	public CBColorCalEnglish()
	{
		m_tStrings[0][0] = "Error during scan. Error code =";
		m_tStrings[1][0] = "ColorCal";
		// The "\n \n" pair puts a line holding a single space between the two paragraphs.
		m_tStrings[1][2] = "If the ColorCal measurement page has not yet "+
			"been scanned, follow the printed instructions and press continue "+
	       	"after the scan is complete.\n \n"+
		   	"If scanning has already been completed, press continue.";
	  	// Column 1 is the instruction shown when the scanner is under control.
	  	m_tStrings[1][1] = "Center the gray scale at the top of the ColorCal "+
	       	"measurement page and place on the scanner glass.\n \n"+
	       	"Press continue to initiate the scan.";
		// Columns 3 and 4 hold the same text in this language.
		m_tStrings[1][3] = "Retrieving scanner measurements...";
		m_tStrings[1][4] = "Retrieving scanner measurements...";
		m_tStrings[1][5] = "Saving ColorCal data...";
		m_tStrings[1][6] = "Waiting...";
		m_tStrings[1][7] = "Canceled";
		m_tStrings[1][8] = "Cancelling...";
		m_tStrings[1][9] = "The ColorCal is creating scan data and can not "+
		  	"be cancelled at this moment.\n";
		m_tStrings[1][10] = "Do you want to exit?";
		m_tStrings[1][11] = "Starting...";
		m_tStrings[1][12] = "The ColorCal process has stalled. This may be "+
		  	"because the server is busy.";
		m_tStrings[2][0] = "Calibrate Scanner?";
		m_tStrings[2][1] = "Scanner calibration is recommended only if "+
		  	"scanner characteristics have changed, for example if the scanner "+
		  	"has been serviced.";
		m_tStrings[2][2] = "Do you want to calibrate scanner?";
	  m_tStrings[3][0] = "ColorCal";
		m_tStrings[3][2] = "If the scanner calibration page has not yet "+
		  	"been scanned, follow the printed instructions and press continue "+
        	"after the scan is complete.\n \n"+
        	"If scanning has already been completed, press continue.";
		m_tStrings[3][1] = "Center the gray scale and Color Control Patches "+
		  	"at the top of the scanner calibration page and place on the scanner "+
        	"glass.\n \n"+
        	"Press 'Continue' to initiate the scan.";
		// Row 4 holds a short title and a matching message for a finished calibration.
		m_tStrings[4][0] = "Scanner Calibrated";
		m_tStrings[4][1] = "Scanner calibrated!";
	}
}
