/*
 * Downloads a profile for a spot color document. Menu items and buttons built by
 * ActionComponentFactory forward to execute, which checks the types of its arguments before
 * handing them to doDownload.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command;

import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.ColorGroupsFrame;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.SCEditorDoc;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;

public class DownloadProfile
   extends ActionComponentFactory
{
   private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");
   
   public DownloadProfile(String text)
   {
      super(text);
   }

   public void execute(Object uihandle, Object model)
   {
      SCEditorDoc doc = null;
      ColorGroupsFrame frame = null;
      // Both checks must pass. A null model or handle fails instanceof, so a call where either is
      // null or of another type takes the error branch and doDownload is skipped.
      if (model instanceof SCEditorDoc && uihandle instanceof ColorGroupsFrame)
      {
         doc = (SCEditorDoc)model;
         frame = (ColorGroupsFrame)uihandle;
         doDownload(frame, doc);
         System.out.println("Download Profile executed...");
      }
      else
      {
         System.err.println("No handle to SCEditorDoc/ColorGroupsFrame in UploadExecute.execute()...");
      }
   }
   
   private void doDownload(ColorGroupsFrame frame, SCEditorDoc doc)
   {
   }
}
