/*
 * Builds a print-options dialog with absolute positioning, and its content depends on a display
 * mode. Mode 1 shows a page-type list, a device list and Print/Cancel; any other mode adds an
 * output-device list, two calibration radio buttons and an explanatory label, and makes the window
 * 80 pixels taller. The constructor loads localized strings, builds, positions and wires the
 * components, then shows the dialog itself, so constructing it displays it. Print in mode 1 opens
 * the measurement dialog, and Cancel disposes the dialog.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class DIPrintOptionsDlg extends JDialog
{

	// resource strings
	private String[] locString  = null;
	private String[] commonString = null;
	private String[] errorString = null;

	private Font m_font;

	private JLabel m_PageTypeLbl;
	private SteppedComboBox m_PageTypeCombo;

	private JLabel m_ImgSetterOrOutptuLbl;
	private SteppedComboBox m_ImgSetterOrOutputCombo;

	private JLabel m_OutptutDeviceLbl;
	private SteppedComboBox m_OutptutDeviceCombo;

	private JRadioButton m_UncalibRB;
	private JRadioButton  m_CalibRB;
	private JLabel m_UncalibInfoLbl;
	private JLabel m_CalibInfoLbl;

	private CustomJButton m_PrintBtn;
	private CustomJButton m_CancelBtn;

	private  Container contentpane;

	/**
	 * Lets setVisible centre the dialog only the first time it is shown.
	 */
	private boolean m_firstTime = true;

	/**
	 * 1 selects the compact layout; any other value creates the extra output-device and
	 * calibration controls, which stay null in mode 1, so each use of them is guarded by the same
	 * mode test.
	 */
	private  int m_DisplayMode = 1;

	private DICalibMainFrame m_MainFrame;

	private final static int WIDTH = 300;
	/**
	 * Not final: the constructor adds 80 for modes other than 1 only after initUI has laid out the
	 * components using 250, which is why setBoundsToAllComponents moves the buttons down by 80 in
	 * those modes.
	 */
	private int HEIGHT = 250;
	private CBSTDCalibDoc mDoc;
	private DICalibDataManager m_DataMgr;
	private String m_LinId;




	public DIPrintOptionsDlg(  DICalibMainFrame parentFrame, CBSTDCalibDoc aDoc, int displayMode,
			DICalibDataManager a_DataMgr, String linId)
	{
		super(parentFrame);

		locString  = DICalibResMgr.getLocalizedStrings(2);

		commonString = EFStringResMgr.getLocalizedStrings(0);
		errorString = EFStringResMgr.getLocalizedStrings(1);

		m_font = new Font("Dialog", Font.PLAIN, 12);

		contentpane = getContentPane();

		m_DisplayMode = displayMode;

		this.m_MainFrame = parentFrame;

		this.m_DataMgr = a_DataMgr;

		this.m_LinId = linId;

		this.mDoc = aDoc;



		contentpane.setLayout(null);

		initUI();

		setTitle(locString[0]);

		if(displayMode == 1)
		{
			setSize(WIDTH, HEIGHT);
		}
		else
		{
			HEIGHT += 80;

			setSize(WIDTH, HEIGHT);
		}

		// setVisible runs before setResizable, so the first-time centring in the override already
		// uses the adjusted HEIGHT.
		setVisible(true);

		setResizable(false);



	}

	private void initUI()
	{
		m_PageTypeLbl = new  JLabel(locString[1]);
		m_PageTypeLbl.setFont(m_font);

		Vector pageType =  mDoc.getPrintPages();

		m_PageTypeCombo = new SteppedComboBox(pageType);
		m_PageTypeCombo.setFont(m_font);

		contentpane.add(m_PageTypeLbl);
		contentpane.add(m_PageTypeCombo);

		if(m_DisplayMode ==1)
			m_ImgSetterOrOutptuLbl = new JLabel(locString[2]);
		else
			m_ImgSetterOrOutptuLbl = new JLabel(locString[4]);

		m_ImgSetterOrOutptuLbl.setFont(m_font);

		Vector outputDeviceAry = new Vector();


		outputDeviceAry.addElement( "IS1 0001");
		outputDeviceAry.addElement( "IS1 0002");

		m_ImgSetterOrOutputCombo = new SteppedComboBox(outputDeviceAry);

		m_ImgSetterOrOutputCombo.setFont(m_font);

		contentpane.add( m_ImgSetterOrOutptuLbl);
		contentpane.add( m_ImgSetterOrOutputCombo);

		if(m_DisplayMode != 1)
		{
			this.m_OutptutDeviceLbl = new JLabel(locString[5] );
			this.m_OutptutDeviceLbl.setFont(m_font);

			m_OutptutDeviceCombo = new SteppedComboBox();

			m_OutptutDeviceCombo.setFont(m_font);

			this.m_UncalibRB = new JRadioButton(locString[6]);

			this.m_CalibRB = new JRadioButton(locString[7]);

			m_UncalibRB.setSelected(true);

			m_UncalibRB.setFont(m_font);
			m_CalibRB.setFont(m_font);

			ButtonGroup group= new ButtonGroup();

			group.add(m_UncalibRB);
			group.add(m_CalibRB);


			// Wrapping the text in html lets the JLabel break it over several lines inside its 300
			// by 60 bounds.
			m_CalibInfoLbl = new JLabel("<html>"+locString[8]+ "</html>");

			m_CalibInfoLbl.setFont(m_font);

			contentpane.add(this.m_OutptutDeviceLbl);
			contentpane.add(this.m_OutptutDeviceCombo);

			contentpane.add(this.m_UncalibRB);
			contentpane.add(this.m_CalibRB);

			contentpane.add(this.m_CalibInfoLbl);

		}

		this.m_PrintBtn  = new CustomJButton();
		this.m_PrintBtn.setLabel(locString[3]);
		this.m_PrintBtn.setFont(m_font);
		contentpane.add(this.m_PrintBtn);

		this.m_CancelBtn =  new CustomJButton();
		this.m_CancelBtn.setLabel(commonString[1] );
		this.m_CancelBtn.setFont(m_font);
		contentpane.add(this.m_CancelBtn);


		// With a null layout, a component with no bounds has zero size and does not appear, so
		// bounds are set once every component exists.
		setBoundsToAllComponents();
		addEventListeners();

	}

	private void addEventListeners()
	{
		DIPrintOptionsDlg.ItemEventHandler itemHandler = new ItemEventHandler();
		m_PageTypeCombo.addItemListener(itemHandler);
		this.m_ImgSetterOrOutputCombo.addItemListener(itemHandler);

		DIPrintOptionsDlg.ActionEventHandler actionHandler = new ActionEventHandler();

		if(m_DisplayMode != 1)
		{
			m_UncalibRB.addActionListener(actionHandler);
			m_CalibRB.addActionListener(actionHandler);
		}

		m_PrintBtn.addActionListener(actionHandler);
		this.m_CancelBtn.addActionListener(actionHandler);

		addWindowListener(new WindowEventHandler(this));

	}

	class ItemEventHandler implements ItemListener
	{

		public void itemStateChanged(ItemEvent event)
		{
			Object object = event.getSource();

			if(object == m_PageTypeCombo)
			{

			}
			else if (object == m_ImgSetterOrOutputCombo)
			{

			}
		}


	}

	class ActionEventHandler implements  ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();

			if ( object == m_UncalibRB)
			{
				m_CalibInfoLbl.setText("<html>"+ locString[8]+"</html>");
			}
			else  if ( object == m_CalibRB)
			{
				m_CalibInfoLbl.setText("<html>"+ locString[9]+"</html>");
			}
			else if( object == m_PrintBtn)
			{
				performPrint(event);
			}
			else if ( object ==  m_CancelBtn)
			{
				performCancelAction(event);
			}

		}// actionPerformed()

		/**
		 * In mode 1 the frame's selected device must be non-null, because equals is called on it.
		 * For CCDot4 the external software is launched before the measurement dialog opens, and
		 * other devices open the dialog directly. The console message prints in every mode, and
		 * this dialog stays open.
		 */
		private void performPrint(ActionEvent ae)
		{
			// The measurement dialog is opened in display mode 1 only
			if(m_DisplayMode == 1)
			{
				if(m_MainFrame.getSelectedDevice().equals("CCDot4"))
				{
					//Launch KeyMagic
					m_MainFrame.launchKeyMagicSoftware();

					//launch the dialog
					new DILnrMeasureDlg(m_DataMgr, m_LinId, m_MainFrame);
				}
				else
				{
					new DILnrMeasureDlg(m_DataMgr, m_LinId, m_MainFrame);
				}
			}
			System.out.println("printing linearization set ....");
		}

		private void performCancelAction(ActionEvent ae)
		{
			dispose();
		}

	}// AE Handler


	public void setVisible(boolean b){

		// Centres using the literal 300 (equal to WIDTH) and the current HEIGHT; for example, in a
		// mode other than 1 on a 1920 by 1080 screen, the 300 by 330 dialog goes to (810, 375).
		if( b & m_firstTime){
			Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension dim2 = new Dimension(300,HEIGHT);
			setLocation((dim1.width - dim2.width)/2,
					(dim1.height - dim2.height)/2);
		}// if

		super.setVisible(b);

		// The flag is cleared only after the first showing, so a later hide and show keeps the
		// dialog's current location.
		if( b & m_firstTime)
			m_firstTime = false;
	}// setVisible()


	public void paint(Graphics g){

		super.paint(g);

		Color bkColor = getBackground();

		int x1,x2,y,w;
		x1 = 5;
		x2 = w = getSize().width - 10;

		y = getSize().height - 53 - getInsets().bottom;
		g.setColor(bkColor.darker());
		g.drawLine(x1,y,x2,y);
		g.setColor(bkColor.darker().darker());
		y = y + 1;
		g.drawLine(x1, y, w, y);
		g.setColor(bkColor.brighter());
		y = y + 2;
		g.drawLine(x1, y, w, y);

	}


	public void setBoundsToAllComponents()
	{
		// Rows stack in 20-pixel steps with 10-pixel gaps between groups. The page-type label and
		// combo sit at y 10 and 30, and the device label and combo at 60 and 80. In the wider
		// mode, the output-device pair sits at 110 and 130, the radio buttons at 165 and the info
		// label at 190.
		int locX = 15;
		int locY = 10;
		int lblWidth = 100;
		int componantHt = 20;
		int cigLabelWidth =  255;

		int xGap = 6;
		int yGap = 10;

		// page Type Lbl
		m_PageTypeLbl.setBounds(locX, locY, lblWidth, componantHt);
		// below page type lbl
		this.m_PageTypeCombo.setBounds((locX) , locY + componantHt, cigLabelWidth, componantHt);

		// imagesetter / output type lbl
		this.m_ImgSetterOrOutptuLbl.setBounds( locX, locY + 2 * componantHt + yGap, lblWidth, componantHt);
		// below imagesetter / output type lbl
		this.m_ImgSetterOrOutputCombo.setBounds((locX) , locY + 3 * componantHt + yGap, cigLabelWidth, componantHt);

		if(m_DisplayMode != 1)
		{
			this.m_OutptutDeviceLbl.setBounds(locX, locY + ( 4 * componantHt) + 2 * yGap, lblWidth,componantHt);

			this.m_OutptutDeviceCombo.setBounds((locX), locY + (5 * componantHt) + 2 * yGap, cigLabelWidth, componantHt);

			this.m_UncalibRB.setBounds((locX + 20), locY + ( 6 * componantHt) + 3 * yGap + 5, 100, componantHt);

			this.m_CalibRB.setBounds((locX + 130), locY +( 6 * componantHt) + 3 * yGap + 5, 100, componantHt);

			this.m_CalibInfoLbl.setBounds(locX, locY + ( 6 * componantHt) + 6 * yGap , 300, 60);
		}

		// HEIGHT is still 250 when this runs from the constructor, giving lastY = 250 - 10 - 40 -
		// 15 = 185. Mode 1 places the buttons there at x 75 and 175; other modes place them at y
		// 265 and x 85 and 185 to fit the 330-pixel window.
		int lastY = HEIGHT - yGap - 2 * componantHt -  15 ;

		 int btnWidth = 90;
		 int btnHt = 25;

		 if(this.m_DisplayMode == 1)
		 {
			 this.m_PrintBtn.setBounds((locX + lblWidth - 40), lastY, btnWidth, btnHt);

			 this.m_CancelBtn.setBounds((locX + 2*lblWidth - 40), lastY, btnWidth, btnHt);
		 }
		 else
		 {
			 m_PrintBtn.setBounds((locX + lblWidth - 30), lastY + 80, btnWidth, btnHt);

			 this.m_CancelBtn.setBounds((locX + 2 * lblWidth - 30), lastY + 80, btnWidth, btnHt);
		 }


	}



	static class WindowEventHandler extends WindowAdapter
	{

		/**
		 * Only reads the event source; closing is left to the JDialog default close operation,
		 * which hides the window without disposing it.
		 */
		public void  windowClosing(WindowEvent ev){

			ev.getSource();
		}

		private final DIPrintOptionsDlg dlg;

		WindowEventHandler( DIPrintOptionsDlg dlg)
		{
			this.dlg = dlg;
		}

	}

	/**
	 * Paints the same etched separator as the dialog's paint override and records the right end of
	 * the line in w.
	 */
	private static class DIPrintOptionsContentPane extends JPanel
	{
		private final DIPrintOptionsDlg dlg;

		int w;
		int h;

		public DIPrintOptionsContentPane(DIPrintOptionsDlg dlg)
		{
			this.dlg = dlg;
			w = 0;
			h =0;
		}

		public void paintComponent(Graphics g)
		{
			super.paintComponent(g);

			Color bkColor = getBackground();

			int x1,x2,y;
			x1 = 5;
			x2 = w = this.getSize().width - 10;

			y = this.getSize().height - 53 - this.getInsets().bottom  ;
			g.setColor(bkColor.darker());
			g.drawLine(x1,y,x2,y);
			g.setColor(bkColor.darker().darker());
			y = y + 1;
			g.drawLine(x1, y, w, y);
			g.setColor(bkColor.brighter());
			y = y + 2;
			g.drawLine(x1, y, w, y);
		}

	}


}
