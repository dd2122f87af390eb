/*
 * Fills the shared string tables inherited from CBDTP41String with Dutch text, one table per
 * window or message group, each entry set at a fixed [table][index] position. The constructor
 * writes into the static m_tStrings array, so building an instance replaces the text every reader
 * of that array sees, and any entry not assigned here keeps its earlier value. Texts containing
 * {0} are MessageFormat patterns whose argument the caller supplies, such as a port name, baud
 * rate, strip name or error code.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**
 * Localized strings for Dutch.
 *
 */
public class CBDTP41Dutch
	extends CBDTP41String
{
	/**
	 * Entries are found only by number, never by key, so each index must keep the meaning its
	 * readers expect; moving a text to another slot makes a different message appear, as the
	 * lookups in CBDTP41Dialog show.
	 */
	public CBDTP41Dutch()
	{
		// Table 0 holds general text; entries 0 to 8 are group labels and port names.
		CBDTP41String.m_tStrings[ 0 ][ 0 ]
			= "Instructies";
		CBDTP41String.m_tStrings[ 0 ][ 1 ]
			= "Status";
		CBDTP41String.m_tStrings[ 0 ][ 2 ]
			= "Poort:";
		CBDTP41String.m_tStrings[ 0 ][ 3 ]
			= "Printerpoort";
		CBDTP41String.m_tStrings[ 0 ][ 4 ]
			= "Modempoort";
		CBDTP41String.m_tStrings[ 0 ][ 5 ]
			= "COM1";
		CBDTP41String.m_tStrings[ 0 ][ 6 ]
			= "COM2";
		CBDTP41String.m_tStrings[ 0 ][ 7 ]
			= "COM3";
		CBDTP41String.m_tStrings[ 0 ][ 8 ]
			= "COM4";
		// Entries 9 to 12 line up with the indices getIndexedColorName in CBDTP41Dialog picks for
		// color space 100, IDs 1 to 4, so ID 2 shows "magenta".
		CBDTP41String.m_tStrings[ 0 ][ 9 ]
			= "cyaan";
		CBDTP41String.m_tStrings[ 0 ][ 10 ]
			= "magenta";
		CBDTP41String.m_tStrings[ 0 ][ 11 ]
			= "geel";
		CBDTP41String.m_tStrings[ 0 ][ 12 ]
			= "zwart";
		// getPortOpenFailString formats this pattern with the port name, so COM2 yields "Kan COM2
		// niet openen.". In a MessageFormat pattern a single quote starts quoted text, so a
		// literal quote in a formatted entry has to be doubled.
		CBDTP41String.m_tStrings[ 0 ][ 13 ]
			= "Kan {0} niet openen.";
		CBDTP41String.m_tStrings[ 0 ][ 14 ]
			= "Wachten a.u.b., de DTP-41 wordt geconfigureerd.";
		// The quoted button name repeats entry 2 of table 2, so renaming that button means editing
		// this text too.
		CBDTP41String.m_tStrings[ 0 ][ 15 ]
			= "Controleer de voeding en de gegevensverbindingen naar de DTP-41 en klik "
				+ "op \"Strip lezen\" om het opnieuw te proberen.";
		CBDTP41String.m_tStrings[ 0 ][ 16 ]
			= "Bezig verbinding te maken met DTP-41 op {0} baud...";
		CBDTP41String.m_tStrings[ 0 ][ 17 ]
			= "Kan niet communiceren met DTP-41.";
		CBDTP41String.m_tStrings[ 0 ][ 18 ]
			= "DTP-41 wordt ge\u00efnitialiseerd...";
		CBDTP41String.m_tStrings[ 0 ][ 19 ]
			= "Initialisatie van DTP-41 is mislukt.";
		// getDeviceErrorString uses this entry when a code is missing from ERROR_STRING_TABLE;
		// positive codes are shown in hex, so the unlisted code 5 becomes "Fout DTP-41 (0x5).".
		CBDTP41String.m_tStrings[ 0 ][ 20 ]
			= "Fout DTP-41 ({0}).";
		CBDTP41String.m_tStrings[ 0 ][ 21 ]
			= "Time-out DTP-41-respons.";

		// Tables 1 to 7 each start with the window title at index 0, followed by the labels,
		// buttons and messages of that window.
		CBDTP41String.m_tStrings[ 1 ][ 0 ]
			= "Starten - X-Rite DTP-41";
		CBDTP41String.m_tStrings[ 1 ][ 1 ]
			= "Beschikbare poorten";
		CBDTP41String.m_tStrings[ 1 ][ 2 ]
			= "Metingen starten";
		CBDTP41String.m_tStrings[ 1 ][ 3 ]
			= "Hulpprogramma's";
		CBDTP41String.m_tStrings[ 1 ][ 4 ]
			= "Voltooid";
		CBDTP41String.m_tStrings[ 1 ][ 5 ]
			= "Vlakgegevens";
		// "Metingen starten" here must match entry 2 of this table, the button it refers to.
		CBDTP41String.m_tStrings[ 1 ][ 6 ]
			= "Selecteer de poort waarop DTP-41 is aangesloten en druk op \"Metingen starten\" "
				+ "om de pagina met vlakken te scannen.";

		CBDTP41String.m_tStrings[ 2 ][ 0 ]
			= "Metingen - X-Rite DTP-41";
		// The \n breaks the text onto a new line, and {0} takes the name placed before "-strip",
		// as in entries 11 to 17 below.
		CBDTP41String.m_tStrings[ 2 ][ 1 ]
			= "Meet de {0}-strip.\nPlaats de strip zodanig dat de vlakken zich recht onder het uitlijningsteken bevinden. "
				+ "Voer de strip in langs de voorste geleidingsrollen totdat de strip de achterste aandrijfrollen raakt"
				+ " (circa 7,5 cm).  Klik op \"Strip lezen\" wanneer u dit hebt gedaan."; 
		CBDTP41String.m_tStrings[ 2 ][ 2 ]
			= "Strip lezen";
		CBDTP41String.m_tStrings[ 2 ][ 3 ]
			= "Strip annuleren";
		CBDTP41String.m_tStrings[ 2 ][ 4 ]
			= "Vorige";
		CBDTP41String.m_tStrings[ 2 ][ 5 ]
			= "Volgende";
		CBDTP41String.m_tStrings[ 2 ][ 6 ]
			= "Metingen accepteren";
		CBDTP41String.m_tStrings[ 2 ][ 7 ]
			= "Annuleren";
		CBDTP41String.m_tStrings[ 2 ][ 8 ]
			= "Het meetproces is uitgevoerd.";
		CBDTP41String.m_tStrings[ 2 ][ 9 ]
			= "Het meetproces is mislukt.";
		CBDTP41String.m_tStrings[ 2 ][ 10 ]
			= "Bezig met initialiseren van {0}...";
		CBDTP41String.m_tStrings[ 2 ][ 11 ]
			= "Bezig met initialiseren van densitometer voor {0}-strip...";
		CBDTP41String.m_tStrings[ 2 ][ 12 ]
			= "Bezig met lezen van {0}-strip...";
		CBDTP41String.m_tStrings[ 2 ][ 13 ]
			= "Lezen van {0}-strip is mislukt.";
		CBDTP41String.m_tStrings[ 2 ][ 14 ]
			= "Bezig met verwerken van de {0}-stripgegevens...";
		CBDTP41String.m_tStrings[ 2 ][ 15 ]
			= "Lezen van {0}-strip wordt geannuleerd...";
		CBDTP41String.m_tStrings[ 2 ][ 16 ]
			= "De {0}-strip is gelezen.";
		CBDTP41String.m_tStrings[ 2 ][ 17 ]
			= "Lezen van {0}-strip is geannuleerd door gebruiker.";

		// Table 3 covers calibration; entries 4 and 5 are the read and cancel buttons named in the
		// instruction text of entry 1.
		CBDTP41String.m_tStrings[ 3 ][ 0 ] =
				"Instrumentenkalibratie - X-Rite DTP-41";
		CBDTP41String.m_tStrings[ 3 ][ 1 ] =
				"Neem de kleurreflectiereferentie (Color Reflective Reference), " +
				"nummer {0}) uit de beschermhoes en centreer het daartoe bestemde uiteinde van " +
				"de referentiestrip onder het uitlijningsteken.  Voer de strip langzaam in langs " +
				"de voorste geleidingsrollen totdat de strip de achterste rollen raakt (circa " +
				"7,5 cm). Duw stevig tegen de referentiestrip en druk op \"Referentie lezen\".";
		CBDTP41String.m_tStrings[ 3 ][ 2 ] =
				"Voltooid";
		CBDTP41String.m_tStrings[ 3 ][ 3 ] =
				"Annuleren";
		CBDTP41String.m_tStrings[ 3 ][ 4 ] =
				"Referentie lezen";
		CBDTP41String.m_tStrings[ 3 ][ 5 ] =
				"Referentie annuleren";
		CBDTP41String.m_tStrings[ 3 ][ 6 ] =
				"Kleurreflectiereferentie (Color Reflective Reference) wordt gelezen...";
		CBDTP41String.m_tStrings[ 3 ][ 7 ] =
				"Lezen van kleurreflectiereferentie (Color Reflective Reference) wordt geannuleerd...";
		CBDTP41String.m_tStrings[ 3 ][ 8 ] =
				"Kan kleurreflectiereferentie (Color Reflective Reference) niet lezen.";
		CBDTP41String.m_tStrings[ 3 ][ 9 ] =
				"Aandrijfmotor wordt gekalibreerd...";
		CBDTP41String.m_tStrings[ 3 ][ 10 ] =
				"Kalibratie aandrijfmotor wordt geannuleerd...";
		CBDTP41String.m_tStrings[ 3 ][ 11 ] =
				"Instrumentenkalibratie DTP-41 is voltooid.";

		CBDTP41String.m_tStrings[ 4 ][ 0 ] =
				"Instrumentgegevens - X-Rite DTP-41";
		CBDTP41String.m_tStrings[ 4 ][ 1 ] =
				"Softwareversie:";
		CBDTP41String.m_tStrings[ 4 ][ 2 ] =
				"Opstartversie:";
		CBDTP41String.m_tStrings[ 4 ][ 3 ] =
				"Serienummer instrument:";
		CBDTP41String.m_tStrings[ 4 ][ 4 ] =
				"Serienummer reflectie-optica:";
		CBDTP41String.m_tStrings[ 4 ][ 5 ] =
				"Serienummer wiel:";
		CBDTP41String.m_tStrings[ 4 ][ 6 ] =
				"Serienummer kalibratiestrip:";
		CBDTP41String.m_tStrings[ 4 ][ 7 ] =
				"Serienummer OEM:";

		// Tables 5 and 7 share the same title but are separate windows, each with its own buttons
		// at indices 1 and 2.
		CBDTP41String.m_tStrings[ 5 ][ 0 ] =
				"Fout - X-Rite DTP-41";
		CBDTP41String.m_tStrings[ 5 ][ 1 ] =
				"Nu kalibreren";
		CBDTP41String.m_tStrings[ 5 ][ 2 ] =
				"Annuleren";
		// The quoted names repeat entries 1 and 2 of this table, so renaming a button means
		// editing this text as well.
		CBDTP41String.m_tStrings[ 5 ][ 3 ] =
				"De X-Rite DTP-41 moet nu worden gekalibreerd. Druk op \"Nu kalibreren\" om het kalibreren van de DTP-41 "
						+ "te starten. Druk op \"Annuleren\" als u wilt terugkeren naar het hoofdvenster van de DTP-41.";

		CBDTP41String.m_tStrings[ 6 ][ 0 ] =
				"Hulpprogramma's - X-Rite DTP-41";
		CBDTP41String.m_tStrings[ 6 ][ 1 ] =
				"DTP-41 kalibreren";
		CBDTP41String.m_tStrings[ 6 ][ 2 ] =
				"DTP-41-gegevens weergeven";
		CBDTP41String.m_tStrings[ 6 ][ 3 ] =
				"Annuleren";
		// The quoted choices repeat entries 1 and 2 of table 6, and the two \n sequences leave a
		// blank line between the paragraphs.
		CBDTP41String.m_tStrings[ 6 ][ 4 ] =
				"Selecteer \"DTP-41 kalibreren\" om het instrument te kalibreren met de referentiestrip.\n\n"
						+ "Selecteer \"DTP-41-gegevens weergeven\" om de instrumentversie en de serienummers weer te geven.";

		CBDTP41String.m_tStrings[ 7 ][ 0 ] =
				"Fout - X-Rite DTP-41";
		CBDTP41String.m_tStrings[ 7 ][ 1 ] =
				"OK";
		CBDTP41String.m_tStrings[ 7 ][ 2 ] =
				"Annuleren";
		CBDTP41String.m_tStrings[ 7 ][ 3 ] =
				"Kalibratie van aandrijfmotor is mislukt.  Druk op OK om het opnieuw te proberen of op Annuleren om af te breken.";

		// Set up the base set of strings(that are NOT used in the
		// generation of dialog GUI elements), used for error
		// dialogs.

		CBDTP41String.m_tStrings[ 8 ][ 0 ] =
			"Geen fout. ({0})";
		// Each table 8 entry is picked through the second column of ERROR_STRING_TABLE in
		// CBDTP41Dialog, so the order of entries 0 to 38 must match it; entry 0 just above serves
		// code 0, which is not positive and so reads "Geen fout. (0)".
		CBDTP41String.m_tStrings[ 8 ][ 1 ] =
			"Meting voltooid. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 2 ] =
			"Kalibratie voltooid. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 3 ] =
			"Er is op een toets gedrukt. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 4 ] =
			"De standaard configuratiewaarden zijn geladen. ({0})";
		// Device code 17 maps to index 5, and being positive it is shown in hex, giving "Onbekende
		// opdracht. (0x11)".
		CBDTP41String.m_tStrings[ 8 ][ 5 ] =
			"Onbekende opdracht. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 6 ] =
			"Een of meer ontbrekende parameters of te veel parameters opgegeven. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 7 ] =
			"Een of meer parameters vallen buiten het bereik. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 8 ] =
			"Het instrument wordt gebruikt; opdracht genegeerd. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 9 ] =
			"Verwerking door gebruiker afgebroken. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 10 ] =
			"Algemene meetfout. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 11 ] =
			"Time-out-fout. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 12 ] =
			"Onbruikbare strip. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 13 ] =
			"Onbruikbare kleur. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 14 ] =
			"Onbruikbare stap. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 15 ] =
			"Slechte doorvoer. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 16 ] =
			"Onbruikbare vlakken. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 17 ] =
			"Onbruikbare uitlezing. ({0})";
		// Code 40 maps here, so the message reads with "(0x28)".
		CBDTP41String.m_tStrings[ 8 ][ 18 ] =
			"Fout: instrument moet opnieuw worden gekalibreerd. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 19 ] =
			"Kalibratie is mislukt. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 20 ] =
			"Algemene interne instrumentfout. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 21 ] =
			"Fout in reflectielamp. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 22 ] =
			"Filterfout. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 23 ] =
			"Fout in filtermotor. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 24 ] =
			"Fout in aandrijfmotor. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 25 ] =
			"Toetsenblokfout. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 26 ] =
			"Weergavefout. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 27 ] =
			"Geheugenfout. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 28 ] =
			"ADC-fout. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 29 ] =
			"Processorfout. ({0})";
		// Codes 48 to 64 map in order to indices 20 to 36, so code 58 lands on this entry at index
		// 30.
		CBDTP41String.m_tStrings[ 8 ][ 30 ] =
			"Accufout. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 31 ] =
			"Accu bijna leeg. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 32 ] =
			"Fout in voeding. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 33 ] =
			"Temperatuurfout. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 34 ] =
			"Fout: geen accu. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 35 ] =
			"Fout in transmissielamp. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 36 ] =
			"Fout: ongeldige opdracht. ({0})";
		// Entries 37 and 38 serve the negative codes -2 and -1, which getDeviceErrorString formats
		// in decimal, so code -2 reads "... kabel. (-2)".
		CBDTP41String.m_tStrings[ 8 ][ 37 ] =
			"Respons-time-out. Controleer de voeding en de kabel. ({0})";
		CBDTP41String.m_tStrings[ 8 ][ 38 ] =
			"Slechte respons van DTP-41. ({0})";
	}
}
