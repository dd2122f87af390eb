/*
 * Provides the Dutch texts and a dialog size for the white-point editor; keys not listed, such as
 * "testPrintDlg.size", fall through to the base WPResources bundle when loaded through getBundle.
 */
package com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class WPResources_nl extends ListResourceBundle{
	/**
	 * Rows override the base text only where the key matches exactly; "dialog.size" holds a
	 * Dimension of width 400 and height 500, so getString on it throws ClassCastException.
	 */
	static final Object[][] contents = new Object[][]{
		{ "Hue", "Kleurtoon" },
		{ "Brightness", "Helderheid" },
		{ "Saturation", "Verzadiging" },
		{ "Monitor Compensation", "Monitorcompensatie" },
		{ "Current Monitor Profile", "Huidig monitorprofiel" },
		{ "Monitor", "Monitor" },
		{ "filePicker.title", "Monitorprofiel selecteren" },
		{ "testPrintDlg.title", "Testafdruk" },

		{ "dialog.title", "Witpunt voor papiersimulatie" },
		{ "dialog.size", new Dimension(400, 500)},

		{ "importCalib.title", "Kalibratierichtwaarde importeren (.trg)" },
		{ "importDensity.title", "Dichtheidsrichtwaarde importeren (.ct0/.trg)" },
		{ "importQuick.title", "Snelle simulatie importeren (.cs0/.sim)" },
		{ "importFromFile.title", "Metingen importeren (.cm0/.cm1/.mea)" },
		{ "importFromFileForSC.title", "Metingen importeren (.cx0)" },

		{ "Format", "File Format" },
		{ "Name", "Naam" },
		{ "Date Modified", "Date Modified" },
		{ "Wrong format!", "Verkeerde indeling!" },

	};

   //Implementation of the method inherited from ListResourceBundle
   //Return the <key, value> pairs
   public Object[][] getContents(){
    // Returns the static array itself, shared across all instances.
    return contents;
  }

}
