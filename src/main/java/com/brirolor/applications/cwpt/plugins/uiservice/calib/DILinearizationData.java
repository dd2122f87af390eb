package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import java.io.Serializable;

/** 
 * <p> This class contains all the linearization data.  </p>
 * 
 */

public class DILinearizationData implements Serializable
{
	private String m_name = null; 
	private String m_id   = null; 
	/**
	 * The config, charge, solid-color and device-setting values start set as shown. The is methods
	 * compare charge, solid color and device setting case-insensitively with "POSITIVE" or "YES",
	 * so any other text, such as "Y" or "true", reads as false.
	 */
	private String m_config = "YES";
	private String m_plateType = null;
	private String m_charge = "POSITIVE";
	private String m_imageDevice = null;
	private String m_resolution = null;
	private String m_LPI = null;
	private String m_spotShape = null;
	private String m_forceSolidColors = "YES";
	private String m_measID = null;
	private String m_golaID =null;
	private String m_useDeviceSettings = "YES";
	private String m_DeviceSetting = null;

	/**
	 * Both tables are replaced in the constructor. screeningData stays null until set, and once
	 * set it must be Serializable, or writing this object throws NotSerializableException.
	 */
	private float[] m_LinearMeasDataTable = null;
	private float[] m_LinearDmaxMeasList  = null;
	private DIScreeningData screeningData = null;

	/**
	 * Creates a new <code>DILinearizationData</code> object 
	 * and initializes it.
	 */
	public DILinearizationData () 
	{
		// One entry per field, unlike the four per field of the calibration tables, while the Dmax
		// list has four entries. All of them start at 0, and the lengths are fixed when the object
		// is built.
		m_LinearMeasDataTable = new float[DICalibMainFrame.getNumberOfFields()];
		m_LinearDmaxMeasList = new float[4];
	}

	public String getUseDeviceSettings() {
		return m_useDeviceSettings;
	}

	public void setUseDeviceSettings(String setting) {
		m_useDeviceSettings = setting;
	}

	/**
	 * Accesor method.
	 */
	public String getConfig () 
	{
		return m_config;
	} // end getConfig()

	/**
	 * Modifier method.
	 */
	public void setConfig (String aConfig) 
	{
		m_config = aConfig;
	} // end setConfig()

	/**
	 * Accesor method.
	 */
	public String getName () 
	{
		return m_name;
	} // end getName()

	/**
	 * Modifier method.
	 */
	public void setName (String aName) 
	{
		m_name = aName;
	} // end setName()

	/**
	 * Accesor method.
	 */
	public String getID () 
	{
		return m_id;
	} // end getID()

	/**
	 * Modifier method.
	 */
	public void setID (String sid) 
	{
		m_id = sid;
	} // end setID()

	/**
	 * Accesor method.
	 */
	public String getPlateType () 
	{
		return m_plateType;
	} // end getPlateType()

	/**
	 * Accesor method.
	 */
	public String getCharge () 
	{
		return m_charge;
	} // end getCharge()

//  Instance methods 
    /**
     * Modifier method.
     */
    public void setCharge (String aCharge) 
    {
	m_charge = aCharge;
    } // end setCharge()

	/**
	 * Accesor method.
	 */
	public String getForceSolidColors () 
	{
		return m_forceSolidColors;
	} // end getForceSolidColors()

    /**
     * Modifier method.
     */
    public void setForceSolidColors (String aFlag) 
    {
	m_forceSolidColors = aFlag;
    } // end setForceSolidColors()


	/**
	 * Modifier method.
	 */
	public void setPlateType (String aPlateType) 
	{
		m_plateType = aPlateType;
	} // end setPlateType()

	/**
	 * Accesor method.
	 */
	public String getImageDevice () 
	{
		return m_imageDevice;
	} // end getImageDevice()


//  Instance methods 
    /**
     * Modifier method.
     */
    public void setImageDevice (String aImageDevice) 
    {
	m_imageDevice = aImageDevice;
    } // end setImageDevice()

	/**
	 * Accesor method.
	 */
	public String getResolution () 
	{
		return m_resolution;
	} // end getResolution()

    /**
     * Modifier method.
     */
    public void setResolution (String aResolution) 
    {
	m_resolution = aResolution;
    } // end setResolution()

	/**
	 * Accesor method.
	 */
	public String getLPI () 
	{
		return m_LPI;
	} // end getLPI()

    /**
     * Modifier method.
     */
    public void setLPI (String aLPI) 
    {
	m_LPI = aLPI;
    } // end setLPI()

	/**
	 * Accesor method.
	 */
	public String getSpotShape () 
	{
		return m_spotShape;
	} // end getSpotShape()

    /**
     * Modifier method.
     */
    public void setSpotSahpe (String aSpotShape) 
    {
	m_spotShape = aSpotShape;
    } // end setSpotSahpe()

    /**
     * Accesor method.
     */
    public String getDeviceSetting () 
    {
	    return m_DeviceSetting;
    } // end getDeviceSetting()

    /**
     * Modifier method.
     */
    public void setDeviceSetting (String aDeviceSetting) 
    {
	    m_DeviceSetting = aDeviceSetting;
    } // end setDeviceSetting()

	public boolean isPositiveMedia() {
		// A null charge counts as not positive rather than throwing.
		if (m_charge == null)
			return false;
		return m_charge.equalsIgnoreCase("POSITIVE");
	}

	public boolean isSloidColor() {
		// This has no null check: after setForceSolidColors(null), this call throws
		// NullPointerException.
		return m_forceSolidColors.equalsIgnoreCase("YES");
	}

	/**
	 * Accessor Mehtod
	 */
	public boolean isUseDeviceSettings() 
	{
		// As with isSloidColor, the flag must be non-null here, or this throws
		// NullPointerException.
		return m_useDeviceSettings.equalsIgnoreCase("YES");
	}

    /**
     * Mutator method.
     */
    public void setLinearMeasData(float [] lnrMeasData) 
    {
	    // Stores the caller's array itself, replacing the one allocated in the constructor. Its
	    // length is not checked against the field count.
	    m_LinearMeasDataTable = lnrMeasData;
    } // end setLinearMeasData()

	/**
	 * Accesor method.
	 */
	public float [] getLinearMeasData() 
	{
		return m_LinearMeasDataTable;
	} // end getLinearMeasData()
	
    /**
     * Mutator method.
     */
    public void setLinearDMaxData(float [] lnrMeasData) 
    {
	    m_LinearDmaxMeasList = lnrMeasData;
    } // end setLinearDMaxData()

	/**
	 * Accesor method.
	 */
	public float [] getLinearDMaxData() 
	{
		return m_LinearDmaxMeasList;
	} // end getLinearDMaxData()

	/**
	 * Modifier
	 */

	public void setScreeningData (DIScreeningData screenData) 
	{
		screeningData = screenData;
	} // end setScreeningData

	/**
	 * Accessor
	 */

	public DIScreeningData getScreeningData() 
	{
		return screeningData;
	} // end getScreeningData()


} // end class DILinearizationData
