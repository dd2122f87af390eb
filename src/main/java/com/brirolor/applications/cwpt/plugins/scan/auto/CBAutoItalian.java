/*
 * Loads the Italian AutoCal strings into the table owned by the base class; the indices are shared
 * with the other language classes, so a message moved to another index here would no longer match
 * them.
 */
package com.brirolor.applications.cwpt.plugins.scan.auto;

// -----------------
// CBAutoItalian
// public class
// -----------------
//
public class CBAutoItalian
extends CBAutoString
{
    public CBAutoItalian ()
    {
	// Needs to leave m_tStrings with at least two rows and 13 entries in row 1 before the stores
	// below.
	super ();
	
	m_tStrings[0][0] = "Errore durante la scansione. Codice di errore =";
	m_tStrings[1][0] = "Posizionare la pagina di AutoCal a faccia giù nell'angolo superiore sinistro del piano di copiatura. Premere Continua.";
	m_tStrings[1][1] = "Posizionare la striscia della scala di grigi a faccia giù nell'angolo superiore sinistro del piano di copiatura. Poi, posizionare la pagina di campioni sopra la striscia della scala di grigi. Premere Continua.";
    	// Indices 2 to 7, 10 and 11 are short status messages for the submit, processing, saving,
    	// waiting, cancel, start and stall states.
    	m_tStrings[1][2] = "Scansione inoltrata...";
    	m_tStrings[1][3] = "AutoCal in elaborazione...";
    	m_tStrings[1][4] = "Salvataggio dati AutoCal...";
    	m_tStrings[1][5] = "In attesa...";
    	m_tStrings[1][6] = "Annullato";
    	m_tStrings[1][7] = "In annullamento...";
    	m_tStrings[1][8] = "AutoCal sta creando i dati di scansione e questa operazione non può essere annullata ora.";
    	m_tStrings[1][9] = "Si desidera uscire?";
    	m_tStrings[1][10] = "Avvio in corso...";
    	m_tStrings[1][11] = "La procedura AutoCal si è interrotta. Il server potrebbe essere occupato.";
    	m_tStrings[1][12] = "Collocare la striscia dei grigi sopra la pagina AutoCal, in modo che risulti centrata rispetto alla parte superiore di quest'ultima. Poi capovolgere la pagina AutoCal con la striscia dei grigi, posizionandola in modo che risulti centrata rispetto al lato sinistro del piano di scansione. Premere Continua.";
   }
    
}
