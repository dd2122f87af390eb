package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;

import java.util.Vector;

/**
 * The CBICCProfileData class contains ICC profile data.
 *
 */
public class CBICCProfilePart extends CBDataPart
{
	/**
	 * Byte array to hold the profile data.  
	 */
	private byte[] m_buf = null;
	
	/**
	 * Is this the end of file 
	 */
	private boolean m_endOfFile;
	
	/**
	 * Constructor
	 */
	public CBICCProfilePart()
	{
		super("ICCP");
	}
	
	/**
	 * Write the given contents to the profile buffer stored in this class
	 */
	public void setProfileData(byte[] buf)
	{
		// Keeps the caller's array itself, not a copy, so later changes on either side are seen by
		// both.
		m_buf = buf;
	}
	
	/**
	 * Get the profile data as a byte array
	 */
	public byte[] getProfileData()
	{
		// Returns the stored array itself, not a copy.
		return m_buf;
	}
	
	/**
	 * @return m_endOfFile boolean value
	 */
	
	public boolean isEndofFile() 
	{
	    // False until set, since the field has no initializer.
	    return m_endOfFile;
	}
	
	/**
	 * Sets the end of file flag if the contents from next file
	 * is to be loaded.
	 */
	
	public void setEndOfFileFlag(boolean endOfFile) 
	{
	    m_endOfFile = endOfFile;
	}
	
	
	public void saveElements(Vector tElements) throws EFDataPartException 
	{
		// We don't keep track of the vector of saved elements, so we
		// will write contents through a specific entry point.
	}
}
