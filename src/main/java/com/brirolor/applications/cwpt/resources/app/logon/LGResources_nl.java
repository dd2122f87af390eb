/*
 * Dutch logon strings for ResourceBundle lookups under Dutch locales. Keys missing here resolve
 * through the parent base bundle.
 */
package com.brirolor.applications.cwpt.resources.app.logon;

import java.util.ListResourceBundle;

public class LGResources_nl extends ListResourceBundle
{
  public LGResources_nl() {}
  
  /**
   * Returns the static array itself. ListResourceBundle copies its rows into a map the first time
   * a key is looked up.
   */
  public Object[][] getContents() { return contents; }
  
  /**
   * Keys are matched exactly and case-sensitively. {0} is a MessageFormat argument slot.
   */
  static final Object[][] contents = {
  { "LG_STR_LOGIN_PASSWORD", "Aanmeldnaam en wachtwoord voor " },
  { "LG_STR_LOGIN", "Aanmelden" },
  { "LG_STR_PASSWORD", "Wachtwoord" },
  { "LG_STR_ADMIN", "Beheerder" },
  { "LG_STR_OPERATOR", "Operator" },
  { "LG_STR_GUEST", "Gastgebruiker" },
  { "LG_STR_LOGOUT", "Afmelden" },
  
  { "LG_STR_LOGINFAILED", "Het door u opgegeven wachtwoord is ongeldig. Probeer het opnieuw." },
  { "LG_STR_CONNECTING_TO", "Bezig verbinding te maken met {0}..." },
  { "LG_STR_CANNOT_CONNECT_TO_BW", "ColorWise Pro Tools biedt geen ondersteuning voor zwart-witprinters." }
  };
}
