/*
 * Fills the shared static string table declared in CBCalibString with the Spanish texts shown by
 * the calibrator plug-in. The base constructor runs first and allocates a fresh array for every
 * group, so each assignment here lands in that new table. Because the table is static, building
 * this object replaces whatever another locale class wrote before, and getLocalizedStrings then
 * returns these Spanish arrays to every caller. Each entry is addressed by a group id and an index
 * inside that group. An index at or beyond the group's allocated size throws
 * ArrayIndexOutOfBoundsException while the object is being built.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 *  The locale dependent string definitions for Spanish are put here
 */
public class CBCalibSpanish extends CBCalibString {
    /**
     *  Constructor for Spanish strings
     */
    public CBCalibSpanish() {
        // Initializes the strings (Spanish)
        m_tStrings[GROUP_IMG_PLUGINS][RESID_IMG_IMAGE0] = "plugins/uiservice/calib/images/cm_calib_u.jpg";
        // The image group has exactly NUM_IMG_PLUGINS (two) slots, and both hold relative resource
        // paths that are the same in every locale class shown, so adding a third image means
        // raising that count first.
        m_tStrings[GROUP_IMG_PLUGINS][RESID_IMG_IMAGE1] = "plugins/uiservice/calib/images/cm_calib_d.jpg";

        // Group 1: strings of the plugins
        m_tStrings[GROUP_STR_PLUGINS][RESID_STR_DESCRIPTION] = "Calibrator";

        // Group 2: strings in the mainFrame class
        m_tStrings[GROUP_STR_MAINFRAME][STR_MAINFRAME_TITLE] = "Calibrator";
        // Each step number is part of the text itself, so moving a step to another position means
        // editing its leading digit as well as the slot it is written to.
        m_tStrings[GROUP_STR_MAINFRAME][STR_MEAS_METHOD_1] = "1. Seleccione el m\u00E9todo de medida";
        m_tStrings[GROUP_STR_MAINFRAME][STR_MEAS_METHOD_2] = "2. Compruebe los valores de impresi\u00F3n";
        // This shorter step list (STR_GEN_MEAS_PAGE_2, STR_GET_MEAS_3, STR_VIEW_MEAS_4) sits
        // beside the six-step STR_MEAS_METHOD_1 to _6 list in the same group, each carrying its
        // own numbering.
        m_tStrings[GROUP_STR_MAINFRAME][STR_GEN_MEAS_PAGE_2] = "2. Genere la p\u00E1gina de medidas";
        // This has the same text as STR_GEN_MEAS_PAGE_2 but is a separate slot (index 3 against
        // 31), so either list can be reworded without touching the other.
        m_tStrings[GROUP_STR_MAINFRAME][STR_MEAS_METHOD_3] = "3. Genere la p\u00E1gina de medidas";
        m_tStrings[GROUP_STR_MAINFRAME][STR_GET_MEAS_3] = "3. Obtenga las medidas";
        m_tStrings[GROUP_STR_MAINFRAME][STR_MEAS_METHOD_4] = "4. Obtenga las medidas";
        m_tStrings[GROUP_STR_MAINFRAME][STR_VIEW_MEAS_4] = "4. Vea las medidas (opcional)";
        m_tStrings[GROUP_STR_MAINFRAME][STR_MEAS_METHOD_5] = "5. Imprima las p\u00E1ginas (opcional)";
        m_tStrings[GROUP_STR_MAINFRAME][STR_MEAS_METHOD_6] = "6. Vea las medidas (opcional)";
        m_tStrings[GROUP_STR_MAINFRAME][STR_CALIBRATED] = "Medido:";
        m_tStrings[GROUP_STR_MAINFRAME][STR_BYUSER] = "Usuario:";
        m_tStrings[GROUP_STR_MAINFRAME][STR_METHOD] = "M\u00E9todo:";
        m_tStrings[GROUP_STR_MAINFRAME][STR_CALIBRATION_SET] = "Conjunto de calibraci\u00F3n";
        // STR_PRINT_MODE is index 30 even though it is written between indices 10 and 11. The
        // order of assignment has no effect, because the index constant alone picks the array
        // position.
        m_tStrings[GROUP_STR_MAINFRAME][STR_PRINT_MODE] = "Modo de impresi\u00F3n";
        m_tStrings[GROUP_STR_MAINFRAME][STR_FROMFILE] = "Usar archivo";
        m_tStrings[GROUP_STR_MAINFRAME][STR_RESTOREDEVICE] = "Restaurar por omisi\u00F3n";
        m_tStrings[GROUP_STR_MAINFRAME][STR_STANDARD] = "Est\u00E1ndar";
        m_tStrings[GROUP_STR_MAINFRAME][STR_EXPERT] = "Experta";
        // STR_COMPLETE_SC is index 36, the last of the 37 main-frame slots, so a new main-frame
        // string needs NUM_STR_MAINFRAME raised before it can be stored.
        m_tStrings[GROUP_STR_MAINFRAME][STR_COMPLETE_SC] = "Complete el proceso de correcci\u00F3n de tonos en el panel de control de la copiadora.";
        m_tStrings[GROUP_STR_MAINFRAME][STR_CALIB_SUCCESS] = "Calibraci\u00F3n completada correctamente.";
        // The text ends with a colon and a line break, so anything placed after it starts on a new
        // line.
        m_tStrings[GROUP_STR_MAINFRAME][STR_RESTORE_DEFAULT] = "Se restaurar\u00E1 la calibraci\u00F3n de:\n";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SAVEASMEA] = "Guardar como medidas";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SAVEASPROFILE] = "Guardar como perfil";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SAVE2FILE] = "Guardar a un arch.";
        m_tStrings[GROUP_STR_MAINFRAME][STR_ALL_CALIBSETS] = "todos los conjuntos de calibraci\u00F3n";
        m_tStrings[GROUP_STR_MAINFRAME][STR_FILESAVE] = "Guardar archivo";
        // The trailing space keeps this text apart from whatever word is joined on after it.
        m_tStrings[GROUP_STR_MAINFRAME][STR_APPLY_CHANGES_FOR] = "Aplicar cambios de ";
        m_tStrings[GROUP_STR_MAINFRAME][STR_MEASUREMENT] = "Medidas";
        m_tStrings[GROUP_STR_MAINFRAME][STR_GOAL] = "Destino";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SIMULATION] = "Simulaci\u00F3n";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SAVEASMEAS] = "Guardar como medida";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SAVEASGOAL] = "Guardar como destino";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SAVEASSIMU] = "Guardar como Simulaci\u00F3n";
        m_tStrings[GROUP_STR_MAINFRAME][STR_CURRENT_SET] = "Conjunto de calibraci\u00F3n actual";
        m_tStrings[GROUP_STR_MAINFRAME][STR_SHADING_CORRECTION] = "Correcci\u00F3n de tonos";
        m_tStrings[GROUP_STR_MAINFRAME][STR_CALIBRATION] = "Calibraci\u00F3n";

        // Group 3: Strings in the CBStdCalib class
        m_tStrings[GROUP_STR_CBSTDCALIB][STR_DONTSAVE_EXIT] = "\u00BFDesea realmente salir sin guardar los cambios?";

        // Group 4: Strings in the CBStdCalibDoc class
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][STR_FROMFILE_TITLE] = "Usar archivo";
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][STR_READ_MEAS] = "Las medidas se leyeron correctamente.";
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][STR_SCAN] = "Explorar";
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][STR_SCAN_FINISHED] = "El proceso de medici\u00F3n se realiz\u00F3 correctamente.";
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][STR_COMP_PAGES] = "P\u00E1ginas de comparaci\u00F3n";
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][STR_MEAS_TABLE] = "Tabla de medidas";
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][STR_MEAS_VS_TARGET] = "Medidas frente a destino";

        // WARN_CALIB_ASSOC is index 7, the last of the eight slots that NUM_STR_CBSTDCALIBDOC
        // allocates for this group.
        m_tStrings[GROUP_STR_CBSTDCALIBDOC][WARN_CALIB_ASSOC] = "Ha seleccionado un conjunto de calibraci\u00F3n que no est\u00E1 asociado a ning\u00FAn perfil de salida.";
        // Group 5: Strings in the UI file
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_PAPERSIZE] = "Tama\u00F1o del papel";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_INPUTTRAY] = "Bandeja de entrada";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_PAGETYPE] = "Tipo de p\u00E1gina";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_SCATTERED_PATCHES] = "Muestras dispersas";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_GET_PRINT_OPT] = "Opciones de impresi\u00F3n";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_GET_MEASURE_OPT] = "Opciones de medida";

        // The print-dialog indices jump here from 5 to 13. Slots 6 to 12 of the twenty-slot array
        // are not assigned in this constructor, so they keep the null from the base allocation.
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_PRINT_PATTERN] = "N\u00FAmero de la p\u00E1gina de muestras:";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_HALFTONESCREEN] = "Tramado de medias tintas";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_PRINTSCANPAGE] = "Imprimir la p\u00E1gina de calibraci\u00F3n del esc\u00E1ner";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_PRINTINSTRUCTPAGE] = "Imprimir instrucciones de exploraci\u00F3n";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_SHOWADVOPTIONS] = "Mostrar opciones avanzadas";
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_HIDEADVOPTIONS] = "Ocultar opciones avanzada";
        // The {0} and {1} placeholders are left for the caller to fill in, so a new translation
        // must keep both of them.
        m_tStrings[GROUP_STR_CBSTDCALIBPRINTDLG][STR_LOADMEDIATYPE] = "Nota: Compruebe si tiene cargado {0} en {1}";

        // Group 6: Strings in the Page Display Window dialog
        m_tStrings[GROUP_STR_CBSTDCALIBVIEWMEAS][VIEWMEAS_TITLE] = "Ver medidas";
        
        // Group 7: String in the action of save variants of CB
        m_tStrings[GROUP_STR_CBSAVEAS][STR_COPY] = "Copia";
        
        // Group 8: Strings in the save data to IQ menu item's display text from "Save As" menu
        m_tStrings[GROUP_STR_CBSAVE2FILE][STR_SAVEASLOCALMEAS] = "Guardar como medidas locales";
        // The save-to-file group has two slots, and both are filled here.
        m_tStrings[GROUP_STR_CBSAVE2FILE][STR_SAVEMEASONSERVER] = "Guardar como perfil de servidor";

        // Group 9:  string in the wrapper of resolving UI conflict behavior
        m_tStrings[GROUP_STR_UICONFLICT][STR_CAUSE_CONFLICT] = "Las opciones seleccionadas actualmente han provocado un conflicto entre los elementos siguientes.";
        // The embedded \n puts the OK instruction and the Cancel instruction on separate lines.
        m_tStrings[GROUP_STR_UICONFLICT][STR_RESOLVE_INFO] = "Para resolver autom\u00E1ticamente los conflictos de la forma indicada en esta tabla, haga clic en Aceptar.\nPara regresar a la opci\u00F3n anterior, haga clic en Cancelar.";
        m_tStrings[GROUP_STR_UICONFLICT][STR_ITEM] = "Elemento";
        m_tStrings[GROUP_STR_UICONFLICT][STR_CURRENT_SELECTION] = "Selecci\u00F3n actual";
        m_tStrings[GROUP_STR_UICONFLICT][STR_NEW_SELECTION] = "Nueva selecci\u00F3n";
        m_tStrings[GROUP_STR_UICONFLICT][STR_CONFLICT] = "Conflicto";
        
        // Group 10: strings of the Shading correction 
        m_tStrings[GROUP_STR_SHADING_CORRECTION][SC_MSG1] = "1. Presione el bot\u00F3n Funciones adicionales del panel \n" + "    de control de la copiadora.";
        // As in SC_MSG1, longer steps are broken with \n followed by four spaces, so the wrapped
        // part lines up under the text that follows the step number.
        m_tStrings[GROUP_STR_SHADING_CORRECTION][SC_MSG2] = "2. Seleccione el men\u00FA Configuraci\u00F3n del sistema.";
        m_tStrings[GROUP_STR_SHADING_CORRECTION][SC_MSG3] = "3. Presione 3 veces la flecha hacia abajo.";
        m_tStrings[GROUP_STR_SHADING_CORRECTION][SC_MSG4] = "4. Seleccione el men\u00FA Configuraci\u00F3n de gesti\u00F3n del \n" + "    dispositivo.";
        m_tStrings[GROUP_STR_SHADING_CORRECTION][SC_MSG5] = "5. Seleccione el men\u00FA Correcci\u00F3n de densidad desigual.";
        m_tStrings[GROUP_STR_SHADING_CORRECTION][SC_MSG6] = "6. Seleccione el men\u00FA Correcci\u00F3n en el servidor de \n" + "    impresi\u00F3n.";
        m_tStrings[GROUP_STR_SHADING_CORRECTION][SC_MSG7] = "7. Presione P\u00E1gina de prueba.";
        // STR_SC_GRAPH is index 7, the last of the eight shading-correction slots. It belongs to
        // this group and is separate from STR_SHADING_CORRECTION in the main-frame group.
        m_tStrings[GROUP_STR_SHADING_CORRECTION][STR_SC_GRAPH] = "Gr\u00E1fico de correcci\u00F3n de tonos";
    }
}
