package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**
 * Fills the same [group][entry] slots as the other language classes. A position carries the
 * meaning, so positions must stay aligned across all of them.
 */
public class CBDTP41English extends CBDTP41String
{
	public CBDTP41English()
	{
		m_tStrings[0][0] 				= "Instructions";
		m_tStrings[0][1] 				= "Status";
		m_tStrings[0][2]	 				= "Port:";
           m_tStrings[0][3]     = "Printer Port";
		m_tStrings[0][4]			= "Modem Port";
		m_tStrings[0][5]					= "COM1";
		m_tStrings[0][6]					= "COM2";
		m_tStrings[0][7]					= "COM3";
		m_tStrings[0][8]					= "COM4";
        // Ink names use the order cyan, magenta, yellow, black, matching the other language
        // classes.
        m_tStrings[0][9]           = "cyan";
        m_tStrings[0][10]        = "magenta";
        m_tStrings[0][11]         = "yellow";
        m_tStrings[0][12]          = "black";
		m_tStrings[0][13] 		= "Unable to open {0}.";
		m_tStrings[0][14]			= "Please wait while the DTP-41 is configured.";
		m_tStrings[0][15]		= "Check the power and data connections to the DTP-41 and click \"Read Strip\" to try again.";
		// {0} is filled by the caller with the baud rate.
		m_tStrings[0][16]			= "Connecting to DTP-41 at {0} baud...";
		m_tStrings[0][17]			= "Unable to communicate with DTP-41.";
		m_tStrings[0][18]			= "Initializing DTP-41...";
		m_tStrings[0][19]			= "DTP-41 initialization failed.";
		m_tStrings[0][20]			= "DTP-41 Error ({0}).";

		m_tStrings[0][21]			= "DTP-41 response timeout.";

		m_tStrings[1][0]				= "Start - X-Rite DTP-41";
		m_tStrings[1][1] 				= "Available Ports";
		m_tStrings[1][2]					= "Start Measurements";
		m_tStrings[1][3]				= "Utilities";
		m_tStrings[1][4] 					= "Done";
		m_tStrings[1][5] 			= "Patch Info";
		m_tStrings[1][6]			= "Select the port that DTP-41 is connected to and press \"Start Measurements\" to scan the patch page.";
		m_tStrings[2][0] 				= "Measurements - X-Rite DTP-41";
		// Pieces are joined with no separator, so each piece except the last ends in spaces to
		// keep the sentences apart. {0} names the strip.
		m_tStrings[2][1]			= "Measure the {0} strip.\n" + 
																		"Position the strip so that the patches are directly under the alignment mark. " + 
																		"Insert the strip past the front idler rollers until it stops against the rear drive rollers (approximately 3 inches).  " + 
																		"Click \"Read Strip\" when ready.";			
		// This label is quoted in group 0 entry 15 and in entry 1 here, so a change must be copied
		// into both.
		m_tStrings[2][2] 			= "Read Strip";
		m_tStrings[2][3]			= "Cancel Strip";
		m_tStrings[2][4] 			= "Previous";
		m_tStrings[2][5] 			= "Next";
		m_tStrings[2][6] 			= "Accept Measurements";
		m_tStrings[2][7] 			= "Cancel";
		m_tStrings[2][8]				= "The measurement process was successful.";
		m_tStrings[2][9] 				= "The measurement process failed.";
		m_tStrings[2][10] 		= "Initializing {0}...";
		m_tStrings[2][11]	= "Initializing densitometer for {0} strip...";
		m_tStrings[2][12]		= "Reading {0} strip...";
		m_tStrings[2][13]		= "Read of {0} strip failed.";
		m_tStrings[2][14]			= "Processing the {0} strip data...";
		m_tStrings[2][15]			= "Cancelling read of {0} strip ...";
		m_tStrings[2][16]			= "The {0} strip was read successfully.";
		m_tStrings[2][17]		= "Read of {0} strip cancelled by user.";
		m_tStrings[3][0]				= "Instrument Calibration - X-Rite DTP-41";
		// {0} is the reference number. The trailing spaces of the first piece separate the
		// sentences once joined, and "Read Reference" must match entry 4.
		m_tStrings[3][1] 			= "Take the Color Reflective Reference (number {0}) out of its protective sleeve and center the designated end of the reference under the alignment mark.  " + 
																			"Slowly insert the strip past the front idler rollers until it comes to rest against the rear rollers (approximately 3 inches) then press \"Read Reference\".";
		m_tStrings[3][2] 				= "Done";
		m_tStrings[3][3] 			= "Cancel";
		m_tStrings[3][4]			= "Read Reference";
		m_tStrings[3][5]		= "Cancel Reference";
		m_tStrings[3][6] 			= "Reading Color Reflective Reference...";
		m_tStrings[3][7] 			= "Cancelling Color Reflective Reference read...";
		m_tStrings[3][8] 		= "Unable to read Color Reflective Reference.";
		m_tStrings[3][9] 			= "Calibrating drive motor...";
		m_tStrings[3][10] 		= "Cancelling drive motor calibration...";
		m_tStrings[3][11] 		= "DTP-41 instrument calibration successfully completed.";
		m_tStrings[4][0] 			= "Instrument Info - X-Rite DTP-41";
		m_tStrings[4][1] 			= "Software Version:";
		m_tStrings[4][2] 			= "Boot Version:";
		m_tStrings[4][3] 		= "Instrument Serial Number:";
		m_tStrings[4][4] 		= "Reflective Optics Serial Number:";
		m_tStrings[4][5] 			= "Wheel Serial Number:";
		m_tStrings[4][6] 			= "Calibration Strip Serial Number:";
		m_tStrings[4][7] 				= "OEM Serial Number:";
		m_tStrings[5][0] 				= "Error - X-Rite DTP-41";

		// Entries 1 and 2 are quoted inside entry 3, so the labels and the quoted names change
		// together.
		m_tStrings[5][1] 			= "Calibrate Now";
		m_tStrings[5][2] 			= "Cancel";
		// \n\n puts a blank line between the three sentences of the calibration prompt.
		m_tStrings[5][3] 		= "The X-Rite DTP-41 requires calibration at this time.\n\n" + 
																"Press \"Calibrate Now\" to begin calibration of the DTP-41.\n\n" + 
																"Press \"Cancel\" to return to the DTP-41 main window.";

		m_tStrings[6][0]	= "Utilities - X-Rite DTP-41";
		// Entries 1 and 2 are quoted inside entry 4, so wording changes must be copied there.
		m_tStrings[6][1] 			= "Calibrate DTP-41";
		m_tStrings[6][2]		= "Show DTP-41 Info";
		m_tStrings[6][3] 			= "Cancel";
		m_tStrings[6][4]		= "Select \"Calibrate DTP-41\" to calibrate the instrument using the Reference Strip.\n\n" + 
																"Select \"Show DTP-41 Info\" to display instrument version and serial numbers.";

		m_tStrings[7][0] 			= "Error - X-Rite DTP-41";
		m_tStrings[7][1] 				= "OK";
		m_tStrings[7][2] 			= "Cancel";
		m_tStrings[7][3]	= "Drive motor calibration failed.  Press OK to try again or cancel to abort.";

		// instrument status and error messages
        
		m_tStrings[8][0]					= "No error. ({0})";
		// Each status text ends with ({0}), which the caller fills in. The index of an entry must
		// match in every language class.
		m_tStrings[8][1]			= "Measurement complete. ({0})";
		m_tStrings[8][2]			= "Calibration complete. ({0})";
		m_tStrings[8][3]					= "A key was pressed. ({0})";

		m_tStrings[8][4]			= "Default configuration values have been loaded. ({0})";
		m_tStrings[8][5]					= "Command is unrecognized. ({0})";
		m_tStrings[8][6]				= "One or more parameters missing or too many parameters given. ({0})";
		m_tStrings[8][7]					= "One or more of the parameters is out of range. ({0})";
		m_tStrings[8][8]						= "Instrument is currently busy command ignored. ({0})";
		m_tStrings[8][9]					= "User aborted processing. ({0})";
		m_tStrings[8][10]	= "General measurement error. ({0})";
		m_tStrings[8][11]				= "Timeout error. ({0})";
		m_tStrings[8][12]					= "Bad strip. ({0})";
		m_tStrings[8][13]					= "Bad color. ({0})";
		m_tStrings[8][14]					= "Bad step. ({0})";
		m_tStrings[8][15]					= "Bad pass. ({0})";
		m_tStrings[8][16]					= "Bad patches. ({0})";
		m_tStrings[8][17]				= "Bad reading. ({0})";
		m_tStrings[8][18]				= "Instrument requires a new calibration error. ({0})";
		m_tStrings[8][19]			= "Calibration failed. ({0})";
		m_tStrings[8][20]		= "General internal instrument error. ({0})";
		m_tStrings[8][21]			= "Reflectance lamp error. ({0})";
		m_tStrings[8][22]					= "Filter error. ({0})";
		m_tStrings[8][23]			= "Filter motor error. ({0})";
		m_tStrings[8][24]			= "Drive motor error. ({0})";
		m_tStrings[8][25]					= "Keypad error. ({0})";
		m_tStrings[8][26]				= "Display error. ({0})";
		m_tStrings[8][27]					= "Memory error. ({0})";
		m_tStrings[8][28]					= "ADC error. ({0})";
		m_tStrings[8][29]				= "Processor error. ({0})";
		m_tStrings[8][30]				= "Battery error. ({0})";
		m_tStrings[8][31]				= "Battery low error. ({0})";
		m_tStrings[8][32]				= "Input power error. ({0})";
		m_tStrings[8][33]			= "Temperature error. ({0})";
		m_tStrings[8][34]				= "Battery absent error. ({0})";
		m_tStrings[8][35]					= "Tran lamp error. ({0})";

		// Entries 36 to 38 follow the instrument codes and cover command and response failures on
		// the link.
		m_tStrings[8][36]		= "Invalid command error. ({0})";
		m_tStrings[8][37]				= "Response timeout. Please check cable and power. ({0})";
		m_tStrings[8][38]				= "Bad response from DTP41. ({0})";

	}
}
