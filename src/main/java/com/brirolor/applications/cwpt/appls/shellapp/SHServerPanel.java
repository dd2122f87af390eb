/*
 * Shows a row of three tab buttons, one per server slot of an SHDocument, and passes clicks back
 * to that document. The constructor builds the buttons at fixed positions. A click is turned into
 * a slot index by the button's position in m_buttons and handed to onClickedServer.
 * UpdateServerLabels reads the names and the current index from the document and redraws each
 * tab's label and pressed state.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

import com.brirolor.applications.cwpt.awt.EIPictureButton;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;

import java.awt.Color;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPanel;

public class SHServerPanel extends JPanel {
	
	private Vector          m_buttons;
	
	private SHDocument        m_doc;
	int m_accessLevel;
	/**
	 * One listener is shared by all three buttons, and it acts only on picture-button sources.
	 */
	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object instanceof EIPictureButton) {
				onButtonPressed((EIPictureButton) object);
			}
		}
	}

	public SHServerPanel(SHDocument aDoc) {
		m_doc  = aDoc;
		
		// With no layout manager, the setBounds calls below fix where each button sits.
		setLayout(null);

		m_buttons   = new Vector();
		MediaTracker tracker = new MediaTracker(this);

		Image imUp   = m_doc.getImage("appls/shellapp/images/fierytab_d.jpg");
		Image imDown = m_doc.getImage("appls/shellapp/images/fierytab_u.jpg");
		tracker.addImage(imUp,   1);
		tracker.addImage(imDown, 2);
		
		SymAction lSymAction = new SymAction();
		int imWidth = 183;
		int imHeight = 25;
		// One tab button per server slot, laid out side by side
		for (int ii=0; ii<3; ii++) {
			EIPictureButton button = new EIPictureButton(imUp, imDown, "", imWidth, imHeight, false);
			button.setState(false);
			button.setStrPosUp(8,14);
			button.setStrPosDn(8,17);
			button.setStrPosCenter(false, false);
			button.setForeground(new Color(0xFF2A3FAA));		
			m_buttons.addElement(button);
			add(button);
	        // Tabs sit edge to edge, so with zero insets their x positions are 0, 183 and 366.
	        button.setBounds(getInsets().left + ii*imWidth, getInsets().top, imWidth, imHeight);
	        button.addActionListener(lSymAction);
			button.disableMouseMotionListener();
		}

		// Blocks until both tab images have loaded, so the first paint has them; an interrupt just
		// ends the wait.
		try {
			tracker.waitForAll();
		}
		catch (InterruptedException e) {
		}
	}

	public void onButtonPressed(EIPictureButton aButton) {
		for (int ii=0; (ii<m_buttons.size()); ii++) { 
			// Matches by identity, so only this panel's own buttons map to a slot.
			if (aButton == m_buttons.elementAt(ii)) {
				m_doc.onClickedServer(ii, null);
				return;
			}
		}
	}

	public void UpdateServerLabels() {
		for (int ii=0; ii< m_doc.getNumOfServers(); ii++) {		
			NLServerSpec spec = m_doc.getServer(ii);
			String name = "";                
			if (spec.isValid()) {
				name = spec.getSignatureString();
			}
			setLabel(ii, name);
			active(ii, ii == m_doc.getCurServerIdx());
		}
	}

	private void setLabel(int aIndex, String aLabel) {
		if (aIndex >= 0 && aIndex < m_buttons.size()) {
			((EIPictureButton)m_buttons.elementAt(aIndex)).setLabel(aLabel);
		}
	}
	
	/**
	 * With true, the given tab is drawn down and every other tab up; with false, only that tab is
	 * set up, so its index must name an existing button.
	 */
	private void active(int aIndex, boolean aBool) {
		if (aBool) { 
			for (int ii=0; ii< m_buttons.size(); ii++) {
			    EIPictureButton button = (EIPictureButton)m_buttons.elementAt(ii);
			    if (ii == aIndex) {
			    	button.updateButton(EIPictureButton.BUTTON_DOWN);
			    } else {
			    	button.updateButton(EIPictureButton.BUTTON_UP);
			    }
			}
		}
		else { 
			EIPictureButton button = (EIPictureButton)m_buttons.elementAt(aIndex);
			button.updateButton(EIPictureButton.BUTTON_UP);
		}
	}
}
