/*
 * Fills the inherited m_tStrings table with German ColorCal text in the constructor. It uses the
 * same row and id layout as the French, Italian, Japanese and Korean tables, so the same pair of
 * indices picks the matching message in each language.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

public class CBColorCalGerman extends CBColorCalString
{
	// ------------------------------------------------------------  
	public CBColorCalGerman() 
	{
		// indices are [string group][string id]
		m_tStrings[0][0]		= "Fehler beim Scannen. Code =";

		m_tStrings[1][0]	= "ColorCal";
		// The button name is quoted as 'Fortfahren', and the two paragraphs are split by a line
		// holding one space.
		m_tStrings[1][2] = "Scannen Sie, falls noch nicht geschehen, die ColorCal Messwerteseite entsprechend der gedruckten Anleitung; w\u00E4hlen Sie danach 'Fortfahren'.\n"+
																								   " \n"+
																								   "W\u00E4hlen Sie sofort 'Fortfahren', wenn das Scannen bereits erfolgte.";
		// Unlike the French and Italian id 1, there is no spacer line here: the newline falls
		// mid-sentence, so the text wraps at that point.
		m_tStrings[1][1]= "Richten Sie die Graustufenskala mittig an der Oberkante der ColorCal Messwerteseite aus, legen Sie die Vorlagen auf den Scanner \n"+
																								   "und starten Sie den Scanvorgang mit 'Fortfahren'.";
		m_tStrings[1][3]	= "Scannermesswerte abrufen...";
		m_tStrings[1][4]	= "ColorCal Verarbeitung...";
		m_tStrings[1][5]		= "ColorCal Daten speichern...";
		m_tStrings[1][6]			= "Warten...";
		m_tStrings[1][7]		= "Abgebrochen";
		m_tStrings[1][8]	= "Abbrechen...";
		// Id 9 ends with a newline, which ids 10 to 12 do not.
		m_tStrings[1][9]	= "ColorCal erzeugt Scandaten und kann momentan nicht abgebrochen werden.\n";
		m_tStrings[1][10]		= "Wollen Sie beenden?";
		m_tStrings[1][11]= "Scannen vorbereiten...";
		m_tStrings[1][12]= "Der ColorCal Prozess wurde gestoppt. Eventuell ist der Server belegt.";

		// Row 2 is a title at id 0, the advice on when to calibrate at id 1 and the yes/no
		// question at id 2.
		m_tStrings[2][0]		= "Scanner kalibrieren?";
		m_tStrings[2][1]	= "Der Scanner braucht nur nach einer \u00C4nderung der Scannermerkmale (z. B. nach einer Wartung) neu kalibriert werden.";
		m_tStrings[2][2]	= "Wollen Sie den Scanner kalibrieren?";

		m_tStrings[3][0]			= "ColorCal";
		m_tStrings[3][2]= "Scannen Sie, falls noch nicht geschehen, die Seite f\u00FCr die Scannerkalibrierung entsprechend der gedruckten Anleitung; w\u00E4hlen Sie danach 'Fortfahren'.\n"+
																								   " \n"+
																								   "W\u00E4hlen Sie sofort 'Fortfahren', wenn das Scannen bereits erfolgte.";
		// Row 3 id 1 mirrors row 1 id 1 but also names the colour measurement strip. It too breaks
		// mid-sentence, with no spacer line.
		m_tStrings[3][1]= "Richten Sie die Graustufenskala und den Farbmessstreifen mittig im oberen Teil der Seite f\u00FCr die Scannerkalibrierung aus, legen Sie die Vorlagen auf den Scanner \n"+
																							           "und starten Sie den Scanvorgang mit 'Fortfahren'.";

		// Row 4 holds the same result twice: id 0 plain, id 1 with an exclamation mark.
		m_tStrings[4][0]	= "Scanner kalibriert";
		m_tStrings[4][1]	= "Scanner kalibriert!";
	}
}
