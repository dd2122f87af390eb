package com.brirolor.coreui.standardstrings;

import java.util.ListResourceBundle;

/**
 * Classe que establece los lenguajes para los literales comunes.
 * 
 * @see CommonStrings_en
 * @see CommonStrings_de
 * @see CommonStrings_es
 * @see CommonStrings_fr
 * @see CommonStrings_it
 * @see CommonStrings_zh
 * @see CommonStrings_zh_TW
 * 
 */

public class CommonStrings_es extends ListResourceBundle
{
	/**
	 * * iniciarlizar la tabla del lenguaje
	 */
	public final Object[][] kTable=
		{
    
    
		{	"Actions" ,				"Acciones"},
		{	"Activity" ,			"Actividad"},
		{	"Add...", 				"Agregar..."},
		{	"administrator", 		"administrador"},
		{	"Alert!", 				"\u00a1Alerta!"},
		{	"Application Settings:",  "Configuraci\u00f3n de la aplicaci\u00f3n:"},
		{	"Cancel", 				"Cancelar" },
		{	"Cancel Printing", 		"Cancelar impresi\u00f3n"},
		{	"Cancel Processing",    "Cancelar procesamiento"},
		{	"Clear", 				"Borrar" },
		{	"Clear the server?" , 	"\u00bfDesea borrar el servidor?"},
		{	"Close", 				"Cerrar" },
		{	"Configuration", 		"Configuraci\u00f3n" },
		{	"Confirm!", 			"\u00a1Confirmar!"},
		{	"Confirm...", 			"Confirmar..." },
		{	"Confirm...:", 			"Confirmar..."},
		{	"Continue", 			"Continuar" },
		{	"copy", 				"copiar" },
		{	"Copy", 				"Copiar" },
		{	"Cut", 					"Cortar" },
		{	"Default",				"Por omisi\u00f3n"},
		{	"Delete", 					"Eliminar" },
		{	"Device(s)", 				"Dispositivo(s)", },
		{	"Don't show this dialog again.",  "No mostrar este cuadro de di\u00e1logo de nuevo."},
		{	"Download...", 				"Transferir..." },
		{	"Duplicate", 				"Duplicar" },
		{	"Edit", 					"Editar" },
		{	"Enter Name", 				"Introducir nombre" },
		{   "Error!",					"\u00a1Error!"},
		{	"Exit", 					"Salir" },
		{	"File", 					"Archivo" },
		{	"Find...", 					"Buscar..." },
		{	"guest", 					"invitado" },
		{	"Held", 					"Retenidos"},
		{	"Held Jobs", 				"Trabajos retenidos"},
		{	"Help", 					"Ayuda" },
		{	"Hold", 					"En espera" },
		{	"Impose", 					"A\u00f1adir imposici\u00f3n" },
		{	"Initializing", 			"Inicializando" },
		{	"is running.",			 	"est\u00e9 en funcionamiento."},
		{	"KB",						"KB"},
		{	"kLibraryError", 			"No se encuentra una biblioteca necesaria. Instale de nuevo." },
		{	"kMemoryError", 			"Memoria insuficiente: Aumente la memoria virtual e int\u00e9ntelo de nuevo." },
		{	"kPatentWarning1",			"Este producto puede estar cubierto por una" },
		{	"kPatentWarning2", 			"varias de las siguientes patentes de los EE.UU.:" },
		{	"kProtected", 				"Este programa est\u00e1 protegido por las leyes del copyright de los EE.UU. y todos pa\u00edses." },
		{	"List Editor", 				"Editor de listas"},
		{	"New...", 					"Nuevo..." },
		{	"No", 						"No"},
		{	"OK", 						"Aceptar"},
		{	"Open...", 					"Abrir..." },
		{	"operator", 				"operador" },
		{	"page", 					"p\u00e1gina" },
		{	"Paste", 					"Pegar" },
		{	"Please make sure the Server at:", 		"Aseg\u00farese de que el servidor de:"},
		{	"Preferences...", 			"Preferencias..."},
		{	"Preview", 					"Presentaci\u00f3n preliminar"},
		{	"Print", 					"Imprimir" },
		{	"Print...", 				"Imprimir..." },
		{	"Printed",			 		"Impresos"},
		{	"Printing", 				"Imprimiendo" },
		{	"printing", 				"imprimiendo" },
		{	"Processing", 				"Procesando" },
		{	"processing", 				"procesando" },
		{	"Progress", 				"Avance" },
		{	"Properties", 				"Propiedades" },
		{	"Quit", 					"Salir" },
		{	"Reboot the server?", 		"\u00bfDesea reiniciar el servidor?"},
		{	"Redo", 					"Rehacer" },
		{	"Refresh", 					"Actualizar" },
		{	"Rename", 					"Cambiar nombre" },
		{	"Restart Server",			"Reiniciar el servidor"},
		{	"Restart the server?", 		"\u00bfDesea reiniciar el servidor?"},
		{	"Retry", 					"Reintentar" },
		{	"Save", 					"Guardar" },
		{	"Save a copy as:", 			"Guardar una copia como:"},
		{	"Select a file.", 			"Seleccione un archivo." },
		{	"Select file", 				"Seleccionar archivo" },
		{	"Spooling", 				"Recibiendo" },
		{	"spooling", 				"recibiendo" },
		{	"status",					 "Estado" },
		{	"Total Jobs",		 		"Total de trabajos" },
		{	"Undo", 					"Deshacer" },
		{	"Unknown",		 			"Desconocido" },
		{	"Untitled", 				"Sin t\u00edtulo" },
		{	"US Patents:", 				"Patentes de EE.UU.:" },
		{	"username", 				"nombre de usuario" },
		{	"Waiting", 					"En espera" },
		{	"Window", 					"Ventana" },
		{	"Yes", 						"S\u00ed" },
		{	"time", 					"Fecha/hora" },
		{   "Both", 					"Ambos" },
		{   "PS", 						"PS" },
		{   "PCL", 						"PCL" },
		{   "PCL XL", 					"PCL XL" },
		{	"Server List",				"Lista de servidores"},
		{	"Process/Hold",				"Procesar/En espera"},
		{	"FreeForm", 				"FreeForm" },
		{	"Don't Save", 				"No guardar" },	
		{	"Invalid user/password, continue?", "Usuario/contrase\u00f1a no v\u00e1lidos. \u00bfDesea continuar?" },	
	    {	"Server not found, continue?", "Servidor no encontrado. \u00bfDesea continuar?"},	
	    {	"Login Problem",		"Problema al iniciar la sesi\u00f3n" },	
	    {	"Support#", 			"Tfno. de asistencia" },	
	    {	"print status", 		"Estado de impresi\u00f3n" },	
	    {	"Type", 				"Tipo" },	
	    {	"Locked", 				"Bloqueado" },	
	    {	"Name", 				"Nombre" },
	    {	"of", 					"de" },
	    {	"Warning!",				"\u00a1Advertencia!"},
		{	"Units:", 				"Unidades:"},	
	    {	"Points", 				"Puntos" },	
	    {	"Inches",				"Pulgadas"}, 	
	    {	"Millimeters", 			"Mil\u00edmetros" },
	    {   "Copyright 1990-2004", 		"Copyright \u00a9 2004"},
	    {	"All Rights Reserved", 	"Reservados todos los derechos."},
	    {	"GB",			 		"GB"},	
	    {	"MB", 					"MB" },
		 };

		/**
		 * @return table.
		 */
		public Object[][] getContents()
		{
			// Returns the kTable array object itself rather than a copy. ListResourceBundle reads
			// index 0 of each row as the key, cast to String, and index 1 as the value. Every row
			// therefore needs two elements and a String key, and a null key or value makes the
			// first lookup throw NullPointerException. The rows are copied into a hash map on that
			// first lookup, so a later change to an element of kTable does not reach getString. If
			// two rows share a key, the later row overwrites the earlier one. The trailing comma
			// inside the "Device(s)" row is legal Java and still yields a two-element row.
			return kTable;
		}
}
