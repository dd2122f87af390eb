package com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint;

import java.util.ListResourceBundle;

/**
 * Empty, so every English lookup falls back to the base WPResources text.
 */
public class WPResources_en extends ListResourceBundle{
	static final Object [][] contents = new Object[][] {

	};

   //Implementation of the method inherited from ListResourceBundle
   //Return the <key, value> pairs
   public Object[][] getContents(){
    return contents;
  }

}
