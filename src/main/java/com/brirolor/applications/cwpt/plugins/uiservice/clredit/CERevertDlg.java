/*
 * Asks whether a revert applies to this file only or to all files, using two mutually exclusive
 * radio buttons in an OK/Cancel dialog. The constructor places the buttons at fixed positions on a
 * null layout and loads m_selection into them, and doLayout re-centres them horizontally each time
 * the dialog is laid out. A click changes only the buttons; the choice reaches m_selection through
 * updateData(true), and getSelection reports it from there.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.awt.EFOKCancelDlg;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JRadioButton;

/**
 * Summary: CERevertDlg implements the dialog box prompting for:
 * This File or All Files.
 */
public class CERevertDlg extends EFOKCancelDlg {

    public static final int THIS_FILE_ONLY = 0;
    public static final int ALL_FILES = 1;

    /**
     * Entries 1 to 3 of localized group 13 supply the title and the two button labels.
     */
    private String[] locString = CEResMgr.getLocalizedStrings(13);
    JRadioButton m_One;
    ButtonGroup Group1;
    JRadioButton m_All;
    private int m_selection;


    public CERevertDlg(JFrame parent) {
        super(parent, EFStringResMgr.getLocalizedStrings(0)[0],
              EFStringResMgr.getLocalizedStrings(0)[1]);

        setSize(445, 115);
        // With a null layout, positions come only from setBounds and the doLayout override.
        getContentPane().setLayout(null);

        // Putting both buttons in one ButtonGroup makes selecting one deselect the other.
        Group1 = new ButtonGroup();
        m_One = new JRadioButton(locString[2], true);
        m_One.setBounds(48, 12, 336, 20);
        m_One.setForeground(EFPlatformUtils.getControlText());
        getContentPane().add(m_One);
        m_All = new JRadioButton(locString[3], false);

        Group1.add(m_One);
        Group1.add(m_All);

        m_All.setBounds(48, 36, 336, 20);
        m_All.setForeground(EFPlatformUtils.getControlText());
        getContentPane().add(m_All);

        setTitle(locString[1]);

        SymItem lSymItem = new SymItem();

        m_One.addItemListener(lSymItem);
        m_All.addItemListener(lSymItem);

        m_selection = CERevertDlg.THIS_FILE_ONLY;

        // false copies m_selection into the buttons, so the dialog opens with the this-file button
        // selected.
        updateData(false);

    }


    /**
     * Routes item events by source to the two callbacks below. Both are empty, so a click alone
     * leaves m_selection unchanged.
     */
    class SymItem implements java.awt.event.ItemListener {
        public void itemStateChanged(java.awt.event.ItemEvent event) {
            Object object = event.getSource();
            if (object == m_One) {
                mOne_ItemStateChanged(event);
            } else if (object == m_All) {
                mAll_ItemStateChanged(event);
            }
        }
    }


    /**
     * Initialise dialogue to and fro variables.
     *
     * @param direction - true to extract data from ui radio buttons to form
     * any of the THIS FILE ONLY or ALL FILES constants.
     */
    public boolean updateData(boolean direction) {
        if (direction) {
            if (m_One.isSelected()) {
                m_selection = THIS_FILE_ONLY;
            } else {
                m_selection = ALL_FILES;
            }
        } else {
            m_One.setSelected(m_selection == THIS_FILE_ONLY);
            m_All.setSelected(m_selection == ALL_FILES);
        }

        return true;
    }


    /**
     * Want the button selectors centred. Rewrite doLayout.
     */
    public void doLayout() {
        Dimension dim = getSize();
        int width1 = m_One.getMinimumSize().width;
        int width2 = m_All.getMinimumSize().width;
        int width = Math.max(width1, width2);
        // Both buttons share the x that centres the wider one. For a 445-wide dialog with minimum
        // widths 180 and 200, x = (445 - 200) / 2 = 122. The max with 0 keeps x from going
        // negative when the buttons are wider than the dialog.
        int x = Math.max(0, (dim.width - width) / 2);
        // Each button keeps its y from the constructor (12 and 36) and its own minimum width, with
        // the height fixed at 20.
        m_One.setBounds(x, m_One.getLocation().y, width1, 20);
        m_All.setBounds(x, m_All.getLocation().y, width2, 20);

        // The inherited layout runs after the buttons are placed.
        super.doLayout();

        return;
    }


    /**
     * Returns the selected option, THIS_FILE_ONLY or ALL_FILES.
     */
    public int getSelection() {
        // Holds the value from the last updateData(true), or THIS_FILE_ONLY if that was never
        // called.
        return m_selection;
    }


    /**
     * callbacks
     */
    void mOne_ItemStateChanged(java.awt.event.ItemEvent event) {
    }


    void mAll_ItemStateChanged(java.awt.event.ItemEvent event) {
    }

}
