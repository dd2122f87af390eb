/*
 * Supplies the Spanish wording for the calibration dialogs by filling the two-dimensional
 * m_tStrings table inherited from DICalibString. Each row is one dialog or screen, and each column
 * is one label or message. All the work is done in the constructor: super() runs first, then each
 * slot is written once with a string literal. Rows are filled in the order 0, 7, 1, 2, 3, 4, 5, 6,
 * 8, 9, 10, and some columns are out of order; this is harmless because every assignment targets a
 * fixed slot and none reads another.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * Adds no fields or methods of its own; an instance differs from its superclass only in the texts
 * written into the inherited table.
 */
public class DICalibSpanish
    extends DICalibString
{
    /**
     * Builds the whole table during construction, so a new instance has every text below in place
     * at once. An index past the bounds of the inherited array would throw
     * ArrayIndexOutOfBoundsException here and abort construction.
     */
    public DICalibSpanish()
    {
        // Must come first, as Java requires, and the inherited table has to be allocated by the
        // time it returns, since every later line writes into it.
        super();

        // Main window
        m_tStrings[0][0] =  "Calibrar";
        m_tStrings[0][1] =  "Linealizar planchas (opcional)";
        m_tStrings[0][2] =  "Conjunto de linealización:";
        m_tStrings[0][3] =  "Nuevo...";
        m_tStrings[0][4] =  "Modificar...";
        m_tStrings[0][5] =  "Duplicar...";
        m_tStrings[0][6] =  "Eliminar...";
        m_tStrings[0][7] =  "Última linealización:";
        m_tStrings[0][8] =  "Usuario:";
        m_tStrings[0][9] =  "Instrumento:";
        m_tStrings[0][10] =  "Linealizar plancha...";
        m_tStrings[0][11] =  "Conjunto de calibración:";
        m_tStrings[0][12] =  "Usar como vals. por omisión";
        m_tStrings[0][13] =  "Método de medida";
        m_tStrings[0][14] =  "Generar la página de medidas";
        m_tStrings[0][15] =  "Imprimir...";
        // Column 22 sits between columns 15 and 16 in the code; this has no effect, because slots
        // are addressed by index, not by their position in the source.
        m_tStrings[0][22] =  "Medir...";
        m_tStrings[0][16] =  "Medir";
        m_tStrings[0][17] =  "Última medición:";
        m_tStrings[0][18] =  "Verificar...";
        m_tStrings[0][19] =  "Hacer ajustes (opcional)";
        m_tStrings[0][20] =  "Color Editor...";
	    m_tStrings[0][21] =  "Set:";
	    m_tStrings[0][23] =  "Definir configuración de calibración";
	    // Column 43 is written among the lower columns of row 0; column 30 below holds the same
	    // question, padded with blank lines and spaces.
	    m_tStrings[0][43] =  "¿Desea realmente eliminarlo?";
        m_tStrings[0][26] =  "¿Desea realmente eliminar este conjunto de calibración?";
        m_tStrings[0][24] =  "Este conjunto de linealización se está utilizando en los siguientes conjuntos de calibración:";
        m_tStrings[0][30] =  "\n \n ¿Desea realmente eliminarlo? \n ";
	    m_tStrings[0][25] =  "Confirmación";
        // The limit of 100 sets is only fixed wording inside the message, so a different limit
        // elsewhere would need this text and column 29 changed by hand.
        m_tStrings[0][27] =  "Ha alcanzado el número máximo (100) de conjuntos de linealización permitidos en este sistema.\nElimine los conjuntos que ya no estén vigentes e inténtelo de nuevo.";
        m_tStrings[0][28] =  "Advertencia";
        m_tStrings[0][29] =  "Ha alcanzado el número máximo (100) de conjuntos de calibración permitidos en este sistema.\nElimine los conjuntos que ya no estén vigentes e inténtelo de nuevo.";
        m_tStrings[0][31] =  "Imposible eliminar el conjunto de calibración seleccionado.";
        m_tStrings[0][32] =  "Copia de seguridad...";
        m_tStrings[0][33] =  "Restaurar...";
        m_tStrings[0][34] =  "Imprimir registros...";
        // The {0} is kept literally in the string as a placeholder for the existing set's name,
        // and the escaped quotes around it are part of the text.
        m_tStrings[0][35] =  "Ya existe un conjunto de calibración con el nombre:\" {0} \" en su sistema.\n¿Desea sobrescribirlo?";
        m_tStrings[0][36] =  "Ya existe un conjunto de linealización con el nombre:\" {0} \" en su sistema.\n¿Desea sobrescribirlo?";
        m_tStrings[0][37] =  "Verificar";
        m_tStrings[0][38] =  "Falta una página personalizada";
        // The \n escapes split the message, with a double \n leaving a blank line between the two
        // sentences.
        m_tStrings[0][39] =  "CUSTOM.ps no encontrado. No es posible imprimir la página.\n\nSitúe su página personalizada, CUSTOM.ps, en la ubicación \nadecuada (consulte la documentación del usuario) e inténtelo de nuevo.";
        m_tStrings[0][40] =  "Sí a todo";
        m_tStrings[0][41] =  "Formato desconocido";
        m_tStrings[0][42] =  "El archivo seleccionado no puede restaurarse dado que tiene un formato desconocido.\nDebe seleccionar un archivo generado por la función Copia de seguridad.  Inténtelo de nuevo.";
	    m_tStrings[0][44] =  "Aplicar a todos conj. calibr.";
        m_tStrings[0][45] =  "Personal.";

        // Device selection
        m_tStrings[7][0] = "Instrucciones del instrumento";
        // Row 7 is filled before row 1, and only its columns 0 and 1 are set in this class.
        m_tStrings[7][1] = "Inicie ahora su software KeyMagic.";

        // Linearization Window
        m_tStrings[1][0] =  "Condiciones de linealización";
        m_tStrings[1][1] =  "Nombre:";
        m_tStrings[1][2] =  "Tipo de plancha:";
        m_tStrings[1][3] =  "Negativa";
        m_tStrings[1][4] =  "Positiva";
        m_tStrings[1][5] =  "Dispositivo de imagen:";
        m_tStrings[1][6] =  "Resolución (ppp):";
        m_tStrings[1][7] =  "LPP:";
        m_tStrings[1][8] =  "Forma de puntos:";
        m_tStrings[1][9] =  "Forzar colores sólidos";
        m_tStrings[1][10] =  "Linealizar...";
        m_tStrings[1][12] =  "Falta información";
        // Here and in column 13, a \n is followed by a space, so the second line of the message
        // begins with a space when shown.
        m_tStrings[1][11] =  "Este conjunto de linealización requiere un \n nombre antes de continuar en el paso siguiente.";
        m_tStrings[1][13] =  "Ya existe un conjunto de linealización con ese nombre.\n Cambie el nombre antes de continuar.";
        m_tStrings[1][14] =  "Información duplicada";
        m_tStrings[1][15] =  "Use Device Settings:";
        m_tStrings[1][16] =  "For the best output,it is suggested that you \n verify your settings match those of your chosen \n device,as specified in RIP Setup.";
        m_tStrings[1][17] =  "Información";
        m_tStrings[1][18] =  "La longitud del nombre no debe superar los 100 caracteres.\nIntroduzca una descripción breve.";
        m_tStrings[1][19] =  "La longitud del tipo de plancha no debe superar los 100 caracteres.\nIntroduzca una descripción breve.";
        m_tStrings[1][20] =  "Resolución:";

        // Print Scales
        m_tStrings[2][0] =  "Opciones de impresión";
        m_tStrings[2][1] =  "Tipo de página";
        m_tStrings[2][2] =  "Dispositivo CTP:";
        m_tStrings[2][3] =  "Imprimir";
        m_tStrings[2][4] =  "Tamaño de salida";
        m_tStrings[2][5] =  "Dispositivo de salida:";
        m_tStrings[2][6] =  "No calibrado";
        m_tStrings[2][7] =  "Calibrado";
        // These two texts break lines with the HTML <br> tag rather than \n, so they only wrap
        // where the text is rendered as HTML.
        m_tStrings[2][8] =  "La página de medición se imprimirá sin <br>aplicar la  configuración de calibración.";
        m_tStrings[2][9]  = "La página de medición se imprimirá usando <br>la  configuración de calibración actual.";
        m_tStrings[2][10] = "Número de copias";

        // Measure
        m_tStrings[3][0] =  "Condiciones de calibración";
        m_tStrings[3][1] =  "Nombre:";
        m_tStrings[3][2] =  "Tipo de prensa:";
        m_tStrings[3][3] =  "Tipo de papel:";
	    m_tStrings[3][4] =  "Set:";
        m_tStrings[3][5] =  "Conjunto de linealización:";
        // Columns 5 and 6 of row 3 hold the same label, so changing one wording does not change
        // the other.
        m_tStrings[3][6] =  "Conjunto de linealización:";
        m_tStrings[3][7] =  "Este conjunto de calibraciones requiere un nombre para poder guardarlo.";
        m_tStrings[3][8] =  "Ya existe un conjunto de calibración con ese nombre. \n Cambie el nombre antes de guardarlo.";
        m_tStrings[3][9] =  "La longitud del nombre no debe superar los 100 caracteres.\nIntroduzca una descripción breve.";
        // Repeats the text of column 19 in row 1 word for word, including its mention of the plate
        // type.
        m_tStrings[3][10] =  "La longitud del tipo de plancha no debe superar los 100 caracteres.\nIntroduzca una descripción breve.";

        // Ink Set
        m_tStrings[4][0] = "Valores objetivo";
	    m_tStrings[4][1] = "de densidad";
        m_tStrings[4][2] = "% de puntos";
        m_tStrings[4][3] = "Canal:";
        m_tStrings[4][4] = "Dmáx:";
        m_tStrings[4][5] = "Valores medidos";
	    m_tStrings[4][6] = "Advertencia";
        m_tStrings[4][7] = "Introduzca los valores para 0 y 100.";
        // The range 0,0 to 3,0 uses Spanish decimal commas and is wording only; nothing in this
        // class checks any entered value.
        m_tStrings[4][9] =  "No ha introducido ningún valor de Dmáx para uno o varios canales.\nRetroceda e introduzca un valor de 0,0 a 3,0 para Dmáx en todos los canales.";
        m_tStrings[4][10] =  "Falta un valor de Dmáx";
        m_tStrings[4][8] =  "Ha introducido un valor de densidad que está fuera del rango aceptado.\nIntroduzca un valor de 0,0 a 3,0..";
        m_tStrings[4][11] =  "Se borrarán los campos de todos los canales y se perderán los datos.\n¿Desea realmente restablecer los campos?";
        // The limit of 100 here and the 0 field named in column 14 are fixed text; no rule in this
        // class enforces them.
        m_tStrings[4][12] =  "Ninguno de los valores introducidos en los distintos campos puede ser mayor que 100.\nVuelva atrás y reemplace el valor con un número inferior o igual a 100.";
        m_tStrings[4][13] =  "Valor no válido";
	m_tStrings[4][14] = "The value entered in any of the fields cannot be less than or equal to the value entered in the 0 field.\n Please go back and replace this value with one that is greater than the value entered in the 0 field, but less than 100.";


        // Calibration Verify
        m_tStrings[5][1] =  "Valores objetivo y valores medidos de la calibración";
        // Row 5 wraps its texts in <html> tags with <br> breaks, and the quotes around the field
        // name are escaped so they stay inside the literal.
        m_tStrings[5][0] =  "<html>Después de imprimir la página de medidas, mida las muestras. Las mediciones se introducirán<br> en los campos \"Valores medidos\" que aparecen a continuación. </html>";
        m_tStrings[5][3] =  "<html>Después de imprimir la página de medidas calibradas, mida las muestras.<br> Las mediciones verificadas se introducirán en los campos \"Valores medidos\" que aparecen a continuación. </html>";
        m_tStrings[5][2] =  "Aplicar...";
	    m_tStrings[5][4] =  "Verificación de calibración";
	    m_tStrings[5][5] =  "Objetivo";

        // Linearization Verify
        m_tStrings[6][1] =  "Mediciones de linealización";
        // Combines a literal {0} placeholder with HTML markup in one string.
        m_tStrings[6][0] =  "<html>Después de procesar su plancha de medidas {0}, mida las muestras  <br> e introduzca en los campos siguientes los valores medidos.</html>";
        m_tStrings[6][2] =  "Aplicar...";
        m_tStrings[6][3] =  "Restablecer...";
        m_tStrings[6][4] =  "Advertencia";
        // The \n followed by a space starts the second line with a space, as in row 1.
        m_tStrings[6][5] =  "Los campos se borrarán y perderá todos los datos.\n ¿Desea realmente restablecer los campos?";

        //Halftone Screening
        m_tStrings[8][0] = "Métodos de tramado";
        // Column 4 of row 8 is not assigned in this constructor, so that slot keeps whatever value
        // the superclass constructor left.
        m_tStrings[8][1] = "AM";
        m_tStrings[8][2] = "Frecuencia:";
        m_tStrings[8][3] = "Ángulo de tramado:";
        m_tStrings[8][5] = "Proceso";
        m_tStrings[8][6] = "Tipo de puntos:";
        m_tStrings[8][7] = "Tamaño mínimo de punto:";
        m_tStrings[8][8] = "Texto/gráficos lineales:";
	    
        m_tStrings[8][9] = "Factor de pendiente:";
        m_tStrings[8][10] = "Por omisión:";
        m_tStrings[8][11] = "Personalizado:";
        m_tStrings[8][12] = "Híbrido:";
        // Columns 23 to 30 are written before columns 13 to 22; as elsewhere, the order of
        // assignment has no effect.
        m_tStrings[8][23] = "AM híbrido:";
        m_tStrings[8][24] = "FM híbrido:";
        // This text and column 13 end in a space, which stays part of the stored string.
        m_tStrings[8][25] = "LPP para ";
        m_tStrings[8][26] = "ppp:";
        m_tStrings[8][27] = "Rugosidad:";
        m_tStrings[8][28] = "Gruesa";
        m_tStrings[8][29] = "Fina";
        m_tStrings[8][30] = "Media";
        m_tStrings[8][13] = "Planos de ";
        m_tStrings[8][14] = "Restablecer";
        m_tStrings[8][15] = "Mejorado";
        m_tStrings[8][16] = "Normal";
        m_tStrings[8][17] = "On";
        m_tStrings[8][18] = "Off";
        // Columns 19 to 22 hold the single CMYK channel letters.
        m_tStrings[8][19] = "C";
        m_tStrings[8][20] = "M";
        m_tStrings[8][21] = "Y";
        m_tStrings[8][22] = "K";


        // Print Logs Dialog
        m_tStrings[9][0] = "Imprimir registros";
        // Row 9 fills columns 0 to 3 in ascending order.
        m_tStrings[9][1] = "Seleccione dónde desea imprimir sus registros:";
        m_tStrings[9][2] = "Imprimir a la impresora por omisión";
        m_tStrings[9][3] = "Imprimir a un archivo";

        // Apply measurements dialog
        m_tStrings[10][0] = "Aplicar medidas a";
        // Row 10 is the highest row set here. The inherited array therefore needs at least 11
        // rows, and row 0 needs at least 46 columns because its highest index is 45. Row 8 needs
        // at least 31 columns, or construction fails.
        m_tStrings[10][1] = "Aplicar las medidas recientes a estos otros conjuntos de calibración";
        m_tStrings[10][2] = "Ha seleccionado uno o varios conjuntos de calibración que no están asociados a ningún perfil de salida.";
        m_tStrings[10][3] = "Aplicar a";
		
    }
}
