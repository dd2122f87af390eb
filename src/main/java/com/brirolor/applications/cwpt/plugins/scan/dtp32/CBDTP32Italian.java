/*
 * Fills row 0 of the inherited string table with Italian text for the DTP32 measurement dialog,
 * covering titles, labels, status and error messages and colour names.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

public class CBDTP32Italian extends CBDTP32String {

	public CBDTP32Italian()
	{
		// Index 0 is the plain title and index 11 the Series II title; they are written side by
		// side even though their indexes are far apart.
		m_tStrings[0][0] = "Misurazione con X-Rite DTP32";
		m_tStrings[0][11] = "Misurazione con X-Rite DTP-32 Series II";
		m_tStrings[0][1] = "Avvio";
		m_tStrings[0][2] = "Porta";
		m_tStrings[0][3] = "Selezionare la porta del densitometro e premere Avvio per iniziare la scansione.";
		m_tStrings[0][4] = "Porta stampante";
		m_tStrings[0][5] = "Porta modem";
		m_tStrings[0][6] = "COM1";
		m_tStrings[0][7] = "COM2";
		m_tStrings[0][8] = "COM3";
		m_tStrings[0][9] = "COM4";
		m_tStrings[0][10] = "Accetta";
		m_tStrings[0][12] = "La procedura di misurazione ha avuto esito positivo.";
		m_tStrings[0][13] = "La procedura di misurazione ha avuto esito negativo.";
		m_tStrings[0][14] = "Inizializzazione della porta seriale non riuscita.";
		m_tStrings[0][15] = "Inizializzazione di {0}...";
		m_tStrings[0][16] = "Scansione della striscia {0} non riuscita.";
		m_tStrings[0][17] = "Stato";
		m_tStrings[0][18] = "Inizializzazione del densitometro per la striscia {0}...";
		m_tStrings[0][19] = "Regolare la guida su {0} ed inserire la striscia {1}";
		m_tStrings[0][26] = "Allineare la striscia {1} con il segno della guida ed inserirla";
		m_tStrings[0][20] = "Elaborazione dei dati per la striscia {0}...";
		// Entries 21 to 24 give the four ink names in the fixed order cyan, magenta, yellow,
		// black, matching the other languages.
		m_tStrings[0][21] = "cyan";
		m_tStrings[0][22] = "magenta";
		m_tStrings[0][23] = "giallo";
		m_tStrings[0][24] = "nero";
                m_tStrings[0][25] = "Questo strumento deve essere calibrato.";
	}
}
