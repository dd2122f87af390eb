/*
 * Menu item that also implements CommandIntf. Its label and shortcut are looked up by menuName in
 * FidoMenuItem, so one key string drives both the text shown and the command identity.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;

/**
 * Menu item for creating a new group.
 */
public class NewGroup
	extends FidoMenuItem
	implements CommandIntf
{
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");

	public NewGroup(String menuName)
	{
		super(menuName);
	}


   public void execute(Object uihandle, Object model)
   {
	}

}
