/*
 * Gives German text for the shared labels to ResourceBundle lookups under German locales. Keys not
 * listed resolve through the parent base bundle.
 */
package com.brirolor.applications.cwpt.resources.common;

import java.util.ListResourceBundle;

public class EFCommonStrings_de extends ListResourceBundle
{
  /**
   * This table has no "Status" row, so getString("Status") under a German locale returns the base
   * bundle's "Status". "None" maps to the placeholder "---", and keys must match the base spelling
   * exactly.
   */
  static final Object[][] contents = {
  { "OK", "OK" },
  { "Cancel", "Abbrechen" },
  { "Warning", "Warnung" },
  { "Apply", "Anwenden" },
  { "Accept", "Übernehmen" },
  { "Done", "Fertig" },
  { "Error", "Fehler" },
  { "Exit", "Beenden" },
  { "Information", "Informationen" },
  { "Print", "Drucken" },
  { "None", "---" },
  { "Save", "Speichern" },
  { "Test Print", "Testausdruck" },
  { "Import", "Importieren" },
  { "Input", "Eingabe" },
  { "Output", "Ausgabe" },
  { "Add", "Hinzufügen" },
  { "Remove", "Entfernen" },
  { "Save As", "Speichern unter" },
  { "Yes", "Ja" },
  { "No", "Nein" },
  { "Name", "Name" },
  { "Unknown", "Unbekannt" },
  { "Continue", "Fortfahren" },
  { "Default", "Standard" },
  { "Measure", "Messen" },
  { "View", "Anzeigen" },
  { "Copy.verb", "Kopie" },
  { "Copy.noun", "Kopie" },
  { "New", "Neu" },
  { "Modify", "Ändern" },
  { "Measurement", "Messung" },
  
  { "All Files", "Alle Dateien" },
  { "Files", "Dateien" },
  { "Strip", "Streifen" },
  { "Choose Device", "Gerät wählen" },
  { "Edit", "Bearbeiten" },
  { "Page Type", "Seitentyp" },
  { "Paper Size", "Papiergröße" },
  { "Input Tray", "Papierzufuhr" },
  { "Halftone Screen", "Halftone (Raster)" },
  { "Cyan", "Cyan" },
  { "Magenta", "Magenta" },
  { "Yellow", "Gelb" },
  { "Black", "Schwarz" },
  { "SavePrompt", "Änderungen speichern?" },
  { "ERR_ACCESSINGSERVER", "Fehler beim Zugriff auf den Server" }
  };
  
  /**
   * Hands ListResourceBundle the shared static array, which it loads into its lookup map once.
   */
  public Object[][] getContents() { return contents; }
}
