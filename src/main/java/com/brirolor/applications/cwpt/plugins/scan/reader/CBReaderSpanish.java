/*
 * Fills the static string table, allocated by the CBReaderString constructor, with Spanish text.
 * CBReaderResMgr picks this table when the locale language is "es", whatever the country. All
 * eleven dialog slots and the single error slot are assigned, so none of the lookups
 * CBReadercalAction makes by STR_ index return null for this locale.
 */
package com.brirolor.applications.cwpt.plugins.scan.reader;

/**
 * Spanish String table.
 */

public class CBReaderSpanish extends CBReaderString
{
    /**
     * constructor
     */
    public CBReaderSpanish()
    {
     // Error strings
        m_tStrings[GROUP_STR_READER_ERRORS][ERR_READER_SCANNING] =
             "Error durante la exploración. Código de error =";
        // dialog strings
        m_tStrings[GROUP_STR_READERDLOG][STR_READERCAL_INSTR] =
             "Sitúe la página de ReaderCal boca abajo en la esquina superior izquierda de la ventana de la copiadora, con las muestras de color negro en la parte superior y la flecha de color gris apuntando hacia la parte superior izquierda. Haga clic en Continuar.";

        // Server status code 2 selects this entry in CBReadercalAction.getStatusString.
        m_tStrings[GROUP_STR_READERDLOG][STR_SCAN_SUBMITTED] =
             "Exploración enviada...";

        m_tStrings[GROUP_STR_READERDLOG][STR_READERCAL_PROCESSING] =
          "Procesando ReaderCal...";

        m_tStrings[GROUP_STR_READERDLOG][STR_SAVING_READERCAL] =
          "Guardando datos de ReaderCal...";

        m_tStrings[GROUP_STR_READERDLOG][STR_WAITING] =
          "En espera...";

        // Status code 6 selects this entry; 6 is also one of the statuses that wake the wait in
        // doAction.
        m_tStrings[GROUP_STR_READERDLOG][STR_CANCELLED] =
          "Cancelado";

        m_tStrings[GROUP_STR_READERDLOG][STR_CANCELLING] =
          "Cancelando...";

        m_tStrings[GROUP_STR_READERDLOG][STR_CANT_CANCEL] =
          "ReaderCal está creando los datos de exploración y esta operación no se puede cancelar ahora.";

        m_tStrings[GROUP_STR_READERDLOG][STR_ASK_TO_EXIT] =
          "¿Desea salir?";

        m_tStrings[GROUP_STR_READERDLOG][STR_STARTING] =
          "Iniciando...";

        // Shown after the watchdog period passes with no scan status update from the server.
        m_tStrings[GROUP_STR_READERDLOG][STR_SERVER_TIMEOUT] =
          "Se ha agotado el tiempo de espera del procedimiento ReaderCal. Es posible que el servidor esté ocupado.";
    }
}
