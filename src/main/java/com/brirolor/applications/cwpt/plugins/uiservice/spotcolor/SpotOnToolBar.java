package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.core.assistants.JarResources;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * Little wrapper for the JToolBar in the dialog.
 */
public class SpotOnToolBar extends JToolBar {
    CustomJButton saveButton;
    CustomJButton upldButton;
    CustomJButton dwnldButton;
    CustomJButton cutButton;
    CustomJButton copyButton;
    CustomJButton pasteButton;
    CustomJButton closeallButton;
    /**
     * Stays null when the dialog has a 5th color; every use below checks m_bHas5thColor first.
     */
    CustomJButton printButton;
    CustomJButton mvupButton;
    CustomJButton mvdwnButton;

    ColorGroupsPanel colorGroupsPanel;

    /** icon bitmap files location */
    public static final String kBitmapPath = "plugins/uiservice/spotcolor/bitmaps/";

    /**
     * Runs one toolbar action against the panel. startAction queues it on the event dispatch
     * thread, so actions run one after another, in the order of the clicks.
     */
    static class ActionThread extends Thread {
        private final SpotOnToolBar toolBar;
        String mActionStr;

        public ActionThread(SpotOnToolBar toolBar,
                            String actionStr) {
            this.toolBar = toolBar;
            mActionStr = actionStr;
        }

        public void run() {
            // Matches by reference (==), not equals(), so only the same interned literals that the
            // listeners pass select a branch; an equal string built at runtime runs nothing.
            if (mActionStr == "Save")
                toolBar.colorGroupsPanel.doActionSave();
            else if (mActionStr == "Upload...")
                toolBar.colorGroupsPanel.douploadAction();
            else if (mActionStr == "Download...")
                toolBar.colorGroupsPanel.dodownloadAction();
            else if (mActionStr == "Print...")
                toolBar.colorGroupsPanel.doPrintAction();
            else if (mActionStr == "Cut")
                toolBar.colorGroupsPanel.doCutAction();
            else if (mActionStr == "Copy")
                toolBar.colorGroupsPanel.doCopyAction();
            else if (mActionStr == "Paste")
                toolBar.colorGroupsPanel.doPasteAction();
            else if (mActionStr == "Close All")
                toolBar.colorGroupsPanel.doCloseAllAction();
            else if (mActionStr == "Up") {
                toolBar.colorGroupsPanel.doMoveupAction();
                // The move has already updated the button states. If the item reached the top, the
                // up button is now disabled, so focus is handed to the panel instead.
                if (!toolBar.mvupButton.isEnabled())
                    toolBar.colorGroupsPanel.requestFocus();
            } else if (mActionStr == "Down") {
                toolBar.colorGroupsPanel.doMoveDownAction();
                // Same as the up case: once the item reaches the bottom, focus goes back to the
                // panel.
                if (!toolBar.mvdwnButton.isEnabled())
                    toolBar.colorGroupsPanel.requestFocus();
            }
        }
    }

    private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager(
            "com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");
    private final boolean m_bHas5thColor;

