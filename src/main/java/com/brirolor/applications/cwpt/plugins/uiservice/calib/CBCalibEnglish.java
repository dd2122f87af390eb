/*
 * Fills the string table inherited from CBCalibString with English text for the calibrator's
 * dialogs, confirmations, alerts, print options, save dialog, conflict table and
 * shading-correction steps. The constructor is the only code: it writes each string at a fixed
 * [group][index] pair, and lookups use the same pair. Each index must therefore keep the meaning
 * it has in the Dutch and French classes. Of the three language classes, only this one assigns
 * group 5 indices 6 to 12.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * Localized strings in English
 *
 */
 
public class CBCalibEnglish extends CBCalibString
{ 
	
	/**
	 * Java runs the CBCalibString constructor first, so the table exists before these writes. The
	 * order of assignments inside this body does not matter, because each line addresses its slot
	 * directly. For example, [2][30] is placed between [2][10] and [2][11].
	 */
	public CBCalibEnglish()
	{ 
		m_tStrings[0][0]  	= "plugins/uiservice/calib/images/cm_calib_u.jpg";
		m_tStrings[0][1]  	= "plugins/uiservice/calib/images/cm_calib_d.jpg";
		m_tStrings[1][0]	= "Calibrator";
		
		// Strings used in main dialogs
		m_tStrings[2][0]	= "Calibrator";
		m_tStrings[2][1]	= "1. Select Measurement Method";
		m_tStrings[2][2]	= "2. Check Print Settings";
		// Entries 31 to 33 number their steps one lower than entries 3, 4 and 6. They form the
		// step list that leaves out "2. Check Print Settings", and both lists share group 2
		// through distinct indices.
		m_tStrings[2][31]   = "2. Generate Measurement Page";
		m_tStrings[2][3]	= "3. Generate Measurement Page";
		m_tStrings[2][32]   = "3. Get Measurements";
		m_tStrings[2][4]	= "4. Get Measurements";
		m_tStrings[2][33]   = "4. View Measurements (optional)";
		m_tStrings[2][5]	= "5. Print Pages (optional)";
		m_tStrings[2][6]	= "6. View Measurements (optional)";
		m_tStrings[2][7]	= "Measured:";
		m_tStrings[2][8]	= "By User:";
		m_tStrings[2][9]	= "Method:";		
		m_tStrings[2][10]	= "Calibration Set";
		m_tStrings[2][30]   = "Print Mode";
		m_tStrings[2][11]	= "From File";
		m_tStrings[2][12]	= "Restore Device";
		m_tStrings[2][13]	= "Standard";
		m_tStrings[2][14]	= "Expert";
		m_tStrings[2][36]   = "Complete the Shading Correction process at the copier operational panel.";
		m_tStrings[2][15]	= "Calibration successfully completed.";
		// Ends in a newline so that whatever is displayed after it starts on a fresh line.
		m_tStrings[2][16]	= "You are about to restore the default calibration for:\n";
		m_tStrings[2][17]	= "Save As Measurements";
		m_tStrings[2][18]	= "Save As Profile";
		m_tStrings[2][19]	= "Save to File";
		m_tStrings[2][20]	= "all Calibration Sets.";
		m_tStrings[2][21]	= "File Save";
		// The trailing space keeps this text apart from the name appended after it.
		m_tStrings[2][22]	= "Apply changes for ";
		m_tStrings[2][23]	= "Measurement";
		m_tStrings[2][24]	= "Target";
		m_tStrings[2][25]	= "Simulation";
		m_tStrings[2][26]	= "Save As Measurement";
		m_tStrings[2][27]	= "Save As Target";
		m_tStrings[2][28]	= "Save As Simulation";
		m_tStrings[2][29]   = "Current Calibration Set";
		m_tStrings[2][34]   = "Shading Correction";
		m_tStrings[2][35]   = "Calibration";
		
		// Strings used in Confirm dialogs
		m_tStrings[3][0]	= "Are you sure you want to exit without saving changes?";
		
		// Strings used in user alerts
		m_tStrings[4][0]	= "From File";
		m_tStrings[4][1]	= "Measurement data was successfully read.";
		m_tStrings[4][2]	= "Scan";
		m_tStrings[4][3]	= "The measurement process was successful.";
		m_tStrings[4][4]	= "Comparison Pages";
		m_tStrings[4][5]	= "Measurements Table";
		m_tStrings[4][6]	= "Measurements vs. Target";
		m_tStrings[4][7]	= "You have selected a calibration set that is not associated with any output profile.";

		// Strings used in Print Options
		m_tStrings[5][0]	= "Paper Size";
		m_tStrings[5][1]	= "Input Tray";
		m_tStrings[5][2]	= "Page Type";
		m_tStrings[5][3]	= "Scattered Patches";
		m_tStrings[5][4]	= "Print Options";
		m_tStrings[5][5]	= "Measurement Options";		
		m_tStrings[5][6]    = "CTP Device:";
		m_tStrings[5][7]    = "Output Size";
		m_tStrings[5][8]    = "Output Device:";
		m_tStrings[5][9]    = "Uncalibrated";
		m_tStrings[5][10]   = "Calibrated";
		// These two use <br> for their line break, where the other multi-line entries use \n, so
		// the break only takes effect where the text is rendered as HTML.
		m_tStrings[5][11]   = "The measurement page will be printed without <br>  calibration settings applied.";
		m_tStrings[5][12]   = "The measurement page will be printed using the <br> current calibration settings applied.";
		m_tStrings[5][13]	= "Patch Page number:";
		m_tStrings[5][14]   = "Halftone Screen";
		m_tStrings[5][15]	= "Print scanner calibration page";
		m_tStrings[5][16]	= "Print instructions for scanning";
		m_tStrings[5][17]	= "Show Advanced Options";
		m_tStrings[5][18]	= "Hide Advanced Options";
		// The caller substitutes {0} and {1}; each translation keeps both placeholders but may
		// place them wherever its grammar needs.
		m_tStrings[5][19]	= "Note: Verify if {0} media is loaded in {1}";

		// Strings used in View Menu
		m_tStrings[6][0]	= "View Measurements";
		
		// Strings used in View Menu
		m_tStrings[7][0]	= "Copy";

		// Strings used in Save Dialog
		m_tStrings[8][0]	= "Save as local measurements";
		m_tStrings[8][1]	= "Save as profile on server";
		
		// Strings used in Conflict Resolution
		m_tStrings[9][0]	= "Your current selections have caused the following items to conflict with each other.";
		m_tStrings[9][1]	= "To automatically resolve the conflicts as shown in the table below, click OK.\nTo return to the previous selection, click Cancel.";
		m_tStrings[9][2]	= "Item";
		m_tStrings[9][3]	= "Current selection";
		m_tStrings[9][4]	= "New selection";
		m_tStrings[9][5]	= "Conflict";

		// Strings for Read me portion of shading correction dialog
			m_tStrings[10][0]	= " 1. Press Additional Functions button on \n     copier operational panel.";
			m_tStrings[10][1]	= " 2. Select System Settings menu.";
			m_tStrings[10][2]	= " 3. Press down arrow 3 times.";
			m_tStrings[10][3]	= " 4. Select Device Management Settings menu.";
			m_tStrings[10][4]	= " 5. Select Shading Correction menu.";
			m_tStrings[10][5]	= " 6. Select Print Server Correction menu.";
			m_tStrings[10][6]	= " 7. Press Test Print.";
			// Title for the shading correction graph, kept in group 10 next to the steps rather
			// than with the other dialog titles in group 2.
			m_tStrings[10][7]	= "Shading Correction Graph";

	}
		
}
