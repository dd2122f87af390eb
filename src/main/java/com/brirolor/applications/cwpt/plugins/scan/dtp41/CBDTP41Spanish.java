package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**************************************************************************************************

  CLASS:
 	CBDTP41Spanish
 							
  DESCRIPTION:
	Implementation of the CBDTP41String class for Spanish resources.

**************************************************************************************************/

public class CBDTP41Spanish extends CBDTP41String 
{
	/**
	 * Only assigns entries, so the superclass must already have allocated m_tStrings with at least
	 * nine rows and enough columns in each, row 8 needing 39; a shorter row makes the first
	 * assignment past its end throw ArrayIndexOutOfBoundsException.
	 */
	public CBDTP41Spanish() 
	{
		// Row 0 holds general texts: panel captions, port choices, colorant names and connection
		// and status messages.
		m_tStrings[0][0] = "Instrucciones";
		m_tStrings[0][1] = "Estado";
		m_tStrings[0][2] = "Puerto:";
		m_tStrings[0][3] = "Puerto de impresora";
		m_tStrings[0][4] = "Puerto de m\u00f3dem";
		// Serial port names are device identifiers, so they are left in their untranslated form.
		m_tStrings[0][5] = "COM1";
		m_tStrings[0][6] = "COM2";
		m_tStrings[0][7] = "COM3";
		m_tStrings[0][8] = "COM4";
		m_tStrings[0][9] = "cian";
		m_tStrings[0][10] = "magenta";
		m_tStrings[0][11] = "amarillo";
		m_tStrings[0][12] = "negro";
		// In this and later entries, {0} is a single slot that the caller fills with a value such
		// as a port, a baud rate, a column number or an error code.
		m_tStrings[0][13] = "Imposible abrir {0}.";
		m_tStrings[0][14] = "Espere mientras se configura el DTP-41.";
		m_tStrings[0][15] = "Compruebe las conexiones de alimentaci\u00f3n y de datos del DTP-41 y haga clic en \"Leer columna\" para intentarlo de nuevo.";
		m_tStrings[0][16] = "Conectando con el DTP-41 a {0} baudios...";
		m_tStrings[0][17] = "Imposible comunicarse con el DTP-41.";
		m_tStrings[0][18] = "Inicializando el DTP-41...";
		m_tStrings[0][19] = "Fallo al inicializar el DTP-41.";
		m_tStrings[0][20] = "Error del DTP-41 ({0}).";
		m_tStrings[0][21] = "Tiempo agotado en respuesta del DTP-41.";
		// Row 1 matches how CBDTP41StartDlg uses string set 1: 0 is the window title, 1 the port
		// label, 2 the start button, 3 the utilities button, 4 the done button, 5 the patch
		// information caption and 6 the instruction text.
		m_tStrings[1][0] = "Iniciar - X-Rite DTP-41";
		m_tStrings[1][1] = "Puertos disponibles";
		m_tStrings[1][2] = "Iniciar medidas";
		m_tStrings[1][3] = "Utilidades";
		m_tStrings[1][4] = "Terminado";
		m_tStrings[1][5] = "Informaci\u00f3n de muestra";
		// Embedded \" escapes make the button names appear in quotes, matching the labels at
		// indices 2 and 4 of row 2.
		m_tStrings[1][6] = "Seleccione el puerto al que est\u00e1 conectado el DTP-41 y pulse \"Iniciar medidas\" para explorar la p\u00e1gina de muestras.";
		// Row 2 covers the measurement dialog: instructions, column navigation buttons and
		// per-column progress messages.
		m_tStrings[2][0] = "Medidas - X-Rite DTP-41";
		// The \n starts a new line, splitting the column prompt from the placement instructions
		// that follow it.
		m_tStrings[2][1] = "Mida la columna {0}.\nSit\u00fae la columna de modo que las muestras queden justo por debajo de la marca de alineaci\u00f3n. Inserte la columna m\u00e1s all\u00e1 de los rodillos separadores delanteros, hasta que alcance los rodillos de arrastre de la parte posterior (aproximadamente 3 pulgadas). Haga clic en \"Leer columna\" cuando est\u00e9 preparado.";
		m_tStrings[2][2] = "Leer columna";
		m_tStrings[2][3] = "Cancelar columna";
		m_tStrings[2][4] = "Anterior";
		m_tStrings[2][5] = "Siguiente";
		m_tStrings[2][6] = "Aceptar las medidas";
		m_tStrings[2][7] = "Cancelar";
		m_tStrings[2][8] = "El proceso de medici\u00f3n se realiz\u00f3 correctamente.";
		m_tStrings[2][9]= "Fallo al realizar el proceso de medici\u00f3n.";
		m_tStrings[2][10] = "Inicializando {0}...";
		m_tStrings[2][11] = "Inicializando el densit\u00f3metro para procesar la columna {0}...";
		m_tStrings[2][12] = "Leyendo la columna {0}...";
		m_tStrings[2][13] = "Fallo al leer la columna {0}.";
		m_tStrings[2][14] = "Procesando los datos de la columna {0}...";
		m_tStrings[2][15] = "Cancelando la lectura de la columna {0}...";
		m_tStrings[2][16] = "La columna {0} se ley\u00f3 correctamente.";
		m_tStrings[2][17] = "La lectura de la columna {0} fue cancelada por el usuario.";
		// Row 3 covers reference calibration; "Terminado" at index 2 repeats row 1 index 4 because
		// each row is looked up on its own.
		m_tStrings[3][0] = "Calibraci\u00f3n del instrumento - X-Rite DTP-41";
		m_tStrings[3][1] = "Extraiga la l\u00e1mina de referencia de reflexi\u00f3n de colores (n\u00famero {0}) (Color Reflective Reference) de su funda protectora y centre el extremo indicado de la l\u00e1mina de referencia debajo de la marca de alineaci\u00f3n. Inserte lentamente la columna m\u00e1s all\u00e1 de los rodillos de separaci\u00f3n delanteros, hasta que alcance los rodillos traseros (aproximadamente 3 pulgadas). A continuaci\u00f3n, pulse \"Leer referencia\".";
		m_tStrings[3][2] = "Terminado";
		m_tStrings[3][3] = "Cancelar";
		m_tStrings[3][4] = "Leer referencia";
		m_tStrings[3][5] = "Cancelar referencia";
		m_tStrings[3][6] = "Leyendo la Referencia de reflexi\u00f3n de colores...";
		m_tStrings[3][7] = "Cancelando la lectura de la Referencia de reflexi\u00f3n de colores...";
		m_tStrings[3][8] = "Imposible leer la Referencia de reflexi\u00f3n de colores.";
		m_tStrings[3][9] = "Calibrando el motor de desplazamiento...";
		m_tStrings[3][10] = "Cancelando la calibraci\u00f3n del motor de desplazamiento...";
		m_tStrings[3][11] = "La calibraci\u00f3n del instrumento DTP-41 se complet\u00f3 correctamente.";
		// Row 4 labels the instrument information fields; each ends with a colon so a value can
		// follow it.
		m_tStrings[4][0] = "Informaci\u00f3n del instrumento - X-Rite DTP-41";
		m_tStrings[4][1] = "Versi\u00f3n de software:";
		m_tStrings[4][2] = "Versi\u00f3n de arranque:";
		m_tStrings[4][3] = "N\u00famero de serie del instrumento:";
		m_tStrings[4][4] = "N\u00famero de serie de la \u00f3ptica de reflexi\u00f3n:";
		m_tStrings[4][5] = "N\u00famero de serie de rueda:";
		m_tStrings[4][6] = "N\u00famero de serie de la columna de calibraci\u00f3n:";
		m_tStrings[4][7] = "N\u00famero de serie del OEM:";
		// Row 5 is the calibrate-now prompt; its instruction at index 3 names the buttons defined
		// at indices 1 and 2.
		m_tStrings[5][0] = "Error - X-Rite DTP-41";
		m_tStrings[5][1] = "Calibrar ahora";
		m_tStrings[5][2] = "Cancelar";
		m_tStrings[5][3] = "El X-Rite DTP-41 debe calibrarse en este momento. Pulse \"Calibrar ahora\" para comenzar con la calibraci\u00f3n del DTP-41. Pulse \"Cancelar\" para regresar a la ventana principal del DTP-41.";
		// Row 6 is the utilities dialog; the instruction at index 4 quotes the labels at indices 1
		// and 2, so all three must change together.
		m_tStrings[6][0] = "Utilidades - X-Rite DTP-41";
		m_tStrings[6][1] = "Calibrar el DTP-41";
		m_tStrings[6][2] = "Mostrar info. del DTP-41";
		m_tStrings[6][3] = "Cancelar";
		m_tStrings[6][4] = "Seleccione \"Calibrar el DTP-41\" para calibrar el instrumento con la columna de referencia.\n\nSeleccione \"Mostrar info. del DTP-41\" para mostrar los n\u00fameros de versi\u00f3n y de serie del instrumento.";
		// Row 7 is the drive motor calibration failure prompt, which offers accept to retry or
		// cancel to stop.
		m_tStrings[7][0] = "Error - X-Rite DTP-41";
		m_tStrings[7][1] = "Aceptar";
		m_tStrings[7][2] = "Cancelar";
		m_tStrings[7][3] = "Fallo al calibrar el motor de desplazamiento. Pulse Aceptar para intentarlo de nuevo o Cancelar para anular la operaci\u00f3n.";
		// Row 8 lists the instrument result and error messages; every entry ends in ({0}) so the
		// raw code can appear next to the translated text.
		m_tStrings[8][0] = "No hay errores. ({0})";
		m_tStrings[8][1] = "Medici\u00f3n completada. ({0})";
		m_tStrings[8][2] = "Calibraci\u00f3n completada. ({0})";
		m_tStrings[8][3] = "Se puls\u00f3 una tecla. ({0})";
		m_tStrings[8][4] = "Se cargaron los valores de configuraci\u00f3n por omisi\u00f3n. ({0})";
		m_tStrings[8][5] = "Comando no reconocido. ({0})";
		m_tStrings[8][6] = "Faltan uno o varios par\u00e1metros o se han indicado demasiados par\u00e1metros. ({0})";
		m_tStrings[8][7] = "Uno o varios par\u00e1metros est\u00e1n fuera de rango. ({0})";
		m_tStrings[8][8] = "El instrumento est\u00e1 ocupado. Comando no procesado. ({0})";
		m_tStrings[8][9] = "El usuario cancel\u00f3 el procesamiento. ({0})";
		m_tStrings[8][10] = "Error general de medici\u00f3n. ({0})";
		m_tStrings[8][11] = "Error de tiempo l\u00edmite agotado. ({0})";
		m_tStrings[8][12] = "Columna incorrecta. ({0})";
		m_tStrings[8][13] = "Color incorrecto. ({0})";
		m_tStrings[8][14] = "Paso incorrecto. ({0})";
		m_tStrings[8][15] = "Pasada incorrecta. ({0})";
		m_tStrings[8][16] = "Muestras incorrectas. ({0})";
		m_tStrings[8][17] = "Lectura incorrecta. ({0})";
		m_tStrings[8][18] = "Error: Se necesita una nueva calibraci\u00f3n del instrumento. ({0})";
		m_tStrings[8][19] = "La calibraci\u00f3n fall\u00f3. ({0})";
		m_tStrings[8][20] = "Error general interno del instrumento. ({0})";
		m_tStrings[8][21] = "Error de l\u00e1mpara de reflectancia. ({0})";
		m_tStrings[8][22] = "Error de filtro. ({0})";
		m_tStrings[8][23] = "Error de motor de filtro. ({0})";
		m_tStrings[8][24] = "Error de motor de desplazamiento. ({0})";
		m_tStrings[8][25] = "Error de teclado. ({0})";
		m_tStrings[8][26] = "Error de pantalla. ({0})";
		m_tStrings[8][27] = "Error de memoria. ({0})";
		m_tStrings[8][28] = "Error de ADC. ({0})";
		m_tStrings[8][29] = "Error de procesador. ({0})";
		m_tStrings[8][30] = "Error de bater\u00eda. ({0})";
		m_tStrings[8][31] = "Error de poca carga en la bater\u00eda. ({0})";
		m_tStrings[8][32] = "Error de alimentaci\u00f3n de entrada. ({0})";
		m_tStrings[8][33] = "Error de temperatura. ({0})";
		m_tStrings[8][34] = "Error de bater\u00eda no instalada. ({0})";
		m_tStrings[8][35] = "Error de l\u00e1mpara de transmisi\u00f3n. ({0})";
		m_tStrings[8][36] = "Error de comando no v\u00e1lido. ({0})";
		// The final entries describe host-side failures, such as a response timeout or a malformed
		// reply, rather than codes the instrument reports itself.
		m_tStrings[8][37] = "Tiempo l\u00edmite de respuesta agotado. Compruebe el cable y la alimentaci\u00f3n. ({0})";
		m_tStrings[8][38] = "Respuesta incorrecta del DTP41. ({0})";
	}
}
