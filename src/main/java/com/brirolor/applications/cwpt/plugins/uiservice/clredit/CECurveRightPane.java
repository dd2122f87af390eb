/*
 * Builds the side panel of a curve editor, with one row per spline of a shared
 * CEPublisherSplineSet in a scrolling list, curve-edit buttons below it and a paper-simulation
 * button above it. Each row toggles its spline's visibility, picks the current spline and edits
 * that channel's DMax value. The button pane applies brightness and dot-gain changes to every
 * visible spline and runs an auto-gray flow that can print and scan a page and then swap a new
 * spline set into this pane, the canvas and the bottom pane. Spline events reach the outer pane's
 * notify, which passes them first to the rows and then to the buttons. The nested panes read the
 * outer pane's strings, images, document and shared message box, so the constructor must set those
 * fields before building the panes.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.awt.EFFloatField;
import com.brirolor.applications.cwpt.awt.EFFloatFieldException;
import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.awt.EIMultiLineDialog;
import com.brirolor.applications.cwpt.plugins.server.CBCustSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.plugins.server.CBServerDefs;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint.PaperSimWPDialog;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.swing.NumericPlainDocument;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Listens for spline events and routes them to its item pane and button pane. It also holds the
 * state that both nested panes read and write: the spline set, localized strings, eye images, the
 * user-points flag and the message box.
 */
public class CECurveRightPane extends JPanel implements CEListener {

    /**
     * Small dialog font that the row labels use on platforms other than macOS.
     */
    private static Font m_font = new Font("Dialog", Font.PLAIN, 10);

    /**
     * Vertical grid with one ColorItem per spline. The number of rows is fixed when the pane is
     * built, and each row keeps the index it was given even after updateSplineSet rebinds it to
     * another set.
     */
    static class ItemPane extends JPanel {
        /**
         * One row of the list: a channel name label, an eye icon that toggles visibility, a color
         * swatch that selects the spline, and a DMax label and field. The row reads and writes the
         * spline at m_index in m_spline.
         */
        static class ColorItem extends JPanel {
            private final CECurveRightPane.ItemPane itemPane;

            /**
             * Swatch icon of 27 by 16 pixels. It is drawn sunken while this row is current and its
             * spline is visible, and flat otherwise.
             */
            class ClrButtonImage implements Icon {
                int width = 27;
                int height = 16;
                boolean isButtonUp;

                public ClrButtonImage(boolean buttonUp) {
                    isButtonUp = buttonUp;
                }

                /**
                 * Paints a dark top and left edge and fills the swatch with the channel color. It
                 * then adds either a three-pixel bevel, when the row is current and visible, or a
                 * single shadow line on the right and bottom. A highlight frame goes on last.
                 */
                public void paintIcon(Component c, Graphics g, int x1, int y1) {
                    Color shadow = EFPlatformUtils.getControlShadow();
                    Color highlight = EFPlatformUtils.getControlHighlight();

                    g.setColor(shadow.darker());
                    g.drawLine(0, 0, width + 1, 0);
                    g.drawLine(0, 0, 0, height + 1);
                    g.setColor(m_color);
                    g.fillRect(2, 2, width - 1, height - 1);
                    if (m_current && m_spline.isSplineVisible(m_index)) {
                        Rectangle rect = new Rectangle(2, 2, width - 2, height - 2);
                        Color clr1 = m_color.darker();
                        // Color.black.darker() is still black, so a black channel uses light gray
                        // as the bevel's base color; otherwise the bevel would not show.
                        if (m_color.equals(Color.black))
                            clr1 = Color.lightGray;

                        Color clr2 = clr1.darker().darker();
                        // Each of the three passes moves one pixel inward. The lighter clr1 goes
                        // on the right and bottom and the darker clr2 on the top and left, which
                        // gives the pressed look.
                        for (int ii = 0; ii < 3; ii++) {
                            g.setColor(clr1);
                            g.drawLine(rect.x + rect.width - ii, rect.y + ii, rect.x + rect.width - ii,
                                    rect.y + rect.height);
                            g.drawLine(rect.x + ii, rect.y + rect.height - ii, rect.x + rect.width,
                                    rect.y + rect.height - ii);
                            g.setColor(clr2);
                            g.drawLine(rect.x, rect.y + ii, rect.x + rect.width - ii, rect.y + ii);
                            g.drawLine(rect.x + ii, rect.y, rect.x + ii, rect.y + rect.height - ii);
                        }
                    } else {
                        g.setColor(shadow.darker());
                        g.drawLine(width, 2, width, height);
                        g.drawLine(2, height, width, height);
                    }
                    g.setColor(highlight);
                    g.drawRect(1, 1, width, height);
                }

                public int getIconHeight() {
                    return height;
                }

                public int getIconWidth() {
                    return width;
                }
            }

            /**
             * Position of this row's spline in the spline set. All lookups of color, visibility
             * and DMax use it.
             */
            private int m_index;
            private CEPublisherSplineSet m_spline;
            private Color m_color;
            /**
             * Pattern "0.0#" keeps one to two decimals. For example, 2 formats as "2.0", 1.5 as
             * "1.5" and 1.234 as "1.23".
             */
            private DecimalFormat m_format = new DecimalFormat("0.0#");
            /**
             * Gate on the current highlight. When it is false, the row never shows as current and
             * swatch clicks never change the current spline.
             */
            private boolean m_canSetCurrent;
            /**
             * Last highlight state drawn, kept so that doUpdate repaints only when the state
             * changes.
             */
            private boolean m_current;
            private JLabel m_clrLbl;
            private JLabel m_DMaxLbl;
            private EFFloatField m_DMax;
            private JLabel m_EyeArea;
            private JLabel m_ClrArea;

