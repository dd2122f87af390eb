/*
 * Chinese Chooser strings, used when the locale language is zh. The table defines all 20 keys of
 * the base CHResources, so no lookup of those keys needs the parent. Its own Toolkit.getImage
 * call, with the same relative path as the base bundle, runs when this class initializes.
 */
package com.brirolor.applications.cwpt.resources.app.chooser;

import java.awt.Toolkit;
import java.util.ListResourceBundle;

/**
 * A resource file for Chooser UI
 */
public class CHResources_zh extends ListResourceBundle 
{
	// ************************************************************************
	// ********** constant keyword bundle definition *************************
	// *******************************************************************
	// DO NOT CHANGE
	// ======== Translatable Strings ========================================

	static final Object[][] contents =
	{
		{ "CH_RESID_STR_DESCRIPTION", "Calibrator" },
		{ "CH_STR_AVAILABLE_SERVERS", "可用服务器" },
		{ "CH_STR_MODIFY", "修改" },
		{ "CH_STR_SELECT", "选择" },
		{ "CH_STR_CHOOSE_PRINTER", "选择打印机设备" },
		{ "CH_STR_REMOVE_SERVER", "从服务器列表移除:" },
		{ "CH_STR_LOCAL", "本地" },
		{ "CH_STR_TCPIP", "TCP/IP" },
		{ "CH_STR_IPX", "IPX" },
		{ "CH_STR_PIPE", "PIPE" },
		{ "CH_STR_NICKNAME", "别称" },
		{ "CH_STR_PROTOCAL", "协议" },
		{ "CH_STR_SERVERNAME", "服务器名称" },
		{ "CH_STR_NEWDEVICE", "新设备" },
		{ "CH_STR_IPXADDRESS", "IPX地址" },
		{ "CH_STR_MODIFY_SERVERSETTINGS", "修改服务器设定" },
		{ "CH_STR_COMMTYPE", "通信类型" },
		{ "CH_STR_DEVICES", "设备" },
		{ "CH_STR_ADDSERVER", "添加服务器" },
		{ "CH_RESID_IMG", 	Toolkit.getDefaultToolkit().getImage("plugins/chooser/images/cm_chooser.jpg")}
	};

	/**
	 * ListResourceBundle indexes these pairs. CH_RESID_IMG maps to an Image, so read it with
	 * getObject, because EFIResourceManager.getString casts every value to String.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
