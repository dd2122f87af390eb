/*
 * Holds the base, untranslated text, button labels and a Dimension size for the CBCTPResources
 * family. It is the last fallback: when a locale-specific class lacks a key, ResourceBundle looks
 * the key up here.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CBCTPResources extends ListResourceBundle {

		//Misc string resources
        static final Object[][] contents = {

               {"CCDot4 CTP Reader", "CCDot4 CTP Reader"},
               {"CTP Measurement", "CTP Measurement"},
               {"AutoMeas.abbr", "For Automatic Measurements"},
               {"AutoInstr1.abbr", "Activate KeyMagic software and connect CCDot4 to the correct serial port."},
               {"AutoInstr2.abbr", "Measure each patch sequentially, starting with 2% and ending with 95%."},
               {"ManualMeas.abbr", "For Manual Measurement"},
               {"ManualInstr1.abbr", "Suspend KeyMagic software"},
               {"ManualInstr2.abbr", "Measure with your plate reader device and enter the numbers below."},
               {"Input", "Input"},
               {"Output", "Output"},
               {"Modify", "Modify"},
               {"OK", "OK"},
			   {"Accept", "Accept"},
               {"Cancel", "Cancel"},
               {"CTPMeasDlg.size", new Dimension(500, 360)}
      };

	/**
	 * The "CTPMeasDlg.size" value is a Dimension, so read it with getObject and a cast, since
	 * getString on it throws ClassCastException. Its height of 360 applies only to locales with no
	 * override, such as English; each translated table sets 320.
	 */
	public Object[][] getContents() {

		return contents;
    }
}
