/*
 * Supplies the Spanish user-interface text for the spot color editor: menu labels, dialog titles,
 * warnings, errors and help text. Every menu label exists twice, once as a public String constant
 * and once as a row in the contents table with the same Spanish text. The table is what
 * ResourceBundle lookups read through getContents. Most keys are the English label itself, so
 * looking up the English text returns the Spanish one. Other keys use suffixes such as .abbr,
 * .warn, .help and .Err. Any key missing here falls through to the parent bundle that the
 * ResourceBundle lookup chain supplies.
 */
package com.brirolor.applications.cwpt.resources.uiservice.spotcolor;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Spanish locale through the "_es" suffix of its
 * name. The loader creates it reflectively, so it must stay public and keep a public no-argument
 * constructor, here the implicit one.
 */
public class FDStrings_es extends ListResourceBundle
{
   /**
    * These are compile-time constants, so the compiler copies their text into every class that
    * uses them, and those classes must be recompiled after a change. Nothing links a constant to
    * its matching row in contents, so a changed translation has to be edited in both places.
    */
   public static final String kMenuCommandHelpAbout = "Acerca de Spot-On...";
   public static final String kMenuCommandFileClose = "Cerrar";
   public static final String kMenuFile = "Archivo";
   public static final String kMenuFileApplyChanges = "Guardar";
   /**
    * The help text for this command and the next one is in contents under kMenuFileUploadHelp and
    * kMenuFileDownloadHelp. Upload is described as saving the named-color ICC profile to the local
    * disk. Download is described as sending that profile from the local disk to the server.
    */
   public static final String kMenuFileUpload = "Cargar";
   public static final String kMenuFileDownload = "Transferir";
   /**
    * This is the first of three revert commands with different scopes. This one returns a group to
    * its last saved state, whose confirmation is revert.abbr. The next returns the selected colors
    * to their factory defaults, asked through revertFactoryColor.abbr. The third, ending in an
    * ellipsis, is the broader return to factory values titled by revertFactory.abbr.
    */
   public static final String kMenuFileRevert = "Devolver grupo";
   public static final String kMenuFileRevertColors = "Devolver a colores fáb.";
   public static final String kMenuFileRevertToFactory = "Devolver a vals. fábrica...";
   public static final String kMenuFileSelectOutputProfile = "Seleccionar perfil de salida...";
   public static final String kMenuFilePageSetup = "Configuración de página...";
   public static final String kMenuFilePrint = "Imprimir";
   public static final String kMenuFileExit = "Salir";
   public static final String kMenuEdit = "Editar";
   public static final String kMenuCommandEditUndo = "Deshacer";
   public static final String kMenuCommandEditCut = "Cortar";
   public static final String kMenuCommandEditCopy = "Copiar";
   public static final String kMenuCommandEditPaste = "Pegar";
   /**
    * In contents this text sits under the key "Delete", not "Clear". The question asked before the
    * selection is removed is the clear.warn row.
    */
   public static final String kMenuCommandEditClear = "Eliminar";
   public static final String kMenuEditNewGroup = "Nuevo grupo...";
   public static final String kMenuEditNewColor = "Nuevo color...";
   public static final String kMenuEditNewSubstituteGroup = "Nuevo grupo de sustitución...";
   public static final String kMenuEditNewSubstituteColor = "Nuevo color de sustitución...";
   public static final String kMenuCommandEditCloseAll = "Cerrar todo";
   public static final String kMenuEditOpenColorCategory = "Abrir grupo de colores";
   public static final String kMenuEditCloseColorCategory = "Cerrar grupo de colores";
   /**
    * The help rows kMenuEditMoveColorItemUpHelp and kMenuEditMoveColorItemDownHelp say that moving
    * an item up gives it higher priority and moving it down gives it lower priority. The order of
    * colors and groups in the list therefore has meaning.
    */
   public static final String kMenuEditMoveColorItemUp = "Arriba";
   public static final String kMenuEditMoveColorItemDown = "Abajo";
   public static final String kMenuEditFind = "Buscar...";
   public static final String kMenuEditFindAgain = "Buscar de nuevo";
   public static final String kMenuEditColorSearch = "Búsqueda de colores...";
   public static final String kMenuEditPreferences = "Preferencias...";
   public static final String kMenuInstrument = "Instrumento";
   /**
    * The instrument dialogs draw their text from contents: "Choose Instrument", "Choose Port", and
    * the port choices "Auto", "Modem Port" and "Printer Port".
    */
   public static final String kMenuInstrumentStart = "Iniciar...";
   public static final String kMenuInstrumentStop = "Parar";


