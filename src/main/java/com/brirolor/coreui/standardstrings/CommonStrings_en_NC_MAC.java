/*
 * Maps the "Exit" key, the File menu's exit label, to "Quit"; this bundle answers no other key.
 */
package com.brirolor.coreui.standardstrings;

import java.util.ListResourceBundle;

/*
 * CommonStrings_en_NC_MAC.java
 *
 *  Macintosh-specific overrides of the common strings.
 */
public class CommonStrings_en_NC_MAC extends ListResourceBundle {
    static final Object[][] contents = {
      {"Exit", "Quit"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
