/*
 * Shows a single row of fixed-size buttons: one per document service, followed by one per local
 * application that is run as an external process. The constructor builds the local-application
 * buttons once; UpdateServices discards and rebuilds the service buttons, then adds both groups to
 * the panel. Every click goes through SymAction to onButtonPressed. A service button passes its
 * index to the document. A local-application button starts a process unless its name is already in
 * currentApps, and NotifyThread removes that name when the process exits. Scanning the service
 * descriptions also sets public availability flags that other code reads.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

import com.brirolor.applications.cwpt.awt.EIPictureButton;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Implements the panel displaying all services.
 */
public class SHServicesPanel extends JPanel {
	//----------------------------------------------------------------------
	static class NotifyThread extends Thread {
		/**
		 * Panel whose running-application list is updated when the process ends.
		 */
		private final SHServicesPanel servicesPanel;
		Process p;
		String name;

		NotifyThread(SHServicesPanel servicesPanel) {
			this.servicesPanel = servicesPanel;
		}

		/**
		 * Constructor used by the launcher; the one-argument form leaves p null.
		 */
		NotifyThread(SHServicesPanel servicesPanel, Process p, String name) {
			this.servicesPanel = servicesPanel;
			this.p = p;
			this.name = name;
		}

		/**
		 * Blocks this background thread until the process exits, then frees the name so the
		 * application can be launched again. If interrupted, the name stays registered.
		 */
		public void run() {
			try {
				p.waitFor();
				servicesPanel.removeProcessEntry(name);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	//----------------------------------------------------------------------
	public static final int ICON_WIDTH = 98;
	/**
	 * Each button occupies one slot of this size; slot n starts at x = 1 + n * 98.
	 */
	public static final int ICON_HEIGHT = 107;
    
    /**
     * These flags are only ever set to true in this class, never reset.
     */
    public boolean mIsSpotOnAvailable = false;
    public boolean mSpotOnUpdate = false;
    
    /**
     * Names of the local applications currently running, compared by toString.
     */
    private Vector currentApps = new Vector();
	private SymAction m_lSymAction;
	/**
	 * Kept in document service order, so a button's position equals the service index passed to
	 * onClickedService.
	 */
	private Vector m_buttons;
	private Vector m_NonServerAppButtons = new Vector();
	private String[] m_NonServerApps;
	private String[] m_NonServerAppsDescs;
	/**
	 * Per application, [0] is the up image and [1] the down image; all these arrays are read in
	 * parallel by application index.
	 */
	private Image[][] m_NonServerAppIcons;
	private String[][] m_NonServerAppsParam;
	private String[][] m_NonServerAppsEnv;


	private SHDocument m_doc;
	private int m_accessLevel;
	private Font m_Font = new Font("Helvetica", Font.PLAIN, 12);
	
	public boolean mIsColorSetupAvailable = false;
	
	/**
	 * Constructs the panel associated with an SHDocument, where the
	 * list of services is displayed.
	 */
	public SHServicesPanel(SHDocument aDoc) {
		m_doc = aDoc;
		// Buttons are placed by setBounds, one ICON_WIDTH slot each.
		setLayout(null);
		setBackground(Color.lightGray);
		m_buttons = new Vector();
		
		m_lSymAction = new SymAction();
		setLocalAPPs(m_doc.getNonServerApps(), m_doc.getNonServerAppIcons(), m_doc.getNonServerAppsParam(), m_doc.getNonServerAppsEnv(), m_doc.getNonServerAppsDescs());
		
	}
	
	private void setLocalAPPs(String[] tApps, Image[][] tIcons,String[][] params,String[][] environments, String[] tDescs) 
	{
		EIPictureButton button;
		// With no applications, every local-app field stays null and no local buttons exist.
		if (tApps == null) 
			return;

		m_NonServerApps = tApps; 
		m_NonServerAppIcons = tIcons;
		m_NonServerAppsParam = params;
		m_NonServerAppsEnv = environments;
		m_NonServerAppsDescs = tDescs;
        	
        for (int ii = 0; ii < m_NonServerApps.length; ii++) 
		{
			Image imUp = m_NonServerAppIcons[ii][0]; 
			Image imDn = m_NonServerAppIcons[ii][1];

			button = new EIPictureButton(
										 imUp, 
										 imDn, 
										 m_NonServerAppsDescs[ii], 
										 ICON_WIDTH, 
										 ICON_HEIGHT, false
										 );
			button.setStrPosUp(0, ICON_HEIGHT - 7);
			button.setStrPosDn(1, ICON_HEIGHT - 6);
			button.setStrPosCenter(true, false);
			button.setFont(m_Font);
			button.setForeground(Color.black);
	   
			m_NonServerAppButtons.addElement(button);

			// A provisional slot only; UpdateServices moves these buttons to follow the service
			// buttons.
			button.setBounds(1 + ii * ICON_WIDTH, 1, ICON_WIDTH, ICON_HEIGHT);
			button.addActionListener(m_lSymAction);
   		}
	}


	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		
		int count = getComponentCount();
		if (count > 0) {
			// The border spans every child; with 3 buttons it is 3 * 98 + 2 = 296 wide and 109
			// high, dark on the top and left and light on the bottom and right.
			int width = ICON_WIDTH * count + 2;
			int height = ICON_HEIGHT + 2;
			
			g.setColor(Color.black);
			g.drawLine(0, 0, width - 1, 0);
			g.drawLine(0, 0, 0, height - 1);
			g.setColor(Color.lightGray);
			g.drawLine(0, height - 1, width - 1, height - 1);
			g.drawLine(width - 1, 0, width - 1, height - 1);
			
		}
	}
	
	/**
	 * Updates the UI with the latest list of services.
	 */
	public void UpdateServices() {
		int nonServerAppButtonsCount = m_NonServerAppButtons.size();
		
		int buttonsCount = m_buttons.size();
		// Detaching the listener stops discarded buttons from reaching onButtonPressed.
		if (buttonsCount > 0) {
			for (int ii = 0; ii < buttonsCount; ii++) {
				Object btn = m_buttons.elementAt(ii);
				if (btn instanceof EIPictureButton)
					((EIPictureButton)btn).removeActionListener(m_lSymAction);
				if (btn instanceof Button)
					((Button)btn).removeActionListener(m_lSymAction);
			}
			
			m_buttons.removeAllElements();
			// This also removes the local-application buttons; they are added back below.
			removeAll();
		}
		
		// Use the MediaTracker instance to make sure all the icons
		// have finished loading.
		MediaTracker tracker = new MediaTracker(this);
		// Gives each image a distinct tracker id.
		int count = 0;
		
		// Now the modules, if there are any.
		int numOfServices = m_doc.getNumOfServices();
		EIPictureButton imgButtom;
		Vector vec_Buttons = new Vector();	
		for (int ii = 0; ii < numOfServices; ii++) {
			EFPlugInSpec service = m_doc.getService(ii);
			
			if(service.getDescription().indexOf("Spot") != -1)
		    {
		    	mSpotOnUpdate = true;
		    	mIsSpotOnAvailable = true;
		    }	
			if(service.getDescription().indexOf("Color Setup") != -1)
			{
				mIsColorSetupAvailable = true;	
			} 
		    
			Vector icons = service.getIcons();
			if (icons.size() > 0) {
				Image imUp = (Image)icons.elementAt(0);
				tracker.addImage(imUp, count++);
				// A service with a single icon uses it for both the up and down states and
				// registers only one image.
				Image imDn = imUp;
				if (icons.size() > 1) {
					imDn = (Image)icons.elementAt(1);
					tracker.addImage(imDn, count++);
				}
			
				imgButtom = new EIPictureButton(
											 imUp, 
											 imDn, 
											 service.getDescription(), 
											 ICON_WIDTH, 
											 ICON_HEIGHT, false
											 );
				imgButtom.setStrPosUp(0, ICON_HEIGHT - 7);
				imgButtom.setStrPosDn(1, ICON_HEIGHT - 6);
				imgButtom.setStrPosCenter(true, false);
				imgButtom.setFont(m_Font);
				imgButtom.setForeground(Color.black);
				m_buttons.addElement(imgButtom);				   
				// Positioned by service index, the same slot order used by paintComponent.
				imgButtom.setBounds(1 + ii * ICON_WIDTH, 1, ICON_WIDTH, ICON_HEIGHT);
				imgButtom.addActionListener(m_lSymAction);
				vec_Buttons.addElement(imgButtom);
			} 
			else
			{
				// Services without icons get a plain text button.
				Button textButton = new Button(service.getDescription());
				m_buttons.addElement(textButton);
				textButton.setBounds(1 + ii * ICON_WIDTH, 1, ICON_WIDTH, ICON_HEIGHT);
				textButton.addActionListener(m_lSymAction);
				vec_Buttons.addElement(textButton);
			}		    
		}   
		
		// Local-application buttons are added only when at least one service exists; with zero
		// services the panel shows none.
		if (numOfServices > 0)   
		{
			for(int ii= 0; ii < nonServerAppButtonsCount; ii++)
			{                            
			    imgButtom = (EIPictureButton) m_NonServerAppButtons.elementAt(ii);
			    // With 2 services, local application 0 lands at x = 1 + 2 * 98 = 197.
			    imgButtom.setBounds(1 + (numOfServices + ii) * ICON_WIDTH, 1, ICON_WIDTH, ICON_HEIGHT);
				vec_Buttons.addElement(imgButtom);
			}
		}
		// Add the service buttons first, then the local application buttons.
		for(int i=0;i<vec_Buttons.size();i++)
		{
			add((Component)vec_Buttons.elementAt(i));
		}
		// Wait for the icons to load. Don't continue til it finishes.
		try {
			// Blocks the caller until every tracked image has loaded; an interruption is ignored
			// and layout continues.
			tracker.waitForAll();
		} catch (InterruptedException ex) {
		}
		
		// And finally, repaint this panel.
		Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
  		if (numOfServices > 0)   
		{
			// The main frame is asked to add this panel only when services exist.
			SHMainFrame.mFrame.addServicePanel();
		}
		repaint();
	}
	
	/*
	Finds the servers/module/appl position in the services panel.
	*/
	public int getModuleIndex(String moduleName)	    
	{	                         
		// Returns the index of the first service whose description equals the name, ignoring case,
		// or -1.
		int numOfServices = m_doc.getNumOfServices();					
		for (int ii = 0; ii < numOfServices; ii++) {
			EFPlugInSpec service = m_doc.getService(ii);                            	
			
		    if(service.getDescription().equalsIgnoreCase(moduleName))		{	
		    	return ii;
		    }
		    
		}
	
	    return -1;
	}
		
	protected int getNumServices() {
		return m_doc.getNumOfServices();
	}

	/**
	 * When a service button is pressed, it's that service that's activated.
	 * Ask document to register the relevant service.
	 */
	
	public void onButtonPressed(Object aButton) {
		  	// The two button lists hold distinct objects, so at most one of the two loops matches
		  	// a given button.
		  	for (int ii = 0; ii < m_NonServerAppButtons.size(); ii++) {
		 		if (aButton == m_NonServerAppButtons.elementAt(ii)) {
		         
//		 queries if this application has an active process	      	
		 			String name = ((EIPictureButton)aButton).getLabel();

					// This call both checks and registers, so only the first click launches the
					// application until its process exits.
					if(!isNonServerAppAlive(name))
					{

			        	m_NonServerAppButton_ActionPerformed( ii , name);		
					}
		 		}
			}
		  	
		// The button's position is the service index handed to the document.
		for (int ii = 0; ii < m_buttons.size(); ii++) {
			if (aButton == m_buttons.elementAt(ii)) {
				 m_doc.onClickedService(ii);
				 	return;
			}
		}
	}
	
//	 This method checks if the application is already running and
//	 registers it as running if it is not.
	public boolean isNonServerAppAlive(Object processName) 
	{
		// Returns true if the name is already listed. Otherwise it records the name and returns
		// false: the first click on "A" returns false and adds it, and a second click before exit
		// returns true.
		boolean active = false;
		
		if(currentApps.size()>0)
		{
			for(int i = 0;i < currentApps.size();i++)
			{
				if(currentApps.elementAt(i).toString().equals(processName.toString())) 
				{
					active = true;
				}
			}
		}

		if(currentApps.size() <= 0 || !active)
		{
			currentApps.addElement(processName);
			
		}
		
		return active;
	}
	
	/**
	 * 	This method removes the current running application from the vector.
	 */
	private void removeProcessEntry(String name) 
	{
		// Vector.removeElement drops the first element equal to the name.
		currentApps.removeElement(name);
	}
			
	/**
	 Launches the local application at the given index and watches its process.
	*/
	public void m_NonServerAppButton_ActionPerformed(int ii, String name) 
	{
		try {
			// The parameter array is the full command line passed to exec, with the program first.
			String[] params = m_NonServerAppsParam[ii];

			String[] environments = m_NonServerAppsEnv[ii];
			// The environment array is only printed; both branches run exec with params alone.
			if(environments != null) 
			{
				System.out.println("environment set to:" + environments[0]);
				for(int i = 0;i<params.length;i++)
					System.out.println("PARAM :"+ params[i]);
				
				Process p = Runtime.getRuntime().exec(params);
				
				// This closes streams opened by exec() call
				p.getInputStream().close();
				p.getOutputStream().close();
				p.getErrorStream().close();
			  
				// The watcher thread frees the name once the process ends.
				NotifyThread thread = new NotifyThread(this, p, name);
				thread.start();	
			}else 
			{
				System.out.println("environment not set");
				
				Process p = Runtime.getRuntime().exec(params);
				
				// This closes streams opened by exec() call
				p.getInputStream().close();
				p.getOutputStream().close();
				p.getErrorStream().close();
				
				NotifyThread thread = new NotifyThread(this, p, name);
				thread.start();
			}
		}catch(IOException e) {
			e.printStackTrace();
			// A failed start frees the name so the button can be tried again.
			removeProcessEntry(name);
		}
	}
	
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			// Only button sources are forwarded; any other event source is ignored.
			if (object instanceof Button || object instanceof EIPictureButton)
				onButtonPressed(object);
		}
	}

}
