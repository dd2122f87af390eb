/*
 * Combo box UI whose popup is 20 pixels wider than the list's preferred width but never narrower
 * than the box. Its height comes from the maximum row count. It behaves like the non-Mac UI built
 * in SteppedComboBox.setComboUI without the scroll-bar flag, but as its own class it can be given
 * to any JComboBox through setUI.
 */
package com.brirolor.applications.cwpt.swing.steppedcombobox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

public class SteppedComboBoxUI extends BasicComboBoxUI  {

    public SteppedComboBoxUI() {
        super();
    }

    protected ComboPopup createPopup()
    {
        BasicComboPopup popup = new BasicComboPopup( comboBox )
        {
            public void show()
            {
                // Mirrors the box's selection in the list and scrolls it into view before the
                // popup opens; with no selection the list is cleared.
                if(comboBox.getSelectedIndex()==-1){
                    list.clearSelection();
                }else{
                    list.setSelectedIndex( comboBox.getSelectedIndex() );
                    list.ensureIndexIsVisible( comboBox.getSelectedIndex() );
                } // end of else

                Dimension popSize = comboBox.getSize();

                Dimension listSize = list.getPreferredSize();
                int newWidth = listSize.width;
                // For example, a list 280 wide in a box 150 wide gives 300, while a box 350 wide
                // keeps 350.
                newWidth += 20;

                if (popSize.width > newWidth) {
                    newWidth = popSize.width;
                }

                popSize.setSize( newWidth,
                        getPopupHeightForRowCount( comboBox.getMaximumRowCount() ) );

                Rectangle popupBounds =  computePopupBounds(0, comboBox, popSize.width, popSize.height);
                Dimension scrollSize = popupBounds.getSize();
                Point popupLocation = popupBounds.getLocation();

                setLightWeightPopupEnabled( comboBox.isLightWeightPopupEnabled() );
                scroller.setMaximumSize( scrollSize );
                scroller.setPreferredSize( scrollSize );
                scroller.setMinimumSize( scrollSize );

                list.revalidate();
                show( comboBox, popupLocation.x, popupLocation.y );
            }

            protected Rectangle computePopupBounds(int px,JComboBox comboBox,int pw,int ph) {
                Toolkit toolkit = Toolkit.getDefaultToolkit();
                int py = comboBox.getBounds().height;
                int pz = comboBox.getBounds().width;
                Point p = new Point();
                // Converting the screen origin gives the screen's top-left corner in the box's
                // coordinates.
                SwingUtilities.convertPointFromScreen(p, comboBox);

                Rectangle screenBounds = new Rectangle(p, toolkit.getScreenSize());

                Rectangle rect = new Rectangle(px,py,pw,ph);
                // The popup flips to sit directly above the box only when it would pass the screen
                // bottom and is shorter than the screen.
                if (py+ph>screenBounds.y+screenBounds.height
                        && ph<screenBounds.height) {
                    rect.y = -rect.height;
                }

                if (px+pw>screenBounds.x+screenBounds.width
                        && pw<screenBounds.width) {
                    // Right-aligns the popup with the box. For example, a box 150 wide and a popup
                    // 300 wide give x -150.
                    rect.x = -rect.width + pz;
                }
                return rect;
            }
        };

        popup.getAccessibleContext().setAccessibleParent(comboBox);
        return popup;
    }
}
