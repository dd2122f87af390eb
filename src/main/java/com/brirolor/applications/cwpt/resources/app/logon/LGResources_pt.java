/*
 * Portuguese logon strings for ResourceBundle lookups under Portuguese locales, falling back to
 * the base bundle for unlisted keys.
 */
package com.brirolor.applications.cwpt.resources.app.logon;

import java.util.ListResourceBundle;

public class LGResources_pt extends ListResourceBundle
{
  public LGResources_pt() {}
  
  public Object[][] getContents() { return contents; }
  
  /**
   * Rows are key and text pairs. The connecting text takes one MessageFormat argument in {0}, and
   * the label keeps a trailing space.
   */
  static final Object[][] contents = {
  { "LG_STR_LOGIN_PASSWORD", "Iniciar sessão e Senha para " },
  { "LG_STR_LOGIN", "Iniciar sessão" },
  { "LG_STR_PASSWORD", "Senha" },
  { "LG_STR_ADMIN", "Administrador" },
  { "LG_STR_OPERATOR", "Operador" },
  { "LG_STR_GUEST", "Convidado" },
  { "LG_STR_LOGOUT", "Terminar sessão" },
  
  { "LG_STR_LOGINFAILED", "O login falhou." },
  { "LG_STR_CONNECTING_TO", "Conectando a {0}..." },
  { "LG_STR_CANNOT_CONNECT_TO_BW", "O ColorWise Pro Tools não suporta impressoras em preto e branco." }
  };
}
