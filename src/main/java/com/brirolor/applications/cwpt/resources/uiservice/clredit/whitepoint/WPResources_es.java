/*
 * Provides the Spanish texts and a 400-by-500 dialog size for the white-point editor; keys absent
 * here, such as "testPrintDlg.size", resolve against the base WPResources bundle when loaded
 * through getBundle.
 */
package com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class WPResources_es extends ListResourceBundle{
	/**
	 * Lookup matches keys by exact String equality, so a row overrides the base text only if its
	 * key is spelled exactly as in WPResources; the trailing comma after the last row is legal
	 * Java and adds no empty pair.
	 */
	static final Object[][] contents = new Object[][]{
		{ "Hue", "Tono" },
		{ "Brightness", "Brillo" },
		{ "Saturation", "Saturaci\u00f3n" },
		{ "Monitor Compensation", "Compensaci\u00f3n de monitor" },
		{ "Current Monitor Profile", "Perfil de monitor actual" },
		{ "Monitor", "Monitor" },
		{ "filePicker.title", "Seleccionar perfil de monitor" },
		{ "testPrintDlg.title", "Prueba de impresi\u00f3n" },

		{ "dialog.title", "Punto blanco de simulaci\u00f3n de papel" },
		{ "dialog.size", new Dimension(400, 500)},

		{ "importCalib.title", "Importar destino de calibraci\u00f3n (.trg)" },
		{ "importDensity.title", "Importar destino de densidad (.ct0/.trg)" },
		{ "importQuick.title", "Importar simulaci\u00f3n r\u00e1pida (.cs0/.sim)" },
		{ "importFromFile.title", "Importar mediciones (.cm0/.cm1/.mea)" },
		{ "importFromFileForSC.title", "Importar mediciones (.cx0)" },

		{ "Format", "Format" },
		{ "Name", "Nombre" },
		{ "Date Modified", "Date Modified" },
		{ "Wrong format!", "\u00a1Formato incorrecto!" },
	};

   //Implementation of the method inherited from ListResourceBundle
   //Return the <key, value> pairs
   public Object[][] getContents(){
    // Returns the shared static array itself; the Dimension row needs getObject rather than
    // getString.
    return contents;
  }

}
