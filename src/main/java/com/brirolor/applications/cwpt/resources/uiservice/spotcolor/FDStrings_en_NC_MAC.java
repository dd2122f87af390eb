package com.brirolor.applications.cwpt.resources.uiservice.spotcolor;

import java.util.ListResourceBundle;

/**
* ResourceBundle FDStrings for the en_NC_MAC locale
* in the Spot-On module.
* <P>
* This is a resource bundle for that portion of the user application
* that presents the Spot-On specific details to the user.
* The bundle can be used with the defult bundle to power a locale specific
* Spot-On module.
*/
public class FDStrings_en_NC_MAC extends ListResourceBundle
{
   /**
    * Only "Exit" is replaced, by "Quit". Every other key resolves through the parent bundles such
    * as FDStrings_en.
    */
   static final Object[][] contents =
   {
	{"Exit","Quit"}

   };

   public Object[][] getContents()
   {
      return contents;
   }
}
