package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

/**
 * This class represents a server proeprty object with added functionality
 * for reverting to the orignal value and commiting the new value.
 */
public class CBRevertableProperty
	extends EFServerProperty
{
	/**
	 * A null here means no pending change. Because of that, setValue(null) acts the same as
	 * revert().
	 */
	private Object m_tTempValue;

/**
 * Constructor.
 */
public CBRevertableProperty(String sKey, Object tValue, boolean bReadOnly)
{
	super(sKey, tValue, bReadOnly);

	m_tTempValue = null;
}

/**
 * Constructor.
 */
public CBRevertableProperty(String sKey, boolean bReadOnly)
{
	this(sKey, null, bReadOnly);
}

/**
 * Constructor.
 */
public CBRevertableProperty(String sKey)
{
	// Properties made with only a key are read-only and have no value.
	this(sKey, null, true);
}

/**
 * Copy constructor.
 */
public CBRevertableProperty(CBRevertableProperty tProp)
{
	super(tProp);

	// The pending value is shared, not copied.
	m_tTempValue = tProp.m_tTempValue;
}

/**
 * Copy constructor.
 */
public CBRevertableProperty(EFServerProperty tProp)
{
	super(tProp);

	m_tTempValue = null;
}

/**
 * Returns true if the property has a new value and that value
 * is different from the orignal value.
 */
public boolean hasChanged()
{
	if(m_tTempValue == null) return false;
	// A pending value equal to the original counts as unchanged.
	return !m_tTempValue.equals(super.getValue());
}

/**
 * Set a new value that is stored tempoarily.
 */
public void setValue(Object tValue)
{
	// Changes only the pending value. Use setOrigValue to replace the original.
	m_tTempValue = tValue;
}

/**
 * Get the current current value.  If a new value has been set,
 * we return it.  Otherwise we return the original value.
 */
public Object getValue()
{
	if(m_tTempValue == null) return super.getValue();
	return m_tTempValue;
}

/**
 * Get the orignal value for the property
 */
public Object getOrigValue()
{
	return super.getValue();
}

/**
 * Set the orignal value for the property
 */
public void setOrigValue(Object tValue)
{
	super.setValue(tValue);
}

/**
 * Revert to the original value, ie: throw away the changed value.
 */
public void revert()
{
	m_tTempValue = null;
}

/**
 * Commit the new value.  We only commit to the orignal value if hasChanged()
 * returns true, otherwise we simply discard the new value.
 */
public void commit()
{
	// Writes through super.setValue, because this class's setValue would only set the pending
	// value again.
	if(hasChanged())
			super.setValue(m_tTempValue);
	m_tTempValue = null;
}

} // end CBRevertableProperty class
