/*
 * Fills the shared localized-string table with Spanish texts for the densitometer measurement
 * dialog and its error messages. The implicit call to the CBMTString constructor runs first and
 * allocates fresh arrays of 32 dialog slots and 13 error slots; this constructor then writes each
 * slot by the index constants defined there. Because the table is a static field, constructing
 * this class replaces whatever language was loaded before, and later calls to getLocalizedStrings
 * hand out these Spanish arrays.
 */
package com.brirolor.applications.cwpt.plugins.scan.mt;

public class CBMTSpanish extends CBMTString
{
	// Constructor
	public CBMTSpanish()
	{
		//Type of text 0, No. 0
		m_tStrings[0][0]  ="Mediciones del EFI Densitometer ED-100"; // STR_MTMEAS
		m_tStrings[0][1]  ="Iniciar..."; // STR_START
		m_tStrings[0][2]  ="Puerto"; // STR_PORT
		m_tStrings[0][3]  ="Puerto de impresora"; // STR_PRINTERPORT
		m_tStrings[0][4]  ="Puerto de módem"; // STR_MODEMPORT
		m_tStrings[0][5]  ="COM1"; // STR_COM1 
		m_tStrings[0][6]  ="COM2"; // STR_COM2
		m_tStrings[0][7]  ="COM3"; // STR_COM3
		m_tStrings[0][8]  ="COM4"; // STR_COM4
		m_tStrings[0][9]  ="Aceptar"; // STR_ACCEPT
		m_tStrings[0][10] ="Estado"; // STR_STATUS
		m_tStrings[0][11] ="Conectando con el EFI ED-100..."; // STR_CONN
		m_tStrings[0][12] ="Exploración completada"; // STR_SCAN_CMPT
		// Index 31 is the general strip label; it is written out of order, but each slot is
		// independent, so the order of assignment has no effect.
		m_tStrings[0][31] ="Col."; // STR_STRIP
		// Letters A to H take the consecutive indices 13 to 20, so STR_STRIP_A plus k selects the
		// k-th letter, for example 13 + 2 = 15 gives "Col. C".
		m_tStrings[0][13] ="Col. A"; // STR_STRIP_A
		m_tStrings[0][14] ="Col. B"; // STR_STRIP_B
		m_tStrings[0][15] ="Col. C"; // STR_STRIP_C
		m_tStrings[0][16] ="Col. D"; // STR_STRIP_D
		m_tStrings[0][17] ="Col. E"; // STR_STRIP_E
		m_tStrings[0][18] ="Col. F"; // STR_STRIP_F
		m_tStrings[0][19] ="Col. G"; // STR_STRIP_G
		m_tStrings[0][20] ="Col. H"; // STR_STRIP_H
		m_tStrings[0][21] ="Información por audio"; //STR_AUDIO
		m_tStrings[0][22] ="Chasquidos por muestra"; // STR_CLICKS
		m_tStrings[0][23] ="Opciones de medición"; // STR_MEAS_OPTIONS
		m_tStrings[0][24] ="Ayuda"; // STR_HELP
		
		// The help text is a single string; the embedded \n characters split it into lines, and
		// the two-space indent continues the previous point.
		m_tStrings[0][25] ="Posibles causas de la obtención de mediciones no válidas:\n"
	                      +"- La abertura del EFI ED-100 no está centrada sobre la muestra.\n"
				          +"- La abertura del EFI ED-100 no queda horizontal sobre la muestra.\n"
				          +"- Se está midiendo una muestra incorrecta.\n"
				          +"- Se está midiendo una página de muestras incorrecta.\n"
				          +"- La página de muestras no está sobre una superficie firme y lisa.\n"
				          +"- Se transparenta el fondo a través de la página.\n"
				          +"  Ponga varias hojas vacías detrás de la página de muestras.\n"
				          +"- La calidad de la página de muestras es insuficiente."; // STR_HELP_MESSAGE
		m_tStrings[0][26] ="Las mediciones actuales se perderán.\n"
						  +"¿Desea realmente cancelar la operación?"; // STR_LOST_DATA
		m_tStrings[0][27] ="En espera: \n"
				          +"Acepte o cancele"; //STR_WAIT_ACCEPT
		// Ends with a newline, so any text appended after it starts on a new line.
		m_tStrings[0][28] ="Realice la medición...\n"; //STR_PLEASE_MEASURE
		// Starts with a comma and a space so it can follow a strip label, as in "Col. A, Muestra".
		m_tStrings[0][29] =", Muestra"; //STR_PATCH
		m_tStrings[0][30] ="Todas las mediciones se han\nprocesado correctamente..."; //STR_PROCESS_SUCCESS
		
		//Type of text 1
		m_tStrings[1][12] ="Se han medido todas las muestras.\n"
				          +"Se han procesado todas las muestras.\n\n"
			              +"                     ¡ERROR!\n"
			              +"Algunas mediciones están fuera de rango.\n"
			              +"Usted puede:\n"
			              +"-   Medir de nuevo las muestras no comprobadas o\n"
			              +"-   Cancelar esta sesión."; // ERR_PROCESS_UNSUCCESS
		
		
		// Group 1 holds the error texts; index 12 was set above, so once these run all 13 slots, 0
		// to 12, are filled.
		m_tStrings[1][0] ="Fallo al realizar el proceso de medición."; // ERR_MEAS_FAIL
		m_tStrings[1][1] ="Fallo al inicializar el puerto serie."; // ERR_INIT_SERIAL_FAIL
		m_tStrings[1][2] ="El instrumento reporta un fallo en la batería."; // ERR_BATTERY_FAIL 
		m_tStrings[1][3] = "Datos no válidos en la muestra."; //ERR_BAD_DATA
		m_tStrings[1][4] ="No se obtiene ninguna respuesta del instrumento."; // ERR_NO_RESPONSE
		m_tStrings[1][5] ="Error de carácter ilegal reportado por el instrumento."; // ERR_ILLEGAL_CHAR 
		m_tStrings[1][6] ="Espere un minuto"; // ERR_WAIT 
		m_tStrings[1][7] ="Problema de lectura del instrumento - Número incorrecto"; // ERR_INCORRECT_BANKNUM 
		m_tStrings[1][8] ="Problema de lectura del instrumento - Las sumas de comprobación no coinciden"; // ERR_CHECKSUM_MISMATCH 
		m_tStrings[1][9] ="No se calibró nunca el instrumento"; // ERR_NOT_CALIB
		m_tStrings[1][10]="El instrumento contiene datos de calibración no válidos"; //ERR_BAD_CALIBDATA 
        m_tStrings[1][11]="Medición no válida.\n"
                     	 +"Mida esta muestra de nuevo."; // ERR_BAD_MEAS
	}
}
