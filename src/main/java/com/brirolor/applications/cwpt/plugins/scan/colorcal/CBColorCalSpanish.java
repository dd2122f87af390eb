/*
 * Fills the shared ColorCal message table with Spanish texts for every declared group and index.
 * The superclass constructor has already replaced the static table with empty rows, and the
 * assignments below fill each of the 22 slots. Any instance built later, of this or another
 * language class, overwrites them again.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

public class CBColorCalSpanish extends CBColorCalString
{

   /**
    * Runs after CBColorCalString's constructor, so the rows indexed here already exist. Indexing
    * past a row's allocated length, for example slot 3 of the calibration group, would throw
    * ArrayIndexOutOfBoundsException.
    */
   public CBColorCalSpanish()
   {
      // performScan appends " (" + code + ")" to this prefix. An error code of 42 therefore shows
      // as "Error durante la exploración. Código de error = (42)".
      m_tStrings[GROUP_STR_COLORCAL_ERRORS][ERR_COLORCAL_SCANNING] =
                                  "Error durante la exploración. Código de error =";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_TITLE] = "ColorCal";
      // Accented letters are written as Unicode escapes here but as raw characters in most other
      // entries. The raw ones depend on the source file being compiled as UTF-8.
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_INSTR] =
                                          "Centre la escala de grises en la parte superior de la p\u00e1gina de medidas de ColorCal y sit\u00faela en la ventana del esc\u00e1ner.\n \nPresione Continuar para iniciar la exploraci\u00f3n.";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_PRINTED_INSTR] =
                                          "Si la página de medidas de ColorCal no ha sido explorada aún, siga las instrucciones impresas y presione Continuar una vez completada la exploración.\n \nSi la exploración ya se ha completado, presione Continuar.";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_RETRIEVEDATA] =
              "Obteniendo las mediciones del escáner...";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_PROCESSING] =
                                      "Procesamiento de ColorCal...";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_SAVING] =
                                       "Guardando datos de ColorCal...";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_WAITING] =
                                       "En espera...";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_CANCELLED] =
                                       "Cancelado";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_CANCELLING] =
                                       "Cancelando...";
      // The trailing newline stays in the stored message and is shown as a final empty line.
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_CANT_CANCEL] =
    		  "ColorCal está creando los datos de exploración y no puede cancelar la operación en este momento.\n";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_PROMPT_EXIT] =
                                       "¿Desea salir?";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_STARTING] =
                                       "Preparando la exploración...";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_TIMEOUT] =
                                          "El proceso de ColorCal se ha detenido. Puede deberse a que el servidor esté ocupado.";
      // The calibration group's title and its STR_CAL_PROMPT slot (index 2) hold identical text.
      m_tStrings[GROUP_STR_COLORCAL_CALIB][STR_COLORCAL_TITLE] =
                                           "¿Desea calibrar el escáner?";
      m_tStrings[GROUP_STR_COLORCAL_CALIB][STR_COLORCAL_INSTR] =
                                          "La calibración del escáner sólo se recomienda si han cambiado las características del escáner, por ejemplo si se han realizado operaciones de servicio técnico en el escáner.";
      m_tStrings[GROUP_STR_COLORCAL_CALIB][STR_CAL_PROMPT] =
                                       "¿Desea calibrar el escáner?";
      m_tStrings[GROUP_STR_COLORCAL_SETUP][STR_COLORCAL_TITLE] =
                                  "ColorCal";
      // The setup group fills index 2 with printed-page guidance and index 1 with on-glass
      // placement guidance, matching the slot meanings used in the dialog group.
      m_tStrings[GROUP_STR_COLORCAL_SETUP][STR_COLORCAL_PRINTED_INSTR] =
                                          "Si la página de calibración del escáner no ha sido explorada aún, siga las instrucciones impresas y presione Continuar una vez completada la exploración.\n \nSi la exploración ya se ha completado, presione Continuar.";
      m_tStrings[GROUP_STR_COLORCAL_SETUP][STR_COLORCAL_INSTR] =
                                      "Centre la escala de grises y las muestras de control de color en la parte superior de la página de calibración del escáner y sitúelas en la ventana del escáner.\n \nPresione 'Continuar' para iniciar la exploración.";
      m_tStrings[GROUP_STR_COLORCAL_CALIBRATED][STR_COLORCAL_TITLE] =
                                  "Escáner calibrado";
      // CBScanColorCal reads slot 1 of this group, by the same literal index, as the confirmation
      // after a successful calibration scan.
      m_tStrings[GROUP_STR_COLORCAL_CALIBRATED][1] =
                                  "¡Escáner calibrado!";
      return;
   }
}
