/*
 * Builds a modal status dialog for a spectrometer handle. The constructor first copies the device
 * type, filter and serial into mDeviceInfo, then builds the panels, then wires the listeners; this
 * order matters because the labels read the values getDeviceInfo fills, and the listeners attach
 * to components that initComponents creates. A text area shows the message passed in, and a
 * checkbox switches it to the device's last internal error. The software list starts from a fixed
 * placeholder, and the update button replaces it with a fixed list.
 */
package com.brirolor.applications.cwpt.plugins.scan.es1000;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.device.es1000.EyeOneUSB;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

public class CBEye1StatusJDlg extends JDialog {
	
	private String mErrorMsg;
	private EyeOneUSB mEye1USB;
	private JTextArea mMsgPane;
	private CustomJCheckBox mErrorSwitch;
	private JList mSoftwareList;
	private CustomJButton mUpdateButton;
	private CustomJButton mOKButton;
	private EFIResourceManager mResMgr, mComResMgr;
	/**
	 * Padding placed around each titled border's caption.
	 */
	private final String k2Space = "  ";
	/**
	 * Rows of {resource key, value}: column 0 is looked up in mResMgr for the label, and column 1
	 * is filled from the device by getDeviceInfo.
	 */
	private String[][] mDeviceInfo = {
	                                   {"Type", ""},
	                                   {"Filter", ""},
	                                   {"Serial Number", ""}
	                                 };

	public CBEye1StatusJDlg(String errorMsg, EyeOneUSB eye1Handle) {
		mErrorMsg = errorMsg;
		mEye1USB = eye1Handle;
		mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.es1000.CBEye1Resources");
		mComResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");

		getDeviceInfo();
		initComponents();
		addListeners();
	}

