/*
 * Builds the settings window: a tabbed pane of sub-panels, picked by what the doc reports as
 * available, with OK and Cancel buttons below. Each sub-panel is kept in mSubPanels under a fixed
 * key and used both as a tab and as a CommandHandler. OK and Cancel send "commit" or "cancel" to
 * every panel and then close the doc. A tab change listener guards leaving a dirty tab: it asks
 * whether to save, then commits or resets that tab before switching, or stays put. Window events
 * track minimizing, so exitCleanup stores the bounds only of a window that is not minimized.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset;

import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoSvr;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.autotrap.AutoTrappingPanel;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar.ControlBarPanel;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.flow.ColorProcessingFlowPanel;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.flow.HalfToneCommandHandler;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.progressives.ProgressivesPanel;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.utility.swing.EFSwingUtils;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@SuppressWarnings("serial")
public class GLFrame extends JFrame {
	/**
	 * Doc passed to every sub-panel constructor; it also supplies the feature flags and the saved
	 * window bounds.
	 */
	private GLDoc m_doc;
	/**
	 * Set by SymWindow on iconify and deiconify; while true, exitCleanup does not store the
	 * bounds.
	 */
	private boolean m_isIconified = false;
	/**
	 * Keys are "ColorProcess", "HalfTone", "ControlBar", "AutoTrap" and "Progressives", and a key
	 * is present only if the doc enables its feature. Each value is cast to JPanel to become a tab
	 * and to CommandHandler to receive commands.
	 */
	private Hashtable mSubPanels = new Hashtable();
	private CustomJButton mOKButton;
	private CustomJButton mCancelButton;
	private JTabbedPane mTabs;
	/**
	 * Tab treated as current; the change listener compares each new selection with it and switches
	 * back to it while a dirty tab is resolved.
	 */
	private int mSelectedTabIndex;
	/**
	 * Tab the user asked for; it is selected after a deferred commit or reset, or set back to the
	 * current tab on Cancel.
	 */
	private int mTargetTabIndex;
	private EFIResourceManager mComResMgr = EFIResDispatcher
			.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");
	private EFIResourceManager mResMgr = EFIResDispatcher
			.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");
	
	/**
	 * The doc callback is registered before any panel is built; listeners are attached last, so
	 * the initial tab selection fires no prompt.
	 */
	public GLFrame(GLDoc aDoc) throws EFDataServerException {
		m_doc = aDoc;
		m_doc.setGASetupCallbackAPI();
		initComponents();
		layoutComponents();
		registerListeners();
		
		setResizable(false);
	}

	private void initComponents() throws EFDataServerException {
		mOKButton = new CustomJButton(mComResMgr.getString("OK"));
		mCancelButton = new CustomJButton(mComResMgr.getString("Cancel"));
		EFSwingUtils.synchAllWidths(new JButton[] { mOKButton, mCancelButton });

		mSubPanels = new Hashtable();
		mSubPanels.put("ColorProcess", new ColorProcessingFlowPanel(m_doc));
		// Any mode above zero enables the halftone panel, which also gets this frame.
		if (m_doc.getHalfToneGASetupMode() > 0) {
			mSubPanels.put("HalfTone", new HalfToneCommandHandler(m_doc, this));
		}
		if (m_doc.isControlBarAvailable()){
		    mSubPanels.put("ControlBar", new ControlBarPanel(m_doc));
		}
		if (m_doc.isAutotrappingAvailable()) {
			mSubPanels.put("AutoTrap", new AutoTrappingPanel(m_doc));
		}
		if (m_doc.isProgressivesAvailable()){
			mSubPanels.put("Progressives", new ProgressivesPanel(m_doc));
		}
		
		// On Mac OS X the tabs take no keyboard focus and paint no focus ring.
		mTabs = new JTabbedPane(){
			public boolean isFocusTraversable(){
				if ( SystemConfiguration.isMacOSX() ){
					return false;
				}else{
					return true;
				}
				
			}
			public boolean isFocusPainted(){
				if ( SystemConfiguration.isMacOSX() ){
					return false;
				}else{
					return true;
				}				
			}
		};
		
		// Tab order differs from creation order: color flow, control bar, autotrapping,
		// progressives, then halftone last. Tab indices therefore shift with the enabled features,
		// and the listener's index test depends on them.
		mTabs.addTab(mResMgr.getString("CSET_COLORFLOW"), (JPanel)mSubPanels.get("ColorProcess"));
		if (m_doc.isControlBarAvailable()) {
			mTabs.addTab(mResMgr.getString("CSET_CONTROLBAR"), (JPanel)mSubPanels.get("ControlBar"));
		}
		
		if (m_doc.isAutotrappingAvailable()) {
			mTabs.addTab(mResMgr.getString("CSET_AUTOTRAPPING"), (JPanel)mSubPanels.get("AutoTrap"));
		}
		if (m_doc.isProgressivesAvailable()) {
			mTabs.addTab(mResMgr.getString("CSET_PROGRESSIVES"), (JPanel)mSubPanels.get("Progressives"));
		}
		if (m_doc.getHalfToneGASetupMode() > 0) {
			mTabs.addTab(mResMgr.getString("Halftone Simulation"),(JPanel) mSubPanels.get("HalfTone"));
		}
		mSelectedTabIndex = 0;
		mTabs.setSelectedIndex(mSelectedTabIndex);
		

		setIconImage(getImage("images/cset.jpg"));
		setForeground(EFPlatformUtils.getControlText());

		// Goes through the overridden setVisible, which only positions the window when showing, so
		// this just passes false on.
		setVisible(false);

		setTitle(mResMgr.getString("CSETFrame.title"));
		// Fixed size; the constructor also turns off resizing.
		setSize(850, 620);
	}

	private void layoutComponents() {
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createEmptyBorder(5, 10, 0, 10));
		p.setLayout(new BorderLayout(0, 5));
		
		// The default-settings message is shown only when the doc is not a DI server.
		if (!m_doc.isDIServer()) {
			p.add(createTopPanel(), BorderLayout.NORTH);	
		} 
		
		p.add(createButtonPanel(), BorderLayout.SOUTH);
		p.add(mTabs, BorderLayout.CENTER);

		setContentPane(p);
	}

	private void registerListeners() {
		SymAction al = new SymAction();
		mOKButton.setActionCommand("commit");
		mOKButton.addActionListener(al);

		mCancelButton.setActionCommand("cancel");
		mCancelButton.addActionListener(al);	
		SymWindow aSymWindow = new SymWindow(this);
        this.addWindowListener(aSymWindow);
		mTabs.addChangeListener(new TabChangeListener());
	}

	private JPanel createTopPanel() {
		JPanel p = new JPanel();
		p.setLayout(new FlowLayout(FlowLayout.LEFT));
		p.add(new JLabel(
				mResMgr.getString("CSET_DEFAULTMESSAGE"),
				SwingConstants.LEFT));
		return p;
	}

	private JPanel createButtonPanel() {
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
		p.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 0));

		// On Mac OS, Cancel sits left of OK; elsewhere OK comes first.
		if (SystemConfiguration.isMacOS()) {
			p.add(mCancelButton);
			p.add(mOKButton);
		} else {
			p.add(mOKButton);
			p.add(mCancelButton);
		}
		return p;
	}

	/**
	 * When showing, uses only the location of the saved bounds, never their size. With no saved
	 * bounds it centres: for a 1920x1080 screen and an 850x620 frame, the location is
	 * ((1920-850)/2, (1080-620)/2) = (535, 230).
	 */
	public void setVisible(boolean b) {
		if (b) {
			Rectangle rect = m_doc.getWindowBounds();
			if (rect == null) {
				Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
				Dimension dim2 = getSize();

				setLocation((dim1.width - dim2.width) / 2,
						(dim1.height - dim2.height) / 2);
			} else {
				setLocation(rect.x, rect.y);
			}
		}
		super.setVisible(b);
	}

	/**
	 * Reached from the window-close button; closes the doc without sending any command to the
	 * panels, and ignores a plug-in exception.
	 */
	void Cancel_ActionPerformed(ActionEvent event) {
		try {
			m_doc.closing();
		} catch (EFPlugInException exception) {
		}
	}

	/**
	 * Prefixes the plug-in folder, so "images/cset.jpg" loads
	 * "plugins/uiservice/glbset/images/cset.jpg".
	 */
	public Image getImage(String aStr) {
		return JarResources.mCoreJarResources.getImage(new StringBuffer(
				"plugins/uiservice/glbset/").append(aStr).toString());
	}

	public void GLMainFrame_WindowClose() {
		try {
			m_doc.closing();
		} catch (EFPlugInException exception) {
		}
	}

	/**
	 * Refreshes only the color processing panel by sending it "update".
	 */
	public void updateView(boolean save) throws EFDataServerException {
		((CommandHandler) mSubPanels.get("ColorProcess")).handleCommand("update");
	}

	/**
	 * Tab names match case-insensitively; any other name does nothing.
	 */
	public void updateView(String tab) throws EFDataServerException {
		if (tab.equalsIgnoreCase("CONTROLBAR")) {
			((CommandHandler) mSubPanels.get("ControlBar")).handleCommand("update");
		} else if (tab.equalsIgnoreCase("TRAPPING")) {
			((CommandHandler) mSubPanels.get("AutoTrap")).handleCommand("update");
		} else if (tab.equalsIgnoreCase("PROGRESSIVES")) {
			((CommandHandler) mSubPanels.get("Progressives")).handleCommand("update");
		} else if (tab.equalsIgnoreCase("HALFTONES")) {
			((CommandHandler) mSubPanels.get("HalfTone")).handleCommand("update");
		}
	}

	/**
	 * Saves the current bounds in the doc so the next setVisible(true) reopens at the same place.
	 */
	public void exitCleanup() {
		if ( m_isIconified == false ){
			m_doc.setWindowBounds(getBounds());
		}
	}

	/**
	 * Sends the command to every sub-panel, in Hashtable enumeration order, which need not match
	 * tab order.
	 */
	private void dispatchCommand(String command) {
		for (Enumeration e = mSubPanels.elements(); e.hasMoreElements();) {
			((CommandHandler) e.nextElement()).handleCommand(command);
		}
	}

	/**
	 * Handles OK ("commit") and Cancel ("cancel"). The session flag stays set only while the
	 * panels handle the command; the finally block clears it even if a panel throws.
	 */
	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			JButton source = (JButton) event.getSource();
			try{
				CBFlamingoSvr.bUseOldSession = true;
				// The == test holds because the command is the same interned literal that
				// registerListeners set.
				if (source.getActionCommand() == "commit"){
					UniformPanel.bIsClientLocal = false;
				}
				dispatchCommand(source.getActionCommand());
				// Any command other than "apply" closes the doc, so both OK and Cancel close the
				// window.
				if (!source.getActionCommand().equalsIgnoreCase("apply")){
					GLMainFrame_WindowClose();
				}
			} finally{
				CBFlamingoSvr.bUseOldSession = false;
				System.gc();
			}			
		}
	}
	
	/**
	 * Static, so it reaches the frame only through the reference passed to its constructor.
	 */
	static class SymWindow extends WindowAdapter {
		private final GLFrame frame;

		/**
		 * A close request acts like Cancel_ActionPerformed: the doc closes, and no command reaches
		 * the panels.
		 */
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == frame)
				frame.Cancel_ActionPerformed(null);
		}
			
		public void windowDeiconified(WindowEvent e){
			frame.m_isIconified = false;
		}
		
		public void windowIconified(WindowEvent e){
			frame.m_isIconified = true;
		}
		
		SymWindow(GLFrame frame) {
			this.frame = frame;
		}
	}	

	/**
	 * Asks whether to save when the user leaves a dirty tab, and delays the switch until the
	 * answer is carried out.
	 */
	private class TabChangeListener implements ChangeListener {
		
		public void stateChanged(ChangeEvent evt) {

			// This early return also absorbs the change events fired by the setSelectedIndex calls
			// below, since by then mSelectedTabIndex equals the selection.
			if(mTabs.getSelectedIndex() == mSelectedTabIndex) {
				return;
			}
			
			mTargetTabIndex = mTabs.getSelectedIndex();
			
			// Every tab component must be a UniformPanel for this cast.
			final UniformPanel currentTab = 
				(UniformPanel) mTabs.getComponent( mSelectedTabIndex );			

	    	if ( currentTab.isDirty() ) {

	    		// Switching back first keeps the dirty tab on screen during the prompt; the change
	    		// event this fires hits the early return.
	    		mTabs.setSelectedIndex(mSelectedTabIndex);
				    			
				JOptionPane optionPane = new JOptionPane(mResMgr.getString("SavePrompt"),
						JOptionPane.WARNING_MESSAGE,
						JOptionPane.YES_NO_CANCEL_OPTION);
			    String [] options = new String[]{mComResMgr.getString("Yes"), 
			    		 					     mComResMgr.getString("No"), 
			    							     mComResMgr.getString("Cancel")};
			    optionPane.setOptions(options);
			    optionPane.setInitialValue("Yes");
			    			
			    JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(optionPane, mTabs, mResMgr.getString("Warning"));
			    dlg.setResizable(false);
			    // The answer is read right after show returns.
			    dlg.show();
			    
			    int userClicked = JOptionPane.YES_OPTION;			    			   
			    
			    // The answer is matched against the localized labels, and anything other than Yes
			    // or No, closing the dialog included, counts as Cancel.
			    String retVal = optionPane.getValue() == null ? "" : optionPane.getValue().toString();
			    
			    if ( retVal.equalsIgnoreCase( mComResMgr.getString("Yes") )) {
			    	userClicked = JOptionPane.YES_OPTION;
			    } else if ( retVal.equalsIgnoreCase(mComResMgr.getString("No")) ) {
			    	userClicked = JOptionPane.NO_OPTION;
			    } else {
			    	userClicked = JOptionPane.CANCEL_OPTION;
			    }
			    
			    String command = null;

			    // Yes commits the tab and marks the client as local. No sends "reset" for tab
			    // indices 0 and 1, and "no" for later tabs. Cancel leaves command null.
			    if ( userClicked == JOptionPane.YES_OPTION ) {			    	
			    	UniformPanel.bIsClientLocal = true;
			    	command = "commit";
			    } else if ( userClicked == JOptionPane.NO_OPTION ) {
			    	if ( mSelectedTabIndex < 2 ) {
			    		command = "reset";
			    	} else {
			    		command = "no";
			    	}
				} 			    			

			    // Final copy so the anonymous Runnable can capture it.
			    final String comand = command;
			    
			    if (comand != null) {
				    // Deferred until this event finishes. By then mSelectedTabIndex has been set
				    // to the target, so the change event from the switch returns early.
				    SwingUtilities.invokeLater(
				        new Runnable() {
			        	  public void run() {		        	
			        		  currentTab.handleCommand(comand);
							  mTabs.setSelectedIndex(mTargetTabIndex);
			        	  }
				        }
				      );	 
			    }else{
			    	// On Cancel the target becomes the current tab, so the assignment below leaves
			    	// the selection unchanged.
			    	mTargetTabIndex = mSelectedTabIndex;
			    }			      
			}
			
			// For a clean tab this just records the new selection.
			mSelectedTabIndex = mTargetTabIndex;
		} 
	} 
}
