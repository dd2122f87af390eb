/*
 * Supplies the Dutch text for the profile manager UI by assigning, in its constructor, cells of
 * the two-dimensional string table inherited from ICString. A row groups related texts and a
 * column picks one text within that group. ICEnglish assigns the same coordinates, so a text added
 * or moved here must be added or moved there at the same row and column. Nothing here selects a
 * language or reads the table. The cells hold their Dutch text only once this constructor has
 * returned.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

public class ICDutch extends ICString
{

	/**
	 * Needs an inherited table with at least 24 rows, and at least 23 columns in row 22, since
	 * columns 0 to 22 are written there. A smaller table makes the constructor throw
	 * ArrayIndexOutOfBoundsException on the first cell that does not fit.
	 */
	public ICDutch(){
		// Row 0 holds image resource paths rather than text, and they are identical in both
		// tables.
		m_tStrings[0][0] = "plugins/uiservice/iccmgr/images/cm_iccmgr_u.jpg";
		m_tStrings[0][1] = "plugins/uiservice/iccmgr/images/cm_iccmgr_d.jpg";

		// Left in English, as it is in the English table; row 7 column 2 holds the same title
		// again as a separate cell.
		m_tStrings[1][0] = "Profile Manager";

		m_tStrings[2][0] = "Apparaatklasse";
		m_tStrings[2][1] = "Aanmaakdatum";
		m_tStrings[2][2] = "Laatst gewijzigd";
		m_tStrings[2][3] = "Copyright";
		m_tStrings[2][4] = "Versie";

		m_tStrings[3][0] = "Profiel opslaan";
		m_tStrings[3][1] = "Downloaden voltooid.";
		m_tStrings[3][2] = "Uploaden voltooid.";
		// The {0} placeholder must survive translation because the caller supplies its value, and
		// the \n puts what follows on a second line.
		m_tStrings[3][3] = "Ongeldig ICC-profiel:\n{0}";
		// Here {0} stands for the file extension that the warning is about; the two literals are
		// joined into one string at compile time.
		m_tStrings[3][4] = "Bestanden die zonder de juiste extensie {0} worden opgeslagen, kunnen onbruikbaar worden.\n"
				+ "Wilt u doorgaan met opslaan?";

		m_tStrings[4][0] = "Standaard CMYK-simulatiemethode";
		m_tStrings[4][1] = "Standaard RGB-simulatiemethode";
		m_tStrings[4][2] = "RGB-scheiding";
		m_tStrings[4][3] = "RGB-gegevens scheiden aan de hand van het volgende profiel:";
		m_tStrings[4][4] = "?";

		// Row 5 has eight cells, columns 0 to 7, and only column 3 differs from the English table;
		// the others, such as ColorSpace and ICLocalFile, are spelled the same in both tables.
		m_tStrings[5][0] = "Scanner";
		m_tStrings[5][1] = "Monitor";
		m_tStrings[5][2] = "Printer";
		m_tStrings[5][3] = "Koppeling";
		m_tStrings[5][4] = "ColorSpace";
		m_tStrings[5][5] = "NamedColor";
		m_tStrings[5][6] = "Abstract";
		m_tStrings[5][7] = "ICLocalFile";

		m_tStrings[6][0] = "Naam en datum";
		m_tStrings[6][1] = "Alles";
		m_tStrings[6][2] = "Bladeren";
		m_tStrings[6][3] = "Zoeken in";

		m_tStrings[7][0] = "Deze computer";
		m_tStrings[7][1] = "Mijn Fiery";
		m_tStrings[7][2] = "Profile Manager";

		m_tStrings[8][0] = "Profielbeschrijving";
		m_tStrings[8][1] = "Zichtbaar in stuurprogramma";
		m_tStrings[8][2] = "De volgende instellingen conflicteren:";
		m_tStrings[8][3] = "Dubbele instelling";
		m_tStrings[8][4] = "De instelling \"In stuurprogramma voor eenrichtingscommunicatie weergeven als\" en/of "
				+ "Media-instelling(en) zijn reeds in gebruik. Wilt u de vorige instellingen vervangen?";
		m_tStrings[8][5] = "De instelling \"In stuurprogramma weergeven als\" is reeds in gebruik. "
				+ "Wilt u de vorige instellingen vervangen?";

		// Rows 9, 12 and 15 each hold one identifier-like value that is the same in the English
		// table.
		m_tStrings[9][0] = "ICOutputFile";

		m_tStrings[10][0] = "Uitvoerprofielen";
		// Column 2 is written before column 1 here and in row 11; the order has no effect because
		// each statement writes a distinct cell. The contents match English [10][1] Calibration
		// Set and [10][2] Print Mode.
		m_tStrings[10][2] = "Afdrukmodus";
		m_tStrings[10][1] = "Kalibratieset";

		m_tStrings[11][0] = "Instellingen uitvoerprofiel";
		m_tStrings[11][2] = "Afdrukmodus gebruiken...";
		m_tStrings[11][1] = "Kalibratieset gebruiken...";

		m_tStrings[12][0] = "ICSimulationFile";

		m_tStrings[13][0] = "Simulatieprofielen";
		m_tStrings[13][1] = "Papiersimulatie";
		m_tStrings[13][2] = "Aan";
		m_tStrings[13][3] = "Uit";

		m_tStrings[14][0] = "Standaardinstellingen voor...";
		m_tStrings[14][1] = "RGB-invoer";
		m_tStrings[14][2] = "CMYK-invoer";
		m_tStrings[14][3] = "Beide";
		m_tStrings[14][4] = "Papierkleur simuleren";
		m_tStrings[14][5] = "Instellingen simulatieprofiel";

		m_tStrings[15][0] = "ICSourceFile";

		m_tStrings[16][0] = "Instellingen RGB-bronprofiel";

		m_tStrings[17][0] = "Bronprofielen";

		m_tStrings[18][0] = "Verwijderen";
		m_tStrings[18][1] = "Bewerken";
		m_tStrings[18][2] = "Profielinstellingen";
		m_tStrings[18][3] = "Weet u zeker dat u dit profiel wilt verwijderen?";
		m_tStrings[18][4] = "Fout... U kunt slechts \u00e9\u00e9n profiel per keer bewerken.";

		m_tStrings[19][0] = "Geef een nieuwe bestandsbeschrijving op. Dubbele namen zijn niet toegestaan.";
		m_tStrings[19][1] = "Kies een nieuwe beschrijving";
		m_tStrings[19][2] = "ICC-profielen";

		m_tStrings[20][0] = "Geef de directorynaam op.";

		// Columns 1 and 2 repeat the texts of rows 17 and 13 at column 0, but each cell is set on
		// its own, so editing one leaves the other unchanged.
		m_tStrings[21][0] = "Zuivere zwarte tekst en afbeeldingen";
		m_tStrings[21][1] = "Bronprofielen";
		m_tStrings[21][2] = "Simulatieprofielen";
		m_tStrings[21][3] = "Uitvoerprofiel";
		m_tStrings[21][4] = "Steunkleuraanpassing";
		m_tStrings[21][5] = "Weergave";
		m_tStrings[21][6] = "RGB-scheiding";
		m_tStrings[21][7] = "Steunkleur";
		m_tStrings[21][8] = "CMYK";
		m_tStrings[21][9] = "RGB";
		m_tStrings[21][10] = "Zwart";
		m_tStrings[21][11] = "Kleurinstellingen";

		// Row 22 is the widest row, with 23 cells from column 0 to column 22.
		m_tStrings[22][0] = "Instellingen Device Link-profiel";
		m_tStrings[22][1] = "Profielbeschrijving";
		m_tStrings[22][2] = "RGB-bronprofiel";
		m_tStrings[22][3] = "CMYK-simulatieprofiel";
		m_tStrings[22][4] = "Uitvoerprofiel :";
		m_tStrings[22][5] = "Aangepaste curven van uitvoerprofiel gebruiken";
		m_tStrings[22][6] = "Dubbele invoer- en uitvoerbronnen";
		m_tStrings[22][7] = "De combinatie van RGB-bronprofiel en uitvoerprofiel is reeds in gebruik. "
				+ "Wilt u de vorige instellingen vervangen?";
		m_tStrings[22][8] = "De combinatie van CMYK-simulatieprofiel en uitvoerprofiel is reeds in gebruik. "
				+ "Wilt u de vorige instellingen vervangen?";
		m_tStrings[22][9] = "Niet toegewezen";
		m_tStrings[22][10] = "Device Link";
		m_tStrings[22][11] = "Als de RGB-bronprofiel of het Uitvoerprofiel "
				+ "\"Niet toegewezen\" blijft, kan deze Device Link niet worden gebruikt.";
		m_tStrings[22][12] = "Als de CMYK-simulatieprofiel of het Uitvoerprofiel "
				+ "\"Niet toegewezen\" blijft, kan deze Device Link niet worden gebruikt.";
		m_tStrings[22][13] = "Het RGB-bronprofiel waarnaar wordt verwezen kan niet worden gevonden.";
		m_tStrings[22][14] = "Het CMYK-simulatieprofiel waarnaar wordt verwezen kan niet worden gevonden.";
		m_tStrings[22][15] = "Het Uitvoerprofiel waarnaar wordt verwezen kan niet worden gevonden.";
		m_tStrings[22][16] = "Informatie";
		// Columns 17 to 19 each open a sentence ("Kan het ...") that column 20 completes ("...
		// niet vinden"), which is why column 20 begins with a space.
		m_tStrings[22][17] = "Kan het RGB-bronprofiel";
		m_tStrings[22][18] = "Kan het CMYK-simulatieprofiel";
		m_tStrings[22][19] = "Kan het Uitvoerprofiel";
		m_tStrings[22][20] = " niet vinden. U kunt een ander profiel toewijzen in plaats van dit profiel of "
				+ "de instelling \"Niet toegewezen\" behouden totdat het profiel wordt gedownload. "
				+ "Wanneer het wordt gedownload, wordt deze Device Link automatisch bijgewerkt.";
		m_tStrings[22][21] = "Device Link-koppeling";
		m_tStrings[22][22] = "Deze Device Link verwijst naar dezelfde ontbrekende combinatie van bron en uitvoerprofiel als een andere. "
				+ "Als u voor beide \"Niet toegewezen\" behoudt, wordt het profiel mogelijk niet volledig bijgewerkt wanneer "
				+ "de betrokken profielen worden gedownload. Wilt u andere profielen toewijzen aan deze Device Link?";

		// Row 23 is the last row this constructor fills.
		m_tStrings[23][0] = "Negeren";
		m_tStrings[23][1] = "Land";
		m_tStrings[23][2] = "Taal";
		m_tStrings[23][3] = "Beschrijving";
	}
}