	private void addListeners() {
			
		// DESELECTED restores the message given to the constructor; selecting asks the device for
		// its last internal error each time, so toggling again can show a newer value.
		mErrorSwitch.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange()==ItemEvent.DESELECTED) {
					mMsgPane.setText(mErrorMsg);
				} else {
					mMsgPane.setText(mEye1USB.getLastInternalError());
				}
			}
		});

		mUpdateButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateSoftwareList();
			}
		});	

		mOKButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Disposing the modal dialog lets show return to its caller.
				dispose();
			}
		});
		
	}

	/**
	 * Must run before initComponents, which reads column 1 when it builds the value labels.
	 */
	private void getDeviceInfo() {
		mDeviceInfo[0][1] = mEye1USB.getDeviceType(); 
		mDeviceInfo[1][1] = mEye1USB.getFilter();
		mDeviceInfo[2][1] = mEye1USB.getSerialNumber();
	}

	private void initComponents() {
		// The size comes from a Dimension stored in the resource bundle, not from pack.
		this.setSize((Dimension) mResMgr.getObject("StatusDlg.size"));
		this.setResizable(false);
		// Modal, so show blocks the caller until OK disposes the dialog.
		this.setModal(true);
		this.setTitle(mResMgr.getString("Spectrometer Status"));		
		Container cp = getContentPane();

		// setup the Lower Area
		JPanel buttonPanel = new JPanel();
		buttonPanel.add(Box.createGlue());
		mOKButton = new CustomJButton(mComResMgr.getString("OK"));
		buttonPanel.add(mOKButton);
		buttonPanel.add(Box.createGlue());
		cp.add(buttonPanel, BorderLayout.SOUTH);


		// setup the upper area
		JPanel upperPanel = new JPanel();
		upperPanel.setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 20));
		upperPanel.setLayout(new BoxLayout(upperPanel, BoxLayout.Y_AXIS));

		JPanel errorPanel = new JPanel();
		errorPanel.setLayout(new BoxLayout(errorPanel, BoxLayout.Y_AXIS ));
		errorPanel.setBorder(BorderFactory.createCompoundBorder( 
			BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), 
				k2Space+mResMgr.getString("Errors and Warnings")+k2Space),
			BorderFactory.createEmptyBorder(10, 10,10,10)));

		// Two rows and zero columns, so the width follows the layout; line wrapping keeps long
		// device errors within it.
		mMsgPane = new JTextArea(mErrorMsg, 2, 0);
		mMsgPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		mMsgPane.setEditable(false);
		mMsgPane.setLineWrap(true);
		mMsgPane.setAlignmentX(LEFT_ALIGNMENT);
		errorPanel.add(mMsgPane);

		errorPanel.add(Box.createRigidArea(new Dimension(0, 5)));

		mErrorSwitch = new CustomJCheckBox(mResMgr.getString("ShowInternalError.abbr"));
		mErrorSwitch.setAlignmentX(LEFT_ALIGNMENT);
		errorPanel.add(mErrorSwitch);
		
		JPanel devicePanel = new JPanel();
		devicePanel.setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), 
				k2Space+mResMgr.getString("Device")+k2Space),
			BorderFactory.createEmptyBorder(10, 10,10,10)));

		devicePanel.setLayout(new BoxLayout(devicePanel, BoxLayout.X_AXIS));
		JPanel leftPanel = new JPanel();
		leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));

		// Left column: each label is the key resolved through mResMgr plus a colon, so the row
		// keyed "Type" shows that key's resource string followed by ':', right-aligned against the
		// gap.
		for (int i=0; i<mDeviceInfo.length; i++) {
			JLabel l = new JLabel(mResMgr.getString(mDeviceInfo[i][0]) + ":");
			l.setAlignmentX(RIGHT_ALIGNMENT);
			if (i==4) leftPanel.add(Box.createRigidArea(new Dimension(0, 10)));
			leftPanel.add(l);
		}
		JPanel rightPanel = new JPanel();
		rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));
		// Right column holds the raw device values, left-aligned so the two columns meet at the
		// 5-pixel gap.
		for (int i=0; i<mDeviceInfo.length; i++) {
			JLabel l = new JLabel(mDeviceInfo[i][1]);
			l.setAlignmentX(LEFT_ALIGNMENT);
			if (i==4) rightPanel.add(Box.createRigidArea(new Dimension(0, 10)));
			rightPanel.add(l);
		}
		
		devicePanel.add(Box.createGlue());
		devicePanel.add(leftPanel);
		devicePanel.add(Box.createRigidArea(new Dimension(5, 0)));
		devicePanel.add(rightPanel);
		devicePanel.add(Box.createGlue());

		JPanel softwarePanel = new JPanel();
		softwarePanel.setLayout(new BoxLayout(softwarePanel, BoxLayout.X_AXIS));
		softwarePanel.setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), 
				k2Space+mResMgr.getString("Enabled Software")+k2Space),
			BorderFactory.createEmptyBorder(10, 10,10,10)));
		
		// The list starts with the single placeholder entry from getSoftwareListFromCache.
		mSoftwareList = new JList(getSoftwareListFromCache());
		JScrollPane scrollPane = new JScrollPane(mSoftwareList);
		scrollPane.setPreferredSize(new Dimension(150, 80));
		softwarePanel.add(Box.createGlue());
		softwarePanel.add(scrollPane);
		softwarePanel.add(Box.createRigidArea(new Dimension(20, 0)));

		mUpdateButton = new CustomJButton(mResMgr.getString("Update from Internet"));
		softwarePanel.add(mUpdateButton);
		softwarePanel.add(Box.createGlue());
		
		// CENTER_ALIGNMENT on each child makes the Y-axis BoxLayout center it within the upper
		// panel.
		errorPanel.setAlignmentX(CENTER_ALIGNMENT);
		upperPanel.add(errorPanel);
		upperPanel.add(Box.createRigidArea(new Dimension(0, 10)));
		
		devicePanel.setAlignmentX(CENTER_ALIGNMENT);
		upperPanel.add(devicePanel);
		upperPanel.add(Box.createRigidArea(new Dimension(0, 10)));
		
		cp.add(upperPanel, BorderLayout.CENTER);
	}

	private String[] getSoftwareListFromCache() {
		String[] software = { "Any software here?" };
		return software;
	}

	/**
	 * Replaces the list model with a fixed set of names; no network access happens here.
	 */
	private void updateSoftwareList() {
		String[] software = { "CW Calibrator","CW Spot-On", "EFI Profiler v1.x" };
		mSoftwareList.setListData(software);
	}


	/**
	 * Shows the dialog with the system look and feel; if switching the look and feel fails, only
	 * its trace is printed.
	 */
	public static void main(String[] args) {
    		try {
		      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		    } catch (Exception e) { e.printStackTrace(); }

		CBEye1StatusJDlg dlg = new CBEye1StatusJDlg("No error to report", EyeOneUSB.getInstance(false));
		dlg.setLocationRelativeTo(null);
		dlg.show();
	} 


}
