package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamAPIUtils;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamDateUtils;
import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Date;
import java.util.Vector;

/**
 * The CBICCSettingPart is a CBDataPart that contains an ICC Profile setting.
 * Included in this Part are properties like description, date, visible, locked, etc.
 *
 */
 
public class CBICCSettingPart extends CBDataPart implements Cloneable
{
	/**
	 * These are the delimiters used when combining and splitting keys and their values.
	 */
	public static final String EQUALDELIMITER = "=";
		
	/**
	 * Delimiter used when trying to get the role of an entry
	 */
	public static final String DOTDELIMITER = ".";
		
	/**
	 * The case-insensitive keywords for the various properties that can be obtained from an
	 * ICC property file.
	 */
	public static final String DESC = "DESC";	// Not case sensitive
	public static final String ASSOC = "ASSOC";	// Not case sensitive
	public static final String DATETIME = "DATETIME";	// Not case sensitive
	public static final String MODDATETIME = "MODDATETIME";	// Not case sensitive
	public static final String COPYRIGHT = "COPYRIGHT";	// Not case sensitive
	public static final String VISIBLE = "VISIBLE";	// Not case sensitive
	public static final String LOCKED = "LOCKED";	// Not case sensitive
	public static final String PAPERSIM = "PAPERSIM";	// Not case sensitive
	public static final String MEAS = "MEAS"; // Not case sensitive
	public static final String GOAL = "GOAL";	// Not case sensitive
	public static final String SIM = "SIM";	// Not case sensitive
	public static final String COLORSPACE = "COLORSPACE"; // Not case sensitive
	public static final String TYPE = "TYPE"; // Not case sensitive
	public static final String ORIGFILENAME = "ORIGFILENAME"; // Not case sensitive
	public static final String PPDOVERRIDES = "PPDOVERRIDES"; // Not case sensitive
	public static final String DEFAULTGCR = "DEFAULTGCR"; // Not case sensitive
	public static final String UPLOADABLE = "UPLOADABLE"; // Not case sensitive
	public static final String SRCCOLORSPACE = "SOURCECOLORSPACE"; // Not Case Sensitive
	public static final String EDITABLE = "EDITABLE"; // Not case sensitive
	public static final String VERSION = "VERSION"; // Not case sensitive
	public static final String DESCLOCALIZED = "DESCLOCALIZED"; // Not case sensitive.
	public static final String FILESOURCE = "FILESOURCE"; // Not case sensitive.
	public static final String SOURCE = "SOURCE"; // Not case sensitive.
	public static final String OUTPUT = "OUTPUT"; // Not case sensitive
	public static final String RENDERINGINTENT = "RENDERINGINTENT"; // Not case sensitive. 
	
	/**
	 * "Locked" constants
	 */
	public static final int LOCKED_FACTORY				= 0;
	public static final int LOCKED_NO					= 1;
	public static final int LOCKED_YES					= 2;
	
	/**
	 * Colorspace constants
	 */
	public static final int COLORSPACE_RGB				= 0;
	public static final int COLORSPACE_CMYK				= 1;
	public static final int COLORSPACE_GRAY				= 2;
	
	/**
	 * Type constants
	 */
	public static final int TYPE_RGBSOURCE				= 0;
	public static final int TYPE_SIMULATION				= 1;
	public static final int TYPE_OUTPUT					= 2;
	public static final int TYPE_NAMEDCOLOR				= 3;
	public static final int TYPE_DEVICELINK				= 4;
	
	/**
	 * Source colorspace type
	 */
	private int sourceclrspctype = COLORSPACE_RGB;
	
	/**
	 * This is the description that gets used in the UI listboxes.  It also shows up in Page Setup
	 */
	private String m_description;

	/**
	 * When the saved settings file was created.
	 */
	private Date m_createDate;
	
	/**
	 * When the saved settings file was modified.
	 */
	private Date m_modifyDate;
	
	/**
	 * Cute little copyright line
	 */
	private String m_copyright; 
	
	/**
	 * Shows up in UI or not
	 */
	private boolean m_visible; 
	
	/**
	 * Locking
	 */
	private int m_locked; 
	
