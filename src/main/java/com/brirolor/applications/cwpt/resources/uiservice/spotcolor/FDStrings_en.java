package com.brirolor.applications.cwpt.resources.uiservice.spotcolor;

import java.util.ListResourceBundle;

/**
* ResourceBundle FDStrings for the default locale
* in the Spot-On module.
* <P>
* This is a resource bundle for that portion of the user application
* that presents the Spot-On specific details to the user.
* The bundle can be used with any locale specific bundle to power a locale specific
* Spot-On module.
*/
public class FDStrings_en extends ListResourceBundle
{
   /**
    * No pairs, so every lookup through this bundle falls to its parent chain, and a key found
    * nowhere throws MissingResourceException.
    */
   static final Object[][] contents =
   {

	  };

   public Object[][] getContents()
   {
      return contents;
   }
}
