package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;
import com.brirolor.harmony_efi_color.s_color_convert;

import java.util.Vector;

/**
 * Data class of the Color Convert Struct (s_color_convert)
 *
 */
public class CBMTDataPart extends CBDataPart
{
	/**
	 * Instance variable for color ID
	 */
	private int m_color_id;
	
	/**
	 * Instance variable for color value RGB
	 */
	private s_color_convert m_tData = new s_color_convert();
	
	/**
	 * Default constructor
	 */
	public CBMTDataPart()
	{
		super("MSIN");
		// Data is fixed at three floats, and n_data must match that count. setData writes into
		// this array and never replaces it.
		m_tData.data = new float[3];
		m_tData.n_data = 3L;
		// Default data type until setDataType replaces it. getBytes uses the platform default
		// charset.
		m_tData.data_type = "INSTR_MGI_MOUSE".getBytes();
	}
	
	/**
	 * Initialize class with measurement values
	 * @param value Measurement values
	 */
	public CBMTDataPart(float[] value)
	{
		this();
		setData(value);
	}
	
	/** 
	 * The double[] data
	 */
	public CBMTDataPart(double[] value)
	{
		this();
		setData(value);
	}
	
	/**
	 * Set color ID
	 * @param color_id The color ID
	 */
	public void setColorID(int color_id)
	{
		m_color_id = color_id;
	}
	
	/**
	 * Initialize data
	 * @param value The data array
	 */
	public void setData(float[] value)
	{
		for(int i=0; i<3;i++)
		{
			// Copies only the first three values. A shorter array throws
			// ArrayIndexOutOfBoundsException, and extra values are ignored.
			m_tData.data[i] = value[i];
		}
	}

	/** 
	 * Just convert the double to float
	 */
	public void setData(double[] value)
	{
		for(int i=0; i<3;i++)
		{
			// Narrowing to float keeps only about seven significant digits.
			m_tData.data[i] = (float)value[i];
		}
	}
	
	/**
	 * Get measurement value
	 * @return Measurement value
	 */
	public s_color_convert getData()
	{
		// Returns the live struct, not a copy.
		return m_tData;
	}
	
	/**
	 * See comment in base class
	 */
	public void saveElements(Vector tElements) throws EFDataPartException 
	{
		// We don't keep track of the vector of saved elements, so we
		// will write contents through a specific entry point.
	}
	
	/**
	 * Return the color ID this class is storing
	 */
	public int getColorID()
	{
		return (m_color_id);
	}
	
	/**
	 * Set the data type in this file
	 */
	public void setDataType(String instrKey)
	{
		m_tData.data_type = instrKey.getBytes();
	}
		
}
