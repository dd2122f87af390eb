package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command;

import com.brirolor.applications.cwpt.utility.awt.QualityTextButton;

import java.awt.MenuItem;

/**
 * Base class for commands that can be shown as a menu item or as a button.
 * Both components forward execute() to the owning factory.
 */
public abstract class ActionComponentFactory
{
   /**
    * Menu item that runs the owning command.
    */
   static class ActionMenuItem extends FidoMenuItem implements CommandIntf
   {
      private final ActionComponentFactory	owner;

      public ActionMenuItem(ActionComponentFactory owner, String text)
      {
         super(text);
         this.owner = owner;
      }

      public void execute(Object uihandle, Object model)
      {
         // The menu item and the button both forward here, so one command object serves both
         // components.
         owner.execute(uihandle, model);
      }
   }

   /**
    * Quality button that runs the owning command.
    */
   static class ActionButton extends QualityTextButton implements CommandIntf
   {
      private final ActionComponentFactory	owner;

      public ActionButton(ActionComponentFactory owner, String activeIcon, String overIcon, String pressedIcon, String disabledIcon)
      {
         super(activeIcon, overIcon, pressedIcon, disabledIcon);
         this.owner = owner;
      }

      public void execute(Object uihandle, Object model)
      {
         owner.execute(uihandle, model);
      }
   }

   private String	mText;
   private String	gPath	= "plugins/uiservice/spotcolor/bitmaps/";

   public ActionComponentFactory(String text)
   {
      mText = text;
   }

   public MenuItem createMenuItem()
   {
      // The text is passed on as a resource key, because FidoMenuItem looks up the localized label
      // with it.
      return new ActionMenuItem(this, mText);
   }

   /**
    * Creates a QualityTextButton whose icons are named after the command text.
    * @return QualityTextButton
    */
   public QualityTextButton createActionButton()
   {
      // Icon paths are built from the command text, e.g. text "Cut" gives bitmaps/Cut.gif for the
      // active and hover states, CutON.gif for pressed and CutDISABLED.gif for disabled.
      return new ActionButton(this, gPath + mText + ".gif", gPath + mText + ".gif", gPath + mText + "ON.gif", gPath + mText + "DISABLED.gif");
   }

   protected abstract void execute(Object uihandle, Object model);
}
