/*
 * Fills the English entries of the shared string table that the SCString constructor has just
 * allocated: two image paths, the plug-in description and the first frame title. Every other slot
 * stays null.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

/////////////////////////////////////////////
// SCEnglish Class - Contains English translation of SCString.
/////////////////////////////////////////////
public class SCEnglish extends SCString
{
	public SCEnglish()
	{
		m_tStrings[GROUP_IMG_PLUGINS][RESID_IMG_IMAGE0] = "plugins/uiservice/spotcolor/images/SpotON_UP.jpg";
		m_tStrings[GROUP_IMG_PLUGINS][RESID_IMG_IMAGE1] = "plugins/uiservice/spotcolor/images/SpotON_Down.jpg";
		m_tStrings[GROUP_STR_PLUGINS][RESID_STR_DESCRIPTION] = "Spot-On";
		m_tStrings[GROUP_STR_FRAME1][STR_FRAME1_TITLE] = "SpotDictionary";
	}
}
