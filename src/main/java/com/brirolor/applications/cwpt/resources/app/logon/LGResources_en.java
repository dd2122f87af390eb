/*
 * English bundle with an empty table, so every English lookup falls through to the base bundle's
 * text.
 */
package com.brirolor.applications.cwpt.resources.app.logon;

import java.util.ListResourceBundle;

public class LGResources_en extends ListResourceBundle
{
  public LGResources_en() {}
  
  public Object[][] getContents() { return contents; }
  
  static final Object[][] contents = new Object[0][0];
}
