package com.brirolor.applications.cwpt.plugins.server;

/**
 * Specifies various details as to how the MTDataPart should be converted into other formats.
 *
 */
 
public class CBMTCnvrSpec
{
	/**
	 * A convenient way to set the most often needed parameters to create this class
	 */
	 
	public CBMTCnvrSpec(String inputType, String instrVersion, String calSetDNM, 
					   String measPage, String colorClass)
	{
		// Arguments are stored as given, and null values are accepted.
		m_inputType = inputType;
		m_instrVersion = instrVersion;
		m_calSetDNM = calSetDNM;
		m_measPage = measPage;
		m_colorClass = colorClass;
	}
	
	/**
	 * Type of instrument used
	 */
	private String m_inputType;
	
	/**
	 * Version of the instrument used
	 */	 
	private String m_instrVersion;
	
	/**
	 * Data collect calibrator used
	 */
	private String m_calSetDNM;
	
	/**
	 * Measure page layout
	 */
	private String m_measPage;
	
	/**
	 * Measure colorClass/mediaType/MauffFile
	 */
	
	private String m_colorClass;
	
	/**
	 * Options specific to certain instruments.
	 */
	
	private String m_Options[] = { "UNCAL" };
	
	/**
	 * Returns type of instrument used
	 * @return type of instrument used
	 */
	public String getInputType() 
	{
	    return m_inputType;
	}
 
	/**
	 * Returns version of the instrument used
	 * @return version of the instrument used
	 */
	
	public String getInstrVersion() 
	{
	    return m_instrVersion;
	}
 
	
	/**
	 * Returns calibrator used
	 * @return calibrator used
	 */
	
	public String getCalSetDNM() 
	{
	    return m_calSetDNM;
	}
 
	/**
	 * Returns measure page layout
	 * @return measure page layout
	 */
	
	public String getMeasPage() 
	{
	    return m_measPage;
	}
 
	/**
	 * Returns colorclass/media type 
	 * @return colorclass
	 */
	
	public String getColorClass() 
	{
	    return m_colorClass;
	}
	
	/**
	 * Returns options
	 * @return options
	 */
	
	public String[] getOptions() 
	{
	    // Returns the stored array itself, so changes made by the caller alter this spec.
	    return m_Options;
	}
 
	/**
	 * Sets up the options
	 */
	
	public void setOptions(String Options[]) 
	{
	    // Replaces the default {"UNCAL"} options. A null array is stored as is.
	    m_Options = Options;
	}
	
}
