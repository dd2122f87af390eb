/*
 * Modal message box that shows a multi-line message above up to three labeled buttons and reports
 * the clicked button as YES, NO or CANCEL through getResult. Each click goes through SymAction to
 * a handler that stores the result and calls exit to hide and dispose the box. Closing the window
 * picks Cancel, else No, else Yes, the same fallback used for the default cancel button. A
 * separate constructor shows a JOptionPane in its own dialog and stores the pane's chosen value
 * instead. Showing the box centers it on the parent or on the screen, keeps it on screen and can
 * beep.
 */
package com.brirolor.applications.cwpt.awt;

import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * a simple message box
 */

public class EIMessageBox extends EFDialog {
	
    /**
     * NO is 0 and CANCEL is -1 here, unlike the constants in EFYesNoCancelDlg.
     */
    public static final int NO = 0;
    public static final int YES = 1;
    public static final int CANCEL = -1;

	/**
	 * Starts at 0, which equals NO, until a handler or the option-pane constructor sets it.
	 */
	protected int m_result;	

	protected JFrame m_parent;
	protected JButton m_yes, m_no, m_cancel;
	protected EIMultiLineLabel m_label;

	protected boolean m_beep;

/**
 * The shorter constructors pass null for missing labels and turn beeping on.
 */
public EIMessageBox(JFrame parent,String title,String message,String yes) {
	this(parent,title,message,yes,null,null,true);
}

public EIMessageBox(JFrame parent,String title,String message,String yes,String no) {
	this(parent,title,message,yes,no,null,true);
}

public EIMessageBox(JFrame parent,String title,String message,String yes,String no,String cancel) {
	this(parent,title,message,yes,no,cancel,true);
}

public EIMessageBox(JFrame parent,String title,String message,String yes,String no,String cancel,boolean beep) {
	super(parent,title,true);
	
	m_parent = parent;
	m_beep = beep;
	
	getContentPane().setLayout(new BorderLayout(15, 5));

	m_label = new EIMultiLineLabel(message, 20, 15);
	// The message fills the Center region; the button panel is added South further down.
	getContentPane().add("Center", m_label);

	SymAction lSymAction = new SymAction();
	addWindowListener(new SymWindow(this));
	
	JPanel p = new JPanel() {
	};
	p.setLayout(new FlowLayout(FlowLayout.CENTER, 15, 15));
	if( yes != null )
	{
	    m_yes = new SymButton(this,yes);
	    m_yes.addActionListener(lSymAction);
	    m_yes.requestFocus();
	    // Yes becomes the root pane's default button as well as EFDialog's default OK.
	    this.getRootPane().setDefaultButton(m_yes);	// default button
	    super.setDefaultOK(m_yes);
    }
	if( no != null )
	{
	    m_no = new SymButton(this,no);
	    m_no.addActionListener(lSymAction);
	}
	if( cancel != null )
	{
	    m_cancel = new SymButton(this,cancel);
	    m_cancel.addActionListener(lSymAction);
	}

	// button order depends on platform
	if( SystemConfiguration.isMacOS() ) {
    	if( m_cancel != null ) p.add(m_cancel);
    	if( m_no != null ) p.add(m_no);
    	if( m_yes != null ) p.add(m_yes);
	} else {
    	if( m_yes != null ) p.add(m_yes);
    	if( m_no != null ) p.add(m_no);
    	if( m_cancel != null ) p.add(m_cancel);
    }
    
	// The default cancel falls back from Cancel to No to Yes, matching the order SymWindow uses
	// for the close box.
	if( m_cancel != null ) { 
        super.setDefaultCancel(m_cancel);
    } else if( m_no != null ) { 
        super.setDefaultCancel(m_no);
    } else { 
        super.setDefaultCancel(m_yes);
    }
    
	this.getContentPane().add("South", p);

	this.setResizable(false);
	// pack sizes the dialog from its components, so getSize gives real dimensions when the box is
	// first positioned.
	this.pack();
}

/**
  * Shows a standard option pane dialog and stores the chosen option as the result.
  */
public EIMessageBox(JFrame parent, String title, String message, int option, int icon)
{
    // Arguments are the message, the message type passed as icon, and the option type.
    JOptionPane pane = new JOptionPane(message, icon, option)
    {
        public boolean isFocusTraversable() { return true; }
    };

    JDialog dialog = EFPlatformUtils.createAndCustomizeJDialog( pane, parent, title );
    dialog.setResizable(false);
    dialog.show();

    Integer retValue = (Integer)pane.getValue();
    // getValue is null when the pane closed without a choice; that case stores CLOSED_OPTION,
    // otherwise the chosen option's number.
    m_result = (retValue == null) ? JOptionPane.CLOSED_OPTION : Integer.parseInt(retValue.toString());
}

protected EIMessageBox(JFrame parent,String title) {
	super(parent,title,true);
}

public int getResult() {
	return m_result;
}

public void setComponentBackground(Color aClr) {
	if( m_yes != null ) m_yes.setBackground(aClr);
	if( m_no != null ) m_no.setBackground(aClr);
	if( m_cancel != null ) m_cancel.setBackground(aClr);
	if( m_label!=null ) m_label.setBackground(aClr);
	this.getContentPane().setBackground(aClr);
}

public void setComponentForeground(Color aClr) {
	if( m_yes != null ) m_yes.setForeground(aClr);
	if( m_no != null ) m_no.setForeground(aClr);
	if( m_cancel != null ) m_cancel.setForeground(aClr);
	if( m_label!=null ) m_label.setForeground(aClr);
	this.getContentPane().setForeground(aClr);
}

public void setFont(Font aFont) {
	if( m_yes != null ) m_yes.setFont(aFont);
	if( m_no != null ) m_no.setFont(aFont);
	if( m_cancel != null ) m_cancel.setFont(aFont);
	if( m_label!=null ) m_label.setFont(aFont);
	super.setFont(aFont);
}

/**
 * Calls super.setVisible directly so the parent-centering override does not move the box again.
 */
public void setVisibleAtScreenCenter() {
	Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension dim2 = getSize();
	setLocation(((dim1.width - dim2.width) / 2),
				((dim1.height - dim2.height) / 2));
	// Beeps only when the box was constructed with beep true.
	if( m_beep ) EFPlatformUtils.getPlatformInterface().beep();
	super.setVisible(true);
}

public void setVisible(boolean b) {
	// center over the parent and keep the dialog on screen
	if( b ) {
		Point point = m_parent.getLocation();
    	Dimension dim0 = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dim1 = m_parent.getSize();
		Dimension dim2 = this.getSize();
		// Recenters on the parent on every show; for example a parent at (0,0) sized 1000x700 and
		// a 400x150 box give (300,275).
		Point location = new Point(point.x + (dim1.width - dim2.width) / 2,
								   point.y + (dim1.height - dim2.height) / 2);
		location.x = Math.max(0, Math.min(location.x, dim0.width - dim2.width));
		location.y = Math.max(0, Math.min(location.y, dim0.height - dim2.height));
		setLocation(location);
		if( m_beep ) EFPlatformUtils.getPlatformInterface().beep();
	}
	super.setVisible(b);
}

static class SymButton extends JButton {
	private final EIMessageBox dialog;
	
