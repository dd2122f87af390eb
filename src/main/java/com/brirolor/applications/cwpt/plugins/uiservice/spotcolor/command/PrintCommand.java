/*
 * Factory command that also implements CommandIntf directly. It can therefore be passed as a
 * command itself, as well as producing a menu item or a button.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;

public class PrintCommand
	extends ActionComponentFactory
   implements CommandIntf
{
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");
   
	public PrintCommand(String menuName)
	{
		super(menuName);

	}

   /**
    * Being public, this one method meets both the abstract protected execute of the factory and
    * the public method of CommandIntf.
    */
   public void execute(Object uihandle, Object model)
   {
   }
}
