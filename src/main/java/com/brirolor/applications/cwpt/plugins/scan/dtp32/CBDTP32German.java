/*
 * Supplies German text for the DTP32 dialog in row 0 of the inherited table, one entry per index
 * from 0 to 26.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

public class CBDTP32German extends CBDTP32String {

	public CBDTP32German()
	{
		m_tStrings[0][0] = "X-Rite DTP32 Messung" ;
		m_tStrings[0][11] = "Messung mit X-Rite DTP-32 Series II" ;
		m_tStrings[0][1] = "Start" ;
		m_tStrings[0][2] = "Anschluß" ;
		m_tStrings[0][3] = "Densitometeranschluß wählen und 'Start' drücken, um Scannen zu starten." ;
		m_tStrings[0][4] = "Druckeranschluß" ;
		m_tStrings[0][5] = "Modemanschluß" ;
		m_tStrings[0][6] = "COM1" ;
		m_tStrings[0][7] = "COM2" ;
		m_tStrings[0][8] = "COM3" ;
		m_tStrings[0][9] = "COM4" ;
		// The umlaut is written as a Unicode escape here, while other entries use literal
		// characters such as ß, so those depend on the encoding the source is compiled with.
		m_tStrings[0][10] = "\u00dcbernehmen" ;
		m_tStrings[0][12] = "Die Messung war erfolgreich." ;
		m_tStrings[0][13] = "Die Messung war erfolglos." ;
		m_tStrings[0][14] = "Fehler beim Initialisieren von seriellem Anschluß." ;
		m_tStrings[0][15] = "{0} initialisieren..." ;
		m_tStrings[0][16] = "Fehler beim Scannen von Streifen {0}" ;
		m_tStrings[0][17] = "Status" ;
		m_tStrings[0][18] = "Densitometer initialisieren für Streifen {0} ..." ;
		m_tStrings[0][19] = "Führung auf {0} einstellen und Streifen {1} anlegen" ;
		m_tStrings[0][26] = "Richten Sie den Farbstreifen {1} an der Markierung aus und führen Sie ihn zu." ;
		m_tStrings[0][20] = "Daten von Streifen {0} verarbeiten..." ;
		// The colour names at 21 to 24 are capitalised here, unlike the lower-case forms in the
		// other languages.
		m_tStrings[0][21] = "Cyan" ;
		m_tStrings[0][22] = "Magenta" ;
		m_tStrings[0][23] = "Gelb" ;
		m_tStrings[0][24] = "Schwarz" ;
                m_tStrings[0][25] = "Das Gerät muss kalibriert werden." ;
	}
}
