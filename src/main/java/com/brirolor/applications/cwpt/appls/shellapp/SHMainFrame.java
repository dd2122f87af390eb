/*
 * Builds and runs the main window of a desktop shell that lists servers and the services or tools
 * available on the selected one. `main` configures the look and feel and keeps only dash-prefixed
 * arguments. It then constructs the frame, which creates an SHDocument, the server and services
 * panels, the menu bar and a key button that starts logon. The frame's first showing asks the
 * document to open server 0, and `UpdateAllViews` afterwards syncs the key button, menu enablement
 * and Tools menu order with the current server's user and modules. Closing, Exit and the platform
 * quit handler all go through `Frame1_WindowClosing`, which closes the document and saves
 * preferences before the process exits.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

import com.apple.mrj.MRJFileUtils;
import com.brirolor.applications.cwpt.appls.logon.LGDoc;
import com.brirolor.applications.cwpt.appls.logon.LGException;
import com.brirolor.applications.cwpt.appls.logon.LGLogonPanel;
import com.brirolor.applications.cwpt.awt.EFErrorDlg;
import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CBCalibResMgr;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEResMgr;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICICCMgrResMgr;
import com.brirolor.applications.cwpt.util.compmgr.EFComponentMgrException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.misc.EFAboutHandlerIntf;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFQuitHandlerIntf;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.applications.cwpt.utility.awt.AWTUtils;
import com.brirolor.core.assistants.ApplicationLauncher;
import com.brirolor.core.assistants.DebugWindow;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.PreferenceManager;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class SHMainFrame extends JFrame
{
	/**
	 */
	public SHMainFrame(String[] args)
	{
		// The three string arrays are loaded before the try so that the catch blocks can index
		// commonString and errorString even when SHDocument construction fails.
		locString = SHResMgr.getLocalizedStrings(1);
		commonString = EFStringResMgr.getLocalizedStrings(0);
		errorString = EFStringResMgr.getLocalizedStrings(1);

		JarResources.loadJarResourcesFromFile("cwptImages.jar");
		try
		{
			m_Doc = new SHDocument(this, args);

			// The arrays are fetched again once the document exists, so they hold whatever the
			// string managers return after document setup rather than only the pre-construction
			// values.
			locString = SHResMgr.getLocalizedStrings(1);
			commonString = EFStringResMgr.getLocalizedStrings(0);
			errorString = EFStringResMgr.getLocalizedStrings(1);

			// Standard option-pane button captions are replaced per default language. Because
			// UIManager defaults are global, this affects every JOptionPane the application shows
			// later.
			if (((EFStringResMgr.getDefaultLocale()).getLanguage()).equals("nl"))
			{
	        		UIManager.put("OptionPane.yesButtonText" , "Ja");
	        		UIManager.put("OptionPane.cancelButtonText" , "Annuleren");
	        		UIManager.put("OptionPane.noButtonText" , "Nee");
			}

			// Portuguese message box button texts
         		if (((EFStringResMgr.getDefaultLocale()).getLanguage()).equals("pt"))
         		{
	            		UIManager.put("OptionPane.cancelButtonText" , "Cancelar");
		           		UIManager.put("OptionPane.yesButtonText" , "Sim");
		           		UIManager.put("OptionPane.noButtonText" , "Não");
		       		}

			if (((EFStringResMgr.getDefaultLocale()).getLanguage()).equals("ja"))
			{
				UIManager.put("OptionPane.cancelButtonText" , "キャンセル");
				UIManager.put("OptionPane.okButtonText" , "OK");

				// On non-Mac OS X platforms the file chooser captions get bracketed mnemonic
				// letters appended. For a label such as "File name:", substring drops the last
				// character and "(N):" is added, giving "File name(N):". The save button keeps its
				// full text and just gains "(S)".
				if (!SystemConfiguration.isMacOSX())
 				{
 					UIManager.put("FileChooser.cancelButtonText",commonString[1]);
 					String stemp = new String();
 					UIManager.put("FileChooser.directoryOpenButtonText",new StringBuffer(String.valueOf(UIManager.getString("FileChooser.directoryOpenButtonText"))).append("(O)").toString());
 					UIManager.put("FileChooser.openButtonText", new StringBuffer(String.valueOf(UIManager.getString("FileChooser.openButtonText"))).append("(O)").toString());
 					stemp= new String(UIManager.getString("FileChooser.fileNameLabelText"));
 					UIManager.put("FileChooser.fileNameLabelText", new StringBuffer(String.valueOf(stemp.substring(0, stemp.length()-1))).append("(N):").toString());
 					stemp = new String(UIManager.getString("FileChooser.lookInLabelText"));
 					UIManager.put("FileChooser.lookInLabelText", new StringBuffer(String.valueOf(stemp.substring(0, stemp.length()-1))).append("(I):").toString());
 					UIManager.put("FileChooser.filesOfTypeLabelText", "ファイルの種類(T):"); 
 					stemp = new String(UIManager.getString("FileChooser.saveInLabelText"));
 					UIManager.put("FileChooser.saveInLabelText", new StringBuffer(String.valueOf(stemp.substring(0, stemp.length()-1))).append("(I):").toString());
 					stemp = new String(UIManager.getString("FileChooser.saveButtonText"));
 					UIManager.put("FileChooser.saveButtonText", new StringBuffer(String.valueOf(stemp.substring(0, stemp.length()))).append("(S)").toString());
 				} 

				if (SystemConfiguration.isMacOS())
				{
					UIManager.put("OptionPane.font", new Font("Osaka", Font.PLAIN, 12));
					UIManager.put("Button.font", new Font("Osaka", Font.PLAIN, 12));
				}
			}
		}
        	catch(EFPlugInException e)
        	{
        		// Failures while building the document are fatal: an error dialog is shown and the
        		// process exits with status 0 once the dialog is dismissed.
        		EFErrorDlg dlg = new EFErrorDlg(this, commonString[5], errorString[42], EFErrorMgr.format(e));
			dlg.setVisible(true);
			System.exit(0);
        	}
        	catch(EFComponentMgrException e)
        	{
        		EFErrorDlg dlg = new EFErrorDlg(this, commonString[5], errorString[43], EFErrorMgr.format(e));
			dlg.setVisible(true);
			System.exit(0);
        	}

        	mOSName = System.getProperty("os.name");
        	setContentPane(createPanel());
	        // The services panel must exist before initMenuBar, because initMenuBar reads its
	        // mIsColorSetupAvailable flag to decide whether the colour setup item goes into the
	        // Tools menu.
	        m_CBServicesPanel = new SHServicesPanel(m_Doc);
		initMenuBar();
		setJMenuBar(m_MenuBar);

		if (mOSName.indexOf("Windows XP") != -1)
		m_MenuBar.setBackground(getBackground());

		// The null layout means every child keeps the absolute bounds set below. Those bounds are
		// offset by the insets again in addNotify.
		getContentPane().setLayout(null);
		setVisible(false);
		setTitle(locString[0]);
		setResizable(false);

		SymWindow aSymWindow = new SymWindow(this);
		addWindowListener(aSymWindow);

                Image imgCalib = getImage("appls/shellapp/images/calib.jpg");
                setIconImage(imgCalib);

		// Frame width grows by 100 pixels per non-server application. For example, 2 such apps
		// give 628 + 200 = 828, and the wide background image is used whenever any exist.
		int iNumOfNonServerApps = m_Doc.getNumOfNonServerApps();
		if (iNumOfNonServerApps > 0)
		{
			m_iWidth += (iNumOfNonServerApps * 100);

			if (iNumOfNonServerApps >= 1)
			m_backImg = getImage("appls/shellapp/images/islandLONG1.jpg");
		}
		else
		m_backImg = getImage("appls/shellapp/images/island.jpg");

		// Frame height is taken from the background image, so m_backImg must be assigned on both
		// branches above before this line.
		mFrameHeight = m_backImg.getHeight(null);

		m_ServerPanel = new SHServerPanel(m_Doc);
		m_ServerPanel.setBounds(getInsets().left + 19, getInsets().top, 549, 25);
		// The server panel stays disabled until the first setVisible(true) has tried to open
		// server 0.
		m_ServerPanel.setEnabled(false);
		getContentPane().add(m_ServerPanel);

 		// Services panel width follows the same app count as the frame: 520 + 98 per app, so 2
 		// apps give 716.
 		m_CBServicesPanel.setBounds(getInsets().left + 80, m_ServerPanel.getBounds().y + 40,
				520 + iNumOfNonServerApps * 98, 109);

		addKeyListener(
			new KeyAdapter()
			{
				public void keyPressed(KeyEvent e)
				{
					if (e.getKeyCode() == KeyEvent.VK_ALT)
					{
						// Alt moves the focus to the File menu
						m_File.grabFocus();
						m_File.setSelected(true);
					}
					else if (e.getKeyCode() == KeyEvent.VK_ESCAPE && m_aboutBox != null)
					{
						if (m_aboutBox.isVisible() == true)
							m_aboutBox.setVisible(false);
					}
				}
			}
		);

		Image fieryImg = getImage("appls/shellapp/images/fierybutton_u.jpg");
		m_fieryLabel = new JLabel(new ImageIcon(fieryImg));
		m_fieryLabel.setBounds(getInsets().left + 33, getInsets().top + 45, 39, 39);
		getContentPane().add(m_fieryLabel);

		// set the key hole control
		Image empty = getImage("appls/shellapp/images/keyhole.jpg");
		Image admin = getImage("appls/shellapp/images/keyhole_admin.jpg");
		Image oper = getImage("appls/shellapp/images/keyhole_oper.jpg");
		Image guest = getImage("appls/shellapp/images/keyhole_guest.jpg");

		m_keyButton = new SHKeyButton(empty, admin, oper, guest);

		m_keyButton.setBounds(getInsets().left + 29, getInsets().top + 94, 47, 47);
		getContentPane().add(m_keyButton);
		// lSymAction is a field initializer, so it is already set when the constructor body runs.
		// The key button is routed through SymAction to m_Login_ActionPerformed.
		m_keyButton.addActionListener(lSymAction);

	    //Register Platform Event Handlers
	    SHQuitHandler tQuitHdlr = new SHQuitHandler();
	    // Platform quit and about requests are passed to handlers that ignore events older than
	    // 250 ms.
	    EFPlatformUtils.registerQuitHandler(tQuitHdlr);

	    SHAboutHandler tAboutHdlr = new SHAboutHandler();
	    EFPlatformUtils.registerAboutHandler(tAboutHdlr);
	}

	public SHMainFrame()
	{
		this(null);
	}

	// Adds the services panel to the content pane
	public void addServicePanel()
	{
		getContentPane().add(m_CBServicesPanel);
	}

	private boolean m_firstTime = true;
	/**
	 * Every showing moves the frame to (50, 50). Only the first showing attempts the startup
	 * server connection with the command-line arguments.
	 */
	public void setVisible(boolean b)
	{
		if(b)
		{
			setLocation(50, 50);
		}

		super.setVisible(b);

		if (b && m_firstTime)
		{
			m_firstTime = false;

			// Server index 0 is opened first. If that fails and startup arguments were given, the
			// application shuts down; without arguments, a failure just leaves the frame open.
			boolean result = m_Doc.onClickedServer(0, m_Doc.getArguments());
			// open invalid startup argument, exit the application!
			if (!result && m_Doc.getArguments().hasArguments() == true)
			{
				try
				{
					// System.exit sits in finally so that the process ends with status -1 even if
					// closing or disposing throws.
					super.setVisible(false);
					m_Doc.close();
					this.dispose();
				}
				finally
				{
					System.exit(-1);
				}
			}

			m_ServerPanel.setEnabled(true);
		}
	}

 	private JPanel createPanel()
	{
		// The content pane paints the background image at its inset origin behind all absolutely
		// placed children.
		JPanel imagePanel = new JPanel()
 		{
 			public void paintComponent(Graphics g)
 			{
 				super.paintComponent(g);
 				if(m_backImg != null)
 				g.drawImage(m_backImg, getInsets().left, getInsets().top, this);
 			}
 		};
 		return imagePanel;
	}

	/**
	 * Brings the running frame forward for an external caller. It calls setState(Frame.NORMAL)
	 * through reflection to restore an iconified frame, because toFront alone does not raise it.
	 * Reflection errors are printed and ignored, and the result is always 0.
	 */
	public static int toFront(String args[])
	{
		System.out.println("toFront() is called");
		if (mFrame != null)
		{
			JFrame f = mFrame;
			try
			{
				Class[] ca = new Class[1];
				ca[0] = Integer.TYPE;
				Class cc = f.getClass();
				Method method =
				cc.getMethod("setState", ca);
				method.invoke(f, new Integer(java.awt.Frame.NORMAL));
			}
			catch (Throwable t)
			{
				System.out.println(t.getMessage());
				t.printStackTrace();
			}
			//iconified frame can not be brought up front
			mFrame.getContentPane().repaint();
			mFrame.toFront();
		}
		return 0;
	}

	private static void configureUI()
	{
		// The native look and feel is used unless a file named "goswing" exists in the working
		// directory, in which case Swing's default stays.
		File swing = new File("goswing");

		if (! (swing.exists()))
        {
			try
			{
    			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}

		if (SystemConfiguration.isMacOS())
		{

			String mrjVersion = System.getProperty("mrj.version");
			if (mrjVersion != null)
			{
				// Only these two exact mrj.version values get the dark shadow colour forced to
				// black.
				if (mrjVersion.equals("2.2.4") || mrjVersion.equals("2.2.5"))
				{
					UIManager.put("controlDkShadow", Color.black);
				}
			}
		}
	}

	public static void main(String[] args)
	{
		configureUI();

		// A file named java.debug in the working directory makes the debug window visible.
		File debugIndicator = new File(new StringBuffer(String.valueOf(System.getProperty("user.dir"))).append(File.separator).append("java.debug").toString());
		boolean showDebugWin = debugIndicator.exists();
		DebugWindow.startDebugWindow(showDebugWin, true);

		System.out.println("java.version=" + System.getProperty("java.version"));
		System.out.println("os.name=" + System.getProperty("os.name"));

		// Only arguments beginning with "-" are kept, in order. For example, {"-a", "x", "-b"}
		// becomes {"-a", "-b"}.
		Vector v = new Vector();
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].startsWith("-"))
				v.addElement(args[i]);
		}

		String[] actualArgs = new String[v.size()];

		for (int i = 0; i < actualArgs.length; i++)
		actualArgs[i] = (String)v.elementAt(i);

		// When no arguments at all were passed on Mac OS X, the arguments come from the launch
		// file instead.
		if (args.length == 0 && SystemConfiguration.isMacOSX())
		actualArgs = ApplicationLauncher.readCWPTLaunchFile();

		mFrame = new SHMainFrame(actualArgs);

		// The frame is shown from a separate thread, so the first-show server connection in
		// setVisible runs on that thread rather than in main.
		Thread t = new Thread()
		{
			public void run()
			{
				mFrame.setVisible(true);
			}
		};
		t.start();
	}


	/**
	 * Grows the frame by its insets and shifts each direct child by the top-left inset. Because
	 * insets are only known once the peer exists, this is done after super.addNotify(). The flag
	 * makes the adjustment happen only once even if addNotify runs again.
	 */
	public void addNotify()
	{
		// Record the size of the window prior to calling parent's addNotify.
		Dimension d = getSize();
		// Call parent's addNotify
		super.addNotify();

		if (fComponentsAdjusted)
		return;

		// Adjust components according to the insets
		setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);

		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++)
		{
			Point p = components[i].getLocation();
			p.translate(getInsets().left, getInsets().top);
			components[i].setLocation(p);
		}

		fComponentsAdjusted = true;
	}

	/**
	 * Set by addNotify after the one-time inset adjustment.
	 */
	boolean fComponentsAdjusted = false;

	public void Frame1_WindowDeiconified(WindowEvent event)
	{
		// lay the frame out again after it is restored
		doLayout();
	}

	/**
	 * Forwards closing and deiconify events for its own frame. On deiconify it also refreshes the
	 * services panel and repaints on a new thread, so the event thread is not held up.
	 */
	static class SymWindow extends WindowAdapter
	{
		final SHMainFrame frame;
		public void windowClosing(WindowEvent event)
		{
			Object object = event.getSource();
			if (object == frame)
				frame.Frame1_WindowClosing(event);
		}

		public void windowDeiconified(WindowEvent event)
		{
			Object object = event.getSource();
			if (object == frame)
				frame.Frame1_WindowDeiconified(event);

			Thread t = new Thread()
			{
				public void run()
				{
					frame.m_CBServicesPanel.UpdateServices();
					mFrame.getContentPane().repaint();
				}
			};
			t.start();
		}

		SymWindow(SHMainFrame frame)
		{
			this.frame = frame;
		}
	}


    /***
     *   showLogonDialog
     **/
        public NLUserSpec showLogonDialog(NLServerSpec aServerSpec, NLUserSpec aUserSpec)
        {
        	// Runs the logon panel against the given server. It returns the entered user only when
        	// the result is LOGON_SUCCEED, and null on any other result or on LGException. The
        	// document is closed in both the success and failure paths.
        	try
        	{
        		LGDoc doc = new LGDoc(this, m_Doc, aServerSpec, aUserSpec, false /* not a logout */);
			LGLogonPanel logon = new LGLogonPanel(doc);

			logon.setVisible(true);
			doc.close();

			if (logon.getResult() == LGLogonPanel.LOGON_SUCCEED)
			{
				NLUserSpec userSpec = logon.getUserSpec();

				return userSpec;
			}
			else
			return null;
        	}
		catch(UnknownHostException aException)
		{
			String[] btns = {commonString[5]};

			JOptionPane pane = new JOptionPane(new StringBuffer(String.valueOf(errorString[37])).append("\n").append(aServerSpec.getName()).toString(),
				JOptionPane.ERROR_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null, btns);
			JDialog dialog = EFPlatformUtils.createAndCustomizeJDialog(pane, null, commonString[5]);
			dialog.setResizable(false);
			dialog.show();

			return null;
		}
		catch(IOException aException)
		{
			String[] btns = {commonString[0]};
			JOptionPane pane = new JOptionPane(new StringBuffer(String.valueOf(aServerSpec.getName())).append("\n").append(errorString[37]).toString(),
					JOptionPane.ERROR_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null, btns);
			JDialog dialog = EFPlatformUtils.createAndCustomizeJDialog(pane, null, commonString[5]);
			dialog.setResizable(false);
			dialog.show();

			return null;
		}
		catch(LGException aException)
		{
			return null;
		}

        }

	/***
	 *   showLogoutDialog
	 **/
        public boolean showLogoutDialog(NLServerSpec aServerSpec)
        {
        	try
        	{
			// The logout flag is true and no user is passed. The panel is preset with the access
			// level of the current server's user when that user is valid.
			LGDoc doc = new LGDoc(this, m_Doc, aServerSpec, null, true /* is a logout*/);
			LGLogonPanel logon = new LGLogonPanel(doc);

			NLUserSpec spec = m_Doc.getUser(m_Doc.getCurServerIdx());

			if (spec != null && spec.isValid())
			{
				logon.setAccessLevel(spec.getAccessLevel());
			}

			logon.setVisible(true);
			doc.close();

			// Returns true only when the panel reports LOGON_SUCCEED. Connection failures show a
			// centred message box and return false.
			if (logon.getResult()== LGLogonPanel.LOGON_SUCCEED)
			return true;
			else
			return false;
		}
		catch(UnknownHostException aException)
		{
			MessageBox(commonString[5], new StringBuffer(String.valueOf(errorString[37])).append("\n").append(aServerSpec.getName()).toString(),true);
			return false;
		}
			catch(IOException aException)
		{
			MessageBox(commonString[5], new StringBuffer(String.valueOf(errorString[37])).append("\n").append(aServerSpec.getName()).toString(),true);
			return false;
		}
		catch(LGException aException)
		{
			return false;
		}
        }

	/**
	 * Syncs every view with the current server. The key button shows the valid user's access
	 * level, or -1 when there is none, and the tool items are enabled to match. The services panel
	 * is then refreshed and the Tools menu is rebuilt to match it.
	 */
	public void UpdateAllViews()
	{
		m_ServerPanel.UpdateServerLabels();
		NLUserSpec spec = m_Doc.getUser(m_Doc.getCurServerIdx());
		if (spec != null && spec.isValid())
		{
			m_keyButton.setLevel(spec.getAccessLevel());
			fireMenuStateChanged(true);
		}
		else
		{
			fireMenuStateChanged(false);
			m_keyButton.setLevel(-1);
		}
		// Switching servers clears both flags, so that item stays out of the menu until the
		// services panel sets them again for the new server.
		if (currentIndex != m_Doc.getCurServerIdx())
		{
			m_CBServicesPanel.mIsSpotOnAvailable = false;
			m_CBServicesPanel.mSpotOnUpdate = false;
		}

		m_CBServicesPanel.UpdateServices();
		currentIndex = m_Doc.getCurServerIdx();
		// Items are inserted at the index of their module in the services panel, so menu order
		// follows panel order. AWT containers remove a component from its old position before
		// adding it, so re-adding moves the item instead of duplicating it.
		int index = m_CBServicesPanel.getModuleIndex("Calibrator");
		if (index != -1)
			m_Tools.add(m_Calibrator,index);
		else
			m_Tools.remove(m_Calibrator);

		try
		{
			if (m_CBServicesPanel.mIsSpotOnAvailable && m_CBServicesPanel.mSpotOnUpdate)
			{
				index = m_CBServicesPanel.getModuleIndex("Spot-On");
				if (index != -1)
					m_Tools.add(m_SpotOn,index);
				else
					m_Tools.remove(m_SpotOn);
			}
			else
				m_Tools.remove(m_SpotOn);

			// The help item is disabled whenever the colour setup module is not listed, but only
			// while the document reports at least one service.
			if (m_CBServicesPanel.mIsColorSetupAvailable)
			{
				index = m_CBServicesPanel.getModuleIndex("Color Setup");
				if (index != -1)
				{
					m_Tools.add(m_ColorSetup,index);
					m_HelpApp.setEnabled(true);
				}
				else
				{
					if (m_Doc.getNumOfServices() != 0) 
						m_HelpApp.setEnabled(false);  //Disable Help 
					m_Tools.remove(m_ColorSetup);
				}
			}
			else
			{
				m_Tools.remove(m_ColorSetup);

				if (m_Doc.getNumOfServices() != 0) 
					m_HelpApp.setEnabled(false);//Disable Help 
			}
		}
		catch(Exception e)
		{
			System.out.println("Exception in adding spot on menu");
		}

	}

	/**
	 * create image object from path.
	 */
	public Image getImage(String aStr)
	{
         return AWTUtils.loadImage(aStr,this);
    } 
    
	/**
	 * All six tool items share one enabled state, which is true only while the current server has
	 * a valid user.
	 */
	private void fireMenuStateChanged(boolean state)
	{
		m_Calibrator.setEnabled(state);
		m_ColorEditor.setEnabled(state);
		m_Profiler.setEnabled(state);
		m_ProfileManager.setEnabled(state);
		m_SpotOn.setEnabled(state);
		m_ColorSetup.setEnabled(state);
	}

	/**
	 * The about box is created on first use and reused afterwards. The Escape key handler in the
	 * constructor hides it again.
	 */
	public void m_fieryButton_ActionPerformed(ActionEvent event)
	{
		if (m_aboutBox == null)
		m_aboutBox = new SHAboutBox(this);
		m_aboutBox.setVisible(true);
	}

	/**
	 * Resolves the chosen item by its text position in the Tools menu and drops everything from
	 * the first '.'. For example, "Editor..." becomes "Editor". Positions below the service count
	 * go to the document; higher positions start a non-server app, unless one is already running,
	 * at index modulo the service count, so 5 with 4 services gives 1.
	 */
	public void m_ToolsItem_ActionPerformed(ActionEvent event)
	{
		String label = ((JMenuItem)event.getSource()).getText();
		int index = getMenuComponent(label);

		label = label.substring(0, label.indexOf('.'));

		if (index != -1)
		{
			if (index < m_CBServicesPanel.getNumServices())
			m_Doc.onClickedService(index);
			else
			{
				if (!m_CBServicesPanel.isNonServerAppAlive(label))
				{
					m_CBServicesPanel.m_NonServerAppButton_ActionPerformed(index % m_CBServicesPanel.getNumServices(), label);
				}
			}
		}
	}

	/**
	 * Finds an item by exact text match, so the result is the item's current position, which
	 * UpdateAllViews keeps aligned with the services panel. Returns -1 if no item matches.
	 */
	private int getMenuComponent(String label)
	{
		for (int ii = 0; ii < m_Tools.getMenuComponentCount(); ii++)
		{
			if (((JMenuItem)m_Tools.getMenuComponent(ii)).getText().equals(label))
			return ii;
		}
		return -1;
	}


	public void m_Login_ActionPerformed(ActionEvent event)
	{
		m_Doc.LogonKeyPressed();
	}

	/**
	 * Exit takes the same shutdown path as closing the window, with a null event.
	 */
	public void m_Exit_ActionPerformed(ActionEvent event)
	{
		Frame1_WindowClosing(null);
	}

	/**
	*  Opens the help in the default browser
	*/
	public void m_Help_ActionPerformed(ActionEvent event)
	{
		try
		{
			Process p = null;
			String fileName = "ColorWiseProTools.htm";
			String localeSpecificDir = mapLocaleToDir(Locale.getDefault());
			String osName = System.getProperty("os.name");
			Runtime runTime = Runtime.getRuntime();

			// The help page is opened with rundll32 on Windows and through MRJFileUtils on Mac OS.
			// Any other platform does nothing, and exceptions are only printed.
			if (osName.indexOf("Windows") != -1) // for windows
			{
				p = runTime.exec("rundll32 url.dll,FileProtocolHandler file://"+System.getProperty("user.dir")+ File.separator+"help"+File.separator+localeSpecificDir+File.separator+fileName);
			}
			else if (SystemConfiguration.isMacOS())  // for Mac
			{
				MRJFileUtils.openURL("file://"+EFPlatformUtils.getRefinedPath(System.getProperty("user.dir"))+"/help/"+localeSpecificDir+"/"+fileName);
			}
		}
		catch (Exception except)
		{
			except.printStackTrace();
		}
	}

	/**
	 * Maps the language code to a help subdirectory by substring test, falling back to English for
	 * any language not listed.
	 */
	private String mapLocaleToDir(Locale defaultLocale)
	{
		if (defaultLocale.getLanguage().indexOf("pt") != -1)
		return "BrPortuguese";
		else if (defaultLocale.getLanguage().indexOf("nl") != -1)
		return "Dutch";
		else if (defaultLocale.getLanguage().indexOf("fr") != -1)
		return "French";
		else if (defaultLocale.getLanguage().indexOf("it") != -1)
		return "Italian";
		else if (defaultLocale.getLanguage().indexOf("de") != -1)
		return "German";
		else if (defaultLocale.getLanguage().indexOf("ja") != -1)
		return "Japanese";
		else if (defaultLocale.getLanguage().indexOf("es") != -1)
		return "Spanish";
		else
		return "English";
	}

	/**
	 * Sets the frame size from the content width, the background image height and the insets on
	 * every layout pass. An extra 16 pixels of height are added on any OS whose name lacks "Mac".
	 */
	public void doLayout()
	{
		int offset = 0; // for Mac OS this value is 0, For Windows its 16.
		if (mOSName.indexOf("Mac") == -1)
			offset = 16;
		setSize(getInsets().left + getInsets().right + m_iWidth, getInsets().top + getInsets().bottom + mFrameHeight + offset);
		super.doLayout();
	}

	/**
	 * The message box always has a single button captioned commonString[0]. It is either centred
	 * on screen or shown at its default position.
	 */
	public void MessageBox(String aCaption, String aMsg, boolean bScreenCenter)
	{
		EIMessageBox box = new EIMessageBox(this, aCaption, aMsg, commonString[0]);
		if (bScreenCenter)
			box.setVisibleAtScreenCenter();
		else	
			box.setVisible(true);
	}

	/**
	 * Builds the File, Tools and Help menus. Mnemonics start from each title's first character and
	 * are replaced through getAlternativeMnemonic when they clash with an earlier menu or when the
	 * default language is Japanese or Chinese.
	 */
	private void initMenuBar()
	{
		m_MenuBar = new JMenuBar();

		// The File menu is not shown on Mac
		String fileTitle = locString[9];
                char fileChar = fileTitle.charAt(0);
                
                if((Locale.getDefault()).getLanguage().indexOf("ja") != -1 || (Locale.getDefault()).getLanguage().indexOf("zh") != -1)
                {
                	fileChar = getAlternativeMnemonic(fileTitle,fileChar);
              	                
                }
                
		// The File menu and Exit item are created only when the OS name lacks "Mac". On Mac,
		// quitting comes through the registered platform quit handler instead.
		if ((System.getProperty("os.name")).indexOf("Mac") == -1)
		{
			m_File = new JMenu(fileTitle);
			m_File.setMnemonic(fileChar);

			m_Exit = new JMenuItem(commonString[6]);

			m_Exit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
			m_Exit.addActionListener(lSymAction);
			m_File.add(m_Exit);
			m_MenuBar.add(m_File);
		}

		String toolTitle = locString[10];
		m_Tools = new JMenu(toolTitle);
		
		char toolsChar = toolTitle.charAt(0);
       	if(toolsChar == fileChar || (Locale.getDefault()).getLanguage().indexOf("ja") != -1 || (Locale.getDefault()).getLanguage().indexOf("zh") != -1)
       	{
       		toolsChar = getAlternativeMnemonic(toolTitle,toolsChar);
       	}
       	
		m_Tools.setMnemonic(toolsChar);
		
		// Each tool item's text ends in dots, which m_ToolsItem_ActionPerformed strips off. The
		// action commands set here are never read by SymAction, which dispatches by source object
		// instead.
		m_Calibrator = new JMenuItem(CBCalibResMgr.getLocalizedStrings(2)[0] + "...");
		m_Calibrator.addActionListener(lSymAction);
		m_Calibrator.setActionCommand("0");

		m_ColorEditor = new JMenuItem(CEResMgr.getLocalizedStrings(1)[0] + "...");
		m_ColorEditor.addActionListener(lSymAction);
		m_ColorEditor.setActionCommand("1");

		m_ProfileManager = new JMenuItem(ICICCMgrResMgr.getLocalizedStrings(1)[0] + "...");
		m_ProfileManager.addActionListener(lSymAction);
		m_ProfileManager.setActionCommand("2");

		m_SpotOn = new JMenuItem(locString[15]);
		m_SpotOn.addActionListener(lSymAction);
		m_SpotOn.setActionCommand("3");

		m_ColorSetup = new JMenuItem(locString[16]);
		m_ColorSetup.addActionListener(lSymAction);
		m_ColorSetup.setActionCommand("4");
		
		m_Profiler = new JMenuItem(locString[14] + "..");
		m_Profiler.addActionListener(lSymAction);
		m_Profiler.setActionCommand("5");

		m_Tools.add(m_ColorEditor);
		m_Tools.add(m_ProfileManager);

		// Only the editor and profile manager are always added at first. The other items are added
		// here or later by UpdateAllViews according to module availability.
		if(m_CBServicesPanel.mIsColorSetupAvailable)
			m_Tools.add(m_ColorSetup);

		if(m_Doc.mIsProfilerAvailable)
			m_Tools.add(m_Profiler);

		m_MenuBar.add(m_Tools);

		String helpTitle = locString[11];
		char helpChar = helpTitle.charAt(0);
		
		if(helpChar == fileChar || (Locale.getDefault()).getLanguage().indexOf("ja") != -1 || (Locale.getDefault()).getLanguage().indexOf("zh") != -1)
		{
			helpChar = getAlternativeMnemonic(helpTitle,helpChar);
		}
		
		// A second check covers a clash with the Tools mnemonic after any File-clash substitution.
		if(helpChar == toolsChar)
		{
			helpChar = getAlternativeMnemonic(helpTitle,helpChar);
		}
		
		m_Help = new JMenu(helpTitle);
		m_Help.setMnemonic(helpChar);

		m_HelpApp = new JMenuItem(locString[17]);

		if ((System.getProperty("os.name")).indexOf("Mac") == -1)
			m_HelpApp.setAccelerator(KeyStroke.getKeyStroke("F1"));
		else
			m_HelpApp.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_SLASH, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()+InputEvent.SHIFT_MASK));

		m_HelpApp.addActionListener(lSymAction);

		m_AboutApp = new JMenuItem(locString[18]);
		m_AboutApp.addActionListener(lSymAction);

		m_Help.add(m_HelpApp);

		// The about item appears in the Help menu only when the OS name lacks "Mac", where the
		// platform about handler opens it instead.
		if ((System.getProperty("os.name")).indexOf("Mac") == -1)
		{
 			m_Help.addSeparator();
 			m_Help.add(m_AboutApp);
		}

		m_MenuBar.add(m_Help);

		if (mOSName.indexOf("Windows XP") != -1)
		{
			m_Tools.setBackground(getBackground());
			m_File.setBackground(getBackground());
			m_Help.setBackground(getBackground());
		}
	}

	/**
	 * For non-Japanese and non-Chinese languages, returns the first character of the title that
	 * differs from the given one. For example, "Help" with 'H' gives 'e'; if every character
	 * matches, the input is returned unchanged. Otherwise it returns the second-to-last character,
	 * as in "Tools(T)" giving 'T'.
	 */
	private char getAlternativeMnemonic(String title, char mnemonicChar)
	{
		char alternativeMnemonic = mnemonicChar;
		
		if((Locale.getDefault()).getLanguage().indexOf("ja") == -1 && (Locale.getDefault()).getLanguage().indexOf("zh") == -1)
		{
			for(int i=0; i < title.length(); i++)
			{
				char chr = title.charAt(i);
				if(mnemonicChar != chr)
				{
					alternativeMnemonic = chr;
					break;
				}
			}	
		}
		else
		{
			alternativeMnemonic = title.charAt(title.length()-2);
		}
		
		return alternativeMnemonic;
	}

	/**
	 * Every tools entry goes through m_ToolsItem_ActionPerformed; the key button itself triggers
	 * logon.
	 */
	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == m_keyButton)
			m_Login_ActionPerformed(event);
			else if (object == m_Exit)
			m_Exit_ActionPerformed(event);
			else if (object == m_Calibrator)
			m_ToolsItem_ActionPerformed(event);
			else if (object == m_ColorEditor)
			m_ToolsItem_ActionPerformed(event);
			else if (object == m_ProfileManager)
			m_ToolsItem_ActionPerformed(event);
			else if (object == m_Profiler)
			m_ToolsItem_ActionPerformed(event);
			
			else if (object == m_SpotOn)
			m_ToolsItem_ActionPerformed(event);
			else if (object == m_ColorSetup)
			m_ToolsItem_ActionPerformed(event);
			else if (object == m_Login)
			m_Login_ActionPerformed(event);
			else if (object == m_HelpApp)
			m_Help_ActionPerformed(event);
			else if(object == m_AboutApp)
			m_fieryButton_ActionPerformed(null);

		}
	}

	/**
	 * Rejects platform events whose timestamp is more than 250 ms old. For example, a stamp of
	 * 1000 checked at 1300 gives a lag of 300, so the event is ignored.
	 */
	class TimeLimitedSystemEventHandler
	{
		private final long MAX_TIME_LAG = 250;

		public boolean checkTimeLimit(long iTimeStamp)
		{
			long iCurTimeStamp = new Date().getTime();
			return iCurTimeStamp - iTimeStamp <= MAX_TIME_LAG;
		}
	}

	class SHQuitHandler extends TimeLimitedSystemEventHandler implements EFQuitHandlerIntf
	{
		public void doQuit(long iTimeStamp)
		{   
			if (checkTimeLimit(iTimeStamp))
		    	Frame1_WindowClosing(null);
		}
	}


	class SHAboutHandler extends TimeLimitedSystemEventHandler implements EFAboutHandlerIntf
	{
		public void doAbout(long iTimeStamp)
		{
			if (checkTimeLimit(iTimeStamp))
			m_fieryButton_ActionPerformed(null);
		}
	}

	public void Frame1_WindowClosing(WindowEvent event)
	{
		// The document is closed on its own thread while preferences are saved; the process exits
		// once close has finished, or after 10 s, and the event thread stays free meanwhile.
		final EFWaitCursor cur = new EFWaitCursor(this);

		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				Thread workerThread = new Thread("Worker Thread")
				{
					public void run()
					{
						m_Doc.close();
					}
				};

				// The close runs on its own thread at maximum priority while this event-thread
				// task hides the frame and writes preferences.
				workerThread.setPriority(Thread.MAX_PRIORITY);
				workerThread.start();

				try
				{
					setVisible(false);
					// The "ApplyToAllStatus" entry is removed before saving, so it never persists
					// across runs.
					mPrefMgr.removeItem("ApplyToAllStatus");
					mPrefMgr.savePrefFile();
					cur.restore();
					new Thread()
					{
						public void run()
						{
							try { workerThread.join(10000); } catch (InterruptedException e) {}
							System.exit(0);
						}
					}.start();
				}
				catch(Exception e)
		    	{
					// If hiding or saving throws, the process exits immediately without waiting
					// for the document close to finish.
					System.exit(0);
		    	}

			}
		});
	}

	/**
	 * Set by main and used by toFront and the deiconify refresh thread.
	 */
	public static SHMainFrame mFrame;

	/**
	 * Initialized once when the class loads and shared by every frame for saving preferences at
	 * shutdown.
	 */
	public static PreferenceManager mPrefMgr = PreferenceManager.initialize("CWPT Preferences", 0);

	SHDocument m_Doc;
 	private SHServerPanel m_ServerPanel;
 	SHServicesPanel m_CBServicesPanel;
	Image m_backImg;
	private JLabel m_fieryLabel;
 	SHAboutBox m_aboutBox;

	/**
	 * Base content width. The constructor adds 100 pixels per non-server app, and doLayout uses
	 * the result.
	 */
	private int m_iWidth = 628;
	/**
	 * Server index seen by the previous UpdateAllViews call, used to detect a server switch.
	 */
	private int currentIndex = 0;

	private static String mOSName;
	private SHKeyButton m_keyButton;

	private String [] commonString = null;
	private String[] locString = null;
	private String[] errorString = null;

	private int mFrameHeight;
 	private int mServerIndex;

	private JMenuBar m_MenuBar;
	JMenu m_File;
	private JMenu m_Tools;
	private JMenu m_Server;
	private JMenu m_Help;

	private JMenuItem m_Exit;
	private JMenuItem m_Login;
	private JMenuItem m_Calibrator;
	private JMenuItem m_ColorEditor;
	private JMenuItem m_ProfileManager;
	private JMenuItem m_SpotOn;
	private JMenuItem m_ColorSetup;
	private JMenuItem m_HelpApp;
	private JMenuItem m_AboutApp;
	private JMenuItem m_Profiler;

	private SymAction lSymAction = new SymAction();
}