            ColorItem(CECurveRightPane.ItemPane itemPane, int aIndex, CEPublisherSplineSet aSpline) {
                this.itemPane = itemPane;

                // Clears the re-entrancy guard that updateData uses while it reports an error.
                m_running = false;
                m_index = aIndex;
                m_spline = aSpline;
                // The swatch color and the label text both come from CEColorTable, keyed by the
                // set's color space and this spline's color ID.
                m_color = CEColorTable.getColor(m_spline.getColorSpace(), m_spline.getColorID(m_index));
                m_canSetCurrent = true;
                // Same rule as doUpdate: the row is current only when its index is the set's
                // current index and the gate allows it.
                m_current = ((m_index == m_spline.getCurSplIdx()) && m_canSetCurrent);
                setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                // The starting eye image follows the spline's visibility; m_eye_ActionPerformed
                // swaps it on each toggle.
                m_EyeArea = new JLabel(new ImageIcon(m_spline.isSplineVisible(m_index)
                        ? itemPane.rightPane.m_imEye : itemPane.rightPane.m_imNoEye));
                m_EyeArea.setPreferredSize(new Dimension(19, 18));
                m_EyeArea.setMinimumSize(new Dimension(19, 18));
                m_EyeArea.setMaximumSize(new Dimension(19, 18));
                m_EyeArea.setEnabled(true);
                m_ClrArea = new JLabel(new ClrButtonImage(true));
                m_ClrArea.setPreferredSize(new Dimension(30, 19));
                m_ClrArea.setMinimumSize(new Dimension(30, 19));
                m_ClrArea.setMaximumSize(new Dimension(30, 19));
                m_clrLbl = new JLabel(CEColorTable.getColorStr(m_spline.getColorSpace(), m_spline.getColorID(m_index)));
                if (!SystemConfiguration.isMacOS()) {
                    m_clrLbl.setFont(m_font);
                }
                m_clrLbl.setVisible(true);
                m_DMaxLbl = new JLabel(itemPane.rightPane.locString1[1]);
                if (!SystemConfiguration.isMacOS()) {
                    m_DMaxLbl.setFont(m_font);
                }
                // Hidden in CTP plate edit type. setDMaxVisible can show it again when the
                // document has a four-channel density target.
                m_DMaxLbl.setVisible(!itemPane.rightPane.mIsCTPPlateEditType);
                boolean enable = m_spline.isSplineVisible(m_index);
                m_DMax = new EFFloatField(4, 0.01, 3.0);
                // The document and the field share m_format, so typed text and displayed values
                // use the same pattern.
                m_DMax.setDocument(new NumericPlainDocument(m_format));
                m_DMax.setFormat(m_format);
                m_DMax.setValue(m_spline.getDMax(m_index));
                Color backcolor = EFPlatformUtils.getTextBackColor();
                Color disablebackcolor = EFPlatformUtils.getInactiveTextBack();
                m_DMax.setForeground(EFPlatformUtils.getTextColor());
                // The starting enabled state comes from the document's density-editing flag. Each
                // later eye toggle overrides it with the spline's visibility.
                m_DMax.setEnabled(itemPane.rightPane.m_doc.isDensityEditingAvailable());
                m_DMax.setVisible(!itemPane.rightPane.mIsCTPPlateEditType);
                m_DMax.setPreferredSize(new Dimension(40, 18));
                m_DMax.setMinimumSize(new Dimension(40, 18));
                m_DMax.setMaximumSize(new Dimension(40, 18));


                // Grid layout: the name spans columns 0 to 2 on row 0, and the eye and swatch sit
                // in columns 0 and 1 of row 1. The DMax label and field stack in column 3 with a
                // 4-pixel left inset.
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.gridwidth = 3;
                gbc.anchor = GridBagConstraints.WEST;
                add(m_clrLbl, gbc);
                gbc.gridx = 0;
                gbc.gridy = 1;
                gbc.gridwidth = 1;
                gbc.anchor = GridBagConstraints.CENTER;
                add(m_EyeArea, gbc);
                gbc.gridx = 1;
                add(m_ClrArea, gbc);

                gbc.gridx = 3;
                gbc.gridwidth = 2;

                gbc.gridy = 0;
                gbc.insets = new Insets(0, 4, 0, 0);
                add(m_DMaxLbl, gbc);

                gbc.gridy = 1;
                gbc.gridwidth = 3;
                add(m_DMax, gbc);
                // Both Enter and focus loss commit the field through updateData(true).
                ColorItem.SymKey aSymKey = new ColorItem.SymKey(this);
                m_DMax.addKeyListener(aSymKey);
                ColorItem.SymFocus lSymFocus = new ColorItem.SymFocus(this);
                m_DMax.addFocusListener(lSymFocus);

                // Clicking the swatch first toggles visibility. A visible spline therefore becomes
                // hidden and nothing more happens. A hidden spline becomes visible and is then
                // made current through ColorItem_MousePressed.
                m_ClrArea.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
                        if (!e.isPopupTrigger()) {
                            m_eye_ActionPerformed(null);
                            if (!m_spline.isSplineVisible(m_index))
                                return;
                            ColorItem_MousePressed(e);
                        }
                    }
                });
                // Clicking the eye only toggles visibility; it may still move the current spline
                // as m_eye_ActionPerformed decides.
                m_EyeArea.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
                        m_eye_ActionPerformed(null);
                    }
                });
            }

            /**
             * Rebinds the row without refreshing it. ItemPane.updateSplineSet follows this with
             * updateData(false) to reload the field.
             */
            void setSplineSet(CEPublisherSplineSet splineSet) {
                m_spline = splineSet;
            }

            void setCanSetCurrent(boolean aBool) {
                m_canSetCurrent = aBool;
                // Recomputes the highlight at once, so turning the gate off clears a current
                // highlight.
                doUpdate();
            }

            void setDMaxVisible(boolean aBool) {
                // Shows the DMax controls only when requested and the type allows them. Outside
                // plate edit type they always follow aBool; in plate edit type they need a
                // four-channel density target as well.
                boolean visible = aBool && (!itemPane.rightPane.mIsCTPPlateEditType || itemPane.rightPane.m_doc.isFourChannelDensityTarget());
                m_DMaxLbl.setVisible(visible);
                m_DMax.setVisible(visible);
            }

            /**
             * Derives the highlight from the set's current index and the gate, and repaints only
             * when it changes.
             */
            void doUpdate() {
                boolean current;
                current = ((m_index == m_spline.getCurSplIdx()) && m_canSetCurrent);
                if (m_current != current) {
                    m_current = current;
                    repaint();
                }
            }

            /**
             * Flips the spline's visibility, updates the eye icon and enables the DMax field only
             * while visible. It also keeps a visible spline current: a spline that is the only
             * visible one becomes current, and hiding the current spline moves current to the
             * first visible spline. If none is visible, the current index is left as it was.
             * Callers pass null; the event is not read.
             */
            public void m_eye_ActionPerformed(MouseEvent evt) {
                boolean visible = !(m_spline.isSplineVisible(m_index));
                if (visible)
                    m_EyeArea.setIcon(new ImageIcon(itemPane.rightPane.m_imEye));
                else
                    m_EyeArea.setIcon(new ImageIcon(itemPane.rightPane.m_imNoEye));
                m_spline.setSplineVisible(m_index, visible);
                Color backcolor = EFPlatformUtils.getTextBackColor();
                Color disablebackcolor = EFPlatformUtils.getInactiveTextBack();
                m_DMax.setEnabled(visible);
                if (visible) {
                    boolean isAnotherVisible = false;
                    // Example: in a set of four where only index 2 was just made visible, no other
                    // index is visible, so setCurSplIdx(2) runs.
                    for (int ii = 0; ii < m_spline.size(); ii++) {
                        if (m_spline.isSplineVisible(ii) && (ii != m_index)) {
                            isAnotherVisible = true;
                            break;
                        }
                    }
                    if (!isAnotherVisible) {
                        m_spline.setCurSplIdx(m_index);
                        repaint();
                    }
                } else {
                    // m_current already includes the gate, so a row that cannot be current does
                    // not move the current index when hidden.
                    if (m_current) {
                        m_current = false;
                        repaint();
                        for (int ii = 0; ii < m_spline.size(); ii++) {
                            if (m_spline.isSplineVisible(ii)) {
                                m_spline.setCurSplIdx(ii);
                                break;
                            }
                        }
                    }
                }
            }

            /**
             * Fixed sizes, so every row in the grid gets the same 40-pixel height.
             */
            public Dimension getMinimumSize() {
                return new Dimension(97, 40);
            }

            public Dimension getPreferredSize() {
                return new Dimension(120, 40);
            }

            /**
             * Forwards presses whose source is the row itself to ColorItem_MousePressed.
             */
            static class SymMouse extends MouseAdapter {
                private final ColorItem colorItem;

                public void mousePressed(MouseEvent event) {
                    java.lang.Object object = event.getSource();
                    if (object == colorItem)
                        colorItem.ColorItem_MousePressed(event);
                }

                SymMouse(ColorItem colorItem) {
                    this.colorItem = colorItem;
                }
            }


            /**
             * Set while an error is being reported, so that a nested updateData call returns false
             * without opening a second message. Such a call can come from the field's focus-lost
             * handler as focus moves.
             */
            private boolean m_running;

            /**
             * With bSave true, it writes the field's value into the spline only if the field is
             * visible and dirty, then commits the field. A parse or range failure reports the
             * error and returns false. With bSave false, it reloads the field from the spline and
             * always returns true.
             */
            boolean updateData(boolean bSave) {
                if (bSave) {
                    try {
                        if (m_DMax.isVisible() && m_DMax.isDirty()) {
                            double dmax = m_DMax.getValue();

                            m_spline.setDMax(m_index, dmax);
                            m_DMax.commit();
                        }
                    } catch (EFFloatFieldException e) {
                        if (!m_running) {
                            m_running = true;
                            m_DMax.requestFocus();
                            m_DMax.selectAll();
                            EFFloatField field = e.getFloatField();
                            String[] strArray = CEResMgr.getLocalizedStrings(3);
                            String msg = strArray[4];
                            // Error code 2 gives a message that names the field's limits,
                            // formatted with m_format. For limits of 0.01 and 3.0 the arguments
                            // would be "0.01" and "3.0". Other codes use the general message
                            // strArray[4].
                            if (e.getErrorCode() == 2) {
                                MessageFormat fmt = new MessageFormat(strArray[7]);
                                String[] args = new String[2];
                                args[0] = m_format.format(field.getMin());
                                args[1] = m_format.format(field.getMax());
                                msg = fmt.format(args);
                            }
                            // The pane keeps one message box shared by every item. It is rebuilt
                            // on each error so that it shows the current text.
                            if (itemPane.rightPane.mb != null)
                                itemPane.rightPane.mb.dispose();
                            itemPane.rightPane.mb = new EIMessageBox(itemPane.rightPane.m_doc.getFrame(),
                                        itemPane.rightPane.commonString[5],
                                        msg, itemPane.rightPane.commonString[0]);
                            // The box is non-modal, so the method goes on at once to restore the
                            // field, reselect it and clear the guard while the message is still
                            // showing.
                            itemPane.rightPane.mb.setModal(false);
                            itemPane.rightPane.mb.setVisible(true);
                            m_DMax.restore();
                            m_DMax.selectAll();
                            m_running = false;
                        }
                        // The false result stops ItemPane.updateData, so later rows are not saved.
                        return false;
                    }
                    return true;
                } else {
                    m_DMax.setValue(m_spline.getDMax(m_index));
                }
                return true;
            }

            /**
             * Commits the DMax field on release of the Enter key only.
             */
            static class SymKey extends KeyAdapter {
                private final ColorItem colorItem;

                public void keyReleased(KeyEvent event) {
                    int keycode = event.getKeyCode();
                    // only react to the Enter key
                    if (keycode != KeyEvent.VK_ENTER)
                        return;
                    java.lang.Object object = event.getSource();
                    if (object == colorItem.m_DMax)
                        colorItem.updateData(true);
                }


                SymKey(ColorItem colorItem) {
                    this.colorItem = colorItem;
                }
            }


            /**
             * Selects all text on a permanent focus gain, and commits on any focus loss after
             * clearing the selection.
             */
            static class SymFocus extends FocusAdapter {
                private final ColorItem colorItem;

                public void focusGained(FocusEvent e) {
                    // Temporary focus changes, such as those caused by another window, do not
                    // reselect the text.
                    if (e.isTemporary())
                        return;

                    if (e.getSource() == colorItem.m_DMax) {
                        colorItem.m_DMax.selectAll();
                    }
                }

                public void focusLost(FocusEvent event) {
                    java.lang.Object object = event.getSource();
                    if (object == colorItem.m_DMax) {
                        colorItem.m_DMax.select(0, 0);
                        colorItem.updateData(true);
                    }
                }

                SymFocus(ColorItem colorItem) {
                    this.colorItem = colorItem;
                }
            }


            /**
             * Makes a hidden spline visible first and then makes it current if the gate allows.
             * The visibility toggle alone may already have made it current.
             */
            public void ColorItem_MousePressed(MouseEvent event) {
                if (!m_spline.isSplineVisible(m_index))
                    m_eye_ActionPerformed(null);
                if (m_canSetCurrent)
                    m_spline.setCurSplIdx(m_index);
            }
        }

        private final CECurveRightPane rightPane;

        /**
         * Builds one row per spline of the outer pane's set, in index order. It needs the outer
         * pane's set, images, strings and document to be ready.
         */
        ItemPane(CECurveRightPane rightPane) {
            this.rightPane = rightPane;
            setLayout(new GridLayout(rightPane.m_splineSet.size(), 1));
            for (int ii = 0; ii < rightPane.m_splineSet.size(); ii++) {
                ColorItem item = new ColorItem(this, ii, rightPane.m_splineSet);

                add(item);
            }

        }

        /**
         * Rebinds every row to a new set, such as one loaded by auto-gray, and reloads each DMax
         * field from it.
         */
        void updateSplineSet(CEPublisherSplineSet splineSet) {
            for (int ii = 0; ii < getComponentCount(); ii++) {
                ColorItem item = (ColorItem) getComponent(ii);
                item.setSplineSet(splineSet);
                item.updateData(false);
            }
        }

        void setCanSetCurrent(boolean aBool) {
            for (int ii = 0; ii < getComponentCount(); ii++) {
                ColorItem item = (ColorItem) getComponent(ii);
                item.setCanSetCurrent(aBool);
            }
        }

        void setDMaxVisible(boolean aBool) {
            for (int ii = 0; ii < getComponentCount(); ii++) {
                ColorItem item = (ColorItem) getComponent(ii);
                item.setDMaxVisible(aBool);
            }
        }

        /**
         * Saves or reloads row by row. It stops at the first row that fails, which leaves the rows
         * after it untouched, and reports that failure.
         */
        boolean updateData(boolean bSave) {
            for (int ii = 0; ii < getComponentCount(); ii++) {
                ColorItem item = (ColorItem) getComponent(ii);
                if (!item.updateData(bSave))
                    return false;
            }
            return true;
        }

        /**
         * Only the spline event types SELECTSPLINE, UNSELECTSPLINE and VISIBLECHANGED refresh the
         * current highlight. All other types are ignored.
         */
        public void notify(Object aObj) {
            if (aObj instanceof CESplineEvent) {
                CESplineEvent event = (CESplineEvent) aObj;
                switch (event.getType()) {
                    case CESplineEvent.SELECTSPLINE:
                    case CESplineEvent.UNSELECTSPLINE:
                    case CESplineEvent.VISIBLECHANGED: {
                        // Each row recomputes its highlight from the set's current index.
                        for (int ii = 0; ii < getComponentCount(); ii++) {
                            ColorItem item = (ColorItem) getComponent(ii);
                            item.doUpdate();
                        }
                    }
                    default: {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Brightness, dot-gain and auto-gray controls below the list. It acts on the visible splines
     * of the outer pane's set and enables the buttons only while at least one spline is visible.
     */
    static class ButtonPane extends JPanel {
        private final CECurveRightPane rightPane;

        /**
         * Sends each button's action to its handler by comparing the event source.
         */
        class SymAction implements ActionListener {
            public void actionPerformed(ActionEvent event) {
                java.lang.Object object = event.getSource();
                if (object == m_brightInc)
                    m_brightInc_ActionPerformed(event);
                else if (object == m_brightDec)
                    m_brightDec_ActionPerformed(event);
                else if (object == m_dotGain)
                    m_dotGain_ActionPerformed(event);
                else if (object == m_autoGray)
                    m_autoGray_ActionPerformed(event);
            }
        }

        /**
         * Cached enabled state, starting true to match newly built buttons. setButtonsEnabled
         * touches the buttons only when it changes.
         */
        private boolean m_isEnabled = true;
        private JLabel m_brightness;
        private CustomJButton m_brightDec;
        private CustomJButton m_brightInc;
        private CustomJButton m_dotGain;
        private CustomJButton m_autoGray;
        /**
         * 1 when the default language code contains "es". The brightness label then starts in
         * column 1 and spans one column instead of spanning columns 0 and 1.
         */
        int languageOffset = 0;
        private Font m_boldFont = new Font("Dialog", Font.BOLD, 10);

        ButtonPane(CECurveRightPane rightPane) {
            this.rightPane = rightPane;
            setLayout(new GridBagLayout());
            GridBagConstraints cn = new GridBagConstraints();
            String OffsetSpace = "";
            // On macOS with such a language, five spaces are added after the brightness label
            // text.
            if ((Locale.getDefault().getLanguage().indexOf("es") != -1) && SystemConfiguration.isMacOS())
                OffsetSpace = "     ";
            m_brightness = new JLabel(rightPane.locString1[2] + OffsetSpace);

            if (Locale.getDefault().getLanguage().indexOf("es") != -1)
                languageOffset = 1;
            cn.gridx = languageOffset;
            cn.gridy = 0;
            cn.gridwidth = 2 - languageOffset;
            cn.anchor = GridBagConstraints.EAST;
            cn.insets = new Insets(0, 0, 0, 2);
            add(m_brightness, cn);
            m_brightDec = new CustomJButton("-");
            m_brightDec.setFont(m_boldFont);
            m_brightDec.setForeground(EFPlatformUtils.getControlText());
            // The minus and plus buttons share one fixed 40 by 21 size.
            Dimension d = new Dimension(40, 21);
            m_brightDec.setPreferredSize(d);
            m_brightDec.setMinimumSize(d);
            m_brightDec.setMaximumSize(d);
            cn.gridx = 2;
            cn.gridwidth = 1;
            cn.insets = new Insets(0, 5, 0, 0);
            add(m_brightDec, cn);
            m_brightInc = new CustomJButton("+");
            m_brightInc.setFont(m_boldFont);
            m_brightInc.setForeground(EFPlatformUtils.getControlText());

            m_brightInc.setPreferredSize(d);
            m_brightInc.setMinimumSize(d);
            m_brightInc.setMaximumSize(d);
            cn.gridx = 3;
            cn.insets = new Insets(0, 0, 0, 0);
            add(m_brightInc, cn);
            // The dot-gain button is right-aligned on row 1, spanning columns 1 to 4. It is added
            // only when the document is not a CTP proofer, but it is still built and wired, so the
            // visibility and enable calls can reach it.
            cn.gridx = 1;
            cn.gridy = 1;
            cn.gridwidth = 4;
            cn.anchor = GridBagConstraints.EAST;
            cn.insets = new Insets(5, 5, 2, 0);
            m_dotGain = new CustomJButton(rightPane.commonString[36] + rightPane.commonString[37]);
            m_dotGain.setForeground(EFPlatformUtils.getControlText());
            if (!(rightPane.m_doc.isCTPProofer())) {
                add(m_dotGain, cn);
            }

            cn.gridy = 2;
            cn.insets = new Insets(3, 5, 0, 0);
            m_autoGray = new CustomJButton(rightPane.commonString[45] + rightPane.commonString[37]);
            m_autoGray.setForeground(EFPlatformUtils.getControlText());
            // Auto-gray is added only outside plate edit type and when the curvilinear editor
            // reports it as visible.
            if (!(rightPane.mIsCTPPlateEditType) && rightPane.m_curvilinear.isAutoGrayVisible())
                add(m_autoGray, cn);


            SymAction lSymAction = new SymAction();
            m_brightDec.addActionListener(lSymAction);
            m_brightInc.addActionListener(lSymAction);
            m_dotGain.addActionListener(lSymAction);
            m_autoGray.addActionListener(lSymAction);
        }


        /**
         * Width 0 leaves the width to the parent's layout; the height stays fixed at 95.
         */
        public Dimension getMinimumSize() {
            return new Dimension(0, 95);
        }

        public Dimension getPreferredSize() {
            return new Dimension(0, 95);
        }

        /**
         * Steps brightness up or down on each visible spline only. Hidden splines keep their
         * curves.
         */
        private void setBrightness(boolean aIncrease) {
            for (int ii = 0; ii < rightPane.m_splineSet.size(); ii++) {
                if (rightPane.m_splineSet.isSplineVisible(ii))
                    rightPane.m_splineSet.setBrightness(ii, aIncrease);
            }
        }

        /**
         * Applies one dot-gain change to each visible spline only.
         */
        private void setDotGain(double aInPct1, double aOutPct1, double aInPct2, double aOutPct2) {
            for (int ii = 0; ii < rightPane.m_splineSet.size(); ii++) {
                if (rightPane.m_splineSet.isSplineVisible(ii))
                    rightPane.m_splineSet.setDotGain(ii, aInPct1, aOutPct1, aInPct2, aOutPct2);
            }
        }

        void m_brightInc_ActionPerformed(ActionEvent event) {
            setBrightness(true);
        }

        void m_brightDec_ActionPerformed(ActionEvent event) {
            setBrightness(false);
        }

        /**
         * Plate edit type opens the CTP dialog and stores its data array only when OK is pressed
         * and the data changed. Otherwise it opens the dot-gain dialog and, after OK, asks for a
         * Yes/No confirmation before changing the visible splines.
         */
        void m_dotGain_ActionPerformed(ActionEvent event) {
            JDialog jdlg;
            boolean sure = false;

            if (rightPane.m_doc.isCTPPlateEditType()) {
                CEDotGainCTPJDialog dlg = new CEDotGainCTPJDialog(rightPane.m_doc.getFrame());
                dlg.show();
                if (dlg.isOKPressed() && dlg.isDirty()) {
                    rightPane.m_doc.setCTPDotGainDataArray(dlg.getDotGainDataArray());
                }
            } else {
                CEData data = rightPane.m_doc.getCEData();
                CEDotGainDialog dlg = new CEDotGainDialog(rightPane.m_doc.getFrame());
                dlg.setVisible(true);
                if (dlg.isOKPressed()) {
                    // The confirmation has an empty title on Mac OS X and a localized title
                    // elsewhere.
                    String tittle = SystemConfiguration.isMacOSX() ? "" : rightPane.commonString[2];
                    JOptionPane pane = new JOptionPane(rightPane.locString1[0] + "\n" + rightPane.commonString[30],
                            JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION) {
                        public boolean isFocusTraversable() {
                            return true;
                        }
                    };
                    jdlg = EFPlatformUtils.createAndCustomizeJDialog(pane, dlg, tittle);
                    jdlg.setResizable(false);
                    jdlg.show();
                    // The value is the chosen option. Closing the dialog without choosing leaves
                    // null, which counts as No.
                    Integer retValue = (Integer) pane.getValue();
                    sure = (retValue != null && retValue.intValue() == JOptionPane.YES_OPTION);

                    if (sure) {
                        // One-value mode sends input 0.5 and output pct/100, so 18 gives 0.18.
                        // Two-value mode sends both pairs; for example 12 and 8 give
                        // setDotGain(0.4, 0.12, 0.8, 0.08).
                        if (dlg.isNAorE()) {
                            int pct = dlg.getNA50PercentValue();
                            setDotGain(0.5, pct / 100.0, -1.0, -0.0);
                        } else {
                            int pct1 = dlg.getE40PercentValue();
                            int pct2 = dlg.getE80PercentValue();
                            setDotGain(0.4, pct1 / 100.0, 0.8, pct2 / 100.0);
                        }
                    }
                }
            }
        }

        /**
         * Counts control points as half the CSPL part's data points. Counts of 0 or 8 mean no user
         * points, so 16 data points give false and 10 give true.
         */
        private boolean hasUserPoints() {
            EFDataContainer m_dataContainer = rightPane.m_doc.getCEData().getDataContainer();
            CBCustSplineDataPart csdp = (CBCustSplineDataPart) m_dataContainer.findDataPart("CSPL");
            int numOfCntlPts = csdp.getNumDataPoints() / 2;
            return !(numOfCntlPts == 0 || numOfCntlPts == 8);
        }

        /**
         * Picks a dialog by the data's state. Data already marked as auto-gray, with no user
         * edits, gets a three-button warning; any choice except commonString[1] goes on, and
         * commonString[48] also clears the marker. Data with user points gets a warning in which
         * commonString[46] goes on and clears the marker. Otherwise the flow goes straight on. A
         * failure while clearing stops the print.
         */
        void m_autoGray_ActionPerformed(ActionEvent event) {
            boolean showPrintOptions = false;
            boolean bInitializeComments = false;
            boolean bCommentsException = false;
            CEData m_data = rightPane.m_doc.getCEData();
            EFDataContainer dataContainer = m_data.getDataContainer();
            String[] messages;
            EIMultiLineDialog autoGrayDlg, userPointsDlg;
            if (isAutoGrayPoints(dataContainer) && !(rightPane.isUserPoints())) {
                messages = new String[]{rightPane.locString[12],
                        rightPane.locString[13],
                        rightPane.locString[14]};
                autoGrayDlg = new EIMultiLineDialog(rightPane.m_doc.getFrame(),
                        rightPane.commonString[2] + rightPane.commonString[38] +
                        rightPane.locString[11],
                        messages,
                        rightPane.commonString[47],
                        rightPane.commonString[48],
                        rightPane.commonString[1],
                        true,
                        "IconWarning.gif",
                        0);

                autoGrayDlg.setDefaultOKButton(rightPane.commonString[1]);
                autoGrayDlg.setVisible(true);
                if (!autoGrayDlg.isButtonClicked(rightPane.commonString[1])) {
                    showPrintOptions = true;
                    if (autoGrayDlg.isButtonClicked(rightPane.commonString[48]))
                        bInitializeComments = true;
                }
            } else if (rightPane.isUserPoints() || hasUserPoints()) {
                messages = new String[]{rightPane.locString[9], rightPane.locString[10]};
                userPointsDlg = new EIMultiLineDialog(rightPane.m_doc.getFrame(),
                        rightPane.commonString[2] + rightPane.commonString[38] + rightPane.locString[8],
                        messages,
                        null,
                        rightPane.commonString[46],
                        rightPane.commonString[1],
                        true,
                        "IconWarning.gif",
                        0);

                userPointsDlg.setDefaultOKButton(rightPane.commonString[1]);
                userPointsDlg.setVisible(true);
                if (userPointsDlg.isButtonClicked(rightPane.commonString[46])) {
                    showPrintOptions = true;
                    bInitializeComments = true;
                }

            } else
                showPrintOptions = true;
            // Clearing the marker writes the container back through the channel, so any failure is
            // shown and blocks the print step.
            if (bInitializeComments) {
                try {
                    setCommentsNull(dataContainer);
                } catch (EFDataServerException e) {
                    bCommentsException = true;
                    rightPane.m_doc.ErrorBox(rightPane.commonString[5], rightPane.errorString[0], EFErrorMgr.format(e));
                }
            }
            if (showPrintOptions && !bCommentsException) {
                // The auto-gray helper gets the document's frame and its channel, container and
                // server interfaces.
                CEAutoGray autoGrayComp = new CEAutoGray(rightPane.m_doc.getFrame(), rightPane.m_doc.getChannelIntf(), rightPane.m_doc.getContainerIntf(), rightPane.m_doc.getServerIntf());

                try {
                    CBPrintOptions options = new CBPrintOptions();
                    options.setPageType(1);

                    // set calib spect
                    EFDataSpec dSpec = new EFDataSpec("????", -1, CBServerDefs.INSTR_CPR_AG1, null);
                    options.setDataSpec(dSpec);

                    // set DatasetName
                    EFDataSpec dataspec = m_data.getDataSetName();
                    Vector specialoptions = new Vector(1);
                    specialoptions.addElement(dataspec);
                    options.setSpecialOptions(specialoptions);

                    // set Output profile key from curve spec object
                    CECurveSpec curvespec = rightPane.m_doc.getCurveSpec();
                    CBICCProfileSpec profilespec = curvespec.getOutputProfileSpec();
                    String profkey = profilespec.getServerKey();

                    String profkey1 = dataspec.getServerKey();
                    String defaultProflileKey = profkey;
                    // The dataset option is "OUTPROFID=" followed by the profile's server key; a
                    // key "abc" gives "OUTPROFID=abc". The default calibration lookup uses the key
                    // without the prefix.
                    profkey = "OUTPROFID=" + profkey;

                    Vector keys = new Vector(1);
                    keys.addElement(profkey);
                    options.setDatasetOptions(keys);

                    // set Default Calibsettings object
                    options.setDefaultCalibOptions(rightPane.m_doc.getDefaultCalibSet(null, defaultProflileKey));


                    boolean doScan = false;

                    // When the data is not auto-gray but has user points, identity curves are
                    // reset before printing, whatever the print dialog's result.
                    if (!isAutoGrayPoints(dataContainer))
                        if (rightPane.isUserPoints() || hasUserPoints())
                            rightPane.m_doc.resetIdentityCurves();

                    // Scanning happens only when printing returns OK_PRESSED. New points are loaded
                    // only when the scan returns NO_ERROR, after the information dialog closes.
                    int retval = autoGrayComp.printAutoGrayPage(options);
                    if (retval == CEAutoGray.OK_PRESSED)
                        doScan = true;

                    if (doScan) {
                        int returncode = autoGrayComp.scanAutoGrayPage(dataContainer, options);
                        if (returncode == CEAutoGray.NO_ERROR) {
                            // The information dialog blocks until it is closed, and only then are
                            // the scanned points loaded. Its return value is not read.
                            int val = JOptionPane.showConfirmDialog(rightPane.m_doc.getFrame(), rightPane.locString[3],
                                    "AutoGray", JOptionPane.DEFAULT_OPTION,
                                    JOptionPane.INFORMATION_MESSAGE);

                            //update the data for the user
                            updateAutoGrayPoints(autoGrayComp.getAutoGrayData());

                        }

                    }
                } catch (Exception e) {
                    // Any exception in the print and scan steps is written to standard output
                    // only; the user sees no dialog.
                    System.out.println("Exception in AUTOGRAY:" + e.getMessage());
                }

            }
        }

        /**
         * Plate edit type hides every control except dot gain, which follows aBool alone.
         */
        public void setEditButtonsVisible(boolean aBool) {
            m_brightness.setVisible((aBool) && !(rightPane.mIsCTPPlateEditType));
            m_brightInc.setVisible((aBool) && !(rightPane.mIsCTPPlateEditType));
            m_brightDec.setVisible((aBool) && !(rightPane.mIsCTPPlateEditType));
            m_dotGain.setVisible(aBool);
            m_autoGray.setVisible((aBool) && !(rightPane.mIsCTPPlateEditType));
        }

        private void setButtonsEnabled(boolean aBool) {
            if (m_isEnabled != aBool) {
                m_isEnabled = aBool;
                m_brightInc.setEnabled(m_isEnabled);
                m_brightDec.setEnabled(m_isEnabled);
                m_dotGain.setEnabled(m_isEnabled);
                m_autoGray.setEnabled(m_isEnabled);
            }
        }

        /**
         * VISIBLECHANGED enables the buttons only while at least one spline is visible.
         * POINTCHANGED, ADDPOINT and REMOVEPOINT mark the curves as user-edited.
         */
        public void notify(Object aObj) {
            // Besides the rules in the comment above, the VISIBLECHANGED check returns as soon as
            // it finds a visible spline; it disables the buttons only after checking every spline.
            if (aObj instanceof CESplineEvent) {
                CESplineEvent event = (CESplineEvent) aObj;
                if (event.getType() == CESplineEvent.VISIBLECHANGED) {
                    for (int ii = 0; ii < rightPane.m_splineSet.size(); ii++) {
                        if (rightPane.m_splineSet.isSplineVisible(ii)) {
                            setButtonsEnabled(true);
                            return;
                        }
                    }
                    setButtonsEnabled(false);
                }
                // Any point edit sets the outer pane's userPoints, which also marks the document's
                // auto-gray data dirty.
                int evtType = event.getType();
                if (evtType == CESplineEvent.ADDPOINT || evtType == CESplineEvent.REMOVEPOINT
                        || evtType == CESplineEvent.POINTCHANGED)
                    rightPane.setUserPoints(true);

            }
        }

        /**
         * Data counts as auto-gray when the MSIN part's comment equals the auto-gray marker
         * exactly.
         */
        private boolean isAutoGrayPoints(EFDataContainer dataContainer) {
            boolean returnvalue = false;
            CBMeasInfoDataPart part = (CBMeasInfoDataPart) dataContainer.findDataPart("MSIN");
            if (part.getComment().equals("EFI_AUTOGRAY"))
                returnvalue = true;
            return returnvalue;
        }

        /**
         * Loads the scanned container into the document's data and reads back a new spline set. If
         * loading fails, the trace is printed and the old set stays. The new set reaches this
         * pane, its rows, the bottom pane and the canvas only when both the top pane and its
         * canvas exist.
         */
        private void updateAutoGrayPoints(EFDataContainer dataContainer) {
            CEData m_data = rightPane.m_doc.getCEData();
            CEPublisherSplineSet new_splineSet = null;
            try {
                m_data.setSplineData(dataContainer);
                new_splineSet = m_data.getSplineData();
            } catch (EFDataServerException e) {
                e.printStackTrace();
                return;
            }
            CECurveOutputTopPane topPane = (CECurveOutputTopPane) (rightPane.m_curvilinear.getUpdatableContainer());
            if (topPane != null) {
                CEEditCurveCanvas curveCanvas = topPane.getCurveCanvas();
                if (curveCanvas != null) {
                    rightPane.m_splineSet = new_splineSet;
                    rightPane.m_itemPane.updateSplineSet(new_splineSet);
                    topPane.updateBottomPaneSplineSet(new_splineSet);
                    curveCanvas.setSplineSet(new_splineSet);
                    curveCanvas.repaint();
                }
            }
        }

        /**
         * Replaces the auto-gray marker, sets the data class to 400 and writes the container
         * through the channel. Write errors go to the caller, which reports them.
         */
        private void setCommentsNull(EFDataContainer dataContainer) throws EFDataServerException {
            EFDataSpec dataspec;
            CBMeasInfoDataPart part = (CBMeasInfoDataPart) dataContainer.findDataPart("MSIN");
            part.setComment("NOT_EFI_AUTOGRAY");
            dataspec = dataContainer.getDataSpec();
            dataspec.setDataClass(400);
            EFChannelIntf m_channel = rightPane.m_doc.getChannelIntf();
            try {
                m_channel.setData(dataContainer);

            } catch (EFDataServerException e) {
                throw e;
            }
        }

    }

    /**
     * Editor document that supplies the frame, flags, interfaces and data used throughout.
     */
    private CEDoc m_doc;
    /**
     * Shared spline set. Auto-gray can replace it, and the rows and button pane read it.
     */
    private CEPublisherSplineSet m_splineSet;
    private Image m_imEye;
    private Image m_imNoEye;
    private ButtonPane m_buttonPane;
    private ItemPane m_itemPane;
    private JScrollPane m_scroll;
    private CustomJButton mPaperSimuButton;
    private CECurvilinear m_curvilinear;
    /**
     * Localized string tables, filled in the constructor before any nested pane reads them by
     * index.
     */
    private String[] locString = null;
    private String[] locString1 = null;
    private String[] commonString = null;
    private String[] errorString = null;
    /**
     * True once a point was added, removed or moved. It steers the auto-gray dialogs and is
     * mirrored into the document.
     */
    private boolean userPoints;
    /**
     * Read once from the document at construction; it controls which controls the panes show.
     */
    private boolean mIsCTPPlateEditType;
    /**
     * Message box shared by every row. Each DMax error disposes of it and builds a new one.
     */
    private EIMessageBox mb = null;


    /**
     * Sets the strings, document, set and images before building the item and button panes,
     * because both read them during construction. The paper-simulation button must exist before
     * createSimbutpanel places it.
     */
    public CECurveRightPane(CEDoc aDoc, CEPublisherSplineSet aSplineSet, CECurvilinear aCurvilinear) {
        userPoints = false;

        locString = CEResMgr.getLocalizedStrings(14);
        locString1 = CEResMgr.getLocalizedStrings(12);
        commonString = EFStringResMgr.getLocalizedStrings(0);
        errorString = EFStringResMgr.getLocalizedStrings(1);
        m_doc = aDoc;
        m_splineSet = aSplineSet;
        m_curvilinear = aCurvilinear;
        mIsCTPPlateEditType = m_doc.isCTPPlateEditType();
        MediaTracker tracker = new MediaTracker(this);
        int count = 0;

        // Both eye images are registered with the tracker so that the wait at the end covers them.
        m_imEye = getImage("images/eye_u.jpg");
        tracker.addImage(m_imEye, count++);
        m_imNoEye = getImage("images/eye_d.jpg");
        tracker.addImage(m_imNoEye, count++);

        setLayout(new BorderLayout());
        m_itemPane = new ItemPane(CECurveRightPane.this);
        m_scroll = new JScrollPane(m_itemPane);
        m_scroll.setBorder(null);
        add("Center", m_scroll);
        add("South", m_buttonPane = new ButtonPane(CECurveRightPane.this));
        mPaperSimuButton = new CustomJButton(locString1[5]);
        // Shown only when the document enables GA2 paper simulation.
        mPaperSimuButton.setVisible(aDoc.isGA2PaperSimEnabled());
        mPaperSimuButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PaperSimWPDialog dlg = new PaperSimWPDialog(m_doc);
                dlg.show();
                // Sends the XYZ and HSL values to the document only when OK was pressed and the
                // data changed.
                if (dlg.isOKButtonClicked() && dlg.isDataModified()) {
                    m_doc.setS4x4XYZ(dlg.getXYZValues(), true);
                    m_doc.setS4x4HSL(dlg.getHSLValues(), true);
                }
            }
        });
        this.add(createSimbutpanel(), BorderLayout.NORTH);
        // Blocks until both images load. An interruption is ignored and construction finishes
        // anyway.
        try {
            tracker.waitForAll();
        } catch (InterruptedException ie) {
        }
    }

    /**
     * The rows update their highlight before the buttons update their enabled state.
     */
    public void notify(Object aObj) {
        m_itemPane.notify(aObj);
        m_buttonPane.notify(aObj);
    }

    public void setCanSetCurrent(boolean aBool) {
        m_itemPane.setCanSetCurrent(aBool);
    }

    public void setPaperSimuButtonVisible(boolean b) {
        if (mPaperSimuButton != null) {
            // The non-short-circuit & evaluates both operands; the button shows only when
            // requested and paper simulation is enabled.
            mPaperSimuButton.setVisible(b & m_doc.isGA2PaperSimEnabled());
        }
    }

    public void setDMaxVisible(boolean aBool) {
        m_itemPane.setDMaxVisible(aBool);
    }

    public void setEditButtonsVisible(boolean aBool) {
        m_buttonPane.setEditButtonsVisible(aBool);
    }

    /**
     * Prefixes the plugin path, so "images/eye_u.jpg" becomes
     * "plugins/uiservice/clredit/images/eye_u.jpg" in the core jar resources.
     */
    private Image getImage(String aStr) {
        return JarResources.mCoreJarResources.getImage("plugins/uiservice/clredit/" + aStr);
    }

    /**
     * Fixed 156-pixel width; a height of 0 leaves the height to the parent's layout.
     */
    public Dimension getMinimumSize() {
        return new Dimension(156, 0);
    }

    public Dimension getPreferredSize() {
        return new Dimension(156, 0);
    }

    /**
     * Saves or reloads every row's DMax and returns false on the first row that fails to save.
     */
    public boolean updateData(boolean bSave) {
        return m_itemPane.updateData(bSave);
    }

    public boolean isUserPoints() {
        return userPoints;
    }

    /**
     * Keeps the document's auto-gray dirty flag equal to the user-points flag.
     */
    private void setUserPoints(boolean b) {
        userPoints = b;
        m_doc.setAutoGrayDirty(userPoints);
    }

    /**
     * Horizontal glue pushes the paper-simulation button to the right, and a 10-pixel gap follows
     * it.
     */
    private Component createSimbutpanel() {
        JPanel m_pane = new JPanel();
        m_pane.setLayout(new BoxLayout(m_pane, BoxLayout.X_AXIS));
        m_pane.add(Box.createHorizontalGlue());
        m_pane.add(mPaperSimuButton);
        m_pane.add(Box.createRigidArea(new Dimension(10, 0)));

        return m_pane;
    }
}
