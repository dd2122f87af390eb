/*
 * Lists every valid, connected server from the document with a second column showing whether the
 * color manager still gets a response from it, and offers a button that terminates the
 * unresponsive ones. updateData(false) rebuilds the list and picks a row, and selectionChanged
 * then calls updateData(true) to map that row back to m_selectedServer and decide whether the
 * button is enabled. The selection only controls the button state: pressing it terminates each
 * connected, unresponsive server and then closes the dialog with m_OKPressed set.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

import com.brirolor.applications.cwpt.awt.EFMultiList;
import com.brirolor.applications.cwpt.awt.EFNewlineWrapLabel;
import com.brirolor.applications.cwpt.awt.EFOKCancelDlg;
import com.brirolor.applications.cwpt.plugins.clrmgr.CBColorMgrIntf;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyVetoException;

import javax.swing.JFrame;

/**
 * This dialog allows the user a convenient place to check
 * the servers' status, and to terminate those servers that are
 * not responding.
 */
public class SHServerStatusDlg extends EFOKCancelDlg {
	
	/**
	 * Source of the server list; also performs the termination.
	 */
	private SHDocument m_doc;
	/**
	 * Answers both questions asked about each server: is it connected, and is it alive.
	 */
	private CBColorMgrIntf m_clrMgr;
	private CustomJButton m_terminate;
	private EFMultiList m_status;
	private EFNewlineWrapLabel m_msg;
	/**
	 * A freshly constructed NLServerSpec stands for "no selection", and the code tests for that
	 * with isValid.
	 */
	private NLServerSpec m_selectedServer;
	
	public SHServerStatusDlg(JFrame parent, SHDocument aDoc, 
							 CBColorMgrIntf aClrMgr) {
		super(parent, EFStringResMgr.getLocalizedStrings(0)[0], null, false);
		m_doc = aDoc;
		m_clrMgr = aClrMgr;
		// commonString[0] is the status text for a live server; locString[5] is the status text
		// for an unresponsive one.
		commonString = EFStringResMgr.getLocalizedStrings(0);
		locString = SHResMgr.getLocalizedStrings(3);
		// Starting with no selection lets the first refresh select a non-responding server.
		m_selectedServer = new NLServerSpec();
		
		// {{INIT_CONTROLS
		setSize(312,267);
		m_status = new EFMultiList();
		// If the headings are vetoed, the exception is swallowed and the list simply has no
		// headings.
		try {
			String[] heading = new String[2];
			heading[0] = locString[0];
			heading[1] = locString[1];
			m_status.setHeadings(heading);
		} catch (PropertyVetoException ex) {
		}
		// Children get no size here; doLayout positions all three.
		getContentPane().add(m_status);
		m_msg = new EFNewlineWrapLabel(locString[3]);
		getContentPane().add(m_msg);
		m_terminate = new CustomJButton(locString[4]);
		getContentPane().add(m_terminate);
		setTitle(locString[2]);
		setResizable(true);
		// }}
	
		// {{REGISTER_LISTENERS
		SymItem lSymItem = new SymItem();
		m_status.addItemListener(lSymItem);
		SymAction lSymAction = new SymAction();
		m_terminate.addActionListener(lSymAction);
		// }}
	
		updateData(false);			
		// With OK hidden, Terminate is the only path shown here that sets m_OKPressed.
		m_OK.setVisible(false);
	}
	
