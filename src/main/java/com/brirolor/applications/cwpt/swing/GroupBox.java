/*
 * Lays out a header above a content component in a one-column GridBagLayout, and paints an etched
 * frame around both. The frame's top edge runs through the vertical middle of the header, so the
 * header sits on the frame line. The header's horizontal alignment is a GridBag anchor limited to
 * the three TOP_ constants. It is set at construction and changed later through setHeaderLocation.
 * The header must be non-null, since paintBorder and setHeaderLocation read it.
 */
package com.brirolor.applications.cwpt.swing;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class GroupBox extends javax.swing.JComponent {

    public static final int TOP_LEFT = GridBagConstraints.WEST;
    public static final int TOP_CENTER = GridBagConstraints.CENTER;
    public static final int TOP_RIGHT = GridBagConstraints.EAST;

    private java.awt.Component mHeader;
    private java.awt.Component mContent;

    /**
     * Always one of the three TOP_ constants, because checkValidLocation runs before every
     * assignment.
     */
    private int mHeaderLocation;

    //
    // Constructors
    //
    public GroupBox(java.awt.Component header, java.awt.Component content) {
        this(header, content, TOP_LEFT);
    }

    public GroupBox(java.awt.Component header,
            java.awt.Component content,
            int location) {
        mHeader = header;
        mContent = content;

        checkValidLocation(location);
        mHeaderLocation = location;

        layoutComponents();
    }

    //
    // Public methods
    //
    public void setHeaderLocation(int loc) {
        checkValidLocation(loc);
        mHeaderLocation = loc;
        // The header's anchor was set when it was added, so it is moved to the new location here.
        java.awt.GridBagLayout layout = (java.awt.GridBagLayout) getLayout();
        // GridBagLayout returns a copy of the constraints, so the new anchor only takes effect
        // through setConstraints, and revalidate then lays the header out again.
        GridBagConstraints gbc = layout.getConstraints(mHeader);
        gbc.anchor = mHeaderLocation;
        layout.setConstraints(mHeader, gbc);
        revalidate();
    }

    //
    // Overrides/implements
    //
    public void paintBorder(java.awt.Graphics cg) {
        java.awt.Insets border = (getBorder() == null ? new java.awt.Insets(0, 0, 0, 0) : getBorder().getBorderInsets(this));

        int x = border.left;
        // For example, a 20-pixel header, zero insets and a 200x100 component give y 10, w 200 and
        // h 90.
        int y = mHeader.getSize().height / 2 + border.top;
        int w = getSize().width - border.left - border.right;
        int h = getSize().height - y - border.bottom;
        // Only this translated copy moves its origin, so super.paintBorder still draws with the
        // caller's Graphics unchanged.
        java.awt.Graphics g = cg.create();
        g.translate(x, y);

        g.setColor(getBackground().darker());
        g.drawRect(0, 0, w - 2, h - 2);

        // Lighter lines one pixel inside the dark rectangle and along its far edges give the
        // etched look.
        g.setColor(getBackground().brighter());
        g.drawLine(1, h - 3, 1, 1);
        g.drawLine(1, 1, w - 3, 1);
        g.drawLine(0, h - 1, w - 1, h - 1);
        g.drawLine(w - 1, h - 1, w - 1, 0);

        g.dispose();

        super.paintBorder(cg);
    }

    //
    // Non overrides
    //
    private void layoutComponents() {
        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();

        gbc.gridx = 0;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.insets = new Insets(0, 5, 5, 5);
        gbc.weightx = 1;

        // NONE keeps the header at its preferred width, so the anchor decides where it sits, while
        // the content fills its whole cell.
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = mHeaderLocation;
        add(mHeader, gbc);

        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        add(mContent, gbc);
    }

    private void checkValidLocation(int loc) {
        if (!(loc == TOP_LEFT || loc == TOP_CENTER || loc == TOP_RIGHT)) {
            throw new IllegalArgumentException("Invalid parameter");
        }
    }

    public static void main(String[] arg) {
        JFrame f = new JFrame();
        GroupBox gb = new GroupBox(new JCheckBox("a short item"),
                new JLabel("Content with a long long string"),
                TOP_LEFT);

        f.getContentPane().setLayout(new java.awt.FlowLayout());
        f.getContentPane().add(gb);
        f.setSize(200, 100);
        f.show();
    }
}
