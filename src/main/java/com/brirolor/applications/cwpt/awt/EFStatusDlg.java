/*
 * Runs a cancelable action on a background daemon thread while the dialog shows its status, and
 * closes the dialog once the action ends. startAction starts two threads: DoThread, which runs the
 * action and then sets the volatile mDone flag, and CloseDlgThread, which polls that flag and then
 * calls the inherited OK handler. A cancel request stops the action thread and hands the action's
 * cancelAction to a CancelThread. The dialog closes through the inherited cancel handler only when
 * that call reports success.
 */
package com.brirolor.applications.cwpt.awt;

import java.awt.event.ActionEvent;
import java.util.Calendar;

import javax.swing.JFrame;

/**
 * Dialog to display status of a cancelable action
 */

public class EFStatusDlg extends EFMsgDlg {
	private Thread m_actionThread;
	private Thread m_cancelThread;
	private EFCancelableActionIntf m_Action;
	private boolean m_atScreenCenter;
	
	static class DoThread extends Thread {
		private final EFStatusDlg dlg;
		DoThread(EFStatusDlg dlg) {
			this.dlg = dlg;
			setDaemon(true);
		}
		
		public void run() {
			Calendar.getInstance().getTime().getTime();
			// With no action, the thread still sets mDone, so the dialog still closes.
			if (dlg.m_Action != null) {
				try {
					dlg.m_Action.doAction();
				} catch (Exception e) {
					// The true flag tells onException that the failure came from doAction, not
					// from cancelAction.
					dlg.m_Action.onException(true, e);
				}
			}
			dlg.mDone = true;
		}
	}

	static class CancelThread extends Thread {
		private final EFStatusDlg dlg;
		CancelThread(EFStatusDlg dlg) {
			this.dlg = dlg;
			setDaemon(true);
		}
		
		public void run() {
			// Starts as true, so the dialog also closes when there is no action or when
			// cancelAction throws.
			boolean success = true;
			if (dlg.m_Action != null) {
				try {
					success =  dlg.m_Action.cancelAction();
				} catch (Exception e) {
					dlg.m_Action.onException(false, e);
				}
			}
			if (success) {
				dlg.callSupermCancel_ActionPerformed (null);
			}
		}
	}
	
	// if action is done, close this dialog
	static class CloseDlgThread extends Thread {
		private final EFStatusDlg dlg;
		
		CloseDlgThread(EFStatusDlg dlg) {
			this.dlg = dlg;
			setDaemon(true);
		}
		
		public void run() {
			// The loop needs the dialog to be visible as well as done, so an action that finishes
			// before the dialog is shown does not close it early.
			while (! dlg.mDone || ! dlg.isVisible()) {
				try {
					Thread.sleep(100);
				} catch (Exception e) {
					// doesn't matter
				}
			}
			dlg.mOK_ActionPerformed (null);
		}
	}
	
	private volatile boolean mDone = false;
	
	public EFStatusDlg(JFrame parent, EFCancelableActionIntf aAction, String aTitle, String aCancel) {
		super(parent, aTitle, null, aCancel);
		m_Action = aAction;
		if (m_Action instanceof EFCancelableAction) {
			((EFCancelableAction)m_Action).setStatusDlg(this);
		}
		addNotify();
		m_atScreenCenter = false;
	}
	
	public void setAtScreenCenter (boolean aBool) {
		m_atScreenCenter = aBool;
	}

	public void startAction() {
		// A new run starts only when no action thread is alive. mDone is cleared first so that the
		// new watcher does not react to a finished earlier run.
		if (m_actionThread == null || ! m_actionThread.isAlive()) {
			mDone = false;
			m_actionThread = new DoThread (this);
			m_actionThread.start();
			CloseDlgThread ct = new CloseDlgThread (this);
			ct.start();
		}
		if (m_atScreenCenter) {
			setVisibleAtScreenCenter();
		} else {
			setVisible (true);
		}
	}
	
	public void cancelAction() {
		if (m_actionThread != null && m_actionThread.isAlive()) {
			m_actionThread.stop();
		}
		// Only one cancel thread runs at a time.
		if (m_cancelThread == null || ! m_cancelThread.isAlive()) {
			m_cancelThread = new CancelThread (this);
			m_cancelThread.start();
		}
	}
	
	/**
	 * This override means a cancel request does not close the dialog directly; the close happens
	 * later in CancelThread.
	 */
	public void mCancel_ActionPerformed(ActionEvent event) {
		cancelAction();
	}
	
	// this method is used by the cancel thread.
	private void callSupermCancel_ActionPerformed(ActionEvent event) {
		// This bridge lets CancelThread call the superclass handler and skip the override above,
		// which would only start another cancel.
		super.mCancel_ActionPerformed (event);
	}
}
