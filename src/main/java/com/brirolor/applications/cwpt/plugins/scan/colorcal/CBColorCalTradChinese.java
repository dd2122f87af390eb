/*
 * Fills the shared ColorCal message table with texts that are all in English, one per declared
 * slot. The superclass constructor has already replaced the static table with empty rows of the
 * declared sizes. This class fills all 22 of those slots, and the result stays in effect until
 * another language subclass is constructed.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

public class CBColorCalTradChinese extends CBColorCalString
{
   /**
    * Unlike the other language classes, this constructor ends without an explicit return; the
    * effect is the same.
    */
   public CBColorCalTradChinese()
   {
      // The text ends in "=" because performScan appends " (code)" to it; error code 7 gives
      // "Error during scan. Error code = (7)".
      m_tStrings[GROUP_STR_COLORCAL_ERRORS][ERR_COLORCAL_SCANNING] =
                               "Error during scan. Error code =";

      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_TITLE] = "ColorCal";

      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_INSTR] =
      "Center the Gray Scale and Color Control Patches at the top of the scanner calibration page, place on the scanner glass and press 'Continue' to initiate the scan.";

      // \n \n inserts a line holding one space between the two paragraphs.
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_PRINTED_INSTR] =
      "If the ColorCal measurement page has not yet been scanned, follow the printed instructions and press continue after the scan is complete.\n \nIf scanning has already been completed, press continue.";

      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_RETRIEVEDATA] =
              "Retrieving scanner measurements...";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_PROCESSING] =
                                   "ColorCal processing...";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_SAVING] =
                                "Saving ColorCal data...";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_WAITING] =
                                "Waiting...";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_CANCELLED] =
                                "Canceled";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_CANCELLING] =
                                 "Cancelling...";
      // The trailing newline is kept in the stored message.
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_CANT_CANCEL] =
    		  "The ColorCal is creating scan data and can not be cancelled at this moment.\n";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_PROMPT_EXIT] =
                                "Do you want to exit?";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_STARTING] =
                                  "Starting...";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_TIMEOUT] =
                                       "The ColorCal process has stalled. This may be because the server is busy.";

      // In the calibration group, index 0 is the title, index 1 the explanatory text and index 2
      // (STR_CAL_PROMPT) the question.
      m_tStrings[GROUP_STR_COLORCAL_CALIB][STR_COLORCAL_TITLE] =
                                        "Calibrate Scanner?";
      m_tStrings[GROUP_STR_COLORCAL_CALIB][STR_COLORCAL_INSTR] =
                                      "Scanner calibration is recommended only if scanner characteristics have changed, for example if the scanner has been serviced.";

      m_tStrings[GROUP_STR_COLORCAL_CALIB][STR_CAL_PROMPT] =
                                      "Do you want to calibrate scanner?";

      m_tStrings[GROUP_STR_COLORCAL_SETUP][STR_COLORCAL_TITLE] =
                                  "ColorCal";

      m_tStrings[GROUP_STR_COLORCAL_SETUP][STR_COLORCAL_PRINTED_INSTR] =
                                   "If the scanner calibration page has not yet been scanned, follow the printed instructions and press continue after the scan is complete.\n \nIf scanning has already been completed, press continue.";

      m_tStrings[GROUP_STR_COLORCAL_SETUP][STR_COLORCAL_INSTR] =
                                   "Center the gray scale at the top of the ColoCal measurement page, place on the scanner glass and press continue to initiate the scan.";

      m_tStrings[GROUP_STR_COLORCAL_CALIBRATED][STR_COLORCAL_TITLE] =
                         "Scanner Calibrated";

      // Slot 1 is read by CBScanColorCal, using the literal index 1, for the confirmation after a
      // calibration scan.
      m_tStrings[GROUP_STR_COLORCAL_CALIBRATED][1] =
                          "Scanner calibrated!";
   }
}
