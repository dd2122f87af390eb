/*
 * German Chooser strings, picked by ResourceBundle.getBundle when the locale language is de. The
 * table has 17 entries and leaves out CH_RESID_STR_DESCRIPTION, CH_STR_MODIFY and CH_RESID_IMG.
 * Those keys resolve through the parent CHResources and come back in English, with the same image.
 */
package com.brirolor.applications.cwpt.resources.app.chooser;

import java.util.ListResourceBundle;

/**
 * A resource file for Chooser UI
 */
public class CHResources_de extends ListResourceBundle 
{
	// ************************************************************************
	// ********** constant keyword bundle definition *************************
	// *******************************************************************
	// DO NOT CHANGE
	// ======== Translatable Strings ========================================

	static final Object[][] contents =
	{
		// >>>>> START German
		{ "CH_STR_AVAILABLE_SERVERS", "Verfügbare Server" },
		{ "CH_STR_SELECT", "Auswählen" },
		{ "CH_STR_CHOOSE_PRINTER", "Ausgabegerät auswählen" },
		{ "CH_STR_REMOVE_SERVER", "Aus Serverliste entfernen:" },
		{ "CH_STR_LOCAL", "LOKAL" },
		{ "CH_STR_TCPIP", "TCP/IP" },
		{ "CH_STR_IPX", "IPX" },
		{ "CH_STR_PIPE", "PIPE" },
		{ "CH_STR_NICKNAME", "Kurzname" },
		{ "CH_STR_PROTOCAL", "Protokoll" },
		{ "CH_STR_SERVERNAME", "Servername oder IP-Adresse des Servers:" },
		{ "CH_STR_NEWDEVICE", "Neues Gerät" },
		{ "CH_STR_IPXADDRESS", "IPX-Adresse" },
		{ "CH_STR_MODIFY_SERVERSETTINGS", "Servereinstellungen ändern" },
		{ "CH_STR_COMMTYPE", "Kommunikationstyp" },
		{ "CH_STR_DEVICES", "Geräte" },
		{ "CH_STR_ADDSERVER", "Neuer Server" }
	};

	/**
	 * Returns the static array itself, not a copy. ListResourceBundle reads it once to fill its
	 * key map, so every key must be a non-null String with a non-null value.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
