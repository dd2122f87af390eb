/*
 * Factory command; for text "Copy" its button uses Copy.gif, CopyON.gif and CopyDISABLED.gif.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command;

public class CopyCommand
   extends ActionComponentFactory
{
   public CopyCommand(String text)
   {
      super(text);
   }

   public void execute(Object uihandle, Object model)
   {
   }
}
