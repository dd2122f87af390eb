/*
 * Supplies Italian user-interface text as a java.util.ListResourceBundle, which
 * ResourceBundle.getBundle picks by its _it suffix when the requested locale is Italian. Every
 * lookup is answered from one static table of key/value pairs that getContents hands to the base
 * class. Most keys are the English label or message text itself, and the values are the Italian
 * strings shown to the user. Menu labels are also published as public String constants, and the
 * table reuses those constants as values, so a caller can read a menu label straight from a field
 * or fetch it from the bundle by its English key and get the same text.
 */
package com.brirolor.applications.cwpt.resources.uiservice.spotcolor;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds an internal map from the table on the first lookup and answers later
 * getString or getObject calls from that map. A key missing here falls through to the parent
 * bundle, and if no bundle in the chain has it, MissingResourceException is thrown.
 */
public class FDStrings_it extends ListResourceBundle {

	/**
	 * These fields are compile-time constants, so a class that reads one directly gets the text
	 * inlined when it is compiled and must be recompiled to see an edit, while bundle lookups see
	 * the edit the next time this class is loaded. The trailing //$NON-NLS-1$ marker tells
	 * string-externalization tooling to skip the first literal on its line.
	 */
	public static final String kMenuCommandHelpAbout = "Informazioni su Spot-On..."; //$NON-NLS-1$
	
	/**
	 * File menu labels; each one is the value of an English key in the table, for example a lookup
	 * of "Close" returns this field's text.
	 */
	public static final String kMenuCommandFileClose = "Chiudi"; //$NON-NLS-1$
	public static final String kMenuFile = "File"; //$NON-NLS-1$
	/**
	 * The table pairs the key "Save" with this field, so a lookup of "Save" and a direct read of
	 * the field return the same string; edit the text here, not in the table.
	 */
	public static final String kMenuFileApplyChanges = "Salva"; //$NON-NLS-1$
	/**
	 * Its table key is "Upload...", with the dots, while this value has none; lookups match keys
	 * exactly, so a caller asking for "Upload" without the ellipsis gets no entry from this table.
	 */
	public static final String kMenuFileUpload = "Trasferisci"; //$NON-NLS-1$
	public static final String kMenuFileDownload = "Scarica"; //$NON-NLS-1$
	/**
	 * Paired with the key "Revert Group"; the next field is paired with "Revert Factory Color",
	 * and the two keys differ only after "Revert".
	 */
	public static final String kMenuFileRevert = "Ripristina gruppo"; //$NON-NLS-1$
	public static final String kMenuFileRevertColors = "Ripristina colore fabbr"; //$NON-NLS-1$
	public static final String kMenuFileRevertToFactory = "Ripristina valori di fabbrica..."; //$NON-NLS-1$
	/**
	 * Its key is "Select Output Profile..." with the ellipsis; a separate key, "Select Output
	 * Profile" without dots, maps to a different literal used elsewhere, so dropping the dots from
	 * a caller's key silently returns that other text instead of this one.
	 */
	public static final String kMenuFileSelectOutputProfile = "Seleziona profilo di destinazione..."; //$NON-NLS-1$
	public static final String kMenuFilePageSetup = "Imposta pagina..."; //$NON-NLS-1$
	public static final String kMenuFilePrint = "Stampa"; //$NON-NLS-1$
	public static final String kMenuFileExit = "Esci"; //$NON-NLS-1$

