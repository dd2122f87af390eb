/*
 * Supplies the Italian text and a few layout values for the color setup screens as a
 * ListResourceBundle, chosen by ResourceBundle lookup for an Italian locale through the _it suffix
 * on the bundle's base name. Each row of the table pairs a key with a value. Most values are
 * display strings, but the SPSPopup and EPSPopup entries hold a Point offset and Dimension sizes,
 * which callers read with getObject rather than getString. Several values are HTML fragments,
 * whose markup Swing components render. One value uses the MessageFormat pattern ''{0}'', which
 * formats to the first argument inside literal single quotes. Keys absent here fall back to the
 * parent bundles in the locale chain.
 */
package com.brirolor.applications.cwpt.resources.uiservice.colorsetup;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ListResourceBundle;

// Color Setup
public class CSETResources_it extends ListResourceBundle
{
	// begin translatable strings
	static final Object[][] contents =
	{
		// XML resource strings  
		{ "CSETFrame.title",				  "Color Setup" },
		{ "CSET_COLORFLOW",					  "Flusso Processo Colore" },
		{ "CSET_CONTROLBAR",				 "Barra di controllo" },
		{ "CSET_AUTOTRAPPING",				 "Trapping automatico" },
		{ "CSET_PROGRESSIVES",				"Progressive" },
		{ "CSET_RGBPROFILE",				 "Profilo origine RGB" },
		{ "CSET_SIMULATIONPROFILE",		   "Profilo di simulazione CMYK" },
		{ "CSET_OUTPUTPROFILE",				"Profilo di destinazione" },
		{ "CSET_RENDERINGSTYLE",               "Stile di rendering" },
		{ "CSET_RGBRENDERINGSTYLE",               "Stile di rendering RGB" },
		{ "CSET_CMYKRENDERINGSTYLE",               "Stile di rendering CMYK" },
		{ "CSET_RGBSEPARATION",                "Separazione RGB" },
		{ "CSET_PUREBLACK",					"Testo e grafica in nero puro" },
		{ "CSET_RICHBLACK",					   "Testo e grafica in nero" },
		{ "CSET_BLACKOVERPRINT",			   "Sovrastampa nero" },
		{ "CSET_INDEXTABLE",				   "Tabella indici" },
		{ "CSET_HIFIPROFILE",				   "Profilo Hi-Fi" },
		{ "CSET_USEPROFILE",				  "Usa profilo" },
		{ "CSET_GCRCONTROL",				 "Controllo GCR" },
		{ "CSET_WEBPRINT",					  "Opzioni di stampa Web" },
		{ "CSET_RGB",						 "RGB" },
		{ "CSET_CMYK",						  "CMYK" },
		{ "CSET_SPOT",						"Tinta piatta" },
		{ "CSET_BLACK",						   "Nero" },
		{ "CSET_INDEX",						   "Indice" },
		{ "CSET_HIFI",						   "Hi-Fi" },
		{ "CSET_SIMULATION",				 "Simulazione" },
		{ "CSET_OUTPUT",					"Destinazione" },
		{ "CSET_FULL",						   "Totale" },
		{ "CSET_QUICK",						   "Rapida" },
		{ "CSET_SPECIFIED",					   "Usa profilo specificato" },
		{ "CSET_AUTOMEDIASCREEN",			   "Autoselezione profilo" },
		{ "CSET_GCROUTPUT",				   "Profilo di destinazione" },
		{ "CSET_GCRSIMULATON",				   "Profilo di simulazione" },
		{ "CSET_DEFINE",				   "Definizione tabella" },
		{ "CSET_SETUP",				   "Imposta..." },
		{ "CSET_FACTORY",				   "Valori predefiniti" },
		{ "CSET_OTHERFORMATS",				   "Altri formati" },
		{ "CSET_EPS",					   "EPS" },
		{ "CSET_DEFAULTMESSAGE", "Queste opzioni verranno usate come impostazioni predefinite per questa stampante."},
		{ "CSET_CMYKSIMULATIONSTYLE", "Metodo di simulazione CMYK"},
		{ "CSET_NONE", "NESSUNO"},
		{ "CSET_SPOTCOLORMATCHING", "Corrispondenza tinte piatte"},
		{ "CSET_SETTINGSAPPLIED", "Le impostazioni correnti sono state applicate."},
		{ "SERVER_DEFALUTS_MESSAGE", "Verranno ripristinate le impostazioni predefinite del server e le forme del punto personalizzate andranno perse."},
		{ "WARNING!", "Avvertenza!" },
		{ "CSET_PAPERSIMULATION", "Simulazione carta" },
		{ "CSET_PRESSPROFILE", "Profilo tipografico" },
		{ "CSET_PROOFPROFILE", "Profilo prova colore" },
		{ "UseMediaDefinedProfile", "Usa profilo del supporto" },
		{ "SavePrompt", "Si desidera salvare le modifiche a questo schermo prima di cambiare scheda?" },
		{ "Warning", "Avvertenza Color Setup" },


		// ControlBarDialog Translatable Strings
		{ "PrintControlBar",			  "Stampa barra di controllo" },
		{ "Available Control Bar",		  "Barra di controllo disponibile" },
		{ "Duplicate",				"Duplica" },
		{ "Delete",					"Elimina" },
		{ "CSET_CONTROLBAR_PROCESS", "Barra di controllo ''{0}'' in elaborazione..." },


		// Translatable string from ControlBarDefinitionDialog
		{ "DefDlg.title",				  "Definizione barra di controllo" },
		{ "System Page Size",				  "Formato pagina di sistema" },
		{ "points",					 "Punti" },
		{ "Description",			  "Descrizione" },
		{ "Color Bar EPS File",				  "File EPS barra colori" },
		{ "Standard",                "Standard" },
		{ "Custom",					 "Personalizza" },
		{ "None",						"No" },
		{ "Browse",					 "Sfoglia" },
		{ "JobInfo",				 "Informazioni su lavoro" },
		{ "TextLoc",				 "Posizione testo" },
		{ "BOTTOM",					   "In basso" },
		{ "RIGHT",					   "Destra" },
		{ "TOP",						 "Parte superiore" },
		{ "LEFT",						 "Di sinistra" },
		{ "Unit",						 "Unit\u00e0 di misura" },
		{ "INCH",						 "Pollici" },
		{ "MILLIMETER",						 "Millimetri" },
		{ "Horizontal",						 "Orizzontale" },
		{ "Vertical",						 "Verticale" },
		{ "Dist.abbr",						 "Distanza dal bordo" },

		{ "InvalidPageSize.abbr",                "Immettere un numero intero per il formato pagina." },
		{ "InvalidPageDim.abbr",            	 "ll formato della pagina di sistema immesso supera le dimensioni " +
								 	  	 		 "massime accettate dal server. Uno o entrambi i valori verranno sostituiti dai valori " +
								 	  	 		 "massimi accettati." },
		{ "InvalidDistance.abbr",            	 "Immettere un numero a virgola mobile per la distanza" },
		{ "Invalid Distance Unit.abbr",          "La distanza dal bordo \u00e8 maggiore del formato pagina di sistema; \n" +
								 	  	 		 "le informazioni sul lavoro non verranno stampate sulla pagina. \n\n" +
								 	  	 		 "Modificare questi valori prima di continuare." },
		{ "PageNotUnique.abbr",                   "<HTML>Esiste gi\u00e0 una barra di controllo per questo " +
								 	  	 		  "formato pagina di sistema.<BR><BR>La barra di controllo originale " +
								 	  	 		  "per questo formato pagina di sistema verr\u00e0 sovrascritta.</HTML>" },
		{ "InvalidEPS.abbr",                     "Questo file non sembra essere un file EPS valido." },
		{ "DeleteWarn.abbr",                     "Questa barra di controllo verr\u00e0 eliminata immediatamente." },
		{ "FactoryRestoreWarn.abbr",             "Tutte le barre di controllo create dall'utente verranno eliminate " +
								 	  	 		 "immediatamente e verr\u00e0 ripristinata la barra di controllo " +
								 	  	 		 "predefinita." },
		{ "SPSHelp.abbr",                        "<HTML> <font size=-1>I valori Formato <b>pagina di sistema</b> da immettere qui si trovano su qualsiasi barra " +
								 	  	 		 "di controllo stampata in precedenza sui documenti con il formato pagina e " +
								 	  	 		 "l'orientamento di destinazione.<P>Il formato <b>pagina di sistema</b> dipende da molti " +
								 	  	 		 "fattori: software applicativo, driver, formato pagina e orientamento del lavoro. " +
								 	  	 		 "<P> Quando non \u00e8 definita una barra di controllo personalizzata per un formato " +
							     	  	 		 "<b>pagina di sistema</b>, viene utilizzata la barra di controllo <b>predefinita</b>." +
								 	  	 		 "</font> </HTML>" },
		{ "EPSHelp.abbr",                        "<HTML> <font size=-1>" +
								 	  	 		 "La barra di controllo pu\u00f2 comprendere un file EPS personalizzato con una barra colori, logo, testo o qualsiasi oggetto aggiuntivo necessario per il lavoro. Non contiene solo i campioni di colore! Questo file EPS deve essere definito in base all'orientamento ed al formato pagina di sistema di destinazione." +
								 	  	 		 "</font> </HTML>" },
		{ "SPSPopup.location",                   new Point( -200, 0 ) },
		{ "SPSPopup.size",                       new Dimension( 300, 225 ) },
		{ "EPSPopup.size",                       new Dimension( 250,150 ) },

		{ "JobName",				"Nome Di Lavoro" },
		{ "UserName",				"Nome Dell'Utente" },
		{ "DateTime",			   "Data/Tempo" },
		{ "Printer",				"Stampatore" },
		{ "Server",					"Assistente" },
		{ "UserNotes",				"Note Dell'Utente" },
		{ "UserInstruction",		   "Istruzione Dell'Utente" },
		{ "UserGroup",			"Gruppo Di Utenti" },
		{ "StripID",			 "Barra di controllo ID" },

		{ "AUTO_TRAP_CYAN",		   "Cyan : " },
		{ "AUTO_TRAP_MAGENTA",	   "Magenta : " },
		{ "AUTO_TRAP_YELLOW",	   "Giallo : " },
		{ "AUTO_TRAP_BLACK",	   "Nero : " },
		{ "AUTO_TRAP_PIXELS",	   "Pixel" },
		{ "AUTO_TRAP_PERCENT",	   "%" },

		{ "AUTO_TRAP_APPLY_AUTOTRAPPING",		   "Applica trapping automatico" },
		{ "AUTO_TRAP_TRAPWIDTH",				   "Ampiezza trapping" },
		{ "AUTO_TRAP_HORIZONTAL",				   "Orizzontale : " },
		{ "AUTO_TRAP_VERTICAL",					   "Verticale : " },
		{ "AUTO_TRAP_UNIFORM",					   "Uniforme" },

		{ "AUTO_TRAP_TCR",						   "Riduzione colore abbondanza" },
		{ "AUTO_TRAP_OBJECTS",						   "Applica abbondanza oggetti alle immagini" },
		{ "AUTO_TRAP_OBJECTSANDIMAGEBOUNDARIES",	"Trap Objects and Image Boundaries" },
		{ "AUTO_TRAP_IMAGESINTERNALLY",					   "Applica abbondanza oggett internamente" },
		{ "AUTO_TRAP_FEED",						   "Alimentazione" },

		{ "SHAPE_ELIPSE",						   "Ellisse" },
		{ "SHAPE_RECT",							   "Rettangolo" },
		{ "SHAPE_DIAMOND",						"Losanga" },

		{ "TRAP_OBJTO_IMAGE", "Applica abbondanza oggetti alle immagini" },
		{ "TRAP_INTERNALLY", "Applica abbondanza immagini internamente" },
		{ "TRAP_WIDTH", "Ampiezza trapping" },
		{ "TRAP_SHAPE", "Forma abbondanza" },
		{ "TRAP_CLR_RED", "Riduzione colore abbondanza" },
		{ "TRAP_OBJ_TYPE", "Applica abbondanza a tipi di oggetto" },

		// start of static data items
		{ "CyanString", "Cyan" },
		{ "YellowString", "Giallo" },
		{ "MagentaString", "Magenta" },
		{ "BlackString", "Nero" },
		{ "Sheet1String", "Foglio 1" },
		{ "Sheet2String", "Foglio 2" },
		{ "Sheet3String", "Foglio 3" },
		{ "Sheet4String", "Foglio 4" },
		{ "FactroyDefButton", "Factory Defaults" },

		// Strings for Tabs
		{"STR_CURVE_EDIT", "Modifiche curva"},
		{"STR_SLIDER", "Barre di scorrimento"},
		{"STR_FRONT_CURVE", "Modifiche curva - Fronte"},
		{"STR_BACK_CURVE", "Modifiche curva - Retro"},
		{"STR_SLIDER_FRONT", "Barre di scorrimento profilo destinazione: Testine di stampa - Fronte"},
		{"STR_SLIDER_BACK", "Barre di scorrimento profilo destinazione: Testine di stampa - Retro"},
		{"STR_PAPER_SIMULATION", "Simulazione carta"},
		{"STR_SIMULATION_CB", "Simulazione"},
		{"STR_RGB_PROFILE", "Profilo origine RGB"},
		{"STR_RENDDER_INTENT", "Tipo di rendering"},
		{"STR_OUTPUT_PROF", "Profilo di destinazione"},
		{"STR_FRONT_PROF", "Profilo di destinazione - Fronte"},
		{"STR_BACK_PROF", "Profilo di destinazione - Retro"},
		{"STR_CMYK_SIM", "Profilo di simulazione CMYK"},
		{"STR_INK_RED", " Riduzione inchiostro"},
		{"STR_OUTPUT_PROF_DES", "Impostazioni di calibrazione \ndel profilo di destinazione:"},
		{"STR_OUTPUT_PROF_DES1", "Impostazioni di calibrazione del profilo di destinazione: Stocastico 3x6 Riduzione inchiostro 210%"},
		{"STR_OUTPUT_PROF_DES2", "Impostazioni di calibrazione del profilo di destinazione: Stocastico 3x6 Riduzione inchiostro 170%"},

		{"STR_BLACK_OVERPRINT", "Sovrastampa nero"},
		{"STR_OFF_RADIO", "No"},
		{"STR_TEXT_RADIO", "Testo"},
		{"STR_TEXTGRAPH_RADIO","Testo/grafica"},
		{"STR_SPOT_INK_PRINT", "Sovrastampa inchiostro tinta piatta"},
		{"STR_LAB", "L*a*b*"},
		{"STR_RGB1", "RGB"},
		{"STR_CMYK1", "CMYK"},
		{"STR_SCREEN", "Retino"},
		{"STR_MEDIA", "Supporto"},
		{"STR_NONE", "Nessuna"},
		{"STR_SPOT_LINK", "Inchiostri tinte piatte"},

		// Tab String -2
		{"RGB_HLT_CTRL", "Controllo alte luci RGB e Lab (Testo, grafica e immagini)"},
		{"CLIP_HLT_TITLE", "Riduci alte luci a queste percentuali "},
		{"CMYK_HLT_CTRL", "Controllo alte luci CMYK (Testo, grafica e immagini)"},
		{"TEXT_LIMIT", "  Limite testo"},
		{"SINGLE_LIMIT", "Limite colore unico:"},
		{"100_RANGE", "%  (0%-100%)"},
		{"TWO_LIMIT", "Limite due colori:"},
		{"200_RANGE", "%  (100%-200%)"},
		{"ALL_PROCESS_DES", "Il nero di quadricromia superiore alla percentuale selezionata verr\u00e0 convertito in nero puro"},
		{"CONVERT_PROCESS_BLOCK", "Converti nero di quadricromia al"},
		{"400_RANGE", "%  (200%-400%)"},

		{"VALUE_MUST_WARNING", "Immettere un valore."},
		{"100_RANGE_WARNING", "Il valore deve essere compreso nell'intervallo (0-100%)"},
		{"200_RANGE_WARNING", "Il valore deve essere compreso nell'intervallo (100-200%)"},
		{"400_RANGE_WARNING", "Il valore deve essere compreso nell'intervallo (200-400%)"},

		// Strings for InkGradingAdvancedOptionsPage

		{"CMY", "CMY"},
		{"BLACK", "Nero"},
		{"FIRST_WHITE_POINT", "- Posizionare lo spettrometro nell'alloggiamento e \n- premere il pulsante per la lettura del punto di bianco"},
		{"FIRST_WHITE_POINT_STATUS", "Misurazione calibrazione punto di bianco \nC          M            Y           K\n"},
		{"WRONG_HEAD_GROUP","- Sono stati misurati i campioni per il gruppo errato di testine di stampa.  Ripetere la misurazione con i campioni corretti." },
		{"HEAD_GROUP", " Head Group's " },
		{"NON_MONOTONUS", "-Lettura dati non monotono. Controllare il flusso di inchiostro"},
		{"MEASUREMENT_FOR", "- Misurazione del gruppo testine di stampa " },
		{"MEASUREMENT_SUCCESSFUL","\neseguita con successo.......\n\n" },
		{"SECOND_WHITE_POINT", "-Posizionare lo strumento nell'alloggiamento e \n- premere il pulsante per la seconda lettura del punto di bianco"},
		{"FIRST:", "       Prima: "},
		{"SECOND:", "     Seconda:"},
		{"DIFFERENCE:", "Differenza: "},
	    {"WHITE_POINTS_STATUS", "Misurazione calibrazione punto di bianco\n                  C          M            Y             K\n"},

	    // Strings for InkGradingBasicOptionsPage
	    {"Cyan/Magenta", "Cyan/Magenta"},
		{"Yellow/Black", "Giallo/Nero"},
		{"Front Left", "Fronte sinistra"},
		{"Front Right", "Fronte destra"},
		{"Back Left", "Retro sinistra"},
		{"Back Right", "Retro destra"},
		{"INFO", "Informazioni"},
		{"INFO_MESSAGE", "Si desidera applicare le impostazioni RGB o CMYK a entrambe?"},
		{"RGB", "   RGB   "},
		{"CMYK", " CMYK "},

		{"DEVLNK_PROF_IN_USE", "Profilo Device Link utilizzato" },

		{"Halftone Simulation", "Simulazione mezzitoni"},
		{"Angle", "Angolo"},
		{"Dot Shape Preview", "Anteprima forma del punto"},
		{"Dot Shape", "Forma del punto"},
		{"Frequency (LPI)", "Frequenza (LPI)"},
		{"PostScript error in this dot shape function.", "Errore PostScript in questa funzione della forma del punto."},
		{"Error: PostScript function", "Errore: Funzione PostScript"},
		{"Please enter a Postscript function for dot shape.", "Immettere una funzione PostScript per la forma del punto."},
	};
	/**
	 *	Return the resource strings.
	 */
	public Object[][] getContents()
	{
		// The static array is handed back itself, so every instance of this bundle shares it.
		// ListResourceBundle reads it into its lookup map the first time a key is requested. Each
		// row needs a String key at index 0 and a non-null value at index 1, or loading fails with
		// NullPointerException or ClassCastException. Values such as the padded RGB and CMYK
		// labels reach callers exactly as written, spaces included. Keys that differ only in
		// prefix, such as RGB and CSET_RGB, are separate entries with separate texts.
		return contents;
	}

} // CSETResources_it
