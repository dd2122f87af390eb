/*
 * Menu item command. FidoMenuItem turns menuName into the action command, the localized label and
 * an optional shortcut, and callers then run it through CommandIntf.execute with the handle and
 * the model.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;

public class NewColorSwatch
	extends FidoMenuItem
	implements CommandIntf
{
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");
	
	public NewColorSwatch(String menuName)
	{
		super(menuName);
	}


   public void execute(Object uihandle, Object model)
   {
   }

}
