/*
 * Menu item command whose label and shortcut come from FidoMenuItem, keyed by menuName.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command;

public class OpenColorGroup
	extends FidoMenuItem
	implements CommandIntf
{
	public OpenColorGroup(String menuName)
	{
		super(menuName);
	}


   public void execute(Object uihandle, Object model)
   {
   }
}
