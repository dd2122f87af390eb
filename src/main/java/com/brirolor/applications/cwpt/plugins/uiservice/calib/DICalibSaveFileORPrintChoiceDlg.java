/*
 * Modal dialog that asks whether calibration records go to the default printer or to a file, then
 * passes the choice to the storage handler. The constructor places a label, two grouped radio
 * buttons and OK and Cancel buttons at fixed pixel positions with no layout manager. One shared
 * listener serves both buttons: OK hides the dialog, runs the chosen print call under a wait
 * cursor and disposes it, while Cancel only hides and disposes it.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class DICalibSaveFileORPrintChoiceDlg extends JDialog {

	private JLabel m_PrintOptLabel;

	private Font m_Font;

	private JRadioButton m_DefualtPrint, m_PrintToFile;
	private CustomJButton m_OK,m_Cancel;
	/**
	 * Dialog size in pixels; HEIGHT is not final because the constructor may enlarge it before
	 * setSize.
	 */
	private int WIDTH = 360;
	private int HEIGHT = 160;

	private ButtonGroup Group1;

	private String[] commonString = EFStringResMgr.getLocalizedStrings(0);

	/**
	 * Entries 0 to 3 are read (title, prompt and both radio labels), so the array needs at least
	 * four strings.
	 */
	private String[] locString = DICalibResMgr.getLocalizedStrings(9);

	private DICalibDataStorageHandler m_DataStorangeHdlr;

	private JFrame parentFrame = null;

	public DICalibSaveFileORPrintChoiceDlg(JFrame parent, DICalibDataStorageHandler datastoreHandlr)
	{
		super(parent, true);
		m_DataStorangeHdlr = datastoreHandlr;

		String mOSName = System.getProperty("os.name");

		// Windows XP needs a slightly taller dialog
		if (mOSName.indexOf("Windows XP") != -1)
		{
			// On Windows XP the height becomes 170 instead of 160.
			HEIGHT +=10;
		}
		
		setSize(WIDTH,HEIGHT);
		setLocationRelativeTo(parent);
		setResizable(false);
		parentFrame = parent;

		setTitle(locString[0]);
		m_Font = new Font("Dialog", Font.PLAIN, 12);
		int yPos;

		//reset the LayoutManager
		getContentPane().setLayout(null);
		// Rows run down from y 22: the label at 22, the radio buttons at 44 and 66, and the
		// buttons at 98 after a wider 32-pixel gap.
		yPos = 22;
		m_PrintOptLabel = new JLabel(locString[1]);
		m_PrintOptLabel.setFont(m_Font);
		getContentPane().add(m_PrintOptLabel);
		m_PrintOptLabel.setBounds(20,yPos,336,20);   

		Group1 = new ButtonGroup();

		yPos+= 22;
		// Default-printer output starts selected, so pressing OK without changing anything prints
		// there.
		m_DefualtPrint = new JRadioButton(locString[2],true);
		m_DefualtPrint.setBounds(90,yPos,336,20);   
		m_DefualtPrint.setFont(m_Font);
		getContentPane().add(m_DefualtPrint);

		yPos+= 22;

		m_PrintToFile =  new JRadioButton(locString[3],false);
		m_PrintToFile.setBounds(90,yPos,336,20);   
		m_PrintToFile.setFont(m_Font);
		getContentPane().add(m_PrintToFile);

		// Grouping makes the radio buttons exclusive, so peformPrintAction only has to test one of
		// them.
		Group1.add(m_DefualtPrint);
		Group1.add(m_PrintToFile);

		yPos += 32;

		m_OK = new CustomJButton();
		m_OK.setLabel(commonString[0]);
		m_OK.setFont(m_Font);
		getContentPane().add(m_OK);

		m_Cancel = new CustomJButton();
		m_Cancel.setLabel(commonString[1]);
		m_Cancel.setFont(m_Font);
		getContentPane().add(m_Cancel);

		// macOS puts Cancel left and OK right, other systems the reverse; both use Cancel's
		// preferred width, so with a width of 80 the right button starts at 85+30+80 = 195.
		if(SystemConfiguration.isMacOS()){
			m_Cancel.setBounds(85,yPos,m_Cancel.getPreferredSize().width,23);
			m_OK.setBounds(85+30+m_Cancel.getPreferredSize().width,yPos,m_Cancel.getPreferredSize().width,23);
		}
		else{	
			m_OK.setBounds(85,yPos,m_Cancel.getPreferredSize().width,23);
			m_Cancel.setBounds(85+30+m_Cancel.getPreferredSize().width,yPos,m_Cancel.getPreferredSize().width,23);
		}

		ActionEventHandler handler = new ActionEventHandler();
		m_OK.addActionListener(handler);
		m_Cancel.addActionListener(handler);
	}

	private void peformPrintAction()
	{
		this.setVisible(false);
		//Should start wait cursor
		EFWaitCursor cur = new EFWaitCursor(parentFrame);
		if(m_DefualtPrint.isSelected())
		{
			m_DataStorangeHdlr.performPrintRecordsToDefaultPrinter();
		}
		else
		{
			m_DataStorangeHdlr.performPrintRecordsToFile();
		}
		//removing wait cursor
		cur.setDefault();
		dispose();
	}

	/**
	 * <P><B>Purpose:</B> Perform cancel action for this dialog. If the dialog is visible,
	 * it is hidden and disposed.
	 */   
	private void performCancelAction() {
		if (isVisible()) {
			setVisible(false);
			dispose();
		}
	}

	class ActionEventHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			Object obj = evt.getSource();
			if(obj == m_OK)
			{
				peformPrintAction();
			}
			// This runs for both buttons; after OK the dialog is already hidden, so the isVisible
			// check makes this call do nothing.
			performCancelAction();
		}
	}
}
