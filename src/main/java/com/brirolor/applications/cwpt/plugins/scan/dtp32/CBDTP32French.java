/*
 * Fills the inherited table with French text for the DTP32 dialog; only row 0 is written, and its
 * slots match the other language subclasses index for index.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

public class CBDTP32French extends CBDTP32String {

	public CBDTP32French()
	{
		m_tStrings[0][0] = "Mesure X-Rite DTP32";
		m_tStrings[0][11] = "Mesure X-Rite DTP-32 Series II";
		m_tStrings[0][1] = "Commencer";
		m_tStrings[0][2] = "Port";
		m_tStrings[0][3] = "Sélectionnez le port du densitomètre et appuyez sur Commencer pour lancer la numérisation.";
		m_tStrings[0][4] = "Port imprimante";
		m_tStrings[0][5] = "Port modem";
		// The port names COM1 to COM4 stay untranslated, unlike the printer and modem port names
		// at 4 and 5.
		m_tStrings[0][6] = "COM1";
		m_tStrings[0][7] = "COM2";
		m_tStrings[0][8] = "COM3";
		m_tStrings[0][9] = "COM4";
		m_tStrings[0][10] = "Accepter";
		m_tStrings[0][12] = "L'opération de mesure est terminée.";
		m_tStrings[0][13] = "L'opération de mesure a échoué.";
		m_tStrings[0][14] = "L'initialisation du port série a échoué.";
		m_tStrings[0][15] = "Initialisation de {0} en cours...";
		m_tStrings[0][16] = "La numérisation de la bande {0} a échoué.";
		m_tStrings[0][17] = "Statut";
		m_tStrings[0][18] = "Initialisation du densitomètre pour la bande {0}...";
		// Index 19 takes two markers, {0} for the guide setting and {1} for the strip colour.
		m_tStrings[0][19] = "Réglez le guide sur {0} et insérez la bande {1}";
		m_tStrings[0][26] = "Aligner la bande {1} avec le repère guide, puis l'insérer.";
		m_tStrings[0][20] = "Traitement des données de la bande {0}...";
		m_tStrings[0][21] = "cyan";
		m_tStrings[0][22] = "magenta";
		m_tStrings[0][23] = "jaune";
		m_tStrings[0][24] = "noir";
                m_tStrings[0][25] = "Cet instrument doit être calibré.";
	}
}
