/*
 * Data part that records which color models a device supports: addProperty turns recognized keys
 * into canonical upper-case names in a Vector, which getColorModels and containColorModel read
 * back.
 */
package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;

import java.util.Vector;

/**
* This class defines some of the capabilities of the calibrator:
* the color models the device supports.
*/
public class CBDeviceAttributePart extends CBDataPart
{
	// Constants for color model device
	public static final String COLORMODEL_RGB = "RGB";
	public static final String COLORMODEL_CMYK = "CMYK";
	public static final String COLORMODEL_GRAY = "GRAY";
	
	private Vector m_colorModels;
		
	public CBDeviceAttributePart() 
	{    
		super(PART_DEVICEATTR);
		
		m_colorModels = new Vector();
	}
	
	public void addProperty(String sKey, String sValue) 
	{
		// Keys match case-insensitively but the constant is stored, so "rgb" is recorded as "RGB";
		// sValue is ignored, unknown keys are dropped, a repeated key is added again, and a null
		// key throws NullPointerException.
		if(sKey.equalsIgnoreCase(COLORMODEL_RGB))
		{
			m_colorModels.addElement(COLORMODEL_RGB);
		}
		else if(sKey.equalsIgnoreCase(COLORMODEL_CMYK))
		{
			m_colorModels.addElement(COLORMODEL_CMYK);	
		}
		else if(sKey.equalsIgnoreCase(COLORMODEL_GRAY))
		{
			m_colorModels.addElement(COLORMODEL_GRAY);
		}
	}
	
	public Vector getColorModels()
	{	return m_colorModels; }
	
	public boolean containColorModel(String aModel)
	{	return m_colorModels.contains(aModel);	}

	public void saveElements(Vector tElements) throws EFDataPartException
	{ }
}
