/*
 * Chinese logon strings for ResourceBundle lookups under Chinese locales, with the base bundle as
 * parent.
 */
package com.brirolor.applications.cwpt.resources.app.logon;

import java.util.ListResourceBundle;

public class LGResources_zh extends ListResourceBundle
{
  public LGResources_zh() {}
  
  public Object[][] getContents() { return contents; }
  
  /**
   * Keys must equal the base bundle's keys. {0} in the connecting text takes a MessageFormat
   * argument.
   */
  static final Object[][] contents = {
  { "LG_STR_LOGIN_PASSWORD", "登录和口令用于 " },
  { "LG_STR_LOGIN", "登录" },
  { "LG_STR_PASSWORD", "密码" },
  { "LG_STR_ADMIN", "管理员" },
  { "LG_STR_OPERATOR", "操作员" },
  { "LG_STR_GUEST", "客人" },
  { "LG_STR_LOGOUT", "注销" },
  
  { "LG_STR_LOGINFAILED", "登录失败。" },
  { "LG_STR_CONNECTING_TO", "正在连接至 {0}..." },
  { "LG_STR_CANNOT_CONNECT_TO_BW", "ColorWise Pro Tools不支持黑白打印机。" }
  };
}
