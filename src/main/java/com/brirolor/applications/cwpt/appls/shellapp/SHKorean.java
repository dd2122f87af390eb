package com.brirolor.applications.cwpt.appls.shellapp;

/*
    This class contains strings for Shell Services in the Korean language.
*/
public class SHKorean extends SHString {
	/**
	 * Only part of this table has Korean text. The other entries keep the English wording, so each
	 * index still gets a string.
	 */
	public SHKorean() {
		m_tStrings[0][0] = "ColorWise Pro Tools";// Title

		/* Group about */
		m_tStrings[1][0] = m_tStrings[0][0];// About
		m_tStrings[1][1] = "\uc815\ubcf4";// Author
		m_tStrings[1][2] = "Copyright (c) 2004";// Copyright
		m_tStrings[1][3] = "All rights reserved.";// All rights reserved.

		m_tStrings[1][4] = "\uc11c\ube44\uc2a4 ";// The Service
		// Both {0} and {1} must stay in the text, because callers supply two arguments.
		m_tStrings[1][5] = "\uc11c\ube44\uc2a4 {0}\uc740(\ub294) \ud604\uc7ac \uc5d0 \uc758\ud574 \uc0ac\uc6a9\ub429\ub2c8\ub2e4\"{1}\".";
		//Service {0} is already in use by "{1}".
		m_tStrings[1][6] = "\uc11c\ube44\uc2a4 {0}\uc740(\ub294) \ud604\uc7ac \uc0ac\uc6a9 \uc911\uc785\ub2c8\ub2e4.";
		//{0} is already in use.
		m_tStrings[1][7] = "The server {0} can not respond to the request from ColorWise Pro Tools.\nIt may be down or busy processing a job.\nYou will lose any unsaved information in this session. Continue?";
		m_tStrings[1][8] = "Need to update ";
		// Need to update

		/* Menus */
		m_tStrings[1][9] = "File";// File
		m_tStrings[1][10] = "Tools";// Tools
		m_tStrings[1][11] = "Help";  
		// Entries 12 and 13 of group 1 are not assigned here, as in the other language classes.
		m_tStrings[1][14] = "Profiler..";
		m_tStrings[1][15] = "Spot-On...";

	    m_tStrings[1][16] = "Color Setup...";        

        /* Tool tips */
		m_tStrings[1][17] = "ColorWise Pro Tools Help"; //"ColorWise Pro Tools Help";
		m_tStrings[1][18] = "About ColorWise Pro Tools"; //"About ColorWise Pro Tools";         

        /*Group REBRANDING*/
        m_tStrings[2][0] =  "EFI ColorWise\u00AE Pro Tools 3";// Product name
        m_tStrings[2][1] = "Copyright \u00A9 2007\nElectronics For Imaging, Inc.\nAll rights reserved.";
        // {0} receives the patent list after the line break.
        m_tStrings[2][2] = "U.S. Patent #: \n{0}";
        m_tStrings[2][3] = "\uacbd\uace0: \uc774 \ucef4\ud4e8\ud130 \ud504\ub85c\uadf8\ub7a8\uc740 \uc800\uc791\uad8c\ubc95 \ubc0f \uad6d\uc81c \uc870\uc57d\uc5d0 \uc758\ud574 \ubcf4\ud638\ub429\ub2c8\ub2e4. \uc774 \ud504\ub85c\uadf8\ub7a8 \ub610\ub294 \ud504\ub85c\uadf8\ub7a8\uc758 \uc77c\ubd80\ub97c \ud5c8\uac00\uc5c6\uc774 \ubcf5\uc81c\ud558\uac70\ub098 \ubc30\ud3ec\ud558\ub294 \ud589\uc704\ub294 \uad6d\uac00\ubc95 \ubc0f \ud615\uc0ac\ubc95 \uc704\ubc18\uc774\uba70, \ubc95\uc5d0 \uc758\uac70\ud558\uc5ec \ucd5c\ub300\ub85c \uae30\uc18c\ub420 \uac83\uc785\ub2c8\ub2e4.";
        m_tStrings[2][4] = " Edition";

		/* Group Server Status */
		m_tStrings[3][0] = "Server";	// Server
		m_tStrings[3][1] = "Status";	// Status
		m_tStrings[3][2] = "Server Status";
		m_tStrings[3][3] = "A server that is not responding may be down or busy processing a job.";
		m_tStrings[3][4] = "Terminate";	// Terminate
		m_tStrings[3][5] = "Not Responding";	// Not Responding
				
		return;
	}
}
