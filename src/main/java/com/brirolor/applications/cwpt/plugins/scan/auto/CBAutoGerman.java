/*
 * Writes German versions of the AutoCal messages into the inherited two-row string table, keeping
 * the index that each message has in every other language class.
 */
package com.brirolor.applications.cwpt.plugins.scan.auto;

// -----------------
// CBAutoGerman
// public class
// -----------------
//
public class CBAutoGerman
extends CBAutoString
{
    public CBAutoGerman ()
    {
	// Allocation of m_tStrings is left to the base constructor, so it runs before any slot is
	// written; row 1 needs 13 entries here.
	super ();
	
	m_tStrings[0][0] = "Fehler beim Scannen. Fehlercode =";
	m_tStrings[1][0] = "Legen Sie die AutoCal Seite (mit dem Bild nach unten) links oben auf das Glas, und wählen Sie 'Fortfahren'.";
	// Index 1 is the corner instruction with the strip under the page, and index 12 is the
	// centered one; the dialog shows one of them only in its AutoCal2 case.
	m_tStrings[1][1] = "Legen Sie den Graustufenstreifen (mit dem Bild nach unten) links oben auf das Glas und danach die Messwerteseite über den Streifen, und wählen Sie 'Fortfahren'.";
    	m_tStrings[1][2] = "Scan-Auftrag übergeben...";
    	m_tStrings[1][3] = "AutoCal läuft...";
    	m_tStrings[1][4] = "AutoCal Daten sichern...";
    	m_tStrings[1][5] = "Warten...";
    	m_tStrings[1][6] = "Abgebrochen";
    	m_tStrings[1][7] = "Abbrechen...";
    	m_tStrings[1][8] = "AutoCal erstellt momentan Scan-Daten und kann nicht abgebrochen werden.\n";
    	m_tStrings[1][9] = "Wollen Sie den Vorgang beenden?";
    	m_tStrings[1][10] = "Starten...";
    	m_tStrings[1][11] = "Der AutoCal Vorgang blockiert. Eventuell ist der Server belegt.";
    	m_tStrings[1][12] = "Legen Sie den Graustufenstreifen auf die AutoCal-Seite und richten Sie ihn am oberen Rand mittig mit der AutoCal-Seite aus. Wenden Sie beide Teile und legen Sie sie mit dem Druckbild nach unten auf dem Vorlagenglas ab. Richten Sie dabei die AutoCal-Seite mittig am linken Rand des Vorlagenglases aus. Wählen Sie danach 'Fortfahren'.";
   }
}