   /**
    * Values carry their own formatting. "\n" breaks lines in the warnings. "{0}" in the not-found
    * error marks where the color name goes. TwoPrintLabel starts with <HTML>, so a Swing text
    * component renders its bold note. The PC rows contain <br> without that prefix, so they only
    * break lines when shown in an HTML-rendered component. namedcolor1.abbr ends and
    * namedcolor2.abbr begins with an apostrophe, so text placed between them appears quoted. Rows
    * that map a key to itself, such as the %C and R labels, still resolve here instead of falling
    * through to a parent bundle.
    */
   static final Object[][] contents = {
      {"CopyrightMsg", "Copyright 2002.\nSample Vendor Corp.\nReservados todos los derechos"},
      {"Protected", "Este programa está protegido por las leyes del copyright de los EE.UU. y otros países."},
      {"US Patents:", "Patentes de EE.UU.:"},
      {"Fiery Spot-On", "Spot-On"},
      {"Fiery", "Fiery"},
      {"Version", "Versión"},
      {"OK", "Aceptar"},
      {"Cancel", "Cancelar"},
      {"Alert!", "¡Alerta!"},
      {"Help", "Ayuda"},
      {"About Spot-On...", "Acerca de Spot-On..."},
      {"Close", "Cerrar"},
      {"File", "Archivo"},
      {"Save", "Guardar"},
      {"Upload...", "Cargar"},
      {"Download...", "Transferir"},
      {"Revert Group", "Devolver grupo"},
      {"Revert Factory Color", "Devolver a colores fáb."},
      {"Revert To Factory...", "Devolver a vals. fábrica..."},
      {"Select Output Profile...", "Seleccionar perfil de salida..."},
      {"Page Setup...", "Configuración de página..."},
      {"Print...", "Imprimir"},
      {"Exit", "Salir"},
      {"Edit", "Editar"},
      {"Undo", "Deshacer"},
      {"Cut", "Cortar"},
      {"Copy", "Copiar"},
      {"Paste", "Pegar"},
      {"Delete", "Eliminar"},
      {"New Group...", "Nuevo grupo..."},
      {"New Color...", "Nuevo color..."},
      {"New Substitute Group...", "Nuevo grupo de sustitución..."},
      {"New Substitute Color...", "Nuevo color de sustitución..."},
      {"Close All", "Cerrar todo"},
      {"Open Group", "Abrir grupo de colores"},
      {"Close Group", "Cerrar grupo de colores"},
      {"Up", "Arriba"},
      {"Down", "Abajo"},
      {"Find...", "Buscar..."},
      {"Find Again", "Buscar de nuevo"},
      {"Color Search...", "Búsqueda de colores..."},
      {"Preferences...", "Preferencias..."},
      {"Instrument", "Instrumento"},
      {"Start...", "Iniciar..."},
      {"Stop", "Parar"},
      {"clear.warn", "¿Desea realmente eliminar los elementos seleccionados?"},
      {"Color Names", "Nombres de colores" },
      {"Color Neighbor Pattern", "Patrón de colores cercanos" },
      {"Color Search Pattern", "Patrón de búsqueda de colores" },
      {"Color Swatches", "Muestras de color" },
      {"Define Two-Color Print Map", "Definir correlación de impresión de dos colores"},
      {"Print:", "Imprimir:"},
      {"as", "como"},
      {"Named Color Group:", "Grupo de colores con nombre:"},
      {"Named Color:", "Color con nombre:"},
      {"Process Color:", "Color de proceso:"},
      {"PCSpotonCustomCMYK","Spot-On conserva los valores de color CMYK personalizados para cada perfil de salida en el servidor de color."},
      //PaperCatalog Integration
      {"PCSelectOutputProfile", "Seleccione el perfil de salida a utilizar con Spot-On."},
      {"PCDirectily:", "Directamente:"},
      {"PCAssociated:", "Asociado con esta entrada de Paper Catalog:"},
      {"PCDetails", "Detalles..."},
      {"PCMissingInfo", "Falta información"},
      {"PCMissingPaperInfo", "Falta información en Paper Catalog acerca <br>del papel seleccionado."},
      {"PCInfoNeeded", "Se necesita la información siguiente:"},
      {"PCOutputProfile", "Perfil de salida"},
      {"PCTrayAssoc", "Asociación de bandejas"},
      {"PCAddInfoMsg","Agregue esta información en la aplicación Paper Catalog <br>o seleccione otro papel o seleccione <br>directamente un perfil de salida."},
      {"PCPaperName:", "Nombre del papel:"},
      {"TwoPrintLabel","<HTML><b>Nota: </b>Dado que es posible tener un mismo color en varios grupos de colores, se usará el primer color de la lista (el que primero aparezca).</HTML>"},
      {"Named Color Not Found.Err", "El color {0}, no existe en\nun grupo de colores definido actualmente. \n\nEscriba de nuevo el nombre o agréguelo a un grupo de colores e inténtelo de nuevo." },
      {"Named Color Not Entered.Err", "No se ha introducido ningún color con nombre para uno de los mapas de colores.\n\nIntroduzca un color con nombre en el campo adecuado o seleccione la opción Color de proceso." },
      {"ErrorTittleNotFound", "Error: Color con nombre no encontrado"},
      {"ErrorTittleNotEntered", "Error: Color con nombre no introducido"},
      {"Note:", "Nota:"},
      {"copy", "copia"},
      {"Current Output Profile", "Perfil de salida actual"},
      {"Device not found!", "Dispositivo no encontrado."},
      {"ED100 not found!", "¡SVC Densitometer ED-100 no encontrado!"},
      {"DuplicateName.warn", "El nombre que ha especificado ya existe. Especifique otro nombre." },
      {"editSpotColors.abbr", "Editar los colores planos de este perfil de salida:"},
      {"endSearch.abbr", "Spot-On terminó de buscar en la lista" },
      {"Find", "Buscar"},
      {"Find what:", "Texto a buscar:" },
      {"Monitor Profile", "Perfil de monitor"},
      {"No", "No"},
      {"Output Profile: ", "Perfil de salida: "},
      {"Output Style", "Estilo de salida"},
      {"Paper Size", "Tamaño de papel"},
      {"Paper Tray", "Bandeja de papel"},
      {"Halftone Screen", "Tramado de medias tintas"},
      {"Prefix", "Prefijo"},
      {"Print Setup", "Configuración de impresión"},
      {"Remind again?", "¿Recordar de nuevo?" },
      {"Rename Color", "Cambiar nombre de color" },
      {"Rename.warn", "El color o grupo que va a pegar contiene varios datos de prefijo y/o sufijo." },
      {"revert.abbr", "¿Devolver este grupo a como estaba la última vez que lo guardó?" },
      {"revertFactory.abbr", "Devolver a valores de fábrica" },
      {"revertFactoryColor.abbr", "¿Desea devolver los colores seleccionados a sus valores de fábrica por omisión?"},
      {"Save As:", "Guardar como:"},
      {"Save changes?", "¿Desea guardar los cambios?" },
      {"Select file:", "Seleccionar archivo:"},
      {"Select Output Profile", "Seleccionar un perfil de salida"},
      {"Set Center Patch Color", "Seleccionar color de muestra central"},
      {"Suffix", "Sufijo"},
      {"Untitled", "Sin título"},
      {"Yes", "Sí" },
      {"enterValues.abbr", "Introduzca los valores para el color central." },
      {"Enter color numbers as:", "Introducir valores CMYK como:" },
      {"Percentages", "Porcentajes" },
      {"Device Codes", "Códigos de dispositivo" },
      {"Old", "Anterior" },
      {"New", "Nuevo" },
      {"Current Monitor Profile","Perfil de monitor actual"},
      {"Browse...","Examinar..."},
      {"Monitor Compensation","Compensación de monitor"},
      {"Select Monitor Profile","Seleccionar perfil de monitor"},
      {"Saturation","Saturación"},
      {"Lightness","Claridad"},
      {"Color Spacing","Espaciado de colores"},
      {"Colorant Levels","Niveles de colorante"},
      {"Print Pattern","Imprimir patrón"},
      {"Color Directions Legend","Leyenda de indicaciones de color"},
      {"printPattern.help", "Imprime el patrón de búsqueda de colores"},
      {"colorantLevels.help", "Componente CMYK de la muestra seleccionada"},
      {"gamutAlarm.help", "Es posible que el dispositivo de impresión no pueda reproducir el color que está buscando."},
      {"colorSpacing.help", "Controla el grado de variación de las muestras de colores."},
      {"monitorCompensation.help", "Compensación de monitor: simula la muestra impresa en el monitor"},
      {"saturation.help", "Genera muestras cercanas como una variación de saturación de la muestra central"},
      {"lightness.help", "Genera muestras cercanas como una variación de claridad de la muestra central"},
      {"Choose Instrument","Seleccione un instrumento"},
      {"Auto","Auto"},
      {"Choose Port","Seleccionar puerto"},
      {"Modem Port","Puerto de módem"},
      {"Printer Port","Puerto de impresora"},
      {"Port","Puerto"},
      {"Instrument","Instrumento"},
      {"Error","Error"},
      {"Color names must be 1 to 31 characters long, and can contain only characters in this list:",
       "Los nombres de los colores deben tener de 1 a 31 caracteres de longitud y sólo pueden contener los caracteres enumerados a continuación:"},
      {"duplicateColor.abbr","Se detectaron y eliminaron nombres de color duplicados."},
      {"iccmon.abbr","Formato incorrecto en perfil ICC del monitor."},
      {"notCompat.abbr","Formato de archivo no compatible."},
      {"serverdown.abbr","El servidor se ha desactivado."},
      {"Add Substitute Color","Agregar color de sustitución"},
      {"Rename Substitute Color","Cambiar nombre de color de sustitución"},
      {"Tolerance:","Tolerancia:"},
      {"Small","Pequeña"},
      {"Large","Grande"},
      {"Substitute Color:","Color de sustitución: "},
      {"%C", "%C"},
      {"%M", "%M"},
      {"%Y", "%Y"},
      {"%K", "%K"},
      {"%c", "%c"},
      {"%m", "%m"},
      {"%y", "%y"},
      {"%k", "%k"},
      {"%R", "%R"},
      {"%G", "%G"},
      {"%B", "%B"},
      {"%r", "%r"},
      {"%g", "%g"},
      {"%b", "%b"},
      {"R", "R"},
      {"G", "G"},
      {"B", "B"},
      {"r", "r"},
      {"g", "g"},
      {"b", "b"},
      {"RGB (Device Code 0-255)", "RGB (Código dispositivo  0-255)"},
      {"RGB(0-100%)", "RGB(0-100%)"},
      {"CMYK (0-100%)", "CMYK (0-100%)"},
      {".icc/.icm Files", "Archivos .icc/.icm"},
      {"centerpatch.abbr", "Muestra central: haga doble clic en la muestra para editar directamente el color"},
      {"centerthis.abbr", "Muestra cercana: haga clic para trasladar el centro"},
      {"distribution.abbr", "Generar muestras cercanas con variaciones de esta"},
      {"group.abbr", "Grupo de colores: haga doble clic para contraer/expandir"},
      {"namedcolor1.abbr", "Named Color '"},
      {"namedcolor2.abbr", "' haga doble clic para abrir el cuadro de búsqueda de colores."},
      {"variation.abbr", "Controla el grado de variación de las muestras de colores"},
      {"kMenuCommandEditCloseAllHelp", "Contraer todos los grupos"},
      {"kMenuCommandEditCopyHelp", "Copiar la selección y ponerla en el Portapapeles"},
      {"kMenuCommandEditCutHelp", "Cortar la selección y ponerla en el Portapapeles"},
      {"kMenuCommandEditPasteHelp", "Pegar el contenido del Portapapeles"},
      {"kMenuEditMoveColorItemDownHelp", "Trasladar un color o un grupo hacia abajo en la lista (menor prioridad)"},
      {"kMenuEditMoveColorItemUpHelp", "Trasladar un color o un grupo hacia arriba en la lista (mayor prioridad)"},
      {"kMenuFileApplyChangesHelp", "Guardar los cambios en el servidor"},
      {"kMenuFileDownloadHelp", "Transferir el perfil ICC de colores con nombre del disco local al servidor"},
      {"kMenuFileUploadHelp", "Guardar el perfil ICC de colores con nombre en el disco local"},
      {"kMenuFilePrintHelp", "Imprimir el color seleccionado con el formato de muestras de Spot-On"}

   };

   /**
    * ListResourceBundle calls this once, on the first lookup, and builds a hash map from the rows.
    * A null key or value throws NullPointerException at that point. A later row with a repeated
    * key replaces the earlier one, but the two "Instrument" rows carry the same text, so the
    * lookup gives "Instrumento" either way.
    */
   public Object[][] getContents() {
      // This returns the shared static array itself, so every instance of this bundle gives the
      // loader the same rows.
      return contents;
   }

}  // FDStrings_es.java
