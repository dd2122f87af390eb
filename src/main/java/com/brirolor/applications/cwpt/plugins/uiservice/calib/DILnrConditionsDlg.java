/*
 * Collects and saves the conditions of one linearization: a name, a plate type chosen or typed
 * into an editable combo, negative or positive media, an image device and a screening-method
 * panel. The constructor loads localized string tables, builds and lays out the controls at fixed
 * pixel bounds, fills them from the data manager and the passed linearization data according to
 * the action mode, and shows the dialog centred on screen. Save and Linearize both validate the
 * name first. They then write a new linearization record and the panel's screening data through
 * the data manager, and refresh the main frame's list. Save closes the dialog on success, while
 * Linearize starts the main frame's measurement print and switches the dialog into edit mode.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class DILnrConditionsDlg extends JDialog {

	/**
	 * Localized text tables read by fixed index throughout the dialog; an index beyond a table's
	 * length fails with an ArrayIndexOutOfBoundsException.
	 */
	private String[] locString = null;
	private String[] commonString = null;
	private String[] errorString = null;
	private Font m_font;

	private JLabel m_NameLbl;
	private JTextField m_NameTF;
	private JLabel m_PltTypeLbl;
	private SteppedComboBox m_PltTypeCombo;
	private JRadioButton m_NegativeRB;
	private JRadioButton m_PositiveRB;
	private JLabel m_ImgDeviceLbl;
	private JTextField m_ImgDeviceTF;

	private DIScreenMethodPnl m_ScrMethodPnl;
	private CustomJButton m_LnrBtn;
	private CustomJButton m_SaveBtn;
	private CustomJButton m_CancelBtn;
	private Container contentpane;
	/**
	 * Makes setVisible centre the dialog only on its first showing, so a later re-show keeps
	 * wherever the user moved it.
	 */
	private boolean m_firstTime = true;
	/**
	 * Dialog size in pixels. setBoundsToAllComponents replaces WIDTH and may enlarge HEIGHT, and
	 * setVisible centres on these values.
	 */
	private int WIDTH = 600;
	private int HEIGHT = 630;
	/**
	 * 1 is new, 2 is edit and 3 is save as, going by the code's own comments. A successful
	 * Linearize switches it to 2.
	 */
	private int actionMode = 1;
	private DINewLinearizationData m_LnrData;
	private DICalibDataManager m_DataMgr;
	/**
	 * ID of the linearization being edited or copied. updateData replaces it with a newly
	 * allocated ID in modes 1 and 3.
	 */
	private String m_LnrId;
	private DICalibMainFrame m_MainFrame;
	private JDialog m_Dialog;
	private boolean isHybridFMConfigured = false;
	/**
	 * Result of the last updateData call. The button handlers read it to decide whether to close
	 * the dialog or go on to measurement.
	 */
	private boolean m_dataStored = false;

	public DILnrConditionsDlg(DICalibMainFrame parentFrame, int mode,
			DINewLinearizationData aLnrData, DICalibDataManager a_DataMgr,
			String lnrId) {
		super(parentFrame);

		locString = DICalibResMgr.getLocalizedStrings(1); // loading Localized Strings
		commonString = EFStringResMgr.getLocalizedStrings(0);
		errorString = EFStringResMgr.getLocalizedStrings(1);
		m_font = new Font("Dialog", Font.PLAIN, 12);

		m_LnrData = aLnrData;
		actionMode = mode;
		m_DataMgr = a_DataMgr;
		// If the query throws, the flag stays false and the dialog uses the shorter non-hybrid
		// layout.
		try {
			this.isHybridFMConfigured = m_DataMgr.isHybridFMConfigured();
		}catch (Exception e) {
			System.out.println("Exception in isHybridFMConfigured");
		}
		m_MainFrame = parentFrame;
		m_LnrId = lnrId;

		contentpane = getContentPane();
		contentpane.setLayout(null);

		// initUI runs after the data manager, mode and ID are set, because the panel, the name
		// prefill and the plate list all read them.
		initUI();
		m_Dialog = this;
		setTitle(locString[0]);
		String mOSName = System.getProperty("os.name");
		// setBoundsToAllComponents has already called setSize by this point, so the extra 20
		// pixels only enter the centring calculation in setVisible.
		if (mOSName.indexOf("Windows XP") != -1) {
			HEIGHT = HEIGHT + 20;
		}
		setVisible(true);
		setResizable(false);
	}

	private void initUI() {
		// The screening panel is built first because setBoundsToAllComponents derives the dialog
		// width from its widest preferred size.
		m_ScrMethodPnl = new DIScreenMethodPnl(actionMode, m_DataMgr, m_LnrId, true);
		m_NameLbl = new JLabel(locString[1]);
		m_NameLbl.setFont(m_font);
		m_NameTF = new JTextField();
		m_NameTF.setFont(m_font);
		contentpane.add(m_NameLbl);
		contentpane.add(m_NameTF);

		m_PltTypeLbl = new JLabel(locString[2]);
		m_PltTypeLbl.setFont(m_font);
		m_PltTypeCombo = new SteppedComboBox();
		m_PltTypeCombo.setEditable(true);
		m_PltTypeCombo.setFont(m_font);
		m_NegativeRB = new JRadioButton(locString[3]);
		m_NegativeRB.setFont(m_font);
		m_NegativeRB.setSelected(true);
		m_PositiveRB = new JRadioButton(locString[4]);
		m_PositiveRB.setFont(m_font);

		// Grouping makes the two media buttons mutually exclusive, with Negative selected until
		// fillData applies the stored polarity.
		ButtonGroup group = new ButtonGroup();
		group.add(m_NegativeRB);
		group.add(m_PositiveRB);

		contentpane.add(m_ScrMethodPnl);
		contentpane.add(m_PltTypeLbl);
		contentpane.add(m_PltTypeCombo);
		contentpane.add(m_NegativeRB);
		contentpane.add(m_PositiveRB);

		m_ImgDeviceLbl = new JLabel(locString[5]);
		m_ImgDeviceLbl.setFont(m_font);
		m_ImgDeviceTF = new JTextField();
		m_ImgDeviceTF.setFont(m_font);

		contentpane.add(m_ImgDeviceLbl);
		contentpane.add(m_ImgDeviceTF);

		m_LnrBtn = new CustomJButton();
		m_LnrBtn.setLabel(locString[10]);
		m_LnrBtn.setFont(m_font);
		contentpane.add(m_LnrBtn);
		m_SaveBtn = new CustomJButton();
		m_SaveBtn.setLabel(commonString[10]);
		m_SaveBtn.setFont(m_font);
		contentpane.add(m_SaveBtn);
		m_CancelBtn = new CustomJButton();
		m_CancelBtn.setLabel(commonString[1]);
		m_CancelBtn.setFont(m_font);
		contentpane.add(m_CancelBtn);

		addEventListeners();
		setBoundsToAllComponents();
		// updateUIBasedOnMode only clears or locks the name field; fillData runs afterwards and
		// writes the actual name for each mode.
		updateUIBasedOnMode(); // update UI based on the mode set
		fillData();
	}

	private void fillData() {
		try {
			// The data manager's list order becomes the combo order; the stored plate type is
			// selected afterwards at the end of this method.
			ArrayList pltTypeList = m_DataMgr.getPlateTypes();
			for (int i = 0; i < pltTypeList.size(); i++) {
				m_PltTypeCombo.addItem((String) pltTypeList.get(i));
			}

			// The value "NONE" leaves the image-device field blank.
			if(!m_LnrData.getImageDevice().equals("NONE")) {
				m_ImgDeviceTF.setText(m_LnrData.getImageDevice());
			}
			if (actionMode == 3) { // Save as
				// Provisional copy name; the branches below overwrite it.
				m_NameTF.setText(m_DataMgr.getName(m_LnrId) + " Copy");
				String m_CalibName = m_DataMgr.getName(m_LnrId);
				HashMap nameList = m_DataMgr.getLinearizationNameIDList();
				// For a name like "Plate A" the copy is "Plate A Copy" when that name is free.
				// Otherwise, and for names that already contain "Copy",
				// DICalibMainFrame.getIncremetValue picks the name from the existing name list.
				if (!m_CalibName.endsWith("Copy")) {
					int copyIndex = m_CalibName
							.indexOf("Copy");
					if (copyIndex == -1) {
						String duplicateName = m_CalibName.trim() + " Copy";
						if (nameList.containsKey(duplicateName)) {
							m_NameTF
									.setText(DICalibMainFrame.getIncremetValue(
											duplicateName, nameList));
						} else {
							m_NameTF.setText(duplicateName);
						}

					} else {
						String name = m_CalibName.substring(0, copyIndex + 4);
						String digit = m_CalibName.substring(copyIndex + 4,
								m_CalibName.length());
						if (digit.length() == 0) {
							m_NameTF.setText(m_CalibName.trim() + " Copy");
						} else {
							m_NameTF
									.setText(DICalibMainFrame.getIncremetValue(
											m_CalibName, nameList));
						}

					}
				} else {
					m_NameTF.setText(DICalibMainFrame.getIncremetValue(
							m_CalibName, nameList));
				}
			} else if(actionMode == 1) {
				m_NameTF.setText("");
			} else { // edit mode
				m_NameTF.setText(m_DataMgr.getName(m_LnrId));
			}
			m_PltTypeCombo.setSelectedItem(m_LnrData.getPlateType());

			m_NegativeRB.setSelected(!m_LnrData.isPositiveMedia());
			m_PositiveRB.setSelected(m_LnrData.isPositiveMedia());

		} catch (Exception e) {
			System.out.println("Exception in getting lnr data");
		}
	}

	void updateData() {
		// A new object is filled from the controls instead of changing m_LnrData, so the passed
		// data stays unchanged if saving fails.
		DINewLinearizationData linData = new DINewLinearizationData();
		linData.setConfig("YES");
		linData.setName(m_NameTF.getText());
		linData.setImageDevice(m_ImgDeviceTF.getText());
		// The flag is cleared before any write, so an exception anywhere below leaves it false.
		m_dataStored = false;
		linData.setPlateType((String) m_PltTypeCombo.getSelectedItem());
		if (m_NegativeRB.isSelected()) {
			linData.setCharge("NEGATIVE");
		} else {
			linData.setCharge("POSITIVE");
		}
		
		
		
		try {
			// New and save-as each take a fresh ID. Edit mode rewrites the record under the
			// existing m_LnrId.
			if (actionMode == 1
					|| actionMode == 3) {
				m_LnrId = m_DataMgr.getNextAvailableLinID();
			}
			m_DataMgr.setName(m_LnrId, m_NameTF.getText());

			m_DataMgr.updateLinearization(actionMode, m_LnrId, linData);
			   m_DataMgr.setScreeningData(m_LnrId, m_ScrMethodPnl.getScreeningData()); 
			m_dataStored = true;
			// The saved name is passed to the main frame's list refresh.
			m_MainFrame.fillLnrSetList(m_NameTF.getText());	
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception in update lnr data:");
		}
	}

	private void addEventListeners() {
		ItemEventHandler itemHandler = new ItemEventHandler();
		m_PltTypeCombo.addItemListener(itemHandler);

		ActionEventHandler actionHandler = new ActionEventHandler();
		m_LnrBtn.addActionListener(actionHandler);
		m_SaveBtn.addActionListener(actionHandler);
		m_CancelBtn.addActionListener(actionHandler);
		addWindowListener(new WindowEventHandler(this));
	}

	@Override
	public void setVisible(boolean visible) {
		// Centring uses the WIDTH and HEIGHT fields, not the current size. For example, with a
		// 1920x1080 screen and a 600x630 dialog, the top-left corner lands at (660, 225).
		if (visible & m_firstTime) {
			Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension dim2 = new Dimension(WIDTH, HEIGHT);
			setLocation((dim1.width - dim2.width) / 2,
					(dim1.height - dim2.height) / 2);
		}
		super.setVisible(visible);
		if (visible & m_firstTime) {
			m_firstTime = false;
		}
	}

	public void setBoundsToAllComponents() {
		// The name row starts at x = WIDTH - 235, which equals the panel's widest preferred size,
		// so the name label and field sit at the right of the first row.
		WIDTH = m_ScrMethodPnl.getMaxPrefWidth() + 235;
		// HEIGHT is increased in place, so this method must run only once; a second call would add
		// another 60 pixels.
		if(isHybridFMConfigured) HEIGHT += 60;
		int nameLblX = WIDTH - 235;
		int nameLblY = 10;
		int nameLblWidth = 50;
		int nameLblHt = 20;
		int nameTFWidth = 160;
		int commonHt = 20;
		int gapX = 6;
		int gapY = 10;

		m_NameLbl.setBounds(nameLblX, nameLblY, m_NameLbl.getPreferredSize().width, commonHt);
		m_NameTF.setBounds(nameLblX + m_NameLbl.getPreferredSize().width + gapX,
				nameLblY, nameTFWidth + 5, commonHt);

		int pltTypeLblX = 15;
		// Rows are 20 pixels high with 10-pixel gaps, so rows start at y 10, 40 and 70 and the
		// panel at 100.
		int secondRowY = nameLblY + commonHt + gapY;
		int pltTypeLblWidth = m_PltTypeLbl.getPreferredSize().width;
		m_PltTypeLbl.setBounds(pltTypeLblX, secondRowY, pltTypeLblWidth,
				commonHt);
		m_PltTypeCombo.setBounds(pltTypeLblX + pltTypeLblWidth + gapX,
				secondRowY, nameTFWidth, commonHt);
		m_NegativeRB.setBounds(pltTypeLblX + pltTypeLblWidth + (3 * gapX) + nameTFWidth + 2,
				secondRowY, m_NegativeRB.getPreferredSize().width, commonHt);
		int positiveX = pltTypeLblX + (2 * m_NegativeRB.getPreferredSize().width) + 
									(4*gapX) + nameTFWidth+10;
		m_PositiveRB.setBounds(positiveX, secondRowY, 
				m_PositiveRB.getPreferredSize().width, commonHt);
		
		int imgDevLblWidth = pltTypeLblWidth+20;
		int thirdRowY = secondRowY + commonHt + gapY;
		m_ImgDeviceLbl.setBounds(pltTypeLblX, thirdRowY, 
				m_ImgDeviceLbl.getPreferredSize().width, commonHt);
		m_ImgDeviceTF.setBounds(pltTypeLblX + m_ImgDeviceLbl.getPreferredSize().width + gapX,
				thirdRowY, nameTFWidth-5, commonHt);

		int fourthRow = thirdRowY + commonHt + gapY;

		// The hybrid case adds 60 pixels to the panel height, matching the 60 added to HEIGHT
		// above. Buttons therefore land at y 575 in a 630-pixel dialog, or at y 635 in a 690-pixel
		// dialog.
		int scrHeight = 465;
		if(isHybridFMConfigured) {
			scrHeight = 525;
		}

		m_ScrMethodPnl.setBounds(20, fourthRow, WIDTH - 40, scrHeight);
		int fifthRowY = fourthRow + scrHeight + 10;
		if(SystemConfiguration.isWinXP()){		
			fifthRowY = fourthRow + scrHeight + 4;
		}		
		
		m_LnrBtn.setBounds(pltTypeLblX+5, fifthRowY, m_LnrBtn.getPreferredSize().width, commonHt+3);
		
		// On Mac OS the Save and Cancel buttons swap places
		if (SystemConfiguration.isMacOS())
		{
			m_CancelBtn.setBounds(WIDTH - m_CancelBtn.getPreferredSize().width - m_SaveBtn.getPreferredSize().width - 30,
				fifthRowY, m_CancelBtn.getPreferredSize().width, commonHt+3);
			m_SaveBtn.setBounds(WIDTH - m_SaveBtn.getPreferredSize().width - 20, fifthRowY,
				m_SaveBtn.getPreferredSize().width, commonHt+3);
		}
		else
		{
			// Cancel's right edge is 20 pixels from WIDTH, and Save ends 10 pixels left of Cancel.
			m_SaveBtn.setBounds(WIDTH - m_CancelBtn.getPreferredSize().width - m_SaveBtn.getPreferredSize().width - 30,
				fifthRowY, m_SaveBtn.getPreferredSize().width, commonHt+3);
			m_CancelBtn.setBounds(WIDTH - m_CancelBtn.getPreferredSize().width - 20, fifthRowY,
				m_CancelBtn.getPreferredSize().width, commonHt+3);
		}
		
		setSize(WIDTH, HEIGHT);
	}


	/**
	 * Update UI based on the action mode
	 */
	private void updateUIBasedOnMode() {
		if (actionMode == 1) { // new
			m_NameTF.setText("");
		} else if (actionMode == 2) { // edit
			m_NameTF.setEditable(false);
		} else if (actionMode == 3) {
			m_NameTF.setText("");
		}
	}

	/**
	 * Check whether the selected name is valid or not
	 */
	private boolean isNameValid() {
		String enteredName = m_NameTF.getText();
		// Every name is checked for empty; the name field is read-only in edit mode (2), so only
		// new and save-as names are checked for duplicate.
		if (actionMode != 2 || enteredName.trim().equals("")) { // Edit Mode
			if (enteredName.trim().equals("")) {
				displayInfoDlg(0);
				return false;
			} else if (isDuplicateName()) {
				displayInfoDlg(1);
				return false;
			}
		}

		String plateType = (String) m_PltTypeCombo.getSelectedItem();
		// The 100-character limit is checked against the raw text, including surrounding spaces,
		// while the emptiness check trims it.
		if (enteredName.length() > 100) {
			displayInfoDlg(4);
			m_NameTF.requestFocus();
			return false;
		} else if (plateType.length() > 100) {
			displayInfoDlg(5);
			m_NameTF.requestFocus();
			return false;
		}
		return true;
	}

	/**
	 * Checks whether the entered name is already used by a linearization
	 * 
	 * @return true if the name already exists
	 */
	private boolean isDuplicateName() {
		try {
			String enteredName = m_NameTF.getText();
			// The match is exact and case-sensitive against the untrimmed text, so names that
			// differ only in case or spacing count as different.
			HashMap nameList = m_DataMgr.getLinearizationNameIDList();
			if (nameList.containsKey(enteredName)) {
				return true;
			}
		} catch (Exception e) {
			System.out.println("Exception in isDuplicatename");

		}
		return false;
	}

	/**
	 * Show various info dialog
	 * 
	 * @param optionType
	 */
	private void displayInfoDlg(int optionType) {
		String infoText = null;
		String titleText = null;

		// Codes 0, 1, 3, 4 and 5 each select a title and message.
		if (optionType == 0) {
			titleText = locString[12];
			infoText = locString[11];
		} else if (optionType == 1) {
			titleText = locString[14];
			infoText = locString[13];
		} else if (optionType == 3) {
			titleText = locString[17];
			infoText = locString[16];
		} else if (optionType == 4) {
			titleText = commonString[5];
			infoText = locString[18];
		} else if (optionType == 5) {
			titleText = commonString[5];
			infoText = locString[19];
		}

		JOptionPane pane = new JOptionPane(infoText,
						JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION,
						null, new String[] { commonString[0] });
		pane.setFont(m_font);
		// createDialog returns a modal dialog, so show() blocks until the single button is pressed
		// or the dialog is closed. It is then disposed.
		Dialog dlg = pane.createDialog(this, titleText);
		dlg.show();
		dlg.dispose();
	}

	
	private void updateDPILpiSpotShape(int index) {
	}
	
	class ActionEventHandler implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			// A wait cursor is shown while the chosen action runs, and it is reset after any of
			// the three actions returns.
			com.brirolor.applications.cwpt.awt.EFWaitCursor cur = new com.brirolor.applications.cwpt.awt.EFWaitCursor(
					m_Dialog);
			
			if (object == m_LnrBtn) {
				performLinearize(event);
		
			} else if (object == m_SaveBtn) {
				performSave(event);
			} else if (object == m_CancelBtn) {
				performCancelAction(event);

			}
			cur.setDefault();
		}

		/**
		 * Perform Linearize action event
		 * 
		 * @param ae
		 */
		private void performLinearize(ActionEvent ae) {
			if(isNameValid()) {
				updateData();
				// If storing failed, measurement is not started and the dialog stays open with its
				// inputs.
				if (!m_dataStored) {
					return;
				}
				m_MainFrame.PrintMeasPage_ActionPerformed(ae, true, 4);
				// After the first Linearize the record exists, so switching to edit mode makes a
				// later Save or Linearize update this ID instead of allocating a new one, and
				// skips the duplicate name check that the now-stored name would fail.
				actionMode = 2;
				m_NameTF.setEditable(false);
			}
		}

		/**
		 * Perform Save action event
		 * 
		 * @param ae
		 */
		private void performSave(ActionEvent ae) {
			if(isNameValid()) {
				updateData();
				// On a failed save the dialog stays open, so the user can correct the input and
				// try again.
				if (m_dataStored) {
					dispose();
				}
			}
		}

		/**
		 * Perform Cancel Action
		 * 
		 * @param ae
		 */
		private void performCancelAction(ActionEvent ae) {
			// Closes without writing anything; records already stored by an earlier Linearize
			// remain.
			dispose();
		}
	}

	class ItemEventHandler implements ItemListener {

		public void itemStateChanged(ItemEvent event) {
			Object source = event.getSource();
			if (source instanceof SteppedComboBox) {
				SteppedComboBox cbo = (SteppedComboBox) event.getSource();
				
						if(cbo == m_PltTypeCombo) {
				}
			}
		}
	}
	/**
	 * The owner is kept, but windowClosing does nothing with it, so closing the window follows
	 * JDialog's default close operation.
	 */
	static class WindowEventHandler extends WindowAdapter {
		private final DILnrConditionsDlg owner;

		public void windowClosing(WindowEvent e) {
			Object obj = e.getSource();
		}

		WindowEventHandler(DILnrConditionsDlg dinewlinearizationdialog) {
			owner = dinewlinearizationdialog;
		}
	}
}
