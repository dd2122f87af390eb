package com.brirolor.applications.cwpt.plugins.scan.dtp32;

import Serialio.SerialPortLocal;

import com.brirolor.applications.cwpt.awt.EFDialog;
import com.brirolor.applications.cwpt.plugins.server.CBInstrPrintOptsPart;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Content pane of the DTP32 dialog. It paints a separator line
 * above the button row.
 */
class CBDTP32DialogPane extends JPanel {
	/**
	 * Kept for the pane's owner; painting does not use it.
	 */
	private final CBDTP32Dialog dialog;
	
	public CBDTP32DialogPane(CBDTP32Dialog dialog) {
		super();
		
		this.dialog = dialog;
	};
	
    protected void paintComponent(Graphics g) {
        super.paintComponent(g); 
        
        Color bkColor = getBackground();
        int w = getSize().width;
        // The separator sits 48 px above the bottom inset. For example, a pane 220 px high with a
        // zero inset puts it at y = 172.
        int h = getSize().height - 48 - getInsets().bottom;
        
        // Two darker lines, a one-pixel gap, then a brighter line give an etched rule. The gap row
        // keeps the background colour.
        g.setColor(bkColor.darker());
        g.drawLine(0, h, w, h);
        g.setColor(bkColor.darker().darker());
        g.drawLine(0, h + 1, w, h + 1);
        g.setColor(bkColor.brighter());
        g.drawLine(0, h + 3, w, h + 3);
        
    }
};

/**
 * Modal scan dialog. It returns scan data only when Accept closes it after a successful scan.
 */
public class CBDTP32Dialog extends EFDialog
{
	/**
	 * Stays null until a scan succeeds.
	 */
	EFDataContainer m_dataContainer = null;
	boolean m_okClicked = false;
	
	/** Variable Definition */	
	// Operating System.
	String			m_osName;
	// Parameter Part class.
	CBInstrPrintOptsPart	m_paramPart;
	// the handle of the main thread group to hold all measurement threads
	ThreadGroup			m_theMainTG;
	// The Densitometer object used to do the communication with DTP32 over
	// a specific serial port. It is created when Start is pressed.
	CBDTP32Densitometer	m_densitometer;
	
	JFrame m_parent;
	
	// The CBScanDTP32 object from CBScanDTP32.java
	CBScanDTP32			m_scanDTP32;

	private String[]	locString = null;
	private String[]	commonString = null;
	
	private boolean   seriesII = false;

	/** Variable declaration */
	CBDTP32Status statusDTP32;
	CustomJButton okButton;
	CustomJButton cancelButton;
	SteppedComboBox portChoice;
	JLabel portLabel;
	CustomJButton startButton;
   
    /**
     * Reacts only to close events whose source is this dialog.
     */
    static class SymWindow extends WindowAdapter
    {
	    private final CBDTP32Dialog dialog;
	    
        public SymWindow(CBDTP32Dialog dialog) {
			super();
			
			this.dialog = dialog;
		};
        
        public void windowClosing(WindowEvent event)
        {
            Object object = event.getSource();
            if (object == dialog)
                dialog.DTP32Dialog_WindowClosing(event);
        }
    }

