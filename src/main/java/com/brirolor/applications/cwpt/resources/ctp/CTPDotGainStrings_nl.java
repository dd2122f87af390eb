/*
 * Dutch dot gain dialog text with a 550x230 dialog size in place of the base 510x230. 'Choose
 * device' and 'Bracket.img' resolve from the base bundle.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CTPDotGainStrings_nl extends ListResourceBundle {
	
	/**
	 * Every key here also exists in the base bundle, so removing an entry falls back to its
	 * English value rather than failing the lookup.
	 */
	static final Object[][] contents = {
		{ "Dot Gain Adjustment", 						"Aanpassing puntverbreding" },
		{ "Press Profile", 								"Persprofiel" },
		{ "AssumedDotGain.abbr", 						"Aangenomen puntverbreding in persprofiel" },
		{ "TargetDotGain.abbr", 						"Richtwaarde puntverbreding plaatbelichter" },
		{ "MeasuredDotGain.abbr", 						"Gemeten puntverbreding plaatbelichter" },
		{ "Proofer & Viewer Adjustment", 				"Aanpassing proofer en Viewer" },
		{ "Plate Setter Adjustment", 					"Aanpassing plaatbelichter" },
		{ "Invalid data!", 								"Ongeldige gegevens!" },	
		{ "CTPDotGainDlg.size",                         new Dimension(550, 230) },				
	};

	public Object[][] getContents() {
		return contents;
	}
	
}
