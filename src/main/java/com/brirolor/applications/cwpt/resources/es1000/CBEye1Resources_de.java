/*
 * German text for the spectrometer status, calibration and measurement screens, with the same two
 * dialog sizes as the base bundle. 'NoError.abbr', 'SerialNoDataError.abbr' and the two
 * connect-and-press-Continue prompts are absent, so they come back in English from the base
 * CBEye1Resources through the parent chain. It adds 'No error to report' and 'Auto', which the
 * base table does not define, so those two keys resolve only under a locale whose bundle supplies
 * them, such as this one or the Spanish one.
 */
package com.brirolor.applications.cwpt.resources.es1000;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this bundle by the _de suffix on the base name and links it to
 * CBEye1Resources as its parent.
 */
public class CBEye1Resources_de extends ListResourceBundle {
	
	/**
	 * The '.size' Dimensions repeat the base values (400x320 and 300x240): removing them gives the
	 * same sizes through the parent, and changing them affects only lookups under German locales.
	 * 'MsgDuringMeas.abbr' keeps the {0} slot of the base text, and 'ReqScan.abbr' starts with a
	 * tab where the base text starts with '- '.
	 */
	static final Object[][] contents = {		
		{ "Spectrometer Status",                "Status des Spectrometer" },		
		{ "Type",                               "Typ" },
		{ "Filter",                             "Filter" },
		{ "Serial Number",                      "Seriennummer" },
		{ "Firmware Version",                   "Firmware-Version" },
		{ "Lamp Usage",                         "Nutzungsdauer der Leuchte" },
		{ "Calibration",                        "Kalibrierung" },
		{ "ShowInternalError.abbr",             "Letzten internen Fehler des Spectrometer anzeigen" },		
		{ "Errors and Warnings",                "Fehler und Warnungen" },
		
		{ "Device",                         	"Gerät" },
		{ "Enabled Software",                   "Aktivierte Software" },
		{ "Update from Internet",               "Update aus Internet" },	
		
		{ "Eye1NotConnected.abbr",               "Spot On konnte kein gültiges Instrument finden.\nHinweise zur Fehlerbehebung finden Sie in Ihrer Dokumentation." },
		{ "GretagNotConnected.abbr",               "Spot On konnte kein gültiges Instrument finden.\nHinweise zur Fehlerbehebung finden Sie in Ihrer Dokumentation." },
		{ "Eye1NotFound.abbr",             		"Das EFI Spectrometer ES-1000 wurde nicht gefunden!" },
		{ "GretagNotFound.abbr",             	"Das GretagMacbeth Eye-One wurde nicht gefunden!" },		
		{ "CalibPrompt.abbr",  			        "Legen Sie das ES-1000 in seiner Dockstation ab und klicken Sie auf \"OK\"." },
		{ "GretagCalibPrompt.abbr",  			"Legen Sie das GretagMacbeth Eye-One in seiner Dockstation ab und klicken Sie auf \"OK\"." },
		{ "Calibration failed!",                "Die Kalibrierung schlug fehl!" },
		{ "ErrorReport.abbr",                   "Das Spectrometer meldet einen Fehler!" },
		{ "No error to report",                 "Es gibt keine Fehler zu berichten." },
					
		{ "MeasOptionDlg.title",            	"Messoptionen" },
		{ "MeasDialog.title",            	    "EFI Spectrometer ES-1000" },
		{ "GretagMeasDialog.title",            	"GretagMacbeth Eye-One Messwerte" },
		{ "MsgDuringMeas.abbr",            		" - Platzieren Sie das Instrument auf dem {0}.\n" +
												"  - Halten Sie die Taste gedrückt,\n" +
												" - Scannen Sie den Streifen nach dem Signalton/der Meldung." },							
		{ "MeasError.abbr",            			"*** FEHLER ***\n Lesefehler\n " +
											    "Warten Sie auf das grüne Signal und wiederholen Sie danach den Vorgang, oder wählen Sie \"Abbrechen\".\n " },
		{ "CancelConfirm.abbr",            		"Wollen Sie den Vorgang wirklich abbrechen? Die Daten gehen dabei verloren!" },
		{ "WrongStrip.abbr",                    "*** FEHLER ***\n Falscher Streifen?\n " +
												"Warten Sie auf das grüne Signal und wiederholen Sie danach den Vorgang, oder wählen Sie \"Abbrechen\".\n" },
		{ "ReqScan.abbr",  				        "\tScannen Sie den Streifen langsam.\n Lassen Sie danach die Taste los.\n " },
	    { "PromptNumPatchesError.abbr",         "*** FEHLER ***\n Anzahl erkannter Farbfelder:" },
		{ "ScanFastErr.abbr",                   "\n Warten Sie auf das grüne Signal und wiederholen Sie danach den Vorgang etwas schneller, oder wählen Sie \"Abbrechen\"." },
		{ "ScanSlowErr.abbr",                   "\n Warten Sie auf das grüne Signal und wiederholen Sie danach den Vorgang etwas langsamer, oder wählen Sie \"Abbrechen\"." },		

        { "Choose Instrument",        	        "Instrument wählen" },
        { "Auto",        	                    "Automatisch" },
		{ "StatusDlg.size",          			new Dimension(400, 320) },
		{ "MeasOptionDlg.size",          		new Dimension(300, 240) },		

    };
	
	/**
	 * Returns the static table itself; lookups read it once into ListResourceBundle's map, and a
	 * key duplicated there keeps only its later value.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
