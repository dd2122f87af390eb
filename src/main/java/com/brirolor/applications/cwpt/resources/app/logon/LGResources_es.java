/*
 * Spanish logon strings for ResourceBundle lookups under Spanish locales. Keys absent here resolve
 * through the parent base bundle.
 */
package com.brirolor.applications.cwpt.resources.app.logon;

import java.util.ListResourceBundle;

public class LGResources_es extends ListResourceBundle
{
  public LGResources_es() {}
  
  public Object[][] getContents() { return contents; }
  
  /**
   * Each row pairs a key with its text. For the connecting message, MessageFormat replaces {0}
   * with the first argument, so "Conectando con {0}..." becomes "Conectando con X..." for argument
   * X.
   */
  static final Object[][] contents = {
  { "LG_STR_LOGIN_PASSWORD", "ID de inicio y contraseña para " },
  { "LG_STR_LOGIN", "Conectar" },
  { "LG_STR_PASSWORD", "Contraseña" },
  { "LG_STR_ADMIN", "Administrador" },
  { "LG_STR_OPERATOR", "Operador" },
  { "LG_STR_GUEST", "Invitado" },
  { "LG_STR_LOGOUT", "Cerrar sesión" },
  
  { "LG_STR_LOGINFAILED", "La contraseña que introdujo no es válida. Intente de nuevo." },
  { "LG_STR_CONNECTING_TO", "Conectando con {0}..." },
  { "LG_STR_CANNOT_CONNECT_TO_BW", "ColorWise Pro Tools no admite las impresoras en blanco y negro." }
  };
}
