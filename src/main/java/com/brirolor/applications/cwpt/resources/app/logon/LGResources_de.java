/*
 * Gives German text for the logon keys to ResourceBundle lookups under German locales. Any key not
 * listed here resolves through the parent base bundle.
 */
package com.brirolor.applications.cwpt.resources.app.logon;

import java.util.ListResourceBundle;

public class LGResources_de extends ListResourceBundle
{
  public LGResources_de() {}
  
  /**
   * Returns the static table itself. ListResourceBundle reads it into its lookup map on first use.
   */
  public Object[][] getContents() { return contents; }
  
  /**
   * Keys must match the base bundle's keys exactly, or lookups silently fall through to the
   * English text.
   */
  static final Object[][] contents = {
  { "LG_STR_LOGIN_PASSWORD", "Anmeldung und Kennwort für " },
  { "LG_STR_LOGIN", "Anmelden" },
  { "LG_STR_PASSWORD", "Kennwort" },
  { "LG_STR_ADMIN", "Administrator" },
  { "LG_STR_OPERATOR", "Operator" },
  { "LG_STR_GUEST", "Gast" },
  { "LG_STR_LOGOUT", "Abmelden" },
  
  { "LG_STR_LOGINFAILED", "Das Kennwort ist ungültig. Wiederholen Sie den Versuch." },
  { "LG_STR_CONNECTING_TO", "Verbinden mit {0}..." },
  { "LG_STR_CANNOT_CONNECT_TO_BW", "Die ColorWise Pro Tools unterstützen S/W-Ausgabegeräte nicht." }
  };
}
