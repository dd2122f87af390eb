/*
 * Fills the inherited m_tStrings table with the English text of a color-editor plugin: image
 * paths, color names, input-check messages, dialog prompts and the steps and progress messages of
 * a gray-balance measuring run. The constructor calls super() and then writes each slot under a
 * fixed [row][column] key, so text is looked up by position, not by name. CEFrench writes the same
 * keys with French text, so a key must keep one meaning in both tables. A slot written by neither
 * keeps whatever CEString placed there.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

public class CEEnglish extends CEString
{
	public CEEnglish()
	{
		// super() runs before the assignments, and each assignment writes into the inherited
		// table. A row shorter than the column written would throw ArrayIndexOutOfBoundsException,
		// and row 14 reaches column 16.
		super();

		// Row 0 holds two image resource paths, one ending in _u and one in _d. They are not
		// translated and are identical in the French table.
		m_tStrings[ 0][ 0] = "plugins/uiservice/clredit/images/cm_clredit_u.jpg";
		m_tStrings[ 0][ 1] = "plugins/uiservice/clredit/images/cm_clredit_d.jpg";

		m_tStrings[ 1][ 0] = "Color Editor";

		// Blue sits at column 9 rather than column 2, so column 2 returns Cyan. Any other language
		// table must keep Blue at column 9.
		m_tStrings[ 2][ 0] = "Red";
		m_tStrings[ 2][ 1] = "Green";
		m_tStrings[ 2][ 9] = "Blue";
		m_tStrings[ 2][ 2] = "Cyan";
		m_tStrings[ 2][ 3] = "Magenta";
		m_tStrings[ 2][ 4] = "Yellow";
		m_tStrings[ 2][ 5] = "Black";
		m_tStrings[ 2][ 6] = "White";
		m_tStrings[ 2][ 7] = "Orange";
		m_tStrings[ 2][ 8] = "Pink";

		// Columns 2 to 4 hold the plain error messages and columns 5 to 7 the range messages. In
		// the range messages, {0} and {1} take the two bounds. For example, with 0 and 100
		// substituted, column 5 reads "Input value must be between 0 and 100."
		m_tStrings[ 3][ 0] = "Scale";
		m_tStrings[ 3][ 1] = "Output Density";
		m_tStrings[ 3][ 2] = "Error... invalid input value.";
		m_tStrings[ 3][ 3] = "Error... invalid output value.";
		m_tStrings[ 3][ 4] = "Error... invalid Dmax value.";
		m_tStrings[ 3][ 5] = "Input value must be between {0} and {1}.";
		m_tStrings[ 3][ 6] = "Output value must be between {0} and {1}.";
		m_tStrings[ 3][ 7] = "Dmax value must be between {0} and {1}.";
		// The leading and trailing spaces belong to the value, so the word can sit directly
		// between two other values.
		m_tStrings[ 3][ 8] = " and ";

		m_tStrings[ 4][ 0] = "Custom";
		m_tStrings[ 4][ 1] = "% Density";
		m_tStrings[ 4][ 2] = "Measurements";
		m_tStrings[ 4][ 3] = "Target";
		m_tStrings[ 4][ 4] = "Plot Against";
    m_tStrings[ 4][ 5] = "Calibration Set:";
    m_tStrings[ 4][ 6] = "Target Profile:";
		
		// Columns 1 and 2 each take one substituted value in {0}.
		m_tStrings[ 5][ 0] = "Save changes?";
		m_tStrings[ 5][ 1] = "The current target has been modified by {0}.";
    m_tStrings[ 5][ 2] = "The current profile has been modified by {0}. Save your changes with a different profile name.";

		m_tStrings[ 6][ 0] = "North American";
		m_tStrings[ 6][ 1] = "European";
		m_tStrings[ 6][ 2] = "Gain at 50 %";
		m_tStrings[ 6][ 3] = "Gain at 40 %";
		m_tStrings[ 6][ 4] = "Gain at 80 %";
		// The trailing spaces after MAX and MIN let a value follow directly.
		m_tStrings[ 6][ 5] = "MAX ";
		m_tStrings[ 6][ 6] = "MIN ";
    m_tStrings[ 6][ 7] = "Target dot gain:";
    m_tStrings[ 6][ 8] = "Measured dot gain:";

    m_tStrings[ 7][ 0] = "Actions";
    m_tStrings[ 7][ 1] = "Delete";

    m_tStrings[ 8][ 0] = "Curves";
    m_tStrings[ 8][ 1] = "Color Editor";
    m_tStrings[ 8][ 2] = "Measurements vs. Target";
    m_tStrings[ 8][ 3] = "Shading Correction Graph";

    m_tStrings[ 9][ 0] = "Select";

    m_tStrings[10][ 0] = "Comparison Page";
    // Columns 5 and 6 hold the text of column 1 split into two pieces.
    m_tStrings[10][ 1] = "Sample Image Page (User-downloaded CALIB.PS in Hold Queue)";
    m_tStrings[10][ 2] = "Paper Size";
    m_tStrings[10][ 3] = "Input Tray";
    m_tStrings[10][ 4] = "Orientation";
    m_tStrings[10][ 5] = "Sample Image Page";
    m_tStrings[10][ 6] = "(User-downloaded CALIB.PS in Hold Queue)";
    m_tStrings[10][ 7] = "Use Output Profile:";
    m_tStrings[10][ 8] = "Import data was successfully read.";
    m_tStrings[10][ 9] = "Halftone Screen";
    m_tStrings[10][10] = "Show Advanced Options";
    m_tStrings[10][11] = "Hide Advanced Options";
    // {0} is the media and {1} the place where it is loaded. The French entry keeps the same
    // order.
    m_tStrings[10][12] = "Note: Verify if {0} media is loaded in {1}";
    
    m_tStrings[11][ 0] = "Import Curve";

    m_tStrings[12][ 0] = "This will remove all of your current points.";
    m_tStrings[12][ 1] = "D-Max";
    m_tStrings[12][ 2] = "Brightness";
    m_tStrings[12][ 3] = "Meas";
    m_tStrings[12][ 4] = "Targ";
    m_tStrings[12][ 5] = "Paper Simulation";

    m_tStrings[13][ 0] = "Master";
    m_tStrings[13][ 1] = "Revert to Master";
    m_tStrings[13][ 2] = "For this Edit Mode with this Profile Link only";
    m_tStrings[13][ 3] = "For all Edit Modes and all Profile Links";
    m_tStrings[13][ 4] = "Link with";
    m_tStrings[13][ 5] = "Edit Mode";
    m_tStrings[13][ 6] = "This will reset and save all your custom curves for this simulation profile.\nThis action can not be reversed.";
    m_tStrings[13][ 7] = "Note: Edits in Master mode do not affect existing linked edits.";

    // Each \n breaks the line, and "\n \n" puts a line holding a single space between the two
    // paragraphs.
    m_tStrings[14][ 0] = "Center the gray scale at the top of the AutoGray measurement page and place on the scanner glass.\n \nPress 'Continue' to initiate the scan.";
    m_tStrings[14][ 1] = "Measure";
    m_tStrings[14][ 2] = "AutoGray Complete";
    m_tStrings[14][ 3] = "AutoGray edit points have been added.";
    m_tStrings[14][ 4] = "Non Recoverable Error";

    m_tStrings[14][ 6] = "[ATTN: Actual string required here]"; // TBD

    m_tStrings[14][ 5] = "Recoverable Error";
    m_tStrings[14][ 7] = "[ATTN: Actual string required here]"; // TBD

    // Columns 8 and 11 begin with a space, so they read correctly when appended to other text.
    m_tStrings[14][ 8] = " User Points";
    m_tStrings[14][ 9] = "This profile contains user-defined edit points.";
    m_tStrings[14][10] = "Proceeding with AutoGray will remove\nall current edit points.";

    m_tStrings[14][11] = " AutoGray Points";
    m_tStrings[14][12] = "This profile already contains AutoGray edit points.";
    // The quotes around Refine and New are escaped so that they stay inside the Java string
    // literal.
    m_tStrings[14][13] = "\"Refine\" will recycle current edit points\nfor more accurate gray balance.";
    m_tStrings[14][14] = "\"New\" will remove current edit points\nand proceed with new edit points.";
    
    m_tStrings[14][15] = "Print job has been submitted";
    
    m_tStrings[14][16] = "If the AutoGray measurement page has not yet been scanned, follow the printed instructions and press continue after the scan is complete.\n \nIf scanning has already been completed, \npress continue.";

    // Row 15 holds the placement instructions in columns 0, 1 and 12, followed by the progress and
    // cancel messages of the measuring run. Column 12 is written last but is simply another key in
    // the same row.
    m_tStrings[15][ 0] = "Place the AutoGray page face down at upper left hand corner of copier glass. Press Continue.";
    m_tStrings[15][ 1] = "Place grayscale strip face down so that it will be centered along the top edge of the AutoGray page. Then, place AutoGray page face down over the grayscale strip, at the upper left hand corner of the scanner glass. Press Continue.";
    m_tStrings[15][ 2] = "Retrieving scanner measurements...";
    m_tStrings[15][ 3] = "AutoGray processing...";
    m_tStrings[15][ 4] = "Saving AutoGray data...";
    m_tStrings[15][ 5] = "Waiting...";
    m_tStrings[15][ 6] = "Canceled";
    m_tStrings[15][ 7] = "Cancelling...";
    m_tStrings[15][ 8] = "The AutoGray is creating scan data and can not be cancelled at this moment.\n";
    m_tStrings[15][ 9] = "Do you want to exit?";
    m_tStrings[15][10] = "Starting...";
    m_tStrings[15][11] = "The AutoGray process has stalled. This may be because the server is busy.";

    m_tStrings[15][12] = "Place grayscale strip over the AutoGray page, centered along the top edge. Then, turn over the AutoGray page and the grayscale strip, and place them on the copier glass, centered along the left edge of the glass. Press Continue.";
	}
}
