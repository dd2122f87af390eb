/*
 * French text for the shared labels, used by ResourceBundle lookups under French locales. Unlisted
 * keys resolve through the parent base bundle.
 */
package com.brirolor.applications.cwpt.resources.common;

import java.util.ListResourceBundle;

public class EFCommonStrings_fr extends ListResourceBundle
{
  /**
   * Entries sit in a different order from the base table, which is harmless because lookup goes by
   * key, not position. "Measure" and "Measurement" both give "Mesure", and the verb and noun copy
   * keys share one text.
   */
  static final Object[][] contents = {
  { "OK", "OK" },
  { "Cancel", "Annuler" },
  { "Warning", "Attention" },
  { "Apply", "Appliquer" },
  { "Accept", "Accepter" },
  { "Done", "Terminé" },
  { "Error", "Erreur" },
  { "Exit", "Quitter" },
  { "Information", "Informations" },
  
  { "Print", "Imprimer" },
  { "None", "Aucun" },
  { "Save", "Enregistrer" },
  { "Test Print", "Test impr" },
  { "Import", "Importer" },
  
  { "Input", "Entrée" },
  { "Output", "Sortie" },
  { "Add", "Ajouter" },
  { "Remove", "Supprimer" },
  { "Save As", "Enregistrer sous" },
  { "Yes", "Oui" },
  { "No", "Non" },
  { "Name", "Nom" },
  { "Unknown", "Inconnu" },
  { "Continue", "Continuer" },
  { "Default", "Par défaut" },
  { "Measure", "Mesure" },
  { "View", "Afficher" },
  { "Copy.verb", "Copier" },
  { "Copy.noun", "Copier" },
  { "New", "Nouveau" },
  { "Modify", "Modifier" },
  { "Measurement", "Mesure" },
  
  { "Strip", "Bande" },
  { "Status", "Statut" },
  { "All Files", "Tous les fichiers" },
  { "Files", "Fichiers" },
  { "Choose Device", "Choisissez un périphérique" },
  { "Edit", "Edition" },
  { "Page Type", "Type de page" },
  { "Paper Size", "Format papier" },
  { "Input Tray", "Bac d'alimentation" },
  { "Halftone Screen", "Trame" },
  { "Cyan", "cyan" },
  { "Magenta", "magenta" },
  { "Yellow", "jaune" },
  { "Black", "noir" },
  { "SavePrompt", "Enregistrer les modifications ?" },
  { "ERR_ACCESSINGSERVER", "Erreur lors de l'accès au serveur." }
  };
  
  /**
   * Gives ListResourceBundle the shared static array, which it copies into its lookup map on first
   * access.
   */
  public Object[][] getContents() { return contents; }
}
