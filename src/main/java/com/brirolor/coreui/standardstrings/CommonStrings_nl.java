/*
 * Supplies the Dutch text for the shared user-interface strings as a ListResourceBundle, named
 * with the _nl suffix that ResourceBundle.getBundle matches to choose it for Dutch locales. A
 * single table pairs English keys with Dutch values. getContents hands that table to the
 * ResourceBundle machinery, which turns it into a map on first use. Any key missing here is sent
 * on to the parent bundle in the lookup chain.
 */
package com.brirolor.coreui.standardstrings;

import java.util.ListResourceBundle;

/** Dutch localized strings for common strings. */

public class CommonStrings_nl extends ListResourceBundle
{
     /**
      * Returns the same kTable array on each call. ListResourceBundle calls this once per bundle
      * instance, the first time a string is requested, and copies the rows into a map. A null key
      * or value, or a row shorter than two elements, makes that first request throw instead of
      * returning text. Lookups then match keys exactly, with case counting. For example,
      * getString("printing") yields "bezig met afdrukken" while getString("Printing") yields the
      * capitalized "Bezig met afdrukken".
      */
     public Object[][] getContents() {
	  return kTable;
     }
     public final Object[][] kTable = {

       // BASIC RUNTIME STRINGS
       { "KB", "KB" },
       { "MB", "MB" },
       { "GB", "GB" },
       { "Activity", "Activiteit" },
       { "administrator", "beheerder" },
       { "guest", "gastgebruiker" }, 
       { "operator", "operator" },
       { "Inches", "Inches" },
       { "Millimeters", "Millimeters" },
       { "Points", "Punten" }, 

       { "Actions",       "Acties" },
       { "Alert!",         "Waarschuwing!" },
       { "Application Settings:",   "Programma-instellingen:" },

       { "Cancel",        "Annuleren" },
       { "Cancel Printing","Afdrukken annuleren" },
       { "Cancel Processing","Verwerken annuleren" },
       { "Clear",         "Wissen" },
       { "Clear the server?",   "De server wissen?" },

       { "Close",         "Sluiten" },
       { "Configuration", "Configuratie" },
       { "Confirm...",       "Bevestigen..." },
       { "Continue",      "Doorgaan" },
       { "copy"  ,        "kopiëren" },
       { "Copy",         "Kopiëren" },

       { "Cut",           "Knippen" },
       { "Delete",        "Verwijderen" },
       { "Don't show this dialog again.",      "Dit dialoogvenster niet meer weergeven." },		
       { "Duplicate",     "Dupliceren" },

       { "Edit",          "Bewerken" },
       { "Exit",          "Sluiten" },
       { "File",          "Bestand" },
       { "Find...",          "Zoeken..." },

       { "Held",          "Geblokkeerd" },
       { "Held Jobs",      "Geblokkeerde taken" },
       { "Hold",          "Blokkeren" },
       { "Impose",        "Inslaan" },
       { "Initializing",  "Bezig met initialiseren" },

       { "kLibraryError",      "Kan een vereiste bibliotheek niet vinden; installeer opnieuw." },
       { "kMemoryError",      "Onvoldoende geheugen. Verhoog het virtuele geheugen en probeer het opnieuw." },
       { "kPatentWarning1","Dit product is mogelijk beschermd door" },
       { "kPatentWarning2" ,"de volgende Amerikaanse patenten:" },
       { "kProtected",   "Dit programma wordt beschermd door Amerikaanse en internationale copyrightwetten." },

       { "List Editor",     "Lijsteditor" },
       { "New...",          "Nieuw..." },
       { "No",           "Nee" },
       { "OK",           "OK" },
       { "Open...",         "Openen..." },

       { "Paste",        "Plakken" },
       { "Preferences...",  "Voorkeuren..." },
       { "Preview",      "Voorvertoning" },
       { "Print",        "Afdrukken" },
       { "Print...",       "Afdrukken..." },
       { "Printed",      "Afgedrukt" },
       { "Printing",     "Bezig met afdrukken" },
       { "printing",     "bezig met afdrukken" },
       { "Processing",   "Bezig met verwerken" },
       { "processing",   "bezig met verwerken" },
       { "Progress",     "Voortgang" },
       { "Properties",   "Eigenschappen" },
       { "Quit",         "Afsluiten" },

       { "Refresh",      "Vernieuwen" },
       { "Rename",       "Naam wijzigen" },
       { "Retry",        "Opnieuw proberen" },

       { "Save a copy as:",  "Kopie opslaan als:" },
       { "Select a file.",   "Selecteer een bestand." },
       { "Select file",    "Selecteer bestand" },
       { "Spooling",      "Bezig met in de wachtrij plaatsen" },
       { "spooling",      "bezig met in de wachtrij plaatsen" },
       { "status",        "Taakstatus" },
       { "Total Jobs",     "Totaal aantal taken" },

       { "Undo",   "Ongedaan maken" },
       { "Unknown",     "Onbekend" },
       { "Untitled",       "Naamloos" },
       { "US Patents:",      "Patenten (V.S.):" },

       { "username",   "Gebruiker" },
       { "Waiting",    "Bezig met wachten" },
       { "Window",     "Venster" },
       { "Yes",        "Ja" },
       { "time",        "Datum/tijd" },

       { "Both",              "Beide" },
       { "PS",                "PS" },
       { "PCL",               "PCL" },
       { "PCL XL",             "PCL XL" },
       { "Server List",         "Serverlijst" },
       { "Process/Hold",        "Verwerken/Blokkeren" },
       { "FreeForm Masters",    "FreeForm-hoofdtaak" },
	   { "Don't Save",       "Niet opslaan" },

       { "Invalid user/password, continue?", "Gebruiker en/of wachtwoord onjuist. Wilt u doorgaan?" },
       { "Server not found, continue?", "Kan de server niet vinden. Wilt u doorgaan?" },
       { "Login Problem", "Aanmeldprobleem" },
       { "Support#", "Tel.nr. Ondersteuning" },

       { "Please make sure the Server at:", "Controleer of de server op:" },
       { "is running.", "wordt uitgevoerd." },
       { "Error!", "Fout!" },
       { "Restart Server", "Server opnieuw starten" },
       { "Restart the server?", "Wilt u de server opnieuw starten?" },
       { "Reboot the server?", "De server opnieuw opstarten?" },
       { "Help", "Help" },
       { "Download...", "Downloaden..." },

       { "Device(s)",  "Appara(a)t(en)" },
       { "Default",        "Standaard" },

       { "page", "pagina" },
       { "Enter Name", "Naam invoeren" },
       { "Confirm...:",       "Bevestigen...:" },

       { "Add...", "Toevoegen..." },

       { "Save", "Opslaan" },

       { "Confirm!", "Bevestigen!" },
       { "Redo", "Opnieuw" },
       { "of", "van" },
       { "Type", "Type" },
       { "Name", "Naam" },
       { "Locked", "Vergrendeld" },
       { "print status", "Afdrukstatus" },

       { "Warning!", "Waarschuwing!" },
       { "Units:", "Eenheden:" },

       { "Copyright 1990-2004", "Copyright \u00A9 2004" },
       { "All Rights Reserved", "Alle rechten voorbehouden." },

    };
}
