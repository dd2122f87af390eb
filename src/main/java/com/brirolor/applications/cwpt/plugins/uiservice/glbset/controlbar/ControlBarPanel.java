/*
 * A settings page that switches control bar printing on or off and lets the user create, edit,
 * duplicate and delete control bars shown in a list, all backed by a server handler built from the
 * document. The host drives it through handleCommand: "commit" saves through the handler, "reset"
 * asks for confirmation and restores factory settings, and "update" rebuilds the handler and list
 * model, then restores the selection and the focused button. Selecting a list entry fills the
 * definition panel and enables the buttons that need a selection. Before each button command, the
 * job options order is copied from the handler into ControlBarModel, and the pressed button is
 * recorded in static fields shared by all instances.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLDoc;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.UniformPanel;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * ControlBarPanel
 *
 */
public class ControlBarPanel extends UniformPanel implements ListSelectionListener
{
	/**
	 * Kept so doUpdate can build a fresh server handler from the same document.
	 */
	private GLDoc mDoc;

	private CustomJCheckBox mPrintControlBar;

	private JButton mNewButton;

	private JButton mEditButton;

	private JButton mDuplicateButton;

	private JButton mDeleteButton;

	private JList mControlBarList;

	private ControlBarListModel mListModel;

	/**
	 * Replaced as a whole in doUpdate; the listeners read this field each time they run, so they
	 * always use the current handler.
	 */
	private ControlBarServerHandler mServerHandler;

	private JPanel mCenterPanel;

	/**
	 * Shows the selected control bar, or nothing when the selection is empty.
	 */
	private ControlBarDefinitionPanel mDefinition;
    
    /**
     * Static, so it is shared by every panel instance; doUpdate casts it to JButton to give that
     * button the focus again.
     */
    public static Object mActionButton;//button that triggered the last command
    public String[] mJobOrder = new String[30];
    
    private EFIResourceManager mResMgr, mComResMgr;
    
    /**
     * Cleared while removeCustomBars runs, so any "update" command arriving then is skipped.
     */
    private boolean isUpdate = true;
    
    /**
     * True only while doUpdate swaps the list model and restores the selection.
     */
    private boolean bFocusTransfer = false;
    
    public static boolean isEdited = false; //Set when the last command was triggered by the edit button.
    
	/**
	 * Constructs the control bar panel for the given document.
	 */
	public ControlBarPanel(GLDoc doc) {
		// mResMgr supplies this page's strings, and mComResMgr supplies shared strings such as OK,
		// Cancel, New and Edit.
		mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");
        mComResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");
		mDoc = doc;

		mDoc.getGASetupAPI();

        //init the handler before the UI
        mServerHandler = new ControlBarServerHandler(mDoc);
        
		// The order matters: initComponents reads the enabled flag and the list model from the
		// handler created above, and registerListeners needs the list and buttons to exist.
		initComponents();
		layoutComponents();
		registerListeners();
	}

	/**
	 * The top region holds only the print checkbox, pinned to the left.
	 */
	protected Component constructTopComponent() {
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());
		p.add(mPrintControlBar, BorderLayout.WEST);

