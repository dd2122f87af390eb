package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;

import java.util.Vector;

/**
 * Multiple data class
 *
 */
public class CBMTArrayDataPart extends CBDataPart
{
	/**
	 * Instance variable
	 */
	private double[][] m_RGBValue;
	
	/**
	 * Default constructor
	 */
	public CBMTArrayDataPart()
	{
		// Uses the same MSIN tag as CBMTDataPart.
		super("MSIN");
	}
	
	/**
	 * Initialize class with measurement values
	 * @param value Measurement values
	 */
	public CBMTArrayDataPart(double[][] value)
	{
		this();
		setRGBData(value);
	}
	
	
	/**
	 * Set measurement value
	 * @param value Measurement value
	 */
	public void setRGBData(double[][] value)
	{
		// Stores the caller's array itself. No shape or size is checked.
		m_RGBValue = value;
	}
	
	
	/**
	 * Get measurement value
	 * @return Measurement value
	 */
	public double[][] getRGBData()
	{
		return m_RGBValue;
	}
	
	/**
	 * See comment in base class
	 */
	public void saveElements(Vector tElements) throws EFDataPartException 
	{
		// We don't keep track of the vector of saved elements, so we
		// will write contents through a specific entry point.
	}
}
