/*
 * Provides the Portuguese texts and a dialog size for the white-point editor; keys missing here,
 * such as "testPrintDlg.size", resolve against the base WPResources bundle when this one is loaded
 * through getBundle.
 */
package com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class WPResources_pt extends ListResourceBundle{
	static final Object[][] contents = new Object[][]{
		{ "Hue", "Matiz" },
		{ "Brightness", "Brilho" },
		{ "Saturation", "Satura\u00e7\u00e3o" },
		{ "Monitor Compensation", "Compensa\u00e7\u00e3o do monitor" },
		{ "Current Monitor Profile", "Perfil atual do monitor" },
		{ "Monitor", "Monitor" },
		{ "filePicker.title", "Selecionar perfil do monitor" },
		{ "testPrintDlg.title", "Teste de impress\u00e3o" },

		{ "dialog.title", "Temperatura de cor da simula\u00e7\u00e3o de papel " },
		{ "dialog.size", new Dimension(400, 500)},

		{ "importCalib.title", "Importar destino de calibragem (.trg)" },
		{ "importDensity.title", "Importar destino de densidade (.ct0/.trg)" },
		{ "importQuick.title", "Importar simula\u00e7\u00e3o r\u00e1pida (.cs0/.sim)" },
		{ "importFromFile.title", "Importar medidas (.cm0/.cm1/.mea)" },
		{ "importFromFileForSC.title", "Importar medidas (.cx0)" },

		{ "Format", "File Format" },
		{ "Name", "Nome" },
		{ "Date Modified", "Date Modified" },
		{ "Wrong format!", "Formato incorreto!" },

	};

   //Implementation of the method inherited from ListResourceBundle
   //Return the <key, value> pairs
   public Object[][] getContents(){
    // Returns the shared static array, not a copy.
    return contents;
  }

}
