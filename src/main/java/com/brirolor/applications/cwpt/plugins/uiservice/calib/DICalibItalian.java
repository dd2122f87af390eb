/*
 * Fills the inherited two-dimensional string table with Italian text for the calibration screens,
 * indexed first by dialog group and then by position inside the group. The constructor is the only
 * code here; it writes each slot once or, for a few slots, twice, and the later write is what
 * remains. DICalibResMgr builds this table when the locale's language is Italian. It picks this
 * table in place of the other language tables, so the group and position numbers here must match
 * theirs.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * Declares no fields of its own. m_tStrings comes from DICalibString, and this constructor writes
 * rows 0 through 10. Each of those rows must already be long enough for the highest position
 * written into it, for example 45 in group 0 and 30 in group 8, or the assignment throws
 * ArrayIndexOutOfBoundsException.
 */
public class DICalibItalian extends DICalibString
{
	/**
	 * Assignments are grouped by dialog, not sorted by index. Only the array position decides
	 * which text a screen receives, never the line order. Slots that are skipped, such as [8][4]
	 * in the screen-method group, are not set by this constructor at all.
	 */
	public DICalibItalian ()
	{
		// Main window
		m_tStrings [0][ 0] = "Calibra";
		m_tStrings [0][ 1] = "Linearizza lastre (opzionale)";
		m_tStrings [0][ 2] = "Set di linearizzazione:";
		m_tStrings [0][ 3] = "Nuovo...";
		m_tStrings [0][ 4] = "Modifica...";
		m_tStrings [0][ 5] = "Duplica...";
		m_tStrings [0][ 6] = "Elimina...";
		m_tStrings [0][ 7] = "Ultima linearizzazione:";
		m_tStrings [0][ 8] = "Eseguita da:";
		m_tStrings [0][ 9] = "Strumento:";
		m_tStrings [0][10] = "Linearizza lastra...";
		m_tStrings [0][11] = "Set di calibrazione:";
		m_tStrings [0][12] = "Imposta come predefinito";
		m_tStrings [0][13] = "Metodo di misurazione";
		m_tStrings [0][14] = "Genera pagina di misurazione";
		m_tStrings [0][15] = "Stampa...";
		// Slot 22 is written here, ahead of 16, so that it sits beside the other measuring text;
		// its place in the array is still 22.
		m_tStrings [0][22] = "Misura...";
		m_tStrings [0][16] = "Misura";
		m_tStrings [0][17] = "Ultima misurazione:";
		m_tStrings [0][18] = "Verifica...";
		m_tStrings [0][19] = "Regolazioni (opzionale)";
		m_tStrings [0][20] = "Color Editor...";
		m_tStrings [0][21] = "Set:";
		m_tStrings [0][23] = "Definisci impostazioni di calibrazione";
		// Slot 43 is the plain delete prompt for a linearization set, while slot 26 is the
		// matching prompt for a calibration set.
		m_tStrings [0][43] = "Si desidera davvero eliminare questo set di linearizzazione?";
		m_tStrings [0][26] = "Si desidera davvero eliminare questo \n set di calibrazione ?";
		m_tStrings [0][24] = "Questo set di linearizzazione è utilizzato dai \n seguenti set di calibrazione:";
		// Slot 30 opens with line breaks and ends with a question. It reads as the tail of a
		// message that starts with slot 24 and continues with a list of sets, so the two slots
		// should be changed together.
		m_tStrings [0][30] = "\n \n Si desidera davvero eliminarlo? \n ";
		m_tStrings [0][25] = "Conferma";
		// The limit of 100 is fixed text inside the message and is not filled in at run time.
		// Changing the allowed number of sets means editing this string and slot 29 as well.
		m_tStrings [0][27] = "È stato raggiunto il numero massimo (100) di set di \nlinearizzazione consentiti su questo sistema. Eliminare i set non più applicabili e riprovare.";
		m_tStrings [0][28] = "Avvertenza";
		m_tStrings [0][29] = "È stato raggiunto il numero massimo (100) di set di calibrazione consentiti su questo sistema.\nEliminare i set non più applicabili e riprovare.";
		m_tStrings [0][31] = "Il set di calibrazione selezionato non può essere eliminato";
		m_tStrings [0][32] = "Backup...";
		m_tStrings [0][33] = "Ripristina...";
		m_tStrings [0][34] = "Stampa elenco...";
		// {0} marks the place where a set name goes. It must stay in the translated text, or the
		// name will not appear in the message.
		m_tStrings [0][35] = "Esiste già un set di calibrazione con il nome:{0} sul sistema.\nSi desidera sovrascriverlo?";
		m_tStrings [0][36] = "Esiste già un set di linearizzazione con il nome:{0} sul sistema.\nSi desidera sovrascriverlo?";
		m_tStrings [0][37] = "Verifica";
		m_tStrings [0][38] = "Pagina personalizzata mancante";
		// The file name CUSTOM.ps is kept literally, since the message tells the user which file
		// to place on disk.
		m_tStrings [0][39] = "CUSTOM.ps non trovato. Impossibile stampare la pagina.\n\nPosizionare la pagina personalizzata, CUSTOM.ps, nell’ubicazione \nappropriata (fare riferimento alla documentazione per l’utente) e riprovare.";
		m_tStrings [0][40] = "Sì a tutto";
		m_tStrings [0][41] = "Formato sconosciuto";
		m_tStrings [0][42] = "Impossibile ripristinare il file selezionato in quanto il formato è sconosciuto.\nÈ necessario selezionare un file generato con il pulsante Backup.  Riprovare.";
		// Short labels such as this one and slot 45 are abbreviated, which suggests they must fit
		// narrow controls; keep any replacement text equally short.
		m_tStrings [0][44] = "Applica a tutti i set calibr.";
		m_tStrings [0][45] = "Personal.";
	
		// Instrument Instruction Dialog
		m_tStrings [7][0] = "Istruzione strumento";
		m_tStrings [7][1] = "Avviare il software KeyMagic ora.";
	
		// Linearization Conditions dialog
		m_tStrings [1][ 0] = "Condizioni di linearizzazione";
		m_tStrings [1][ 1] = "Nome:";
		m_tStrings [1][ 2] = "Tipo lastra:";
		m_tStrings [1][ 3] = "Negativa";
		m_tStrings [1][ 4] = "Positiva";
		m_tStrings [1][ 5] = "Periferica di riproduzione:";
		m_tStrings [1][ 6] = "Risoluzione (dpi):";
		m_tStrings [1][ 7] = "LPI:";
		m_tStrings [1][ 8] = "Forma del punto:";
		m_tStrings [1][ 9] = "Forza colori 100%";
		m_tStrings [1][10] = "Linearizza...";
		m_tStrings [1][12] = "Informazioni mancanti";
		m_tStrings [1][11] = "Questo set di linearizzazione \n richiede un nome per poter procedere al \n passo successivo. ";
		m_tStrings [1][13] = "Esiste già un set di linearizzazione con questo nome. \n Cambiare il nome prima di procedere.";
		m_tStrings [1][14] = "Informazioni di duplicazione";
		m_tStrings [1][15] = "Use Device Settings:";
		m_tStrings [1][16] = "For the best output,it is suggested that you \n verify your settings match those of your chosen \n device,as specified in RIP Setup.";
		m_tStrings [1][17] = "Informazioni";
		// Slots 18 and 19 state a 100-character limit on the name and plate-type fields, the same
		// limit repeated in group 3 at slots 9 and 10.
		m_tStrings [1][18] = "La lunghezza del nome non deve superare i 100 caratteri.\nImmettere una descrizione più corta.";
		m_tStrings [1][19] = "La lunghezza del tipo lastra non deve superare i 100 caratteri.\nImmettere una descrizione più corta.";
		m_tStrings [1][20] = "Risoluzione:";
	
		// Print Options
		m_tStrings [2][0] = "Opzioni di stampa";
		m_tStrings [2][1] = "Tipo pagina";
		m_tStrings [2][2] = "Sistema CTP:";
		m_tStrings [2][3] = "Stampa";
		m_tStrings [2][4] = "Formato di destinazione";
		m_tStrings [2][5] = "Periferica di destinazione:";
		m_tStrings [2][6] = "Senza calibrazione";
		m_tStrings [2][7] = "Con calibrazione";
		// These two texts use <br> tags for line breaks, not \n like the dialog messages above.
		m_tStrings [2][8] = "La pagina di misurazione verrà <br>stampata senza applicare le impostazioni di calibrazione.";
		m_tStrings [2][9] = "La pagina di misurazione verrà stampata con le <br> impostazioni di calibrazione applicate.";
		m_tStrings [2][10] = "Numero di copie";
		
		// Calibration Conditions
		m_tStrings [3][0] = "Condizioni di calibrazione";
		m_tStrings [3][1] = "Nome:";
		m_tStrings [3][2] = "Tipo macchina da stampa:";
		m_tStrings [3][3] = "Tipo supporto:";
		m_tStrings [3][4] = "Set:";
		m_tStrings [3][5] = "Linearization";
		m_tStrings [3][6] = "Set di linearizzazione:";
		m_tStrings [3][7] = "Questo set di calibrazione richiede un \n nome prima di salvare.";
		// Slot 8 is written again at the end of this group; that later text, which differs only in
		// spacing around the line break, is the one that stays.
		m_tStrings [3][8] = "Esiste già un set di calibrazione con questo nome.\n Cambiare il nome prima di salvare.";
		m_tStrings [3][9] = "La lunghezza del nome non deve superare i 100 caratteri.\nImmettere una descrizione più corta.";
		m_tStrings [3][10] = "La lunghezza del tipo lastra non deve superare i 100 caratteri.\nImmettere una descrizione più corta.";
		m_tStrings [3][8] = "Esiste già un set di calibrazione con questo nome.\nCambiare il nome prima di salvare.";
		
		// Ideal Values
		m_tStrings [4][0] = "Valori ideali";
		m_tStrings [4][1] = "densità";
		m_tStrings [4][2] = "% punti";
		m_tStrings [4][3] = "Canale:";
		m_tStrings [4][4] = "Dmax:";
		m_tStrings [4][5] = "Valori delle misurazioni";
		m_tStrings [4][6] = "Avvertenza";
		// Slot 8 is overwritten two lines below with the shorter range prompt, so this longer text
		// never reaches the screen.
		m_tStrings [4][8] = "È stato immesso un valore per la densità fuori dall’intervallo valido.\nImmettere un valore compreso tra 0,0 e 3,0.";
		m_tStrings [4][7] = "Immettere il valore per 0 e 100.";
		m_tStrings [4][8] = "Immettere un numero compreso tra 0,0 e 3,0.";
		m_tStrings [4][9] = "Non è stato immesso il valore Dmax per uno o più canali.\nTornare indietro ed immettere un valore compreso tra 0,0 e 3,0 per Dmax su tutti i canali.";
		m_tStrings [4][10] = "Valore Dmax mancante";
		m_tStrings [4][11] = "I campi verranno cancellati su tutti i canali ed i dati andranno perduti.\nSi desidera davvero ripristinare i campi?";
		m_tStrings [4][12] = "Il valore immesso in uno dei campi non può essere maggiore di 100.\nTornare indietro e sostituire il valore con uno pari o minore di 100.";
		m_tStrings [4][13] = "Valore non valido";
		// Slot 14 holds the rule that every field value must be above the value in the 0 field and
		// below 100; slot 12 covers the upper limit of 100 alone.
		m_tStrings [4][14] = "The value entered in any of the fields cannot be less than or equal to the value entered in the 0 field.\n Please go back and replace this value with one that is greater than the value entered in the 0 field, but less than 100.";
		
		// Verify Calibration with one page
		m_tStrings [5][1] = "Valori di calibrazione ideali e delle misurazioni";
		// Strings wrapped in <html>...</html> are rendered as HTML by Swing components, so <br>
		// breaks the line, and the \" escapes put literal quote marks around the field name.
		m_tStrings [5][0] = "<html>Una volta stampata la pagina delle misurazioni, <br>misurare i campioni. Le misurazioni verranno immesse nei campi \"Valori delle misurazioni\" sottostanti. </html>";
		m_tStrings [5][3] = "<html>Una volta stampata la pagina delle misurazioni di calibrazione,<br> misurare i campioni. Le misurazioni verificate verranno immesse nei campi \"Valori delle misurazioni\" sottostanti. </html>";
		m_tStrings [5][2] = "Applica...";
		m_tStrings [5][4] = "Verifica calibrazione";
		m_tStrings [5][5] = "Ideali";
		
		// Page Measurements
		m_tStrings [6][1] = "Misurazioni di linearizzazione";
		// {0} here is replaced by a value named before the word "lastra", so keep it ahead of that
		// word when editing.
		m_tStrings [6][0] = "<html>Una volta elaborata la lastra delle misurazioni {0}, <br> misurare i campioni ed immettere i valori nei campi sottostanti.</html>";
		m_tStrings [6][2] = "Applica...";
		m_tStrings [6][3] = "Azzera...";
		m_tStrings [6][4] = "Avvertenza";
		m_tStrings [6][5] = "I campi verranno cancellati e tutti i dati \n andranno perduti. Si desidera davvero azzerare i campi?";
	
		// Screen Methods
		m_tStrings [8][0] = "Metodi di retinatura";
		m_tStrings [8][1] = "AM";
		m_tStrings [8][2] = "Frequenza:";
		m_tStrings [8][3] = "Angolo retino:";
		m_tStrings [8][5] = "Quadricromia";
		m_tStrings [8][6] = "Tipo di punto:";
		m_tStrings [8][7] = "Dimensione minima punto:";
		m_tStrings [8][8] = "Testo/grafica al tratto:";
		m_tStrings [8][9] = "Pendenza:";
		m_tStrings [8][10] = "Predefinita:";
		m_tStrings [8][11] = "Personalizzata:";
		m_tStrings [8][12] = "Ibrida:";
		m_tStrings [8][23] = "Retinatura AM ibrida:";
		m_tStrings [8][24] = "Retinatura FM ibrida:";
		m_tStrings [8][25] = "LPI per ";
		m_tStrings [8][26] = "dpi:";
		m_tStrings [8][27] = "Dettaglio:";
		m_tStrings [8][28] = "Scarso";
		m_tStrings [8][29] = "Fine";
		m_tStrings [8][30] = "Medio";
		m_tStrings [8][13] = "Piatta";
		m_tStrings [8][14] = "Azzera";
		m_tStrings [8][15] = "Ottimizzato";
		m_tStrings [8][16] = "Normale";
		m_tStrings [8][17] = "On";
		m_tStrings [8][18] = "Off";
		// Slots 19 to 22 hold the single-letter channel initials C, M, Y and K, left untranslated.
		m_tStrings [8][19] = "C";
		m_tStrings [8][20] = "M";
		m_tStrings [8][21] = "Y";
		m_tStrings [8][22] = "K";
	
		// Print Report
		m_tStrings [9][0] = "Stampa elenco";
		m_tStrings [9][1] = "Selezionare dove si desidera stampare l’elenco:";
		m_tStrings [9][2] = "Stampante predefinita";
		m_tStrings [9][3] = "Stampa su file";
	
		// Apply Measurements Dialog
		m_tStrings [10][0] = "Applica misurazioni a";
		m_tStrings [10][1] = "Applicare le misurazioni recenti ai seguenti altri set di calibrazione.";
		m_tStrings [10][2] = "Sono stati selezionati uno o più set di calibrazione non associati ad un profilo di destinazione.";
		m_tStrings [10][3] = "Applica a";
	
		return;
	}
}

// Local Variables: //
// mode: java //
// End: //