	/**
	 * Paper simulation mode
	 */
	private boolean m_papersim; 
	
	/**
	 * Points to the measured data associated with this setting
	 */
	private EFDataSpec m_measIDs;  

	private String m_goal; 
	
	/**
	 * The name of the simulation profile to use with this setting (for KPS files)
	 */
	private String m_sim;
	
	/**
	 * Colorspace
	 */
	private int m_colorSpace; 
	
	/**
	 * Setting Type
	 */
	private int m_type; 
	
	/**
	 * The name of the source file that this setting was created from (for KPS files)
	 */
	private String m_originalName;
	
	/**
	 * The list of PPD overrides for this setting (for KPS files)
	 */
	private Vector m_ppdOverrides;  
	
	/**
	 * The name of the default GCR to use for this setting?
	 */
	private String m_defaultGCR;
	
	/**
	 * Is it uploadable or not.
	 */
	private boolean	m_uploadable; 
	
	/**
	 * Is it editable or not
	 */
	private boolean m_editable; 
	
	/**
	 * Profile version
	 */
	private String m_version; 
	
	/**
	 * Major version
	 */
	private int m_majorversion; 
	
	/**
	 * RGBSource File profile.
	 */
	private String m_filesource;
	
	/**
	 * RGBSource profile.
	 */
	private String	m_source;
	
	/**
	 * Rendering Intent
	 */
	private String m_renderintent; 
	
	/**
	 * Output profile
	 */
	private String m_output;
	
	/**
	 * Holds the entries from DESCLOCALIZED keys. Starts empty rather than null.
	 */
	private Vector m_localizedDesc = new Vector();
	
	/**
	 * Used only for localize lookups.
	 */
	private EFDataServerIntf m_tServer;
	
