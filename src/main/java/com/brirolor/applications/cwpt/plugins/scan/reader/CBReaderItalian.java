/*
 * Fills the Italian message table it inherits from CBReaderString. Row 0 holds the scan error
 * prefix and row 1 holds eleven status and prompt texts, each at the index the other locale
 * classes use for the same meaning.
 */
package com.brirolor.applications.cwpt.plugins.scan.reader;

/**
 *  The Italian ReaderCal strings.
 */


public class CBReaderItalian extends CBReaderString {

  public CBReaderItalian() {
    m_tStrings[0][0] = "Errore durante la scansione. Codice di errore =";

    // The escaped apostrophe and the Unicode escapes both become plain characters in the final
    // string.
    m_tStrings[1][0] = "Collocare la pagina ReaderCal a faccia in gi\u00F9 allineandola con l\'angolo superiore sinistro del piano di scansione, con i campioni di colore nero verso la parte superiore e la freccia grigia rivolta verso la parte superiore sinistra. Fare clic su Continua.";

    m_tStrings[1][1] = "Scansione inoltrata...";

    m_tStrings[1][2] = "ReaderCal in elaborazione...";

    m_tStrings[1][3] = "Salvataggio dati ReaderCal...";

    m_tStrings[1][4] = "In attesa...";

    m_tStrings[1][5] = "Annullato";

    m_tStrings[1][6] = "In annullamento...";

    m_tStrings[1][7] = "ReaderCal sta creando i dati di scansione e questa operazione non pu\u00F2 essere annullata ora.";

    m_tStrings[1][8] = "Si desidera uscire?";

    m_tStrings[1][9] = "Avvio in corso...";

    // Slot 10 is the last one that each locale class fills in row 1.
    m_tStrings[1][10] = "La procedura ReaderCal si \u00E8 interrotta. Il server potrebbe essere occupato.";
  }
}
