/*
 * German dot gain dialog text and a wider dialog size (600x230 instead of the base 510x230).
 * 'Choose device' and 'Bracket.img' are absent, so they resolve from the base bundle through the
 * parent chain.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CTPDotGainStrings_de extends ListResourceBundle {
	
	static final Object[][] contents = {
		{ "Dot Gain Adjustment", 						"Punktzuwachsanpassung" },
		{ "Press Profile", 								"Druckmaschinenprofil" },
		{ "AssumedDotGain.abbr", 						"In Druckmaschinenprofil angesetzter Punktzuwachs" },
		{ "TargetDotGain.abbr", 						"Sollpunktzuwachs des CtP-Belichters" },
		{ "MeasuredDotGain.abbr", 						"Gemessener Punktzuwachs des CtP-Belichters" },		
		{ "Proofer & Viewer Adjustment", 				"Proofer- & Viewer-Anpassung" },
		{ "Plate Setter Adjustment", 					"CtP-Belichteranpassung" },
		{ "Invalid data!", 								"Daten ungültig" },	
		{ "CTPDotGainDlg.size",                         new Dimension(600, 230) },	
	};

	/**
	 * ListResourceBundle reads this array once, on the first lookup, into its key map.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
}
