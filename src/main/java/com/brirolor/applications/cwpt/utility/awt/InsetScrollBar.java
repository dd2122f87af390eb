package com.brirolor.applications.cwpt.utility.awt;

import java.awt.Dimension;
import java.awt.Scrollbar;

/**
 * This is an extended version of the java.awt.Scrollbar class, which provides
 * a mechanism for establishing the default scroll bar size on Mac OS.
 */
public class InsetScrollBar extends Scrollbar {

    public static int kDefaultSize = 16;

    /**
     * Construct a scrollbar with the specified orientation.
     * @see Scrollbar
     * @param orientation the orientation.
     */
    public InsetScrollBar(int orientation) {
	super(orientation);
    }

    /**
     * Get the preferred size of this scrollbar.  If the OS is Mac OS,
     * the size of the scrollbar is changed to a default size.
     * @see java.awt.Scrollbar
     * @see Component#getPreferredSize
     */
    public Dimension getPreferredSize() {
	Dimension d = super.getPreferredSize();
	// Any os.name containing "Mac OS" matches.
	String osName = System.getProperty("os.name");

	if (osName.indexOf("Mac OS") != -1) {
	    // Both width and height are forced to kDefaultSize, whatever the orientation.
	    d.width = kDefaultSize;
	    d.height = kDefaultSize;
	}
	return d;
    }

}