		return p;
	}

	/**
	 * The center region is the list, buttons and definition panel, followed by a fixed 400-pixel
	 * strut on the right.
	 */
	protected Component constructCenterComponent() {
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
		p.add(mCenterPanel);
		p.add(Box.createHorizontalStrut(400));

		return p;
	}

	public void handleCommand(String command) {
		// "commit" must match exactly, while the other commands ignore case. Failures from
		// saveValues are printed; the other pages are still committed.
		if (command.equals("commit")) {
			try {
					mServerHandler.saveValues();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (command.equalsIgnoreCase("reset")) {
			restoreFactoryDefault();
		}
        // The update is skipped while isUpdate is false.
        if (command.equalsIgnoreCase("update") && isUpdate) {
            doUpdate();
        }
	}
    
    /*
     * Method is used to update control bar information from the server
     */
    private void doUpdate() {
        // A new handler rereads every value from the server; the list model and checkbox below are
        // reloaded from it.
        mServerHandler = new ControlBarServerHandler(mDoc);
		mPrintControlBar.setSelected(mServerHandler.isControlBarEnabled());

		// The list keeps showing the old model until setModel below.
		mListModel = mServerHandler.getControlBars();
        
        //we need restore selection bar as selected before update happen 
        int index = mControlBarList.getSelectedIndex(); 
        bFocusTransfer  = true;
        // The old size is read before setModel. If the list grew, for example from 3 to 4, the
        // last entry is selected. Otherwise the previous index is restored; after New or
        // Duplicate that is the added bar, which they listed and selected.
        int oldSize = mControlBarList.getModel().getSize();
        mControlBarList.setModel(mListModel);
        if (oldSize < mControlBarList.getModel().getSize()) {
            try {
                mControlBarList.setSelectedIndex(mControlBarList.getModel().getSize() - 1);//Select latest entry.
            } catch (Exception ex) {
                //None to select.
            }
        } else if (index >= 0) {
            try {
                mControlBarList.setSelectedIndex(index);
            } catch (Exception ex) {
            }
        }
        
        //we need set focus on button which was pressed previously
        if (mActionButton != null) {
            // invokeLater defers grabFocus until the current event has finished.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    ((JButton)mActionButton).grabFocus();
                }
            });
        }
        
        //Setting static field with job options order
        ControlBarModel.setJobOptionsOrder(mServerHandler.getJobOptionsOrder());
        bFocusTransfer  = false;
    }

	public boolean isDirty() {
		return false;
	}

	/**
	 * Fires when the list selection changes.
	 */
	public void valueChanged(ListSelectionEvent evt) {
		// Events sent while the selection is still adjusting are ignored, so the definition panel
		// is refreshed once per final selection.
		if (evt.getValueIsAdjusting()) {
			return;
		}

        if (evt.getSource() == mControlBarList) {
			ControlBarModel selection = (ControlBarModel) mControlBarList.getSelectedValue();

			// the selection may be empty, so add check
			if (selection != null) {
				mDefinition.setControlBar(selection);
				mEditButton.setEnabled(true);
				mDuplicateButton.setEnabled(true);
				// Default bars can be edited or duplicated but never deleted.
				mDeleteButton.setEnabled(!selection.isDefault());
			} else {
				// With no selection, the definition panel is cleared and the three selection-based
				// buttons are disabled; New stays enabled.
				mDefinition.setControlBar(null);
				mEditButton.setEnabled(false);
				mDuplicateButton.setEnabled(false);
				mDeleteButton.setEnabled(false);
			}
		}
	}

	/**
	 * Shows a warning dialog. On OK it removes the custom bars, copies the factory settings to the
	 * defaults, resets the checkbox and selects the first entry.
	 */
	private void restoreFactoryDefault() {
		// POP up warning message
		String[] options = new String[] {
							mComResMgr.getString("OK"),
							mComResMgr.getString("Cancel")
						};

		// Because the options are strings, pane.getValue returns the chosen string, which is later
		// compared with options[0].
		JOptionPane pane = new JOptionPane(mResMgr.getString("FactoryRestoreWarn.abbr"),
						JOptionPane.WARNING_MESSAGE,
						JOptionPane.OK_CANCEL_OPTION,
						null)
					{
						public boolean isFocusTraversable() {
							return SystemConfiguration.isMacOS() ? true
								: true;
						}
					};

		// OK is preselected as the initial choice.
		pane.setInitialValue(mComResMgr.getString("OK"));
		pane.setOptions(options);

		JDialog dialog =  EFPlatformUtils.createAndCustomizeJDialog(pane, this, mResMgr.getString("Warning"));
		dialog.setResizable(false);

		//Set the apps font
		dialog.setFont(getFont());

		dialog.show();

		String userSelected = null;

		if (pane.getValue() != null) {
			userSelected = pane.getValue().toString();
		}

		// Any value other than JOptionPane.OK_OPTION (0) leaves everything unchanged; for example,
		// closing the window leaves getValue null, so this stays 1.
		int userResponse = 1;

		// The choice is matched by its localized OK text.
		if (userSelected != null && userSelected.equals(options[0])) {
			userResponse = JOptionPane.OK_OPTION;
		}

		if (userResponse == JOptionPane.OK_OPTION) {
			// remove all the custom control bar
			removeCustomBars();
			// restore to factory default
			mServerHandler.copyFactorySettingsToDefault();
			// setSelected fires an item event when the state changes, so the item listener pushes
			// this value back to the handler.
			mPrintControlBar.setSelected(mServerHandler.isFactoryControlBarEnabled());
			// The resulting selection event loads entry 0 into the definition panel.
			mControlBarList.setSelectedIndex(0); // Default Page Size
		}
	}
	
	/**
	 * The items are copied into an array first, because removing from the model while walking it
	 * by index would shift entries. For example, with [Default, A, B], removing A at index 1 moves
	 * B to index 1 and the loop would skip it.
	 */
	private void removeCustomBars() {
		isUpdate = false;
            ControlBarModel bars[] = new ControlBarModel[mListModel.getSize()];
            for(int i =0;i<mListModel.getSize();i++)
                 bars[i] = (ControlBarModel)mListModel.getElementAt(i);
		
		for (int i = 0; i < bars.length; i++) {
			if (bars[i].isDefault() == true) {
				continue;
			}

			mListModel.removeItem(bars[i]);
		}
        isUpdate = true;
	}

	private JButton createButton(String text, boolean enable) {
		CustomJButton b = new CustomJButton(text);
		b.setEnabled(enable);

		return b;
	}

	private void initComponents() {
		mPrintControlBar =
			new CustomJCheckBox(mResMgr.getString("PrintControlBar"));
		// This is set before registerListeners, so the initial value is not echoed back to the
		// handler.
		mPrintControlBar.setSelected(mServerHandler.isControlBarEnabled());

		mListModel = mServerHandler.getControlBars();

		mControlBarList = new JList(mListModel);
        // Rows have a fixed height of 18 pixels on macOS.
        if(SystemConfiguration.isMacOS())
            mControlBarList.setFixedCellHeight(18);
		mControlBarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        if (SystemConfiguration.isMacOS()) {
            // This renderer copies the default rendering but always uses noFocusBorder, so the
            // focused cell draws no focus border.
            mControlBarList.setCellRenderer(new DefaultListCellRenderer() {
                public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
	            setComponentOrientation(list.getComponentOrientation());
	            if (isSelected) {
		        setBackground(list.getSelectionBackground());
		        setForeground(list.getSelectionForeground());
		    }
		    else {
		        setBackground(list.getBackground());
		        setForeground(list.getForeground());
		    }
		    if (value instanceof Icon) {
		        setIcon((Icon)value);
		        setText("");
		    }
		    else {
		        setIcon(null);
		        setText((value == null) ? "" : value.toString());
		    }
		    setEnabled(list.isEnabled());
		    setFont(list.getFont());
		    setBorder(noFocusBorder);
		    return this;
		}
            });
        }

		// Sets the preferred height of the scroll pane to five rows.
		mControlBarList.setVisibleRowCount(5);

		mNewButton = new NewButton(mControlBarList);
		mNewButton.setText(mComResMgr.getString("New") + "...");

		mEditButton = new EditButton(mControlBarList);
		mEditButton.setText(mComResMgr.getString("Edit") +"...");
		// These stay disabled until a selection fires valueChanged.
		mEditButton.setEnabled(false);

		mDuplicateButton = new DuplicateButton(mControlBarList);
		mDuplicateButton.setText(mResMgr.getString("Duplicate") + "...");
		mDuplicateButton.setEnabled(false);

		mDeleteButton = new DeleteButton(mControlBarList);
		mDeleteButton.setText(mResMgr.getString("Delete"));
		mDeleteButton.setEnabled(false);

		mDefinition = new ControlBarDefinitionPanel();

		mCenterPanel = new JPanel();
		
		// The apply button inherited from UniformPanel is hidden on this page.
		mApplyButton.setVisible(false);
	}

	private void layoutComponents() {
		// Column 0 holds the label and then the list across rows 1 to 4. Column 1 holds the four
		// buttons in rows 1 to 4. The definition panel spans both columns from row 5 down.
		mCenterPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		mCenterPanel.add(new JLabel(mResMgr.getString("Available Control Bar"), SwingConstants.LEFT), gbc);

		gbc.gridy++;
		// A height of 4 matches the four buttons stacked beside the list.
		gbc.gridheight = 4;
		gbc.weighty = 0;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.BOTH;
		mCenterPanel.add(new JScrollPane(mControlBarList), gbc);

		gbc.gridx++;
		// The buttons start at row 1, level with the top of the list.
		gbc.gridy = 1;
		gbc.gridheight = 1;
		gbc.weightx = 0;
		gbc.insets = new Insets(0, 10, 5, 10);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		mCenterPanel.add(mNewButton, gbc);
		gbc.gridy++;
		mCenterPanel.add(mEditButton, gbc);
		gbc.gridy++;
		mCenterPanel.add(mDuplicateButton, gbc);
		gbc.gridy++;
		mCenterPanel.add(mDeleteButton, gbc);

		gbc.gridx = 0;
		// gridy goes from 4 to 5, below the last button.
		gbc.gridy++;
		gbc.gridwidth = 2;
		gbc.weighty = 1;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(10, 0, 0, 10);
		mCenterPanel.add(mDefinition, gbc);
	}

    /**
     * Copies the handler's current job options order into ControlBarModel, so the command that
     * runs next sees it.
     */
    private void getJobOptionsOrder(){
        String[] mJobOrder = mServerHandler.getJobOptionsOrder();
        ControlBarModel.setJobOptionsOrder(mJobOrder);
    }
    
	private void registerListeners() {
		mControlBarList.addListSelectionListener(this);

		// Pushes the checkbox state to the handler when the user clicks it.
		mPrintControlBar.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					mServerHandler.setControlBarEnabled(mPrintControlBar.isSelected());
				}
			});
        //Added ItemListener on this checkbox for update controlbar order
        mPrintControlBar.addItemListener(
			new ItemListener() {
				// Also fires on programmatic setSelected calls, such as in doUpdate and
				// restoreFactoryDefault, so the handler receives those values too.
				public void itemStateChanged(ItemEvent evt) {
					mServerHandler.setControlBarEnabled(mPrintControlBar.isSelected());
				}
			});

        // One listener is shared by all four buttons.
        ActionListener al = new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    // The source is recorded before the command runs, so a later doUpdate can give
                    // this button the focus again.
                    mActionButton = evt.getSource();
                    if (mActionButton != null) {
                        if (mActionButton instanceof EditButton) {
                           isEdited = true;
                        } else {
                           isEdited = false;
                        }
                    }
                    getJobOptionsOrder();
                    // The command runs only if the event source implements Command.
                    if(mActionButton instanceof Command)
                    ((Command)mActionButton).execute();
                }
            };

        mNewButton.addActionListener(al);
        mEditButton.addActionListener(al);
        mDuplicateButton.addActionListener(al);
        mDeleteButton.addActionListener(al);
	}
}
