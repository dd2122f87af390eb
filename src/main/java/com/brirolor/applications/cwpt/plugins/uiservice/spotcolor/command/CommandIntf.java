package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command;

/**
 * Command interface for menu items and buttons. execute() receives the
 * UI handle and the model it works on.
 */
public interface CommandIntf
{
   /**
    * Both arguments are typed Object, so an implementation must check their types before it casts
    * them.
    */
   public void execute(Object uihandle, Object model);
}
