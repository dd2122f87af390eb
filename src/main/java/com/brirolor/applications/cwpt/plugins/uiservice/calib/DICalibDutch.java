/*
 * Supplies Dutch wording for the calibration user interface by filling the inherited
 * two-dimensional m_tStrings table in its constructor. The first index groups texts by screen or
 * dialog: 0 the main calibrate panel with its set buttons and confirmations, 1 linearisation
 * conditions, 2 print options, 3 calibration conditions, 4 target values, 5 and 6 measurement
 * entry, 7 an instrument prompt, 8 screening methods, 9 print records, and 10 applying
 * measurements. The second index picks one text within the group. A reader looks a text up by the
 * same row and column, so each text's meaning comes from its position, not from the order in which
 * it is assigned.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * Adds no fields or methods of its own; all its work is overwriting cells of the table it inherits
 * from DICalibString.
 */
public class DICalibDutch extends DICalibString
{
	/**
	 * Java runs the DICalibString constructor before this body, so m_tStrings must already be
	 * allocated wide enough for every index used here. An index beyond its bounds throws
	 * ArrayIndexOutOfBoundsException when this object is built, and any cell not set here keeps
	 * whatever value the superclass left in it.
	 */
	public DICalibDutch()
	{
		m_tStrings[0][0] = "Kalibreren";
		m_tStrings[0][1] = "Platen lineariseren (optioneel)";
		m_tStrings[0][2] = "Linearisatieset:";
		m_tStrings[0][3] = "Nieuw...";
		m_tStrings[0][4] = "Aanpassen...";
		m_tStrings[0][5] = "Dupliceren...";
		m_tStrings[0][6] = "Verwijderen...";
		m_tStrings[0][7] = "Laatst gelineariseerd:";
		m_tStrings[0][8] = "Door gebruiker:";
		m_tStrings[0][9] = "Instrument:";
		m_tStrings[0][10] = "Plaat lineariseren...";
		m_tStrings[0][11] = "Kalibratieset:";
		m_tStrings[0][12] = "Als standaard instellen";
		m_tStrings[0][13] = "Meetmethode";
		m_tStrings[0][14] = "Meetpagina genereren";
		m_tStrings[0][15] = "Afdrukken...";
		// Slot 22 is written between 15 and 16; the order has no effect because each statement
		// writes its own cell.
		m_tStrings[0][22] = "Meten...";
		m_tStrings[0][16] = "Meten";
		m_tStrings[0][17] = "Laatst gemeten:";
		m_tStrings[0][18] = "Verifiëren...";
		m_tStrings[0][19] = "Afstellen (optioneel)";
		m_tStrings[0][20] = "Color Editor...";
		m_tStrings[0][21] = "Set:";
		m_tStrings[0][23] = "Kalibratie-instellingen definiëren";
		// Slots 43 and 26 are the delete confirmations for a linearisation set and a calibration
		// set; each \n starts a new line of the message.
		m_tStrings[0][43] = "Weet u zeker dat u deze linearisatieset \nwilt verwijderen?";
		m_tStrings[0][26] = "Weet u zeker dat u deze kalibratieset \nwilt verwijderen?";
		m_tStrings[0][24] = "Deze linearisatieset wordt gebruikt door \n de volgende kalibratieset(s):";
		// Starts with blank lines, which separate it from any text shown before it, such as the
		// list of sets that slot 24 introduces.
		m_tStrings[0][30] = "\n \n Weet u zeker dat u de set wilt verwijderen? \n ";
		m_tStrings[0][25] = "Bevestiging";
		// The limit of 100 is literal text, so changing a limit elsewhere means editing this
		// wording and slot 29 by hand.
		m_tStrings[0][27] = "U heeft het maximaal toegestane aantal (100) linearisatiesets op dit systeem bereikt.\nVerwijder sets die niet langer van toepassing zijn en probeer het opnieuw.";
		m_tStrings[0][28] = "Waarschuwing";
		m_tStrings[0][29] = "U heeft het maximaal toegestane aantal (100) kalibratiesets op dit systeem bereikt.\nVerwijder sets die niet langer van toepassing zijn en probeer het opnieuw.";
		m_tStrings[0][31] = "Geselecteerde kalibratieset kan niet worden verwijderd.";
		m_tStrings[0][32] = "Reservekopie maken...";
		m_tStrings[0][33] = "Terugzetten...";
		
		m_tStrings[0][34] = "Records afdrukken...";

		// Keep the {0} token unchanged when rewording; it marks where the set name goes, and the
		// \" escapes put quotation marks around it.
		m_tStrings[0][35] = "Een kalibratieset met de naam:\" {0} \" bestaat reeds op uw systeem.\nWilt u deze overschrijven?";
		m_tStrings[0][36] = "Een linearisatieset met de naam:\" {0} \" bestaat reeds op uw systeem.\nWilt u deze overschrijven?";
		
		m_tStrings[0][37] = "Verifiëren";
		m_tStrings[0][38] = "Ontbrekende aangepaste pagina";
		m_tStrings[0][39] = "Kan CUSTOM.ps niet vinden. De pagina kan niet worden afgedrukt.\n\nPlaats uw aangepaste pagina, CUSTOM.ps, in de \njuiste locatie (zie de gebruikersdocumentatie) en probeer het opnieuw.";

		m_tStrings[0][40] = "Ja op alles";
		m_tStrings[0][41] = "Onbekende indeling";
		m_tStrings[0][42] = "Het geselecteerde bestand kan niet worden teruggezet omdat het een onbekende indeling heeft.\nU moet een bestand selecteren dat is gemaakt met Reservekopie.\nProbeer het opnieuw.";

		m_tStrings[0][44]  = "Toepassen op alle kalibr. sets"; 
		m_tStrings[0][45]  = "Aanpassen"; 

		// Row 7 is filled before row 1; rows are independent, so this order does not matter.
		m_tStrings[7][0] = "Instrumentinstructie";
		m_tStrings[7][1] = "Start uw KeyMagic-software nu.";

		m_tStrings[1][0]  = "Linearisatievoorwaarden";
		m_tStrings[1][1]  = "Naam:";
		m_tStrings[1][2]  = "Soort plaat:";
		m_tStrings[1][3]  = "Negatief";
		m_tStrings[1][4]  = "Positief";
		m_tStrings[1][5]  = "Belichtingsapparaat:";
		m_tStrings[1][6]  = "Resolutie (dpi):";
		m_tStrings[1][7]  = "LPI:";
		m_tStrings[1][8]  = "Puntvorm:";
		m_tStrings[1][9]  = "Gedwongen effen kleuren";
		m_tStrings[1][10] = "Lineariseren...";
		m_tStrings[1][12] = "Ontbrekende informatie";
		m_tStrings[1][11] = "U moet deze linearisatieset eennaam geven voordat u doorgaat \n naar de volgende stap.";
		m_tStrings[1][13] = "Er bestaat reeds een linearisatieset metdeze naam. Wijzig de naam voordat u doorgaat.";
		m_tStrings[1][14] = "Dubbele informatie";
		
		m_tStrings[1][15] = "Use Device Settings:";
		m_tStrings[1][16] = "For the best output,it is suggested that you" +
		 " \n verify your settings match those of your chosen" +
		 " \n device,as specified in RIP Setup.";
		m_tStrings[1][17] = "Informatie";
		// The 100-character figure appears in rows 1 and 3, with the same wording in both places.
		m_tStrings[1][18] = "De naam mag niet langer zijn dan 100 tekens.\n" 
			+ "Voer een korte beschrijving in."; 
		m_tStrings[1][19] = "Het plaattype mag niet langer zijn dan 100 tekens.\n" 
			+ "Voer een korte beschrijving in."; 
		
		m_tStrings[1][20] = "Resolutie:";
		
		
		
		m_tStrings[2][0]  = "Afdrukopties";
		m_tStrings[2][1]  = "Soort pagina";
		m_tStrings[2][2]  = "CTP-apparaat:";
		m_tStrings[2][3]  = "Afdrukken";
		m_tStrings[2][4]  = "Uitvoerformaat";
		m_tStrings[2][5]  = "Uitvoerapparaat:";
		m_tStrings[2][6]  = "Niet gekalibreerd";
		m_tStrings[2][7]  = "Gekalibreerd";
		m_tStrings[2][8]  = "De kalibratie-instellingen worden niet <br> " +
							"toegepast opde meetpagina die u gaat afdrukken.";
		m_tStrings[2][9]  = "De huidige kalibratie-instellingen worden <br>" +
							"toegepast op de meetpagina die u gaat afdrukken.";
		m_tStrings[2][10] = "Aantal exemplaren";
		
		m_tStrings[3][0]  = "Kalibratievoorwaarden";
		m_tStrings[3][1]  = "Naam:";
		m_tStrings[3][2]  = "Soort pers:";
		m_tStrings[3][3]  = "Mediasoort:";
		m_tStrings[3][4]  = "Set:";
		m_tStrings[3][5]  = "Linearisatieset:";
		// Columns 5 and 6 of row 3 hold the same label, but each is read by its own index, so
		// editing one leaves the other unchanged.
		m_tStrings[3][6]  = "Linearisatieset:";
		m_tStrings[3][7]  = "U moet deze kalibratieset een naam geven " +
							"voordat u hem opslaat."; 
		m_tStrings[3][8]  = "Er bestaat reeds een kalibratieset met "+
							"deze naam. \n Wijzig de naam voordat " + 
							"u de set opslaat.";
		m_tStrings[3][9]  = "De naam mag niet langer zijn dan 100 tekens.\n" +
		 "Voer een korte beschrijving in.";
		m_tStrings[3][10]   = "Het plaattype mag niet langer zijn dan 100 tekens.\n" +
		"Voer een korte beschrijving in.";
		
		m_tStrings[4][0]  = "Doelwaarden";
		m_tStrings[4][1]  = "dichtheid";
		m_tStrings[4][2]  = "% punt";
		m_tStrings[4][3]  = "Kanaal:";
		m_tStrings[4][4]  = "Dmax:";
		m_tStrings[4][5]  = "Gemeten waarden";
		m_tStrings[4][6]  = "Waarschuwing";
		m_tStrings[4][7]  = "Voer de waarden in voor 0 en 100.";
		// Decimals use the Dutch comma, so the bounds shown to the user are 0,0 and 3,0; this text
		// only states the range and enforces nothing.
		m_tStrings[4][8]  = "De dichtheidswaarde die u hebt ingevoerd valt " + 
							"buiten het toegestane bereik.\nVoer een waarde " + 
							"tussen 0,0 en 3,0 in.";
		m_tStrings[4][9]  = "U hebt geen Dmax-waarde ingevoerd voor één of " + 
							"meer kanalen.\nGa terug en voer een Dmax-waarde " + 
							"tussen 0,0 en 3,0 in voor alle kanalen.";
		m_tStrings[4][10] = "Ontbrekende Dmax-waarde";
		m_tStrings[4][11] = "De velden worden gewist in alle kanalen en de gegevens gaan verloren.\n" + 
							"Weet u zeker dat u de velden wilt terugstellen?";
		m_tStrings[4][12] = "In geen van de velden mag een hogere waarde dan 100 " + 
							"worden ingevoerd.\n" + 
							"Ga terug en voer een waarde in die kleiner of gelijk is aan 100."; 
		m_tStrings[4][13] = "Ongeldige waarde";
		m_tStrings[4][14] = "The value entered in any of the fields cannot be less than or equal to the value " + 
		"entered in the 0 field.\n Please go back and replace this value with one that is greater " + 
		"than the " + "value entered in the 0 field, but less than 100.";
		
		m_tStrings[5][1] = "Kalibratiedoel & Meetwaarden";
		// Wrapped in <html>…</html> so a component that renders HTML text breaks the line at <br>;
		// the quoted field name matches the label in slot [4][5].
		m_tStrings[5][0] = "<html>Nadat uw meetpagina is afgedrukt, meet u de kleurvlakken." +
		           "<br> De meetwaarden worden ingevoerd in de onderstaande velden" +          
						" \"Gemeten waarden\".</html>";
		
		m_tStrings[5][3] = 	"<html>Nadat uw gekalibreerde meetpagina is afgedrukt,<br> meet u" + 
							" de kleurvlakken. De geverifieerde meetwaarden worden " + 		
						    "ingevoerd in de onderstaande velden \"Gemeten waarden\". </html>";
		
		
		m_tStrings[5][2] = "Toepassen...";
		m_tStrings[5][4] = "Kalibratie verifiëren";
		m_tStrings[5][5] = "Doel";
		
		m_tStrings[6][1] = "Linearisatiemeetwaarden";
		// Combines HTML markup with a {0} token, so both must survive any rewording.
		m_tStrings[6][0] = "<html>Nadat uw meetplaat {0} is verwerkt, meet u de kleurvlakken en voert u " +
		"<br> de gemeten waarden in de onderstaande velden in.</html>";
		m_tStrings[6][2] = "Toepassen...";
		m_tStrings[6][3] = "Terugstellen...";
		m_tStrings[6][4] = "Waarschuwing";
		m_tStrings[6][5] = "De velden worden gewist en alle gegevens gaanverloren. \n" + 
						   " Weet u zeker dat u de veldenwilt terugstellen?";
		
		m_tStrings[8][0] = "Rastermethoden";
		m_tStrings[8][1] = "AM";
		m_tStrings[8][2] = "Frequentie:";
		m_tStrings[8][3] = "Rasterhoek:";
		// Row 8 has no slot 4 set here, so that cell keeps whatever value the superclass gave it.
		m_tStrings[8][5] = "Proces";
		m_tStrings[8][6] = "Punttype:";
		m_tStrings[8][7] = "Minimale puntgrootte:";
		m_tStrings[8][8] = "Tekst/lijntekeningen:";
		m_tStrings[8][9] = "Steilheid:";
		m_tStrings[8][10] = "Standaard:";
		m_tStrings[8][11] = "Aangepast:";
		m_tStrings[8][12] = "Hybride:";
		
		
		m_tStrings[8][23] = "Hybride AM:";
		m_tStrings[8][24] = "Hybride FM:";
		m_tStrings[8][25] = "LPI voor ";
		m_tStrings[8][26] = "dpi:";
		m_tStrings[8][27] = "Grofheid:";
		m_tStrings[8][28] = "Grof";
		m_tStrings[8][29] = "Fijn";
		m_tStrings[8][30] = "Normaal";
		
		
		
		// Slots 13 to 22 are assigned after 23 to 30; only the position in the row decides which
		// control shows each text.
		m_tStrings[8][13] = "Steun";
		m_tStrings[8][14] = "Terugstellen";
		m_tStrings[8][15] = "Verbeterd";
		m_tStrings[8][16] = "Normaal";
		m_tStrings[8][17] = "On";
		m_tStrings[8][18] = "Off";
		// The single letters C, M, Y and K name the four process ink channels.
		m_tStrings[8][19] = "C";
		m_tStrings[8][20] = "M";
		m_tStrings[8][21] = "Y";
		m_tStrings[8][22] = "K";

		m_tStrings[9][0]  = "Records afdrukken";
		m_tStrings[9][1]  = "Selecteer waar u de records wilt afdrukken";
		m_tStrings[9][2]  = "Afdrukken op standaardprinter";
		m_tStrings[9][3]  = "Afdrukken naar bestand";
		 
		m_tStrings[10][0] = "Metingen toepassen op";
		m_tStrings[10][1] = "Recente metingen toepassen op" +
							" de volgende andere kalibratiesets";
		// The "is (zijn)" wording lets one text cover both a single selected set and several sets.
		m_tStrings[10][2] = "U hebt één of meer kalibratiesets geselecteerd die niet" + 
							" is (zijn) gekoppeld aan een uitvoerprofiel."; 
		m_tStrings[10][3] = "Toepassen op";
		
		
	}

}
