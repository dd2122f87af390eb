/*
 * Fills the inherited table m_tStrings with the Italian texts of the calibration pages, indexed by
 * widget group and then by string. It assigns exactly the same indices as the German class, so
 * code that reads an index gets the matching text in either language. The constructor does all the
 * work, leaving the image paths and the "Calibrator" title as in German while translating every
 * other entry.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * Italian widget strings
 */
public class CBCalibItalian extends CBCalibString
{
	public CBCalibItalian()
	{
		// image keys
		m_tStrings[0][0] = "plugins/uiservice/calib/images/cm_calib_u.jpg";
		m_tStrings[0][1] = "plugins/uiservice/calib/images/cm_calib_d.jpg";

		// resource bundle title
		m_tStrings[1][0] = "Calibrator";

		// calib page strings
		m_tStrings[2][0] = "Calibrator";
		m_tStrings[2][1] = "1. Seleziona metodo di misurazione";
		m_tStrings[2][2] = "2. Controlla impostazioni di stampa";
		// Columns 31 to 33 carry the same step texts as columns 3, 4 and 6 with numbers one lower;
		// after column 1 they make a four-step sequence without the print-settings and
		// page-printing steps. The indices here must stay aligned with the German table rather
		// than being renumbered.
		m_tStrings[2][31] = "2. Genera pagina delle misurazioni";
		m_tStrings[2][3] = "3. Genera pagina delle misurazioni";
		m_tStrings[2][32] = "3. Utilizza misurazioni";
		m_tStrings[2][4] = "4. Utilizza misurazioni";
		m_tStrings[2][33] = "4. Visualizza misurazioni (facoltativo)";
		m_tStrings[2][5] = "5. Stampa pagine (facoltativo)";
		m_tStrings[2][6] = "6. Visualizza misurazioni (facoltativo)";
		m_tStrings[2][7] = "Misurazione effettuata:";
		m_tStrings[2][8] = "Da:";
		m_tStrings[2][9] = "Metodo:";
		m_tStrings[2][10] = "Impostazioni di calibrazione";
		m_tStrings[2][30] = "Modo di stampa";
		m_tStrings[2][11] = "Da file";
		m_tStrings[2][12] = "Ripristina";
		m_tStrings[2][13] = "Standard";
		m_tStrings[2][14] = "Esperto";

		// The two literals form a compile-time constant, so splitting the line changes nothing in
		// the stored string. The first part ends with a space so that the words do not run
		// together.
		m_tStrings[2][36] = "Completare il processo Correzione gradazioni " +
																"dal pannello operativo della fotocopiatrice.";

		// popup strings
		m_tStrings[2][15] = "Calibrazione completata.";
		// The à escape is a char, but the String on its left makes + concatenate rather than add.
		// The trailing newline puts whatever is joined next on a new line.
		m_tStrings[2][16] = "Verr" + '\u00e0' + " ripristinata la calibrazione predefinita per:\n";

		m_tStrings[2][17] = "Salva come misurazioni";
		m_tStrings[2][18] = "Salva come profilo";
		m_tStrings[2][19] = "Salva su file";
		m_tStrings[2][20] = "tutte le impostazioni di calibrazione";
		m_tStrings[2][21] = "Salva file";

		// The trailing space is kept so that text joined after "per" stays separated from it.
		m_tStrings[2][22] = "Applica modifiche per ";
		m_tStrings[2][23] = "Misurazione";
		m_tStrings[2][24] = "Profilo";
		m_tStrings[2][25] = "Simulazione";
		m_tStrings[2][26] = "Salva come misurazioni";
		m_tStrings[2][27] = "Salva come profilo";
		m_tStrings[2][28] = "Salva come simulazione";
		m_tStrings[2][29] = "Impostazioni correnti di calibrazione";

		m_tStrings[2][34] = "Correzione gradazioni";
		m_tStrings[2][35] = "Calibrazione";

		// shading correction help steps
		m_tStrings[10][0] = "1. Premere il pulsante Funzioni aggiuntive sul pannello \n    della fotocopiatrice.";
		m_tStrings[10][1] = "2. Selezionare il menu Impostazioni di sistema.";
		m_tStrings[10][2] = "3. Premere 3 volte la freccia gi" + '\u00f9' + ".";
		m_tStrings[10][3] = "4. Selezionare il menu Impostazioni di gestione delle \n    periferiche.";
		m_tStrings[10][4] = "5. Selezionare il menu Correzione delle densit" + '\u00e0' + " non \n    uniformi.";
		m_tStrings[10][5] = "6. Selezionare il menu Correzione server di stampa.";
		m_tStrings[10][6] = "7. Premere il pulsante Pagina di test.";
		m_tStrings[10][7] = "Grafico correzione gradazioni";

		// unsaved print message
		m_tStrings[3][0] = "Uscire senza salvare le modifiche?";

		// action widget strings
		m_tStrings[4][0] = "Da file";
		m_tStrings[4][1] = "La lettura dei dati di misurazione ha avuto esito positivo.";
		m_tStrings[4][2] = "Scansione";
		m_tStrings[4][3] = "La procedura di misurazione ha avuto esito positivo.";

		m_tStrings[4][4] = "Pagine di confronto";
		m_tStrings[4][5] = "Tabella delle misurazioni";
		m_tStrings[4][6] = "Misurazioni/Profilo";
		// Split across two lines like the earlier message, but stored as one string.
		m_tStrings[4][7] = "Sono state selezionate delle impostazioni di calibrazione che " +
														"non sono associate ad alcun propfilo di destinazione.";

		// tab strings
		m_tStrings[5][0] = "Formato carta";
		m_tStrings[5][1] = "Cassetto di alimentazione";
		m_tStrings[5][2] = "Tipo pagina";
		m_tStrings[5][3] = "Campioni sparsi";
		m_tStrings[5][4] = "Opzioni di stampa";
		m_tStrings[5][5] = "Opzioni di misurazione";

		// measurement options tab strings
		m_tStrings[5][13] = "Numero pagina dei campioni:";
		m_tStrings[5][14] = "Retinatura mezzitoni";
		m_tStrings[5][15] = "Stampa pagina di calibrazione dello scanner";
		m_tStrings[5][16] = "Stampa istruzioni di scansione";
		m_tStrings[5][17] = "Mostra Opzioni avanzate";
		m_tStrings[5][18] = "Nascondi Opzioni avanzate";
		// {0} and {1} remain literal placeholders in the text; their order and presence match the
		// German entry at the same index.
		m_tStrings[5][19] = "Nota: Verificare se {0} " + '\u00e8' + " caricato in {1}";

		m_tStrings[6][0] = "Visualizza misurazioni";

		m_tStrings[7][0] = "Copia";

		m_tStrings[8][0] = "Salva come misurazioni locali";
		m_tStrings[8][1] = "Salva come profilo sul server";

		m_tStrings[9][0] = "I valori selezionati causano dei conflitti tra i seguenti oggetti.";
		// One string holds both dialog instructions, the OK choice and the Annulla choice,
		// separated by a newline.
		m_tStrings[9][1] =
			"Per risolvere automaticamente i conflitti come mostra la tabella che segue, fare clic su OK.\n" +
			"Per tornare alla selezione precedente, fare clic su Annulla.";
		// Columns 2 to 5 are the headings of the conflict table that the message in column 1
		// refers to.
		m_tStrings[9][2] = "Oggetto";
		m_tStrings[9][3] = "Selezione corrente";
		m_tStrings[9][4] = "Nuova selezione";
		m_tStrings[9][5] = "Conflitti";
	}
}
