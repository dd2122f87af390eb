package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import com.brirolor.applications.cwpt.swing.MultiLineLabel;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 *  This class is used as the help icon used in the Color Control Bar SPS Editor.
 */
public class ContextHelpButton extends JButton {
    private JPopupMenu mPopup;

    /**
     *  Constructor
     *  @param  content
     */
    public ContextHelpButton(Component content) {
        // A (0, 0) offset opens the popup flush with the button's left edge, directly below it.
        this(content, new Point(0, 0));
    }

    /**
     *  Constructor
     *  @param  content
     *  @param  location
     */
    public ContextHelpButton(Component content, final Point location) {
        super("?");
        if (!SystemConfiguration.isMacOS()) {
            // Margins are removed outside macOS so the "?" fits the fixed 23x23 size from
            // getPreferredSize.
            setMargin(new Insets(0, 0, 0, 0));
        }
        setFocusPainted(false);
        mPopup = createPopupMenu(content);

        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // The popup opens below the button, shifted by location. For example, a height of
                // 23 and a location of (-20, 20) give (-20, 43). A null location counts as (0, 0).
                int x = (location != null) ? location.x : 0;
                int y = getSize().height + ((location != null) ? location.y : 0);
                mPopup.show(ContextHelpButton.this, x, y);
            }
        });
    }

	// ***********
	// Focus Traversal Interface
	// ***********

	public boolean isFocusTraversable () {
   		return( !SystemConfiguration.isMacOS() );
   	}


    /**
     * Returns prefered size of the button.
     * @return prefered size of the button.
     */
    public Dimension getPreferredSize() {
		if ( SystemConfiguration.isMacOS() ) {
			// On macOS the look-and-feel height is kept and only the width is fixed at 43.
			return( new Dimension(43, super.getPreferredSize().height) );
		} else {
		    return new Dimension(23, 23);
		}
    }

    /**
     * Returns minimum size of the button.
     * @return minimum size of the button.
     */
    public Dimension getMinimumSize() {
        return new Dimension(5, 5);
    }

    /**
     * Creates the popup menu to be used.
     * @param content content of the popup
     * @return popup menu.
     */
    private JPopupMenu createPopupMenu(Component content) {
        // Popup that never uses a lightweight component.
        JPopupMenu popup = new JPopupMenu() {
            // A heavyweight popup is its own window, so it is not clipped to the owner's bounds or
            // covered by heavyweight siblings.
            public boolean isLightWeightPopupEnabled() {
                return false;
            }
        };
		if ( !SystemConfiguration.isMacOS() ) {
			// Outside macOS the popup uses a pale yellow background. On macOS it matches the
			// button.
			popup.setBackground(new Color(0xFF, 0xFF, 0xDC));
		}
		else {
			popup.setBackground(getBackground());
		}
        popup.add(content);
        return popup;
    }

    /**
     * Main Method for testing only
     * @param args
     */
    public static void main(String args[]) {
        // If the system look and feel fails, the test runs with the default one.
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch(Exception ex) {
            
        }
        JFrame f = new JFrame();
        f.getContentPane().setLayout(new FlowLayout());
        JTextArea ta = new MultiLineLabel(
"I don't want to waste time doing " +
"a lot of redundant work in the area. There are a lot " +
"already done.");
        ta.setPreferredSize(new Dimension(200, 100));
        f.getContentPane().add(new ContextHelpButton(ta, new Point(-20, 20)));
        f.setSize(100, 100);
        f.show();
    }
}
