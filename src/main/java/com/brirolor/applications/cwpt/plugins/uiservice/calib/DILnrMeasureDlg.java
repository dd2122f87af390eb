/*
 * Shows a modal dialog in which the user reviews and edits measured values for one linearization
 * and then saves, clears or discards them. The constructor loads localized strings, builds every
 * component on a null layout and finally calls setVisible(true). Because the dialog is modal, that
 * last call blocks until the dialog is disposed, so all setup must happen before it. Building the
 * UI reads the linearization's media polarity for the heading, sizes the window from the
 * components, then loads stored measure data into the values pane. One shared action handler
 * routes Apply to validation and save, Reset to a confirmation and clear, and Cancel to dispose.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Linearization Measure Dialog
 */
 /*************************************************************************
 * * Class: DILnrMeasureDlg	
 * * Description:
     
 This class gives a user interface to enter values of measure data for 
 linearization.
     
 ************************************************************************/


public class DILnrMeasureDlg extends JDialog {

	/**
	 * Localized string tables filled by the constructor; the UI indexes into them directly, so
	 * each table must hold at least the indices used below.
	 */
	private String[] locString = null; //initiated in the constructor
	private String[] calibString = null;
	private String[] commonString = null; //initiated in the constructor
	private String[] errorString = null; //initiated in the constructor
	private Font m_font;
	private JLabel m_DescriptionLbl;

	private JButton m_ApplyBtn;
	private JButton m_CancelBtn;
	private JButton m_ResetBtn;

	private Container contentpane;
	/**
	 * True until the first show finishes; setVisible uses it to centre the dialog only once.
	 */
	private boolean m_firstTime = true;

	/**
	 * Starting size only: setBoundsToAllComponents may widen WIDTH and always recomputes HEIGHT
	 * before the first show uses both for centring.
	 */
	private int WIDTH = 405;
	private int HEIGHT = 260;

	private int editMode = 0;
	private JFrame m_ParentFrame;

	//Instance variables...
	int pltTypeLblX = 15;

	/**
	 * Holds the editable measure values; every button handler reads from it first.
	 */
	DIGoalOrMeasurePane measureValuesPane;

	private DICalibDataManager m_DataMgr;
	private DICalibMainFrame m_MainFrame;
	private DINewLinearizationData m_LnrData;
	
	private String m_ProfileName;
	private String m_LinId;

	public static void main(String args[]) {
		try {
			UIManager.setLookAndFeel( UIManager.getSystemLookAndFeelClassName());
		} catch( Exception e){
			e.printStackTrace();
		}
	}

	/* Constructor */    
	public DILnrMeasureDlg(DICalibDataManager dataMgr, String linId, JFrame parent) {

		// These tables must be loaded before initUI, which reads them for the heading, button
		// labels and title.
		locString  = DICalibResMgr.getLocalizedStrings(6);
		commonString = EFStringResMgr.getLocalizedStrings(0);
		errorString = EFStringResMgr.getLocalizedStrings( 1 );
		m_font = new Font("Dialog", Font.PLAIN, 12);

		m_LinId = linId;

		m_DataMgr = dataMgr;

		// The parent must be a DICalibMainFrame or this cast throws; the frame is later used for
		// the wait cursor and to refresh labels after a save.
		m_MainFrame = (DICalibMainFrame)parent;

		contentpane = getContentPane();
		contentpane.setLayout(null);
		// initUI relies on the null layout set just above, because it places every component with
		// explicit bounds.
		initUI( );
		setTitle(locString[1]);
		setModal(true);
		setResizable(false);
		// Must stay last: for a modal dialog this call returns only after the dialog is closed.
		setVisible(true);
	}

	/**
	 * Here we initialalise all the user interface. 
	 */    
	private void initUI( ) {
		
		boolean isPositive = false;
		// If the lookup fails, isPositive stays false and the heading shows "(-)".
		try {
			DINewLinearizationData linData = m_DataMgr.getLinearizationData(m_LinId);
			isPositive = linData.isPositiveMedia();
		} catch (Exception e) {
			System.out.println("Exception in getLinearizationData");
		}


		// locString[0] is a MessageFormat pattern whose {0} receives the polarity mark, for
		// example "(+)" for positive media.
		MessageFormat format = new MessageFormat(locString[0]);
		String[] args = new String[1];
		if(isPositive){
			args[0] = "(+)";
		} else{
			args[0] = "(-)";
		}
		String infoMsg = format.format(args);
		m_DescriptionLbl = new JLabel(infoMsg);	  

		m_DescriptionLbl.setFont(m_font);
		contentpane.add(m_DescriptionLbl);

		// Measure values pane ....................................
		measureValuesPane = new DIGoalOrMeasurePane(4);
		contentpane.add(measureValuesPane);

		// Buttons .............................................
        m_ResetBtn = new JButton();
		m_ResetBtn.setLabel(locString[3]);
		m_ResetBtn.setFont(m_font);
		contentpane.add(m_ResetBtn);

 		// Apply Button
		m_ApplyBtn = new JButton( );
		m_ApplyBtn.setLabel(locString[2]);
		m_ApplyBtn.setFont(m_font);
		contentpane.add(m_ApplyBtn);

		// Cancel Button
        m_CancelBtn = new JButton();
		m_CancelBtn.setLabel( commonString[1]);
		m_CancelBtn.setFont(m_font);
		contentpane.add(m_CancelBtn);

		// This order matters: bounds use the preferred sizes of the label and buttons, so they
		// must exist first, and the pane is filled only after it is placed.
		addEventListeners( );
		setBoundsToAllComponents();
		fillData();

	}

