/*
 * Fills the static string table, allocated by the CBReaderString constructor, for the Traditional
 * Chinese locale. CBReaderResMgr picks it when the language is Chinese and the country matches
 * Locale.TRADITIONAL_CHINESE. Slot order follows the STR_ constants: server status codes 1 to 6
 * select WAITING through CANCELLED, and STARTING is shown when doAction begins.
 */
package com.brirolor.applications.cwpt.plugins.scan.reader;

/**
 * Traditional Chinese String table.
 */

public class CBReaderTradChinese extends CBReaderString
{
    /**
     * constructor
     */
    public CBReaderTradChinese()
    {
     // Error strings
        m_tStrings[GROUP_STR_READER_ERRORS][ERR_READER_SCANNING] = "Error during scan. Error code =";

        // dialog strings
        m_tStrings[GROUP_STR_READERDLOG][STR_READERCAL_INSTR] = 
               "Place the ReaderCal page face down at the upper left corner of the reader platen, with the black patches to the top and the gray arrow pointing to the upper left.  Click Continue.";

        m_tStrings[GROUP_STR_READERDLOG][STR_SCAN_SUBMITTED] =
             "Scan job submitted...";

        // Status code 3 selects this entry.
        m_tStrings[GROUP_STR_READERDLOG][STR_READERCAL_PROCESSING] =
          "ReaderCal processing...";

        m_tStrings[GROUP_STR_READERDLOG][STR_SAVING_READERCAL] =
          "Saving ReaderCal data...";

        m_tStrings[GROUP_STR_READERDLOG][STR_WAITING] =
          "Waiting...";

        m_tStrings[GROUP_STR_READERDLOG][STR_CANCELLED] =
          "Canceled";

        // Status code 5 selects this entry; cancelAction also shows it before it sends the cancel
        // command.
        m_tStrings[GROUP_STR_READERDLOG][STR_CANCELLING] =
          "Cancelling...";

        m_tStrings[GROUP_STR_READERDLOG][STR_CANT_CANCEL] =
          "The ReaderCal is creating scan data and can not be cancelled at this moment.";

        m_tStrings[GROUP_STR_READERDLOG][STR_ASK_TO_EXIT] =
          "Do you want to exit?";

        m_tStrings[GROUP_STR_READERDLOG][STR_STARTING] =
          "Starting...";

        m_tStrings[GROUP_STR_READERDLOG][STR_SERVER_TIMEOUT] =
          "The ReaderCal process has stalled. This may be because the server is busy.";
    }
}
