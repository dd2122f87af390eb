/*
 * Fills the two-dimensional m_tStrings table inherited from EFString with German text, all inside
 * the constructor, so the table is complete as soon as the object exists. The first index picks a
 * group and the second a slot within it. Group 0 holds short captions and labels plus a few
 * prompts and notices. Group 1 holds error and notice messages. Group 2 holds three
 * folder-selection labels. No methods are declared, so every lookup works through EFString's
 * storage and the same numeric pair.
 */
package com.brirolor.applications.cwpt.util.misc;

/**
 * Declares no fields or methods of its own; its only behaviour is populating storage that EFString
 * declares.
 */
public class EFGerman extends EFString {

  /*Summary:
		EFGerman is the German string table.
		The first index selects the string group
		and the second index is the index within this group.
  */

  /** Default constructor */
  public EFGerman() {
    /*Summary:
      German string definition
    */
    m_tStrings[0][0] = "OK";
    // Java runs the EFString constructor before these assignments, so m_tStrings must already be
    // allocated with at least three rows. Row 0 needs at least 59 slots (highest index 58), row 1
    // at least 64 (index 63) and row 2 at least 3; a shorter row throws
    // ArrayIndexOutOfBoundsException and construction fails.
    m_tStrings[0][1] = "Abbrechen";
    m_tStrings[0][2] = "Warnung";
    m_tStrings[0][3] = "Anwenden";
    m_tStrings[0][4] = "Fertig";
    m_tStrings[0][5] = "Fehler";
    m_tStrings[0][6] = "Beenden";
    m_tStrings[0][7] = "Informationen";
    m_tStrings[0][8] = "Drucken";
    m_tStrings[0][9] = "---";
    m_tStrings[0][10] = "Speichern";
    m_tStrings[0][11] = "Abbruch der Aktion durch Anwender";
    m_tStrings[0][12] = "Testausdruck";
    m_tStrings[0][13] = "Importieren";
    m_tStrings[0][14] = "Eingabe";
    // Index 56 is written here, out of numeric order, but each slot in this constructor is
    // assigned exactly once. Checked row by row, no slot is written twice, so the order of these
    // lines does not change the result.
    m_tStrings[0][56] = "Farbfeld #";
    m_tStrings[0][15] = "Ausgabe";
    m_tStrings[0][16] = "Hinzufügen";
    m_tStrings[0][17] = "Entfernen";
    m_tStrings[0][18] = "Speichern unter";
    m_tStrings[0][19] = "Funktion noch nicht verfügbar";
    m_tStrings[0][20] = "Ja";
    m_tStrings[0][21] = "Nein";
    m_tStrings[0][22] = "Dateiname";
    m_tStrings[0][23] = "Name";
    m_tStrings[0][24] = "Geändert";
    m_tStrings[0][25] = "Profil wählen";
    m_tStrings[0][26] = "Unbekannt";
    m_tStrings[0][27] = "Beschreibung";
    m_tStrings[0][28] = "Konflikt";
    m_tStrings[0][29] = "Fortfahren";
    m_tStrings[0][30] = "Fortfahren?";
    m_tStrings[0][31] = "Standard";
    // Slots 33 and 34 carry identical text, as do 41 and 50 ("Kopie") and 29 and 46
    // ("Fortfahren"). Each index is still a separate entry, so editing one translation leaves its
    // twin unchanged.
    m_tStrings[0][33] = "Globale Einst.";
    m_tStrings[0][34] = "Globale Einst.";
    m_tStrings[0][32] = "Im Treiber anzeigen als...";
    // Slot 54 repeats the wording of slot 32 with a condition added in front, so a wording change
    // to one may need the same change in the other.
    m_tStrings[0][54] = "Bei unidirektionaler Kommunikation im Treiber anzeigen als...";
    m_tStrings[0][55] = "Medieneinstellung";
    m_tStrings[0][35] = "Messen";
    m_tStrings[0][36] = "Punktzuwachs";
    m_tStrings[0][37] = "...";
    m_tStrings[0][38] = ":";
    m_tStrings[0][39] = "In Datei speichern...";
    m_tStrings[0][40] = "Anzeigen";
    m_tStrings[0][41] = "Kopie";
    m_tStrings[0][50] = "Kopie";
    m_tStrings[0][42] = "Datei existiert schon. Wollen sie sie ersetzen?";
    m_tStrings[0][43] = "Detail";
    m_tStrings[0][44] = "Der Auftrag wurde übergeben.";
    // Slot 52 is the plural counterpart of slot 44, which announces a single job.
    m_tStrings[0][52] = "Die Druckaufträge wurden übergeben.";
    m_tStrings[0][45] = "AutoGray";
    m_tStrings[0][46] = "Fortfahren";
    m_tStrings[0][47] = "Optimieren";
    m_tStrings[0][48] = "Neu";
    m_tStrings[0][49] = "Messung";
    m_tStrings[0][51] = "Quelle";
	m_tStrings[0][53] = "Beschreibungen";
    m_tStrings[0][57] = "Warnung!";
	m_tStrings[0][58] = "Überspringen";
    // Group 1 starts here. Indices 20 and 21 are never assigned in this constructor, so a lookup
    // of those slots returns whatever EFString left in them.
    m_tStrings[1][0] = "Fehler beim Zugriff auf den Server";
    m_tStrings[1][1] = "Fehler beim Import der Daten";
    m_tStrings[1][2] = "Fehler beim Laden der Daten vom Server";
    m_tStrings[1][3] = "Fehler... Falsche Daten vom Server gelesen. Die Operation kann nicht fortgesetzt werden.";    
    m_tStrings[1][4] = "Fehler beim Laden der Geräteattribute.";
    m_tStrings[1][5] = "Fehler... Geben Sie einen gültigen Dateinamen ein.";
    m_tStrings[1][6] = "Fehler... Speichern in dieser Datei nicht möglich. Geben Sie einen neuen Dateinamen ein.";
    m_tStrings[1][7] = "Fehler... Kurvendaten fehlen. Dieses Profil kann nicht editiert werden.";
    m_tStrings[1][8] = "Fehler...  D-Max-Daten fehlen.";
    m_tStrings[1][9] = "Fehler...  Datei nicht gefunden.";
    m_tStrings[1][10] = "Fehler beim Zugriff auf die Datei. Die Operation kann nicht fortgesetzt werden.";
    // Slots 11 and 38 end with a colon, and slot 50 with a colon and a space, so each reads as an
    // unfinished sentence on its own.
    m_tStrings[1][11] = "Fehler... Die folgende Datei gibt es schon auf dem Server:";
    m_tStrings[1][12] = "Fehler... Benennen Sie die Datei vor dem Laden um.";
    m_tStrings[1][13] = "Fehler... Dieser Profiltyp wird nicht unterstützt.";
    m_tStrings[1][14] = "Fehler...  Server bestätigte den Erfolg des Ladens nicht.";
    m_tStrings[1][15] = "Fehler beim Lesen der Informationen in der Profildatei.";
    m_tStrings[1][16] = "Fehler beim Lesen der Profilinformationen. Stellen Sie sicher, daß ein ColorSync-Profil vorliegt.";
    m_tStrings[1][17] = "Fehler beim Lesen der Profilverweistabelle.";
    m_tStrings[1][18] = "Fehler beim Lesen des Profils.";
    m_tStrings[1][22] = "Fehler... Die Festlegung des Standardprofils auf diesem Server ist nicht zulässig.";
    m_tStrings[1][23] = "Fehler... Auf dem Server muß sich ein RGB-Standardquellenprofil befinden.";
    m_tStrings[1][24] = "Fehler... Auf dem Server muß sich ein Standardausgabeprofil befinden.";
    m_tStrings[1][25] = "Fehler beim Initialisieren des Farbeditors. Wiederholen Sie den Versuch.";
    m_tStrings[1][26] = "Fehler beim Laden des Farbeditors.";
    m_tStrings[1][27] = "Fehler beim Aktivieren des Farbeditors.";
    m_tStrings[1][28] = "Fehler beim Laden der Messwertedaten.";
    m_tStrings[1][29] = "Fehler beim Drucken der Messwerteseite. Überprüfen Sie das Ausgabegerät.";
    m_tStrings[1][30] = "Fehler beim Laden des Messverfahrenmoduls.";
    m_tStrings[1][31] = "Fehler... Die Messwertedaten sind ungültig. Überprüfen Sie die gedruckte Messwerteseite und die Messwerte, und wiederholen Sie den Vorgang.";    
    m_tStrings[1][32] = "Fehler beim Abrufen der Druckoptionen.";
    m_tStrings[1][33] = "Fehler beim Anwenden der Kalibrierung.";
    m_tStrings[1][34] = "Fehler beim Entfernen der Kalibrierung.";
    m_tStrings[1][35] = "Fehler beim Deaktivieren der Farbmanager-Anwendung.";
    m_tStrings[1][36] = "Fehler beim Aktivieren der Farbmanager-Anwendung.";
    // The embedded \n splits this message into two lines wherever it is shown unchanged; slot 19
    // below also contains one.
    m_tStrings[1][37] = "Fehler... Das Ausgabegerät ist belegt, ausgeschaltet oder mit einer inkompatiblen Systemversion ausgestattet.\nÜberprüfen Sie Status und Netzwerk, und wiederholen Sie den Vorgang.";
    m_tStrings[1][38] = "Fehler... Es gibt schon eine Verbindung zu folgendem Server:";
    m_tStrings[1][39] = "Fehler beim Laden der Netzwerk-Auswahl.";
    m_tStrings[1][40] = "Fehler in der Netzwerk-Auswahl.";
    m_tStrings[1][41] = "Fehler beim Initialisieren der Netzwerk-Auswahl.";
    m_tStrings[1][42] = "Fehler beim Laden einer Farbmanager-Komponente.";
    m_tStrings[1][43] = "Fehler bei einer Farbmanager-Komponente.";
    m_tStrings[1][44] = "Fehler... Die Splinekurve hat keine Punkte.";
    m_tStrings[1][45] = "Fehler... Die Datei enthält keine gültigen Importdaten.";
    m_tStrings[1][46] = "Fehler... Zum Plotten der Sollwerte muß das Kalibrierungsset einem Ausgabeprofil zugeordnet werden. ";
    m_tStrings[1][47] = "Die Seite kann erst gedruckt werden, wenn das Kalibrierungsset einem Ausgabeprofil zugeordnet wurde.";
    // The escaped quotes keep CALIB.PS inside literal double quotes; slot 56 uses the same form.
    m_tStrings[1][48] = "Fehler... Datei \"CALIB.PS\" ist auf Server nicht vorhanden.";
    m_tStrings[1][49] = "Fehler... Die importierten Daten stimmen nicht mit dem aktuellen Modus überein.";
    m_tStrings[1][50] = "Fehler... Der folgende Dienst ist nicht verfügbar: ";
    m_tStrings[1][51] = "Der Server ist u.U. abgehängt oder der Dienst in Gebrauch.";
    m_tStrings[1][52] = "Fehler beim Schreiben in die Datei.";
    m_tStrings[1][53] = "Fehler beim Initialisieren des Farbeditors zum Ansehen der Messwerte.";
    m_tStrings[1][54] = "Fehler beim Laden des Farbeditors zum Ansehen der Messwerte.";
    m_tStrings[1][55] = "Fehler beim Ausführen des Farbeditors zum Ansehen der Messwerte.";
    m_tStrings[1][56] = "Fehler... \"CALIB.PS\" wurde auf dem Server nicht gefunden.";
    m_tStrings[1][57] = "Fehler beim Drucken der Vergleichsseite.";
    m_tStrings[1][58] = "Beim Löschen der Meßwertedatei trat ein Fehler auf.";
    m_tStrings[1][59] = "Fehler... Dieses Verzeichnis gibt es nicht.";
    m_tStrings[1][60] = "Die Datei wird schon benutzt. Versuch fehlgeschlagen.";
	m_tStrings[1][61] = "Die Datei enthält keine für das aktuelle Messverfahren gültigen Daten.";
	// Slot 62 holds English text and four numbered placeholders, {0} to {3}, laid out as two
	// name=value lines. The stored string keeps the braces as they are, because this class
	// substitutes nothing.
	m_tStrings[1][62] = "Unresolvable UI Constrain:\n{0}={1}\n{2}={3}";
	m_tStrings[1][63] = "Beim Schreiben auf den Datenträger trat ein Fehler auf.";
    // Slot 19 is assigned last, after index 63, yet fills the gap between 18 and 22. The
    // 100-character limit it states is not checked anywhere in this class.
    m_tStrings[1][19] = "Die Profilbeschreibung darf nicht länger als 100 Zeichen sein.\n Kürzen Sie die Beschreibung.";
    // Group 2 has only three entries, indices 0 to 2, so row 2 needs just three slots.
    m_tStrings[2][0] = "Dateiordner auswählen";
    m_tStrings[2][1] = "Dateiordner:";
    m_tStrings[2][2] = "Laufwerke:";
  }
}