	/**
	 * Constructor
	 */
	public CBICCSettingPart(EFDataServerIntf tServer)
	{
		super("ICCS");
		
		m_tServer = tServer;
		// Uploadable and editable default to true, so a setting without those keys keeps them.
		// Visible and paper simulation default to false.
		m_uploadable = true; // Default to uploadable
		m_editable = true; // Default to editable
	}
	
	
	public void addSetting(String sSettingKey, String sSettingValue, boolean bCanLocalize)
	{
		String sKey = CBFlamAPIUtils.extractKeyPart1(sSettingKey);
		String sValue = CBFlamAPIUtils.extractKeyPart2(sSettingKey);
		
		// A setting with no key part is ignored.
		if (sKey == null)
			return;
			
		
		// Branch order matters because keys tested with indexOf also match longer keys that
		// contain them, so PAPERSIM must stay ahead of SIM. DESC, DATETIME, MODDATETIME, MEAS,
		// GOAL, SOURCE and OUTPUT are compared whole and case-sensitively. Unrecognised values:
		// LOCKED becomes LOCKED_NO, COLORSPACE becomes COLORSPACE_GRAY, TYPE leaves the type
		// unchanged, and anything but YES clears a boolean flag.
		if (sKey.equals(DESC))
		{
			// Localized only when bCanLocalize is set. Otherwise the raw setting value is kept.
			m_description = bCanLocalize ? localize(sSettingValue) : sSettingValue;
		}
		else if (sKey.equals(DATETIME))
		{
			// Create date
			m_createDate = CBFlamDateUtils.makeDateClass(sValue);
			// Modify date falls back to the create date only if no MODDATETIME has been read yet.
			// A later MODDATETIME replaces it.
			if ( m_modifyDate == null)
				m_modifyDate = m_createDate;
		}
		else if (sKey.equals(MODDATETIME))
		{
			// Modify date
			m_modifyDate = CBFlamDateUtils.makeDateClass(sValue);
		}
		else if (sKey.indexOf(COPYRIGHT) != -1)
		{
			// Copyright
			m_copyright = bCanLocalize ? localize(sSettingValue) : sSettingValue;
		}
		else if (sKey.indexOf(VISIBLE) != -1)
		{
			// Visible
			if (sValue.equalsIgnoreCase("YES"))
				m_visible = true;
			else
				m_visible = false;
		}
		else if (sKey.indexOf(LOCKED) != -1)
		{
			// Locked
			if (sValue.equalsIgnoreCase("YES"))
				m_locked = LOCKED_YES;
			else if (sValue.equalsIgnoreCase("FACTORY"))
				m_locked = LOCKED_FACTORY;
			else
				m_locked = LOCKED_NO;
		}
		else if (sKey.indexOf(PAPERSIM) != -1)
		{
			// Paper sim
			if (sValue.equalsIgnoreCase("YES"))
				m_papersim = true;
			else
				m_papersim = false;
		}
		else if (sKey.equals(MEAS))
		{
			// measIDs
			m_measIDs = new EFDataSpec(sValue, 304, sValue, null);
		}
		else if (sKey.equals(GOAL))
		{
			// goal
			m_goal = sValue;
		}
		else if (sKey.indexOf(SIM) != -1)
		{
			// sim
			m_sim = sValue;
		}
		else if (sKey.equalsIgnoreCase(COLORSPACE))
		{
			// colorspace
			if (sValue.equalsIgnoreCase("RGB"))
				m_colorSpace = COLORSPACE_RGB;
			else if (sValue.equalsIgnoreCase("CMYK"))
				m_colorSpace = COLORSPACE_CMYK;
			else
				m_colorSpace = COLORSPACE_GRAY;
		}
		else if (sKey.indexOf(TYPE) != -1)
		{
			// type
			if (sValue.equalsIgnoreCase("RGBSOURCE"))
				m_type = TYPE_RGBSOURCE;
			else if (sValue.equalsIgnoreCase("SIMULATION"))
				m_type = TYPE_SIMULATION;
			else if (sValue.equalsIgnoreCase("OUTPUT"))
				m_type = TYPE_OUTPUT;
			else if (sValue.equalsIgnoreCase("NAMEDCOLOR"))
				m_type = TYPE_NAMEDCOLOR;
			else if (sValue.equalsIgnoreCase("DEVICELINK"))
				m_type = TYPE_DEVICELINK;
		}
		else if (sKey.indexOf(ORIGFILENAME) != -1)
		{
			// origFileName - KPS
			m_originalName = bCanLocalize ? localize(sSettingValue) : sSettingValue;
		}
		else if (sKey.indexOf(PPDOVERRIDES) != -1)
		{
			// ppdOverrides - KPS
			
			m_ppdOverrides = parsePPDOverrides(sValue);
		}
		else if (sKey.indexOf(DEFAULTGCR) != -1)
		{
			// defaultGCR - KPS
			m_defaultGCR = sSettingValue;
		}
		else if (sKey.indexOf(UPLOADABLE) != -1)
		{
			if (sValue.equalsIgnoreCase("YES"))
				m_uploadable = true;
			else
				m_uploadable = false;
		}
		else if (sKey.indexOf(VERSION) != -1)
		{
			// The full version string is kept even when the major version cannot be parsed.
			m_version = sValue;
			try 
			{
				// Major version is the first character only: "5.1" gives 5, but "10.2" gives 1.
				m_majorversion = Integer.parseInt(String.valueOf(sValue.charAt(0)));	
			}
			catch (Exception e)
			{
				 // An empty value or a non-digit first character leaves the previous major
				 // version, which is 0 by default.
				 ;//Do nothing
			}
		}
		else if (sKey.indexOf(DESCLOCALIZED) != -1)
		{
			String s[][] = new String[1][2];
			// The literal value NULL adds no entry.
			if (!sValue.equals("NULL"))
			{	
				// Locale is the key text after the first dot, so DESCLOCALIZED.fr gives "fr". With
				// no dot, the whole key is used.
				s[0][0] = sKey.substring(sKey.indexOf('.')+1);
				s[0][1] = sValue;
				// Each entry is a String[1][2] of {locale, description}. Repeated locales are
				// appended, not replaced.
				m_localizedDesc.addElement(s);
			}
		}
		else if (sKey.equals(SOURCE))
		{
			m_source = sValue;
		}
		else if (sKey.equals(OUTPUT))
		{
			m_output = sValue;
		}
		else if (sKey.indexOf(FILESOURCE) != -1)
		{
			// FILESOURCE and RENDERINGINTENT are localized whether or not bCanLocalize is set.
			m_filesource = localize(sValue);
		}
		else if (sKey.indexOf(RENDERINGINTENT) != -1)
		{
			m_renderintent = localize(sValue);
		}
		else if (sKey.equalsIgnoreCase(SRCCOLORSPACE))
		{
			// Values other than RGB or CMYK leave the source colour space unchanged, which is RGB
			// by default.
			if (sValue.equalsIgnoreCase("RGB"))
				sourceclrspctype = COLORSPACE_RGB;
			else if (sValue.equalsIgnoreCase("CMYK"))
				sourceclrspctype = COLORSPACE_CMYK;
		}
		
		else if (sKey.indexOf(EDITABLE) != -1)
		{
			if (sValue.equalsIgnoreCase("YES"))
				m_editable = true;
			else
				m_editable = false;
		}
	}
		   	
