package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import com.brirolor.applications.cwpt.plugins.server.CBDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBInstrPrintOptsPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBOrigDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerPoint;
import com.brirolor.applications.cwpt.plugins.server.CBServerSpline;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Measurement dialog that steps through four color strips one at a time. Accept becomes usable
 * only after all four are read, and it then packs the strips into an EFDataContainer. All device
 * traffic runs through the state classes below.
 */
public class CBDTP41MeasDlg 
	extends CBDTP41Dialog
	implements CBDTP41EventListenerIntf
{
	private int  					           m_iCurColorID	      = 1;	// State: currently selected color for measurement
	/**
	 * One flag per strip slot, indexed through getStripIndex. It is true once that strip has been
	 * read and validated.
	 */
	private boolean[]                    m_PatchStatus          = new boolean[4];
	private int                          m_iNumPatches;
	/**
	 * One spline per color, stored at index color ID minus 1, so IDs 1 to 4 fill slots 0 to 3.
	 */
	CBServerSpline[]	                    m_tSplines;	
	CBDTP41StateManager                  m_tStateMgr;
	private boolean					   m_bNeedsCalibration    = false;
	private boolean                      m_bAcceptClicked       = false;
	private EFDataContainer				m_tMeasData            = null;
	private String[]                     m_tMeasLocStrings      = null;
	private CBDTP41Densitometer              m_tDensitometer;
	private CBDTP41Info                      m_tDeviceInfo;
	private CBNamedTextPanel			    m_tInstructPanel;
	private CBDTP41StatusPanel          	m_tStatusPanel;
	CustomJButton                        m_tCancelButton;
	CustomJButton                        m_tReadButton;
	CustomJButton                        m_tPreviousButton;
	CustomJButton                        m_tNextButton;
	CustomJButton                        m_tAcceptButton;
	
  //////////////////////////////////////////////////////////////////////////////
	private CBInstrPrintOptsPart				  m_tPrintOptsPart; // print options (num patches) for scan	

	private static class CBDTP41MeasDlgContentPane extends JPanel   { 

		private final CBDTP41MeasDlg dlg;
		/**
		 * Draws bars for the current color under Read and for the neighbouring colors under
		 * Previous and Next. A neighbour ID of 0 means there is none, and drawColorBar then draws
		 * nothing.
		 */
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			
			// center color bar on Read button
			dlg.drawColorBar( dlg.m_tReadButton, dlg.m_iCurColorID, g);
			
			// center color bars on ends of prev/next buttons
			int iPrevColorID = dlg.getPreviousColorID(100, dlg.m_iCurColorID);
			dlg.drawColorBar( dlg.m_tPreviousButton, iPrevColorID, g);
			   
			int iNextColorID = dlg.getNextColorID(100, dlg.m_iCurColorID);;
			dlg.drawColorBar( dlg.m_tNextButton, iNextColorID, g);			
		
		} // paintComponent
		
		CBDTP41MeasDlgContentPane( CBDTP41MeasDlg dlg) {
			super();
			this.dlg = dlg;
		} // ctor

	} // class CBDTP41MeasDlgContentPane extends JPanel   
	
	static class SymWindow extends WindowAdapter {	
		private final CBDTP41MeasDlg dlg;
		SymWindow( CBDTP41MeasDlg dlg) {
			this.dlg = dlg;
		} // ctor
	
		/**
		 * Only closings of this dialog are handled, and closing acts exactly like Cancel.
		 */
		public void windowClosing( WindowEvent event )  {
			Object object = event.getSource();
			if ( object == dlg ) {
				dlg.dtp41MeasDlg_WindowClosing( event );
			}
		} // windowClosing
		
	} // class SymWindow extends WindowAdapter	
		
	class SymAction implements ActionListener {
		
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if ( object == m_tCancelButton ) { 
				cancelButton_Clicked(event);
			} else if ( object == m_tReadButton ) {
				readButton_Clicked(event);
			} else if ( object == m_tPreviousButton ) {
				previousButton_Clicked(event);
			} else if ( object == m_tNextButton ) {
				nextButton_Clicked(event);		
			} else if ( object == m_tAcceptButton ) {
				acceptButton_Clicked(event);		
			}
		} // actionPerformed
		
	} // class SymAction implements ActionListener
	
	public static final int ACTION_READSTRIP		= 2;
	public static final int ACTION_PREVSTRIP		= 3;
	public static final int ACTION_NEXTSTRIP		= 4;
	public static final int ACTION_ACCEPT			= 5;
				
	/**
	 * The ready state is the state manager and the first state. It only exists when the port
	 * connects; otherwise only Cancel stays usable.
	 */
	public CBDTP41MeasDlg(JFrame tParentFrame, ThreadGroup measThreads, CBScanDTP41 tScanPlugIn, 
							CBInstrPrintOptsPart tInstrPrintOptsPart, String sPortName, CBDTP41Info tDeviceInfo) {
		super(tParentFrame, measThreads, tScanPlugIn, true);

		m_tPrintOptsPart = tInstrPrintOptsPart;
		// Patch count comes from the print options and is used both to set up the strip and to
		// check the length of each strip read.
		m_iNumPatches = getPrintOptsNumPatches( m_tPrintOptsPart);
		m_tDeviceInfo = (tDeviceInfo != null) ? tDeviceInfo : new CBDTP41Info();
		m_tMeasLocStrings = CBDTP41ResMgr.getLocalizedStrings( 2);
		m_tSplines = new CBServerSpline[4];

		// Null layout, so every control below is placed by absolute bounds.
		getContentPane().setLayout(null);
		setVisible(false);
		int offset = 0;
		if (SystemConfiguration.isMacOS() )
			offset = 10;
		setSize(484 + offset, 315 );
		
		m_tCancelButton = new CustomJButton();
		m_tCancelButton.setLabel(m_tMeasLocStrings[7]);
		if (!SystemConfiguration.isMacOS() )
			m_tCancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(m_tCancelButton);
		m_tReadButton = new CustomJButton();
		m_tReadButton.setLabel(m_tMeasLocStrings[2]);
		m_tReadButton.setBounds(303,156,155,24);
		if (!SystemConfiguration.isMacOS() )
			m_tReadButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(m_tReadButton);
		
		// color bar will be drawn on background below the Read, previous and next buttons
		m_tPreviousButton = new CustomJButton(){};
		m_tPreviousButton.setLabel(m_tMeasLocStrings[4]);
		if (!SystemConfiguration.isMacOS() )
			m_tPreviousButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(m_tPreviousButton);
		// Previous must be placed before Next, because Next is positioned 6 px to the right of
		// Previous's final bounds.
		m_tPreviousButton.setBounds(303, 216, m_tPreviousButton.getPreferredSize().width, 24);
		
		m_tNextButton = new CustomJButton() {
			public Insets getInsets() {
				return super.getInsets();
			}
		};
		
		m_tNextButton.setLabel(m_tMeasLocStrings[5]);
		if (!SystemConfiguration.isMacOS() )
			m_tNextButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(m_tNextButton);
		m_tNextButton.setBounds(  m_tPreviousButton.getBounds().x +
							  	  m_tPreviousButton.getSize().width + 6,
							  	  216,
							  	  m_tNextButton.getPreferredSize().width, 
							  	  24);
		
		m_tAcceptButton = new CustomJButton();
		m_tAcceptButton.setLabel(m_tMeasLocStrings[6]);
		if (!SystemConfiguration.isMacOS() )
			m_tAcceptButton.setMargin(new Insets(1, 1, 1, 1));
		if (!SystemConfiguration.isMacOS() )
			m_tAcceptButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(m_tAcceptButton);
		
		if( SystemConfiguration.isMacOS() ) {
			m_tAcceptButton.setBounds(getSize().width - m_tAcceptButton.getPreferredSize().width - 20, 280, m_tAcceptButton.getPreferredSize().width, 24);
			// On macOS, Cancel ends 10 px left of Accept. Accept ends 20 px from the right edge
			// (on a 494 px wide dialog it ends at x 474).
			m_tCancelButton.setBounds(getSize().width - m_tAcceptButton.getPreferredSize().width - m_tCancelButton.getPreferredSize().width - 30,
									  280,
									  m_tCancelButton.getPreferredSize().width,
									  24);
		} else { 
			m_tCancelButton.setBounds(386, 280, m_tCancelButton.getPreferredSize().width, 24);
			m_tAcceptButton.setBounds(216, 280, 160, 24);
		}

		m_tInstructPanel = new CBNamedTextPanel(getLocStrings()[0]);
		m_tInstructPanel.setBounds(14, 14, 446, 128);
		getContentPane().add(m_tInstructPanel);
		
		m_tStatusPanel = new CBDTP41StatusPanel(getLocStrings()[1], true, sPortName, true, 100);
		int extWidth = 0;
		if( SystemConfiguration.isMacOS() )
			extWidth = 10;
		m_tStatusPanel.setBounds(14, 148, 276 + extWidth, 102);
		getContentPane().add(m_tStatusPanel);
		
		setResizable(false);
/////////////////////////////////////////////////////////////////////////////////		
		
		setTitle(m_tMeasLocStrings[0]);
		super.setDefaultOK(m_tReadButton);
		super.setDefaultCancel(m_tCancelButton);
		
		// Register Listeners
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		m_tCancelButton.addActionListener(lSymAction);
		m_tReadButton.addActionListener(lSymAction);
		m_tPreviousButton.addActionListener(lSymAction);
		m_tNextButton.addActionListener(lSymAction);
		m_tAcceptButton.addActionListener(lSymAction);

		////////////////////////////
		
		// initialize the measurement DTP41 object
		m_tDensitometer = new CBDTP41Densitometer(sPortName, this);
		
		if ( m_tDensitometer.connect()) {
		
			// Create and start the state manager
			m_tStateMgr = new CBDTP41StateManager();
			// The manager is started before any state is set and is then locked while the first
			// state is installed.
			m_tStateMgr.start();
			synchronized ( m_tStateMgr) {
				
				CBDTP41DlgState tFirstState = null;
			
				// If we're not already initialized, need to figure out what our initial parameters are
				if ( m_tDeviceInfo == null || !m_tDeviceInfo.isValid() ) {
					// An Init state is needed when there is no device info or it is not valid yet;
					// otherwise the dialog goes straight to Idle.
					tFirstState = new MeasDlgInitState( m_tStateMgr); 	
				} else {
					tFirstState = new MeasDlgIdleState( m_tStateMgr);
				}
			
				m_tStateMgr.setCurrentState( tFirstState);
			}
		}
		else {
			// The port did not open. The state manager stays null, so every path that uses it must
			// stay unreachable, which is why all buttons but Cancel are disabled.
			String sMsg = getPortOpenFailString( sPortName);
			
			m_tStatusPanel.updateStatus( sMsg);
			m_tReadButton.setEnabled( false);
			m_tPreviousButton.setEnabled( false);
			m_tNextButton.setEnabled( false);
			m_tAcceptButton.setEnabled( false);
		}
	} // ctor
	
	/**
	 * On other platforms, Cancel is put back at x 386 with its current preferred width on every
	 * paint.
	 */
	public void paint( Graphics g) {
		if( !SystemConfiguration.isMacOS() ) {
			m_tCancelButton.setBounds( 386, 280, m_tCancelButton.getPreferredSize().width, 24);
		}
		super.paint( g);
	}

	/**
	 * Nothing is drawn for a disabled button or for color ID 0.
	 */
	private void drawColorBar( JButton tButton, int iColor, Graphics tGraphics) {
		if ( tButton.isEnabled()) {
			if ( iColor != 0 ) {
				Color curColor = CBDTP41MeasDlg.getCMYKColor( iColor);
				Rectangle pos = tButton.getBounds();
				// The bar spans the middle two thirds of the button, 5 px below it and 10 px high.
				// Example: Read at (303,156,155,24) gives a bar at x 328, y 185, width 103.
				double ratio = 2.0/3.0;
		        pos.x += (int)((pos.width*(1.0-ratio))/2.0);
		        pos.width = (int)(pos.width*ratio);
				pos.y += pos.height + 5;
				pos.height = 10;
				tGraphics.setColor( curColor);
				tGraphics.fillRect( pos.x, pos.y, pos.width, pos.height);
			}
		}
	} // drawColorBar
	
	private static final Color cyan    = new Color(98, 207, 255);
	private static final Color magenta = new Color(255, 69, 146);
	private static final Color yellow  = Color.yellow;
	
	private static Color getCMYKColor( int aColorIndex) {
		switch(aColorIndex) {
		case 1:    return cyan;
		case 2:    return magenta;
		case 3:    return yellow;
		case 4:    return Color.black;
		// Any ID outside 1 to 4 is drawn red.
		default:   return Color.red;
		}
	} // getCMYKColor( int)

	private long m_lastReadButtonTime;
   
	/**
	 * Maps color IDs 1 to 4 in space 100 to slots 0 to 3. Any other space or ID also yields 0, so
	 * it would touch the first slot.
	 */
	private int getStripIndex( int iColorSpace, int iColorID) {
		int iStripIndex = 0;
		if( iColorSpace == 100) {
			switch( iColorID) {
			case 1:
				iStripIndex = 0;
				break;
			case 2:
				iStripIndex = 1;
				break;
			case 3:
				iStripIndex = 2;
				break;
			case 4:
				iStripIndex = 3;
				break;
			}
		}
		return iStripIndex;
	}
   
	/**
	 * Device events are not handled here; they are only queued to the state manager.
	 */
	public void update( CBDTP41Event tEvent) {
		m_tStateMgr.handleDeviceEvent( tEvent);
	}
	
	void dtp41MeasDlg_WindowClosing(WindowEvent event) {
		cancelButton_Clicked(null);
	}
   
	/**
	 * This is also reached from the window closing and from the calibration error path.
	 * Disconnecting and disposing happen every time, whether or not the manager exists.
	 */
	void cancelButton_Clicked(ActionEvent event) {
		// the state manager only exists if the port could be opened
		if( m_tStateMgr != null)
			m_tStateMgr.handleUserAction( 1);
	   
		if ( m_tDensitometer != null) {
			m_tDensitometer.disconnect();
		}
	
		setVisible(false);
		dispose();
	}
   
	void acceptButton_Clicked(ActionEvent event) {
		// The state manager is told first; the data container is then built from the splines
		// already stored.
		m_tStateMgr.handleUserAction( ACTION_ACCEPT);
	   
		/////////////////////////////////////////////////////////////
		// Create EFDataContainer/EFDataPart data object 
		/////////////////////////////////////////////////////////////
	   
		EFDataSpec tMeasSpec = new EFDataSpec("MEAS_DTP41", 300);
		m_tMeasData = new EFDataContainer(tMeasSpec);
	   
	   
		// Create Measurement Info part
		CBMeasInfoDataPart tMIPart = new CBMeasInfoDataPart();
		tMIPart.setInstr("INSTR_XR_DTP41"); 
		tMIPart.setSourceSpace(100);
		tMIPart.setMeasSpace(101);
		tMIPart.setWhitePoint( 0,  96.42);
		tMIPart.setWhitePoint( 1, 100.00);
		tMIPart.setWhitePoint( 2,  82.49);
		tMIPart.setMeasScale( 2);
		tMIPart.setComment("");
		tMIPart.setDescription("X-Rite DTP-41");
		tMIPart.setDataType(0);
		tMIPart.setDataStyle(0);
	   
		m_tMeasData.addDataPart(tMIPart);
	   
		CBMeasSplineDataPart tSplineDataPart = new CBMeasSplineDataPart();
		CBServerSplineSet tSplineSet = new CBServerSplineSet(100);
		// Accept is only enabled when all four strip flags are true, and each flag is set together
		// with its spline.
		for( int iCurve=0; iCurve < m_tSplines.length; iCurve++){
			tSplineSet.addSpline( m_tSplines[ iCurve]);
		}
		
		tSplineDataPart.addSplineSet(tSplineSet);
		m_tMeasData.addDataPart(tSplineDataPart);
		
		// Both parts get the same values, one per spline in set order: the largest Y of that
		// spline.
		CBDMaxDataPart tDMaxPart = new CBDMaxDataPart( 100);
		CBOrigDMaxDataPart tOrigDMaxPart = new CBOrigDMaxDataPart( 100);
		int iNumSplines = tSplineSet.getNumSplines();
		for( int iCurve = 0; iCurve < iNumSplines; iCurve++) {
			CBServerSpline tSpline = tSplineSet.getSplineAt( iCurve);
			double fMaxY = tSpline.getMaxYVal();
			tDMaxPart.addValue( fMaxY);
			tOrigDMaxPart.addValue( fMaxY);
		}
		
		m_tMeasData.addDataPart(tDMaxPart);
		m_tMeasData.addDataPart(tOrigDMaxPart);

		// Set before dispose so that isAcceptButtonClicked and getScanData can be read after the
		// dialog closes.
		m_bAcceptClicked = true;
	   
		// Housekeeping: shutdown the low-level stuff
		if ( m_tDensitometer != null) {
			m_tDensitometer.disconnect();
		}
	
		setVisible(false);
		dispose();
	   
	} // acceptButton_Clicked
	
	void readButton_Clicked(ActionEvent event) {
		// determine if enough time has passed since the last
		// button press so we don't double-execute clicks resulting
		// from key-presses.
		long time = (new Date()).getTime(); // current time
		// Clicks less than 100 ms apart are dropped. abs keeps this working if the clock steps
		// backwards, and the first click always passes because the last time starts at 0.
		if( Math.abs(time - m_lastReadButtonTime) > 100L) {
			m_lastReadButtonTime = time;
			m_tStateMgr.handleUserAction( ACTION_READSTRIP);
		}
	} // readButton_Clicked
	
	void previousButton_Clicked(ActionEvent event) {
		m_tStateMgr.handleUserAction( ACTION_PREVSTRIP);
	} // previousButton_Clicked
	
	void nextButton_Clicked(ActionEvent event) {
		m_tStateMgr.handleUserAction( ACTION_NEXTSTRIP);
	} // nextButton_Clicked
	
	// True if the device reported that it needs calibration
	public boolean needsDeviceCalibration() {
		return m_bNeedsCalibration;
	} // needsDeviceCalibration
	
	public boolean isAcceptButtonClicked() {
		return m_bAcceptClicked;
	} // isAcceptButtonClicked
	
	// Returns the measurement data, or null if not accepted
	public EFDataContainer getScanData() {
		return m_tMeasData;
	} // getScanData
	
	private String getInstructText() {
		
		String sRetval = "";
	   
		// While the device info is not valid, generic text is shown instead of the per-color
		// prompt.
		if ( !m_tDeviceInfo.isValid()) {
			sRetval = getLocStrings()[15];
		}
		else {
			String sColorName = getIndexedColorName( 100, m_iCurColorID);
			// The localized pattern gets the color name as argument {0}.
			MessageFormat tFmt = new MessageFormat( m_tMeasLocStrings[1]);  
			String[] tArgs = new String[1];
			tArgs[0] = sColorName;
			sRetval = tFmt.format( tArgs);
		} // if device info ready
	   
		return sRetval;
	} // getInstructText
   
	private int getPrintOptsNumPatches( CBInstrPrintOptsPart tInstrPrintOptsPart) {
		return tInstrPrintOptsPart.getNumPatches();
	} // getPrintOptsNumPatches
   
	/**
	 * Any nonzero error code shows its message and beeps. Callers treat true as a failed command
	 * and return to Idle.
	 */
	protected boolean checkCommandError( CBDTP41Event tEvt) {
		int iErr = tEvt.getErrCode();
		if ( iErr != 0 ) {
			showDeviceError( iErr);   
			m_tDensitometer.doBeep( ERROR_BEEP_LENGTH);
			return true;
		}
	
		return false;
	} // checkCommandError
   
	private void showDeviceError( int iErrCode) {
		String sMsg = super.getDeviceErrorString( iErrCode);
		m_tStatusPanel.updateStatus( sMsg);
	} // showDeviceError
	
   	////////////////////////////////////////////////////////////////////
   	////////////////////////////////////////////////////////////////////
   	abstract class MeasDlgState 
   		extends CBDTP41DlgState 
   	{
   		public MeasDlgState( CBDTP41StateManager tMgr) {
   			super( tMgr);
   			// Every state enables Cancel as soon as it is built.
   			m_tCancelButton.setEnabled( true);
   		}
   	
		protected boolean checkCommandError( CBDTP41Event tEvt) {
			return CBDTP41MeasDlg.this.checkCommandError( tEvt);
		} // checkCommandError

   	} // class MeasDlgState extends CBDTP41DlgState
	
   	/////////////////////////////////////
   	class MeasDlgInitState extends CBDTP41InitState {

   		public MeasDlgInitState( CBDTP41StateManager tMgr) {
   			super( tMgr);

			m_tCancelButton.setEnabled( true);
	
			// Reset instructions and status panel, and disable strip buttons
			m_tInstructPanel.setText( getLocStrings()[14]);
			m_tStatusPanel.updateStatus( "");	

			m_tReadButton.setLabel( m_tMeasLocStrings[2]);
			m_tReadButton.setEnabled( false);
			m_tPreviousButton.setEnabled( false);
			m_tNextButton.setEnabled( false);
			m_tAcceptButton.setEnabled( false);	
			
			// The controls are reset before doFirstStep runs, so the first device command starts
			// from a clean panel.
			repaint();
			
			// do here to ensure all local ref variables are set
   			doFirstStep();
   		} // ctor

		protected CBDTP41Densitometer getDensitometer() {
			return m_tDensitometer;
		} // getDensitometer

		protected CBDTP41Info getDeviceInfo() {
			return m_tDeviceInfo;
		} // getDeviceInfo

		protected CBDTP41DlgState newIdleState( CBDTP41StateManager tMgr) {
			return new MeasDlgIdleState( tMgr);
		} // newIdleState

		protected void setStatusMessage( String sMsg) {	
			m_tStatusPanel.updateStatus( sMsg);
		} // setStatusMessage

		protected boolean checkCommandError( CBDTP41Event tEvt) {
			return CBDTP41MeasDlg.this.checkCommandError( tEvt);
		} // checkCommandError
   		
   	} // class MeasDlgInitState extends CBDTP41InitState
   	
	/////////////////////////////////////
   	class MeasDlgIdleState extends MeasDlgState {

   		public MeasDlgIdleState( CBDTP41StateManager tMgr) {
   			super( tMgr);
   			
   			updateControls();
   		} // ctor

		public synchronized CBDTP41DlgState doNextStep() {
	
				// Cancelling rebuilds Idle in place, and its constructor recomputes every button.
				if ( hasUserCancelled()) {
					// Restart this state in place due to cancellation
					return new MeasDlgIdleState( getStateMgr());
				}
				else {
					CBDTP41DlgState tNextState = this;	// default is stay in place
	
					// What did the user do
					if ( hasUserAction()) {
	                
						switch( getLastUserAction()) {
							case ACTION_READSTRIP:
								// Read goes back to Init when the device info has become invalid.
								if ( !m_tDeviceInfo.isValid() ) { // Device status must have changed.
									tNextState = new MeasDlgInitState( getStateMgr());
								} else {
									// The strip is cleared before it is re-read, so Next and
									// Accept stay off until the new reading passes validation.
									m_PatchStatus[ getStripIndex( 100, m_iCurColorID)] = false;	
									m_tStatusPanel.updateColorProgress( m_PatchStatus);
									tNextState = new MeasDlgStripInitState( getStateMgr());
								} // else can measure
								break;
		    
							case ACTION_PREVSTRIP:
								{
									int iPrevColorID = CBDTP41MeasDlg.this.getPreviousColorID( 
													100, m_iCurColorID);
									// A neighbour ID of 0 means the first or last color; the
									// current color then stays unchanged.
									if ( iPrevColorID != 0 ) { // there's a previous
										m_iCurColorID = iPrevColorID;
										updateControls();
										m_tStatusPanel.updateStatus( "");
									}
								} // previous block
								break;
	
							case ACTION_NEXTSTRIP:
								{ // next block for compiler scope
									int iNextColorID = CBDTP41MeasDlg.this.getNextColorID( 
													100, m_iCurColorID);
									if ( iNextColorID != 0 ) { // there's a next
										m_iCurColorID = iNextColorID;
										updateControls();
										m_tStatusPanel.updateStatus( "");
									}
								} // next block
								break;
	      
							default:
								break;
						} // switch
					} // if hasUserAction
					
					return tNextState;
				} // else not cancelled
			} // doNextStep
			
   		private void updateControls() {
   			
   			m_tInstructPanel.setText( getInstructText());
   			m_tReadButton.setLabel( m_tMeasLocStrings[2]);
   			m_tReadButton.setEnabled( true);
   			// Focus goes to Read so the default key triggers the next measurement.
   			m_tReadButton.requestFocus();
   			m_tPreviousButton.setEnabled( (m_iCurColorID != 1));
   			
   			// only enable Next if the current strip has been measured
   			int stripIndex = getStripIndex( 100, m_iCurColorID);
   			
   			// Next needs the current strip to be measured and the current color not to be the last
   			// one (4).
   			m_tNextButton.setEnabled( m_PatchStatus[stripIndex] && (m_iCurColorID != 4));
   			// Accept is enabled only when all four flags are true.
   			boolean bEnabled = true;
			for( int ii = 0; ii < m_PatchStatus.length; ii++) {
				bEnabled &= (m_PatchStatus[ii] == true);
			}
			m_tAcceptButton.setEnabled( bEnabled);  
			
			repaint();

   		} // updateControls
   		
   	} // class MeasDlgIdleState extends MeasDlgState
   	
	/////////////////////////////////////
   	abstract class MeasDlgStripState 
   		extends MeasDlgState 
   	{
   		
   		/**
   		 * Navigation and Accept stay off for the whole strip sequence, and each subclass sets Read
   		 * as it needs.
   		 */
   		public MeasDlgStripState( CBDTP41StateManager tMgr) {
   			super( tMgr);
   			
   			// While a strip is being measured, only Cancel and Read stay usable;
   			// pressing Read again cancels the measurement in progress.
	   			
   			m_tPreviousButton.setEnabled( false);
   			m_tNextButton.setEnabled( false);
   			m_tAcceptButton.setEnabled( false);
   		} // ctor
   	
   		////// Common functions used below
   		
		protected boolean hasUserCancelled() {
			// A Read press during any strip state counts as a cancel request, on top of the base
			// class's own cancel.
			return ( getLastUserAction() == CBDTP41MeasDlg.this.ACTION_READSTRIP) ||
				   super.hasUserCancelled();
		} // hasUserCancelled
	
		protected void updateColorStatus( String sMessage) {
			
			MessageFormat tFmt = new MessageFormat( sMessage);
			String sColorName = getIndexedColorName( 100, m_iCurColorID);
			String[] tArgs = new String[1];
			tArgs[0] = sColorName;
			
			String sStatus = tFmt.format( tArgs);
			m_tStatusPanel.updateStatus( sStatus);	
		} // updateColorStatus

   		protected boolean handleNeedsCalibError( CBDTP41Event tEvt) {
   			// Only the low seven bits of the error code are compared, so the high bit does not
   			// matter.
   			if ( (tEvt.getErrCode() & 0x7f) == 40) {
				// Only beep once for the calibration request
				if ( ! CBDTP41MeasDlg.this.m_bNeedsCalibration ) {
		            
					// The flag is set before the beep so a second calibration error skips the beep
					// and the wait. needsDeviceCalibration reports it after the dialog closes.
					CBDTP41MeasDlg.this.m_bNeedsCalibration = true;
			   
					m_tDensitometer.doBeep( ERROR_BEEP_LENGTH);
					// Waits as long as the beep length that was requested before closing the
					// dialog.
					try {
						Thread.sleep( 1500);
					}
					catch( InterruptedException tIE) {
						// play it off
					}
				} // if we still think we don't need cal
		
				// behave like we were cancelled so things get unwound correctly
				cancelButton_Clicked( null);
   				
   				// True tells the caller to stay in its state; the dialog is already being shut
   				// down.
   				return true;
   			} // if needscalib error
   			
   			return false;
   		} // handleNeedsCalibError
    		
   	} // class MeasDlgStripState extends MeasDlgState
   	
	/////////////////////////////////////
   	class MeasDlgStripInitState extends MeasDlgStripState {
		
   		public MeasDlgStripInitState( CBDTP41StateManager tMgr) {
   			super( tMgr);

   			m_tReadButton.setLabel( m_tMeasLocStrings[3]);
   			m_tReadButton.setEnabled( true);
   			repaint();
   			
   			updateColorStatus( m_tMeasLocStrings[11]);

			// The device is set up for the current color and the patch count from the print
			// options.
			m_tDensitometer.doStripSetup( m_iCurColorID, m_iNumPatches);
   		} // ctor

		public synchronized CBDTP41DlgState doNextStep() {

			// Look out for a Calibration error first thing - that's how new cal happens.

			if ( m_bNeedsCalibration ) {
				// Once calibration is flagged, this state ignores all further input and events.
				return this;	// just play dead since we're about to shut down
			} // if shutting down
			else if ( hasUserCancelled()) { // Abort if requested
				return new MeasDlgStripCancellingState( getStateMgr());
			}
			else {
				CBDTP41DlgState tNextState = this;	// default is stay in place

				if ( hasDeviceEvent() ) {
					CBDTP41Event tEvt = getLastDeviceEvent();

					// Do common checks and handling for device errors
					if ( handleNeedsCalibError( tEvt)) {	// check calibration here since every cmd could give it
		   				// The calibration error is checked before the generic error, so it never
		   				// shows as a plain device error.
		   				return this;	
					}
					else if ( checkCommandError( tEvt)) {
						return new MeasDlgIdleState( getStateMgr());
					} 
					
					tEvt.getData();
					switch ( tEvt.getCmdID()) {
							
							// Only reply 11 moves on to scanning; any other reply keeps this state
							// waiting.
							case CBDTP41Event.CMD_STRIP_SETUP: {
							tNextState = new MeasDlgStripScanState( getStateMgr());
						}
						break;

						default:
							break;
					} // switch on evt cmd id
				} // if device event
				
				return tNextState;
			} // else proceeding in regular order
		} // doNextStep
   		
   	} // class MeasDlgStripInitState extends MeasDlgStripState 
	
	/////////////////////////////////////
   	class MeasDlgStripScanState extends MeasDlgStripState {
		
   		public MeasDlgStripScanState( CBDTP41StateManager tMgr) {
   			super( tMgr);

   			updateColorStatus( m_tMeasLocStrings[12]);

			// Measurements are requested when the state is built; reply 12 moves on to processing.
			m_tDensitometer.doRequestMeasurements();
   		} // ctor

		public synchronized CBDTP41DlgState doNextStep() {

			if ( hasUserCancelled()) { // Abort if requested
				return new MeasDlgStripCancellingState( getStateMgr());
			}
			else {
				CBDTP41DlgState tNextState = this;	// default is stay in place

				if ( hasDeviceEvent() ) {
					CBDTP41Event tEvt = getLastDeviceEvent();

					// Do common checks and handling for device errors
					if ( handleNeedsCalibError( tEvt)) {	// check calibration here since every cmd could give it
		   				return this;	
					}
					else if ( checkCommandError( tEvt)) {
						return new MeasDlgIdleState( getStateMgr());
					}
					
					tEvt.getData();
					switch ( tEvt.getCmdID()) {
						
						case CBDTP41Event.CMD_REQUEST_MEASUREMENT: {
							tNextState = new MeasDlgStripProcessState( getStateMgr());
						}
						break;
						
						default:
							break;
					} // switch on evt cmd id
				} // if device event
				
				return tNextState;
			} // else proceeding in regular order
		} // doNextStep
   		
   	} // class MeasDlgStripScanState extends MeasDlgStripState   	

	/////////////////////////////////////
   	class MeasDlgStripProcessState extends MeasDlgStripState {
		
   		public MeasDlgStripProcessState( CBDTP41StateManager tMgr) {
   			super( tMgr);

   			updateColorStatus( m_tMeasLocStrings[12]);

			m_tDensitometer.doTransmitDensities();
   		} // ctor

		public synchronized CBDTP41DlgState doNextStep() {

			// Unlike the earlier strip states, a cancel here goes straight to Idle without sending
			// an abort.
			if ( hasUserCancelled() ) {
				return new MeasDlgIdleState( getStateMgr());
			}
			else {
				CBDTP41DlgState tNextState = this;	// default is stay in place

				if ( hasDeviceEvent() ) {
					CBDTP41Event tEvt = getLastDeviceEvent();
	
					// Do common checks and handling for device errors
					if ( handleNeedsCalibError( tEvt)) {	// check calibration here since every cmd could give it
		   				return this;	
					}
					else if ( checkCommandError( tEvt)) {
						return new MeasDlgIdleState( getStateMgr());
					}

					Object tData = tEvt.getData();
					switch ( tEvt.getCmdID()) {
							
						case CBDTP41Event.CMD_TRANSMIT_DENSITIES:
							{
								updateColorStatus( m_tMeasLocStrings[14]);
											
								boolean bAllColorsScanned = false;
									
								// The reply data for event 14 must be a float[][] of per-filter
								// density arrays, one array per filter.
								float[][] tColorData = (float[][])tData;
								boolean bValidData = false;
							      
								if (tColorData != null) {
									bValidData = validateStrip(tColorData, m_iCurColorID, m_iNumPatches);
								} // if colorData
										   
								if (bValidData) {
										   	
									// Create a spline data object from the data and store it for later
									m_tSplines[ m_iCurColorID - 1] = makeSpline(tColorData, m_iCurColorID);
										   	
									// Advance colors - automatic add mode
									m_PatchStatus[ getStripIndex( 100, m_iCurColorID)] = true;
									// Set before the color advances, so the message names the
									// strip just read.
									updateColorStatus( m_tMeasLocStrings[16]);	// Job done for this strip
									m_tStatusPanel.updateColorProgress( m_PatchStatus);

									int iNextColorID = CBDTP41MeasDlg.this.getNextColorID( 
																100, m_iCurColorID);
									// Next ID 0 means this was the last color, and the current
									// color then stays there.
									bAllColorsScanned = (iNextColorID == 0);
										   	
									// If not done, move on to the next color
									if ( !bAllColorsScanned ) {
										m_iCurColorID = iNextColorID;
									} // if not done
											   	
								} // if valid strip data
								else {
									// A rejected strip leaves its flag false and its color
									// current, so Read can simply be pressed again.
									updateColorStatus( m_tMeasLocStrings[13]);
									m_tDensitometer.doBeep( ERROR_BEEP_LENGTH);
								} // if strip not valid			
											
								// Idle follows whether the strip was valid or not.
								tNextState = new MeasDlgIdleState( getStateMgr()); 
							} // case transmit densities - next block
							break;
							
						default:
							break;
					} // switch on evt cmd id
				} // if device event
				
				return tNextState;
			} // else just proceed normally
		} // doNextStep
		
		private boolean validateStrip(float[][] tColorData, int iColorID, int iNumPatches)
		{
			// Color 4 is accepted without any checks.
			if (iColorID == 4)
			{
				return true;
			}
		   	
			int iStripIndex = CBDTP41Densitometer.getColorStripIndex( m_iCurColorID);
			if (iStripIndex >= tColorData.length) {
				return false;
			}
		
			float[] tFilterData = (float[])tColorData[iStripIndex];
			if (tFilterData == null) {
				return false;
			}
		   	
			// A strip whose length differs from the patch count in the print options is rejected.
			if (tFilterData.length != iNumPatches) {
				return false;
			}
		   	
			///////////////////////////////////////////////
			// Test max density
			///////////////////////////////////////////////
			float[] tFilterMax = new float[ 4];
		   	
			// get the max density for each strip
			for (int iFilter = 0; iFilter < tColorData.length; iFilter++)
			{
				// Each filter's peak is its largest value, with a floor of 0.
				tFilterMax[iFilter] = getStripMaxDensity( (float [])tColorData[iFilter]);
			}
		   	
			// check that filter for the color has max density
			// greater than the density for all other filters
			float tStripMax = tFilterMax[iStripIndex];
			// The strip's own filter must have a peak no lower than any other filter; ties pass.
			// Example: peaks 1.4/0.6/0.3/0.5 pass for slot 0, but a second value of 1.5 fails.
			for (int iFilter = 0; iFilter < tColorData.length; iFilter++)
			{
				//// -- there is an assumption that the measurement
				//// device always returns a set of filter values
				//// in cyan, magenta, yellow, black
				//// this may need to be revisited if that assumption
				//// is incorrect
				if (tFilterMax[iFilter] > tStripMax)
				{
					return false;
				}
			}
		   
			return true;
		} // validateStrip
		
		private float getStripMaxDensity(float[] tFilterData)
		{
			float fMaxVal = 0;
			for (int iPatch = 0; iPatch < tFilterData.length; iPatch++)
			{
				float fVal = tFilterData[iPatch];
				if (fVal > fMaxVal) {
					fMaxVal = fVal;
				}
			}
		
			return fMaxVal;
		} // getStripMaxDensity
	
		private CBServerSpline makeSpline(float[][] tColorData, int iColorID)
		{
			// X positions per patch. The 18-, 21- and 34-entry tables are chosen by strip length,
			// so a strip must not have more patches than the table it maps to.
			double DENS_XVAL_TABLE_NORM [] = { 0.0, 
                                      0.003921568627450980,
                                      0.011764705882352941,
                                      0.023529411764705882,
                                      0.039215686274509800,
                                      0.058823529411764705,
                                      0.082352941176470590,
                                      0.109803921568627450,
                                      0.156862745098039200,
                                      0.215686274509803930,
                                      0.274509803921568650,
                                      0.333333333333333300,
                                      0.392156862745098030,
                                      0.450980392156862750,
                                      0.509803921568627400,
                                      0.568627450980392100,
                                      0.627450980392156900,
                                      0.705882352941176500,
                                      0.803921568627451000,
                                      0.901960784313725500,
                                      1.0},
                       
                       DENS_XVAL_TABLE_LONG [] = { 0.0, 
                                      0.003921568627450980,
                                      0.011764705882352941,
                                      0.019607843137254900,
                                      0.031372549019607840,
                                      0.039215686274509800,
                                      0.050980392156862744,
                                      0.058823529411764705,
                                      0.070588235294117650,
                                      0.078431372549019600,
                                      0.090196078431372550,
                                      0.101960784313725490,
                                      0.109803921568627450,
                                      0.121568627450980390,
                                      0.141176470588235300,
                                      0.160784313725490200,
                                      0.180392156862745100,
                                      0.2,
                                      0.250980392156862740,
                                      0.301960784313725470,
                                      0.349019607843137240,
                                      0.4,
                                      0.450980392156862750,
                                      0.498039215686274500,
                                      0.549019607843137300,
                                      0.6,
                                      0.650980392156862800,
                                      0.701960784313725400,
                                      0.749019607843137300,
                                      0.8,
                                      0.850980392156862700,
                                      0.898039215686274500,
                                      0.949019607843137200,
                                      1.0},
                       
                         DENS_XVAL_TABLE_DI [] = { 0.,0.,0.,0.,0.,0.,0.,0.,0.,0.,
							                          	 0.,0.,0.,0.,0.,0.,0.,1.},
                                      
                         DENS_XVAL_TABLE [];

			CBServerSpline tSpline = null;
			
			// The spline takes its Y values from the filter slot for the current color only.
			final int iStripIndex = CBDTP41Densitometer.getColorStripIndex( m_iCurColorID);
			float[] tStripData = tColorData[iStripIndex];
		   	
			tSpline = new CBServerSpline( iColorID);
			int iNumPoints = 0, iPoint = 0;

			DENS_XVAL_TABLE = null;
		   
			// pick the x value table matching the number of patches on the strip
			iNumPoints = tStripData.length;
			if( iNumPoints == 18)
			{ 
				DENS_XVAL_TABLE = DENS_XVAL_TABLE_DI;
			}
			else if ( iNumPoints == 21) { 
				DENS_XVAL_TABLE = DENS_XVAL_TABLE_NORM;
			} else  {
				// Any length other than 18 or 21 uses the 34-entry table.
				DENS_XVAL_TABLE = DENS_XVAL_TABLE_LONG;
			}
		   
			for( iPoint = 0; iPoint < iNumPoints; iPoint++) {
				float fValX = (float)DENS_XVAL_TABLE[iPoint];
				// The patch order is reversed. With 21 patches, point 0 takes patch 20 at x 0.0,
				// and point 20 takes patch 0 at x 1.0.
				float fValY = tStripData[ (iNumPoints - iPoint - 1)];
				CBServerPoint tPoint = new CBServerPoint( fValX, fValY);
				tSpline.addPoint( tPoint);
			} 

			return tSpline;
		} // makeSpline( float[][], int)
		
   	} // class MeasDlgStripProcessState extends MeasDlgStripState
   	
	/////////////////////////////////////
   	class MeasDlgStripCancellingState extends MeasDlgStripState {

   		public MeasDlgStripCancellingState( CBDTP41StateManager tMgr) {
   			super( tMgr);

   			// Read is disabled so it cannot be pressed again while the abort is in progress.
   			m_tReadButton.setEnabled( false);
   			repaint();
   			
   			updateColorStatus( m_tMeasLocStrings[15]);

			// Abort the measurement; the replies are handled in doNextStep() below.
			m_tDensitometer.doAbortMeasurements();
   		} // ctor

		/**
		 * Cancels and device errors are not checked here; only the replies 0 and 13 are acted on.
		 */
		public synchronized CBDTP41DlgState doNextStep() {

			CBDTP41DlgState tNextState = this;	// default is stay in place
		
			if ( hasDeviceEvent() ) {
				CBDTP41Event tEvt = getLastDeviceEvent();
			
				tEvt.getData();
				switch ( tEvt.getCmdID()) {
						
					case CBDTP41Event.CMD_RESET:
						{
							// status reply: the abort was accepted, go back to Idle state
							updateColorStatus( m_tMeasLocStrings[17]);
							tNextState = new MeasDlgIdleState( getStateMgr());
						} // case status query - next block
						break;
						
					// On reply 13 a reset is sent and the state keeps waiting for reply 0.
					case CBDTP41Event.CMD_ABORT: {
							// reset reply - force the instrument reset out
							m_tDensitometer.doResetInstrument();
						}
						break;	

					default:
						break;
					
				} // switch on evt cmd id
			} // if device event
			
			return tNextState;
		} //doNextStep

	}

}
