/*
 * Supplies the default logon-screen strings. ResourceBundle lookups fall back to these when a
 * locale-specific LGResources bundle lacks a key.
 */
package com.brirolor.applications.cwpt.resources.app.logon;

import java.util.ListResourceBundle;

public class LGResources extends ListResourceBundle
{
  /**
   * The public no-argument constructor lets ResourceBundle.getBundle create this class by
   * reflection.
   */
  public LGResources() {}
  
  public Object[][] getContents() { return contents; }
  
  /**
   * {0} in the connecting text is a MessageFormat slot for an argument.
   */
  static final Object[][] contents = {
  { "LG_STR_LOGIN_PASSWORD", "Login and Password for " },
  { "LG_STR_LOGIN", "Login" },
  { "LG_STR_PASSWORD", "Password" },
  { "LG_STR_ADMIN", "Administrator" },
  { "LG_STR_OPERATOR", "Operator" },
  { "LG_STR_GUEST", "Guest" },
  { "LG_STR_LOGOUT", "Logout" },
  
  { "LG_STR_LOGINFAILED", "The password you entered is invalid. " +
                        "Try again." },
  { "LG_STR_CONNECTING_TO", "Connecting to {0}..." },
  { "LG_STR_CANNOT_CONNECT_TO_BW", "ColorWise Pro Tools does not support black and white printers." }
  };
}
