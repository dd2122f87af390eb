/*
 * Supplies the base dot gain dialog text, its 510x230 size and an image loaded from bracket.jpg.
 * ResourceBundle.getBundle makes it the parent of every CTPDotGainStrings locale bundle, so any
 * key a locale omits resolves here.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.awt.Dimension;
import java.util.ListResourceBundle;

import com.brirolor.core.assistants.JarResources;

@SuppressWarnings("serial")
public class CTPDotGainStrings extends ListResourceBundle {

	/**
	 * Values are Strings, a Dimension and whatever getImageIcon returns, so non-text entries must
	 * be read with getObject, since getString throws ClassCastException on them.
	 */
	static final Object[][] contents = {
		{ "Dot Gain Adjustment", 						"Dot Gain Adjustment" },
		{ "Press Profile", 								"Press Profile" },
		{ "AssumedDotGain.abbr", 						"Dot gain assumed in press profile" },
		{ "TargetDotGain.abbr", 						"Platesetter's target dot gain" },
		{ "MeasuredDotGain.abbr", 						"Platesetter's measured dot gain" },		
		{ "Proofer & Viewer Adjustment", 				"Proofer & Viewer Adjustment" },
		{ "Plate Setter Adjustment", 					"Platesetter Adjustment" },
		{ "Invalid data!", 								"Invalid data!" },		
		{ "Choose device", 								"Choose device" },		
		{ "CTPDotGainDlg.size",                         new Dimension(510, 230) },
		{ "Bracket.img", 								JarResources.mCoreJarResources.getImageIcon("plugins/uiservice/clredit/images/bracket.jpg") },
	};

	public Object[][] getContents() {
		return contents;
	}
}
