/*
 * Overrides only Exit, to VK_Q, for locale ja_NC_MAC; Close and every other key resolve through
 * the parent bundles.
 */
package com.brirolor.applications.cwpt.resources.uiservice.spotcolor;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class FDMenuShortcuts_ja_NC_MAC extends ListResourceBundle {

    static final Object[][] contents = new Object[][]{
        // --------------- App menu -------------------
        {"Exit", new Integer(KeyEvent.VK_Q)},
    };

    public Object[][] getContents() {
        return contents;
    }
}
