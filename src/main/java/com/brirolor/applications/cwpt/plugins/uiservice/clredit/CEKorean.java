/*
 * Fills the inherited two-dimensional string table m_tStrings with the Korean-locale text for the
 * color editor panels. Each row holds one group: row 0 holds image resource paths, and the later
 * rows hold titles, tab labels, alerts, graph labels, dialog text and progress messages. Each
 * entry is addressed by its row and column index, so a string's position decides where it is used,
 * not the order in which the constructor assigns it.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

/**
 * This strings class contains the Korean-specific strings to be represented in 
 * the builtIn panels of UIService.
 */
public class CEKorean extends CEString
{
	
	/**
	 * Assigns every entry in a single pass. Any slot not assigned here keeps the value the
	 * superclass left in it, so a new column must be assigned in this constructor at the exact
	 * index its readers use.
	 */
	public CEKorean()
	{
		// Buttons
		m_tStrings[0][0] = "plugins/uiservice/clredit/images/cm_clredit_u.jpg";
		// Row 0 holds two image paths in the same resource directory, one per column, so the two
		// images come from one base path.
		m_tStrings[0][1] = "plugins/uiservice/clredit/images/cm_clredit_d.jpg";
		
		// Title
		m_tStrings[1][0] = "Color Editor";
		
		// Tab label
		m_tStrings[2][0] = "\uBE68\uAC04\uC0C9";
		m_tStrings[2][1] = "\uB179\uC0C9";
		// Column 9 is assigned between columns 1 and 2. Only the index matters, so the tab labels
		// still fill columns 0 through 9 whatever order the statements are in.
		m_tStrings[2][9] = "\uD30C\uB780\uC0C9";
		m_tStrings[2][2] = "\uD558\uB298\uC0C9";
		m_tStrings[2][3] = "\uC790\uD64D\uC0C9";
		m_tStrings[2][4] = "\uB178\uB780\uC0C9";
		m_tStrings[2][5] = "\uAC80\uC815\uC0C9";
		m_tStrings[2][6] = "\uD770\uC0C9";
		m_tStrings[2][7] = "\uC8FC\uD669\uC0C9";
		m_tStrings[2][8] = "\uBD84\uD64D\uC0C9";
		
		//	Alert
		m_tStrings[3][0] = "\uB208\uAE08";
		m_tStrings[3][1] = "\uCD9C\uB825 \uBC00\uB3C4";
		m_tStrings[3][2] = "\uC624\uB958... \uC798\uBABB\uB41C \uC785\uB825\uAC12.";
		m_tStrings[3][3] = "\uC624\uB958... \uC798\uBABB\uB41C \uCD9C\uB825\uAC12.";
		m_tStrings[3][4] = "\uC624\uB958... \uC798\uBABB\uB41C Dmax \uAC12.";
		// Columns 5 to 7 each carry {0} and {1} placeholders. They must be formatted with two
		// arguments before display, or the literal braces will show.
		m_tStrings[3][5] = "\uC785\uB825\uAC12\uC740 {0}\uC640(\uACFC) {1} \uC0AC\uC774\uC5D0 \uC788\uC5B4\uC57C \uD569\uB2C8\uB2E4.";
		m_tStrings[3][6] = "\uCD9C\uB825\uAC12\uC740 {0}\uC640(\uACFC) {1} \uC0AC\uC774\uC5D0 \uC788\uC5B4\uC57C \uD569\uB2C8\uB2E4.";
		m_tStrings[3][7] = "Dmax \uAC12\uC740 {0}\uC640(\uACFC) {1} \uC0AC\uC774\uC5D0 \uC788\uC5B4\uC57C \uD569\uB2C8\uB2E4.";
		// Column 8 starts and ends with a space, so it can sit between two other strings without
		// extra padding.
		m_tStrings[3][8] = " \uADF8\uB9AC\uACE0 ";
		
		// User defined
		m_tStrings[4][0] = "\uC0AC\uC6A9\uC790 \uC815\uC758";
		m_tStrings[4][1] = "% \uBC00\uB3C4";
		m_tStrings[4][2] = "\uCE21\uC815\uAC12";
		m_tStrings[4][3] = "\uB300\uC0C1";
		m_tStrings[4][4] = "\uD50C\uB86F \uB300\uC0C1";
		m_tStrings[4][5] = "\uC870\uC815 \uC138\uD2B8:";
		m_tStrings[4][6] = "\uB300\uC0C1 \uD504\uB85C\uD30C\uC77C:";
		
		// Profile already modified
		m_tStrings[5][0] = "\uBCC0\uACBD \uC0AC\uD56D\uC744 \uC800\uC7A5\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?";
		// Columns 1 and 2 are English text with a single {0} placeholder, so each needs one
		// formatting argument. Column 2 also asks for a different profile name.
		m_tStrings[5][1] = "The current target has been modified by {0}.";
		m_tStrings[5][2] =
			"The current profile has been modified by {0}. Save your changes with a different profile name.";
		
		// Graphs
		m_tStrings[6][0] = "\uBD81\uBBF8";
		m_tStrings[6][1] = "\uC720\uB7FD";
		// Columns 2 to 4 put the percentage directly into the literal, so changing a threshold
		// means editing the text itself.
		m_tStrings[6][2] = "50%\uC5D0\uC11C \uC99D\uAC00";
		m_tStrings[6][3] = "40%\uC5D0\uC11C \uC99D\uAC00";
		m_tStrings[6][4] = "80%\uC5D0\uC11C \uC99D\uAC00";
		// Columns 5 and 6 end with a space, so a value appended after them stays separated.
		m_tStrings[6][5] = "\uCD5C\uB300 ";
		m_tStrings[6][6] = "\uCD5C\uC18C ";
		m_tStrings[6][7] = "Target dot gain:";
		m_tStrings[6][8] = "Measured dot gain:";
		
		// Pie Menu
		m_tStrings[7][0] = "\uB3D9\uC791";
		m_tStrings[7][1] = "\uC0AD\uC81C";
		
		// Fiery Color Editor
		m_tStrings[8][0] = "\uCEE4\uBE0C";
		m_tStrings[8][1] = "Fiery Color Editor";
		m_tStrings[8][2] = "\uCE21\uC815\uAC12 \uB300 \uB300\uC0C1";
		m_tStrings[8][3] = "";
		
		// Buttons
		m_tStrings[9][0] = "\uC120\uD0DD";
		
		// Calibration page downloader
		m_tStrings[10][0] = "\uBE44\uAD50 \uD398\uC774\uC9C0";
		m_tStrings[10][1] = "\uACAC\uBCF8 \uC774\uBBF8\uC9C0 \uD398\uC774\uC9C0(\uBCF4\uB958 \uB300\uAE30\uC5F4\uC5D0\uC11C CALIB.PS)";
		m_tStrings[10][2] = "\uC6A9\uC9C0 \uD06C\uAE30";
		m_tStrings[10][3] = "\uC6A9\uC9C0\uD568";
		m_tStrings[10][4] = "\uBC29\uD5A5";
		m_tStrings[10][5] = "\uACAC\uBCF8 \uC774\uBBF8\uC9C0 \uD398\uC774\uC9C0";
		m_tStrings[10][6] = "(User-downloaded CALIB.PS in Hold Queue)";
		m_tStrings[10][7] = "\uCD9C\uB825 \uD504\uB85C\uD30C\uC77C \uC0AC\uC6A9:";
		m_tStrings[10][8] = "\uAC00\uC838\uC628 \uB370\uC774\uD130\uAC00 \uC77D\uD600\uC84C\uC2B5\uB2C8\uB2E4.";
		m_tStrings[10][9] = "Halftone Screen";
		m_tStrings[10][10] = "Show Advanced Options";
		m_tStrings[10][11] = "Hide Advanced Options";
		m_tStrings[10][12] = "";
		
		// Buttons
		m_tStrings[11][0] = "\uCEE4\uBE0C \uAC00\uC838\uC624\uAE30";
		
		// Reset confirm dialog
		m_tStrings[12][0] = "\uC774 \uC791\uC5C5\uC740 \uD604\uC7AC\uC758 \uBAA8\uB4E0 \uC810\uB4E4\uC744 \uC81C\uAC70\uD569\uB2C8\uB2E4.";
		// Columns 3 and 4 of row 12 repeat the text of row 4, columns 2 and 3, as separate
		// literals, so editing one does not change the other.
		m_tStrings[12][1] = "D-Max";
		m_tStrings[12][2] = "\uBC1D\uAE30";
		// Measurements tab
		m_tStrings[12][3] = "\uCE21\uC815\uAC12";
		m_tStrings[12][4] = "\uB300\uC0C1";
		
		// Dialog to switch to master mode
		m_tStrings[13][0] = "\uB9C8\uC2A4\uD130";
		m_tStrings[13][1] = "\uB9C8\uC2A4\uD130\uB85C \uBCF5\uADC0";
		m_tStrings[13][2] = "\uC774 \uD504\uB85C\uD30C\uC77C \uB9C1\uD06C\uAC00 \uC788\uB294 \uD3B8\uC9D1 \uBAA8\uB4DC\uB9CC \uAC00\uB2A5";
		m_tStrings[13][3] = "\uBAA8\uB4E0 \uD3B8\uC9D1 \uBAA8\uB4DC\uC640 \uBAA8\uB4E0 \uD504\uB85C\uD30C\uC77C \uB9C1\uD06C";
		m_tStrings[13][4] = "\uB2E4\uC74C\uC744 \uB9C1\uD06C";
		m_tStrings[13][5] = "\uD3B8\uC9D1 \uBAA8\uB4DC";
		// Column 6 contains a newline, so it shows on two lines only where the displaying
		// component honours line breaks.
		m_tStrings[13][6] =
			"\uC774 \uC791\uC5C5\uC740 \uC774 \uC2DC\uBBAC\uB808\uC774\uC158 \uD504\uB85C\uD30C\uC77C\uC758 \uBAA8\uB4E0 \uC0AC\uC6A9\uC790 \uC815\uC758\uB41C \uCEE4\uBE0C\uB97C \uC7AC\uC124\uC815\uD558\uACE0 \uC800\uC7A5\uD569\uB2C8\uB2E4.\n\uC774 \uB3D9\uC791\uC740 \uBCF5\uADC0\uB420 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4.";
		m_tStrings[13][7] =
			"\uC8FC: \uB9C8\uC2A4\uD130 \uBAA8\uB4DC\uC5D0\uC11C\uC758 \uD3B8\uC9D1\uC740 \uAE30\uC874\uC758 \uB9C1\uD06C\uB41C \uD3B8\uC9D1\uC5D0 \uC601\uD5A5\uC744 \uC8FC\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.";
		
		//[AutoGray]
		m_tStrings[14][0] =
			"Place grayscale strip face down so that it will be centered along the top edge of the AutoGray page. Then, place AutoGray page face down over the grayscale strip, at the upper left hand corner of the scanner glass. Press Continue.";
		// Row 14, column 0 has the same text as row 15, column 1, but as a separate literal, so a
		// wording change must be made in both places.
		m_tStrings[14][1] = "Measure";
		// Completion Alert post AutoGray Success
		m_tStrings[14][2] = "AutoGray Complete";
		m_tStrings[14][3] = "AutoGray edit points have been added.";
		// Alert for Unrecoverable Error
		m_tStrings[14][4] = "Non Recoverable Error";
		// Column 6 is assigned before column 5. Under the headings above, columns 4 and 6 form one
		// alert and columns 5 and 7 the other.
		m_tStrings[14][6] = "[ATTN: Actual string required here]";
		// Alert for Recoverable Errors
		m_tStrings[14][5] = "Recoverable Error";
		m_tStrings[14][7] = "[ATTN: Actual string required here]";
		
		// AutoGray alert for existing UserDefinedCurves
		m_tStrings[14][8] = " User Points";
		m_tStrings[14][9] = "This profile contains user-defined edit points.";
		// Columns 10, 13 and 14 each embed a newline that splits the message over two lines.
		m_tStrings[14][10] = "Proceeding with AutoGray will remove\nall current edit points.";
		
		// AutoGray alert for existing AutoGray Points
		m_tStrings[14][11] = " AutoGray Points";
		m_tStrings[14][12] = "This profile already contains AutoGray edit points.";
		// The quoted words in columns 13 and 14 are written with escaped double quotes, so the
		// quote marks appear in the displayed text.
		m_tStrings[14][13] = "\"Refine\" will recycle current edit points\nfor more accurate gray balance.";
		m_tStrings[14][14] = "\"New\" will remove current edit points\nand proceed with new edit points.";
		
		// String for print job submitted
		m_tStrings[14][15] = "Print job has been submitted";
		m_tStrings[14][16] = "";
		
		// AutoGray Process Notifications/Instructions
		m_tStrings[15][0] =
			"Place the AutoGray page face down at upper left hand corner of copier glass. Press Continue.";
		m_tStrings[15][1] =
			"Place grayscale strip face down so that it will be centered along the top edge of the AutoGray page. Then, place AutoGray page face down over the grayscale strip, at the upper left hand corner of the scanner glass. Press Continue.";
		m_tStrings[15][2] = "Scan job submitted...";
		m_tStrings[15][3] = "AutoGray processing...";
		m_tStrings[15][4] = "Saving AutoGray data...";
		m_tStrings[15][5] = "Waiting...";
		m_tStrings[15][6] = "Canceled";
		m_tStrings[15][7] = "Cancelling...";
		// Column 8 ends with a newline, so text joined after it starts on a fresh line.
		m_tStrings[15][8] =
			"The AutoGray is creating scan data and can not be cancelled at this moment.\n";
		m_tStrings[15][9] = "Do you want to exit?";
		m_tStrings[15][10] = "Starting...";
		m_tStrings[15][11] = "The AutoGray process has stalled. This may be because the server is busy.";
		m_tStrings[15][12] =
			"Place grayscale strip over the AutoGray page, centered along the top edge. Then, turn over the AutoGray page and the grayscale strip, and place them on the copier glass, centered along the left edge of the glass. Press Continue.";
	}
}
