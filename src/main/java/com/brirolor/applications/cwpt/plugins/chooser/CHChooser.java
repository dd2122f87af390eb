/*
 * Lets the user pick a server specification through a dialog, either a local-server settings
 * dialog or a tree of servers and their devices, chosen by a flag that `setAsDeviceChooser` sets.
 * `initialize` borrows the frame from the container when one is given. `choose` creates its own
 * `JFrame` only when no frame is set, and marks it so that `terminate` disposes only that frame.
 * `chooseDefault` reads the spec already stored for a tab from a fresh `CHDocument` and shows no
 * UI.
 */
package com.brirolor.applications.cwpt.plugins.chooser;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFSimplePlugIn;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFDebugUtils;

import javax.swing.JFrame;

public class CHChooser extends EFSimplePlugIn implements CHChooserIntf {

  JFrame          m_Frame;
	/**
	 * True only after `choose` created `m_Frame` itself; `terminate` disposes the frame only in
	 * that case, so a frame borrowed from the container is left alone.
	 */
	boolean         ownFrame = false;
	/**
	 * Defaults to true, so `choose` opens the local-server settings dialog unless
	 * `setAsDeviceChooser(false)` was called first.
	 */
	private boolean isLocalServer = true;
 
	public String getVersion() {
		return "1.000";
	}

	public void bindSpec(EFPlugInSpec tSpec) {
		setSpec(tSpec);
	}

	/**
	 * Initialize plugin   
	 * @param tContainer The container to use for UI
	 * @param tServer The data server to use
	 * @param tChannel Channel plugin is inited on
	 */
	public void initialize(EFContainerIntf tContainer, EFServerIntf tServer,
			EFChannelIntf tChannel)	throws EFPlugInException {
		if(tContainer != null) m_Frame = tContainer.getFrame();
		EFDebugUtils.dbgMsg("m_Frame=" + m_Frame, "CHChooser","initialize");  
	}

	/**
	 * Terminate the plugin; disposes the frame if this plugin created it.
	 * @param aCmdCode command code
	 */
	public void terminate(int aCmdCode) throws EFPlugInException {
		if (ownFrame) { 
			m_Frame.setVisible(false);
			m_Frame.dispose();
		} 
	}

	public synchronized NLServerSpec chooseDefault(int aTabNum) {
		CHDocument doc = new CHDocument();
		return doc.getServerSpec(aTabNum);
	}

	/**
	 * Synchronized so two callers cannot create the fallback frame twice or stack dialogs on it.
	 */
	public synchronized NLServerSpec choose(int aIndex) {
		if(m_Frame==null) {
			m_Frame = new JFrame();
			ownFrame = true;
		}

		if (isLocalServer) {
			CHLocalDoc doc = new CHLocalDoc();
			CHLocalSrvSettingsDlg chooser = new CHLocalSrvSettingsDlg(m_Frame, doc);
			chooser.setVisible(true);
			return chooser.getServerSpec();
		} else {
			// `CHChooserDlg` is modal, so `setVisible(true)` returns only after Select or Cancel
			// has closed it; its `getServerSpec` returns null after a cancel.
			CHChooserDlg chooser = new CHChooserDlg(m_Frame, aIndex);
			chooser.setVisible(true);
			return chooser.getServerSpec();
		}
	}

	public void setAsDeviceChooser(boolean isLocalServer) {
		this.isLocalServer = isLocalServer;
	}
}
