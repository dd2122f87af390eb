/*
 * Italian dot gain dialog text with the widest size among these bundles, 670x230. The keys missing
 * here ('Choose device', 'Bracket.img') fall back to the base bundle.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CTPDotGainStrings_it extends ListResourceBundle {
	
	/**
	 * If a key appears twice in this array, only its later value survives once ListResourceBundle
	 * builds its map.
	 */
	static final Object[][] contents = {
		{ "Dot Gain Adjustment", 						"Regolazione Dot Gain" },
		{ "Press Profile", 								"Profilo tipografico" },
		{ "AssumedDotGain.abbr", 						"Dot Gain di riferimento del profilo tipografico" },
		{ "TargetDotGain.abbr", 						"Dot Gain del profilo del platesetter" },
		{ "MeasuredDotGain.abbr", 						"Dot Gain misurato del platesetter" },		
		{ "Proofer & Viewer Adjustment", 				"Regolazione stampante per prove colore e Viewer" },
		{ "Plate Setter Adjustment", 					"Regolazione platesetter" },
		{ "Invalid data!", 								"Dati non validi!" },	
		{ "CTPDotGainDlg.size",                         new Dimension(670, 230) },	
	};

	public Object[][] getContents() {
		return contents;
	}
}
