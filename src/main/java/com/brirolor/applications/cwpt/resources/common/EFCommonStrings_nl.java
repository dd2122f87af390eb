/*
 * Supplies the Dutch values for the shared table of common labels, color names, a save prompt and
 * a server error message, keyed by English text. ResourceBundle selects this class for Dutch
 * locales, reads the pairs through getContents and serves lookups by key. This table has no
 * "Status" entry, unlike the Japanese and Chinese ones. A Dutch lookup of that key is therefore
 * answered by a parent bundle in the chain, or fails with MissingResourceException if none holds
 * it.
 */
package com.brirolor.applications.cwpt.resources.common;

import java.util.ListResourceBundle;

// Default strings for Dutch
public class EFCommonStrings_nl extends ListResourceBundle {

//===========================================================
// Dutch Strings
//===========================================================
        static final Object[][] contents = {

         // Common strings
		 { "OK",          "OK"   },
         { "Cancel",      "Annuleren"     },
         { "Warning",      "Waarschuwing"     },
         { "Apply",      "Toepassen"  },
		 { "Accept",     "Accepteren" },
		 { "Done",    "Voltooid" },
		 { "Error",    "Fout" },
		 { "Exit",    	"Afsluiten" },
		 { "Information",    "Informatie" },
		 { "Print",      "Afdrukken" },
		 { "None",    "Geen" },
		 { "Save",    "Opslaan" },
		 { "Test Print",    "Testafdruk" },
		 { "Import",    "Importeren" },
		 { "Input",    "Invoer" },
		 { "Output",      "Uitvoer" },
		 { "Add",      "Toevoegen" },
		 { "Remove",      "Verwijderen" },
		 { "Save As",      "Opslaan als" },
		 { "Yes",      "Ja" },
		 { "No",      "Nee" },
		 { "Name",      "Naam" },
		 { "Unknown",      "Onbekend" },
		 { "Continue",      "Doorgaan"     },
		 { "Default",      "Standaard" },
         { "Measure",      "Meting"},
		 { "View",      "Weergave" },
		 { "Copy.verb",      "Kopi\u00ebren" },
		 { "Copy.noun",      "Kopi\u00ebren" },
		 { "New",      "Nieuw" },
		 { "Modify",      "Aanpassen" },
		 { "Measurement",      "Meting" },
		 { "Strip",      "Strip" },
		 { "All Files",      "Alle bestanden" },
		 { "Files",      "Bestanden" },

         { "Choose Device",      "Apparaat kiezen" },
         { "Edit",      "Bewerken" },
         { "Page Type",      "Paginatype" },
         { "Paper Size",      "Papierformaat" },
         { "Input Tray",      "Invoerlade" },
         { "Halftone Screen",      "Halftoonraster" },
         { "Cyan",      "cyaan" },
         { "Magenta",      "magenta" },
         { "Yellow",      "geel" },
         { "Black",      "zwart" },

         {"SavePrompt",  "Wijzigingen opslaan?"},

         // Common errors and warnings
         {"ERR_ACCESSINGSERVER", "Fout tijdens toegang krijgen tot de server."},

        };

	/**
	 * Lookup goes by key alone, so the "Edit" entry placed in the later group is found exactly as
	 * if it sat with the other common strings.
	 */
	public Object[][] getContents() {

		// Returns the class-wide array, so every instance shares one set of pairs.
		return contents;
        }
}
