/*
 * Fills the localized string table for the DTP-41 plug-in by writing into the static m_tStrings
 * array inherited from CBDTP41String, one row per window or message group. Because the array is
 * static, constructing this object overwrites entries seen by every user of the table, so the text
 * in effect is whatever the last constructed locale class wrote. Callers fetch entries by fixed
 * row and column, so the positions are the contract, not the wording. A {0} inside an entry marks
 * a slot for a value supplied when the message is shown.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**
 * String table for the Traditional Chinese locale of the DTP 41 Densitometer plug-in.
 */
public class CBDTP41TradChinese extends CBDTP41String
{
    /**
     * Constructs a CBDTP41TradChinese object and
     * assigns the localized string values.
     */
    public CBDTP41TradChinese()
    {
        // Row 0 holds labels and status messages shared across windows. Every index written here
        // must already exist in the array that CBDTP41String allocates, or this constructor throws
        // ArrayIndexOutOfBoundsException.
        CBDTP41String.m_tStrings[0][0] = "Instructions";
        CBDTP41String.m_tStrings[0][1] = "Status";
        CBDTP41String.m_tStrings[0][2] = "Port:";
        CBDTP41String.m_tStrings[0][3] = "Printer Port";
        CBDTP41String.m_tStrings[0][4] = "Modem Port";
        CBDTP41String.m_tStrings[0][5] = "COM1";
        CBDTP41String.m_tStrings[0][6] = "COM2";
        CBDTP41String.m_tStrings[0][7] = "COM3";
        CBDTP41String.m_tStrings[0][8] = "COM4";
        CBDTP41String.m_tStrings[0][9] = "cyan";
        CBDTP41String.m_tStrings[0][10] = "magenta";
        CBDTP41String.m_tStrings[0][11] = "yellow";
        CBDTP41String.m_tStrings[0][12] = "black";
        // Short-line continuations like this one are plain assignments split for width; the {0}
        // slot stays inside the sentence so the inserted value reads in place.
        CBDTP41String.m_tStrings[0][13]
                    = "Unable to open {0}.";
        CBDTP41String.m_tStrings[0][14]
                    = "Please wait while the DTP-41 is configured.";
        // Long entries are joined by compile-time string concatenation. The escaped quotes name
        // the button whose label is entry [2][2], so renaming that button means editing this
        // sentence too.
        CBDTP41String.m_tStrings[0][15] = "Check the power and data connections "
                    +"to the DTP-41 and click \"Read Strip\""
                    +" to try again.";
        CBDTP41String.m_tStrings[0][16] = "Connecting to DTP-41 "
                    +"at {0} baud...";
        CBDTP41String.m_tStrings[0][17] = "Unable to communicate with DTP-41.";
        CBDTP41String.m_tStrings[0][18] = "Initializing DTP-41...";
        CBDTP41String.m_tStrings[0][19] = "DTP-41 initialization failed.";
        CBDTP41String.m_tStrings[0][20] = "DTP-41 Error ({0}).";
        CBDTP41String.m_tStrings[0][21] = "DTP-41 response timeout.";

        // Row 1 serves the start window: entry 0 is its title and entry 6 its instructions, which
        // quote the label held at entry 2, "Start Measurements".
        CBDTP41String.m_tStrings[1][0] = "Start - X-Rite DTP-41";
        CBDTP41String.m_tStrings[1][1] = "Available Ports";
        CBDTP41String.m_tStrings[1][2] = "Start Measurements";
        CBDTP41String.m_tStrings[1][3] = "Utilities";
        CBDTP41String.m_tStrings[1][4] = "Done";
        CBDTP41String.m_tStrings[1][5] = "Patch Info";
        CBDTP41String.m_tStrings[1][6] = "Select the port that DTP-41 is connected "
                    +"to and press \"Start Measurements\" to scan the patch page.";

        CBDTP41String.m_tStrings[2][0] = "Measurements - X-Rite DTP-41";
        // The embedded \n puts the line carrying the {0} slot on its own line, ahead of a
        // paragraph of positioning steps. The quoted "Read Strip" must match entry 2 of this row.
        CBDTP41String.m_tStrings[2][1] = "Measure the {0} strip.\n"
                    +"Position the strip so that the patches "
                    +"are directly under the alignment mark. "
                    +"Insert the strip past the front idler rollers "
                    +"until it stops against the rear drive rollers "
                    +"(approximately 3 inches).  Click \"Read Strip\" when ready.";
        CBDTP41String.m_tStrings[2][2] = "Read Strip";
        CBDTP41String.m_tStrings[2][3] = "Cancel Strip";
        CBDTP41String.m_tStrings[2][4] = "Previous";
        CBDTP41String.m_tStrings[2][5] = "Next";
        CBDTP41String.m_tStrings[2][6] = "Accept Measurements";
        CBDTP41String.m_tStrings[2][7] = "Cancel";
        // Entries 8 to 17 are progress and result messages for the measuring run; most of them
        // repeat the same {0} slot used in the instructions above.
        CBDTP41String.m_tStrings[2][8] = "The measurement process was successful.";
        CBDTP41String.m_tStrings[2][9] = "The measurement process failed.";
        CBDTP41String.m_tStrings[2][10] = "Initializing {0}...";
        CBDTP41String.m_tStrings[2][11] = "Initializing densitometer for {0} strip...";
        CBDTP41String.m_tStrings[2][12] = "Reading {0} strip...";
        CBDTP41String.m_tStrings[2][13] = "Read of {0} strip failed.";
        CBDTP41String.m_tStrings[2][14] = "Processing the {0} strip data...";
        CBDTP41String.m_tStrings[2][15] = "Cancelling read of {0} strip ...";
        CBDTP41String.m_tStrings[2][16] = "The {0} strip was read successfully.";
        CBDTP41String.m_tStrings[2][17] = "Read of {0} strip cancelled by user.";

        // Row 3 is the calibration window. Its instructions at entry 1 quote "Read Reference", the
        // label held at entry 4, and entries 6 to 11 are progress and result messages.
        CBDTP41String.m_tStrings[3][0] = "Instrument Calibration - X-Rite DTP-41";
        CBDTP41String.m_tStrings[3][1] = "Take the Color Reflective Reference "
                    +"(number {0}) out of its protective "
                    +"sleeve and center the designated end of the reference "
                    +"under the alignment mark.  "
                    +"Slowly insert the strip past the front idler rollers until "
                    +"it comes to rest against the rear rollers "
                    +"(approximately 3 inches) then press \"Read Reference\".";
        CBDTP41String.m_tStrings[3][2] = "Done";
        CBDTP41String.m_tStrings[3][3] = "Cancel";
        CBDTP41String.m_tStrings[3][4] = "Read Reference";
        CBDTP41String.m_tStrings[3][5] = "Cancel Reference";
        CBDTP41String.m_tStrings[3][6] = "Reading Color Reflective Reference...";
        CBDTP41String.m_tStrings[3][7] = "Cancelling Color Reflective "
                    +"Reference read...";
        CBDTP41String.m_tStrings[3][8] = "Unable to read Color Reflective Reference.";
        CBDTP41String.m_tStrings[3][9] = "Calibrating drive motor...";
        CBDTP41String.m_tStrings[3][10] = "Cancelling drive motor calibration...";
        CBDTP41String.m_tStrings[3][11]
                    = "DTP-41 instrument calibration successfully completed.";

        // Row 4 holds the title and the seven field captions of the instrument info window, from
        // software version through OEM serial number.
        CBDTP41String.m_tStrings[4][0] = "Instrument Info - X-Rite DTP-41";
        CBDTP41String.m_tStrings[4][1] = "Software Version:";
        CBDTP41String.m_tStrings[4][2] = "Boot Version:";
        CBDTP41String.m_tStrings[4][3] = "Instrument Serial Number:";
        CBDTP41String.m_tStrings[4][4] = "Reflective Optics Serial Number:";
        CBDTP41String.m_tStrings[4][5] = "Wheel Serial Number:";
        CBDTP41String.m_tStrings[4][6] = "Calibration Strip Serial Number:";
        CBDTP41String.m_tStrings[4][7] = "OEM Serial Number:";

        // Row 5 is the calibration-required prompt. Its message at entry 3 uses \n\n to separate
        // paragraphs and quotes both button labels, entries 1 and 2, so all three entries must
        // change together.
        CBDTP41String.m_tStrings[5][0] = "Error - X-Rite DTP-41";
        CBDTP41String.m_tStrings[5][1] = "Calibrate Now";
        CBDTP41String.m_tStrings[5][2] = "Cancel";
        CBDTP41String.m_tStrings[5][3] = "The X-Rite DTP-41 requires calibration "
                    +"at this time.\n\n"
                    +"Press \"Calibrate Now\" to begin calibration "
                    +"of the DTP-41.\n\n"
                    +"Press \"Cancel\" to return to the DTP-41 main window.";

        // Row 6 feeds CBDTP41UtilsDlg, which requests set 6 and reads entry 0 as its title,
        // entries 1 to 3 as the calibrate, info and cancel labels, and entry 4 as its
        // instructions. Reordering this row would mislabel that window.
        CBDTP41String.m_tStrings[6][0] = "Utilities - X-Rite DTP-41";
        CBDTP41String.m_tStrings[6][1] = "Calibrate DTP-41";
        CBDTP41String.m_tStrings[6][2] = "Show DTP-41 Info";
        CBDTP41String.m_tStrings[6][3] = "Cancel";
        // The quoted names here must match entries 1 and 2 of this row, the button labels the user
        // actually sees.
        CBDTP41String.m_tStrings[6][4]
                    = "Select \"Calibrate DTP-41\" to calibrate the instrument "
                    +"using the Reference Strip.\n\n"
                    +"Select \"Show DTP-41 Info\" to display instrument "
                    +"version and serial numbers.";

        // Row 7 is the drive-motor calibration failure prompt; entry 3 refers to the OK and cancel
        // buttons labeled by entries 1 and 2.
        CBDTP41String.m_tStrings[7][0] = "Error - X-Rite DTP-41";
        CBDTP41String.m_tStrings[7][1] = "OK";
        CBDTP41String.m_tStrings[7][2] = "Cancel";
        CBDTP41String.m_tStrings[7][3]
                    = "Drive motor calibration failed.  Press OK to try again "
                    +"or cancel to abort.";

        // Row 8 lists the instrument status and error messages, indices 0 to 38, so the row needs
        // at least 39 columns. Each message ends with ({0}), which places the inserted value in
        // parentheses after the text.
        CBDTP41String.m_tStrings[8][0] = "No error. ({0})";
        CBDTP41String.m_tStrings[8][1] = "Measurement complete. ({0})";
        CBDTP41String.m_tStrings[8][2] = "Calibration complete. ({0})";
        CBDTP41String.m_tStrings[8][3] = "A key was pressed. ({0})";
        CBDTP41String.m_tStrings[8][4]
                    = "Default configuration values have been loaded. ({0})";
        CBDTP41String.m_tStrings[8][5] = "Command is unrecognized. ({0})";
        CBDTP41String.m_tStrings[8][6]
                    = "One or more parameters missing or too many parameters "
                    +"given. ({0})";
        CBDTP41String.m_tStrings[8][7] = "One or more of the parameters is out of "
                    +"range. ({0})";
        CBDTP41String.m_tStrings[8][8] = "Instrument is currently busy command "
                    +"ignored. ({0})";
        CBDTP41String.m_tStrings[8][9] = "User aborted processing. ({0})";
        CBDTP41String.m_tStrings[8][10] = "General measurement error. ({0})";
        CBDTP41String.m_tStrings[8][11] = "Timeout error. ({0})";
        CBDTP41String.m_tStrings[8][12] = "Bad strip. ({0})";
        CBDTP41String.m_tStrings[8][13] = "Bad color. ({0})";
        CBDTP41String.m_tStrings[8][14] = "Bad step. ({0})";
        CBDTP41String.m_tStrings[8][15] = "Bad pass. ({0})";
        CBDTP41String.m_tStrings[8][16] = "Bad patches. ({0})";
        CBDTP41String.m_tStrings[8][17] = "Bad reading. ({0})";
        CBDTP41String.m_tStrings[8][18] = "Instrument requires a new calibration "
                    +"error. ({0})";
        CBDTP41String.m_tStrings[8][19] = "Calibration failed. ({0})";
        CBDTP41String.m_tStrings[8][20] = "General internal instrument error. ({0})";
        CBDTP41String.m_tStrings[8][21] = "Reflectance lamp error. ({0})";
        CBDTP41String.m_tStrings[8][22] = "Filter error. ({0})";
        CBDTP41String.m_tStrings[8][23] = "Filter motor error. ({0})";
        CBDTP41String.m_tStrings[8][24] = "Drive motor error. ({0})";
        CBDTP41String.m_tStrings[8][25] = "Keypad error. ({0})";
        CBDTP41String.m_tStrings[8][26] = "Display error. ({0})";
        CBDTP41String.m_tStrings[8][27] = "Memory error. ({0})";
        CBDTP41String.m_tStrings[8][28] = "ADC error. ({0})";
        CBDTP41String.m_tStrings[8][29] = "Processor error. ({0})";
        CBDTP41String.m_tStrings[8][30] = "Battery error. ({0})";
        CBDTP41String.m_tStrings[8][31] = "Battery low error. ({0})";
        CBDTP41String.m_tStrings[8][32] = "Input power error. ({0})";
        CBDTP41String.m_tStrings[8][33] = "Temperature error. ({0})";
        CBDTP41String.m_tStrings[8][34] = "Battery absent error. ({0})";
        CBDTP41String.m_tStrings[8][35] = "Tran lamp error. ({0})";
        CBDTP41String.m_tStrings[8][36] = "Invalid command error. ({0})";
        // Entries 37 and 38 describe link-level failures rather than conditions the instrument
        // reports about itself: no reply within the timeout, and a reply reported as bad.
        CBDTP41String.m_tStrings[8][37]
                    = "Response timeout. Please check cable and power. ({0})";
        CBDTP41String.m_tStrings[8][38] = "Bad response from DTP41. ({0})";
    }

}
