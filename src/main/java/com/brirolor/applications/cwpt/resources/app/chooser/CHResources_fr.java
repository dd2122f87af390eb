/*
 * French Chooser strings, loaded when the locale language is fr. Its 17 keys override the matching
 * entries of the parent CHResources. CH_RESID_STR_DESCRIPTION, CH_STR_MODIFY and CH_RESID_IMG are
 * absent, so the parent supplies them in English.
 */
package com.brirolor.applications.cwpt.resources.app.chooser;

import java.util.ListResourceBundle;

/**
 * A resource file for Chooser UI
 */
public class CHResources_fr extends ListResourceBundle 
{
	// ************************************************************************
	// ********** constant keyword bundle definition *************************
	// *******************************************************************
	// DO NOT CHANGE
	// ======== Translatable Strings ========================================

	static final Object[][] contents =
	{
		// >>>>> START French
		{ "CH_STR_AVAILABLE_SERVERS", "Serveurs disponibles" },
		{ "CH_STR_SELECT", "Sélectionner" },
		{ "CH_STR_CHOOSE_PRINTER", "Choisir le périphérique d'impression" },
		{ "CH_STR_REMOVE_SERVER", "A retirer de la liste des serveurs:" },
		{ "CH_STR_LOCAL", "LOCAL" },
		{ "CH_STR_TCPIP", "TCP/IP" },
		{ "CH_STR_IPX", "IPX" },
		{ "CH_STR_PIPE", "PIPE" },
		{ "CH_STR_NICKNAME", "Nom" },
		{ "CH_STR_PROTOCAL", "Protocole" },
		{ "CH_STR_SERVERNAME", "Nom du serveur ou Adresse IP du serveur :" },
		{ "CH_STR_NEWDEVICE", "Nouveau périphérique" },
		{ "CH_STR_IPXADDRESS", "Adresse IPX" },
		{ "CH_STR_MODIFY_SERVERSETTINGS", "Modifier les paramètres du serveur" },
		{ "CH_STR_COMMTYPE", "Type de communication" },
		{ "CH_STR_DEVICES", "Périphériques" },
		{ "CH_STR_ADDSERVER", "Ajouter serveur" }
	};
	
	public Object[][] getContents()
	{
		// Hands back the shared static table. A key spelled differently from the base table is not
		// an override. getString then returns the English parent value, or the key text itself if
		// no bundle in the chain has the key.
		return contents;
	}
}
