package com.brirolor.applications.cwpt.awt;

import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Base for dialogs with optional OK and Cancel buttons at the bottom right. Subclasses check and
 * store their data in updateData, which decides whether OK may close the dialog.
 */
public abstract class EFOKCancelDlg extends EFDialog {
	protected int         m_bottomHeight = 46;
	protected JFrame      m_parent;
	protected boolean     m_OKPressed;
	protected CustomJButton      m_OK;
	protected CustomJButton      m_Cancel;
	private boolean       m_bFirstTime = true;
	String                m_osName;

	/** Implementers must override this method to provide data update when the OK
	 * button is pressed. Data update routines typically obtain values from UI
	 * control fields and place those values into items describing the data. If
	 * the data is invalid, the routine may (and should) display a descriptive dialog
	 * describing the error, and must return false. If the data is okay, the update
	 * routine should return true.
	 * @return true if the update routine was successful. False if the data was invalid.
	 */
	public abstract boolean updateData (boolean aSave);
	
	/**
	 * Construct an EFOKCancelDlg with OK and Cancel buttons labelled with the
	 * given strings (null if a button is not desired).
	 */
	public EFOKCancelDlg(
		JFrame   aParent, 
		String   aOK,
		String   aCancel,
		boolean  bModal) 
	{
		super(aParent, bModal);
	    m_parent = aParent;
	    
		m_osName = new String (System.getProperty ("os.name"));

		// With a null layout nothing is placed for you: doLayout places the buttons, and any other
		// component needs its own bounds.
		getContentPane().setLayout(null);
		setVisible(false);
		setResizable(false);

		if (aOK != null ) {
			m_OK = new CustomJButton(aOK) {
			            public boolean isFocusTraversable() {
					        return true;
					    }
			        };
			getContentPane().add(m_OK);
			// if it's mac os X.
			if( SystemConfiguration.isMacOSX()) {
				// don't paint the border
				m_OK.setFocusPainted(false);
			}
	    }
		if (aCancel != null ) {
			m_Cancel = new CustomJButton(aCancel);
			getContentPane().add(m_Cancel);
	    }
		
		// Either button is null when its label was null. The value is passed on as it is.
		super.setDefaultOK(m_OK);
		super.setDefaultCancel(m_Cancel);
	    SymWindow aSymWindow = new SymWindow(this);
	    this.addWindowListener (aSymWindow);

	    SymAction lSymAction = new SymAction();
	    if (m_OK != null) 
	    	m_OK.addActionListener(lSymAction);
	    if (m_Cancel != null)
	    	m_Cancel.addActionListener(lSymAction);
	    
	    // Give initial focus to the first available button
		if( m_OK != null )
			m_OK.requestFocus();
		else if (m_Cancel != null) {
			m_Cancel.requestFocus();
		}
	}
	
	public EFOKCancelDlg(
		JFrame   aParent, 
		String   aOK,
		String   aCancel) 
	{
		this (aParent, aOK, aCancel, true);
	}
	
	public boolean isOKPressed() {
		return m_OKPressed;
	}
	
	/**
	 * Shows the dialog centered on the screen instead of centered on its parent.
	 */
	public void setVisibleAtScreenCenter() {
		  // Clearing the first-time flag keeps a later setVisible(true) from moving the dialog
		  // back over its parent.
		  m_bFirstTime = false;
		  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		  Dimension dialogSize = this.getSize();
		  
		  this.setLocation((screenSize.width - dialogSize.width)/2,
				  		   (screenSize.height - dialogSize.height)/2);
		  super.setVisible (true);
	}

	/**
	 * Only the first show centers the dialog over m_parent, which must then be non-null. Later
	 * shows keep the current location.
	 */
	public void setVisible (boolean b) {
	    if (b) {
	        if (m_bFirstTime) {
		        m_bFirstTime = false;
		        Point parentPt = m_parent.getLocation ();
		        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		        Dimension parentSize = m_parent.getSize ();
				Dimension dialogSize = this.getSize();
				Point  dialogPt = new Point(parentPt.x + (parentSize.width - dialogSize.width)/2, 
				                            parentPt.y + (parentSize.height - dialogSize.height)/2);

		        // Clamps the dialog onto the screen. A parent at x=900, width 400, with a dialog
		        // 200 wide gives x=1000; on a 1024-wide screen this becomes 824. A dialog wider
		        // than the screen gets x=0.
		        dialogPt.x = Math.max (0, Math.min (dialogPt.x, screenSize.width - dialogSize.width));		        
				dialogPt.y = Math.max (0, Math.min (dialogPt.y, screenSize.height - dialogSize.height));
				this.setLocation (dialogPt);
			}
		}
		super.setVisible(b);
	}

