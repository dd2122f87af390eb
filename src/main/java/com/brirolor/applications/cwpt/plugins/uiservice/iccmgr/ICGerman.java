/*
 * Fills the inherited two-dimensional string table m_tStrings with German interface text for the
 * ICC profile manager, using the same row and column positions as the French subclass. The table
 * is addressed by a row that groups related messages and a column within the group. Java completes
 * ICString's initialisation before this constructor body runs, and the body then overwrites only
 * the listed cells.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

/**
 * Like the French table, it declares nothing but a constructor.
 */
public class ICGerman extends ICString
{
  public ICGerman()
    {
      // Row 0 repeats the two image paths from the French table, so switching language leaves the
      // images unchanged.
      m_tStrings[0][0] = "plugins/uiservice/iccmgr/images/cm_iccmgr_u.jpg";
      m_tStrings[0][1] = "plugins/uiservice/iccmgr/images/cm_iccmgr_d.jpg";

      m_tStrings[1][0] = "Profile Manager";

      // Row 2 labels the profile properties shown alongside a profile.
      m_tStrings[2][0] = "Ger\u00e4teklasse";
      m_tStrings[2][1] = "Erstelldatum";
      m_tStrings[2][2] = "Letzte \u00c4nderung";
      m_tStrings[2][3] = "Copyright";
      m_tStrings[2][4] = "Version";

      // Row 3 holds save and transfer messages; columns 1 and 2 report a finished download and
      // upload.
      m_tStrings[3][0] = "Profil sichern";
      m_tStrings[3][1] = "Laden (Download) erfolgreich beendet.";
      m_tStrings[3][2] = "Laden (Upload) erfolgreich beendet.";
      // The {0} token in columns 3 and 4 has to be replaced with the error detail or the expected
      // file extension before display; otherwise it shows literally.
      m_tStrings[3][3] = "Ung\u00fcltiges ICC-Profil:\n{0}";
      m_tStrings[3][4] = "Dateien ohne korrekte Erweiterung {0} sind u.U. unbrauchbar.\nDatei dennoch sichern?";

      // Row 4 labels the CMYK and RGB default simulation methods and RGB separation.
      m_tStrings[4][0] = "CMYK-Standardsimulationsverfahren";
      m_tStrings[4][1] = "RGB-Standardsimulationsverfahren";
      m_tStrings[4][2] = "RGB-Separation";
      m_tStrings[4][3] = "RGB-Daten laut folgendem Profil separieren:";
      // Help
      m_tStrings[4][4] = "?";

      // Row 5 names device classes; columns 4, 5 and 7 keep identifier-like names, while column 6
      // is translated here but not in the French table.
      m_tStrings[5][0] = "Scanner";
      m_tStrings[5][1] = "Monitor";
      m_tStrings[5][2] = "Drucker";
      m_tStrings[5][3] = "Verkn\u00fcpfung";
      m_tStrings[5][4] = "ColorSpace";
      m_tStrings[5][5] = "NamedColor";
      m_tStrings[5][6] = "Abstrakt";
      m_tStrings[5][7] = "ICLocalFile";

      // Row 6 holds labels for browsing files.
      m_tStrings[6][0] = "Name & Datum";
      m_tStrings[6][1] = "Alle";
      m_tStrings[6][2] = "Durchsuchen";
      m_tStrings[6][3] = "Suchen in";

      m_tStrings[7][0] = "Arbeitsplatz";
      m_tStrings[7][1] = "Fiery";
      m_tStrings[7][2] = "Profile Manager";

      // Row 8 covers profile description and driver visibility, plus two questions about settings
      // already in use.
      m_tStrings[8][0] = "Profilbeschreibung";
      m_tStrings[8][1] = "In Treiber sichtbar";
      m_tStrings[8][2] = "Folgende Einstellungen verursachen einen Konflikt:";
      m_tStrings[8][3] = "Doppelte Einstellung";
      m_tStrings[8][4] = "Die Einstellung von 'Bei unidirektionaler Kommunikation im Treiber anzeigen als' und/oder die Medieneinstellung(en) ist/sind bereits in Gebrauch. Wollen Sie die vorhandenen Einstellungen \u00fcberschreiben?";
      m_tStrings[8][5] = "Die Einstellung von 'Im Treiber anzeigen als' ist bereits in Gebrauch. Wollen Sie die vorhandenen Einstellungen \u00fcberschreiben?";

      // Rows 9, 12 and 15 each hold one identifier-like entry, identical in both languages.
      m_tStrings[9][0] = "ICOutputFile";

      // Columns 1 and 2 are assigned out of order here and in row 11; the explicit indices make
      // the result the same.
      m_tStrings[10][0] = "Ausgabeprofile";
      m_tStrings[10][2] = "Druckmodus";
      m_tStrings[10][1] = "Kalibrierungsset";

      m_tStrings[11][0] = "Ausgabeprofileinstellungen";
      m_tStrings[11][2] = "Druckmodus verwenden...";
      m_tStrings[11][1] = "Kalibrierungsset verwenden...";

      m_tStrings[12][0] = "ICSimulationFile";

      m_tStrings[13][0] = "Simulationsprofile";
      m_tStrings[13][1] = "Papiersimulation";
      m_tStrings[13][2] = "Ein";
      m_tStrings[13][3] = "Aus";

      // Row 14 lists what a simulation profile can be the default for, plus paper-colour
      // simulation.
      m_tStrings[14][0] = "Standard f\u00fcr...";
      m_tStrings[14][1] = "RGB-Eingabe";
      m_tStrings[14][2] = "CMYK-Eingabe";
      m_tStrings[14][3] = "Beides";
      m_tStrings[14][4] = "Simulation der Papierfarbe";
      m_tStrings[14][5] = "Simulationsprofileinstellungen";

      m_tStrings[15][0] = "ICSourceFile";

      m_tStrings[16][0] = "RGB-Quellprofileinstellungen";

      m_tStrings[17][0] = "Quellprofile";

      // Row 18 holds the delete, edit and settings actions and their confirmation and error
      // messages.
      m_tStrings[18][0] = "L\u00f6schen";
      m_tStrings[18][1] = "Bearb";
      m_tStrings[18][2] = "Profileinst.";
      m_tStrings[18][3] = "Wollen Sie dieses Profil wirklich l\u00f6schen?";
      m_tStrings[18][4] = "Fehler... Sie k\u00f6nnen nur jeweils ein (1) Profil bearbeiten.";

      // Row 19 prompts for a new, unique file description.
      m_tStrings[19][0] = "Geben Sie eine neue Dateibeschreibung ein. Duplikate sind unzul\u00e4ssig.";
      m_tStrings[19][1] = "W\u00e4hlen Sie eine neue Beschreibung.";
      m_tStrings[19][2] = "ICC-Profile";

      m_tStrings[20][0] = "Geben Sie den Verzeichnisnamen ein.";

      // Row 21 labels the colour settings groups and colour types.
      m_tStrings[21][0] = "Reinschwarze Texte & Grafiken";
      m_tStrings[21][1] = "Quellprofile";
      m_tStrings[21][2] = "Simulationsprofile";
      m_tStrings[21][3] = "Ausgabeprofil";
      m_tStrings[21][4] = "Spot-Farbanpassung";
      m_tStrings[21][5] = "Wiedergabe";
      m_tStrings[21][6] = "RGB-Separation";
      m_tStrings[21][7] = "Spot";
      m_tStrings[21][8] = "CMYK";
      m_tStrings[21][9] = "RGB";
      m_tStrings[21][10] = "Schwarz";
      m_tStrings[21][11] = "Farbeinstellungen";

      // Row 22 carries all the Device Link dialog texts: field labels, the unassigned state, and
      // warnings for duplicate combinations or missing referenced profiles.
      m_tStrings[22][0] = "Device Link-Profileinstellungen";
      m_tStrings[22][1] = "Profilbeschreibung";
      m_tStrings[22][2] = "RGB-Quellprofil";
      m_tStrings[22][3] = "CMYK-Simulationsprofil";
      m_tStrings[22][4] = "Ausgabeprofil :";
      m_tStrings[22][5] = "Eigene Ausgabeprofilkurven verwenden";
      m_tStrings[22][6] = "Ein- und Ausgabequellen doppelt";
      m_tStrings[22][7] = "Diese Kombination aus RGB-Quellprofil und Ausgabeprofil ist schon in Gebrauch. Wollen Sie die vorhandenen Einstellungen \u00fcberschreiben?";
      m_tStrings[22][8] = "Diese Kombination aus CMYK-Simulationsprofil und Ausgabeprofil ist schon in Gebrauch. Wollen Sie die vorhandenen Einstellungen \u00fcberschreiben?";
      // Column 9 is the name of the unassigned state, and the texts in columns 11, 12 and 20 quote
      // that same wording.
      m_tStrings[22][9] = "Nicht zugeordnet";
      m_tStrings[22][10] = "Device Link";
      m_tStrings[22][11] = "Solange das RGB-Quellprofil oder das Ausgabeprofil im Status 'Nicht zugeordnet' verbleibt, "
                         + "kann dieses Device Link-Profil nicht verwendet werden.";
      m_tStrings[22][12] = "Solange das CMYK-Simulationsprofil oder das Ausgabeprofil im Status 'Nicht zugeordnet' verbleibt, "
                         + "kann dieses Device Link-Profil nicht verwendet werden.";
      m_tStrings[22][13] = "Es gibt den Verweis auf ein RGB-Quellprofil; dieses Profil wurde aber nicht gefunden.";
      m_tStrings[22][14] = "Es gibt den Verweis auf ein CMYK-Simulationsprofil; dieses Profil wurde aber nicht gefunden.";
      m_tStrings[22][15] = "Es gibt den Verweis auf ein Ausgabeprofil; dieses Profil wurde aber nicht gefunden.";
      m_tStrings[22][16] = "Informationen";
      // Columns 17 to 19 supply the subject and column 20 the rest of the sentence; here the
      // joining space sits at the start of column 20, so the subject is expected to end without
      // one.
      m_tStrings[22][17] = "Das RGB-Quellprofil";
      m_tStrings[22][18] = "Das CMYK-Simulationsprofil";
      m_tStrings[22][19] = "Das Ausgabeprofil";
      m_tStrings[22][20] = " wurde nicht gefunden. "
                         + "Sie k\u00f6nnen anstelle des fehlenden ein anderes Profil zuordnen oder aber den Status 'Nicht zugeordnet' beibehalten, bis "
                         + "das betreffende Profil heruntergeladen wird. "
                         + "Nach dem Herunterladen wird dieses Device Link-Profil automatisch aktualisiert.";
      m_tStrings[22][21] = "Device Link-Zuordnung";
      // The concatenated literals form one string at compile time; the pieces only keep the source
      // lines readable.
      m_tStrings[22][22] = "Dieses und ein anderes Device Link-Profil verweisen auf dieselbe Kombination von fehlendem Quell- und "
                         + "Ausgabeprofil. Wenn Sie f\u00fcr beide Profile den Status 'Nicht zugeordnet' beibehalten, erfolgt "
                         + "die Profilaktualisierung m\u00f6glicherweise nur unvollst\u00e4ndig, wenn die Profile, auf die verwiesen "
                         + "wird, heruntergeladen werden. Wollen Sie diesem Device Link-Profil Alternativprofile zuordnen?";

      // Row 23 labels an ignore action and the country, language and description fields.
      m_tStrings[23][0] = "Ignorieren";
      m_tStrings[23][1] = "Land";
      m_tStrings[23][2] = "Sprache";
      m_tStrings[23][3] = "Beschreibung";
    }
}
