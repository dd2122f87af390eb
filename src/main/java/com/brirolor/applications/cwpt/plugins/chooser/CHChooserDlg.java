/*
 * Shows a modal dialog listing servers as top-level tree rows with their devices as child rows.
 * The user picks a device, and Select records that server and device for the tab index in a
 * `CHDocument` and saves it to disk. Add and Modify open `CHSrvSettingsDlg` and rebuild the tree.
 * Remove deletes a server row after a Yes/No confirmation. `m_selectedServer` and
 * `m_selectedDevice` carry the choice between these steps: `updateData` derives them from the tree
 * selection, `refreshTree` rebuilds the tree and reselects from them, and `updateButtons` enables
 * the buttons for the row kind. The caller reads `getServerSpec` after `setVisible(true)` returns.
 */
package com.brirolor.applications.cwpt.plugins.chooser;

import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class CHChooserDlg extends JDialog {

	private JFrame         m_Parent;
	private CHDocument   m_doc;
	/**
	 * Index of the chosen server in the document's server list; -1 means no server, and Cancel
	 * sets it so that `getServerSpec` returns null.
	 */
	private int            m_selectedServer;
	/**
	 * Index of the chosen device within the chosen server; -1 means the server row itself is
	 * selected rather than one of its devices.
	 */
	private int            m_selectedDevice;
	/**
	 * Tab index given by the caller; the chosen server and device are stored and read per tab in
	 * the document.
	 */
	private int            m_TabNum;

	JLabel label1;
	CustomJButton Add;  
	CustomJButton Remove;  
	CustomJButton Modify;  
	CustomJButton Select;  
	CustomJButton Cancel;  
	JTree Servers;
	JScrollPane mTreeScrollPane; 

	/**
	 * Routes a title-bar close to the Cancel handler, so closing the window leaves no selection,
	 * exactly as pressing Cancel does.
	 */
	static class SymWindow extends java.awt.event.WindowAdapter {
		private final CHChooserDlg dialog;
		
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			if (object == dialog)
				dialog.Dialog1_WindowClosing(event);
		}
		
		SymWindow(CHChooserDlg dialog) {
			this.dialog = dialog;
		}
	}

	/**
	 * Shared action listener for the buttons; it finds the handler by comparing the event source
	 * with each field.
	 */
	class SymAction implements java.awt.event.ActionListener { 
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == Servers)
				Servers_actionPerformed(event);
			else if (object == Remove)
				Remove_ActionPerformed(event);
			else if (object == Select)
				Select_ActionPerformed(event);
			else if (object == Add)
				Add_ActionPerformed(event);
			else if (object == Modify)
				Modify_ActionPerformed(event);
			else if (object == Cancel)
				Cancel_ActionPerformed(event);
		}
	}

	/**
	 * Attached to every button, so Escape cancels the dialog whichever button has keyboard focus.
	 */
	static class EscapeKeyListener extends KeyAdapter { 
		private final CHChooserDlg dialog;

		public void keyReleased(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
				dialog.Cancel_ActionPerformed(null);
			}
		}

		EscapeKeyListener(CHChooserDlg dialog) {
			this.dialog = dialog;
		}
	}
	
	class SymItem implements java.awt.event.ItemListener {
		public void itemStateChanged(java.awt.event.ItemEvent event) {
			Object object = event.getSource();
			if (object == Servers)
				Servers_itemStateChanged(event);
		}
	}
	
	/**
	 * Dialog-specific strings come from the chooser bundle, and generic labels such as Cancel, Add
	 * or Yes come from the common bundle.
	 */
	EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.app.chooser.CHResources"); //$NON-NLS-1$
	EFIResourceManager mComResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings"); //$NON-NLS-1$


/**
 * CHChooserDlg Constructor
 */
public CHChooserDlg(JFrame parent, int aIndex) {
	// Modal, so `setVisible(true)` blocks the caller until Select or Cancel disposes the dialog.
	super(parent, true);
	m_Parent = parent;
	m_TabNum = aIndex;
	initComponents();
}

/**
 * Internal initialization. 
 */
