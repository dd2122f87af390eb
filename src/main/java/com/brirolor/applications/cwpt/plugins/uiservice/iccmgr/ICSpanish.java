/*
 * Fills the inherited m_tStrings table with the Spanish text for the ICC profile manager screens,
 * all inside the constructor, so an instance is complete once built. Each string sits at a fixed
 * row and column, and callers read it by those two indexes, so a slot's indexes decide where it is
 * used, not the order of the assignments. Some slots hold image paths, English labels or
 * identifiers that stay untranslated, and a few long messages are joined from several literals
 * with +.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

public class ICSpanish extends ICString
{
    
    public ICSpanish()
    {
		// The constructor writes into m_tStrings without allocating it, so ICString must already
		// hold at least 24 rows, each long enough for the highest column used here (row 22 reaches
		// column 22); otherwise an assignment throws ArrayIndexOutOfBoundsException or
		// NullPointerException.
		m_tStrings[0][0] = "plugins/uiservice/iccmgr/images/cm_iccmgr_u.jpg";
		m_tStrings[0][1] = "plugins/uiservice/iccmgr/images/cm_iccmgr_d.jpg";
	
		// Left in English, as are [7][2], [5][4] and [5][5]; lookups are unaffected because only
		// the slot matters.
		m_tStrings[1][0] = "Profile Manager";
	
		m_tStrings[2][0] = "Tipo disposit.";
		m_tStrings[2][1] = "Fecha creación";
		m_tStrings[2][2] = "Modificado";
		m_tStrings[2][3] = "Copyright";
		m_tStrings[2][4] = "Versión";
		
		m_tStrings[3][0] = "Guardar perfil";
    	m_tStrings[3][1] = "Transferencia completada correctamente.";
    	m_tStrings[3][2] = "Carga completada correctamente.";
    	// [3][3] and [3][4] contain the placeholder {0}, so whoever shows them must first
    	// substitute one value, the invalid profile or the expected file extension.
    	m_tStrings[3][3] = "Perfil ICC no válido:\n{0}";
    	m_tStrings[3][4] = "Si guarda un archivo sin la extensión correcta {0}, " +
	    	"es posible que no pueda utilizarlo de nuevo.\n¿Desea realmente guardarlo?";
    	
    	m_tStrings[4][0] = "Método simulación CMYK p.omis";
    	m_tStrings[4][1] = "Método simulación RGB p.omis";
    	m_tStrings[4][2] = "Separación RGB";
    	m_tStrings[4][3] = "Separar los datos RGB con el perfil siguiente:";
    	m_tStrings[4][4] = "Ayuda";
    	
        // Row 5 fills columns 0 to 7; [5][7] is an identifier rather than Spanish text, like the
        // single entries in rows 9, 12 and 15.
        m_tStrings[5][0]		= "Escáner";
		m_tStrings[5][1]		= "Monitor";
		m_tStrings[5][2]		= "Impresora";
		m_tStrings[5][3]		= "Vínculo";
		m_tStrings[5][4]		= "ColorSpace";
		m_tStrings[5][5]		= "NamedColor";
		m_tStrings[5][6]		= "Abstracto";
		m_tStrings[5][7]		= "ICLocalFile";
    
		m_tStrings[6][0] = "Nombre y fecha";
		m_tStrings[6][1] = "Todos";
		m_tStrings[6][2] = "Examinar";
		m_tStrings[6][3] = "Buscar en";
		m_tStrings[7][0] = "Mi PC";
		m_tStrings[7][1] = "Mi Fiery";
		m_tStrings[7][2] = "Profile Manager";
    
		m_tStrings[8][0] = "Descripción del perfil";
		m_tStrings[8][1] = "Mostrar en el controlador";
		m_tStrings[8][2] = "Existe el conflicto de valores siguiente:";
		m_tStrings[8][3] = "Valor duplicado";
		m_tStrings[8][4] = 
			"El valor \"Mostrar en controlador con comunicación unidireccional como\" y/o los valores de Papel ya se están usando. ¿Desea redefinir la configuración anterior?";
		m_tStrings[8][5] = 
		  "El valor \"Mostrar en controlador como\" ya se está usando. ¿Desea redefinir la configuración anterior?";

		m_tStrings[9][0] = "ICOutputFile";

		m_tStrings[10][0] =
			"Perfiles de salida";
		// Column 2 is assigned before column 1 here and in row 11, which changes nothing; the same
		// column in rows 10 and 11 pairs a heading with its "Usar ..." choice, 1 for calibration
		// set and 2 for print mode.
		m_tStrings[10][2] = 
			"Modo de impresión";
		m_tStrings[10][1] = 
			"Conjunto de calibración";
		m_tStrings[11][0] = 
			"Valores de perfil de salida";
		m_tStrings[11][2] = 
			"Usar modo de impresión...";
		m_tStrings[11][1] = 
			"Usar conjunto de calibración...";
		m_tStrings[12][0] =
			"ICSimulationFile";
		m_tStrings[13][0] = 
			"Perfiles de simulación";
		m_tStrings[13][1] = 
			"Simulación de papel";
		m_tStrings[13][2] = 
			"Encendido";
		m_tStrings[13][3] = 
			"Apagado";
		m_tStrings[14][0] = 
			"Por omisión para...";
		m_tStrings[14][1] = 
			"Entrada RGB";
		m_tStrings[14][2] = 
			"Entrada CMYK";
		m_tStrings[14][3] = 
			"Ambas";
		m_tStrings[14][4] = 
			"Simular color de papel";
		m_tStrings[14][5] = 
			"Valores de perfil de simulación";
		m_tStrings[15][0] = "ICSourceFile";
		m_tStrings[16][0] = 
			"Valores de perfil de origen RGB";
		m_tStrings[17][0] = 
			"Perfiles de origen";
	
		m_tStrings[18][0] = "Eliminar";
		m_tStrings[18][1] = "Editar";
		m_tStrings[18][2] = "Valores perfil";
		m_tStrings[18][3] = "¿Desea realmente eliminar este perfil?";
		m_tStrings[18][4] = "Error... Sólo puede editar un perfil cada vez.";
	    
	    m_tStrings[19][0] = "Introduzca una nueva descripción de archivo. No se permiten valores duplicados.";
	    m_tStrings[19][1] = "Seleccione una nueva descripción";
	    m_tStrings[19][2] = "Perfiles ICC";
	    m_tStrings[20][0] = "Introduzca el nombre del directorio";
	    
	    m_tStrings[21][0]  = "Texto y gráficos en color negro puro";
	    m_tStrings[21][1]  = "Perfiles de origen";
		m_tStrings[21][2]  = "Perfiles de simulación";
		m_tStrings[21][3]  = "Perfil de salida";
		m_tStrings[21][4]  = "Coincidencia de colores planos";
		m_tStrings[21][5]  = "Reproducción";
		m_tStrings[21][6]  = "Separación RGB";
		m_tStrings[21][7]  = "Plano";
		m_tStrings[21][8]  = "CMYK";
		m_tStrings[21][9]  = "RGB";
		m_tStrings[21][10] = "Negro";
		m_tStrings[21][11] = "Configuración de color";
		
		// Row 22 keeps one order for its three profile kinds, RGB source, CMYK simulation, then
		// output, in columns 2 to 4, 13 to 15 and 17 to 19; columns 7 and 8 and columns 11 and 12
		// cover only the RGB and CMYK cases.
		m_tStrings[22][0] = "Configuración de perfil Device Link";
		m_tStrings[22][1] = "Descripción del perfil";
    	m_tStrings[22][2] = "Perfil de origen RGB";
    	m_tStrings[22][3] = "Perfil de simulación CMYK";
    	m_tStrings[22][4] = "Perfil de salida :";
    	m_tStrings[22][5] = "Usar curvas personalizadas del perfil de salida";
    	m_tStrings[22][6] = "Orígenes de entrada y salida duplicados";
    	m_tStrings[22][7] = 
      			  "La combinación elegida de perfil de origen RGB y perfil de " +
      			  "salida ya se está utilizando. ¿Desea redefinir la configuración anterior?";
    	m_tStrings[22][8] = 
      			  "La combinación elegida perfil de simulación CMYK y perfil " +
      			  "de salida ya se está utilizando. ¿Desea redefinir la configuración anterior?";
    	m_tStrings[22][9]  = "Sin asignar";
    	m_tStrings[22][10] = "Device Link";
    	m_tStrings[22][11] =
    		"Si mantiene el valor \"Sin asignar\" en Perfil de Origen RGB y Perfil de salida, " +
    		"no podrá utilizar este Device Link.";
    	m_tStrings[22][12] =
    		"Si mantiene el valor \"Sin asignar\" en Perfil de Simulación CMYK y Perfil de salida, " +
    		"no podrá utilizar este Device Link.";
    	m_tStrings[22][13] =
    		"Se hace referencia a un perfil de origen RGB, pero no es posible encontrarlo.";
    	m_tStrings[22][14] =
    		"Se hace referencia a un perfil de simulación CMYK, pero no es posible encontrarlo.";
    	m_tStrings[22][15] =
    		"Se hace referencia a un perfil de salida, pero no es posible encontrarlo.";
    	m_tStrings[22][16] = "Información";
    	m_tStrings[22][17] = "No se encuentra el perfil de origen RGB";
    	m_tStrings[22][18] = "No se encuentra el perfil de simulación CMYK";
    	m_tStrings[22][19] = "No se encuentra el perfil de salidal";
    	// Starts with ". " and has no subject of its own, so it reads as text appended after
    	// another message rather than a standalone one.
    	m_tStrings[22][20] =
    		". Puede asignar otro perfil " +
      		"para usarlo en su lugar, o bien dejarlo como \"Sin asignar\" hasta que " +
      		"transfiera el perfil. Cuando lo transfiera, este Device Link se actualizará automáticamente.";
    	m_tStrings[22][21] = "Asociación de Device Link";
    	m_tStrings[22][22] = 
        "Este Device Link hace referencia a la misma combinación no encontrada de perfiles de origen y " +
        "salida que otro Device Link. Si deja los dos como \"Sin asignar\", " +
        "la actualización del perfil quedará incompleta cuando transfiera los perfiles " +
        "a los que se hace referencia. ¿Desea " +
        "asignar perfiles alternativos a este Device Link?";
	
        m_tStrings[23][0] = "Omitir";
        m_tStrings[23][1] = "País";
        m_tStrings[23][2] = "Idioma";
        m_tStrings[23][3] = "Descripción";
    }

}
