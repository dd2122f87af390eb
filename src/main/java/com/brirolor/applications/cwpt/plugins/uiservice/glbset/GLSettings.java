/*
 * Plug-in entry point for the settings window. initialize wraps the host container in MyContainer,
 * and activate builds a GLDoc and GLFrame on the first request to show. terminate saves the window
 * bounds, cleans up the doc and disposes the frame, then notifies the host container, or exits the
 * JVM when there is none. Update requests are forwarded to the frame, and dialogs are parented on
 * the frame once it exists.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset;

import com.brirolor.applications.cwpt.awt.EFErrorDlg;
import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.plugins.uiservice.CBUIServiceIntf;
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

import java.util.Vector;

import javax.swing.JFrame;

public class GLSettings extends EFSimplePlugIn implements CBUIServiceIntf {

	GLFrame m_mainFrame;
	private GLDoc m_doc;
	private MyContainer m_container;
	private EFServerIntf m_server;
	
	/**
	 * Dialogs use the settings frame once it is built and the inherited frame before then; its
	 * closing callback does nothing.
	 */
	class MyContainer extends EFSimpleContainer {
		public JFrame getFrame() {
			if ( m_mainFrame == null ) {
				return super.getFrame();
			} else {
				return m_mainFrame;
			}
		}
		
		public void closing(EFPlugInIntf tPlugIn) {
		}		
	}
	
	private String[] locString = null;
	private String[] commonString = null;
	private String[] errorString = null;

	/**
	 * errorString[2] supplies the message for data-server failures in activate.
	 */
	public GLSettings() {
		commonString = EFStringResMgr
				.getLocalizedStrings(0);
		errorString = EFStringResMgr
				.getLocalizedStrings(1);
	}

	public String getVersion() {
		return "3.000";
	}

	public void bindSpec(EFPlugInSpec tSpec) {
		setSpec(tSpec);
	}

	public void initialize(EFContainerIntf tContainer, EFServerIntf tServer,
			EFChannelIntf tChannel) throws EFPlugInException {
		super.initialize(tContainer, tServer, tChannel);
		m_container = new MyContainer();
		m_container.setParent(tContainer);
		m_server = tServer;
	}

	/**
	 * Saves the bounds before hiding, then cleans up the doc. The finally block disposes the frame
	 * and clears both fields even when cleanup throws a data-server exception. With no doc, only
	 * the container step runs.
	 */
	public void terminate(int aCmdCode) throws EFPlugInException {
		if (m_doc != null) {
			try {
				if ( m_mainFrame != null ){
					m_mainFrame.exitCleanup();
					// hide the window before it is disposed
					m_mainFrame.setVisible(false);
				}
				m_doc.exitCleanup(aCmdCode);
				
			}
			
			catch (EFDataServerException serverexception) {
				System.out
						.println("// Review: may need to throw EFPlugInException");
			}
			finally { 
				if ( m_mainFrame != null ){
					m_mainFrame.dispose();
					m_mainFrame = null;
				}
			    m_doc = null;
			}			
		}

		// With no host container the whole JVM exits.
		if (super.getContainer() == null) {
			System.exit(0);
		} else
			super.getContainer().closing(this);
	}

	/**
	 * Hiding before the frame exists does nothing. Any failure runs terminate(0), which may exit
	 * the JVM. Otherwise the failure is rethrown as code 11402 with the localized message for
	 * data-server errors, or 11401 with the error text for anything else.
	 */
	public void activate(boolean bShow, Vector tParams)
			throws EFServiceException {
		try {
		    // Built only on a show request; later calls reuse the same frame.
		    if (m_mainFrame == null && bShow) {
		        m_doc = new GLDoc(this, m_container, m_server, super.getChannel());
				m_mainFrame = new GLFrame(m_doc);
			}
		    if ( m_mainFrame != null ) {
		    	m_mainFrame.setVisible(bShow);
			}
		} catch (Throwable err) {
			err.printStackTrace();
			try {
			    terminate(0);
			} catch (Throwable err2) {
			}
			if (err instanceof EFDataServerException)
				throw new EFServiceException(this, 11402,
						(EFDataServerException) err, errorString[2]);
			throw new EFServiceException(this, 11401, null, err.toString());
		}
	}

	public boolean isActive() {
		return m_mainFrame != null && m_mainFrame.isVisible();
	}

	/**
	 * Refreshes only the color processing panel; errors are printed, not thrown.
	 */
	public void updateAllViews() {
	    try {
	        if ( m_mainFrame != null )
	            m_mainFrame.updateView(false);
	    } catch ( EFDataServerException err ) {
	        System.out.println(err);
	    }
	}
	
	public void updateAllViews(String tab){
	    try {
	        if ( m_mainFrame != null )
	            m_mainFrame.updateView(tab);
	    } catch ( EFDataServerException err ) {
	        System.out.println(err);
	    }
	}

	/**
	 * Reports every feature as supported.
	 */
	public boolean supportsFeature(String sFeature) {
		return true;
	}

	public void bringToFront() {
		if ( m_mainFrame != null ){
			// NORMAL restores a minimized window before raising it.
			m_mainFrame.setState(JFrame.NORMAL);
			m_mainFrame.toFront();
		}
	}

	// MessageBox() implementation
	public int MessageBox(String aCaption, String aMsg, String yes, String no,
			String cancel) {
		// Blocks in setVisible while the dialog is open, then returns the button the user chose.
		EIMessageBox aMsgBox = new EIMessageBox(m_container.getFrame(),
				aCaption, aMsg, yes, no, cancel);
		aMsgBox.setVisible(true);
		return aMsgBox.getResult();
	}

	// ErrorBox() implementation
	public void ErrorBox(String aCaption, String aMsg, String aDetail) {
		// Parented on the settings frame once it exists.
		EFErrorDlg errDlg = new EFErrorDlg(m_container.getFrame(), aCaption, aMsg, aDetail);
		errDlg.setVisible(true);

	}
}
