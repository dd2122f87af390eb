package com.brirolor.coreui.desktop.menubar;

import java.awt.Frame;
import java.awt.event.ActionListener;

/*
 * The window manager interface.  A single window manager is registered with
 * GeneralMenuBarHandler; it supplies the menubar handlers and is notified
 * when windows close.
 */
public interface GeneralWindowManagerIntf {

    /**
     * GeneralMenuBarHandler calls this on window closing with justThisFrameFlag false and
     * checkSave true.
     */
    public void closeWindowNotifier(Frame frame, boolean justThisFrameFlag, boolean checkSave);

    /**
     * Used in place of creating a handler whenever a manager is registered.
     */
    public GeneralMenuBarHandler getGeneralMenuBarHandler(Frame frame, GeneralWindowListener gwl,
            ActionListener al, boolean quitOnWindowClose, boolean installMenuBar);

}
