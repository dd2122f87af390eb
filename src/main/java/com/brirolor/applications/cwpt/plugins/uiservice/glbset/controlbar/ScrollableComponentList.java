package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

/**
 * Vertical stack of components for a JScrollPane. The viewport is sized to a set number of rows,
 * and the list stretches to fill a larger viewport.
 */
public class ScrollableComponentList extends JComponent implements Scrollable {
    /**
     * The number of rows the viewport is sized to show.
     */
    private int mVisibleRowCount = 6;

    /**
     * Creates an empty list that stacks its components vertically.
     */
    public ScrollableComponentList() {
        super();
        // vertical orientation.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    /**
     * Height is the sum of the first min(visible rows, component count) preferred heights. For
     * example, ten 20-pixel boxes with 6 rows give 120. An empty list gets 256×16.
     */
    public Dimension getPreferredScrollableViewportSize() {
        Component[] components = getComponents();
        if (components.length != 0) {
            int rowCount = Math.min(getVisibleRowCount(), components.length);
            int height = 0;
            for (int i = 0; i < rowCount; i++) {
                height += components[i].getPreferredSize().height;
            }
            return new Dimension(getPreferredSize().width, height);
        }
        // if there are no components then return some default
        return new Dimension(256, 16);
    }

    public void setVisibleRowCount(int rowCount) {
        mVisibleRowCount = rowCount;
    }

    public int getVisibleRowCount() {
        return mVisibleRowCount;
    }

    /**
     * Requires a parent, normally the viewport. The list tracks its width whenever the parent is
     * wider than the list's preferred width.
     */
    public boolean getScrollableTracksViewportWidth() {
        // if we are smaller than the port (wider) then set our width to the port.
        return getParent().getSize().width > getPreferredSize().width;
    }

    public boolean getScrollableTracksViewportHeight() {
        // if we are smaller than the port (tall) then set our height to the port.
        return getParent().getSize().height > getPreferredSize().height;
    }

    /**
     * Scrolls one page per block step: the full visible height, or width when horizontal.
     */
    public int getScrollableBlockIncrement(
        Rectangle visibleRect,
        int orientation,
        int direction) {
        return (orientation == SwingConstants.VERTICAL)
            ? visibleRect.height
            : visibleRect.width;
    }

    public int getScrollableUnitIncrement(
        Rectangle visibleRect,
        int orientation,
        int direction) {
        // Scrolls one font size per unit step, or 1 pixel when no font is set.
        Font f = getFont();
        return (f != null) ? f.getSize() : 1; // just some sensible value
    }

    ////////////////////////////////////////////////////////////////////////////////////
    // Override JComponent methods
    ////////////////////////////////////////////////////////////////////////////////////
    public Dimension getPreferredSize() {
        // Insets plus the widest child's width, with child heights summed, matching the vertical
        // BoxLayout.
        Insets insets = getInsets();
        int height = insets.top + insets.bottom;
        int width = insets.left + insets.right;
        // find out the components in this list and add their height and compute the
        // largest width
        Component[] components = getComponents();
        for (int i = 0; i < components.length; i++) {
            Dimension cellSize = components[i].getPreferredSize();

            width = Math.max(width, insets.left + insets.right + cellSize.width);
            height += cellSize.height;
        }
        return new Dimension(width, height);
    }

    /**
     * Returns the preferred size, so an enclosing layout does not squeeze the list below its
     * content.
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }
}
