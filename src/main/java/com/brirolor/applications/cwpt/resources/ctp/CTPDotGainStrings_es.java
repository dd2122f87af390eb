/*
 * Spanish dot gain dialog text. 'CTPDotGainDlg.size', 'Choose device' and 'Bracket.img' are
 * missing here, so those come from the base bundle: the Spanish dialog gets the base 510x230 size
 * and the English 'Choose device' text.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.util.ListResourceBundle;

public class CTPDotGainStrings_es extends ListResourceBundle {
	
	static final Object[][] contents = { 
		{ "Dot Gain Adjustment", 						"Ajuste de ganancia de punto" },
		{ "Press Profile", 								"Perfil de imprenta" },
		{ "AssumedDotGain.abbr", 						"Ganancia de punto prevista en el perfil de imprenta" },
		{ "TargetDotGain.abbr", 						"Ganancia de punto de destino del CTP" },
		{ "MeasuredDotGain.abbr", 						"Ganancia de punto medida del CTP" },		
		{ "Proofer & Viewer Adjustment", 				"Ajuste de dispositivo de pruebas y Viewer" },
		{ "Plate Setter Adjustment", 					"Ajuste de CTP" },
		{ "Invalid data!", 								"¡Datos no válidos!" },			
	};

	public Object[][] getContents() {
		return contents;
	}
	
}
