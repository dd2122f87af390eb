/*
 * Modal dialog that edits one CHServer: its nickname, server name, protocol, IPX address and a
 * sorted list of device names. The constructor builds the controls, loads them from the server
 * with updateData(false), lays them out and then attaches the listeners. Every key release and
 * list edit calls updateButtons, which enables OK, Add and Remove only when their inputs are
 * present. OK runs updateData(true) to validate the controls and write them back into the server.
 * Cancel or closing the window sets the server to null, so getServer reports the edited server
 * after OK and null after cancel.
 */
package com.brirolor.applications.cwpt.plugins.chooser;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.utility.swing.EFSwingUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import symantec.itools.awt.FormattedTextField;

public class CHSrvSettingsDlg extends JDialog {

	private CHDocument m_doc;
	/**
	 * Server being edited. The constructor swaps in a new CHServer("") when given null, and Cancel
	 * sets it to null to signal cancellation.
	 */
	private CHServer m_server;
	/**
	 * List selection captured when OK succeeds; stays null until then, or when nothing is
	 * selected.
	 */
	private String m_selectedDevice;

	JLabel label1;
	MyTextField NickName;
	JLabel label2;
	JComboBox Protocol;
	MyIPTextField ServerName;
	JLabel label3;
	MyTextField NewDevice;
	JLabel label4;
	CustomJButton Add;
	JList Devices;
	JScrollPane scrollPane;
	CustomJButton Remove;
	CustomJButton OK;
	CustomJButton Cancel;
	JLabel label5;
	EFIPXEntry IPXAddress;

