/*
 * Defines the base for measuring devices that read on a background thread and broadcast each
 * result to registered listeners. A subclass's start opens the device and calls startThread, which
 * runs the subclass's run method at minimum priority. run calls notify for each reading, and stop
 * ends the loop. notify calls update on each listener in the order they were added, on whichever
 * thread called notify, so listeners may be called from the background thread. getDevices maps
 * display names to instrument identifiers.
 */
package com.brirolor.applications.cwpt.util.misc;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

public abstract class EFMouseMeasDevice implements Runnable
{
	// ========================================================================
	// constants
	// ========================================================================
	public static final String Mousitometer	= "EFI Densitometer ED-100";

	public static final String SpectralMouse = "EFI Old Spectrometer 1000";

	/**
	 * Chosen once, when the class is initialized: if the default locale's language is "ja" the
	 * value equals GretagEyeOneAlt, otherwise it is the longer name.
	 */
	public static final String	GretagEyeOne	= EFStringResMgr.getDefaultLocale().
	                                             getLanguage().equals("ja") ? "GretagMacbeth i1"
																																			: "GretagMacbeth Eye-One";
	public static final String	GretagEyeOneAlt	=  "GretagMacbeth i1"; //Japanese alternate!

	public static final String EFIEyeOne	= "EFI Spectrometer ES-1000";

	public static final String	INSTR_GR_EYE1			= "INSTR_GR_EYE1";
	public static final String	INSTR_GR_EFIEYE1	= "INSTR_GR_EFIEYE1";
	public static final String	INSTR_MGI_MOUSE		= "INSTR_MGI_MOUSE";
	public static final String	INSTR_GR_OLD_EFIEYE1	= "INSTR_GR_OLD_EFIEYE1";

	// ========================================================================
	// class variables
	// ========================================================================
	private static String[] m_tDevices =
	{
		Mousitometer, SpectralMouse, EFIEyeOne
	};


	// ========================================================================
	// instance variables
	// ========================================================================
	protected String					m_sDescription;
	private Vector						m_tListeners;
	private Thread						m_tThread;


	// ========================================================================
	// constructor(s)
	// ========================================================================
	public EFMouseMeasDevice()
	{
		m_tListeners = new Vector();
	}

	// ========================================================================
	// instance methods
	// ========================================================================
	public String getDescription()
	{
		return m_sDescription;
	}

	/**
	 * This is false until startThread has been called, and false again once that thread has ended.
	 * Only the most recently started thread is checked.
	 */
	protected boolean isRunning()
	{
		if (m_tThread != null) 
		{
			if (m_tThread.isAlive()){
				System.out.println("true alive!");
				return true;
			}
			else
				System.out.println("sorry not alive!");

		}
		return false;
	}

	public abstract void start(String sPortName);
	public abstract void stop();

	/**
	 * Builds a new map on every call, with three entries keyed by display name; callers may change
	 * it without affecting later calls.
	 */
	public static HashMap getDevices()
	{
	    HashMap tDevices = new HashMap();

	    tDevices.put(Mousitometer, INSTR_MGI_MOUSE);
	    tDevices.put(SpectralMouse, INSTR_GR_OLD_EFIEYE1);
	    tDevices.put(EFIEyeOne, INSTR_GR_EFIEYE1);

		return tDevices;
	}

	/**
	 * Each call replaces m_tThread, so isRunning and stopThread only see the latest thread. run
	 * executes on it, not on the caller's thread.
	 */
	protected void startThread()
	{
		m_tThread = new Thread(this);
		m_tThread.setPriority(Thread.MIN_PRIORITY);
		m_tThread.start();
	}

	/**
	 * Requires that startThread was called first, since m_tThread is null until then.
	 */
	protected void stopThread()
	{
		m_tThread.stop();
	}

	// ========================================================================
	// listener methods
	// ========================================================================
	public void addListener(EFMouseMeasListenerIntf tListener)
	{
		// indexOf compares with equals, so a listener equal to one already registered is not added
		// twice.
		if (m_tListeners.indexOf(tListener) == -1)
		{
			m_tListeners.addElement(tListener);
		}
	}

	public void removeListener(EFMouseMeasListenerIntf tListener)
	{
		m_tListeners.removeElement(tListener);
	}

	/**
	 * update runs synchronously on the calling thread; a listener that blocks here delays the
	 * device loop when called from run.
	 */
	public void notify(EFMouseMeasEvent event)
	{
		Enumeration				e;
		EFMouseMeasListenerIntf	listener;

		e = m_tListeners.elements();
		while (e.hasMoreElements())
		{
			listener = (EFMouseMeasListenerIntf) e.nextElement();

			listener.update(event);
		}
	}


	public abstract void setMeasurementDataType(String tDataType);

	public abstract void run();
}
