package com.brirolor.coreui.desktop.menubar;

/*
 * GeneralWindowListener
 * Callback object of a Frame, notified when its window becomes active.
 */
public interface GeneralWindowListener {

    /**
     * Called on each activation, after windowActivated(), with that window's menubar.
     */
    public void adjustMenuBar(GeneralMenuBar gmb);

    public void windowActivated();

    public void doCleanup();

}
