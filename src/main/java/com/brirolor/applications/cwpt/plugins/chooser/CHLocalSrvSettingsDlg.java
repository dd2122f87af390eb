/*
 * Modal dialog that edits the device list of a CHLocalDoc and picks its current device. The
 * constructor lays out fixed-position controls and loads the list from the document through
 * updateData(false). Add inserts a typed name at its sorted position unless it is already listed,
 * and Remove deletes the selection. OK copies the list back through updateData(true), stores the
 * selected index as the current device and saves to disk, while Cancel or closing the window drops
 * the document reference. updateButtons keeps the OK, Add and Remove buttons enabled in step with
 * the list and text field.
 */
package com.brirolor.applications.cwpt.plugins.chooser;

import com.brirolor.applications.cwpt.awt.EFDialog;
import com.brirolor.applications.cwpt.awt.EFGroupBox;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CHLocalSrvSettingsDlg extends EFDialog {
	// the current local server doc
	CHLocalDoc m_doc;

    // for accessing resources
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.app.chooser.CHResources");
	/**
	 * Supplies the shared button captions Add, Remove, OK and Cancel.
	 */
	private EFIResourceManager mComResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");

	/**
	 * The dialog is modal to parent and edits the given document in place; nothing reaches it
	 * until OK.
	 */
	public CHLocalSrvSettingsDlg(JFrame parent, CHLocalDoc doc) {
		super(parent, true);

        m_doc = doc;

		// Subtracted from every y coordinate, so all controls move up 90 pixels: the text field
		// designed at 127 lands at 37, and the height 287 becomes 197.
		int yHeight = 90;



		// With no layout manager the setBounds values are absolute; addNotify later offsets them
		// by the window insets.
		getContentPane().setLayout(null);

		setVisible(false);
		setSize(301,(287-yHeight));
		setBackground(EFPlatformUtils.getControlColor());
		setForeground(EFPlatformUtils.getControlText());

        NewDevice = new JTextField();
		NewDevice.setBounds( 29, (127-yHeight), 153, 22);
		NewDevice.setForeground(EFPlatformUtils.getTextColor());
		NewDevice.setBackground(EFPlatformUtils.getTextBackColor());
        getContentPane().add(NewDevice);

		label4 = new JLabel(mResMgr.getString("CH_STR_NEWDEVICE"));
		label4.setBounds(27, (108-yHeight), 150, 16);
		label4.setBackground(EFPlatformUtils.getControlColor());
		label4.setForeground(EFPlatformUtils.getControlText());
        getContentPane().add(label4);

        Add = new CustomJButton();
        Add.setLabel(mComResMgr.getString("Add"));
		Add.setBounds(192, (128-yHeight), 80, 23);
        getContentPane().add(Add);

        // m_DefaultModel is a field initializer, so it already exists here; the rest of the dialog
        // casts the list model back to DefaultListModel.
        Devices = new JList(m_DefaultModel);
        listScroll = new JScrollPane();
        listScroll.getViewport().add(Devices);
        getContentPane().add(listScroll);
        listScroll.setBounds(29,(175-yHeight),153,53);
		Devices.setForeground(EFPlatformUtils.getTextColor());
		Devices.setBackground(EFPlatformUtils.getTextBackColor());

        Remove = new CustomJButton();
        Remove.setLabel(mComResMgr.getString("Remove"));
		Remove.setBounds(192, (176-yHeight), 80, 23);
        getContentPane().add(Remove);

        OK = new CustomJButton();
        Cancel = new CustomJButton();
        OK.setLabel(mComResMgr.getString("OK"));
        Cancel.setLabel(mComResMgr.getString("Cancel"));
        getContentPane().add(OK);
        getContentPane().add(Cancel);

        // change order of OK/CANCEL button for MAC systems
        if (SystemConfiguration.isMacOS()) {
            Cancel.setBounds(110, (251-yHeight), 80, 23);
            OK.setBounds(193, (251-yHeight), 80, 23);
        }
        else {
            OK.setBounds(110, (251-yHeight), 80, 23);
            Cancel.setBounds(193, (251-yHeight), 80, 23);
        }

		setTitle(mResMgr.getString("CH_STR_CHOOSE_PRINTER"));
		setResizable(false);

		super.setDefaultOK(OK);
        super.setDefaultCancel(Cancel);

		SymWindow aSymWindow = new SymWindow(this);
		addWindowListener(aSymWindow);

		SymAction lSymAction = new SymAction();
		SymKey aSymKey = new SymKey(this);

        NewDevice.addKeyListener(aSymKey);
		OK.addActionListener(lSymAction);
		Add.addActionListener(lSymAction);
		Remove.addActionListener(lSymAction);
		Cancel.addActionListener(lSymAction);
		// Selection changes re-evaluate whether Remove may be enabled.
		Devices.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) { updateButtons(); }
		});

		EFGroupBox box2 = new EFGroupBox(mResMgr.getString("CH_STR_DEVICES"));
		box2.setBounds(13,(156-yHeight),275,84);
		getContentPane().add(box2);

        // Runs last because it reads the list and all buttons, which must already exist.
        updateData(false);
	}

    /**
     * With true, returns false on an empty list and leaves the document alone; otherwise replaces
     * the document's devices with the list entries in list order. With false, loads the document's
     * devices into the list.
     */
    public boolean updateData(boolean bSaveAndValidate)
    {
        if (bSaveAndValidate) {
            int len = Devices.getModel().getSize();
            if (len == 0)
                return false;

            m_doc.removeAllDevices();

            // delete the old device list replacing it with the new added elements
            for (int idx = 0; idx < len; ++idx) {
                String dev = (String)Devices.getModel().getElementAt(idx);
                m_doc.addDevice(dev);
            }

            return true;
        }
        else {
            Devices.removeAll();

            for (int idx = 0; idx < m_doc.getNumOfDevices(); ++idx)
                ((DefaultListModel)Devices.getModel()).addElement(m_doc.getDevice(idx));

            // getCurDeviceIndex returns 0 when no current device is set, so the first entry is
            // selected in that case.
            if (((DefaultListModel)Devices.getModel()).getSize() > 0) {
                int id = m_doc.getCurDeviceIndex();
                Devices.setSelectedIndex(id);
            }

            updateButtons();
            return true;
        }
    }

    /**
     * OK needs at least one device, Remove also needs a selection, and Add needs text that is not
     * blank after trimming, so "  " leaves Add disabled.
     */
    private void updateButtons()
    {
        String dev = NewDevice.getText().trim();
       	boolean noDevName = dev == null || dev.length() == 0;
        boolean noDevs = ((DefaultListModel)Devices.getModel()).getSize() == 0;
        boolean noSelectedDev = Devices.getSelectedIndex() == -1;

        OK.setEnabled(!noDevs);
        Remove.setEnabled(!noDevs && !noSelectedDev);
        Add.setEnabled(!noDevName);
    }

    // component positions are shifted by the dialog insets once, within addNotify()
	public void addNotify()
	{
		// Size is read before super.addNotify so the insets are added to the designed size.
		Dimension d = getSize();
		super.addNotify();
		// The flag stops a second shift if addNotify runs again.
		if (fComponentsAdjusted)
			return;

    	//  Adjust components according to the insets
		setSize(getInsets().left + getInsets().right + d.width,
		  getInsets().top + getInsets().bottom + d.height);
		// Each component returned by getComponents is moved by the left and top insets, so the
		// coordinates above count from inside the window border.
		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++) {
      		Point p = components[i].getLocation();
      		p.translate(getInsets().left, getInsets().top);
      		components[i].setLocation(p);
    	}
    	fComponentsAdjusted = true;
  	}

	// Flag set once the components have been adjusted for the insets
	boolean fComponentsAdjusted = false;

	/**
	 * Its text is the name Add inserts and decides whether Add is enabled.
	 */
	JTextField NewDevice;

	JLabel label4;

    CustomJButton Add; 

    JList Devices;
    JScrollPane listScroll;

    CustomJButton Remove; 
    CustomJButton OK;
    CustomJButton Cancel;

	public void setVisible(boolean aBool)
	{
		if ( aBool )
		{
			Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension dim2 = getSize();
			// Centers the dialog on each show; a 301x197 dialog on a 1920x1080 screen is placed at
			// (809, 441).
			setLocation((dim1.width-dim2.width)/2,(dim1.height-dim2.height)/2);
		}
		super.setVisible(aBool);
	}

	// The model for the dialog - so it gets updated 
    DefaultListModel m_DefaultModel = new DefaultListModel();

	// Closing the window acts like Cancel
	void Dialog1_WindowClosing(WindowEvent event)
	{
		// Closing the window takes the same discard path as Cancel.
		Cancel_ActionPerformed(null);
	}

	// Used to update button states
    void NewDevice_keyReleased(KeyEvent event) { updateButtons(); }

    // Adds the currently entered name to the list and selects it
    void Add_ActionPerformed(ActionEvent event)
    {
        // Leading and trailing spaces are dropped; a blank name is ignored.
        String dev = NewDevice.getText().trim();
        if (dev == null || dev.length() == 0)
            return;

        // ensure that we don't have an already existing entry of
        // this dev name in the device list
        boolean found = false;
        int idx;

        // The scan stops at the first entry that compareTo ranks after the new name, which becomes
        // the insert position; with [A, C] and "B" it stops at 1, and a name ranking after every
        // entry ends at the list size and is appended. Comparison is case sensitive.
        for (idx=0; idx<Devices.getModel().getSize(); ++idx) {
            String str = (String)Devices.getModel().getElementAt(idx);

            // if a match is found then just select the new device
            if (dev.compareTo(str) == 0) {
                // A duplicate is only selected; the typed text stays in the field.
                found = true;
                Devices.setSelectedIndex(idx);
                break;
            }
            else if (dev.compareTo(str) < 0)
                break;
        }

        if (!found) {
           // add the new item, select it, and update the UI
           ((DefaultListModel)Devices.getModel()).add(idx, dev);
           Devices.setSelectedIndex(idx);
           NewDevice.setText("");

           updateButtons();
           NewDevice.requestFocus();
        }
    }

    // remove the currently selected device
    void Remove_ActionPerformed(ActionEvent event)
    {
        int idx = Devices.getSelectedIndex();
        if (idx == -1)
            return;

        ((DefaultListModel)Devices.getModel()).remove(idx);

        // recalc the index, and if valid set the selection
        idx = Math.min(idx, Devices.getModel().getSize() - 1);
        if (idx >= 0)
            Devices.setSelectedIndex(idx);
        updateButtons();
    }

    // accepts the new device info
    void OK_ActionPerformed(ActionEvent event)
    {
        // An empty list keeps the dialog open.
        if (!updateData(true)) {
            // no devices, so return without doing anything
            updateButtons();
            return;
        }

        // store the current selection and save it
        int i = Devices.getSelectedIndex();

        // updateData(true) just rebuilt the document's list in model order, so this index names
        // the same device there.
        m_doc.setCurDevice(i);
        // saveToDisk writes only when the profile file already exists.
        m_doc.saveToDisk();

        setVisible(false);
        dispose();
    }

    // rejects the device selection
    void Cancel_ActionPerformed(ActionEvent event)
    {
        // Only OK writes into the document, so dropping the reference leaves its devices
        // unchanged.
        m_doc = null;

        setVisible(false);
        dispose();
    }

	// This method is called by the chooser to access the printing attributes
	// of the currently chosen printer.
	public NLServerSpec getServerSpec()
    {
		// Hands back the spec built by the document from its server and current device.
		return m_doc.getServerSpec();
	}

    // WINDOW Listener class
    static class SymWindow extends WindowAdapter {
        private final CHLocalSrvSettingsDlg dialog;

        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();
            // Reacts only to closing events that come from its own dialog.
            if (object == dialog)
                dialog.Dialog1_WindowClosing(event);
        }

        SymWindow(CHLocalSrvSettingsDlg dialog) {
            this.dialog = dialog;
        }
    }

    // ACTION listener class
    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            // Dispatches by comparing the event source with each button field.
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

    // KEY listener class
    static class SymKey extends KeyAdapter {
        private final CHLocalSrvSettingsDlg dialog;

        public void keyReleased(KeyEvent event)
        {
            Object object = event.getSource();
            // Only key releases in the new-device field update the buttons, so Add's state follows
            // typing.
            if (object == dialog.NewDevice)
                dialog.NewDevice_keyReleased(event);
        }

        SymKey(CHLocalSrvSettingsDlg dialog) {
            this.dialog = dialog;
        }
    }

}