	private String localize(String aStr)
	{
		try {
			// When the server throws, the input string is returned unchanged.
			return m_tServer.localize(aStr);
		}
		catch (EFDataServerException e) {
			// Could not localize the string so send it back as is
			return aStr;
		}
	}
	   
	private Vector parsePPDOverrides(String sValue)
	{
		return new Vector();
	}
	
	/**
	 * See comment in base class
	 */
	public void saveElements(Vector tElements) throws EFDataPartException 
	{
		// We don't keep track of the vector of saved elements, so we
		// will write contents through a specific entry point.
	}
	
	
	/************************************
	 *  Get methods
	 ***********************************
	 */
	
	/**
	 * Get the description
	 */
	public String getDescription() 
	{
		return m_description;
	}
	
	/**
	 * Get the creation date
	 */
	public Date getCreateDate() 
	{
		return m_createDate;
	}
	
	/**
	 * Get the modify date
	 */
	public Date getModifyDate() 
	{
		return m_modifyDate;
	}
	
	/**
	 * Get the copyright
	 */
	public String getCopyRight()
	{
		return m_copyright;
	}
	
	/**
	 * Get the visibility
	 */
	public boolean getVisible()
	{
		return m_visible;
	}
	
	/**
	 * Get the uploadable flag
	 */
	public boolean getUploadable()
	{
		return m_uploadable;
	}
	
	/**
	 * Get the editable flag
	 */
	public boolean getEditable()
	{
	    return m_editable;
	
	}
	
	/**
	 * Get the locked state
	 */
	public int getLocked()
	{
		return m_locked;
	}
	
	/**
	 * Get the paper simulation mode
	 */
	public boolean getPapersim()
	{
		return m_papersim;
	}
	
	/**
	 * Get the associated measured data IDs
	 */
	public EFDataSpec getMeas()
	{
		// Hands out a clone, not the stored spec. Null when no MEAS key was read and none was set.
		return m_measIDs == null ? null : (EFDataSpec)m_measIDs.clone();
	}
	
	/**
	 * Get the goal
	 */
	public String getGoal()
	{
		return m_goal;
	}
	
	/**
	 * Get the simulation to use with output settings
	 */
	public String getSIM()
	{
		return m_sim;
	}
	
	/**
	 * Get the setting colorspace
	 */
	public int getColorSpace()
	{
		return m_colorSpace;
	}
	
	/**
	 * Get the setting type
	 */
	public int getType()
	{
		return m_type;
	}
	
	/**
	 * Get the original filename (used in KPS files)
	 */
	public String getOriginalFilaName()
	{
		return m_originalName;
	}
	
	/**
	 * Get the PPDOverrides (used in KPS files)
	 */
	public Vector getPPDOverrides()
	{
		return m_ppdOverrides;
	}
	
	/**
	 * Get the Default GCR
	 */
	public String getDefaultGCR()
	{
		return m_defaultGCR;	
	}
	
	
	/************************************
	 *  Set methods
	 ***********************************
	 */
	 
	/**
	 * Set the description
	 */
	public void setDescription(String desc) 
	{
		m_description = desc;
	}
	
	/**
	 * Set the creation date
	 */
	public void setCreateDate(Date createDate)
	{
		m_createDate = createDate;
	}
	
	/**
	 * Set the modify date
	 */
	public void setModifyDate(Date modifyDate)
	{
		m_modifyDate = modifyDate;
	}
	
