/*
 * Fills the string table inherited from CEString with the Spanish text of the color editor UI. Row
 * numbers group strings by screen area (editor panel, info panel, dialogs, menus, AutoGray
 * messages), and column numbers pick an entry within a row. Callers read entries by these fixed
 * pairs, so each text must stay at its exact pair.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

/**
 * This class defines the Spanish text.
 *
 * @see CEString
 */

public class CESpanish extends CEString {

  /**
   * Create the Spanish string table.
   */
  public CESpanish() {

    // Strings for spline editor panel
    m_tStrings[0][0] = "plugins/uiservice/clredit/images/cm_clredit_u.jpg";
    // Row 0 holds two image resource paths, not display text, so they stay the same in every
    // language table.
    m_tStrings[0][1] = "plugins/uiservice/clredit/images/cm_clredit_d.jpg";
    m_tStrings[1][0]   = "Color Editor";
    m_tStrings[2][0]   = "Rojo";
    m_tStrings[2][1]   = "Verde";
    // Blue is stored in slot 9, after slots 2 to 8 used by the other colors. Any lookup by index
    // must use 9 to get it.
    m_tStrings[2][9]   = "Azul";
    m_tStrings[2][2]   = "Cian";
    m_tStrings[2][3]   = "Magenta";
    m_tStrings[2][4]   = "Amarillo";
    m_tStrings[2][5]   = "Negro";
    m_tStrings[2][6]   = "Blanco";
    m_tStrings[2][7]   = "Anaranjado";
    m_tStrings[2][8]   = "Rosado";
    m_tStrings[3][0]   = "Escala";
    m_tStrings[3][1]   = "Densidad de salida";
    m_tStrings[3][2]   = "Error: Valor de entrada no válido.";
    m_tStrings[3][3]   = "Error: Valor de salida no válido.";
    m_tStrings[3][4]   = "Error: Valor de Dmax no válido.";
    // This and the next two messages contain {0} and {1} placeholders for the lower and upper
    // bounds. Reworded text must keep both placeholders.
    m_tStrings[3][5]   = "Error: El valor de entrada debe estar entre {0} y {1}.";
    m_tStrings[3][6]   = "Error: El valor de salida debe estar entre {0} y {1}.";
    m_tStrings[3][7]   = "Error: El valor de Dmax debe estar entre {0} y {1}.";
    // The spaces on both sides are part of the text, so it can sit between two other strings
    // without running into them.
    m_tStrings[3][8]   = " y ";

    // Strings for spline info panel
    m_tStrings[4][0] = "Personalizado";
    m_tStrings[4][1] = "% de densidad";
    m_tStrings[4][2] = "Medidas";
    m_tStrings[4][3] = "Destino";
    m_tStrings[4][4] = "Trazar en base a";
    m_tStrings[4][5] = "Conj. de calibración:";
    m_tStrings[4][6] = "Perfil de Dest.:";

    // Reset dialog
    m_tStrings[5][0] = "¿Desea guardar los cambios?";
    // The {0} placeholder must survive translation, just as in the next message.
    m_tStrings[5][1] = "El destino actual ha sido modificado por {0}.";
    m_tStrings[5][2] = "El perfil actual ha sido modificado por {0}. Guarde los cambios con un nombre de perfil diferente.";

    // Strings for the info box
    m_tStrings[6][0] = "Norteamérica";
    m_tStrings[6][1] = "Europa";
    m_tStrings[6][2] = "Ganancia de 50 %";
    m_tStrings[6][3] = "Ganancia de 40 %";
    m_tStrings[6][4] = "Ganancia de 80 %";
    // MÁX and MÍN end in a trailing space, so a value placed right after them is set apart.
    m_tStrings[6][5] = "MÁX ";
    m_tStrings[6][6] = "MÍN ";
    m_tStrings[6][7] = "Ganancia de punto de destino:";
    m_tStrings[6][8] = "Ganancia de punto medida:";

    // Strings for the ellipse menu
    m_tStrings[7][0]      = "Acciones";
    m_tStrings[7][1]      = "Eliminar";

    // Strings for the graph menu
    m_tStrings[8][0]      = "Curvas";
    m_tStrings[8][1]      = "Color Editor";
    m_tStrings[8][2]      = "Medidas frente a destino";
    m_tStrings[8][3]      = "Gráfico de corrección de tonos";

    // Arrow key menu
    m_tStrings[9][0]      = "Seleccionar";

    // user options panel
    m_tStrings[10][0]     = "Página de comparación";
    m_tStrings[10][1]     = "Página de imagen de ejemplo (CALIB.PS en cola En espera)";
    m_tStrings[10][2]     = "Tamaño del papel";
    m_tStrings[10][3]     = "Bandeja de entrada";
    m_tStrings[10][4]     = "Orientación";
    m_tStrings[10][5]     = "Página de imagen de ejemplo";
    m_tStrings[10][6]     = "(CALIB.PS transferido por el usuario a la cola En espera)";
    m_tStrings[10][7]     = "Usar perfil de salida:";
    m_tStrings[10][8]     = "Los datos importados se leyeron correctamente.";
    m_tStrings[10][9]     = "Tramado de medias tintas";
    m_tStrings[10][10]    = "Mostrar opciones avanzadas";
    m_tStrings[10][11]    = "Ocultar opciones avanzada";
    // Two placeholders here, {0} and {1}. Their order in the sentence can change, but both must
    // appear.
    m_tStrings[10][12]    = "Nota: Compruebe si tiene cargado {0} en {1}";

    // Import curves
    m_tStrings[11][0]     = "Importar curva";

    // Curve replacement warning
    m_tStrings[12][0]     = "Esta operación eliminará todos lo puntos actuales.";

    // Curve editor strings
    m_tStrings[12][1]     = "D-Max";
    m_tStrings[12][2]     = "Brillo";
    m_tStrings[12][3]     = "Medida";
    m_tStrings[12][4]     = "Dest.";
    m_tStrings[12][5]     = "Simulación de papel";

    // Mode dialog
    m_tStrings[13][0]       = "Maestro";
    m_tStrings[13][1]       = "Archivo Maestro";
    m_tStrings[13][2]       = "Sólo de este modo de edición y este vínculo de perfil";
    m_tStrings[13][3]       = "De todos los modos de edición y todos los vínculos de perfil";
    m_tStrings[13][4]       = "Vincular a";
    m_tStrings[13][5]       = "Modo Edición";
    // The embedded \n breaks the message into two lines where it is shown.
    m_tStrings[13][6]       = "Esta opción reinicializará y guardará todas las curvas personalizadas de este perfil de simulación.\nEsta acción no puede deshacerse.";
    m_tStrings[13][7]       = "Nota: Los cambios realizados en el modo maestro no afectan a las versiones vinculadas creadas anteriormente";

    // AutoGray dialog messages
    m_tStrings[14][0]        = 
           "Centre la escala de grises en la parte superior de la página de " +
           "medidas de AutoGray y sitúela en la ventana del escáner. \n \n" +
           "Presione 'Continuar' para iniciar la exploración.";
    // Slot 16 is filled here, ahead of slots 1 to 15 that follow. Array writes do not depend on
    // order, so the entry still lands in the last slot of row 14.
    m_tStrings[14][16]       = 
           "Si la página de medidas de AutoGray no ha sido explorada aún, siga las " +
           "instrucciones impresas y presione Continuar una vez completada la exploración.\n \n" +
           "Si la exploración ya se ha completado, presione Continuar.";
    m_tStrings[14][1]        = "Medir";
    m_tStrings[14][2]        = "AutoGray completado";
    m_tStrings[14][3]        = "Se han agregado puntos de edición de AutoGray.";
    m_tStrings[14][4]        = "Error no recuperable";
    m_tStrings[14][6]        = "[ATTN: Actual string required here]";
    m_tStrings[14][5]        = "Error recuperable";
    m_tStrings[14][7]        = "[ATTN: Actual string required here]";
    m_tStrings[14][8]        = " Puntos de usuario";
    m_tStrings[14][9]        = "Este perfil contiene los puntos de edición definidos por el usuario.";
    // The \n splits the warning at a fixed point. Keep a break near the middle if the wording
    // changes.
    m_tStrings[14][10]       = "Si continúa con AutoGray, eliminará todos\nlos puntos de edición actuales."; 
    m_tStrings[14][11]       = " Puntos de AutoGray";
    m_tStrings[14][12]       = "Este perfil ya contiene los puntos de edición de AutoGray.";
    m_tStrings[14][13]       = "Haga clic en \"Ajustar\" para ajustar el balance de grises partiendo de los puntos de edición actuales.";
    m_tStrings[14][14]       = "Haga clic en \"Nuevo\" para ajustar el balance de grises partiendo de los nuevos puntos de edición.";
    m_tStrings[14][15]       = "El trabajo de impresión se ha enviado";
    // Row 15 carries on the AutoGray text. Slots 0 and 1 give scanner placement steps, and slot 2
    // onward give status messages from the manage dialog.
    m_tStrings[15][0]        = 
        "Sitúe la página de AutoGray boca abajo en la esquina superior izquierda " +
        "de la ventana de la copiadora y haga clic en Continuar.";
    m_tStrings[15][1]        = 
           "Sitúe la lámina de escala de grises boca abajo para que quede centrada " +
           "entre los indicadores de tamaño de papel de la esquina superior izquierda " +
           "de la ventana de la copiadora. A continuación, sitúe la página de AutoGray " +
           "boca abajo sobre la lámina de escala de grises y haga clic en Continuar.";

    // Manage AutoGray dialog messages
    m_tStrings[15][2]          = "Obteniendo las mediciones del escáner...";
    m_tStrings[15][3]          = "Procesamiento de AutoGray...";
    m_tStrings[15][4]          = "Guardando datos de AutoGray...";
    m_tStrings[15][5]          = "En espera...";
    m_tStrings[15][6]          = "Cancelado";
    m_tStrings[15][7]          = "Cancelando...";
    // The trailing \n leaves a line break before the text that is shown after it.
    m_tStrings[15][8]          = "AutoGray está creando los datos de exploración y no puede cancelar la operación en este momento.\n";
    m_tStrings[15][9]          = "¿Desea salir?";

    // Slot 10 is a status message like slots 2 to 7, even though it is placed after the exit
    // prompt in slot 9.
    m_tStrings[15][10]         = "Preparando la exploración...";

    m_tStrings[15][11]         = "El proceso de AutoGray se ha detenido. Puede deberse a que el servidor esté ocupado.";
    // Slot 12 repeats the text of slot 1 word for word. The two are separate entries, so a wording
    // change must be made in both.
    m_tStrings[15][12]         = 
           "Sitúe la lámina de escala de grises boca abajo para que quede centrada " +
           "entre los indicadores de tamaño de papel de la esquina superior izquierda " +
           "de la ventana de la copiadora. A continuación, sitúe la página de AutoGray " +
           "boca abajo sobre la lámina de escala de grises y haga clic en Continuar.";
  }

}
