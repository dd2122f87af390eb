/*
 * Fills the German message table it inherits from CBReaderString. Row 0 holds the scan error
 * prefix and row 1 holds eleven texts, each at the index the other locales use.
 */
package com.brirolor.applications.cwpt.plugins.scan.reader;

/**
 *  The German ReaderCal strings.
 */


public class CBReaderGerman extends CBReaderString {

  public CBReaderGerman() {
    m_tStrings[0][0] = "Fehler beim Scannen. Fehlercode =";

    // Escaping the single quotes is not needed in a Java string, but it gives the same character.
    m_tStrings[1][0] = "Legen Sie die ReaderCal-Seite mit dem Druckbild nach unten links oben auf das Vorlagenglas, so dass die schwarzen Farbfelder oben anliegen und der graue Pfeil nach links oben weist. W\u00E4hlen Sie \'Fortfahren\'.";

    m_tStrings[1][1] = "Scan-Auftrag \u00FCbergeben...";

    m_tStrings[1][2] = "ReaderCal l\u00E4uft...";

    m_tStrings[1][3] = "ReaderCal Daten sichern...";

    m_tStrings[1][4] = "Warten...";

    m_tStrings[1][5] = "Abgebrochen";

    m_tStrings[1][6] = "Abbrechen...";

    // This message, and no other in this file, ends with a newline.
    m_tStrings[1][7] = "ReaderCal erstellt momentan Scan-Daten und kann nicht abgebrochen werden.\n";

    m_tStrings[1][8] = "Wollen Sie den Vorgang beenden?";

    m_tStrings[1][9] = "Starten...";

    m_tStrings[1][10] = "Der ReaderCal Vorgang blockiert. Eventuell ist der Server belegt.";
  }
}
