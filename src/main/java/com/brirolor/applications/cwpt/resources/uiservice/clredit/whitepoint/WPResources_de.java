/*
 * Provides the German texts and a dialog size for the white-point editor; any key missing here,
 * such as "testPrintDlg.size", is looked up in the base WPResources bundle when this one is loaded
 * through getBundle.
 */
package com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class WPResources_de extends ListResourceBundle{
	static final Object[][] contents = new Object[][]{
		{ "Hue", "Farbton" },
		{ "Brightness", "Helligkeit" },
		{ "Saturation", "S\u00e4ttigung" },
		{ "Monitor Compensation", "Monitorkompensation" },
		{ "Current Monitor Profile", "Aktuelles Monitorprofil" },
		{ "Monitor", "Monitor" },
		{ "filePicker.title", "Monitorprofil w\u00e4hlen" },
		{ "testPrintDlg.title", "Testdruck" },

		{ "dialog.title", "Wei\u00dfpunkt f\u00fcr Papiersimulation" },
		{ "dialog.size", new Dimension(400, 500)},

		{ "importCalib.title", "Kalibrierungssollwerte importieren (.trg)" },
		{ "importDensity.title", "Dichtesollwerte importieren (.ct0/.trg)" },
		{ "importQuick.title", "Schnelle Simulation importieren (.cs0/.sim)" },
		{ "importFromFile.title", "Messwerte importieren (.cm0/.cm1/.mea)" },
		{ "importFromFileForSC.title", "Messwerte importieren (.cx0)" },

		{ "Format", "Dateiformat" },
		{ "Name", "Name" },
		{ "Date Modified", "Ge\u00e4ndert" },
		{ "Wrong format!", "Ung\u00fcltiges Format!" },
	};

   //Implementation of the method inherited from ListResourceBundle
   //Return the <key, value> pairs
   public Object[][] getContents(){
    // Hands back the same static array on every call, shared by all instances.
    return contents;
  }

}
