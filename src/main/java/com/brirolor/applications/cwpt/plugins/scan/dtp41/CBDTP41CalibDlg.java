package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import com.brirolor.applications.cwpt.plugins.server.CBInstrPrintOptsPart;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;

import javax.swing.JFrame;

/**
 * Modal instrument calibration dialog. It opens its own connection on the given port, initializes
 * the instrument if the passed info is not valid, then on "Read Reference" reads the color
 * reflective reference and calibrates the drive motor. A failed motor calibration asks through
 * CBDTP41MotorFailAlert whether to try again.
 */
public class CBDTP41CalibDlg extends CBDTP41Dialog
	implements CBDTP41EventListenerIntf, CBDTP41StateDlgIntf
{
	public static final int ACTION_READREF = 2;

	private CBDTP41StateManager  m_tStateMgr;
	private CBDTP41Densitometer  m_tDensitometer;
	private CBDTP41Info          m_tDeviceInfo;
	private boolean              m_bCalibrated = false;
	private String[]             m_tCalibLocStrings;

	CBNamedTextPanel             m_tInstructPanel;
	CBDTP41StatusPanel           m_tStatusPanel;
	CustomJButton                m_tReadButton;
	CustomJButton                m_tDoneButton;
	CustomJButton                m_tCancelButton;

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == m_tReadButton)
				readButton_Clicked(event);
			else if ((object == m_tDoneButton) || (object == m_tCancelButton))
				closeButton_Clicked(event);
		}
	}

	static class SymWindow extends WindowAdapter
	{
		private final CBDTP41CalibDlg tCalibDlg;

		SymWindow(CBDTP41CalibDlg tCalibDlg)
		{
			this.tCalibDlg = tCalibDlg;
		}

		public void windowClosing(WindowEvent event)
		{
			if (event.getSource() == tCalibDlg)
				tCalibDlg.dtp41CalibDlg_WindowClosing(event);
		}
	}

	/**
	 * Base of the reading states: a Read press while reading cancels, as Cancel Reference.
	 */
	abstract class CalibDlgState extends CBDTP41DlgState
	{
		public CalibDlgState(CBDTP41StateManager tMgr)
		{
			super(tMgr);
		}

		protected boolean hasUserCancelled()
		{
			return (getLastUserAction() == ACTION_READREF) || super.hasUserCancelled();
		}
	}

	class CalibDlgInitState extends CBDTP41InitState
	{
		public CalibDlgInitState(CBDTP41StateManager tMgr)
		{
			super(tMgr);
			m_tInstructPanel.setText(getLocStrings()[14]);
			m_tReadButton.setEnabled(false);
			doFirstStep();
		}

		protected CBDTP41Densitometer getDensitometer()
		{
			return m_tDensitometer;
		}

		protected CBDTP41Info getDeviceInfo()
		{
			return m_tDeviceInfo;
		}

		protected CBDTP41DlgState newIdleState(CBDTP41StateManager tMgr)
		{
			return new CalibDlgIdleState(tMgr);
		}

		protected void setStatusMessage(String sMsg)
		{
			m_tStatusPanel.updateStatus(sMsg);
		}

		protected boolean checkCommandError(CBDTP41Event tEvt)
		{
			return CBDTP41CalibDlg.this.checkCommandError(tEvt);
		}
	}

	/**
	 * Waits for "Read Reference". Reading needs valid device info, else initialization runs again.
	 */
	class CalibDlgIdleState extends CBDTP41DlgState
	{
		public CalibDlgIdleState(CBDTP41StateManager tMgr)
		{
			super(tMgr);
			m_tInstructPanel.setText(getInstructText());
			m_tReadButton.setLabel(m_tCalibLocStrings[4]);
			m_tReadButton.setEnabled(true);
			m_tDoneButton.setEnabled(m_bCalibrated);
		}

		public synchronized CBDTP41DlgState doNextStep()
		{
			if (getLastUserAction() != ACTION_READREF)
				return this;
			if (!m_tDeviceInfo.isValid())
				return new CalibDlgInitState(getStateMgr());
			return new CalibDlgReadRefState(getStateMgr());
		}
	}

	class CalibDlgReadRefState extends CalibDlgState
	{
		public CalibDlgReadRefState(CBDTP41StateManager tMgr)
		{
			super(tMgr);
			m_bCalibrated = false;
			m_tDoneButton.setEnabled(false);
			m_tReadButton.setLabel(m_tCalibLocStrings[5]);
			m_tStatusPanel.updateStatus(m_tCalibLocStrings[6]);
			m_tDensitometer.doReadReference();
		}

		public synchronized CBDTP41DlgState doNextStep()
		{
			if (hasUserCancelled())
				return new CalibDlgCancellingState(getStateMgr(), m_tCalibLocStrings[7]);
			if (!hasDeviceEvent() || (getLastDeviceEvent().getCmdID() != CBDTP41Event.CMD_READ_REFERENCE))
				return this;
			if (getLastDeviceEvent().getErrCode() != 0)
			{
				m_tStatusPanel.updateStatus(m_tCalibLocStrings[8]);
				m_tDensitometer.doBeep(ERROR_BEEP_LENGTH);
				return new CalibDlgIdleState(getStateMgr());
			}
			return new CalibDlgMotorState(getStateMgr());
		}
	}

	class CalibDlgMotorState extends CalibDlgState
	{
		public CalibDlgMotorState(CBDTP41StateManager tMgr)
		{
			super(tMgr);
			m_tReadButton.setLabel(m_tCalibLocStrings[5]);
			m_tStatusPanel.updateStatus(m_tCalibLocStrings[9]);
			m_tDensitometer.doCalibrateMotor();
		}

		public synchronized CBDTP41DlgState doNextStep()
		{
			if (hasUserCancelled())
				return new CalibDlgCancellingState(getStateMgr(), m_tCalibLocStrings[10]);
			if (!hasDeviceEvent() || (getLastDeviceEvent().getCmdID() != CBDTP41Event.CMD_CALIBRATE_MOTOR))
				return this;
			if (getLastDeviceEvent().getErrCode() != 0)
			{
				m_tDensitometer.doBeep(ERROR_BEEP_LENGTH);
				CBDTP41MotorFailAlert tAlert = new CBDTP41MotorFailAlert(getParentFrame(), getMainThreadGroup());
				tAlert.setVisible(true);
				if (tAlert.isOKButtonClicked())
					return new CalibDlgMotorState(getStateMgr());
				m_tStatusPanel.updateStatus("");
				return new CalibDlgIdleState(getStateMgr());
			}
			m_bCalibrated = true;
			m_tStatusPanel.updateStatus(m_tCalibLocStrings[11]);
			return new CalibDlgIdleState(getStateMgr());
		}
	}

	/**
	 * Aborts the read in progress; the abort reply is followed by a reset, and the reset reply
	 * returns to idle.
	 */
	class CalibDlgCancellingState extends CBDTP41DlgState
	{
		public CalibDlgCancellingState(CBDTP41StateManager tMgr, String sMsg)
		{
			super(tMgr);
			m_tReadButton.setEnabled(false);
			m_tStatusPanel.updateStatus(sMsg);
			m_tDensitometer.doAbortMeasurements();
		}

		public synchronized CBDTP41DlgState doNextStep()
		{
			if (!hasDeviceEvent())
				return this;
			switch (getLastDeviceEvent().getCmdID())
			{
				case CBDTP41Event.CMD_ABORT:
					m_tDensitometer.doResetInstrument();
					return this;
				case CBDTP41Event.CMD_RESET:
					m_tStatusPanel.updateStatus("");
					return new CalibDlgIdleState(getStateMgr());
				default:
					return this;
			}
		}
	}

	public CBDTP41CalibDlg(JFrame tParentFrame, ThreadGroup tMainThreadGrp, CBScanDTP41 tScanPlugIn,
		CBInstrPrintOptsPart tInstrPrintOptsPart, String sPortName, CBDTP41Info tDeviceInfo)
	{
		super(tParentFrame, tMainThreadGrp, tScanPlugIn, true);

		m_tDeviceInfo = (tDeviceInfo != null) ? tDeviceInfo : new CBDTP41Info();
		// 0 title, 1 instructions, 2 Done, 3 Cancel, 4/5 Read/Cancel Reference, 6-11 status
		m_tCalibLocStrings = CBDTP41ResMgr.getLocalizedStrings(3);

		getContentPane().setLayout(null);
		setVisible(false);
		setSize(484, 290);

		m_tInstructPanel = new CBNamedTextPanel(getLocStrings()[0]);
		m_tInstructPanel.setBounds(14, 14, 446, 128);
		getContentPane().add(m_tInstructPanel);

		m_tStatusPanel = new CBDTP41StatusPanel(getLocStrings()[1], true, sPortName, false, 100);
		m_tStatusPanel.setBounds(14, 148, 276, 80);
		getContentPane().add(m_tStatusPanel);

		m_tReadButton = new CustomJButton();
		m_tReadButton.setLabel(m_tCalibLocStrings[4]);
		m_tReadButton.setBounds(303, 156, 155, 24);
		getContentPane().add(m_tReadButton);

		m_tDoneButton = new CustomJButton();
		m_tDoneButton.setLabel(m_tCalibLocStrings[2]);
		m_tDoneButton.setBounds(296, 254, 80, 24);
		m_tDoneButton.setEnabled(false);
		getContentPane().add(m_tDoneButton);

		m_tCancelButton = new CustomJButton();
		m_tCancelButton.setLabel(m_tCalibLocStrings[3]);
		m_tCancelButton.setBounds(386, 254, 80, 24);
		getContentPane().add(m_tCancelButton);

		if (!SystemConfiguration.isMacOS())
		{
			Font tFont = new Font("Dialog", Font.PLAIN, 12);
			m_tReadButton.setFont(tFont);
			m_tDoneButton.setFont(tFont);
			m_tCancelButton.setFont(tFont);
		}

		setResizable(false);
		setTitle(m_tCalibLocStrings[0]);
		super.setDefaultOK(m_tReadButton);
		super.setDefaultCancel(m_tCancelButton);

		addWindowListener(new SymWindow(this));
		SymAction lSymAction = new SymAction();
		m_tReadButton.addActionListener(lSymAction);
		m_tDoneButton.addActionListener(lSymAction);
		m_tCancelButton.addActionListener(lSymAction);

		m_tDensitometer = new CBDTP41Densitometer(sPortName, this);
		if (m_tDensitometer.connect())
		{
			m_tStateMgr = new CBDTP41StateManager();
			m_tStateMgr.start();
			synchronized (m_tStateMgr)
			{
				if (m_tDeviceInfo.isValid())
					setState(new CalibDlgIdleState(m_tStateMgr));
				else
					setState(new CalibDlgInitState(m_tStateMgr));
			}
		}
		else
		{
			m_tDensitometer = null;
			m_tInstructPanel.setText(getInstructText());
			m_tStatusPanel.updateStatus(getPortOpenFailString(sPortName));
			m_tReadButton.setEnabled(false);
		}
	}

	/** True once the reference was read and the drive motor calibrated. */
	public boolean isCalibrated()
	{
		return m_bCalibrated;
	}

	public void setState(CBDTP41DlgState tState)
	{
		m_tStateMgr.setCurrentState(tState);
	}

	public CBDTP41DlgState getState()
	{
		return m_tStateMgr.getCurrentState();
	}

	public void update(CBDTP41Event tEvent)
	{
		CBDTP41StateManager tStateMgr = m_tStateMgr;
		if (tStateMgr != null)
			tStateMgr.handleDeviceEvent(tEvent);
	}

	private String getInstructText()
	{
		// the retry hint quotes the measuring dialog's read button; this dialog's is Read Reference
		if (!m_tDeviceInfo.isValid())
			return getLocStrings()[15].replace(CBDTP41ResMgr.getLocalizedStrings(2)[2], m_tCalibLocStrings[4]);
		return new MessageFormat(m_tCalibLocStrings[1]).format(new Object[] { m_tDeviceInfo.getStripSerialNum() });
	}

	protected boolean checkCommandError(CBDTP41Event tEvt)
	{
		int iErr = tEvt.getErrCode();
		if (iErr != 0)
		{
			m_tStatusPanel.updateStatus(getDeviceErrorString(iErr));
			m_tDensitometer.doBeep(ERROR_BEEP_LENGTH);
			return true;
		}
		return false;
	}

	void readButton_Clicked(ActionEvent event)
	{
		if (m_tStateMgr != null)
			m_tStateMgr.handleUserAction(ACTION_READREF);
	}

	void dtp41CalibDlg_WindowClosing(WindowEvent event)
	{
		closeButton_Clicked(null);
	}

	/**
	 * Done and Cancel both close: a read in progress is aborted, the state machine is stopped
	 * before its connection is closed.
	 */
	void closeButton_Clicked(ActionEvent event)
	{
		setVisible(false);
		if (m_tStateMgr != null)
		{
			m_tStateMgr.stop();
			m_tStateMgr = null;
		}
		if (m_tDensitometer != null)
		{
			m_tDensitometer.doAbortMeasurements();
			m_tDensitometer.disconnect();
			m_tDensitometer = null;
		}
		dispose();
	}
}
