package com.brirolor.applications.cwpt.util.datasrv;

import com.brirolor.applications.cwpt.util.misc.EFCloneable;
import com.brirolor.applications.cwpt.util.misc.EFPropertySet;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Class used to identify the contents of a data container.
 */
public class EFDataSpec extends EFPropertySet implements EFCloneable, 
													Serializable
{
	/**
	 * Data set name
	 */
	private String m_sName;
	
	/**
	 * Data set class
	 */
	private int m_iDataClass;
	
	/**
	 * Data set server key
	 */
	private String m_sServerKey;
	
	/**
	 * Flag to indicate whether the data set requires a localize() call.
	 */
	private boolean m_bLocalize;
	
	/**
	 * A hashtable of attachments
	 */
	Hashtable m_tAttachments;
	
	/**
	 * Constant used to indicate any or no data name
	 */
	public static final String ANY_NAME = "????";
	
	/**
	 * Constant used to indicate any or no data class
	 */
	public static final int ANY_CLASS = -1;
	
	/**
	 * Constant used to indicate any or no server key
	 */
	public static final String ANY_SERVERKEY = "????";
	
	/**
	 * Constant used to specify initial hashtable size
	 */
	private static final int INIT_HASH_SIZE = 10;
	


	/**
	 * Constructor.
	 *
	 * <p>
	 */
	public EFDataSpec()
	{
		setSpec(ANY_NAME, ANY_CLASS, null, null);
	}

	/**
	 * Constructor.
	 * 
	 * <p>
	 * @param tSpec
	 *		specification to copy
	 */
	public EFDataSpec(EFDataSpec tSpec)
	{
		if (tSpec != null)
			setSpec(tSpec);
		else
			setSpec(ANY_NAME, ANY_CLASS, null, null);
	}
	
	/**
	 * Constructor.
	 *
	 * <p>
	 */
	public EFDataSpec(String sName, int iDataClass)
	{
		setSpec(sName, iDataClass, null, null);
	}
	
	/**
	 * Constructor.
	 * 
	 * <p>
	 * @param sName
	 *		data set name
	 * @param iDataClass
	 *		data class
	 * @param sServerKey
	 *		data server key
	 * @param tProperties
	 *		array of properties to assign to the spec
	 */
	public EFDataSpec(String sName, int iDataClass, String sServerKey,
		Vector tProperties)
	{
		setSpec(sName, iDataClass, sServerKey, tProperties);
	}

	/**
	 * Copy a data spec
	 */
	public void setSpec(EFDataSpec tSpec)
	{
		setName(tSpec.getName());
		setDataClass(tSpec.getDataClass());
		setServerKey(tSpec.getServerKey());
		setProperties(tSpec);
		// The localize flag is never copied: a copy or clone always starts with it false.
		m_bLocalize = false;
		
		if (tSpec.m_tAttachments != null)
		{
			// Hashtable.clone is shallow, so the two specs get separate tables but share the
			// attached objects.
			m_tAttachments = (Hashtable) tSpec.m_tAttachments.clone();
		}
		else
		{
			m_tAttachments = null;
		}
	}

	/**
	 * Configure properties
	 */
	public void setSpec(String sName, int iDataClass, String sServerKey, 
		Vector tProperties)
	{
		setName(sName);
		setDataClass(iDataClass);
		setServerKey(sServerKey);
		setProperties(tProperties);

		// Reconfiguring drops all attachments but leaves the localize flag unchanged.
		m_tAttachments = null;
	}
	
	/**
	 * Set new data set name.
	 *
	 * <p>
	 */
	public void setName(String sName)
	{
		m_sName = sName;
	}
	
	/**
	 * Set new data set server key.
	 *
	 * <p>
	 */
	public void setServerKey(String sServerKey)
	{
		m_sServerKey = sServerKey;
	}
	
	/**
	 * Set new data set class.
	 *
	 * <p>
	 */
	public void setDataClass(int iDataClass)
	{
		m_iDataClass = iDataClass;
	}
	
	/**
	 * Return name of data set.
	 *
	 * <p>
	 */
	public String getName()
	{
		return m_sName;
	}
	
	/**
	 * Return data set class.
	 *
	 * <p>
	 */
	public int getDataClass()
	{
		return m_iDataClass;
	}
	
	/**
	 * Return data set server key
	 *
	 * <p>
	 */
	public String getServerKey()
	{
		return m_sServerKey;
	}
	
	/**
	 * Return the data set's localize flag.
	 */
	public boolean getLocalize()
	{
		return m_bLocalize;
	}
	
	/**
	 * Set the data set's localize flag.
	 */
	public void setLocalize(boolean bLocalize)
	{
		m_bLocalize = bLocalize;
	}
	
	/**
	 * Return number of attachments.
	 *
	 * <p>
	 */
	public int getNumAttachments()
	{
		// Read-only callers pass false so no table is allocated just to report zero or null.
		Hashtable tAttachments = getAttachments(false);
		
		return ((tAttachments != null) ? tAttachments.size() : 0);
	}
	
	/**
	 * Add attachment.
	 *
	 * <p>
	 */
	public void addAttachment(String sKey, Object tObj)
	{
		Hashtable tAttachments = getAttachments(true);
		
		if (tAttachments != null)
		{
			// Hashtable rejects null keys and values with NullPointerException.
			tAttachments.put(sKey, tObj);
		}
	}
	
	/**
	 * Return the attachment with the given key.
	 *
	 * <p>
	 */
	public Object getAttachment(String sKey)
	{
		Hashtable tAttachments = getAttachments(false);
		
		return ((tAttachments != null) ? tAttachments.get(sKey) : null);
	}
	
	/**
	 * Test if object is equal to this one.
	 *
	 * <p>
	 */
	public boolean equals(Object tObj)
	{
		// Any object that is not an EFDataSpec, including null, is unequal.
		if (tObj instanceof EFDataSpec)
			return equals((EFDataSpec) tObj);
		else
			return false;
	}
	
	/**
	 * Test if data specs are equal
	 *
	 * <p>
	 */
	public boolean equals(EFDataSpec tSpec)
	{
		// Only the server key is compared; name, class, properties and attachments are ignored.
		// Two null server keys are treated as equal.
		return ((getServerKey() != null) ? getServerKey().equals(tSpec.getServerKey())
			: (tSpec.getServerKey() == null));
	}

	/**
	 * Return a clone copy of this object.
	 *
	 * <p>
	 */
	public Object clone()
	{
		// Goes through the copy constructor, so the clone has its localize flag reset and a
		// shallow copy of the attachments.
		return (new EFDataSpec(this));
	}
	
	/**
	 * Return the attachments, creating them first if requested.
	 */
	private Hashtable getAttachments(boolean bCreate)
	{
		if (m_tAttachments == null && bCreate)
		{
			m_tAttachments = new Hashtable(INIT_HASH_SIZE);
		}
		return m_tAttachments;
	}
	
	public String toString()
	{
		// Returns the name as set, which may be null or ANY_NAME.
		return getName();
	}
}
