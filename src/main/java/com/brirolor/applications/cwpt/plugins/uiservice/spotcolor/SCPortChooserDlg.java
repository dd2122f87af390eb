/*
 * Dialog for picking a measuring instrument and the port it is attached to. The instrument list
 * comes from the device map's keys, and the port list comes from SerialPortLocal or built-in
 * defaults. A previous choice is restored from the "kSCPortChooserDlg" preference when the parent
 * is a ColorGroupsFrame. An item listener adds or removes the AUTO_PORT entry and enables or
 * disables the port list depending on the instrument's key. Pressing OK copies both selections
 * into mDevice and mPort, which the getters return, and stores them back as a two-element
 * preference.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import Serialio.SerialPortLocal;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.EFMouseMeasDevice;
import com.brirolor.applications.cwpt.utility.swing.EFOKCancelJDialog;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class SCPortChooserDlg extends EFOKCancelJDialog
{
	private String mDevice;	 // The instrument associated with the port
	private String mPort;
	private String mComPortList[];
	private JFrame mParentFrame;
    /**
     * Localized "Auto" label; it is static, so each new dialog overwrites it for all instances.
     */
    public static String AUTO_PORT;

	/**
	 * Maps instrument display names to instrument keys such as "INSTR_GR_EYE1".
	 */
	private HashMap mDeviceTable;

	/**
	 * On macOS the combo boxes are left out of keyboard focus traversal.
	 */
	JComboBox deviceChoice = new JComboBox()
	{
		public boolean isFocusTraversable()
		{
			return !SystemConfiguration.isMacOS();
		}
	};

	JComboBox  portChoice = new JComboBox()
	{
		public boolean isFocusTraversable()
		{
			return !SystemConfiguration.isMacOS();
		}
	};

	JLabel deviceLabel = new JLabel();
	JLabel portLabel = new JLabel();

	class DeviceListener implements ItemListener
	{
		public void itemStateChanged(ItemEvent e)
		{
			String device = (String) deviceChoice.getSelectedItem();
			String instrKey = (String) mDeviceTable.get(device);

			// Choosing the ED-100 drops the auto entry and selects the first real port; the
			// containsAutoPort checks keep the entry from being removed when absent or inserted
			// twice.
			if (device.equals("EFI Densitometer ED-100") && containsAutoPort())
			{
				portChoice.removeItem(AUTO_PORT);
				portChoice.setSelectedIndex(0);
			}
			else if ((instrKey.equals("INSTR_GR_EYE1") ||
				instrKey.equals("INSTR_GR_OLD_EFIEYE1") ||
				instrKey.equals("INSTR_GR_EFIEYE1")) &&
				!containsAutoPort())
			{
				portChoice.insertItemAt(AUTO_PORT, 0);
				portChoice.setSelectedIndex(0);
			}

			// Example: with key "INSTR_GR_OLD_EFIEYE1", the auto entry is put first and selected,
			// but the list stays enabled. "INSTR_GR_EYE1" and "INSTR_GR_EFIEYE1" also disable it.
			portChoice.setEnabled(!(instrKey.equals("INSTR_GR_EYE1") ||
				instrKey.equals("INSTR_GR_EFIEYE1")) );
		}
	}

	private EFIResourceManager mResMgr =
		EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");

    public SCPortChooserDlg(JFrame parent, String aTitle, String aOK, String aCancel)
    {
		this(parent, aTitle, aOK, aCancel, EFMouseMeasDevice.getDevices());
	}

	public SCPortChooserDlg(
		JFrame parent,
		String aTitle,
		String aOK,
		String aCancel,
		HashMap devices)
	{
		super(parent, aOK, aCancel, aTitle);
		// The map must be set before initData, because loadSettings looks up the selected
		// instrument's key in it.
		mDeviceTable = devices;
		mParentFrame = parent;

		AUTO_PORT = mResMgr.getString("Auto");

		initUserPanel();
		setDevices(devices);
		initData();

		// The listener is added only after loadSettings, so the selections made there do not fire
		// DeviceListener.
		deviceChoice.addItemListener(new DeviceListener());

		if (SystemConfiguration.isMacOS())
		{
			// macOS gets a dialog 50 pixels wider.
			setSize(350,180);
		}
		else
		{
			setSize(300,180);
		}
		setLocationRelativeTo(parent);
		getRootPane().setDefaultButton(mOK);

		mOK.requestFocus();
	}

	private void initUserPanel()
	{
		mUserPanel.setLayout(new GridBagLayout());
		mUserPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 10, 20));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weighty = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		deviceLabel.setText(mResMgr.getString("Instrument") + ": ");
		mUserPanel.add(deviceLabel, gbc);

		gbc.gridx = 1;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		mUserPanel.add(deviceChoice, gbc);

		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		portLabel.setText(mResMgr.getString("Port") + ": ");
		mUserPanel.add(portLabel, gbc);

		gbc.gridx = 1;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		mUserPanel.add(portChoice, gbc);
	}

	private void initData()
	{
    // Load the Array with available comports
    String[] ports;
    ports = getPortNames();
    for (int ii=0;ii<ports.length;ii++){
      portChoice.addItem(ports[ii]);
    }

    // Runs after the ports are added, so a saved port name can be selected from them.
    loadSettings();
  }

	private void setDevices(HashMap devices)
	{
		Iterator iter = devices.keySet().iterator();
		while (iter.hasNext())
		{
			String deviceName = (String)iter.next();
			// "EFI Old Spectrometer 1000" is never offered; the order follows the map's key
			// iteration.
			if (!deviceName.equals("EFI Old Spectrometer 1000"))
			{
				deviceChoice.addItem(deviceName);
			}
		}
	}

	public void loadSettings()
	{
		// get the current preference settings for port configurations
		Vector portChooserPrefs = null;
		// Preferences are read only when the parent is a ColorGroupsFrame; otherwise the combo
		// defaults stay.
		if (mParentFrame instanceof ColorGroupsFrame)
		  portChooserPrefs = (Vector) ((ColorGroupsFrame)(mParentFrame)).mColorGroupsPanel.getSCEditorDoc()
		  .getPref("kSCPortChooserDlg");
		if (portChooserPrefs != null)
		{
			// The vector holds the device name at index 0 and the port name at index 1, as written
			// by updateData.
			String device = (String)portChooserPrefs.elementAt(0);
			if (device != null)
			{
				deviceChoice.setSelectedItem(device);
				// For this device the auto entry is inserted first, while for the three listed
				// below it is appended at the end.
				if (device.equals("EFI Old Spectrometer 1000"))
				{
					portChoice.insertItemAt(AUTO_PORT, 0);
				}
				else if (device.equals(EFMouseMeasDevice.GretagEyeOne) ||
            device.equals("EFI Spectrometer ES-1000") ||
            device.equals("GretagMacbeth i1"))
        {
          portChoice.addItem(AUTO_PORT);
				}
			}
			String port = (String)portChooserPrefs.elementAt(1);
			if (port != null)
				portChoice.setSelectedItem(port);
		}

		// if the instrument is one that does auto sense, the auto port entry
		// needs to be in the port list, selected and disabled
		String instrKey = (String) mDeviceTable.get(deviceChoice.getSelectedItem());

		// For these two keys, any saved port selection is replaced by the auto entry.
		if (instrKey.equals("INSTR_GR_EYE1") ||
			  instrKey.equals("INSTR_GR_EFIEYE1"))
		{
			if (!containsAutoPort())
				portChoice.addItem(AUTO_PORT);
			portChoice.setSelectedItem(AUTO_PORT);
			portChoice.setEnabled(false);
		}
	}

	/**
	 * Always returns its argument. With false nothing is read or saved, so mDevice and mPort keep
	 * their earlier values, which are null until the first save.
	 */
	public boolean updateData(boolean bSaveAndValidate)
	{
		// only store the selection when asked to save
		if (bSaveAndValidate)
		{
			mDevice = (String) deviceChoice.getSelectedItem();
			mPort = (String) portChoice.getSelectedItem();

			Vector portChooserPrefs = new Vector();
			portChooserPrefs.addElement(mDevice);
			portChooserPrefs.addElement(mPort);

			if (mParentFrame instanceof ColorGroupsFrame)
			  ((ColorGroupsFrame)(mParentFrame)).mColorGroupsPanel.getSCEditorDoc()
			  .setPref("kSCPortChooserDlg", portChooserPrefs);
		}
		return bSaveAndValidate;
	}

	protected void okButtonClicked()
	{
		// Saves before the superclass handling runs, so the getters already hold the selection.
		updateData(true);
		super.okButtonClicked();
	}

	// returns the serial port names, or default names if none are reported
	private String[] getPortNames()
	{
		String[] names = null;

		try
		{
			// Throwable is caught, so errors as well as exceptions from the serial library fall
			// back to the default names below.
			names = SerialPortLocal.getPortList();
		}
		catch (Throwable e)
		{
			// ignored, the default names are used below
		}

		// getPortList() may come back with a null or empty list
		if (names == null || names.length == 0)
		{
			String os = new String(System.getProperty("os.name"));
			// On Mac OS the fallback is the two localized port names; elsewhere it is COM1 to
			// COM4.
			if (os.indexOf("Mac OS") != -1)
			{
				names = new String[2];
				names[0] = mResMgr.getString("Printer Port");
				names[1] = mResMgr.getString("Modem Port");
			}
			else
			{
				names = new String[] { "COM1", "COM2", "COM3", "COM4"};
			}
		}

		return names;
	}

	public String getSelectedDevice()
	{
		return mDevice;
	}

	public String getSelectedDeviceKey()
	{
		// Null until OK has stored a device, or if that name is not a key in the map.
		return (String) mDeviceTable.get(mDevice);
	}

	public String getSelectedPort()
	{
		return mPort;
	}


	/**
	 * Stand-alone harness: shows an empty frame and the dialog, then prints the chosen device and
	 * port if OK was pressed.
	 */
	public static void main(String[] args)
	{
		JFrame frame = new JFrame();
		frame.setSize(new Dimension(300, 300));
		frame.setLocation(100, 100);
		frame.setVisible(true);

		SCPortChooserDlg dlg = new SCPortChooserDlg(frame, "", "OK", "Cancel");
		dlg.setVisible(true);
		if (dlg.isOKPressed())
		{
			System.out.println(dlg.getSelectedDevice());
			System.out.println(dlg.getSelectedPort());
		}
	}


	// so the auto port entry is not added to the port list twice
	private boolean containsAutoPort()
	{
		// Compares each item by equals against the current AUTO_PORT text; every item is cast to
		// String.
		for (int i = 0; i < portChoice.getItemCount(); i++)
		{
			if (((String)portChoice.getItemAt(i)).equals(AUTO_PORT))
			{
				return true;
			}
		}

		return false;
	}


}
