package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * This class contains all the LPI, resolution and spotshape information
 */
public class DIDeviceSettingsInfo {

	/**
	 * Plain holder of three strings. Values are stored as given, including null, with no parsing
	 * or validation.
	 */
	private String m_LPI = null;
	private String m_Resolution = null;
	private String m_SpotShape = null;
	
	/**
	 * Constructor
	 * Initializes the Device Settings Info 
	 */
	public DIDeviceSettingsInfo (String lpi,String resolution,String spotShape) {
	    // The arguments run LPI, resolution, spot shape. Since all three are String, swapping them
	    // still compiles.
	    m_LPI = lpi;
	    m_Resolution = resolution;
	    m_SpotShape = spotShape;
	} // end constructor

	/**
	 * Accesor method.
	 */
	public String getLPI () {
	    return m_LPI;
	} // end getLPI()
 
	/**
	 * Modifier method.
	 */
	public void setLPI (String lpi) {
	    m_LPI = lpi;
	} // end setLPI()
	
	/**
	 * Accesor method.
	 */
	public String getResolution () {
	    return m_Resolution;
	} // end getResolution()
 
	/**
	 * Modifier method.
	 */
	public void setResolution (String resolution) {
	    m_Resolution = resolution;
	} // end setResolution()
	
	/**
	 * Accesor method.
	 */
	public String getSpotShap () {
	    return m_SpotShape;
	} // end getSpotShap()
 
	/**
	 * Modifier method.
	 */
	public void setSpotShap (String spotShape) {
	    m_SpotShape = spotShape;
	} // end setSpotShap()

}
