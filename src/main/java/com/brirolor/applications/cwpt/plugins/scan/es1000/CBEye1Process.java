/*
 * Drives a USB spectrometer handle through a connect-and-calibrate sequence built on modal Swing
 * dialogs. connect first checks that the device is connected and that its serial number parses as
 * an int the SNChecker accepts. It then loops on a calibration prompt; on OK it sets up the device
 * according to mCalibMode, runs calibrate on a worker thread, waits six seconds and reads the
 * volatile calibDone flag that the worker sets. showCalibPromptDlg starts a second thread that
 * polls the device key and hides the prompt, sharing m_bDvcBtnClicked with it. mIsEye1 picks which
 * set of resource strings each prompt and error uses.
 */
package com.brirolor.applications.cwpt.plugins.scan.es1000;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.SystemConfiguration;
import com.brirolor.device.es1000.EyeOneUSB;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class CBEye1Process
{
	/**
	 * Device handle fetched once in the constructor; every check, calibration and key poll in this
	 * class goes through it.
	 */
	EyeOneUSB mUSBDevice;
	private JFrame mParentFrame;
	private SNChecker mSNChecker;
	private com.brirolor.applications.cwpt.resources.EFIResourceManager mResMgr, mComResMgr;
	private boolean mIsEye1;
	/**
	 * calibDone is written by the calibration worker threads and read by the thread in connect
	 * after its wait; m_bDvcBtnClicked is written by the prompt's polling thread and read by the
	 * dialog's caller, so both are volatile to make those writes visible across threads.
	 */
	volatile boolean calibDone = false, m_bDvcBtnClicked;
	private boolean mIsStatusA;
	/**
	 * Return codes of verify, matched in retrieveAndVerify; only kNoError and kWarning make it
	 * return true.
	 */
	private final static int kNoError = 0;
	private final static int kWarning = -1;
	private final static int kCriticalError = -2;
	
	/**
	 * Picks the device setup in connect: SWIPE clears single mode, while PATCH and any other
	 * value, including the default 0, set it. When mIsEye1 is false it also picks the
	 * not-connected message.
	 */
	private int mCalibMode = 0;
	public final static int PATCH =1;
	public final static int SWIPE =2;
	private final static int EFISerialNumberLow = 820000;
	private final static int EFISerialNumberHigh = 829999;
	/**
	 * Compared only with SPOTON in connect; any other value, including the default CALIB, selects
	 * the not-found message when mIsEye1 is true.
	 */
	private int mService = 0;
	private final static int CALIB = 0;
	private final static int SPOTON = 1;

	
	public CBEye1Process(JFrame parentFrame, boolean iseye1)
	{
		// Delegates with a checker that accepts every integer, so serial validation only requires
		// that the serial string parses as an int; the status flag is false.
		this(parentFrame, iseye1, new SNChecker() { //anonymous class: always return true
			public boolean isValidSN(int sn) {
				return true;
			}
		}, false);
	}
	
	public CBEye1Process(JFrame parentFrame, boolean iseye1, SNChecker sncheker, boolean bIsStatusA)
	{
		mParentFrame = parentFrame;
		mSNChecker = sncheker;
		mIsEye1 = iseye1;
		mIsStatusA = bIsStatusA;
		mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.es1000.CBEye1Resources");
		mComResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");
		mUSBDevice = EyeOneUSB.getInstance(false);
	}
	
	public void setCalibrationMode(int mode)
	{
		mCalibMode = mode;
	}
	
	/**
	 * Blocks on a modal error pane offering Continue and Cancel and returns the chosen label;
	 * closing the window without choosing makes getValue yield null.
	 */
	private String showNonEFIDeviceDlg() { //returns the label of the chosen button
		String msgPaneString = null;
		if (mIsEye1) {
			msgPaneString = mResMgr.getString("NonEFIDevice.abbr");
		} else {
			msgPaneString = mResMgr.getString("GretagNonEFIDevice.abbr");
		}
		JOptionPane msgPane = new JOptionPane(msgPaneString, JOptionPane.ERROR_MESSAGE) {
			public boolean isFocusTraversable() {
				return !SystemConfiguration.isMacOS();
			}
		};
		String[] buttonStr = {mComResMgr.getString("Continue"), mComResMgr.getString("Cancel")};
		msgPane.setOptions(buttonStr);
		// A null initial value leaves neither button preselected.
		msgPane.setInitialValue(null);
		
		JDialog dlg = msgPane.createDialog(mParentFrame, mComResMgr.getString("Error"));
		dlg.setResizable(false);	
		
		dlg.show();
		return (String)msgPane.getValue();	
	}
	

	/**
	 * Reads the serial string from the device and parses it as a decimal int; any failure,
	 * including a null serial, is caught and gives false. For example, "820123" becomes 820123 and
	 * is passed to mSNChecker, while "A12" prints the format warning and returns false.
	 */
	public boolean isValidSerialNumber() {
		boolean valid = false;
		boolean toContinue = true;
		String sn = mUSBDevice.getSerialNumber();
		int value=0;
		try {
			value = Integer.parseInt(sn);
			if (mSNChecker.isValidSN(value)) {
				valid = true;
			}
		} catch (Exception e) {
			System.out.println("Wrong format in serial number!!!");
		}
		
		return valid;	
	}

	
	/**
	 * Works like the no-argument form but validates with the given checker; a null checker throws
	 * inside the try and also yields false.
	 */
	public boolean isValidSerialNumber(SNChecker snchecker) {
		boolean valid = false;
		boolean toContinue = true;
		String sn = mUSBDevice.getSerialNumber();
		int value=0;
		try {
			value = Integer.parseInt(sn);
			if (snchecker.isValidSN(value)) {
				valid = true;
			}
		} catch (Exception e) {
			System.out.println("Wrong format in serial number!!!");
		}
		
		return valid;	
	}
	
	/**
	 * Returns true only when the device is connected and its serial passes mSNChecker; both
	 * failures show the same not-connected message. Any Throwable prints a trace and returns
	 * false, and the finally block resets the device on every path, ignoring a failure of the
	 * reset itself.
	 */
	public boolean checkSerialNumber()
	{
		try
		{
			//if there is no device connected or the serial number is not a valid number
			if (!mUSBDevice.isConnected()) {
				if (mIsEye1) {
					showErrorMessage(mResMgr.getString("Eye1NotConnected.abbr"));
				} else {
					showErrorMessage(mResMgr.getString("GretagNotConnected.abbr"));
				}
				return false;
			}
			
			if (!isValidSerialNumber())
			{
				if (mIsEye1) {
					showErrorMessage(mResMgr.getString("Eye1NotConnected.abbr"));
				} else {
					showErrorMessage(mResMgr.getString("GretagNotConnected.abbr"));
				}
				return false;
			}
			return true;
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			return false;
		}
		finally
		{
			try {
				mUSBDevice.reSetDevice();
			} catch (Exception e) {
			}
		}	

	}

	/**
	 * Returns true only when the user confirms the prompt, calibrate finishes within the
	 * six-second wait, and retrieveAndVerify approves. A disconnected device or rejected serial
	 * shows an error, chosen by mIsEye1 and then mService or mCalibMode, and returns false without
	 * prompting.
	 */
	public boolean connect()
	{
		boolean connected = false;
		try {
			//if there is no device connected or the serial number is not a valid number
			if (!mUSBDevice.isConnected() || !isValidSerialNumber()) {
				if (mIsEye1) {
					if (mService == SPOTON)
						showErrorMessage(mResMgr.getString("Eye1NotConnected.abbr"));
					else
						showErrorMessage(mResMgr.getString("Eye1NotFound.abbr"));
				} else {
					if (mCalibMode == PATCH )
						showErrorMessage(mResMgr.getString("GretagNotConnected.abbr"));
					else
						showErrorMessage(mResMgr.getString("GretagNotFound.abbr"));
				}
				
				return connected;
			}
			
			//calibrating
			boolean repeatCalib = true;
			// The loop repeats only when a Throwable escapes a calibration attempt; a finished
			// attempt or a Cancel clears repeatCalib.
			while(repeatCalib) {
				String retValue = showCalibPromptDlg();
				// showCalibPromptDlg returns this same OK label both for the OK button and for a
				// device-key press; Cancel gives its own label, and closing the dialog gives null.
				if (retValue != null && retValue.equals(mComResMgr.getString("OK"))) {
					try {
						// Cleared before each worker starts so that a success from an earlier
						// attempt cannot count for this one.
						calibDone = false;
						switch(mCalibMode)
						{
						case PATCH:
							mUSBDevice.setToSingle(true);
							mUSBDevice.setForShadingCorrection(mIsStatusA);
							// calibrate runs off the calling thread so the sleep below bounds the
							// wait; a Throwable inside the worker leaves calibDone false.
							final Thread calib = new Thread() {
								public void run() {
									try {
										mUSBDevice.calibrate();
										calibDone = true;
										System.out.println("Calibration Done....Sleep 6 sec Spot ON");
									} catch (Throwable e) {
									}
								}
								
							};
							calib.start();
							// give the calibration thread 6 sec to finish
							Thread.sleep(6000);
							// calibDone is cleared before each attempt and set only by the
							// worker threads.
							if (!calibDone) {
									
								// The error dialog is posted to the event thread, so this thread
								// goes on without waiting for it to be dismissed.
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										showErrorMessage(mResMgr.getString
									("Calibration failed!"));
									}
								});
								calib.interrupt();
							}
							
							break;
						// Differs from PATCH only in passing false to setToSingle.
						case SWIPE:
							mUSBDevice.setToSingle(false);
							mUSBDevice.setForShadingCorrection(mIsStatusA);
							final Thread calib2 = new Thread() {
								public void run() {
									try {
										mUSBDevice.calibrate();
										calibDone = true;
										System.out.println("Calibration Done....Sleep 6 sec Calibration");
									} catch (Throwable e) {
									}
								}
								
							};
							calib2.start();
							// give the calibration thread 6 sec to finish
							Thread.sleep(6000);
							if (!calibDone) {
								
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										showErrorMessage(mResMgr.getString
									("Calibration failed!"));
									}
								});
								calib2.interrupt();
							}
													
							break;
						// Any other mode, including the initial 0, gets the same setup as PATCH.
						default:
							mUSBDevice.setToSingle(true);
							mUSBDevice.setForShadingCorrection(mIsStatusA);
							final Thread calib3 = new Thread() {
								public void run() {
									try {
										mUSBDevice.calibrate();
										calibDone = true;
										System.out.println("Calibration Done....Sleep 6 sec");
									} catch (Throwable e) {
									}
								}
								
							};
							calib3.start();
							// give the calibration thread 6 sec to finish
							Thread.sleep(6000);
							if (!calibDone) {
								
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										showErrorMessage(mResMgr.getString
									("Calibration failed!"));
									}
								});
								calib3.interrupt();
							}
							break;
						} //end of switch(mCalibMode)
						// Set after every completed switch, so a normal finish leaves the loop
						// even when the calibration timed out.
						repeatCalib = false;
					
						//now we retrieve and verify errors from device
						if (retrieveAndVerify()) {
							if(calibDone)
								connected = true;
						}
					} catch (Throwable e) { //catch all the Exceptions and Errors
						showErrorMessage(mResMgr.getString("Calibration failed!"));
						// Goes back to the prompt, so the user can retry or cancel.
						continue; //restart the calibration process if it failed before finishing
					}
				} else {
					//Cancel pressed or dialog closed
					repeatCalib = false;
					// Cancel or closing the prompt resets the device, and connect returns false.
					mUSBDevice.reSetDevice();
				}
			}
			return connected;
			
		} catch (Throwable e) {
			e.printStackTrace();
			return connected;
		}

	}
	
	/**
	 * m_bDvcBtnClicked is cleared before polling, so only a device-button press during this call
	 * returns OK.
	 */
	public String showCalibPromptDlg() { //returns the OK string if OK or the device button was pressed, otherwise the pane's value
		String msgPaneInfo = null;
		if (mIsEye1) {
			msgPaneInfo = mResMgr.getString("CalibPrompt.abbr");
		} else {
			msgPaneInfo = mResMgr.getString("GretagCalibPrompt.abbr");
		}
		// Unlike the error panes, focus traversal stays on for every platform, while focus
		// painting is off on Mac OS X.
		JOptionPane msgPane = new JOptionPane(msgPaneInfo, JOptionPane.INFORMATION_MESSAGE) {
			public boolean isFocusTraversable() {
				return true;
			}
			
			public boolean isFocusPainted() {
				return SystemConfiguration.isMacOSX() ? false : true;
			}
		}; //here we want OK to remain default

		String[] buttonStr = {mComResMgr.getString("OK"), mComResMgr.getString("Cancel")};
		msgPane.setOptions(buttonStr);
		msgPane.setInitialValue(mComResMgr.getString("OK"));
		
		final JDialog dlg =
			EFPlatformUtils.createAndCustomizeJDialog(msgPane, mParentFrame, mComResMgr.getString("Information"));
		
		// On Mac OS X, casts each direct child of the pane to Container and turns off focus
		// painting and focus traversal keys on every JButton among that child's components.
		if (SystemConfiguration.isMacOSX()) {
			Component[] components = msgPane.getComponents();
			for (int i=0; i<components.length; i++) {
				Component[] comps = ((Container)components[i]).getComponents();
				for (int j=0; j<comps.length; j++) {
					if (comps[j] instanceof JButton) {
						JButton button = (JButton)(comps[j]);
						button.setFocusPainted(false);
						button.setFocusTraversalKeysEnabled(false);
					}
				}
			}
		}
		
		dlg.setResizable(false);	
		// polls the device button and closes the dialog when it is pressed
		Thread observerThread = new Thread() {
			public void run() {
				while(!m_bDvcBtnClicked) {
					try {
							Thread.sleep(700);
							m_bDvcBtnClicked = mUSBDevice.isI1KeyPressed();
							
							if (m_bDvcBtnClicked) {
								dlg.setVisible(false);
							}
						} catch(InterruptedException e) {
							return;
						} catch(Exception e) {}
					}
				}
			};								
		m_bDvcBtnClicked = false;
		observerThread.start();
		
		// Blocks here until the user picks a button, closes the dialog, or the poller hides it.
		dlg.setVisible(true);
		// Interrupting and then joining stops the poller and waits for it, so the flag read below
		// can no longer change during this call.
		observerThread.interrupt();
		try {
			observerThread.join();
		} catch (InterruptedException e) {
		}
		
		if (m_bDvcBtnClicked) {
			return mComResMgr.getString("OK");
		} else {
			return (String)msgPane.getValue();
		}
	}
	
	
	/**
	 * Beeps, then blocks on a modal error pane with a single OK button.
	 */
	private void showErrorMessage(String message)	{

		JOptionPane msgPane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE) {
			public boolean isFocusTraversable() {
				return !SystemConfiguration.isMacOS();
			}
		};
		msgPane.setOptions(new String[] {mComResMgr.getString("OK")});
		msgPane.setInitialValue(mComResMgr.getString("OK"));
		final JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(msgPane, mParentFrame, mComResMgr.getString("Error"));
		
		dlg.setResizable(false);	
		
		EFPlatformUtils.getPlatformInterface().beep();
		dlg.show();
	}
	
	private String getErrorCode() {
		return mResMgr.getString("NoError.abbr");
	}

	/**
	 * Returns 0, which equals kNoError.
	 */
	private int verify() {
		return 0;		
	}

	/**
	 * Maps verify's code to whether calibration may be accepted: kNoError returns true with no
	 * dialog. kWarning sets true and, having no break, also runs the kCriticalError branch, which
	 * shows the report message and then a modal status dialog. kCriticalError itself returns
	 * false, as does any unknown code.
	 */
	private boolean retrieveAndVerify()
	{
		boolean toContinue = false;
		int retCode = verify();
		switch (retCode)
		{
			case kNoError:
				toContinue = true;
				break;
			case kWarning:
				toContinue = true;
			case kCriticalError:
				showErrorMessage(mResMgr.getString("ErrorReport.abbr")); 
				JDialog dlg = new CBEye1StatusJDlg(getErrorCode(), mUSBDevice);
				dlg.setLocationRelativeTo(mParentFrame);
				dlg.show();
				break;
			default:
				break;
		}

		return toContinue;
	}
	
	/**
	 * Only SPOTON changes behavior, selecting the not-connected message in connect.
	 */
	public void setService(int service) {
		mService = service;
	}

	/**
	 * Runs connect with no parent frame and mIsEye1 true, then prints the outcome.
	 */
	public static void main(String[] args)
	{
		CBEye1Process p = new CBEye1Process(null, true);
		if (! p.connect()) System.out.println("Not Connected");
		else System.out.println("Connected");

	}

}
