/*
 * Serves as the shell's document model on top of the server table inherited from SHServerSet. It
 * resolves the UI locale, loads the color manager plug-in and subscribes to its events, and drives
 * connecting, activating, logging out and terminating servers. Logon-key, server-click and
 * termination actions go through the current ShellDocState object, which calls back into the
 * document and returns the state to keep in m_ServerState. setCurServerIdx and setServer refresh
 * the cached service list and the frame's views, so index and spec changes go through them. The
 * local single-device probe shares m_FirstTime, m_LocalServer and m_ConnectedToSingleDevice across
 * choose, logout, connectToNewServer and clearSingleDevice.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

import com.brirolor.applications.cwpt.appls.logon.LGLogonPanelParent;
import com.brirolor.applications.cwpt.awt.EFErrorDlg;
import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.plugins.chooser.CHChooserException;
import com.brirolor.applications.cwpt.plugins.chooser.CHChooserIntf;
import com.brirolor.applications.cwpt.plugins.clrmgr.CBColorMgrException;
import com.brirolor.applications.cwpt.plugins.clrmgr.CBColorMgrIntf;
import com.brirolor.applications.cwpt.plugins.clrmgr.CBComponentMgr;
import com.brirolor.applications.cwpt.plugins.clrmgr.CBVersionInfo;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFComponentMgrException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.misc.EFGlobalErrors;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFSimpleContainer;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.misc.FLDebugPreference;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFPublisherException;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.core.assistants.SystemConfiguration;
import com.brirolor.harmony10.HarmonyDEV;
import com.brirolor.harmony10.HarmonyINIT;
import com.brirolor.harmony_core.HarmonyServerHandle;

import java.awt.Image;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class SHDocument 
	extends SHServerSet
	implements LGLogonPanelParent, EFSubscriberIntf
{
	/**
	 * Strategy for server actions: each method does its work on aDoc and returns the state the
	 * document should keep, either itself or a newly created state.
	 */
	interface ShellDocState
	{
		public ShellDocState ClickKey(SHDocument aDoc);
		public ShellDocState TerminateServer(SHDocument aDoc, NLServerSpec aServer);
		public ShellDocState SelectServer(int aIndex, SHArguments aArg, SHDocument aDoc);
	}

	/**
	 * State used while a server is current; it stays in force until no valid server can be
	 * activated, then hands over to ServerNotActivatedState with the current index set to -1.
	 */
	class ServerActivatedState implements ShellDocState
	{
		/**
		 * Asks the frame to confirm logout of the current server; if the user declines, nothing
		 * changes. Otherwise the slot is reset and the lowest-numbered valid server that activates
		 * becomes current.
		 */
		public ShellDocState ClickKey(SHDocument aDoc)
		{
			int 			curServer;
			NLServerSpec 	curSpec;

			curServer = aDoc.getCurServerIdx();
			curSpec = aDoc.getServer(curServer);
			if(!aDoc.showLogoutDialog(curSpec)) return this;
			aDoc.resetServer(curServer);

			if (!aDoc.activateNextServer()) 
			{
				aDoc.setCurServerIdx(-1);
				return new ServerNotActivatedState();
			}

			return this;
		}
	
		/**
		 * A failed logout leaves the table untouched. Only when aServer equals the current
		 * server's spec is a replacement searched for; a matching non-current slot is just reset.
		 */
		public ShellDocState TerminateServer(SHDocument aDoc, NLServerSpec aServer)
		{
			int curServer;

			if(!aDoc.logout(aServer)) return this;
			curServer = aDoc.getCurServerIdx();
			if(aServer.equals(aDoc.getServer(curServer)))
			{
				aDoc.resetServer(curServer);
				// activate next valid server or set cur server table index to -1
				if (!aDoc.activateNextServer()) 
				{
					aDoc.setCurServerIdx(-1);
					return new ServerNotActivatedState();
				}
			}
			else aDoc.resetServer(aDoc.getServerIdx(aServer));
			
			return this;
		}
	
		/**
		 * Reselecting the current spec (same reference) is a no-op. An empty slot starts a new
		 * connection; connectToNewServer makes aIndex current first, so on failure the old index
		 * is restored and the slot cleared. A connected slot is activated instead.
		 */
		public ShellDocState SelectServer(int aIndex, SHArguments aArg, SHDocument aDoc)
		{
			NLServerSpec spec;

			spec = aDoc.getServer(aIndex);
			if(aDoc.getCurServerSpec()==spec) return this;
			if(!spec.isValid())
			{
				int OldServer;

				OldServer = aDoc.getCurServerIdx();
				if(!connectToNewServer(aIndex,aArg))
				{
					aDoc.setCurServerIdx(OldServer);
					aDoc.resetServer(aIndex);
				}
				else aDoc.setCurServerIdx(aIndex);
			}
			else if (aDoc.activate(aIndex)) 
			{
				aDoc.setCurServerIdx(aIndex);
				aDoc.m_Frame.requestFocus();
			}
			// activation failed: refresh the views so the server list stays current
			else
			{
				aDoc.UpdateAllViews();
			}				
			return this;
		}
		
	}

	/**
	 * State with no current server: logon-key and termination requests are ignored, and only a
	 * successful new connection moves the document to ServerActivatedState.
	 */
	class ServerNotActivatedState implements ShellDocState
	{
		public ShellDocState ClickKey(SHDocument aDoc)
		{
			return this;
		}
	
		public ShellDocState TerminateServer(SHDocument aDoc, NLServerSpec aServer)
		{
			return this;
		}
	
		public ShellDocState SelectServer(int aIndex, SHArguments aArg, SHDocument aDoc)
		{
			if(!connectToNewServer(aIndex, aArg))
			{
				aDoc.setCurServerIdx(-1);
				aDoc.resetServer(aIndex);
				return this;
			}
			else
			{
				aDoc.setCurServerIdx(aIndex);
				return new ServerActivatedState();
			}
		}
	}

	/**
	 * Minimal container passed to the color manager's initialize so the plug-in can reach the main
	 * frame; its closing callback does nothing.
	 */
	class MySimpleCtnr extends EFSimpleContainer 
	{

		public JFrame getFrame() 
		{
			return m_Frame;
		}

		public void closing(EFPlugInIntf tPlugIn) 
		{
		}

	}

	private SHMainFrame 			m_Frame;
    private SHServerStatusDlg		m_serverStatus;
	/**
	 * Static, so the most recent onClickedService wait cursor is shared across instances and
	 * exposed through getCursor.
	 */
	private static EFWaitCursor		cursor;

	/**
	 * Service plug-in specs of the current server, rebuilt whenever the current index or its spec
	 * changes; empty when the current spec is absent or invalid.
	 */
	private Vector m_Services;
	private ShellDocState m_ServerState = new ServerNotActivatedState();
	private CBColorMgrIntf 			m_ClrMgr; // Color Manager Plugin
	private CBComponentMgr 			m_ComponentMgr;
	private Locale 					m_Locale;  // locale of the application
	private SHArguments 			m_arg;
	/**
	 * Cleared in the constructor when the profiler executable for this OS is not found.
	 */
	public boolean 					mIsProfilerAvailable = true;
	/**
	 * Relative paths, so existence is checked against the process working directory.
	 */
	private String 					profilerAppWin 	= "../Profiler/EFI Color Profiler.exe";	
	private String 					profilerAppMac 	= "../EFI Color Profiler for Printers/EFI Color Profiler for Printers/Contents/MacOS/EFIColorProfilerForPrinters";
	/**
	 * Set only when the executable exists; while null, every getNonServerApp method reports no
	 * application.
	 */
	private String					m_sProfilerApp;
	private String					m_sProfilerWinEnv	 = "PATH=%PATH%;..\\profiler\\";
	private String					m_sProfilerMacEnv	 = "PATH=%PATH%:/EFI Color Profiler for Printers/";
	/**
	 * True while the local single-device probe in choose is still pending; logout and
	 * clearSingleDevice set it back so the probe can run again.
	 */
	private boolean					m_FirstTime = true;
	private String					m_OSName;

	private String[]				commonString = null;
	private String[]				errorString  = null;
	private String[]				locString = null;

	// local server / single device state
	private boolean					m_LocalServer = true;
	/**
	 * Set when the probe found exactly one local device; while this and m_LocalServer hold,
	 * connectToNewServer refuses further connections.
	 */
	private boolean					m_ConnectedToSingleDevice = false;

	/**
	 * The locale is resolved in order: command-line argument, debug preference, then the JVM
	 * default, where a default with the Traditional Chinese country becomes en_US with a WIN or
	 * MAC variant. The resource managers are built before the string tables are read, and the
	 * color manager must load as CBColorMgrIntf or construction fails.
	 */
	public SHDocument(SHMainFrame aFrm, String[] args) throws EFPlugInException, EFComponentMgrException {
		m_OSName = new String(System.getProperty("os.name"));

		// These three OS names turn local-server probing off from the start.
		if (m_OSName.equalsIgnoreCase("Windows 95") || 
			m_OSName.equalsIgnoreCase("Windows 98") || 
			m_OSName.equalsIgnoreCase("Windows ME")) {
			m_LocalServer = false;
		}
		m_arg = new SHArguments(args);
		m_Locale = m_arg.getLocale();
		// The server language is derived from the resolved locale only when the arguments supplied
		// no locale.
		if(m_Locale == null)
		{
			FLDebugPreference debRef = new FLDebugPreference();
			m_Locale = debRef.getDebugLocale();
			if(m_Locale == null)
			{
				m_Locale = Locale.getDefault();                              
				if ( (Locale.TRADITIONAL_CHINESE.getCountry().equals(m_Locale.getCountry())))
				{
					String variant = "WIN";		// default to windows
	                if(System.getProperty("os.name").indexOf("Mac") != -1)
		                variant = "MAC";		// OS is Mac
					m_Locale = new Locale("en", "US", variant);
				}
			}
			
			// now set the server language to the OS locale
			m_arg.setServerLanguage(m_Locale.getLanguage());
		}

		String 	sLang 		= m_Locale.getLanguage();
		String 	sCountry 	= m_Locale.getCountry();
		// Applies whatever path produced the locale: for example zh_TW or ko_KR becomes plain
		// English, while the en_US variant built above is not affected.
		if ((sCountry.equals(Locale.TRADITIONAL_CHINESE.getCountry())) ||
			(sLang.equals(Locale.KOREAN.getLanguage())))
		{
			m_Locale = Locale.ENGLISH;

			// for Traditional Chinese or Korean, the server language is set to English as well.
			m_arg.setServerLanguage(m_Locale.getLanguage());
		}

			
		EFGlobalErrors.initialize(m_Locale);
	
		// The instances are discarded; they are only constructed, before the static string tables
		// are read below.
		new EFStringResMgr(m_Locale);
		new SHResMgr(m_Locale);

		// The numbered entries used across the class index into these arrays: commonString and
		// errorString here, locString from SHResMgr table 1.
		commonString = EFStringResMgr.getLocalizedStrings(0);
		errorString = EFStringResMgr.getLocalizedStrings(1);
		
		locString = SHResMgr.getLocalizedStrings(1);

		String path = profilerAppWin;
		File profilerExcutable = null;
		boolean bProfilerExist = false;

		// Any OS name without "Mac" is treated as Windows.
		if ( m_OSName.indexOf("Mac") == -1) 
		{
			profilerExcutable = new File(profilerAppWin);
			if ( profilerExcutable.exists() )
			{
				bProfilerExist = true;
				m_sProfilerApp = profilerAppWin;
			}
			else
				mIsProfilerAvailable = false;
		} 
		else 
		{
			path = profilerAppMac;
			profilerExcutable = new File(path);
			if ( profilerExcutable.exists() )
			{
				bProfilerExist = true;
				m_sProfilerApp = path;
			}
			else
				mIsProfilerAvailable = false;
		}

		m_Frame = aFrm;
		m_Services = new Vector();

		// create the component manager
		m_ComponentMgr = new CBComponentMgr(m_Locale);

		EFPlugInIntf intf = m_ComponentMgr.loadPlugIn(new EFPlugInSpec("CLRM", "CLRM"));
		if (!(intf instanceof CBColorMgrIntf))
			throw new EFComponentMgrException(this,  
				EFGlobalErrors.E_PLUGIN_NOT_FOUND,
				null, "Error loading Color Manager.");
		
		m_ClrMgr = (CBColorMgrIntf) intf;
		
		SHDocument.MySimpleCtnr ctnr = new SHDocument.MySimpleCtnr();
		m_ClrMgr.initialize( ctnr, null, null);
		// Subscribes with event class 3000 and any action, matching the filter in update; a failed
		// subscription is ignored, and the document then receives no events.
		EFEvent tEvtFilter = new EFEvent( 3000, EFEvent.EVENT_ACTION_ANY);
		try 
		{
			m_ClrMgr.add( this, tEvtFilter);
		} 
		catch (EFPublisherException e) 
		{
		}
	}
	
	/**
	 * Falls back to the loopback literal when the local host cannot be resolved.
	 */
	public String getLocalHost()
	{
		String LocalHost = "127.0.0.1";

		try {LocalHost = InetAddress.getLocalHost().getHostAddress();}
		catch (UnknownHostException e) {}
		return LocalHost;
	}

	public Locale getLocale()
	{
		return m_Locale;
	}

	public SHArguments getArguments()
	{
		return m_arg;
	}

	/**
	 * Returns null for an out-of-range index such as -1 or size().
	 */
	public EFPlugInSpec getService(int aIndex)
	{
		if (aIndex<0 || aIndex>=m_Services.size())
				return null;
		
		return (EFPlugInSpec) m_Services.elementAt(aIndex);
	}

	public int getNumOfServices()
	{
		return m_Services.size();
	}

	/**
	 * Overrides the base setter so the service list and views follow the new index.
	 */
	public void setCurServerIdx(int aIndex)
	{
		super.setCurServerIdx(aIndex);
		NLServerSpec spec = getCurServerSpec();
		m_Services = getServices(spec);
		UpdateAllViews();
	}

	/**
	 * Services are reloaded only when the changed slot is the current one; the views refresh in
	 * every case.
	 */
	public void setServer(int aIndex, NLServerSpec aSpec)
	{
		super.setServer(aIndex, aSpec);

		if(aIndex==super.getCurServerIdx())
			m_Services=getServices(aSpec);
		UpdateAllViews();
	}

	/**
	 * Empties a slot by storing fresh NLServerSpec and NLUserSpec objects; if the slot was
	 * current, the current index becomes -1, which also clears the service list.
	 */
	public void resetServer(int aIndex)
	{
		NLServerSpec spec = new NLServerSpec();
		setServer(aIndex, spec);
		NLUserSpec user = new NLUserSpec();
		super.setUser(aIndex, user);
		if(aIndex==super.getCurServerIdx())
			setCurServerIdx(-1);
	}

	/**
	 * A null or invalid spec yields an empty vector, as does a listing failure from the color
	 * manager.
	 */
	private Vector getServices(NLServerSpec aSpec)
	{
		Vector vec = new Vector();

		if (aSpec == null || !aSpec.isValid())
			return vec;

		try {
			vec = m_ClrMgr.listServices(aSpec);
		} catch (CBColorMgrException e) {}

		return vec;
	}

	public void UpdateAllViews()
	{
		m_Frame.UpdateAllViews();
	}

	/**
	 * Walks every server, deactivating each active valid server other than aIndex; if aIndex is
	 * already active it returns true at once, leaving later servers unchecked. For example, with 0
	 * and 2 active and aIndex 1, servers 0 and 2 are deactivated and then 1 is activated. A
	 * deactivation failure only shows a dialog and the loop continues.
	 */
	public boolean activate(int aIndex)
	{
		// first deactivate all except of the index
		for (int ii=0; ii < getNumOfServers(); ii++)
		{
			NLServerSpec spec = getServer(ii);
			if ( (ii == aIndex) && (m_ClrMgr.isServerActive(spec)) )
				return true;
			if ( (ii != aIndex) && (spec.isValid()) && (m_ClrMgr.isServerActive(spec)) )
			{
				try {
					m_ClrMgr.activate(spec, false);
				} catch (CBColorMgrException e) {
					EFErrorDlg dlg =  new EFErrorDlg(m_Frame, 
										commonString[5], 
										errorString[35], 
										EFErrorMgr.format(e));
					dlg.setVisible(true);
				}
			}
		}

		NLServerSpec spec = getServer(aIndex);
		// Activation is attempted only for a present, valid spec.
		if ( (spec == null) || (!spec.isValid()) )
			return false;

		try 
		{
			m_ClrMgr.activate(spec, true);
		}

		catch (CBColorMgrException e) 
		{
			EFErrorDlg dlg = new EFErrorDlg(	m_Frame, 
												commonString[5], 
												errorString[36], 
				 EFErrorMgr.format(e));
			dlg.setVisible(true);
			return false;
		}

		return true;
	}

	public Image getImage(String aStr)
	{
		return m_Frame.getImage(aStr);
	}

	/**
	 * On a connect failure shows a message with the server name and returns false; error code
	 * 20002 selects entry 38, any other code entry 37.
	 */
	public boolean logon(NLServerSpec aSrvspec, NLUserSpec aUserSpec)
	{
		try {
			m_ClrMgr.connect(aSrvspec, aUserSpec);
		} 
		catch (CBColorMgrException e) 
		{
			e.printStackTrace();
			int MsgID= e.getErrorCode()==20002?
					     38:
					     37;

			m_Frame.MessageBox( commonString[5], errorString[MsgID] + "\n"+
															  aSrvspec.getName(), true);
			return false;
		}
		
		return true;
	}

	/**
	 * A null or invalid spec counts as already logged out; false is returned only when disconnect
	 * throws.
	 */
	public boolean logout(NLServerSpec aSpec)
	{
		if ( (aSpec == null) || (!aSpec.isValid()) )
			return true;

		// disconnect gently (0) if the server is alive, otherwise severely (1)
		int CmdCode = m_ClrMgr.isServerAlive(aSpec)? 
					  0:1;

		try 
		{
			m_ClrMgr.disconnect(aSpec, CmdCode);
		} 
		catch (CBColorMgrException e) 
		{
			return false;
		}

		// disconnected from the local single device: allow probing it again
		if (m_LocalServer && m_ConnectedToSingleDevice)	
		{									
			m_ConnectedToSingleDevice = false;
			m_FirstTime = true;
		}									
		return true;
	}

	/**
	 * Activates the chosen service on the current server under a wait cursor that the outer
	 * finally restores, including after the early return below.
	 */
	public void onClickedService(int aIndex)
	{
		cursor = new EFWaitCursor(m_Frame);
		try
		{
		try {
			m_ClrMgr.activateService(getCurServerSpec(), getService(aIndex), true, null);			}
		// show an alert when the service is already connected to another application
		catch (CBColorMgrException e1)
		{
			EFPlugInSpec tPlugInSpec     = getService(aIndex);
			EFException exp = e1;
			String msg;

			// Walks the linked exceptions; the first in-use entry shows a message naming the
			// service, plus the other user when the exception message carries one, and returns
			// without the generic dialog.
			for(;exp != null;exp = exp.getNextException())
			if(exp.getErrorCode() == EFGlobalErrors.E_DATASRV_SERVICE_INUSE)
			{
				String UserName = exp.getMessage();
				if(UserName!=null)
				{
					MessageFormat fmt = new MessageFormat(locString[5]);
					String[] args = new String[2];
					args[0] = tPlugInSpec.getDescription();
					args[1] = UserName;
					msg = fmt.format(args);
				}
				else
				{
					MessageFormat fmt = new MessageFormat(locString[6]);
					String[] args = new String[1];
					args[0] = tPlugInSpec.getDescription();
					msg = fmt.format(args);
				}

				m_Frame.MessageBox( commonString[5], msg, true);
				return;
		
			}

			EFErrorDlg dlg = new EFErrorDlg(	m_Frame,
												commonString[5],
												errorString[36],
												EFErrorMgr.format(e1));												
			dlg.setVisible(true);			
		}
		catch (Throwable e1)
		{
			m_Frame.MessageBox(commonString[5], errorString[36] , true);			
		}
			
		}
		finally
		{
			cursor.restore();
		}
		
	}

	public static EFWaitCursor getCursor()
	{
		return cursor;
	}
	
	/**
	 * Repeats logout, reset and next-server activation until no server is current; the loop ends
	 * because a failed activation leaves the index at -1. A failed logout returns false before the
	 * color manager is terminated.
	 */
	public boolean close()
	{
		int index;
		while ((index = getCurServerIdx()) !=-1) 
		{
			if(!logout(getServer(index)))
				return false;
			resetServer(index);
			activateNextServer();
		}

		try {
			m_ClrMgr.terminate(1);
		} catch (EFPlugInException e) {}

		return true;
	}


	/**
	 * Shows the server down message.
	 */
	private void showServerDownDialog( String server )
	{
		// Uses entry 6 of SHResMgr table 3 as a pattern with the server as its single argument.
		String pattern = SHResMgr.getLocalizedStrings(3)[6];
		MessageFormat fmt = new MessageFormat( pattern );
		String msg = fmt.format( new String[]{ server } );

		if( SystemConfiguration.isMacOS() )
		{
			try
			{
				// raise the priority of the current thread on Mac OS
				Thread.currentThread().setPriority( Thread.MAX_PRIORITY );
			}
			catch( Exception e ){}
		}

		JOptionPane pane = new JOptionPane(msg, JOptionPane.ERROR_MESSAGE,
                                           JOptionPane.DEFAULT_OPTION)
                               {
                                   public boolean isFocusTraversable()
                                   {
									    // not focus traversable on Mac OS
                                   		return !SystemConfiguration.isMacOS();
                                   }
                               };

		JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog( pane, m_Frame, "Information" );

		dlg.setResizable( false );

		// show() is safe here because this function runs on the AWT thread
		dlg.show();
	}


	/**
	 * Handles only event class 3000 with action 300. The dialog is queued to the event thread
	 * through invokeLater, while the termination runs at once on the calling thread, so the two
	 * are not ordered.
	 */
	public synchronized void update(EFEvent tEvent)
	{
		if ( (tEvent == null) || (tEvent.getEventClass() != 3000) )
			return;

		switch ( tEvent.getEventAction() )
		{
			case 300:
				// close the specified servers ( if open )
				EFPlatformUtils.getPlatformInterface().beep();
				if ( tEvent.getEventData() instanceof String )
				{
					final String server = (String) tEvent.getEventData();
					SwingUtilities.invokeLater( new Runnable(){
						public void run(){
							showServerDownDialog( server );
						 }
					} );

					terminateServer( server );
				}
				break;
		}
	}

	/**
	 * Linear search by address; an address with no match does nothing.
	 */
	public void terminateServer( String serverAddr )
	{
		// terminate the first server whose address matches
		for (int i =0; i < getNumOfServers(); i++)
		{
			NLServerSpec spec = getServer( i );
			if( spec.getAddress().equals( serverAddr ) )
			{
				terminateServer( spec );
				return;
			}
		}
	}


	/**
	 * Same pattern as LogonKeyPressed and onClickedServer: show a wait cursor, let the current
	 * state handle the action, keep the returned state, and restore the cursor in finally even if
	 * the state throws.
	 */
	public void terminateServer(NLServerSpec aServer)
	{
		EFWaitCursor cur = new EFWaitCursor(m_Frame);

		try
		{
			m_ServerState = m_ServerState.TerminateServer(this, aServer);
		}
		finally
		{
			cur.restore();
		}
	} 

	public void LogonKeyPressed()
	{
		EFWaitCursor  cur = new EFWaitCursor(m_Frame);	
		try
		{
			m_ServerState = m_ServerState.ClickKey(this);
		}
		finally
		{
			cur.restore();
		}
		
	}

	/**
	 * Reports whether the document ends in the activated state, so a failed selection made while
	 * already activated still returns true.
	 */
	public boolean onClickedServer(int aIndex, SHArguments aArg)
	{
		EFWaitCursor cur = new EFWaitCursor(m_Frame);
		try
		{
			m_ServerState = m_ServerState.SelectServer(aIndex, aArg, this);
			return (m_ServerState instanceof ServerActivatedState);
		}
		finally
		{
			cur.restore();
		}
		
	}

	/**
	 * Scans from index 0, so the lowest-numbered valid server that activates becomes current;
	 * activate also deactivates the others.
	 */
	public boolean activateNextServer()
	{
		for (int ii=0; ii < getNumOfServers(); ii++)
		{
			if (getServer(ii).isValid() && activate(ii))
			{
				setCurServerIdx(ii);
				return true;
			}
		}
		return false;
	}

	/**
	 * Sequence: pick a server from the arguments or the chooser, rejecting already-connected ones,
	 * store its spec, ask for user credentials, then activate. A cancel at any step, a failed
	 * activation or any exception returns false and undoes a single-device probe result through
	 * clearSingleDevice.
	 */
	private boolean connectToNewServer(int aIndex, SHArguments aArg)
	{
		//If it's already connected to the local machine, then don't connect.
		if (m_ConnectedToSingleDevice && m_LocalServer)
			return false;

		try 
		{
			setCurServerIdx(aIndex);
			NLServerSpec srvspec = null;
			if (aArg != null)
				srvspec = aArg.getServerSpec(aIndex);
			
			// keep choosing until a server that is not yet connected is selected
			while(true)
			{
					NLServerSpec choosenSpec = choose(aIndex, srvspec);	
					if(choosenSpec==null) return false;
					if(!m_ClrMgr.isConnected(choosenSpec)) {srvspec = choosenSpec;break;}
					m_Frame.MessageBox(commonString[2], errorString[38] + "\n"+
															  choosenSpec.getSignatureString(), true );
					// Clearing the spec makes the next choose call open the chooser instead of
					// returning the same connected spec.
					srvspec = null;
			}

			setServer(aIndex, srvspec);

			NLUserSpec userspec = null;
			if (aArg != null)
				userspec = aArg.getUserSpec(aIndex);
			userspec = showLogonDialog(srvspec, userspec);
			if ( userspec == null )
			{
				clearSingleDevice();
				return false;
			}
			else
			{
				super.setUser(aIndex,userspec);
			}

			if(activate(aIndex))
			{
				getServices(srvspec);
				// Each version entry goes through getVersionMessage; only entries that produce
				// text are joined, and an empty result shows no message.
				Vector tVector =  m_ClrMgr.getVersionInfo(srvspec);
				String vMessage = "";
				for (Enumeration enumeration = tVector.elements(); enumeration.hasMoreElements() ;)
				{
					CBVersionInfo info = (CBVersionInfo) enumeration.nextElement();
					vMessage = vMessage + getVersionMessage(info);
				}
				if (!(vMessage.equals("")))
				{
					m_Frame.MessageBox(commonString[2], vMessage, true );
				}
				
				return true;			
			}
			else
			{
				clearSingleDevice();
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		clearSingleDevice();
		return false;
	}

	private void clearSingleDevice()
	{
		if (m_LocalServer && m_ConnectedToSingleDevice)
		{
			m_ConnectedToSingleDevice = false;
			m_FirstTime = true;
		}
	}


	/**
	 * A valid preset spec is returned directly. Otherwise the chooser plug-in is loaded; on the
	 * first call with m_LocalServer set, the local host is probed and, if exactly one device is
	 * listed, a spec for that device at the local address is returned without showing the chooser.
	 * Plug-in or chooser failures show their own dialog and give null, as does a cancelled or
	 * invalid choice.
	 */
	private NLServerSpec choose(int aIndex, NLServerSpec aServerSpec)
	{
		if (aServerSpec != null && aServerSpec.isValid())
			return aServerSpec;
		
		try 
		{
			EFPlugInIntf intf = m_ComponentMgr.loadPlugIn(new EFPlugInSpec("VER1", "CHSR"));
			if(!(intf instanceof CHChooserIntf)) return null;
			CHChooserIntf chooser = (CHChooserIntf)intf;
			chooser.initialize(m_ClrMgr, null, null);
				
			// on first use, check whether the local server has exactly one device
			if (m_FirstTime && m_LocalServer)
			{
				m_FirstTime = false;
				HarmonyServerHandle	server_handle = new HarmonyServerHandle();
				HarmonyINIT	init = new HarmonyINIT();
				// A non-zero result turns local-server mode off from then on, so the chooser below
				// is not set up as a device chooser.
				int r = init.connectToNonStandardServer(getLocalHost().getBytes(), "admin".getBytes(), "".getBytes(), "trpc".getBytes(), -1, -1, -1, server_handle, null);
				if (r != 0)
					m_LocalServer = false;
	
				if (m_LocalServer)
				{
					HarmonyDEV dev = new HarmonyDEV();
					byte names[][][] = new byte[1][][];
					int num_names[] = new int[1];
					dev.getPrettyDeviceNameList(server_handle, names, num_names, null);
					// The device call fills names[0], whose length is the device count; with
					// exactly one device the handle is left connected, otherwise it is
					// disconnected.
					int num_devices = names[0].length;
	
					if (num_devices == 1)
					{
						String device = new String(names[0][0]);
						m_ConnectedToSingleDevice = true;
						return new NLServerSpec("", device, NLServerSpec.TRANSPORT_TCP, getLocalHost(), "", 8, m_Locale.getLanguage());
					}
					else
						init.disconnectFromServer(server_handle, null);

					server_handle = null;
					init = null;
				}
			}

			chooser.setAsDeviceChooser(m_LocalServer);
			NLServerSpec spec = chooser.choose(aIndex);		
			// The chooser is terminated after each use, and a new one is loaded on the next call.
			chooser.terminate( 0 );
			if (spec != null && spec.isValid())
				return spec;
		}
	
		catch (EFPlugInException e) 
		{
			EFErrorDlg dlg =  new EFErrorDlg(	m_Frame, 
												commonString[5], 
												errorString[39], 
												EFErrorMgr.format(e));
			dlg.setVisible(true);
		} 

		catch (CHChooserException e) 
		{
			EFErrorDlg dlg =  new EFErrorDlg(	m_Frame, 
												commonString[5], 
												errorString[40], 
												EFErrorMgr.format(e));
			dlg.setVisible(true);
		}				

		catch (EFComponentMgrException e) 
		{
			EFErrorDlg dlg =  new EFErrorDlg(	m_Frame, 
												commonString[5], 
												errorString[41], 
												EFErrorMgr.format(e));
			dlg.setVisible(true);
		}

		return null;
	}

	private NLUserSpec showLogonDialog(NLServerSpec  aServerSpec, NLUserSpec  aUserSpec)
	{
		return m_Frame.showLogonDialog(aServerSpec, aUserSpec);
	}

	private boolean showLogoutDialog(NLServerSpec  aSpec)
	{
		return  m_Frame.showLogoutDialog(aSpec);
	}

	/**
	 * Only the UPDATECLIENTMAJOR code produces text, "label: description" plus a newline; every
	 * other code gives an empty string.
	 */
	private String getVersionMessage(CBVersionInfo info)
	{
		switch(info.getCode())
		{
			case CBVersionInfo.UPDATECLIENTMAJOR:
			{
				return (locString[8].trim() + ": " + info.getDescription() + "\n");
			}

		}

		return "";
	}

	/**
	 * The getNonServerApp methods share one rule: one entry, the profiler, when m_sProfilerApp was
	 * set at construction, otherwise 0 or null; their arrays are parallel by application index.
	 */
	public int getNumOfNonServerApps()
	{ 
		if ( m_sProfilerApp != null )
			return 1;
		return 0;
	}

	public String[] getNonServerApps()
	{
		String[] apps = null;
		if ( m_sProfilerApp != null )
		{
			apps = new String[1];
			apps[0] = m_sProfilerApp;
		}
		return apps;
	}

	public Image[][] getNonServerAppIcons()
	{
		Image[][] icons = null;
		if ( m_sProfilerApp != null )
		{
			icons = new Image[1][2];
			icons[0][0] = getImage("appls/shellapp/images/profiler_up.jpg");				// idle state
			icons[0][1] = getImage("appls/shellapp/images/profiler_down.jpg");				// depressed state
		}
		return icons;
	}

	public String[][] getNonServerAppsParam()
	{
		String[][] params = null;
		if ( m_sProfilerApp != null )
		{
			params = new String[1][1];
			params[0][0] = m_sProfilerApp;
		}
		return params;
	}

	/**
	 * The environment string follows the same Mac test on the OS name as the constructor's path
	 * choice.
	 */
	public String[][] getNonServerAppsEnv()
	{
		String[][] environments = null;
		if ( m_sProfilerApp != null )
		{
			environments = new String[1][];
			if ( m_OSName.indexOf("Mac") == -1) 
			{
				environments[0] = new String[1];
				environments[0][0] = m_sProfilerWinEnv;
			} 
			else 
			{
				environments[0] = new String[1];
				environments[0][0] = m_sProfilerMacEnv;
			}
		}
		return environments;
	}

	public String[] getNonServerAppsDescs()
	{
		String[] descs = null;
		if ( m_sProfilerApp != null )
		{
			descs = new String[1];
			descs[0] = "Profiler";
		}
		return descs;
	}

}
