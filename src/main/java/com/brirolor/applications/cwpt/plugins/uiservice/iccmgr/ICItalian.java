/*
 * Fills the Italian string table that ICICCMgrResMgr picks for the "it" language. Each group index
 * of the inherited m_tStrings matches what its callers expect in every language: group 4 feeds the
 * global settings dialog, and group 1 entry 0 is the plug-in name. Only the text differs between
 * the language classes.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

public class ICItalian extends ICString
{
	public ICItalian()
	{
		// Group 0 holds image resource paths, which are not translated.
		m_tStrings[0][0] = "plugins/uiservice/iccmgr/images/cm_iccmgr_u.jpg";
		m_tStrings[0][1] = "plugins/uiservice/iccmgr/images/cm_iccmgr_d.jpg";

		// Used as the plug-in display name by ICICCMgrPISpec.
		m_tStrings[1][0] = "Profile Manager";

		m_tStrings[2][0] = "Periferica";
		m_tStrings[2][1] = "Data creazione";
		m_tStrings[2][2] = "Ultima modifica";
		m_tStrings[2][3] = "Copyright";
		m_tStrings[2][4] = "Versione";
		
		m_tStrings[3][0] = "Salva profilo";
		m_tStrings[3][1] = "Trasferimento completato!";
		m_tStrings[3][2] = "Trasferimento completato!";
		// The {0} placeholder must stay in the translation so the substituted value still has a
		// place.
		m_tStrings[3][3] = "Profilo ICC non valido:\n{0}";
		m_tStrings[3][4] = "I file salvati senza l'estensione corretta {0} potrebbero diventare inutilizzabili.\nContinuare?";
						
		// Group 4 feeds the global settings dialog: [0] and [1] are the CMYK and RGB box titles,
		// [2] and [3] the separation box and label.
		m_tStrings[4][0] = "Metodo simulazione CMYK predefinito";
		m_tStrings[4][1] = "Metodo simulazione RGB predefinito";
		m_tStrings[4][2] = "Separazione RGB";
		m_tStrings[4][3] = "Separare dati RGB con il seguente profilo:";
		// A single-character label makes the dialog lay out the help button as a 23-pixel square;
		// a longer one widens it to 44.
		m_tStrings[4][4] = "?";

		m_tStrings[5][0] = "Scanner";
		m_tStrings[5][1] = "Monitor";
		m_tStrings[5][2] = "Stampante";
		m_tStrings[5][3] = "Collegamento";
		m_tStrings[5][4] = "ColorSpace";
		m_tStrings[5][5] = "NamedColor";
		m_tStrings[5][6] = "Abstract";
		// The last entry is a class-style identifier and stays untranslated, as do the lone
		// entries of groups 9, 12 and 15.
		m_tStrings[5][7] = "ICLocalFile";		
		    		
        m_tStrings[6][0] = "Nome e data";
        m_tStrings[6][1] = "Tutti";
        m_tStrings[6][2] = "Sfoglia";
        m_tStrings[6][3] = "Cerca in";
        
        m_tStrings[7][0] = "Questo computer";
        m_tStrings[7][1] = "Fiery";
        m_tStrings[7][2] = "Profile Manager";

		m_tStrings[8][0] = "Descrizione profilo";
        m_tStrings[8][1] = "Visibile nel driver";
        m_tStrings[8][2] = "Le impostazioni seguenti sono in conflitto:";
        m_tStrings[8][3] = "Impostazione duplicata";
        // Unicode escapes hold the typographic apostrophe and accented letters so the source stays
        // ASCII.
        m_tStrings[8][4] = "L\u2019impostazione \"Appare nel driver unidirezionale come\" e/o le impostazioni dei supporti sono gi\u00e0 utilizzate. Si desidera sostituire le impostazioni precedenti?";
        m_tStrings[8][5] = "L\u2019impostazione \"Appare nel driver come\" \u00e8 gi\u00e0 utilizzata. Si desidera sostituire le impostazioni precedenti?";

		m_tStrings[9][0] = "ICOutputFile";
        
		// Entries are set by index, so assigning [2] before [1] has no effect on the result.
		m_tStrings[10][0] = "Profili di output";
        m_tStrings[10][2] = "Modo di stampa";
        m_tStrings[10][1] = "Impostazioni di calibrazione";
        
		m_tStrings[11][0] = "Impostazioni dei profili di output";
		m_tStrings[11][1] = "Usa impostazioni di calibrazione...";
		m_tStrings[11][2] = "Usa modo di stampa...";

		m_tStrings[12][0] = "ICSimulationFile";

		m_tStrings[13][0] = "Profili di simulazione";
        m_tStrings[13][1] = "Simulazione carta";
        // Escape for the accented yes.
        m_tStrings[13][2] = "S\u00ec";
        m_tStrings[13][3] = "No";
        

		m_tStrings[14][0] = "Valore predefinito per...";
		m_tStrings[14][1] = "Input RGB";
		m_tStrings[14][2] = "Input CMYK";
		m_tStrings[14][3] = "Entrambi";
		m_tStrings[14][4] = "Simula colore su carta";
        m_tStrings[14][5] = "Impostazioni profili di simulazione";
        
		m_tStrings[15][0] = "ICSourceFile";
		
		m_tStrings[16][0] = "Impostazioni dei profili origine RGB";

		m_tStrings[17][0] = "Profili origine";
		
		m_tStrings[18][0] = "Cancella";
		m_tStrings[18][1] = "Modifica";
		m_tStrings[18][2] = "Impostazioni profilo";
		m_tStrings[18][3] = "Si \u00e8 certi di voler cancellare questo profilo?";
		m_tStrings[18][4] = "Errore... E' possibile modificare solo un profilo alla volta.";
		
		m_tStrings[19][0] = "Specificare una nuova descrizione del file. I duplicati non sono consentiti.";
		m_tStrings[19][1] = "Selezionare una nuova descrizione";
		m_tStrings[19][2] = "Profili ICC";
		
		m_tStrings[20][0] = "Specificare il nome della directory.";
		
		m_tStrings[21][0] = "Testo e grafica in nero puro";
		m_tStrings[21][1] = "Profili origine";
		m_tStrings[21][2] = "Profili di simulazione";
		m_tStrings[21][3] = "Profilo di output";
		m_tStrings[21][4] = "Corrispondenza tinte piatte";
		m_tStrings[21][5] = "Rendering";
		m_tStrings[21][6] = "Separazione RGB";
		m_tStrings[21][7] = "Tinta piatta";
		m_tStrings[21][8] = "CMYK";                          
		m_tStrings[21][9] = "RGB";
		m_tStrings[21][10] = "Nero";
		m_tStrings[21][11] = "Impostazioni colore";
				
		m_tStrings[22][0] = "Impostazioni profilo Device Link";
		m_tStrings[22][1] = "Descrizione profilo";
		m_tStrings[22][2] = "Profilo Origine RGB";
		m_tStrings[22][3] = "Profilo di simulazione CMYK";
		m_tStrings[22][4] = "Profilo di destinazione :";
		m_tStrings[22][5] = "Usa curve personalizzate del profilo di destinazione";
		m_tStrings[22][6] = "Origini e destinazioni duplicate";
		m_tStrings[22][7] = "La combinazione Profilo origine RGB e Profilo di destinazione \u00e8 gi\u00e0 utilizzata. Si desidera sostituire le impostazioni precedenti?";
		m_tStrings[22][8] = "La combinazione Profilo di simulazione CMYK e Profilo di destinazione \u00e8 gi\u00e0 utilizzata. Si desidera sostituire le impostazioni precedenti?";
		m_tStrings[22][9] = "Non assegnato";
		m_tStrings[22][10]= "Device Link";                                 
		m_tStrings[22][11] = "Se il profilo origine RGB o il profilo di destinazione viene lasciato \"Non assegnato\", non \u00e8 possibile usare questo Device Link.";
		m_tStrings[22][12] = "Se il profilo Simulazione CMYK o il profilo di destinazione viene lasciato \"Non assegnato\", non \u00e8 possibile usare questo Device Link.";
		m_tStrings[22][13] = "Esiste un profilo origine RGB di riferimento, ma non \u00e8 possibile trovarlo.";
		m_tStrings[22][14] = "Esiste un profilo di simulazione CMYK di riferimento, ma non \u00e8 possibile trovarlo.";
		m_tStrings[22][15] = "Esiste un profilo di destinazione di riferimento, ma non \u00e8 possibile trovarlo.";
		m_tStrings[22][16] = "Informazioni";
		
		// Entries [17] to [19] name what was not found, and [18] and [19] end in a space.
		m_tStrings[22][17] = "Impossibile trovare il profilo di origine RGB";
		m_tStrings[22][18] = "Impossibile trovare il Profilo di simulazione CMYK ";
		m_tStrings[22][19] = "Impossibile trovare il Profilo di destinazione ";
		// Starts with a period and a space, so it continues preceding text rather than standing
		// alone.
		m_tStrings[22][20] = ". \u00c8 possibile assegnare un diverso profilo da usare al suo posto o lasciarlo \"Non assegnato\" finch\u00e9 non viene scaricato. Una volta scaricato, questo Device Link verr\u00e0 automaticamente aggiornato.";
		
		m_tStrings[22][21] = "Associazione Device Link";
		// Same escapes as above for the apostrophe and accented letters; the text must stay one
		// string entry.
		m_tStrings[22][22] = "Questo Device Link fa riferimento alla stessa coppia mancante di profilo di origine e di destinazione mancanti di un altro. Se per entrambi si lascia \"Non assegnato\", l\u2019aggiornamento del profilo potrebbe essere incompleto quando si scaricheranno i profili di riferimento. Si desidera assegnare dei profili alternativi a questo Device Link?";
		
		// Last group filled here; any entry this class does not set keeps whatever ICString put
		// there.
		m_tStrings[23][0] = "Ignora";
		m_tStrings[23][1] = "Paese";
		m_tStrings[23][2] = "Lingua";
		m_tStrings[23][3] = "Descrizione";
	}

}