	/**
	 * Set the copyright
	 */
	public void setCopyRight(String copyright)
	{
		m_copyright = copyright;
	}
	
	/**
	 * Set the visibility
	 */
	public void setVisible(boolean visible)
	{
		m_visible = visible;
	}
	
	/**
	 * Set the locked state
	 */
	public void setLocked(int locked)
	{
		m_locked = locked;
	}
	
	/**
	 * Set the paper simulation mode
	 */
	public void setPapersim(boolean papersim)
	{
		m_papersim = papersim;
	}
	
	/**
	 * Set the associated measured data IDs
	 */
	public void setMeas(EFDataSpec meas)
	{
		// Stores a clone of the argument. A null argument throws NullPointerException.
		m_measIDs = (EFDataSpec)meas.clone();
	}
	
	/**
	 * Set the goal
	 */
	public void setGoal(String goal)
	{
		m_goal = goal;
	}
	
	/**
	 * Set the simulation to use with output settings
	 */
	public void setSIM(String sim)
	{
		m_sim = sim;
	}
	
	/**
	 * Set the setting colorspace
	 */
	public void setColorSpace(int colorSpace)
	{
		m_colorSpace = colorSpace;
	}
	
	/**
	 * Set the setting type
	 */
	public void setType(int type)
	{
		m_type = type;
	}
	
	/**
	 * Set the original filename (used in KPS files)
	 */
	public void setOriginalFilaName(String origName)
	{
		m_originalName = origName;
	}
	
	/**
	 * Set the PPDOverrides (used in KPS files)
	 */
	public void setPPDOverrides(Vector ppdOverrides)
	{
		m_ppdOverrides = ppdOverrides;
	}
	
	/**
	 * Set the DefaultGCR
	 */
	public void setDefaultGCR(String defaultGCR)
	{
		m_defaultGCR = defaultGCR;
	}

	/**
	 * Get the version
	 */
	public String getVersion()
	{
		return m_version;
	}

	/**
	 * Set the version
	 */
	public void setVersion(String version)
	{
		m_version = version;
	}
	
	
	public void setDescriptions(Vector localedescs)
	{
		// Replaces the list wholesale. Entries are expected in the String[1][2] {locale,
		// description} form that addSetting builds.
		m_localizedDesc = localedescs;
	}
	
	public Vector getDescriptions()
	{
		// Returns the live list, not a copy.
		return m_localizedDesc;
	}
	
	public int getMajorVersion()
	{
		// 0 until a VERSION key with a leading digit is read.
		return m_majorversion;
	}
	
	/**
	 * @param filesource The filesource to set.
	 */
	public void setFileSource(String filesource) 
	{
		m_filesource = filesource;
	}	
	
	
	/**
	 * @param source The source to set.
	 */
	public void setSource(String source) 
	{
		m_source = source;
	}
	
	/**
	 * @param output String
	 */
	public void setOutput(String output)
	{
		m_output = output;
	}
	
	/**
	 * @param renderIntent String
	 */
	public void setRenderIntent(String renderIntent)
	{
		m_renderintent = renderIntent;
	}
	
	
	/**
	 * This method returns the source file profile.
	 */
	public String getFileSource()
	{
		return m_filesource;
	}
	
	/**
	 * This method returns the source profile.
	 */
	public String getSource()
	{
		return m_source;
	}
	
	/**
	 * This method returns the rendering intent that makes up part of the setting.
	 */
	public String getRenderIntent()
	{
		return m_renderintent;
	}
	
	/**
	 * This method returns the output profile that makes up part of the setting.
	 */
	public String getOutput()
	{
		return m_output;
	}
	
	/**
	 * This method returns the source color space type of the setting.
	 */
	public String getSourceType()
	{
		// CMYK maps to SIMULATION.
		if (sourceclrspctype == COLORSPACE_RGB)
			return "RGBSOURCE";
		return "SIMULATION";
	}
	
	/**
	 * Returns a shallow copy of this part, or null if it cannot be cloned.
	 */
	public CBICCSettingPart newInstance()
	{
		try
		{
			return (CBICCSettingPart)super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			return null;
		}
	}
	
}
