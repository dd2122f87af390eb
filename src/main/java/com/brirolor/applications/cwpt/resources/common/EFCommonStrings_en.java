/*
 * English bundle with an empty table, so every English lookup falls through to the base bundle.
 */
package com.brirolor.applications.cwpt.resources.common;

import java.util.ListResourceBundle;

public class EFCommonStrings_en extends ListResourceBundle
{
  static final Object[][] contents = new Object[0][0];
  
  public Object[][] getContents() { return contents; }
}