	/**
	 * Edit menu labels, each reused as a table value in the same way as the File group.
	 */
	public static final String kMenuEdit = "Modifica"; //$NON-NLS-1$
	/**
	 * "Annulla" is also the value of the separate key "Cancel"; two keys may share a value, and
	 * changing one leaves the other untouched.
	 */
	public static final String kMenuCommandEditUndo = "Annulla"; //$NON-NLS-1$
	public static final String kMenuCommandEditCut = "Taglia"; //$NON-NLS-1$
	public static final String kMenuCommandEditCopy = "Copia"; //$NON-NLS-1$
	public static final String kMenuCommandEditPaste = "Incolla"; //$NON-NLS-1$
	/**
	 * The table maps the English key "Delete" to this field, so the key and the field name differ;
	 * renaming either one means finding the row that joins them.
	 */
	public static final String kMenuCommandEditClear = "Cancella"; //$NON-NLS-1$
	public static final String kMenuEditNewGroup = "Nuovo gruppo..."; //$NON-NLS-1$
	public static final String kMenuEditNewColor = "Nuovo colore..."; //$NON-NLS-1$
	public static final String kMenuCommandEditCloseAll = "Chiudi tutto"; //$NON-NLS-1$
	public static final String kMenuEditOpenColorCategory = "Apri gruppo colore"; //$NON-NLS-1$
	public static final String kMenuEditCloseColorCategory = "Chiudi gruppo colore"; //$NON-NLS-1$
	public static final String kMenuEditMoveColorItemUp = "Su"; //$NON-NLS-1$
	public static final String kMenuEditMoveColorItemDown = "Gi\u00f9"; //$NON-NLS-1$
	/**
	 * Paired with the key "Find..."; the table also has a distinct key "Find" with its own value,
	 * so the ellipsis decides which of the two a lookup returns.
	 */
	public static final String kMenuEditFind = "Trova..."; //$NON-NLS-1$
	public static final String kMenuEditFindAgain = "Trova ancora"; //$NON-NLS-1$
	public static final String kMenuEditColorSearch = "Ricerca colore..."; //$NON-NLS-1$
	public static final String kMenuEditPreferences = "Preferenze..."; //$NON-NLS-1$
	/**
	 * In the table the substitute-color row comes before the substitute-group row, the reverse of
	 * these fields; row order has no effect because the base class puts all pairs into a map.
	 */
	public static final String kMenuEditNewSubstituteGroup = "Nuovo gruppo sostitutivo..."; //$NON-NLS-1$
	public static final String kMenuEditNewSubstituteColor = "Nuovo colore sostitutivo..."; //$NON-NLS-1$

	/**
	 * The key "Instrument" appears twice in the table, once with this field and once with a
	 * literal; when the base class builds its map the later row replaces the earlier, so both must
	 * carry the same text or the literal is what callers see.
	 */
	public static final String kMenuInstrument = "Strumento"; //$NON-NLS-1$
	/**
	 * Paired with the key "Start...", while the next field pairs with "Stop" without dots.
	 */
	public static final String kMenuInstrumentStart = "Avvia..."; //$NON-NLS-1$
	public static final String kMenuInstrumentStop = "Ferma"; //$NON-NLS-1$

