/*
 * Italian logon strings for ResourceBundle lookups under Italian locales. Unlisted keys fall back
 * to the base bundle.
 */
package com.brirolor.applications.cwpt.resources.app.logon;

import java.util.ListResourceBundle;

public class LGResources_it extends ListResourceBundle
{
  public LGResources_it() {}
  
  /**
   * Hands ListResourceBundle the shared static table, which it loads into its lookup map once.
   */
  public Object[][] getContents() { return contents; }
  
  /**
   * The first column holds the keys and must match the base bundle's spelling.
   */
  static final Object[][] contents = {
  { "LG_STR_LOGIN_PASSWORD", "Login e password per " },
  { "LG_STR_LOGIN", "Login" },
  { "LG_STR_PASSWORD", "Password" },
  { "LG_STR_ADMIN", "Amministratore" },
  { "LG_STR_OPERATOR", "Operatore" },
  { "LG_STR_GUEST", "Guest" },
  { "LG_STR_LOGOUT", "Logout" },
  
  { "LG_STR_LOGINFAILED", "La password immessa non è valida. Riprovare." },
  { "LG_STR_CONNECTING_TO", "Collegamento a {0}..." },
  { "LG_STR_CANNOT_CONNECT_TO_BW", "ColorWise Pro Tools non supporta le stampanti in bianco e nero." }
  };
}
