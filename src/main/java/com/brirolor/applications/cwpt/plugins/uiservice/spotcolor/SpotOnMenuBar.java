/*
 * Builds a Swing menu bar with File, Edit and Instrument menus whose items forward to a
 * ColorGroupsPanel. Some listeners call the panel directly; others go through startAction, which
 * queues an ActionThread on the event dispatch thread, and that thread picks the panel method by
 * the item's localized label. The constructor leaves selection-dependent items disabled, so the
 * owner must call updateMenuItems (and updateDelelteButton) whenever the selection changes. Two
 * constructor flags shape the menus: bHas5thColor drops output profile, print and color search,
 * and isGA2Enabled adds substitute group and color items. Instrument start and stop go through the
 * panel's SCEditorDoc and keep mInstrumentStarted in step with the two Instrument items.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.EFMouseMeasDevice;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class SpotOnMenuBar extends JMenuBar {

	public JMenu mMenuFile;
	public JMenuItem mMenuFileClose;
	public JMenuItem mMenuFileApplyChanges;
	public JMenuItem mMenuFileUpload;
	public JMenuItem mMenuFileDownload;
	public JMenuItem mMenuFileRevert;
	public JMenuItem mMenuFileRevertColors;
	/**
	 * Print and Select Output Profile are created only when bHas5thColor is false and stay null
	 * otherwise, so every use of them is guarded by m_bHas5thColor.
	 */
	public JMenuItem mMenuFilePrint;
	public JMenuItem mMenuFilePageSetup;
	public JMenuItem mMenuFileSelectOutputProfile;
	public JMenuItem mMenuFileExit;

	public JMenu mMenuEdit;
	public JMenuItem mMenuEditUndo;
	public JMenuItem mMenuEditCut;
	public JMenuItem mMenuEditCopy;
	public JMenuItem mMenuEditPaste;
	public JMenuItem mMenuEditClear;
	public JMenuItem mMenuEditNewGroup;
	public JMenuItem mMenuEditNewColor;
	/**
	 * The substitute items are created only when isGA2Enabled is true; updateMenuItems null-checks
	 * the substitute color item, and the substitute group item's enabled state is never set after
	 * construction.
	 */
	public JMenuItem mMenuEditNewSubstituteGroup;
	public JMenuItem mMenuEditNewSubstituteColor;
	public JMenuItem mMenuEditOpenColorCategory;
	public JMenuItem mMenuEditCloseColorCategory;
	public JMenuItem mMenuEditCloseAllColorCategory;
	public JMenuItem mMenuEditMoveColorItemUp;
	public JMenuItem mMenuEditMoveColorItemDown;
	public JMenuItem mMenuEditFind;
	public JMenuItem mMenuEditFindAgain;
	/**
	 * Null when bHas5thColor is true, like Print and Select Output Profile.
	 */
	public JMenuItem mMenuEditColorSearch;
	public JMenuItem mMenuEditPreferences;

	public JMenu mMenuInstrument;
	public JMenuItem mMenuInstrumentStart;
	public JMenuItem mMenuInstrumentStop;

	/**
	 * Starts false, so the constructor enables Start and disables Stop; in this class a successful
	 * doc.start or doc.stop sets it.
	 */
	public boolean mInstrumentStarted = false;

	/**
	 * Final because the optional items are both built and later touched according to this flag.
	 */
	private final boolean m_bHas5thColor;

	/**
	 * Package-private so ActionThread can resolve labels through the same bundle the menu items
	 * were built from.
	 */
	EFIResourceManager mResMgr = EFIResDispatcher
			.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");
	private EFIResourceManager mComResMgr = EFIResDispatcher.getResourceManager(
			"com.brirolor.applications.cwpt.resources.common.EFCommonStrings");
	/**
	 * Target of every menu action; set from the constructor argument before any listener can fire.
	 */
	ColorGroupsPanel colorGroupsPanel = null;

	// Runs the menu action identified by its localized label; startAction queues it on the event
	// dispatch thread.
	static class ActionThread extends Thread {

		private final SpotOnMenuBar menuBar;
		String mActionStr;

		public ActionThread(SpotOnMenuBar menuBar, String actionStr) {
			this.menuBar = menuBar;
			mActionStr = actionStr;
		}

		public void run() {
			// Compares the queued label against each bundle string in turn and calls the matching
			// panel action; a label that matches none of these eight branches does nothing. For
			// example, the Save label reaches doActionSave here.
			if (mActionStr == menuBar.mResMgr.getBundle().getString("Save")) {
				menuBar.colorGroupsPanel.doActionSave();
			} else if (mActionStr == menuBar.mResMgr.getBundle().getString("Upload...")) {
				menuBar.colorGroupsPanel.douploadAction();
			} else if (mActionStr == menuBar.mResMgr.getBundle().getString("Download...")) {
				menuBar.colorGroupsPanel.dodownloadAction();
			} else if (mActionStr == menuBar.mResMgr.getBundle().getString("Print...")) {
				menuBar.colorGroupsPanel.doPrintAction();
			} else if (mActionStr == menuBar.mResMgr.getBundle().getString("Cut")) {
				menuBar.colorGroupsPanel.doCutAction();
			} else if (mActionStr == menuBar.mResMgr.getBundle().getString("Copy")) {
				menuBar.colorGroupsPanel.doCopyAction();
			} else if (mActionStr == menuBar.mResMgr.getBundle().getString("Paste")) {
				menuBar.colorGroupsPanel.doPasteAction();
			} else if (mActionStr == menuBar.mResMgr.getBundle().getString("Close All")) {
				menuBar.colorGroupsPanel.doCloseAllAction();
			}
		}
	}

	/**
	 * Builds the three menus in order, attaches listeners, then disables the items that need a
	 * selection. cgp must already hold its SCEditorDoc, since isProofer is read when bHas5thColor
	 * is false.
	 */
	public SpotOnMenuBar(ColorGroupsPanel cgp, boolean isGA2Enabled, boolean bHas5thColor) {

		this.colorGroupsPanel = cgp;
		m_bHas5thColor = bHas5thColor;
		mMenuFile = new JMenu(mResMgr.getString("File"));

		if (!m_bHas5thColor) {
			mMenuFileSelectOutputProfile = new JMenuItem(mResMgr.getBundle().getString("Select Output Profile..."));
			// Proofer documents get a different label for the same item; the listener is the same
			// either way.
			if (cgp.getSCEditorDoc().isProofer())
				mMenuFileSelectOutputProfile.setLabel(mResMgr.getString("Select Proofer Profile"));

			mMenuFilePrint = new JMenuItem(mResMgr.getBundle().getString("Print..."));
		}
		mMenuFileUpload = new JMenuItem(mResMgr.getBundle().getString("Upload..."));
		mMenuFileDownload = new JMenuItem(mResMgr.getBundle().getString("Download..."));
		mMenuFileApplyChanges = new JMenuItem(mResMgr.getBundle().getString("Save"));
		mMenuFileRevertColors = new JMenuItem(mResMgr.getBundle().getString("Revert Factory Color"));

		mMenuFileRevert = new JMenuItem(mResMgr.getBundle().getString("Revert Group"));
		mMenuFileClose = new JMenuItem(mResMgr.getBundle().getString("Close"));

		// getMenuShortcutKeyMask gives the platform's menu modifier, so Save is Ctrl+S on Windows
		// and Command+S on macOS.
		mMenuFileApplyChanges.setAccelerator(
				KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
		mMenuFileClose.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));

		// Listeners for the optional items are added under the same flag that created them, since
		// the fields are null otherwise.
		if (!m_bHas5thColor) {
			mMenuFileSelectOutputProfile.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					colorGroupsPanel.doChangeOutputProfileAction();
				}
			});
			mMenuFilePrint.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Print, Upload, Download, Save, Cut, Copy, Paste and Close All pass their
					// label to startAction, which must match a branch in ActionThread.run or the
					// click has no effect.
					startAction(mResMgr.getBundle().getString("Print..."));
				}
			});
		}
		mMenuFileUpload.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				startAction(mResMgr.getBundle().getString("Upload..."));
			}
		});
		mMenuFileDownload.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				startAction(mResMgr.getBundle().getString("Download..."));
			}
		});
		mMenuFileApplyChanges.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				startAction(mResMgr.getBundle().getString("Save"));
			}
		});
		mMenuFileRevertColors.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				colorGroupsPanel.revertColors();
			}
		});

		mMenuFileRevert.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				colorGroupsPanel.revertColorGroup();
			}
		});

		mMenuFileClose.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				closeSpotOnFrame();
			}
		});

		if (!m_bHas5thColor)
			mMenuFile.add(mMenuFileSelectOutputProfile);
		mMenuFile.add(mMenuFileUpload);
		mMenuFile.add(mMenuFileDownload);
		mMenuFile.addSeparator();
		mMenuFile.add(mMenuFileApplyChanges);
		mMenuFile.addSeparator();
		mMenuFile.add(mMenuFileRevertColors);
		mMenuFile.add(mMenuFileRevert);
		if (!m_bHas5thColor) {
			mMenuFile.addSeparator();
			mMenuFile.add(mMenuFilePrint);
		}
		mMenuFile.addSeparator();
		mMenuFile.add(mMenuFileClose);
		add(mMenuFile);

		mMenuEdit = new JMenu(mResMgr.getString("Edit"));
		mMenuEditCut = new JMenuItem(mResMgr.getBundle().getString("Cut"));
		mMenuEditCopy = new JMenuItem(mResMgr.getBundle().getString("Copy"));
		mMenuEditPaste = new JMenuItem(mResMgr.getBundle().getString("Paste"));
		mMenuEditClear = new JMenuItem(mResMgr.getBundle().getString("Delete"));
		mMenuEditNewColor = new JMenuItem(mResMgr.getBundle().getString("New Color..."));
		mMenuEditNewGroup = new JMenuItem(mResMgr.getBundle().getString("New Group..."));

		if (isGA2Enabled) {
			mMenuEditNewSubstituteColor = new JMenuItem(mResMgr.getBundle().getString("New Substitute Color..."));
			mMenuEditNewSubstituteColor.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					colorGroupsPanel.createNewSubstituteColor();
				}
			});

			mMenuEditNewSubstituteGroup = new JMenuItem(mResMgr.getBundle().getString("New Substitute Group..."));
			mMenuEditNewSubstituteGroup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					colorGroupsPanel.createNewSubstituteColorGroup();
				}
			});
		}

		mMenuEditOpenColorCategory = new JMenuItem(mResMgr.getBundle().getString("Open Group"));
		mMenuEditCloseColorCategory = new JMenuItem(mResMgr.getBundle().getString("Close Group"));
		mMenuEditCloseAllColorCategory = new JMenuItem(mResMgr.getBundle().getString("Close All"));
		mMenuEditFind = new JMenuItem(mResMgr.getBundle().getString("Find..."));
		mMenuEditFindAgain = new JMenuItem(mResMgr.getBundle().getString("Find Again"));
		if (!m_bHas5thColor)
			mMenuEditColorSearch = new JMenuItem(mResMgr.getBundle().getString("Color Search..."));
		mMenuEditPreferences = new JMenuItem(mResMgr.getBundle().getString("Preferences..."));

		mMenuEditCut.setAccelerator(
				KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
		mMenuEditCopy.setAccelerator(
				KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
		mMenuEditPaste.setAccelerator(
				KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));

		// On macOS Delete gets no accelerator; elsewhere the bare Delete key, with no modifier,
		// triggers it.
		if (!SystemConfiguration.isMacOS()) {
			mMenuEditClear.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
		}

		mMenuEditFind.setAccelerator(
				KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
		mMenuEditFindAgain.setAccelerator(
				KeyStroke.getKeyStroke(KeyEvent.VK_G, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));

		mMenuEditCut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				startAction(mResMgr.getBundle().getString("Cut"));
			}
		});

		mMenuEditCopy.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				startAction(mResMgr.getBundle().getString("Copy"));
			}
		});

		mMenuEditPaste.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				startAction(mResMgr.getBundle().getString("Paste"));
			}
		});

		mMenuEditClear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				colorGroupsPanel.doClearAction();
			}
		});

		mMenuEditNewColor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// The panel is disabled before createNewColor runs, and nothing in this menu bar
				// re-enables it.
				colorGroupsPanel.setEnabled(false);
				colorGroupsPanel.createNewColor();
			}
		});
		mMenuEditNewGroup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				colorGroupsPanel.createNewColorGroup();
			}
		});
		mMenuEditOpenColorCategory.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				colorGroupsPanel.doOpenGroupAction();
			}
		});
		mMenuEditCloseColorCategory.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				colorGroupsPanel.doCloseAction();
			}
		});

		mMenuEditCloseAllColorCategory.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				startAction(mResMgr.getBundle().getString("Close All"));
			}
		});

		mMenuEditFind.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// Find passes false and Find Again passes true to the same panel method.
				colorGroupsPanel.doFindAction(false);
			}
		});

		mMenuEditFindAgain.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				colorGroupsPanel.doFindAction(true);
			}
		});

		if (!m_bHas5thColor) {
			mMenuEditColorSearch.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					colorGroupsPanel.doColorSearchAction();
				}
			});
		}

		mMenuEditPreferences.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				Fido.showPreferences(colorGroupsPanel.getParentFrame());
			}
		});
		mMenuEdit.add(mMenuEditCut);
		mMenuEdit.add(mMenuEditCopy);
		mMenuEdit.add(mMenuEditPaste);
		mMenuEdit.add(mMenuEditClear);
		mMenuEdit.addSeparator();
		mMenuEdit.add(mMenuEditNewGroup);
		// Substitute items sit directly after their plain counterparts when isGA2Enabled is true;
		// otherwise their fields are null and are skipped here.
		if (isGA2Enabled)
			mMenuEdit.add(mMenuEditNewSubstituteGroup);
		mMenuEdit.add(mMenuEditNewColor);
		if (isGA2Enabled)
			mMenuEdit.add(mMenuEditNewSubstituteColor);
		mMenuEdit.add(mMenuEditOpenColorCategory);
		mMenuEdit.add(mMenuEditCloseColorCategory);
		mMenuEdit.add(mMenuEditCloseAllColorCategory);
		mMenuEdit.addSeparator();
		mMenuEdit.add(mMenuEditFind);
		mMenuEdit.add(mMenuEditFindAgain);

		if (!m_bHas5thColor) {
			mMenuEdit.addSeparator();
			mMenuEdit.add(mMenuEditColorSearch);
		}
		mMenuEdit.addSeparator();
		mMenuEdit.add(mMenuEditPreferences);
		add(mMenuEdit);

		mMenuInstrument = new JMenu(mResMgr.getString("Instrument"));
		mMenuInstrumentStart = new JMenuItem(mResMgr.getString("Start..."));
		mMenuInstrumentStop = new JMenuItem(mResMgr.getString("Stop"));

		// Start uses the menu modifier plus 8; Stop has no accelerator.
		mMenuInstrumentStart.setAccelerator(
				KeyStroke.getKeyStroke(KeyEvent.VK_8, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));

		mMenuInstrumentStart.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				startInstrument();
			}
		});

		mMenuInstrumentStop.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				stopInstrument();
			}
		});
		mMenuInstrument.add(mMenuInstrumentStart);
		mMenuInstrument.add(mMenuInstrumentStop);
		add(mMenuInstrument);
		// When the os.name property contains Windows XP, the three menus take the panel's
		// background; other systems keep the default.
		String os = System.getProperty("os.name");
		if (os.indexOf("Windows XP") != -1) {
			mMenuFile.setBackground(cgp.getBackground());
			mMenuEdit.setBackground(cgp.getBackground());
			mMenuInstrument.setBackground(cgp.getBackground());
		}

		// Selection-dependent items start disabled; Download, Select Output Profile, New Group,
		// Find, Find Again, Preferences and Close stay enabled until updateMenuItems recomputes
		// them.
		mMenuFileUpload.setEnabled(false);
		mMenuFileApplyChanges.setEnabled(false);
		mMenuFileRevertColors.setEnabled(false);
		mMenuFileRevert.setEnabled(false);
		if (!m_bHas5thColor)
			mMenuFilePrint.setEnabled(false);
		mMenuEditCut.setEnabled(false);
		mMenuEditCopy.setEnabled(false);
		mMenuEditPaste.setEnabled(false);
		mMenuEditClear.setEnabled(false);
		mMenuEditNewColor.setEnabled(false);
		if (mMenuEditNewSubstituteColor != null)
			mMenuEditNewSubstituteColor.setEnabled(false);
		mMenuEditOpenColorCategory.setEnabled(false);
		mMenuEditCloseColorCategory.setEnabled(false);
		mMenuEditCloseAllColorCategory.setEnabled(false);
		if (!m_bHas5thColor)
			mMenuEditColorSearch.setEnabled(false);

		mMenuInstrumentStart.setEnabled(!mInstrumentStarted);
		mMenuInstrumentStop.setEnabled(mInstrumentStarted);
	}

	private void closeSpotOnFrame() {
		Fido.mFido.closeWindowNotifier(colorGroupsPanel.getParentFrame(), false, false);
	}

	private void startInstrument() {
		final SCEditorDoc doc = colorGroupsPanel.getSCEditorDoc();

		// The parent frame is registered for CMYK data before the chooser opens.
		doc.addCMYKDataListener(colorGroupsPanel.getParentFrame());

		HashMap devices;
		devices = doc.getSpotInstr();
		// The document's own instruments are offered first; when it has none, the list falls back
		// to the EFMouseMeasDevice devices.
		if (devices.size() == 0)
			devices = EFMouseMeasDevice.getDevices();

		final SCPortChooserDlg dlg = new SCPortChooserDlg(colorGroupsPanel.getParentFrame(),
				mResMgr.getString("Choose Instrument"), mResMgr.getString("OK"), mResMgr.getString("Cancel"), devices);
		dlg.setVisible(true);

		// The result is read as soon as setVisible returns. On OK, doc.start runs on a new thread
		// so this method returns at once; the flag and both items change only when start returns
		// true, otherwise an error dialog is shown and they stay as they were.
		if (dlg.isOKPressed()) {
			new Thread() {
				public void run() {
					if (!(doc.start(dlg.getSelectedDevice(), dlg.getSelectedPort()))) {
						showErrorMessage(mResMgr.getString("Unable to create spot instrument"));
					} else {
						mInstrumentStarted = true;
						mMenuInstrumentStart.setEnabled(false);
						mMenuInstrumentStop.setEnabled(true);
					}

				}
			}.start();
		}

	}

	/**
	 * Shows a single OK button from the common strings, titled Error and parented to the panel's
	 * frame, and beeps before showing it.
	 */
	final void showErrorMessage(String message) {

		JOptionPane msgPane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE) {
			public boolean isFocusTraversable() {
				if (SystemConfiguration.isMacOS()) {
					return true;
				}
				return true;
			}
		};

		msgPane.setOptions(new String[] { mComResMgr.getString("OK") });
		msgPane.setInitialValue(mComResMgr.getString("OK"));

		JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(msgPane, colorGroupsPanel.getParentFrame(),
				mComResMgr.getString("Error"));
		dlg.setResizable(false);
		EFPlatformUtils.getPlatformInterface().beep();
		dlg.show();
	}

	private void stopInstrument() {
		SCEditorDoc doc = colorGroupsPanel.getSCEditorDoc();

		// When stop returns false nothing changes, so Stop stays enabled and the user can try
		// again.
		if (doc.stop()) {
			mInstrumentStarted = false;
			mMenuInstrumentStart.setEnabled(true);
			mMenuInstrumentStop.setEnabled(false);
		}
	}

	/**
	 * Lets the owner toggle Delete alone without recomputing the other items.
	 */
	public void updateDelelteButton(boolean value) {
		mMenuEditClear.setEnabled(value);

	}

	/**
	 * Recomputes each item's enabled state from the two selection flags and the panel's selected
	 * group. With no group selected, every group-derived flag stays false, so Cut, Delete, Paste
	 * and Upload turn off, Open Group turns on and Close Group turns off.
	 */
	public void updateMenuItems(boolean isGroupSelected, boolean isColorSelected) {
		boolean aGroupSelected = isGroupSelected, aColorSelected = isColorSelected;
		boolean isGroupOpen = false;
		boolean isGroupUploadable = false;
		boolean isPasteOK = false;
		boolean isGroupDirty = false;
		boolean isFactoryGroup = false;
		boolean isGroupLocked = false;
		boolean isFactoryColor = false;
		boolean isPrintEnabled = false;
		boolean isCutEnabled = false;
		boolean isGroupSubstituteGroup = false;
		boolean isClearEnabled = false;
		boolean canAddNewColor = false;
		if (isGroupSelected) {
			isGroupLocked = colorGroupsPanel.getSelectedGroup().isLocked();
			isGroupDirty = colorGroupsPanel.getSelectedGroup().isDirty();
			isGroupSubstituteGroup = colorGroupsPanel.getSelectedGroup().isSubstituteColorGroup(); 
			isGroupOpen = colorGroupsPanel.getSelectedGroup().isOpen();
			// Upload needs a whole group, so selecting a color inside it turns Upload off.
			isGroupUploadable = colorGroupsPanel.getSelectedGroup().isUpLoadable() && !isColorSelected;
			// A locked group counts as a factory group; for example, a locked group with a color
			// selected gives Cut off, Delete off, New Color off and Revert Factory Color on.
			isFactoryGroup = isGroupLocked;
			canAddNewColor = !isGroupLocked;
			isCutEnabled = !isFactoryGroup && isColorSelected;
			isClearEnabled = !isFactoryGroup;
			isPasteOK = colorGroupsPanel.needToPaste();
			// Because isGroupSelected holds in this branch, the value reduces to the name check:
			// the group named twoColorMapKey, compared ignoring case, can't be printed.
			isPrintEnabled = ((isGroupSelected || isColorSelected) & 
					colorGroupsPanel.getSelectedGroup().mGroupName.compareToIgnoreCase(ColorGroupsPanel.twoColorMapKey) != 0);

			if (isColorSelected) {
				// A color takes its factory status from its group, so the Delete expression below
				// comes out as !isFactoryGroup, the same as above.
				isFactoryColor = isFactoryGroup;
				isCutEnabled = (aColorSelected && !isFactoryColor);
				isClearEnabled = (!isFactoryGroup || !isFactoryColor);
			}

		}
		boolean anyOpenGroups = colorGroupsPanel.isAnyGroupOpen();
		if (!m_bHas5thColor)
			mMenuFileSelectOutputProfile.setEnabled(true);
		mMenuFileUpload.setEnabled(isGroupUploadable);
		mMenuFileDownload.setEnabled(true);
		// Save depends on the panel as a whole, not the selection: any dirty group or a changed
		// priority enables it.
		mMenuFileApplyChanges
				.setEnabled(colorGroupsPanel.isAnyGroupDirty() || colorGroupsPanel.isPriorityChanged());
		mMenuFileRevertColors.setEnabled(isFactoryColor);
		// Revert Group needs no color selected plus either a dirty or a locked group; for example,
		// an unlocked dirty group alone enables it, and selecting one of its colors disables it.
		mMenuFileRevert.setEnabled(((aGroupSelected && isGroupDirty) || isFactoryGroup) && !isColorSelected);
		if (!m_bHas5thColor)
			mMenuFilePrint.setEnabled(isPrintEnabled);
		mMenuFileClose.setEnabled(true);
		mMenuEditCut.setEnabled(isCutEnabled);
		mMenuEditCopy.setEnabled(aGroupSelected || aColorSelected);
		mMenuEditPaste.setEnabled(isPasteOK);
		mMenuEditClear.setEnabled(isClearEnabled);
		// New Color and New Substitute Color exclude each other: a substitute group allows only
		// the latter, and New Color also needs an unlocked group.
		mMenuEditNewColor.setEnabled(canAddNewColor && !isGroupSubstituteGroup);
		if (mMenuEditNewSubstituteColor != null)
			mMenuEditNewSubstituteColor.setEnabled(isGroupSubstituteGroup);
		mMenuEditNewGroup.setEnabled(true);
		mMenuEditOpenColorCategory.setEnabled(!isGroupOpen);
		mMenuEditCloseColorCategory.setEnabled(isGroupOpen);
		mMenuEditCloseAllColorCategory.setEnabled(anyOpenGroups);
		mMenuEditFind.setEnabled(true);
		mMenuEditFindAgain.setEnabled(true);
		if (!m_bHas5thColor)
			mMenuEditColorSearch.setEnabled(isColorSelected);
		mMenuEditPreferences.setEnabled(true);
		// Re-applied on every update so the Instrument items match the flag even after other code
		// changes state.
		mMenuInstrumentStart.setEnabled(!mInstrumentStarted);
		mMenuInstrumentStop.setEnabled(mInstrumentStarted);

	}

	/**
	 * Each call queues the action on the event dispatch thread and returns at once, so actions
	 * from quick successive calls run one after another.
	 */
	public synchronized void startAction(String actionString) {
		// A new ActionThread is made for each call, but start is never called on it, so its run
		// method executes only as a Runnable on the event dispatch thread.
		ActionThread at = new ActionThread(this, actionString);
		SwingUtilities.invokeLater(at);
	}
}