	private void fillData() {

		try {
			// The returned 2D array is passed to the pane as is; if loading fails the pane keeps
			// whatever state it was built with.
			float [][] data = m_DataMgr.getMeasLinearData(m_LinId);
			measureValuesPane.setCalibMeasData(data);
			measureValuesPane.setMeasData(0);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception in getting lnr data");
		}
	}

    String getOnlyValue( String key ) {
    
        // Returns the text after the first '='; for "a=b=c" the result is "b=c", and with no '='
        // indexOf gives -1, so the whole key is returned.
        return key.substring( (key.indexOf('=') + 1), key.length() );
    
    }

	/**
	 * This method is used register action listeners with all the
	 * components. all event handling to be done by single listeners
	 * or the listener will check for the cause of the events by
	 * cheking the instance error in the event first and then act 
	 * upon it.
	 */
	private void addEventListeners( ) {

		ActionEventHandler actionHandler = new ActionEventHandler( );

		m_ApplyBtn.addActionListener(actionHandler);
		m_ResetBtn.addActionListener(actionHandler);
		m_CancelBtn.addActionListener(actionHandler);

		addWindowListener(new WindowEventHandler(this));
	}

	/**
	 * A single listener for all three buttons that identifies the button by source identity.
	 */
	class ActionEventHandler implements ActionListener {

		public void actionPerformed(ActionEvent event) {

			Object object = event.getSource();
			// The wait cursor goes on the main frame and is restored at the end of this method.
			EFWaitCursor cur = new EFWaitCursor(m_MainFrame);

			// Pushes the field contents into the pane's data before dispatch, for every button,
			// including Cancel and Reset.
			measureValuesPane.storeLnrMeasData();

			if( object == m_ApplyBtn ) {
				// Nothing is saved unless validation passes; the first argument reflects which
				// density radio button is selected.
				if(measureValuesPane.validateData(measureValuesPane.isDensityRBSelected(), true)) {
					performSave(event);
				}
			} else if(object == m_ResetBtn) {
				performResetAction(event);
			} else if(object == m_CancelBtn) {
				performCancelAction(event);
			}

			cur.setDefault();
		}

		private void performResetAction(ActionEvent ae) {
			int selectedOption = displayRestConfirmDlg();
			// 0 is the index of the first option, commonString[20]; any other answer leaves the
			// fields as they are.
			if(selectedOption == 0) {
				measureValuesPane.clearAllFields();
			}
		}

		private void performCancelAction(ActionEvent ae) {
			dispose();

		}
	}

	/**
	 * WindowListener class for this dialog.
	 */
	static class WindowEventHandler extends WindowAdapter {

		/**
		 * Keeps a reference to the dialog that owns this listener.
		 */
		private final DILnrMeasureDlg dialog;

		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
		} 

