/*
 * Holds the base table of shared button, dialog, file, paper and colour labels, keyed mostly by
 * their English wording plus a few symbolic keys. It is the parent of every locale variant, so any
 * key a locale table omits resolves to the text here. A key absent here too makes getString throw
 * MissingResourceException.
 */
package com.brirolor.applications.cwpt.resources.common;

import java.util.ListResourceBundle;

public class EFCommonStrings extends ListResourceBundle
{
  /**
   * "Copy.verb" and "Copy.noun" are separate keys so a locale can word the two senses differently,
   * though every table here gives both the same text. Row order is irrelevant because rows are
   * loaded into a map.
   */
  static final Object[][] contents = {
  { "OK", "OK" },
  { "Cancel", "Cancel" },
  { "Warning", "Warning" },
  { "Apply", "Apply" },
  { "Accept", "Accept" },
  { "Done", "Done" },
  { "Error", "Error" },
  { "Exit", "Exit" },
  { "Information", "Information" },
  { "Print", "Print" },
  { "None", "None" },
  { "Save", "Save" },
  { "Test Print", "Test Print" },
  { "Import", "Import" },
  { "Input", "Input" },
  { "Output", "Output" },
  { "Add", "Add" },
  { "Remove", "Remove" },
  { "Save As", "Save As" },
  { "Yes", "Yes" },
  { "No", "No" },
  { "Name", "Name" },
  { "Unknown", "Unknown" },
  { "Continue", "Continue" },
  { "Default", "Default" },
  { "Measure", "Measure" },
  { "View", "View" },
  { "Copy.verb", "Copy" },
  { "Copy.noun", "Copy" },
  { "New", "New" },
  { "Modify", "Modify" },
  { "Measurement", "Measurement" },
  { "Strip", "Strip" },
  { "All Files", "All Files" },
  { "Files", "Files" },
  { "Status", "Status" },
  { "Choose Device", "Choose Device" },
  { "Edit", "Edit" },
  { "Page Type", "Page Type" },
  { "Paper Size", "Paper Size" },
  { "Input Tray", "Input Tray" },
  { "Halftone Screen", "Halftone Screen" },
  { "Cyan", "Cyan" },
  { "Magenta", "Magenta" },
  { "Yellow", "Yellow" },
  { "Black", "Black" },
  { "SavePrompt", "Save changes?" },
  { "ERR_ACCESSINGSERVER", "Error accessing the server." }
  };
  
  /**
   * Returns the static table itself rather than a copy. ListResourceBundle reads it into its
   * lookup map on first use.
   */
  public Object[][] getContents() { return contents; }
}
