package com.brirolor.applications.cwpt.util.datasrv;

import com.brirolor.applications.cwpt.util.misc.EFCloneable;

import java.util.Vector;

/**
 * Class to specify a storage for a property setting.
 */
public class EFServerProperty
{
	/**
	 * The constant key.
	 */
	private String m_sConstKey;
	
	/**
	 * The variable keys.
	 */
	private Vector m_tVarKeys					= new Vector();
	
	/**
	 * Flag to indicate whether property is settable.
	 */
	private boolean m_bReadOnly;
	
	/**
	 * The property value.
	 */
	private Object m_tValue;
	
	/**
	 * Constant used for setting the readOnly property.
	 */
	public static final boolean READ_ONLY		= true;

	/**
	 * Constant used for setting the readOnly property.
	 */
	public static final boolean READ_WRITE		= false;
	
	/**
	 * Constructor.
	 * 
	 * <p>
	 * @param sKey
	 *		constant key.
	 */
	public EFServerProperty(String sKey, Object tValue, boolean bReadOnly)
	{
		m_sConstKey 							= sKey;
		m_bReadOnly 							= bReadOnly;
		// Values that implement EFCloneable are cloned on the way in and on the way out, so
		// callers never hold the stored instance; any other value is shared.
		m_tValue								= copyValue(tValue);
	}
	
	/**
	 * Constructor.
	 * 
	 * <p>
	 * @param sKey
	 *		constant key.
	 */
	public EFServerProperty(String sKey, boolean bReadOnly)
	{
		this(sKey, null, bReadOnly);
	}

	/**
	 * Constructor using a constant key.
	 * 
	 * <p>
	 * The property is automatically set to be read-only.
	 * @param sKey
	 *		constant key.
	 */
	public EFServerProperty(String sKey)
	{
		// Shorthand for a read-only property with no value.
		this(sKey, null, READ_ONLY);
	}
	
	/**
	 * Creates a EFServerProperty from an existing one.
	 * 
	 * <p>
	 * @param tProp
	 *		property to create from.
	 */
	public EFServerProperty(EFServerProperty tProp)
	{
		// Variable keys are added by reference, not cloned, so the two properties share the key
		// objects.
		this(tProp.getConstKey(), tProp.getValue(), tProp.isReadOnly());
		
		for (int ii = 0; ii < tProp.getNumVarKeys(); ii++)
		{
			addVarKey(tProp.getVarKey(ii));
		}
	}

	/**
	 * Set constant key.
	 * 
	 * <p>
	 * @param sKey
	 *		constant key.
	 */
	public void setConstKey(String sKey)
	{
		m_sConstKey = sKey;
	}

	/**
	 * Return constant key.
	 * 
	 * <p>
	 * @return
	 *		constant key.
	 */
	public String getConstKey()
	{
		return m_sConstKey;
	}

	/**
	 * Add a variable key to the key vector.
	 * 
	 * <p>
	 * @param tVarKey
	 *		new variable key.
	 */
	public void addVarKey(Object tVarKey)
	{
		m_tVarKeys.addElement(tVarKey);
	}

	/**
	 * Return number of variable keys.
	 * 
	 * <p>
	 * @return
	 *		number of keys.
	 */
	public int getNumVarKeys()
	{
		return (m_tVarKeys.size());
	}

	/**
	 * Return the first variable key in the key vector.
	 * 
	 * <p>
	 * @return
	 *		first key.
	 */
	public Object getVarKey()
	{
		// Throws NoSuchElementException when no variable key has been added.
		return m_tVarKeys.firstElement();
	}
	
	/**
	 * Return the key indexed by iKeyIndex.
	 * 
	 * <p>
	 * @return
	 *		key at given index.
	 */
	public Object getVarKey(int iKeyIndex)
	{
		// Only indices past the end give null; a negative index throws.
		if (iKeyIndex >= m_tVarKeys.size())
			return null;
			
		return m_tVarKeys.elementAt(iKeyIndex);
	}
	
	/**
	 * Return flag indicating whether property is settable.
	 * 
	 * <p>
	 * @return
	 *		flag to indicate whether property is read only (true) or 
	 *		writable (false).
	 */
	public boolean isReadOnly()
	{
		return m_bReadOnly;
	}

	/**
	 * Set flag indicating whether property is settable.
	 * 
	 * <p>
	 * @param bReadOnly
	 *		flag to indicate whether property is read only (true) or 
	 *		writable (false).
	 */
	public void setReadOnly(boolean bReadOnly)
	{
		m_bReadOnly = bReadOnly;
	}

	/**
	 * Set the property value.
	 * 
	 * <p>
	 * @param tValue
	 *		the property's value.
	 */
	public void setValue(Object tValue)
	{
		m_tValue = copyValue(tValue);
	}
	
	/**
	 * Returns the property's value.
	 * 
	 * <p>
	 * @return
	 *		the property's value.
	 */
	public Object getValue()
	{
		return copyValue(m_tValue);
	}
	
	/**
	 * Attempt to clone the property's value.
	 */
	public Object copyValue(Object tValue)
	{
		// Null is not an instance of EFCloneable, so a null value passes through as null.
		if (tValue instanceof EFCloneable)
			return ((EFCloneable) tValue).clone();
		else
			return tValue;
	}
}
