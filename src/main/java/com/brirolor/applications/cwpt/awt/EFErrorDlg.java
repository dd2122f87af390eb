/*
 * Shows a modal error dialog with a short message, an OK button and a detail button, and it can
 * expand to reveal read-only detail text in a scroll pane. The constructor loads button labels
 * from the common string group, wires one window listener and one action listener, builds the
 * layout at a fixed size and leaves the dialog hidden. Showing it through setVisible(true) centres
 * it on the parent, clamped to the screen, and beeps unless beeping is turned off. The detail
 * button toggles the extra pane and the height, while OK and closing the window both hide and
 * dispose the dialog.
 */
package com.brirolor.applications.cwpt.awt;

import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * EFErrorDlg
 * 
 */
public class EFErrorDlg extends JDialog
{

	/**
	 * Static adapter that holds the dialog explicitly. A close request from that dialog is routed
	 * to the same handler as the OK button.
	 */
	static class SymWindow extends WindowAdapter
	{
		public void windowClosing(WindowEvent event)
		{
			Object object = event.getSource();
			if (object == errorDlg)
				errorDlg.EFErrorDlg_WindowClosing(event);
		}

		SymWindow(EFErrorDlg adaptee)
		{
			errorDlg = adaptee;
		}

		private final EFErrorDlg errorDlg;
	}

