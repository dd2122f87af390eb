/*
 * Provides the French texts and a dialog size for the white-point editor; any key not listed falls
 * through to the base WPResources bundle when this one is loaded through getBundle.
 */
package com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class WPResources_fr extends ListResourceBundle{
	static final Object[][] contents = new Object[][]{
		{ "Hue", "Teinte" },
		{ "Brightness", "Luminosit\u00e9" },
		{ "Saturation", "Saturation" },
		{ "Monitor Compensation", "Compensation moniteur" },
		{ "Current Monitor Profile", "Profil de moniteur actuel" },
		{ "Monitor", "Moniteur" },
		{ "filePicker.title", "Choisir profil moniteur" },
		{ "testPrintDlg.title", "Test d'impression" },

		{ "dialog.title", "Point blanc pour simulation papier" },
		{ "dialog.size", new Dimension(400, 500)},

		{ "importCalib.title", "Importation d\u00b4une cible de calibrage (.trg)" },
		{ "importDensity.title", "Importation d\u00b4une densit\u00e9 cible (.ct0/.trg)" },
		{ "importQuick.title", "Importation d\u00b4une simulation rapide (.cs0/.sim)" },
		{ "importFromFile.title", "Importation de mesures (.cm0/.cm1/.mea)" },
		{ "importFromFileForSC.title", "Importation de mesures (.cx0)" },

		{ "Format", "Format" },
		{ "Name", "Nom" },
		{ "Date Modified", "Modification" },
		{ "Wrong format!", "Format incorrect!" },

	};

   //Implementation of the method inherited from ListResourceBundle
   //Return the <key, value> pairs
   public Object[][] getContents(){
    // Returns the one static array all instances share, not a copy.
    return contents;
  }

}
