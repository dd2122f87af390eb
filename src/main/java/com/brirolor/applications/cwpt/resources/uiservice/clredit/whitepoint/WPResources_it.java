/*
 * Provides the Italian texts and a 400-by-500 dialog size for the white-point editor, with missing
 * keys such as "testPrintDlg.size" resolved against the base WPResources bundle via getBundle.
 */
package com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class WPResources_it extends ListResourceBundle{
	static final Object[][] contents = new Object[][]{
		{ "Hue", "Tinta" },
		{ "Brightness", "Luminosit\u00e0" },
		{ "Saturation", "Saturazione" },
		{ "Monitor Compensation", "Compensazione monitor" },
		{ "Current Monitor Profile", "Profilo monitor corrente" },
		{ "Monitor", "Monitor" },
		{ "filePicker.title", "Seleziona profilo monitor" },
		{ "testPrintDlg.title", "Prova di stampa" },

		{ "dialog.title", "Punto di bianco simulazione carta" },
		{ "dialog.size", new Dimension(400, 500)},

		{ "importCalib.title", "Importa profilo di calibrazione (.trg)" },
		{ "importDensity.title", "Importa profilo di densit\u00e0 (.ct0/.trg)" },
		{ "importQuick.title", "Importa simulazione rapida (.cs0/.sim)" },
		{ "importFromFile.title", "Importa simulazioni (.cm0/.cm1/.mea)" },
		{ "importFromFileForSC.title", "Importa simulazioni (.cx0)" },

		{ "Format", "File Format" },
		{ "Name", "Nome" },
		{ "Date Modified", "Date Modified" },
		{ "Wrong format!", "Formato errato!" },

	};

   //Implementation of the method inherited from ListResourceBundle
   //Return the <key, value> pairs
   public Object[][] getContents(){
    // Returns the static array itself, so all instances share its rows.
    return contents;
  }

}
