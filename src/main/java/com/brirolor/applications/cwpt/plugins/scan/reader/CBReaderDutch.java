/*
 * Fills the Dutch message table it inherits from CBReaderString. Row 0 holds the scan error prefix
 * and row 1 holds eleven status and prompt texts, at the same indices as the other locales.
 */
package com.brirolor.applications.cwpt.plugins.scan.reader;

/**
 *  The Dutch ReaderCal strings.
 */


public class CBReaderDutch extends CBReaderString {

  public CBReaderDutch() {
    m_tStrings[0][0] = "Fout tijdens scannen. Foutcode =";

    // These texts call the calibration LaserKal where the other locales say ReaderCal.
    m_tStrings[1][0] = "Leg de LaserKal-pagina met de beeldzijde omlaag in de linkerbovenhoek van de glasplaat, met de zwarte vlakken bovenaan en de grijze pijl naar linksboven gericht.  Klik op Doorgaan.";

    // Splitting the array reference over two lines does not change the assignment.
    m_tStrings
        [1][1] = "Scantaak aangeboden...";

    m_tStrings
        [1][2] = "LaserKal is bezig met verwerken...";

    m_tStrings
        [1][3] = "LaserKal-gegevens worden opgeslagen...";

    m_tStrings
        [1][4] = "Even geduld a.u.b..."
  ;

    m_tStrings[1][5] = "Geannuleerd";

    m_tStrings[1][6] = "Bezig met annuleren...";

    m_tStrings[1][7] = "Het LaserKal-proces is bezig met het maken van scangegevens en kan nu niet worden geannuleerd.";

    m_tStrings[1][8] = "Wilt u afsluiten?";

    m_tStrings[1][9] = "Bezig met starten...";

    m_tStrings[1][10] = "Het LaserKal-proces is gestagneerd, mogelijk omdat de server bezet is.";
  }
}
