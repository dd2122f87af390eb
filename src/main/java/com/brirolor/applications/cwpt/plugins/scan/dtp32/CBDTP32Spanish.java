/*
 * Fills the shared dialog string table with Spanish text when constructed. The superclass
 * constructor runs first and allocates a new table, so constructing this class discards the
 * strings of any language built earlier. Later calls to getLocalizedStrings return these entries.
 * Each index comes from the constants declared in CBDTP32String.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

public class CBDTP32Spanish extends CBDTP32String
{
    public CBDTP32Spanish()
    {
        m_tStrings[GROUP_STR_DTP32DLOG][STR_DTP32MEAS] = "Medición con X-Rite DTP32";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_DTP32IIMEAS] = "Medición de X-Rite DTP-32 Series II";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_START] = "Iniciar";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_PORT] = "Puerto";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_SELECTPORT] = "Seleccione el puerto del densitómetro y pulse Iniciar para comenzar la exploración.";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_PRINTERPORT] = "Puerto de impresora";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_MODEMPORT] = "Puerto de módem";
        // Port names are not translated.
        m_tStrings[GROUP_STR_DTP32DLOG][STR_COM1] = "COM1";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_COM2] = "COM2";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_COM3] = "COM3";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_COM4] = "COM4";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_ACCEPT] = "Aceptar";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_MEAS_SUCCESS] = "El proceso de medición se realizó correctamente.";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_MEAS_FAIL] = "Fallo al realizar el proceso de medición.";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_INIT_SERIAL_FAIL] = "Fallo al inicializar el puerto serie.";
        // Placeholders like {0} remain in the string for the caller to replace.
        m_tStrings[GROUP_STR_DTP32DLOG][STR_INITING] = "Iniciando {0}...";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_SCAN_STIRIP_FAIL] = "Fallo al explorar la columna {0}.";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_STATUS] = "Estado";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_INIT_DENS] = "Inicializando el densitómetro para para procesar la columna {0}...";
        // Two placeholders appear here: {0} for the guide position and {1} for the strip.
        m_tStrings[GROUP_STR_DTP32DLOG][STR_SET_STRIP] = "Sitúe la guía de columnas en el número {0} e inserte la columna {1}.";
        // Only {1} is used, matching the argument position of the strip in STR_SET_STRIP.
        m_tStrings[GROUP_STR_DTP32DLOG][STR_ALIGN_STRIP] = "Alinee la columna {1} con la marca de guía e insértela.";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_PROCESSING_DATA] = "Procesando los datos de la columna {0}...";
        // The color names are lowercase and in feminine form, agreeing with "la columna" in the
        // strip messages.
        m_tStrings[GROUP_STR_DTP32DLOG][STR_CYAN] = "cian";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_MAGENTA] = "magenta";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_YELLOW] = "amarilla";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_BLACK] = "negra";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_NEEDS_CALIB] = "Este instrumento necesita calibración.";
    }

}