private void initComponents() {
	JPanel cp = new JPanel();
	cp.setBorder(BorderFactory.createEmptyBorder(5,5,10,5));
	cp.setLayout(new BorderLayout());
	setForeground(EFPlatformUtils.getControlText());  
	label1 = new JLabel(mResMgr.getString("CH_STR_AVAILABLE_SERVERS"));
	JPanel bottom = new JPanel();
	bottom.setLayout(new BoxLayout(bottom, BoxLayout.X_AXIS));
	Select = new CustomJButton(mResMgr.getString("CH_STR_SELECT"));
	// Fixing preferred, minimum and maximum sizes to the same 23-pixel height keeps `BoxLayout`
	// from stretching or shrinking the button.
	Select.setPreferredSize(new Dimension(Select.getPreferredSize().width, 23));
	Select.setMinimumSize(new Dimension(Select.getPreferredSize().width, 23));
	Select.setMaximumSize(new Dimension(Select.getPreferredSize().width, 23));
	Cancel = new CustomJButton(mComResMgr.getString("Cancel"));
	Cancel.setPreferredSize(new Dimension(Cancel.getPreferredSize().width, 23));
	Cancel.setMinimumSize(new Dimension(Cancel.getPreferredSize().width, 23));
	Cancel.setMaximumSize(new Dimension(Cancel.getPreferredSize().width, 23));

	// On macOS Cancel sits left of Select, elsewhere Select comes first; in both cases the leading
	// glue pushes the pair to the right edge.
	if (SystemConfiguration.isMacOS()) {
		bottom.add(Box.createGlue());
		bottom.add(Cancel);
		bottom.add(Box.createRigidArea(new Dimension(20,0)));
		bottom.add(Select);
	} else {
		 bottom.add(Box.createGlue());
		 bottom.add(Select);
		 bottom.add(Box.createRigidArea(new Dimension(20,0)));
		 bottom.add(Cancel);
	} 


	JPanel centerPanel = new JPanel();
	centerPanel.setLayout(new BorderLayout());
	centerPanel.setBorder(BorderFactory.createEmptyBorder(5,5,5,0));

	Servers = new JTree();
	// With the root hidden, each server appears as a top-level row with its own expand handle, and
	// devices appear below it.
	Servers.setRootVisible(false);
	Servers.setShowsRootHandles(true);
	Servers.putClientProperty("JTree.lineStyle","Angled");
	Servers.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

	// Turn off the tree node icons.
	TreeCellRenderer cr = Servers.getCellRenderer();
	if (cr instanceof DefaultTreeCellRenderer) {
    DefaultTreeCellRenderer btcr = (DefaultTreeCellRenderer) cr;
    btcr.setOpenIcon(null);
    btcr.setClosedIcon(null);
    btcr.setLeafIcon(null);
	}

	JPanel actionButtonPanel = new JPanel();
	actionButtonPanel.setBorder(BorderFactory.createEmptyBorder(0,5,0,0));
	actionButtonPanel.setLayout(new BoxLayout(actionButtonPanel, BoxLayout.Y_AXIS));
	Add = new CustomJButton(mComResMgr.getString("Add") + "...");
	Add.setAlignmentX(Component.CENTER_ALIGNMENT);
	Remove = new CustomJButton(mComResMgr.getString("Remove"));
	Remove.setAlignmentX(Component.CENTER_ALIGNMENT);
	Modify = new CustomJButton(mComResMgr.getString("Modify"));

	// All three side buttons take the widest preferred width so the column lines up; for example,
	// widths 70, 80 and 75 give 80 for each.
	int btnWidth = Add.getPreferredSize().width;
	if (Modify.getPreferredSize().width > btnWidth)
		btnWidth = Modify.getPreferredSize().width;
	if (Remove.getPreferredSize().width > btnWidth)
		btnWidth = Remove.getPreferredSize().width;
	Remove.setPreferredSize(new Dimension(btnWidth, 23));
	Remove.setMinimumSize(new Dimension(btnWidth, 23));
	Remove.setMaximumSize(new Dimension(btnWidth, 23));
	Modify.setPreferredSize(new Dimension(btnWidth, 23));
	Modify.setMinimumSize(new Dimension(btnWidth, 23));
	Modify.setMaximumSize(new Dimension(btnWidth, 23));
	Modify.setAlignmentX(Component.CENTER_ALIGNMENT);
	Add.setPreferredSize(new Dimension(btnWidth, 23));
	Add.setMinimumSize(new Dimension(btnWidth, 23));
	Add.setMaximumSize(new Dimension(btnWidth, 23));
	actionButtonPanel.add(Add);
	actionButtonPanel.add(Box.createRigidArea(new Dimension(0,10)));
	actionButtonPanel.add(Remove);
	actionButtonPanel.add(Box.createRigidArea(new Dimension(0,10)));
	actionButtonPanel.add(Modify);

	mTreeScrollPane = new JScrollPane(Servers);
	centerPanel.add(mTreeScrollPane, BorderLayout.CENTER);
	centerPanel.add(actionButtonPanel, BorderLayout.EAST);

	cp.add(label1, BorderLayout.NORTH);
	cp.add(bottom, BorderLayout.SOUTH);
	cp.add(centerPanel, BorderLayout.CENTER);

	SymWindow aSymWindow = new SymWindow(this);
	this.addWindowListener(aSymWindow);

	SymAction lSymAction = new SymAction();
	EscapeKeyListener lClavier = new EscapeKeyListener(this);
	SymItem lSymItem = new SymItem(); 
	Remove.addActionListener(lSymAction);
	Remove.addKeyListener(lClavier);
	Select.addActionListener(lSymAction);
	Select.addKeyListener(lClavier);
	Add.addActionListener(lSymAction);
	Add.addKeyListener(lClavier);
	Modify.addActionListener(lSymAction); 
	Modify.addKeyListener(lClavier);
	Cancel.addActionListener(lSymAction);
	Cancel.addKeyListener(lClavier);

	// keyReleased runs after the tree has moved its selection, so navigation keys refresh state for
	// the new row. Enter acts like a double click.
	Servers.addKeyListener(new KeyAdapter() {
		public void keyReleased(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				TreePath selPath = Servers.getSelectionPath();
				if (selPath != null) {
					mouseDoubleClick(selPath);
				}
			} else if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN
					|| e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_RIGHT
					|| e.getKeyCode() == KeyEvent.VK_HOME || e.getKeyCode() == KeyEvent.VK_END
					|| e.getKeyCode() == KeyEvent.VK_PAGE_UP || e.getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
				TreePath selPath = Servers.getSelectionPath();
				if (selPath != null) {
					mouseSingleClick(selPath);
				}
			} else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
				Cancel_ActionPerformed(null);
			}
		}
	});

	Servers.addMouseListener(new MouseAdapter() {
		public void mousePressed(MouseEvent e) {
			// Get the row number the mouse was clicked in
			int selRow = Servers.getRowForLocation(e.getX(), e.getY());

			// Get the TreePath object corresponding to the clicked location
			TreePath selPath = Servers.getPathForLocation(e.getX(), e.getY());

			// -1 means the press landed outside any row and is ignored. A double click also
			// delivers the earlier press with count 1, so the single-click refresh runs before the
			// double-click select.
			if(selRow != -1) {
				if(e.getClickCount() == 1) {
				 	mouseSingleClick(selPath);
				} else if(e.getClickCount() == 2) {
					mouseDoubleClick(selPath);
				}
			}
		}
	});
	
	// The document is loaded and the tab's previous server and device are restored before
	// `refreshTree`, so the dialog opens with that row selected.
	m_doc = new CHDocument();
	 
	m_selectedServer = m_doc.getChosenServerIndex(m_TabNum);
	m_selectedDevice = m_doc.getChosenDeviceIndex(m_TabNum);
	refreshTree();
	Select.requestFocus(); 
	Servers.setBackground(EFPlatformUtils.getTextBackColor()); 
	Servers.setForeground(EFPlatformUtils.getTextColor());  
	setContentPane(cp);  
	// This size is widened by the window insets in `addNotify`, so it ends up as the interior
	// size.
	setSize(328, 220); 
	setTitle(mResMgr.getString("CH_STR_CHOOSE_PRINTER")); 
	setResizable(false); 
	setVisible(false);
}

	/**
	 * Rebuilds every server and device node from the document, restores each server's expanded
	 * state, reselects the row given by `m_selectedServer` and `m_selectedDevice`, scrolls to it
	 * and updates the buttons.
	 */
	private void refreshTree() { 
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) Servers.getModel().getRoot();

		if (root.getChildCount() != 0)
			root.removeAllChildren();

		for (int ii = 0; ii < m_doc.getNumOfServers(); ii++) {
			CHServer server = m_doc.getServer(ii);
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(server);
			root.add(node);

			if ((m_selectedServer == ii) && (m_selectedDevice == -1)) 
				Servers.setSelectionPath(new TreePath(node.getPath()));

			for (int jj = 0; jj < server.getNumOfDevices(); jj++) {
				String dev = server.getDevice(jj);
				DefaultMutableTreeNode devNode = new DefaultMutableTreeNode(dev);
				node.add(devNode);

				if ((m_selectedServer == ii) && (m_selectedDevice == jj)) 
					Servers.setSelectionPath(new TreePath(devNode.getPath()));
			}
		} 

		((DefaultTreeModel) Servers.getModel()).reload(root);
		// `reload` discards expansion, so each server row is expanded or collapsed again from its
		// own `isExpanded` flag.
		for (int i = 0; i < root.getChildCount(); i++) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) root.getChildAt(i); 
			CHServer server = (CHServer) node.getUserObject();
			if (server.isExpanded())
				Servers.expandPath(new TreePath(node.getPath())); 
			else
				Servers.collapsePath(new TreePath(node.getPath())); 
		}

		// The selection is set again after `reload`, from the stored indices. Both must be in
		// range for the rebuilt tree: `getChildAt` throws `ArrayIndexOutOfBoundsException` for a
		// server or device index past the end.
		if (m_selectedServer != -1) {
			DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) root.getChildAt(m_selectedServer);
			if (m_selectedDevice == -1) 
				Servers.setSelectionPath(new TreePath(selectedNode.getPath()));
			else
				Servers.setSelectionPath(new TreePath(((DefaultMutableTreeNode)selectedNode.getChildAt(m_selectedDevice)).getPath()));
		}

		JScrollBar vbar = mTreeScrollPane.getVerticalScrollBar();
		int selectedRowNumber = Servers.getLeadSelectionRow();
		int displayedRowCount = Servers.getRowCount();
		Servers.scrollRowToVisible(selectedRowNumber);
		// Places the selected row about three rows below the top, in proportion to the scrollbar
		// range. For example, row 10 of 20 rows with a range of 0 to 400 gives (7 / 20) * 400 =
		// 140. A row above 3 gives a negative value, which the scrollbar's model clamps to its
		// minimum.
		int value = (int) (((float)(selectedRowNumber - 3) / displayedRowCount) * (vbar.getMaximum() - vbar.getMinimum())) + vbar.getMinimum();
		mTreeScrollPane.getVerticalScrollBar().setValue(value);
		mTreeScrollPane.getHorizontalScrollBar().setValue(0);
		updateButtons();
	}

	/**
	 * Only device rows act. A server with no devices is also a leaf, but it holds a `CHServer`, so
	 * the type check excludes it. The indices are found again by nickname and device name before
	 * Select stores them.
	 */
	final void mouseDoubleClick(TreePath selectedPath) { 
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) selectedPath.getLastPathComponent();
		if (node.isLeaf() && !(node.getUserObject() instanceof CHServer)) {
			DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
			CHServer server = (CHServer) parent.getUserObject();
			String nickName = server.getNickName();
			m_selectedServer = m_doc.getServerIndex(nickName);
			m_selectedDevice = server.getDeviceIndex(node.toString());
	
			Select_ActionPerformed(null);
		}
	}

	/**
	 * The path argument is not used; `updateData` reads the tree's lead selection instead.
	 */
	final void mouseSingleClick(TreePath selectedPath) {
		updateData(); 
		updateButtons();
	}

	/**
	 * Maps the lead selection to indices by looking up the server's nickname and the device's text
	 * in the document, not by the row's position in the tree. With no selection, both indices
	 * become -1.
	 */
	public void updateData() { 
		TreePath selectedPath = Servers.getLeadSelectionPath(); 
		if (selectedPath == null) { 
			m_selectedServer = -1; 
			m_selectedDevice = -1; 
			return; 
		} 
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) selectedPath 
			.getLastPathComponent(); 
		// A node holding a server is a server row, so no device is chosen.
		if (node.getUserObject() instanceof CHServer) { 
			CHServer server = (CHServer) node.getUserObject(); 
			String nickName = server.getNickName(); 
			m_selectedServer = m_doc.getServerIndex(nickName); 
			m_selectedDevice = -1; 
		} else { 
			DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node 
				.getParent(); 
			CHServer server = (CHServer) parent.getUserObject(); 
			String nickName = server.getNickName(); 
			m_selectedServer = m_doc.getServerIndex(nickName); 
			m_selectedDevice = server.getDeviceIndex(node.toString()); 
		} 
	}

	/**
	 * A server row, one whose parent path is the root, enables Modify and Remove. A device row
	 * enables only Select. An empty tree or no selection disables all three.
	 */
	private void updateButtons() {
			 
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) 
	Servers.getModel().getRoot(); 
		TreePath rootPath = new TreePath(root.getPath()); 
		TreePath nodePath = null; 
		if (root.getChildCount() != 0) 
			nodePath = Servers.getLeadSelectionPath(); 
		if (nodePath == null) { 
			Modify.setEnabled(false); 
			Remove.setEnabled(false); 
			Select.setEnabled(false); 
		} else { 
			boolean isServerRow = nodePath.getParentPath().equals(rootPath); 
			Modify.setEnabled(isServerRow); 
			Remove.setEnabled(isServerRow); 
			Select.setEnabled(!isServerRow); 
		}
	}

	/**
	 * Runs once, guarded by `fComponentsAdjusted`. After the native peer exists, it grows the
	 * window by its insets and shifts each child by the top-left inset. For example, 328x220 with
	 * insets of 4, 4, 30 and 4 becomes 336x254.
	 */
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

		if (fComponentsAdjusted)
			return;

		setSize(getInsets().left + getInsets().right + d.width, 
			getInsets().top + getInsets().bottom + d.height); 

		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(getInsets().left, getInsets().top);
			components[i].setLocation(p);
		}
		// Used for addNotify check.
		fComponentsAdjusted = true;
	} 
		
	// Used for addNotify check. 
	boolean fComponentsAdjusted = false; 


	/**
	 * Shows or hides the component depending on the boolean flag b.
	 * @param aBool
	 *                    if true, show the component; otherwise, hide the
	 *                    component
	 * @see java.awt.Component#isVisible
	 */
	public void setVisible(boolean aBool) {
		// Centers the dialog on the screen each time it is shown. For example, a 1920x1080 screen
		// and a 340x250 dialog give the location (790, 415).
		if (aBool) {
			Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension dim2 = getSize();
			setLocation((dim1.width - dim2.width) / 2,
					(dim1.height - dim2.height) / 2);
		}
		super.setVisible(aBool);
	}

	void Dialog1_WindowClosing(WindowEvent event) {
		Cancel_ActionPerformed(null);
	} 

	void Servers_actionPerformed(ActionEvent event) {
		updateData();
		if (m_selectedDevice != -1) {
			Select_ActionPerformed(null);
		}
	}

	void Servers_itemStateChanged(ItemEvent event) {
		updateButtons();
	} 

	/**
	 * Stores the chosen server and device for this tab and writes the document before closing;
	 * `getServerSpec` later reads the spec back from that document.
	 */
	void Select_ActionPerformed(ActionEvent event) {
		m_doc.setChosenServer(m_selectedServer,
			m_TabNum, m_selectedDevice);
		m_doc.saveToDisk();
		setVisible(false);
		dispose();
	}

	void Cancel_ActionPerformed(ActionEvent event) {
		// -1 is the marker `getServerSpec` checks to return null. The device index is left as it
		// was, since nothing is saved.
		m_selectedServer = -1;		// Cancel behavior
		setVisible(false);
		dispose();
	}

	/**
	 * The settings dialog is modal to the parent frame, and a null server means nothing was
	 * created. The new server is selected by its nickname together with the device chosen in the
	 * settings dialog, then the tree is rebuilt and the document saved.
	 */
	void Add_ActionPerformed(ActionEvent event) {
		CHSrvSettingsDlg settings = new CHSrvSettingsDlg(m_Parent, m_doc, null);
		settings.setVisible(true);
		CHServer server = settings.getServer();
		if (server != null) {
			m_doc.addServer(server);
			m_selectedServer = m_doc.getServerIndex(server.getNickName());
			m_selectedDevice = server.getDeviceIndex(settings.getSelectedDevice());
			refreshTree();
			m_doc.saveToDisk();
		}
	} 
	/**
	 * Removes the server node in place instead of rebuilding the tree. The sibling nodes and the
	 * node's index are read before `removeFromParent`, because afterwards the node has no parent.
	 * `nodesWereRemoved` tells the model so the `JTree` redraws without the row.
	 */
	void Remove_ActionPerformed(ActionEvent event) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) 
			Servers.getLeadSelectionPath().getLastPathComponent(); 
		if (node == null) 
			return; 

		// Confirm before removing printserver; return if the user declines
		String message = mResMgr.getString("CH_STR_REMOVE_SERVER") + "\n" + ((CHServer) node.getUserObject()).getNickName();
		EIMessageBox box = new EIMessageBox(m_Parent, mComResMgr.getString("Warning"), message, 
		                                    mComResMgr.getString("Yes"), mComResMgr.getString("No"));
		
		box.setVisibleAtScreenCenter();
		
		if (box.getResult() == EIMessageBox.NO)
			return;

		// The selection moves to the previous server row, or to the next one when the removed
		// server was first.
		DefaultMutableTreeNode previousNode = node.getPreviousSibling(); 
		DefaultMutableTreeNode nextNode = node.getNextSibling(); 

		DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node 
			.getParent(); 
		int[] indices = { parent.getIndex(node) }; 
		node.removeFromParent(); 
		m_doc.removeServer(((CHServer) node.getUserObject()).getNickName()); 
		m_doc.saveToDisk();
		if (previousNode != null) 
			Servers.setSelectionPath(new TreePath(previousNode.getPath())); 
		else if (nextNode != null) 
			Servers.setSelectionPath(new TreePath(nextNode.getPath())); 
		Object[] removedNodes = { node }; 
		((DefaultTreeModel) Servers.getModel()).nodesWereRemoved(parent, 
			indices, removedNodes); 
		updateButtons();
	} 
	/**
	 * `updateData` runs first so `m_selectedServer` matches the current tree selection before that
	 * server is handed to the settings dialog for editing.
	 */
	void Modify_ActionPerformed(ActionEvent event) {
		updateData();
		CHSrvSettingsDlg settings = new CHSrvSettingsDlg(m_Parent, m_doc, m_doc.getServer(m_selectedServer));
		settings.setVisible(true);
		CHServer server = settings.getServer();
		if (server != null) {
			// The server is found again by its possibly changed nickname, so the rebuilt tree
			// reselects the edited server and the device chosen in the settings dialog.
			m_selectedServer = m_doc.getServerIndex(server.getNickName());
			m_selectedDevice = server.getDeviceIndex(settings.getSelectedDevice());
			refreshTree();
			m_doc.saveToDisk();
		} 
		if (SystemConfiguration.isMacOS())
			Modify.setFocusPainted(false);
	}

	/**
	 * Returns null after a cancel or a title-bar close; otherwise it returns the document's spec
	 * for this tab, which reflects what Select saved.
	 */
	public NLServerSpec getServerSpec() {
		if (m_selectedServer == -1)
			return null;
	
		return m_doc.getServerSpec(m_TabNum);
	}

}
