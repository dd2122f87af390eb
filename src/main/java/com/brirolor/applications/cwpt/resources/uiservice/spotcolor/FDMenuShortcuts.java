/*
 * Maps spot color menu command texts to KeyEvent virtual key codes as a list resource bundle, and
 * the locale subclasses override single entries.
 */
package com.brirolor.applications.cwpt.resources.uiservice.spotcolor;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class FDMenuShortcuts extends ListResourceBundle {

    /**
     * Values are boxed Integer key codes, so callers read them with getObject and cast them.
     */
    static final Object[][] contents = new Object[][]{
        // --------------- File menu -------------------
        {"Close", new Integer(KeyEvent.VK_L)},
        {"Save", new Integer(KeyEvent.VK_S)},
        {"Exit", new Integer(KeyEvent.VK_X)},

        // --------------- Edit menu -------------------
        {"Undo", new Integer(KeyEvent.VK_Z)},
        {"Cut", new Integer(KeyEvent.VK_X)},
        {"Copy", new Integer(KeyEvent.VK_C)},
        {"Paste", new Integer(KeyEvent.VK_V)},
        {"Find...", new Integer(KeyEvent.VK_F)},
        {"Find Again", new Integer(KeyEvent.VK_G)},

        // --------------- Instrument menu -------------------
        {"Start...", new Integer(KeyEvent.VK_8)},
    };

    public Object[][] getContents() {
        return contents;
    }
}