	public SymButton(EIMessageBox pDialog,String lbl) {
		super(lbl);
		dialog = pDialog;
	}
	
	// make sure all your buttons can take the focus
	public boolean isFocusTraversable() {
		return true;
	}

	public boolean isFocusPainted() {
		// The focus ring is painted except on macOS X.
		return ! SystemConfiguration.isMacOSX();
	}

	public Dimension getMinimumSize() {
		Dimension dim = super.getMinimumSize();
		// Buttons are at least 60 px wide, so a label whose natural width is 45 still reports 60
		// to the FlowLayout.
		dim.width = Math.max(dim.width, 60);
		return dim;
	}

	public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();
		dim.width = Math.max(dim.width, 60);
		return dim;
	}
	
}

/**
 * Every button and close path ends here: the box is hidden, then disposed.
 */
protected void exit() {
	setVisible(false);
	dispose();
}

public void Yes_ActionPerformed(ActionEvent evt) {
	m_result = YES;
	exit();
}

public void No_ActionPerformed(ActionEvent evt) {
	m_result = NO;
	exit();
}

public void Cancel_ActionPerformed(ActionEvent evt) {
	m_result = CANCEL;
	exit();
}

static class SymWindow extends WindowAdapter {
	private final EIMessageBox dialog;
	
	public void windowClosing(WindowEvent event) {
		Object object = event.getSource();
		if (object == dialog) {
			// The stored result follows the Cancel, No, Yes fallback, depending on which buttons
			// exist.
			if( dialog.m_cancel != null ) dialog.Cancel_ActionPerformed(null);
			else if( dialog.m_no != null ) dialog.No_ActionPerformed(null);
			else dialog.Yes_ActionPerformed(null);
		}
	}
	
	SymWindow(EIMessageBox pDialog) {
		dialog = pDialog;
	}
}

class SymAction implements ActionListener {
	public void actionPerformed(ActionEvent event) {
		// Matches the event source against each button field in turn.
		if( event.getSource() == m_yes )
			Yes_ActionPerformed(event);
		else if( event.getSource() == m_no )
			No_ActionPerformed(event);
		else if( event.getSource() == m_cancel )
			Cancel_ActionPerformed(event);
	}
}

/*
 * *****************************************
 * TEST HARNESS
 * *****************************************
 */
	public static void main(String[] args) {
		JFrame f = new JFrame();

		EIMessageBox d = new EIMessageBox(f,"Help",
						"The host you are trying to contact\n is not currently responding. Please try again later.",
                       "Yes", "No", "Cancel");
		// Shows a sample three-button box, then disposes the frame and exits the process.
		d.setVisible(true);

		f.dispose();
		System.exit(0);
	}
}
