/*
 * Lazily builds a document and its main window the first time the plug-in is asked to show, tears
 * both down on terminate, and offers dialogs parented to the host frame. initialize must run
 * before activate, because it wraps the host container in an inner container whose frame becomes
 * the main window once that exists. activate creates the document and frame together. Any failure
 * there runs terminate and is rethrown as a service exception. terminate disposes the frame, asks
 * the document to clean up, then either notifies the host container or exits the process when
 * there is none.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.awt.EFErrorDlg;
import com.brirolor.applications.cwpt.awt.EFOKCancelDlg;
import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.plugins.uiservice.CBUIServiceIntf;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICFile;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFSimplePlugIn;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFServiceException;
import com.brirolor.applications.cwpt.util.misc.EFSimpleContainer;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JFrame;

public class ICCManager extends EFSimplePlugIn implements CBUIServiceIntf {
	private ICMainFrame m_mainFrame;
	private ICDocument m_doc;
	private MyContainer m_container;

	class MyContainer extends EFSimpleContainer {
		@Override
		public JFrame getFrame() {
			// Until activate builds the main window, dialogs use whatever frame the base container
			// supplies; afterwards they sit over the main window.
			if (m_mainFrame == null)
				return super.getFrame();
			else
				return m_mainFrame;
		}

		/**
		 * Closing notifications sent to this wrapper do nothing; terminate reports to the host
		 * container itself.
		 */
		@Override
		public void closing(EFPlugInIntf tPlugIn) {

		}
	}

	private String errorString[] = null;

	public ICCManager() {
		super();
		// Entry 2 of this array is the message used in activate when a data-server error is
		// rethrown.
		errorString = EFStringResMgr.getLocalizedStrings(1);
	}

	public String getVersion() {
		return "4.000";
	}

	public void bindSpec(EFPlugInSpec tSpec) {
		setSpec(tSpec);
	}

	/**
	 * Provide a minimum initialize routine for the component.
	 * 
	 * @param tContainer
	 * @param tServer
	 * @param tChannel
	 * @throws EFPlugInException
	 */
	public void initialize(EFContainerIntf tContainer, EFServerIntf tServer, EFChannelIntf tChannel) throws EFPlugInException {
		super.initialize(tContainer, tServer, tChannel);
		// The wrapper backs getUserSpec and every dialog method, so those depend on initialize
		// having run; before it, getUserSpec returns null.
		m_container = new MyContainer();
		m_container.setParent(tContainer);
	}


	public NLUserSpec getUserSpec() {
		return m_container == null ? null : m_container.getUserSpec();
	}
	
	/**
	 * Call after Pane is closed or the CBICCMgr is signal to exit system.
	 * 
	 * @param aCmdCode
	 * @throws EFPlugInException
	 */
	public void terminate(int aCmdCode) throws EFPlugInException {
		// The document and frame are created together in activate, so a null document means there
		// is nothing to tear down; the frame is disposed before the document cleans up.
		if (m_doc != null) {
			if (m_mainFrame != null) {
				m_mainFrame.exitCleanup();
				m_mainFrame.setVisible(false);
				m_mainFrame.dispose();
				m_mainFrame = null;
			}

			try {
				// activate's failure path passes 0 here.
				m_doc.exitCleanup(aCmdCode);
			}
			catch (EFDataServerException e) {
				// cleanup failures are ignored
			}

			m_doc = null;
		}

		// When no container was supplied, as in main, terminating ends the whole JVM.
		if (super.getContainer() == null) {
			// Force an exit.
			System.exit(0);
		}
		else
		// calling originator container
		{
			super.getContainer().closing(this);
		}
	}

	public void activate(boolean bShow, Vector tParams) throws EFServiceException {
		try {
			// Only a show request creates the window, so activate(false) before anything exists is
			// a no-op, and later show requests reuse the existing frame.
			if ((m_mainFrame == null) && bShow) {
				m_doc = new ICDocument(this, m_container, super.getServer(), super.getChannel());
				m_mainFrame = new ICMainFrame(this, m_doc);
			}

			if (m_mainFrame != null)
				m_mainFrame.setVisible(bShow);
		}
		catch (Throwable e) {
			// For example, an EFDataServerException becomes code 11402 with the localized message,
			// while any other throwable becomes 11401 carrying its toString(). Without a host
			// container, the terminate call exits before rethrowing.
			e.printStackTrace();
			try {
				terminate(0);
			}
			catch (Throwable x) {
			}
			if (e instanceof EFDataServerException)
				throw new EFServiceException(this, 11402, (EFDataServerException) e, errorString[2]);
			else
				throw new EFServiceException(this, 11401, null, e.toString());
		}
	}

	public boolean isActive() {
		return (m_mainFrame != null && m_mainFrame.isVisible());
	}

	/**
	 * Unlike the update methods, this has no null check, so it needs an active main window.
	 */
	public ICServerPane getServerPane() {
		return m_mainFrame.getServerPane();
	}

	public void updateAllViews() {
		if (m_mainFrame != null)
			m_mainFrame.updateAllViews();
	}

	public void updateAllViews(ICFile aFile) {
		if (m_mainFrame != null)
			m_mainFrame.updateAllViews(aFile);
	}

	public void updateProfTable(int type) {
		if (m_mainFrame != null)
			m_mainFrame.updateProfTable(type);
	}

	public ICLocalFilePane getLocalPane() {
		return m_mainFrame.getLocalFilePane();
	}

	private JFrame getPFrame() {
		return m_container.getFrame();
	}

	private class MessageWindow extends EFOKCancelDlg {
		public static final int NO = 0;
		public static final int YES = 1;

		/**
		 * On macOS the label's height margin is 24 instead of 20. setVisible is the last step, so
		 * the dialog shows as soon as it is built and getResult is read afterwards.
		 */
		public MessageWindow(String aCaption, String aMsg, int height, String no, ICCManager manager, int width, String yes) {
			super(manager.getPFrame(), yes, no, true);
			int htMargin = 20;
			if (SystemConfiguration.isMacOSX()) {
				htMargin = 24;
			}
			EIMultiLineLabel label = new EIMultiLineLabel(aMsg, 20, htMargin);
			getContentPane().setLayout(new BorderLayout());
			getContentPane().add("North", label);
			setSize(width, height);
			setTitle(aCaption);
			setVisible(true);
		}

		@Override
		public boolean updateData(boolean up) {
			return true;
		}

		
		public int getResult() {
			// The OK button, labelled with the yes text, maps to YES (1); any other outcome maps
			// to NO (0).
			if (super.isOKPressed())
				return YES;
			else
				return NO;
		}
	}

	/**
	 * Display a modal message dialog with caller-supplied button labels.
	 * 
	 * @param aCaption
	 * @param aMsg
	 * @param yes
	 * @param no
	 * @param width
	 *            Dimension's width
	 * @param height
	 *            Dimension's height
	 */
	public int MessageDialog(String aCaption, String aMsg, String yes, String no, int width, int height) {
		// The arguments are reordered here to match the constructor's parameter order.
		return (new MessageWindow(aCaption, aMsg, height, no, this, width, yes)).getResult();
	}

	/**
	 * Display Messagebox.
	 */
	public int MessageBox(String aCaption, String aMsg, String yes, String no, String cancel) {
		EIMessageBox box = new EIMessageBox(m_container.getFrame(), aCaption, aMsg, yes, no, cancel);
		box.setVisible(true);

		return box.getResult();
	}

	public int optionBox(String aCaption, String aMsg, int option, int icon) {
		// Unlike MessageBox, the result is read straight after construction, with no setVisible
		// call.
		EIMessageBox box = new EIMessageBox(m_container.getFrame(), aCaption, aMsg, option, icon);
		return box.getResult();
	}

	/**
	 * Display Error Box.
	 */
	public void ErrorBox(String aCaption, String aMsg, String aDetail) {
		EFErrorDlg dlg = new EFErrorDlg(m_container.getFrame(), aCaption, aMsg, aDetail);
		dlg.setVisible(true);
	}

	//////////////////////////////////////////////////////////////////

	public boolean supportsFeature(String sFeature) {
		// Every feature query answers true.
		return true;
	}

	public void bringToFront() {
		if (m_mainFrame != null) {
			// Restores a minimized window before raising it.
			m_mainFrame.setState(JFrame.NORMAL);
			m_mainFrame.toFront();
		}
	}

	public static void main(String[] s) {
		try {
			ICCManager mgr = new ICCManager();
			// All three arguments are null, so a later terminate exits the process.
			mgr.initialize(null, null, null);
			mgr.activate(true, null);
		}
		catch (EFServiceException e) {
		}
		catch (EFPlugInException e) {
		}
	}

	/**
	 * Null before the first showing activate and after terminate.
	 */
	public ICDocument getICDocument() {
		return m_doc;
	}

	public ICMainFrame getICMainFrame() {
		return m_mainFrame;
	}

}
