/*
 * Spanish Chooser strings, selected for locales whose language is es. Like the other language
 * tables, it lacks CH_RESID_STR_DESCRIPTION, CH_STR_MODIFY and CH_RESID_IMG. A lookup of those
 * keys falls through to the base CHResources. getString then returns the English text, and
 * getObject returns the shared image.
 */
package com.brirolor.applications.cwpt.resources.app.chooser;

import java.util.ListResourceBundle;

/**
 * A resource file for Chooser UI
 */
public class CHResources_es extends ListResourceBundle 
{
	// ************************************************************************
	// ********** constant keyword bundle definition *************************
	// *******************************************************************
	// DO NOT CHANGE
	// ======== Translatable Strings ========================================
	
	static final Object[][] contents =
	{
		// >>>>> START Spanish
		{ "CH_STR_AVAILABLE_SERVERS", "Servidores disponibles" },
		{ "CH_STR_SELECT", "Seleccionar" },
		{ "CH_STR_CHOOSE_PRINTER", "Seleccionar dispositivo de impresión" },
		{ "CH_STR_REMOVE_SERVER", "Eliminar de la lista de servidores:" },
		{ "CH_STR_LOCAL", "LOCAL" },
		{ "CH_STR_TCPIP", "TCP/IP" },
		{ "CH_STR_IPX", "IPX" },
		{ "CH_STR_PIPE", "PIPE" },
		{ "CH_STR_NICKNAME", "Nombre común" },
		{ "CH_STR_PROTOCAL", "Protocolo" },
		{ "CH_STR_SERVERNAME", "Nombre del servidor o dirección IP del servidor:" },
		{ "CH_STR_NEWDEVICE", "Nuevo dispositivo" },
		{ "CH_STR_IPXADDRESS", "Dirección IPX" },
		{ "CH_STR_MODIFY_SERVERSETTINGS", "Modificar valores de servidor" },
		{ "CH_STR_COMMTYPE", "Tipo de comunicación" },
		{ "CH_STR_DEVICES", "Dispositivos" },
		{ "CH_STR_ADDSERVER", "Añadir servidor" }
	};
		
	/**
	 * ListResourceBundle turns these pairs into its lookup map. Keys must stay identical to the
	 * base table's keys, or a lookup misses this translation and silently shows the English parent
	 * value instead.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
