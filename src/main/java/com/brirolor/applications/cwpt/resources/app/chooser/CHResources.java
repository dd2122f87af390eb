/*
 * The default Chooser bundle, and the end of the lookup chain. ResourceBundle.getBundle sets it as
 * the parent of each language class in this package. Any key a language table lacks therefore
 * resolves here in English. An example is CH_STR_MODIFY in the German table. Another is every key
 * for English, because CHResources_en has an empty table.
 */
package com.brirolor.applications.cwpt.resources.app.chooser;

import java.awt.Toolkit;
import java.util.ListResourceBundle;

/**
 * A resource file for Chooser UI
 */
public class CHResources extends ListResourceBundle 
{
	// ************************************************************************
	// ********** constant keyword bundle definition *************************
	// *******************************************************************
	// DO NOT CHANGE
	// ======== Translatable Strings ========================================

	static final Object[][] contents =
	{
		// ****************************************************************
		// ********** keyword bundle definition
		// *******************************************************************
		// DO NOT CHANGE
		// ======== Translatable Strings ========================================
		// >>>>> START English 
		{ "CH_RESID_STR_DESCRIPTION", "Calibrator" },
		{ "CH_STR_AVAILABLE_SERVERS", "Available Servers" },
		{ "CH_STR_MODIFY", "Modify" },
		{ "CH_STR_SELECT", "Select" },
		{ "CH_STR_CHOOSE_PRINTER", "Choose Printer Device" },
		{ "CH_STR_REMOVE_SERVER", "Remove from the server list:" },
		{ "CH_STR_LOCAL", "LOCAL" },
		{ "CH_STR_TCPIP", "TCP/IP" },
		{ "CH_STR_IPX", "IPX" },
		{ "CH_STR_PIPE", "PIPE" },
		{ "CH_STR_NICKNAME", "Nickname" },
		{ "CH_STR_PROTOCAL", "Protocol" },
		{ "CH_STR_SERVERNAME", "Server name or Server IP address:" },
		{ "CH_STR_NEWDEVICE", "New Device" },
		{ "CH_STR_IPXADDRESS", "IPX Address" },
		{ "CH_STR_MODIFY_SERVERSETTINGS", "Modify Server Settings" },
		{ "CH_STR_COMMTYPE", "Communication Type" },
		{ "CH_STR_DEVICES", "Devices" },
		{ "CH_STR_ADDSERVER", "Add Server" },
		
		{ "CH_RESID_IMG", 	Toolkit.getDefaultToolkit().getImage("plugins/chooser/images/cm_chooser.jpg")}
	};

	/**
	 * CH_RESID_IMG holds an Image from Toolkit.getImage, built when the class initializes, with a
	 * path relative to the working directory. Read it with getObject, because
	 * EFIResourceManager.getString casts every value to String. ListResourceBundle builds its
	 * lookup map from this array, and a null key or value there throws NullPointerException.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
