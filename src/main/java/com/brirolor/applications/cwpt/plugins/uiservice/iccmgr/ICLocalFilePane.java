/*
 * Builds the local-file panel: a path combo with a Browse button on top, a sortable
 * single-selection file table in the middle and a view-as combo at the bottom. Entering or
 * browsing to a folder goes through PathPane.updateAllViews, which saves preferences, pushes the
 * path into the shared ICLocalFileModel through updateViews and then asks ICCManager to refresh
 * its views. The table reads rows live from that model through LocalTableModel, header clicks
 * re-sort the model, and selection changes are passed to the parent as the current ICFile. Column
 * widths, sort column and order, the view mode and a recent-path history are stored in
 * saveSettings and reapplied in loadTableSettings, which also runs on every paint.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICFile;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Owns the table and the three sub-panes; the nested panes and listeners reach back through their
 * owner field to the shared model, table and localized string arrays.
 */
class ICLocalFilePane extends JPanel {
	/**
	 * Receives updateAllViews and optionBox calls, so the other views follow this pane's path and
	 * selection.
	 */
	ICCManager m_parent;
	public ViewAsPane m_viewAs;
	public PathPane m_path;
	/**
	 * Maps a view-as combo index to the mode handed to the file model; the constructor fills it
	 * with the identity 0, 1, 2.
	 */
	private int[] m_modes;
	/**
	 * Current view-as index; ViewAsActionListener compares the combo selection against it to skip
	 * a selection that changes nothing.
	 */
	private int m_curIndex;

	@SuppressWarnings("serial")
	static class ViewAsPane extends JPanel {
		class ViewAsActionListener implements ActionListener {
			@SuppressWarnings("unchecked")
			public void actionPerformed(ActionEvent evt) {
				Object object = evt.getSource();
				if (object == combo) {
					int index = combo.getSelectedIndex();
					if (index == owner.m_curIndex)
						return;
					// Read before the model swap because setModel drops the selection; the row is
					// restored by index, so it may point at a different file if the new mode
					// reorders rows.
					int selectedRow = owner.mtable.getSelectedRow();
					owner.setMode(index);
					owner.mlocalFileModel.setMode(owner.m_curIndex);
					// A new model makes the JTable, which auto-creates columns, rebuild its
					// columns for the new mode's column count; that discards the header and cell
					// renderers, which loadTableSettings reinstalls.
					LocalTableModel newTabModel = new LocalTableModel(owner,
							owner.mlocalFileModel);
					owner.mtable.setModel(newTabModel);
					owner.mtable.revalidate();
					if (selectedRow != -1)
						owner.mtable.addRowSelectionInterval(selectedRow,
								selectedRow);
					// Cleared so setColumnWidth sizes columns from their content instead of saved
					// widths, which belonged to the previous mode's columns.
					owner.loadPrefColWidth = false;
					owner.loadTableSettings();

					// Adjusting column width when combo box selection is
					// changed
					if (!SystemConfiguration.isMacOS())
						owner.adjustColumnWidths();

					owner.saveSettings();
				}
			}
		}

		private final ICLocalFilePane owner;
		private JLabel label;
		private JComboBox combo;

		ViewAsPane(ICLocalFilePane owner) {
			this.owner = owner;
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

			JPanel childpanel = new JPanel();
			childpanel.setLayout(new BoxLayout(childpanel, BoxLayout.X_AXIS));
			childpanel.add(new Box.Filler(new Dimension(10, 10), new Dimension(
					10, 10), new Dimension(10, 10)));

			label = new JLabel(owner.commonString[40] + owner.commonString[38],
					JLabel.LEFT);
			childpanel.add(label);
			childpanel.add(new Box.Filler(new Dimension(5, 5), new Dimension(5,
					5), new Dimension(5, 5)));
			// On macOS this combo, like the browse button, path combo and table below, reports
			// itself as not focus traversable, so keyboard focus traversal skips it.
			combo = new JComboBox() {
				public boolean isFocusTraversable() {
					if (SystemConfiguration.isMacOS())
						return false;
					else
						return true;
				}
			};
			// The item order fixes the indexes 0, 1 and 2 that become m_curIndex and the model
			// mode.
			combo.addItem(owner.commonString[27]);
			combo.addItem(owner.locString[0]);
			combo.addItem(owner.locString[1]);
			combo.setForeground(EFPlatformUtils.getTextColor());

			ViewAsActionListener actionListener = new ViewAsActionListener();
			combo.addActionListener(actionListener);
			childpanel.add(combo);

			childpanel.add(new Box.Filler(new Dimension(10, 10), new Dimension(
					10, 10), new Dimension(10, 10)));
			add(childpanel);
			add(new Box.Filler(new Dimension(250, 10), new Dimension(250, 10),
					new Dimension(250, 10)));
		}

		/**
		 * Selecting programmatically fires ViewAsActionListener; loadPrefSettings sets m_curIndex
		 * first so the listener returns at once.
		 */
		public void setCurIndex(int i) {
			combo.setSelectedIndex(i);

		}
	}

