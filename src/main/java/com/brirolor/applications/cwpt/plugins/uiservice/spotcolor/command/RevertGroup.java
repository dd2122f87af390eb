/*
 * Menu item command for color groups. The menu runs execute through CommandIntf. The helpers work
 * on a ColorGroupRollie or a ColorGroupsFrame together with an SCEditorDoc.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command;

import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.ColorGroupRollie;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.ColorGroupsFrame;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.SCEditorDoc;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;

public class RevertGroup
	extends FidoMenuItem
	implements CommandIntf
{
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");
   
	public RevertGroup(String menuName)
	{
		super(menuName);
	}

   public void execute(Object uihandle, Object model)
   {
   }
   
   /**
    * Private, so it can be called only from inside this class; it takes the selected rollie along
    * with its document.
    */
   private void revertToSaved(ColorGroupRollie selectedRollie, SCEditorDoc doc)
   {
   }
   
	/**
	 * Public, so code holding a ColorGroupsFrame and an SCEditorDoc can call it directly instead
	 * of going through execute.
	 */
	public void revertFactoryGroup(ColorGroupsFrame frame, SCEditorDoc doc)
   {
	}
}
