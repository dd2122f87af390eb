/*
 * Spanish text for the spectrometer status, calibration and measurement screens, keyed exactly
 * like the German bundle. It adds 'No error to report' and 'Auto' beyond the base table.
 * 'NoError.abbr', 'SerialNoDataError.abbr' and the two connect-and-press-Continue prompts are
 * missing, so they return the base bundle's English text. Both dialog sizes match the base values,
 * so Spanish lookups give 400x320 and 300x240 whether or not these entries stay.
 */
package com.brirolor.applications.cwpt.resources.es1000;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this bundle through the _es suffix and chains it to
 * CBEye1Resources, which answers any key absent here.
 */
public class CBEye1Resources_es extends ListResourceBundle {
	
	/**
	 * Only the values are translated and the keys keep the base spelling, so a caller's key must
	 * match it exactly, including punctuation such as the '!' in 'Calibration failed!'.
	 * 'MsgDuringMeas.abbr' keeps the {0} slot. The two '.size' values are Dimension objects, which
	 * getString cannot return without a ClassCastException. The last pair has no trailing comma,
	 * which Java accepts either way.
	 */
	static final Object[][] contents = {	
		{ "Spectrometer Status",                "Estado del espectrómetro" },		
		{ "Type",                               "Tipo" },
		{ "Filter",                             "Filtro" },
		{ "Serial Number",                      "Número de serie" },
		{ "Firmware Version",                   "Versión de firmware" },
		{ "Lamp Usage",                         "Uso de la lámpara" },
		{ "Calibration",                        "Calibración" },
		{ "ShowInternalError.abbr",             "Mostrar último error interno del espectrómetro" },		
		{ "Errors and Warnings",                "Errores y advertencias" },
		
		{ "Device",                         	"Dispositivo" },
		{ "Enabled Software",                   "Software habilitado" },
		{ "Update from Internet",               "Actualizar desde Internet" },	
		
		{ "Eye1NotConnected.abbr",               "Spot On no puede detectar ningún instrumento válido.\nConsulte su documentación para conocer los procedimientos de solución de problemas." },
		{ "GretagNotConnected.abbr",               "Spot On no puede detectar ningún instrumento válido.\nConsulte su documentación para conocer los procedimientos de solución de problemas." },
		{ "Eye1NotFound.abbr",             		"¡EFI Spectrometer ES-1000 no encontrado!" },
		{ "GretagNotFound.abbr",             	"GretagMacbeth Eye-One no encontrado!" },		
		{ "CalibPrompt.abbr",  			        "Sitúe el ES-1000 en su soporte de calibración y haga clic en Aceptar." },
		{ "GretagCalibPrompt.abbr",  			"Sitúe el GretagMacbeth Eye-One en su soporte de calibración y haga clic en Aceptar." },
		{ "Calibration failed!",                "¡Fallo al calibrar!" },
		{ "ErrorReport.abbr",                   "¡El espectrómetro reportó un error!" },
		{ "No error to report",                 "Ningún error a reportar" },
					
		{ "MeasOptionDlg.title",            	"Opciones de medida" },
		{ "MeasDialog.title",            	    "EFI Spectrometer ES-1000" },
		{ "GretagMeasDialog.title",            	"Medidas del GretagMacbeth Eye-One" },
		{ "MsgDuringMeas.abbr",            		" - Sitúe el instrumento sobre la {0}.\n" +
												" - Mantenga presionado el botón.\n" +
												" - Espere un tono o un mensaje y barra lentamente la columna." },							
		{ "MeasError.abbr",            			"*** ERROR ***\n Lectura incorrecta\n " +
											    "Espere a que el estado cambie al color verde e inténtelo de nuevo, o bien haga clic en \"Cancelar\".\n " },
		{ "CancelConfirm.abbr",            		"¿Desea realmente cancelar la operación? ¡Recuerde que perderá la información!" },
		{ "WrongStrip.abbr",                    "*** ERROR ***\n ¿Es la columna correcta?\n " +
												"Espere a que el estado cambie al color verde e inténtelo de nuevo, o bien haga clic en \"Cancelar\".\n" },
		{ "ReqScan.abbr",  				        "\tBarra lentamente la columna\n y libere el botón del espectr. al final.\n " },
	    { "PromptNumPatchesError.abbr",         "*** ERROR ***\n Número de muestras detectadas:" },
		{ "ScanFastErr.abbr",                   "\n Espere a que el estado cambie al color verde e inténtelo de nuevo más rápidamente, o bien haga clic en \"Cancelar\"" },
		{ "ScanSlowErr.abbr",                   "\n Espere a que el estado cambie al color verde e inténtelo de nuevo más lentamente, o bien haga clic en \"Cancelar\"" },		
		
        { "Choose Instrument",        	        "Seleccione un instrumento" },
        { "Auto",        	                    "Auto" },
		{ "StatusDlg.size",          			new Dimension(400, 320) },	
		{ "MeasOptionDlg.size",          		new Dimension(300, 240) }
	};

	/**
	 * Returns the static array itself; ListResourceBundle builds its lookup map from it on first
	 * use.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
}