	@SuppressWarnings("serial")
	static class PathPane extends JPanel {
		@SuppressWarnings("serial")
		static class BrowseAction implements ActionListener {
			/**
			 * Background thread whose only job is to hand onBrowse to the event thread and wait
			 * for it to finish.
			 */
			static class MyBrowseThread extends Thread {
				private final BrowseAction browseAction;

				public void run() {
					try {
						// invokeAndWait blocks this thread until the chooser closes, so isAlive
						// stays true for the whole browse and BrowseAction starts no second one.
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								browseAction.pathPane.onBrowse();
							}
						});
					} catch (InvocationTargetException e) {
						// Rethrows the exception raised inside onBrowse unchecked on this
						// background thread.
						throw new RuntimeException(e.getCause());
					} catch (InterruptedException e) {
					}
				}

				MyBrowseThread(BrowseAction browseAction) {
					this.browseAction = browseAction;
				}
			}

			private final PathPane pathPane;
			private MyBrowseThread m_BrowseThread;

			/**
			 * Synchronized together with the alive check so that clicks while a chooser is open
			 * start no new thread.
			 */
			public synchronized void actionPerformed(ActionEvent event) {
				Object object = event.getSource();
				if (object == pathPane.browseButton) {
					if (m_BrowseThread == null || !m_BrowseThread.isAlive()) {
						m_BrowseThread = new MyBrowseThread(this);
						// Daemon, so an open browse thread does not keep the JVM running on exit.
						m_BrowseThread.setDaemon(true);
						m_BrowseThread.start();
					}
				}
			}

			BrowseAction(PathPane pathPane) {
				this.pathPane = pathPane;
			}
		}

		final ICLocalFilePane owner;

		JComboBox pathCombo;

		private JButton browseButton;

		PathPane(ICLocalFilePane owner) {
			this.owner = owner;
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			add(new Box.Filler(new Dimension(250, 5), new Dimension(250, 5),
					new Dimension(250, 5)));
			JPanel cpanel = new JPanel();
			cpanel.setLayout(new BoxLayout(cpanel, BoxLayout.X_AXIS));
			browseButton = new JButton(owner.locString[2]) {
				public boolean isFocusTraversable() {
					if (SystemConfiguration.isMacOS())
						return false;
					else
						return true;
				}
			};
			// Outside the Japanese locale, and not on macOS, the button uses 12-point Helvetica;
			// otherwise it keeps the look-and-feel font.
			if (!Locale.getDefault().getLanguage().equals(
					Locale.JAPANESE.getLanguage())) {
				if (!SystemConfiguration.isMacOS())
					browseButton.setFont(new Font("Helvetica", Font.PLAIN, 12));
			}
			BrowseAction action = new BrowseAction(this);
			browseButton.addActionListener(action);
			// Pinning minimum to the preferred size keeps BoxLayout from shrinking the button
			// below its label width.
			Dimension d = browseButton.getPreferredSize();
			browseButton.setPreferredSize(d);
			browseButton.setMinimumSize(d);
			cpanel.add(browseButton);
			// Without platform path support the button stays disabled and the path can only be
			// typed.
			if (!EFPlatformUtils.canGetPathName())
				browseButton.setEnabled(false);
			cpanel.add(new Box.Filler(new Dimension(3, d.height), new Dimension(
					3, d.height), new Dimension(6, d.height)));
			pathCombo = new JComboBox() {
				public boolean isFocusTraversable() {
					if (SystemConfiguration.isMacOS())
						return false;
					else
						return true;
				}
			};

			Dimension d1 = pathCombo.getPreferredSize();
			if (!SystemConfiguration.isMacOS()) {
				pathCombo.setFont(new Font("Helvetica", Font.PLAIN, 12));
				pathCombo.setPreferredSize(new Dimension(100, d1.height));
			}
			pathCombo.setEditable(true);
			pathCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					Object object = evt.getSource();
					if (object == pathCombo) {
						// The constructor's setListItems fires action events on this combo while
						// the flag is true; the guard keeps those from reloading views before the
						// pane is built.
						if (!owner.m_bbeforeProfileshow) {
							updateAllViews();
							// Rebuilds the drop-down from the history that saveSettings, called
							// inside updateAllViews, has just updated.
							setListItems(owner.m_doc.getPrevPath());
							owner.loadPrefColWidth = false;
						}
					}
				}
			});
			// Enter reloads the folder even when the typed text equals the current selection.
			pathCombo.addKeyListener(new PathComboKeyListener(this));
			if (SystemConfiguration.isMacOS()) {
				JPanel dummyPanel = new JPanel();
				{
					// On macOS the combo gets a fixed 250-pixel width, 225 for German, inside a
					// left-aligned FlowLayout panel.
					int offWidth = 250;
					String lang = EFStringResMgr.getDefaultLocale()
							.getLanguage();
					if (lang != null && lang.equals("de"))
						offWidth = 225;
					dummyPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
					pathCombo.setMinimumSize(new Dimension(offWidth, 21));
					pathCombo.setMaximumSize(new Dimension(offWidth, 21));
					pathCombo.setPreferredSize(new Dimension(offWidth, 21));
					dummyPanel.add(pathCombo);
				}
				cpanel.add(dummyPanel);
			} else
				cpanel.add(pathCombo);
			add(cpanel);

		}

		@SuppressWarnings("static-access")
		public void updateAllViews() {
			File path = new File(getPath());
			if (path.exists() && path.isDirectory())
				owner.saveSettings();
			else 
			{
				owner.m_parent.optionBox(
						owner.commonString[5],
						owner.errorString[59] ,
						-1, 0);

			}
			owner.updateViews(true);
			owner.m_parent.updateAllViews();
		}

		/**
		 * Replaces every entry with list, in order; the caret is moved to 0 so the start of a long
		 * path stays visible in the editor.
		 */
		final void setListItems(String[] list) {
			pathCombo.removeAllItems();
			for (int i = 0; i < list.length; i++) {
				pathCombo.addItem(list[i]);
			}
			((JTextField) pathCombo.getEditor().getEditorComponent())
					.setCaretPosition(0);
		}

		void setPath(String aPath) {
			pathCombo.setSelectedItem(aPath);
		}

		/**
		 * Returns what is selected or entered in the editable combo, so it may be null when the
		 * combo is empty, or a path that does not exist.
		 */
		String getPath() {
			return (String) pathCombo.getSelectedItem();
		}

		/**
		 * Runs on the event thread while the browse thread waits for it. The frame is disabled while
		 * the chooser is open and always re-enabled in finally. A RuntimeException from the platform
		 * chooser falls back to ICBrowseDlg.
		 */
		private void onBrowse() {
			String sPath = null;
			JFrame frame = owner.m_doc.getFrame();
			try {
				frame.setEnabled(false);
				sPath = EFPlatformUtils.getPathName(getPath(), frame);
			} catch (RuntimeException e) {
				frame = owner.m_doc.getFrame();
				ICBrowseDlg dlg = new ICBrowseDlg(frame);
				dlg.setVisible(true);
				if (dlg.isOKPressed())
					sPath = dlg.getDescription();
			} finally {
				frame.setEnabled(true);
				frame.requestFocus();
			}
			// Null means the chooser or fallback dialog was cancelled.
			if (sPath == null)
				return;
			// Ensures a trailing separator, so on Windows C:\data becomes C:\data\ and history
			// entries share one form.
			if (!sPath.endsWith(File.separator))
				sPath = sPath + File.separator;
			File path = new File(sPath);
			if (path.exists() && path.isDirectory()) {
				setPath(sPath);

				updateAllViews();
				return;
			} else {
				owner.m_parent.optionBox(
						owner.commonString[5],
						owner.errorString[59] ,
						-1, 0);
			}
		}
	}

	@SuppressWarnings("serial")
	static class TablePane extends JPanel {
		/**
		 * Wraps the table in a scroll pane with 10-pixel fillers above and below.
		 */
		final ICLocalFilePane owner;
		JTable mTable;
		JScrollPane scrollPane;

		TablePane(ICLocalFilePane owner, JTable aTable) {
			this.owner = owner;
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			add(new Box.Filler(new Dimension(250, 10), new Dimension(250, 10),
					new Dimension(250, 10)));
			setBorder(BorderFactory.createEmptyBorder());

			mTable = aTable;
			// Escape handling lives in TableKeyListener.
			mTable.addKeyListener(new TableKeyListener(this));
			scrollPane = new JScrollPane(mTable);
			// A white viewport keeps the area below the last row the same colour as unselected
			// cells.
			scrollPane.getViewport().setBackground(Color.white);
			add(scrollPane);
			add(new Box.Filler(new Dimension(250, 10), new Dimension(250, 10),
					new Dimension(250, 10)));
		}
	}

	/**
	 * Enter in the path combo loads the typed folder.
	 */
	static class PathComboKeyListener extends KeyAdapter {
		private final PathPane pathPane;

		PathComboKeyListener(PathPane pathPane) {
			this.pathPane = pathPane;
		}

		public void keyPressed(KeyEvent ke) {
			if (ke.getKeyCode() == KeyEvent.VK_ENTER)
				pathPane.updateAllViews();
		}
	}

	/**
	 * Escape clears the local selection and tells the other views that nothing is selected.
	 */
	static class TableKeyListener extends KeyAdapter {
		private final TablePane tablePane;

		TableKeyListener(TablePane tablePane) {
			this.tablePane = tablePane;
		}

		public void keyPressed(KeyEvent ke) {
			if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
				tablePane.mTable.clearSelection();
				tablePane.owner.m_parent.updateAllViews(null);
			}
		}
	}

	/**
	 * Column names and rowData are copied at construction, but every getter reads filemodel
	 * directly, so counts and cells follow later sorts and path changes in the model without a new
	 * table model.
	 */
	static class LocalTableModel extends AbstractTableModel 
	{
		private final ICLocalFilePane owner;
		private Object columnNames[];
		private Object rowData[][];
		ICLocalFileModel filemodel;
		int numCols;
		int numRows;

		public LocalTableModel(ICLocalFilePane owner,ICLocalFileModel localModel) 
		{
			this.owner = owner;
			filemodel = null;
			filemodel = localModel;

			numCols = filemodel.getNumColumns();
			numRows = filemodel.getNumRows();

			columnNames = new Object[numCols];
			rowData = new Object[numRows][numCols];
			for(int i=0;i<numCols ;i++) 
			{
				columnNames[i] = filemodel.getICColumnLabel(i);
			}
			for(int j=0;j<numRows ;j++) 
			{
				for(int k=0;k<numCols ;k++) 
				{
					rowData[j][k] = filemodel.getICDataItem(j,k);
				}
			}
		}

		public int getRowCount() 
		{
			return filemodel.getNumRows();
		}

		public int getColumnCount() 
		{
			return filemodel.getNumColumns();
		}

		public Object getValueAt(int r, int c)
		 {
			return filemodel.getICDataItem(r,c);
		}

		public String getColumnName(int c)
		{
			return filemodel.getICColumnLabel(c).toString();
		}
	}

	/**
	 * Header renderer installed per column by loadTableSettings; it sizes each header cell to its
	 * column's preferred width and uses the look-and-feel header border.
	 */
	static class CustomTableHeaderRenderer extends DefaultTableCellRenderer {
		private final ICLocalFilePane owner;

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus,
				int rowIndex, int vColIndex) {

			if (!Locale.getDefault().getLanguage().equals(
					Locale.JAPANESE.getLanguage()))
				setFont(new Font("Helvetica", Font.PLAIN, 12));
			setText(value.toString());
			setHorizontalAlignment(LEFT);

			// to control the height of table header
			setPreferredSize(new Dimension(owner.mtable.getColumnModel()
					.getColumn(vColIndex).getPreferredWidth(),
					getPreferredSize().height));

			setMinimumSize(new Dimension(owner.mtable.getColumnModel()
					.getColumn(vColIndex).getPreferredWidth(),
					getPreferredSize().height));
			setIcon(null);

			setBorder(UIManager.getBorder("TableHeader.cellBorder"));

			return this;
		}

		/**
		 * These empty overrides keep the renderer, which is only stamped while painting, from
		 * triggering layout or property-change events on each call.
		 */
		public void validate() {
		}

		public void revalidate() {
		}

		protected void firePropertyChange(String propertyName, Object oldValue,
				Object newValue) {
		}

		public void firePropertyChange(String propertyName, boolean oldValue,
				boolean newValue) {
		}

		CustomTableHeaderRenderer(ICLocalFilePane owner) {
			this.owner = owner;

		}
	}

	static class ColumnHeaderListener extends MouseAdapter {
		/**
		 * Sorts the model on the clicked column and keeps the same file selected and visible
		 * afterwards.
		 */
		public void mouseClicked(MouseEvent evt) {
			JTable table = ((JTableHeader) evt.getSource()).getTable();
			if (table != owner.mtable) {
				System.out.println("You are not doing right");
			}
			TableColumnModel colModel = table.getColumnModel();

			int vColIndex = 0;
			// This is the view index; customizeTable turns off column reordering, so it is also
			// the model column index passed to doSort.
			vColIndex = colModel.getColumnIndexAtX(evt.getX());
			table.convertColumnIndexToModel(vColIndex);

			// The selected file object is kept so the selection can be found again after rows
			// move.
			Object origSelectedFile = null;
			Vector files = owner.mlocalFileModel.getFiles();
			int selectedRow = owner.mtable.getSelectedRow();
			if(selectedRow >= 0 && selectedRow < files.size()){
				origSelectedFile = files.elementAt( selectedRow );
			}
			
			int sortingCol = owner.mlocalFileModel
					.getSortingColumn();
			boolean sortingOrder = owner.mlocalFileModel
					.getSortingOrder();

			// Clicking the column already sorted flips its order; for example ascending on column
			// 1 becomes descending, while a click on column 2 starts ascending.
			if (sortingCol == vColIndex) {
				sortingOrder = !sortingOrder;
			} else {
				sortingOrder = true; // Ascending
			}
			owner.mlocalFileModel.doSort(vColIndex, sortingOrder);

			// With no selection nothing below selects a row, so the table is repainted here to
			// show the new order.
			if( selectedRow < 0 ){
				table.revalidate();
				table.repaint();
			}
			
			files = owner.mlocalFileModel.getFiles();
			// Finds the file by identity in the sorted list and reselects its new row; if it is
			// not found, selectedRow keeps its old value.
			for(int i=0,max=files.size();i<max;i++ ){
				Object file = files.elementAt( i );
				if( file == origSelectedFile ){
					table.clearSelection();
					selectedRow = i;
					table.addRowSelectionInterval(selectedRow, selectedRow);
					break;
				}
			}
			// Skipped when selectedRow is -1.
			owner.scrollToVisible(selectedRow);
		}

		private final ICLocalFilePane owner;

		ColumnHeaderListener(ICLocalFilePane owner) {
			this.owner = owner;
		}
	}

	class SelectionListener implements ListSelectionListener {
		/**
		 * Forwards each new selected row to the parent as an ICFile; prevSelectedRow filters the
		 * repeated events one selection change produces.
		 */
		public void valueChanged(ListSelectionEvent e) {
			mtable.revalidate();
			mtable.repaint();
			// Ignore extra messages.
			int selectedRow = mtable.getSelectedRow();
			if (selectedRow == prevSelectedRow)
				return;
			else if (prevSelectedRow != selectedRow)
				prevSelectedRow = selectedRow;

			// Updating all views with the newly selected file
			if (selectedRow != -1) {
				ICFile file = mlocalFileModel.getFile(selectedRow);
				m_parent.updateAllViews(file);
			}

		}
	}

	static class TableMouseListener extends MouseAdapter {

		/**
		 * Keeps prevSelectedRow in step with the row under a mouse click.
		 */
		public void mouseClicked(MouseEvent event) {
			int selectedRow = owner.mtable.getSelectedRow();
			if (owner.prevSelectedRow != selectedRow)
				owner.prevSelectedRow = selectedRow;
		}

		private final ICLocalFilePane owner;

		TableMouseListener(ICLocalFilePane owner) {
			this.owner = owner;
		}
	}

	private boolean m_bFirstTime = true;

	/**
	 * True until the first view-mode or path-combo change; while true, setColumnWidth applies
	 * saved widths instead of content widths.
	 */
	boolean loadPrefColWidth = true;
	/**
	 * True while the constructor fills the path combo, so its action listener ignores those
	 * events.
	 */
	private boolean m_bbeforeProfileshow = true;
	/**
	 * Last row forwarded by SelectionListener, -1 when none.
	 */
	private int prevSelectedRow = -1; // For Deselection
	ICDocument m_doc;
	private ICLocalFileModel mlocalFileModel;
	/**
	 * Set by each setColumnWidth call and read by setTableColumnWidth; columns sized from empty
	 * content become fixed.
	 */
	private boolean isColumnResizable = true;

	public JTable mtable;

	private String locString[] = null;
	private String commonString[] = null;
	private String errorString[] = null;

	TablePane tabPane = null;

	/**
	 * Order matters: the view-as pane must exist before loadPrefSettings, the mode must be set
	 * before the table model is built, and customizeTable runs before the table is wrapped and its
	 * listeners added.
	 */
	public ICLocalFilePane(ICCManager aParent, ICDocument aDoc) {
		locString = ICICCMgrResMgr.getLocalizedStrings(6);
		commonString = EFStringResMgr.getLocalizedStrings(0);
		errorString = EFStringResMgr.getLocalizedStrings(1);
		
		m_modes = new int[3];
		m_modes[0] = 0;
		m_modes[1] = 1;
		m_modes[2] = 2;
		m_curIndex = 0;
		m_doc = aDoc;
		m_parent = aParent;

		setLayout(new BorderLayout());

		// Created before loadPrefSettings, which calls m_viewAs.setCurIndex.
		m_viewAs = new ViewAsPane(this);
		add(m_viewAs, BorderLayout.SOUTH);

		loadPrefSettings();

		// The model comes from the document, so other views and this pane share its path, mode and
		// sort state.
		mlocalFileModel = m_doc.getLocalFileModel();
		mlocalFileModel.setMode(m_curIndex);

		LocalTableModel localTabModel = new LocalTableModel(this,
				mlocalFileModel);
		mtable = new JTable(localTabModel) {
			public boolean isFocusTraversable() {
				if (SystemConfiguration.isMacOS())
					return false;
				else
					return true;
			}
		};

		customizeTable();

		tabPane = new TablePane(this, mtable);

		addTableActions();
		add(tabPane, BorderLayout.CENTER);

		m_bbeforeProfileshow = true;

		m_path = new PathPane(this);
		m_path.setListItems(m_doc.getPrevPath());
		add(m_path, BorderLayout.NORTH);
		setBorder(BorderFactory.createEtchedBorder());

		m_bbeforeProfileshow = false;
	}

	public int getCurIndex() {
		return m_curIndex;
	}

	/**
	 * Each paint reapplies the saved sort, column widths and renderers through loadTableSettings.
	 */
	public void paint(Graphics g) {
		super.paint(g);
		loadTableSettings();
	}

	/**
	 * Ignores an index equal to the current one; otherwise records the new index.
	 */
	public void setMode(int aIndex) {
		if (aIndex == m_curIndex)
			return;
		if (m_bFirstTime)
			m_bFirstTime = false;
		m_curIndex = aIndex;

	}

	/**
	 * Restores the saved view index; setMode runs before setCurIndex so the combo listener sees
	 * equal indexes and returns before touching mtable, which is still null here.
	 */
	private void loadPrefSettings() {
		Integer iViewAsPrev = (Integer) m_doc.getPref("LocalFileViewAs");
		if (iViewAsPrev != null) {
			setMode(m_modes[iViewAsPrev.intValue()]);
			m_viewAs.setCurIndex(iViewAsPrev.intValue());

		} else {
			setMode(0);
		}

	}

	/**
	 * Reapplies the saved sort, then installs header renderers, widths and cell renderers for
	 * every column; needed after any change that makes the table recreate its columns.
	 */
	public void loadTableSettings() {

		int numCol = mlocalFileModel.getNumColumns();

		// -1 means no sort column was saved, and the model keeps its current order.
		int sortingCol = mlocalFileModel.loadSortingColumn();
		if (sortingCol != -1) {
			boolean sortingOrder = mlocalFileModel
					.loadSortingOrder();
			mlocalFileModel.doSort(sortingCol, sortingOrder);
		}

		int[] colWidths = new int[numCol];
		colWidths = mlocalFileModel.loadColWidths();

		mtable.revalidate();
		mtable.repaint();

		for (int i = 0; i < numCol; i++) {
			TableColumn col = mtable.getColumnModel().getColumn(i);
			col.setHeaderRenderer(new CustomTableHeaderRenderer(this));
			// A saved width of -1 is passed on as 0, which setColumnWidth treats as no saved width
			// and sizes from content.
			if (colWidths[i] != -1) {
				setColumnWidth(i, numCol, colWidths[i]);
			} else {
				setColumnWidth(i, numCol, 0);
			}
		}
		setCustomCellRenderer();
	}

	/**
	 * Stores the columns' current on-screen widths and the model's current sort column and order
	 * through the model.
	 */
	public void saveTableSettings() {
		int numCols = mlocalFileModel.getNumColumns();
		int widths[] = new int[numCols];
		for (int i = 0; i < numCols; i++) {
			TableColumn col = mtable.getColumnModel().getColumn(i);
			widths[i] = col.getWidth();
		}

		mlocalFileModel.saveColWidths(widths);
		int sortingCol = mlocalFileModel.getSortingColumn();
		boolean sortingOrder = mlocalFileModel.getSortingOrder();
		mlocalFileModel.saveSortingColumn(sortingCol);
		mlocalFileModel.saveSortingOrder(sortingOrder);
	}

	/**
	 * AUTO_RESIZE_OFF keeps the widths set by setTableColumnWidth instead of stretching columns to
	 * the viewport, so a wide table scrolls horizontally.
	 */
	private void customizeTable() {
		mtable.setSelectionBackground(Color.yellow);
		mtable.setSelectionForeground(Color.black);

		mtable.setRowHeight(20);
		if (!Locale.getDefault().getLanguage().equals(
				Locale.JAPANESE.getLanguage()))
			mtable.setFont(new Font("Helvetica", Font.PLAIN, 12));
		mtable.setGridColor(Color.lightGray);

		mtable.setShowVerticalLines(false);
		mtable.setShowHorizontalLines(false);
		mtable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mtable.setColumnSelectionAllowed(false);

		mtable.setAutoCreateColumnsFromModel(true);
		mtable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mtable.getTableHeader().setReorderingAllowed(false);
	}

	/**
	 * Installs a renderer on every column: yellow and black for the selected row, white background
	 * otherwise, and no focus border.
	 */
	private void setCustomCellRenderer() {
		for (int i = 0; i < mtable.getColumnCount(); i++) 
		{
			TableCellRenderer cellRenderer = new DefaultTableCellRenderer() 
				{
					public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus,int row, int column) 
					{
						if (isSelected) 
						{
							setForeground(table.getSelectionForeground());
							setBackground(table.getSelectionBackground());
						} 
						else 
						{
							setForeground(table.getForeground());
							setBackground(Color.white);
						}
						setFont(table.getFont());
						
						// Icon cells are centred without text; other values are left-aligned text,
						// with null shown as empty.
						if (value instanceof ImageIcon) 
						{
							setIcon((ImageIcon) value);
							setHorizontalAlignment(CENTER);
						} 
						else 
						{
							setText((value == null) ? "" : value.toString());
							setHorizontalAlignment(LEFT);
							setIcon(null);
						}

						setBorder(noFocusBorder);
						
						return this;
					}
				};

			mtable.getTableHeader().getColumnModel().getColumn(i).setCellRenderer(cellRenderer);
		}
		
	}

	/**
	 * Computes a column width from the widest cell text in 12-point Helvetica, adjusts it for one-
	 * and two-column views and empty columns, then lets a saved width override it.
	 */
	private void setColumnWidth(int indexOfColumn, int numcol, int prefColWidth) {
		FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(new Font("Helvetica", Font.PLAIN, 12));
		int maxRowWidth =0;

		for (int j = 0; j < mlocalFileModel.getNumRows(); j++) {

			String cellData = (String) mlocalFileModel.getICDataItem(j,

			indexOfColumn);
			int cellDataWidth = fm.stringWidth(cellData);
			if (cellDataWidth > maxRowWidth)
				maxRowWidth = cellDataWidth;
		}
		
		if (maxRowWidth == 0) {
			// No cell text in this column: share the viewport width among
			// the columns so that no extra horizontal scroll bar appears

			int totalTablePanelWidth = tabPane.scrollPane.getViewport()
					.getWidth();

			// With a 400-pixel viewport and 3 columns an empty column gets 400 / 3 - 10 = 123
			// pixels and is made non-resizable.
			maxRowWidth = ((totalTablePanelWidth) / numcol)
					- 10;

			isColumnResizable = false;
		} else {
			// A single column is widened to at least the viewport width.
			if (numcol == 1)
				maxRowWidth = Math.max(maxRowWidth,tabPane.scrollPane.getViewport().getWidth()); 

			if( SystemConfiguration.isMacOSX() ) 
			{ 
				// With two columns and a 400-pixel viewport, text 120 pixels wide gives column 0
				// 400 / 2 + 50 = 250 and column 1 400 / 2 - 50 = 150.
				if (numcol == 2)
				{
					if (indexOfColumn == 0)
					{
						maxRowWidth = Math.max(maxRowWidth,tabPane.scrollPane.getViewport().getWidth()) / 2 + 50; 
					}
					if(indexOfColumn==1)
						{
						maxRowWidth = Math.max(maxRowWidth,tabPane.scrollPane.getViewport().getWidth()) / 2 - 50; 
						}
					
				}
			}
			else
			{
				if (numcol == 2)
				{
					if (indexOfColumn == 0)
					{
						maxRowWidth = Math.max(maxRowWidth,tabPane.scrollPane.getViewport().getWidth()) / 2 + 50; 
						System.out.println("maxRowWidth of ist column = " +maxRowWidth);
					}
					if(indexOfColumn==1)
						{
						maxRowWidth = Math.max(maxRowWidth,tabPane.scrollPane.getViewport().getWidth()) / 2 - 50; 
						System.out.println("maxRowWidth of2nd column= " +maxRowWidth);
						}
					
				}
			
			}
			isColumnResizable = true;
		}

		// Use the saved column width while saved widths are still to be applied
		if (loadPrefColWidth) {
			// 0 means no saved width, so the content-based value stays.
			if (prefColWidth != 0)
				maxRowWidth = prefColWidth;
		}
		setTableColumnWidth(indexOfColumn, maxRowWidth);
	}

	private boolean isColumnResizable() {
		return isColumnResizable;
	}

	/**
	 * Spreads free panel width evenly over one to three columns after a view-mode change; more
	 * columns are left unchanged.
	 */
	private void adjustColumnWidths() {
		int numCols = mlocalFileModel.getNumColumns();
		if (tabPane == null)
			return;
		// Reference width is the pane's preferred width less the scroll pane's current width less
		// 6 pixels.
		int totalTablePanelWidth = tabPane.getPreferredSize().width
				- tabPane.scrollPane.getWidth() - 6;

		if (numCols == 1) {
			setTableColumnWidth(0, totalTablePanelWidth);

		} else if (numCols == 2) {
			// For two columns each width is padded by 20 first; 100 and 150 become 120 and 170,
			// and with 400 available the 110-pixel gap adds 55 to each, giving 175 and 225.
			int firstColumnWidth = mtable.getColumnModel().getColumn(0)
					.getWidth() + 20;
			int secondColumnWidth = mtable.getColumnModel().getColumn(1)
					.getWidth() + 20;
			int totalColsWidth = firstColumnWidth + secondColumnWidth;
			if (totalColsWidth < totalTablePanelWidth) {
				int diffWidth = totalTablePanelWidth - totalColsWidth;
				if (diffWidth > 0) {
					setTableColumnWidth(0, firstColumnWidth + diffWidth / 2);
					setTableColumnWidth(1, secondColumnWidth + diffWidth / 2);
				}
			}
		} else if (numCols == 3) {
			int firstColumnWidth = mtable.getColumnModel().getColumn(0)
					.getWidth() ;
			int secondColumnWidth = mtable.getColumnModel().getColumn(1)
					.getWidth() ;
			int thirdColumnWidth = mtable.getColumnModel().getColumn(2)
					.getWidth();
			int totalColsWidth = firstColumnWidth + secondColumnWidth
					+ thirdColumnWidth;
			if (totalColsWidth < totalTablePanelWidth) {
				int diffWidth = totalTablePanelWidth - totalColsWidth;
				if (diffWidth > 0) {
					setTableColumnWidth(0, firstColumnWidth + diffWidth / 3);
					setTableColumnWidth(1, secondColumnWidth + diffWidth / 3);
					setTableColumnWidth(2, thirdColumnWidth + diffWidth / 3);
				}
			}
		}
	}

	/**
	 * Adds 10 pixels of padding, applies the result as both preferred and current width, and sets
	 * resizability from the flag left by the last setColumnWidth call.
	 */
	private void setTableColumnWidth(int indexOfColumn, int columnWidth) {
		int i = 10;
		if (SystemConfiguration.isWinXP()) {
			i = 10;
		}

		mtable.getColumnModel().getColumn(indexOfColumn).setPreferredWidth(columnWidth + i);
		mtable.getColumnModel().getColumn(indexOfColumn).setWidth(columnWidth + i);
		mtable.getColumnModel().getColumn(indexOfColumn).setResizable(
		isColumnResizable()); 

	}

	private void addTableActions() {
		JTableHeader tableHeader = mtable.getTableHeader();
		// Header clicks sort; selection changes notify the parent; row clicks update
		// prevSelectedRow.
		tableHeader.addMouseListener(new ColumnHeaderListener(this));

		// Updates all the views when a file is selected
		SelectionListener listener = new SelectionListener();

		mtable.getSelectionModel().addListSelectionListener(listener);

		TableMouseListener tabMouse = new TableMouseListener(this);

		mtable.addMouseListener(tabMouse);

	}

	/**
	 * With no selection -1 is passed to the model's getFile.
	 */
	public ICFile getSelectedFile() {
		int i = mtable.getSelectedRow();
		return getFile(i);
	}

	public ICFile getFile(int aIndex) {

		return mlocalFileModel.getFile(aIndex);
	}

	public boolean isFileSelected(int filenum) {
		int index = getSelectedFileIndex();
		if (index == -1)
			return false;

		if (index == filenum)
			return true;
		else
			return false;
	}

	private int getSelectedFileIndex() {
		return mtable.getSelectedRow();
	}

	/**
	 * Stores the current path at the front of the history, the view-as index and the table's
	 * widths and sort state; it does not check that the path exists.
	 */
	public void saveSettings() {
		String sPathCurr = m_path.getPath();
		if (sPathCurr != null) {
			String updatedPrevPath[] = addNewKeyToStrList(
					m_doc.getPrevPath(), sPathCurr, 5);
			m_doc.setPref("LocalFilePath", updatedPrevPath);
			m_doc.setPrevPath(updatedPrevPath);
		}

		Integer iViewAsCurr = new Integer(getCurIndex());
		if (iViewAsCurr != null)
			m_doc.setPref("LocalFileViewAs", iViewAsCurr);

		saveTableSettings();

	}

	/**
	 * Moves szKey, matched case-insensitively, to the front. [A,B,C] with key B gives [B,A,C]; key
	 * D gives [D,A,B,C]; with five entries and a new key the last entry is dropped; an empty list
	 * gives [key].
	 */
	private String[] addNewKeyToStrList(String orgStrList[], String szKey,
			int nMax) {
		int i;
		int nListSize = orgStrList.length;
		int nKeyPos = nListSize;

		for (i = 0; i < nListSize; i++) {
			if (orgStrList[i] != null && orgStrList[i].equalsIgnoreCase(szKey)) {
				nKeyPos = i;
				break;
			}
		}

		// The list only grows when the key is new and the list is shorter than nMax.
		if (nKeyPos == nListSize && nListSize < nMax) {
			nListSize++;
		}
		String newStrList[] = new String[nListSize];
		newStrList[0] = szKey;
		for (i = 1; i < nListSize; i++) {
			if (i <= nKeyPos)
				newStrList[i] = orgStrList[i - 1];
			else
				newStrList[i] = orgStrList[i];
		}

		return newStrList;
	}

	/**
	 * A file that is not local leaves no row selected in this table.
	 */
	public void setFile(ICFile aFile) {
		if (!(aFile instanceof ICLocalFile)) 
		{
			unselectAll();
		}
	}

	public void unselectAll() {
		mtable.clearSelection();
	}

	private void scrollToVisible(int index) {
		if (index == -1)
			return;

		// The table's parent is the viewport of the scroll pane built in TablePane.
		JViewport viewport = (JViewport) mtable.getParent();
		// This rectangle is relative to the table where the
		// northWest corner of cell (0,0) is always (0,0).
		Rectangle rect = mtable.getCellRect(index, 0, true);

		// The location of the view relative to the table
		Point pt = viewport.getViewPosition();

		// Translate the cell location so that it is relative
		// to the view, assuming the northWest corner of the
		// view is (0,0)
		rect.setLocation(rect.x - pt.x, rect.y - pt.y);

		// Scroll the area into view
		viewport.scrollRectToVisible(rect);
	}

	/**
	 * With true, pushes the combo path into the model, reloads the table and clears the selection
	 * under a wait cursor restored in finally; with false, only copies the model's path into the
	 * combo.
	 */
	public void updateViews(boolean bSaveAndValidate) {
		if (bSaveAndValidate) {

			EFWaitCursor cur = new EFWaitCursor(m_doc.getFrame());
			try {
				String path = m_path.getPath();

				mlocalFileModel.setPath(path);
				loadTableSettings();
				unselectAll();
			} finally { 
				cur.restore();
			}
		} else {
			String path = mlocalFileModel.getPath();
			m_path.setPath(path);

		}

	}

	/**
	 * Forces layout and repaint after the shared model changes elsewhere.
	 */
	public void updateTable() 
	{
		mtable.revalidate();
		mtable.repaint();
	}

	public JTable getLocalFileTable() 
	{
		return mtable;
	}
}
