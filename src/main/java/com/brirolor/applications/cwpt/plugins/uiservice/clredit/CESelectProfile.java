/*
 * Shows a modal or modeless dialog that lets the user pick one profile file from the editable
 * profile groups of a CESimpleDoc. The constructor fills a combo box with the group names, and
 * groupSelectionChanged loads the chosen group's server model into a sortable table with a name
 * column and, optionally, a date column. Selection listeners copy the highlighted name into a
 * read-only field and enable OK only for editable files. OK, Enter or a double click resolves the
 * row to a CBICCProfileSpec and disposes the dialog, and callers then read getSelectedProfile and
 * getSelectedGroup. The last used group is kept in the document preferences.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICCServer;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerProfModel;
import com.brirolor.applications.cwpt.swing.table.CustomJTabModel;
import com.brirolor.applications.cwpt.swing.table.CustomJTable;
import com.brirolor.applications.cwpt.swing.table.CustomJTableColumn;
import com.brirolor.applications.cwpt.swing.table.TableSorter;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFDateTimeUtil;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellRenderer;

/**
 * Dialog for selecting a profile from the editable profile groups of the
 * document.
 */
public class CESelectProfile extends JDialog {
	/**
	 * Source of group specs, server models, localization and preferences; it is set before the
	 * group list is read.
	 */
	private CESimpleDoc m_doc;

	/**
	 * List of profile groups.
	 */
	private Vector m_groupList;

	/**
	 * Server profile model associated with the selected profile group.
	 */
	private ICServerProfModel m_model;

	/**
	 * Profile file spec selected by user.
	 */
	private CBICCProfileSpec m_tFileSpec;

	/**
	 * Profile group spec selected by user.
	 */
	private EFDataSpec m_selectedGroupSpec;

	CustomJButton okButton;

	CustomJButton cancelButton;

	JComboBox groupChoice;

	JLabel groupLabel;

	CustomJTable profileList;

	CustomJTabModel m_Tablemodel;

	TableSorter tableSorter;

	/**
	 * Routes the window close box to the Cancel path, so closing the window never records a
	 * profile.
	 */
	static class SymWindow extends java.awt.event.WindowAdapter {

		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			if (object == owner)
				owner.cancelButton_ActionPerformed(null);
		}

		SymWindow(CESelectProfile adaptee) {
			owner = adaptee;
		}