	public boolean updateData(boolean aSave) {
		// if "aSave" is false, then update the gui from application data,
		// otherwise, update the application data from the gui.
		if (!aSave) {
			m_status.clear();
			// Rows are counted only for listed servers, so a row index can differ from the
			// document index; if server 0 is invalid and server 1 is connected, row 0 shows server
			// 1.
			int count = 0, selectedRow = -1;
			for (int i=0; i < m_doc.getNumOfServers(); i++) {
				NLServerSpec spec = m_doc.getServer(i);
				if (spec.isValid() && m_clrMgr.isConnected(spec)) {
					String server = spec.getSignatureString();
					m_status.addTextCell(count, 0, server);
					boolean bAlieve = m_clrMgr.isServerAlive(spec);
                    m_status.addTextCell(count, 1, 
													(bAlieve)?commonString[0]:locString[5]);
					// A valid previous selection keeps its row, or -1 if it is no longer listed.
					// With no selection, each unresponsive row overwrites selectedRow, so the last
					// one wins; for the statuses alive, dead, dead, row 2 is chosen.
					if (spec.equals(m_selectedServer)) {
						selectedRow = count;
					} else
					if (!m_selectedServer.isValid() && !bAlieve) {
						selectedRow = count;
					}
					++count;
				}
			}
			m_status.changeSelection(selectedRow, 0);
			// Recomputes m_selectedServer and the button state for the row just chosen.
			selectionChanged();
		} else {
			int rowIndex = m_status.getSelectedRow();
			if (rowIndex != -1) {
				// The row is mapped back by signature text to the first valid document server with
				// an equal signature; if none matches, m_selectedServer keeps its old value.
				String server = m_status.getCellText(rowIndex, 0);
				for (int i=0; i < m_doc.getNumOfServers(); i++) {
					NLServerSpec spec = m_doc.getServer(i);
					if (spec.isValid() && spec.getSignatureString().equals(server)) {
						m_selectedServer = spec;
						break;
					}
				}
			} else {
				m_selectedServer = new NLServerSpec();
			}
		}
	
		return true;
	}

	public void doLayout() {
		Dimension dim = getSize();
		Insets ins = getInsets();
		
		// Place the list in the upper area of the dlg.
		int statusW = dim.width - ins.left - 10 - ins.right - 10;
		// The 65 reserves a 5-pixel gap, the 55-pixel message label and another 5 pixels above the
		// bottom strip.
		int statusH = dim.height - ins.top - 10 - ins.bottom - 
					  m_bottomHeight - 65;
		m_status.setBounds(ins.left + 10, ins.top + 10, 
									 statusW, statusH);
		
		// Place the text between the list and the terminate button.
		m_msg.setBounds(
					ins.left + 10, 
					ins.top + 10 + statusH + 5, 
					statusW, 
					55);
		
		// Place the Terminate button at the bottom, horizontally centered.
		int buttonW = 80, buttonH = 23;
		// Centres the button horizontally; with the initial 312-pixel width, x = (312 - 80) / 2 =
		// 116.
		int xPos = (dim.width - buttonW) / 2;
		// Centres the button vertically within the bottom strip of height m_bottomHeight.
		int yPos = dim.height - ins.bottom - (m_bottomHeight + buttonH)/2;
		m_terminate.setBounds(xPos, yPos, buttonW, buttonH);
		
		// Super will place the OK/Cancel buttons.
		super.doLayout();
	}
	
	private String[] commonString = null;		   
	private String[] locString = null;
	
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == m_terminate)
				mTerminate_ActionPerformed(event);
		}
	}

	/**
	 * Ignores the selection and re-checks each server's liveness at click time, so servers that
	 * have become unresponsive since the last refresh are terminated too.
	 */
	public void mTerminate_ActionPerformed(java.awt.event.ActionEvent event) {
		// Terminate every connected server that is not responding.
		for (int i=0; i < m_doc.getNumOfServers(); i++) {
			NLServerSpec spec = m_doc.getServer(i);
			if (spec.isValid() && m_clrMgr.isConnected(spec)) {
				spec.getSignatureString();
				boolean bAlive =  m_clrMgr.isServerAlive(spec);
				if (!bAlive) {
					m_doc.terminateServer(spec);
				}
			} 
		}

		m_OKPressed = true;			
		setVisible(false);
		dispose();		
	}
	
	class SymItem implements java.awt.event.ItemListener {
		public void itemStateChanged(java.awt.event.ItemEvent event) {
			Object object = event.getSource();
			if (object == m_status)
				mStatus_itemStateChanged(event);
		}
	}

	void mStatus_itemStateChanged(java.awt.event.ItemEvent event) {
		// Deselection events are ignored; only a newly selected row triggers a recompute.
		if (event.getStateChange() == ItemEvent.SELECTED) {
			selectionChanged();
		}
	}
	
	void selectionChanged() {
		// Get the data from the gui. The "aSave" flag in the next 
		// statement has to be set to "true".
		updateData(true);
		
		// The button is enabled only when the selection is a valid server that is connected and
		// not alive.
		boolean bEnable = m_selectedServer.isValid() && 
						  m_clrMgr.isConnected(m_selectedServer) &&
						  !m_clrMgr.isServerAlive(m_selectedServer);  
		// setEnabled is called only when the state actually changes.
		if (bEnable != m_terminate.isEnabled())
			m_terminate.setEnabled(bEnable);
	}
}
