/*
 * Shows a small status dialog while an EFCancelableActionIntf action runs on a daemon thread, with
 * a second card for picking a device. startAction starts the action thread and a watcher thread.
 * The watcher polls the shared volatile mDone flag and the dialog's visibility, then calls
 * okButtonClicked and disposes the dialog. Cancel interrupts the action thread and runs the
 * action's cancelAction on its own daemon thread. Exceptions from the run go to onException with
 * true, and those from the cancel with false.
 */
package com.brirolor.applications.cwpt.appls.logon;

import com.brirolor.applications.cwpt.awt.EFCancelableActionIntf;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.utility.swing.EFOKCancelJDialog;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LGStatusJDlg extends EFOKCancelJDialog
{
    private Thread                   m_actionThread;
    private Thread                   m_cancelThread;
	/**
	 * Written by DoThread and read by CloseDlgThread on another thread, hence volatile; nothing in
	 * the class sets it back to false.
	 */
	private volatile boolean		 mDone = false;
    private EFCancelableActionIntf   m_Action;
    
    private JComboBox    	mDeviceChoice;
    private String      	mChosenDevice;
	private JLabel 			mMessageLabel;
	private CardLayout		mCardLayout;
	
    private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");

    static class DoThread extends Thread
    {
        public void run()
        {
            Calendar.getInstance().getTime().getTime();
            if (owner.m_Action != null)
            {
                try
                {
                    owner.m_Action.doAction();
                }
                catch (Exception e)
                {
                    // The failure is reported with true to mark it as coming from doAction; mDone
                    // is still set below because that line is outside the try.
                    owner.m_Action.onException(true, e);
                }
            }

			// Set whether the action ran, threw or was absent, so the watcher thread can stop
			// polling.
			owner.mDone = true;
		}
        
        //Constructor for DoThread
        DoThread(LGStatusJDlg _pnl)
        {
            owner = _pnl;
            // Daemon threads do not keep the JVM alive if the action never ends.
            setDaemon(true);
        }
        private final LGStatusJDlg owner;
    }

    static class CancelThread extends Thread
    {
        public void run()
        {
            boolean success = true;
            if (owner.m_Action != null)
            {
                try
                {
                    success = owner.m_Action.cancelAction();
                }
                catch (Exception e)
                {
                    // A failing cancel is reported with false, telling it apart from a failure in
                    // doAction.
                    owner.m_Action.onException(false, e);
                }
            }
        }

        
        //Constructor for CancelThread
        CancelThread(LGStatusJDlg _pnl)
        {
            owner = _pnl;
            setDaemon(true);
        }
        private final LGStatusJDlg owner;
    }

	/*
	 * Closes the dialog once the action is done and the dialog is shown
	 */
	static class CloseDlgThread extends Thread
	{
	    public void run()
	    {
			// Polls every 100 ms and leaves only when the action is done and the dialog is
			// visible, so a very fast action still waits until the dialog appears; exceptions
			// during sleep are ignored.
			while (owner.mDone == false || owner.isVisible() == false)
		    {
				try
					{Thread.sleep(100);}
				catch(Exception e){};
			}
			// Runs on this watcher thread, not the Swing event thread.
			owner.okButtonClicked();
			owner.dispose();
	    }

	    CloseDlgThread(LGStatusJDlg _pnl)
	    {
			owner = _pnl;
			setDaemon(true);
	    }
	    private final LGStatusJDlg owner;
	}

    /**
     * Construction to display a status message panel with an action. The action can be cancel.
     */
    public LGStatusJDlg(JFrame       parent,
                              EFCancelableActionIntf anAction, 
			                  String         title,
			                  String         cancelStr)
    {
        super(parent,"OK",cancelStr,title);
        
        // Attach the referenced object and initialize it.
        m_Action = anAction;
        // addNotify makes the dialog displayable before its panels are built and sized.
        addNotify();
        
		// Define the user pannel layout
		initUserPanel();

        //  position and size the dialog
        setSize(250, 150);
        
        // get rid of the OK button
		mOK.setVisible(false);
        
    }
    
    public void setMessage(String msg)
    {
		mMessageLabel.setText(msg);
	}
	
	/* 
	 * Define the user pannel layout
	 */
	private void initUserPanel()
	{
		// Intialize card layout
		mCardLayout = new CardLayout();
		// Two cards, "Status" and "Devices"; showDeviceOptions and okButtonClicked switch between
		// them by these names.
		mUserPanel.setLayout(mCardLayout);
		
		// Status panel
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		p.setLayout(new BorderLayout());
		mMessageLabel = new JLabel("", JLabel.CENTER);
		p.add(mMessageLabel, BorderLayout.CENTER);
		mUserPanel.add(p, "Status");
		
		// Choose device panel
		p = new JPanel();
		p.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
		p.add(Box.createGlue());
		JLabel l = new JLabel(mResMgr.getString("Choose Device"));
		p.add(l);
		p.add(Box.createRigidArea(new Dimension(0, 3)));
		mDeviceChoice = new JComboBox()
		{
			public boolean isFocusTraversable()
			{
				// The device list takes keyboard focus everywhere except Mac OS.
				return (!SystemConfiguration.isMacOS());
			}
		};
		mDeviceChoice.setAlignmentX(Component.LEFT_ALIGNMENT);
		p.add(mDeviceChoice);
		p.add(Box.createGlue());
		mUserPanel.add(p, "Devices");	
	}
	
	/*
	 * Return the currently chosen device
	 */
	public String getChosenDevice()
	{
		// The cast assumes the combo holds only Strings; JComboBox returns null when nothing is
		// selected.
		return (String)mDeviceChoice.getSelectedItem();
	}
	
	/*
	 * Show the device options panel
	 */
	public void showDeviceOptions(String[] deviceNames)
	{
		// OK is shown again with the localized "OK" text. Names are appended to any earlier
		// entries, since the combo is never cleared here.
		mOK.setVisible(true);
		mOK.setText(mResMgr.getString("OK"));
		
		for (int i = 0; i < deviceNames.length; i++)
			mDeviceChoice.addItem(deviceNames[i]);
		mCardLayout.show(mUserPanel, "Devices");
	}
	
	/*
	 * Override parent
	 */
	public void okButtonClicked()
	{
		// After the parent's handling, OK is hidden again and the status card returns.
		super.okButtonClicked();
		mOK.setVisible(false);
		mCardLayout.show(mUserPanel, "Status");
	}
	
    public void actionPerformed(ActionEvent e)
    {
        // The cast assumes only buttons send events here. OK leaves the dialog open, while Cancel
        // or any other button hides and disposes it.
        JButton source = (JButton)e.getSource();

		if (source == mOK)
			okButtonClicked();
        else if (source == mCancel)
			cancelButtonClicked();
			
		if (source != mOK)
		{
			setVisible(false);
			dispose();
		}
    }    
    

    public void startAction()
    {
        // Does nothing while an action thread is still alive; each start also launches a new
        // watcher thread.
        if ((m_actionThread == null) || !m_actionThread.isAlive())
        {
            m_actionThread = new DoThread(this);
            m_actionThread.start(); 
			CloseDlgThread ct = new CloseDlgThread(this);
			ct.start();
        }
    }

    public void cancelAction()
    {
        if ((m_actionThread != null) && m_actionThread.isAlive())
        {
            // The running action thread is interrupted before cancelAction is started on its own
            // thread.
            m_actionThread.interrupt();
        }
        // A cancel thread that is still running is not doubled, so repeated cancels start at most
        // one at a time.
        if ((m_cancelThread == null) || !m_cancelThread.isAlive())
        {
            m_cancelThread = new CancelThread(this);
            m_cancelThread.start(); 
        }
    }
    
    public void mCancel_ActionPerformed(ActionEvent event)
    {    
        // Cancel from this entry point goes through cancelAction, which interrupts the action and
        // starts the cancel thread.
        cancelAction();
    }
    
}
