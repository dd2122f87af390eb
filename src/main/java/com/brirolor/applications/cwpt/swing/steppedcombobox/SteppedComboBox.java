/*
 * Combo box whose popup can be wider than the box, so long items show in full. Every constructor
 * runs setComboUI. Outside Mac OS, setComboUI installs a BasicComboBoxUI whose popup takes the
 * list's preferred width and moves above or to the left when it would cross the screen's bottom or
 * right edge. On Mac OS the platform UI stays and only the row count may change. The scroll-bar
 * flag and the screen height are set only by the two-argument constructor.
 */
package com.brirolor.applications.cwpt.swing.steppedcombobox;

import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

public class SteppedComboBox extends JComboBox {
    /**
     * False unless passed to the two-argument constructor. When true, the popup height follows the
     * list's preferred height instead of the maximum row count.
     */
    boolean m_bShowScrollBar;
    /**
     * Cap in pixels on the popup height, used only when m_bShowScrollBar is true.
     */
    int m_ScreenHeight;

    public static SteppedComboBox getSteppedComboBox() {
        SteppedComboBox combo = new SteppedComboBox();
        return setSteppedComboBoxSizeAndBorder(combo);
    }

    public static SteppedComboBox getSteppedComboBox(ComboBoxModel aModel) {
        SteppedComboBox combo = new SteppedComboBox(aModel);
        return setSteppedComboBoxSizeAndBorder(combo);
    }

    public static SteppedComboBox getSteppedComboBox(Object[] items) {
        SteppedComboBox combo = new SteppedComboBox(items);
        return setSteppedComboBoxSizeAndBorder(combo);
    }

    public static SteppedComboBox getSteppedComboBox(Vector items) {
        SteppedComboBox combo = new SteppedComboBox(items);
        return setSteppedComboBoxSizeAndBorder(combo);
    }

    public boolean isFocusTraversable() {
        boolean isTr = true;
        // Not reachable by focus traversal when SystemConfiguration.isMacOS() reports true.
        if (SystemConfiguration.isMacOS())
            isTr = false;
        return isTr;
    }

    public void setComboUI() {

        ComboBoxUI comboUI = (ComboBoxUI) UIManager.getUI(this);
        String osName = new String(System.getProperty("os.name"));
        if (osName.indexOf("Mac OS") == -1) {
            setUI(new BasicComboBoxUI() {
                protected ComboPopup createPopup() {

                    BasicComboPopup popup = new BasicComboPopup(comboBox) {
                        public void show() {
                            if (comboBox.getSelectedIndex() == -1) {
                                list.clearSelection();
                            }
                            else {
                                list.setSelectedIndex(comboBox.getSelectedIndex());
                                list.ensureIndexIsVisible(comboBox.getSelectedIndex());
                            }

                            Dimension popSize = comboBox.getSize();
                            Dimension listSize = list.getPreferredSize();

                            int newWidth = listSize.width;

                            // Without the flag, the width always gets 20 extra pixels. With the
                            // flag, the 20 are added only when the height is capped below.
                            // Example: a list 280 wide and a box 150 wide give width 300 without
                            // the flag. With the flag, a list 600 high against m_ScreenHeight 400
                            // gives height 400 and width 300.
                            newWidth = (m_bShowScrollBar) ? newWidth : newWidth + 20;

                            if (popSize.width > newWidth) {
                                newWidth = popSize.width;
                            }

                            int comboHeight = 0;

                            if (m_bShowScrollBar) {
                                comboHeight = listSize.height;

                                if (comboHeight > m_ScreenHeight) {
                                    comboHeight = m_ScreenHeight;
                                    newWidth = newWidth + 20;
                                }
                            }

                            popSize.setSize(newWidth, getPopupHeightForRowCount(comboBox.getMaximumRowCount()));

                            // Without the flag, the height comes from the maximum row count set
                            // just above.
                            if (!m_bShowScrollBar) {
                                comboHeight = popSize.height;
                            }

                            Rectangle popupBounds = computePopupBounds(0, comboBox, popSize.width, comboHeight);
                            Dimension scrollSize = popupBounds.getSize();
                            Point popupLocation = popupBounds.getLocation();
                            setLightWeightPopupEnabled(comboBox.isLightWeightPopupEnabled());
                            scroller.setMaximumSize(scrollSize);
                            scroller.setPreferredSize(scrollSize);
                            scroller.setMinimumSize(scrollSize);
                            list.revalidate();
                            show(comboBox, popupLocation.x, popupLocation.y);

                        }

                        protected Rectangle computePopupBounds(int px, JComboBox comboBox, int pw, int ph) {
                            Toolkit toolkit = Toolkit.getDefaultToolkit();
                            int py = comboBox.getBounds().height;
                            int pz = comboBox.getBounds().width;
                            Point p = new Point();
                            // Converting the screen origin gives the screen's top-left corner in
                            // the box's coordinates, so screenBounds measures the screen from the
                            // box.
                            SwingUtilities.convertPointFromScreen(p, comboBox);

                            Rectangle screenBounds = new Rectangle(p, toolkit.getScreenSize());

                            Rectangle rect = new Rectangle(px, py, pw, ph);
                            // The popup opens directly below the box, since py is the box height.
                            // It moves directly above only when it would pass the screen bottom
                            // and is shorter than the screen.
                            if (py + ph > screenBounds.y + screenBounds.height && ph < screenBounds.height) {
                                rect.y = -rect.height;
                            }

                            if (px + pw > screenBounds.x + screenBounds.width && pw < screenBounds.width) {
                                // Aligns the popup's right edge with the box's right edge. For
                                // example, a box 150 wide and a popup 300 wide give x -150.
                                rect.x = -rect.width + pz;
                            }
                            return rect;
                        }
                    };

                    popup.getAccessibleContext().setAccessibleParent(comboBox);
                    return popup;
                }
            });
        }
        else {
            if (m_bShowScrollBar) {
                // On Mac OS the flag only raises the visible rows to 24.
                setMaximumRowCount(24);
            }
        }
    }

    public SteppedComboBox() {
        super();
        setComboUI();
    }

    public SteppedComboBox(boolean bShowScrollBar, int screenHeight) {
        super();

        // Set before setComboUI, so the Mac OS branch sees the flag.
        m_bShowScrollBar = bShowScrollBar;
        m_ScreenHeight = screenHeight;

        setComboUI();
    }

    public SteppedComboBox(ComboBoxModel aModel) {
        super(aModel);
        setComboUI();
    }

    public SteppedComboBox(Object[] items) {
        super(items);
        setComboUI();
    }

    public SteppedComboBox(Vector items) {
        super(items);
        setComboUI();
    }

    /**
     * Returns the same combo after querying its preferred size. Each factory passes its new box
     * through here.
     */
    public static SteppedComboBox setSteppedComboBoxSizeAndBorder(SteppedComboBox combo) {
        combo.getPreferredSize();
        return combo;
    }
}
