/*
 * Japanese dot gain dialog text. It defines no 'CTPDotGainDlg.size', so lookups return the base
 * 510x230 size, and 'Choose device' and 'Bracket.img' also come from the base bundle.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.util.ListResourceBundle;

public class CTPDotGainStrings_ja extends ListResourceBundle {
	
	static final Object[][] contents = {
		{ "Dot Gain Adjustment", 						"ドットゲイン調整" },
		{ "Press Profile", 								"プレス用プロファイル" },
		{ "AssumedDotGain.abbr", 						"プレス用プロファイルで使用するドットゲイン" },
		{ "TargetDotGain.abbr", 						"プレートセッターのターゲットドットゲイン" },
		{ "MeasuredDotGain.abbr", 						"プレートセッターの測定ドットゲイン" },		
		{ "Proofer & Viewer Adjustment", 				"校正機とViewerの調整" },
		{ "Plate Setter Adjustment", 					"プレートセッターの調整" },
		{ "Invalid data!", 								"不正データ" },			
	};

	public Object[][] getContents() {
		return contents;
	}
	
}
