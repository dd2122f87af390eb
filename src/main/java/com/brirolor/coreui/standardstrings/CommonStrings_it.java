/*
 * Provides the Italian strings for the shared interface text as a ListResourceBundle, keyed by the
 * English wording. For example, getString("Print...") on the bundle chosen for an Italian locale
 * returns "Stampa...". A value need not resemble its key: "Help" maps to "?". Different keys may
 * also share a value, as "Cancel" and "Undo" both map to "Annulla". The base class asks
 * getContents for the table once, on the first lookup, and keeps the pairs in its own map. A key
 * missing from this table is looked up in the parent bundle chain, and getString throws
 * MissingResourceException when no bundle in the chain has it.
 */
package com.brirolor.coreui.standardstrings;

import java.util.ListResourceBundle;

/**
 * Classe que establece los lenguajes para los literales comunes.
 * 
 * @see CommonStrings_en
 * @see CommonStrings_de
 * @see CommonStrings_es
 * @see CommonStrings_fr
 * @see CommonStrings_it
 * @see CommonStrings_zh
 * @see CommonStrings_zh_TW
 * 
 */

public class CommonStrings_it extends ListResourceBundle
{
	
	/**
	 * * iniciarlizar la tabla del lenguaje
	 */
	public final Object[][] kTable=
		{
    
    
		{	"Actions" ,				   "Azione"},
		{	"Activity" ,			   "Attivit\u00e0"},
		{	"Add...",					"Aggiungi..."},
		{	"administrator",			"amministratore"},
		{	"Alert!",					"Avviso!"},
		{	"Application Settings:",	"Impostazioni dell'applicazione:"},
		{	"Cancel",					"Annulla" },
		{	"Cancel Printing",			"Annulla stampa"},
		{	"Cancel Processing",		"Annulla elaborazione" },
		{	"Clear", 					"Cancella" },
		{	"Clear the server?", 		"Ripristinare il server?"},
		{	"Close", 					"Chiudi"},
		{	"Configuration", 			"Configurazione"},
		{	"Confirm!",					 "Confermare!"},
		{	"Confirm...",				 "Conferma..." },
		{	"Confirm...:",				"Conferma...:"},
		{	"Continue",					"Continua"},
		{	"copy",						"copia"},
		{	"Copy", 					"Copia" },
		{	"Cut", 						"Taglia" },
		{	"Default", 					"Predefinito" },
		{	"Delete", 					"Elimina" },
		{	"Device(s)", 				"Periferiche" },
		{	"Don't show this dialog again.",  	"Non mostrare pi\u00f9 questa finestra di dialogo."},
		{	"Download...", 				"Scarica..." },
		{	"Duplicate", 				"Duplica" },
		{	"Edit", 					"Modifica" },
		{	"Enter Name", 				"Immettere nome" },
		{   "Error!", 					"Errore!"},
	    {	"Exit", 					"Esci" },
		{	"File",						"File"},
		{	"Find...",					"Trova..." },
		{	"guest",					"guest"},
		{	"Held", 					"In coda di attesa" },
		{	"Held Jobs", 			 	"Lavori in codda di attesa" },
		{   "Help",						"?"},
		{	"Hold",						"Attesa"},
		{	"Impose",					"Crea imposizione" },
		{	"Initializing", 			"Inizializzazione"},
		{	"is running.", 				"sia in funzione."},
		{	"KB",						"KB"},
		{	"kLibraryError", 			"Impossibile trovare la libreria richiesta, rieseguire l'installazione." },
		{	"kMemoryError", 			"Memoria insufficiente: aumentare la memoria virtuale, quindi riprovare." },
		{	"kPatentWarning1",		    "Questo prodotto pu\u00f2 essere protetto da uno" },
		{	"kPatentWarning2", 			"o pi\u00f9 dei seguenti brevetti USA:" },
		{	"kProtected", 				"Questo programma \u00e8 protetto dalle leggi internazionali e statunitensi sul copyright." },
		{	"List Editor", 				"Editore Lista" },
		{	"New...", 					"Nuovo..." },
		{	"No",				 		"No" },
		{	"OK", 						"OK" },
		{	"Open...", 					"Apri..." },
		{	"operator", 				"operatore" },
		{	"page", 					"pagina" },
		{   "Paste", 					"Incolla"},
		{	"Please make sure the Server at:" , "Verificare che il server in:" },
    	{	"Preferences...", 			"Preferenze..." },
		{	"Preview", 					"Anteprima"},
		{	"Print", 					"Stampa" },
		{	"Print...", 				"Stampa..." },
		{   "Printed", 					"Stampato" },
		{	"Printing", 				"In stampa" },
		{   "printing", 				"in stampa" },
		{	"Processing",				"In elaborazione" },
		{   "processing", 				"in elaborazione" },
		{	"Progress", 				"Avanzamento" },
		{   "Properties", 				"Propriet\u00e0" },
		{	"Quit",						"Esci"},
		{	"Reboot the server?",	 	"Reinizializzare il server?"},
		{	"Redo",						"Ripristina"},
		{	"Refresh", 					"Aggiorna" },
		{	"Rename", 					"Ridenomina" },
		{	"Restart Server",			"Riavvia server" },
		{	"Restart the server?", 		"Riavviare il server?" },	
		{	"Retry", 					"Riprova" },
		{	"Save", 					"Salva" },
		{	"Save a copy as:", 			"Salva una copia con nome:"},
		{	"Select a file.", 			"Selezionare un file." },
		{	"Select file",				"Seleziona file" },
		{	"Spooling", 				"In spool" },
		{	"spooling",			 		"in spool" },
		{	"status", 					"Stato lavoro" },
		{	"Total Jobs", 				"Totale lavori" },
		{	"Undo", 					"Annulla" },	
		{	"Unknown", 					"Sconosciuto" },
		{	"Untitled", 				"Senza nome" },
		{	"US Patents:", 				"Brevetti USA:" },
		{	"username", 				"Utente" },
		{	"Waiting", 					 "In attesa" },
		{	"Window",			 		"Finestra" },	
		{	"Yes", 						"S\u00ec" },
		{	"time", 					"Data/ora" },		
		{   "Both", 					"Entrambi" },
		{   "PS", 					    "PS" },
		{   "PCL", 				        "PCL" },
		{   "PCL XL",				    "PCL XL" },
		{	"Server List",				 "Elenco server"},
		{	"Process/Hold", 			 "Elaborazione/attesa"},
		{	"FreeForm", 				 "FreeForm" },
		{	"Don't Save", 				 "Non salvare" },	
		{	"Invalid user/password, continue?", "Utente/password non validi, continuare?" },	
		{	"Server not found, continue?", "Server non trovato, continuare?" },		
		{	"Login Problem", 		    "Problema di login" },	
	    {	"Support#", 		       	"N. assistenza" },		
	    {	"print status", 			"Stato stampa" },		
	    {	"Type", 					"Tipo" },		
	    {	"Locked", 					"Protetto" },		
	    {	"Name", 					"Nome" },
	    {	"of", 						"di" },
	    {	"Warning!", 				"Avvertenza!"},
		{	"Units:", 					"Unit\u00e0 di misura:"},		
	    {	"Points", 					"Punti" },		
	    {	"Inches", 					"Pollici" },		
	    {	"Millimeters", 				"Millimetri" },
	    {   "Copyright 1990-2004", 		"Copyright \u00a9 2004"},
	    {	"All Rights Reserved", 		"Tutti i diritti riservati."},
	    {	"GB",			 			"GB"},		
	    {	"MB", 					     "MB" },
	    
		 };
		/**
		 * @return table.
		 */
		public Object[][] getContents()
		{
			// Gives ListResourceBundle the same array held in kTable, which it reads row by row on
			// the first lookup. Index 0 is cast to String as the key, and index 1 is the value. A
			// row with fewer than two elements, a non-String key, or a null in either place makes
			// that first lookup fail. After loading, lookups use the base class's own map, so a
			// change to an element of kTable is not seen by later getString calls. When two rows
			// share a key, the row further down the table replaces the earlier one. The blank line
			// before the closing brace adds no row.
			return kTable;
		}
}
