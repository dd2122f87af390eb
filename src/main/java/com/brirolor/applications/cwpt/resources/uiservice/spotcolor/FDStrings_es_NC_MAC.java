/*
 * Supplies one non-text resource, a 340 by 200 Dimension for the profile selector dialog, which
 * must be read with getObject rather than getString.
 */
package com.brirolor.applications.cwpt.resources.uiservice.spotcolor;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class FDStrings_es_NC_MAC extends ListResourceBundle
{
   static final Object[][] contents = {
      {"ProfileSelectorDlg.size", new Dimension(340, 200)}
   };

   public Object[][] getContents() {
      return contents;
   }

}  // FDStrings_es_NC_MAC.java
