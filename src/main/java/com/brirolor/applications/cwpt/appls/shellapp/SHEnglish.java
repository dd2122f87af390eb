/*
 * Puts the English text into m_tStrings, the string table inherited from SHString, writing four
 * rows in turn. Each row starts at slot 0 and every assignment uses ii++, so slot numbers follow
 * line order; row 1 alone has a gap, since ii jumps to 14 after slot 11. Because every language
 * class fills the same slots in the same order, this ordering is the layout the other translations
 * follow.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

/**
 * English strings for the client app.
 *  
 */
public class SHEnglish extends SHString {

  //**************************************
  // Constructor
  //**************************************
  public SHEnglish() {
    // ii is only a slot counter and is set back to 0 at each row.
    int ii = 0; // Used to simplify the lines of code below.

    //******************* Application *******************************
    ii = 0;
      m_tStrings[0][ii++] = "ColorWise Pro Tools"; // Do not localize this string   //$NON-NLS-1$
    
    //******************* SHLogin *******************************
    ii = 0;
      // Slot 0 of row 1 takes the name from row 0 so both share one value; row 0 has to be written
      // first for that.
      m_tStrings[1][ii++] = m_tStrings[0][0];
      m_tStrings[1][ii++] = "About";
      m_tStrings[1][ii++] = "Copyright (c) 2004";                 
      m_tStrings[1][ii++] = "All rights reserved.";                 
      m_tStrings[1][ii++] = "The service ";
      m_tStrings[1][ii++] = "The service {0} is currently used by \"{1}\".";  
      m_tStrings[1][ii++] = "The service {0} is currently in use."; 
      // The \n escapes split this question into three lines of text.
      m_tStrings[1][ii++] = "The server {0} can not respond to the request from ColorWise Pro Tools.\nIt may be down or busy processing a job.\nYou will lose any unsaved information in this session. Continue?";
      m_tStrings[1][ii++] = "Need to update ";
      m_tStrings[1][ii++] = "File"; 
      m_tStrings[1][ii++] = "Tools"; 
      m_tStrings[1][ii++] = "Help"; 
      // 11 
      ii = 14;//<<<----
      // Written to slot 14, so the five strings below occupy 14 to 18 and slots 12 and 13 get
      // nothing here.
      m_tStrings[1][ii++] = "Profiler.."; //$NON-NLS-1$
      m_tStrings[1][ii++] = "Spot-On...";//$NON-NLS-1$
      m_tStrings[1][ii++] = "Color Setup..."; //$NON-NLS-1$
      m_tStrings[1][ii++] = "ColorWise Pro Tools Help"; //$NON-NLS-1$
      m_tStrings[1][ii++] = "About ColorWise Pro Tools"; //$NON-NLS-1$

    //******************* SHAboutDlg *******************************
    ii = 0;
      m_tStrings[2][ii++] = "Northwind ColorWise\u00ae Pro Tools 3"; 
      m_tStrings[2][ii++] = "Copyright \u00a9 2007 \nNorthwind Labs Ltd. \nAll rights reserved."; //$NON-NLS-1$
      m_tStrings[2][ii++] = "This product may be\u00a0protected by one or more of the following U.S. Patents #: \n{0}"; //$NON-NLS-1$
      m_tStrings[2][ii++] = "Warning: This computer program is protected by copyright law and international treaties. Unauthorized reproduction or distribution of this program, or any portion of it, may result in severe civil and criminal penalties, and will be prosecuted to the maximum extent permissible by law.";  //$NON-NLS-1$
      m_tStrings[2][ii++] = " Edition"; //$NON-NLS-1$

    //******************* SHServerStatusDlg *******************************
    ii = 0;
      m_tStrings[3][ii++] = "Server"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "Status"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "Server Status";  //$NON-NLS-1$
      m_tStrings[3][ii++] = "A server that is not responding may be down or busy processing a job.";
      m_tStrings[3][ii++] = "Terminate"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "Not Responding"; //$NON-NLS-1$
      // Slot 6 of row 3, the last one written; its {0} token is kept in every translation.
      m_tStrings[3][ii++] = "Connection to {0} lost."; //$NON-NLS-1$

  }
}
