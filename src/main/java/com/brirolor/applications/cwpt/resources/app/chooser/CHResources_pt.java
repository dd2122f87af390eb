/*
 * Portuguese Chooser strings, selected when the locale language is pt. Unlike the other translated
 * tables shown, it also defines CH_RESID_STR_DESCRIPTION and CH_STR_MODIFY, giving 19 string keys.
 * Only CH_RESID_IMG is absent, so that image comes from the parent CHResources.
 */
package com.brirolor.applications.cwpt.resources.app.chooser;

import java.util.ListResourceBundle;

/**
 * A resource file for Chooser UI
 */
public class CHResources_pt extends ListResourceBundle 
{
	// ************************************************************************
	// ********** constant keyword bundle definition *************************
	// *******************************************************************
	// DO NOT CHANGE
	// ======== Translatable Strings ========================================
    
	static final Object[][] contents =
	{
		// >>>>> START Portuguese
		{ "CH_RESID_STR_DESCRIPTION", "Calibrator" },
		{ "CH_STR_AVAILABLE_SERVERS", "Servidores Disponíveis" },
		{ "CH_STR_MODIFY", "Modificar" },
		{ "CH_STR_SELECT", "Selecionar" },
		{ "CH_STR_CHOOSE_PRINTER", "Escolher Dispositivo da Impressora" },
		{ "CH_STR_REMOVE_SERVER", "Remover da lista de servidores:" },
		{ "CH_STR_LOCAL", "LOCAL" },
		{ "CH_STR_TCPIP", "TCP/IP" },
		{ "CH_STR_IPX", "IPX" },
		{ "CH_STR_PIPE", "PIPE" },
		{ "CH_STR_NICKNAME", "Apelido" },
		{ "CH_STR_PROTOCAL", "Protocolo" },
		{ "CH_STR_SERVERNAME", "Nome do servidor ou endereço IP:" },
		{ "CH_STR_NEWDEVICE", "Novo Dispositivo" },
		{ "CH_STR_IPXADDRESS", "Endereço IPX" },
		{ "CH_STR_MODIFY_SERVERSETTINGS", "Modificar Configurações do Servidor" },
		{ "CH_STR_COMMTYPE", "Tipo de Comunicação" },
		{ "CH_STR_DEVICES", "Dispositivos" },
		{ "CH_STR_ADDSERVER", "Adicionar Servidor" }
		// >>>>> END Portuguese
		
	};
	

	/**
	 * ListResourceBundle reads this array to fill its key map. Any value returned for a key
	 * defined here comes from this table, ahead of the English parent.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