		/**
		 * The constructor thet accepts the parent dialog
		 */
		WindowEventHandler(DILnrMeasureDlg dialog) {

			this.dialog = dialog;

		}

	}

	public void setVisible(boolean b) {

		// Centring uses the current WIDTH and HEIGHT; for a 1920x1080 screen and a 405x260 dialog
		// the location is (757, 410).
		if( b & m_firstTime ) {
			Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension dim2 = new Dimension(WIDTH, HEIGHT);
			setLocation(((dim1.width-dim2.width) / 2), ((dim1.height-dim2.height) / 2));
		}

		super.setVisible(b);

		// Runs only after super.setVisible returns, which for this modal dialog is after it
		// closes.
		if (b & m_firstTime) {
			m_firstTime = false;
		}
	}

	/**
	 * This method sets bounf for all the components.
	 */
	public void setBoundsToAllComponents() {

		int nameLblX = 10;
		int nameLblY = 2;

		// The sum of the three button widths plus 50 px margin; with widths 80, 70 and 75 the
		// total is 275, which stays under 405, so WIDTH is unchanged.
		int btnsWidth = m_ResetBtn.getPreferredSize().width + m_ApplyBtn.getPreferredSize().width + m_CancelBtn.getPreferredSize().width + 50;

		if(btnsWidth > WIDTH){
			WIDTH = btnsWidth;
		}
		int nameLblWidth = WIDTH - 30;
		int nameLblHt = m_DescriptionLbl.getPreferredSize().height;

		int nameTFWidth = 160;
	
		int commonHt = 20;
		int gapX = 6;
		int gapY = 10;

		m_DescriptionLbl.setBounds(nameLblX, nameLblY, m_DescriptionLbl.getPreferredSize().width, m_DescriptionLbl.getPreferredSize().height);

		int rows = DICalibMainFrame.getTFRowCount(); 

		// The pane sits directly under the heading and its height grows by 50 px per text-field
		// row; for 4 rows it is 230 px.
		measureValuesPane.setBounds(nameLblX, (nameLblY + nameLblHt), (WIDTH - 10), 30 + (rows * 50));
		
		// Places buttons just below the pane: with a 16 px label and 4 rows, buttonY = 2 + 16 +
		// 200 + 30 = 248.
		int buttonY = nameLblY + nameLblHt + (rows * 50) + 30;

		m_ResetBtn.setBounds(10, buttonY, m_ResetBtn.getPreferredSize().width, (commonHt + 3));

		// On macOS Cancel comes before Apply, elsewhere Apply comes first; in both cases the pair
		// ends 20 px short of WIDTH, since okX + first + 10 + second = WIDTH - 20.
		if( SystemConfiguration.isMacOS()){
			int okX = WIDTH - m_CancelBtn.getPreferredSize().width - m_ApplyBtn.getPreferredSize().width - 30;
			m_CancelBtn.setBounds(okX, buttonY, m_CancelBtn.getPreferredSize().width, (commonHt + 3));
			int cancelX = okX + m_CancelBtn.getPreferredSize().width + 10;
			m_ApplyBtn.setBounds(cancelX, buttonY, m_ApplyBtn.getPreferredSize().width, (commonHt + 3));
		} else {
				int okX = WIDTH - m_CancelBtn.getPreferredSize().width - m_ApplyBtn.getPreferredSize().width - 30;
				m_ApplyBtn.setBounds(okX, buttonY, m_ApplyBtn.getPreferredSize().width, (commonHt + 3));
				int cancelX = okX + m_ApplyBtn.getPreferredSize().width + 10;
				m_CancelBtn.setBounds(cancelX, buttonY, m_CancelBtn.getPreferredSize().width, (commonHt + 3));
		}

	String mOSName = System.getProperty("os.name");

		// With a 16 px label and 4 rows the height is 2 + 16 + 20 + 65 + 200 = 303, plus 10 on
		// Windows XP.
		int contentHeight = nameLblY + m_DescriptionLbl.getPreferredSize().height + commonHt + 65 + rows * 50;

		if(mOSName.indexOf("Windows XP") != -1 ){
			contentHeight += 10; 
		}
		HEIGHT = contentHeight;
		
		setSize(WIDTH, HEIGHT);
	}

	private void updateData() {

	}

	private int displayRestConfirmDlg() {
		String titleText = locString[4];
		String infoText = locString[5];
		String[] options = {commonString[20], commonString[21]};
		// Custom option labels make getValue return one of these strings rather than an integer,
		// so the loop below maps it back to an index.
		JOptionPane pane = new JOptionPane(infoText,JOptionPane.WARNING_MESSAGE,JOptionPane.DEFAULT_OPTION,null,options);

		pane.setFont(m_font);
        Dialog dlg = pane.createDialog(this, titleText);

		// The dialog from createDialog is modal, so show() blocks until the user answers or closes
		// it.
		dlg.show();
		dlg.dispose();

		// Returns 0 or 1 for the chosen option, or 2 when the value is null or matches no option.
		int selectedOption = 2;
		if(pane.getValue() != null){
			int maxCounter = options.length;
			for(int counter = 0; counter < maxCounter; counter++){
				if(options[counter].equals(pane.getValue()))
					selectedOption = counter;
			}		
			return selectedOption; 
		}
		else 
			return selectedOption;

	}

	private void performSave( ActionEvent ae ) {

		try {
			// Stores the pane's measure values and maximum density values under the measure id
			// linked to this linearization.
			m_DataMgr.setMeasData( m_DataMgr.getMeasId(m_LinId) , 
								measureValuesPane.getMeasData(),
							    measureValuesPane.getMaxMeasDensityValues(),
								10 ,
							    2);

			// The main frame is updated and the dialog closed only when saving succeeds; on an
			// exception the dialog stays open.
			m_MainFrame.setTimeUserInstLblsText(true);
			dispose();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception in performSave");
		}

	}
	
}
