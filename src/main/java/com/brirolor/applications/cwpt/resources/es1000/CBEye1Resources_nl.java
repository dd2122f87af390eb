/*
 * Supplies the Dutch text for the spectrometer status, calibration and measurement dialogs as a
 * java.util.ListResourceBundle, chosen by ResourceBundle.getBundle for Dutch locales through the
 * _nl suffix. The base class calls getContents once, maps each key to its value and serves
 * getString and getObject from that map, deferring to the parent bundle for keys not present. Most
 * values are strings; the two .size entries are java.awt.Dimension objects.
 */
package com.brirolor.applications.cwpt.resources.es1000;

import java.util.ListResourceBundle;

/**
 * getBundle builds it with the default public no-argument constructor, so it needs no constructor
 * of its own.
 */
public class CBEye1Resources_nl extends ListResourceBundle
{
    /**
     * Each row is {key, value}, and neither may be null or loading throws NullPointerException. In
     * MsgDuringMeas.abbr, {0} is a slot in java.text.MessageFormat form, filled with the first
     * argument if formatted that way. Strings joined with + are folded into one constant at
     * compile time, with \n marking each line break. Dimension(300, 240) means width 300 and
     * height 240.
     */
    static final Object[][] contents =
    {
		{"Spectrometer Status","Status van spectrometer"},
		{"Type","Type"},
		{"Filter","Filter"},
		{"Serial Number","Serienummer"},
		{"Firmware Version","Firmware-versie"},
		{"Lamp Usage","Lampverbruik"},
		{"Calibration","Kalibratie"},
		{"ShowInternalError.abbr","Laatste interne fout van spectrometer weergeven"},
		{"Errors and Warnings","Fouten en waarschuwingen"},
		{"Device","Apparaat"},
		{"Enabled Software","Actieve software"},
		{"Update from Internet","Bijwerken vanaf internet"},
		{"Eye1NotConnected.abbr", "Spot On kan geen geldig instrument vinden.\nRaadpleeg uw documentatie voor het oplossen van problemen."},
		{"GretagNotConnected.abbr", "Spot On kan geen geldig instrument vinden.\nRaadpleeg uw documentatie voor het oplossen van problemen."},
		{"Eye1NotFound.abbr", "Kan EFI-spectrometer ES-1000 niet vinden!"},
		{"GretagNotFound.abbr", "Kan GretagMacbeth Eye-One niet vinden!"},
		{"CalibPrompt.abbr", "Plaats ES-1000 in de kalibratiehouder en klik op OK."},
		{"GretagCalibPrompt.abbr", "Plaats GretagMacbeth Eye-One in de kalibratiehouder en klik op OK."},
		{"Calibration failed!", "Kalibratie mislukt!"},
		{"ErrorReport.abbr", "Spectrometer geeft een fout terug!"},
		{"No error to report", "Geen foutmelding"},
		{"MeasOptionDlg.title","Meetopties"},
		{"MeasDialog.title","EFI Spectrometer ES-1000"},
		{"GretagMeasDialog.title","Metingen van GretagMacbeth Eye-One"},
		{"MsgDuringMeas.abbr"," - Plaats instrument boven {0}." +
			"\n  - Houd de knop ingedrukt.\n " +
			"- Wacht op pieptoon of bericht en scan dan de strip langzaam"
		},
		{"MeasError.abbr", "" +
			"*** FOUT ***\n" +
			" Leesfout\n " +
			"Wacht op de groene status en probeer het opnieuw, of klik op \"Annuleren\"\n "},
		{"CancelConfirm.abbr","Weet u zeker dat u wilt annuleren? De gegevens zullen verloren gaan!"},
		{"WrongStrip.abbr", "" +
			"*** FOUT ***\n " +
			"Verkeerde strip ?\n " +
			"Wacht op de groene status en probeer het opnieuw, of klik op"+
			"\"Annuleren\"\n"},
		{"ReqScan.abbr","\tScan strip langzaam\n" +
			" en laat spectrom.knop los wanneer u klaar bent.\n "},
		{"PromptNumPatchesError.abbr", "*** FOUT ***\n Aantal gedetecteerde vlakken:"},
		{"ScanFastErr.abbr", "\n" +
			" Wacht op de groene status en probeer het sneller, of klik op \"Annuleren\""},
		{"ScanSlowErr.abbr", "\n" +
			" Wacht op de groene status en probeer het langzamer, of klik op \"Annuleren\""},
		{"Choose Instrument","Instrument kiezen"},
		{"Auto","Auto"},
		{"StatusDlg.size",     new java.awt.Dimension( 400, 320)},
		{"MeasOptionDlg.size", new java.awt.Dimension( 300, 240)},
	};  
	
	/**
	 * Returns the same static array each time; the base class caches the pairs it reads from it.
	 */
	public Object[][] getContents() { return contents; }

}
