package com.brirolor.applications.cwpt.plugins.scan.reader;

/**
 *  The Korean ReaderCal strings.
 */


public class CBReaderKorean extends CBReaderString {

  /**
   * This class holds English text, yet fills the same slots as every other language class. Row 0
   * holds error texts and row 1 the ReaderCal step messages, picked by index.
   */
  public CBReaderKorean() {
    // Error during scan. Error code =
    m_tStrings[0][0] = "Error during scan. Error code =";

    // Place the ReaderCal page face down at the upper left corner of the reader platen, with the black 
    // patches to the top and the gray arrow pointing to the upper left.  Click Continue.
    m_tStrings[1][0] = "Place the ReaderCal page face down at the upper left corner of the reader platen, " + 
                       "with the black patches to the top and the gray arrow pointing to the upper left.  " +
                       "Click Continue.";

    // Scan job submitted...
    m_tStrings[1][1] = "Scan job submitted...";

    // ReaderCal processing...
    m_tStrings[1][2] = "ReaderCal processing...";

    // Saving ReaderCal data...
    m_tStrings[1][3] = "Saving ReaderCal data...";

    // Waiting...
    m_tStrings[1][4] = "Waiting...";

    // Canceled
    m_tStrings[1][5] = "Canceled";

    // Cancelling...
    m_tStrings[1][6] = "Cancelling...";

    // The ReaderCal is creating scan data and can not be cancelled at this moment.
    m_tStrings[1][7] = "The ReaderCal is creating scan data and can not be cancelled at this moment.";

    // Do you want to exit?
    m_tStrings[1][8] = "Do you want to exit?";

    // Starting...
    m_tStrings[1][9] = "Starting...";

    // The ReaderCal process has stalled. This may be because the server is busy.
    m_tStrings[1][10] = "The ReaderCal process has stalled. This may be because the server is busy.";    
  }
}
