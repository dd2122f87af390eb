/*
 * Supplies the German text for the colour-editor plug-in by filling the inherited two-dimensional
 * table m_tStrings, addressed as [row][column], in the constructor. super() runs first, so the
 * table must already exist with every row long enough for the highest column written here (column
 * 16 of row 14), or the assignments fail with an index or null error. Rows group related texts,
 * and the column numbers match those in CEItalian, so a caller reading a given slot gets the
 * phrase with the same role whichever language class was built.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

/**
 * Adds no members; its only effect is the values it leaves in the inherited table after
 * construction.
 */
public class CEGerman extends CEString {

    public CEGerman() {
        // Must run before the writes below, since they all index into m_tStrings as the superclass
        // leaves it.
        super();

        // Row 0 holds resource paths for two images rather than text; CEItalian uses the same two
        // paths, so only the words in later rows change with the language.
        m_tStrings[0][0]  = "plugins/uiservice/clredit/images/cm_clredit_u.jpg";
        m_tStrings[0][1]  = "plugins/uiservice/clredit/images/cm_clredit_d.jpg";
        m_tStrings[1][0]  = "Color Editor";
        m_tStrings[2][0]  = "Rot";
        m_tStrings[2][1]  = "Gr\u00fcn";
        // Slots are fixed by index, not by the order of these lines, so blue lands in column 9
        // even though it is written between green and cyan; a new colour must take a free column
        // rather than shift the others.
        m_tStrings[2][9]  = "Blau";
        m_tStrings[2][2]  = "Cyan";
        m_tStrings[2][3]  = "Magenta";
        m_tStrings[2][4]  = "Gelb";
        m_tStrings[2][5]  = "Schwarz";
        m_tStrings[2][6]  = "Wei\u00df";
        m_tStrings[2][7]  = "Orange";
        m_tStrings[2][8]  = "Pink";
        m_tStrings[3][0]  = "Skalierung";
        m_tStrings[3][1]  = "Ausgabedichte";
        // Columns 2 to 4 of row 3 are the plain invalid-value errors for input, output and D-Max;
        // columns 5 to 7 are the range versions of the same three.
        m_tStrings[3][2]  = "Fehler... Der Eingabewert ist ung\u00fcltig.";
        m_tStrings[3][3]  = "Fehler... Der Ausgabewert ist ung\u00fcltig.";
        m_tStrings[3][4]  = "Fehler... Der D-Max-Wert ist ung\u00fcltig.";
        // {0} and {1} are numbered placeholders for the lower and upper bound; the translation
        // moves them within the sentence but has to keep both so the filled-in values still
        // appear.
        m_tStrings[3][5]  = "Fehler... Der Eingabewert muss liegen zwischen {0} und {1}.";
        m_tStrings[3][6]  = "Fehler... Der Ausgabewert muss liegen zwischen {0} und {1}.";
        m_tStrings[3][7]  = "Fehler... Der D-Max-Wert muss liegen zwischen {0} und {1}.";
        // The spaces on both sides matter because this text is placed between two others; trimming
        // it would run the words together.
        m_tStrings[3][8]  = " und ";
        m_tStrings[4][0]  = "Eigen";
        m_tStrings[4][1]  = "% Dichte";
        m_tStrings[4][2]  = "Messwerte";
        m_tStrings[4][3]  = "Sollwerte";
        m_tStrings[4][4]  = "Zeichnen relativ zu";
        m_tStrings[4][5]  = "Kalibrierungsset:";
        m_tStrings[4][6]  = "Sollwerteprofil:";
        m_tStrings[5][0]  = "\u00c4nderungen speichern?";
        // {0} is filled in when the message is shown, at the point where the sentence names who
        // made the change.
        m_tStrings[5][1]  = "Die aktuellen Sollwerte wurden von {0} ge\u00e4ndert.";
        m_tStrings[5][2]  = "Das aktuelle Profil wurde von {0} ge\u00e4ndert. Speichern Sie die \u00c4nderungen unter einem anderen Profilnamen.";
        m_tStrings[6][0]  = "Nordamerika";
        m_tStrings[6][1]  = "Europa";
        m_tStrings[6][2]  = "Zuwachs bei 50 %";
        m_tStrings[6][3]  = "Zuwachs bei 40 %";
        m_tStrings[6][4] = "Zuwachs bei 80 %";
        // The trailing space separates the label from the text that follows it.
        m_tStrings[6][5] = "Max. ";
        m_tStrings[6][6] = "Min. ";
        m_tStrings[6][7] = "Soll-Punktzuwachs:";
        m_tStrings[6][8] = "Gemessener Punktzuwachs:";
        m_tStrings[7][0]  = "Aktionen";
        m_tStrings[7][1]  = "L\u00f6schen";

        // Menu Strings
        m_tStrings[8][0]  = "Kurven";
        // Row 8 holds the menu entries, and column 1 repeats the title from row 1.
        m_tStrings[8][1]  = "Color Editor";
        m_tStrings[8][2]  = "Vergleich Mess-/Sollwerte";
        m_tStrings[8][3]  = "Diagramm f\u00fcr Shading-Korrektur";

        m_tStrings[9][0]  = "Ausw\u00e4hlen";

        m_tStrings[10][0]  = "Vergleichsseite";
        // CALIB.PS is a file name and stays untranslated.
        m_tStrings[10][1]  = "Beispielseite (CALIB.PS in WS Halten)";
        m_tStrings[10][2]  = "Papiergr\u00f6\u00dfe";
        m_tStrings[10][3]  = "Papierzufuhr";
        m_tStrings[10][4]  = "Ausrichtung";
        m_tStrings[10][5]  = "Bildmusterseite";
        m_tStrings[10][6]  = "(Eigene Datei CALIB.PS in WS Halten)";
        m_tStrings[10][7]  = "Ausgabeprofil:";
        m_tStrings[10][8]  = "Die Importdaten wurden erfolgreich gelesen.";
        m_tStrings[10][9]  = "Halftone (Raster)";
        // Columns 10 and 11 are an opposite pair, show and hide, for the advanced options.
        m_tStrings[10][10]  = "Erweiterte Optionen einblenden";
        m_tStrings[10][11]  = "Erweiterte Optionen ausblenden";
        m_tStrings[10][12]  = "Hinweis: Pr\u00fcfen Sie, ob sich {0} in {1} befindet.";

        m_tStrings[11][0]   = "Kurve importieren";

        m_tStrings[12][0]   = "Hiermit l\u00f6schen Sie alle aktuellen Punkte.";
        m_tStrings[12][1]   = "D-Max";
        m_tStrings[12][2]   = "Helligkeit";
        m_tStrings[12][3]   = "Mess.";
        m_tStrings[12][4]   = "Soll";
        m_tStrings[12][5]   = "Papiersimulation";

        m_tStrings[13][0]   = "Master";
        m_tStrings[13][1]   = "Zur\u00fcck zum Master";
        // Columns 2 and 3 give the two scopes a change can apply to: only this edit mode with this
        // profile link, or all of them.
        m_tStrings[13][2]   = "Nur f\u00fcr diesen Editiermodus mit dieser Profilverkn\u00fcpfung";
        m_tStrings[13][3]   = "F\u00fcr alle Editiermodi und alle Profilverkn\u00fcpfungen";
        m_tStrings[13][4]   = "Verkn\u00fcpfen mit";
        m_tStrings[13][5]   = "Editiermodus";
        // The \n splits the warning into two lines: what the action does, then that it cannot be
        // undone.
        m_tStrings[13][6]   = "Hiermit werden alle angepassten Kurven f\u00fcr dieses Simulationsprofil zur\u00fcckgesetzt und gesichert.\nEine R\u00fccknahme dieser Aktion ist nicht m\u00f6glich.";
        m_tStrings[13][7]   = "Hinweis: \u00c4nderungen im Master-Modus gelten nicht f\u00fcr bestehende Verkn\u00fcpfungen.";

        // "\n \n" puts a line holding only a space between the two parts, which shows as a blank
        // line between the placement step and the instruction to continue.
        m_tStrings[14][0]   = "Richten Sie die Graustufenskala mittig an der Oberkante der AutoGray Messwerteseite aus, legen Sie die Vorlagen auf den Scanner \n \nund starten Sie den Scanvorgang mit 'Fortfahren'.";
        // Column 16 is written next to column 0 although it ends the row; as elsewhere, only the
        // index decides where it lands.
        m_tStrings[14][16]  = "Scannen Sie, falls noch nicht geschehen, die AutoGray Messwerteseite entsprechend der gedruckten Anleitung; w\u00e4hlen Sie danach 'Fortfahren'.\n \nW\u00e4hlen Sie sofort 'Fortfahren', wenn das Scannen bereits erfolgte.";
        m_tStrings[14][1]   = "Messen";
        m_tStrings[14][2]   = "AutoGray beendet";
        m_tStrings[14][3]   = "AutoGray Editierpunkte wurden hinzugef\u00fcgt.";
        m_tStrings[14][4]   = "Nicht behebbarer Fehler";
        m_tStrings[14][6]   = "[ATTN: Actual string required here]";
        m_tStrings[14][5]   = "Behebbarer Fehler";
        m_tStrings[14][7]   = "[ATTN: Actual string required here]";
        // The leading space, as in column 11, keeps the label from touching the text placed before
        // it.
        m_tStrings[14][8]   = " Eigene Punkte";
        m_tStrings[14][9]   = "Dieses Profil enth\u00e4lt anwenderdefinierte Editierpunkte.";
        // The embedded \n fixes where the message breaks instead of leaving wrapping to the
        // display.
        m_tStrings[14][10]  = "Wenn Sie AutoGray fortsetzen, werden\nalle aktuellen Editierpunkte entfernt.";
        m_tStrings[14][11]  = " AutoGray Punkte";
        m_tStrings[14][12]  = "Dieses Profil enth\u00e4lt bereits AutoGray Editierpunkte.";
        m_tStrings[14][13]  = "W\u00e4hlen Sie \"Optimieren\", um die Graubalance gem\u00e4\u00df den aktuellen Editierpunkten anzupassen.";
        m_tStrings[14][14]  = "W\u00e4hlen Sie \"Neu\", um die Graubalance gem\u00e4\u00df neuen Editierpunkten anzupassen.";
        m_tStrings[14][15]  = "Der Druckauftrag wurde \u00fcbergeben.";

        m_tStrings[15][0]   = "Legen Sie die AutoGray Seite in der Ecke links oben ab und w\u00e4hlen Sie 'Weiter'.";
        // Column 12 carries the same text as column 1, so both slots show the same placement
        // instruction.
        m_tStrings[15][1]   = "Legen Sie den Graustufenstreifen mit dem Bild nach unten ab und zentrieren Sie ihn zwischen den Papiergr\u00f6\u00dfenangaben links oben. Legen Sie dann die AutoGray Seite mit dem Bild nach unten \u00fcber den Graustufenstreifen und w\u00e4hlen Sie 'Weiter'.";
        m_tStrings[15][2]   = "Scannermesswerte abrufen...";
        m_tStrings[15][3]   = "AutoGray Verarbeitung...";
        m_tStrings[15][4]   = "AutoGray Daten speichern...";
        m_tStrings[15][5]   = "Warten...";
        m_tStrings[15][6]   = "Abgebrochen";
        m_tStrings[15][7]   = "Abbrechen...";
        // The trailing \n adds a line break after the sentence.
        m_tStrings[15][8]   = "AutoGray erzeugt Scandaten und kann momentan nicht abgebrochen werden.\n";
        m_tStrings[15][9]   = "Wollen Sie beenden?";
        m_tStrings[15][10]  = "Scannen vorbereiten...";
        m_tStrings[15][11]  = "Der AutoGray Prozess wurde gestoppt. Eventuell ist der Server belegt.";
        m_tStrings[15][12]  = "Legen Sie den Graustufenstreifen mit dem Bild nach unten ab und zentrieren Sie ihn zwischen den Papiergr\u00f6\u00dfenangaben links oben. Legen Sie dann die AutoGray Seite mit dem Bild nach unten \u00fcber den Graustufenstreifen und w\u00e4hlen Sie 'Weiter'.";

    }
}
