package com.brirolor.coreui.desktop.menubar;

import static org.junit.Assert.fail;

import org.junit.Test;

/** Closing a window whose handler has no window manager. */
public class GeneralMenuBarHandlerTest {

    @Test
    public void closingAQuitOnCloseWindowCleansUpToQuit() {
        // the window's cleanup stops the quit here, before the program exits
        GeneralWindowListener window = new GeneralWindowListener() {
            public void adjustMenuBar(GeneralMenuBar gmb) {}
            public void windowActivated() {}
            public void doCleanup() {
                throw new IllegalStateException("quitting");
            }
        };
        try {
            new GeneralMenuBarHandler(null, window, null, true, false).windowClosing(null);
            fail("closing the window did not quit");
        } catch (IllegalStateException quitting) {
        }
    }
}
