/*
 * Italian text for the shared labels, used by ResourceBundle lookups under Italian locales. The
 * base bundle serves any key absent here.
 */
package com.brirolor.applications.cwpt.resources.common;

import java.util.ListResourceBundle;

public class EFCommonStrings_it extends ListResourceBundle
{
  /**
   * "Modify" and "Edit" both map to "Modifica". The keys stay distinct, so each lookup still
   * succeeds. Keys must match the base table's spelling and case exactly.
   */
  static final Object[][] contents = {
  { "OK", "OK" },
  { "Cancel", "Annulla" },
  { "Warning", "Avvertenza" },
  { "Apply", "Applica" },
  { "Accept", "Accetta" },
  { "Done", "Fatto" },
  { "Error", "Errore" },
  { "Exit", "Esci" },
  { "Information", "Informazioni" },
  { "Print", "Stampa" },
  { "None", "Nessuno" },
  { "Save", "Salva" },
  { "Test Print", "Stampa di prova" },
  { "Import", "Importa" },
  { "Input", "Input" },
  { "Output", "Output" },
  { "Add", "Aggiungi" },
  { "Remove", "Rimuovi" },
  { "Save As", "Salva con nome" },
  { "Yes", "Sì" },
  { "No", "No" },
  { "Name", "Nome" },
  { "Unknown", "Sconosciuto" },
  { "Continue", "Continua" },
  { "Default", "Predefinito" },
  { "Measure", "Misura" },
  { "View", "Visualizza" },
  { "Copy.verb", "Copia" },
  { "Copy.noun", "Copia" },
  { "New", "Nuovo" },
  { "Modify", "Modifica" },
  { "Measurement", "Misurazione" },
  
  { "Strip", "Striscia" },
  { "All Files", "Tutti i file" },
  { "Files", "File" },
  { "Status", "Stato" },
  { "Choose Device", "Seleziona periferica" },
  { "Edit", "Modifica" },
  { "Page Type", "Tipo pagina" },
  { "Paper Size", "Formato carta" },
  { "Input Tray", "Cassetto di alimentazione" },
  { "Halftone Screen", "Retinatura mezzitoni" },
  { "Cyan", "cyan" },
  { "Magenta", "magenta" },
  { "Yellow", "giallo" },
  { "Black", "nero" },
  { "SavePrompt", "Salvare modifiche?" },
  { "ERR_ACCESSINGSERVER", "Errore nell'accesso al server." }
  };
  
  /**
   * Returns the static table itself, which ListResourceBundle loads into its key map on first use.
   */
  public Object[][] getContents() { return contents; }
}