	/**
	 * As an inner class it reads the button fields directly. One instance serves both buttons and
	 * dispatches by event source.
	 */
	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == m_Detail)
				mDetail_ActionPerformed(event);
			else if (object == m_OK)
				mOK_ActionPerformed(event);
		}
	}

	/**
	 * EFErrorDlg Constructor
	 */
	public EFErrorDlg(JFrame aParent, String aTitle, String aErrorMsg, String aErrorDetail)
	{
		super(aParent, aTitle, true);

		m_parent = aParent;
		
		// Group 0 of the shared string manager supplies the labels: entry 0 for OK and entry 43
		// for the detail button, which then gets a direction marker added.
		commonString = EFStringResMgr.getLocalizedStrings(0);
		m_OK.setLabel(commonString[0]);
		m_Detail.setLabel(new StringBuffer().append(commonString[43]).append(" >>").toString());
		m_DetailMsg.setEditable(false);
		m_ErrMsg.setText( aErrorMsg );
		m_ErrMsg.setBackground(getBackground());
		m_DetailMsg.setText(aErrorDetail);
		
		// {{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		m_Detail.addActionListener(lSymAction);
		m_OK.addActionListener(lSymAction);
		// }}

		// {{INIT_CONTROLS
		JPanel cp = new JPanel();
		cp.setLayout(new BorderLayout());
		cp.setBorder(BorderFactory.createEmptyBorder(20,10,10,10));
	
		JPanel upperPane = new JPanel();
		upperPane.setLayout(new BoxLayout(upperPane, BoxLayout.Y_AXIS));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0d;
		gbc.weighty = 1.0d;
		gbc.ipadx = 20;
		gbc.gridwidth = 2 + ((SystemConfiguration.isMacOS())?1:0);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		// The message label is fixed at 360 by 90 pixels inside a 400 by 120 upper pane, which
		// leaves room for the button row below it.
		m_ErrMsg.setPreferredSize(new Dimension(360,90));
		m_ErrMsg.setMinimumSize(new Dimension(360,90));
		upperPane.add(m_ErrMsg);
		gbc.weightx = 0.0d;
		gbc.weighty = 0.0d;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets( 5,(SystemConfiguration.isMacOS())?185:0,0,5);
		gbc.ipadx = 14 + ((!SystemConfiguration.isMacOS())?12:0);
		gbc.gridwidth = 1;
		JPanel buttonPane = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPane.add(m_OK);
		buttonPane.add(m_Detail);
		upperPane.add(Box.createRigidArea(new Dimension(0, 5)));
		upperPane.add(buttonPane);
		gbc.gridx = 2;
		gbc.ipadx = 0;
		gbc.insets = new Insets( 5,5,0,5);
		mScrollPane.setBorder(BorderFactory.createEmptyBorder(20,0,10,0));
		m_DetailMsg.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		upperPane.setPreferredSize( new Dimension(400,120) );
		upperPane.setMinimumSize( new Dimension(400,120) );
		cp.add(upperPane, BorderLayout.NORTH);
		setContentPane(cp);
		// OK takes the detail button's preferred size so the two buttons match. The detail label
		// is already set at this point, so that size reflects its text.
		m_OK.setPreferredSize(m_Detail.getPreferredSize());
		m_OK.setMinimumSize(m_Detail.getPreferredSize());
		// Mac OS gets a window 40 pixels wider. The height of 165 is the collapsed state that the
		// detail toggle grows from.
		if ( SystemConfiguration.isMacOS() )
			setSize( 440,165 );
		else
			setSize( 400,165 );
		// This call goes through the override below, and with false it only hides, so no centring
		// or beep happens during construction.
		setVisible(false);
		setResizable( false);
		// }}
		m_OK.requestFocus();
	}

	

	private boolean m_beep = true;
	public void setBeep ( boolean aBeep ) {
		m_beep = aBeep;
	}
	
	/**
	 * Show or hide the dialog; when shown, it is centred on the parent
	 * within the screen and beeps if enabled.
	 * @param b  if true, show the dialog; otherwise, hide the dialog.
	 */
	public void setVisible(boolean b)
	{
		// Example: a parent at (100,100) sized 800 by 600 and a 400 by 165 dialog give x = 100 +
		// 200 = 300 and y = 100 + 217 = 317. The clamps then pull back any part that would leave
		// the screen, and they keep the top-left corner at (0,0) or beyond.
		if ( b ) {
			//centre on the parent
			if ( m_parent != null ) {
				Point point = m_parent.getLocation();
				Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();			
				Dimension parentDim = m_parent.getSize();
				Dimension dlgDim = getSize();
				
				Point location = new Point (
						point.x + (parentDim.width - dlgDim.width)/2,
						point.y + (parentDim.height - dlgDim.height)/2 );
				location.x = Math.max ( 0, Math.min ( location.x, screenDim.width - dlgDim.width ) );
				location.y = Math.max ( 0, Math.min ( location.y, screenDim.height - dlgDim.height ) );
				this.setLocation ( location );
			}
			
			// A null parent skips the centring but not the beep.
			if ( m_beep )
				EFPlatformUtils.getPlatformInterface().beep();
		}		
		super.setVisible(b);
	}

	void EFErrorDlg_WindowClosing(WindowEvent event)
	{
		// Closing the window is treated exactly like pressing OK.
		mOK_ActionPerformed(null);
	}

	private boolean m_expanded = false;
	void mDetail_ActionPerformed(ActionEvent event)
	{
		// The label is chosen from the state before the flip: when collapsed it becomes "<< "
		// before the text, and when expanded it returns to " >>" after it.
		m_Detail.setLabel(m_expanded?(new StringBuffer().append(commonString[43]).append(" >>").toString()):(new StringBuffer().append("<< ").append(commonString[43]).toString()));
		
		Dimension dim = getSize();
		// The window grows or shrinks by 160 pixels, for example from 165 to 325 when opening at
		// the default size, and back again on the next click.
		setSize(dim.width, dim.height + (m_expanded?(-160):(160)));
		
		m_expanded = !m_expanded;
		
		// m_expanded now holds the new state, so true adds the scroll pane to the centre of the
		// border layout and false removes it.
		if(m_expanded)
		{				
			getContentPane().add(mScrollPane, BorderLayout.CENTER);
		}
		else
		{
			getContentPane().remove(mScrollPane);
		}
		
		// Lays out the content pane again after the add or remove so the change appears.
		validate();
	}

	void mOK_ActionPerformed(ActionEvent event)
	{
		setVisible(false);
		dispose();
	}

	protected JFrame m_parent;
	
	private String[] commonString;
	CustomJButton m_OK = new CustomJButton();
	CustomJButton m_Detail = new CustomJButton();
	JTextArea m_DetailMsg = new JTextArea();
	JScrollPane mScrollPane = new JScrollPane(m_DetailMsg);
	EIMultiLineLabel m_ErrMsg = new EIMultiLineLabel();

	/**
	 * Demo entry point with no parent, so the dialog is not centred on any frame.
	 */
	public static void main(String []args)
	{
		EFErrorDlg dlg = new EFErrorDlg(null,"Error Dialog", "Some error message","Detailed error information for user");
		dlg.show();
	}
	
}
