package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.plugins.uiservice.common.ICFile;

import java.util.Date;
import java.util.Vector;

/**
 * Holds the attributes of a profile file.  The attributes can be read and
 * modified with the get/set methods.
 */
public class ICSimpleFile implements ICFile {
/******************************************************
 * Private Instance Variables
 *****************************************************/
	/** a String representing the name of the file */
	private String m_name;
	/** a String representing the copyright of the file */
	private String m_copyright;
	/** a String representing the device class of the file */
	private String m_devClass;
	/** a String representing the description of the file */
	private String m_desc;
	/** a Date object representing the creation of the file */
	private Date m_createDate;
	/** a Date object representing the modification of the file */
	private Date m_modDate;
	/** a String representing the version of the ICC file format */
	private String m_version;
	/** description field of the profile */
	private Vector m_descriptions;
	/** the major version of the profile */
	private int m_majorVersion;

/******************************************************
 * Public methods
 *****************************************************/
/** 
 * Constructs an ICSimpleFile object with empty strings and no dates,
 * version or descriptions.
 *
 * @see #setInfo
 */
	public ICSimpleFile() {
		// The major version stays 0, so newInstance never touches the null descriptions of a file
		// built this way.
		setInfo("", "", "", "", null, null, null, null);
	}
/** 
 * Constructs an ICSimpleFile object by calling setInfo
 * which stores the information provided in the instance variables.
 *
 * @param name a String to store in the m_name variable
 * @param copyright a String to store in the m_copyright variable
 * @param devClass a String to store in the m_devClass variable
 * @param desc a String to store in the m_desc variable
 * @param createdate a Date object to store in the m_createDate variable
 * @param modDate a Date object to store in the m_modDate variable
 * @param version a String to store in the m_version variable
 * @param descriptions a Vector to store in the m_descriptions variable
 *
 * @see #setInfo
 */
	public ICSimpleFile(String name,
						String copyright,
						String devClass,
						String desc,
						Date createdate,
						Date modDate,
						String version,
						Vector descriptions) {
		// setInfo leaves m_majorVersion alone; set it separately with setMajorVersion.
		setInfo(name, copyright, devClass, desc, createdate, modDate, version,
																	descriptions);
	}
/**
 * Sets the attributes of the file in instance variables to the object type
 * passed in
 * 
 * @param name a String to store in the m_name variable
 * @param copyright a String to store in the m_copyright variable
 * @param devClass a String to store in the m_devClass variable
 * @param desc a String to store in the m_desc variable
 * @param createDate a Date object to store in the m_createDate variable
 * @param modDate a Date object to store in the m_modDate variable
 * @param version a String to store in the m_version variable
 * @param descriptions a Vector to store in the m_descriptions variable
 */
	public void setInfo(String name,
						String copyright,
						String devClass,
						String desc,
						Date createDate,
						Date modDate,
						String version,
						Vector descriptions) {
		// References are stored as given, so the Dates and the descriptions Vector stay shared
		// with the caller; null is accepted for every field.
		m_name = name;
		m_copyright = copyright;
		m_devClass = devClass;
		m_desc = desc;
		m_createDate = createDate;
		m_modDate = modDate;
		m_version = version;
		m_descriptions = descriptions;
	}
/**
 * Returns the name of this ICFile instance.
 */
	public String getName() {
		return m_name;
	}
/** Sets the name of this ICFile instance to aName */
	public void setName(String aName) {
		m_name = aName;
	}
/** 
 * Returns the copyright of this ICFile instance.
 */
	public String getCopyright() {
		return m_copyright;
	}
/** 
 * Sets the copyright of this ICFile instance to aStr.
 */
	public void setCopyright(String aStr) {
		m_copyright = aStr;
	}
/** 
 * Returns the device class of this ICFile instance.
 */
	public String getDeviceClass() {
		return m_devClass;
	}
/** 
 * Sets the device class of this ICFile instance to aStr.
 */
	public void setDeviceClass(String aStr) {
		m_devClass = aStr;
	}
/** 
 * Returns the description of this ICFile instance.
 */
	public String getDescription() {
		return m_desc;
	}
/** 
 * Sets the description of this ICFile instance to aStr.
 */
	public void setDescription(String aStr) {
		m_desc = aStr;
	}
/** 
 * Returns the creation date of this ICFile instance.
 */
	public Date getCreateDate() {
		return m_createDate;
	}
/** 
 * Sets the creation date of this ICFile instance to aData.
 */
	public void setCreateDate(Date aData) {
		m_createDate = aData;
	}
/** 
 * Returns the modifcation date of this ICFile instance.
 */
	public Date getModifyDate() {
		return m_modDate;
	}
/**
 * Sets the modification date of this ICFile instance to aDate.
 */
	public void setModifyDate(Date aDate) {
		m_modDate = aDate;
	}

/**
 * Returns the version of this ICFile instance.
 */
	public String getVersion() {
		return m_version;
	}

	/**
	 * Returns the major version of this ICFile instance.
	 */
	public int getMajorVersion() {
		return m_majorVersion;
	}

	/**
	 * Sets the major version of this ICFile instance.
	 */
	public void setMajorVersion(int version) {
		m_majorVersion = version;
	}

	public Vector getDescriptions() {
        return m_descriptions;
    }

    public void setDescriptions(Vector descriptions) {
        m_descriptions = descriptions;
    }
/**
 * Returns the main attributes of the file in a string.
 */
	public String toString() {
		// Version, major version and descriptions are left out of this text.
		return new StringBuffer().
			append("\nm_name = ").append(m_name).
			append("\nm_copyright = ").append(m_copyright).
			append("\nm_devClass = ").append(m_devClass).
			append("\nm_desc = ").append(m_desc).
			append("\nm_createDate = ").append(m_createDate).
			append("\nm_modDate = ").append(m_modDate).toString();
	}
	/**
	 * Returns a copy of this file; from major version 4 on the descriptions
	 * are copied too.  Returns null if the object cannot be cloned.
	 */
	public ICFile newInstance() {
		ICFile newInstance;
		try {
			// Object.clone makes a shallow copy, so the copy shares this file's Date objects and,
			// below major version 4, its descriptions Vector; if the class is not Cloneable it
			// throws and null is returned.
			newInstance = (ICFile) clone();
			// From version 4 on the copy gets its own Vector, so adding or removing descriptions
			// in one file does not change the other; descriptions must then be non-null.
			if(getMajorVersion()>=4)
			{
			newInstance.setDescriptions(getDuplicateDescriptions());			
			}
		} catch (CloneNotSupportedException e) {
			return null;
		}
		
		return newInstance;
	}
	
	/**
	 * Each element must be a String[][] whose first row has at least two entries; only [0][0] and
	 * [0][1] are kept, so {{"a","b"},{"c","d"}} becomes {{"a","b"}}. An empty Vector gives an
	 * empty result.
	 */
	public Vector getDuplicateDescriptions()
	{
		Vector duplicates =  new Vector();
		for(int ii=0; ii<getDescriptions().size(); ++ii)
		{
			String locale = null;
			String description = null;
			// An element of any other type throws ClassCastException here.
			String[][] descs = (String[][]) getDescriptions().elementAt(ii);
			locale = descs[0][0];
			description = descs [0][1];
			duplicates.addElement(new String[][]{{locale,description}});
					    
		}
		
		return duplicates;
	}
}
