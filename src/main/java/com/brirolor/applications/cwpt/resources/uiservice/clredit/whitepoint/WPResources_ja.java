/*
 * Provides the Japanese texts and a dialog size for the white-point editor; keys absent here, such
 * as "testPrintDlg.size", are answered by the base WPResources bundle when this one is loaded
 * through getBundle.
 */
package com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class WPResources_ja extends ListResourceBundle{
	static final Object[][] contents = new Object[][]{
		{ "Hue", "\u8272\u76f8" },
		{ "Brightness", "\u660e\u5ea6" },
		{ "Saturation", "\u5f69\u5ea6" },
		{ "Monitor Compensation", "\u30e2\u30cb\u30bf\u88dc\u6b63" },
		{ "Current Monitor Profile", "\u73fe\u5728\u306e\u30e2\u30cb\u30bf\u7528\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb" },
		{ "Monitor", "\u30e2\u30cb\u30bf" },
		{ "filePicker.title", "\u30e2\u30cb\u30bf\u7528\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u9078\u629e" },
		{ "testPrintDlg.title", "\u30c6\u30b9\u30c8\u5370\u5237" },

		{ "dialog.title", "\u7528\u7d19\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3\u767d\u8272\u70b9" },
		{ "dialog.size", new Dimension(400, 500)},

		{ "importCalib.title", "\u30ad\u30e3\u30ea\u30d6\u30ec\u30fc\u30b7\u30e7\u30f3\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u30a4\u30f3\u30dd\u30fc\u30c8 (.trg)" },
		{ "importDensity.title", "\u6fc3\u5ea6\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u30a4\u30f3\u30dd\u30fc\u30c8 (.ct0/.trg)" },
		{ "importQuick.title", "\u30af\u30a4\u30c3\u30af\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3\u306e\u30a4\u30f3\u30dd\u30fc\u30c8 (.cs0/.sim)" },
		{ "importFromFile.title", "\u6e2c\u5b9a\u5024\u306e\u30a4\u30f3\u30dd\u30fc\u30c8 (.cm0/.cm1/.mea)" },
		{ "importFromFileForSC.title", "\u6e2c\u5b9a\u5024\u306e\u30a4\u30f3\u30dd\u30fc\u30c8 (.cx0)" },

		{ "Format", "Format" },
		{ "Name", "\u540d\u524d" },
		{ "Date Modified", "Date Modified" },
		{ "Wrong format!", "\u4e0d\u6b63\u306a\u30d5\u30a1\u30a4\u30eb\u5f62\u5f0f\u3067\u3059\u3002" },
	};

   //Implementation of the method inherited from ListResourceBundle
   //Return the <key, value> pairs
   public Object[][] getContents(){
    // Returns the shared static array on every call rather than a copy.
    return contents;
  }

}
