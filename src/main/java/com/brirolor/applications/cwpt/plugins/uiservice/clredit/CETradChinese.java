package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

public class CETradChinese extends CEString
{

public CETradChinese()
{
	// These are image file names, the big and small icons for the Color Editor
	m_tStrings[0][0] = "plugins/uiservice/clredit/images/cm_clredit_u.jpg";
	m_tStrings[0][1] = "plugins/uiservice/clredit/images/cm_clredit_d.jpg";
	// This is the title used with the System Menu for this dialog
	m_tStrings[1][0] = "Color Editor";
	// These are the labels used with the pop-up selection for the color
	m_tStrings[2][0] = "\u7d05\u8272";
	m_tStrings[2][1] = "\u7da0\u8272";
	m_tStrings[2][9] = "\u85cd\u8272";
	m_tStrings[2][2] = "\u9752\u85cd\u8272";
	m_tStrings[2][3] = "\u7d2b\u7d05\u8272";
	m_tStrings[2][4] = "\u9ec3\u8272";
	m_tStrings[2][5] = "\u9ed1\u8272";
	m_tStrings[2][6] = "\u767d\u8272";
	m_tStrings[2][7] = "\u6a58\u8272";
	m_tStrings[2][8] = "\u7c89\u7d05\u8272";
	// These are the dialog strings for the exception dialogs
	m_tStrings[3][0] =   "\u523b\u5ea6";
	m_tStrings[3][1] =   "\u8f38\u51fa\u5bc6\u5ea6";
	m_tStrings[3][2] =   "\u932f\u8aa4... \u8f38\u5165\u503c\u7121\u6548\u3002";
	m_tStrings[3][3] =   "\u932f\u8aa4... \u8f38\u51fa\u503c\u7121\u6548\u3002";
	m_tStrings[3][4] =   "\u932f\u8aa4... \u6700\u5927\u5bc6\u5ea6\u503c\u7121\u6548\u3002";
	// {0} and {1} are positional placeholders filled with the range limits. Every translation must
	// keep both.
	m_tStrings[3][5] =   "\u8f38\u5165\u503c\u5fc5\u9808\u4ecb\u65bc {0} \u53ca {1} \u4e4b\u9593\u3002";
	m_tStrings[3][6] =   "\u8f38\u51fa\u503c\u5fc5\u9808\u4ecb\u65bc {0} \u53ca {1} \u4e4b\u9593\u3002";
	m_tStrings[3][7] =   "\u6700\u5927\u5bc6\u5ea6\u503c\u5fc5\u9808\u4ecb\u65bc {0} \u53ca {1} \u4e4b\u9593\u3002";
	// This is the string used between the two cutoff parameters
	m_tStrings[3][8] =   " \u53ca ";
	// "Custom" label
	m_tStrings[4][0] = "\u81ea\u8a02";
	// The following two lines use strings for % Density.  IF there is a local convention to use
	// something other than "%", then each of the following two strings has to be replace by the
	// template string "{0} {1}".  When the Spline Class is constructed, OUR ILOG class will
	// replace all instances of {0} with the Y-Axis label (Measured or Target), and will replace
	// all instance of {1} with this string.
	// This string is used as the ending for the Y-axis titles (replacing the % sign)
	m_tStrings[4][1] = "% \u5bc6\u5ea6";
	// This string is used as the Y-axis title of the measured axes
	m_tStrings[4][2] = "\u91cf\u6e2c\u503c";
	// This string is used as the Y-axis title of the target axes
	m_tStrings[4][3] = "\u76ee\u6a19";
	// This string is used on the tab to identify the drawing portion of this dialog
	m_tStrings[4][4] = "\u63cf\u7e6a";
	// These string are used for the static text labels in front of the edit fields
	m_tStrings[4][5] = "\u6821\u6b63\u96c6\uff1a";
	m_tStrings[4][6] = "\u76ee\u6a19\u8a2d\u5b9a\u6a94\uff1a";
	m_tStrings[5][0] = "\u5132\u5b58\u8b8a\u66f4\uff1f";
	// Rows 5, 6, 10, 14 and 15 mix translated and English text; {0} in this entry and the next
	// must survive translation.
	m_tStrings[5][1] = "The current target has been modified by {0}.";
	m_tStrings[5][2] = "The current profile has been modified by {0}. Save your changes with a different profile name.";
	// The following strings pertain to the Data Points Report.  All of these strings can be
	// localized.  However, any strings appearing in brackets [ ] is part of the format class.
	// Therefore, those must be in English and replace the entire string with some '#'
	// characters of the same string length.
	m_tStrings[6][0] = "\u5317\u7f8e";
	m_tStrings[6][1] = "\u6b50\u6d32";
	m_tStrings[6][2] = "\u5728 50 % \u6642\u4e4b\u589e\u76ca";
	m_tStrings[6][3] = "\u5728 40 % \u6642\u4e4b\u589e\u76ca";
	m_tStrings[6][4] = "\u5728 80 % \u6642\u4e4b\u589e\u76ca";
	// The trailing space in this entry and the next keeps the label apart from the value that
	// follows it.
	m_tStrings[6][5] = "\u6700\u5927 ";
	m_tStrings[6][6] = "\u6700\u5c0f ";
	m_tStrings[6][7] = "Target dot gain:";
	m_tStrings[6][8] = "Measured dot gain:";
	// These string are all used as section title in the menu bar
	m_tStrings[7][0] = "\u52d5\u4f5c";
	m_tStrings[7][1] = "\u522a\u9664";
	m_tStrings[8][0] = "\u66f2\u7dda";
	// This is the default profile name
	m_tStrings[8][1] = "Fiery Color Editor";
	// These are the labels used for the curve checkboxes
	m_tStrings[8][2] = "\u91cf\u6e2c\u503c vs. \u76ee\u6a19";
	m_tStrings[8][3] = "";
	// These strings are used for the menu for adding calibration points and units
	m_tStrings[9][0] = "\u9078\u64c7";
	// These strings are used while print the plot window
	m_tStrings[10][0] = "\u6bd4\u5c0d\u9801";
	m_tStrings[10][1] = "\u7bc4\u4f8b\u5f71\u50cf\u9801 (\u66ab\u5b58\u4f47\u5217\u4e2d\u7684 CALIB.PS)";
	m_tStrings[10][2] =   "\u7d19\u5f35\u5927\u5c0f";
	m_tStrings[10][3] =   "\u8f38\u5165\u7d19\u5323";
	m_tStrings[10][4] =   "\u5217\u5370\u65b9\u5411";
	m_tStrings[10][5] =   "\u7bc4\u4f8b\u5f71\u50cf\u9801";
	// This is an individual string listed in the Media Selecting dropdown for Sample Image Page
	m_tStrings[10][6] = "(User-downloaded CALIB.PS in Hold Queue)";
	m_tStrings[10][7] = "\u4f7f\u7528\u8f38\u51fa\u8a2d\u5b9a\u6a94\uff1a";
	m_tStrings[10][8] = "\u8f38\u5165\u8cc7\u6599\u8b80\u53d6\u6210\u529f\u3002";
	m_tStrings[10][9] = "\u534a\u8272\u8c03\u7f51\u5c4f";
	m_tStrings[10][10] = "Show Advanced Options";
	m_tStrings[10][11] = "Hide Advanced Options";
	// This is the warning shown when the MCL to be used in Color Editor may not have been downloaded to the server from client
	// This string requires two place holders: {0} = the MCL name, {1} = the product name.
	m_tStrings[10][12] = "\u6ce8\u610f\uff1a\u8bf7\u9a8c\u8bc1{0}\u662f\u5426\u5df2\u88ab\u52a0\u8f7d\u5230{1}\u4e2d\u3002";
	// This string is used in the title dialog for input curve imports
	m_tStrings[11][0] = "\u8f38\u5165\u66f2\u7dda";
	// This string is used in the "New Profile?" dialog box
	m_tStrings[12][0] = "\u9019\u6a23\u5c07\u6703\u79fb\u9664\u4f60\u76ee\u524d\u6240\u6709\u7684\u9ede\u3002";
    m_tStrings[12][1] = "\u6700\u5927\u5bc6\u5ea6";
	m_tStrings[12][2] = "\u4eae\u5ea6";
	m_tStrings[12][3] = "\u91cf\u6e2c\u503c";
	m_tStrings[12][4] = "\u76ee\u6a19";
	
	// These are used for the Revert to Native Option
	m_tStrings[13][0] = "\u539f\u8272";
	m_tStrings[13][1] = "\u9084\u539f\u70ba\u539f\u8272";
	m_tStrings[13][2] = "\u50c5\u9069\u7528\u6b64\u4e00\u7de8\u8f2f\u6a21\u5f0f\u53ca\u6b64\u4e00\u8a2d\u5b9a\u6a94\u9023\u7d50";
	m_tStrings[13][3] = "\u9069\u7528\u6240\u6709\u7de8\u8f2f\u6a21\u5f0f\u53ca\u6240\u6709\u8a2d\u5b9a\u6a94\u9023\u7d50";
	m_tStrings[13][4] = "\u9023\u7d50\u81f3";
	m_tStrings[13][5] = "\u7de8\u8f2f\u6a21\u5f0f";
	// The embedded \n splits the message across two lines in the dialog; a translation should keep
	// the break.
	m_tStrings[13][6] = "\u9019\u6a23\u5c07\u6703\u91cd\u8a2d\u4e26\u5132\u5b58\u4f60\u5c0d\u6b64\u4e00\u6a21\u64ec\u8a2d\u5b9a\u6a94\u7684\u81ea\u8a02\u66f2\u7dda\u3002\n\u6b64\u4e00\u52d5\u4f5c\u5c07\u7121\u6cd5\u9084\u539f\u3002";
	m_tStrings[13][7] = "\u9644\u8a3b\uff1a\u5728\u539f\u8272\u6a21\u5f0f\u4e2d\u7684\u7de8\u8f2f\u4e0d\u6703\u5f71\u97ff\u5df2\u9023\u7d50\u7684\u7de8\u8f2f\u3002";

	// These are the strings which will appear in the AutoGray Window
	m_tStrings[14][0] =  "Place grayscale strip face down so that it will be centered along the top edge of the AutoGray page. Then, place AutoGray page face down over the grayscale strip, at the upper left hand corner of the scanner glass. Press Continue.";
	m_tStrings[14][1] =  "Measure";
	m_tStrings[14][2] =  "AutoGray Complete";
	m_tStrings[14][3] =  "AutoGray edit points have been added.";
	m_tStrings[14][4] =  "Non Recoverable Error";
	m_tStrings[14][6] =  "[ATTN: Actual string required here]";
	m_tStrings[14][5] =  "Recoverable Error";
	m_tStrings[14][7] =  "[ATTN: Actual string required here]";

	// The leading space in this entry and in [14][11] separates the label from the text placed
	// before it.
	m_tStrings[14][8] =  " User Points";
	m_tStrings[14][9] =  "This profile contains user-defined edit points.";
	// The \n in this entry and the next two sets where the dialog wraps the text.
	m_tStrings[14][10] = "Proceeding with AutoGray will remove\nall current edit points.";

	m_tStrings[14][11] =  " AutoGray Points";
	m_tStrings[14][12] =  "This profile already contains AutoGray edit points.";
	m_tStrings[14][13] =  "\"Refine\" will recycle current edit points\nfor more accurate gray balance.";
	m_tStrings[14][14] =  "\"New\" will remove current edit points\nand proceed with new edit points.";

	m_tStrings[14][15] =  "Print job has been submitted";

	m_tStrings[14][16] =  "";

	m_tStrings[15][0] =  "Place the AutoGray page face down at upper left hand corner of copier glass. Press Continue.";
	m_tStrings[15][1] =  "Place grayscale strip face down so that it will be centered along the top edge of the AutoGray page. Then, place AutoGray page face down over the grayscale strip, at the upper left hand corner of the scanner glass. Press Continue.";
	m_tStrings[15][2] =  "Scan job submitted...";
	m_tStrings[15][3] =  "AutoGray processing...";
	m_tStrings[15][4] =  "Saving AutoGray data...";
	m_tStrings[15][5] =  "Waiting...";
	m_tStrings[15][6] =  "Canceled";
	m_tStrings[15][7] =  "Cancelling...";
	// The trailing \n ends this line before any text that follows it.
	m_tStrings[15][8] =  "The AutoGray is creating scan data and can not be cancelled at this moment.\n";
	m_tStrings[15][9] =  "Do you want to exit?";
	m_tStrings[15][10] =  "Starting...";
	m_tStrings[15][11] =  "The AutoGray process has stalled. This may be because the server is busy.";
	m_tStrings[15][12] =  "Place grayscale strip over the AutoGray page, centered along the top edge. Then, turn over the AutoGray page and the grayscale strip, and place them on the copier glass, centered along the left edge of the glass. Press Continue.";
}

}
