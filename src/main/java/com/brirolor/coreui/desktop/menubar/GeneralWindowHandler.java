/*
 * Sizes and places a window from saved preferences, and writes its current bounds back.
 * getWindowPreferences uses the stored size or else the preferred size, then the stored location
 * or else a screen-centered point. setWindowPreferences stores both under the same keys and saves
 * the file. A null preference manager makes both methods do nothing.
 */
package com.brirolor.coreui.desktop.menubar;

import com.brirolor.core.assistants.PreferenceManager;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

/*
 * The handler restores and stores the size and location of windows
 * through the preference manager, keyed by the window's class name.
 */
public class GeneralWindowHandler {

    /**
     * The key is the runtime class's full name plus a suffix, so every window of one class shares
     * one stored record.
     */
    public static String getLocationID(Container c) {
        String s = new StringBuffer(c.getClass().getName()).append(".Location").toString();
        return s;
    }

    public static String getDimensionID(Container c) {
        String s = new StringBuffer(c.getClass().getName()).append(".Dimension").toString();
        return s;
    }

    public static void getWindowPreferences(PreferenceManager preferenceManager, Container c) {
        if ( preferenceManager != null ) {
            String preferredLocationID = getLocationID(c);
            String preferredDimensionID = getDimensionID(c);
            Dimension size = c.getPreferredSize();
            Dimension prefSize = preferenceManager.getDimensionPref(preferredDimensionID);
            // A stored size with zero width or zero height is ignored and the preferred size is
            // kept.
            if ( prefSize.width != 0 && prefSize.height != 0 ) {
                size = prefSize;
            }
            c.setSize(size);

            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // Centering uses the size just chosen; a 1280x800 screen and 400x300 window give (440,
            // 250).
            Point location = new Point((screenSize.width - size.width)/2, (screenSize.height - size.height)/2);
            Point prefLocation = preferenceManager.getPointPref(preferredLocationID);
            if ( prefLocation.x != 0 && prefLocation.y != 0 ) {
                location = prefLocation;
            }
            c.setLocation(location);
        }
    }

    public static void setWindowPreferences(PreferenceManager preferenceManager, Container c) {
        if ( preferenceManager != null ) {
            String preferredLocationID = getLocationID(c);
            String preferredDimensionID = getDimensionID(c);
            Point pt = c.getLocation();
            preferenceManager.setPref(preferredLocationID, pt);
            Dimension d = c.getSize();
            preferenceManager.setPref(preferredDimensionID, d);
            preferenceManager.savePrefFile();
        }
    }
}
