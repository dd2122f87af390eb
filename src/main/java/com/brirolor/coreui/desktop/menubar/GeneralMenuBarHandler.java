package com.brirolor.coreui.desktop.menubar;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/*
 * This handler handles:
 * <P>
 * The ActionListener.  This is the menubar's callback and defaults to the
 * GeneralMenuBar itself via the mGeneralMenuBar object.
 * The Listener is assigned to the mGeneralMenuBar in the initialize() method.
 * <P>
 * The GeneralWindowListener which is a windows callback object that is different than
 * the JAVA predefined Window Listener object.  This is used to tell us when the window
 * has become active.
 * <P>
 * The JAVA Window Listener object.  This object provides information as to when windows
 * are activated and closed, and on activation optionally installs the GeneralMenuBar into
 * the window.
 */
public class GeneralMenuBarHandler implements WindowListener {
    /**
     * Once set, getGeneralMenuBarHandler hands handler creation to this manager instead of
     * building a handler and menubar itself.
     */
    private static GeneralWindowManagerIntf mGeneralWindowManagerIntf; 
    /**
     * Static, so it holds the listener of whichever window across all handlers was activated last;
     * null until the first activation.
     */
    private static GeneralWindowListener mFrontGeneralWindowListener;
    private static GeneralMenuBar mFrontGeneralMenuBar;

    public Frame mFrame;
    private GeneralWindowListener mGeneralWindowListener;
    private ActionListener mActionListener;
    private GeneralMenuBar mGeneralMenuBar;
    private boolean mAddNotifyRunOnce = false;
    private boolean mQuitOnWindowClose = false;
    private boolean mInstallMenuBar = false;

    /* getGeneralMenuBarHandler()
     * Without a window manager a new handler with a new GeneralMenuBar is created;
     * otherwise the window manager supplies the handler.
     */
    public static GeneralMenuBarHandler getGeneralMenuBarHandler(Frame frame, GeneralWindowListener gwl,
            ActionListener al, boolean quitOnWindowClose, boolean installMenuBar) {
        GeneralMenuBarHandler gmh = null;
        // Without a manager, each call makes a fresh handler with its own GeneralMenuBar.
        if ( mGeneralWindowManagerIntf == null ) {
            gmh = new GeneralMenuBarHandler(frame, gwl, al, quitOnWindowClose, installMenuBar);
            GeneralMenuBar gmb = new GeneralMenuBar();
            gmh.initialize(gmb);
        } else {
            gmh = mGeneralWindowManagerIntf.getGeneralMenuBarHandler(frame, gwl, al, quitOnWindowClose, installMenuBar);
        }
        return gmh;
    }

    public GeneralMenuBarHandler(Frame frame, GeneralWindowListener gwl,
            ActionListener al, boolean quitOnWindowClose, boolean installMenuBar) {
        mFrame = frame;
        mGeneralWindowListener = gwl;
        mActionListener = al;
        mQuitOnWindowClose = quitOnWindowClose;
        mInstallMenuBar = installMenuBar;
    }

    public void initialize(GeneralMenuBar gmb) {
        mGeneralMenuBar = gmb;
        // A listener already in place is kept; otherwise the menubar handles its own actions.
        if ( mActionListener == null ) {
            mActionListener = mGeneralMenuBar;
        }
        // A later call stores the new menubar but registers nothing again, so the frame never gets
        // this handler twice as a WindowListener.
        if ( mAddNotifyRunOnce ) {
            return;
        }
        mAddNotifyRunOnce = true;
        mGeneralMenuBar.addActionListener(mActionListener);
        // This registration is what drives windowActivated and windowClosing below.
        mFrame.addWindowListener(this);
    }

    /* setGeneralWindowManagerIntf()
     * Registers the window manager shared by all handlers.
     */
    public static void setGeneralWindowManagerIntf(GeneralWindowManagerIntf gwmi) {
        mGeneralWindowManagerIntf = gwmi;
    }

    public GeneralMenuBar getGeneralMenuBar() {
        return mGeneralMenuBar;
    }

    /**
     * Nothing is removed unless runAlready is true; the window listener is taken off this
     * handler's own frame, not the frame argument.
     */
    synchronized public void removeNotify(Frame frame, ActionListener al, WindowListener wl,
            GeneralMenuBar gmb, boolean runAlready, boolean menuBarOnWindowsOS, boolean useMSVMHack) {
        if ( runAlready ) {
            gmb.removeActionListener(this, al);
            mFrame.removeWindowListener(wl);
        }
    }

    public void windowOpened(WindowEvent e) {}
    
    public void windowClosing(WindowEvent e) {
        // Without a manager, closing the window quits after the window's cleanup when the handler
        // was made to quit on close, and does nothing here otherwise.
        if ( mGeneralWindowManagerIntf != null ) {
            mGeneralWindowManagerIntf.closeWindowNotifier(mFrame, false, true);
        } else if ( mQuitOnWindowClose ) {
            mGeneralWindowListener.doCleanup();
            System.exit(0);
        }
    }
    
    public void windowClosed(WindowEvent e) {}
    
    public void windowIconified(WindowEvent e) {}
    
    public void windowDeiconified(WindowEvent e) {}
    
    public void windowActivated(WindowEvent e) {
        // The static front fields are set first, so adjustFrontMenuBar called from the callbacks
        // below already sees this window.
        mFrontGeneralWindowListener = mGeneralWindowListener;
        mFrontGeneralMenuBar = mGeneralMenuBar;
        // The menubar is installed before it is adjusted and before the listener is told.
        // mGeneralMenuBar and mGeneralWindowListener must be non-null here.
        if ( mInstallMenuBar ) {
            mGeneralMenuBar.setMenuBar(mFrame);
        }
        adjustMenuBar();
        mGeneralWindowListener.windowActivated();
        mGeneralWindowListener.adjustMenuBar(mGeneralMenuBar);
    }

    public void adjustMenuBar() {
        mGeneralMenuBar.adjustMenuBar(this, mFrame);
    }

    public void windowDeactivated(WindowEvent e) {}
    
    public Dimension getDefaultWindowSize() {
        return new Dimension(100,20);
    }

    private static GeneralWindowListener getFrontGeneralWindowListener() {
        return mFrontGeneralWindowListener;
    }

    public static GeneralMenuBar getFrontGeneralMenuBar() {
        return mFrontGeneralMenuBar;
    }

    public static Frame getFrontFrame(boolean create) {
        Frame frame = null;
        // A frame is returned only when the front listener is itself a Frame; otherwise a new,
        // unshown Frame if create is true, else null.
        if ( mFrontGeneralWindowListener instanceof Frame ) {
            frame = (Frame)mFrontGeneralWindowListener;
        } else if ( create ) {
            frame = new Frame();
        }
        return frame;
    }

    public static void adjustFrontMenuBar() {
        GeneralWindowListener gwl = getFrontGeneralWindowListener();
        // Does nothing until some window has been activated.
        if ( gwl != null ) {
            gwl.adjustMenuBar(getFrontGeneralMenuBar());
        }
    }
}
