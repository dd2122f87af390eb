/*
 * Shows one text field in an OK/Cancel dialog and keeps a single description string in step with
 * it. A key listener re-reads the field after every key release, so the stored description follows
 * the field live and OK is enabled only while the text is non-empty. setDescription pushes a value
 * the other way, into the field.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.awt.EFOKCancelDlg;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JTextField;

public class ICEnterTextDlg extends EFOKCancelDlg {

	/**
	 * updateData(true) overwrites this on every key release, so getDescription returns the current
	 * field text even before OK is pressed.
	 */
	private String m_newDesc;

	JTextField m_Name;

	EIMultiLineLabel wrappingLabel1;

	/**
	 * A static class, so it holds an explicit reference to the dialog whose key releases it
	 * forwards.
	 */
	static class SymKey extends KeyAdapter {
		SymKey(ICEnterTextDlg dialog2) {
			this.dialog = dialog2;
		}

		public void keyReleased(KeyEvent event) {
			Object object = event.getSource();
			// Only releases whose source is this dialog's text field are forwarded.
			if (object == dialog.m_Name) {
				dialog.mName_KeyReleased(event);
			}
		}

		private final ICEnterTextDlg dialog;
	}

	public ICEnterTextDlg(JFrame parent) {
		super(parent, EFStringResMgr.getLocalizedStrings(0)[0],
				EFStringResMgr.getLocalizedStrings(0)[1]);
		setSize(312, 137);

		m_Name = new JTextField();
		m_Name.setBounds(24, 48, 264, 20);
		m_Name.setBackground(EFPlatformUtils.getTextBackColor());
		m_Name.setForeground(EFPlatformUtils.getTextColor());
		// With a null layout, the field and the label rely on the absolute bounds set on them
		// within the 312 by 137 window.
		getContentPane().setLayout(null);
		getContentPane().add(m_Name);

		wrappingLabel1 = new EIMultiLineLabel();
		wrappingLabel1.setBounds(24, 12, 264, 36);
		getContentPane().add(wrappingLabel1);

		SymKey aSymKey = new SymKey(this);
		m_Name.addKeyListener(aSymKey);

		// This runs after the field exists: the null description becomes "", the field is set
		// empty, and OK starts disabled.
		updateData(false);
		getRootPane().setDefaultButton(m_OK);
		m_OK.requestFocus();
	}

	public String getDescription() {
		return m_newDesc;
	}

	public void setDescription(String aDesc) {
		m_newDesc = aDesc;
		updateData(false);
	}

	public JTextField getTextField() {
		return m_Name;
	}

	/**
	 * With aSave true, copies the field into m_newDesc and returns false for empty text. With
	 * aSave false, copies m_newDesc into the field, re-validates, and returns true.
	 */
	public boolean updateData(boolean aSave) {
		if (aSave) {
			m_newDesc = m_Name.getText();
			if (m_newDesc == null || m_newDesc.length() == 0)
				return false;
		} else {
			if (m_newDesc == null)
				m_newDesc = "";
			m_Name.setText(m_newDesc);
			// Reading the field back refreshes OK; for example, setDescription(null) leaves the
			// field empty and OK disabled.
			mName_KeyReleased(null);
		}

		return true;
	}

	// OK is enabled only while the text field holds a non-empty description
	void mName_KeyReleased(KeyEvent event) {
		m_OK.setEnabled(updateData(true));
	}

}