	/**
	 * One instance is shared by all four buttons and routes each click by comparing the event
	 * source with each button field.
	 */
	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == OK)
				OK_ActionPerformed(event);
			else if (object == Add)
				Add_ActionPerformed(event);
			else if (object == Remove)
				Remove_ActionPerformed(event);
			else if (object == Cancel)
				Cancel_ActionPerformed(event);
		}
	}

	/**
	 * Forwards a window-close request to Dialog1_WindowClosing, so closing the window behaves
	 * exactly like Cancel.
	 */
	static class SymWindow extends WindowAdapter {
		private final CHSrvSettingsDlg dialog;

		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == dialog)
				dialog.Dialog1_WindowClosing(event);
		}

		SymWindow(CHSrvSettingsDlg dialog) {
			this.dialog = dialog;
		}
	}

	/**
	 * Shared by the three text fields; every key release re-evaluates button enablement, so typing
	 * enables or disables OK and Add immediately.
	 */
	static class SymKey extends KeyAdapter {
		private final CHSrvSettingsDlg dialog;

		public void keyReleased(KeyEvent event) {
			Object object = event.getSource();
			if (object == dialog.NickName)
				dialog.NickName_keyReleased(event);
			else if (object == dialog.ServerName)
				dialog.ServerName_keyReleased(event);
			else if (object == dialog.NewDevice)
				dialog.NewDevice_keyReleased(event);
		}

		SymKey(CHSrvSettingsDlg dialog) {
			this.dialog = dialog;
		}
	}

	/**
	 * Field initializers run before the constructor body, so both resource managers are ready when
	 * the labels are built.
	 */
	EFIResourceManager mResMgr = EFIResDispatcher
			.getResourceManager("com.brirolor.applications.cwpt.resources.app.chooser.CHResources");
	EFIResourceManager mComResMgr = EFIResDispatcher
			.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");

	public CHSrvSettingsDlg(JFrame parent, CHDocument aDoc, CHServer aServer) {
		super(parent, true);

		m_doc = aDoc;
		m_server = aServer;

		// ... create all controls
		label1 = new JLabel(mResMgr.getString("CH_STR_NICKNAME"), JLabel.CENTER);
		NickName = new MyTextField();
		label2 = new JLabel(mResMgr.getString("CH_STR_PROTOCAL"));
		// Excluded from keyboard focus traversal when running on macOS.
		Protocol = new JComboBox() {
			public boolean isFocusTraversable() {
				return !SystemConfiguration.isMacOS();
			}
		};
		// Only one entry is added, so index 0 is the only valid selection; the empty catch absorbs
		// an out-of-range index.
		Protocol.addItem(mResMgr.getString("CH_STR_TCPIP"));
		try {
			Protocol.setSelectedIndex(0);
		} catch (IllegalArgumentException e) {
		}

		label3 = new JLabel(mResMgr.getString("CH_STR_SERVERNAME"));
		ServerName = new MyIPTextField();
		NewDevice = new MyTextField();
		label4 = new JLabel(mResMgr.getString("CH_STR_NEWDEVICE"));
		Add = new CustomJButton(mComResMgr.getString("Add"));
		DefaultListModel defaultModel = new DefaultListModel();
		Devices = new JList(defaultModel);
		scrollPane = new JScrollPane();
		Remove = new CustomJButton(mComResMgr.getString("Remove"));
		OK = new CustomJButton(mComResMgr.getString("OK"));
		EFSwingUtils.resizeWithMinWidth(OK, 80);
		Cancel = new CustomJButton(mComResMgr.getString("Cancel"));
		EFSwingUtils.resizeWithMinWidth(Cancel, 80);
		label5 = new JLabel(mResMgr.getString("CH_STR_IPXADDRESS"));
		IPXAddress = new EFIPXEntry();
		// The IPX entry is disabled, yet updateData still loads it from the server and saves its
		// formatted text back on OK.
		IPXAddress.setBounds(115, 145, 200, 22);
		IPXAddress.setFont(new Font("Dialog", Font.PLAIN, 12));
		IPXAddress.setForeground(EFPlatformUtils.getTextColor());
		IPXAddress.setEnabled(false);

		// set the server
		if (m_server == null) {
			setTitle(mResMgr.getString("CH_STR_ADDSERVER"));
			m_server = new CHServer("");
		} else {
			setTitle(mResMgr.getString("CH_STR_MODIFY_SERVERSETTINGS"));
		}
		// Must run after every control exists, because it fills the text fields and the device
		// list and sets the initial button states.
		updateData(false);

		// OK / Cancel button row
		JPanel actionPanel = new JPanel();
		actionPanel.setLayout(new BoxLayout(actionPanel, BoxLayout.X_AXIS));
		// Glue pushes both buttons to the right; Cancel comes before OK on macOS and OK before
		// Cancel elsewhere, with a 10-pixel gap between them.
		if (SystemConfiguration.isMacOS()) {
			actionPanel.add(Box.createGlue());
			actionPanel.add(Cancel);
			actionPanel.add(Box.createRigidArea(new Dimension(10, 0)));
			actionPanel.add(OK);
		} else {
			actionPanel.add(Box.createGlue());
			actionPanel.add(OK);
			actionPanel.add(Box.createRigidArea(new Dimension(10, 0)));
			actionPanel.add(Cancel);
		}

		JPanel nicknamePanel = new JPanel();
		nicknamePanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));
		nicknamePanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.weightx = 0.0;
		gbc1.anchor = GridBagConstraints.WEST;
		gbc1.insets = new Insets(0, 5, 0, 10);
		nicknamePanel.add(label1, gbc1);
		gbc1.gridx = GridBagConstraints.RELATIVE;
		gbc1.weightx = 1.0;
		gbc1.fill = GridBagConstraints.HORIZONTAL;
		gbc1.insets = new Insets(0, 0, 0, 0);
		nicknamePanel.add(NickName, gbc1);

		// comm panel
		JPanel commPanel = new JPanel();
		commPanel
				.setBorder(BorderFactory.createTitledBorder(
						BorderFactory.createEtchedBorder(), mResMgr
								.getString("CH_STR_SERVERNAME")));
		commPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.weightx = 0.0;
		gbc2.weighty = 1.0;
		gbc2.insets = new Insets(0, 5, 0, 5);
		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.gridy = 1;
		gbc2.gridx = 1;
		gbc2.gridy = 0;
		gbc2.weightx = 1.0;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		gbc2.insets = new Insets(0, 5, 0, 5);
		gbc2.gridy = 1;
		// Only the server-name field goes into this titled panel; it stretches horizontally in
		// grid cell (1,1).
		commPanel.add(ServerName, gbc2);

		// new device text line
		JPanel newDevicePanel = new JPanel();
		newDevicePanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
		newDevicePanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc3 = new GridBagConstraints();
		// The label spans row 0 alone; the text field then fills row 1 and stretches, and Add sits
		// to its right at natural width with a 5-pixel gap.
		gbc3.gridwidth = GridBagConstraints.REMAINDER;
		gbc3.weightx = 1.0;
		gbc3.weighty = 1.0;
		gbc3.anchor = GridBagConstraints.WEST;
		newDevicePanel.add(label4, gbc3);
		gbc3.gridx = 0;
		gbc3.gridy = 1;
		gbc3.gridwidth = 1;
		gbc3.fill = GridBagConstraints.HORIZONTAL;
		newDevicePanel.add(NewDevice, gbc3);
		gbc3.gridx = GridBagConstraints.RELATIVE;
		gbc3.weightx = 0.0;
		gbc3.insets = new Insets(0, 5, 0, 0);
		newDevicePanel.add(Add, gbc3);

		// device panel
		JPanel deviceListPanel = new JPanel();
		deviceListPanel.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), mResMgr
						.getString("CH_STR_DEVICES")));
		deviceListPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc4 = new GridBagConstraints();
		gbc4.weightx = 1.0;
		gbc4.weighty = 1.0;
		gbc4.insets = new Insets(5, 5, 5, 0);
		gbc4.fill = GridBagConstraints.BOTH;
		scrollPane.getViewport().add(Devices);
		// Sized from the list's preferred size at this point, after updateData has already filled
		// the list.
		scrollPane.setPreferredSize(Devices.getPreferredSize());
		deviceListPanel.add(scrollPane, gbc4);
		gbc4.gridx = GridBagConstraints.RELATIVE;
		gbc4.weightx = 0.0;
		gbc4.insets = new Insets(5, 5, 5, 5);
		gbc4.anchor = GridBagConstraints.NORTH;
		gbc4.fill = GridBagConstraints.NONE;
		deviceListPanel.add(Remove, gbc4);
		// Adds 20 pixels to the device panel's preferred height.
		deviceListPanel.setPreferredSize(new Dimension(deviceListPanel
				.getPreferredSize().width, deviceListPanel.getPreferredSize().height + 20));

		// infoPanel
		JPanel infoPanel = new JPanel();
		infoPanel.setLayout(new BoxLayout(infoPanel, BoxLayout.Y_AXIS));
		infoPanel.add(nicknamePanel);
		infoPanel.add(Box.createRigidArea(new Dimension(0, 5)));
		infoPanel.add(commPanel);
		infoPanel.add(Box.createRigidArea(new Dimension(0, 10)));
		infoPanel.add(newDevicePanel);
		infoPanel.add(Box.createRigidArea(new Dimension(0, 5)));
		infoPanel.add(deviceListPanel);
		infoPanel.add(Box.createRigidArea(new Dimension(0, 10)));
		// now all extra vertical space will be at bottom of dialog
		infoPanel.add(Box.createGlue());

		// the main panel, used as content pane
		JPanel cp = new JPanel();
		cp.setLayout(new BorderLayout());
		cp.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		cp.add(actionPanel, BorderLayout.SOUTH);
		cp.add(infoPanel, BorderLayout.CENTER);
		setContentPane(cp);

		setVisible(false);
		// Fixed 351x380 size; addNotify later grows it by the window insets.
		setSize(351, 380);
		setResizable(false);

		NickName.requestFocus();

		// action listeners
		SymWindow aSymWindow = new SymWindow(this);
		addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		OK.addActionListener(lSymAction);
		SymKey aSymKey = new SymKey(this);
		NickName.addKeyListener(aSymKey);
		ServerName.addKeyListener(aSymKey);
		NewDevice.addKeyListener(aSymKey);
		Add.addActionListener(lSymAction);
		Remove.addActionListener(lSymAction);
		Cancel.addActionListener(lSymAction);
	}

	/**
	 * With true, validates the controls and copies them into m_server. It returns false without
	 * touching the server if the trimmed nickname or server name is empty or the list holds no
	 * devices. With false, it loads m_server into the controls and always returns true.
	 */
	public boolean updateData(boolean bSaveAndValidate) {
		String srvName;
		String nickName;
		int len;

		if (bSaveAndValidate) {
			// validate data
			srvName = ServerName.getText().trim();
			nickName = NickName.getText().trim();
			if (srvName == null || srvName.length() == 0 || nickName == null
					|| nickName.length() == 0)
				return false;
			len = Devices.getModel().getSize();
			if (len == 0)
				return false;

			// update server
			String IPXAddr = ((FormattedTextField) IPXAddress)
					.getFormattedText().trim();
			// The combo index is translated to a CHServer protocol string; with no selection the
			// index is -1, which falls to the default case.
			String protocol = getProtocolString(Protocol.getSelectedIndex());
			m_server.setNickName(nickName);
			m_server.setServerName(srvName);
			m_server.setIPXAddress(IPXAddr);
			m_server.setProtocol(protocol);
			// Devices are replaced wholesale and re-added in list order, so entries removed in the
			// dialog also leave the server.
			m_server.removeAllDevices();
			for (int ii = 0; ii < len; ii++) {
				String dev = (String) Devices.getModel().getElementAt(ii);
				m_server.addDevice(dev);
			}

			m_selectedDevice = (String) Devices.getSelectedValue();
			return true;
		} else {
			// load the server to dialog
			NickName.setText(m_server.getNickName());
			ServerName.setText(m_server.getServerName());
			((FormattedTextField) IPXAddress).setText(m_server.getIPXAddress());
			NickName.setText(m_server.getNickName());
			try {
				// An index beyond the single combo entry throws and is ignored, leaving the
				// current selection in place.
				Protocol.setSelectedIndex(getProtocolIndex(m_server.getProtocol()));
			} catch (IllegalArgumentException e) {
			}
			Devices.removeAll();
			for (int ii = 0; ii < m_server.getNumOfDevices(); ii++) {
				((DefaultListModel) Devices.getModel()).addElement(m_server
						.getDevice(ii));
			}
			// Preselects the first device so that Remove starts out enabled whenever devices
			// exist.
			if (Devices.getModel().getSize() > 0)
				Devices.setSelectedIndex(0);

			updateButtons();
		}

		return true;
	}

	/**
	 * OK needs a nickname, a server name and at least one device; Remove needs a selected device;
	 * Add needs new-device text. All text is trimmed, so whitespace-only input counts as empty.
	 */
	private void updateButtons() {
		String nick = NickName.getText().trim();
		String srv = ServerName.getText().trim();
		String dev = NewDevice.getText().trim();
		boolean noNickName = (nick == null || nick.length() == 0) ? true
				: false;
		boolean noSrvName = (srv == null || srv.length() == 0) ? true : false;
		boolean noDevName = (dev == null || dev.length() == 0) ? true : false;
		boolean noDevs = (Devices.getModel().getSize() == 0) ? true : false;
		boolean noSelectedDev = (Devices.getSelectedIndex() == -1 ? true
				: false);
		OK.setEnabled(!noNickName && !noSrvName && !noDevs);
		Remove.setEnabled(!noDevs && !noSelectedDev);
		Add.setEnabled(!noDevName);
	}

	/**
	 * Insets are only known once the peer exists, so the size is read before super.addNotify and
	 * then grown by the insets. For example, with insets of 4, 4, 22 and 4 (left, right, top,
	 * bottom), 351x380 becomes 359x406. Each direct child is shifted by the left and top insets;
	 * fComponentsAdjusted makes this run once per dialog.
	 */
	public void addNotify() {
		Dimension d = getSize();
		super.addNotify();

		if (fComponentsAdjusted)
			return;

		setSize(getInsets().left + getInsets().right + d.width, getInsets().top
				+ getInsets().bottom + d.height);

		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(getInsets().left, getInsets().top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	/**
	 * Used for addNotify check.
	 */
	boolean fComponentsAdjusted = false;

	/**
	 * Centers on the screen each time the dialog is shown. For example, on a 1920x1080 screen a
	 * 351x380 dialog goes to (784, 350) after integer division.
	 */
	public void setVisible(boolean aBool) {

		// center on the screen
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

	void NickName_keyReleased(KeyEvent event) {
		updateButtons();
	}

	void ServerName_keyReleased(KeyEvent event) {
		updateButtons();
	}

	void NewDevice_keyReleased(KeyEvent event) {
		updateButtons();
	}

	/**
	 * Keeps the list in ascending, case-sensitive String order. The scan stops at the first
	 * element greater than the new name, and that index becomes the insert point. For example,
	 * with [a, c] and b, 'c' is greater at ii=1, giving [a, b, c]. If nothing is greater, ii
	 * equals the size and the name is appended. An exact match only selects the existing entry and
	 * keeps the typed text.
	 */
	void Add_ActionPerformed(ActionEvent event) {
		String str;
		int ii;

		String dev = NewDevice.getText().trim();
		if (dev == null || dev.length() == 0)
			return;

		// exist?
		for (ii = 0; ii < Devices.getModel().getSize(); ii++) {
			str = (String) Devices.getModel().getElementAt(ii);
			if (dev.compareTo(str) == 0) { // exist
				Devices.setSelectedIndex(ii);
				return;
			}
			if (dev.compareTo(str) < 0)
				break;
		}

		// add
		((DefaultListModel) Devices.getModel()).add(ii, dev);
		Devices.setSelectedIndex(ii);

		// reset
		NewDevice.setText("");
		updateButtons();
		NewDevice.requestFocus();
	}

	/**
	 * After removal, selects the item now at the same index, or the new last item. For example,
	 * removing index 2 of 3 selects index 1. Removing the only item gives ii = -1, which leaves
	 * nothing selected.
	 */
	void Remove_ActionPerformed(ActionEvent event) {
		int ii = Devices.getSelectedIndex();
		if (ii == -1)
			return;

		((DefaultListModel) Devices.getModel()).remove(ii);
		ii = Math.min(ii, Devices.getModel().getSize() - 1);

		if (ii >= 0)
			Devices.setSelectedIndex(ii);

		updateButtons();
	}

	/**
	 * On failed validation the dialog stays open and only the button states are refreshed.
	 */
	void OK_ActionPerformed(ActionEvent event) {
		if (!updateData(true)) {
			updateButtons();
		} else {
			setVisible(false);
			dispose();
		}
	}

	void Cancel_ActionPerformed(ActionEvent event) {
		m_server = null;
		setVisible(false);
		dispose();
	}

	/*
	 * get Server
	 */
	public CHServer getServer() {
		return m_server;
	}

	public String getSelectedDevice() {
		return m_selectedDevice;
	}

	/**
	 * Maps a combo index to a protocol code: 0→2, 1→3, 2→4 and 3→1; any other index, including -1,
	 * gives 0. getProtocolIndex inverts this mapping.
	 */
	public String getProtocolString(int aIndex) {
		switch (aIndex) {
		case 0:
			return CHServer.getProtocolStr(2);
		case 1:
			return CHServer.getProtocolStr(3);
		case 2:
			return CHServer.getProtocolStr(4);
		case 3:
			return CHServer.getProtocolStr(1);
		default:
			return CHServer.getProtocolStr(0);
		}
	}

	/**
	 * Unknown codes, including 0, fall back to combo index 0.
	 */
	public int getProtocolIndex(String aStr) {
		int id = CHServer.getProtocolInt(aStr);
		switch (id) {
		case 1:
			return 3;
		case 2:
			return 0;
		case 3:
			return 1;
		case 4:
			return 2;
		default:
			return 0;
		}
	}
}
