/*
 * Japanese Chooser strings, chosen when the locale language is ja. The table covers 17 keys.
 * CH_RESID_STR_DESCRIPTION, CH_STR_MODIFY and CH_RESID_IMG still resolve through the parent
 * CHResources, in English and with the base image.
 */
package com.brirolor.applications.cwpt.resources.app.chooser;

import java.util.ListResourceBundle;

/**
 * A resource file for Chooser UI
 */
public class CHResources_ja extends ListResourceBundle 
{
	// ************************************************************************
	// ********** constant keyword bundle definition *************************
	// *******************************************************************
	// DO NOT CHANGE
	// ======== Translatable Strings ========================================

	static final Object[][] contents =
	{
		// >>>>> START Japanese
		{ "CH_STR_AVAILABLE_SERVERS", "使用可能サーバ" },
		{ "CH_STR_SELECT", "選択" },
		{ "CH_STR_CHOOSE_PRINTER", "プリンタデバイス選択" },
		{ "CH_STR_REMOVE_SERVER", "サーバ一覧から除去:" },
		{ "CH_STR_LOCAL", "ローカル" },
		{ "CH_STR_TCPIP", "TCP/IP" },
		{ "CH_STR_IPX", "IPX" },
		{ "CH_STR_PIPE", "PIPE" },
		{ "CH_STR_NICKNAME", "ニックネーム" },
		{ "CH_STR_PROTOCAL", "プロトコル" },
		{ "CH_STR_SERVERNAME", "サーバ名またはサーバIPアドレス:" },
		{ "CH_STR_NEWDEVICE", "新デバイス" },
		{ "CH_STR_IPXADDRESS", "IPX アドレス" },
		{ "CH_STR_MODIFY_SERVERSETTINGS", "サーバ設定変更" },
		{ "CH_STR_COMMTYPE", "通信タイプ" },
		{ "CH_STR_DEVICES", "デバイス" },
		{ "CH_STR_ADDSERVER", "サーバ追加" }
	};

	
	
	/**
	 * Supplies the key-value pairs that ListResourceBundle indexes. Each value here is a String,
	 * so every key in this table can be read with EFIResourceManager.getString.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
