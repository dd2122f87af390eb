/*
 * Fills the string table inherited from CBCalibString with Dutch text for the calibrator's
 * dialogs, confirmations, alerts, print options, save dialog, conflict table and
 * shading-correction steps. All of it happens in the constructor, which writes each entry at a
 * fixed [group][index] pair. Readers of the table pick a string by that same pair, so a pair has
 * to carry the same meaning here as in the English and French classes.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * Localized strings in Dutch
 *
 */
 
public class CBCalibDutch extends CBCalibString
{ 
	
	/**
	 * Java runs the CBCalibString constructor before this body, so the table is already in place
	 * when these assignments write into it. Any slot not assigned here keeps whatever the
	 * superclass left in it.
	 */
	public CBCalibDutch()
	{ 
		// Image paths are resource locations rather than text, so they stay identical in every
		// language class.
		m_tStrings[0][0]  	= "plugins/uiservice/calib/images/cm_calib_u.jpg";
		m_tStrings[0][1]  	= "plugins/uiservice/calib/images/cm_calib_d.jpg";
		m_tStrings[1][0]	= "Calibrator";
		
		// Strings used in main dialogs
		m_tStrings[2][0]	= "Calibrator";
		m_tStrings[2][1]	= "1. Meetmethode selecteren";
		m_tStrings[2][2]	= "2. Afdrukinstellingen controleren";
		// Entries 31, 32 and 33 carry step numbers one lower than entries 3, 4 and 6. Together
		// they form a step list without "2. Afdrukinstellingen controleren", and their separate
		// indices let both lists sit in group 2 at once.
		m_tStrings[2][31]   = "2. Meetpagina genereren";
		m_tStrings[2][3]	= "3. Meetpagina genereren";
		m_tStrings[2][32]   = "3. Metingen ophalen";
		m_tStrings[2][4]	= "4. Metingen ophalen";
		m_tStrings[2][33]   = "4. Metingen bekijken (optie)";
		m_tStrings[2][5]	= "5. Pagina's afdrukken (optie)";
		m_tStrings[2][6]	= "6. Metingen bekijken (optie)";
		m_tStrings[2][7]	= "Gemeten:";
		m_tStrings[2][8]	= "Door gebruiker:";
		m_tStrings[2][9]	= "Methode:";		
		m_tStrings[2][10]	= "Kalibratieset";
        m_tStrings[2][30]   = "Afdrukmodus";
		m_tStrings[2][11]	= "Uit bestand";
		m_tStrings[2][12]	= "Standaard herstellen";
		m_tStrings[2][13]	= "Standaard";
		m_tStrings[2][14]	= "Expert";
		m_tStrings[2][36]   = "Voltooi het tintcorrectieproces op het bedieningspaneel van de kopieermachine.";
		m_tStrings[2][15]	= "Kalibratie uitgevoerd.";
		// The closing newline puts whatever is shown after this text on its own line.
		m_tStrings[2][16]	= "U gaat de standaardkalibratie herstellen voor:\n";
		m_tStrings[2][17]	= "Opslaan als metingen";
		m_tStrings[2][18]	= "Opslaan als profiel";
		m_tStrings[2][19]	= "Opslaan in bestand";
		m_tStrings[2][20]	= "alle kalibratiesets.";
		m_tStrings[2][21]	= "Bestand opslaan";
		// The trailing space separates this text from whatever is appended after it.
		m_tStrings[2][22]	= "Wijzigingen toepassen voor ";
		m_tStrings[2][23]	= "Meting";
		m_tStrings[2][24]	= "Richtwaarde";
		m_tStrings[2][25]	= "Simulatie";
		m_tStrings[2][26]	= "Opslaan als meting";
		m_tStrings[2][27]	= "Opslaan als richtwaarde";
		m_tStrings[2][28]	= "Opslaan als simulatie";
		m_tStrings[2][29]   = "Huidige kalibratieset";
		m_tStrings[2][34]   = "Tintcorrectie";
		m_tStrings[2][35]   = "Kalibratie";
		
		// Strings used in Confirm dialogs
		m_tStrings[3][0]	= "Weet u zeker dat u wilt afsluiten zonder de wijzigingen op te slaan?";
		
		// Strings used in user alerts
		m_tStrings[4][0]	= "Uit bestand";
		m_tStrings[4][1]	= "De meetgegevens zijn gelezen.";
		m_tStrings[4][2]	= "Scan";
		m_tStrings[4][3]	= "Het meetproces is uitgevoerd.";
		m_tStrings[4][4]	= "Vergelijkingspagina's";
		m_tStrings[4][5]	= "Metingentabel";
		m_tStrings[4][6]	= "Metingen versus richtwaarde";
		m_tStrings[4][7]	= "U hebt een kalibratieset geselecteerd die niet is gekoppeld aan een uitvoerprofiel.";
		
		// Strings used in Print Options
		m_tStrings[5][0]	= "Papierformaat";
		m_tStrings[5][1]	= "Invoerlade";
		m_tStrings[5][2]	= "Paginatype";
		m_tStrings[5][3]	= "Verspreide vlakken";
		m_tStrings[5][4]	= "Afdrukopties";
		m_tStrings[5][5]	= "Meetopties";		
		// Indices 6 to 12 of this group are not assigned here, unlike in the English class, so
		// lookups of them get whatever CBCalibString leaves in those slots.
		m_tStrings[5][13]   = "Nummer kleurvlakpagina:";
		m_tStrings[5][14]   = "Halftoonraster";
		m_tStrings[5][15]	= "Scannerkalibreringspagina afdrukken";
		m_tStrings[5][16]	= "Scaninstructies afdrukken";
		m_tStrings[5][17]	= "Geavanceerde opties weergeven";
		m_tStrings[5][18]	= "Geavanceerde opties verbergen";
		// {0} and {1} are placeholders that the caller fills in; a translation may move them but
		// has to keep both.
		m_tStrings[5][19]	= "Opmerking: controleer of {0} is geplaatst in {1}";
		
		// Strings used in View Menu
		m_tStrings[6][0]	= "Metingen bekijken";
		
		// Strings used in View Menu
		m_tStrings[7][0]	= "Kopiëren";

		// Strings used in Save Dialog
		m_tStrings[8][0]	= "Opslaan als lokale metingen";
		m_tStrings[8][1]	= "Opslaan als profiel op de server";
		
		// Strings used in Conflict Resolution
		m_tStrings[9][0]	= "Als gevolg van uw selecties conflicteren de volgende items met elkaar.";
		m_tStrings[9][1]	= "Klik op OK als u de conflicten in de tabel automatisch wilt oplossen.\nKlik op Annuleren als u wilt terugkeren naar de vorige selectie.";
		m_tStrings[9][2]	= "Item";
		m_tStrings[9][3]	= "Huidige selectie";
		m_tStrings[9][4]	= "Nieuwe selectie";
		m_tStrings[9][5]	= "Conflict";
		
		// Strings for Read me portion of shading correction dialog
		m_tStrings[10][0]	= " 1. Druk op de knop Extra functies op het \n     bedieningspaneel van de kopieermachine.";
		m_tStrings[10][1]	= " 2. Selecteer het menu Systeeminstellingen.";
		m_tStrings[10][2]	= " 3. Druk driemaal op de pijl-omlaag";
		m_tStrings[10][3]	= " 4. Selecteer het menu Apparaatbeheerinstellingen.";
		m_tStrings[10][4]	= " 5. Selecteer het menu Correctie ongelijke dichtheid. ";
		m_tStrings[10][5]	= " 6. Selecteer het menu Correctie afdrukserver.";
		m_tStrings[10][6]	= " 7. Druk op Testpagina.";
		// The graph title sits in group 10 beside the steps, not with the other titles in group 2,
		// so it is looked up by [10][7].
		m_tStrings[10][7]	= "Tintcorrectiegrafiek";

	}
		
}
