/*
 * Fills the inherited m_tStrings table with Italian ColorCal text in the constructor, using the
 * same row and id layout as the other language tables shown. Row 1 covers the measurement page,
 * row 3 the calibration page, and rows 0, 2 and 4 hold the error prefix, the calibration question
 * and the completion messages.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

public class CBColorCalItalian extends CBColorCalString
{
	// ------------------------------------------------------------  
	public CBColorCalItalian() 
	{
		// indices are [string group][string id]
		m_tStrings[0][0]		= "Errore durante la scansione. Codice errore =";

		m_tStrings[1][0]	= "ColorCal";
		// Id 2 is set before id 1; since every assignment targets its own slot, the order does not
		// matter. A line of one space separates the two paragraphs.
		m_tStrings[1][2] = "Se la pagina di misurazione ColorCal non \u00E8 stata ancora acquisita, seguire le istruzioni stampate e premere Continua al termine della scansione.\n"+
																								   " \n"+
																								   "Se la scansione \u00E8 gi\u00E0 stata eseguita, premere Continua.";
		// Id 1 refers to the button as Continua without quotes, while row 3 id 1 quotes it as
		// 'Continua'.
		m_tStrings[1][1]= "Centrare la scala di grigi in alto sulla pagina di misurazione ColorCal e collocare sul piano di copiatura dello scanner.\n"+
																								   " \n"+
																								   "Premere Continua per avviare la scansione.";
		m_tStrings[1][3]	= "Caricamento misurazioni scanner...";
		m_tStrings[1][4]	= "Elaborazione ColorCal...";
		m_tStrings[1][5]		= "Salvataggio dati ColorCal...";
		m_tStrings[1][6]			= "In attesa...";
		m_tStrings[1][7]		= "Operazione annullata";
		m_tStrings[1][8]	= "Annullamento...";
		// Id 9 keeps a trailing newline, which ids 10 to 12 lack.
		m_tStrings[1][9]	= "ColorCal sta creando i dati di scansione; l'operazione non pu\u00F2 essere annullata ora.\n";
		m_tStrings[1][10]		= "Si desidera uscire?";
		m_tStrings[1][11]= "Preparazione alla scansione...";
		m_tStrings[1][12]= "Il processo ColorCal si \u00E8 bloccato. Il server potrebbe essere occupato.";

		// Row 2 is a title at id 0, the advice that calibration is only needed after the scanner's
		// characteristics change at id 1, and the question at id 2.
		m_tStrings[2][0]		= "Calibrare lo scanner?";
		m_tStrings[2][1]	= "La calibrazione dello scanner \u00E8 raccomandata solo se le caratteristiche dello scanner sono cambiate, ad esempio nel caso in cui lo scanner sia stato sottoposto ad intervento di manutenzione.";
		m_tStrings[2][2]= "Si desidera calibrare lo scanner?";

		m_tStrings[3][0]			= "ColorCal";
		// Row 3 id 2 repeats row 1 id 2 for the calibration page, with the same space-only spacer
		// line.
		m_tStrings[3][2]	= "Se la pagina di calibrazione dello scanner non \u00E8 stata ancora acquisita, seguire le istruzioni stampate e premere Continua al termine della scansione.\n"+
																								 		" \n"+
																								 		"Se la scansione \u00E8 gi\u00E0 stata eseguita, premere Continua.";
		// Row 3 id 1 adds the colour control samples to the grey scale named in row 1 id 1.
		m_tStrings[3][1]= "Centrare la scala di grigi e i campioni di controllo colore in alto sulla pagina di calibrazione dello scanner e collocare sul piano di copiatura dello scanner.\n"+
																									   " \n"+
																									   "Premere 'Continua' per avviare la scansione.";

		// Row 4 holds the same result twice, id 1 with an exclamation mark.
		m_tStrings[4][0]	= "Scanner calibrato";
		m_tStrings[4][1]	= "Scanner calibrato!";
	}
}
