package com.brirolor.applications.cwpt.util.misc;

/********************************************************************************************************
*
*		EFEnglish	--	class containing all of the string resources for this language pack
*
********************************************************************************************************/
public class EFEnglish extends EFString
{
	// constructor
	public EFEnglish()
	{
		m_tStrings[0][0]	= "OK";
		m_tStrings[0][1]	= "Cancel";
		m_tStrings[0][2]	= "Warning";
		m_tStrings[0][3]	= "Apply";
		m_tStrings[0][4]	= "Done";
		m_tStrings[0][5]	= "Error";
		m_tStrings[0][6]	= "Exit";
		m_tStrings[0][7]	= "Information";
		m_tStrings[0][8]	= "Print";
		m_tStrings[0][9]	= "None";
		m_tStrings[0][10]	= "Save";
		m_tStrings[0][11]	= "The user canceled the operation";
		m_tStrings[0][12]	= "Test Print";
		m_tStrings[0][13]	= "Import";
		m_tStrings[0][14]	= "Input";
		m_tStrings[0][15]	= "Output";
		m_tStrings[0][16]	= "Add";
		m_tStrings[0][17]	= "Remove";
		m_tStrings[0][18]	= "Save As";
		m_tStrings[0][19]	= "This function is not yet available.";
		m_tStrings[0][20]	= "Yes";
		m_tStrings[0][21]	= "No";
		m_tStrings[0][22]	= "File name";
		m_tStrings[0][23]	= "Name";
		m_tStrings[0][24]	= "Modified";
		m_tStrings[0][25]	= "Choose profile";
		m_tStrings[0][26]	= "Unknown";
		m_tStrings[0][27]	= "Description";
		m_tStrings[0][28]	= "Conflict";
		m_tStrings[0][29]	= "Continue";
		m_tStrings[0][30]	= "Continue?";
		m_tStrings[0][31]	= "Default";
		m_tStrings[0][32]	= "Appears in driver as...";
		m_tStrings[0][33]	= "Global settings";
		m_tStrings[0][34]	= "Global settings";
		m_tStrings[0][35]	= "Measure";
		m_tStrings[0][36]	= "Dot gain";
		m_tStrings[0][37]	= "...";
		m_tStrings[0][38]	= ":";
		m_tStrings[0][39]	= "Save to file...";
		m_tStrings[0][40]	= "View";
		m_tStrings[0][41]	= "Copy";
		m_tStrings[0][42]	= "This file already exists. Do you want to replace it?";
		m_tStrings[0][43]	= "Detail";
		m_tStrings[0][44]	= "The print job has been sent.";
		m_tStrings[0][45]	= "AutoGray";
		m_tStrings[0][46]	= "Continue";
		m_tStrings[0][47]	= "Refine";
		m_tStrings[0][48]	= "New";
		m_tStrings[0][49]	= "Measurement";
		m_tStrings[0][50]	= "Copy";
		m_tStrings[0][51]	= "Source";
		m_tStrings[0][52]	= "The print jobs have been submitted.";
		m_tStrings[0][53]	= "Descriptions";
		m_tStrings[0][54]	= "In a driver with one-way communication, appears as...";
		m_tStrings[0][55]	= "Media setting";
		m_tStrings[0][56]	= "Patch #";
		m_tStrings[0][57]	= "Alert!";
		m_tStrings[0][58]	= "Ignore";

		/* error strings */
		m_tStrings[1][0]	= "Error accessing the server.";
		m_tStrings[1][1]	= "Error importing the data.";
		m_tStrings[1][2]	= "Error loading data from the server.";
		m_tStrings[1][3]	= "Error... Bad server data. Cannot continue this operation.";
		m_tStrings[1][4]	= "Error loading the device attributes.";
		m_tStrings[1][5]	= "Error... Enter a valid file name.";
		m_tStrings[1][6]	= "Error... Cannot save to this file. Enter a new file name.";
		m_tStrings[1][7]	= "Error... No curve data. Cannot edit this profile.";
		m_tStrings[1][8]	= "Error... No D-Max data.";
		m_tStrings[1][9]	= "Error... File not found.";
		m_tStrings[1][10]	= "Error accessing the file. Cannot continue this operation.";
		m_tStrings[1][11]	= "Error... This file already exists on the server:";
		m_tStrings[1][12]	= "Error... Rename the file before downloading it.";
		m_tStrings[1][13]	= "Error... This profile type is not supported.";
		m_tStrings[1][14]	= "Error... The server cannot confirm that the download succeeded.";
		m_tStrings[1][15]	= "Error reading the profile file information.";
		m_tStrings[1][16]	= "Error reading the profile file information. Make sure that it is an ICC profile.";
		m_tStrings[1][17]	= "Error reading the profile table.";
		m_tStrings[1][18]	= "Error reading the profile.";
		m_tStrings[1][19]	= "The profile description must not exceed 100 characters.\n Please enter a shorter description.";
		m_tStrings[1][22]	= "Error... Setting the default profile is not allowed on this server.";
		m_tStrings[1][23]	= "Error... There must be a default RGB source profile on the server.";
		m_tStrings[1][24]	= "Error... There must be a default output profile on the server.";
		m_tStrings[1][25]	= "Error initializing the Color Editor. Try again.";
		m_tStrings[1][26]	= "Error loading the Color Editor.";
		m_tStrings[1][27]	= "Error activating the Color Editor.";
		m_tStrings[1][28]	= "Error loading the measurement data.";
		m_tStrings[1][29]	= "Error printing the sample page. Check your printing device.";
		m_tStrings[1][30]	= "Error loading the measurement method module.";
		m_tStrings[1][31]	= "Error... The measurement data is not valid. Check the printed sample page and the measurements, then try again.";
		m_tStrings[1][32]	= "Error displaying the print options.";
		m_tStrings[1][33]	= "Error applying the calibration.";
		m_tStrings[1][34]	= "Error removing the calibration.";
		m_tStrings[1][35]	= "Error deactivating the color manager application.";
		m_tStrings[1][36]	= "Error activating the color manager application.";
		m_tStrings[1][37]	= "Error... The output device is busy, off, or its system version is incompatible.\n" +
							  "Check the status and the network, then try again.";
		m_tStrings[1][38]	= "Error... Already connected to the following server:";
		m_tStrings[1][39]	= "Error loading the network chooser.";
		m_tStrings[1][40]	= "Error in the network chooser.";
		m_tStrings[1][41]	= "Error initializing the network chooser.";
		m_tStrings[1][42]	= "Error loading a color manager component.";
		m_tStrings[1][43]	= "Error in a color manager component.";
		m_tStrings[1][44]	= "Error... The spline curve has no points.";
		m_tStrings[1][45]	= "Error... The file does not contain valid imported data.";
		m_tStrings[1][46]	= "Error... The target curve cannot be drawn until the calibration profile is associated with an output profile.";
		m_tStrings[1][47]	= "The page can be printed only when the calibration data is associated with an output profile.";
		m_tStrings[1][48]	= "Error... File \"CALIB.PS\" not found on the server.";
		m_tStrings[1][49]	= "Error... The imported data does not match the selected mode.";
		// The trailing space separates this text from whatever is shown directly after it.
		m_tStrings[1][50]	= "Error... The following service is not available ";
		m_tStrings[1][51]	= "The server may be disconnected or the service may already be in use.";
		m_tStrings[1][52]	= "Error writing to the file.";
		m_tStrings[1][53]	= "Error initializing the Color Editor for viewing the measurements.";
		m_tStrings[1][54]	= "Error loading the Color Editor for viewing the measurements.";
		m_tStrings[1][55]	= "Error running the Color Editor for viewing the measurements.";
		m_tStrings[1][56]	= "Error... \"CALIB.PS\" not found on the server.";
		m_tStrings[1][57]	= "Error printing the test page.";
		m_tStrings[1][58]	= "An error occurred while trying to delete the measurements.";
		m_tStrings[1][59]	= "Error... The specified directory does not exist.";
		m_tStrings[1][60]	= "The file is already open. The operation failed.";
		m_tStrings[1][61]	= "The file does not contain valid data for the selected measurement method.";
		m_tStrings[1][62]	= "Unresolvable UI constraint:\n" +
							  "{0}={1}\n" +
							  "{2}={3}";
		m_tStrings[1][63]	= "Error writing to the disk.";

		/* directory selection strings */
		m_tStrings[2][0]	= " Select Folder";
		m_tStrings[2][1]	= "Folders:";
		m_tStrings[2][2]	= "Drives:";
	}
}
