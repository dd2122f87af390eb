/*
 * Japanese logon strings for ResourceBundle lookups under Japanese locales, with the base bundle
 * as parent.
 */
package com.brirolor.applications.cwpt.resources.app.logon;

import java.util.ListResourceBundle;

public class LGResources_ja extends ListResourceBundle
{
  public LGResources_ja() {}
  
  public Object[][] getContents() { return contents; }
  
  /**
   * The login label ends with a colon rather than a space. In the connecting text the {0} argument
   * comes first, before the verb.
   */
  static final Object[][] contents = {
  { "LG_STR_LOGIN_PASSWORD", "ログインレベルとパスワード：" },
  { "LG_STR_LOGIN", "ログイン" },
  { "LG_STR_PASSWORD", "パスワード" },
  { "LG_STR_ADMIN", "システム管理者" },
  { "LG_STR_OPERATOR", "オペレータ" },
  { "LG_STR_GUEST", "ゲスト" },
  { "LG_STR_LOGOUT", "ログアウト" },
  
  { "LG_STR_LOGINFAILED", "入力されたパスワードは無効です。再入力してください。" },
  { "LG_STR_CONNECTING_TO", "{0} に接続中" },
  { "LG_STR_CANNOT_CONNECT_TO_BW", "白黒プリンタはColorWise Pro Toolsでサポートされていません。" }
  };
}
