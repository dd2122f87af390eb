/*
 * Fills the inherited two-dimensional table m_tStrings with the German texts of the calibration
 * pages. The first index picks a widget group, such as page steps, shading-correction help, tabs
 * or the conflict dialog, and the second picks one string in it. Everything is assigned in the
 * constructor, so the table is complete as soon as an instance exists. The image paths and the
 * title stay untranslated. The Italian class writes the same set of indices, so a given index
 * names the matching text in both tables.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * German widget strings
 */
public class CBCalibGerman extends CBCalibString
{
	public CBCalibGerman()
	{
		// image keys
		m_tStrings[0][0] = "plugins/uiservice/calib/images/cm_calib_u.jpg";
		m_tStrings[0][1] = "plugins/uiservice/calib/images/cm_calib_d.jpg";

		// resource bundle title
		m_tStrings[1][0] = "Calibrator";

		// calib page strings
		m_tStrings[2][0] = "Calibrator";
		m_tStrings[2][1] = "1. Messverfahren auswählen";
		m_tStrings[2][2] = "2. Druckeinstellungen prüfen ";
		// Columns 31 to 33 repeat the step labels of columns 3, 4 and 6, numbered one lower. Read
		// after column 1, they form a four-step list without the print-settings and page-printing
		// steps. Columns 30 and 34 to 36 are also out of sequence, so a new string needs an unused
		// index, not simply the next number after the last line.
		m_tStrings[2][31] = "2. Messwerteseite generieren";
		m_tStrings[2][3] = "3. Messwerteseite generieren";
		m_tStrings[2][32] = "3. Messwerte ermitteln";
		m_tStrings[2][4] = "4. Messwerte ermitteln";
		m_tStrings[2][33] = "4. Messwerte anzeigen (optional)";
		m_tStrings[2][5] = "5. Seiten drucken (optional)";
		m_tStrings[2][6] = "6. Messwerte anzeigen (optional)";
		m_tStrings[2][7] = "Gemessen:";
		m_tStrings[2][8] = "Anwender:";
		m_tStrings[2][9] = "Verfahren:";
		m_tStrings[2][10] = "Kalibrierungsset";
		m_tStrings[2][30] = "Druckmodus";
		m_tStrings[2][11] = "Aus Datei";
		m_tStrings[2][12] = "Standard aktivieren";
		m_tStrings[2][13] = "Standard";
		m_tStrings[2][14] = "Expert";

		// The umlauts are char literals joined to strings. This works because every + has a String
		// on its left. Two escapes placed side by side with nothing before them would be added as
		// numbers, not concatenated.
		m_tStrings[2][36] = "F" + '\u00fc' + "hren Sie die Shading-Korrektur " + '\u00fc' + "ber die Kopiererkonsole aus.";

		m_tStrings[2][15] = "Kalibrierung erfolgreich beendet.";
		// Ends with a colon and a newline, so any text joined after it starts on its own line.
		m_tStrings[2][16] = "Sie sind dabei, die Standardkalibrierung wiederherzustellen f" + '\u00fc' + "r:\n";

		m_tStrings[2][17] = "Als Messwerte speichern";
		m_tStrings[2][18] = "Als Profil speichern";
		m_tStrings[2][19] = "In Datei speichern";
		m_tStrings[2][20] = "alle Kalibrierungssets.";
		m_tStrings[2][21] = "Datei speichern";

		// This ä is typed directly, unlike the escaped umlauts elsewhere, so it depends on the
		// source being compiled with the encoding the file is saved in.
		m_tStrings[2][22] = "Änderungen anwenden auf ";
		m_tStrings[2][23] = "Messung";
		m_tStrings[2][24] = "Sollwerte";
		m_tStrings[2][25] = "Simulation";
		m_tStrings[2][26] = "Als Messwerte speichern";
		m_tStrings[2][27] = "Als Sollwerte speichern";
		m_tStrings[2][28] = "Als Simulation speichern";
		m_tStrings[2][29] = "Aktuelles Kalibrierungsset";

		m_tStrings[2][34] = "Shading-Korrektur";
		m_tStrings[2][35] = "Kalibrierung";

		// shading correction help steps
		m_tStrings[10][0] = "1. Dr" + '\u00fc' + "cken Sie auf dem Kopierer die Taste f" + '\u00fc' + "r \n    Zusatzfunktionen.";
		m_tStrings[10][1] = "2. " + '\u00d6' + "ffnen Sie das Men" + '\u00fc' + " mit den Systemeinstellungen.";
		m_tStrings[10][2] = "3. Dr" + '\u00fc' + "cken Sie dreimal die Abw" + '\u00e4' + "rtspfeiltaste.";
		m_tStrings[10][3] = "4. Zeigen Sie die Einstellungen f" + '\u00fc' + "r die \n    Geräteverwaltung an.";
		m_tStrings[10][4] = "5. W" + '\u00e4' + "hlen Sie die Option zur Korrektur von \n    Dichteabweichungen.";
		m_tStrings[10][5] = "6. W" + '\u00e4' + "hlen Sie die Option zur Korrektur des Druckservers.";
		m_tStrings[10][6] = "7. Dr" + '\u00fc' + "cken Sie die Testseite.";
		m_tStrings[10][7] = "Diagramm f" + '\u00fc' + "r Shading-Korrektur";

		// unsaved print message
		m_tStrings[3][0] = "Wollen Sie wirklich beenden, ohne die " + '\u00c4' + "nderungen zu sichern?";

		// action widget strings
		m_tStrings[4][0] = "Aus Datei";
		m_tStrings[4][1] = "Die Messdaten wurden erfolgreich gelesen.";
		m_tStrings[4][2] = "Scannen";
		m_tStrings[4][3] = "Die Messung war erfolgreich.";
		m_tStrings[4][4] = "Vergleichsseiten";
		m_tStrings[4][5] = "Messwertetabelle";
		m_tStrings[4][6] = "Vergleich: Mess-/Sollwerte";
		m_tStrings[4][7] = "Das gew" + '\u00e4' + "hlte Kalibrierungsset ist mit keinem Ausgabeprofil verkn" + '\u00fc' + "pft.";

		// tab strings
		m_tStrings[5][0] = "Papiergröße";
		m_tStrings[5][1] = "Papierzufuhr";
		m_tStrings[5][2] = "Seitentyp";
		m_tStrings[5][3] = "Gestreute Farbfelder";
		m_tStrings[5][4] = "Druckoptionen";
		m_tStrings[5][5] = "Messoptionen";

		// measurement options tab strings
		m_tStrings[5][13] = "Farbfeldseite #:";
		m_tStrings[5][14] = "Halftone (Raster)";
		m_tStrings[5][15] = "Seite f" + '\u00fc' + "r Scannerkalibrierung drucken";
		m_tStrings[5][16] = "Anleitung zum Scannen drucken";
		m_tStrings[5][17] = "Erweiterte Optionen einblenden";
		m_tStrings[5][18] = "Erweiterte Optionen ausblenden";
		// {0} and {1} are left as literal tokens in the string, and the Italian text keeps both,
		// so a translation must not drop or rename them.
		m_tStrings[5][19] = "Hinweis: Pr" + '\u00fc' + "fen Sie, ob sich {0} in {1} befindet.";

		m_tStrings[6][0] = "Messwerte anzeigen";

		m_tStrings[7][0] = "Kopie";

		m_tStrings[8][0] = "Als lokale Messwerte speichern";
		m_tStrings[8][1] = "Als Profil auf Server speichern";

		m_tStrings[9][0] = "Die aktuelle Auswahl führt zu Konflikten zwischen den folgenden Elementen.";
		// The OK and Cancel explanations are one string with a newline between them; columns 2 to
		// 5 that follow are the headings of the conflict table.
		m_tStrings[9][1] = "OK: Konflikt gemäß folgender Tabelle automatisch beheben. \n" +
																	"Abbrechen: Zur vorherigen Auswahl zurückkehren.";
		m_tStrings[9][2] = "Element";
		m_tStrings[9][3] = "Aktuelle Auswahl";
		m_tStrings[9][4] = "Neue Auswahl";
		m_tStrings[9][5] = "Konflikt";
	}
}
