/*
 * Fills the inherited string table with the Dutch text of the DTP32 measurement dialog and its
 * status messages, one slot per index.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

public class CBDTP32Dutch extends CBDTP32String {

	/**
	 * Writes row 0 only, setting each index from 0 to 26 exactly once; the order of the writes
	 * does not matter, so 11 and 26 can sit beside the entries they go with.
	 */
	public CBDTP32Dutch()
	{
		m_tStrings[0][0] = "X-Rite DTP32-meting";
		m_tStrings[0][11] = "Meting met X-Rite DTP-32 Series II";
		m_tStrings[0][1] = "Starten";
		m_tStrings[0][2] = "Poort";
		m_tStrings[0][3] = "Selecteer de densitometerpoort en druk op Starten om het scannen te starten.";
		m_tStrings[0][4] = "Printerpoort";
		m_tStrings[0][5] = "Modempoort";
		m_tStrings[0][6] = "COM1";
		m_tStrings[0][7] = "COM2";
		m_tStrings[0][8] = "COM3";
		m_tStrings[0][9] = "COM4";
		m_tStrings[0][10] = "Accepteren";
		m_tStrings[0][12] = "Het meetproces is uitgevoerd.";
		m_tStrings[0][13] = "Het meetproces is mislukt.";
		m_tStrings[0][14] = "Initialisatie van de seriële poort is mislukt.";
		m_tStrings[0][15] = "Bezig met initialiseren van {0}...";
		m_tStrings[0][16] = "Scannen van {0}-strip is mislukt.";
		m_tStrings[0][17] = "Status";
		m_tStrings[0][18] = "Bezig met initialiseren van densitometer voor {0}-strip...";
		m_tStrings[0][19] = "Stel de stripgeleider in op {0} en plaats de {1}-strip";
		// Index 26 keeps only the {1} marker, just as it does in the other languages.
		m_tStrings[0][26] = "Lijn de {1} strip uit met het merkteken en voer in";
		m_tStrings[0][20] = "Bezig met verwerken van de {0}-stripgegevens...";
		m_tStrings[0][21] = "cyaan";
		m_tStrings[0][22] = "magenta";
		m_tStrings[0][23] = "geel";
		m_tStrings[0][24] = "zwart";
                
                m_tStrings[0][25] = "Dit instrument moet worden gekalibreerd.";
    }
}
