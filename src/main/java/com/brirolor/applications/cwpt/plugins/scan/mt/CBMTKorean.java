/*
 * Fills the inherited string table for this Korean-named class with English text, using the same
 * row and index slots as the Japanese table. Row 0 holds dialog captions, ports, strip names and
 * prompts, and row 1 holds failure and status messages. The captions name the ED-100 model. The
 * constructor does all the work, so lookups need no further setup.
 */
package com.brirolor.applications.cwpt.plugins.scan.mt;

public class CBMTKorean extends CBMTString {
    public CBMTKorean() {
        m_tStrings[0][0] = "EFI Densitometer ED-100 Measurements";
        m_tStrings[0][1] = "Start...";
        m_tStrings[0][2] = "Port";
        m_tStrings[0][3] = "Printer Port";
        m_tStrings[0][4] = "Modem Port";
        m_tStrings[0][5] = "COM1";
        m_tStrings[0][6] = "COM2";
        m_tStrings[0][7] = "COM3";
        m_tStrings[0][8] = "COM4";
        m_tStrings[0][9] = "Accept";
        m_tStrings[0][10] = "Status";
        m_tStrings[0][11] = "Connecting to the EFI ED-100...";
        m_tStrings[0][12] = "Scanning completed";
        // Index 31, the bare strip caption, is assigned ahead of 13 to 20; only the slot number
        // matters.
        m_tStrings[0][31] = "Strip";
        m_tStrings[0][13] = "Strip A";
        m_tStrings[0][14] = "Strip B";
        m_tStrings[0][15] = "Strip C";
        m_tStrings[0][16] = "Strip D";
        m_tStrings[0][17] = "Strip E";
        m_tStrings[0][18] = "Strip F";
        m_tStrings[0][19] = "Strip G";
        m_tStrings[0][20] = "Strip H";
        m_tStrings[0][21] = "Audio Feedback";
        m_tStrings[0][22] = "Clicks Per Patch";
        m_tStrings[0][23] = "Measurements Options";
        m_tStrings[0][24] = "Help";
        // Each cause in this help text begins after a newline, and the line after the background
        // cause continues it with indented advice.
        m_tStrings[0][25] = "Possible causes for unacceptable measurements:\n"
                + "- EFI ED-100 aperture is not centered on the patch.\n"
                + "- EFI ED-100 aperture is not flat on the patch.\n"
                + "- Wrong patch is measured.\n"
                + "- Wrong patch page is measured.\n"
                + "- Patch page is not on a firm, flat surface.\n"
                + "- Background is showing through the patch page.\n"
                + "  add blank sheets behind the patch page.\n"
                + "- Patch page print quality is too low.";
        m_tStrings[0][26] = "Current Measurements will be lost.\n"
                + "Do you still want to cancel ?";
        // Unlike the Japanese slot 27, this prompt is split over two lines by an embedded newline.
        m_tStrings[0][27] = "Waiting: \nAccept or Cancel";
        m_tStrings[0][28] = "Please measure...\n";
        m_tStrings[0][29] = ", Patch";
        m_tStrings[0][30] = "All measurements have been\n"
                + "processed with success...";
        // Leading spaces push the error word rightward on its own line, and the two choices follow
        // as dash-prefixed lines.
        m_tStrings[1][12] = "All patches have been measured.\n"
                + "All measurements have been processed.\n\n"
                + "                     ERROR!\n"
                + "Some measurements are out of range.\n"
                + "You may:\n" + "-   Re-enter unchecked patches or\n"
                + "-   Cancel this session.";
        // Row 1 indices 0 to 11 are instrument and serial-port failure texts; index 11 asks for
        // the current patch to be measured again.
        m_tStrings[1][0] = "The measurement process failed.";
        m_tStrings[1][1] = "Serial port initialization failed.";
        m_tStrings[1][2] = "Instrument Reports Battery Failure";
        m_tStrings[1][3] = "Bad Data From Sample";
        m_tStrings[1][4] = "No Response From Instrument";
        m_tStrings[1][5] = "Illegal Character Error Reported "
                + "By Instrument";
        m_tStrings[1][6] = "Wait A Minute";
        m_tStrings[1][7] = "Problem Reading From "
                + "Instrument-Incorrect Number";
        m_tStrings[1][8] = "Problem Reading From "
                + "Instrument-Check Sum MisMatch";
        m_tStrings[1][9] = "Instument Was Never Calibrated";
        m_tStrings[1][10] = "Instrument Contains Bad Calibration Data";
        m_tStrings[1][11] = "Unacceptable measurement!\n"
                + "Please measure this patch again.";
    }
}
