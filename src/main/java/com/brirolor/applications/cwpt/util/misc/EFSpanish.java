/*
 * Fills the inherited two-dimensional string table m_tStrings with Spanish interface text, indexed
 * first by group and then by key. All the work happens in the constructor: group 0 takes general
 * labels, group 1 error and status messages, and group 2 the directory chooser captions. Each
 * assignment writes its own slot, so the order of the statements does not change the result. Only
 * the group and key numbers matter, and a caller asking for group 1, key 9 gets the file-not-found
 * message.
 */
package com.brirolor.applications.cwpt.util.misc;

/**
 * Subclasses EFString only to supply Spanish text and adds no fields or methods. It relies on
 * m_tStrings already being sized for at least 3 groups and, in group 1, at least 64 keys, since
 * the highest write is [1][63].
 */
public class EFSpanish extends EFString
{

    /**
     * Runs after the implicit EFString constructor call, so the table exists before these writes.
     * Any slot not assigned below keeps whatever it held before.
     */
    public EFSpanish()
    {

      // Group 0, keys 0 - 58, holds the common strings.

        m_tStrings[0][ 0] = "Aceptar";
        m_tStrings[0][ 1] = "Cancelar";
        m_tStrings[0][ 2] = "Advertencia";
        m_tStrings[0][ 3] = "Aplicar";
        m_tStrings[0][ 4] = "Hecho";
        m_tStrings[0][ 5] = "Error";
        m_tStrings[0][ 6] = "Salir";
        m_tStrings[0][ 7] = "Información";
        m_tStrings[0][ 8] = "Imprimir";
        m_tStrings[0][ 9] = "Ninguno";
        m_tStrings[0][10] = "Guardar";
        m_tStrings[0][11] = "Acción cancelada por el usuario";
        m_tStrings[0][12] = "Prueba imp";
        m_tStrings[0][13] = "Importar";
        m_tStrings[0][14] = "Entrada";
        // Key 56 is written among the low keys. That placement is harmless because each key is its
        // own slot, but a new entry must use an unused key or it replaces an earlier text.
        m_tStrings[0][56] = "Nº de muestra";
        m_tStrings[0][15] = "Salida";
        m_tStrings[0][16] = "Agregar";
        m_tStrings[0][17] = "Eliminar";
        m_tStrings[0][18] = "Guardar como";
        m_tStrings[0][19] = "Función no disponible en este momento.";
        m_tStrings[0][20] = "Sí";
        m_tStrings[0][21] = "No";
        m_tStrings[0][22] = "Archivo";
        m_tStrings[0][23] = "Nombre";
        m_tStrings[0][24] = "Modificado";
        m_tStrings[0][25] = "Selecc. perfil";
        m_tStrings[0][26] = "Desconocido";
        m_tStrings[0][27] = "Descripción";
        m_tStrings[0][28] = "Conflicto";
        m_tStrings[0][29] = "Continuar";
        m_tStrings[0][30] = "¿Desea continuar?";
        m_tStrings[0][31] = "Por omisión";
        // Keys 33 and 34 carry the same text, as do 41 and 50 and also 29 and 46, so callers using
        // either key of a pair see identical wording.
        m_tStrings[0][33] = "Val. globales";
        m_tStrings[0][34] = "Val. globales";

        m_tStrings[0][32] = "Mostrar en controlador como...";
        m_tStrings[0][54] = "Ver en controlad. com.unidireccional como...";
        m_tStrings[0][55] = "Configuración de papel";
        m_tStrings[0][35] = "Medida";
        m_tStrings[0][36] = "Ganancia punto";
        // Keys 37 and 38 hold only punctuation, an ellipsis and a colon, rather than words.
        m_tStrings[0][37] = "...";
        m_tStrings[0][38] = ":";
        m_tStrings[0][39] = "Guardar en archivo...";
        m_tStrings[0][40] = "Ver";
        m_tStrings[0][41] = "Copia";
        m_tStrings[0][50] = "Copia";
        m_tStrings[0][42] = "El siguiente archivo existe. ¿Desea remplazarlo?";
        m_tStrings[0][43] = "Detalles";
        m_tStrings[0][44] = "El trabajo de impresión se ha enviado.";
        m_tStrings[0][52] = "Los trabajos de impresión se han enviado.";
        m_tStrings[0][45] = "AutoGray";
        m_tStrings[0][46] = "Continuar";
        m_tStrings[0][47] = "Refinar";
        m_tStrings[0][48] = "Nuevo";
        m_tStrings[0][49] = "Medidas";
        m_tStrings[0][51] = "Origen";
        m_tStrings[0][53] = "Descripciones";
        m_tStrings[0][57] = "¡Alerta!";
        m_tStrings[0][58] = "Omitir";

      // Group 1 holds the error, etc., strings.

        m_tStrings[1][ 0] = "Error de acceso al servidor.";
        m_tStrings[1][ 1] = "Error al importar los datos.";
        m_tStrings[1][ 2] = "Error al cargar los datos del servidor.";
        m_tStrings[1][ 3] = "Error... Datos incorrectos leídos del servidor. No es posible continuar con esta operación.";
        m_tStrings[1][ 4] = "Error al cargar los atributos del dispositivo.";
        m_tStrings[1][ 5] = "Error... Introduzca un nombre válido de archivo.";
        m_tStrings[1][ 6] = "Error... Imposible guardar en este archivo. Introduzca otro nombre de archivo.";
        m_tStrings[1][ 7] = "Error... No se encuentran los datos de curvas. Imposible editar este perfil.";
        m_tStrings[1][ 8] = "Error... No se encuentran los datos de D-Max.";
        m_tStrings[1][ 9] = "Error... Archivo no encontrado.";
        m_tStrings[1][10] = "Error de acceso al archivo. No es posible continuar con esta operación.";
        // Keys 11, 38 and 50 end in a colon or a trailing space and contain no file, server or
        // service name themselves, so any name shown with them comes from outside this table.
        m_tStrings[1][11] = "Error... El archivo siguiente ya existe en el servidor:";
        m_tStrings[1][12] = "Error... Cambie el nombre del archivo antes de la transferencia.";
        m_tStrings[1][13] = "Error... Este tipo de perfil no se admite.";
        m_tStrings[1][14] = "Error... El servidor no pudo confirmar si la transferencia fue correcta.";
        m_tStrings[1][15] = "Error al leer la información del archivo de perfil.";
        m_tStrings[1][16] = "Error al leer la información del perfil. Compruebe si es un perfil de ColorSync.";
        m_tStrings[1][17] = "Error al leer la tabla de etiquetas del perfil.";
        m_tStrings[1][18] = "Error al leer el perfil.";
        m_tStrings[1][22] = "Error... No se permite activar el perfil por omisión en este servidor.";
        m_tStrings[1][23] = "Error... Debe existir un perfil de origen RGB por omisión en el servidor.";
        m_tStrings[1][24] = "Error... Debe existir un perfil de salida por omisión en el servidor.";
        m_tStrings[1][25] = "Error al inicializar Color Editor. Intente iniciarlo de nuevo.";
        m_tStrings[1][26] = "Error al cargar Color Editor.";
        m_tStrings[1][27] = "Error al activar Color Editor.";
        m_tStrings[1][28] = "Error al cargar los datos de medida.";
        m_tStrings[1][29] = "Error al imprimir la página de medidas. Compruebe el dispositivo de impresión.";
        m_tStrings[1][30] = "Error al cargar el módulo de métodos de medida.";
        m_tStrings[1][31] = "Error... Los datos de medidas no son válidos. Verifique la página de medidas impresa y las medidas. A continuación, inténtelo de nuevo.";
        m_tStrings[1][32] = "Error al obtener las opciones de impresión.";
        m_tStrings[1][33] = "Error al aplicar la calibración.";
        m_tStrings[1][34] = "Error al eliminar la calibración.";
        m_tStrings[1][35] = "Error al desactivar la aplicación ColorWise Pro Tools.";
        m_tStrings[1][36] = "Error al activar la aplicación ColorWise Pro Tools.";
        // Key 37 embeds a newline, which splits the message into a problem line and an advice
        // line. Keys 19 and 62 use the same escape.
        m_tStrings[1][37] = "Error... El dispositivo de salida está ocupado o apagado, o su versión de sistema es incompatible.\nCompruebe su estado y el de la red e inténtelo de nuevo.";
        m_tStrings[1][38] = "Error... Ya está conectado al servidor siguiente:";
        m_tStrings[1][39] = "Error al cargar el selector de red.";
        m_tStrings[1][40] = "Error en el selector de red.";
        m_tStrings[1][41] = "Error al inicializar el selector de red.";
        m_tStrings[1][42] = "Error al cargar el componente ColorWise Pro Tools.";
        m_tStrings[1][43] = "Error en el componente ColorWise Pro Tools.";
        m_tStrings[1][44] = "Error... La curva no contiene ningún punto.";
        m_tStrings[1][45] = "Error... el archivo no contiene datos de importación válidos.";
        m_tStrings[1][46] = "Error: No es posible trazar el destino hasta que se asocie el conjunto de calibración a un perfil de salida.";
        m_tStrings[1][47] = "No es posible imprimir la página hasta que se asocie el conjunto de calibración a un perfil de salida.";
        // The escaped quotes show CALIB.PS in double quotes in the displayed text. Keys 48 and 56
        // word the same missing-file condition differently.
        m_tStrings[1][48] = "Error: El archivo \"CALIB.PS\" no se encuentra en el servidor.";
        m_tStrings[1][49] = "Error: Los datos importados no corresponden al modo seleccionado actualmente.";
        m_tStrings[1][50] = "Error... El servicio siguiente no está disponible ";
        m_tStrings[1][51] = "Es posible que el servidor esté desconectado o que el servicio se esté utilizando.";
        m_tStrings[1][52] = "Error al escribir en el archivo.";
        m_tStrings[1][53] = "Error al inicializar Color Editor para ver las medidas.";
        m_tStrings[1][54] = "Error al cargar Color Editor para ver las medidas.";
        m_tStrings[1][55] = "Error al ejecutar Color Editor para ver las medidas.";
        m_tStrings[1][56] = "Error... No se encontró \"CALIB.PS\" en el servidor.";
        m_tStrings[1][57] = "Error al imprimir la página de comparación.";
        m_tStrings[1][58] = "Se ha producido un error al intentar eliminar los datos de medidas.";
        m_tStrings[1][59] = "Error... El directorio especificado no existe.";
        m_tStrings[1][60] = "El perfil está en uso. La operación no puede continuar";
        m_tStrings[1][61] = "El archivo contiene datos de importación que no corresponden al modo de medidas actualmente seleccionado.";
        // Key 62 leaves the placeholders {0} to {3} unfilled, as two name=value pairs on separate
        // lines. Whatever displays this entry has to replace them, or the braces appear literally.
        m_tStrings[1][62] = "Restricción de IU sin solución:\n{0}={1}\n{2}={3}";
        m_tStrings[1][63] = "Error al escribir en el disco.";
        // Key 19 is set after key 63 rather than in sequence. Its second line starts with a space
        // after the newline, and it states a 100-character limit for profile descriptions that
        // this class itself does not check.
        m_tStrings[1][19] = "La descripción del perfil no debe tener más de 100 caracteres.\n Introduzca una descripción breve.";
	
      // Group 2 holds the directory chooser panel strings.

        m_tStrings[2][0] = "Elija el directorio";
        m_tStrings[2][1] = "Directorios:";
        m_tStrings[2][2] = "Discos:";

    }
}