		private CESelectProfile owner;
	}

	/**
	 * Single listener shared by both buttons; it dispatches by comparing the event source.
	 */
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == okButton)
				okButton_ActionPerformed(event);
			else if (object == cancelButton)
				cancelButton_ActionPerformed(event);

		}
	}

	/**
	 * Used to display the Name for the list selection.
	 **/
	class SymListSelection implements ListSelectionListener {

		/**
		 * Mirrors the selected row's name into the read-only field and then re-evaluates whether
		 * OK may be enabled. After Enter has been pressed, the row stored by the OK handler is
		 * used instead of the live selection.
		 */
		public void valueChanged(ListSelectionEvent e) {
			int rowIndex = profileList.getSelectedRow();

			/** Make the keyboard enter and selection to simmilar **/
			if (isEnterkey) {
				rowIndex = lastRowIndex;
			}

			if (rowIndex != -1) {
				String name = profileList.getValueAt(rowIndex, 0).toString();
				nameTextField.setText(name);
				nameTextField.setToolTipText(name);

				// display the first part of the name in the textfield
				nameTextField.setCaretPosition(0);
			} else {
				nameTextField.setText("");
			}

			enableSelect();
		}

	}

	static class SymMouse extends java.awt.event.MouseAdapter {
		public void mousePressed(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == owner.profileList)
				owner.profileList_MousePress(event);
		}

		SymMouse(CESelectProfile adaptee) {
			owner = adaptee;
		}

		private CESelectProfile owner;
	}

	/**
	 * Registered only on the group combo box, where a SELECTED event reloads the table.
	 */
	class SymItem implements java.awt.event.ItemListener {
		public void itemStateChanged(java.awt.event.ItemEvent event) {
			Object object = event.getSource();
			if (object == groupChoice)
				groupChoice_ItemStateChanged(event);
			else if (object == profileList) {
                profileList_itemStateChanged(event);
            }
		} // end itemStateChanged

	} // end class
	
	/**
	 * Renderer for the cells of the profile table.
	 */
	static class CustomJTableCellRenderer extends JLabel
			implements
				TableCellRenderer {
		/**
		 * The renderer draws opaque white cells and switches to the table's selection colors for
		 * selected rows.
		 */
		CustomJTableCellRenderer(CESelectProfile adaptee) {
			owner = adaptee;
			setOpaque(true);
			setBackground(Color.white);
		}

		// This method is called each time a cell in a column
		// using this renderer needs to be rendered.
		public java.awt.Component getTableCellRendererComponent(
				JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// Every cell value is cast to String, so the date column must hold preformatted text,
			// as groupSelectionChanged supplies it.
			setText((String) value);
			setFont(owner.okButton.getFont());
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			} else {
				// Otherwise, use the default foreground or background color.
				setForeground(table.getForeground());
				setBackground(Color.white);
			}
			return this;
		}

		private CESelectProfile owner;

	}

	JLabel nameLabel;

	JTextField nameTextField;

	private String[] locString = null;

	private String[] commonString = null;

	/**
	 * Set once the Enter key triggers OK. From then on, row lookups use lastRowIndex rather than
	 * the current selection.
	 */
	boolean isEnterkey;

	/**
	 * Row captured by okButton_ActionPerformed while isEnterkey is true.
	 */
	private int lastRowIndex;
	
	/**
	 * Builds the widgets in a fixed order, loads the groups, attaches the listeners and then
	 * selects a group. The OK button must exist before buildTable, because the table renderer and
	 * header take their font from it.
	 */
	public CESelectProfile(Frame parent, CESimpleDoc doc,
			boolean modal) throws EFDataServerException {
		super(parent, modal);

		// get the localized strings
		locString = CEResMgr.getLocalizedStrings(9);
		commonString = EFStringResMgr.getLocalizedStrings(0);

		Container contentPane = getContentPane();
		contentPane.setLayout(null);
		setVisible(false);
		setSize(430, 275);
		setForeground(EFPlatformUtils.getControlText());
		//
		okButton = new CustomJButton();
		okButton.setLabel(locString[0]);
		// Initialize the width of the buttons
		// for some locale, english one is not ok,
		// so we make the button longer
		int btnWidth = 83;
		// Widens both buttons for languages with longer labels. For example, French or German
		// gives 105 pixels, Italian gives 90, and Spanish or Japanese gives 100, against a default
		// of 83.
		if (EFStringResMgr.getDefaultLocale().getLanguage().equals(
				Locale.FRENCH.getLanguage())
				|| EFStringResMgr.getDefaultLocale()
						.getLanguage()
						.equals(Locale.GERMAN.getLanguage())) {
			btnWidth = 105;
		} else if (EFStringResMgr.getDefaultLocale()
				.getLanguage()
				.equals(Locale.ITALIAN.getLanguage())) {
			btnWidth = 90;
		} else if (EFStringResMgr.getDefaultLocale().getLanguage().equals("es")
				|| EFStringResMgr.getDefaultLocale().getLanguage().equals("ja")) {
			btnWidth = 100;
		} else if (EFStringResMgr.getDefaultLocale()
				.getLanguage()
				.equals(Locale.GERMAN.getLanguage())
				|| EFStringResMgr.getDefaultLocale().getLanguage().equals("nl")
				|| EFStringResMgr.getDefaultLocale().getLanguage().equals("pt")) {
			btnWidth = 95;
		}
		getRootPane().setDefaultButton(okButton);
		// On macOS, OK sits at y 226 below Cancel at y 192. Elsewhere the two positions are
		// swapped and a 12 point Dialog font is applied.
		okButton.setBounds(310, 226, btnWidth, 26);
		if (!SystemConfiguration.isMacOS()) {
			okButton.setFont(new Font("Dialog", Font.PLAIN, 12));
			okButton.setBounds(310, 192, btnWidth, 26);
		}
		okButton.setForeground(EFPlatformUtils.getControlText());
		contentPane.add(okButton);

		cancelButton = new CustomJButton();
		cancelButton.setLabel(commonString[1]);
		cancelButton.setBounds(310, 192, btnWidth, 26);
		// If Window or Unix environment, the font should be 12
		if (!SystemConfiguration.isMacOS()) {
			cancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
			cancelButton.setBounds(310, 226, btnWidth, 26);
		}
		cancelButton.setForeground(EFPlatformUtils.getControlText());
		contentPane.add(cancelButton);

		// On macOS the combo box is kept out of focus traversal, so Tab moves between the other
		// controls only.
		groupChoice = new JComboBox() {
			public boolean isFocusTraversable() {
				if (SystemConfiguration.isMacOS()) {
					return false;
				}
				return true;
			}
		};

		contentPane.add(groupChoice);
		groupChoice.setBounds(102, 226, 200, groupChoice
				.getPreferredSize().height);
		groupChoice.setForeground(EFPlatformUtils.getTextColor());
		//
		groupLabel = new JLabel(commonString[40] + commonString[38]);// file group name
		groupLabel.setBounds(12, 226, 90, 20);
		if (!SystemConfiguration.isMacOS()) {
			groupLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		contentPane.add(groupLabel);

		m_doc = doc;
		// Creates profileList, tableSorter and the scroll pane content. The listeners added later
		// depend on these objects existing.
		buildTable(m_doc);
		contentPane.add(scrollPane);

		nameLabel = new JLabel(commonString[27] +// Name
				commonString[38]);// :
		nameLabel.setBounds(12, 192, 90, 20);
		if (!SystemConfiguration.isMacOS()) {
			nameLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		contentPane.add(nameLabel);

		// read-only field: only caret navigation keys are processed
		nameTextField = new JTextField() {
			// Only Left, Right, Home and End reach the field, so the user can scroll through a
			// long name but cannot edit it.
			public void processKeyEvent(KeyEvent ke) {
				int key = ke.getKeyCode();
				if (key == KeyEvent.VK_LEFT || key == KeyEvent.VK_RIGHT
						|| key == KeyEvent.VK_HOME || key == KeyEvent.VK_END) {
					super.processKeyEvent(ke);
			
				}
			}
		};
		nameTextField.setBounds(102, 192, 200, 20);
		contentPane.add(nameTextField);

		setTitle(commonString[25]);

		setResizable(false);

		// show the start of long text
		nameTextField.setCaretPosition(0);
		// The selection color matches the dialog background, so selected text in the read-only
		// field does not stand out.
		nameTextField.setSelectionColor(getBackground());
		nameTextField.setSelectedTextColor(Color.black);
		nameTextField.setBackground(this.getBackground());
		
		m_doc = doc;
		m_groupList = m_doc.getGroupList();

		// Add items to group list and combo box
		for ( int ii = 0; ii < m_groupList.size(); ii++ ) {
			// Only groups whose server model exists and is editable are offered. Combo positions
			// therefore need not match indexes in m_groupList, which is why the selection is later
			// matched by text.
			ICServerProfModel model = 
				m_doc.getServerModel( ii, false ); 
			if ( model != null && model.isEditable() )
			{
				EFDataSpec groupSpec = 
					(EFDataSpec)m_groupList.elementAt( ii );				
				String groupName = groupSpec.getName();
				// The output group is shown under a name that depends on the document's profile
				// type. For CTP or proofer documents, groupSelectionChanged maps that name back to
				// the normal output key.
				if ( groupSpec.getServerKey().equals( "OUTPUT" ) ){
					int type = m_doc.getProfileType();				
					if ( type == ICCServer.kCTPType ){
						groupName = 
							m_doc.localize(
									ICCServer.getOutputProfileKey( ICCServer.kCTPType ) );
					}
					else if ( type == ICCServer.kProoferType ){
						groupName = 
							m_doc.localize(
									ICCServer.getOutputProfileKey( ICCServer.kProoferType ) );
					}
				}
                groupChoice.addItem( groupName );
			}
		}		

		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);

		SymAction lSymAction = new SymAction();
		okButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);

		SymItem lSymItem = new SymItem();
		groupChoice.addItemListener(lSymItem);
		
		// Mouse presses go to profileList_MousePress, which detects double clicks.
		profileList.getSelectionModel().addListSelectionListener(new SymListSelection());

		SymMouse aSymMouse = new SymMouse(this);
		profileList.addMouseListener(aSymMouse);	
		
		// Enter is handled here so that it acts like OK on the current row.
		profileList.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent ke) {
				if (ke.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
					// Consumed so that the table does not first move the selection to the next row.
					ke.consume();
					isEnterkey = true;
					okButton_ActionPerformed(null);
				}
			}
		});
		
		// Initialize group selection
		groupChoice.setSelectedIndex( 0 );
		// setSelectedIndex(0) has already fired the item listener. The restored preference may
		// fire it again, and the explicit call below makes sure the table is loaded even if no
		// item event changed the selection.
		loadSettings(); // Adjusts groupChoice selection		
		groupSelectionChanged(); // Load the listbox
	}

	// Adjust for the insets so content isn't cut off
	public void addNotify() {
		// The size is read before super.addNotify, because the real insets are only known once the
		// native peer exists.
		Dimension d = getSize();
		super.addNotify();

		if (fComponentsAdjusted) {
			return;
		}


		// Adjust size of frame according to the insets
		setSize(getInsets().left + getInsets().right + d.width, getInsets().top
				+ getInsets().bottom + d.height);
		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(getInsets().left, getInsets().top);
			components[i].setLocation(p);
		}
		// The adjustment runs once only. With a top inset of 22 and zero elsewhere, 430 by 275
		// becomes 430 by 297 and every child component moves down 22 pixels.
		fComponentsAdjusted = true;
	}

	/**
	 * Guards addNotify against enlarging and shifting the components twice.
	 */
	boolean fComponentsAdjusted = false;
	

	/**
	 * Table that received the previous mouse press. A second press on the same table with a click
	 * count above one counts as a double click.
	 */
	private CustomJTable m_lastItem;

	public CESelectProfile(Frame parent,CESimpleDoc doc,
			String title,boolean modal) throws EFDataServerException {
		this(parent, doc, modal);
		setTitle(title);
	}

	/**
	 * Centers the dialog on its parent and clamps it to the screen. With the parent at 100,100 and
	 * sized 800 by 600, a 430 by 275 dialog lands at 285,262, and negative or overflowing
	 * coordinates are pulled back within the screen.
	 */
	public void setVisible(boolean show) {
		if (show) {
			// Center dialog within parent window, kept on screen
			Point point = getParent().getLocation();
			Dimension dim0 = Toolkit.getDefaultToolkit().getScreenSize();
			
			Dimension dim1 = getParent().getSize();
			Dimension dim2 = getSize();
			Point location = new Point(point.x + (dim1.width - dim2.width)
					/ 2, point.y + (dim1.height - dim2.height) / 2);
			location.x = Math.max(0, Math.min(location.x, dim0.width
					- dim2.width));
			location.y = Math.max(0, Math.min(location.y, dim0.height
					- dim2.height));
			setLocation(location);
		}

		super.setVisible(show);
	} // end setVisible
	
	/**
	 * Enables or disables OK from the editable flag of the file whose description matches the
	 * row's name. If no row is selected or no file matches, the button keeps its current state.
	 */
	public void enableSelect() {
		int rowIndex = profileList.getSelectedRow();

		/** Make the keyboard enter and selection to simmilar **/
		if (isEnterkey) {
			rowIndex = lastRowIndex;
		}

		if (rowIndex < 0)
			return;

		// Rows hold descriptions rather than indexes, so getFileIndex maps the name back to a file
		// of m_model.
		String profileName = (String) profileList.getValueAt(rowIndex, 0);

		int sIndex = getFileIndex(profileName);
		if (sIndex < 0 || sIndex >= m_model.getNumFiles()) {
		} else {
			ICServerFile file = 
				(ICServerFile)m_model.getFile(sIndex);
			okButton.setEnabled(file.isEditable());
		}

	}

	/**
	 * Resolves the selected row to a profile spec, stores it in m_tFileSpec, and closes the
	 * dialog. If no row is selected, nothing happens and the dialog stays open.
	 */
	void okButton_ActionPerformed(java.awt.event.ActionEvent event) {
		int rowIndex;

		// select the row of item selected by user
		rowIndex = profileList.getSelectedRow();

		/** Make the keyboard enter and selection to simmilar **/
		if (isEnterkey) {
			// Remembers the row chosen by Enter, so later lookups through isEnterkey see the same
			// row.
			lastRowIndex = rowIndex;
		}

		if (rowIndex == -1)
			return;

		// The group choice is saved before the dialog is hidden, so the next dialog reopens on
		// this group.
		saveSettings();

		setVisible(false);
		Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

		// get the selected file spec
		String profileName = profileList
				.getValueAt(rowIndex, 0)
				.toString();

		int sIndex = getFileIndex(profileName);
		if (sIndex < 0 || sIndex >= m_model.getNumFiles()) {
			m_tFileSpec = null;
		} else {
			ICServerFile file = 
				(ICServerFile)m_model.getFile(sIndex);
			m_tFileSpec = file.getDataSpec();
		}
		// The stored spec outlives dispose, and callers read it through getSelectedProfile.
		dispose();
	}

	/**
	 * Leaves m_tFileSpec untouched, so getSelectedProfile returns null if OK was never completed.
	 */
	void cancelButton_ActionPerformed(java.awt.event.ActionEvent event) {
		setVisible(false);
		dispose();
	} // end cancelButton_ActionPerformed

	/**
	 * Mouse click handler.
	 */
	private void profileList_MousePress(MouseEvent event) {
		// On the first press m_lastItem is recorded. On the double-click press it is cleared
		// before OK runs, so a third click does not fire OK again.
		CustomJTable item = (CustomJTable) event.getSource();
		if (m_lastItem == item && event.getClickCount() > 1) {
			m_lastItem = null;
			onListDoubleClick();
		} else {
			m_lastItem = item;
		}
	}

	/**
	 * Perform OK action when a listbox item is double clicked
	 */
	private void onListDoubleClick() {
		// A double click on a read-only file does nothing, because OK is disabled for it.
		if (okButton.isEnabled())
			okButton_ActionPerformed(null);
	}
	
	/**
	 * Returns null when no row is selected, or when OK never stored a spec, because m_tFileSpec is
	 * only replaced while it is non-null. Otherwise it re-resolves the spec from the current row.
	 */
	public CBICCProfileSpec getSelectedProfile() {
		int rowIndex = profileList.getSelectedRow();

		/** Make the keyboard enter and selection to simmilar **/
		if (isEnterkey) {
			rowIndex = lastRowIndex;
		}

		if (rowIndex == -1)
			return null;

		// get the selected file spec
		String profileName = profileList.getValueAt(rowIndex, 0).toString();

		int sIndex = getFileIndex(profileName);
		if (sIndex < 0 || sIndex >= m_model.getNumFiles()) {
			if (m_tFileSpec != null)
				m_tFileSpec = null;
		} else {
			ICServerFile file = 
				(ICServerFile)m_model.getFile(sIndex);
			if (m_tFileSpec != null)
				m_tFileSpec = file.getDataSpec();
		}
		return m_tFileSpec;
	} // end getSelectedProfile

	/**
	 * Method SelectedGroup
	 */
	public EFDataSpec getSelectedGroup() {
		// Holds the group spec last loaded by groupSelectionChanged, even if the dialog was
		// cancelled.
		return m_selectedGroupSpec;
	} // end SelectedGroup

	/**
	 * Handle list selection change.
	 */
	void profileList_itemStateChanged(java.awt.event.ItemEvent event) {
		if (event.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
			int rowIndex = profileList.getSelectedRow();

			/** Make the keyboard enter and selection to simmilar **/
			if (isEnterkey) {
				rowIndex = lastRowIndex;
			}

			String name = profileList.getValueAt(rowIndex, 0).toString();
			nameTextField.setText(name);
			nameTextField.setToolTipText(name);
			nameTextField.setCaretPosition(0);
		}

	}

	/**
	 * Handle group combo box change.
	 */
	void groupChoice_ItemStateChanged(java.awt.event.ItemEvent event) {
		// Deselection events are ignored, so one combo change reloads the table only once.
		if (event.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
			groupSelectionChanged();
		}
	}

	/**
	 * Reload listbox for current group.
	 */
	void groupSelectionChanged() {
		// clear the list
		int iRowCount = 
			((CustomJTabModel)profileList.getModel()).getRowCount();
		
		// Rows are removed from last to first, so each remaining row index stays valid during
		// removal.
		for ( int iIdx = iRowCount - 1; iIdx >= 0; --iIdx )
		{
			((CustomJTabModel)profileList.getModel()).removeRow(iIdx);
		}
		
		// reset table sorting
		tableSorter.resetSortType();
		
		int i, j;
		// Stays 0 unless a file is reported as the default, so the first row is preselected by
		// default.
		int selRow = 0;

		String data[] = null;
		
		String selectedItem = 
			(String) groupChoice.getSelectedItem();

		// for purposes of searching, map the direction-dependent key
		// for final output to the "output" key:
		if (selectedItem.equals(
				m_doc.localize(
						ICCServer.getOutputProfileKey( ICCServer.kProoferType ) ) )||
				selectedItem.equals( 
						m_doc.localize( 
								ICCServer.getOutputProfileKey( ICCServer.kCTPType ) ))) {
			// The CTP and proofer display names both map to the normal output key. This lets the
			// loop below find the group whose server key is the output key.
			selectedItem = 
				m_doc.localize(
						ICCServer.getOutputProfileKey( ICCServer.kNormalType ) );
		} 
		
		for ( i = 0; i < m_groupList.size(); i++ )
		{
			EFDataSpec groupSpec = 
				(EFDataSpec)m_groupList.elementAt( i );
			// Matching compares the combo text with the localized server key, so a group is found
			// only when its displayed name equals that localized key.
			if ( selectedItem.equals( 
					m_doc.localize( groupSpec.getServerKey() ) ) ) 
			{
				try { 
					m_model	= m_doc.getServerModel( i, false );
					data = new String[2];
					for (j = 0; j < m_model.getNumFiles(); j++) {
						ICServerFile file = 
							(ICServerFile)m_model.getFile(j);
						CBICCSettingPart iccFileSettings = 
							file.getSettingsPart();
						data[0] = iccFileSettings.getDescription();
						// The date column is filled only when the document shows dates. The
						// formatted text matches the String cast in the renderer.
						if (m_doc.isShowDateTime()) {
							Date date = iccFileSettings.getModifyDate();
							if (date != null) {
								String dateString =
									EFDateTimeUtil.getDateFormat().format(date);
								data[1] = dateString;
							} else
								data[1] = "";
						}						
					
						// Default profile is used, the item is selected.
						if (m_model.getDefaultValue(file) != 0) {
							// When several files are defaults, the last one wins. For example,
							// defaults at rows 1 and 3 select row 3.
							selRow = j;
						}
							
						Vector v = new Vector();
						v.addElement(data[0]);
						v.addElement(data[1]);
						((CustomJTabModel)profileList.getModel()).addRow(data);
					}
					
					// Scrolls so the selected row is visible. On an empty group this call throws,
					// and the catch block below absorbs it, so the group spec is still recorded.
					profileList.setRowSelectionInterval(selRow, selRow);
					Rectangle rect = new Rectangle(scrollPane.getSize().width,
							scrollPane.getViewport().getSize().height);
					// The scroll target is row times row height; for example, row 5 at
					// height 16 gives y = 80.
					rect.y = profileList.getSelectedRow() 
							* profileList.getRowHeight();
					scrollPane.getViewport().scrollRectToVisible(rect);

				} catch (Exception e) {
				}
				// Recorded even when loading failed. The loop stops at the first matching group.
				m_selectedGroupSpec = groupSpec;
				break;
			}
		}

	} // end groupSelectionChanged

	/**
	 * Linear search by description that returns the first match or -1. If two files share a
	 * description, the later one can never be reached.
	 */
	private int getFileIndex(String szFileName) {
		for (int i = 0; i < m_model.getNumFiles(); i++) {
			ICServerFile file = 
				(ICServerFile)m_model.getFile(i);	
			CBICCSettingPart iccFileSettings = file.getSettingsPart();
			if (szFileName.equals(iccFileSettings.getDescription())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * If the saved name is not in the combo box, JComboBox leaves the current selection unchanged.
	 */
	private void loadSettings() {
		// Retrieve the last used profile group
		String sGroupChoicePrev 
			= (String) m_doc.getPref("ProfileGroupChoice");
		if (sGroupChoicePrev != null) {
			// Attempt to restore it
			groupChoice.setSelectedItem( sGroupChoicePrev );
		}
	}

	/**
	 * Stores the displayed group name, which may be the localized output name, and loadSettings
	 * restores it by that same text.
	 */
	private void saveSettings() {
		String sGroupChoiceCurr = (String) groupChoice.getSelectedItem();
		if (sGroupChoiceCurr != null) {
			m_doc.setPref(
					"ProfileGroupChoice",
					sGroupChoiceCurr);
		}
	}

	/**
	 * Refreshes the table only when the changed model is the one shown, compared by identity.
	 */
	public void updateICCViews(ICServerProfModel aModel,
			CBICCProfileSpec aSpec) {
		if (m_model == aModel) {
			groupSelectionChanged();
		}
	}

	/**
	 * Created as a field initializer, so it exists before buildTable adds the table to its
	 * viewport.
	 */
	JScrollPane scrollPane = new JScrollPane();

	/**
	 * Builds the table model, the column model and the sorter. Only the Name column is created
	 * when dates are hidden, so every row must still supply at least the name at index 0.
	 */
	private void buildTable(CESimpleDoc doc) {
		String[] columnNames = null;
		

		// The date column is shown only when the preference asks for it
		if ( doc.isShowDateTime() )
		{
			columnNames = new String[2];
			columnNames[0] = new String(commonString[27]);// Name
			columnNames[1] = new String(commonString[24]);// Date	
		}
		else
		{
			columnNames = new String[1];
			columnNames[0] = new String(commonString[27]);// Name
		}
		
		Vector ColIdentifiers = new Vector();
		for ( int i = 0; i < columnNames.length; i++ )
			ColIdentifiers.addElement( columnNames[i] );
		
		m_Tablemodel = new CustomJTabModel(ColIdentifiers);
		DefaultTableColumnModel defaultColMdl = 
			new DefaultTableColumnModel();
		
		CustomJTableColumn str_Column = new CustomJTableColumn();
		str_Column.setColumnType(TableSorter.STRING);
		str_Column.setCellRenderer(new CustomJTableCellRenderer(this));
		CustomJTableColumn date_Column = new CustomJTableColumn();
		date_Column.setColumnType(TableSorter.DATE);
		date_Column.setCellRenderer(new CustomJTableCellRenderer(this));

		// Each column's model index ties it to the matching position in the row data, 0 for the
		// name and 1 for the date.
		if ( columnNames.length == 2 )		
		{
			str_Column.setHeaderValue(columnNames[0]);
			date_Column.setHeaderValue(columnNames[1]);
			str_Column.setModelIndex(0);
			date_Column.setModelIndex(1);
			defaultColMdl.addColumn(str_Column);
			defaultColMdl.addColumn(date_Column);
		}
		else
		{
			str_Column.setHeaderValue(columnNames[0]);
			str_Column.setModelIndex(0);
			defaultColMdl.addColumn(str_Column);
		}

		profileList = new CustomJTable(m_Tablemodel, defaultColMdl);
		profileList.initTable();

		ImageIcon upIcon = new ImageIcon(
				"appls/plugins/images/up.jpg");
		ImageIcon dnIcon = new ImageIcon(
				"appls/plugins/images/dn.jpg");
		// The sorter takes over header clicks and uses the column types set above to sort names as
		// strings and dates as dates.
		tableSorter = new
			TableSorter(profileList, ColIdentifiers, upIcon, dnIcon);
		tableSorter.initailizeTableHeader();

		tableSorter.initHeaderClickListener();
		tableSorter.validate(1); // acending

		scrollPane.getViewport().add(profileList);
		scrollPane.getViewport().setBackground(Color.white);
		scrollPane.setBounds(12, 12, 400, 156);
		
		// Header font follows the OK button font, which is 12 point Dialog outside macOS.
		profileList.getTableHeader().setFont(okButton.getFont());
	}
}
