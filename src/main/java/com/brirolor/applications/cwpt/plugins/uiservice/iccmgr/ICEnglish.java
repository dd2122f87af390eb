/*
 * Supplies the English text for the profile manager UI by assigning, in its constructor, cells of
 * the two-dimensional string table inherited from ICString. A row groups related texts, and row 22
 * alone holds the 23 device-link messages; a column picks one text within its row. ICDutch assigns
 * the same cells, so the layout of both tables must change together. The table holds this text
 * only once the constructor has returned.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

public class ICEnglish extends ICString
{
	
	/**
	 * Needs at least 24 rows in the inherited table, and at least 23 columns in row 22. A smaller
	 * table makes this constructor throw ArrayIndexOutOfBoundsException.
	 */
	public ICEnglish() {
		m_tStrings[0][0] = "plugins/uiservice/iccmgr/images/cm_iccmgr_u.jpg";
		m_tStrings[0][1] = "plugins/uiservice/iccmgr/images/cm_iccmgr_d.jpg";

		m_tStrings[1][0] = "Profile Manager";

		m_tStrings[2][0] = "Device Class";
		m_tStrings[2][1] = "Creation Date";
		m_tStrings[2][2] = "Last Modified";
		m_tStrings[2][3] = "Copyright";
		m_tStrings[2][4] = "Version";

		m_tStrings[3][0] = "Save Profile";
		m_tStrings[3][1] = "Download finished successfully!";
		m_tStrings[3][2] = "Upload finished successfully!";
		// {0} is filled in by the caller, and \n splits the message onto two lines; a translation
		// has to keep both.
		m_tStrings[3][3] = "Invalid ICC profile:\n{0}";
		// Here {0} stands for the file extension that the warning is about.
		m_tStrings[3][4] = "Files saved without the proper extension {0} may become unusable.\nContinue with save?";

		m_tStrings[4][0] = "Default CMYK Simulation Method";
		m_tStrings[4][1] = "Default RGB Simulation Method";
		m_tStrings[4][2] = "RGB Separation";
		m_tStrings[4][3] = "Separate RGB data using the following profile:";
		m_tStrings[4][4] = "?";

		// Row 5 has eight cells, columns 0 to 7, and only column 3 is translated differently in
		// the Dutch table.
		m_tStrings[5][0] = "Scanner";
		m_tStrings[5][1] = "Monitor";
		m_tStrings[5][2] = "Printer";
		m_tStrings[5][3] = "Link";
		m_tStrings[5][4] = "ColorSpace";
		m_tStrings[5][5] = "NamedColor";
		m_tStrings[5][6] = "Abstract";
		m_tStrings[5][7] = "ICLocalFile";

		m_tStrings[6][0] = "Name & Date";
		m_tStrings[6][1] = "All";
		m_tStrings[6][2] = "Browse";
		m_tStrings[6][3] = "Look In";

		m_tStrings[7][0] = "My Computer";
		m_tStrings[7][1] = "My Fiery";
		m_tStrings[7][2] = "Profile Manager";

		m_tStrings[8][0] = "Profile Description";
		m_tStrings[8][1] = "Visible in Driver";

		m_tStrings[8][2] = "The following settings conflict:";
		m_tStrings[8][3] = "Duplicate Setting";

		m_tStrings[8][4] = "The \"Appear in One Way Communication Driver as\" setting and/or "
				+ "Media Setting(s) are already in use. Do you want to override the previous settings?";

		m_tStrings[8][5] = "The \"Appear in Driver as\" setting is already in use. "
				+ "Do you want to override the previous settings?";

		// Rows 9, 12 and 15 each hold one identifier-like value that neither table translates.
		m_tStrings[9][0] = "ICOutputFile";

		m_tStrings[10][0] = "Output Profiles";
		// These cells are written in column order here, while ICDutch writes the same two cells in
		// reverse order; both give the same result.
		m_tStrings[10][1] = "Calibration Set";
		m_tStrings[10][2] = "Print Mode";

		m_tStrings[11][0] = "Output Profile Settings";
		m_tStrings[11][1] = "Use Calibration Set...";
		m_tStrings[11][2] = "Use Print Mode...";

		m_tStrings[12][0] = "ICSimulationFile";

		m_tStrings[13][0] = "Simulation Profiles";
		m_tStrings[13][1] = "Paper Simulation";
		m_tStrings[13][2] = "On";
		m_tStrings[13][3] = "Off";

		m_tStrings[14][0] = "Default for...";
		m_tStrings[14][1] = "RGB Input";
		m_tStrings[14][2] = "CMYK Input";
		m_tStrings[14][3] = "Both";
		m_tStrings[14][4] = "Simulate Paper Color";
		m_tStrings[14][5] = "Simulation Profile Settings";
	
		m_tStrings[15][0] = "ICSourceFile";

		m_tStrings[16][0] = "RGB Source Profile Settings";

		m_tStrings[17][0] = "Source Profiles";

		m_tStrings[18][0] = "Delete";
		m_tStrings[18][1] = "Edit";
		m_tStrings[18][2] = "Profile Settings";
		// The embedded \n forces a line break inside the question, while the Dutch text for this
		// cell has none.
		m_tStrings[18][3] = "Are you sure you want \nto delete this profile?";
		m_tStrings[18][4] = "Error... You may edit only one profile at a time.";

		m_tStrings[19][0] = "Enter a new file description. Duplicates are not allowed.";
		m_tStrings[19][1] = "Choose a new Description";
		m_tStrings[19][2] = "ICC Profiles";

		m_tStrings[20][0] = "Enter the directory name.";

		m_tStrings[21][0] = "Pure Black Text & Graphics";
		m_tStrings[21][1] = "Source Profiles";
		m_tStrings[21][2] = "Simulation Profiles";
		m_tStrings[21][3] = "Output Profile";
		m_tStrings[21][4] = "Spot Color Matching";
		m_tStrings[21][5] = "Rendering";
		m_tStrings[21][6] = "RGB Separation";
		m_tStrings[21][7] = "Spot";
		m_tStrings[21][8] = "CMYK";
		m_tStrings[21][9] = "RGB";
		m_tStrings[21][10] = "Black";
		m_tStrings[21][11] = "Color Settings";

		m_tStrings[22][0] = "Device Link Profile Settings";
		m_tStrings[22][1] = "Profile Description";
		m_tStrings[22][2] = "RGB Source Profile";
		m_tStrings[22][3] = "CMYK Simulation Profile";
		// The trailing " :" is part of the label text itself.
		m_tStrings[22][4] = "Output Profile :";
		m_tStrings[22][5] = "Use Custom Output Profile Curves";
		m_tStrings[22][6] = "Duplicate Input and Output Profiles";
		m_tStrings[22][7] = "The RGB Source Profile and Output Profile combination is already in use. "
				+ "Do you want to override the previous settings?";
		m_tStrings[22][8] = "The CMYK Simulation Profile and Output Profile combination is already in use. "
				+ "Do you want to override the previous settings?";
		m_tStrings[22][9] = "Unassigned";
		m_tStrings[22][10] = "Device Link";
		m_tStrings[22][11] = "If the RGB Source Profile or the Output Profile is left \"Unassigned\", "
				+ "this Device Link cannot be used.";
		m_tStrings[22][12] = "If the CMYK Simulation Profile or the Output Profile is left "
				+ "\"Unassigned\", this Device Link cannot be used.";
		m_tStrings[22][13] = "There is a referenced RGB Source Profile, but it cannot be found.";
		m_tStrings[22][14] = "There is a referenced CMYK Simulation Profile, but it cannot be found.";
		m_tStrings[22][15] = "There is a referenced Output Profile, but it cannot be found.";
		m_tStrings[22][16] = "Information";
		// Columns 17 to 19 name the missing profile, and column 20 continues the sentence with
		// "cannot be found". Column 20 has no leading space, so any separating space must come
		// from the end of the preceding cell, as it does in columns 18 and 19.
		m_tStrings[22][17] = "RGB Source Profile";
		m_tStrings[22][18] = "CMYK Simulation Profile ";
		m_tStrings[22][19] = "Output Profile ";
		m_tStrings[22][20] = "cannot be found. You may assign a different profile to be used in its place or "
				+ "leave as \"Unassigned\" until the profile is downloaded. When "
				+ "downloaded, the device link will automatically be updated.";
		m_tStrings[22][21] = "Device Link Association";
		m_tStrings[22][22] = "This Device Link is referencing the same missing source and output profile "
				+ "combination as another. If you leave both  \"Unassigned\", "
				+ "the profile update may be incomplete when the referenced profiles "
				+ "are downloaded. Would you like to assign alternative profiles to the Device Link?";

		// Row 23 is the last row this constructor fills.
		m_tStrings[23][0] = "Ignore";
		m_tStrings[23][1] = "Country";
		m_tStrings[23][2] = "Language";
		m_tStrings[23][3] = "Description";
	}

}