    /**
     * Routes button clicks by event source. Any other source is ignored.
     */
    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event)
        {
            Object object = event.getSource();
            if (object == okButton)
                okButton_Clicked(event);
            else if (object == cancelButton)
                cancelButton_Clicked(event);
            else if (object == startButton)
                startButton_Clicked(event);
        }
    }    
	
	public CBDTP32Dialog(JFrame parent, ThreadGroup theMainTG, String title,
							CBInstrPrintOptsPart paramPart, 
							boolean modal,
							CBScanDTP32 scanDTP32,
							boolean seriesII) {
		super(parent, modal);

		m_parent = parent;
		m_paramPart = paramPart;
		m_theMainTG = theMainTG;
		m_densitometer = null;
		m_scanDTP32 = scanDTP32;
		this.seriesII = seriesII;
		
		// Matched with indexOf below against "Windows XP", and in getPortNames against "Mac OS".
		m_osName = new String(System.getProperty("os.name"));

		// Get localized string
		locString = CBDTP32ResMgr.getLocalizedStrings(CBDTP32String.GROUP_STR_DTP32DLOG);
		commonString = EFStringResMgr.getLocalizedStrings(0);
		
		// The button row is at 215 by default, 185 on Windows XP and 195 on other systems that are
		// not Mac OS 8 or 9.
		int button_y = 215;
		if (m_osName.indexOf("Windows XP") != -1)
			button_y = 185;
		else if (!SystemConfiguration.isMacOS8or9())
			button_y = 195;
        
        setContentPane(new CBDTP32DialogPane(this));
        
		getContentPane().setLayout(null);
		setVisible(false);
		setSize(500, 251);
		// For Dutch and German the left and right insets shrink by 10 px each, giving the longer
		// Accept label room.
		okButton = new CustomJButton() {
            public Insets getInsets() {
                Insets inset = super.getInsets();
                if (Locale.getDefault().getLanguage().equals("nl") || Locale.getDefault().getLanguage().equals("de"))
                    return new Insets(inset.top, inset.left-10, inset.bottom, inset.right-10);
                return inset;
            }

            public boolean isFocusTraversable() {
                return true;
            }

            public boolean isFocusPainted() {
                return !SystemConfiguration.isMacOSX();
            }
        };
		okButton.setLabel(locString[CBDTP32String.STR_ACCEPT]);
		if (!SystemConfiguration.isMacOS())
		    okButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(okButton);
		cancelButton = new CustomJButton();
		cancelButton.setLabel(commonString[1]);
		if (!SystemConfiguration.isMacOS())
		    cancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(cancelButton);
		if (SystemConfiguration.isMacOS()) {
		    int maxWdt = Math.max(okButton.getPreferredSize().width, cancelButton.getPreferredSize().width);
		    // On Mac OS both buttons get the wider preferred width and are right-aligned 10 px
		    // apart. With a width of 80, Cancel spans 300–380 and OK spans 390–470.
		    cancelButton.setBounds(460 - 2*maxWdt, button_y, maxWdt, 23);
		    okButton.setBounds(470 - maxWdt, button_y, maxWdt, 23);
		}
		else {
		    // Elsewhere the buttons have fixed x positions 90 px apart, and both take the wider
		    // preferred width.
		    okButton.setBounds(270, button_y, Math.max(okButton.getPreferredSize().width, cancelButton.getPreferredSize().width), 23);
		    cancelButton.setBounds(360, button_y, Math.max(okButton.getPreferredSize().width, cancelButton.getPreferredSize().width), 23);
		}
		// Pairs with the OK inset change for the same two languages.
		if (Locale.getDefault().getLanguage().equals("nl") || Locale.getDefault().getLanguage().equals("de"))
		    cancelButton.setLocation(cancelButton.getLocation().x+10, cancelButton.getLocation().y);
		portChoice = new SteppedComboBox();
		getContentPane().add(portChoice);
		portChoice.setBounds(300,36,182,portChoice.getPreferredSize().height);
		portLabel = new JLabel(locString[CBDTP32String.STR_PORT]);
		portLabel.setBounds(300,16,80,12);
		if (!SystemConfiguration.isMacOS())
		    portLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(portLabel);
		startButton = new CustomJButton();
		startButton.setLabel(locString[CBDTP32String.STR_START]);
		if (!SystemConfiguration.isMacOS())
		    startButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		// Start sits 47 px above the button row.
		startButton.setLocation(324, button_y-47);
		startButton.setSize(startButton.getPreferredSize());
		getContentPane().add(startButton);
		
		statusDTP32 = new CBDTP32Status();
		statusDTP32.setBounds(20,16,260, 140);
		getContentPane().add(statusDTP32);
		updateStatus(locString[CBDTP32String.STR_SELECTPORT]);

		// Fill up the combo box of the port with listed port names.
		String portNames[] = getPortNames();
		// Combo order follows getPortNames.
		for(int ii = 0; ii < portNames.length; ii++) {
			portChoice.addItem(portNames[ii]);
		}
		setResizable(false);

		setTitle(title);
		super.setDefaultOK(okButton);
		super.setDefaultCancel(cancelButton);
		
		// Register all event listeners.
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
	
		SymAction lSymAction = new SymAction();
		okButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);
		startButton.addActionListener(lSymAction);

		// The accept button stays disabled until a scan succeeds.
		okButton.setEnabled(false);
		
		// Load the previous port selection profile.
		loadSettings();
	}
	
	// Getting the available serial port names of this machine.
	// Falls back to default port names if none are found.
	private String[] getPortNames() {
		// Any Throwable from the port lookup is swallowed. An empty or null result falls back to
		// fixed names.
		String portNames[] = null;
		
		try {
			portNames = SerialPortLocal.getPortList();
		} catch (Throwable tt) { }
		
		if ((portNames == null) || (portNames.length == 0)) {
			if (m_osName.indexOf("Mac OS") != -1) {
				portNames = new String[2];
				portNames[0] = "Printer Port";
				portNames[1] = "Modem Port";
			}
			else {
				portNames = new String[4];
				portNames[0] = "COM1";
				portNames[1] = "COM2";
				portNames[2] = "COM3";
				portNames[3] = "COM4";
			}
		}
		
		return portNames;
	}

	/**
	 * This method sets up the visibility and location of
	 * the dialog.
	 */
	
	public void setVisible(boolean b)
	{
		// Middle justify in the screen.
		if(b) {
			// Centres the dialog over its parent, then clamps it onto the screen. A parent at
			// (100,100) sized 800×600 with this 500×251 dialog gives (250,274). If the dialog is
			// larger than the screen, the position is 0.
			Point point = getParent().getLocation();
			Dimension dim0 = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension dim1 = getParent().getSize();
			Dimension dim2 = getSize();

			Point location = new Point(point.x
									+ (dim1.width - dim2.width)/2,
									point.y 
									+ (dim1.height - dim2.height)/2);
    	
			location.x = Math.max(0, Math.min(location.x, (dim0.width - dim2.width)));
			location.y = Math.max(0, Math.min(location.y, (dim0.height - dim2.height)));

			setLocation(location);
		}
		super.setVisible(b);
	}
	
	
	/** 
	 * Handling the event with the window closing.
	 */

	void DTP32Dialog_WindowClosing(WindowEvent event)
	{
		// Closing the window behaves exactly like Cancel.
		cancelButton_Clicked(null);		
	}


	/**
	 * Handling the event with the ok button.
	 */
	void okButton_Clicked(ActionEvent event)
	{
		// Any running scan is stopped before the dialog is disposed.
		if (m_densitometer != null)
			m_densitometer.stop();

		// Callers read this through isOKButtonClicked after the dialog closes.
		m_okClicked = true;
		setVisible(false);
		dispose();
	}
	
	/**
	 * Handling the event with the cancel button.
	 */
	void cancelButton_Clicked(ActionEvent event)
	{
		if (m_densitometer != null)
			m_densitometer.stop();
		
		m_okClicked = false;
		setVisible(false);
		dispose();
	}

	/**
	 * Handling the event with the start button.
	 */
	void startButton_Clicked(ActionEvent event)
	{
		// Start is enabled again only in scanFinished, so only one scan is started at a time from
		// this dialog.
		startButton.setEnabled(false);

		// Get the selected serial port name.
		String port = (String) portChoice.getSelectedItem();

		// This must come before the densitometer is built from m_paramPart.
		if (CBSTDCalib.isDICalib) {
		    m_paramPart.setNumStrips(18);
		}
		
		// Instantiate the scanning thread to get communication with 
		// our scanner and obtain the measurement data.
		m_densitometer = new CBDTP32Densitometer(this,
												m_theMainTG,
												m_paramPart);										
		// The series flag is set before onScan so the scan uses it.
		m_densitometer.setSeries(seriesII);
		m_densitometer.onScan(port);
		
		// Save the current port selection.
		saveSettings();
		
	} 
	
	// Called when the scan has finished.
	
	public void scanFinished() {
		// Obtain the measurement data from the densitometer.
		boolean success = m_densitometer.isSuccess();
		// A failed scan keeps any earlier data, but leaves Accept disabled.
		if (success) {
			m_dataContainer = m_densitometer.getScanData();
		}
		
		startButton.setEnabled(true);

		okButton.setEnabled(success);
        if (success) {
            // After success, Enter accepts.
            getRootPane().setDefaultButton(okButton);
            okButton.requestFocus();
        }
	}

	public boolean isOKButtonClicked() {
		return m_okClicked;
	}
	
	public EFDataContainer getScanData() {
		return m_dataContainer;
	}

	// Update the Progress Status.
	// Invoked in the custom parser.
	public void updateStatus(String msgStatus) {
		statusDTP32.updateStatus(msgStatus);
	}

	// Update the Porgress Bar.
	// Invoked in the custom parser.
	public void updateProgress(int stripIndex) {
		statusDTP32.updateProgress(stripIndex);
	}

	public String getosName() {
		return m_osName;
	}
	
	/**
	 * Loading previous settings
	 */
	
	private void loadSettings() {
		// Getting the previous DTP32 port selection.
		String sPortChoicePrev = (String)m_scanDTP32.getContainer().getPref("DTP32DlgPort");
		
		// The saved port is applied after the combo is filled. A null preference keeps the first
		// entry.
		if (sPortChoicePrev != null) {
			portChoice.setSelectedItem(sPortChoicePrev);
		}
	}
	
	/**
	 * Saving previous settings
	 */
	
	private void saveSettings() {
		// Getting the current DTP32 port selection
		// Then write this data back to the preference map.
		String sPortChoiceCurr = (String)portChoice.getSelectedItem();
		
		// Nothing is saved when the combo has no selection.
		if (null != sPortChoiceCurr) {
			m_scanDTP32.getContainer().setPref(
				"DTP32DlgPort",
				sPortChoiceCurr);
				
		}
	}
}
