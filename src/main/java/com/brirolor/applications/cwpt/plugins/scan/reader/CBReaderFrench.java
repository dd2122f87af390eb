/*
 * Fills the French message table it inherits from CBReaderString. Row 0 holds the scan error
 * prefix and row 1 holds eleven status and prompt texts, each at the index the other locale
 * classes use for the same message.
 */
package com.brirolor.applications.cwpt.plugins.scan.reader;

/**
 *  The French ReaderCal strings.
 */


public class CBReaderFrench extends CBReaderString {

  public CBReaderFrench() {
    // Accented letters are written as Unicode escapes, which keeps the source file ASCII-only.
    m_tStrings[0][0] = "Erreur de num\u00E9risation. Code erreur =";

    m_tStrings[1][0] = "Placez la page ReaderCal face vers le bas dans le coin sup\u00E9rieur gauche de la vitre du lecteur, les \u00E9chantillons noirs \u00E9tant situ\u00E9s en haut et la fl\u00E8che grise orient\u00E9e vers le coin sup\u00E9rieur gauche. Cliquez sur Continuer.";

    m_tStrings[1][1] = "T\u00E2che de num\u00E9risation demand\u00E9e...";

    m_tStrings[1][2] = "Traitement ReaderCal...";

    m_tStrings[1][3] = "Enregistrement des donn\u00E9es ReaderCal...";

    m_tStrings[1][4] = "Attente...";

    m_tStrings[1][5] = "Annul\u00E9";

    m_tStrings[1][6] = "Annulation...";

    // Unlike the other French messages, this one ends with a newline character.
    m_tStrings[1][7] = "ReaderCal \u00E9tant en train de cr\u00E9er les donn\u00E9es de num\u00E9risation, le calibrage ne peut \u00EAtre annul\u00E9 pour l\'instant.\n";

    m_tStrings[1][8] = "Voulez-vous quitter ReaderCal ?";

    m_tStrings[1][9] = "D\u00E9marrage...";

    m_tStrings[1][10] = "Le processus ReaderCal s\'est interrompu. Il se peut que le serveur soit occup\u00E9.";
  }
}
