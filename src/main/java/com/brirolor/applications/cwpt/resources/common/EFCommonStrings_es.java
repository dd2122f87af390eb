/*
 * Spanish text for the shared labels, used by ResourceBundle lookups under Spanish locales, with
 * the base bundle as parent.
 */
package com.brirolor.applications.cwpt.resources.common;

import java.util.ListResourceBundle;

public class EFCommonStrings_es extends ListResourceBundle
{
  /**
   * Row order differs from the base table, which does not matter since ListResourceBundle keys its
   * map by the first column. Two keys may share one text, as "OK" and "Accept" both give
   * "Aceptar", and each still resolves independently.
   */
  static final Object[][] contents = {
  { "OK", "Aceptar" },
  { "Cancel", "Cancelar" },
  { "Warning", "Advertencia" },
  { "Apply", "Aplicar" },
  { "Accept", "Aceptar" },
  { "Done", "Hecho" },
  { "Error", "Error" },
  { "Exit", "Salir" },
  { "Information", "Información" },
  { "Print", "Imprimir" },
  { "None", "Ninguno" },
  { "Save", "Guardar" },
  { "Test Print", "Prueba imp" },
  { "Import", "Importar" },
  { "Input", "Entrada" },
  { "Output", "Salida" },
  { "Add", "Agregar" },
  { "Remove", "Eliminar" },
  { "Save As", "Guardar como" },
  { "Yes", "Sí" },
  { "No", "No" },
  { "Name", "Nombre" },
  { "Unknown", "Desconocido" },
  { "Continue", "Continuar" },
  { "Default", "Por omisión" },
  { "Measure", "Medida" },
  { "View", "Ver" },
  { "Copy.verb", "Copia" },
  { "Copy.noun", "Copia" },
  { "New", "Nuevo" },
  { "Modify", "Modificar" },
  { "Measurement", "Medidas" },
  
  { "All Files", "Todos los archivos" },
  { "Files", "Archivos" },
  { "Strip", "Columna" },
  { "Status", "Estado" },
  { "Choose Device", "Seleccionar dispositivo" },
  { "Edit", "Editar" },
  { "Page Type", "Tipo de página" },
  { "Paper Size", "Tamaño del papel" },
  { "Input Tray", "Bandeja de entrada" },
  { "Halftone Screen", "Tramado de medias tintas" },
  { "Cyan", "cian" },
  { "Magenta", "magenta" },
  { "Yellow", "amarilla" },
  { "Black", "negra" },
  { "SavePrompt", "¿Desea guardar los cambios?" },
  { "ERR_ACCESSINGSERVER", "Error de acceso al servidor." }
  };
  
  /**
   * Returns the static table itself rather than a copy, read once into the lookup map.
   */
  public Object[][] getContents() { return contents; }
}