    /**
     * Creates new SpotOnToolBar.
     * @param CGPanel The ColorGroupsPanel to work on.
     */
    public SpotOnToolBar(ColorGroupsPanel CGPanel, boolean bHas5thColor) {
        // No border and a 1-pixel margin keep the toolbar compact inside the dialog.
        setBorderPainted(false);
        setMargin(new Insets(1,1,1,1));

        colorGroupsPanel = CGPanel;
        m_bHas5thColor = bHas5thColor;

        // Icons are loaded from the core jar under kBitmapPath, e.g.
        // "plugins/uiservice/spotcolor/bitmaps/save.gif".
        saveButton = new CustomJButton(new ImageIcon(JarResources.mCoreJarResources.getImage(kBitmapPath + "save.gif")));
        upldButton = new CustomJButton(new ImageIcon(JarResources.mCoreJarResources.getImage(kBitmapPath + "upload.gif")));
        dwnldButton = new CustomJButton(new ImageIcon(JarResources.mCoreJarResources.getImage(kBitmapPath + "download.gif")));
        cutButton = new CustomJButton(new ImageIcon(JarResources.mCoreJarResources.getImage(kBitmapPath + "cut.gif")));
        copyButton = new CustomJButton(new ImageIcon(JarResources.mCoreJarResources.getImage(kBitmapPath + "copy.gif")));
        pasteButton = new CustomJButton(new ImageIcon(JarResources.mCoreJarResources.getImage(kBitmapPath + "paste.gif")));
        closeallButton = new CustomJButton(new ImageIcon(JarResources.mCoreJarResources.getImage(kBitmapPath + "closeall.gif")));
        if (!m_bHas5thColor) {
          printButton = new CustomJButton(new ImageIcon(JarResources.mCoreJarResources.getImage(kBitmapPath + "print.gif")));
        }
        mvupButton = new CustomJButton(new ImageIcon(JarResources.mCoreJarResources.getImage(kBitmapPath + "up.gif")));
        mvdwnButton = new CustomJButton(new ImageIcon(JarResources.mCoreJarResources.getImage(kBitmapPath + "down.gif")));

        // Hook up the click action event handlers for the buttons.
        saveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                startAction("Save");
            }
        });
        upldButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                startAction("Upload...");
            }
        });
        dwnldButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                startAction("Download...");
            }
        });
        cutButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                startAction("Cut");
            }
        });
        copyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                startAction("Copy");
            }
        });
        pasteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                startAction("Paste");
            }
        });
        closeallButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                startAction("Close All");
            }
        });
        if (!m_bHas5thColor) {
          printButton.addActionListener(new ActionListener() {
              public void actionPerformed(ActionEvent evt) {
                startAction("Print...");
              }
          });
        }
        mvupButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                startAction("Up");
            }
        });
        mvdwnButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                startAction("Down");
            }
        });

        // Add the buttons to the tool bar in the right order.
        add(saveButton);
        add(upldButton);
        add(dwnldButton);
        add(cutButton);
        add(copyButton);
        add(pasteButton);
        add(closeallButton);
        if (!m_bHas5thColor) {
          add(printButton);
        }
        add(mvupButton);
        add(mvdwnButton);

        // Set the tip texts for the various buttons.
        saveButton.setToolTipText(mResMgr.getString("kMenuFileApplyChangesHelp"));
        upldButton.setToolTipText(mResMgr.getString("kMenuFileUploadHelp"));
        dwnldButton.setToolTipText(mResMgr.getString("kMenuFileDownloadHelp"));
        cutButton.setToolTipText(mResMgr.getString("kMenuCommandEditCutHelp"));
        copyButton.setToolTipText(mResMgr.getString("kMenuCommandEditCopyHelp"));
        pasteButton.setToolTipText(mResMgr.getString("kMenuCommandEditPasteHelp"));
        closeallButton.setToolTipText(mResMgr.getString("kMenuCommandEditCloseAllHelp"));
        if (!m_bHas5thColor) {
          printButton.setToolTipText(mResMgr.getString("kMenuFilePrintHelp"));
        }
        mvupButton.setToolTipText(mResMgr.getString("kMenuEditMoveColorItemUpHelp"));
        mvdwnButton.setToolTipText(mResMgr.getString("kMenuEditMoveColorItemDownHelp"));

        // Now set the enable/disable state for each button.
        saveButton.setEnabled(false);
        // The download button is not disabled here, and updateToolButtons never changes it, so it
        // is always enabled.
        upldButton.setEnabled(false);
        cutButton.setEnabled(false);
        copyButton.setEnabled(false);
        pasteButton.setEnabled(false);
        closeallButton.setEnabled(false);
        if (!m_bHas5thColor) {
          printButton.setEnabled(false);
        }
        mvupButton.setEnabled(false);
        mvdwnButton.setEnabled(false);

        setButtonSize(saveButton);
        setButtonSize(upldButton);
        setButtonSize(dwnldButton);
        setButtonSize(cutButton);
        setButtonSize(copyButton);
        setButtonSize(pasteButton);
        setButtonSize(closeallButton);
        if (!m_bHas5thColor) {
          setButtonSize(printButton);
        }
        setButtonSize(mvupButton);
        setButtonSize(mvdwnButton);
    }

    /**
     * Update the buttons' state.
     * @param	isColorGroupSelected	a color group is selected in the panel.
     * @param	isColorSelected	a color item (rollie) is selected in the panel.
     */
    public void updateToolButtons( boolean isColorGroupSelected,
                                   boolean isColorSelected) {
        boolean aGroupSelected = isColorGroupSelected;
        boolean isGroupLocked = false;
        boolean isGroupDirty = false;
        boolean isGroupOpen = false;
        boolean isGroupUploadable = false;
        boolean isPasteOK = false;
        boolean isFactoryGroup = false;
        boolean isFactoryColor = false;
        boolean isPrintEnabled = false;
        boolean isCutEnabled = false;
        boolean isClearEnabled = false;
        boolean canAddNewColor = false;

        boolean aColorSelected = isColorSelected;

        // if a color is selected in the list, a color group has to be selected.
        if (isColorGroupSelected) {
            // A caller passing isColorGroupSelected=true must have a non-null selected group.
            isGroupLocked = colorGroupsPanel.getSelectedGroup().isLocked();
            isGroupOpen = colorGroupsPanel.getSelectedGroup().isOpen();
            // Upload applies to the whole group, so it is offered only when no color item inside
            // the group is selected.
            isGroupUploadable = colorGroupsPanel.getSelectedGroup().isUpLoadable() &&
                    !isColorSelected;

            // A locked group is treated as a factory group: its colors cannot be cut.
            isFactoryGroup = isGroupLocked;
            canAddNewColor = !isGroupLocked;
            isCutEnabled = !(isFactoryGroup) && isColorSelected;
            isClearEnabled = !isFactoryGroup;

            isPasteOK = colorGroupsPanel.needToPaste();

            // if the current group is the two color ink map
            // just disable the print button.
            isPrintEnabled = (isColorGroupSelected || isColorSelected) &
                    (colorGroupsPanel.getSelectedGroup().mGroupName.compareToIgnoreCase(
                            ColorGroupsPanel.twoColorMapKey) != 0);

            // if a color is selected, further process the color.
            if (isColorSelected) {
                isFactoryColor = isFactoryGroup;

                isCutEnabled = aColorSelected && !isFactoryColor;
                // isFactoryColor equals isFactoryGroup here, so this reduces to !isFactoryGroup.
                isClearEnabled = !isFactoryGroup || !isFactoryColor;
            }

        }

        boolean anyOpenGroups = colorGroupsPanel.isAnyGroupOpen();

        // Save depends only on unsaved state across all groups, not on the current selection.
        saveButton.setEnabled(colorGroupsPanel.isAnyGroupDirty() ||
                colorGroupsPanel.isPriorityChanged());

        upldButton.setEnabled(isGroupUploadable);

        cutButton.setEnabled(isCutEnabled);

        // Copy works on either a group or a color, with no lock check.
        copyButton.setEnabled(isColorGroupSelected || isColorSelected);

        pasteButton.setEnabled(isPasteOK);

        // Close All depends on whether any group is open, not on the current selection.
        closeallButton.setEnabled(anyOpenGroups);

        if (!m_bHas5thColor) {
          printButton.setEnabled(isPrintEnabled);
        }

        // The move buttons follow separate rules for the group list and for the items inside a
        // group.
        changeMoveUpDownButtonStatus(isColorGroupSelected, isColorSelected);
    }

    /**
     * Change the buttons' state based on the group or the color item
     * is selected. Wrap the logic for enable UI elements.
     * @param	isColorGroupSelected	a color group is selected in the panel.
     * @param	isColorSelected	a color item (rollie) is selected in the panel.
     */
    private void changeMoveUpDownButtonStatus(boolean isColorGroupSelected,
                                              boolean isColorSelected) {
        boolean upEnabled = false;
        boolean downEnabled = false;

        ColorGroup mSelectedGroup = colorGroupsPanel.getSelectedGroup();

        // first test if the group is the two color ink group, if does,
        // disable the move up and down.
        if (mSelectedGroup != null &&
                (mSelectedGroup.mGroupName.compareToIgnoreCase(ColorGroupsPanel.twoColorMapKey)
                        == 0)) {
            mvupButton.setEnabled(false);
            mvdwnButton.setEnabled(false);
        } else { // if not two color failure group selected.

            if (isColorGroupSelected && !isColorSelected) {

                ColorGroup selGroup = colorGroupsPanel.getSelectedGroup();
                Vector colGroups = colorGroupsPanel.getColorGroups();

                int totalGroups = colGroups.size();

                // With a single group there is nowhere to move it.
                if (totalGroups == 1) {
                    mvupButton.setEnabled(false);
                    mvdwnButton.setEnabled(false);
                    return;
                }

                // A two-color map group kept at index 0 cannot move, so the first movable position
                // becomes 1. With [twoColorMap, A, B]: A (index 1) allows only down, and B (index
                // 2) allows only up.
                int firstMovableGrp = ((ColorGroup) colGroups.elementAt(0)).mGroupName.compareToIgnoreCase(ColorGroupsPanel.twoColorMapKey) == 0 ?
                        1 : 0;

                int indx = colGroups.indexOf(selGroup);

                if (indx == firstMovableGrp) {
                    mvupButton.setEnabled(false);
                    mvdwnButton.setEnabled(indx != totalGroups - 1);
                } else if (indx == totalGroups - 1) {
                    mvdwnButton.setEnabled(false);
                    mvupButton.setEnabled(true);
                } else {
                    mvupButton.setEnabled(true);
                    mvdwnButton.setEnabled(true);
                }

            } // if a group is selected, but no color is selected.
            else if (isColorGroupSelected && isColorSelected) {
                ColorGroup selGroup = colorGroupsPanel.getSelectedGroup();
                // With several items selected, only the first one decides the button states.
                // mSelectedRollies must be non-empty here, because firstElement() throws on an
                // empty Vector.
                ColorGroupRollie selRollie = (ColorGroupRollie)selGroup.mSelectedRollies.firstElement();
                Vector colorGroupRollies = selGroup.mRollies;

                if (colorGroupRollies.size() == 1) {
                    mvupButton.setEnabled(false);
                    mvdwnButton.setEnabled(false);
                    return;
                }

                int selRollieIndex = colorGroupRollies.indexOf(selRollie);

                // The first item can only move down and the last can only move up; items in
                // between can move both ways.
                if (selRollieIndex == 0) {
                    mvupButton.setEnabled(false);
                    mvdwnButton.setEnabled(true);
                } else if (selRollieIndex == colorGroupRollies.size() - 1) {
                    mvdwnButton.setEnabled(false);
                    mvupButton.setEnabled(true);
                } else {
                    mvupButton.setEnabled(true);
                    mvdwnButton.setEnabled(true);
                }

            } // in no colors are selected.
            else if (!isColorGroupSelected && !isColorSelected) {
                mvupButton.setEnabled(false);
                mvdwnButton.setEnabled(false);
            }

        } // not a two color

    }

    /**
     * change the status of the move up button
     * @param	status	a boolean value to indicate if the button is enabled
     */
    public void changeMoveUpButtonStatus(boolean status) {
        mvupButton.setEnabled(status);
    }

    /**
     * change the status of the move down button
     * @param	status	a boolean value to indicate if the button is enabled
     */
    public void changeMoveDownButtonStatus(boolean status) {
        mvdwnButton.setEnabled(status);
    }

    /**
     * Runs the given action later on the event dispatch thread.
     * @param actionString The action specified by the string
     */
    public synchronized void startAction(String actionString) {
        SpotOnToolBar.ActionThread at = new SpotOnToolBar.ActionThread(this, actionString);

        SwingUtilities.invokeLater(at);
    }

    /**
     * Fixing preferred, minimum and maximum size to 35x35 pixels keeps the toolbar layout from
     * stretching or shrinking the icon buttons.
     */
    public void setButtonSize(JButton button) {
        button.setPreferredSize(new Dimension(35, 35));
        button.setMinimumSize(new Dimension(35, 35));
        button.setMaximumSize(new Dimension(35, 35));
    }
}
