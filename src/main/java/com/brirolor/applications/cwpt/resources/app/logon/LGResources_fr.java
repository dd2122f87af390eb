/*
 * French logon strings for ResourceBundle lookups under French locales, with the base bundle as
 * parent for any key not listed.
 */
package com.brirolor.applications.cwpt.resources.app.logon;

import java.util.ListResourceBundle;

public class LGResources_fr extends ListResourceBundle
{
  /**
   * Public no-argument constructor needed for getBundle's reflective instantiation.
   */
  public LGResources_fr() {}
  
  public Object[][] getContents() { return contents; }
  
  /**
   * The login-and-password label ends with a space, so text placed after it stays separated.
   */
  static final Object[][] contents = {
  { "LG_STR_LOGIN_PASSWORD", "Connexion et mot de passe pour " },
  { "LG_STR_LOGIN", "Connexion" },
  { "LG_STR_PASSWORD", "Mot de passe" },
  { "LG_STR_ADMIN", "Administrateur" },
  { "LG_STR_OPERATOR", "Opérateur" },
  { "LG_STR_GUEST", "Invité" },
  { "LG_STR_LOGOUT", "Déconnexion" },
  
  { "LG_STR_LOGINFAILED", "Le mot de passe est invalide. Recommencez." },
  { "LG_STR_CONNECTING_TO", "Connexion à {0}..." },
  { "LG_STR_CANNOT_CONNECT_TO_BW", "ColorWise Pro Tools ne prend pas en charge les imprimantes noir et blanc." }
  };
}
