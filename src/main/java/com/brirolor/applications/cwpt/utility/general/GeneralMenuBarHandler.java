/*
 * Links a JFrame to its GeneralMenuBar and to one window manager shared by all handlers. The first
 * addNotify call on a handler grows the frame by its insets, moves each child by the same offsets,
 * hooks the Exit listener and registers the handler as the frame's window listener. Activating a
 * window makes its GeneralMenuBarIntf the front one and asks it to adjust its menu bar. Closing a
 * window is reported to the window manager, which setGeneralWindowManagerHandler has to set first.
 */
package com.brirolor.applications.cwpt.utility.general;

import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;

/**
 * General MenuBar Handler.
 *
 *
 */
public class GeneralMenuBarHandler implements WindowListener {

	/**
	 * Shared by every handler; if it is never set, windowClosing throws NullPointerException.
	 */
	private static GeneralWindowManagerIntf mGeneralWindowManagerIntf = null;

	public JFrame mFrame  = null;
	private GeneralMenuBarIntf mGeneralMenuBarIntf = null;
	private ActionListener mActionListener = null;
	private GeneralMenuBar mGeneralMenuBar = null;
	private Insets mInsets = new Insets(0,0,0,0);

	private boolean	mAddNotifyRunOnce = false;
	private boolean mQuitOnWindowClose = false;

	// Options
	public boolean mHasMenuBarOnWindows = false;

    // Last frame set up through addNotify.
    private static JFrame mLastCreatedFrame = null;

	private static GeneralMenuBarIntf mFrontGeneralMenuBarIntf = null;


	public static void setGeneralWindowManagerHandler(GeneralWindowManagerIntf generalWindowManagerIntf) {
		mGeneralWindowManagerIntf = generalWindowManagerIntf;
	}

	public void addNotify(
		JFrame frame,
		GeneralMenuBarIntf generalMenuBarIntf,
		ActionListener actionListener,
		GeneralMenuBar generalMenuBar,
		boolean quitOnWindowClose,
		boolean menuBarOnWindowsOS,
		boolean funnyTopInset) {

		mFrame = frame;
		mGeneralMenuBarIntf = generalMenuBarIntf;

		// The latest addNotify call marks its menu bar as front even before the window is
		// activated.
		mFrontGeneralMenuBarIntf = mGeneralMenuBarIntf;
		mActionListener = actionListener;
		mGeneralMenuBar = generalMenuBar;
		mQuitOnWindowClose = quitOnWindowClose;
		mHasMenuBarOnWindows = menuBarOnWindowsOS;

		// Repeat calls still update the fields above, but they skip the resize and listener setup,
		// so the frame is not grown twice and does not get a second listener.
		if (mAddNotifyRunOnce)
			return;
		mAddNotifyRunOnce = true;

		mLastCreatedFrame = mFrame;

		Dimension d = mFrame.getSize();
  
		// Grow the frame by its insets and shift the children inside them
		mInsets = frame.getInsets();
		// For example, a top inset of 23 becomes 42, so a 300-pixel-high frame grows to 342 plus
		// its bottom inset.
		if ((!SystemConfiguration.isMacOS()) && (funnyTopInset) && (mHasMenuBarOnWindows))
			mInsets.top += 19;
		mFrame.setSize(mInsets.left + mInsets.right + d.width, mInsets.top + mInsets.bottom + d.height);

		Component components[] = mFrame.getComponents();
		if (components != null) {
			Point p = null;
			for (int i = 0; i < components.length; i++) {
				p = components[i].getLocation();
				// Children move by the same amounts the frame grew, which keeps their places
				// relative to the content area.
				p.translate(mInsets.left, mInsets.top);
				components[i].setLocation(p);
			}
		}

		generalMenuBar.addActionListener(this, actionListener);

		mFrame.addWindowListener(this);
	}

	public synchronized void removeNotify(
		JFrame frame,
		ActionListener actionListener,
		WindowListener windowListener,
		GeneralMenuBar generalMenuBar,
		boolean runAlready,
		boolean menuBarOnWindowsOS,
		boolean useMSVMHack) {

		// Nothing is detached unless runAlready is true; the window listener removed is the one
		// passed in.
		if (runAlready == true) {

			generalMenuBar.removeActionListener(this, actionListener);

			mFrame.removeWindowListener(windowListener);
		}
	}

// Handle WindowEvents

	public void windowOpened(WindowEvent e) {
	}

	public void windowClosing(WindowEvent e) {
		// Arguments passed: force false, deactivate true.
		mGeneralWindowManagerIntf.closeWindowNotifier(mFrame, false, true);
	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowActivated(WindowEvent e) {
		// Keeps getFrontGeneralMenuBarIntf pointing at whichever window was activated last.
		mFrontGeneralMenuBarIntf = mGeneralMenuBarIntf;
		mGeneralMenuBarIntf.adjustMenuBar();
	}

	public void windowDeactivated(WindowEvent e) {
	}

	public Insets getInsets() {
		return mInsets;
	}

	public static JFrame getLastCreatedFrame() {
		return mLastCreatedFrame;
	}

	public Dimension getDefaultWindowSize() {
		return new Dimension(100, 20);
	}

	public static GeneralMenuBarIntf getFrontGeneralMenuBarIntf() {
		return mFrontGeneralMenuBarIntf;
	}

}
