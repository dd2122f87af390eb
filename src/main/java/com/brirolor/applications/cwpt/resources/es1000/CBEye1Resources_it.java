/*
 * Supplies the Italian text for the spectrometer status, calibration and measurement dialogs as a
 * java.util.ListResourceBundle, chosen by ResourceBundle.getBundle for Italian locales through the
 * _it suffix. Lookups go through the base class, which builds a key map from getContents the first
 * time a key is requested and falls back to the parent bundle for keys not found here. Text values
 * come back from getString, while the two .size entries are java.awt.Dimension objects reached
 * with getObject.
 */
package com.brirolor.applications.cwpt.resources.es1000;

import java.util.ListResourceBundle;

/**
 * Relies on the default public no-argument constructor, which is how getBundle instantiates it.
 */
public class CBEye1Resources_it extends ListResourceBundle
{
    /**
     * Rows are {key, value}; a null in either slot makes the base class throw NullPointerException
     * while loading. The multi-line values joined with + are constant expressions, so each becomes
     * one string at compile time, and \n and \t inside them give line breaks and a tab in the
     * shown text. Dimension(300, 240) for MeasOptionDlg.size means width 300, height 240.
     */
    static final Object[][] contents =
    {
		{"Spectrometer Status","Stato spettrometro"},
		{"Type","Tipo"},
		{"Filter","Filtro"},
		{"Serial Number","Numero di serie"},
		{"Firmware Version","Versione Firmware"},
		{"Lamp Usage","Utilizzo lampada"},
		{"Calibration","Calibrazione"},
		{"ShowInternalError.abbr","Mostra l'ultimo errore interno dello spettrometro"},
		{"Errors and Warnings","Errori e avvertenze"},
		{"Device","Dispositivo"},
		{"Enabled Software","Software abilitato"},
		{"Update from Internet","Aggiorna da Internet"},
		{"Eye1NotConnected.abbr", "Spot On non riesce a rilevare uno strumento valido.\nConsultare la documentazione per le procedure di soluzione dei problemi."},
		{"GretagNotConnected.abbr", "Spot On non riesce a rilevare uno strumento valido.\nConsultare la documentazione per le procedure di soluzione dei problemi."},
		{"Eye1NotFound.abbr", "EFI Spectrometer ES-1000 non trovato!"},
		{"GretagNotFound.abbr", "GretagMacbeth Eye-One non trovato!"},
		{"CalibPrompt.abbr", "Collocare ES-1000 nella base di supporto per la calibrazione e fare clic su OK."},
		{"GretagCalibPrompt.abbr", "Collocare GretagMacbeth Eye-One nella base di supporto per la calibrazione e fare clic su OK."},
		{"Calibration failed!", "Calibrazione non riuscita!"},
		{"ErrorReport.abbr", "Lo spettrometro ha rilevato un errore!"},
		{"No error to report", "Nessun errore da segnalare"},
		{"MeasOptionDlg.title","Opzioni di misurazione"},
		{"MeasDialog.title","EFI Spectrometer ES-1000 "},
		{"GretagMeasDialog.title","GretagMacbeth Eye-One - Misurazioni"},
		{"MsgDuringMeas.abbr"," - Posizionare lo strumento sopra la {0}" +
			"\n  - Tenere premuto il pulsante.\n - Attendere il segnale sonoro, quindi eseguire lentamente la scansione della striscia"
		},
		{"MeasError.abbr", "" +
			"*** ERRORE ***\n" +
			" Attendere che lo stato diventi verde e riprovare oppure fare clic su \"Annulla\"\n "},
		{"CancelConfirm.abbr","Si desidera davvero annullare? I dati andranno perduti!"},
		{"WrongStrip.abbr", "" +
			"*** ERRORE ***\n Striscia errata?\n" +
			"Attendere che lo stato diventi verde e riprovare oppure fare clic su \"Annulla\"\n"},
		{"ReqScan.abbr","\tLeggere lentamente la striscia\n" +
			" e rilasciare pulsante spettrometro.\n "},
		{"PromptNumPatchesError.abbr", "*** ERRORE ***\n Numero di campioni rilevati:"},
		{"ScanFastErr.abbr","\n" +
			" Attendere che lo stato diventi verde e riprovare più velocemente oppure fare clic su \"Annulla\""},
		{"ScanSlowErr.abbr","\n" +
			" Attendere che lo stato diventi verde e riprovare più lentamente oppure fare clic su \"Annulla\""},
		{"Choose Instrument","Seleziona strumento"},
		{"Auto","Auto"},
		{"StatusDlg.size",     new java.awt.Dimension( 400, 320)},	  		
        {"MeasOptionDlg.size", new java.awt.Dimension( 300, 240)},
	};  
	
	/**
	 * Hands back the static array itself; the base class copies its pairs into a lookup map once
	 * per bundle instance.
	 */
	public Object[][] getContents() { return contents; }

}
