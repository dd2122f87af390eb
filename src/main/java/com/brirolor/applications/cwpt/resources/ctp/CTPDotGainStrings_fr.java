/*
 * French dot gain dialog text; its 'CTPDotGainDlg.size' of 660x230 replaces the base 510x230,
 * while 'Choose device' and 'Bracket.img' still come from the base bundle.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CTPDotGainStrings_fr extends ListResourceBundle {
	
	/**
	 * Only the width differs between locales; each size entry shown keeps the height at 230.
	 */
	static final Object[][] contents = {
		{ "Dot Gain Adjustment", 						"Réglage de l'engraissement du point" },
		{ "Press Profile", 								"Profil de presse" },
		{ "AssumedDotGain.abbr", 						"Engraissement prévu dans le profil de presse" },
		{ "TargetDotGain.abbr", 						"Engraissement cible de l'imageuse" },
		{ "MeasuredDotGain.abbr", 						"Engraissement mesuré de l'imageuse" },		
		{ "Proofer & Viewer Adjustment", 				"Réglage du système d'épreuves et du Viewer" },
		{ "Plate Setter Adjustment", 					"Réglage de l'imageuse" },
		{ "Invalid data!", 								"Données incorrectes !" },	
		{ "CTPDotGainDlg.size",                         new Dimension(660, 230) },	
	};

	public Object[][] getContents() {
		return contents;
	}
}
