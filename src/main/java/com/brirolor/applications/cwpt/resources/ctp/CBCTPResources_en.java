/*
 * This English table is empty, so every English lookup falls through to the base bundle's values.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.util.ListResourceBundle;

//CTPMeasDlg strings
public class CBCTPResources_en extends ListResourceBundle {
        static final Object[][] contents = {
      };

	public Object[][] getContents() {

		return contents;
    }
}
