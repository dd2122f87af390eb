/*
 * Fills a table of German display text for a calibration and plate linearization user interface,
 * organized as rows of related strings, each addressed by a fixed pair of indices. The only logic
 * is the constructor, which writes literals into m_tStrings, an array inherited from
 * DICalibString. Callers read the text back through those index pairs, so the meaning of each slot
 * comes from its position and not from any key name. Every language variant of this table
 * therefore has to keep the same slot layout.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * German version of localized display strings and messages.
 * <br>
 *
 */
public class DICalibGerman extends DICalibString
{

    
    /**
     * Java runs the superclass constructor before this body, so m_tStrings must already be
     * allocated at that point, or the first write throws. It needs rows up to index 10, and each
     * row must be long enough for the highest index written to it (row 0 goes up to 45, row 8 up
     * to 30).
     */
    public DICalibGerman()
    {
        

        
        // Row 0 holds the main calibration screen's labels, buttons and confirmation or warning
        // dialogs. Indices are written out of numeric order, for example 22 between 15 and 16.
        // Each assignment targets a distinct slot, so the order of the statements has no effect on
        // the result.
        m_tStrings[0][0] = "Kalibrieren";
        m_tStrings[0][1] = "Druckplatten linearisieren (optional)";
        m_tStrings[0][2] = "Linearisierungsset:";
        m_tStrings[0][3] = "Neu...";
        m_tStrings[0][4] = "Ändern...";
        m_tStrings[0][5] = "Duplizieren...";
        m_tStrings[0][6] = "Löschen...";
        m_tStrings[0][7] = "Letzte Linearisierung:";
        m_tStrings[0][8] = "Anwender:";
        m_tStrings[0][9] = "Instrument:";
        m_tStrings[0][10] = "Platte linearisieren...";
        m_tStrings[0][11] = "Kalibrierungsset:";
        m_tStrings[0][12] = "Set als Standard";
        m_tStrings[0][13] = "Messverfahren";
        m_tStrings[0][14] = "Messwerteseite generieren";
        m_tStrings[0][15] = "Drucken...";
        m_tStrings[0][22] = "Messen...";
        m_tStrings[0][16] = "Messen";
        m_tStrings[0][17] = "Letzte Messung:";
        m_tStrings[0][18] = "Prüfen...";
        m_tStrings[0][19] = "Anpassungen vornehmen (optional)";
        m_tStrings[0][20] = "Color Editor...";
        m_tStrings[0][21] = "Set:";
        m_tStrings[0][23] = "Kalibrierungseinstellungen definieren";
        m_tStrings[0][43] = "Wollen Sie dieses Linearisierungsset wirklich löschen?";
        m_tStrings[0][26] = "Wollen Sie dieses Kalibrierungsset wirklich löschen?";
        m_tStrings[0][24] = "Dieses Linearisierungsset wird von folgendem \n Kalibrierungsset(s) verwendet:";
        // The leading and trailing line breaks are part of the text, so whatever it is joined to
        // when shown is set off by blank lines.
        m_tStrings[0][30] = "\n \n Wollen Sie es wirklich löschen? \n ";
        m_tStrings[0][25] = "Bestätigung";
        // The limit of 100 sets is written into the message text as a literal, so it does not
        // follow any limit enforced elsewhere; [0][29] repeats the same figure for calibration
        // sets.
        m_tStrings[0][27] = "Die maximale Anzahl von (100) Linearisierungssets wurde in diesem System erreicht.\nLöschen Sie nicht mehr anwendbare Sets und wiederholen Sie danach diesen Vorgang.";
        m_tStrings[0][28] = "Warnung";
        m_tStrings[0][29] = "Die maximale Anzahl von (100) Kalibrierungssets wurde in diesem System erreicht.\nLöschen Sie nicht mehr anwendbare Sets und wiederholen Sie danach diesen Vorgang.";
        m_tStrings[0][32] = "Sichern...";
        m_tStrings[0][33] = "Rekonstruieren...";
        m_tStrings[0][34] = "Datensätze drucken...";
        m_tStrings[0][31] = "Das gewählte Kalibrierungsset kann nicht gelöscht werden.";
        // The {0} marker stands where the conflicting set name goes, so whoever formats this text
        // must supply one argument; [0][36] follows the same pattern for linearization sets.
        m_tStrings[0][35] = "Es gibt bereits ein Kalibrierungsset mit Namen :\" {0} \" im System.\nWollen Sie es überschreiben?";
        m_tStrings[0][36] = "Es gibt bereits ein Linearisierungsset mit Namen :\" {0} \" im System.\nWollen Sie es überschreiben?";
        m_tStrings[0][37] = "Prüfen";
        m_tStrings[0][38] = "Eigene Seite fehlt";
        // The three literals are joined by + into one message, and only the \n sequences inside
        // them create line breaks.
        m_tStrings[0][39] = "Die Datei CUSTOM.ps wurde nicht gefunden."+
                            "Die eigene (anwenderdefinierte) Seite kann nicht gedruckt werden.\n\n" +
                            "Kopieren Sie die Datei CUSTOM.ps an den richtigen Speicherort (siehe Dokumentation) und wiederholen Sie den Vorgang.";
        m_tStrings[0][40] = "Ja, Alle";

        m_tStrings[0][41] = "Unbekanntes Format";
        m_tStrings[0][42] = "Die Datei hat ein unbekanntes Format und kann nicht zum Rekonstruieren verwendet werden.\n" +
                            "Sie müssen eine durch eine Sicherung generierte Datei wählen. Wiederholen Sie den Vorgang.";
        m_tStrings[0][44] = "Auf alle Sets anwenden";
        m_tStrings[0][45] = "Anpassen";
        
        // Row 7 is a short instruction dialog, a title at index 0 followed by one line of text.
        m_tStrings[7][0] = "Anleitung für Instrument";
        m_tStrings[7][1] = "Starten Sie jetzt die KeyMagic Software.";
        
        // Row 1 holds the linearization conditions dialog: fields, plate polarity choices, and the
        // missing-name, duplicate-name and length-limit messages. The 100-character figures in
        // [1][18] and [1][19] are plain text and check nothing.
        m_tStrings[1][0] = "Linearisierungsbedingungen";
        m_tStrings[1][1] = "Name:";
        m_tStrings[1][2] = "Plattentyp:";
        m_tStrings[1][3] = "Negativ";
        m_tStrings[1][4] = "Positiv";
        m_tStrings[1][5] = "Belichter:";
        m_tStrings[1][6] = "Auflösung (dpi):";
        m_tStrings[1][7] = "lpi:";
        m_tStrings[1][8] = "Punktform:";
        m_tStrings[1][9] = "Volltonfarben erzwingen";
        m_tStrings[1][10] = "Linearisieren...";
        m_tStrings[1][12] = "Fehlende Angabe";
        m_tStrings[1][11] = "Geben Sie den Namen für das Linearisierungsset ein, \n bevor Sie mit dem nächsten Schritt fortfahren.";
        m_tStrings[1][13] = "Es gibt bereits ein Linearisierungsset mit diesem Namen.\n Ändern Sie den Namen, bevor Sie fortfahren.";
        m_tStrings[1][14] = "Doppelte Angabe";
        
        m_tStrings[1][15] = "Use Device Settings:";
        m_tStrings[1][16] = "For the best output,it is suggested that you \n verify your settings match those of your chosen \n device,as specified in RIP Setup.";
        m_tStrings[1][17] = "Informationen";
        m_tStrings[1][18] = "Der Name darf nicht länger als 100 Zeichen sein.\nGeben Sie eine kurze Beschreibung ein.";
        m_tStrings[1][19] = "Der Druckplattentyp darf nicht länger als 100 Zeichen sein.\nGeben Sie eine kurze Beschreibung ein.";
        
        // Row 2 holds the print options dialog. Entries 8 and 9 describe the uncalibrated and
        // calibrated test pages and contain <br> tags, so they depend on a component that renders
        // markup.
        m_tStrings[2][0] = "Druckoptionen";
        m_tStrings[2][1] = "Seitentyp";
        m_tStrings[2][2] = "CtP-Belichter:";
        m_tStrings[2][3] = "Drucken";
        m_tStrings[2][4] = "Ausgabegröße";
        m_tStrings[2][5] = "Ausgabegerät:";
        m_tStrings[2][6] = "Unkalibriert";
        m_tStrings[2][7] = "Kalibriert";
        m_tStrings[2][8] = "Die Messwerteseite wird gedruckt; die Kalibrierungseinstellungen werden nicht auf sie <br> angewendet.";
        m_tStrings[2][9] = "Die Messwerteseite wird gedruckt; die <br> aktuellen Kalibrierungseinstellungen werden auf sie angewendet.";
        m_tStrings[2][10] = "Kopienanzahl";
        
        // Row 3 holds the calibration conditions dialog. Entries 9 and 10 repeat the wording of
        // [1][18] and [1][19], so any change to those limits has to be made in both rows.
        m_tStrings[3][0] = "Kalibrierungsbedingungen";
        m_tStrings[3][1] = "Name:";
        m_tStrings[3][2] = "Druckmaschine:";
        m_tStrings[3][3] = "Medientyp:";
        m_tStrings[3][4] = "Set:";
        m_tStrings[3][5] = "Linearization";
        m_tStrings[3][6] = "Linearisierungsset:";
        m_tStrings[3][7] = "Geben Sie zum Speichern den Namen für das Kalibrierungsset ein.";
        m_tStrings[3][8] = "Es gibt bereits ein Kalibrierungsset mit diesem Namen.\n Ändern Sie den Namen, bevor Sie es speichern.";
        m_tStrings[3][9] = "Der Name darf nicht länger als 100 Zeichen sein."+
                        "\nGeben Sie eine kurze Beschreibung ein.";
        m_tStrings[3][10] = "Der Druckplattentyp darf nicht länger als 100 Zeichen sein."+
                        "\nGeben Sie eine kurze Beschreibung ein.";

        // Row 4 holds the target values panel and its validation messages. The ranges quoted, 0,0
        // to 3,0 for density and at most 100 for dot values, use a German decimal comma and are
        // prose only; they enforce nothing.
        m_tStrings[4][0] = "Sollwerte";
        m_tStrings[4][1] = "Dichte";
        m_tStrings[4][2] = "% Punkt";
        m_tStrings[4][3] = "Kanal:";
        m_tStrings[4][4] = "Dmax:";
        m_tStrings[4][5] = "Messwerte";
        m_tStrings[4][6] = "Warnung";
        m_tStrings[4][7] = "Geben Sie Werte in die Felder '0' und '100' ein.";
        m_tStrings[4][8] = "Der eingegebene Dichtewerte liegt außerhalb des gültigen Bereichs."+
                        "\nGeben Sie einen Wert von 0,0 bis 3,0 ein.";
        m_tStrings[4][11] = "Die Feldinhalte werden für alle Kanäle gelöscht; alle Daten gehen verloren. \n Wollen Sie die Felder wirklich zurücksetzen?";
        m_tStrings[4][9] = "Sie haben für mindestens einen Kanal den DMax-Wert nicht angegeben."+
                        "\nGehen Sie zurück und geben Sie für alle Kanäle einen DMax-Wert von 0,0 bis 3,0 ein.";
        m_tStrings[4][10] = "DMax-Wert fehlt";
        m_tStrings[4][12] = "In keinem Feld darf der Eingabewert größer als 100 sein."+
                        "\nGehen Sie zurück und ersetzen Sie den aktuellen Wert durch einen Wert kleiner oder gleich 100.";
        m_tStrings[4][13] = "Ungültiger Wert";
        m_tStrings[4][14] = "The value entered in any of the fields cannot be less than or equal to the value entered in the 0 field.\n Please go back and replace this value with one that is greater than the" +
                " value entered in the 0 field, but less than 100.";

        // Row 5 holds the calibration measurement panel. Entries 0 and 3 are wrapped in <html>
        // tags with <br> breaks, which lets a label render them across several lines.
        m_tStrings[5][1] = "Soll- & Messwerte für Kalibrierung";
        m_tStrings[5][0] = "<html>Nachdem die Messwerteseite gedruckt wurde,<br> müssen Sie die Felder messen."+
                        "Die Messwerte werden in den Bereich \"Messwerte\" unten übernommen. </html>";
        m_tStrings[5][3] = "<html>Nachdem die kalibrierte Messwerteseite gedruckt wurde,<br> müssen Sie die " +
                "Felder messen. Die geprüften Messwerte werden in den Bereich \"Messwerte\" unten übernommen. </html>";
        m_tStrings[5][2] = "Anwenden...";
        m_tStrings[5][4] = "Kalibrierung prüfen";
        m_tStrings[5][5] = "Sollwerte";
        
        // Row 6 holds the linearization measurement panel. The {0} in entry 0 is where a plate
        // name or identifier is inserted, and entry 5 is the text of the reset confirmation
        // dialog.
        m_tStrings[6][1] = "Linearisierungsmessung";
        m_tStrings[6][0] = "<html>Nachdem die Druckplatte {0} verarbeitet wurde,<br> müssen Sie die Felder messen und die Messwerte unten eingeben.</html>";
        m_tStrings[6][2] = "Anwenden...";
        m_tStrings[6][3] = "Zurücksetzen...";
        m_tStrings[6][4] = "Warnung";
        m_tStrings[6][5] = "Die Feldinhalte werden gelöscht; alle Daten gehen verloren.\n Wollen Sie die Felder wirklich zurücksetzen?";
                        
        // Row 8 holds the screening settings: AM and FM hybrid labels, coarseness choices, and
        // on/off labels. Entries 19 to 22 are single-letter channel labels that read the same in
        // every language. Index 4 is never written here.
        m_tStrings[8][0] = "Rasterungsverfahren";
        m_tStrings[8][1] = "AM(Amplitudenmodulation)";
        m_tStrings[8][2] = "Frequenz:";
        m_tStrings[8][3] = "Rasterwinkelung:";
        m_tStrings[8][5] = "Prozess";
        m_tStrings[8][6] = "Rasterpunkttyp:";
        m_tStrings[8][7] = "Minimale Punktgröße:";
        m_tStrings[8][8] = "Text/Strichvorlage:";
        m_tStrings[8][9] = "Neigung:";
        m_tStrings[8][10] = "Standard:";
        m_tStrings[8][11] = "Eigen:";
        m_tStrings[8][12] = "Hybridraster:";
        m_tStrings[8][23] = "Amplitudenmodulation (AM) - Hybridrasterung:";
        m_tStrings[8][24] = "Frequenzmodulation (FM) - Hybridrasterung:";
        m_tStrings[8][25] = "LPI für  ";
        m_tStrings[8][26] = "dpi:";
        m_tStrings[8][27] = "Grobkörnigkeit:";
        m_tStrings[8][28] = "Grob";
        m_tStrings[8][29] = "Fein";
        m_tStrings[8][30] = "Normal";
        
        
        // Entries 13 and 16 are set apart from the neighbouring labels. [8][16] holds the same
        // word as [8][30], so a caller that uses either slot shows identical text.
        m_tStrings[8][13] = "Spot";
        
        m_tStrings[8][14] = "Zurücksetzen";
        m_tStrings[8][15] = "Optimiert";
        m_tStrings[8][16] = "Normal";
        
        
        m_tStrings[8][17] = "On";
        m_tStrings[8][18] = "Off";
        m_tStrings[8][19] = "C";
        m_tStrings[8][20] = "M";
        m_tStrings[8][21] = "Y";
        m_tStrings[8][22] = "K";
        
        
        // Row 9 holds the dialog for choosing where printed records go, either the default printer
        // or a file.
        m_tStrings[9][0] = "Datensätze drucken";
        m_tStrings[9][1] = "Geben Sie das Ausgabeziel für die Datensätze an:"; 
        m_tStrings[9][2] = "Ausgabe auf Standarddrucker"; 
        m_tStrings[9][3] = "Ausgabe in Datei"; 
        
        // Row 10 holds the dialog for applying the latest measurements to chosen calibration sets,
        // including the warning shown when a chosen set has no output profile assigned.
        m_tStrings[10][0] = "Messwerte anwenden"; 
        m_tStrings[10][1] = "Zuletzt ermittelte Messwerte auf folgende Kalibrierungssets anwenden"; 
        m_tStrings[10][2] = "Mindestens eines der gewählten Kalibrierungssets ist keinem Ausgabeprofil zugeordnet."; 
        m_tStrings[10][3] = "Anwenden"; 
    }
        
}
