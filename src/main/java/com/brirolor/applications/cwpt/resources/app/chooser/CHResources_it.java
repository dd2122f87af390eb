/*
 * Italian Chooser strings, used when the locale language is it. The 17 entries replace their
 * English counterparts. The description, the Modify label and the image are not here, so lookups
 * for them go on to the parent CHResources.
 */
package com.brirolor.applications.cwpt.resources.app.chooser;

import java.util.ListResourceBundle;

/**
 * A resource file for Chooser UI
 */
public class CHResources_it extends ListResourceBundle 
{
	// ************************************************************************
	// ********** constant keyword bundle definition *************************
	// *******************************************************************
	// DO NOT CHANGE
	// ======== Translatable Strings ========================================

	static final Object[][] contents =
	{
		// >>>>> START Italian
		{ "CH_STR_AVAILABLE_SERVERS", "Server disponibili" },
		{ "CH_STR_SELECT", "Seleziona" },
		{ "CH_STR_CHOOSE_PRINTER", "Seleziona unità di stampa" },
		{ "CH_STR_REMOVE_SERVER", "Rimuovere dall'elenco dei server:" },
		{ "CH_STR_LOCAL", "LOCALE" },
		{ "CH_STR_TCPIP", "TCP/IP" },
		{ "CH_STR_IPX", "IPX" },
		{ "CH_STR_PIPE", "PIPE" },
		{ "CH_STR_NICKNAME", "Nome" },
		{ "CH_STR_PROTOCAL", "Protocollo" },
		{ "CH_STR_SERVERNAME", "Nome server o indirizzo IP server:" },
		{ "CH_STR_NEWDEVICE", "Nuova unità" },
		{ "CH_STR_IPXADDRESS", "Indirizzo IPX" },
		{ "CH_STR_MODIFY_SERVERSETTINGS", "Modifica impostazioni server" },
		{ "CH_STR_COMMTYPE", "Tipo comunicazione" },
		{ "CH_STR_DEVICES", "Unità" },
		{ "CH_STR_ADDSERVER", "Aggiungi server" }
	}; 
	

	
	/**
	 * ListResourceBundle reads this array to build its map. If a key appears twice in the table,
	 * the later pair replaces the earlier one in that map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
