/*
 * Runs one densitometer measurement session in a modal dialog. The constructor reads the data
 * spec's server key to choose patch ordering and the number of patches per color. It sizes the
 * window, builds the status area, the palette and its CBMTPaletteDoc, and then starts the CBMT
 * measurement on the given port. CBMT and the palette document call back into the public methods
 * to pass readings, status text, the current patch and RGB-to-CMYK conversions. Accept stays
 * disabled until scanCompleted. Accept keeps the document's scan data for getScanData and
 * isOKButtonClicked, while Cancel or closing the window discards it, after a confirmation when
 * measurements exist.
 */
package com.brirolor.applications.cwpt.plugins.scan.mt;

import com.brirolor.applications.cwpt.awt.EFDialog;
import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDlgParams;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class CBMTDialog	extends		EFDialog
{
	// Widgets
	static class CBMTDialogPanel extends JPanel
	{
		/**
		 * Draws three-tone etched lines at fixed pixel offsets. One is a full-width separator 43
		 * pixels plus the bottom inset above the bottom edge. The other is a sunken frame from
		 * (14,148) whose right edge is the width minus 17 and whose bottom is the height minus 63.
		 * The frame encloses the palette area that doLayout places at (17,151). Example: a 372x460
		 * panel with no inset gets the separator at y 417, the frame's right edge at x 355 and its
		 * bottom at y 397.
		 */
		public void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			Color background = getBackground();
			int w = getSize().width;
			int h = getSize().height - 43 - getInsets().bottom;
			int xx = w - 17;
			int yy = getSize().height - 63;
			
			g.setColor(new Color(72, 72, 72));
			g.drawLine(0, h, w, h);
			g.setColor(new Color(0, 0, 0));
			g.drawLine(0, h + 1, w, h + 1);
			g.setColor(new Color(255, 255, 255));
			g.drawLine(0, h + 3, w, h + 3);
			
			g.setColor(new Color(72, 72, 72));
			g.drawLine(14, 148, xx, 148);
			g.setColor(new Color(0, 0, 0));
			g.drawLine(15, 149, xx, 149);
			g.setColor(new Color(255, 255, 255));
			g.drawLine(16, 150, xx - 1, 150);
			
			g.setColor(new Color(72, 72, 72));
			g.drawLine(14, 148, 14, yy + 1);
			g.setColor(new Color(0, 0, 0));
			g.drawLine(15, 149, 15, yy);
			g.setColor(new Color(255, 255, 255));
			g.drawLine(16, 150, 16, yy - 1);
			
			g.setColor(new Color(72, 72, 72));
			g.drawLine(16, yy - 1, xx, yy - 1);
			g.setColor(new Color(0, 0, 0));
			g.drawLine(15, yy, xx, yy);
			g.setColor(new Color(255, 255, 255));
			g.drawLine(15, yy + 1, xx, yy + 1);
			
			g.setColor(new Color(0, 0, 0));
			g.drawLine(xx, 149, xx, yy);
			g.setColor(new Color(255, 255, 255));
			g.drawLine(xx + 1, 148, xx + 1, yy + 1);
		}
	
		/**
		 * Sets absolute bounds because the content pane has no layout manager. Both buttons take
		 * the wider of the two preferred widths, a height of 23, and sit 33 pixels above the
		 * bottom. On Mac OS, Cancel comes first and Accept ends 23 pixels from the right.
		 * Elsewhere Accept comes first and Cancel starts 6 pixels after Accept's actual width. The
		 * palette fills the frame drawn by paintComponent, inset 17 pixels at each side and 63
		 * pixels at the bottom.
		 */
		public void doLayout()
		{
			Dimension dim = getSize();
			int btnWidth = Math.max(dialog.okButton.getPreferredSize().width, dialog.cancelButton.getPreferredSize().width);
			if (SystemConfiguration.isMacOS())
			{
				dialog.cancelButton.setBounds(dim.width - ((dialog.okButton.getPreferredSize().width + dialog.cancelButton.getPreferredSize().width) + 46), dim.height - 33, btnWidth, 23);
				dialog.okButton.setBounds(dim.width - (dialog.okButton.getPreferredSize().width + 23), dim.height - 33, btnWidth, 23);
			}
			else
			{
				dialog.okButton.setBounds(dim.width - (dialog.okButton.getPreferredSize().width + dialog.cancelButton.getPreferredSize().width + 47), dim.height - 33, btnWidth, 23);
				dialog.cancelButton.setBounds(dialog.okButton.getLocation().x + dialog.okButton.getSize().width + 6, dim.height - 33, btnWidth, 23);
			}
			dialog.statusMT.setBounds(13, 18, 256, 130);
			dialog.palette.setBounds(17, 151, dim.width - 17 - 17, dim.height - 151 - 63);
			super.doLayout();
		}
	
		/**
		 * Owning dialog, whose buttons, status and palette this panel positions.
		 */
		CBMTDialog dialog;
	
		CBMTDialogPanel(CBMTDialog d)
		{
			super();
			dialog = d;
		}
	}
	
	// events handler
	class SymAction
			implements		ActionListener
	{
		/**
		 * Matches the event source by identity, so only the two dialog buttons trigger a handler
		 * and any other source is ignored.
		 */
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == okButton)
				okButton_Clicked(event);
			else if (object == cancelButton)
				cancelButton_Clicked(event);
		}
	
	}

	static class SymWindow
			extends			WindowAdapter 
	{
	    private CBMTDialog dialog = null;

		/**
		 * Window closing goes through the same path as the Cancel button, including the lost-data
		 * confirmation.
		 */
		public void windowClosing(java.awt.event.WindowEvent event)
		{
			Object object = event.getSource();
			if (object == dialog)
				dialog.MTDialog_WindowClosing(event);
		}

	    SymWindow(CBMTDialog panel)
	    {
			dialog = panel;
	    }
	}
	
	/**
	 * Server keys of the data spec: LONG or SHRT selects the patch count and SORT or RAND selects
	 * the ordering in the constructor.
	 */
	private static final String		LONGSORT = "MOUSELONGSORT";
	private static final String		SHORTSORT = "MOUSESHRTSORT";
	private static final String		LONGRAND = "MOUSELONGRAND";
	private static final String		SHORTRAND = "MOUSESHRTRAND";

	// private member data
	private JFrame					m_parent = null;
	private CBMTStatus				statusMT = null;
	private CBMTPalette				palette = null;
	private CBMT					m_densitometer = null;
	private EFDataContainer			m_dataContainer;
	/**
	 * Set only by okButton_Clicked, so it stays false after Cancel or a window close.
	 */
	boolean							m_okClicked = false;
	private String					m_osName;
	private CBPrintDlgParams		m_params = null;
	private	ThreadGroup				m_theMainTG = null;
	private CBScanMT				m_scanMT = null;
	private String[]				locString = null;
	private String[]				commonString = null;

	/**
	 * Holds the measured values and the current patch position; most of the dialog's public
	 * queries delegate to it.
	 */
	private CBMTPaletteDoc			pDoc;
	private	String					m_port = null;
	/**
	 * Becomes 21 for the short keys and 34 for the long keys, and stays -1 when the key matches
	 * none of the four constants.
	 */
	private int						patchPerColor = -1;
	/**
	 * Four times patchPerColor, for example 84 for 21 patches or 136 for 34.
	 */
	private int						numberOfPatch;
	
	private Image					m_resizeIcon;
	CustomJButton 					okButton;
	CustomJButton 					cancelButton;

	/**
	 * The order of steps matters: the widgets and the palette document are created before CBMT is
	 * started, because CBMT calls back into them.
	 */
	public CBMTDialog(JFrame parent, ThreadGroup theMainTG,
					  String title, 
					  boolean modal,
					  CBScanMT	scanMT,
					  CBPrintDlgParams aParams,
					  EFDataSpec aSpec,
					  String aPort,
					  boolean bAudio,
					  int clicks)
	{
		
		super(parent,true);

		m_parent = parent;
		m_port = aPort;				// comm port id
	 	m_theMainTG = theMainTG;
		m_params = aParams;
		m_scanMT = scanMT;
		m_osName = new String(System.getProperty("os.name"));
		
		locString = CBMTResMgr.getLocalizedStrings(CBMTString.GROUP_STR_MTDLOG);
		commonString = EFStringResMgr.getLocalizedStrings(0);
		
		// The custom panel draws the frame and places the children by hand, and the null layout
		// keeps any layout manager from overriding those bounds.
		setContentPane(new CBMTDialogPanel(this));  // This is to implement standard preferred graphics 
		getContentPane().setLayout(null);
		setVisible(false);
		// The Accept button can always take focus, and it paints a focus ring on every platform
		// except Mac OS X.
		okButton = new CustomJButton() {
			public boolean isFocusTraversable()
			{
				return true;
			}

			public boolean isFocusPainted()
			{
				return !SystemConfiguration.isMacOSX();
			}
		};	
		okButton.setLabel(locString[CBMTString.STR_ACCEPT]);
		if (!SystemConfiguration.isMacOS())
			okButton.setFont(new Font("Dialog",Font.PLAIN,12));
		getContentPane().add(okButton);

		cancelButton = new CustomJButton();
		cancelButton.setLabel(commonString[1]);
		if (!SystemConfiguration.isMacOS())
			cancelButton.setFont(new Font("Dialog",Font.PLAIN,12));
		getContentPane().add(cancelButton);
		
		statusMT = new CBMTStatus();
		getContentPane().add(statusMT);
		
		boolean isRandom = false;
		String key = aSpec.getServerKey();
		if (LONGRAND.equals(key) || SHORTRAND.equals(key))
			isRandom = true;

		// Example: "MOUSESHRTRAND" gives random ordering with 21 patches per color.
		if (SHORTSORT.equals(key) || SHORTRAND.equals(key))
			patchPerColor = 21;
		else if (LONGSORT.equals(key) || LONGRAND.equals(key))
			patchPerColor = 34;
		
		numberOfPatch = 4 * patchPerColor;
		
		// The long chart needs a taller window, 570 instead of 489 pixels.
		if (patchPerColor == 34)
			setSize(372, 570);
		else
			setSize(372, 489);
		setResizable(false);
		
		boolean isStubServer = false;
		try
		{
			String svrName = m_scanMT.getServer().getServerSpec().getName();
			// A server name that contains "STUB", in any case, marks a stub server; if reading the
			// spec throws, the server is treated as not a stub.
			if (svrName.toUpperCase().indexOf("STUB") != -1)
				isStubServer = true;
		}
		catch (EFDataServerException ex)
		{
			// Ignore
		}
		pDoc = new CBMTPaletteDoc(this, patchPerColor, isStubServer, isRandom);
		palette = new CBMTPalette(pDoc, patchPerColor);
		// The document and the palette refer to each other, so the palette is handed back to the
		// document after it is built.
		pDoc.setPalette(palette);
		getContentPane().add(palette);
			
		setTitle(title);
		super.setDefaultOK(okButton);
		super.setDefaultCancel(cancelButton);
		SymWindow aSymWindow = new SymWindow(this);
		
		this.addWindowListener(aSymWindow);
		// register action events
	    SymAction lSymAction = new SymAction();
	    okButton.addActionListener(lSymAction);
	    cancelButton.addActionListener(lSymAction);
	    
	    // Accept stays disabled until scanCompleted enables it.
	    okButton.setEnabled(false);
	    
	    // launch the measurement process
	   	m_densitometer = new CBMT(this, m_theMainTG, patchPerColor, bAudio, clicks);
		// Measurement starts inside the constructor, so CBMT may call back before the caller shows
		// the dialog.
		m_densitometer.onScan(aPort);
	}
	
	public boolean isOptimizedDrawingEnabled()
    {
		return true;
    }
	
	/**
	 * Centers the dialog over its parent, then clamps it to the screen. Example: a parent at
	 * (100,50) of size 800x600 and a 372x489 dialog give (314,105), because integer division turns
	 * 55.5 into 55.
	 */
	public void setVisible(boolean b)
	{
		if (b)
		{
			Point point = getParent().getLocation();				
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			Dimension screenSize = toolkit.getScreenSize();
			Dimension parentSize = getParent().getSize();
			Dimension dialogSize = getSize();
			Point location = new Point(point.x + (parentSize.width - dialogSize.width)/2, point.y + (parentSize.height - dialogSize.height)/2);
			location.x = Math.max(0, Math.min(location.x, (screenSize.width - dialogSize.width)));
			location.y = Math.max(0, Math.min(location.y, (screenSize.height - dialogSize.height)));
			setLocation(location);
		}
		
		super.setVisible(b);
	}
	
	void MTDialog_WindowClosing(WindowEvent event)
	{
		cancelButton_Clicked(null);
	}
	
	/**
	 * Takes the scan data from the document before stopping the measurement and disposing of the
	 * dialog, so getScanData stays available afterwards.
	 */
	void okButton_Clicked(ActionEvent event)
	{
		m_dataContainer = pDoc.getScanData();
		m_okClicked = true;
		if (m_densitometer != null)
			m_densitometer.stop();
		setVisible(false);
		this.dispose();
	}

	/**
	 * When data has been measured, a box asks for confirmation. A result of 0 returns at once, so
	 * the dialog stays open and the measurement keeps running.
	 */
	void cancelButton_Clicked(ActionEvent event)
	{		
		if (hasDataMeasured())
		{
			String message = locString[CBMTString.STR_LOST_DATA];
			EIMessageBox box = new EIMessageBox(getFrame(), commonString[2], message, commonString[20], commonString[21]);
			box.setVisible(true);
			if (box.getResult() == 0)
				return;
		}
		if (m_densitometer != null)
			m_densitometer.stop();
		setVisible(false);
		this.dispose();
	}
	
	/**
	 * Shows the accept-or-cancel prompt and makes Accept the default button, so pressing Enter
	 * accepts.
	 */
	public void scanCompleted()
	{
		updateStatus(locString[CBMTString.STR_WAIT_ACCEPT]);
		okButton.setEnabled(true);
		getRootPane().setDefaultButton(okButton);
		okButton.requestFocus();
	}
	
	public boolean isOKButtonClicked()
	{
		return m_okClicked;
	}
	
	public EFDataContainer getScanData()
	{
		return m_dataContainer;
	}

	   public void updateStatus(String msgStatus)
	   {
	   	   statusMT.updateStatus(msgStatus);
	   }
	   
	   public void updateStatus(String msgStatus, Color c)
	   {
	   	   statusMT.updateStatus(msgStatus, c);
	   }
	   
	   public String getosName()
	   {
		   return m_osName;   
	   }
	   
	   /**
	    * Enforces a minimum size of 372x509 at every layout. For example, the 372x489 short-chart
	    * size is raised to 372x509.
	    */
	   public void doLayout() 
	   {
	   		Dimension dim = getSize();
			dim.width = Math.max(372, dim.width);
			dim.height = Math.max(509, dim.height);
			setSize(dim);
			super.doLayout();
	   }
	   
	   public void ready2scan()
	   {
			pDoc.ready2scan();
	   }
	   
	   public void updateData(double[] color)
	   {
			pDoc.updateData(color);
	   }
	   
	   /**
	    * Once all patches are complete, the status keeps its last message instead of showing a
	    * patch location.
	    */
	   public void updateLocation()
	   {
			if (!isComplete())
				updateStatus(pDoc.locationToString());
	   }
	   
	   public boolean isComplete()
	   {
	   		return pDoc.isComplete();
	   }
	   
	   public boolean hasDataMeasured()
	   {
	   		return pDoc.hasDataMeasured();
	   }
	   
		/**
		 * Passes the conversion to the scan plugin, using color_id to pick the output channel.
		 */
		public double convertRGB2CMYK(double[] color, int color_id)
		{
			double val = 0;
			try
			{
				val = m_scanMT.convertRGB2CMYK(color, color_id);
			}
			catch (EFDataServerException ex)
			{
				// on failure the value stays 0
			}
			
			return val;
		}
	   
	   public JFrame getFrame()
	   {
	   		return m_parent;
	   }
	   
	   /**
	    * Returns 0 while no palette document exists yet.
	    */
	   public int getColorID()
	   {
	   		int id = 0;
			if (pDoc != null)
	   			id = pDoc.getCurrentColorID();
			return id;
	   }
	   
	   public double getColorPercentage()
	   {
	   		double percentage = 0;
			if (pDoc != null)
	   			percentage = pDoc.getCurrentColorPercentage();
			return percentage;
	   }
	   
	   /**
	    * A long beep is two platform beeps in a row, and a short beep is one.
	    */
	   public static void doBeep(boolean longBeep)
	   {
		   if (longBeep)
		   {
			   EFPlatformUtils.getPlatformInterface().beep(); 
			   EFPlatformUtils.getPlatformInterface().beep(); 
		   }
		   else
		   {
			   EFPlatformUtils.getPlatformInterface().beep();
		   }
	   }
	
}
