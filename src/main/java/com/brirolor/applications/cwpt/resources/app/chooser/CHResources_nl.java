/*
 * Dutch Chooser strings, picked for locales with language nl. The 17 entries override the base
 * table. Keys missing here, namely the description, the Modify label and the image, are answered
 * by the parent CHResources in English.
 */
package com.brirolor.applications.cwpt.resources.app.chooser;

import java.util.ListResourceBundle;

/**
 * A resource file for Chooser UI
 */
public class CHResources_nl extends ListResourceBundle 
{
	// ************************************************************************
	// ********** constant keyword bundle definition *************************
	// *******************************************************************
	// DO NOT CHANGE
	// ======== Translatable Strings ========================================

	static final Object[][] contents =
	{
		// >>>>> START Dutch
		{ "CH_STR_AVAILABLE_SERVERS", "Beschikbare servers" },
		{ "CH_STR_SELECT", "Selecteren" },
		{ "CH_STR_CHOOSE_PRINTER", "Printer kiezen" },
		{ "CH_STR_REMOVE_SERVER", "Verwijderen uit serverlijst:" },
		{ "CH_STR_LOCAL", "LOKAAL" },
		{ "CH_STR_TCPIP", "TCP/IP" },
		{ "CH_STR_IPX", "IPX" },
		{ "CH_STR_PIPE", "PIPE" },
		{ "CH_STR_NICKNAME", "Bijnaam" },
		{ "CH_STR_PROTOCAL", "Protocol" },
		{ "CH_STR_SERVERNAME", "Servernaam of IP-adres van server:" },
		{ "CH_STR_NEWDEVICE", "Nieuw apparaat" },
		{ "CH_STR_IPXADDRESS", "IPX-adres" },
		{ "CH_STR_MODIFY_SERVERSETTINGS", "Serverinstellingen aanpassen" },
		{ "CH_STR_COMMTYPE", "Verbindingstype" },
		{ "CH_STR_DEVICES", "Apparaten" },
		{ "CH_STR_ADDSERVER", "Server toevoegen" }
	};

	
	public Object[][] getContents()
	{
		// Returns the static array directly. ListResourceBundle builds its lookup from it, and a
		// null key or value in the table throws NullPointerException when the bundle is first
		// searched.
		return contents;
	}
}
