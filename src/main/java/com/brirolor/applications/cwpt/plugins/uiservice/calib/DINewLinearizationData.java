/*
 * Serializable record of linearization settings: name, id, device, resolution, screen and the
 * measure and goal ids. Flags are kept as strings with defaults "YES" or "POSITIVE", and the
 * boolean helpers compare them without regard to case. Also holds a measure table of
 * getNumberOfFields() floats, a 4-entry Dmax list and optional screening data. Setters store
 * references without copying, and the calibration-set record extends this type.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import java.io.Serializable;

//class for Linearization Data...
public class DINewLinearizationData implements Serializable{

	
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	static final long serialVersionUID = 754968455943027132L;

	private String m_name = null;
	private String m_id = null;
	/**
	 * Flag strings default to "YES", so a new object reports solid colours and device settings as
	 * enabled.
	 */
	private String m_config = "YES";
	private String m_plateType = null;
	/**
	 * With this default a new object reports positive media until setCharge changes it.
	 */
	private String m_charge = "POSITIVE";
	private String m_imageDevice = null;
	private String m_resolution = null;
	private String m_LPI = null;
	private String m_spotShape = null;
	private String m_forceSolidColors = "YES";

	private String m_measID = null;
	private String m_golaID = null;

	//device settings attributes
	private String m_useDeviceSettings = "YES";
	private String m_DeviceSetting = null; 

	/**
	 * One float per field, zero-filled, sized when the object is built.
	 */
	private float[] m_LinearMeasDataTable = new float[DICalibMainFrame.getNumberOfFields()];
	private float[] m_LinearDmaxMeasList = new float[4];

	//Screening attributes
	private DINewScreeningData screeningData = null;
	
	public String getUseDeviceSettings(){
		return m_useDeviceSettings;
	}
	public void setUseDeviceSettings(String setting){
		m_useDeviceSettings = setting;
	}

	public String getConfig(){
		return m_config;
	}
	
	
	public void setConfig(String aConfig){
		m_config = aConfig;
	}

	public String getName(){
		return m_name;
	}
	
	/**
	* Sets this profile's name.
	*/
	public void setName(String aName){
		m_name = aName;
	}

	public String getID(){
		return m_id;
	}
	public void setID(String sid){
		m_id = sid;
	}

	public String getPlateType(){
		return m_plateType;
	}
	
	
	public String getCharge(){
		return m_charge;
	}
	
	
	public void setCharge(String aCharge){
		m_charge = aCharge;
	}
	
	public String getForceSolidColors(){
		return m_forceSolidColors;
	}
	
	
	public void setForceSolidColors(String aFlag){
		m_forceSolidColors = aFlag;
	}

	public void setPlateType(String aPlateType){
		m_plateType = aPlateType;
	}

	public String getImageDevice(){
		return m_imageDevice;
	}
	
	
	public void setImageDevice(String aImageDevice){
		m_imageDevice = aImageDevice;
	}

	public String getResolution(){
		return m_resolution;
	}
	
	
	public void setResolution(String aResolution){
		m_resolution = aResolution;
	}

	public String getLPI(){
		return m_LPI;
	}
	
	
	public void setLPI(String aLPI){
		m_LPI = aLPI;
	}

	public String getSpotShape(){
		return m_spotShape;
	}
	
	
	public void setSpotSahpe(String aSpotShape){
		m_spotShape = aSpotShape;
	}

	public  String getDeviceSetting(){
		return m_DeviceSetting;
	}
	public void setDeviceSetting( String aDeviceSetting){
		m_DeviceSetting = aDeviceSetting;
    }

	//returns true if the charge of this profile is positive
	public boolean isPositiveMedia(){
		// A null charge counts as not positive; "positive" or "POSITIVE" gives true, and
		// "NEGATIVE" gives false.
		if(m_charge==null)
			return false;
		return m_charge.equalsIgnoreCase("POSITIVE");
	}

	//returns true if the ForceSolidColors attribute is YES
	public boolean isSloidColor(){
		// Case-insensitive: "yes" gives true, "NO" gives false.
		return m_forceSolidColors.equalsIgnoreCase("YES");
	}

	//returns true if Use Device Settings is chosen
	public boolean isUseDeviceSettings(){
		// Same rule as the solid-colour flag: only "YES" in any case gives true.
		return m_useDeviceSettings.equalsIgnoreCase("YES");
	}

	public void setLinearMeasData(float[] lnrMeasData){
					
		// Keeps the caller's array, so its length may differ from the initial getNumberOfFields()
		// size.
		m_LinearMeasDataTable = lnrMeasData;

	}
	
	public float[] getLinearMeasData(){
		
		return m_LinearMeasDataTable;
		
	}

	//Dmax Measure Data List..
	public void setLinearDMaxData(float[] lnrMeasData){
					
		// Replaces the 4-entry default with the caller's array as given.
		m_LinearDmaxMeasList = lnrMeasData;

	}
	
	public float[] getLinearDMaxData(){
		
		return m_LinearDmaxMeasList;
		
	}
	
	public void setScreeningData(DINewScreeningData screenData){
		this.screeningData = screenData;
	}
	public DINewScreeningData getScreeningData(){
		return this.screeningData;
	}

} // end DINewLinearizationData Class...
