/*
 * Holds the default English texts and one dialog size for the paper-simulation white-point editor,
 * which ResourceBundle lookup falls back to whenever a locale bundle lacks a key or no locale
 * bundle matches.
 */
package com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Base of the WPResources family, and the parent that getBundle chains each locale variant in this
 * package to for keys they omit.
 */
public class WPResources extends ListResourceBundle{
	// default resources
	static final Object[][] contents = new Object[][]{
		{ "Hue", "Hue" },
		{ "Brightness", "Brightness" },
		{ "Saturation", "Saturation" },
		{ "Monitor Compensation", "Monitor Compensation" },
		{ "Current Monitor Profile", "Current Monitor Profile" },
		{ "Monitor", "Monitor" },
		{ "filePicker.title","Select Monitor Profile" },
		{ "testPrintDlg.title", "Test Print" },
    { "testPrintDlg.size", new Dimension(320, 200) },
		{ "dialog.title", "Paper Simulation White Point" },
		{ "importCalib.title", "Import Calibration Target (.trg)" },
		{ "importDensity.title", "Import Density Target (.ct0/.trg)" },
		{ "importQuick.title", "Import Quick Simulation (.cs0/.sim)" },
		{ "importFromFile.title", "Import Measurements (.cm0/.cm1/.mea)" },
		{ "importFromFileForSC.title", "Import Measurements (.cx0)" },
		{ "Format", "Format" },
		{ "Name", "Name" },
		{ "Date Modified", "Date Modified" },
		{ "Wrong format!", "Wrong format!" },
	};

   //Implementation of the method inherited from ListResourceBundle
   //Return the <key, value> pairs
   public Object[][] getContents(){
    // Returns the shared static array, not a copy; the "testPrintDlg.size" row is a Dimension of
    // width 320 and height 200, read with getObject.
    return contents;
  }

}
