/*
 * Overrides Close and Exit for locale en_NC_MAC; Save, Undo and every other key resolve through
 * the parent bundles.
 */
package com.brirolor.applications.cwpt.resources.uiservice.spotcolor;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class FDMenuShortcuts_en_NC_MAC extends ListResourceBundle {

    static final Object[][] contents = new Object[][]{
        // --------------- App menu -------------------
        {"Close", new Integer(KeyEvent.VK_W)},
        {"Exit", new Integer(KeyEvent.VK_Q)},
    };

    public Object[][] getContents() {
        return contents;
    }
}
