/*
 * Portuguese dot gain dialog text with a 630x230 dialog size. Of the localized CTPDotGainStrings
 * bundles, only this one redefines 'Bracket.img', and it uses the same image path as the base.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.awt.Dimension;
import java.util.ListResourceBundle;

import com.brirolor.core.assistants.JarResources;

/**
 * Overrides both the size and the image. The ImageIcon is taken from the image jar once,
 * when this class initializes.
 */
public class CTPDotGainStrings_pt extends ListResourceBundle {
	
	/**
	 * Only 'Choose device' is left to the base bundle. ListResourceBundle rejects a null key or
	 * value with NullPointerException when it builds its lookup map, so the image call has to
	 * produce an object.
	 */
	static final Object[][] contents = { 
		{ "Dot Gain Adjustment", 						"Ajuste do aumento de ponto" },
		{ "Press Profile", 								"Perfil da impressora" },
		{ "AssumedDotGain.abbr", 						"Aumento de ponto adotado no perfil da impressora" },
		{ "TargetDotGain.abbr", 						"Aumento de ponto de referência da platesetter" },
		{ "MeasuredDotGain.abbr", 						"Aumento de ponto medido da platesetter" },		
		{ "Proofer & Viewer Adjustment", 				"Ajuste de sistema de prova e Viewer" },
		{ "Plate Setter Adjustment", 					"Ajuste da platesetter" },
		{ "Invalid data!", 								"Dados inválidos!" },	
		{ "CTPDotGainDlg.size",                         new Dimension(630, 230) },				
		{ "Bracket.img", 								JarResources.mCoreJarResources.getImageIcon("plugins/uiservice/clredit/images/bracket.jpg") },
	};

	public Object[][] getContents() {
		return contents;
	}
	
}
