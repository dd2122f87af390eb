/*
 * Shows a fixed-size dialog that asks the user to calibrate the DTP-41 now or cancel. The
 * constructor places a message and two buttons by absolute position, addNotify shifts them once by
 * the window insets, and setVisible centers the dialog over its parent before showing it. Either
 * button, or closing the window, hides and disposes the dialog. Only the calibrate button sets the
 * flag returned by isCalibNowButtonClicked, so that flag stays false otherwise.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import com.brirolor.applications.cwpt.awt.EFDialog;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Error handler for the DTP-41.
 */
public class CBDTP41CalibAlert
	extends EFDialog
{
	/**
	 * Forwards window closing to the dialog it was built for and ignores events from any other
	 * source, so closing the window acts like Cancel.
	 */
	static class SymWindow
		extends WindowAdapter
	{
		public void windowClosing(WindowEvent event)
		{
			Object object = event.getSource();
			if (object == dialog) dialog.dtp41CalibDlg_WindowClosing(event);
		}

		SymWindow(CBDTP41CalibAlert adaptee)
		{
			dialog = adaptee;
		}

		private final CBDTP41CalibAlert dialog;
	}

	class SymAction
		implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			// Buttons are matched by identity against the two fields, so an event from any other
			// component does nothing.
			if (object == m_tCalibNowButton)
				calibNowButton_Clicked(event);
			else if (object == m_tCancelButton)
				cancelButton_Clicked(event);
		}
	}

	// The parent frame and the MAIN ThreadGroup of the application.
	private JFrame m_tParentFrame;
	private ThreadGroup m_tMainThreadGrp;

	// Calibrate now was clicked.
	private boolean m_bCalibNowClicked = false;

	// The local strings.
	private String[] m_tLocStrings = null;
	private String[] m_tAlertLocStrings = null;
	private String[] m_tCommonStrings = null;

	// Dialog controls
	private EIMultiLineLabel m_tMessage;
	CustomJButton m_tCalibNowButton;
	CustomJButton m_tCancelButton;

	/** 
	 * Creates the calibration alert dialog.
	 */
	public CBDTP41CalibAlert(JFrame tParentFrame, ThreadGroup tMainThreadGrp)
	{
		super(tParentFrame, true);

		// Save off the parent frame and ThreadGroup.
		m_tParentFrame = tParentFrame;
		m_tMainThreadGrp = tMainThreadGrp;

		// Get localized strings for this window
		m_tLocStrings = CBDTP41ResMgr.getLocalizedStrings(0);
		m_tAlertLocStrings = CBDTP41ResMgr.getLocalizedStrings(5);
		m_tCommonStrings = EFStringResMgr.getLocalizedStrings(0);

		// With no layout manager every control needs explicit bounds, which is why each setBounds
		// call below is required.
		getContentPane().setLayout(null);
        // This goes through the overridden setVisible, which centers only for true, so the call
        // just keeps the dialog hidden during construction.
        setVisible(false);

        int extWidth  = 0; // MacOS: Have to increase the width for all the chars
        int extJWidth = 0; // Japanese: Have to increase the width for all the japanese chars
        int exhHight  = 0;
        if (SystemConfiguration.isMacOS())
        {
                // Example: on macOS with a non-Japanese locale the dialog becomes 303 by 180.
                // Elsewhere it is 250 by 155, or 260 wide for Japanese.
                extWidth = 53;
                exhHight = 25;
        }
        if(EFStringResMgr.getDefaultLocale().getLanguage().equals("ja"))
                extJWidth = 10;

		setSize(250+extWidth+extJWidth, 155 + exhHight);

		m_tCancelButton = new CustomJButton();
		m_tCancelButton.setLabel(m_tAlertLocStrings[2]);
		if (!SystemConfiguration.isMacOS()){
		                m_tCancelButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		}
		getContentPane().add(m_tCancelButton);

		m_tCalibNowButton = new CustomJButton();
		m_tCalibNowButton.setLabel(m_tAlertLocStrings[1]);
		if (!SystemConfiguration.isMacOS()){
			m_tCalibNowButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		}
                // Preferred widths are read after the fonts are set, so they reflect the chosen
                // font.
                int calibWdt = m_tCalibNowButton.getPreferredSize().width;
                int canWdt   = m_tCancelButton.getPreferredSize().width;
		// Worked example with widths 80 (calibrate) and 70 (Cancel). Off macOS, calibrate spans 72
		// to 152 and Cancel, drawn 10 wider than preferred, spans 162 to 242, inside the 250
		// width. On macOS the order is reversed: Cancel spans 123 to 203 and calibrate spans 208
		// to 288.
		if (SystemConfiguration.isMacOS()){
			m_tCancelButton.setBounds(223 - (calibWdt + canWdt) + 50, 120 + exhHight,
			                                                                m_tCancelButton.getPreferredSize().width + 10, 24);
			m_tCalibNowButton.setBounds(288 - calibWdt, 120 + exhHight,
			                                                        m_tCalibNowButton.getPreferredSize().width, 24);
		}else{
	        m_tCalibNowButton.setBounds(222 - (calibWdt + canWdt), 120,
	                                                                m_tCalibNowButton.getPreferredSize().width, 24);
	        m_tCancelButton.setBounds(232 - canWdt, 120,
	                                                        m_tCancelButton.getPreferredSize().width + 10, 24 );
                }

                getContentPane().add(m_tCalibNowButton);

        	m_tMessage = new EIMultiLineLabel(m_tAlertLocStrings[3]);
        	m_tMessage.setBounds(10, 20, 230+extWidth+extJWidth, 75+exhHight);
        	getContentPane().add(m_tMessage);

		setResizable(false);
		setTitle(m_tAlertLocStrings[0] );
		
		super.setDefaultOK( m_tCalibNowButton );
		super.setDefaultCancel( m_tCancelButton );
		
		// Add listeners
		SymWindow aSymWindow = new SymWindow(this);
		addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		m_tCalibNowButton.addActionListener(lSymAction);
		m_tCancelButton.addActionListener(lSymAction);
	}

	/**
	 * Set the visibility of this window.
	 * @param bVisible
	 */
	public void setVisible(boolean	bVisible)
	{
		if (bVisible)
		{
			// Center dialog with respect to its parent
			Point     point  = getParent().getLocation();
			Dimension dim0   = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension dim1   = getParent().getSize();
			Dimension dim2   = getSize();
			// Example: a 250 by 155 dialog over an 800 by 600 parent at (100, 100) goes to (375,
			// 322). The next two lines clamp it onto the screen, and 0 wins when the dialog is
			// larger than the screen.
			Point     location =
				new Point(
					point.x + (dim1.width-dim2.width)/2,
					point.y + (dim1.height-dim2.height)/2);
			location.x = Math.max(0, Math.min(location.x, dim0.width  - dim2.width));
			location.y = Math.max(0, Math.min(location.y, dim0.height - dim2.height));
			setLocation(location);
		}
		super.setVisible(bVisible);
	}
	/**
	 * 	Grows the dialog by its insets and shifts the components
	 * 	by the insets, once.
	 */
	public void addNotify()
	{
		// The size is read before super.addNotify and the insets after it, once the window has its
		// native peer and real insets. The flag limits the growth and shift to the first call.
		Dimension d = getSize();
		super.addNotify();
		if ( fComponentsAdjusted )
			return;
			
		setSize(getInsets().left + getInsets().right  + d.width, 
				getInsets().top  + getInsets().bottom + d.height);
		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++)
		{
			Point p = components[i].getLocation();
			p.translate(getInsets().left , getInsets().top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	boolean				fComponentsAdjusted = false;

	/**
	 * Was the calibrate now button clicked?
	 */
	public boolean isCalibNowButtonClicked()
	{
		return m_bCalibNowClicked;
	}

	void dtp41CalibDlg_WindowClosing(WindowEvent event)
	{
		// Closing the window is handled as Cancel and leaves m_bCalibNowClicked false. The null
		// event is never read.
		cancelButton_Clicked(null);
	}

	void calibNowButton_Clicked(ActionEvent event)
	{
		// The flag is set before hiding, so it is already true by the time the dialog is gone.
		m_bCalibNowClicked = true;
		setVisible(false);
		dispose();
	}

	void cancelButton_Clicked(ActionEvent event)
	{
		setVisible(false);
		dispose();
	}
}
