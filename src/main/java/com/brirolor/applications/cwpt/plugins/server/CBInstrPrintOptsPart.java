package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;

import java.util.Vector;

/**
 * A part class that contains instrument printing options.  These are not saved to file.
 *
 */
public class CBInstrPrintOptsPart extends CBDataPart
{
	/**
	 * The number of strips to aim for
	 */
	private int m_numStrips;
	
	/**
	 * The number of patches to aim for
	 */
	private int m_numPatches;
	
	/**
	 * The number of components used for the charts
	 */
	private int m_numSourceComps;
	
	/**
	 * The number of components used for the measurements
	 */
	private int m_numMeasComps;
	
	/**
	 * The arrangement of patches in a chart
	 */
	private int m_arrangement;
	
	/**
	 * Constructor
	 */
	public CBInstrPrintOptsPart()
	{
		// Nothing here is written to file, which is why saveElements stays empty.
		super("IPOP");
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
	 * Return the number of strips stored in this data part.
	 */
	public int getNumStrips()
	{
		// 0 until set. No range is checked, so zero or negative counts are stored as given.
		return m_numStrips;
	}
	
	
	/**
	 * Set the number of strips to the given number
	 */
	public void setNumStrips(int numStrips)
	{
		m_numStrips = numStrips;
	}
	
	
	/**
	 * Return the number of patches stored in this data part.
	 */
	public int getNumPatches()
	{
		// 0 until set. No range is checked.
		return m_numPatches;
	}
	
	
	/**
	 * Set the number of patches to the given number
	 */
	public void setNumPatches(int numPatches)
	{
		m_numPatches = numPatches;
	}
}