	public void mOK_ActionPerformed(ActionEvent event)
	{	
		// If updateData rejects the data, the dialog stays open so the user can correct it.
		if (updateData(true)) {
			m_OKPressed = true;
			this.setVisible(false);
			this.dispose();
		}
	}

	public void mCancel_ActionPerformed(ActionEvent event)
	{
	  	m_OKPressed = false;
	  	this.setVisible(false);
  		this.dispose();
	}

	/**
	 * Lays out the components assigned to the dialog
	 */
	public void doLayout() {
    	// Both buttons take the wider preferred width. They are right aligned 16 px from the edge,
    	// each with a 10 px gap. With width 400 and two 80 px buttons, locx = 400-16-90-90 = 204.
    	Dimension sizeOrg = this.getSize();
		int buttonWidth = 93;
		int buttonHeight = 23;
		int locx = sizeOrg.width - 16;
		int locy;
		
		if (m_OK != null && m_Cancel != null) {
			buttonWidth = Math.max(m_OK.getPreferredSize().width, m_Cancel.getPreferredSize().width);
    	} else if (m_OK != null) {
			buttonWidth = m_OK.getPreferredSize().width;
    	} else if (m_Cancel != null) {
   			buttonWidth = m_Cancel.getPreferredSize().width;
    	}
		
		if (m_OK != null) {
			locx -= (buttonWidth + 10);
		}
		
		if (m_Cancel != null) {
			locx -= (buttonWidth + 10);
		}
		
		// Centers the buttons in a band m_bottomHeight high above the bottom inset. With 46 and 23
		// the top is (46+23)/2 = 34 above the inset.
		locy = sizeOrg.height - this.getInsets().bottom - (m_bottomHeight + buttonHeight)/2;

		// Adjust button location depending on the platform
		if (m_osName.indexOf("Windows XP") != -1) {
			locy -= 29;
		} else {
			if ( false == SystemConfiguration.isMacOS8or9()) {
				locy -= 25;
			}
		}
		
		// On Mac OS, Cancel goes left of OK. Elsewhere OK comes first, at the same starting x.
		if(SystemConfiguration.isMacOS() ){
			int xPos = locx;
			if ( m_Cancel != null ){
				m_Cancel.setBounds(xPos, locy, buttonWidth, buttonHeight);
				xPos += buttonWidth + 10;
			}
			if ( m_OK != null ){
				m_OK.setBounds(xPos, locy, buttonWidth, buttonHeight);
			}
		}else{
			if (m_OK != null) {
				m_OK.setBounds(locx, locy, buttonWidth, buttonHeight);
				locx += buttonWidth + 10;
			}
			if (m_Cancel != null) {		
				m_Cancel.setBounds(locx, locy, buttonWidth, buttonHeight);
			}
		}
		
		super.doLayout();
	}

  	/**
  	 * Grows the dialog by its insets and shifts every child by the top-left inset, so sizes and
  	 * positions set earlier describe the client area. The size is read before super.addNotify, and
  	 * the insets are read after it.
  	 */
  	public void addNotify() {
		Dimension d = getSize();
		super.addNotify();
		// The flag keeps this adjustment to a single run, even when addNotify is called again.
		if (fComponentsAdjusted)
			return;
		// Adjust size (plus insets) of the dialog
		setSize(getInsets().left + getInsets().right + d.width,
			getInsets().top + getInsets().bottom + d.height);
		// Adjust components according to Insets
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(getInsets().left, getInsets().top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}
	/** Used for addNotify check. */
	boolean fComponentsAdjusted = false;

	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if ( object == m_OK )
				mOK_ActionPerformed(event);
			else if (object == m_Cancel )
				mCancel_ActionPerformed (event);
		}
	}

	static class SymWindow extends WindowAdapter
	{
		private final EFOKCancelDlg dlg;
		public void windowClosing(WindowEvent event)
		{
			Object object = event.getSource();
			// Closing the window counts as Cancel. No action event exists here, so null is passed.
			if (object == dlg)
				dlg.mCancel_ActionPerformed(null);
		}
		SymWindow(EFOKCancelDlg dlg) {
			this.dlg = dlg;
		}
	}
}
