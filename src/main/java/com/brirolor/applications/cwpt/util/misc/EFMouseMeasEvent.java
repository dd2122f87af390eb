/*
 * Describes a device event as the device name, an optional payload and a type code. The
 * constructors chain: the one-argument form leaves data null, and the two-argument form sets the
 * type to DATA_RECEIVED. Subclasses choose the device name, and fields are never changed after
 * construction.
 */
package com.brirolor.applications.cwpt.util.misc;

public abstract class EFMouseMeasEvent
{
	// ========================================================================
	// constants
	// ========================================================================
	public static final int	DATA_RECEIVED	= 0;
	/**
	 * These codes are stored in m_iEventType and returned by getType. DATA_RECEIVED (0) is the
	 * default when no type is passed.
	 */
	public static final int	CONNECT_SUCCESS	= 1;
	public static final int	CONNECT_FAIL	= 2;
	public static final int	DISCONNECT_SUCCESS	= 3;
	public static final int	DISCONNECT_FAIL	= 4;
	public static final int WAITING_STATE   = 5;

	// ========================================================================
	// instance variables
	// ========================================================================
	private String		m_tMouseDeviceName;
	private Object		m_tData;
	private int			m_iEventType;


	// ========================================================================
	// constructor(s)
	// ========================================================================
	protected EFMouseMeasEvent(String sDevice, Object tData, int iEventType)
	{
		m_tMouseDeviceName = sDevice;
		m_tData = tData;
		m_iEventType = iEventType;
	}

	protected EFMouseMeasEvent(String sDevice, Object tData)
	{
		// An event built with data but no type is always treated as a reading.
		this(sDevice, tData, DATA_RECEIVED);
	}

	protected EFMouseMeasEvent(String sDevice)
	{
		this(sDevice, null);
	}

	// ========================================================================
	// instance methods
	// ========================================================================
	public Object getData()
	{
		// Returns the same reference passed to the constructor, for example the reading array from
		// EFMousitometer.run, and may be null for status events.
		return m_tData;
	}

	public int getType()
	{
		return m_iEventType;
	}
}
