/*
 * Provides the Chinese texts and a test-print dialog size for the white-point editor; keys not
 * listed here are looked up in the base WPResources bundle when this one is loaded through
 * getBundle.
 */
package com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class WPResources_zh extends ListResourceBundle{
	static final Object[][] contents = new Object[][]{
		{ "Hue", "\u8272\u8c03" },
		{ "Brightness", "\u4eae\u5ea6" },
		{ "Saturation", "\u9971\u548c\u5ea6" },
		{ "Monitor Compensation", "\u663e\u793a\u5668\u6821\u6b63" },
		{ "Current Monitor Profile", "\u5f53\u524d\u663e\u793a\u5668\u7279\u6027\u6863" },
		{ "Monitor", "\u663e\u793a\u5668" },
		{ "filePicker.title", "\u9009\u62e9\u663e\u793a\u5668\u7279\u6027\u6863" },
		{ "testPrintDlg.title", "\u6253\u5370\u6d4b\u8bd5" },
    { "testPrintDlg.size", new Dimension(320, 200) },

		{ "dialog.title", "\u7eb8\u5f20\u6a21\u62df\u767d\u70b9" },

		{ "importCalib.title", "\u5bfc\u5165\u6821\u51c6\u76ee\u6807 (.trg)" },
		{ "importDensity.title", "\u5bfc\u5165\u5bc6\u5ea6\u76ee\u6807 (.ct0/.trg)" },
		{ "importQuick.title", "\u5bfc\u5165\u5feb\u901f\u6a21\u62df (.cs0/.sim)" },
		{ "importFromFile.title", "\u5bfc\u5165\u6d4b\u91cf (.cm0/.cm1/.mea)" },
		{ "importFromFileForSC.title", "\u5bfc\u5165\u6d4b\u91cf (.cx0)" },

		{ "Format", "Format" },
		{ "Name", "\u540d\u79f0" },
		{ "Date Modified", "\u4fee\u6539\u7684\u65e5\u671f" },
		{ "Wrong format!", "\u9519\u8bef\u683c\u5f0f!" },
	};

   //Implementation of the method inherited from ListResourceBundle
   //Return the <key, value> pairs
   public Object[][] getContents(){
    // Returns the static array itself, so every instance sees the same rows.
    return contents;
  }

}
