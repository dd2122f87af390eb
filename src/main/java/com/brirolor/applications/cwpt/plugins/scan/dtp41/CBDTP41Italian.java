/*
 * Supplies the Italian text for the DTP-41 scanning dialogs by filling the inherited
 * two-dimensional m_tStrings table in the constructor, one row per dialog or message group. Java
 * runs the superclass constructor first, so the table must already exist with room for every index
 * written here, or construction throws. Callers look entries up by row and column, so each
 * position must keep the same meaning in every language class; the Korean class fills exactly the
 * same set of positions. Entries containing {0} are templates with one numbered slot for a value
 * supplied at display time.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp41;

public class CBDTP41Italian extends CBDTP41String
{
	public CBDTP41Italian()
	{
		// Row 0 starts with fixed labels for the main window: headings, the port label and the
		// port choices in columns 2 to 8.
		m_tStrings[0][0] 			= "Istruzioni";
		m_tStrings[0][1] 			= "Stato";
		m_tStrings[0][2]				= "Porta:";
           m_tStrings[0][3]     = "Porta stampante";
		m_tStrings[0][4]		= "Porta modem";
		m_tStrings[0][5]				= "COM1";
		m_tStrings[0][6]				= "COM2";
		m_tStrings[0][7]				= "COM3";
		m_tStrings[0][8]				= "COM4";
		// Columns 9 to 12 keep the fixed order cyan, magenta, yellow, black, so code reading them
		// by index must follow that order in every language.
		m_tStrings[0][9]           = "cyan";
		m_tStrings[0][10]        = "magenta";
		m_tStrings[0][11]         = "giallo";
		m_tStrings[0][12]          = "nero";
		// From column 13 on, row 0 holds connection and setup messages; columns 13, 16 and 20 each
		// carry one {0} slot, and in 16 the slot sits before the word baud, so a value such as
		// 9600 would read as the line speed.
		m_tStrings[0][13] = "Impossibile aprire {0}.";
		m_tStrings[0][14] 	= "Attendere che venga completata la configurazione del DTP-41.";
		// The quoted button name must stay identical to the label in [2][2], or the message points
		// the user at a button that does not exist.
		m_tStrings[0][15]	= "Controllare i collegamenti (cavi alimentazione e dati) al DTP-41 e fare clic su \"Leggi striscia\" e riprovare.";
		m_tStrings[0][16] 		= "Collegamento in corso con il DTP-41 a {0} baud...";
		m_tStrings[0][17] 		= "Impossibile comunicare con il DTP-41.";
		m_tStrings[0][18]	= "Inizializzazione in corso del DTP-41...";
		m_tStrings[0][19] 		= "Inizializzazione del DTP-41 non riuscita.";
		m_tStrings[0][20]		= "Errore DTP-41 ({0}).";

		// Column 21 closes row 0, so the table's first row needs at least 22 slots.
		m_tStrings[0][21]	= "DTP-41 response timeout.";

		// Row 1 holds the start window: title, port list heading, two buttons, a done label, an
		// info label and the instruction text in columns 0 to 6.
		m_tStrings[1][0] 			= "Avvio - X-Rite DTP-41";
		m_tStrings[1][1] 		= "Porte disponibili";
		m_tStrings[1][2] 			= "Avvia misurazioni";
		m_tStrings[1][3] 		= "Programmi di utilità";
		m_tStrings[1][4] 			= "OK";
		m_tStrings[1][5] 		= "Info colore";
		// The two literals are joined at compile time; the quoted name must match the button label
		// in [1][2].
		m_tStrings[1][6]		= "Selezionare la porta a cui è collegato il DTP-41 e premere " + "\"Avvia misurazioni\" per acquisire la pagina di campioni.";
		// Row 2 holds the measurement dialog: title, instructions, strip navigation buttons and
		// the per-strip progress messages in columns 0 to 17.
		m_tStrings[2][0] 			= "Misurazioni - X-Rite DTP-41";
		// The \n forces a line break after the first sentence when the text is shown; the quoted
		// button name must match [2][2].
		m_tStrings[2][1] 	= "Misurare la striscia {0}.\n" + "Posizionare la striscia in modo che i campioni di colore si trovino direttamente sotto il segno di allineamento. " + "Inserire la striscia oltre i rulli anteriori fino a toccare i rulli posteriori (circa 3 pollici). " + "Fare clic su \"Leggi striscia\" quando si è pronti."; 			
		m_tStrings[2][2] 		= "Leggi striscia";
		m_tStrings[2][3] 	= "Annulla striscia";
		m_tStrings[2][4] 		= "Indietro";
		m_tStrings[2][5] 		= "Avanti";
		m_tStrings[2][6] 		= "Accetta misurazioni";
		m_tStrings[2][7] 		= "Annulla";
		// Columns 8 and 9 report the overall result, while columns 10 to 17 each take the strip or
		// item in their {0} slot.
		m_tStrings[2][8]			= "La procedura di misurazione ha avuto esito positivo.";
		m_tStrings[2][9] 		= "La procedura di misurazione ha avuto esito negativo.";
		m_tStrings[2][10] 	= "Inizializzazione {0}...";
		m_tStrings[2][11] 	= "Inizializzazione del densitometro per la striscia {0}...";
		m_tStrings[2][12]	= "Lettura in corso della striscia {0}...";
		m_tStrings[2][13]	= "Lettura della striscia {0} non riuscita.";
		m_tStrings[2][14]		= "Elaborazione dei dati della striscia {0}...";
		m_tStrings[2][15]		= "Annullamento della lettura della striscia {0}...";
		m_tStrings[2][16]	= "La lettura della striscia {0} ha avuto esito positivo.";
		m_tStrings[2][17]	= "La lettura della striscia {0} è stata annullata dall'utente.";
		// Row 3 holds the calibration dialog in columns 0 to 11; column 1 uses {0} for the
		// reference card number.
		m_tStrings[3][0]			= "Calibrazione strumento - X-Rite DTP-41";
		m_tStrings[3][1] 		= "Estrarre la scheda di riferimento dei colori (numero {0}) dalla custodia protettiva e posizionare l'estremità indicata della scheda di riferimento sotto il segno di allineamento. " + "Inserire lentamente la striscia oltre i rulli anteriori fino a toccare i rulli posteriori (circa 3 pollici). quindi premere \"Leggi riferimento\".";
		m_tStrings[3][2] 			= "OK";
		m_tStrings[3][3] 		= "Annulla";
		// This button label is quoted inside [3][1], so both strings must change together.
		m_tStrings[3][4]		= "Leggi riferimento";
		m_tStrings[3][5]	= "Annulla lettura riferimento";
		m_tStrings[3][6] 		= "Lettura della scheda di riferimento dei colori (Color Reflective Reference)...";
		m_tStrings[3][7] 		= "Annullamento lettura della scheda di riferimento dei colori (Color Reflective Reference)...";
		m_tStrings[3][8] 	= "Impossibile leggere la scheda di riferimento dei colori (Color Reflective Reference).";
		// Columns 9 and 10 cover the drive motor step that follows the reference read, and column
		// 11 the final success line.
		m_tStrings[3][9] 	= "Calibrazione motore...";
		m_tStrings[3][10] 	= "Annullamento calibrazione motore...";
		m_tStrings[3][11] 	= "La calibrazione dello strumento DTP-41 è stata completata con successo.";
		// Row 4 holds the instrument info window; columns 1 to 7 end with a colon because each
		// labels a value shown beside it.
		m_tStrings[4][0] 		= "Info strumento - X-Rite DTP-41";
		m_tStrings[4][1] 		= "Versione software:";
		m_tStrings[4][2] 		= "Versione boot:";
		m_tStrings[4][3] 	= "Numero di serie strumento:";
		m_tStrings[4][4] 	= "Numero di serie ottica di riflessione:";
		m_tStrings[4][5] 		= "Numero di serie ruota:";
		m_tStrings[4][6] 		= "Numero di serie striscia di calibrazione:";
		m_tStrings[4][7] 			= "Numero di serie OEM:";
		// Row 5 is the calibration-required prompt; its text in column 3 quotes the labels in
		// columns 1 and 2.
		m_tStrings[5][0] 			= "Errore - X-Rite DTP-41";

		m_tStrings[5][1] 		= "Calibra ora";
		m_tStrings[5][2] 		= "Annulla";
		// The parts are joined with plain spaces, so the prompt shows as one paragraph.
		m_tStrings[5][3] 	= "X-Rite DTP-41 deve essere calibrato ora. " 
																+ "Premere \"Calibra ora\" per avviare la calibrazione del DTP-41. " 
																+ "Premere \"Annulla\" per tornare alla finestra principale del DTP-41.";

		// Row 6 is the utilities menu; column 4 quotes the button labels from columns 1 and 2 and
		// uses \n\n to leave a blank line between the two hints.
		m_tStrings[6][0] 			= "Programmi di utilità - X-Rite DTP-41";
		m_tStrings[6][1] 		= "Calibra DTP-41";
		m_tStrings[6][2]	= "Mostra info DTP-41";
		m_tStrings[6][3] 			= "Annulla";
		m_tStrings[6][4]		= "Selezionare \"Calibra DTP-41\" per calibrare lo strumento con la striscia di riferimento.\n\n" 
																	+ "Selezionare \"Mostra info DTP-41\" per visualizzare la versione dello strumento ed i numeri di serie.";

		// Row 7 is the drive motor calibration failure dialog; column 3 refers to the OK and
		// Annulla buttons in columns 1 and 2.
		m_tStrings[7][0] 		= "Errore - X-Rite DTP-41";
		m_tStrings[7][1] 				= "OK";
		m_tStrings[7][2] 			= "Annulla";
		m_tStrings[7][3]	= "Calibrazione del motore non riuscita. Premere OK per riprovare o Annulla per uscire.";

		// instrument status and error messages
        
		m_tStrings[8][0]                        = "Nessun errore. ({0})";
		m_tStrings[8][1]               = "Misurazione completata. ({0})";
		m_tStrings[8][2]               = "Calibrazione completata. ({0})";
		m_tStrings[8][3]                      = "E' stato premuto un tasto. ({0})";

		m_tStrings[8][4]             = "Sono stati caricati i valori di configurazione predefiniti. ({0})";
		m_tStrings[8][5]                     = "Comando non riconosciuto. ({0})";
		m_tStrings[8][6]                   = "Uno o più parametri mancanti oppure sono stati specificati troppi parametri. ({0})";
		m_tStrings[8][7]                        = "Uno o più parametri fuori intervallo. ({0})";
		m_tStrings[8][8]                           = "Strumento occupato; comando ignorato. ({0})";
		m_tStrings[8][9]                     = "Elaborazione annullata dall'utente. ({0})";
		m_tStrings[8][10]      = "Errore generale di misurazione. ({0})";
		m_tStrings[8][11]                  = "Errore di timeout. ({0})";
		m_tStrings[8][12]                      = "Striscia non leggibile. ({0})";
		m_tStrings[8][13]                      = "Colore non leggibile. ({0})";
		m_tStrings[8][14]                       = "Passo non valido. ({0})";
		m_tStrings[8][15]                       = "Fase non valida. ({0})";
		m_tStrings[8][16]                      = "Campioni non leggibili. ({0})";
		m_tStrings[8][17]                    = "Lettura non valida. ({0})";
		m_tStrings[8][18]                  = "Errore: lo strumento deve essere ricalibrato. ({0})";
		m_tStrings[8][19]             = "Calibrazione non riuscita. ({0})";
		m_tStrings[8][20]         = "Errore generale interno dello strumento. ({0})";
		m_tStrings[8][21]                = "Errore della lampada di riflettanza. ({0})";
		m_tStrings[8][22]                     = "Errore del filtro. ({0})";
		m_tStrings[8][23]               = "Errore del motore del filtro. ({0})";
		m_tStrings[8][24]                = "Errore del motore di trascinamento. ({0})";
		m_tStrings[8][25]                     = "Errore della tastiera. ({0})";
		m_tStrings[8][26]                    = "Errore del display. ({0})";
		m_tStrings[8][27]                     = "Errore della memoria. ({0})";
		m_tStrings[8][28]                        = "Errore ADC. ({0})";
		m_tStrings[8][29]                  = "Errore del processore. ({0})";
		m_tStrings[8][30]                  = "Errore della batteria. ({0})";
		m_tStrings[8][31]                    = "Errore di batteria scarica. ({0})";
		m_tStrings[8][32]                    = "Errore di alimentazione in ingresso. ({0})";
		m_tStrings[8][33]              = "Errore di temperatura. ({0})";
		m_tStrings[8][34]                 = "Errore di batteria mancante. ({0})";
		m_tStrings[8][35]                     = "Errore della lampada di trasmissione. ({0})";

		// Columns 36 to 38 stand apart from columns 0 to 35 and report problems with commands and
		// replies on the connection.
		m_tStrings[8][36]          = "Errore di comando non valido. ({0})";
		m_tStrings[8][37]                  = "Timeout di risposta. Verificare cavo e alimentazione. ({0})";
		m_tStrings[8][38]                   = "Risposta non valida da DTP41. ({0})";

	}
}