    /**
     * Each row must hold exactly a String key at index 0 and a non-null value at index 1; while
     * loading, the base class casts the key to String and throws NullPointerException for a null
     * key or value, which fails the first lookup on this bundle. Rows that map a key to itself,
     * such as "OK" or "%C", exist so that lookups of those keys succeed instead of throwing. Keys
     * that are whole sentences, like the color-name length rule, must match the caller's string
     * character for character, trailing colon and spaces included.
     */
    static final Object[][] contents = {
       { "CopyrightMsg",
       	"Copyright, 2002.\nAcme Color Systems Ltd.\nTutti i diritti riservati" }, //$NON-NLS-1$
       { "Protected", //$NON-NLS-1$
       	"Questo programma è protetto dalle leggi sul copyright internazionali e degli Stati Uniti."}, //$NON-NLS-1$
       { "US Patents:", "Brevetti US:"}, //$NON-NLS-1$
       { "Fiery Spot-On", "Spot-On"}, //$NON-NLS-1$
       { "Fiery", //$NON-NLS-1$
			"Fiery" }, //$NON-NLS-1$
           { "Version", //$NON-NLS-1$
       		"Versione" }, //$NON-NLS-1$
	       { "OK", //$NON-NLS-1$
       		"OK" }, //$NON-NLS-1$
       	{ "Cancel", //$NON-NLS-1$
       		"Annulla" }, //$NON-NLS-1$
       	{ "Alert!", //$NON-NLS-1$
			"Avviso!" }, //$NON-NLS-1$
        	{ "Help", //$NON-NLS-1$
        		"?" }, //$NON-NLS-1$
           { "About Spot-On...", kMenuCommandHelpAbout}, 				//$NON-NLS-1$
           { "Close", kMenuCommandFileClose}, 							//$NON-NLS-1$
           { "File", kMenuFile}, 										//$NON-NLS-1$
           { "Save", kMenuFileApplyChanges}, 							//$NON-NLS-1$
           { "Upload...", kMenuFileUpload}, 							//$NON-NLS-1$
           { "Download...", kMenuFileDownload},							//$NON-NLS-1$
           { "Revert Group", kMenuFileRevert}, 	 						//$NON-NLS-1$
           { "Revert Factory Color", kMenuFileRevertColors}, 			//$NON-NLS-1$
           { "Revert To Factory...", kMenuFileRevertToFactory},		//$NON-NLS-1$
           { "Select Output Profile...", kMenuFileSelectOutputProfile}, //$NON-NLS-1$
           { "Page Setup...", kMenuFilePageSetup}, 						//$NON-NLS-1$
           { "Print...", kMenuFilePrint}, 								//$NON-NLS-1$
           { "Exit", kMenuFileExit}, 									//$NON-NLS-1$
       	{ "Edit", kMenuEdit}, 											//$NON-NLS-1$
           { "Undo", kMenuCommandEditUndo}, 							//$NON-NLS-1$
           { "Cut", kMenuCommandEditCut}, 								//$NON-NLS-1$
           { "Copy", kMenuCommandEditCopy},								//$NON-NLS-1$
           { "Paste", kMenuCommandEditPaste},							//$NON-NLS-1$
           { "Delete", kMenuCommandEditClear}, 							//$NON-NLS-1$
           { "New Group...", kMenuEditNewGroup},						//$NON-NLS-1$
           { "New Color...", kMenuEditNewColor},						//$NON-NLS-1$
           { "New Substitute Color...", kMenuEditNewSubstituteColor},	//$NON-NLS-1$
           { "New Substitute Group...", kMenuEditNewSubstituteGroup}, 	//$NON-NLS-1$
           { "Close All", kMenuCommandEditCloseAll}, 					//$NON-NLS-1$
           { "Open Group", kMenuEditOpenColorCategory}, 				//$NON-NLS-1$
           { "Close Group", kMenuEditCloseColorCategory}, 				//$NON-NLS-1$
           { "Up", kMenuEditMoveColorItemUp}, 							//$NON-NLS-1$
           { "Down", kMenuEditMoveColorItemDown},						//$NON-NLS-1$
           { "Find...", kMenuEditFind}, 								//$NON-NLS-1$
           { "Find Again", kMenuEditFindAgain}, 						//$NON-NLS-1$
           { "Color Search...", kMenuEditColorSearch}, 					//$NON-NLS-1$
           { "Preferences...", kMenuEditPreferences},					//$NON-NLS-1$

           { "Instrument", kMenuInstrument}, 							//$NON-NLS-1$
           { "Start...", kMenuInstrumentStart}, 						//$NON-NLS-1$
           { "Stop", kMenuInstrumentStop}, 								//$NON-NLS-1$

       { "clear.warn",
       		"Si desidera cancellare davvero le voci selezionate?" }, //$NON-NLS-1$

       { "Color Names", //$NON-NLS-1$
			"Nomi dei colori" }, //$NON-NLS-1$
       { "Color Neighbor Pattern", //$NON-NLS-1$
       		"Modello di approssimazione colore" }, //$NON-NLS-1$
       { "Color Search Pattern", //$NON-NLS-1$
		   	"Modello di ricerca colore" }, //$NON-NLS-1$
       { "Color Swatches", //$NON-NLS-1$
			"Campioni di colore" }, //$NON-NLS-1$

       { "Define Two-Color Print Map", "Associazione due colori di stampa" }, //$NON-NLS-1$
        { "Print:", "Stampa:" }, //$NON-NLS-1$
        { "as", "come" }, //$NON-NLS-1$
        { "Named Color Group:", "Gruppo di colori con nome:" }, //$NON-NLS-1$
        { "Named Color:", "Colore con nome:" }, //$NON-NLS-1$
        { "Process Color:", "Colore di quadricromia:" }, //$NON-NLS-1$

       { "PCSpotonCustomCMYK", "Spot-On mantiene i valori dei colori CMYK personalizzati per ciascun profilo di destinazione nel color server." }, //$NON-NLS-1$
       { "PCSelectOutputProfile", "Selezionare il profilo di destinazione da usare con Spot-On." }, //$NON-NLS-1$
       { "PCDirectily:", "Direttamente:" }, //$NON-NLS-1$
       { "PCAssociated:", "Associato con questa voce di Paper Catalog:" }, //$NON-NLS-1$
       { "PCDetails", "Dettagli..." }, //$NON-NLS-1$
       { "PCMissingInfo", "Informazioni mancanti" }, //$NON-NLS-1$
       { "PCMissingPaperInfo", "In Paper Catalog mancano le informazioni <br>sulla carta selezionata." }, //$NON-NLS-1$
       { "PCInfoNeeded", "Sono necessarie le seguenti informazioni:" }, //$NON-NLS-1$
       { "PCOutputProfile", "Profilo di destinazione" }, //$NON-NLS-1$
       { "PCTrayAssoc", "Associazione cassetti" }, //$NON-NLS-1$
       { "PCAddInfoMsg", "Aggiungere queste informazioni nell'applicazione Paper Catalog <br>oppure selezionare un altro tipo di carta oppure <br>selezionare direttamente un profilo di destinazione." }, //$NON-NLS-1$
       { "PCPaperName:", "Nome carta:" }, //$NON-NLS-1$

       { "TwoPrintLabel", "<HTML><b>Nota: </b>Poiché è possibile che lo stesso colore sia presente in più gruppi, verrà usato il primo (il più alto) colore dell'elenco.</HTML>"}, //$NON-NLS-1$

       { "Named Color Not Found.Err", "Il colore, {0}, non esiste in un gruppo di colori \ndefinito. \n \nRidigitare il nome o aggiungerlo ad un gruppo di colori, \nquindi reimmetterlo."}, //$NON-NLS-1$
       { "Named Color Not Entered.Err", "Non è stato immesso alcun colore \ncon nome per uno dei colori dell’associazione. \n \nImmettere un colore con nome nel campo apposito o selezionare \n" +
       "l’opzione Colore di quadricromia."}, //$NON-NLS-1$
       { "ErrorTittleNotFound", "Errore: Colore con nome non trovato"}, //$NON-NLS-1$
       { "ErrorTittleNotEntered", "Errore: Colore con nome non immesso"}, //$NON-NLS-1$

       { "Note:", "Nota:"}, //$NON-NLS-1$
       { "copy", "copia"}, //$NON-NLS-1$

       { "Current Output Profile", "Profilo di destinazione corrente" }, //$NON-NLS-1$
       { "Device not found!", "Dispositivo non trovato!"}, //$NON-NLS-1$
       { "ED100 not found!", "Acme Densitometer ED-100 non trovato!" }, //$NON-NLS-1$

       { "DuplicateName.warn",
       		"Il nome specificato esiste già. Specificare un altro nome."}, //$NON-NLS-1$

       { "editSpotColors.abbr",
       		"Modificare le tinte piatte per questo profilo di destinazione:"}, //$NON-NLS-1$
       { "endSearch.abbr",
       		"Spot-On ha completato la ricerca nell'elenco"}, //$NON-NLS-1$

       { "Find", "Trova"}, //$NON-NLS-1$
       { "Find what:", "Trova:"}, //$NON-NLS-1$
       { "Monitor Profile", "Profilo monitor"}, //$NON-NLS-1$
       { "No", "No"}, //$NON-NLS-1$
       { "Output Profile: ", "Profilo di destinazione: "}, //$NON-NLS-1$
       { "Output Style", "Stile di destinazione"}, //$NON-NLS-1$
       { "Paper Size", "Formato carta"}, //$NON-NLS-1$
       { "Paper Tray", "Cassetto della carta"}, //$NON-NLS-1$
       { "Halftone Screen", "Retinatura mezzitoni"}, //$NON-NLS-1$
       { "Prefix", "Prefisso"}, //$NON-NLS-1$
       { "Print Setup", "Imposta stampante"}, //$NON-NLS-1$
       { "Remind again?", "Segnalare sempre?"}, //$NON-NLS-1$
       { "Rename Color", "Ridenomina colore"}, //$NON-NLS-1$

       { "Rename.warn",
       		"Il colore/gruppo che si sta per incollare ha più prefissi e/o suffissi."}, //$NON-NLS-1$

       { "revert.abbr",
       		"Tornare all'ultima versione salvata di questo gruppo?"}, //$NON-NLS-1$
       { "revertFactory.abbr", "Ripristina valori di fabbrica"}, //$NON-NLS-1$
       { "revertFactoryColor.abbr",
       		"Ripristinare i colori selezionati in base ai valori di fabbrica?"}, //$NON-NLS-1$
       { "Save As:", "Salva con nome:"}, //$NON-NLS-1$
       { "Save changes?", "Salvare le modifiche?"}, //$NON-NLS-1$
       { "Select file:", "Selezionare file:"}, //$NON-NLS-1$
       { "Select Output Profile", "Selezione profilo di destinazione"}, //$NON-NLS-1$
       { "Set Center Patch Color", "Imposta colore centrale"}, //$NON-NLS-1$
       { "Suffix", "Suffisso"}, //$NON-NLS-1$
       { "Untitled", "Senza nome"}, //$NON-NLS-1$
       { "Yes", "Sì"}, //$NON-NLS-1$

       { "enterValues.abbr",
       		"Immettere i valori desiderati per il colore centrale"}, //$NON-NLS-1$
       { "Enter color numbers as:", "Immettere i valori CMYK come:"}, //$NON-NLS-1$
       { "Percentages", "Percentuali"}, //$NON-NLS-1$
       { "Device Codes", "Codici periferiche" }, //$NON-NLS-1$
       { "Old", "Vecchio"}, //$NON-NLS-1$
       { "New", "Nuovo"}, //$NON-NLS-1$

       { "Current Monitor Profile",
       			"Profilo monitor corrente"}, //$NON-NLS-1$

       { "Browse...", "Sfoglia..."}, //$NON-NLS-1$

       { "Monitor Compensation", "Compensazione monitor"}, //$NON-NLS-1$
       { "Select Monitor Profile", "Selezione profilo monitor"}, //$NON-NLS-1$

       { "Saturation", "Saturazione"}, //$NON-NLS-1$
       { "Lightness", "Luminosità"}, //$NON-NLS-1$
       { "Color Spacing", "Spazio colore"}, //$NON-NLS-1$
       { "Colorant Levels", "Livelli colorante"}, //$NON-NLS-1$
       { "Print Pattern", "Stampa modello"}, //$NON-NLS-1$
       { "Color Directions Legend", "Legenda colori" }, //$NON-NLS-1$

       { "printPattern.help",
       		"Stampa il modello di ricerca del colore"}, //$NON-NLS-1$

       { "colorantLevels.help",
       		"Componente CMYK del campione selezionato"}, //$NON-NLS-1$

       { "gamutAlarm.help", "La periferica di stampa potrebbe non essere in grado di riprodurre il colore che si sta ricercando." }, //$NON-NLS-1$

       { "colorSpacing.help",
       		"Controlla l'entità della variazione nei campioni di colore."}, //$NON-NLS-1$
       { "monitorCompensation.help",
       		"Compensazione monitor: simula il campione stampato sul monitor"}, //$NON-NLS-1$
       { "saturation.help",
       		"Genera campioni approssimati come variazione di saturazione del campione centrale"}, //$NON-NLS-1$
       { "lightness.help", "Genera campioni approssimati come variazione di luminosità del campione centrale"}, //$NON-NLS-1$
       { "Choose Instrument", "Seleziona strumento"}, //$NON-NLS-1$
       { "Auto", "Auto"}, //$NON-NLS-1$
       { "Choose Port", "Selezione porta"}, //$NON-NLS-1$
       { "Modem Port", "Porta modem"}, //$NON-NLS-1$
       { "Printer Port", "Porta stampante"}, //$NON-NLS-1$
       { "Port", "Porta"}, //$NON-NLS-1$

       { "Instrument", "Strumento"}, //$NON-NLS-1$
       { "Error", "Errore"}, //$NON-NLS-1$

       { "Color names must be 1 to 31 characters long, and can contain only characters in this list:", //$NON-NLS-1$
       		"I nomi dei colori devono avere una lunghezza compresa tra 1 e 31 caratteri e possono contenere solo i caratteri seguenti:"}, //$NON-NLS-1$
           { "duplicateColor.abbr",
           		"Rilevati e rimossi nomi duplicati dei colori!"}, //$NON-NLS-1$

           { "iccmon.abbr",
           		"Formato errato del profilo monitor ICC!"}, //$NON-NLS-1$
           { "notCompat.abbr",
           		"Formato file non compatibile!"}, //$NON-NLS-1$

           { "serverdown.abbr",
           		"Il server si è chiuso!"}, //$NON-NLS-1$

       { "Add Substitute Color", "Aggiungi colore sostitutivo"}, //$NON-NLS-1$
       { "Rename Substitute Color", "Ridenomina colore sostitutivo"}, //$NON-NLS-1$
       { "Tolerance:", "Tolleranza:"}, //$NON-NLS-1$
       { "Small", "Piccola"}, //$NON-NLS-1$
       { "Large", "Grande"}, //$NON-NLS-1$
       { "Substitute Color:", "Colore sostitutivo: "}, //$NON-NLS-1$
       { "%C", "%C"}, //$NON-NLS-1$
       { "%M", "%M"}, //$NON-NLS-1$
       { "%Y", "%Y"}, //$NON-NLS-1$
       { "%K", "%K"}, //$NON-NLS-1$
       { "%c", "%c"}, //$NON-NLS-1$
       { "%m", "%m"}, //$NON-NLS-1$
       { "%y", "%y"}, //$NON-NLS-1$
       { "%k", "%k"}, //$NON-NLS-1$
       { "%R", "%R"}, //$NON-NLS-1$
       { "%G", "%G"}, //$NON-NLS-1$
       { "%B", "%B"}, //$NON-NLS-1$
       { "%r", "%r"}, //$NON-NLS-1$
       { "%g", "%g"}, //$NON-NLS-1$
       { "%b", "%b"}, //$NON-NLS-1$
       { "R", "R"}, //$NON-NLS-1$
       { "G", "G"}, //$NON-NLS-1$
       { "B", "B"}, //$NON-NLS-1$
       { "r", "r"}, //$NON-NLS-1$
       { "g", "g"}, //$NON-NLS-1$
       { "b", "b"}, //$NON-NLS-1$
       { "RGB (Device Code 0-255)", "RGB ( Codice Dispositivo 0-255)"}, //$NON-NLS-1$
       { "RGB(0-100%)", "RGB(0-100%)"}, //$NON-NLS-1$
       { "CMYK (0-100%)", "CMYK (0-100%)"}, //$NON-NLS-1$
       { ".icc/.icm Files", "File .icc/.icm"}, //$NON-NLS-1$

       { "centerpatch.abbr", "Campione centrale: fare doppio clic sul campione per modificare il colore direttamente" }, //$NON-NLS-1$
       { "centerthis.abbr", "Campione approssimato: fare clic per spostarsi sul campione centrale" }, //$NON-NLS-1$
       { "distribution.abbr", "Generare i campioni approssimati variando questo" }, //$NON-NLS-1$
       { "group.abbr", "Gruppo colore: fare doppio clic per contrarre/espandere" }, //$NON-NLS-1$
       { "namedcolor1.abbr", "Named Color '" }, //$NON-NLS-1$
       { "namedcolor2.abbr", "' fare doppio clic per aprire la finestra di dialogo di ricerca del colore." }, //$NON-NLS-1$
       { "variation.abbr", "Controlla l'entità della variazione nei campioni di colore" }, //$NON-NLS-1$

       { "kMenuCommandEditCloseAllHelp", "Contrae tutti i gruppi"}, //$NON-NLS-1$
       { "kMenuCommandEditCopyHelp", "Copia la selezione e la inserisce negli Appunti"}, //$NON-NLS-1$
       { "kMenuCommandEditCutHelp", "Taglia la selezione e la inserisce negli Appunti"}, //$NON-NLS-1$
       { "kMenuCommandEditPasteHelp", "Incolla il contenuto degli Appunti"}, //$NON-NLS-1$
       { "kMenuEditMoveColorItemDownHelp", "Sposta un colore o un gruppo in basso nell'elenco (bassa priorità)"}, //$NON-NLS-1$
       { "kMenuEditMoveColorItemUpHelp", "Sposta un colore o un gruppo in alto nell'elenco (alta priorità)"}, //$NON-NLS-1$

       { "kMenuFileApplyChangesHelp", "Salva le modifiche sul server"}, //$NON-NLS-1$
       { "kMenuFileDownloadHelp", "Trasferisce il profilo del colore con nome ICC dal disco locale al server"}, //$NON-NLS-1$
       { "kMenuFileUploadHelp", "Salva il profilo del colore con nome ICC sul disco locale"}, //$NON-NLS-1$
       { "kMenuFilePrintHelp", "Stampa il colore selezionato nel formato dei campioni Spot-On"}, //$NON-NLS-1$

    };

    /**
     * The base class calls this once, when it first needs the data, and loads every pair into its
     * map. Several values carry formatting that callers rely on and translators must keep: "\n"
     * line breaks, the {0} slot in the named-color-not-found message, which is MessageFormat
     * argument syntax, <br> tags, and the two-color note that begins with <HTML>, a prefix Swing
     * components take as a signal to render the text as HTML.
     */
    public Object[][] getContents() {
	    // The shared static array is returned as it is; because the base class copies the pairs
	    // into its own map on first load, later changes to the array do not reach lookups already
	    // served by that map.
	    return contents;
    }
}
